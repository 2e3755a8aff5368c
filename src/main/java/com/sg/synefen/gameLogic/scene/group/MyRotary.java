package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.gameLogic.MyImage;

/**
 * The exchange wheel of the activity center, shown with its close button. Its spins would come
 * from purchases (GMessage.sendSuccess counts moonTurntable), which the billing stand-in refuses,
 * and no table holds its prizes, so it offers no spin.
 */
public class MyRotary extends MyGroup {

	@Override
	public void init() {
		addActor(MyHelpAndAbout.mask());
		addActor(new MyImage(826, 424, 240, 4));
		addActor(new MyImage(827, 424, 240, 4));
		addActor(new MyImage(828, 424, 240, 4));
		addActor(MyHelpAndAbout.button(60, 680, 70, this, null));
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
