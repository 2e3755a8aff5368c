/*
 * Shows the inferno failure screen and, unless a pass was already bought, offers to buy the next
 * star level. init first builds the failure UI in rankFailEx, then stacks a dimming overlay, a
 * particle effect and a MyInfernoPassCost panel on the same map layer so they draw above it. A
 * purchase switches to MyInfernoSuccess. Declining removes the overlay and leaves the failure UI
 * usable. The buttons on the failure UI lead back to the inferno map, to gift offers or to a
 * customer service panel.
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
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

//地狱模式失败界面
public class MyInfernoRankFail extends GScreen{
	
	/**
	 * Holds every failure-screen actor so the continue button can fade them out as one group.
	 */
	private GGroupEx rankFailEx;
	@Override
	public void init() {
		 initUI();
		 if(!MyGamePlayData.isInfernoCostPass){
			//弹出付费过关界面
				final GShapeSprite mengban = new GShapeSprite();
				// The rectangle covers the whole screen in half-opacity black, dimming the failure
				// UI behind the panel.
				mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
				mengban.setColor(new Color(0,0,0,0.5f));
				final GEffectGroup group = new GEffectGroup();
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);
				GStage.addToLayer(GLayer.map, mengban);
				GStage.addToLayer(GLayer.map, group);
				// The offer is one star above what was reached: finishNum 0 offers star 1 at 88
				// diamonds, and finishNum 2 offers star 3 at 288.
				int star = MyGamePlayData.finishNum+1;
				MyInfernoPassCost cost = new MyInfernoPassCost(star) {
					@Override
					public void toSuccess() {
						setScreen(new MyInfernoSuccess());
					}
					@Override
					public void mengbanremove() {
						mengban.remove();
						mengban.clear();
						group.free();
					}
				};
				// The panel starts at half size around this origin and grows to full size over 0.3
				// s.
				cost.setOrigin(424, 240);
				cost.setScale(0.5f);
				Action scale = Actions.scaleTo(1, 1, 0.3f,Interpolation.pow3Out);
				cost.addAction(scale);
				GStage.addToLayer(GLayer.map, cost);
		}
	}

	/**初始化ui*/
	private void initUI(){
		rankFailEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, rankFailEx);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 848/2, 228/2, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 848/2, 408/2, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 848/2, 208/2, 4);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 488/2, 816/2, "goOn", 4);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 1208/2, 816/2, "goStrong", 4);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 1532/2, 106/2, "kefu", 0);
		MyImage title = new MyImage(PAK_ASSETS.IMG_SETTLEMENT66, 848/2, 620/2, 4);
		
		rankFailEx.addActor(bottom);
		rankFailEx.addActor(base1);
		rankFailEx.addActor(base2);
		rankFailEx.addActor(starBase);
		rankFailEx.addActor(goOn);
		rankFailEx.addActor(goStrong);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(title);
		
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
				System.out.println("点击了我要变强！！！");
				// Offers the three-gift bundle when MyGift reports it available; otherwise opens
				// the czlb gift panel.
				if(MyGift.isThreeGift()){
					MyGift.addThreeGift();
				}else{
					MyGift.initAllGift(MyGift.gift.czlb,true);
				}
			}
		});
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
				// The game-over record and the switch to the map run only after the 0.5 s fade, as
				// the last step of the sequence.
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),toMap));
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
	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {

	}

}
