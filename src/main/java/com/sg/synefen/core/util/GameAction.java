/*
 * Collects actions in one static list so callers can build an animation step by step. clean
 * empties the list, the move, scale, rotate, delay and addAction methods append to it, and
 * setAction can fold some steps into one nested step. startAction wraps the whole list into a
 * sequence or a parallel and attaches it to an actor. Every caller shares the list, so each build
 * must begin with clean and finish before another build starts.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * A shared builder of actions: clean(), add the steps, then startAction(actor, isSequence, repeat)
 * runs them on the actor one after another (or together) the given number of times.
 */
public class GameAction {

	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		steps.clear();
	}

	public static void moveTo(float x, float y, float duration) {
		steps.add(Actions.moveTo(x, y, duration));
	}

	public static void moveTo(float x, float y, float duration, Interpolation interpolation) {
		steps.add(Actions.moveTo(x, y, duration, interpolation));
	}

	public static void scaleTo(float x, float y, float duration) {
		steps.add(Actions.scaleTo(x, y, duration));
	}

	public static void scaleTo(float x, float y, float duration, Interpolation interpolation) {
		steps.add(Actions.scaleTo(x, y, duration, interpolation));
	}

	public static void rotateTo(float degrees, float duration) {
		steps.add(Actions.rotateTo(degrees, duration));
	}

	public static void delay(float duration) {
		steps.add(Actions.delay(duration));
	}

	public static void addAction(Action action) {
		steps.add(action);
	}

	public static void setAction(int[] indices, boolean isSequence) {
		setAction(indices, isSequence, 1);
	}

	/** Joins the steps at indices into one step, in the place of the first of them. */
	public static void setAction(int[] indices, boolean isSequence, int repeat) {
		// With steps [a, b, c, d] and indices {1, 2} as a sequence, b and c are removed, leaving
		// [a, d], and sequence(b, c) is inserted at 1, giving [a, seq, d].
		Action[] joined = new Action[indices.length];
		for (int i = 0; i < indices.length; i++) {
			joined[i] = steps.get(indices[i]);
		}
		for (Action action : joined) {
			// The steps are collected before any is removed, so the indices keep referring to the
			// list as it was before this call.
			steps.removeValue(action, true);
		}
		// min keeps the insert position within the list once removals have made it shorter than
		// the first index.
		steps.insert(Math.min(indices[0], steps.size), build(joined, isSequence, repeat));
	}

	public static void startAction(Actor actor, boolean isSequence, int repeat) {
		// toArray copies the list, so a later clean does not touch the action already started.
		actor.addAction(build(steps.toArray(Action.class), isSequence, repeat));
	}

	private static Action build(Action[] actions, boolean isSequence, int repeat) {
		Action action = isSequence ? Actions.sequence(actions) : Actions.parallel(actions);
		// A repeat of 1 skips the RepeatAction wrapper; other counts go to Actions.repeat, where
		// RepeatAction.FOREVER repeats without end.
		return repeat == 1 ? action : Actions.repeat(repeat, action);
	}
}
