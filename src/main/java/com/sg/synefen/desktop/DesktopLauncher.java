/*
 * Sets up an LWJGL3 window at the stage's 848x480 size, installs PlatformSdk as GMain.payInter,
 * then hands control to libGDX.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.abc.PlatformSdk;
import com.sg.synefen.GMain;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("synefen");
		config.setWindowedMode(GMain.screenWidth, GMain.screenHeight);
		// Set before the application is built, so payInter is already in place when create runs.
		GMain.payInter = new PlatformSdk();
		new Lwjgl3Application(new GMain(), config);
	}
}
