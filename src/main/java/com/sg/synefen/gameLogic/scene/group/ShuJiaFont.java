/*
 * Builds the event's exchange panel over a touch-blocking mask and a backing image, with a close
 * button that detaches it.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * The character-collecting event's exchange panel: the four characters of the event, with its
 * close button; the exchange itself is an online service that is not rebuilt.
 */
public class ShuJiaFont extends MyGroup {

	@Override
	public void init() {
		addActor(MyHelpAndAbout.mask());
		addActor(new MyImage(PAK_ASSETS.IMG_CJ0, 424, 240, 4));
		for (int i = 0; i < 4; i++) {
			// The four images use consecutive ids starting at IMG_JCHD0, spaced 120 apart at x
			// 244, 364, 484 and 604.
			addActor(new MyImage(PAK_ASSETS.IMG_JCHD0 + i, 244 + i * 120, 240, 4));
		}
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_BUTTON0, 680, 70, this, null));
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
