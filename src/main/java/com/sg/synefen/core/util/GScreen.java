/*
 * Defines the life cycle GMain drives: init once when installed, run once per frame after the
 * stage acts, and dispose before the next screen's init.
 */
package com.sg.synefen.core.util;

import com.sg.synefen.GMain;

/**
 * One screen of the game. init() builds its actors on the stage's layers, run() is called every
 * frame and dispose() when the next screen takes over.
 */
public abstract class GScreen {

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	/** Hands over to next at the end of the frame: this screen is disposed, the layers cleared. */
	public void setScreen(GScreen next) {
		GMain.setScreen(next);
	}
}
