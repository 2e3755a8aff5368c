/*
 * Builds a hint that removes itself: a label on a translucent backing sized to the text, centred
 * on the screen and put on the top layer.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.MyAssets;

/**
 * Short messages shown over everything at the screen centre.
 */
public class MyHit {

	/** Shows text on a dark strip that rises by rise pixels, then fades out; it takes no touch. */
	public static void hint(String text, Color color, float rise) {
		Label label = new Label(text, new Label.LabelStyle(MyAssets.font, color));
		// The backing pads the text by 20 on each side and 8 above and below. Example: a 200 by 30
		// label gives a 240 by 46 strip placed at x 304, y 217.
		float w = label.getPrefWidth() + 40, h = label.getPrefHeight() + 16;
		GShapeSprite back = new GShapeSprite();
		back.createRectangle(true, 0, 0, w, h);
		back.setColor(0, 0, 0, 0.6f);
		label.setBounds(20, 8, w - 40, h - 16);
		Group hint = new Group();
		hint.addActor(back);
		hint.addActor(label);
		hint.setPosition(424 - w / 2, 240 - h / 2);
		hint.setTouchable(Touchable.disabled);
		// The strip moves for 1 second, fades for 0.4 seconds and is then removed from the stage.
		hint.addAction(Actions.sequence(Actions.moveBy(0, -rise, 1f), Actions.fadeOut(0.4f), Actions.removeActor()));
		GStage.addToLayer(GLayer.top, hint);
	}
}
