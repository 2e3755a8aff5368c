/*
 * Builds the top status bar from the saved power, gold and diamond. Each is shown as an icon, a
 * number and a plus button that calls goShop with its page. initBackAndMission, which the
 * constructor does not call, adds the back and main-quest buttons and the red dot. All buttons
 * share one listener whose action code selects back, quest or shop.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * The bar along the top of a screen: power, gold and diamond with a "+" each that goes to the
 * shop, and after initBackAndMission the back button and the main-quest button with its red dot.
 */
public abstract class MyMenuBar extends GGroupEx {

	/**
	 * These fields are static, so the bar built last owns them, and earlier bars' number sprites
	 * can no longer be reached through them.
	 */
	public static GNumSprite gold, diamond, power;
	/** The red dot on the main-quest button, shown while the current quest is done. */
	public static MyImage pointImage;
	public Group allGroup = new Group();

	public MyMenuBar() {
		addActor(allGroup);
		allGroup.addActor(new MyImage(PAK_ASSETS.IMG_STATUSBAR0, 424, 0, 4));
		// The page numbers match goShop: 2 for power, 0 for gold and 1 for diamond.
		power = addCount(PAK_ASSETS.IMG_STATUSBAR2, 170, MyData.gameData.getPower(), 2);
		gold = addCount(PAK_ASSETS.IMG_STATUSBAR3, 370, MyData.gameData.getGold(), 0);
		diamond = addCount(PAK_ASSETS.IMG_STATUSBAR6, 570, MyData.gameData.getDiamond(), 1);
	}

	/** Back: leaves the screen. */
	public abstract void exchangeMenu();

	/** A "+" was pressed: 0 gold, 1 diamond, 2 power. */
	public abstract void goShop(int page);

	public void initBackAndMission() {
		button(PAK_ASSETS.IMG_BUTTON1, 10, 5, "back", -1);
		MyImgButton mission = button(PAK_ASSETS.IMG_BUTTON13, 770, 5, "mission", -2);
		pointImage = new MyImage(PAK_ASSETS.IMG_PUBLIC23, mission.getX() + mission.getWidth(), mission.getY(), 4);
		// The dot sits at the right edge of the mission button, level with its y. Its visibility
		// is set only once, here.
		pointImage.setVisible(MyMainQuestGroup.isFinishMainQuest());
		allGroup.addActor(pointImage);
	}

	private GNumSprite addCount(int icon, float x, int value, int page) {
		allGroup.addActor(new MyImage(icon, x, 25, 4));
		GNumSprite num = new GNumSprite(PAK_ASSETS.IMG_STATUSBAR14, value, 0, (byte) 4);
		// Example: gold at x 370 puts its icon at 370, its number at 440 and its plus button at
		// 510.
		num.setPosition(x + 70, 25);
		allGroup.addActor(num);
		button(PAK_ASSETS.IMG_STATUSBAR15, x + 140, 25, "add", page);
		return num;
	}

	/** action: a shop page, -1 back, -2 the main quest. */
	private MyImgButton button(int img, float x, float y, String name, final int action) {
		// Shop buttons use alignment 4, and the back and quest buttons use 0; the sign of action
		// decides which.
		MyImgButton b = new MyImgButton(img, x, y, name, action >= 0 ? 4 : 0);
		b.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (action == -1) {
					exchangeMenu();
				} else if (action == -2) {
					GStage.addToLayer(GLayer.top, new MyMainQuestGroup());
				} else {
					goShop(action);
				}
			}
		});
		allGroup.addActor(b);
		return b;
	}
}
