/*
 * Runs a scripted tutorial over a level. Every act frame it checks how far the map has scrolled
 * (MyRank.playMap.getRunOverX), and at fixed distances it pauses play and lays a tinted
 * full-screen mask, a hint image and arrows onto MyRank.rankUI. Each step fires once, guarded by
 * its own isAddTeach flag. Most steps wait for a touch on an invisible hit box, which removes the
 * overlay, resumes play with MyUItools.setALLRun and performs the taught move (squat or jump). The
 * last step offers two buttons whose handling subclasses supply through again and finish.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankUI;

/**
 * 游戏内的教学
 */
public abstract class MyTeach extends GGroupEx{
	/**
	 * One-shot flags for the six steps. Each is set as soon as its step starts, so later frames
	 * past the same distance do not rebuild that step's overlay.
	 */
	private boolean isAddTeach1;
	private boolean isAddTeach2;
	private boolean isAddTeach3;
	private boolean isAddTeach4;
	private boolean isAddTeach5;
	private boolean isAddTeach6;
	/**
	 * Full-screen hit box created by the first step and removed only by the fifth step's touchUp.
	 */
	private Actor actorBg;
	@Override
	public void act(float delta) {
		super.act(delta);
		// Called after the children act, so the tutorial checks run once per frame while this
		// group is on stage.
		teach();// 教学
	}
	
	/**
	 * The checks are independent if statements, so a single call can start more than one step when
	 * the distance passes several thresholds in the same frame.
	 */
	private void teach(){
		// The first step needs the distance to be exactly 0, not at least 0. Once it is shown, a
		// tap anywhere on the screen dismisses it.
		if (MyRank.playMap.getRunOverX() == 0&&!isAddTeach1) {
			actorBg = new Actor();
			isAddTeach1 = true;
			MyFail.setPause();
			
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH8), 424, 240, 4);
			actorBg.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(actorBg);
			// touchDown must return true, or libGDX will not deliver the matching touchUp where
			// the overlay is dismissed.
			actorBg.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyUItools.setALLRun();	
					// clear drops the listener but does not detach the actor, so the box stays in
					// rankUI until the fifth step removes it.
					actorBg.clear();
				}
			});
		}

		// Second step teaches the squat. Its 110-square hit box at (30, 370) lies under the arrow
		// and the map-object picture at the left edge.
		if (MyRank.playMap.getRunOverX() >= 1534 && !isAddTeach2) {
			isAddTeach2 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_3);
			MyFail.setPause();
			
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH4),424, 240, 4);
			
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 30, 260,
					0);
			
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340,
					0);
			
			final Actor actor = new Actor();
			actor.setBounds(30, 370, 110, 110);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					
					// Play resumes on the press itself. squatPressedIndex stays 1 for as long as
					// the finger is down and is set back to 0 on release.
					MyRankUI.squatPressedIndex=1;
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRankUI.squatPressedIndex=0;
					// remove detaches the hit box from rankUI and clear drops its listener, so
					// this step cannot be triggered again.
					actor.remove();
					actor.clear();
				}
			});
		}

		// Third step teaches the jump, with its hit box at (705, 370) on the right. Touching it
		// resumes play and makes the role jump on the press rather than the release.
		if (MyRank.playMap.getRunOverX() >= 2565 && !isAddTeach3) {
			isAddTeach3 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_2);
			MyFail.setPause();
			
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5),424, 240, 4);
			
			
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 736, 260,
					0);
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340,
					0);
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					
					MyGamePlayData.role.toJump();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		
		// Fourth step repeats the third step's jump prompt with the same picture and positions,
		// but plays no sound.
		if (MyRank.playMap.getRunOverX() >= 3773 && !isAddTeach4) {
			isAddTeach4 = true;
			MyFail.setPause();
			
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5),424, 240, 4);
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),736, 260,
					0);
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340,
					0);
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		
		if (MyRank.playMap.getRunOverX() >= 3900 && !isAddTeach5) {
			isAddTeach5 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_1);
			MyFail.setPause();
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH6),424, 240, 4);
			final MyImage jiantou1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),736, 260,
					0);
			final MyImage jiantou2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 30, 260,
					0);
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340,
					0);
			// 箭头上下跳动
			Action move1 = Actions.moveBy(
					0, 5, 0.3f);
			Action move2 = Actions.moveBy(
					0, -5, 0.1f);
			Action move3 = Actions.moveBy(
					0, 5, 0.3f);
			Action move4 = Actions.moveBy(
					0, -5, 0.1f);

			jiantou1.addAction(Actions
					.repeat(-1, Actions.sequence(move1, move2)));
			jiantou2.addAction(Actions
					.repeat(-1, Actions.sequence(move3, move4)));
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			// Only the right arrow is shown at first. The left arrow at (30, 260) is added only
			// when the hit box is pressed.
			MyRank.rankUI.addActor(jiantou1);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					// Adds the second arrow here, while the mask, hint and picture are removed.
					MyRank.rankUI.addActor(jiantou2);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Also detaches the first step's full-screen hit box. This relies on the first
					// step having run, since actorBg is assigned only there.
					actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
					
				}
			});
			
			// Takes a flag animation from the pool and places it at map x 9400, y 416 in layer
			// group 1 of the map rather than in rankUI.
			MyPoolSprite flag = MyPoolSprite.getInstance(
					PAK_ASSETS.ANIMATION_NAME[PAK_ASSETS.ANIMATION_MAPOBJECTS], "flag", 9400, 416,
					null, 100);
			MyRank.playMap.getMap().getGroup(
					1).addActor(flag);	
		}

		// Play is never resumed in this step. The two buttons hand control to again() and
		// finish(), which subclasses supply.
		if (MyRank.playMap.getRunOverX() >= 9200 && !isAddTeach6) {
			isAddTeach6 = true;
			MyFail.setPause();
			
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH1),424, 240, 4);
			final MyImgButton againButton = new MyImgButton(PAK_ASSETS.IMG_TEACH2, 130, 400, "actor1",0);
			final MyImgButton finishButton = new MyImgButton(PAK_ASSETS.IMG_TEACH3, 512, 400, "actor2",0);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(againButton);
			MyRank.rankUI.addActor(finishButton);
			
			// The particles go into a new group added to the GLayer.most layer of the stage, not
			// to rankUI. Their positions are sums: 130+544 = 674 and 150+140 = 290 for the first,
			// and 174, 190 for the second.
			GEffectGroup group =new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(130+544,150+140,group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(130+44,50+140,group);
			
			againButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning true claims the touch so that touchUp fires; again runs only on
					// release.
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
				
				
					again();
				}
			});
			finishButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					finish();
				}
			});
		}
	}
	
	/**
	 * Neither listener removes the final overlay, the buttons or the particle group, so any
	 * cleanup falls to these implementations.
	 */
	public abstract void again();
	public abstract void finish();
}
