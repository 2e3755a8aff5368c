/*
 * Base of the self-building panels. act runs the group's actions and run(delta) only while the
 * group is not paused.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GGroupEx;

/**
 * A dialog or panel that builds itself: the constructor calls init(), so callers create it with
 * new X() alone. run(delta) is called every frame the group acts.
 */
public abstract class MyGroup extends GGroupEx {

	public MyGroup() {
		// init() runs before the subclass's field initialisers. Any field that has an initialiser
		// and is set in init() is overwritten right afterwards.
		init();
	}

	public abstract void init();

	public abstract void exit();

	public void run(float delta) {
	}

	@Override
	public void act(float delta) {
		if (!isPause()) {
			super.act(delta);
			run(delta);
		}
	}
}
