/*
 * Builds a full-screen offer popup: a dimming rectangle on the sprite layer, plus a static group
 * holding a backdrop, a role spine and description, price text, a buy button, a close button, a
 * second button that sends the same purchase message, and a countdown label. The role shown is the
 * first of indices 1 to 4 that `MyData.gameData.getRolePurchased()` marks as not owned. Close
 * tears down the dim rectangle and the group and resets `GameSpecial.isFShowTurntable`. Buy and
 * tick send message 7 and tear down the same way, without touching that flag.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.abc.GameSpecial;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;

/**
 * 超值礼包
 * 
 */
public class ChaozhiGiftGroup extends Group {
	/**
	 * Static, so each new popup replaces it; the button listeners read this field when touched,
	 * not when they are attached.
	 */
	public static Group allGroup;
	private static MyImage allBase, priceImage, describe1, describe2;
	private static MyImgButton allBuy, allClose, X;
	private static GNumSprite describeNum;
	public static Player rolePlay;
	/**
	 * With bcdfXY, places the close and tick buttons: both sit at y 113, at 709 and 50 left of
	 * allBase's x plus half its width.
	 */
	static int bcdf_X = 609;
	static int bcdfXY = 113;
	/**
	 * Lives on the sprite layer outside this group, so every teardown path has to remove it
	 * separately from allGroup.
	 */
	GShapeSprite mengban;
	/**
	 * moveX and offY put the buy button at (614, 400).
	 */
	static int moveX = 190;
	static int offY = 400;

	public ChaozhiGiftGroup() {
		init();
	}

