/*
 * Builds and runs the normal-mode map screen: a drag-scrollable strip of 30 level buttons with
 * star ratings, boss icons, level numbers and a lock over the nearest locked chapter, plus menu,
 * shop, draw and gift buttons. init fills starNumber and mapOffx through initData first, because
 * initBottomMap, initBelow and the lock popup all read them. The map group bottomgEx scrolls, and
 * the button and particle groups copy its position each act so they move with it. openBigMapRank
 * spends stars or diamonds to unlock a chapter, then removes the lock actors that addButtonAndStar
 * kept in fields. run refreshes the gift button image and swaps the monthly-package button once it
 * has been bought.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/** 普通模式地图界面 */
public class MyGourdLegendMap extends GScreen implements PAK_ASSETS {

	/**
	 * Holds whichever monthly-package button addBaoYueGift builds; it is created only once and
	 * reused when run calls addBaoYueGift again after a purchase.
	 */
	Group baoyueGroup;
	/**
	 * The purchase button shown while the package is not owned; run hides it and sets it to null
	 * once isBaoYue() turns true, so the swap happens only once.
	 */
	MyImgButton baoyue = null;
	MyImgButton getBaoYue = null;
	/**
	 * Total stars over all levels. initData adds to it with +=, so it is correct only if initData
	 * runs once per screen instance.
	 */
	private int starNumber = 0;
	/** 关卡按钮 */
	private GGroupEx buttonEX;

