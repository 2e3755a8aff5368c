/*
 * Limits the drawing and hit-testing of its children to a rectangle given in the group's
 * coordinates, once setClipArea has been called; until then it behaves as a plain Group.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group whose children are drawn and touched only inside its clip area (in its own coordinates).
 */
public class GClipGroup extends Group {

	private final Rectangle area = new Rectangle();
	private boolean clip;

	public void setClipArea(float x, float y, float width, float height) {
		area.set(x, y, width, height);
		clip = true;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!clip) {
			super.draw(batch, parentAlpha);
			return;
		}
		// Flushing before and after the scissor keeps sprites batched earlier from being clipped,
		// and the children's sprites from being drawn outside the area.
		batch.flush();
		// The area is offset by the group's position only, not its scale or rotation; clipBegin
		// returns false for an area of zero size, and then nothing is drawn.
		if (clipBegin(getX() + area.x, getY() + area.y, area.width, area.height)) {
			super.draw(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (clip && !area.contains(x, y)) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
