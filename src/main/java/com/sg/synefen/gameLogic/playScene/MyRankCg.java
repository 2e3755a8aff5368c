/*
 * Shows the spines cg01 to cg04 one at a time by stepping cg through 0..3, and opens MyRank when
 * cg reaches 4. init, every touch and the 3 s timer in run all call next, and next resets the
 * timer each time.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

/**
 * The cut-scene before a run: the spines cg01 to cg04, each for 3 s or until a touch, then the
 * run.
 */
public class MyRankCg extends GScreen {
	/**
	 * Starts at -1 so that the first next, called from init, shows cg01.
	 */
	private int cg = -1;
	private float time;
	private Player player;

	@Override
	public void init() {
		Actor touch = new Actor();
		touch.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
		touch.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				next();
				return true;
			}
		});
		GStage.addToLayer(GLayer.ui, touch);
		next();
	}

	private void next() {
		time = 0;
		if (player != null) {
			player.remove();
		}
		// Touches after the switch to MyRank push cg past 4, which both branches ignore, so MyRank
		// is set only once.
		if (++cg == 4) {
			setScreen(new MyRank());
		} else if (cg < 4) {
			// The spines are found by their offset from SPINE_CG01, so the four must sit next to
			// each other in SPINE_NAME.
			player = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG01 + cg], true, State.animation, true);
			player.setPosition(424, 240);
			GStage.addToLayer(GLayer.map, player);
		}
	}

	@Override
	public void run() {
		time += Gdx.graphics.getDeltaTime();
		if (time >= 3) {
			next();
		}
	}

	@Override
	public void dispose() {
	}
}
