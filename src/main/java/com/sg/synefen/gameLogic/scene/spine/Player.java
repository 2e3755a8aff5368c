/*
 * Wraps a Spine skeleton as a scene2d actor. createPlayer loads each skeleton's data once per name
 * and keeps it in a shared cache. Every Player then gets its own Skeleton and AnimationState,
 * which act advances and draw poses and renders.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * An actor showing a spine skeleton (SPINE_PATH name.json and name.atlas) with its root at the
 * actor's position.
 */
public class Player extends Actor {

	/**
	 * Keyed by spine name. Later players with the same name reuse the parsed data and its atlas.
	 */
	private static final ObjectMap<String, SkeletonData> skeletons = new ObjectMap<String, SkeletonData>();
	private static final SkeletonRenderer renderer = new SkeletonRenderer();
	private final Skeleton skeleton;
	private final AnimationState state;
	private final boolean flip;

	private Player(SkeletonData data, boolean loop, State animation, boolean flip) {
		skeleton = new Skeleton(data);
		state = new AnimationState(new AnimationStateData(data));
		// The State constant's name must match an animation in the skeleton's json. It plays on
		// track 0.
		state.setAnimation(0, animation.name(), loop);
		this.flip = flip;
	}

	/**
	 * @param loop repeats the animation
	 * @param flip turns the skeleton upside down, for the y-down stage
	 */
	public static Player createPlayer(String spineName, boolean loop, State animation, boolean flip) {
		SkeletonData data = skeletons.get(spineName);
		if (data == null) {
			String path = PAK_ASSETS.SPINE_PATH + spineName;
			TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(path + ".atlas"));
			data = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(path + ".json"));
			skeletons.put(spineName, data);
		}
		return new Player(data, loop, animation, flip);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		skeleton.setPosition(getX(), getY());
		// Flip negates only the y scale, so x keeps the actor's own scale.
		skeleton.setScale(getScaleX(), flip ? -getScaleY() : getScaleY());
		// The actor's colour is copied into the skeleton and its alpha is multiplied by
		// parentAlpha, so fading a parent fades the skeleton too.
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		// The animation is applied before updateWorldTransform so that the bones are posed before
		// their world positions are computed for drawing.
		state.apply(skeleton);
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}
}
