/*
 * Shows the notice board image over a touch-blocking mask. Its close button runs exit, which
 * detaches the panel and empties it.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * The announcement panel: the notice board and its close button.
 */
public class MyAnnouncement extends MyGroup {

	@Override
	public void init() {
		addActor(MyHelpAndAbout.mask());
		addActor(new MyImage(PAK_ASSETS.IMG_NOTICE0, 424, 240, 4));
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_BUTTON0, 680, 70, this, null));
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
