/*
 * Builds the main-menu layer in the constructor through initData: a right-hand panel of mode
 * buttons that slides in, a mode-choice panel it swaps places with, a bottom row of menu buttons,
 * a help strip that scales in and out, and optional gift buttons. Each panel has one InputListener
 * on its group. The listener reads the touched child's name, plays a click sound on touch-down,
 * records the tap with StatisticsTotal, and then calls one of the abstract navigation methods a
 * subclass supplies or adds an overlay to GLayer.map. All panel slides go through moveToAction,
 * which drives the shared static GameAction builder. The help strip also redeems activation codes:
 * each code's group number is mapped to a reward method, marked as redeemed, and written to the
 * save record.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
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
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:主菜单和点开始后出来的界面
 * WARNING!ALL function run in constructer
 */

public abstract class MyMenuAndStart extends MyGroup implements PAK_ASSETS {
	/**
	 * Right-hand panel with the story, activity and endless buttons. It starts at x 481 and slides
	 * to 0 during construction, then goes back to 481 whenever the mode-choice panel is shown.
	 */
	public GGroupEx storyAndActivityGroup;
	/**
	 * Particle layer that is always moved together with storyAndActivityGroup, so the effects stay
	 * centred on the story and activity buttons.
	 */
	public GEffectGroup storyAndActivityEffectGroup;
	/**
	 * Mode-choice panel with the courage, purgatory and back buttons. It sits at x 490 until a
	 * story tap slides it to 0, and the back button returns it to 490.
	 */
	public GGroupEx chooseStoryAndActivity;
	/**
	 * Bottom menu row. It starts 135 units up and slides down to y 0 during construction.
	 */
	public GGroupEx sixMenuGroup;
	/**
	 * Its scale also serves as its visible state: 0 means hidden, and a sixhelp tap switches it
	 * between scale 0 and scale 1.
	 */
	public Group sixHelpGroup;// 帮助Button

	public boolean isRight;
	/**
	 * Static, so every instance shares it and it holds the last badge created. initSixMenu assigns
	 * it only when the gift count is above zero; otherwise it keeps its previous value.
	 */
	public static MyImage prompt1;
	MyActivityCenter myActivityCenter;
	/**
	 * Full-screen overlay that blocks touches while the activation-code dialog is open. Each
	 * getActiveSecret call replaces it, and every outcome of that dialog removes and clears it.
	 */
	GShapeSprite mengban;
	int sixHelpIndex = 0;

	/**
	 * The constructor calls initData, so an override of initData in a subclass runs before that
	 * subclass's own field initializers.
	 */
	public MyMenuAndStart() {
		initData();
	}

	public void init() {

	}

	/**
	 * Each init step adds its group to this group, so groups added later (the help strip, then the
	 * gift buttons) are drawn above groups added earlier.
	 */
	public void initData() {
		// 开始界面后面
		initStoryAndActivity();
		// 开始界面选模式
		initChooseStoryAndActivity();
		// 开始界面6个按钮
		initSixMenu();
		// 开始界面帮助按钮(6个之下)
		initSixHelp();

		// 添加3个大礼包按键
		if (MyLabelText.isYd) {
			// Gift buttons are built only when isYd is set; otherwise addThreeGift never runs and
			// none of its buttons exist.
			addThreeGift();
		}
	}

	@Override
	public void run(float delta) {
		// The one-shot guard for the auto popup lives in the save data (backOpenNum), not in this
		// object, so it persists across sessions.
		autoShowBaoYue();
	}

	/**
	 * 说明:自动显示包月
	 */
	public static void autoShowBaoYue() {
		// 自动弹出包月礼包
		if (MyLabelText.isShowBaoYue_auto()) {
			// A backOpenNum of 0 marks the first launch. Setting it to 1 after the popup stops
			// later calls from showing it again. If isBaoYue is already true the count stays 0, so
			// the check repeats on every call but shows nothing.
			if (MyData.gameData.getBackOpenNum() == 0) {// 第一次开启游戏
				if (!MyData.gameData.isBaoYue()) {
					MyGift.initAllGift(MyGift.gift.zslb, true);
					MyData.gameData.setBackOpenNum(1);
				}
			}
		}
	}

