/*
 * Ties a pooled particle effect to an actor. act moves the effect to the actor's position and
 * advances it. Once the effect completes, the sprite removes itself and returns the effect to the
 * pool.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor playing one pooled particle effect at its position. It frees itself when the effect is
 * complete.
 */
public class GParticleSprite extends Actor {

	private PooledEffect effect;

	GParticleSprite(PooledEffect effect) {
		this.effect = effect;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// After free the effect is null, so an act that comes later does nothing.
		if (effect == null) {
			return;
		}
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete()) {
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}

	@Override
	public void setScale(float scaleXY) {
		// scaleEffect multiplies the current scale, so dividing by it gives an absolute scale:
		// going from 2 to 3 applies 1.5.
		effect.scaleEffect(scaleXY / getScaleX());
		super.setScale(scaleXY);
	}

	/** Removes the sprite and gives its effect back to the pool; later calls do nothing. */
	public void free() {
		remove();
		if (effect != null) {
			effect.free();
			effect = null;
		}
	}
}
