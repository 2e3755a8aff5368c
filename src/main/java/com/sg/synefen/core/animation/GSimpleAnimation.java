/*
 * Builds a libGDX Animation from a JSON description at construction and plays it by adding up time
 * in act. The constructor reads the file and fetches the named atlas through GAssetsManager, which
 * flips its regions for the y-down stage. It collects the action's regions in order and sizes the
 * actor to the first frame. draw picks the frame for the time so far and draws it centred on the
 * actor's position.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * An actor playing one action of an animation file under ANIMATION_PATH, centred on its position.
 * The file is JSON: "atlas" names a textureAtlas, and each action lists its frames' region names,
 * e.g. {atlas:mapObjects,flag:[flag]}. It is a decoration: touches go to what lies below it.
 */
public class GSimpleAnimation extends Actor {

	/** Seconds a frame shows. */
	private static final float FRAME_TIME = 0.1f;
	private final Animation<TextureRegion> animation;
	private final boolean flipX;
	private float time;

	/**
	 * @param mode the Animation.PlayMode by its ordinal (2: LOOP)
	 * @param flipX draws the frames mirrored left to right
	 */
	public GSimpleAnimation(String animJson, String actionName, byte mode, boolean flipX) {
		// The file is parsed each time an animation is built; an action name absent from the file
		// makes json.get return null, and the loop below then throws.
		JsonValue json = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.ANIMATION_PATH + animJson));
		TextureAtlas atlas = GAssetsManager.get(
				PAK_ASSETS.TEXTUREATLAS_PATH + json.getString("atlas") + ".atlas", TextureAtlas.class);
		Array<TextureRegion> frames = new Array<TextureRegion>();
		for (String name : json.get(actionName).asStringArray()) {
			frames.add(atlas.findRegion(name));
		}
		// mode indexes PlayMode.values(), so a value outside its range throws. At 0.1 s a frame, a
		// loop of 5 frames lasts 0.5 s.
		animation = new Animation<TextureRegion>(FRAME_TIME, frames, Animation.PlayMode.values()[mode]);
		this.flipX = flipX;
		// Every frame is treated as having the first frame's size, and an empty action makes
		// first() throw.
		setSize(frames.first().getRegionWidth(), frames.first().getRegionHeight());
		setTouchable(Touchable.disabled);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		time += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float w = getWidth(), h = getHeight();
		// Shifting by half the size and using (w/2, h/2) as the origin centres the frame on the
		// position, and scales and rotates it about that centre. A negative x scale mirrors it in
		// place.
		batch.draw(animation.getKeyFrame(time), getX() - w / 2, getY() - h / 2, w / 2, h / 2, w, h,
				flipX ? -getScaleX() : getScaleX(), getScaleY(), getRotation());
	}
}
