/*
 * Builds the level-cleared result screen. It shows score, gold and task results, animates up to
 * three stars and routes each button to the box-opening screen. `init` builds everything on a
 * `GGroupEx` plus a separate `GEffectGroup` for star particles, both on the map layer, and then
 * may start a tutorial prompt. Task rows raise the shared counter `MyGamePlayData.finishNum`,
 * which `initStarNum` turns into staggered `addStar` animations. `initStarNum` and `addStar` are
 * static so `MyRankFail` reuses them without particles. Restart, "go strong" and "go on" fade the
 * group out over 0.5 s, set a flag in `MyGamePlayData`, then open `MyOpenBox`.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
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
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public class MyRankSuccess extends GScreen {
	private GGroupEx rankSuccessEx;
	/**
	 * Star landing particles go here instead of into `rankSuccessEx`; it is added to the map layer
	 * after `rankSuccessEx`, so it is drawn above the result panel.
	 */
	private GEffectGroup particleEffectGroup;
	
	@Override
	public void init() {
		initUI();
		// The tutorial guide at (164, 398) is shown only while `isXslb()` is true and
		// `isPlayFisrtRank()` is still false.
		if (MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()) {
			MyData.teach.teach(164, 398);//设置教学引导
		}
	}

	private void initUI() {
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 424, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImage scoreImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 34, 20, 0);
		MyImage goldget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 46, 0);
		// Score and gold numbers are placed right after the end of their label images, so moving a
		// label moves its number.
		GNumSprite score = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getScore(), 0, (byte)0);
		score.setPosition(scoreImage.getX()+scoreImage.getWidth(), scoreImage.getY() +4);
		GNumSprite gold = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0, (byte)0);
		gold.setPosition(goldget.getX() +goldget.getWidth(), goldget.getY());
		MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 22, 0);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 50, 0);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);
		MyImage cundownImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		
		rankSuccessEx.addActor(bottom);
		// The background particle is created between `bottom` and `base`; because scene2d draws
		// children in the order they were added, it appears above the backdrop and under the
		// panels.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424,140, rankSuccessEx);
		rankSuccessEx.addActor(base);
		rankSuccessEx.addActor(base1);
		rankSuccessEx.addActor(starBase);
		rankSuccessEx.addActor(base2);
		rankSuccessEx.addActor(scoreImage);
		rankSuccessEx.addActor(goldget);
		rankSuccessEx.addActor(score);
		rankSuccessEx.addActor(gold);
		rankSuccessEx.addActor(star1);
		rankSuccessEx.addActor(star2);
		rankSuccessEx.addActor(goOn);
		rankSuccessEx.addActor(goStrong);
		rankSuccessEx.addActor(reBegin);
		rankSuccessEx.addActor(kefu);
		rankSuccessEx.addActor(cundownImage);
		//设置任务
		addTask1();
		addTask2();
		addTask3();
		// `finishNum` is a static counter that this file only increments, in the three task
		// methods, and never resets. Its value before `init` adds to the star count; for example,
		// 0 before and two of three tasks passed gives 2 stars.
		initStarNum(MyGamePlayData.finishNum, rankSuccessEx, particleEffectGroup);
		reBegin.addListener(new MyInputListener() {
			//点击重开
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//首先判断重开再这里有没有在这关用过，没有就扣掉40钻石， 如果用过就不扣钻石，但是要判断钻石够不够
				if(!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] && MyData.gameData.getDiamond() < 40){
					//钻石不够就停留界面弹出提示（去买钻石）
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}else{//钻石够就直接重开
					// Same rule as on the fail screen: the first restart of level
					// `generalModeRankID` costs 40 diamonds and needs at least 40, and after that
					// it is free while the flag stays true.
					if (!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1]) {
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					}
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = true;
					Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							MyGamePlayData.isReBegin = true;
							// Even the restart path goes through `MyOpenBox`, with `isReBegin`
							// telling it a restart was chosen.
							setScreen(new MyOpenBox());
							return true;
						}
					});
					rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toLottery));
				}
			}
		});
		goStrong.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = false;
				System.out.println("关卡完成点击我要变强！！！");
				Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// The flag is set inside the delayed action, so it changes only once the
						// fade has ended, just before `MyOpenBox` is created.
						MyGamePlayData.iWantToStrong = true;
						setScreen(new MyOpenBox());
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toLottery));
			}
		});
		goOn.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = false;
				Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						setScreen(new MyOpenBox());
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toLottery));
				// The tutorial guide is removed at once on tap, while the screen change still
				// waits for the 0.5 s fade.
				MyData.teach.removeTeach();
			}
		});
		kefu.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyCustomerService myCustomerService = new MyCustomerService() {
					@Override
					public void setOrigin(Group customerServiceGroup) {
						customerServiceGroup.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
					}
				};
				GStage.addToLayer(GLayer.ui, myCustomerService);
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
		});
		
	}
	
	/**
	 * The first task counts as finished on every success, so `finishNum` gains at least 1 from
	 * this screen.
	 */
	private void addTask1() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 154, 238, 0);
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		// Adds to the shared counter, not to a field of this screen.
		MyGamePlayData.finishNum++;
	}
	private void addTask2() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage finish;
		if (MySettlementData.isGourdLegendTask2finish()) {
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			MyGamePlayData.finishNum++;
		}else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, (byte)6);
		goal.setPosition(422, 274);
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		rankSuccessEx.addActor(goal);
	}
	private void addTask3() {
		MyImage task = new MyImage(MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask.getType())), 740, 244, 2);
		MyImage finish;
		if (MySettlementData.isGourdLegendTask3finish()) {
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 736, 238, 0);
			MyGamePlayData.finishNum++;
		}else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 736, 238, 0);
		}
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, (byte)6);
		goal.setPosition(710, 274);
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		// The target number is hidden for the `Boss` and `buYongZuoQiHeChongWu` task types and
		// shown for every other type.
		if (MyRank.generalModeTask.getType()!=MyJudgeTask.generalModeTaskType.Boss && MyRank.generalModeTask.getType()!=MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu) {
			rankSuccessEx.addActor(goal);
		}
	}
	
	/**
	 * Creates three star images at fixed left, middle and right spots, then adds the first `num`
	 * of them with delays of 0.5, 1 and 1.5 s. For `num` = 2, the left and middle stars appear and
	 * the right one is never added. Any value outside 1 to 3, including 0, adds no star.
	 */
	public static void initStarNum(int num, Group group, GEffectGroup particleEffectGroup) {
		MyImage star1Image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), 344, 114, 4);
		MyImage star2Image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), 424, 102, 4);
		MyImage star3Image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26), 506, 114, 4);
		switch (num) {
		case 1:
			addStar(group, 0.5f, star1Image, particleEffectGroup);
			break;
		case 2:
			addStar(group, 0.5f, star1Image, particleEffectGroup);
			addStar(group, 1f, star2Image, particleEffectGroup);
			break;
		case 3:
			addStar(group, 0.5f, star1Image, particleEffectGroup);
			addStar(group, 1f, star2Image, particleEffectGroup);
			addStar(group, 1.5f, star3Image, particleEffectGroup);
			break;
		default:
			break;
		}
	}
	/**
	 * Hides the star at triple scale around its centre. After `delay` it shows the star and
	 * shrinks it to scale 1 while it turns 720 degrees (two full turns), both over 0.5 s. Then it
	 * plays the landing effects. With delay 1.5 the third star settles 2 s after being added.
	 */
	public static void addStar(Group group ,float delay, final MyImage starImage ,final GEffectGroup particleEffectGroup) {
		starImage.setOrigin(starImage.getWidth()/2, starImage.getHeight()/2);
		starImage.setVisible(false);
		starImage.setScale(3);
		Action starImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
		Action starImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), starImagePa_Action);
		Action UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Skipped when `initStarNum` received null, as the fail screen passes; the screen
				// shake and star sound below run either way.
				if (particleEffectGroup!=null) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(starImage.getX(), starImage.getY(), particleEffectGroup);
				}
				MyUItools.toShakeScreen(3, 4);
				GSound.playSound(PAK_ASSETS.SOUND_STAR1);
				return true;
			}
		});
		// The landing effects are chained after the scale and rotate step, so they fire when the
		// star settles, not when it first appears.
		starImage.addAction(Actions.sequence(starImageSe_Action, UI_dexingAction));
		group.addActor(starImage);
	}

	@Override
	public void run() {
		// Each call hands over to `MyUItools.screenShake()`, the same helper whose
		// `toShakeScreen(3, 4)` is called when each star lands.
		MyUItools.screenShake();
	}

	@Override
	public void dispose() {
		
	}

}
