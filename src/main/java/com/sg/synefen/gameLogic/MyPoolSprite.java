/*
 * Creates animation actors through one factory that places each sprite and can attach it to a
 * group straight away.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.animation.GSimpleAnimation;

/**
 * A map object playing a looped animation.
 */
public class MyPoolSprite extends GSimpleAnimation {

	/**
	 * Private, so getInstance is the only way to create one and every sprite is positioned on
	 * creation.
	 */
	private MyPoolSprite(String animJson, String action) {
		super(animJson, action, (byte) 2, false);
	}

	/**
	 * @param parent the group it is added to, or null to leave that to the caller
	 * @param type the object's kind, which the placeholder art does not tell apart
	 */
	public static MyPoolSprite getInstance(String animJson, String action, float x, float y, Group parent,
			int type) {
		MyPoolSprite sprite = new MyPoolSprite(animJson, action);
		sprite.setPosition(x, y);
		// With a null parent the sprite is returned without a parent, and it is not drawn until
		// the caller adds it to a group on the stage.
		if (parent != null) {
			parent.addActor(sprite);
		}
		return sprite;
	}
}
