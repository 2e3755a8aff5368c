/*
 * Wraps one static AssetManager for the whole game. Loading screens queue files with the load
 * methods and call update() each frame until it returns true, which also publishes the queued font
 * to MyAssets.font. get() returns any asset, blocking to load it if it was not queued or is not
 * finished yet. Texture atlases obtained through get have their regions flipped vertically the
 * first time, tracked by identity in a set, so later calls return them unchanged.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.ObjectSet;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * The game's loads, over one libGDX AssetManager: queued ones advance with update(), and get()
 * finishes one at once. Atlas regions are flipped once for the y-down stage.
 */
public class GAssetsManager {

	/** Folder of the image packs (packName.atlas) and of the loose images. */
	public static final String IMAGE_PATH = "imageAll/";
	private static final AssetManager manager = new AssetManager();
	private static final ObjectSet<TextureAtlas> flipped = new ObjectSet<TextureAtlas>();
	private static String fontFile;

	static {
		// Registered in the static initializer, so this loader is in place before any particle
		// effect can be loaded.
		manager.setLoader(ParticleEffect.class, new ParticleEffectLoader(manager.getFileHandleResolver()) {
			@Override
			public ParticleEffect load(AssetManager am, String fileName, FileHandle file,
					ParticleEffectParameter parameter) {
				// An effect with no emitter is an empty file, which ParticleEffect.load refuses.
				return file.length() == 0 ? new ParticleEffect() : super.load(am, fileName, file, parameter);
			}
		});
	}

	/** Queues textureAtlas/name.atlas. */
	public static void loadTextureAtlas(String name) {
		manager.load(PAK_ASSETS.TEXTUREATLAS_PATH + name + ".atlas", TextureAtlas.class);
	}

	/** Queues the image pack of that packNameStr name. */
	public static void loadImageAllAtlas(String packName) {
		manager.load(IMAGE_PATH + packName + ".atlas", TextureAtlas.class);
	}

	/** Queues a font under FONT_PATH, flipped; it becomes MyAssets.font once the loads are done. */
	public static void loadBitmapFont(String file) {
		BitmapFontParameter parameter = new BitmapFontParameter();
		// flip = true matches the y-down camera set up in GMain.
		parameter.flip = true;
		// Only the last font queued is remembered, and update publishes that one.
		fontFile = PAK_ASSETS.FONT_PATH + file;
		manager.load(fontFile, BitmapFont.class, parameter);
	}

	/** Queues any other file. */
	public static void load(String fileName, Class<?> type) {
		manager.load(fileName, type);
	}

	/** Advances the queued loads for a few milliseconds; true when all are done. */
	public static boolean update() {
		// 15 ms per call limits the time spent each frame, so a loading screen keeps drawing while
		// files load.
		if (!manager.update(15)) {
			return false;
		}
		if (fontFile != null) {
			// Runs on every update that finds all loads done, assigning the same font each time.
			MyAssets.font = manager.get(fontFile, BitmapFont.class);
		}
		return true;
	}

	/** The loaded file, loading it first if needed. */
	public static <T> T get(String fileName, Class<T> type) {
		if (!manager.isLoaded(fileName, type)) {
			manager.load(fileName, type);
			// Blocks until this file is loaded, so the get below finds it.
			manager.finishLoadingAsset(fileName);
		}
		T asset = manager.get(fileName, type);
		// ObjectSet.add returns false for an atlas seen before, so each atlas is flipped exactly
		// once; flipping it a second time would turn it back.
		if (asset instanceof TextureAtlas && flipped.add((TextureAtlas) asset)) {
			for (AtlasRegion region : ((TextureAtlas) asset).getRegions()) {
				region.flip(false, true);
			}
		}
		return asset;
	}
}
