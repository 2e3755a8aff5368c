/*
 * Shows an image that reacts to touch by changing the inherited shade value: the constructor names
 * the actor, makes it touchable and adds one listener that dims it to 0.7 on touch down and
 * restores 1 on touch up. setCanNotChangeColor can be called at any time, because the listener
 * reads the flag on each press. standOut is separate from touch handling and only adds an endless
 * scale pulse.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * A touchable image named by its caller, drawn darker while pressed unless setCanNotChangeColor.
 */
public class MyImgButton extends MyImage {

	/**
	 * When true, a press still sets shade, but to 1, so the button looks the same pressed and
	 * released.
	 */
	private boolean canNotChangeColor;

	public MyImgButton(int imgIdx, float x, float y, String name, int anchor) {
		// The region comes from the shared cache in MyAssetsTools, so buttons built from the same
		// index share one region instance.
		this(MyAssetsTools.getRegion(imgIdx), x, y, name, anchor);
	}

	/** The pressed look is the tint, so the down region is not drawn. */
	public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor) {
		this(up, x, y, name, anchor);
	}

	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		super(region, x, y, anchor);
		setName(name);
		setTouchable(Touchable.enabled);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shade = canNotChangeColor ? 1 : 0.7f;
				// Returning true claims the touch, and only then does scene2d send this listener
				// the matching touchUp; without it shade would stay at 0.7 after release.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Restores full brightness on any release, even when the pointer was dragged off
				// the button first.
				shade = 1;
			}
		});
	}

	public void setCanNotChangeColor(boolean canNotChangeColor) {
		this.canNotChangeColor = canNotChangeColor;
	}

	/** Pulses between the given scale and 1 around the centre, to catch the eye. */
	public void standOut(float scale) {
		// Scale actions work around the origin, so centring it makes the button grow and shrink in
		// place; it uses the size at the time of the call.
		setOrigin(getWidth() / 2, getHeight() / 2);
		// One cycle takes 0.8 s: 0.4 s out to scale and 0.4 s back to 1. The action keeps running
		// until it is removed from the actor.
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.4f), Actions.scaleTo(1, 1, 0.4f))));
	}
}
