/*
 * Builds the pre-level target screen for a normal-mode rank. It shows a background, a menu bar and
 * a task panel group that eases from a y offset of -480 to 0. The panel holds the drop icons,
 * three task goals, a 40-diamond difficulty-reduction button and a VIP gift button. The rank id
 * given to the constructor is published to MyGamePlayData in init and then selects the task data,
 * the star record and the per-rank reduction flag. Both exits (back via the menu bar, or begin)
 * move the panel by -480 and switch screen only after that move, through a sequenced action.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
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
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * 普通关卡目标界面
 */
public class MyGourdLegendTarget extends GScreen{

	/**
	 * One-based rank number: arrays are indexed with generalModeRankID-1, and the begin button
	 * treats every multiple of 5 as a boss rank.
	 */
	private int generalModeRankID;// 普通模式关卡ID

	/**
	 * Looked up in init by rank id; addDrop and addTask both read it, so it must be set before
	 * initTask runs.
	 */
	private MyData.GeneralModeTask task;

	/**
	 * Parent of every panel widget, so one move action on it animates the whole panel; both exit
	 * callbacks are attached to it.
	 */
	private Group taskEx;// 任务组

	public MyGourdLegendTarget(int gourdLegendID) {
		generalModeRankID = gourdLegendID;
	}

	@Override
	public void init() {
		// Published first because the task lookup below and the begin button's boss check read the
		// global value, not the field.
		MyGamePlayData.generalModeRankID = generalModeRankID;

		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

		// 菜单栏
		MyMenuBar menuBar = new MyMenuBar() {

			@Override
			public void exchangeMenu() {
				
				// Sequencing with action2 delays the screen change until the 0.3 s slide-out has
				// finished.
				Action action1 = Actions.moveBy(0, -480, 0.3f, Interpolation.pow3Out);
				Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						MyGourdLegendTarget.this.setScreen(new MyGourdLegendMap());
						return false;
					}
				});

