/*
 * Gives a listener touch focus whenever the touchDown it declined had focus enabled, so it still
 * receives the later touchUp and drag events for that pointer while other listeners also handle
 * the event.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * An InputListener that gets touchUp even when its touchDown returned false: such a touchDown
 * leaves the event unhandled, so it still reaches the listeners behind.
 */
public class MyInputListener extends InputListener {

	@Override
	public boolean handle(Event e) {
		boolean handled = super.handle(e);
		if (!handled && e instanceof InputEvent) {
			InputEvent event = (InputEvent) e;
			// super.handle already adds touch focus when touchDown returns true, so this branch
			// only covers the declined case and never registers focus twice.
			if (event.getType() == InputEvent.Type.touchDown && event.getTouchFocus()) {
				event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
						event.getButton());
			}
		}
		return handled;
	}
}