	private void init() {
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.sprite, mengban);
		allGroup = new Group();
		// The placeholder text is overwritten on the first frame by the countdown action attached
		// below.
		Label timeNum = new Label("*温馨提示*", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		// 50 means 50 seconds; the action removes this label from the group when it runs out.
		timeNum.addAction(getCountAction(50, timeNum));
		timeNum.setFontScale(1.2f);
		timeNum.setPosition(46, 72);
		allBase = new MyImage(PAK_ASSETS.IMG_GIFT4, 424, 210, 4);
		allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT64, allBase.getX() + allBase.getWidth() / 2 - bcdf_X - 100, bcdfXY, "close", 0);
		allBuy = new MyImgButton(PAK_ASSETS.IMG_CJ11, moveX + 424, offY, "buy", 4);
		allBuy.standOut(0.86f);
		priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 139, 144, 0);
		describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 303, 0);

		allGroup.addActor(allBase);
		// The first unowned role among 1 to 4 chooses the description image and number sprite
		// value: 400 for role 1, 500 for role 2, 600 for roles 3 and 4. When all are owned, only
		// role 4's spine is added, with no description actors.
		if (!MyData.gameData.getRolePurchased()[1]) {
			rolePlay = MyUItools.getRoleSpine(1);
			rolePlay.setPosition(660, 250);

			describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 400, -3, (byte) 4);
			describe2 = new MyImage(PAK_ASSETS.IMG_GIFT1, 530, 264, 0);
			describeNum.setPosition(723, 331);

			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(describeNum);
		} else if (!MyData.gameData.getRolePurchased()[2]) {
			rolePlay = MyUItools.getRoleSpine(2);
			rolePlay.setPosition(660, 250);

			describe2 = new MyImage(PAK_ASSETS.IMG_GIFT56, 530, 264, 0);
			describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 500, -3, (byte) 4);
			describeNum.setPosition(723, 331);

			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(describeNum);
		} else if (!MyData.gameData.getRolePurchased()[3]) {
			rolePlay = MyUItools.getRoleSpine(3);
			rolePlay.setPosition(660, 250);

			describe2 = new MyImage(PAK_ASSETS.IMG_GIFT2, 530, 264, 0);
			describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 600, -3, (byte) 4);
			describeNum.setPosition(723, 331);

			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(describeNum);
		} else if (!MyData.gameData.getRolePurchased()[4]) {
			rolePlay = MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);

			describe2 = new MyImage(PAK_ASSETS.IMG_GIFT3, 530, 264, 0);
			describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 600, -3, (byte) 4);
			describeNum.setPosition(723, 331);

			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(describeNum);
		} else {
			rolePlay = MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);
			allGroup.addActor(rolePlay);
		}
		allGroup.addActor(priceImage);
		allGroup.addActor(allBuy);
		allGroup.addActor(allClose);

		// Also hides priceImage, so the text label is the only price shown.
		showBCDFPrice("25", 3);
		// Without a duration this sets the close button to half opacity at once.
		allClose.addAction(Actions.alpha(0.5f));
		// 检测活动
		if (X != null && MyGourdLegendReady.isGourdLegendCZLB) {
			allGroup.addActor(X);
		}

		addActor(allGroup);
		allClose.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Removing detaches both actors from the stage, and clearing drops their children,
				// listeners and actions.
				if (mengban != null && allGroup != null) {
					mengban.remove();
					mengban.clear();
					allGroup.remove();
					allGroup.clear();
				}
				// Only the close path resets this flag; the buy and tick paths leave it as it was.
				GameSpecial.isFShowTurntable = false;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});

		allBuy.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The message goes out before teardown, while the popup is still on stage.
				GMessage.send(7);

				if (mengban != null && allGroup != null) {
					mengban.remove();
					mengban.clear();
					allGroup.remove();
					allGroup.clear();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});

		// The tick is added after buy and close so it draws above them; the countdown label is
		// added last and draws on top of everything.
		addTick();
		allGroup.addActor(timeNum);
	}

	/**
	 * Always hides priceImage and adds one label, at 60% scale and 20% alpha, positioned from x
	 * 424 at y 455. Case 2 swaps "领取" for "购买" in the text; cases 1, 3 and 5 set the same text the
	 * constructor already gave, and any other value keeps it.
	 */
	private void showBCDFPrice(String price, int isCaseA) {
		if (priceImage != null) {
			priceImage.setVisible(false);
		}
		Label labelBCDFPrice = new Label("点击领取立即支付" + price + "元，客服电话：4001234567", new Label.LabelStyle(MyAssets.font,
				Color.WHITE));

		switch (isCaseA) {
		case 1:
			labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
			break;
		case 2:
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
			break;
		case 3:
			labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
			break;
		case 5:
			labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
			break;

		default:
			break;
		}
		labelBCDFPrice.setScale(0.6f);
		labelBCDFPrice.addAction(Actions.alpha(0.2f));
		labelBCDFPrice.setPosition(424 - labelBCDFPrice.getWidth() / 2, 455);
		allGroup.addActor(labelBCDFPrice);

	}

	private void addTick() {
		// Placed at the close button's height, 50 left of the backdrop's midpoint, and it sends
		// the same message and teardown as the buy button.
		MyImgButton tick = new MyImgButton(PAK_ASSETS.IMG_GIFT65, allBase.getX() + allBase.getWidth() / 2 - 50, bcdfXY, "buy", 0);
		allGroup.addActor(tick);
		tick.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GMessage.send(7);
				if (mengban != null && allGroup != null) {
					mengban.remove();
					mengban.clear();
					allGroup.remove();
					allGroup.clear();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
	}

	/**
	 * repeat counts hundredths of a second. Each frame subtracts 100*delta, and the compound
	 * assignment truncates the result to int. For example, time 50 gives 5000; a 0.016 s frame
	 * leaves 4998, shown as "49:98". The hundredths are not zero-padded, so 49:5 means 49.05.
	 * Returning true ends the action after the label is removed.
	 */
	public Action getCountAction(final int time, final Label label) {
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int repeat = time * 100;

			@Override
			public boolean run(float delta, Actor actor) {
				repeat -= 100 * delta;
				int mi = repeat / 100;
				int mm = repeat % 100;
				label.setText("倒计时：" + mi + ":" + mm);
				if (repeat <= 0) {
					label.remove();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Hides the actor instantly, waits 0.8 s, then fades it in over 0.3 s.
	 */
	public static void addAlphaAction(Actor actor) {
		Action hideAction = Actions.alpha(0.0f, 0.0f);
		Action deAction = Actions.delay(0.8f);
		Action showAction = Actions.alpha(1.0f, 0.3f);
		actor.addAction(Actions.sequence(hideAction, deAction, showAction));
	}

}
