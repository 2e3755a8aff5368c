/*
 * Screen for the PK world: a background, a panel with four PK buttons, look and xunbao buttons,
 * and a menu bar. init builds the world group, then adds it and the menu bar to the map layer. The
 * menu bar's callbacks switch to the main menu or to the shop. One listener on the outer group
 * plays a click sound when a MyImgButton is pressed and prints that button's name when it is
 * released. dispose detaches and empties both groups and frees the menu bar.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

public class MyWorldPk extends GScreen {

	GGroupEx pkWorldGroup;
	Group allGroup;
	MyMenuBar myMenuBar;

	@Override
	public void init() {
		// This call must come first, because it creates allGroup, which is added to the layer
		// below.
		initPkWorld();
		myMenuBar = new MyMenuBar() {

			@Override
			public void exchangeMenu() {
				MyWorldPk.this.setScreen(new MyMainMenu());
			}

			@Override
			public void goShop(int id) {
				MyWorldPk.this.setScreen(new MyShop());
			}

		};
		GStage.addToLayer(GLayer.map, allGroup);
		myMenuBar.initBackAndMission();
		// Added after allGroup on the same layer, so the menu bar draws on top of the world.
		GStage.addToLayer(GLayer.map, myMenuBar);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// The menu bar's own group is detached and emptied before free; the world group is torn
		// down afterwards.
		myMenuBar.allGroup.remove();
		myMenuBar.allGroup.clear();
		myMenuBar.free();
		allGroup.remove();
		allGroup.clear();
		
	}

	public void initPkWorld() {
		allGroup = new Group();
		pkWorldGroup = new GGroupEx();
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage pkBlack = new MyImage(PAK_ASSETS.IMG_PK0, 35, 71, 0);
		// Touches on the panel land on this image; it is not a MyImgButton, so touchDown returns
		// false for it.
		pkBlack.setTouchable(Touchable.enabled);
		MyImgButton pk1 = new MyImgButton(PAK_ASSETS.IMG_PK1, 65, 99, "pk1", 0);
		MyImgButton pk2 = new MyImgButton(PAK_ASSETS.IMG_PK2, 239, 99, "pk2", 0);
		MyImgButton pk3 = new MyImgButton(PAK_ASSETS.IMG_PK3, 409, 99, "pk3", 0);
		MyImgButton pk4 = new MyImgButton(PAK_ASSETS.IMG_PK4, 579, 99, "pk4", 0);
		MyImage pkPrompt = new MyImage(PAK_ASSETS.IMG_PK5, 219, 412, 0);
		MyImage pkAnimal = new MyImage(PAK_ASSETS.IMG_PK6, 711, 251, 0);
		MyImgButton look = new MyImgButton(PAK_ASSETS.IMG_BUTTON22, 77, 404, "look", 0); 
		MyImage point = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 169, 400, 0);
		MyImgButton xunBao = new MyImgButton(PAK_ASSETS.IMG_PUBLIC22, 694, 25, "xunbao", 0);
		pkWorldGroup.addActor(bottom);
		pkWorldGroup.addActor(pkBlack);
		pkWorldGroup.addActor(pk1);
		pkWorldGroup.addActor(pk2);
		pkWorldGroup.addActor(pk3);
		pkWorldGroup.addActor(pk4);
		pkWorldGroup.addActor(pkPrompt);
		pkWorldGroup.addActor(pkAnimal);
		pkWorldGroup.addActor(look);
		pkWorldGroup.addActor(point);
		pkWorldGroup.addActor(xunBao);
		allGroup.addActor(pkWorldGroup);
		allGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor ac = event.getTarget();
				if (ac instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer counts, so a second finger lifting is ignored.
				if (event.getPointer() == 0) {
					Actor ac = event.getTarget();
					if (ac.getName().equals("pk1")) {
						System.out.println("pk1");
					}
					if (ac.getName().equals("pk2")) {
						System.out.println("pk2");
					}
					if (ac.getName().equals("pk3")) {
						System.out.println("pk3");
					}
					if (ac.getName().equals("pk4")) {
						System.out.println("pk4");
					}
					if (ac.getName().equals("xunbao")) {
						System.out.println("xunbao");
					}
					if (ac.getName().equals("look")) {
						System.out.println("look");
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}
	
}
