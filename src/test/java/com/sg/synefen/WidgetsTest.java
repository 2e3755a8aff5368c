/*
 * Checks the shared widgets against a live stage. Buttons are placed on a layer, then tapped or
 * hit-tested. Number sprites are drawn into a mocked Batch, and a drag listener is fed raw stage
 * touches. Most tests call GStage.clearAllLayers first, so actors left on a layer by another test
 * cannot catch the touch. The button helper writes every listener call into log, and the tests
 * compare that log as one string.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyShop;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

import org.junit.Test;

/**
 * The shared widgets: touch delivery to buttons, anchor points and number strips.
 */
public class WidgetsTest extends GameTest {

	/**
	 * JUnit makes a new instance for each test, so the log starts empty in every one.
	 */
	private final StringBuilder log = new StringBuilder();

	/** A button on the top layer whose listener logs its calls and answers touchDown with down. */
	private MyImgButton button(String name, final boolean down, float x, float y, int anchor) {
		MyImgButton b = new MyImgButton(541, x, y, name, anchor);
		b.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				log.append("down ").append(event.getTarget().getName()).append(' ');
				return down;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				log.append("up ").append(event.getTarget().getName()).append(' ');
			}
		});
		GStage.addToLayer(GLayer.top, b);
		return b;
	}

	@Test
	public void tappedButtonsGetTouchUpWhateverTouchDownAnswered() {
		GStage.clearAllLayers();
		MyImgButton yes = button("yes", true, 100, 100, 0);
		button("no", false, 500, 300, 4);
		// Anchor 0 puts the position at a corner, so the tap adds half the size. Anchor 4 centres
		// the button, so (500, 300) is already its middle.
		tap(100 + yes.getWidth() / 2, 100 + yes.getHeight() / 2);
		tap(500, 300);
		// The button named no returned false from touchDown and still got touchUp, whereas a plain
		// libGDX InputListener gets touchUp only after touchDown returned true.
		assertEquals("down yes up yes down no up no ", log.toString());
	}

	@Test
	public void anchorIsThePositionAndTheHitRectangleIsTheDrawnOne() {
		GStage.clearAllLayers();
		Stage stage = GStage.getStage();
		MyImgButton topLeft = button("tl", true, 100, 50, 0);
		MyImgButton centre = button("c", true, 500, 300, 4);
		float w = centre.getWidth(), h = centre.getHeight();
		// With anchor 4, getX gives the anchor point, not the left edge: for w = 60, x 471 is
		// inside and x 531 outside.
		assertEquals(500, centre.getX(), 0);
		assertSame(topLeft, stage.hit(101, 51, true));
		assertNull(stage.hit(99, 49, true));
		assertSame(topLeft, stage.hit(100 + w - 1, 50 + h - 1, true));
		assertSame(centre, stage.hit(500 - w / 2 + 1, 300 - h / 2 + 1, true));
		assertNull(stage.hit(500 + w / 2 + 1, 300, true));
		// scaled about its centre (origin relative to the drawn top-left), it grows on every side
		centre.setOrigin(w / 2, h / 2);
		// Scale 2 about the centre widens the rectangle to 500 ± w, so 500 + w - 1 is now inside.
		centre.setScale(2);
		assertSame(centre, stage.hit(500 + w - 1, 300 + h - 1, true));
		// a plain image takes no touch until enabled
		MyImage image = new MyImage(541, 700, 400, 4);
		GStage.addToLayer(GLayer.most, image);
		assertNull(stage.hit(700, 400, true));
		image.setTouchable(Touchable.enabled);
		assertSame(image, stage.hit(700, 400, true));
	}

	@Test
	public void numberStripHoldsDigitsThenExtraGlyphs() {
		TextureRegion strip = MyAssetsTools.getRegion(480);
		float gw = strip.getRegionWidth() / 11f, du = (strip.getU2() - strip.getU()) / 11;
		GNumSprite n = new GNumSprite(strip, "x12", "x", -2, 4);
		n.setPosition(400, 200);
		// Three glyphs with two gaps of -2 px: for gw = 20 the width is 60 - 4 = 56.
		assertEquals(3 * gw - 4, n.getWidth(), 0.01f);
		Batch batch = mock(Batch.class);
		n.draw(batch, 1);
		Texture t = strip.getTexture();
		float h = strip.getRegionHeight();
		// An eq with a second float is AdditionalMatchers' tolerance match. The first draw is the
		// x glyph at strip index 10, placed at the centred left edge 400 - width/2.
		verify(batch).draw(eq(t), eq(400 - n.getWidth() / 2, 0.01f), eq(200 - h / 2, 0.01f), eq(gw, 0.01f),
				eq(h), eq(strip.getU() + 10 * du, 1e-5f), anyFloat(), anyFloat(), anyFloat());
		// The third glyph, the 2, starts two steps of gw - 2 right of the left edge and reads the
		// strip at index 2.
		verify(batch).draw(eq(t), eq(400 - n.getWidth() / 2 + 2 * (gw - 2), 0.01f), anyFloat(), anyFloat(),
				anyFloat(), eq(strip.getU() + 2 * du, 1e-5f), anyFloat(), anyFloat(), anyFloat());
		// right-aligned, vertically centred; setNum redraws digits only
		GNumSprite right = new GNumSprite(480, 5, 0, (byte) 6);
		right.setPosition(300, 100);
		right.setNum(123);
		assertEquals(123, right.getNum());
		// This strip is cut into 10 digit glyphs, so 123 takes three tenths of its width.
		assertEquals(3 * strip.getRegionWidth() / 10f, right.getNumImageWidth(), 0.01f);
		right.setTouchable(Touchable.enabled);
		// Local x -1 is inside and x 1 is outside, so the number ends at its position; y h/2 + 1
		// is outside because the height is centred on it.
		assertSame(right, right.hit(-1, 0, true));
		assertNull(right.hit(1, 0, true));
		assertNull(right.hit(-1, h / 2 + 1, true));
	}

	@Test
	public void dragScrollsWithinTheContentAndMarksTheDrag() {
		Stage stage = GStage.getStage();
		Group content = new Group();
		content.setSize(848, 480);
		content.addListener(MyUItools.getMoveListener(content, 1000, 800, 5, true));
		GStage.addToLayer(GLayer.top, content);
		stage.touchDown(400, 240, 0, 0);
		// A 3 px drag leaves the content in place and isDragged false, while the 100 px drag below
		// moves it by exactly that much.
		stage.touchDragged(397, 240, 0);
		assertEquals(0, content.getX(), 0);
		assertFalse(MyUItools.isDragged);
		stage.touchDragged(300, 240, 0);
		assertEquals(-100, content.getX(), 0.01f);
		// The drag to x 0 would put the content at -400, but the listener stops it at -200.
		// isDragged stays set after touchUp.
		stage.touchDragged(0, 240, 0);
		stage.touchUp(0, 240, 0, 0);
		assertEquals(-200, content.getX(), 0.01f);
		assertTrue(MyUItools.isDragged);
	}

	/** Taps the menu-bar button of that name (the back button is anchored top-left, "+" centred). */
	private void tapBar(String name) {
		Actor a = GStage.getLayer(GLayer.map).findActor(name);
		// The back button is anchored at its top-left, so 2 px are added to land inside it; other
		// bar buttons are centred on their position. The half-second wait lets the next screen
		// come up.
		tap(a.getX() + (name.equals("back") ? 2 : 0), a.getY() + (name.equals("back") ? 2 : 0));
		seconds(0.5f);
	}

	@Test
	public void menuBarGoesToTheShopAndBackWhereItCameFrom() {
		seconds(3.5f); // the loading screen loads the font
		screen().setScreen(new MyTreasure());
		frames(1);
		tapBar("add");
		assertTrue(screen() instanceof MyShop);
		tapBar("back");
		assertTrue(screen() instanceof MyTreasure);
		// Back from the shop returned to the screen that opened it, and this second back goes on
		// to the main menu.
		tapBar("back");
		assertTrue(screen() instanceof MyMainMenu);
	}
}
