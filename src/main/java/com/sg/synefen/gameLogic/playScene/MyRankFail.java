/*
 * Builds the level-failed result screen and sends the player on from it. `init` lays out the
 * panel, buttons and task rows on one `GGroupEx` on the map layer. The task rows count finished
 * tasks into `finishNum`, which then picks how many stars `MyRankSuccess.initStarNum` animates.
 * Each button plays a click on touch-down and acts on touch-up. Restart, "go strong" and "go on"
 * each fade the whole group out over 0.5 s before switching screens, and each of them updates the
 * per-level restart flag in `MyGamePlayData.isCunNanDu`. Closing the screen records the game-over.
 */
package com.sg.synefen.gameLogic.playScene;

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
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;

public class MyRankFail extends GScreen{

	private GGroupEx rankFailEx;
	/**
	 * Stars earned on this screen; it starts at 0 for each new instance and only `addTask2` and
	 * `addTask3` raise it, so it ends between 0 and 2.
	 */
	private byte finishNum;
	@Override
	public void init() {
		initUI();
	}

	private void initUI() {
		rankFailEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, rankFailEx);
		
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 424, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		MyImage cundownImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		
		rankFailEx.addActor(bottom);
		rankFailEx.addActor(base);
		rankFailEx.addActor(base1);
		rankFailEx.addActor(base2);
		rankFailEx.addActor(starBase);
		rankFailEx.addActor(goOn);
		rankFailEx.addActor(goStrong);
		rankFailEx.addActor(reBegin);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(cundownImage);
		//设置任务
		addTask1();
		addTask2();
		addTask3();
		//初始化星星个数
		MyRankSuccess.initStarNum(finishNum, rankFailEx, null);
		reBegin.addListener(new MyInputListener() {
			//点击重开
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//首先判断重开再这里有没有在这关用过，没有就扣掉40钻石， 如果用过就不扣钻石，但是要判断钻石够不够
				if(!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] && MyData.gameData.getDiamond() < 40){
					//钻石不够就停留界面弹出提示（去买钻石）
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}else{//钻石够就直接重开
					// The flag at index `generalModeRankID - 1` (a 1-based level number; 0 would
					// throw `ArrayIndexOutOfBoundsException`) marks a paid restart on this level.
					// With the flag false and 30 diamonds, the branch above shows the buy prompt
					// and changes nothing. With the flag false and 50 diamonds, 40 are taken,
					// leaving 10. With the flag true, the restart is free whatever the balance.
					if (!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1]) {
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					}
					// Setting the flag here is what makes the next restart of this level free; "go
					// strong" and "go on" clear it again.
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = true;
					Action toRank = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							MyGamePlayData.isReBegin = true;
							setScreen(new MyRank());
							return true;
						}
					});
					// The screen switch is queued after the fade, so `isReBegin` is set and
					// `MyRank` opens only once the group has reached alpha 0 after 0.5 s.
					rankFailEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toRank));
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
				// Leaving for character choice drops the paid-restart credit for this level.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = false;
				Action toCharacterChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Records the general-mode map as the interface this flow came from before
						// `MyCharacterChoice` is opened.
						MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
						setScreen(new MyCharacterChoice(true));
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toCharacterChoice));
			}
		});
		goOn.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID -1] = false;
				Action toMap = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						setScreen(new MyGourdLegendMap());
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toMap));
			}
		});
		kefu.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyCustomerService myCustomerService = new MyCustomerService() {
					@Override
					public void setOrigin(Group customerServiceGroup) {
						// Puts the customer-service group's pivot at the centre of the `kefu`
						// button.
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
	 * On this screen the first task is always drawn with the unfinished mark and never adds to
	 * `finishNum`.
	 */
	private void addTask1() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 154, 238, 0);
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);
	}
	private void addTask2() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage finish;
		if (MySettlementData.isGourdLegendTask2finish()) {
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			// Each finished task adds one star; the byte field cannot overflow here since it rises
			// at most twice.
			finishNum++;
		}else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		// Shows the task's target number near its icon.
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, (byte)6);
		goal.setPosition(422, 274);
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);
		rankFailEx.addActor(goal);
	}
	private void addTask3() {
		MyImage task = new MyImage(MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask.getType())), 740, 244, 2);
		MyImage finish;
		if (MySettlementData.isGourdLegendTask3finish()) {
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 735, 238, 0);
			finishNum++;
		}else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 735, 238, 0);
		}
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, (byte)6);
		goal.setPosition(710, 274);
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);	
		
		// The target number is added only when it is greater than 1; for a goal of 0 or 1 just the
		// icon and mark are shown.
		if(goal.getNum()>1){
			rankFailEx.addActor(goal);
		}
	}
	
	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {
		// Records the game-over when this screen is disposed.
		MyGameOver.gameOverRecord();
	}	
}
