/*
 * Loading screen that shows a particle effect, loads the saved data, starts the music if the save
 * allows it, and polls the asset manager every frame until loading ends. Then it opens the main
 * menu.
 */
package com.sg.synefen.gameLogic.scene2;

import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * Second loading screen: reads the design tables and the save, finishes the loads MyLoading
 * queued, then opens the main menu.
 */
public class MyLoadAssets extends GScreen {

	private GEffectGroup effectGroup;

	@Override
	public void init() {
		effectGroup = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_LOADING).create(424, 240, effectGroup);
		GStage.addToLayer(GLayer.top, effectGroup);
		// Must come before the music check, which reads the freshly loaded save.
		MyData.load();
		if (MyData.gameData.isMusic()) {
			GSound.playMusic();
		}
	}

	@Override
	public void run() {
		// Returns true only when every queued load is done; until then this screen stays up.
		if (GAssetsManager.update()) {
			setScreen(new MyMainMenu());
		}
	}

	@Override
	public void dispose() {
		effectGroup.free();
	}
}
