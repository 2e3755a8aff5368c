/*
 * Loads a particle effect once, flips it for the y-down stage and keeps a pool of copies. create
 * takes a copy from the pool, wraps it in a GParticleSprite and adds that to a group, and the
 * sprite gives the copy back when it is done.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * One particle effect (a libGDX ParticleEffect .px file), flipped for the y-down stage, handing
 * out pooled sprites that play it.
 */
public class GParticleSystem {

	private final ParticleEffectPool pool;

	/**
	 * @param fileName a UIPARTICLE_NAME or GAMEPARTICLE_NAME entry
	 * @param n the pool's initial capacity
	 * @param isUI true for a file under UIPARTICLE_PATH, false for one under GAMEPARTICLE_PATH
	 */
	public GParticleSystem(String fileName, int n, boolean isUI) {
		String path = (isUI ? PAK_ASSETS.UIPARTICLE_PATH : PAK_ASSETS.GAMEPARTICLE_PATH) + fileName;
		// The loaded asset is copied, so flipping the copy leaves the AssetManager's instance as
		// it was loaded.
		ParticleEffect effect = new ParticleEffect(GAssetsManager.get(path, ParticleEffect.class));
		effect.flipY();
		// A maximum of Integer.MAX_VALUE keeps every freed effect for reuse.
		pool = new ParticleEffectPool(effect, n, Integer.MAX_VALUE);
	}

	/** Starts the effect at (x, y) in a new sprite added to parent. */
	public GParticleSprite create(float x, float y, Group parent) {
		GParticleSprite sprite = new GParticleSprite(pool.obtain());
		sprite.setPosition(x, y);
		parent.addActor(sprite);
		return sprite;
	}
}
