/*
 * Builds the scrolling map screen for the inferno levels. It holds five 848-pixel background
 * images in one draggable group, level buttons with their stars, numbers and boss animations,
 * three reward chests and a lock on the first sealed ten-level gate, plus a fixed bottom bar and a
 * gift button. initData must run first, because the star total and starting scroll offset it
 * computes feed every later builder. Three overlay groups copy the background group's position on
 * each act, so buttons and particles scroll with it. Touches lead to other screens, to a plot
 * before a level, or to an unlock dialog that spends stars or diamonds and saves the record.
 */
package com.sg.synefen.gameLogic.scene2;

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
import com.sg.synefen.gameLogic.scene.group.MyInfernoPlot;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public class MyInfernoMap extends GScreen {

	/**
	 * Draggable group holding the background images and chests; its position is the scroll offset
	 * that the three overlay groups copy.
	 */
	private GGroupEx bottomgEx;
	/**
	 * Holds level buttons, stars, numbers, boss animations and the gate lock, and follows
	 * bottomgEx's position after each act.
	 */
	private GGroupEx buttonEX;
	/**
	 * Holds the highlight particle on the newest open level; follows bottomgEx the same way as
	 * buttonEX.
	 */
	private GEffectGroup buttonParticle;
	/**
	 * Holds the map-wide effect, the chest and the level-appearance particles; it also follows
	 * bottomgEx.
	 */
	private GEffectGroup particleGroup;
	/**
	 * Lock particle at the sealed gate, set in addButtonAndStar; the unlock sequence in
	 * openBigMapRank frees it and sets it to null.
	 */
	private GParticleSprite mapsuo;

	private MyImgButton giftbutton;
	// mapOffx:初始偏移值，使最新开启的关卡可见。
	private float mapOffx;
	/**
	 * Lock image, title and star counters of the one gate shown; the unlock sequence removes them
	 * all.
	 */
	private MyImage suoImage;
	private MyImage suoTitleImage;
	/**
	 * suoStar and suoStarNeed stay null when the player already has enough stars, which is why
	 * later code checks them for null.
	 */
	private GNumSprite suoStar;
	private GNumSprite suoStarNeed;
	/**
	 * Total of all inferno stars, summed once in initData; chests, the gate lock and the unlock
	 * dialog compare against it, and nothing here changes it afterwards, even after an unlock.
	 */
	private int starNumber = 0;

	@Override
	public void init() {
		MyGamePlayData.face = MyConstant.MyInterface.InfernoMap;
		// Must come before the builders below, which read starNumber and mapOffx.
		this.initData();
		this.initBottomMap();// 背景图

		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				MyInfernoMap.this.setScreen(new MyMainMenu());
			}

			@Override
			public void goShop(int id) {
				// Records this map as the interface that led to the shop.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoMap;
				MyInfernoMap.this.setScreen(new MyShop());
			}
		};
		// 返回按键和任务按键
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		this.initBelow();

		giftbutton = new MyImgButton(PAK_ASSETS.IMG_BIGMAP15, 66, 100, "gift", 4);
		giftbutton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 判断礼包被领取
				if (MyData.gameData.isGetXSlibao() == false) {
					MyGift.initAllGift(MyGift.gift.xslb, true);
				} else if (MyData.gameData.isGetTYlibao() == false) {
					MyGift.initAllGift(MyGift.gift.tylb, true);
				} else {
					MyGift.initAllGift(MyGift.gift.xydlb, true);
				}
			}
		});
		giftbutton.standOut(1.1f);
		GStage.addToLayer(GLayer.map, giftbutton);
	}

	private void initData() {
		// 计算总星星数
		for (int i = 0; i < MyData.gameData.getInfernoStar().length; i++) {
			// Example: star counts {3, 2, 0, ...} give a total of 5.
			this.starNumber += MyData.gameData.getInfernoStar()[i];
		}
		// 根据已开启的关卡，给初始偏移值。
		for (int i = 0; i < 31; i++) {
			// The first level whose open flag is 0 sets the offset to the x of the level before
			// it, the newest open one; if none of the 31 flags is 0, mapOffx stays 0.
			if (MyData.gameData.getInfernoOpen()[i] == 0) {
				this.mapOffx = MyData.infernoMapPlace.get(i - 1).getX();
				break;
			}
		}
		// 偏移值上限
		this.mapOffx = Math.min(3992f, mapOffx);
	}

	/**
	 * Builds the fixed bottom bar (shop button, total star counter and draw button) on the map
	 * layer, outside the scrolling groups.
	 */
	private void initBelow() {
		GGroupEx belowEx = new GGroupEx();
		MyImgButton shopButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14), 30, 380, "shop", 0);
		MyImage starBase = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP1), 424, 446, 4);
		GNumSprite starNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), starNumber, "x", 0, 4);
		starNum.setPosition(439, 446);
		MyImgButton luckDraw = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP2), 610, 380, "luckDraw", 0);
		belowEx.addActor(shopButton);
		belowEx.addActor(starBase);
		belowEx.addActor(starNum);
		belowEx.addActor(luckDraw);
		GStage.addToLayer(GLayer.map, belowEx);
		// 抽卡监听
		luckDraw.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Records this map as the interface that led to the treasure screen.
				MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.InfernoMap;
				MyInfernoMap.this.setScreen(new MyTreasure());
			}
		});
		// 商店监听
		shopButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoMap;
				MyInfernoMap.this.setScreen(new MyShop());
			}
		});

	}

	/**
	 * Builds the scrolling map and its overlays, then applies the starting offset and attaches the
	 * drag listener to bottomgEx.
	 */
	private void initBottomMap() {

		bottomgEx = new GGroupEx();
		buttonEX = new GGroupEx() {
			@Override
			public void act(float delta) {
				// Copying the position after super.act means bottomgEx's position wins over any
				// move action on this group.
				super.act(delta);
				this.setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		buttonParticle = new GEffectGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				this.setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		particleGroup = new GEffectGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				this.setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		// 加入背景
		for (int i = 1; i < 6; i++) {
			MyImage bottom = new MyImage("b" + i + ".jpg", (i - 1) * 848, 0, 0);
			// Touches must hit a touchable child before they bubble up to the drag listener on
			// bottomgEx.
			bottom.setTouchable(Touchable.enabled);
			bottomgEx.addActor(bottom);
		}

		// Both particle groups are already created above, because addButtonAndStar places
		// particles into them.
		this.addButtonAndStar(buttonEX);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DADITU_EFFECT005).create(2120, 240, particleGroup);

		GStage.addToLayer(GLayer.bottom, bottomgEx);
		GStage.addToLayer(GLayer.bottom, buttonParticle);
		GStage.addToLayer(GLayer.bottom, buttonEX);
		GStage.addToLayer(GLayer.bottom, particleGroup);
		// 根据已开启的关卡，初始化偏移值。
		bottomgEx.setPosition(bottomgEx.getX() - Math.max(0, this.mapOffx - 600), 0);
		bottomgEx.addListener(MyUItools.getMoveListener(bottomgEx, 848 * 5, 848, 15, true));

		// 加入宝箱
		this.addbx(bottomgEx, 765, 155, 30, 0);
		this.addbx(bottomgEx, 2238, 200, 60, 1);
		this.addbx(bottomgEx, 3725, 215, 90, 2);
	}

	// 宝箱。星星不足时显示所需星星数，足够时显示领取提示。点击宝箱时到宝箱打开的界面
	private void addbx(GGroupEx groupEx, float x, float y, int starNeed, final int id) {

		// The image depends on whether this chest has already been opened.
		MyImgButton bx = new MyImgButton(MyAssetsTools.getRegion(MyData.gameData.getInfernoBXopen()[id] ? PAK_ASSETS.IMG_BIGMAP11 : PAK_ASSETS.IMG_BIGMAP10), x,
				y, "bx" + id, 4);
		// Endless bob: 5 pixels up and back down over 0.7 s each, then a 0.1 s pause; a count of
		// -1 repeats forever.
		Action bxAction = Actions.repeat(-1,
				Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine),
						Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
		bx.addAction(bxAction);
		groupEx.addActor(bx);
		// An opened chest gets no label; an unopened one shows either the stars it needs or the
		// claim image.
		if (MyData.gameData.getInfernoBXopen()[id] == false) {
			if (starNeed > starNumber) {
				MyImage starBase = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP12), x, y + 70, 4);
				GNumSprite starNeedNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER19, starNeed, 0, (byte) 4);
				starNeedNum.setPosition(starBase.getX() - 7, starBase.getY());
				groupEx.addActor(starBase);
				groupEx.addActor(starNeedNum);
			} else {
				MyImage lingqu = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP13), x, y + 20, 4);
				// Goes into particleGroup at the chest's map coordinates, so it scrolls with the
				// chest.
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(x, y, particleGroup).setScale(0.6f);
				Action bxAction2 = Actions.repeat(-1,
						Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine),
								Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
				lingqu.addAction(bxAction2);
				groupEx.addActor(lingqu);
			}
		}
		bx.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Reward mapping: chest 0 gives id 1, type 0; chest 1 gives id 2, type 0; chest 2
				// gives id 2, type 1.
				int rewardID = 0;
				byte rewardType = 0;
				switch (id) {
				case 0:
					rewardID = 1;
					rewardType = 0;
					break;
				case 1:
					rewardID = 2;
					rewardType = 0;
					break;
				case 2:
					rewardID = 2;
					rewardType = 1;
					break;
				}
				// The chest screen opens even when stars fall short; the last argument tells it
				// whether they suffice.
				MyInfernoMap.this.setScreen(new MyInfernoBXopen(id, rewardID, rewardType, starNeed <= starNumber));
			}
		});
	}

	/**
	 * 加入关卡位置
	 *
	 * @param group
	 *            关卡按钮所在的组
	 */
	private void addButtonAndStar(Group group) {
		// Centre of each level's button: filled for open levels in the first loop and for closed,
		// non-boss levels in the second.
		final float xy[][] = new float[30][2];
		int i;

		/**
		 * 加入关卡位置
		 */
		for (i = 0; i < 30; i++) {
			// A level whose open flag is 0 gets no button; otherwise the button is named by its
			// index.
			if (MyData.gameData.getInfernoOpen()[i] != 0) {
				final MyImgButton buttonEnter;
				final String buttonImg;
				int x;
				int y;
				buttonImg = MyData.infernoMapPlace.get(i).getImgName();
				x = MyData.infernoMapPlace.get(i).getX();
				y = MyData.infernoMapPlace.get(i).getY();
				buttonEnter = new MyImgButton(MyAssetsTools.getRegion("public" + buttonImg + ".png"), x, y, "" + i,
						0);
				xy[i][0] = buttonEnter.getX() + (buttonEnter.getWidth() / 2);
				xy[i][1] = buttonEnter.getY() + (buttonEnter.getHeight() / 2);
				this.addStar(buttonEnter, group, i);// 加入星星
				// The newest open level has flag 1 and the next flag 0; reading i+1 at i = 29
				// needs at least 31 flags, as initData also reads.
				if (MyData.gameData.getInfernoOpen()[i] == 1) {
					if (MyData.gameData.getInfernoOpen()[i + 1] == 0) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_POINTHELO).create(xy[i][0], xy[i][1] - 5, buttonParticle);
					}
				}
				group.addActor(buttonEnter);
				buttonEnter.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						// The name holds the index, so a button named "7" leads to runPlot(7) and
						// the ready screen for level 8.
						runPlot((byte) Integer.parseInt(buttonEnter.getName()));
					}
				});

			}

			/**
			 * 初始化关卡刚开启时的效果
			 */
			if (MyGamePlayData.isRankJustOpen) {
				// Runs only for the newest open level, while the just-opened flag is set.
				if (MyData.gameData.getInfernoOpen()[i] == 1) {
					if (MyData.gameData.getInfernoOpen()[i + 1] == 0) {
						// Covers the whole screen on the top layer so taps hit it instead of the
						// map, until the final action removes it and clears the flag.
						final Actor gs = new Actor();
						gs.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
						GStage.addToLayer(GLayer.top, gs);
						final int key = i;
						Action deAction1 = Actions.delay(0.5f);
						Action deAction2 = Actions.delay(1f);
						Action shake = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								MyUItools.toShakeScreen(10, 6);
								MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOSSAPPEARS).create(xy[key][0], xy[key][1], particleGroup);
								GSound.playSound(PAK_ASSETS.SOUND_R_CH_DIE);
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
						// The mode of the next level picks the particle colour and timing: boss
						// mode waits 0.5 s, shakes, then waits 1 s before cleanup; the other modes
						// wait 1.5 s.
						switch (MyData.infernoTaskTaskData.get(i + 1).getPlayMode()) {
						case GeneralMode:
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BLUEPOINTAPPEAR).create(xy[i][0], xy[i][1], group);
							group.addAction(Actions.sequence(deAction3, action));
							break;
						case bossMode:
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_REDPOINTAPPEAR).create(xy[i][0], xy[i][1], group);
							group.addAction(Actions.sequence(deAction1, shake, deAction2, action));
							break;
						case AttackMode:
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ORANGEPOINTAPPEAR).create(xy[i][0], xy[i][1], group);
							group.addAction(Actions.sequence(deAction3, action));
							break;
						}

					}
				}
			}
		}
		/**
		 * 加入关卡数字和boss动画
		 */
		for (i = 0; i < 30; i++) {
			// Every fifth level (i = 4, 9, ..., 29) gets a boss animation instead of a number; the
			// bossName index (i+1)/5-1 runs from 0 to 5.
			if ((i + 1) % 5 == 0) {
				GSimpleAnimation bossAnimation = new GSimpleAnimation(MyRank.bossName[((i + 1) / 5) - 1] + ".json",
						"move", (byte) 2, false);
				int x = MyData.infernoMapPlace.get(i).getX();
				int y = MyData.infernoMapPlace.get(i).getY();
				bossAnimation.setPosition(x + 35, y + 28);
				// When that boss level has just become the newest open one, it starts 200 pixels
				// lower, rises 200 pixels in 0.4 s and then shrinks to 0.5 over 1 s; otherwise it
				// simply starts at 0.5.
				if (MyData.gameData.getInfernoOpen()[i] == 1 && MyData.gameData.getInfernoOpen()[i + 1] == 0
						&& MyGamePlayData.isRankJustOpen) {
					bossAnimation.setPosition(bossAnimation.getX(), bossAnimation.getY() - 200);
					Action moveAction = Actions.moveBy(0, 200, 0.4f, Interpolation.pow5In);
					Action scaleAction = Actions.scaleTo(0.5f, 0.5f, 1f, Interpolation.linear);
					bossAnimation.addAction(Actions.sequence(moveAction, scaleAction));
					group.addActor(bossAnimation);
				} else {
					bossAnimation.setScale(0.5f);
					group.addActor(bossAnimation);
				}
			} else {
				GNumSprite rankNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER3), i + 1, 0, (byte) 5);
				// A closed level has no button: its number is centred on the button's place.
				if (MyData.gameData.getInfernoOpen()[i] == 0) {
					AtlasRegion place = MyAssetsTools.getRegion("public" + MyData.infernoMapPlace.get(i).getImgName() + ".png");
					xy[i][0] = MyData.infernoMapPlace.get(i).getX() + place.getRegionWidth() / 2f;
					xy[i][1] = MyData.infernoMapPlace.get(i).getY() + place.getRegionHeight() / 2f;
				}
				// Number drawn 10 pixels below the button centre.
				rankNum.setPosition(xy[i][0], xy[i][1] - 10);
				group.addActor(rankNum);
			}
		}
		/**
		 * 加入第10和20关的锁和锁信息
		 */
		for (i = 1; i < 30; i++) {
			// Only i = 10 and i = 20 pass, mapping to gate flags 0 and 1.
			if ((i % 10) != 0) {
				continue;
			}
			if (MyData.gameData.getBigInfernoOpen()[(i / 10) - 1] == 0) {
				int x;
				int y;
				x = MyData.infernoMapPlace.get(i).getX();
				y = MyData.infernoMapPlace.get(i).getY();
				this.suoImage = new MyImage(PAK_ASSETS.IMG_BIGMAP9, x + 28, y + 25, 4);
				this.suoImage.setTouchable(Touchable.enabled);
				this.suoImage.setCanDrawOutside(true);
				final int id = i;
				this.suoImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						// Passes the star need (24 or 50) and the gate index (0 or 1).
						MyInfernoMap.this.openBigMapRank(getStarNeed(id), (id / 10) - 1);
					}
				});
				// With enough stars only the title is shown; otherwise the title comes with the
				// owned and needed star counts.
				if (starNumber >= getStarNeed(id)) {
					this.suoTitleImage = new MyImage(PAK_ASSETS.IMG_BIGMAP7, x + 28, y + 78, 4);
				} else {
					this.suoTitleImage = new MyImage(PAK_ASSETS.IMG_BIGMAP4, x + 28, y + 78, 4);
					suoStarNeed = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, getStarNeed(id), 0, (byte) 4);
					suoStarNeed.setPosition(suoTitleImage.getX() + 34, suoTitleImage.getY());
					suoStar = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, starNumber, 0, (byte) 4);
					suoStar.setPosition(suoTitleImage.getX() - 8, suoTitleImage.getY());
				}
				group.addActor(suoImage);
				group.addActor(suoTitleImage);
				if (suoStarNeed != null) {
					group.addActor(suoStarNeed);
				}
				if (suoStar != null) {
					group.addActor(suoStar);
				}
				mapsuo = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO1).create(x + 28, y + 25, group);
				// Stops at the first sealed gate, so at most one lock is shown and the lock fields
				// refer to it. Example: with gate 0 open and gate 1 sealed, the lock sits at level
				// place 20.
				break;
			}
		}
	}

	/**
	 * Gate 10 needs 24 stars, gate 20 needs 50, and any other id gets 0.
	 */
	private int getStarNeed(int id) {
		int starNeed = 0;
		switch (id) {
		case 10:
			starNeed = 24;
			break;
		case 20:
			starNeed = 50;
			break;
		default:
			break;
		}
		return starNeed;
	}

	/**
	 * Shows the unlock dialog over a mask on the sprite layer, and on confirmation sets the gate
	 * flag and plays the unlock sequence on the map.
	 */
	private void openBigMapRank(int needStar, final int bigRankID) {
		Group openGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.sprite, mengban);
		MyImage base = new MyImage(PAK_ASSETS.IMG_PUBLIC13, 424, 240, 4);
		openGroup.addActor(base);
		MyImage title = new MyImage(PAK_ASSETS.IMG_PUBLIC12, 424, 74, 4);
		GNumSprite starNumNeed;
		MyImage tell;
		// With enough stars the dialog shows the need and a single yes button. Otherwise it shows
		// the shortfall and a price of 5 diamonds per missing star, e.g. need 50, have 42: 8
		// stars, 40 diamonds.
		if (starNumber >= needStar) {
			starNumNeed = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar, 0, (byte) 4);
			starNumNeed.setPosition(400, 215);
			tell = new MyImage(PAK_ASSETS.IMG_BIGMAP6, 424, 212, 4);
			MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 344, "yes", 4);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar - starNumber, 0, (byte) 4);
			starNumNeed.setPosition(352, 166);

			GNumSprite dimandNumNeed = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, (needStar - starNumber) * 5, 0, (byte) 4);
			dimandNumNeed.setPosition(378, 210);

			tell = new MyImage(PAK_ASSETS.IMG_BIGMAP5, 424, 190, 4);
			MyImage tell2 = new MyImage(PAK_ASSETS.IMG_BIGMAP8, 424, 278, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);
			MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 544, 344, "yes", 4);
			MyImgButton no = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 304, 344, "no", 4);
			openGroup.addActor(yes);
			openGroup.addActor(no);
		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);
		// The dialog grows from 0.3 to full size in 0.3 s around (424, 240), its centre.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);
		GStage.addToLayer(GLayer.sprite, openGroup);
		// 弹出框按键监听
		openGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for buttons means touchUp arrives only after a button press;
				// taps elsewhere in the dialog do nothing.
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers a choice, and only once. Any button not named
				// "yes" closes the dialog.
				if (event.getPointer() == 0) {
					openGroup.setTouchable(Touchable.disabled);
					Actor actor = event.getTarget();
					Actor gs = new Actor();
					gs.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
					Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// Clearing the whole sprite layer drops both the dialog and the mask.
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					Action delayAction = Actions.delay(0.5f);
					final Action jiesuo = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GEffectGroup particleEx_most = new GEffectGroup();
							GStage.addToLayer(GLayer.sprite, particleEx_most);
							// mapsuo lives in the scrolling buttonEX while this burst sits on the
							// fixed sprite layer, so bottomgEx's x is added to place it over the
							// lock on screen.
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO2).create(mapsuo.getX() + bottomgEx.getX(), mapsuo.getY(),
									particleEx_most);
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
							// This full-screen actor blocks touches until the later clear of the
							// sprite layer.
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
					Action action = Actions.sequence(scale, remove1);
					// action1 runs on bottomgEx: after 0.5 s the burst plays and the lock is
					// removed, then 2.5 s later the sprite layer is cleared; action only shrinks
					// and closes the dialog.
					Action action1 = Actions.sequence(delayAction, jiesuo, delay, remove);
					if (actor.getName().equals("yes")) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Stars are only compared here, not spent; only the diamond path deducts
						// anything.
						if (starNumber >= needStar) {
							MyData.gameData.getBigInfernoOpen()[bigRankID] = 1;
							suoImage.setTouchable(Touchable.disabled);
							bottomgEx.addAction(action1);
							openGroup.addAction(action);
						} else {
							// Example: 8 missing stars need at least 40 diamonds.
							if (((needStar - starNumber) * 5) <= MyData.gameData.getDiamond()) {
								MyData.gameData.setDiamond(
										MyData.gameData.getDiamond() - ((needStar - starNumber) * 5));
								MyData.gameData.getBigInfernoOpen()[bigRankID] = 1;
								MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
								suoImage.setTouchable(Touchable.disabled);
								bottomgEx.addAction(action1);
								openGroup.addAction(action);
							} else {
								GStage.clearLayer(GLayer.sprite);
								MyGift.lackOf("钻石", MyGift.gift.czlb);
							}
						}
						// The record is written after every yes, including when diamonds were
						// short and nothing changed.
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						openGroup.addAction(action);
					}
				}
			}
		});
	}

	private void runPlot(final byte id) {
		// A set flag skips the plot; the ready screen gets a level number one above the index.
		if (MyGamePlayData.juqing[id] == true) {
			this.setScreen(new MyInfernoReady((byte) (id + 1)));
		} else {
			MyInfernoPlot plot = new MyInfernoPlot(MyData.plotData.get(id)) {
				@Override
				public void change() {
					// Setting the flag here makes later taps on this level go straight to the
					// ready screen while it stays set.
					MyGamePlayData.juqing[id] = true;
					MyInfernoMap.this.setScreen(new MyInfernoReady((byte) (id + 1)));
				}
			};
			GStage.addToLayer(GLayer.top, plot);
		}
	}

	private void addStar(MyImgButton button, Group group, int id) {
		MyImage star1 = null;
		MyImage star2 = null;
		MyImage star3 = null;
		// A count of 1 adds the left star, 2 adds the middle one as well, 3 adds all three; any
		// other count adds none. They sit at centre -26 and y+65, centre and y+70, and centre +26
		// and y+65.
		switch (MyData.gameData.getInfernoStar()[id]) {
		case 1:
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + (button.getWidth() / 2) - 26,
					button.getY() + 65, 4, true);
			break;
		case 2:
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + (button.getWidth() / 2) - 26,
					button.getY() + 65, 4, true);
			star2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), button.getX() + (button.getWidth() / 2),
					button.getY() + 70, 4, true);
			break;
		case 3:
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + (button.getWidth() / 2) - 26,
					button.getY() + 65, 4, true);
			star2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), button.getX() + (button.getWidth() / 2),
					button.getY() + 70, 4, true);
			star3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26), button.getX() + (button.getWidth() / 2) + 26,
					button.getY() + 65, 4, true);
			break;
		}
		if (star1 != null) {
			star1.setOrigin(star1.getWidth() / 2, star1.getHeight() / 2);
			star1.setScale(0.3f);
			group.addActor(star1);
		}
		if (star2 != null) {
			// star2 and star3 exist only when star1 does, so star1 is never null here.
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

	@Override
	public void run() {
		MyUItools.screenShake();
		// Uses the same order of checks as the gift button's touch handler, so the image tracks
		// the gift it opens; for the second pack isYd picks between two images.
		if (giftbutton != null) {
			if (MyData.gameData.isGetXSlibao() == false) {
				giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP14));
			} else if (MyData.gameData.isGetTYlibao() == false) {
				if (!MyLabelText.isYd) {
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP15));
				} else {
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP17));
				}
			} else {
				giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP16));
			}
		}
	}

	@Override
	public void dispose() {

	}

}