				taskEx.addAction(Actions.sequence(action1, action2));
			}
			@Override
			public void goShop(int id) {
				// Stores this screen as the shop's origin before switching to it.
				MyInterfaceControl.lastFaceToshop=MyConstant.MyInterface.GeneralModeTarget;
				MyGourdLegendTarget.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();

		GStage.addToLayer(GLayer.bottom, bottom);
		GStage.addToLayer(GLayer.map, menuBar);

		// Must come before initTask, because addDrop and addTask dereference task.
		task = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);

		initTask();
		
		// All three tutorial branches point at (424, 442), next to the begin button at (424, 440);
		// the begin button's touchUp calls removeTeach.
		if (MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()) {
			MyData.teach.teach(424, 442);
		}
		if (MyData.teach.isPlayFisrtRank()&&!MyData.teach.isRoleUp()) {
			MyData.teach.teach(424, 442);
		}
		if (MyData.teach.isMainQuest()&&!MyData.teach.isPet()) {
			MyData.teach.teach(424, 442);
		}
	}

	/**
	 * 任务
	 */
	private void initTask() {
		// 组
		taskEx = new Group();
		// Starts 480 off on y and eases to 0 over 0.3 s; the exit actions move by -480, back to
		// this offset.
		taskEx.setPosition(0, -480);
		Action moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		taskEx.addAction(moveToAction);

		GStage.addToLayer(GLayer.map, taskEx);

		initTaskGroup();
	}

	/**
	 * 任务组
	 */
	private void initTaskGroup() {

		// 标题背景
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC19), 424, 106, 4);
		taskEx.addActor(title);
		MyImage starBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC27),424,104,4);
		taskEx.addActor(starBase);
		// 任务背景
		MyImage baseImage = new MyImage(PAK_ASSETS.IMG_TASK1, 424, 274, 4);
		taskEx.addActor(baseImage);

		// 任务描述背景
		MyImage mubiao = new MyImage(PAK_ASSETS.IMG_TASK0, 424, 166, 4);
		taskEx.addActor(mubiao);

		// 开始按钮
		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 424, 440, "begin", 4);
		taskEx.addActor(begin);

		// Children draw in the order they are added, so the drop, task and VIP widgets sit above
		// the background images added above.
		addDrop();
		addTask();
		addVIP();
		
		// Star records are zero-based, hence -1; passing taskEx makes the stars move with the
		// panel.
		MyRankSuccess.initStarNum(MyData.gameData.getRankStar()[generalModeRankID-1], taskEx, null);
		
		begin.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
				MyGamePlayData.mapType=MyConstant.MapType.ground;
				// Example: rank 10 gives 10%5==0, so bossMode; rank 7 gives GeneralMode.
				if (MyGamePlayData.generalModeRankID%5==0) {
					MyGamePlayData.playMode =MyConstant.PlayMode.bossMode;
				} else {
					MyGamePlayData.playMode =MyConstant.PlayMode.GeneralMode;
				}

				Action action1 = Actions.moveBy(0, -480, 0.3f, Interpolation.pow3Out);
				Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						setScreen(new MyGourdLegendReady());
						return false;
					}
				});

				taskEx.addAction(Actions.sequence(action1, action2));
				// Clears the tutorial pointer that init may have shown.
				MyData.teach.removeTeach();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}
		});
	}

	/**
	 * 加入掉落物品及掉落数量
	 */
	private void addDrop() {
		String tempForgName = null;
		int fixI = 0;
		// Only consecutive identical icon names are merged: fixI counts skipped duplicates, so
		// i-fixI is the slot among drawn icons, 3 per row, 54 apart, rows 50 apart. Example A,A,B:
		// A goes in slot 0 at (124,224), the second A gives fixI=1, and B goes in slot 1 at
		// (178,224). A,B,A draws A twice.
		for (int i = 0; i < task.getDropType().length; i++) {
			String forgImgName = MyUItools.getForgImgName(task.getDropType()[i]);

			if (tempForgName == null || !tempForgName.equals(forgImgName)) {
				tempForgName = forgImgName;

				MyImage drop = new MyImage(MyAssetsTools.getRegion(forgImgName), 124 + (i - fixI) % 3 * 54,
						224 + (i - fixI) / 3 * 50, 0);
				drop.setScale(0.8f);
				taskEx.addActor(drop);
			} else {
				fixI++;
			}

		}

		MyImage img = new MyImage(PAK_ASSETS.IMG_TASK7, 126, 182, 0);
		GNumSprite numSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getDrop(), 0, (byte) 0);
		numSprite.setPosition(224, 182);
		numSprite.setScale(0.8f);

		// Places the unit image right after the digits: number x plus its rendered width, minus 6.
		MyImage pa = new MyImage(PAK_ASSETS.IMG_TASK6, numSprite.getX() + numSprite.getNumImageWidth() - 6, numSprite.getY(),
				0);

		taskEx.addActor(img);
		taskEx.addActor(numSprite);
		taskEx.addActor(pa);

	}

	/**
	 * 加入任务
	 */
	private void addTask() {
		// Particle group goes straight to the map layer, not into taskEx, so particles do not move
		// with the panel.
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.map, group);

		MyImage img1 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 182, 0);
		MyImage img2 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 224, 0);
		MyImage img3 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 266, 0);
		MyImage img4 = new MyImage(PAK_ASSETS.IMG_TASK23, 330, 320, 0);
		
		
		final MyImgButton cutDown = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30), 424, 364, "cutDown", 4);
		
		MyImage task1 = new MyImage(PAK_ASSETS.IMG_TASK21, 370, 204, 0);
		MyImage task2 = new MyImage(PAK_ASSETS.IMG_TASK15, 370, 246, 0);
		MyImage task3 = new MyImage(MyAssetsTools.getRegion(getTask3ImgName(task.getType())), 370, 288, 0);

		// Shows length minus 10; a length of 30 shows 20.
		final GNumSprite numSprite1 = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getLength() - 10, 0, (byte) 0);
		numSprite1.setPosition(436, 204);
		numSprite1.setScale(0.7f);

		final GNumSprite numSprite2 ;
		if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1]) {
			// Score goal is score plus 12 per length unit over 10, e.g. 500 + 12*(30-10) = 740.
			// For an already reduced rank, n/2+n%2 rounds the half up: 740 becomes 370 and 741
			// becomes 371.
			numSprite2=new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getScore()+12*(task.getLength()-10), 0, (byte) 0);
			numSprite2.setNum(numSprite2.getNum()/2+numSprite2.getNum()%2);
		}else {
			numSprite2=new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getScore()+12*(task.getLength()-10), 0, (byte) 0);
		}
		
		numSprite2.setPosition(436, 246);
		numSprite2.setScale(0.7f);

		final GNumSprite numSprite3;
		if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1]) {
			numSprite3=new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getTarget(), 0, (byte) 0);
			// For jinBiShaoYu the reduction doubles the target (15 becomes 30); every other type
			// halves it, rounding up.
			numSprite3.setNum(task.getType()==MyJudgeTask.generalModeTaskType.jinBiShaoYu?numSprite3.getNum()*2:numSprite3.getNum()/2+numSprite3.getNum()%2);
		}else {
			numSprite3=new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getTarget(), 0, (byte) 0);
		}
		// Per-type x nudge from getTask3ImgOffx.
		numSprite3.setPosition(436 + getTask3ImgOffx(task.getType()), 288);
		numSprite3.setScale(0.7f);
		
		cutDown.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Charges 40 diamonds, saves the record at once and refreshes the menu-bar count
				// before changing the display.
				if (MyData.gameData.getDiamond() >=40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
					
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(numSprite2.getX(), numSprite2.getY()+numSprite1.getHeight()/2, group);
					// Applies the same reduction as the isCunNanDu branches above, and switches to
					// the IMG_NUMBER10 digits, so a purchase now looks the same as a screen
					// rebuilt later.
					numSprite2.setNum(numSprite2.getNum()/2+numSprite2.getNum()%2);
					if (numSprite3!=null) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(numSprite3.getX(), numSprite3.getY()+numSprite3.getHeight()/2, group);
						if (task.getType()==MyJudgeTask.generalModeTaskType.jinBiShaoYu){
							if (numSprite3!=null) {
								numSprite3.setNum(numSprite3.getNum()*2);
							}
						}else {
							if (numSprite3!=null) {
								numSprite3.setNum(numSprite3.getNum()/2+numSprite3.getNum()%2);
							}
						}
						
						
						numSprite3.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));
					}
					numSprite2.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));
					
					// Persists the reduction for this rank, so the branches above and the disable
					// check below take effect on the next visit.
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1]=true;
					cutDown.setCanNotChangeColor(true);
					// Actor.clear drops the button's listeners, so the reduction can be bought
					// only once per screen.
					cutDown.clear();
				}else {
					// With fewer than 40 diamonds, control passes to MyGift.lackOf with the
					// diamond label and the czlb gift.
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}
			}
        });
		// Rebuilds the disabled state for a rank that was reduced earlier.
		if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1]) {
			cutDown.setCanNotChangeColor(true);
			cutDown.clear();
		}
		
		taskEx.addActor(img1);
		taskEx.addActor(img2);
		taskEx.addActor(img3);
		taskEx.addActor(img4);
		taskEx.addActor(cutDown);
		taskEx.addActor(task1);
		taskEx.addActor(task2);
		taskEx.addActor(task3);
		taskEx.addActor(numSprite1);
		taskEx.addActor(numSprite2);
		taskEx.addActor(numSprite3);

		// These two types have no numeric target, so the third number is hidden.
		if (task.getType() == MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu
				|| task.getType() == MyJudgeTask.generalModeTaskType.Boss) {
			numSprite3.setVisible(false);
		}
	}

	/**
	 * 获得任务三的图片名称
	 */
	public static String getTask3ImgName(MyJudgeTask.generalModeTaskType type) {
		// Types not listed return an empty string.
		String str="";
		switch (type) {
		case bonus:
			str="task12.png";
			break;
		case Boss:
			str="task9.png";
			break;
		case buYongZuoQiHeChongWu:
			str="task22.png";
			break;
		case feiBi:
			str="task13.png";
			break;
		case hulu:
			str="task20.png";
			break;
		case huoDeDaoJu:
			str="task10.png";
			break;
		case jinBi:
			str="task14.png";
			break;
		case jinBiShaoYu:
			str="task17.png";
			break;
		case lanJieDaoDan:
			str="task11.png";
			break;
		case leiJiChongCi:
			str="task18.png";
			break;
		case shaGuai:
			str="task19.png";
			break;
		case zhuaBaoXiang:
			str="task16.png";
			break;

		default:
			break;
		}
		return str;
	}

	/**
	 * Types not listed, including Boss and buYongZuoQiHeChongWu, get 0; those two have their
	 * number hidden anyway.
	 */
	private float getTask3ImgOffx(MyJudgeTask.generalModeTaskType type) {
		float offx=0;
		switch (type) {
		case bonus:
			offx=-24;
			break;
		case feiBi:
			offx=20;
			break;
		case hulu:
			offx=20;
			break;
		case huoDeDaoJu:
			offx=20;
			break;
		case jinBi:
			offx=20;
			break;
		case jinBiShaoYu:
			offx=35;
			break;
		case lanJieDaoDan:
			offx=20;
			break;
		case shaGuai:
			offx=20;
			break;
		case zhuaBaoXiang:
			offx=20;
			break;
		default:
			break;
		}
		return offx;
	}

	private void addVIP() {
		MyImage img1 = new MyImage(PAK_ASSETS.IMG_TASK2, 564, 178, 0);
		MyImage img2 = new MyImage(PAK_ASSETS.IMG_TASK3, 646, 178, 0);
		MyImage img3 = new MyImage(PAK_ASSETS.IMG_TASK4, 564, 252, 0);
		MyImage img4 = new MyImage(PAK_ASSETS.IMG_TASK5, 646, 252, 0);
		
		final MyImgButton vip = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON31), 636, 352, "vip", 4);
		vip.standOut(1.15f);
		taskEx.addActor(img1);
		taskEx.addActor(img2);
		taskEx.addActor(img3);
		taskEx.addActor(img4);
		taskEx.addActor(vip);

		vip.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A VIP who has not claimed gets a boss ticket, 2 diamonds, 1000 gold, 3 shields
				// and pet 30, then the claim flag is set, the menu bar refreshed, the record saved
				// and the button disabled.
				if (MyData.gameData.isVIP()) {
					if (!MyData.gameData.isGetVipLibao()) {
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket()+1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);
						MyData.gameData.addGold(1000);
						MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
						MyData.gameData.setGetVipLibao(true);
						// Adds pet 30 only when it is not already owned.
						if (MyData.gameData.getPetHave().indexOf(Integer.valueOf(30))==-1) {
							MyData.gameData.addPet(30);
						}
						MyMenuBar.gold.setNum(MyData.gameData.getGold());
						MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
						GRecord.writeRecord(0, MyData.gameData);
						MyHit.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", new Color(1,1,1,1), 25);
						vip.setCanNotChangeColor(true);
						vip.clear();
					}
				}else {
					// Non-VIP: the VIP gift offer opens when isCaseA is non-zero; otherwise only a
					// hint is shown.
					if (MyGamePlayData.isCaseA!=0) {
						MyGift.initAllGift(MyGift.gift.viptq, true);
					}else {
						MyHit.hint("VIP未购买", new Color(1,1,1,1), 25);
					}
				}
			}
		});

		// Already claimed: greyed to 0.8 and its listeners cleared, so tapping does nothing.
		if (MyData.gameData.isGetVipLibao()) {
			vip.setCanNotChangeColor(true);
			vip.setColor(0.8f, 0.8f, 0.8f, 1);
			vip.clear();
		}
	}

	@Override
	public void run() {}

	@Override
	public void dispose() {}
}
