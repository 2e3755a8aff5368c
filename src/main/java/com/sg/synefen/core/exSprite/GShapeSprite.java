/*
 * Draws a filled or outlined rectangle with a ShapeRenderer that all instances share, pausing the
 * stage's batch while it does so.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle in the actor's colour (masks and panels). Its bounds are the rectangle, so a touchable
 * one takes the touches over it.
 */
public class GShapeSprite extends Actor {

	private static ShapeRenderer renderer;
	private boolean filled;

	public void createRectangle(boolean filled, float x, float y, float width, float height) {
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The renderer is created on the first draw and then shared by every instance.
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		// The batch is ended while the ShapeRenderer draws and begun again afterwards, so the two
		// do not draw at the same time.
		batch.end();
		// Blending lets the colour's alpha show what lies beneath, e.g. a black mask at 0.5.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// Copies the batch's matrices, so the rectangle lands in the same y-down coordinates and
		// parent transform as batch drawing.
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		Color c = getColor();
		renderer.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		renderer.begin(filled ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line);
		renderer.rect(getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		renderer.end();
		batch.begin();
	}
}
