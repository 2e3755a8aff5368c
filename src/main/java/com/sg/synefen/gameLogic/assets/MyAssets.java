package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.sg.synefen.core.util.GAssetsManager;

/**
 * The shared font and map-object atlas.
 */
public class MyAssets {

	/** The game's font, flipped for the y-down stage; set when the loading queue is done. */
	public static BitmapFont font;
	/** Regions of the map objects (sj1..sj6 and the tutorial hints), loaded on first use. */
	public static TextureAtlas mapObjectsAtlas = GAssetsManager.get(PAK_ASSETS.TEXTUREATLAS_PATH
			+ PAK_ASSETS.TEXTUREATLAS_NAME[PAK_ASSETS.TEXTUREATLAS_MAPOBJECTS] + ".atlas", TextureAtlas.class);
}
