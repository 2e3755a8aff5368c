/*
 * Shows the reward from an opened chest: the reward role or mount's spine model pops from scale
 * 0.2 to 1 over a glow and a per-reward particle, under a title image. The confirm button grants
 * the reward only when the chest's saved flag is unset and the caller allowed it; it marks the
 * item owned, sets the flag, saves and shows a hint. In every case it returns to MyInfernoMap. run
 * adds a random star particle every tenth frame.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 宝箱开启
 */
public class MyInfernoBXopen extends GScreen{
	
	/**宝箱ID*/
	private int bxId;
	
	/**奖励ID*/
	private int rewardId;
	/**奖励类型  0 主角， 1 坐骑*/
	private byte rewardType;
	
	/**
	 * When the chest is unopened, this selects the claim button art and enables the grant.
	 */
	private boolean isCanGetReward;
	
	/**
	 * Created in init before any particle is attached; run keeps adding to it.
	 */
	private GEffectGroup group;
	
	/**
	 * Counts run calls to pace the background particles.
	 */
	private int frameCount;
	
	public MyInfernoBXopen(int bxid,int id,byte type,boolean isCanGetReward) {
		bxId=bxid;
		
		rewardId=id;
		rewardType=type;
		this.isCanGetReward=isCanGetReward;
	}

	@Override
	public void init() {
		group=new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 240, group);
		
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);
		
		MyImage titleImage=null;
		
		Player player=null;
		// Combinations handled here are role 1, role 2 and mount 2, each with its own particle and
		// title.
		switch (rewardType) {
		case 0:
			player=MyUItools.getRoleSpine(rewardId);
			player.setPosition(424, 240);
			switch (rewardId) {
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(player.getX(), player.getY(), group);
				titleImage =new MyImage(PAK_ASSETS.IMG_CHARACTER96, 424,38,4);
				break;
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(player.getX(), player.getY(), group);
				titleImage =new MyImage(PAK_ASSETS.IMG_CHARACTER97, 424,38,4);
				break;
			}
			break;
		case 1:
			player=MyUItools.getMountSpine(rewardId);
			player.setPosition(424, 240);
			switch (rewardId) {
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(player.getX(), player.getY(), group);
				titleImage =new MyImage(PAK_ASSETS.IMG_CHARACTER164, 424,38,4);
				break;
			}
			break;
		}
		
		player.setScale(0.2f);
		Action scAction = Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut);
		player.addAction(scAction);
		MyImgButton sureButton;
		
		// IMG_BUTTON21 appears only for an unopened chest whose reward is allowed; every other
		// case gets IMG_BUTTON32.
		if (!MyData.gameData.getInfernoBXopen()[bxId]) {
			if (isCanGetReward) {
				sureButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON21, 424, 410, "", 4);
			}else {
				sureButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 410, "", 4);
			}
		}else {
			sureButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 410, "", 4);
		}
		
		sureButton.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The same two conditions gate the grant, so tapping on an already opened chest
				// only navigates back.
				if (!MyData.gameData.getInfernoBXopen()[bxId]&&isCanGetReward) {
					// getName also sets the owned flag, so it must run before writeRecord for
					// ownership to be saved.
					MyHit.hint("恭喜，获得"+getName()+"!~", new Color(1,1,1,1), 25);
					MyData.gameData.getInfernoBXopen()[bxId]=true;
					GRecord.writeRecord(0, MyData.gameData);
				}
				setScreen(new MyInfernoMap());
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		
		// Add order sets draw order: title, then particles, then model, with the button on top.
		GStage.addToLayer(GLayer.map, titleImage);
		GStage.addToLayer(GLayer.map, group);
		GStage.addToLayer(GLayer.map, player);
		GStage.addToLayer(GLayer.map, sureButton);
	}

	/**
	 * Besides returning the name, marks the reward owned: chest 0 gives role 1, chest 1 gives role
	 * 2, chest 2 gives mount 2.
	 */
	private String getName() {
		String str="";
		switch (bxId) {
		case 0:
			MyData.gameData.getRolePurchased()[1]=true;
			str="蝎子大王";
			break;
		case 1:
			MyData.gameData.getRolePurchased()[2]=true;
			str="金蛇大王";
			break;
		case 2:
			MyData.gameData.getMountPurchased()[2]=true;
			str="业火麒麟";
			break;
		}
		return str;
	}
	
	@Override
	public void run() {
		// Example: frames 10, 20 and 30 each spawn one star at a random x between 30 and 818 and y
		// between 30 and 450.
		frameCount++;
		// 每10帧在随机位置播放一次粒子
		if (frameCount%10==0) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818), GTools.getRandom(30, 450), group);
		}
	}
	
	@Override
	public void dispose() {}

}
