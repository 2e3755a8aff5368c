/*
 * Builds and runs the gift-pack popups. initAllGift lays a touchable full-screen mask and a new
 * Group on the top layer, then fills the group either with its own layout or through addGiftUI. It
 * attaches one InputListener that acts on taps of actors named "close" or "buy". All widgets sit
 * in static fields shared across calls, so each build replaces the earlier references, and
 * cleanGroup removes whatever mengban and allGroup point to at that moment. Buy taps either add
 * rewards to MyData.gameData directly or pass a numeric id to GMessage.send, while close taps
 * shrink the popup and may chain addBuyChaoZhiNotice. initDiamond and addBuyChaoZhiNotice build
 * two more dialogs with the same mask-plus-group pattern.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;

public class MyGift implements PAK_ASSETS {
	/**
	 * Background image of the current popup; initAllGift, addGiftUI and initDiamond each assign it
	 * afresh.
	 */
	private static MyImage allBase/* 主背景 */;
	private static MyImgButton allClose1, allBuy1;
	/** 礼包界面 */
	public static Group allGroup;
	private static MyImgButton allClose/* x */, allBuy;// 关闭,购买
	private static MyImgButton allYes;
	private static MyImage describe1, describe2/* 描述 */, priceImage;
	/**
	 * Price captions made by showPrice and showBCDFPrice1; each call stores a new Label here.
	 */
	static Label labelBCDFPrice, labelBCDFPrice1;
	private static GNumSprite describeNum;
	public static Player rolePlay;// * 礼包界面播放的动画
	/**
	 * Private, and only ever set to true, by the xslb and fslb buy branches.
	 */
	private static boolean isfslbGift = false;
	private static int randomFlag;
	/**
	 * Full-screen 848x480 shape made touchable so taps behind the popup stop at it; cleanGroup
	 * removes it together with allGroup.
	 */
	public static GShapeSprite mengban;
	private static int simId;
	private static int moveY = 0;

	/**
	 * Thin entry to initAllGift; isAction true makes the popup grow in from scale 0.
	 */
	public static void getGift(gift g, boolean isAction) {
		initAllGift(g, isAction);
	}

	/**
	 * Follow-up offers after a close or a free pack are only chained when isCaseA is non-zero.
	 */
	public static boolean autoAddGift() {
		return MyGamePlayData.isCaseA != 0;
	}

	/**
	 * Returns false, so every caller takes its gift-showing branch instead of the plain shortage
	 * hint.
	 */
	public static boolean pass50() {
		return false;
	}

	/**
	 * Maps MyLabelText.giftType to the payment id of the matching pack: 0 gives 16 (as sent for
	 * hllb), 2 gives 18 (zzlb) and any other value gives 17 (cwlb).
	 */
	public static byte getGiftID() {
		return MyLabelText.giftType == 0 ? (byte) 16 : MyLabelText.giftType == 2 ? (byte) 18 : (byte) 17;
	}

	/**
	 * Same giftType mapping as getGiftID but returns the enum, e.g. giftType 1 yields cwlb.
	 */
	public static gift getGift() {
		return MyLabelText.giftType == 0 ? gift.hllb : MyLabelText.giftType == 2 ? gift.zzlb : gift.cwlb;
	}

	/**
	 * Read by isThreeGift and isShowPrice; the value 2 turns off the three-pack route.
	 */
	public static int caseJiOrMM = 1;

	/**
	 * Opens whichever of hllb, cwlb or zzlb getGift selects, always with the scale-in action.
	 */
	public static void addThreeGift() {
		initAllGift(getGift(), true);
	}

	/**
	 * The three-pack route needs all three of MyLabelText.isYd, caseJiOrMM other than 2 and
	 * isCaseA non-zero; callers prefer it over their default gift when it holds.
	 */
	public static boolean isThreeGift() {
		System.out.println("MySwitch.isYd::" + MyLabelText.isYd + "MyGift.caseJiOrMM != 2::" + caseJiOrMM);
		return MyLabelText.isYd && caseJiOrMM != 2 && MyGamePlayData.isCaseA != 0;
	}

	/**
	 * Shared layout for gifts without their own screen. The switch only picks image ids and
	 * offsets, and one block after it builds background, close, buy, price and an optional tick
	 * button from them. Gifts not listed keep bgId 5 and priceId 9, and describeId stays -1 unless
	 * set, in which case no describe1 is made. allGroup must already exist.
	 */
	public static void addGiftUI(gift g) {
		int bgId = 5, addX = 0, addY = 0, priceId = 9, describeId = -1;
		// X和buy坐标
		int chaX = 133, chaY = 95, gouX = 676, gouY = 95, moveCharX = 0, moveGouX = 0, movePriceX = 0;
		switch (g) {
		case viptq: {
			bgId = 313;
			priceId = 327;
			describeId = 343;
			addX = 26;
			movePriceX = 56;
		}
			break;
		case xydlb: {
			bgId = 318;
			priceId = 326;
			describeId = 340;
			addX = -20;
			addY = 18;
		}
			break;
		case czlb: {
			bgId = 339;
			priceId = 324;
			// The description image depends on the buy-button variant, e.g. czlb uses 330 with a
			// buy button and 305 without.
			if (MyGamePlayData.isShowBuyButton()) {
				describeId = 330;
			} else {
				describeId = 305;
			}
			moveCharX = -49;// * x
			moveGouX = 49;// * gou
			movePriceX = -36;
		}
			break;
		case hhlb: {
			bgId = 370;
			priceId = 325;
			if (MyGamePlayData.isShowBuyButton()) {
				describeId = 329;
			} else {
				describeId = 357;
			}
			moveCharX = -29;// * x
			moveGouX = 29;// * gou
			movePriceX = -20;
		}
			break;
		case tylb: {
			// tylb art depends on isYd and kpxjg; without isYd it uses background 356 and price
			// 307.
			if (MyLabelText.isYd) {
				if (MyLabelText.kpxjg) {
					bgId = 356;
				} else {
					bgId = 354;
				}
			} else {
				bgId = 356;
			}
			if (MyLabelText.isYd) {
				priceId = 353;
			} else {
				priceId = 307;
			}
			describeId = 329;
		}
			break;
		case jglb: {
			bgId = 345;
			priceId = 349;
			describeId = 346;
			movePriceX = 66;
		}
			break;
		case firstrevive: {
			bgId = 352;
			priceId = 309;
			addX = 45;
		}
			break;
		case xjhy: {
			bgId = 366;
			priceId = 367;
			addX = 50;
			movePriceX = 32;
		}
			break;
		case hllb: {
			bgId = 375;
			priceId = 378;
			addX = 35;
			addY = -20;
			movePriceX = 40;
		}
			break;
		case cwlb: {
			bgId = 376;
			priceId = 379;
			addX = -16;

		}
			break;
		case zzlb: {
			bgId = 377;
			priceId = 380;
			addX = 61;

		}
			break;
		case zslb:
			priceId = 8;
			bgId = 15;
			addX = 70;

			break;
		case hjlb:
			bgId = 5;
			priceId = 9;
			break;
		default:
			break;
		}
		// Background centred near 424,190 plus the per-gift offset; for hllb this gives 459,170.
		allBase = new MyImage(bgId, 424 + addX, 190 + addY, 4);
		// Three close placements: the cancel-style button at 443,380 on the bottom row, or the X
		// in the top-left or top-right corner shifted by moveCharX or moveGouX, e.g. czlb puts the
		// right-hand X at 725,95.
		if (MyGamePlayData.isShowCancelButton()) {
			allClose = new MyImgButton(IMG_GIFT24, 443, 380, "close", 0);
		} else {
			if (MyGamePlayData.isLeftTopX()) {
				allClose = new MyImgButton(IMG_GIFT64, chaX + moveCharX, chaY, "close", 0);
			} else {
				allClose = new MyImgButton(IMG_GIFT64, gouX + moveGouX, gouY, "close", 0);
			}
		}

		// The buy and get variants share position 157,380 and the name "buy", so the listener
		// treats them alike.
		if (MyGamePlayData.isShowBuyButton()) {
			allBuy = new MyImgButton(IMG_GIFT23, 157, 380, "buy", 0);
		} else if (MyGamePlayData.isShowGetButton()) {
			// 领取按钮
			allBuy = new MyImgButton(IMG_GIFT17, 157, 380, "buy", 0);
		}

		// Moves the buy button to the right end of the bottom row.
		if (MyGamePlayData.isButtonRightBottom()) {
			allBuy.setPosition(531, 380);
		}

		System.out.println("describeId:" + describeId);
		// describe1 is only created here; czlb, hhlb and tylb add it to the group themselves
		// afterwards.
		if (describeId != -1) {
			describe1 = new MyImage(describeId, 388, 293, 0);
		}
		// Price x is 90 plus the per-gift shift, e.g. jglb places it at 156.
		priceImage = new MyImage(priceId, movePriceX + 90, 235, 0);
		allGroup.addActor(allBase);
		allGroup.addActor(allBuy);
		allGroup.addActor(priceImage);
		// The extra tick button is named "buy" and sits at the top-right close position, so
		// tapping it buys; xslb and fslb are excluded.
		if (MyGamePlayData.isShowV() && (g != gift.xslb) && (g != gift.fslb)) {
			allYes = new MyImgButton(IMG_GIFT65, gouX + moveGouX, gouY, "buy", 0);
			allGroup.addActor(allYes);
		}
		// The full-screen buy actor is added before allClose so the close button is a later child
		// and is hit first by scene2d.
		touchAnyWhere();
		allGroup.addActor(allClose);
	}

	/** 礼包类型 */
	public enum gift {
		viptq, xydlb, czlb, hhlb, xslb, tylb, jglb, fslb, firstrevive, sjlb,
		xjhy, hllb, cwlb, zzlb, hjlb,zslb;
	}

	/** 大礼包初始化 */
	public static void initAllGift(gift g, boolean isAction) {
		// Removes any popup the statics still point to, so opening a gift from another gift's
		// handler replaces it.
		cleanGroup();
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);// 创建一个矩形
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top, mengban);
		allGroup = new Group();
		GStage.addToLayer(GLayer.top, allGroup);
		// Branches that add describe1 rely on addGiftUI having set it just before.
		switch (g) {// 根据礼包类型创建界面
		case viptq: {
			// A VIP player sees the claim screen instead of the offer; once claimed, the buy
			// button uses another image and is made untouchable so it cannot be claimed again.
			if (MyData.gameData.isVIP()) {
				allBase = new MyImage(IMG_GIFT18, 109, 17, 0);
				allClose = new MyImgButton(IMG_BUTTON0, 698, 61, "close", 0);
				if (MyData.gameData.isGetVipLibao()) {
					allBuy = new MyImgButton(IMG_BUTTON2, 363, 396, "buy", 0);
					allBuy.setTouchable(Touchable.disabled);
				} else {
					allBuy = new MyImgButton(IMG_GIFT17, 333, 396, "buy", 0);
				}
				allGroup.addActor(allBase);
				allGroup.addActor(allBuy);
				allGroup.addActor(allClose);

			} else {
				addGiftUI(g);
			}

		}
			break;
		case jglb:
			rolePlay = MyUItools.getRoleSpine(4);// 金刚礼包 添加弟饭金刚
			rolePlay.setPosition(635, 200);
			addGiftUI(g);
			allGroup.addActor(rolePlay);
			break;
		case xydlb:

			addGiftUI(g);
			rolePlay = MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);
			allGroup.addActor(rolePlay);

			break;
		case czlb:
			addGiftUI(g);
			// Offers the first role not yet bought, checking indexes 1 to 4 in order, with a
			// number sprite of 500, 850 or 1350; when all are owned only the spine is shown.
			if (!MyData.gameData.getRolePurchased()[1]) {
				rolePlay = MyUItools.getRoleSpine(1);
				rolePlay.setPosition(660, 250);

				describeNum = new GNumSprite(IMG_GIFT5, 500, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describeNum);
			} else if (!MyData.gameData.getRolePurchased()[2]) {
				rolePlay = MyUItools.getRoleSpine(2);// 超值礼包 棒子
				rolePlay.setPosition(660, 250);

				describe2 = new MyImage(IMG_GIFT1, 505, 264, 0);
				describeNum = new GNumSprite(IMG_GIFT5, 850, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			} else if (!MyData.gameData.getRolePurchased()[3]) {
				rolePlay = MyUItools.getRoleSpine(3);// 超值礼包 龙女
				rolePlay.setPosition(660, 250);

				describe2 = new MyImage(IMG_GIFT2, 505, 264, 0);
				describeNum = new GNumSprite(IMG_GIFT5, 1350, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			} else if (!MyData.gameData.getRolePurchased()[4]) {
				rolePlay = MyUItools.getRoleSpine(4);// 超值礼包 弟饭
				rolePlay.setPosition(660, 250);

				describe2 = new MyImage(IMG_GIFT3, 505, 264, 0);
				describeNum = new GNumSprite(IMG_GIFT5, 1350, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			} else {
				rolePlay = MyUItools.getRoleSpine(4);// 超值礼包 弟饭
				rolePlay.setPosition(660, 250);
				allGroup.addActor(rolePlay);
			}
			break;
		case hhlb:
			addGiftUI(g);
			// Same pattern for mounts 1 and 2 with numbers 680 and 1080; when both are owned only
			// the mount 2 spine is shown.
			if (!MyData.gameData.getMountPurchased()[1]) {
				rolePlay = MyUItools.getMountSpine(1);
				rolePlay.setPosition(660, 250);

				describe2 = new MyImage(IMG_GIFT7, 505, 264, 0);
				describeNum = new GNumSprite(IMG_GIFT5, 680, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			} else if (!MyData.gameData.getMountPurchased()[2]) {
				rolePlay = MyUItools.getMountSpine(2);
				rolePlay.setPosition(660, 250);

				describe2 = new MyImage(IMG_GIFT9, 505, 244, 0);
				describeNum = new GNumSprite(IMG_GIFT5, 1080, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			} else {
				rolePlay = MyUItools.getMountSpine(2);
				rolePlay.setPosition(660, 250);
				allGroup.addActor(rolePlay);
			}
			break;
		case xslb:// 新手礼包
			allBase = new MyImage(IMG_GIFT19, 103, 40, 0);
			allBuy = new MyImgButton(IMG_GIFT15, 531, 375, "buy", 0);
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);

			break;
		case tylb:
			addGiftUI(g);
			// Mount 0 shows its description and the number 200 until bought, then only the spine.
			if (!MyData.gameData.getMountPurchased()[0]) {
				rolePlay = MyUItools.getMountSpine(0);
				rolePlay.setPosition(660, 290);

				describeNum = new GNumSprite(IMG_GIFT5, 200, 0, (byte) 4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describeNum);

			} else {
				rolePlay = MyUItools.getMountSpine(0);
				rolePlay.setPosition(660, 290);

				allGroup.addActor(rolePlay);
			}
			break;
		case sjlb:
			allBase = new MyImage(IMG_GIFT62, 103, 40, 0);
			allBuy = new MyImgButton(IMG_GIFT15, 531, 375, "buy", 0);
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);

			break;

		case fslb:
			// fslb builds its own layout without addGiftUI, showing one randomly chosen fragment
			// image beside the base art.
			allBase = new MyImage(IMG_GIFT53, 424, 210, 4);// *复苏礼包
			allBuy = new MyImgButton(IMG_GIFT15, 545, 375, "buy", 0);
			describe1 = new MyImage(IMG_GIFT54, 630, 325, 4);
			// randomFlag stays in a static because the fslb buy handler reads it later as the
			// index into getRoleFrag(). The switch below has image ids only for 0 to 4, so any
			// other value leaves forgImg at 0.
			randomFlag = GTools.getRandom(0, 4);
			int forgImg = 0;
			GNumSprite numSprite;
			switch (randomFlag) {
			case 0:
				forgImg = IMG_PUBLIC30;
				break;
			case 1:
				forgImg = IMG_PUBLIC29;
				break;
			case 2:
				forgImg = IMG_PUBLIC31;
				break;
			case 3:
				forgImg = IMG_PUBLIC28;
				break;
			case 4:
				forgImg = IMG_PUBLIC32;
				break;
			default:
				break;
			}
			// Count label built from the string "x1" with the IMG_NUMBER1 strip, placed just under
			// the fragment image.
			numSprite = new GNumSprite(MyAssetsTools.getRegion(IMG_NUMBER1), "x1", "x", 0, 4);
			numSprite.setPosition(376, 306);
			describe2 = new MyImage(forgImg, 378, 282, 4);
			rolePlay = MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);
			allGroup.addActor(allBase);
			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(numSprite);
			allGroup.addActor(allBuy);
			break;
		case firstrevive:
			addGiftUI(g);
			break;
		case xjhy:// 仙界会员
			if (MyData.gameData.isXJHY()) {
				allBase = new MyImage(IMG_GIFT68, 474, 190, 4);
				allClose = new MyImgButton(IMG_BUTTON0, 700, 60, "close", 0);
				if (MyData.gameData.isGetXJHY()) {
					allBuy = new MyImgButton(IMG_BUTTON2, 363, 396, "buy", 0);
					allBuy.setTouchable(Touchable.disabled);
				} else {
					allBuy = new MyImgButton(IMG_GIFT17, 333, 396, "buy", 0);
				}
				allGroup.addActor(allBase);
				allGroup.addActor(allBuy);

				allGroup.addActor(allClose);


			} else {
				addGiftUI(g);
			}
			break;
		case hllb:
			addGiftUI(g);
			break;
		case cwlb:
			addGiftUI(g);
			break;
		case zzlb:
			addGiftUI(g);
			break;
		case zslb:
		case hjlb:
			// Under isLT both gifts share one layout with its own price image; otherwise addGiftUI
			// picks art per gift. The buy button is built at x 311 and then moved 220 right, to
			// 531.
			if(MyLabelText.isLT()){
				allBase = new MyImage(IMG_ZUANSHI, 484, 195, 4);

				MyImage tipImage = new MyImage(IMG_MEIRI, 181, 109, 4);

				allClose = new MyImgButton(IMG_BUTTON0, 727, 73, "close", 0);
				allBuy = new MyImgButton(IMG_GIFT23, 311, 380, "buy", 0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				priceImage = new MyImage(IMG_JINXU12, 90, 235, 0);
				allGroup.addActor(allBase);
				allGroup.addActor(tipImage);
				allGroup.addActor(allBuy);
				allGroup.addActor(priceImage);
				touchAnyWhere();
				allGroup.addActor(allClose);
			}else{
				addGiftUI(g);
			}
			break;
		}

		// Under isDelayShowX the close button is hidden, held 0.8 s and faded in; clearActions
		// first drops any actions already on it.
		if (allClose != null && MyGamePlayData.isDelayShowX()) {
			allClose.clearActions();
			addAlphaAction(allClose);
		}

		// The hand particle marks the buy button for every gift, except that viptq and xjhy show
		// it only while not owned and not claimed; showHand also needs isCaseA non-zero.
		if (g != gift.viptq) {
			if (g != gift.xjhy) {
				showHand(true, allBuy, allGroup);

			} else {
				showHand(!MyData.gameData.isXJHY() && !MyData.gameData.isGetXJHY(), allBuy, allGroup);
			}

		} else {
			showHand(!MyData.gameData.isVIP() && !MyData.gameData.isGetVipLibao(), allBuy, allGroup);
		}

		// zslb gets no price caption here.
		if (g != gift.zslb) {
			newShowPrice(g);
		}

		allGroup.addListener(new InputListener() { /** 把这个按钮作为一组--当触摸有效的时候 */
			// Claims the touch only for a MyImgButton or the actor named "buy", so touchUp below
			// runs just for those targets.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton || (actor.getName() != null && actor.getName().equals("buy"))) {
					GSound.playSound(SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only pointer 0 is acted on; taps from other pointers do nothing.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("close")) {

						// Clears pending actions so the shrink below does not mix with a scale-in
						// that is still running.
						allGroup.clearActions();

						// A pending GMessage.ctrlThings callback is told no and dropped before the
						// popup closes.
						if (GMessage.ctrlThings != null) {
							GMessage.ctrlThings.ctrlNo();
							GMessage.ctrlThings = null;
						}

						Action action = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow3Out);
						Action runAction = Actions.run(new Runnable() {
							public void run() {
								// Closing jglb or firstrevive reports a failed purchase through
								// MyRank.fail.
								if (g.equals(gift.jglb) ||  g.equals(gift.firstrevive) || g.equals((byte) 13)) {
									MyRank.fail.buyJGLBFail();
								}
								// During play a close counts as a failed gift when isCaseA is 0,
								// or when getIsCahoZhiFail is non-zero.
								if (MyGamePlayData.isPlay && MyGamePlayData.isCaseA == 0) {
									MyRank.buyLiBaoFail();
								} else if (MyGamePlayData.isPlay && MyData.gameData.getIsCahoZhiFail() != 0) {
									MyRank.buyLiBaoFail();
								}
								// Clears the popup before any follow-up, so the notice below
								// appears on an empty stage.
								cleanGroup();
								// A first close of czlb, hllb, cwlb or zzlb, while
								// getIsCahoZhiFail is still 0, chains addBuyChaoZhiNotice with
								// that pack's payment id; the notice raises that counter, which
								// blocks a repeat while it stays non-zero.
								if (g.equals(gift.czlb) && MyData.gameData.getIsCahoZhiFail() == 0) {
									if (autoAddGift()) {
										addBuyChaoZhiNotice(7);
									}
								}
								if (g.equals(gift.hllb) || g.equals(gift.cwlb) || g.equals(gift.zzlb)) {
									if (MyData.gameData.getIsCahoZhiFail() == 0) {
										if (autoAddGift()) {
											addBuyChaoZhiNotice(getGiftID());
										}
									}
								}
								// 仙界会员的处理
								if (!autoAddGift()) {
									return;
								}
								// Closing xjhy offers the member notice with id 15, but only to
								// non-members on the first such close.
								if (g.equals(gift.xjhy)) {
									if (MyData.gameData.getIsCahoZhiFail() == 0 && !MyData.gameData.isXJHY()) {
										cleanGroup();
										addBuyChaoZhiNotice(15);
									}
								}
							}
						});
						allGroup.addAction(Actions.sequence(action, runAction));
					}
					if (actor.getName().equals("buy")) {
						// 点击购买
						switch (g) {
						case viptq:
							if (MyData.gameData.isVIP()) {
								if (!MyData.gameData.isGetVipLibao()) {// 未领取
									System.out.println("领取viptq");
									// Removes the popup and rebuilds it without the scale action,
									// after getVipGift has set the claimed flag, so the disabled
									// claim button shows.
									mengban.remove();
									mengban.clear();
									allGroup.remove();
									allGroup.clear();
									getVipGift();
									getGift(gift.viptq, false);
								}
							} else {
								System.out.println("购买viptq");
								GMessage.send(10);
							}
							break;
						case czlb:
							if (actor.getName().equals("buy")){
								System.out.println("购买超值礼包");
								GMessage.send(7);
							}
							cleanGroup();
							break;
						case hhlb:
							if (actor.getName().equals("buy")){
								System.out.println("购买豪华礼包");
								GMessage.send(8);
							}
							cleanGroup();
							break;
						case xydlb:
							System.out.println("购买降妖大礼包");
							GMessage.send(9);
							cleanGroup();
							break;

						case tylb:
							System.out.println("购买体验礼包");
							GMessage.send(6);
							cleanGroup();
							break;
						case jglb:
							System.out.println("购买金刚礼包");
							GMessage.send(11);
							cleanGroup();
							break;
						case xslb:
							System.out.println("购买新手礼包");
							// Adds 3 shields, 1500 gold and 15 diamonds, marks the pack claimed
							// and saves record slot 0 before refreshing the menu bar counters.
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 3);
							MyData.gameData.addGold(1500);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
							// 领取
							MyData.gameData.setGetXSlibao(true);
							GRecord.writeRecord(0, MyData.gameData);
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyHit.hint("获得:金币x1500,钻石x15,护盾x3", Color.WHITE, 75f);
							cleanGroup();
							MyData.teach.removeTeach();

							// With isCaseA non-zero the starter pack chains another offer: xjhy
							// when isBaoYue, else the three-pack route, else czlb; otherwise the
							// tutorial may resume at 108,286.
							if (MyGamePlayData.isCaseA != 0 && !pass50()) {
								isfslbGift = true;
								if (MyLabelText.isBaoYue) {
									initAllGift(gift.xjhy, true);
									MyData.gameData.setShowXJHY(true);
								} else if (isThreeGift()) {
									addThreeGift();
								} else {
									initAllGift(gift.czlb, true);
								}

							} else {
								if (MyData.teach.isXslb() && !MyData.teach.isPlayFisrtRank()) {
									MyData.teach.teach(108, 286);
								}
							}
							break;
						case fslb:
							// 添加礼包内容
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
							// Uses randomFlag from build time, so the fragment granted matches the
							// image the player saw.
							MyData.gameData.getRoleFrag()[randomFlag]++;
							MyData.gameData.addGold(100);
							MyHit.hint("获得:金币X100," + MyUItools.getForgName(randomFlag) + "X1,护盾X1", new Color(1, 1, 1, 1), 25f);
							cleanGroup();
							// During play this sets MyRank.isPause, outside play it sets
							// isfslbGift; in both cases a follow-up offer opens.
							if (MyGamePlayData.isCaseA != 0) {
								if (MyGamePlayData.isPlay) {
									MyRank.isPause = true;
								} else {
									isfslbGift = true;
								}
								if (!pass50()) {
									if (isThreeGift()) {
										addThreeGift();
									} else {
										initAllGift(gift.czlb, true);
									}
								}
							}
							break;
						case sjlb:
							// Adds 1 shield, 50 diamonds and 1000 gold, marks it claimed and saves
							// record slot 0.
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
							MyData.gameData.addGold(1000);
							// 领取
							MyData.gameData.setGetWSlibao(true);
							GRecord.writeRecord(0, MyData.gameData);
							MyHit.hint("获得:金币x1000,钻石x50,护盾x1", Color.WHITE, 75f);
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							cleanGroup();
							break;

						case firstrevive:
							System.out.println("首次复活");
							GMessage.send(14);
							cleanGroup();
							break;

						case xjhy:
							// Unlike viptq, a successful claim only removes the popup and does not
							// rebuild it.
							if (MyData.gameData.isXJHY()) {
								if (!MyData.gameData.isGetXJHY()) {// 未领取
									System.out.println("领取仙界会员");
									mengban.remove();
									mengban.clear();
									allGroup.remove();
									allGroup.clear();
									getXJHY();
								}
							} else {
								System.out.println("购买仙界会员");
								GMessage.send(15);
							}
							break;
						case hllb:
							GMessage.send(16);
							cleanGroup();
							break;
						case cwlb:
							GMessage.send(17);
							cleanGroup();
							break;
						case zzlb:
							GMessage.send(18);
							cleanGroup();
							break;
						case zslb:
							System.out.println("购买钻石礼包");
							GMessage.send(20);
							cleanGroup();
							break;
						case hjlb:
							GMessage.send(19);
							cleanGroup();
							break;
						}
						super.touchUp(event, x, y, pointer, button);
					}
				}
			}
		});
		// Origin at the centre of the 848x480 screen, so scale actions grow and shrink the popup
		// from the middle.
		allGroup.setOrigin(424, 240);// 设置点坐标
		if (isAction) {
			// Starts at scale 0 and grows to 1 over 0.2 s.
			allGroup.setScale(0f);
			actionScale(0.2f, allGroup);
		}
		/** 教学引导 */
		if (MyData.teach.isPlayGame() && !MyData.teach.isXslb()) {
			MyData.teach.setXslb(true);
			GRecord.writeRecord(2, MyData.teach);
			MyData.teach.teach(634, 410);
		}
	}


	/**
	 * Marks the member pack claimed and adds 15 to spendRMB along with 10 diamonds, 1888 gold, 5
	 * power, one deathFly item and one shield.
	 */
	private static void getXJHY() {
		MyData.gameData.setGetXJHY(true);
		MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.addGold(1888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 5);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyHit.hint("10钻,1888金币,5能量,1终极冲刺,1护盾", Color.WHITE, 25f);
	}

	/**
	 * Only when MyGamePlayData.isShowPrice is false: the price image is hidden and a text caption
	 * with a fixed amount per gift replaces it. viptq and xjhy get no caption once owned, and xjhy
	 * uses the monthly wording.
	 */
	private static void newShowPrice(gift g) {
		if (!MyGamePlayData.isShowPrice()) {
			if (priceImage != null) {
				priceImage.setVisible(false);
			}
			switch (g) {
			case viptq:
				if (!MyData.gameData.isVIP()) {
					showBCDFPrice("6", MyGamePlayData.isCaseA, false);
				}
				break;
			case xydlb:
				showBCDFPrice("15", MyGamePlayData.isCaseA, false);
				break;
			case czlb:
				showBCDFPrice("25", MyGamePlayData.isCaseA, false);// 超值大礼包
				break;
			case hhlb:
				showBCDFPrice("30", MyGamePlayData.isCaseA, false);
				break;
			case tylb:
				if (MyLabelText.isYd) {
					showBCDFPrice("0.01", MyGamePlayData.isCaseA, false);
				} else {
					showBCDFPrice("0.1", MyGamePlayData.isCaseA, false);
				}
				break;
			case jglb:
				showBCDFPrice("8", MyGamePlayData.isCaseA, false);
				break;
			case firstrevive:
				showBCDFPrice("0.1", MyGamePlayData.isCaseA, false);
				break;
			case xjhy:
				System.out.println("仙界会员");
				if (!MyData.gameData.isXJHY()) {
					showBCDFPrice1("15", MyGamePlayData.isCaseA);
				}
				break;
			case hllb:
				showBCDFPrice("14", MyGamePlayData.isCaseA, false);
				break;
			case cwlb:
				showBCDFPrice("21", MyGamePlayData.isCaseA, false);
				break;
			case zzlb:
				showBCDFPrice("28", MyGamePlayData.isCaseA, false);
				break;
			default:
				break;
			}
		}
	}

	private static void showBCDFPrice(String price, int isCaseA, boolean monthGift) {
		showPrice(price, isCaseA, monthGift, allGroup, 455);
	}

	public static void showPrice(String price, int isCaseA, boolean monthGift,
			Group group, int y) {
		// The caption uses the claim wording and switches to the buy wording under
		// isShowBuyButton.
		labelBCDFPrice = new Label("点击领取立即支付" + price + "元，客服电话：4001234567", new Label.LabelStyle(MyAssets.font,
				Color.WHITE));
		labelBCDFPrice.setScale(0.6f);
		if (MyGamePlayData.isShowBuyButton()) {
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
		}
		if (MyGamePlayData.isTransparent()) {
			// Transparent mode fades the caption to alpha 0.2 at once.
			labelBCDFPrice.addAction(Actions.alpha(0.2f));
		}
		// Centres on x 424 using the unscaled width, then shifts it 20 left.
		labelBCDFPrice.setPosition(424 - labelBCDFPrice.getWidth() / 2 - 20, y);
		group.addActor(labelBCDFPrice);
	}

	/** 仙界会员支付 */
	private static void showBCDFPrice1(String price, int isCaseA) {
		// Starts at alpha 0.2; isCaseA 2, 4 and 5 switch to the buy wording, and 4 and 5 also turn
		// it yellow and fully opaque. Other values keep the claim wording.
		labelBCDFPrice1 = new Label("点击领取立即支付" + price + "元/月，客服电话：4001234567", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		labelBCDFPrice1.addAction(Actions.alpha(0.2f));
		switch (isCaseA) {
		case 1:
			labelBCDFPrice1.setText("点击领取立即支付" + price + "元/月，客服电话：4001234567");
			break;
		case 2:
			labelBCDFPrice1.setText("点击购买立即支付" + price + "元/月，客服电话：4001234567");
			break;
		case 3:
			labelBCDFPrice1.setText("点击领取立即支付" + price + "元/月，客服电话：4001234567");
			break;
		case 4:
		case 5:
			labelBCDFPrice1.setText("点击购买立即支付" + price + "元/月，客服电话：4001234567");
			labelBCDFPrice1.setColor(Color.YELLOW);
			labelBCDFPrice1.addAction(Actions.alpha(1));
			break;
		}
		labelBCDFPrice1.setScale(0.6f);
		labelBCDFPrice1.setPosition(424 - labelBCDFPrice1.getWidth() / 2, 455);
		allGroup.addActor(labelBCDFPrice1);
	}

	/** 动作 */
	public static void addAlphaAction(Actor actor) {
		Action alphaOut = Actions.alpha(0f, 0f);// 透明动作
		Action deAction = Actions.delay(0.8f);// 停留
		Action alphaIn = Actions.alpha(1f, 0.3f);
		actor.addAction(Actions.sequence(alphaOut, deAction, alphaIn));
	}

	/** 动作 */
	public static void actionScale(float time, Actor actor) {
		actor.addAction(Actions.scaleTo(1f, 1f, time, Interpolation.pow3Out));
	}

	/** 领取vip礼包 */
	public static void getVipGift() {
		MyData.gameData.setGetVipLibao(true);
		MyData.gameData.addGold(1000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
		MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 3);
		GRecord.writeRecord(0, MyData.gameData);
		MyHit.hint("获得:金币x1000,钻石x2,Boss模式入场券x1,护盾x3", Color.WHITE, 25f);
	}

	/** 设置 礼包界面图层 */
	public static void setGiftGlayer(GLayer layer) {
		GStage.addToLayer(layer, mengban);
		GStage.addToLayer(layer, allGroup);
	}

	/** 清空 礼包界面图层 */
	public static void cleanGroup() {
		if (mengban != null&& allGroup != null) {
			mengban.remove();
			mengban.clear();
			allGroup.remove();
			allGroup.clear();
		}
	}

	/**
	 * Creates the tutorial particle at the centre of the buy button, in group coordinates, only
	 * when isShow holds and isCaseA is non-zero.
	 */
	private static void showHand(boolean isShow, MyImgButton allBuy, Group allGroup) {
		// 在购买按钮上添加提示动画
		if (isShow && MyGamePlayData.isCaseA != 0) {
			MyParticleTools.getUIp(UIPARTICLE_JIAOXUEQUAN).create(allBuy.getX() + allBuy.getWidth() / 2, allBuy.getY() + allBuy.getHeight() / 2, allGroup);
		}
	}

	private static void touchAnyWhere() {
		touchAnyWhere_Group(allGroup);
	}


	/** 触摸任意位置可以购买 */
	public static void touchAnyWhere_Group(Group group) {
		// 触摸任意位置购买
		if (MyGamePlayData.isTouchAnyBuy()) {
			Actor buyActor = new Actor();
			buyActor.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
			buyActor.setName("buy");
			group.addActor(buyActor);
		}
	}

	/** 扩大关闭按钮的触摸范围 */
	public static void addCloseSize(MyImgButton closeButton, float posX, float posY, gift g) {
		if (MyGamePlayData.isCaseA % 2 != 0) {
			if (closeButton != null && !MyGourdLegendReady.isGourdLegendCZLB && MyGamePlayData.isCaseA != 5) {
				Group group = new Group();
				group.setPosition(posX, posY);
				group.setName("close");
				group.setSize(closeButton.getWidth() * 2, closeButton.getHeight() * 2);
				closeButton.setPosition(closeButton.getWidth() / 2, closeButton.getHeight() / 2);
				group.addActor(closeButton);
				allGroup.addActor(group);
			}
		}

	}

	/** 钻石不足 ： needPrice金额 needDiamond需要钻石 */
	public static void initDiamond(int needDiamond, int needPrice) {
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);// 创建一个矩形
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top, mengban);

		allGroup = new Group();
		GStage.addToLayer(GLayer.top, allGroup);

		allBase = new MyImage(IMG_PUBLIC39, 175, 98, 0);
		allBuy = new MyImgButton(IMG_GIFT23, 213, 283, "buy", 0);
		switch (MyGamePlayData.isCaseA) {

		case 0:
			allClose = new MyImgButton(IMG_GIFT24, 437, 283, "close", 0);
			break;
		case 4:
			System.out.println("e1");
			allClose = new MyImgButton(IMG_BUTTON0, 647, 51, "close", 0);
			allBuy.setPosition(303, 283);
			break;
		}

		Label buyDiamond1 = new Label("*温馨提示*", new Label.LabelStyle(MyAssets.font, new Color(38824959)));
		buyDiamond1.setPosition(345, 142);
		buyDiamond1.setFontScale(1.5f);
		Label buyDiamond2 = new Label("您需要花" + needPrice + "元,购买" + needDiamond + "钻石吗？", new Label.LabelStyle(MyAssets.font, new Color(38824959)));
		buyDiamond2.setPosition(263, 247);
		buyDiamond2.setFontScale(1.3f);

		allGroup.addActor(allBase);
		allGroup.addActor(allClose);
		allGroup.addActor(allBuy);
		allGroup.addActor(buyDiamond1);
		allGroup.addActor(buyDiamond2);

		allGroup.addListener(new InputListener() { /** 把这个按钮作为一组--当触摸有效的时候 */
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("close")) {
						Action action = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow3Out);
						Action runAction = Actions.run(new Runnable() {
							public void run() {
								cleanGroup();
							}
						});
						allGroup.addAction(Actions.sequence(action, runAction));
					}
					if (actor.getName().equals("buy")) {
						// needPrice picks the payment id: 2 sends 0, 6 sends 1, 15 sends 2 and 20
						// sends 3; any other amount leaves the dialog open.
						if (needPrice == 2) {
							GMessage.send(0);
							cleanGroup();
						}
						if (needPrice == 6) {
							GMessage.send(1);
							cleanGroup();
						}
						if (needPrice == 15) {
							GMessage.send(2);
							cleanGroup();
						}
						if (needPrice == 20) {
							GMessage.send(3);
							cleanGroup();
						}
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		allGroup.setOrigin(424, 240);
		allGroup.setScale(0f);
		actionScale(0.2f, allGroup);
	}

	/**
	 * Uses a local mask and group, not the statics, so cleanGroup never touches this notice and
	 * its own handlers remove it.
	 */
	public static void addBuyChaoZhiNotice(int id) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);// 创建一个矩形
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top, mengban);

		Group allGroup = new Group();
		GStage.addToLayer(GLayer.top, allGroup);

		MyImage allBase = new MyImage(IMG_PUBLIC39, 424, 230, 4);

		MyImgButton allBuy = null;
		// isCaseA 1 and 3 get the IMG_GIFT15 button; every other value gets IMG_GIFT21.
		if ((MyGamePlayData.isCaseA != 1 && MyGamePlayData.isCaseA != 3)|| MyGamePlayData.isCaseA == 0) {
			// Buy and close sit 360 in from opposite edges of the base, e.g. an 800-wide base puts
			// buy at 384 and close at 464.
			allBuy = new MyImgButton(IMG_GIFT21, 424 - allBase.getWidth() / 2 + 360, 300, "buy", 4);
		} else {
			allBuy = new MyImgButton(IMG_GIFT15, 424 - allBase.getWidth() / 2 + 360, 300, "buy", 4);
		}
		MyImgButton allClose = new MyImgButton(IMG_GIFT60, 424 + allBase.getWidth() / 2 - 360, 300, "close", 4);

		Label buyDiamond1 = new Label("*温馨提示*", new Label.LabelStyle(MyAssets.font, new Color(38824959)));
		buyDiamond1.setPosition(345, 142);
		buyDiamond1.setFontScale(1.5f);
		Label buyDiamond2 = new Label("该礼包超值优惠，只此一次", new Label.LabelStyle(MyAssets.font, new Color(38824959)));
		buyDiamond2.setPosition(403 - buyDiamond2.getWidth() / 2, 207);
		buyDiamond2.setFontScale(1.2f);

		allGroup.addActor(allBase);
		allGroup.addActor(allClose);
		allGroup.addActor(allBuy);
		allGroup.addActor(buyDiamond1);
		allGroup.addActor(buyDiamond2);

		// The group is placed again on GLayer.most while the mask stays on GLayer.top.
		GStage.addToLayer(GLayer.most, allGroup);

		allGroup.addListener(new InputListener() { /** 把这个按钮作为一组--当触摸有效的时候 */
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("close")) {
						Action action = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow3Out);
						Action runAction = Actions.run(new Runnable() {
							public void run() {
								if (MyGamePlayData.isPlay) {
									MyRank.buyLiBaoFail();
								}
								// In the isGourdLegendCZLB flow with rank 1 open, closing switches
								// the screen to MyRankCg.
								if (MyGourdLegendReady.isGourdLegendCZLB && MyData.gameData.getRankOpen()[1] == 1) {
									MyGourdLegendReady.me.setScreen(new MyRankCg());
								}
								if (mengban != null&& allGroup != null) {
									mengban.remove();
									mengban.clear();
									allGroup.remove();
									allGroup.clear();
								}
							}
						});
						allGroup.addAction(Actions.sequence(action, runAction));
					}
					if (actor.getName().equals("buy")) {
						// payIndex is stored before payInter.send, and the notice is removed
						// without waiting for the payment result.
						GMessage.payIndex = id;// 支付SDK
						GMain.payInter.send(id);
						if (mengban != null&& allGroup != null) {
							mengban.remove();
							mengban.clear();
							allGroup.remove();
							allGroup.clear();
						}
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		// Raises the counter that the initAllGift close handler reads, so that path shows this
		// notice only once.
		MyData.gameData.setIsCahoZhiFail(MyData.gameData.isCahoZhiFail + 1);
		allGroup.setOrigin(424, 240);
	}

	/**
	 * True only when MyLabelText.isSimId is 0 and caseJiOrMM is 1.
	 */
	public static boolean isShowPrice() {
		return MyLabelText.isSimId == 0&& caseJiOrMM == 1;
	}


	/**
	 * Resets MyCharacterChoice.touchUpSet first. isCaseA 1 to 5 open a gift by one rule (the
	 * three-pack if isThreeGift, else g) and then show the shortage hint; 0 shows only the hint,
	 * and other values return without one.
	 */
	public static void lackOf(String type, final gift g) {
		MyCharacterChoice.touchUpSet = false;
		switch (MyGamePlayData.isCaseA) {
		case 0:
			break;
		case 1: {
			if (pass50()) {
				MyHit.hint(type + "不足！~", new Color(1, 1, 1, 1), 25f);
			} else if (isThreeGift()) {
				addThreeGift();
			} else {
				initAllGift(g, true);
			}
		}
			break;
		case 2: {
			if (pass50()) {
				MyHit.hint(type + "不足！~", new Color(1, 1, 1, 1), 25f);
			} else if (isThreeGift()) {
				addThreeGift();
			} else {
				initAllGift(g, true);
			}
		}
			break;
		case 3:
		case 4:
		case 5: {
			if (pass50()) {
				MyHit.hint(type + "不足！~", new Color(1, 1, 1, 1), 25f);
			} else if (isThreeGift()) {
				addThreeGift();
			} else {
				initAllGift(g, true);
			}
		}
			break;
		default:
			return;
		}
		MyHit.hint(type + "不足！~", new Color(1, 1, 1, 1), 25f);
	}

}
