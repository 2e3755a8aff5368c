/*
 * Extends Group with a pause flag that stops act from reaching children and actions while drawing
 * goes on, so pausing a GStage layer freezes what is on it.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group that can be paused (act does nothing while paused) and freed at once.
 */
public class GGroupEx extends Group {

	private boolean pause;

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	public boolean isPause() {
		return pause;
	}

	@Override
	public void act(float delta) {
		if (!pause) {
			super.act(delta);
		}
	}

	@Override
	public void addActor(Actor actor) {
		// A null actor is ignored rather than passed on to Group.addActor.
		if (actor != null) {
			super.addActor(actor);
		}
	}

	/** Takes the group off its parent and drops its children and actions. */
	public void free() {
		remove();
		clear();
	}
}
