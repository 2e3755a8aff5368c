/*
 * Builds a nine-day sign-in panel on a group: a background that blocks touches, the panel, one
 * reward slot per day, and a frame over the slot for MyMainMenu.whatDay. Pressing the claim button
 * slides the group up by 500 over 0.2 seconds and passes the current day's reward pair to
 * MyMainMenu.signIn. A per-frame action then sees the group pass y -500 and calls exit, which
 * empties the group and advances whatDay up to a cap of 8.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

/**
 * 签到
 */
public class MySignIn extends MyGroup {
	/**
	 * Set to this at the start of init so that the button listener and the polling action, both
	 * anonymous classes, can reach the group.
	 */
	MySignIn me;
	@Override
	public void init() {
		me=this;
		// 触碰背景
		MyImage bottom = new MyImage(
				PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1],
				0, 0, 0);
		// Full-screen image made touchable, so taps behind the panel are swallowed while the panel
		// is shown.
		bottom.setTouchable(Touchable.enabled);
		addActor(bottom);
		MyImage imageBG = new MyImage(
				PAK_ASSETS.IMG_SIGNIN2,
				133,
				80,
				0);
		addActor(imageBG);
		
		int x=(int) imageBG.getX();
		int y=(int) imageBG.getY();
		
		MyImage tileImage = new MyImage(PAK_ASSETS.IMG_SIGNIN0,
				x+210,
				y-20,
				0);
		addActor(tileImage);

		// Slot positions: five on the upper row and four on the lower, each 102 apart; for
		// example, slot 2 sits at (429, 161). Index i is day i+1 and is also looked up by whatDay,
		// so whatDay must stay within 0..8.
		float[][] selectXY = { 
				{ 225, 161 }, { 225 + 102, 161 }, { 225 + 102 * 2, 161 },
				{ 225 + 102 * 3, 161 }, { 225 + 102 * 4, 161 }, 
				{ 270, 286 }, { 270 + 102, 286 }, { 270 + 102 * 2, 286 },
				{ 270 + 102 * 3, 286 } };

		// Per-day reward pairs {image id, count}. The first element picks the slot picture and the
		// second is drawn as the quantity. The whole pair for whatDay is what signIn receives.
		int[][] imginfo = {
				{ 747, 1000 }, { 740, 1 },
				{ 745, 20 }, { 746, 3 }, 
				{ 747, 2000 }, { 745, 30 }, 
				{ 747, 3000 }, { 739, 3 },
				{ 745, 40 }};

		for (int i = 0; i < imginfo.length; i++) {
			MyImage bg;
			if(i==1){// 判断宠物
				// When the owned-pet list contains 18, the second slot shows IMG_SIGNIN3 instead
				// of its table picture, and further down its count is shown as 3.
				if(MyData.gameData.getPetHave().indexOf(18)!=-1){// 判断朵拉
					bg = new MyImage(PAK_ASSETS.IMG_SIGNIN3,
							selectXY[i][0]-5, 
							selectXY[i][1]+22,
							4);
				}
				else {
					bg = new MyImage(imginfo[i][0],
							selectXY[i][0]-5, 
							selectXY[i][1]+22,
							4);
				}
			}
			else{
					bg = new MyImage(imginfo[i][0],
							selectXY[i][0]-5, 
							selectXY[i][1]+22,
							4);
			}
			addActor(bg);
			
			int dayImgId=PAK_ASSETS.IMG_SIGNIN11;
			// The ninth and last slot uses a different day label. Only the first eight slots get a
			// day number, i+1, drawn over the label.
			if(i!=imginfo.length-1){// 签到第9天的判定
				dayImgId=PAK_ASSETS.IMG_SIGNIN7;
			}
			MyImage dayImage = new MyImage(dayImgId, selectXY[i][0]-5, 
					selectXY[i][1]-24,
					4);
			addActor(dayImage);			
			if(i<imginfo.length-1){// 发光处的数字是否显示
				GNumSprite numday = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10),
						i+1, -3, (byte) 4);
				numday.setPosition(
						dayImage.getX(),
						dayImage.getY());
				addActor(numday);
			}

			int num=imginfo[i][1];
			if(i==1&&MyData.gameData.getPetHave().indexOf(18)!=-1){//判断宠物
				num=3;
			}
			GNumSprite number = new GNumSprite(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),
					"x" + num, "x", -3, 4);
			number.setPosition(
					bg.getX(),
					bg.getY() + 40);
			addActor(number);
		}
		
		// 领取按钮
		MyImgButton lingquButton = new MyImgButton(
				PAK_ASSETS.IMG_BUTTON21,
				x+286,
				y+320,
				"lingqu",
				4);
		lingquButton.setCanDrawOutside(true);
		lingquButton.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GameAction.clean();
				GameAction.moveTo(0, -500, 0.2f);
				GameAction.startAction(me, true, 1);
				// Runs while the slide is only starting, so the reward for the current whatDay is
				// granted before exit advances it.
				MyMainMenu.signIn(imginfo[MyMainMenu.whatDay]);
				MyData.teach.teachPlayGame();//教学
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		addActor(lingquButton);			
		
		// 宠物
		MyImage imagePet = new MyImage(
				PAK_ASSETS.IMG_SIGNIN9,
				x+555, y+120,
				0);
		addActor(imagePet);
		
		// 框框
		MyImage imageKuang = new MyImage(
				PAK_ASSETS.IMG_SIGNIN12,
				selectXY[MyMainMenu.whatDay][0]-6, 
				selectXY[MyMainMenu.whatDay][1]+21,
				4);
		addActor(imageKuang);
		
		// Polls every frame. Returning true once the group reaches y -500 ends the action, so exit
		// runs only once.
		me.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (me.getY() <= -500) {
					exit();
					return true;
				} else {
					return false;
				}
			}
		}));
	}
	
	@Override
	public void exit() {
		clear();
		// Advances to the next day but stops at 8, so after day nine every further sign-in reuses
		// slot 8; for example, 8 becomes 9 and is clamped back to 8.
		MyMainMenu.whatDay++;
		if(MyMainMenu.whatDay>8){
			MyMainMenu.whatDay=8;
		}
	}
}
