/*
 * Builds the help and about panel and holds the mask and button helpers that the other menu panels
 * reuse. Each button plays the click sound on press. On release it first runs its job and then
 * closes its panel, so the replay actions start before the panel is detached.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * The help and about panel: replays the tutorial run (toTeach) or the cut-scene (toCG), which the
 * caller supplies, or closes. Its mask and close button also serve the other menu panels.
 */
public abstract class MyHelpAndAbout extends MyGroup {

	@Override
	public void init() {
		addActor(mask());
		addActor(new MyImage(PAK_ASSETS.IMG_HELPANDABOUT0, 424, 240, 4));
		addActor(button(PAK_ASSETS.IMG_HELPANDABOUT1, 320, 350, this, () -> toTeach()));
		addActor(button(PAK_ASSETS.IMG_HELPANDABOUT2, 528, 350, this, () -> toCG()));
		addActor(button(PAK_ASSETS.IMG_BUTTON0, 680, 70, this, null));
	}

	/** A full-screen mask that takes the touches meant for the screen below. */
	static GShapeSprite mask() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		return mengban;
	}

	/** A button (image img, centred at x, y) that runs job, if any, and closes panel, if any. */
	static MyImgButton button(int img, float x, float y, final MyGroup panel, final Runnable job) {
		// The button's name is its image id as text, so two buttons with the same image share a
		// name.
		MyImgButton b = new MyImgButton(img, x, y, "" + img, 4);
		b.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true here is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A null panel leaves the panel open, which the wheel's spin button relies on. A
				// null job only closes the panel.
				if (job != null) {
					job.run();
				}
				if (panel != null) {
					panel.exit();
				}
			}
		});
		return b;
	}

	@Override
	public void exit() {
		// remove detaches the panel from its parent and clear drops its children and actions, so a
		// closed panel would show nothing if added back.
		remove();
		clear();
	}

	public abstract void toTeach();

	public abstract void toCG();
}
