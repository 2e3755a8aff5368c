/*
 * Draws a string of digits and extra characters by cutting one equal-width cell per character out
 * of a single strip region. The text sets the actor's size. draw places each cell relative to the
 * anchor point through MyImage.anchorX and anchorY, then applies origin and scale by hand.
 * Changing the number or the strip works out the size again, and hit uses the same anchor shift so
 * touches match what is drawn.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * A number drawn from a strip of equal glyphs: 0-9, then the extra glyphs in the given order (e.g.
 * "x", "." or "/"). spacing is added between glyphs; the position is the anchor point (codes as in
 * MyImage). It takes no touch until a caller enables it.
 */
public class GNumSprite extends Actor {

	private TextureRegion strip;
	private final String glyphs;
	private final int spacing;
	private final int anchor;
	private String text;
	private int num;

	public GNumSprite(int imgIdx, int num, int spacing, byte anchor) {
		this(MyAssetsTools.getRegion(imgIdx), num, spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, int num, int spacing, byte anchor) {
		this(strip, num, "", spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, int num, int spacing) {
		this(strip, num, "", spacing, 0);
	}

	public GNumSprite(TextureRegion strip, int num, String extraGlyphs, int spacing, int anchor) {
		this(strip, "" + num, extraGlyphs, spacing, anchor);
		// The constructor it delegates to stores only the text, so the number is kept here for
		// getNum.
		this.num = num;
	}

	public GNumSprite(TextureRegion strip, String text, String extraGlyphs, int spacing, int anchor) {
		this.strip = strip;
		// The cell count is this string's length, so a strip for 0-9 plus "x" is cut into 11
		// cells.
		this.glyphs = "0123456789" + extraGlyphs;
		this.spacing = spacing;
		this.anchor = anchor;
		setText(text);
		setTouchable(Touchable.disabled);
	}

	private void setText(String text) {
		this.text = text;
		int n = text.length();
		// A strip 220 px wide with 11 glyphs gives 20 px cells, so "123" with spacing 2 is 3*20 +
		// 2*2 = 64 px wide. Empty text is 0 wide.
		setSize(n == 0 ? 0 : n * glyphWidth() + (n - 1) * spacing, strip.getRegionHeight());
	}

	private float glyphWidth() {
		return strip.getRegionWidth() / (float) glyphs.length();
	}

	public void setNum(int num) {
		this.num = num;
		setText("" + num);
	}

	public int getNum() {
		return num;
	}

	public float getNumImageWidth() {
		return getWidth();
	}

	public void setAtlasRegion(TextureRegion strip) {
		this.strip = strip;
		setText(text);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float gw = glyphWidth(), du = (strip.getU2() - strip.getU()) / glyphs.length();
		float ox = getOriginX(), oy = getOriginY(), sx = getScaleX(), sy = getScaleY();
		// The anchor offset is scaled about the origin: y + oy + (offset − oy) * scaleY.
		float top = getY() + oy + (-getHeight() * MyImage.anchorY(anchor) - oy) * sy;
		for (int i = 0; i < text.length(); i++) {
			int g = glyphs.indexOf(text.charAt(i));
			// A character missing from the glyph set draws nothing but keeps its slot, because
			// left is computed from i.
			if (g < 0) {
				continue;
			}
			float left = -getWidth() * MyImage.anchorX(anchor) + i * (gw + spacing);
			float u = strip.getU() + g * du;
			// v2 and v are passed in swapped order, which turns the cell upside down relative to
			// the region's own v range.
			batch.draw(strip.getTexture(), getX() + ox + (left - ox) * sx, top, gw * sx, getHeight() * sy, u,
					strip.getV2(), u + du, strip.getV());
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() != Touchable.enabled || !isVisible()) {
			return null;
		}
		// Shifts the local point by the anchor, so a centred number 64 px wide accepts x from -32
		// up to just under 32.
		x += getWidth() * MyImage.anchorX(anchor);
		y += getHeight() * MyImage.anchorY(anchor);
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
	}
}
