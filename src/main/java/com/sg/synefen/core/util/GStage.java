/*
 * Holds the single Stage and one GGroupEx per GLayer, added to the root in enum order so later
 * layers draw on top. GMain calls init once and clearAllLayers on every screen change, and screens
 * add actors to layers by name.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The one stage of the game, whose root holds a group for each GLayer, drawn in their order.
 */
public class GStage {

	private static Stage stage;
	private static final GGroupEx[] layers = new GGroupEx[GLayer.values().length];

	public static void init(Stage s) {
		stage = s;
		for (GLayer layer : GLayer.values()) {
			layers[layer.ordinal()] = new GGroupEx();
			stage.addActor(layers[layer.ordinal()]);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static GGroupEx getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	/** Removes actor wherever it sits: the caller's layer or a group on it. */
	public static void removeActor(GLayer layer, Actor actor) {
		actor.remove();
	}

	public static void clearLayer(GLayer layer) {
		getLayer(layer).clear();
	}

	public static void clearAllLayers() {
		// Also unpauses each layer, so a layer paused by one screen does not stay frozen for the
		// next.
		for (GGroupEx layer : layers) {
			layer.clear();
			layer.setPause(false);
		}
	}
}
