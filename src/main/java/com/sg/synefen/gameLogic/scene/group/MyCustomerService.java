/*
 * Builds a modal popup: a touch-blocking mask, then a panel holding a dark backing, a message
 * label and a close button. The panel starts at a tenth of its size and grows to full size over
 * 0.2 seconds, around the pivot the subclass chooses.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * The customer-service popup: a modal mask and a panel that grows from the pivot the subclass
 * sets in setOrigin, closed by its button.
 */
public abstract class MyCustomerService extends Group {

	public MyCustomerService() {
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mask.setColor(MyGamePlayData.mengBanColor);
		// With touches enabled, the full-screen mask takes taps that would otherwise reach the
		// screen below.
		mask.setTouchable(Touchable.enabled);
		addActor(mask);
		Group panel = new Group();
		GShapeSprite back = new GShapeSprite();
		back.createRectangle(true, 224, 150, 400, 180);
		back.setColor(0.15f, 0.2f, 0.3f, 1);
		panel.addActor(back);
		Label text = new Label("客服\n\n如有问题，请联系客服。", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		text.setPosition(254, 180);
		panel.addActor(text);
		// The close button sits at x 614, just inside the right end of the backing, which spans x
		// 224 to 624.
		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 614, 160, "close", 4);
		close.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				remove();
			}
		});
		panel.addActor(close);
		addActor(panel);
		// setOrigin runs inside this constructor, before any field initialiser of the subclass has
		// run, so it should use only the group it is given.
		setOrigin(panel);
		panel.setScale(0.1f);
		panel.addAction(Actions.scaleTo(1, 1, 0.2f));
	}

	/** Sets the pivot the panel grows from. */
	public abstract void setOrigin(Group customerServiceGroup);
}
