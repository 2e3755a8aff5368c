/*
 * Plays a list of story lines over a mask, one line per tap, and reports the end through change().
 * The constructor shows the first line at once, and each tap shows the next. The tap after the
 * last line detaches the group before calling change().
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 炼狱剧情: the story of an inferno rank, told before the rank is first played. It covers the
 * screen and shows the story's lines one at a time, a tap the next; after the last it removes
 * itself and calls change().
 */
public abstract class MyInfernoPlot extends Group {

	private final String[] lines;

	private final Label text;

	private int index;

	public MyInfernoPlot(String[] lines) {
		this.lines = lines;
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		addActor(mengban);
		addActor(new MyImage(PAK_ASSETS.IMG_PUBLIC13, 424, 380, 4));
		text = new Label("", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		text.setPosition(230, 360);
		addActor(text);
		// Takes every touch on the screen, so nothing under the story can be pressed.
		Actor touch = new Actor();
		touch.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
		// Taps on this actor bubble up to the group's listener. touchDown returning true is what
		// makes the touchUp arrive.
		addActor(touch);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				next();
			}
		});
		// With an empty array, change() runs inside this constructor, before any subclass field
		// initialiser has run.
		next();
	}

	/**
	 * Example: with three lines, construction shows the first, two taps show the others, and the
	 * third tap ends the story.
	 */
	private void next() {
		if (index < lines.length) {
			text.setText(lines[index++]);
		} else {
			remove();
			change();
		}
	}

	/** The story is over. */
	public abstract void change();
}
