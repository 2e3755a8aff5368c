/*
 * Builds the panel that lets the player buy an inferno star level. It shows a role spine, a base
 * image, the star icon and the diamond price for one star, plus two buttons. The first button
 * spends diamonds when the balance covers getStarCost, records the bought star in MyGamePlayData
 * and calls toSuccess. The second button tears the panel down through mengbanremove and a fade.
 * The host screen subclasses the panel and supplies both abstract callbacks, because only the host
 * owns the dimming overlay and the screen switch.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyInfernoPassCost extends Group{
	private int star;
	/**
	 * init runs from the constructor, so star must be assigned before the call; getStarCost and
	 * getStarImg both read it.
	 */
	public MyInfernoPassCost(int star){
		this.star = star;
		init();
	}
	public void init(){
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT68, 848/2, 276, 4);
		Player rolePlayer = MyUItools.getRoleSpine(MyData.gameData.getRoleSelectId());
		rolePlayer.setPosition(424, 140);
		MyImgButton cost = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT67, 488/2, 816/2, "goOn", 4);
		MyImgButton goon = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT69, 1208/2, 816/2, "goStrong", 4);
		
		GNumSprite diam = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, getStarCost(), 0, (byte) 4);
		diam.setPosition(756/2, 522/2);
		GNumSprite diam2 = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, getStarCost(), 0, (byte) 4);
		diam2.setPosition(464/2, 804/2);
		// This number sits over the buy button, so it is made untouchable to leave the touches to
		// the button.
		diam2.setTouchable(Touchable.disabled);
		// The spine is added first so it draws beneath the base image and the rest of the panel.
		addActor(rolePlayer);
		addActor(base);
		addActor(cost);
		addActor(goon);
		addActor(diam);
		addActor(getStarImg());
		addActor(diam2);
		
		cost.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer,int button) {
				// Example: star 2 costs 188. With 200 diamonds the balance drops to 12, finishNum
				// becomes 2 and isInfernoCostPass is set before toSuccess runs, so the next screen
				// sees the purchase.
				if(MyData.gameData.getDiamond()>=getStarCost()){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-getStarCost());
					MyGamePlayData.finishNum = (byte) star;
					MyGamePlayData.isInfernoCostPass = true;
					toSuccess();
				}else{
					MyGift.lackOf("钻石", MyGift.gift.hhlb);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}});
		
		goon.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// The overlay and the role spine go at once; the panel itself fades over 0.5 s and
				// then removes itself when the fade ends.
				mengbanremove();
				rolePlayer.remove();
				Action removeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						MyInfernoPassCost.this.remove();
						return true;
					}
				});
				addAction(Actions.sequence(Actions.alpha(0f, 0.5f),removeAction));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}});
	}
	/**
	 * Maps star 1, 2 and 3 to 88, 188 and 288 diamonds; any other star yields 0.
	 */
	private int getStarCost(){
		int cost = 0;
		switch(star){
		case 1:
			cost = 88;
			break;
		case 2:
			cost = 188;
			break;
		case 3:
			cost = 288;
			break;
			default:
				break;
		}
		return cost;
	}
	
	private MyImage getStarImg(){
		MyImage image = null;
		switch(star){
		case 1:
			image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT70,936/2, 522/2, 4);
			break;
		case 2:
			image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT71,936/2, 522/2, 4);
			break;
		case 3:
			image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT72,936/2, 522/2, 4);
			break;
			default:
				break;
		}
		return image;
	}
	
	public abstract void toSuccess();
	public abstract void mengbanremove();
}
