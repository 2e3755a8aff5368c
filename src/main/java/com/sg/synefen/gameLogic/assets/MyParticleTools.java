/*
 * Has two jobs: the init methods only queue particle files with GAssetsManager, and the get
 * methods create one GParticleSystem per name index on first request and return that same object
 * after that. UI and game effects use separate arrays, each sized by its own name table.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;

/**
 * The UI and game particle effects by UIPARTICLE_ and GAMEPARTICLE_ index, each made once.
 */
public class MyParticleTools {

	/**
	 * Null until getUIp first asks for that index.
	 */
	private static final GParticleSystem[] ui = new GParticleSystem[PAK_ASSETS.UIPARTICLE_NAME.length];
	private static final GParticleSystem[] game = new GParticleSystem[PAK_ASSETS.GAMEPARTICLE_NAME.length];

	/** Queues every UI particle file. */
	public static void initUIparticle() {
		for (String name : PAK_ASSETS.UIPARTICLE_NAME) {
			GAssetsManager.load(PAK_ASSETS.UIPARTICLE_PATH + name, ParticleEffect.class);
		}
	}

	/** Queues every game particle file. */
	public static void initGAMEparticle() {
		for (String name : PAK_ASSETS.GAMEPARTICLE_NAME) {
			GAssetsManager.load(PAK_ASSETS.GAMEPARTICLE_PATH + name, ParticleEffect.class);
		}
	}

	public static GParticleSystem getUIp(int index) {
		if (ui[index] == null) {
			// The only difference from getGAp is the third argument: true here, false there.
			ui[index] = new GParticleSystem(PAK_ASSETS.UIPARTICLE_NAME[index], 1, true);
		}
		return ui[index];
	}

	public static GParticleSystem getGAp(int index) {
		// Every caller of an index gets the same system, so all of them share its state.
		if (game[index] == null) {
			game[index] = new GParticleSystem(PAK_ASSETS.GAMEPARTICLE_NAME[index], 1, false);
		}
		return game[index];
	}
}