	/**
	 * 添加3个大礼包按键
	 */
	private void addThreeGift() {
		// gift2X and gift3X are both 390 and differ only in y (50 versus 170), so cw and zz stack
		// in one column while hl sits alone at x 112.
		int gift1X = 112, gift2X = 390, gift3X = 390, gift1Y = 50, gift2Y = 50, gift3Y = 170;
		int index = 0;
		// All three buttons share the name "open" and index 0. Only their own listeners tell them
		// apart, not the group-name dispatch used elsewhere in this class.
		MyImgButton hl = new MyImgButton(MyAssetsTools.getRegion(IMG_GIFT71), gift1X,
				gift1Y, "open", index);
		MyImgButton cw = new MyImgButton(MyAssetsTools.getRegion(IMG_GIFT72), gift2X,
				gift2Y, "open", index);
		MyImgButton zz = new MyImgButton(MyAssetsTools.getRegion(IMG_GIFT73), gift3X,
				gift3Y, "open", index);

		// touchDown returns true so this listener receives the matching touchUp. Each of the three
		// buttons opens a different gift type through initAllGift.
		hl.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGift.initAllGift(MyGift.gift.hllb, true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
		});
		cw.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGift.initAllGift(MyGift.gift.cwlb, true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
		});
		zz.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGift.initAllGift(MyGift.gift.zzlb, true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
		});
		// With the switch off, exactly one button is added, chosen by giftType: 0 gives hl, 2
		// gives zz, and any other value, including 1, gives cw.
		if (MyLabelText.isShowThreeGift()) {// 大礼包需要开关控制
			addActor(hl);
			addActor(zz);
			addActor(cw);
		} else {
			if (MyLabelText.giftType == 0) {
				addActor(hl);
			} else if (MyLabelText.giftType == 2) {
				addActor(zz);
			} else {
				addActor(cw);
			}
		}
	}

	@Override
	public void exit() {

	}

	/**
	 * Turns on transform and returns a 0.3 s pow3Out move to x 848 without starting it. The caller
	 * must add the returned action to an actor.
	 */
	public Action exitAction() {
		this.setTransform(true);
		return Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
	}

	// 开始界面
	public void initStoryAndActivity() {
		storyAndActivityGroup = new GGroupEx();
		storyAndActivityEffectGroup = new GEffectGroup();
		addActor(storyAndActivityGroup);
		// The effect group is added after the button group, so its particles draw on top of the
		// buttons.
		addActor(storyAndActivityEffectGroup);
		MyImgButton story = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON45), 481,
				73, "story", 0);
		MyImgButton activity = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON44),
				481, 187, "activity", 0);
		MyImgButton endless = new MyImgButton(MyAssetsTools.getRegion(IMG_MAININTERFACE13),
				481, 287, "endless", 0);
		storyAndActivityGroup.addActor(story);
		storyAndActivityGroup.addActor(activity);
		storyAndActivityGroup.addActor(endless);
		// 故事模式特效
		MyParticleTools.getUIp(UIPARTICLE_UI_MAIN_JUQING).create(story.getX() + story.getWidth() / 2,
				story.getY() + story.getHeight() / 2,
				storyAndActivityEffectGroup);
		// 活动中心特效
		MyParticleTools.getUIp(UIPARTICLE_UI_MAIN_TIAOZHAN).create(activity.getX() + activity.getWidth() / 2,
				activity.getY() + activity.getHeight() / 2,
				storyAndActivityEffectGroup);
		// One listener serves all three buttons by comparing the target's name. Each name is
		// tested in its own if, and a button carries one name, so each tap runs at most one
		// branch.
		storyAndActivityGroup.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Actor actor = event.getTarget();

				if (actor.getName().equals("story")) {// 进入故事界面
					System.out.println("故事模式");

					// While first training is still 0, a story tap sets teach mode on the ground
					// map and goes to the tutorial instead of opening the mode-choice panel.
					if (MyData.medalData.getFirstTraining() == 0) {
						MyGamePlayData.modeType = MyConstant.ModeType.teach;
						MyGamePlayData.mapType = MyConstant.MapType.ground;
						toTeach();
					} else {
						// Swaps the panels: the story group and its effects slide right to 481
						// while the choice panel slides from 490 to 0, all over 0.3 s.
						moveToAction(481, 0, 0.3f,
								MyMenuAndStart.this.storyAndActivityGroup,
								true, 1);
						moveToAction(481, 0, 0.3f,
								MyMenuAndStart.this.storyAndActivityEffectGroup,
								true, 1);
						moveToAction(0, 0, 0.3f,
								MyMenuAndStart.this.chooseStoryAndActivity,
								true, 1);
						// The tutorial pointer at (634, 170) with its voice cue appears only
						// during the teaching flow, and only until the Xslb step is done.
						if (MyData.teach.isPlayGame()) {
							if (!MyData.teach.isXslb()) {
								MyData.teach.teach(634, 170);
								GSound.playSound(SOUND_HONG_TEACH_1);
							}
						}
					}
					// The story tap is recorded on both paths, the tutorial redirect and the panel
					// swap.
					Map<String, Object> map1 = new HashMap<String, Object>();
					map1.put("点击主界面故事模式", "主界面故事模式");
					StatisticsTotal.statistics(0, "故事模式", map1);
				}
				if (actor.getName().equals("activity")) {// 进入活动中心
					System.out.println("活动中心");
					// isParentMM disables the activity centre entirely. The early return also
					// skips the statistics call below.
					if (MyLabelText.isParentMM) {
						MyHit.hint("敬请期待！~", new Color(1, 1, 1, 1), 25);
						return;
					} else {
						// Entry needs getRankOpen()[3] to be 1; otherwise a hint about the third
						// level is shown. The statistics event is sent in both of these cases.
						if (MyData.gameData.getRankOpen()[3] == 1) { // 进入活动中心
							toActivity();
						} else {
							MyHit.hint("葫芦传说第三关后开启!~", new Color(1, 1, 1, 1), 75);
						}
					}

					Map<String, Object> map2 = new HashMap<String, Object>();
					map2.put("点击主界面活动中心", "主界面活动中心");
					StatisticsTotal.statistics(0, "活动中心", map2);

				}
				// The endless button only shows a coming-soon hint and records the tap.
				// goToPkWorld is not called from here.
				if (actor.getName().equals("endless")) {// 世界PK
					System.out.println("世界pk");
					MyHit.hint("敬请期待！~", new Color(1, 1, 1, 1), 25);
					Map<String, Object> map2 = new HashMap<String, Object>();
					map2.put("点击主界面世界pk", "主界面世界pk");
					StatisticsTotal.statistics(0, "世界pk", map2);
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The click sound plays on press, and returning true makes this listener receive
				// the touchUp that does the dispatch.
				GSound.playSound(SOUND_U_BUTTOM);
				return true;
			}
		});
		// Placing both groups at 481 and then sliding them to 0 gives the panel its entry
		// animation.
		storyAndActivityGroup.setPosition(481, 0);
		storyAndActivityEffectGroup.setPosition(481, 0);
		moveToAction(0, 0, 0.3f, storyAndActivityGroup, true, 1);
		moveToAction(0, 0, 0.3f, storyAndActivityEffectGroup, true, 1);
	}

	/**
	 * Uses the static GameAction builder. clean must run first to drop steps left from an earlier
	 * call, then moveTo queues one move, and startAction attaches the sequence to actor. Because
	 * the builder is shared, each slide needs its own full clean-queue-start run. Example:
	 * moveToAction(481, 0, 0.3f, g, true, 1) eases g to (481, 0) in 0.3 s with pow3Out, once.
	 */
	public void moveToAction(float movex, float movey, float time,
			Actor actor, boolean isSequence, int repeatNum) {

		GameAction.clean();
		GameAction.moveTo(movex, movey, time, Interpolation.pow3Out);

		GameAction.startAction(actor, isSequence, repeatNum);
	}

	// 选择模式
	public void initChooseStoryAndActivity() {
		chooseStoryAndActivity = new GGroupEx();
		addActor(chooseStoryAndActivity);
		MyImage chooseblackground = new MyImage(
				MyAssetsTools.getRegion(IMG_MAININTERFACE5), 490, 91, 0);
		MyImgButton courage = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON38), 507,
				111, "courage", 0);
		// The purgatory image is picked once, at build time: the locked image unless
		// getRankOpen()[5] is 1. It is not swapped if the flag changes while this menu exists.
		MyImgButton purgatory = new MyImgButton(MyAssetsTools.getRegion(
				MyData.gameData.getRankOpen()[5] != 1 ? IMG_MAININTERFACE14 : IMG_BUTTON39), 507, 236,
				"purgatory", 0);
		MyImgButton chooseback = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON37),
				455, 175, "chooseback", 0);
		chooseStoryAndActivity.addActor(chooseblackground);
		chooseStoryAndActivity.addActor(courage);
		chooseStoryAndActivity.addActor(purgatory);
		chooseStoryAndActivity.addActor(chooseback);

		chooseStoryAndActivity.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Actor actor = event.getTarget();
				// Courage goes straight to the map through the abstract toGourdLegendMap, with no
				// unlock check.
				if (actor.getName().equals("courage")) {// 勇气模式
					System.out.println("勇气模式");
					toGourdLegendMap();
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("点击主界面勇气模式", "主界面勇气模式");
					StatisticsTotal.statistics(0, "勇气模式", map);
				}
				if (actor.getName().equals("purgatory")) {// 炼狱模式
					System.out.println("炼狱模式");
					// The unlock flag at index 5 is checked again at tap time. On the locked path
					// the return comes before the statistics call, so that tap is not recorded.
					if (MyData.gameData.getRankOpen()[5] != 1) {
						MyHit.hint("葫芦传说第五关后开启!~",
								new Color(1, 1, 1, 1), 75);
						return;
					} else {
						toInfernoMap();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面炼狱模式", "主界面炼狱模式");
						StatisticsTotal.statistics(0, "炼狱模式", map);
					}
				}
				if (actor.getName().equals("chooseback")) {// 返回按钮
					System.out.println("返回按钮");
					// Reverses the story swap: the story group and its effects slide back to 0,
					// and the choice panel returns to 490.
					moveToAction(0, 0, 0.3f,
							MyMenuAndStart.this.storyAndActivityGroup, true, 1);
					moveToAction(0, 0, 0.3f,
							MyMenuAndStart.this.storyAndActivityEffectGroup,
							true, 1);
					moveToAction(490, 0, 0.3f,
							MyMenuAndStart.this.chooseStoryAndActivity, true, 1);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("点击主界面返回按钮", "主界面返回按钮");
					StatisticsTotal.statistics(0, "返回按钮", map);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Parked at x 490, the same value the back button sends it back to.
		chooseStoryAndActivity.setPosition(490, 0);
	}

	/**
	 * 说明:初始化6个菜单
	 */
	public void initSixMenu() {
		sixMenuGroup = new GGroupEx();
		addActor(sixMenuGroup);
		// 帮助
		MyImgButton sixhelp = new MyImgButton(MyAssetsTools.getRegion(IMG_MAININTERFACE12),
				23, 424, "sixhelp", 0);
		// vip
		MyImgButton sixvip = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON36), 78,
				420, "sixvip", 0);

		// 成就
		MyImgButton sixachievement = new MyImgButton(
				MyAssetsTools.getRegion(IMG_BUTTON34), 200, 420, "sixachievement", 0);
		// 排行榜
		MyImgButton sixlist = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON33), 323,
				420, "sixlist", 0);
		// 活跃值
		MyImgButton sixactive = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON35),
				446, 420, "sixactive", 0);
		// 商城
		MyImgButton sixshop = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON14), 594,
				379, "sixshop", 0);
		sixMenuGroup.addActor(sixhelp);
		sixMenuGroup.addActor(sixvip);
		sixMenuGroup.addActor(sixachievement);
		sixMenuGroup.addActor(sixlist);
		sixMenuGroup.addActor(sixactive);
		sixMenuGroup.addActor(sixshop);
		// 成就感叹号
		boolean hasUnclaimed = false;// 没有get到奖励
		// Any achievement whose getMedalGet entry is 0 turns on the badge. The loop does not stop
		// at the first match, and it reads getMedalGet by every index of achievementData, so that
		// array must be at least as long.
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 0) {
				hasUnclaimed = true;
			}
		}
		if (hasUnclaimed) {
			// Exclamation badge drawn at scale 0.9 over the menu row; it is built once and is not
			// refreshed later in this class.
			MyImage prompt = new MyImage(IMG_PUBLIC23, 301, 423, 0);
			prompt.setScale(0.9f);
			sixMenuGroup.addActor(prompt);
		}
		// 商城提示
		if (MyData.gameData.getGiftNum() > 0) {
			// The shop badge is stored in the static prompt1 so code outside this method can reach
			// it.
			prompt1 = new MyImage(IMG_PUBLIC23, 546, 423, 0);
			prompt1.setScale(0.9f);
			sixMenuGroup.addActor(prompt1);
		}
		// 更多游戏按钮
		if (MyLabelText.isMoreGame) {
			// Added only when isMoreGame is set. The listener checks the same flag again before it
			// matches the "ismoregame" name.
			MyImgButton moreGame = new MyImgButton(MyAssetsTools.getRegion(IMG_BUTTON54), 10,
					353, "ismoregame", 0);
			sixMenuGroup.addActor(moreGame);
		}
		sixMenuGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only a touch-up from pointer 0 is handled. Taps from other fingers skip every
				// branch, including super.touchUp.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("sixhelp")) {
						System.out.println("主界面帮助按钮");
						// The choice between showing and hiding uses scaleX at tap time. A tap
						// during the 0.2 s animation sees a value above 0, so it always takes the
						// hide branch. setCanNotChangeColor is set while the strip is shown and
						// cleared when it is hidden.
						if (sixHelpGroup.getScaleX() == 0) {
							sixHelpGroup.addAction(Actions.scaleTo(1, 1, 0.2f,
									Interpolation.pow3Out));
							sixhelp.setCanNotChangeColor(true);
						} else {
							sixHelpGroup.addAction(Actions.scaleTo(0, 0, 0.2f,
									Interpolation.pow3Out));
							sixhelp.setCanNotChangeColor(false);
						}
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面帮助按钮", "主界面帮助按钮");
						StatisticsTotal.statistics(0, "帮助", map);
					}
					if (actor.getName().equals("sixvip")) {
						System.out.println("主界面VIP");
						// VIP opens the viptq gift through getGift, not initAllGift as the gift
						// buttons do.
						MyGift.getGift(MyGift.gift.viptq, true);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面VIP", "主界面VIP");
						StatisticsTotal.statistics(0, "VIP", map);
					}
					if (actor.getName().equals("sixachievement")) {
						System.out.println("主界面成就");
						toMedal();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面成就", "主界面成就");
						StatisticsTotal.statistics(0, "成就", map);
					}
					if (actor.getName().equals("sixlist")) {
						System.out.println("主界面排行榜");
						rankList();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面排行榜", "主界面排行榜");
						StatisticsTotal.statistics(0, "排行榜", map);
					}
					if (actor.getName().equals("sixactive")) {
						System.out.println("主界面活跃值");
						// Every tap adds a fresh MyActive to the map layer.
						GStage.addToLayer(GLayer.map, new MyActive());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击活跃界面", "活跃界面");
						StatisticsTotal.statistics(0, "活跃", map);
					}
					if (actor.getName().equals("sixshop")) {
						System.out.println("主界面商城");
						goToShop();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击主界面商城", "主界面商城");
						StatisticsTotal.statistics(0, "商城", map);
					}
					if (MyLabelText.isMoreGame) {
						if (actor.getName().equals("ismoregame")) {
							System.out.println("主界面更多游戏按钮");
							// Delegates to the platform payment interface on GMain.
							GMain.payInter.moreGame();
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("点击主界面更多游戏按钮", "主界面更多游戏按钮");
							StatisticsTotal.statistics(0, "更多游戏", map);
						}
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		sixMenuGroup.setPosition(0, 135);
		moveToAction(0, 0, 0.3f, this.sixMenuGroup, true, 1);
	}

	/**
	 * 说明:初始化帮助按钮(6个之下)
	 */
	public void initSixHelp() {
		sixHelpGroup = new Group();
		addActor(sixHelpGroup);
		MyImage sixhelpblackground = new MyImage(MyAssetsTools.getRegion(IMG_MAININTERFACE6),
				0, 304, 0);
		// The background's touches reach this group's listener, but touchDown returns false for
		// it, so it neither sounds nor dispatches.
		sixhelpblackground.setTouchable(Touchable.enabled);// 拦截背景上的触摸
		MyImgButton sixhelpbutton = new MyImgButton(
				MyAssetsTools.getRegion(IMG_MAININTERFACE10), 22, 319, "sixhelpbutton", 0);
		MyImgButton sixactivation = new MyImgButton(
				MyAssetsTools.getRegion(IMG_MAININTERFACE11), 110, 319, "sixactivation", 0);
		MyImgButton sixset = new MyImgButton(MyAssetsTools.getRegion(IMG_MAININTERFACE8), 196,
				319, "sixset", 0);
		MyImgButton sixservice = new MyImgButton(
				MyAssetsTools.getRegion(IMG_MAININTERFACE9), 277, 319, "sixservice", 0);
		sixservice.standOut(1.1f);
		final MyImgButton sixannouncement = new MyImgButton(
				MyAssetsTools.getRegion(IMG_MAININTERFACE7), 362, 319, "sixannouncement", 0);
		sixHelpGroup.addActor(sixhelpblackground);
		sixHelpGroup.addActor(sixhelpbutton);
		sixHelpGroup.addActor(sixactivation);
		sixHelpGroup.addActor(sixset);
		sixHelpGroup.addActor(sixservice);
		sixHelpGroup.addActor(sixannouncement);
		// touchDown returns true only when the target is a MyImgButton. Only button presses play
		// the sound and receive the touchUp below.
		sixHelpGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isButton = false;
				Actor a = event.getTarget();
				if (a instanceof MyImgButton) {
					GSound.playSound(SOUND_U_BUTTOM);
					isButton = true;
				}
				return isButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// As with the menu row, only pointer 0 is handled.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("sixhelpbutton")) {
						System.out.println("帮助按钮里的帮助");
						// Anonymous subclass that routes the help screen's teach and CG entries
						// back to this menu's abstract toTeach and toCG, recording a statistic
						// after each one.
						MyHelpAndAbout help = new MyHelpAndAbout() {

							@Override
							public void toTeach() {
								MyMenuAndStart.this.toTeach();
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("点击帮助里的教学", "帮助里的教学");
								StatisticsTotal.statistics(0, "教学", map);
							}

							@Override
							public void toCG() {
								MyMenuAndStart.this.toCG();
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("点击帮助里的cg", "帮助里的cg");
								StatisticsTotal.statistics(0, "cg", map);
							}
						};
						GStage.addToLayer(GLayer.map, help);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击帮助按钮里的帮助", "帮助按钮里的帮助");
						StatisticsTotal.statistics(0, "帮助按钮里的帮助", map);
					}
					if (actor.getName().equals("sixactivation")) {
						System.out.println("帮助按钮里的激活");
						getActiveSecret();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击帮助按钮里的激活", "帮助按钮里的激活");
						StatisticsTotal.statistics(0, "激活", map);
					}
					if (actor.getName().equals("sixset")) {
						System.out.println("帮助里的设置");
						GStage.addToLayer(GLayer.map, new MyGameSet());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击帮助里的设置", "帮助里的设置");
						StatisticsTotal.statistics(0, "设置", map);
					}
					if (actor.getName().equals("sixservice")) {
						System.out.println("帮助里的客服");
						// The customer-service screen receives its group origin, (302, 358),
						// through the setOrigin hook it calls.
						MyCustomerService customer = new MyCustomerService() {

							@Override
							public void setOrigin(Group customerServiceGroup) {
								customerServiceGroup.setOrigin(302, 358);

							}
						};
						GStage.addToLayer(GLayer.map, customer);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击帮助里的客服", "帮助里的客服");
						StatisticsTotal.statistics(0, "客服", map);
					}
					if (actor.getName().equals("sixannouncement")) {
						System.out.println("帮助里的公告");
						GStage.addToLayer(GLayer.map, new MyAnnouncement());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击帮助里的公告", "帮助里的公告");
						StatisticsTotal.statistics(0, "公告", map);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		// Origin (44, 420) is the point the strip grows from and shrinks toward. setScale(0)
		// starts it hidden, which the sixhelp toggle relies on.
		sixHelpGroup.setOrigin(22 * 2, 420);
		sixHelpGroup.setScale(0);
	}

	/**
	 * 说明:激活码
	 */
	private void getActiveSecret() {
		// A new overlay is built on every call, sized from GMain's screen width and height, and
		// tinted with the shared mask colour.
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// Touchable so that touches on the overlay do not reach the menu beneath it while the
		// dialog is open.
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		Input.TextInputListener textinput;
		textinput = new Input.TextInputListener() {

			@Override
			public void input(String text) {
				// 获取礼包ID
				int group = GSecretUtil.checkNum(text);
				// 判断是否已输入
				if (group < 0) {
					// A negative group from checkNum means the code was rejected. The overlay is
					// removed, and nothing is granted or saved.
					MyHit.hint("激活码不正确", new Color(1, 1, 1, 1), 75);
					mengban.remove();
					mengban.clear();
				} else if (GSecretUtil.isGiftGet(group)) {
					// isGiftGet true means this group was redeemed before, so again nothing is
					// granted or saved.
					MyHit.hint("激活码已兑换", new Color(1, 1, 1, 1), 75);
					mengban.remove();
					mengban.clear();
				} else {
					// 判断组
					if (group == 0) {
						// Groups 0 to 7 each map to their own reward method. Higher values fall
						// into ranges: for example, group 12 is in 10..28 and grants the 400
						// diamonds of getJihuoGifts4, and group 60 is in 50..68 and grants
						// getJihuoGifts5.
						getJihuoGifts1();
					} else if (group == 1) {
						getJihuoGifts2();
					} else if (group == 2) {
						getJihuoGifts3();
					} else if (group == 3) {
						getJihuoGifts4();
					} else if (group == 4) {
						getJihuoGifts5();
					} else if (group == 5) {
						getJihuoGifts6();
					} else if (group == 6) {
						getJihuoGifts7();
					} else if (group == 7) {
						getJihuoGifts8();
					} else if (group >= 10 && group < 29) {
						getJihuoGifts4();
					} else if (group >= 50 && group < 69) {
						getJihuoGifts5();
					} else if (group >= 70 && group < 75) {
						getJihuoGifts9();
					} else if (group >= 75 && group < 80) {
						getJihuoGifts10();
					} else if (group >= 80 && group < 85) {
						getJihuoGifts11();
					} else if (group >= 85 && group < 105) {
						getJihuoGifts12();
					} else if (group >= 105 && group < 135) {
						getJihuoGifts13();
					} else if (group >= 135 && group < 155) {
						getJihuoGifts14();
					} else if (group == 156) {
						// Only the single values 156 and 177 to 181 have their own methods. The
						// range above ends below 155, and the next range starts at 157.
						getJihuoGifts15();
					} else if (group >= 157 && group < 177) {
						getJihuoGifts16();
					} else if (group == 177) {
						getJihuoGifts17();
					} else if (group == 178) {
						getJihuoGifts18();
					} else if (group == 179) {
						getJihuoGifts19();
					} else if (group == 180) {
						getJihuoGifts20();
					} else if (group == 181) {
						getJihuoGifts21();
					}
					// Runs for every non-negative group not yet redeemed, whether or not a branch
					// above matched. A group with no matching branch is still marked as redeemed
					// and saved, with no reward.
					mengban.remove();
					mengban.clear();
					GSecretUtil.setGiftGet(group);
					GRecord.writeRecord(0, MyData.gameData);
				}

			}

			@Override
			public void canceled() {
				// Cancelling only removes the overlay. No group is marked and nothing is saved.
				mengban.remove();
				mengban.clear();
			}
		};
		// getTextInput returns immediately. The listener runs later with the entered text or on
		// cancel, which is why the overlay is removed inside the callbacks and not here.
		Gdx.input.getTextInput(textinput, "请输入激活码", null, "");
	}

	/**
	 * 说明:获得激活码礼包1
	 */
	private void getJihuoGifts1() {
		// Like every reward method here, it adds to the current counts through getter and setter
		// pairs and shows a hint listing the same amounts.
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyData.gameData.addGold(1888);
		MyHit.hint("获得：终极冲刺x1,护盾x1,金币x1888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包2
	 */
	private void getJihuoGifts2() {
		// One shield plus 888 gold.
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.addGold(888);
		MyHit.hint("获得：护盾x1,金币x888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包3
	 */
	private void getJihuoGifts3() {
		// 3888 gold, two shields and one final-sprint item.
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 2);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得：终极冲刺x1,护盾x2,金币x3888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包4
	 */
	private void getJihuoGifts4() {
		// Reached for group 3 and also for every group from 10 to 28.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
		MyHit.hint("获得：钻石x400", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包5
	 */
	private void getJihuoGifts5() {
		// Reached for group 4 and also for every group from 50 to 68. It raises six values:
		// diamonds, gold, power, shields, relays and final sprint.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.addGold(8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 10);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 5);
		MyData.gameData
				.setItem_deathFly(MyData.gameData.getItem_deathFly() + 10);
		MyHit.hint("200钻,8888金,10体力10终极冲刺10护盾5生命接力",
				new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包6
	 */
	private void getJihuoGifts6() {
		// Largest bundle in this class: one million diamonds, nine million gold, and 99 of power,
		// shields, relays and final sprint.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.addGold(9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 99);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 99);
		MyData.gameData
				.setItem_deathFly(MyData.gameData.getItem_deathFly() + 99);
		MyHit.hint("1000000钻,9000000金,99体力99终极冲刺99护盾99生命接力",
				new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包7
	 */
	private void getJihuoGifts7() {
		// Adds 10 power only.
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyHit.hint("获得：10体力！", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包8
	 */
	private void getJihuoGifts8() {
		// 100 diamonds plus 3000 gold.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.addGold(3000);
		MyHit.hint("获得：钻石x100、金币x3000", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包9
	 */
	private void getJihuoGifts9() {
		// Used for groups 70 to 74.
		MyData.gameData.addGold(2888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：生命接力x1,护盾x1,金币x2888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包10
	 */
	private void getJihuoGifts10() {
		// Used for groups 75 to 79. It differs from getJihuoGifts9 only in gold, 3888 instead of
		// 2888.
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：生命接力x1,护盾x1,金币x3888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包11
	 */
	private void getJihuoGifts11() {
		// Used for groups 80 to 84. It gives two relays where the nearby bundles give one.
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 2);
		MyHit.hint("获得：生命接力x2,护盾x1,金币x1888", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包12
	 */
	private void getJihuoGifts12() {
		// Used for groups 85 to 104.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x50,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包13
	 */
	private void getJihuoGifts13() {
		// Used for groups 105 to 134.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x20,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包14
	 */
	private void getJihuoGifts14() {
		// Used for groups 135 to 154.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x10,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包15
	 */
	private void getJihuoGifts15() {
		// Writes into the array returned by getRoleFrag at indices 0 to 4, so that array needs at
		// least five entries. Each entry gains 1000.
		MyData.gameData.getRoleFrag()[0] = MyData.gameData.getRoleFrag()[0] + 1000;
		MyData.gameData.getRoleFrag()[1] = MyData.gameData.getRoleFrag()[1] + 1000;
		MyData.gameData.getRoleFrag()[2] = MyData.gameData.getRoleFrag()[2] + 1000;
		MyData.gameData.getRoleFrag()[3] = MyData.gameData.getRoleFrag()[3] + 1000;
		MyData.gameData.getRoleFrag()[4] = MyData.gameData.getRoleFrag()[4] + 1000;
		MyHit.hint("获得所有角色碎片各1000个", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包16
	 */
	private void getJihuoGifts16() {
		// Same five role-fragment entries as getJihuoGifts15, each raised by 2, plus 888 gold.
		// Used for groups 157 to 176.
		MyData.gameData.getRoleFrag()[0] = MyData.gameData.getRoleFrag()[0] + 2;
		MyData.gameData.getRoleFrag()[1] = MyData.gameData.getRoleFrag()[1] + 2;
		MyData.gameData.getRoleFrag()[2] = MyData.gameData.getRoleFrag()[2] + 2;
		MyData.gameData.getRoleFrag()[3] = MyData.gameData.getRoleFrag()[3] + 2;
		MyData.gameData.getRoleFrag()[4] = MyData.gameData.getRoleFrag()[4] + 2;
		MyData.gameData.addGold(888);
		MyHit.hint("获得所有角色碎片各2个，888金币", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包17
	 */
	private void getJihuoGifts17() {
		// Used only for group 177.
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData
				.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得1888金币、护盾X1、终极冲刺X1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包18
	 */
	private void getJihuoGifts18() {
		// Used only for group 178.
		MyData.gameData.addGold(2888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得2888金币、护盾X1、生命接力X1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包19
	 */
	private void getJihuoGifts19() {
		// Used only for group 179. It grants the same amounts as getJihuoGifts3.
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 2);
		MyData.gameData
				.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得3888金币、护盾X2、终极冲刺X1", new Color(1, 1, 1, 1), 60);
	}

	/**
	 * 说明:获得激活码礼包20
	 */
	private void getJihuoGifts20() {
		// Used only for group 180. It grants the same amounts as getJihuoGifts8.
		MyData.gameData.addGold(3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyHit.hint("获得3000金币、钻石X100", new Color(1, 1, 1, 1), 60);
	}
	/**
	 * 说明:获得激活码礼包21
	 */
	private void getJihuoGifts21() {
		// Used only for group 181. It is the only reward here that raises the openfly item.
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+10);
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 2);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+2);
		MyHit.hint("获得1888金币、钻石X10,生命接力X2,开局冲刺X2,护盾X1", new Color(1, 1, 1, 1), 60);
	}
	/**
	 * 说明:去商城
	 */
	public abstract void goToShop();

	/**
	 * 说明:到教学关卡
	 */
	public abstract void toTeach();

	/**
	 * 说明:到活动界面
	 */
	public abstract void toActivity();

	/**
	 * 说明:去葫芦传说（勇气模式）
	 */
	public abstract void toGourdLegendMap();

	/**
	 * 说明:进入炼狱
	 */
	public abstract void toInfernoMap();

	/**
	 * 说明:去排行榜
	 */
	public abstract void rankList();

	/**
	 * 说明:去成就
	 */
	public abstract void toMedal();

	/**
	 * 说明:去CG
	 */
	public abstract void toCG();

	/**
	 * 说明:去pk
	 */
	public abstract void goToPkWorld();
}
