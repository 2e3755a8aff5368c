/*
 * Shows the inferno success screen with score, gold and stars, and on the first build only, one
 * random task reward. It then offers to buy the remaining star levels. init builds the UI before
 * setting MyGamePlayData.isRankOver, so addReward runs once per result. When fewer than three
 * stars were reached and no pass was bought, a dimming overlay and a MyInfernoPassCost panel for
 * the next star are stacked above the UI. The buttons return to the inferno map after a fade, open
 * gift offers or open customer service.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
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
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

public class MyInfernoSuccess extends GScreen{
	
	/**
	 * Passed with the UI group to MyRankSuccess.initStarNum. It is added to the map layer after
	 * rankSuccessEx, so its particles draw above the UI.
	 */
	private GEffectGroup particleEffectGroup; 
	private GGroupEx rankSuccessEx;
	@Override
	public void init() {
		MyUItools.setALLRun();
		initUI();
		// This must follow initUI, because initUI reads this flag to decide whether to grant the
		// reward.
		MyGamePlayData.isRankOver = true;
		GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
		// Example: finishNum 1 with no pass bought offers star 2 at 188 diamonds; finishNum 3
		// shows no offer.
		if(MyGamePlayData.finishNum<3&&!MyGamePlayData.isInfernoCostPass){
				//弹出付费过关界面
				final GShapeSprite mengban = new GShapeSprite();
				// The rectangle covers the whole screen in half-opacity black, dimming the success
				// UI behind the panel.
				mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
				mengban.setColor(new Color(0,0,0,0.5f));
				final GEffectGroup group = new GEffectGroup();
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);
				GStage.addToLayer(GLayer.map, mengban);
				GStage.addToLayer(GLayer.map, group);
				int star = MyGamePlayData.finishNum+1;
				MyInfernoPassCost cost = new MyInfernoPassCost(star) {
					@Override
					public void toSuccess() {
						// Rebuilds this screen. By now finishNum holds the bought star and
						// isInfernoCostPass is true, so the panel does not appear again, and
						// isRankOver is set, so addReward grants no second reward.
						setScreen(new MyInfernoSuccess());
					}
					@Override
					public void mengbanremove() {
						mengban.remove();
						mengban.clear();
						group.free();
					}
				};
				// The panel grows from half size to full size about this origin over 0.3 s with a
				// pow3Out ease.
				cost.setOrigin(424, 240);
				cost.setScale(0.5f);
				Action scale = Actions.scaleTo(1, 1, 0.3f,Interpolation.pow3Out);
				cost.addAction(scale);
				GStage.addToLayer(GLayer.map, cost);
		}
	}

	/**初始化ui*/
	private void initUI(){
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 848/2, 228/2, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 848/2, 408/2, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 848/2, 208/2, 4);
		MyImage scoreImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 68/2, 40/2, 0);
		MyImage goldget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 68/2, 92/2, 0);
		GNumSprite score = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,MySettlementData.getScore(),0,(byte) 0);
		// Each number sits just right of its label image and 2 units lower.
		score.setPosition(scoreImage.getX()+scoreImage.getWidth(),scoreImage.getY()+2);
		GNumSprite gold = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,MySettlementData.getGold(),0,(byte) 0);
		gold.setPosition(goldget.getX()+goldget.getWidth(),goldget.getY()+2);
		MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 32/2, 44/2, 0);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 32/2, 100/2, 0);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 488/2, 816/2, "goOn", 4);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 1208/2, 816/2, "goStrong", 4);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 1532/2, 106/2, "kefu", 0);
		
		
		rankSuccessEx.addActor(bottom);
		// The particles are created into rankSuccessEx right after the background, so they draw
		// above it and beneath the panels added next.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424, 140, rankSuccessEx);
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
		rankSuccessEx.addActor(kefu);
		// Math.random() above 0.5 picks slot 0, otherwise slot 1, so each slot is chosen about
		// half the time.
		if (!MyGamePlayData.isRankOver) addReward(Math.random()>0.5?0:1, rankSuccessEx);
		
		// finishNum already includes any star bought through the pass panel, because the purchase
		// sets it before the screen is rebuilt.
		MyRankSuccess.initStarNum(MyGamePlayData.finishNum,rankSuccessEx,particleEffectGroup);
		
		goOn.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				final Action toMap = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						MyGameOver.gameOverRecord();
						setScreen(new MyInfernoMap());
						return true;
					}
				});
				// The game-over record and the switch to the inferno map wait until the 0.5 s fade
				// of the UI group ends.
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toMap));
			}
		});
		goStrong.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Offers the three-gift bundle when MyGift reports it available; otherwise opens
				// the czlb gift panel.
				if(MyGift.isThreeGift()){
					MyGift.addThreeGift();
				}else{
					MyGift.initAllGift(MyGift.gift.czlb,true);
				}
			}
		});
		kefu.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyCustomerService service = new MyCustomerService(){
					@Override
					public void setOrigin(Group customerServiceGroup) {
						// Centres the service panel's origin on the kefu button, so any scaling it
						// applies is anchored there.
						customerServiceGroup.setOrigin(kefu.getX()+kefu.getWidth()/2,kefu.getY()+kefu.getHeight()/2);
					}
				};
				GStage.addToLayer(GLayer.ui, service);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
	}
	/**奖励：从任务的两个奖励中随机给出一个*/
	private void addReward(int id,GGroupEx rankSuccessEx){
		int num = 0;
		MyImage base = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 848/2, 616/2, 4);
		byte type;
		String reward = null;
		// id selects which of infernoTask's two reward slots supplies both the type and the
		// amount: id 0 uses slot 1, and any other id uses slot 2.
		if(id==0){
			type = MyRank.infernoTask.getRewardType1();
		}else{
			type = MyRank.infernoTask.getRewardType2();
		}
		if(id==0){
			num = MyRank.infernoTask.getRewardNum1();
		}else{
			num = MyRank.infernoTask.getRewardNum2();
		}
		int imgId = 0;
		// Types 0-3 add items, 4-8 add role fragments and 9 adds gold. Fragment indices do not
		// follow case order: 4 uses [0], 7 uses [1], 6 uses [2], 5 uses [3], 8 uses [4]. For any
		// other type nothing is granted, reward stays null and imgId stays 0.
		switch(type){
		case 0:
			//护盾
			reward = "护盾";
			imgId = PAK_ASSETS.IMG_PUBLIC9;
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+num);
			break;
		case 1:
			//开局冲刺
			reward = "开局冲刺";
			imgId = PAK_ASSETS.IMG_PUBLIC6;
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+num);
			break;
		case 2:
			//死亡冲刺
			reward = "死亡冲刺";
			imgId = PAK_ASSETS.IMG_PUBLIC8;
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+num);
			break;
		case 3:
			//生命接力
			reward = "生命接力";
			imgId = PAK_ASSETS.IMG_PUBLIC37;
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+num);
			break;
		case 4:
			//大娃碎片
			reward = "大娃碎片";
			imgId = PAK_ASSETS.IMG_PUBLIC30;
			MyData.gameData.getRoleFrag()[0]+=num;
			break;
		case 5:
			//葫芦金刚
			reward = "葫芦金刚";
			imgId = PAK_ASSETS.IMG_PUBLIC28;
			MyData.gameData.getRoleFrag()[3]+=num;
			break;
		case 6:
			//金蛇大王
			reward = "金蛇大王";
			imgId = PAK_ASSETS.IMG_PUBLIC31;
			MyData.gameData.getRoleFrag()[2]+=num;
			break;
		case 7:
			//蝎子大王
			reward = "蝎子大王";
			imgId = PAK_ASSETS.IMG_PUBLIC29;
			MyData.gameData.getRoleFrag()[1]+=num;
			break;
		case 8:
			//蝴蝶小妖
			reward = "蝴蝶小妖";
			imgId = PAK_ASSETS.IMG_PUBLIC32;
			MyData.gameData.getRoleFrag()[4]+=num;
			break;
		case 9:
			//金币
			reward = "金币";
			imgId = PAK_ASSETS.IMG_PUBLIC3;
			MyData.gameData.addGold(num);
			break;
			
		}
		// Displays the granted reward as an icon, the amount as x plus num below it, and a hint
		// with the reward name and amount. Example: type 9 with num 500 adds 500 gold, shows the
		// gold icon and x500.
		MyImage img = new MyImage(MyAssetsTools.getRegion(imgId), 848/2, 580/2, 4);
		GNumSprite numSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"+num, "x", 0, 4);
		numSprite.setPosition(848/2, 670/2);
		MyHit.hint("恭喜，获得："+reward+"X"+num+"!~", Color.WHITE,50);
		
		rankSuccessEx.addActor(base);
		rankSuccessEx.addActor(img);
		rankSuccessEx.addActor(numSprite);
	}
	@Override
	public void run() {

		MyUItools.screenShake();
	}

	@Override
	public void dispose() {

	}

}
