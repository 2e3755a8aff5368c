/*
 * Moves an actor along a quadratic Bézier curve: begin records the start point, and update blends
 * the start, control and end points by the interpolated progress t.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves an actor from where it stands to (x, y) along a curve bent towards a control point.
 */
public class GArcMoveToAction extends TemporalAction {

	private float startX, startY, controlX, controlY, endX, endY;

	public static GArcMoveToAction arcMoveTo(float x, float y, float controlX, float controlY,
			float duration, Interpolation interpolation) {
		GArcMoveToAction action = new GArcMoveToAction();
		action.endX = x;
		action.endY = y;
		action.controlX = controlX;
		action.controlY = controlY;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		// The start is read when the action begins rather than when it is built, so it follows
		// wherever the actor is at that moment.
		startX = target.getX();
		startY = target.getY();
	}

	@Override
	protected void update(float t) {
		// Quadratic Bézier: at t = 0.5 with start 0, control 100 and end 0, x is 0.25*0 + 0.5*100
		// + 0.25*0 = 50, half of the control's offset.
		float u = 1 - t;
		target.setPosition(u * u * startX + 2 * u * t * controlX + t * t * endX,
				u * u * startY + 2 * u * t * controlY + t * t * endY);
	}
}
