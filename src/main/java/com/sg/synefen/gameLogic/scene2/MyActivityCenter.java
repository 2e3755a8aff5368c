/*
 * Drives the activity hub screen: init lays a background image on the map layer, then builds a
 * group of panels and named buttons that zooms in from scale 0. Which entries are live depends on
 * MyGamePlayData.isCaseA and MyLabelText.openActivity. Disabled entries are tinted grey and either
 * ignore touches or show a not-open hint. A single listener on the group dispatches button taps by
 * actor name to other screens, top-layer popups or hints, setting the shared MyGamePlayData mode
 * fields and sending a statistics event along the way, and dispose detaches both the group and the
 * background.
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
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyRotary;
import com.sg.synefen.gameLogic.scene.group.ShuJiaFont;

import java.util.HashMap;
import java.util.Map;

public class MyActivityCenter extends GScreen {

	Group activityCenter;
	MyImage blackGround;

	MyMainMenu myMainMenu;

	@Override
	public void init() {
		blackGround = new MyImage(
				PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0,
				0);
		// The background is added to the map layer before the group, so the group draws over it.
		GStage.addToLayer(GLayer.map, blackGround);

		initActivityCenter();
	}

	/**
	 * Empty because the opening zoom runs as a scene2d action and needs no per-frame work here.
	 */
	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		// Removing and clearing both actors drops the group's children along with their listeners
		// and actions, so nothing from this screen stays on the stage.
		activityCenter.remove();
		activityCenter.clear();
		blackGround.remove();
		blackGround.clear();
	}

	public void initActivityCenter() {
		activityCenter = new Group();
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE0), 72, 24,
				0);
		MyImage endlessRun = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE1), 14, 90,
				0);
		MyImgButton shujiaohuodong = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE3), 220, 90, "goshujiaohuodong",
				0);
		// Sits at x 426 when the activity is open and at x 330 otherwise.
		MyImgButton redEnvelope = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE4),
				(MyLabelText.openActivity ? 426 : 330), 90, "redEnvelope",
				0);

		MyImage tenLottery = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE2), 632, 90,
				0);
		MyImgButton exit = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0), 752,
				24, "exit", 0);
		MyImgButton goDirectExchange = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 78, 365, "goDirectExchange",
				0);
		MyImgButton goshujiaohuodong = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON60), 250, 402, "goshujiaohuodong",
				0);
		MyImgButton goHuoDongExchange = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 278, 365, "goHuoDongExchange",
				0);
		MyImgButton goRushCharges = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON11), 44, 402, "goRushCharges",
				0);
		MyImgButton goLottery = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12),
				660, 402, "goLottery", 0);

		activityCenter.addActor(title);
		// When isCaseA is 0, the endless-run panel is greyed but stays touchable so it can show a
		// hint, while the exchange and charge buttons are greyed and disabled, so they never
		// become touch targets.
		if(MyGamePlayData.isCaseA==0){
			// 未开启时置灰，点击只给出提示
			endlessRun.setColor(0.7f, 0.7f, 0.7f, 1f);endlessRun.setTouchable(Touchable.enabled);endlessRun.addListener(new InputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyHit.hint("未开启!", new Color(Color.WHITE), 75);
				};

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
			});
	        
	        
			goDirectExchange.setColor(0.7f, 0.7f, 0.7f, 1f);goDirectExchange.setTouchable(Touchable.disabled);
			goRushCharges.setColor(0.7f, 0.7f, 0.7f, 1f);goRushCharges.setTouchable(Touchable.disabled);
		 
		activityCenter.addActor(endlessRun);
		}else{
			activityCenter.addActor(endlessRun);
		}
		// When isCaseA is 0, a plain grey image with the same texture and position is shown
		// instead of the button. The group listener's MyImgButton check never accepts it, so only
		// its own hint listener responds.
		if(MyGamePlayData.isCaseA!=0){
			activityCenter.addActor(shujiaohuodong);
		}else{
			MyImage shujia = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE3), 220, 90, 0);
	        shujia.setColor(0.7f, 0.7f, 0.7f, 1f);shujia.setTouchable(Touchable.enabled);shujia.addListener(new InputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyHit.hint("未开启!", new Color(Color.WHITE), 75);
				};

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
			});
			activityCenter.addActor(shujia);
	        goHuoDongExchange.setColor(0.7f, 0.7f, 0.7f, 1f);goHuoDongExchange.setTouchable(Touchable.disabled);
	        goshujiaohuodong.setColor(0.7f, 0.7f, 0.7f, 1f);goshujiaohuodong.setTouchable(Touchable.disabled);
	    
		}
		
		
		// These stay hidden unless the activity is open and isCaseA is nonzero; they are still
		// added to the group below.
		if(!MyLabelText.openActivity||MyGamePlayData.isCaseA==0){
			shujiaohuodong.setVisible(false);
			goshujiaohuodong.setVisible(false);
			goHuoDongExchange.setVisible(false);
		}
		activityCenter.addActor(redEnvelope);
		activityCenter.addActor(tenLottery);
		activityCenter.addActor(exit);
		activityCenter.addActor(goDirectExchange);
		activityCenter.addActor(goRushCharges);
		activityCenter.addActor(goLottery);
		activityCenter.addActor(goshujiaohuodong);
		activityCenter.addActor(goHuoDongExchange);
		// touchDown returns true only for MyImgButton targets, and scene2d delivers touchUp to a
		// listener only after its touchDown returned true, so the name checks below only ever see
		// buttons.
		activityCenter.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isTrue = false;
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					isTrue = true;
				}
				return isTrue;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Taps from any pointer other than pointer 0 are ignored.
				if (!(event.getPointer() == 0)) {
					return;
				} else {
					Actor actor = event.getTarget();

	                    // Button names are distinct, so at most one branch below runs for a tap.
	                    if (actor.getName().equals("redEnvelope"))
	                    {
	                    	MyHit.hint("未开启！", Color.WHITE, 50);
                	}
	                    if (actor.getName().equals("goshujiaohuodong"))
	                    {
	                    	System.out.println("去集字");
	                    	// The mode fields are set before setScreen, so they are in place when
	                    	// MyEndLessReady is built; the play mode is also passed to its
	                    	// constructor.
	                    	MyGamePlayData.modeType = MyConstant.ModeType.endLess;
	        				MyGamePlayData.mapType = MyConstant.MapType.ground;
	        				MyGamePlayData.playMode = MyConstant.PlayMode.EndlessFont;
	                    	setScreen(new MyEndLessReady(MyConstant.PlayMode.EndlessFont));
	        				Map<String, Object> map = new HashMap<String, Object>();
							map.put("进入无尽模式", "进入无尽模式");
							StatisticsTotal.statistics(0,"无尽", map);
	                	}
					
				
					if (actor.getName().equals("exit")) {
						System.out.println("退出活动中心");
						setScreen(new MyMainMenu());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击退出活动中心", "退出活动中心");
						StatisticsTotal.statistics(0,"退出活动中心", map);

					}
					if (actor.getName().equals("goDirectExchange")) {
						System.out.println("直接兑换");
						// Exchange popups are added on the top layer over this screen instead of
						// replacing it.
						MyRotary lottery = new MyRotary();
						GStage.addToLayer(GLayer.top, lottery);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击直接兑换", "直接兑换");
						StatisticsTotal.statistics(0,"兑换", map);
					}
					if (actor.getName().equals("goHuoDongExchange")) {
						System.out.println("直接兑换");
						ShuJiaFont xShuJiaFont = new ShuJiaFont();
						GStage.addToLayer(GLayer.top, xShuJiaFont);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击直接兑换", "直接兑换");
						StatisticsTotal.statistics(0,"兑换", map);
					}
					if (actor.getName().equals("goRushCharges")) {
						System.out.println("去抢话费");
						
						// Same setup as the word-collect entry, but with the EndlessBill play
						// mode.
						MyGamePlayData.modeType = MyConstant.ModeType.endLess;
						MyGamePlayData.mapType = MyConstant.MapType.ground;
						MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
						
						setScreen(new MyEndLessReady(MyConstant.PlayMode.EndlessBill));
						

						Map<String, Object> map = new HashMap<String, Object>();
						map.put("进入无尽模式", "进入无尽模式");
						StatisticsTotal.statistics(0,"无尽", map);
					}
					if (actor.getName().equals("goLottery")) {
						System.out.println("去抽奖");
						// Set before the switch, so MyTreasure is built with activityCenter
						// already stored as the interface it came from.
						MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.activityCenter;
						setScreen(new MyTreasure());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("进入抽奖界面", "进入抽奖界面");
						StatisticsTotal.statistics(0,"抽奖", map);
					}

					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		GStage.addToLayer(GLayer.map, activityCenter);
		// The group starts at scale 0 around (424, 240) and grows to full size over 0.3 s with
		// pow3Out easing; the origin is set before the action runs, so the zoom expands from that
		// point.
		activityCenter.setScale(0f);
		activityCenter.setOrigin(424, 240);
		Action scaleActivityCenterOne = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow3Out);
		activityCenter.addAction(Actions.sequence(scaleActivityCenterOne));
	}
}
