/*
 * Builds the shop screen from two scene2d groups that slide in together. The fixed left panel
 * (`shop`) enters from x = -848, and a clipped, drag-scrolled strip of product cards (`shopBase`
 * inside `shopCilp`) enters from x = 848. The static flag `isWeixinOrZhifubao` picks one of two
 * card layouts: nine cards from the `shop*` arrays via `addNormalShop`, or five cards from the
 * `shop*A` arrays via `addOtherWay`. Card purchases change `MyData.gameData`, refresh the menu-bar
 * counters and write record 0. Leaving goes through the menu bar's `exchangeMenu`, which slides
 * both groups back out and then calls `MyInterfaceControl.exitShop`.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public class MyShop extends GScreen {
	/**
	 * Static and shared: `init` copies it from `MyGamePlayData.isOtherWayPay` before building, the
	 * two tab images set it on touch, and `dispose` resets it to false. It decides which card
	 * layout is built, which tab textures show, and whether the tabs or the title image go on the
	 * left panel.
	 */
	public static boolean isWeixinOrZhifubao = false;
	MyImage blackGround;
	MyMenuBar myMenuBar;

	/**
	 * `shop` holds the left panel. `shopBase` holds only the cards and is emptied and refilled
	 * each time a layout is built.
	 */
	public Group shop;// 商城界面内容层
	public Group shopBase;
	int downx;
	int movex;
	/**
	 * Wraps `shopBase` so the scrolling strip is drawn only within the clip area set in
	 * `initShop`.
	 */
	GClipGroup shopCilp;

	/**
	 * Parallel arrays indexed by card: card i draws `shopPrice[i]` and the image ids
	 * `shopTitle[i]`, `shopContent[i]` and `shopImage[i]`. The last title entry (0) is never read,
	 * because the last card has no title. The touchUp handler hardcodes the charges, so a price
	 * edited here changes only the drawn number.
	 */
	public int[] shopPrice = { 20, 180, 15, 130, 2, 6, 15, 20, 30 };
	public int[] shopTitle = { 733, 733, 732, 732, 734, 734, 734, 734, 0 };
	public int[] shopContent = { 714, 713, 716, 715, 706, 707, 708, 709, 736 };
	public int[] shopImage = { 555, 555, 555, 555, 702, 702, 702, 702, 702 };

	/**
	 * Same values as the last five entries of the nine-card arrays, used by the five-card layout.
	 */
	public int[] shopPriceA = { 2, 6, 15, 20, 30 };
	public int[] shopTitleA = { 734, 734, 734, 734, 0 };
	public int[] shopContentA = { 706, 707, 708, 709, 736 };
	public int[] shopImageA = { 702, 702, 702, 702, 702 };

	/**
	 * Bonus numbers drawn with `IMG_SHOP33` digits on each card of the five-card layout, e.g. card
	 * 2 shows 18.
	 */
	public int[] shopExtraA = { 2, 6, 18, 26, 40 };

	@Override
	public void init() {
		// Must run before `initShop`, which reads the flag to choose tabs, textures and layout.
		isWeixinOrZhifubao = MyGamePlayData.isOtherWayPay;
		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);

		
		initShop();
		// 顶部菜单条
		myMenuBar = new MyMenuBar() {
			
			@Override
			public void goShop(int page) {

			}
			
			// Exit animation: the card strip slides back to x = 848 and the panel to x = -848,
			// where `initShop` placed them before their entry slides.
			@Override
			public void exchangeMenu() {
				// `GameAction` builds actions in shared state, so `clean` is called before each
				// actor's actions to keep them separate.
				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				GameAction.startAction(shopCilp, true, 1);
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				// Queued after the panel's move so the screen exits only once the slide has
				// played.
				Action action = Actions.run(new Runnable() {

					public void run() {
					
						MyInterfaceControl.exitShop(MyShop.this);
					}
				});
				GameAction.addAction(action);
				GameAction.setAction(new int[] { 0, 1 }, true);
				GameAction.startAction(shop, true, 1);
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
	}

	@Override
	public void run() {
	

	}

	@Override
	public void dispose() {
		// The static flag outlives this screen, so it is reset here. `init` sets it again on the
		// next entry anyway.
		isWeixinOrZhifubao=false;
		myMenuBar.free();
		blackGround.remove();
		blackGround.clear();
		
		shopCilp.remove();
		shopCilp.clear();
		
		shop.remove();
		shop.clear();
		

		shopBase.remove();
		shopBase.clear();
		
	}
	/**
	 * 初始化商店
	 */
	public void initShop() {
		shop = new Group();
		shopBase = new Group();
		int x = 53;
		int y = 99;
		// x and y (53, 99) are the origin of the left panel; its images are placed at offsets from
		// them, e.g. `chaoZhi` at (77, 131).
		MyImage blackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP1), x, y, 0);
		MyImage chaoZhi = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP12), x + 24, y + 32, 0);
		MyImage chaoZhiTitle = new MyImage(PAK_ASSETS.IMG_SHOP11, x + 34, y + 82, 0);
		MyImage chaoZhiContent = new MyImage(PAK_ASSETS.IMG_SHOP13, x + 8, y + 95, 0);
		MyImage title = new MyImage(PAK_ASSETS.IMG_SHOP0, x + 371, 106, 4);
		// The two tabs are made touchable so their listeners receive events.
		final MyImage duanxin = new MyImage(PAK_ASSETS.IMG_SHOP25, 75, 55, 0);
		duanxin.setTouchable(Touchable.enabled);
		final MyImage disanfang = new MyImage(PAK_ASSETS.IMG_SHOP27, 295, 55, 0);
		disanfang.setTouchable(Touchable.enabled);
		
		// The texture pair shows the current mode: false gives `SHOP26`/`SHOP27`, true gives
		// `SHOP25`/`SHOP28`. Both tab listeners repeat this check after changing the flag.
		if (!isWeixinOrZhifubao) {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
			disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
		} else {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
			disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
		}

		duanxin.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The flag is set before the rebuild, so the texture check below always takes its
				// first branch here.
				isWeixinOrZhifubao = false;
				addNormalShop();
				
				
				if (!isWeixinOrZhifubao) {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
				} else {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
				}
			};

		});
		disanfang.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Switches to the five-card layout. `addOtherWay` also clamps the strip position,
				// because it is narrower.
				isWeixinOrZhifubao = true;
				addOtherWay();
				if (!isWeixinOrZhifubao) {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
				} else {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
				}
			};

		});

		MyImgButton chaoZhiBuy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, x + 42, y + 267, "chaoZhiBuy", 0);
		chaoZhiBuy.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("超值购买");
				// Opens the `czlb` gift through `MyGift`. The left panel makes no data change
				// itself.
				MyGift.initAllGift(MyGift.gift.czlb, true);
				
			
				super.touchUp(event, x, y, pointer, button);
			}

		});

		MyImage chaoZhiPriceImage = new MyImage(PAK_ASSETS.IMG_SHOP10, x + 74, y + 274, 0);
		// The number 25 drawn beside the left panel's price image is a constant, not read from any
		// array.
		GNumSprite chaoZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), 25, 0, (byte) 4);
		chaoZhiPrice.setPosition(x + 44 + 78, y + 286);

		shop.addActor(blackGround);
		shop.addActor(chaoZhi);
		shop.addActor(chaoZhiTitle);
		shop.addActor(chaoZhiContent);
		shop.addActor(chaoZhiBuy);
		shop.addActor(chaoZhiPriceImage);
		shop.addActor(chaoZhiPrice);
		// The tabs are added only when the flag is true at build time. Tapping `duanxin` later
		// changes the cards but leaves the tabs in place.
		if (isWeixinOrZhifubao) {
			shop.addActor(duanxin);
			shop.addActor(disanfang);
		} else {
			shop.addActor(title);
		}
		// Starts off to the left, then eases to (0, 0) over 0.3 s via `moveToAction`.
		shop.setPosition(-848, 0);
		moveToAction(0, 0, shop, false, 1);

		// The card strip is filled before it is wrapped in the clip group and added to the stage.
		if (isWeixinOrZhifubao) {
			addOtherWay();
		} else {
			addNormalShop();
		}

		shopCilp = new GClipGroup();
		shopCilp.addActor(shopBase);
		// Cards outside the rectangle given by 250, 128 and 513 by 311 are hidden while the strip
		// scrolls.
		shopCilp.setClipArea(250, 128, 513, 311);

		GStage.addToLayer(GLayer.map, shop);
		GStage.addToLayer(GLayer.map, shopCilp);

		// Starts off to the right and slides in alongside the panel.
		shopCilp.setPosition(848, 0);
		moveToAction(0, 0, shopCilp, false, 1);
	}

	/**
	 * 添加普通商店界面的内容
	 */
	private void addNormalShop() {
		
		// `Group.clear` removes children and listeners, so repeated tab taps rebuild the strip
		// without stacking duplicate touch listeners.
		shopBase.clear();
		// Card i has its left edge at x + 32 + i * 175, so cards sit 175 px apart. Card 2 is at
		// 601 and card 8 at 1651.
		int x = 219;
		int y = 131;
		
		for (int i = 0; i < shopPrice.length; i++) {
			// Every index but the last uses the standard card. The last card (index 8) uses the
			// `IMG_SHOP2` background, has no title, and gets the `haohua` badge.
			if (i < shopPrice.length - 1) {

				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP3, x + 32 + i * 175, y, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage title = new MyImage(shopTitle[i], x + 64 + i * 175, 150, 0);
				title.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContent[i], x + 17 + i * 175, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, x + 50 + i * 175, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImage[i], x + 81 + i * 175, 373, 0);
				buyImage.setCanDrawOutside(true);
				// Indices 0 to 3, the ones using icon 555, move the icon 10 px left (81 to 71).
				// For i = 1 that puts it at 465.
				if (i<4) {
					buyImage.setPosition(x + 71 + i * 175, 373);
				}
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0,
						(byte) 4);
				buyZhiPrice.setPosition(x + 131 + i * 175, 385);
				shopBase.addActor(black);
				shopBase.addActor(title);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
			} else {
				
				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP2, x + 32 + i * 175, y, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContent[i], x + 17 + i * 175, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, x + 50 + i * 175, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImage[i], x + 81 + i * 175, 373, 0);
				buyImage.setCanDrawOutside(true);
			
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0,
						(byte) 4);
				buyZhiPrice.setPosition(x + 131 + i * 175, 385);
				MyImage haohua = new MyImage(PAK_ASSETS.IMG_SHOP7, x + 42 + i * 175, 181, 0);
				haohua.setCanDrawOutside(true);
				shopBase.addActor(black);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(haohua);

			}
		}
		// The drag-scroll span passed here is 1580, against 880 in the five-card layout, roughly
		// card count times 175 (9 × 175 = 1575, 5 × 175 = 875).
		shopBase.addListener(MyUItools.getMoveListener(shopBase, 1580, 523, 5, true));
		shopBase.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				// Claims the touch only when it starts on a buy button, so this listener's touchUp
				// runs only for button presses. Drags on card backgrounds are left to the move
				// listener.
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				} else {
					return false;
				}
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers a purchase, so a second finger cannot buy twice.
				if (event.getPointer() == 0) {

					Actor actor = event.getTarget();
					// The target is the button where the press began. Buttons are named "buy" plus
					// their loop index, so buy0 to buy8 match cards 0 to 8.
					if (actor.getName().equals("buy0")) {
						System.out.println("buy0");
						// Charges 20 diamonds for 10 power: with 25 diamonds the balance drops to
						// 5 and power rises by 10. With fewer than 20, `lackOf` opens the `czlb`
						// gift instead.
						if (MyData.gameData.getDiamond() >= 20) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
							MyData.gameData.setPower(MyData.gameData.getPower() + 10);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得10点体力", Color.WHITE,75);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy1")) {
						System.out.println("buy1");
						// Same pattern as buy0: 180 diamonds buy 100 power.
						if (MyData.gameData.getDiamond() >= 180) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
							MyData.gameData.setPower(MyData.gameData.getPower() + 100);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得100点体力", Color.WHITE,75);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy2")) {
						System.out.println("buy2");
						// 15 diamonds buy 5000 gold. The menu bar's gold counter is refreshed, not
						// its power counter.
						if (MyData.gameData.getDiamond() >= 15) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
							MyData.gameData.addGold(5000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得5000金币", Color.WHITE,75);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy3")) {
						System.out.println("buy3");
						// 130 diamonds buy 50000 gold.
						if (MyData.gameData.getDiamond() >= 130) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
							MyData.gameData.addGold(50000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得50000金币", Color.WHITE,75);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy4")) {
						System.out.println("buy4");
						System.out.println(MyGamePlayData.isCaseA);
						// When `isCaseA` is 0 the purchase goes through `MyGift.initDiamond`,
						// otherwise through `GMessage.send` with the card index minus 4. The
						// second `initDiamond` argument matches the card's displayed price: 2, 6,
						// 15 and 20 for buy4 to buy7.
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(20, 2);
						}else{
							GMessage.send(0);
						}
					}
					if (actor.getName().equals("buy5")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(65, 6);
						}else{
							GMessage.send(1);
						}
					}
					if (actor.getName().equals("buy6")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(180, 15);
						}else{
							GMessage.send(2);
						}
					}
					if (actor.getName().equals("buy7")) {
						System.out.println("buy7");
						System.out.println("MyGamePlayData.isCaseA"+MyGamePlayData.isCaseA);
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(255, 20);
						}else{
							GMessage.send(3);
						}
					}
					if (actor.getName().equals("buy8")) {
						System.out.println("buy8");
						// Opens the `hhlb` gift, the same action as buy4 in the five-card layout.
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					// 保存数据
					GRecord.writeRecord(0, MyData.gameData);
					// The record above is written on every first-pointer release that passed
					// touchDown, including presses that only showed `lackOf`.
					super.touchUp(event, x, y, pointer, button);
				}

			}
		});
	}
	/**
	 * 添加第三方支付的购物方式
	 */
	private void addOtherWay() {
		
		shopBase.clear();
		// Stops a strip scrolled past -357 in the nine-card layout from staying that far left once
		// the shorter five-card list is built.
		shopBase.setPosition(Math.max(-357, shopBase.getX()), shopBase.getY());
		
		for (int i = 0; i < shopPriceA.length; i++) {
			int x = 219;
			int y = 131;
			if (i < shopPriceA.length - 1) {

				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP3, x + 32 + i * 175, y, 0);
				// Each standard card here also gets a bonus image and bonus digits at y 182/183,
				// drawn from `shopExtraA[i]`.
				MyImage extra = new MyImage(PAK_ASSETS.IMG_SHOP32, x + 44 + i * 175, 182, 0);
				GNumSprite parice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4, (byte) 0);
				parice.setPosition(x + 131 + i * 175, 183);

				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage title = new MyImage(shopTitleA[i], x + 64 + i * 175, 150, 0);
				title.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContentA[i], x + 17 + i * 175, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, x + 50 + i * 175, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImageA[i], x + 81 + i * 175, 373, 0);
				buyImage.setCanDrawOutside(true);
				// Only icon 555 moves 10 px left; this list uses 702 in every slot.
				if (shopImageA[i] == 555) {
					buyImage.setPosition(x + 71 + i * 175, 373);
				}
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0,
						(byte) 4);
				buyZhiPrice.setPosition(x + 131 + i * 175, 385);
				shopBase.addActor(black);
				shopBase.addActor(title);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(extra);
				shopBase.addActor(parice);
			} else {

				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP2, x + 32 + i * 175, y, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContentA[i], x + 17 + i * 175, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, x + 50 + i * 175, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImageA[i], x + 81 + i * 175, 373, 0);
				buyImage.setCanDrawOutside(true);
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0,
						(byte) 4);
				buyZhiPrice.setPosition(x + 131 + i * 175, 385);
				MyImage haohua = new MyImage(PAK_ASSETS.IMG_SHOP7, x + 42 + i * 175, 181, 0);
				haohua.setCanDrawOutside(true);
				// On the last card the bonus moves down to y 212/213, below the `haohua` badge at
				// 181.
				MyImage extra = new MyImage(PAK_ASSETS.IMG_SHOP32, x + 44 + i * 175, 212, 0);
				extra.setCanDrawOutside(true);
				GNumSprite parice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4, (byte) 0);
				parice.setPosition(x + 131 + i * 175, 213);
				shopBase.addActor(black);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(haohua);
				shopBase.addActor(extra);
				shopBase.addActor(parice);

			}

			
		}

		shopBase.addListener(MyUItools.getMoveListener(shopBase, 880, 523, 5, true));
		shopBase.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				} else {
					return false;
				}
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() == 0) {

				

					Actor actor = event.getTarget();
					// Names here follow this list's indices, so buy0 to buy3 trigger what buy4 to
					// buy7 trigger in the nine-card layout, and buy4 opens `hhlb`. The printed
					// labels use the nine-card names.
					if (actor.getName().equals("buy0")) {
						System.out.println("buy4");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(20, 2);
						}else{
							GMessage.send(0);
						}
					}
					if (actor.getName().equals("buy1")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(65, 6);
						}else{
							GMessage.send(1);
						}
					}
					if (actor.getName().equals("buy2")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(180, 15);
						}else{
							GMessage.send(2);
						}
					}
					if (actor.getName().equals("buy3")) {
						System.out.println("buy7");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(255, 20);
						}else{
							GMessage.send(3);
						}
					}
					if (actor.getName().equals("buy4")) {
						System.out.println("buy8");
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					
					// Saves game data after every first-pointer release on a button, as in the
					// nine-card layout.
					GRecord.writeRecord(0, MyData.gameData);
					super.touchUp(event, x, y, pointer, button);
				}

			}
		});
	}

	/**
	 * 使角色移动到指定的位置
	 * 
	 * @param movex
	 *            目标x坐标
	 * @param movey
	 *            目标y坐标
	 * @param actor
	 *            需要移动的角色
	 * @param isSequence
	 *            是否是序列
	 * @param repeatNum
	 *            重复的次数
	 */
	public void moveToAction(int movex, int movey, Actor actor, boolean isSequence, int repeatNum) {
		// Clears the shared `GameAction` state, queues a 0.3 s move with `pow3Out` easing, and
		// starts it on the actor. Both entry slides call this with target (0, 0).
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}
}
