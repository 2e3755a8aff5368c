/*
 * Turns an image index, or the image's file name, into a region and caches it in a static array,
 * so each region is built only once. A name look-up first becomes an index through ids and then
 * takes the same path. Indexes below LOOSE come from the atlas of their pack row, and the others
 * come from single textures loaded through GAssetsManager.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.sg.synefen.core.util.GAssetsManager;

/**
 * Image look-up by IMG_ index or by imageNameStr name. Each image is one cached region, flipped
 * once for the y-down stage, so the same image is always the same instance.
 */
public class MyAssetsTools {

	/** The first IMG_ index that lies in no pack: the loose images. */
	private static final int LOOSE = Integer
			.parseInt(PAK_ASSETS.packNameStr[PAK_ASSETS.packNameStr.length - 1][1]);
	/**
	 * One slot per IMG_ index. Each slot is filled on its first request and never cleared
	 * afterwards.
	 */
	private static final AtlasRegion[] regions = new AtlasRegion[PAK_ASSETS.IMG_LEN];
	/**
	 * Filled once in the static block below; if two entries share a name, the later index wins.
	 */
	private static final ObjectIntMap<String> ids = new ObjectIntMap<String>();

	static {
		for (int i = 0; i < PAK_ASSETS.IMG_LEN; i++) {
			ids.put(PAK_ASSETS.imageNameStr[i], i);
		}
	}

	/**
	 * A pack image is the region of its packNameStr row's atlas named as imageNameStr without
	 * ".png"; a loose image is a whole file of imageAll/.
	 */
	public static AtlasRegion getRegion(int imgIdx) {
		if (regions[imgIdx] == null) {
			String name = PAK_ASSETS.imageNameStr[imgIdx];
			if (imgIdx < LOOSE) {
				int row = 0;
				// Column 1 of each pack row is the first index past that pack, with rows in
				// ascending order. With bounds 10 and 25, index 12 passes row 0 (12 >= 10) and
				// stops at row 1.
				while (imgIdx >= Integer.parseInt(PAK_ASSETS.packNameStr[row][1])) {
					row++;
				}
				TextureAtlas atlas = GAssetsManager.get(
						GAssetsManager.IMAGE_PATH + PAK_ASSETS.packNameStr[row][2] + ".atlas", TextureAtlas.class);
				// Drops the last four characters, the ".png". If findRegion finds no such region,
				// the slot stays null and the next call searches again.
				regions[imgIdx] = atlas.findRegion(name.substring(0, name.length() - 4));
			} else {
				Texture texture = GAssetsManager.get(GAssetsManager.IMAGE_PATH + name, Texture.class);
				AtlasRegion region = new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				// The region is flipped once when it is created; the cache makes sure it is never
				// flipped a second time.
				region.flip(false, true);
				regions[imgIdx] = region;
			}
		}
		return regions[imgIdx];
	}

	/** The image of that imageNameStr name (with its extension). */
	public static AtlasRegion getRegion(String imageFileName) {
		// An unknown name maps to -1, and the array access then throws
		// ArrayIndexOutOfBoundsException.
		return getRegion(ids.get(imageFileName, -1));
	}
}
