/*
 * Puts a full-screen touch actor under the two control images, the pause button and the distance
 * number. The touch actor turns a touch in the bottom-left area into the squat flag that RoleActor
 * reads each frame, and any other touch into a jump through MyGamePlayData.role.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * The controls of a run, on the ui layer: a touch jumps, holding the squat control (bottom left)
 * squats, and the pause button opens the pause menu. It shows the distance.
 */
public class MyRankUI extends GGroupEx {
	/** 1 while the squat control is held, else 0. */
	public static int squatPressedIndex;
	private final GNumSprite distance = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, 0, 0, (byte) 0);

	MyRankUI(final MyRank rank) {
		// Reset here because the field is static; a run that ended while squat was held would
		// otherwise start squatting.
		squatPressedIndex = 0;
		Actor touch = new Actor();
		touch.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
		touch.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (x < 140 && y > 370) {
					squatPressedIndex = 1;
				} else {
					MyGamePlayData.role.toJump();
				}
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Any release clears the squat, so the squat ends when any finger lifts.
				squatPressedIndex = 0;
			}
		});
		MyImgButton pause = new MyImgButton(PAK_ASSETS.IMG_STATUSBAR0, 20, 20, "pause", 0);
		pause.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes the button receive the touchUp that opens the menu.
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// No pause menu opens while the fail overlay has paused the game.
				if (!MyFail.isPause) {
					rank.pause();
				}
			}
		});
		distance.setPosition(400, 20);
		addActor(touch);
		addActor(new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340, 0));
		addActor(new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0));
		addActor(pause);
		addActor(distance);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Refreshed every frame from the shared distance that PlayMap.act writes.
		distance.setNum(MyGamePlayData.distance);
	}
}
