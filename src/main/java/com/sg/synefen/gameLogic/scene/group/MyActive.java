/*
 * Builds the activity panel over a touch-blocking mask and shows the saved activity point count.
 * Two buttons open the rebate and gift panels and then close this one.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * The activity panel: the activity points the player has earned (MyUItools.addActive), the ways to
 * the spending rebate (ChongZhi) and the value gift (ChaozhiGiftGroup), and its close button.
 */
public class MyActive extends MyGroup {

	@Override
	public void init() {
		addActor(MyHelpAndAbout.mask());
		addActor(new MyImage(PAK_ASSETS.IMG_ACTIVEVALUE1, 424, 240, 4));
		// The count is read once, when the panel is built, and does not change while the panel
		// stays open.
		GNumSprite num = new GNumSprite(PAK_ASSETS.IMG_NUMBER1, MyData.gameData.getActive(), 0, (byte) 4);
		num.setPosition(424, 240);
		addActor(num);
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_BUTTON0, 680, 70, this, null));
		// The rebate panel goes to the top layer and the gift panel to the sprite layer. Either
		// button then runs exit on this panel.
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_JCHD1, 324, 380, this, () -> GStage.addToLayer(GLayer.top, new ChongZhi())));
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_JCHD2, 524, 380, this,
				() -> GStage.addToLayer(GLayer.sprite, new ChaozhiGiftGroup())));
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
