/*
 * Wraps a callback as a scene2d action, so per-frame logic can run on an actor until the callback
 * reports that it is done.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action that calls its GActInterface every frame until run returns true.
 */
public class GSimpleAction extends Action {

	public interface GActInterface {
		/** Returns true when the action is done. */
		boolean run(float delta, Actor actor);
	}

	private GActInterface work;

	public static Action simpleAction(GActInterface work) {
		GSimpleAction action = new GSimpleAction();
		action.work = work;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// The returned flag ends the action: scene2d removes an action whose act returns true.
		return work.run(delta, actor);
	}
}
