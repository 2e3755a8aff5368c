/*
 * Draws a texture region so that the actor's position is an anchor point rather than the top-left
 * corner. left() and top() give the offset of the drawn corner from the position. draw, setOrigin
 * and hit all shift by them, so drawing, transforms and touches agree. A clip rectangle can
 * replace the region to show part of an atlas page at that part's size, and shade darkens the
 * tint.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * An image whose position is its anchor point, given by the last int of the constructors: 0
 * top-left, 2 top-right, 3 bottom-right, 4 centre, 5 bottom-centre, 6 right-middle (bits: 1 bottom,
 * 2 right, 4 centre on the axis not set). setOrigin is relative to the drawn top-left. An image
 * takes no touch until a caller enables it.
 */
public class MyImage extends Actor {

	private TextureRegion region;
	private TextureRegion clip;
	private float clipW, clipH;
	private final int anchor;
	/** Multiplies the colour when drawn (a pressed button darkens). */
	protected float shade = 1;

	public MyImage(int imgIdx, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imgIdx), x, y, anchor);
	}

	public MyImage(String imageName, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imageName), x, y, anchor);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor, boolean canDrawOutside) {
		this(region, x, y, anchor);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this.region = region;
		this.anchor = anchor;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setPosition(x, y);
		setTouchable(Touchable.disabled);
	}

	/** Share of the width that lies left of the anchor point. */
	public static float anchorX(int anchor) {
		// Bit 2 is tested before bit 4, so anchor 6 gives 1 on x (fully right); with bit 1 unset,
		// anchorY(6) gives 0.5 (centred).
		return (anchor & 2) != 0 ? 1 : (anchor & 4) != 0 ? 0.5f : 0;
	}

	/** Share of the height that lies above the anchor point. */
	public static float anchorY(int anchor) {
		return (anchor & 1) != 0 ? 1 : (anchor & 4) != 0 ? 0.5f : 0;
	}

	private float left() {
		// A 100 px wide image with anchor 4 has left() = -50, so it draws from x - 50.
		return -getWidth() * anchorX(anchor);
	}

	private float top() {
		return -getHeight() * anchorY(anchor);
	}

	public void setTextureRegion(TextureRegion region) {
		this.region = region;
		// Clearing the clip makes the new region show whole.
		clip = null;
	}

	public TextureRegion getTextureRegion() {
		return region;
	}

	/** Images are never culled, so they always draw outside their parent. */
	public void setCanDrawOutside(boolean canDrawOutside) {
	}

	/** Shows only this rectangle of the atlas page (pixels, top-left origin), at its own size. */
	public void setClipArea(float x, float y, float width, float height) {
		Texture t = region.getTexture();
		// Texture coordinates are fractions of the page: on a 512 px page, x 64 and width 32 give
		// u 0.125 to 0.1875. v takes the bottom edge and v2 the top edge, so the clip is flipped
		// vertically.
		clip = new TextureRegion(t, x / t.getWidth(), (y + height) / t.getHeight(), (x + width) / t.getWidth(),
				y / t.getHeight());
		clipW = width;
		clipH = height;
	}

	/** Stored relative to the anchor point, so scene2d scales, rotates and hit-tests as drawn. */
	@Override
	public void setOrigin(float originX, float originY) {
		// Anchor 4 on a 100x40 image with setOrigin(50, 20) stores (0, 0), the anchor point
		// itself, so rotation turns about the centre.
		super.setOrigin(originX + left(), originY + top());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// shade multiplies only the colour channels, so 0.5 halves the brightness and leaves alpha
		// as it is.
		batch.setColor(c.r * shade, c.g * shade, c.b * shade, c.a * parentAlpha);
		// The origin is turned back into top-left space by subtracting left() and top(). The drawn
		// size is the clip's when a clip is set, while the actor's width and height stay the
		// region's.
		batch.draw(clip != null ? clip : region, getX() + left(), getY() + top(), getOriginX() - left(),
				getOriginY() - top(), clip != null ? clipW : getWidth(), clip != null ? clipH : getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() != Touchable.enabled || !isVisible()) {
			return null;
		}
		// Moves the point into drawn-corner space; scene2d has already undone the actor's
		// position, origin, scale and rotation before hit is called.
		x -= left();
		y -= top();
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
	}
}