	/** 地图体 */
	private GGroupEx bottomgEx;
	/** 地图偏移 */
	private float mapOffx;
	/** 地图锁粒子 */
	private GParticleSprite mapsuo;
	/** 地图锁图片 */
	private MyImage suoImage;
	/** 地图锁标题 */
	private MyImage suoTitleImage;
	/** 开启地图需要达到的星星 */
	private GNumSprite suoStarNeed;
	/** 已经拥有的星星 */
	private GNumSprite suoStar;
	/** 按钮的粒子 */
	private GEffectGroup buttonParticle;
	/** 点亮按钮的粒子 */
	private GEffectGroup particleGroup;
	@Override
	public void init() {
		// Records this screen as the current face; the shop and treasure screens are also told to
		// return to GeneralModeMap.
		MyGamePlayData.iWantToStrong = false;
		MyGamePlayData.face = MyConstant.MyInterface.GeneralModeMap;
		// Must run before initBottomMap and initBelow, which read starNumber and mapOffx.
		initData();
		initBottomMap();
		if(MyLabelText.isShowBaoYue_LT()){
			MyLabelText.setBaoYue_LT();//设置大号状态
			addBaoYueGift();
		}
		// The menu bar's back action leads to the main menu, and its shop action records this map
		// as the face the shop returns to.
		MyMenuBar menuBar = new MyMenuBar() {
			// 返回主界面的继承
			public void exchangeMenu() {
				setScreen(new MyMainMenu());
			}

			public void goShop(int id) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyShop());
		};
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		/**** 下边控件 ****/
		initBelow();
		// Its image is replaced on each run call to match which gift packs have already been
		// taken.
		giftbutton = new MyImgButton(IMG_BIGMAP14, 66, 190, "gift", 4);
		MyImgButton xj = new MyImgButton(IMG_GIFT70, 66, 100, "xj", 4);
		xj.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyGift.initAllGift(MyGift.gift.xjhy, true);
			};

			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return true;
			};
		});
		// Picks the pack from what has been claimed: xslb while the first pack is untaken, then
		// tylb while the second is untaken, and xydlb after both.
		giftbutton.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (MyData.gameData.isGetXSlibao()) {
					if (MyData.gameData.isGetTYlibao()) {
						MyGift.initAllGift(MyGift.gift.xydlb, true);
					}else {
						MyGift.initAllGift(MyGift.gift.tylb, true);
					}
				}else {
					MyGift.initAllGift(MyGift.gift.xslb, true);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return true;
			}
		});
		GStage.addToLayer(GLayer.map, giftbutton);

		// The xj button exists in every case but is only put on the stage when both label flags
		// are set.
		if (MyLabelText.isYd && MyLabelText.isBaoYue) {
			GStage.addToLayer(GLayer.map, xj);
		}

		if (MyData.teach.isPlayGame() && !MyData.teach.isXslb()) {
			MyData.teach.teach(68, 194);
			GSound.playSound(SOUND_HONG_TEACH_2);
		}

		if (MyData.teach.isPlayFisrtRank() && !MyData.teach.isRoleUp()) {
			MyData.teach.teach(246, 202);

		}
		// Once the fourth level (index 3) is open, the hint is marked as done and the tutorial
		// data is saved to record slot 2.
		if (MyData.teach.isPet() && !MyData.teach.isHintBillOpen()) {
			if (MyData.gameData.getRankOpen()[3] == 1) {
				MyData.teach.setHintBillOpen(true);
				GRecord.writeRecord(2, MyData.teach);
			}
		}
		//第六章开启
		if (MyGamePlayData.isRankJustOpen) {
			// Shown when the sixth level is open but the seventh is still closed.
			if (MyData.gameData.getRankOpen()[5] == 1&&MyData.gameData.getRankOpen()[6] == 0) {
				MyHit.hint("炼狱魔窟开启了~~", new Color(1, 1, 1, 1), 75);
			}
		}
		// When a level has just opened and no tutorial is running, one pack is offered; returning
		// after xjhy keeps fslb from also showing, and everything else has already been built by
		// then.
		if (MyGamePlayData.isRankJustOpen && !MyData.teach.isTeach) {
			if(MyGamePlayData.isCaseA!=0){
				if (!MyData.gameData.isShowXJHY()&&!MyData.gameData.isGetXJHY()&& MyLabelText.isYd
						&& MyLabelText.isBaoYue) {
					MyGift.initAllGift(MyGift.gift.xjhy, true);
					MyData.gameData.setShowXJHY(true);
					return;
				}
				MyGift.initAllGift(MyGift.gift.fslb, true);
			}

		}
	}

	/**
	 * 判断是否显示自动大号
	 */
	public void autoShowBaoYue() {
		// After the pack is shown, the entry count is set to 1, so it is offered at most once;
		// while isBaoYue() is true the count stays 0 and nothing is shown.
		if(MyLabelText.isShowBaoYue_auto()){
			if(0==MyData.gameData.getIntoMapNum()){
				if(!MyData.gameData.isBaoYue()){
					MyGift.initAllGift(MyGift.gift.zslb, true);
					MyData.gameData.setIntoMapNum(1);
				}
			}
		}
	}

	/**
	* 添加图片上的大号礼包
	*/
	private void addBaoYueGift() {

		if (baoyueGroup == null) {
			baoyueGroup = new Group();
		}

		int x = 10;
		int y = 300;
		// An owner gets the daily-claim button. The gold and diamond tiers are checked separately,
		// so if both flags are set, one touch runs both claims.
		if (MyData.gameData.isBaoYue()) {
			getBaoYue = new MyImgButton(MyAssetsTools.getRegion(IMG_MEIRILINGQU), x, y, "open", 0);
				getBaoYue.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						if(MyData.gameData.isBaoYue_HuangJin()){
							if(!MyData.gameData.isGetBaoYue_HuangJin()){
								System.out.println("领取黄金礼包");
								GMessage.getBaoYue_HuangJin();
								MyHit.hint("获得15钻石,150金币,开局冲刺x1,护盾x1,终极冲刺x1", Color.WHITE, 25);
							}else{
								System.out.println("今日已领取");
								MyHit.hint("今日已领取", Color.WHITE, 25);
							}
						}
						if(MyData.gameData.isBaoYue_ZhuanShi()){
							if(!MyData.gameData.isGetBaoYue_ZhuanShi()){
								System.out.println("领取钻石礼包");
								GMessage.getBaoYue_ZhuanShi();
								MyHit.hint("获得20钻石,200金币,体力x10,终极冲刺x2,护盾x2,生命接力x2", Color.WHITE, 25);
							}else{
								System.out.println("今日已领取");
								MyHit.hint("今日已领取", Color.WHITE, 25);
							}
						}
					}
				});
			baoyueGroup.addActor(getBaoYue);
			GStage.addToLayer(GLayer.bottom, baoyueGroup);
		} else {//显示大号图片
			// The gold image is the default, and only type "2" switches to the diamond image; on
			// touch, types other than "1" and "2" open nothing.
			int id = IMG_HUANGJINLIBAO;
			if (MyLabelText.baoyueType.equals("2")) {
				id = IMG_ZHUANSHILIBAO;
			}
			baoyue = new MyImgButton(MyAssetsTools.getRegion(id), x, y,
					"open", 0);
			baoyue.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (MyLabelText.baoyueType.equals("1")) {// 黄金礼包
						MyGift.initAllGift(MyGift.gift.hjlb, true);
					} else if (MyLabelText.baoyueType.equals("2")) {// 钻石礼包
						MyGift.initAllGift(MyGift.gift.zslb, true);
					}
				}
			});
			baoyueGroup.addActor(baoyue);
			GStage.addToLayer(GLayer.bottom, baoyueGroup);
		}
	}
	/**
	 * 初始化数据
	 */
	private void initData() {
		// Every entry of getRankStar() counts, so the total is the sum of the stars earned on all
		// levels.
		for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
			starNumber +=MyData.gameData.getRankStar()[i];
		}

		// 通过判断开启到第几关自动设定地图背景
		for (int i = 0; i < 30; i++) {
			if (MyData.gameData.getRankOpen()[i] != 0) {
				mapOffx = MyData.generalModeMapPlace.get(i).getX();
			} else {
				break;
			}

		}
		// 3992 caps the later scroll at 3992 - 600 = 3392, which is the map width 4240 minus the
		// 848 passed to the move listener.
		this.mapOffx = Math.min(3992, mapOffx);
	}
	/**
	 * 设置下边的控件
	 */
	private void initBelow() {
		// The shop button, star counter and lucky-draw button sit on the map layer, so they do not
		// scroll with the map.
		GGroupEx belowEx = new GGroupEx();
		MyImgButton shopButton;

		shopButton = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON14), 30, 380, "shop", 0);

		MyImage starBase = new MyImage(MyAssetsTools.getRegion(IMG_BIGMAP1), 424, 446, 4);


		// Shows the starNumber total, which is why initData must have run first.
		GNumSprite starNum = new GNumSprite(MyAssetsTools.getRegion(IMG_NUMBER1), starNumber, "x", 0, 4);
		starNum.setPosition(439, 446);

		MyImgButton luckDraw = new MyImgButton(MyAssetsTools.getRegion(IMG_BIGMAP2), 610, 380, "luckDraw", 0);

		belowEx.addActor(shopButton);
		belowEx.addActor(starBase);
		belowEx.addActor(starNum);
		belowEx.addActor(luckDraw);

		GStage.addToLayer(GLayer.map, belowEx);
		luckDraw.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyTreasure());
			}
		});
		shopButton.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyShop());
			};
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return false;
			};
		});

	}

	/**
	 * 生成底图
	 */
	private void initBottomMap() {
		bottomgEx = new GGroupEx();
		// These three groups copy bottomgEx's position on every act, so buttons and particles
		// follow the map while the move listener drags it.
		buttonEX = new GGroupEx() {
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		buttonParticle = new GEffectGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		particleGroup = new GEffectGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		// 添加地图
		for (int i = 1; i < 6; i++) {
			MyImage bottom = new MyImage("a" + i + ".jpg", (i - 1) * 848, 0, 0);
			bottom.setTouchable(Touchable.enabled);
			bottomgEx.addActor(bottom);

		}
		addButtonAndStar(buttonEX);
		// 开启新关卡的闪光粒子
		MyParticleTools.getUIp(UIPARTICLE_UI_DADITU_EFFECT004).create(2120, 240, particleGroup);

		// The order the groups are added sets the draw order: map, button halos, buttons, then the
		// level-open particles on top.
		GStage.addToLayer(GLayer.bottom, bottomgEx);
		GStage.addToLayer(GLayer.bottom, buttonParticle);
		GStage.addToLayer(GLayer.bottom, buttonEX);
		GStage.addToLayer(GLayer.bottom, particleGroup);
		// Scrolls so the furthest open level sits about 600 from the left edge; mapOffx 1500 gives
		// x = -900, and any mapOffx up to 600 leaves the map unshifted.
		bottomgEx.setPosition(bottomgEx.getX() - Math.max(0, mapOffx - 600), 0);
		// 地图添加监听器，移动地图
		bottomgEx.addListener(MyUItools.getMoveListener(bottomgEx, 4240, 848, 10, true));

	}

	/**
	 * 创建关卡开启按钮，关卡开启星星，大关卡开启图标并添加到团体中。
	 * 
	 */
	private void addButtonAndStar(Group group) {
		// Centre of each level's button; it is filled here for open levels and in the second loop
		// for closed non-boss levels, then used to place particles and numbers.
		float[][] xy = new float[30][2];
		//进入某一关卡
		for (int i = 0; i < 30; i++) {
			if (MyData.gameData.getRankOpen()[i] != 0) {
				String buttonImg = MyData.generalModeMapPlace.get(i).getImgName();
				int x = MyData.generalModeMapPlace.get(i).getX();
				int y = MyData.generalModeMapPlace.get(i).getY();
				// The button's name is its level index; touchUp parses it and adds 1, so index 4
				// opens level 5.
				MyImgButton buttonEnter = new MyImgButton(MyAssetsTools.getRegion("public" + buttonImg + ".png"), x, y, i+ "",
						0);
				xy[i][0] = buttonEnter.getX() + buttonEnter.getWidth() / 2;
				xy[i][1] = buttonEnter.getY() + buttonEnter.getHeight() / 2;

				addStar(buttonEnter, group, i);
				// The frontier level (open, with the next one closed) gets a halo particle.
				if (MyData.gameData.getRankOpen()[i] == 1&& MyData.gameData.getRankOpen()[i+1]==0) {
					MyParticleTools.getUIp(UIPARTICLE_POINTHELO).create(xy[i][0], xy[i][1]-5, buttonParticle);
				}
				group.addActor(buttonEnter);
				buttonEnter.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound(SOUND_U_BUTTOM);
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						setScreen(new MyGourdLegendTarget(
								(byte) (Integer.parseInt(buttonEnter.getName()) + 1)));
					}
				});
			}
			// For a just-opened frontier, a full-screen actor on the top layer catches touches
			// until the closing action removes it and clears isRankJustOpen. A boss level waits
			// 0.5 s, shakes with a particle and waits 1 s; any other level shows a blue particle
			// and waits 1.5 s.
			if (MyGamePlayData.isRankJustOpen) {
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
					Actor gs = new Actor();
					gs.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
					GStage.addToLayer(GLayer.top, gs);
					final int key = i;
					Action deAction1 = Actions.delay(0.5f);
					Action deAction2 = Actions.delay(1);
					Action shake = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							MyUItools.toShakeScreen(10, 6);
							MyParticleTools.getUIp(UIPARTICLE_BOSSAPPEARS).create(xy[key][0], xy[key][1], particleGroup);
							return true;
						}
					});

					Action deAction3 = Actions.delay(1.5f);
					Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							gs.remove();
							MyGamePlayData.isRankJustOpen = false;
							return true;
						}
					});
					if ((i + 1) % 5 == 0) {
						group.addAction(Actions.sequence(deAction1, shake, deAction2, action));
					} else {
						MyParticleTools.getUIp(UIPARTICLE_BLUEPOINTAPPEAR).create(xy[i][0], xy[i][1], group);
						group.addAction(Actions.sequence(deAction3,action));
					}
				}
			}
		}

		//boss图标
		for (int i = 0; i < 30; i++) {
			// Every fifth level (indexes 4, 9 ... 29) shows a boss animation; bossName index (i +
			// 1) / 5 - 1 maps index 4 to 0 and index 29 to 5.
			if ((i + 1) % 5 == 0) {

				GSimpleAnimation bossAnimation = new GSimpleAnimation(
						MyRank.bossName[(i + 1) / 5 - 1] + ".json", "move",
						(byte) 2, false);
				int x = MyData.generalModeMapPlace.get(i).getX();
				int y = MyData.generalModeMapPlace.get(i).getY();
				bossAnimation.setPosition(x + 35, y + 28);
				// A just-opened boss frontier starts 200 lower, rises over 0.4 s, then shrinks to
				// half size over 1 s; all other bosses are placed at half scale at once.
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0
						&& MyGamePlayData.isRankJustOpen) {
					bossAnimation.setPosition(bossAnimation.getX(),
							bossAnimation.getY() - 200);
					Action moveAction = Actions.moveBy(0, 200, 0.4f, Interpolation.pow5In);
					Action scaleAction = Actions.scaleTo(0.5f, 0.5f, 1,
							Interpolation.linear);
					bossAnimation.addAction(Actions.sequence(moveAction,
							scaleAction));
					group.addActor(bossAnimation);
				} else {
					bossAnimation.setScale(0.5f);
					group.addActor(bossAnimation);
				}
			} else {
				GNumSprite rankNum = new GNumSprite(MyAssetsTools.getRegion(IMG_NUMBER3), i + 1, 0,(byte) 5);
				// A closed rank has no button: its number is centred on the button's place.
				if (MyData.gameData.getRankOpen()[i] == 0) {
					AtlasRegion place = MyAssetsTools.getRegion("public" + MyData.generalModeMapPlace.get(i).getImgName() + ".png");
					xy[i][0] = MyData.generalModeMapPlace.get(i).getX() + place.getRegionWidth() / 2f;
					xy[i][1] = MyData.generalModeMapPlace.get(i).getY() + place.getRegionHeight() / 2f;
				}
				// The number sits 10 below the centre stored in xy.
				rankNum.setPosition(xy[i][0], xy[i][1] - 10);
				group.addActor(rankNum);

			}
		}

		/********* 地图锁 ********/
		for (int i = 1; i < 30; i++) {
			// Only indexes 10 and 20 pass i % 10 == 0, checking big-rank entries 0 and 1. The
			// break puts a lock only on the first closed chapter, so the suo fields and mapsuo
			// refer to that one lock.
			if( i%10==0&&MyData.gameData.getBigRankOpen()[(i/10-1)]==0){
				int x = MyData.generalModeMapPlace.get(i).getX();
				int y = MyData.generalModeMapPlace.get(i).getY();
				suoImage = new MyImage(IMG_BIGMAP9, x + 28,
						y + 25, 4);
				suoImage.setTouchable(Touchable.enabled);
				suoImage.setCanDrawOutside(true);
				final int id = i;
				suoImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
											 float y, int pointer, int button) {
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
										int pointer, int button) {
						// id / 10 - 1 turns 10 into chapter 0 and 20 into chapter 1.
						openBigMapRank(getStarNeed(id), id / 10 - 1);
					}
				});

				// With the stars required, only the ready title shows. Otherwise the owned and
				// required counts are drawn over the title image.
				if (starNumber >= getStarNeed(id)) {
					suoTitleImage = new MyImage(IMG_BIGMAP7, x + 28, y + 78, 4);
				} else {
					suoTitleImage = new MyImage(IMG_BIGMAP4, x + 28, y + 78, 4);
					suoStarNeed = new GNumSprite(IMG_NUMBER15, getStarNeed(id), 0,
												 (byte) 4);
					suoStarNeed.setPosition(suoTitleImage.getX() + 34,
							suoTitleImage.getY());
					suoStar = new GNumSprite(IMG_NUMBER15, starNumber, 0, (byte) 4);

					suoStar.setPosition(suoTitleImage.getX() - 8,
							suoTitleImage.getY());

				}
				group.addActor(suoImage);
				group.addActor(suoTitleImage);

				// suoStarNeed and suoStar stay null when the stars already suffice, which is why
				// they are checked before use.
				if (suoStarNeed != null) {
					group.addActor(suoStarNeed);
				}
				if (suoStar != null) {
					group.addActor(suoStar);
				}
				// Kept in a field so the unlock sequence can read its position and free it.
				mapsuo = MyParticleTools.getUIp(UIPARTICLE_MAPSUO1).create(x + 28, y + 25,
														   group);
				break;
			}
		}

	}

	/**
	 * 获得开启大关卡需要达到的星星数
	 * 
	 * @param id
	 * @return
	 */
	private int getStarNeed(int id) {
		// 10 needs 24 stars, 20 needs 50, and any other id needs 0.
		int starNeed = 0;
		switch (id) {
		case 10:
			starNeed = 24;
			break;
		case 20:
			starNeed = 50;
			break;
		}
		return starNeed;
	}

	/**
	 * 打开锁的地图
	 */
	private void openBigMapRank(final int needStar, final int bigRankID) {

		// With enough stars, the popup offers only a yes button. Otherwise it shows the missing
		// stars and their diamond price of 5 each, with yes and no buttons; for example, 20 stars
		// against 24 needed shows 4 stars and 20 diamonds.
		MyImage tell;
		// 打开蒙板
		Group openGroup = new Group();
		// The dim mask is on the sprite layer but outside openGroup, so it only goes away when
		// that whole layer is cleared.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.sprite, mengban);
		// 打开弹窗
		MyImage base = new MyImage(IMG_PUBLIC13, 424, 240, 4);
		openGroup.addActor(base);

		// 标题图片
		MyImage title = new MyImage(IMG_PUBLIC12, 424, 74, 4);
		GNumSprite starNumNeed;
		if (starNumber >= needStar) {
			starNumNeed = new GNumSprite(IMG_NUMBER15, needStar, 0, (byte) 4);
			starNumNeed.setPosition(400, 215);

			tell = new MyImage(IMG_BIGMAP6, 424, 212, 4);
			MyImgButton yes = new MyImgButton(IMG_BUTTON32, 424, 344, "yes", 4);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new GNumSprite(IMG_NUMBER15, needStar - starNumber, 0,
					(byte) 4);
			starNumNeed.setPosition(352, 166);
			GNumSprite dimandNumNeed = new GNumSprite(IMG_NUMBER15, (needStar
					- starNumber) * 5, 0, (byte) 4);
			dimandNumNeed.setPosition(378, 210);
			tell = new MyImage(IMG_BIGMAP5, 424, 190, 4);
			MyImage tell2 = new MyImage(IMG_BIGMAP8, 424, 278, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);
			MyImgButton yes = new MyImgButton(IMG_BUTTON8, 424 + 120, 344, "yes", 4);
			MyImgButton no = new MyImgButton(IMG_BUTTON7, 424 - 120, 344, "no", 4);
			openGroup.addActor(yes);
			openGroup.addActor(no);

		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);
		// The popup grows from 0.3 to full size around the screen point 424,240 over 0.3 s.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);

		GStage.addToLayer(GLayer.sprite, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only presses that land on a MyImgButton are accepted, so touchUp here only
				// handles the release of a button.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}
			};

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, and the popup takes no further touch once it has
				// been answered, so the choice cannot be made twice.
				if (event.getPointer() == 0) {
					openGroup.setTouchable(Touchable.disabled);
					Actor actor = event.getTarget();
					Actor actor2 = new Actor();
					actor2.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
					final Action addMengBan;

					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,
							Interpolation.pow2In);
					Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					Action delayAction = Actions.delay(0.5f);
					Action jiesuo = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GEffectGroup particleEx_most = new GEffectGroup();
							GStage.addToLayer(GLayer.sprite, particleEx_most);
							MyParticleTools.getUIp(UIPARTICLE_MAPSUO2).create
									(mapsuo.getX() + bottomgEx.getX(),mapsuo.getY(), particleEx_most);
							mapsuo.free();
							mapsuo = null;
							suoImage.clear();
							suoImage.remove();
							suoTitleImage.remove();
							if (suoStar != null) {
								suoStar.remove();
							}
							if (suoStarNeed != null) {
								suoStarNeed.remove();
							}

							Actor actor2 = new Actor();
							actor2.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
							particleEx_most.addActor(actor2);
							return true;
						}
					});
					Action delay = Actions.delay(2.5f);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});

					// addMengBan shrinks the popup and then clears the sprite layer, which removes
					// both mask and popup.
					addMengBan = Actions.sequence(scale, remove1);
					// Run on bottomgEx: after 0.5 s the lock is replaced by a burst and a
					// full-screen touch-catching actor, and 2.5 s later the sprite layer is
					// cleared. The burst's x adds bottomgEx's x because the sprite layer does not
					// scroll with the map.
					Action action = Actions.sequence(delayAction, jiesuo, delay,
							remove);

					if (actor.getName().equals("yes")) {// 点击开启
						GSound.playSound(SOUND_U_BUTTOM);
						if (starNumber >= needStar) {// 达到要求的星星数
							MyData.gameData.getBigRankOpen()[bigRankID] = 1;
							suoImage.setTouchable(Touchable.disabled);
							bottomgEx.addAction(action);
							openGroup.addAction(addMengBan);
						} else {
							// The diamond price is 5 per missing star, checked against the balance
							// before anything is deducted.
							if ((needStar - starNumber) * 5 <=MyData.gameData.getDiamond()) {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond()
												- (needStar - starNumber) * 5);
								MyData.gameData.getBigRankOpen()[bigRankID] = 1;
								MyMenuBar.diamond.setNum(MyData.gameData
										.getDiamond());
								suoImage.setTouchable(Touchable.disabled);
								bottomgEx.addAction(action);
								openGroup.addAction(addMengBan);

							} else {
								//弹出补差价的礼包
								GStage.clearLayer(GLayer.sprite);
								MyGift.lackOf("钻石", MyGift.gift.czlb);
							}
						}
						// 记录游戏数据
						GRecord.writeRecord(0,
								MyData.gameData);
					} else {// 点击不开启
						GSound.playSound(SOUND_U_BUTTOM);
						openGroup.addAction(addMengBan);
					}
				}
			}
		});

	}

	/**
	 * 增加星级显示
	 *
	 * @param button
	 */
	private void addStar(MyImgButton button, Group group, int id) {
		// Stars 1 to 3 sit left, middle and right of the button centre at offsets -26, 0 and +26;
		// any other star count adds nothing.
		MyImage star1 = null, star2 = null, star3 = null;
		switch (MyData.gameData.getRankStar()[id]) {
		case 1:
			star1 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26, button.getY() + 65, 4, true);
			break;
		case 2:
			star1 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26, button.getY() + 65, 4, true);
			star2 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC24), button.getX() + button.getWidth() / 2, button.getY() + 70, 4, true);
			break;
		case 3:
			star1 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26, button.getY() + 65, 4, true);
			star2 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC24), button.getX() + button.getWidth() / 2, button.getY() + 70, 4, true);
			star3 = new MyImage(MyAssetsTools.getRegion(IMG_PUBLIC26), button.getX() + button.getWidth() / 2 + 26, button.getY() + 65, 4, true);
			break;

		}
		if (star1 != null) {
			star1.setOrigin(star1.getWidth() / 2, star1.getHeight() / 2);
			star1.setScale(0.3f);
			group.addActor(star1);
		}

		if (star2 != null) {
			// star1's size is used for the origin; star1 always exists when star2 or star3 does,
			// because each case builds the lower stars too.
			star2.setOrigin(star1.getWidth() / 2, star1.getHeight() / 2);
			star2.setScale(0.3f);
			group.addActor(star2);
		}
		if (star3 != null) {
			star3.setOrigin(star1.getWidth() / 2, star1.getHeight() / 2);
			star3.setScale(0.3f);
			group.addActor(star3);
		}
	}

	private MyImgButton giftbutton;

	@Override
	public void run() {
		// The gift button image follows the claim state: BIGMAP14 until the first pack is taken,
		// BIGMAP17 until the second, then BIGMAP16.
		MyUItools.screenShake();
		if(giftbutton!=null){
		if (!MyData.gameData.isGetXSlibao()) {
			giftbutton.setTextureRegion(MyAssetsTools.getRegion(IMG_BIGMAP14));
		} else {
			if (!MyData.gameData.isGetTYlibao()) {
				if(!MyLabelText.isYd){
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(IMG_BIGMAP17));
				}else{
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(IMG_BIGMAP17));
				}
			} else {
				giftbutton.setTextureRegion(MyAssetsTools.getRegion(IMG_BIGMAP16));
			}
		}
	}
		autoShowBaoYue();
		// 发现已买月卡
		if (baoyue != null && MyData.gameData.isBaoYue()) {
			baoyue.setVisible(false);
			addBaoYueGift();
			baoyue = null;
		}
	}

	@Override
	public void dispose() {

	}

}
