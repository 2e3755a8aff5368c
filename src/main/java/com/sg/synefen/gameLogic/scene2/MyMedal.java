/*
 * Builds the achievement screen: a panel with two tabs and a close button, plus two scrolling,
 * clipped lists built from each achievement's state in `MyData.medalData.getMedalGet()`. Entries
 * in state 1 go to `nowGroup`; every other state goes to `yesGroup`, where state 0 gets a claim
 * button and state 2 a claimed image. `init` calls `initMadel` to build everything, then slides
 * the panel in from the left and both lists in from the right. Claiming calls `getGoldOrDiamond`,
 * which pays the reward, sets the state to 2 and saves. Closing slides everything back out, and
 * the screen changes to the main menu only after the completed list's move ends.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

import java.util.HashMap;
import java.util.Map;

/**
 * 成就界面
 * @包名 com.sg.synefen.gameLogic.scene2
 * @著名本类 MyMedal
 */
public class MyMedal extends GScreen {

	/**
	 * Background image; it is added to the map layer before the groups so it draws beneath them.
	 */
	MyImage bottom;
	/**
	 * Holds the frame, title, both tabs, the close button and, when something is claimable,
	 * `prompt`.
	 */
	private Group madelGroup;
	/** 进行中的成就信息 */
	private GGroupEx nowGroup;
	/**
	 * Clips `nowGroup` to the 560x260 area at (143,138) so rows scrolled past the edges are
	 * hidden.
	 */
	private GClipGroup nowGroupCilp;
	/** 已完成的成就信息 */
	private GGroupEx yesGroup;
	private GClipGroup yesGroupCilp;

	/**
	 * Created only when at least one state-0 row exists, otherwise null. `getGoldOrDiamond` is
	 * reached only from claim buttons, which exist only in that case.
	 */
	MyImage prompt;

	/**
	 * 加载界面
	 */
	@Override
	public void init() {
		bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		// Must run before the layer calls below, because `madelGroup` and both clip groups are
		// null until `initMadel` assigns them.
		initMadel();
		GStage.addToLayer(GLayer.map, bottom);

		GStage.addToLayer(GLayer.map, madelGroup);
		GStage.addToLayer(GLayer.map, nowGroupCilp);
		GStage.addToLayer(GLayer.map, yesGroupCilp);

		// Start positions are off screen: the panel at x=-770 and the lists at x=740. Each is then
		// moved to (0,0) over 0.3s.
		madelGroup.setPosition(-770, 0);
		nowGroupCilp.setPosition(740, 0);
		yesGroupCilp.setPosition(740, 0);
		moveToAction(0, 0, madelGroup, true, 1);
		moveToAction(0, 0, nowGroupCilp, true, 1);
		moveToAction(0, 0, yesGroupCilp, true, 1);
	}


	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		bottom.remove();
		bottom.clear();
		madelGroup.remove();
		madelGroup.clear();
		// The inner list groups are freed, while their clip parents are removed from the stage and
		// cleared.
		nowGroup.free();
		nowGroupCilp.remove();
		nowGroupCilp.clear();
		yesGroup.free();
		yesGroupCilp.remove();
		yesGroupCilp.clear();
	}

	public void initMadel() {
		madelGroup = new Group();
		MyImage madelBlack = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424, 240, 4);
		MyImage madelTitle = new MyImage(PAK_ASSETS.IMG_MEDAL1, 343, 13, 0);
		// Declared final because both tab listeners read both images in order to swap their
		// textures.
		final MyImage madelNow = new MyImage(PAK_ASSETS.IMG_MEDAL2, 148, 88, 0);
		madelNow.setTouchable(Touchable.enabled);
		final MyImage madelPast = new MyImage(PAK_ASSETS.IMG_MEDAL9, 261, 88, 0);
		madelPast.setTouchable(Touchable.enabled);

		// `touchDown` returns true so this listener also receives `touchUp`. The tab switch
		// happens on release: textures MEDAL2/MEDAL9 mark the in-progress tab as selected, and the
		// list visibilities are toggled to match.
		madelNow.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				madelNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL2));
				madelPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL9));
				nowGroup.setVisible(true);
				yesGroup.setVisible(false);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		madelPast.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Selecting the past tab shows MEDAL3/MEDAL10, the opposite pairing from the other
				// tab's handler.
				madelNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL3));
				madelPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL10));
				nowGroup.setVisible(false);
				yesGroup.setVisible(true);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		MyImgButton medalClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 20, "medalclose", 0);

		madelGroup.addActor(madelBlack);
		madelGroup.addActor(madelTitle);
		madelGroup.addActor(madelNow);
		madelGroup.addActor(madelPast);
		madelGroup.addActor(medalClose);

		// `touchDown` accepts only `MyImgButton` targets, so this listener gets `touchUp` only for
		// the close button; tabs and other images are handled by their own listeners.
		madelGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot trigger the close.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("medalclose")) {
						//退场动画结束后返回主菜单
						moveToAction(-770, 0, madelGroup, true, 1);
						moveToAction(740, 0, nowGroupCilp, true, 1);
						Action move = Actions.moveTo(740, 0, 0.3f, Interpolation.pow3Out);
						Action action = Actions.run(new Runnable() {
							@Override
							public void run() {
								setScreen(new MyMainMenu());
							}
						});
						yesGroupCilp.addAction(Actions.sequence(move, action));

					}
					super.touchUp(event, x, y, pointer, button);
				}

			}
		});

		//================================================================================

		nowGroup = new GGroupEx();
		nowGroupCilp = new GClipGroup();
		nowGroupCilp.addActor(nowGroup);
		nowGroupCilp.setClipArea(143, 138, 560, 260);
		// `key` counts the rows emitted so far, and each row is 68px tall. For example, the third
		// state-1 achievement (key=2) has its background at y=137+136=273.
		int key = 0;
		// The four state-1 passes use the same list and the same filter, so a given achievement
		// gets the same `key`, and therefore the same row, in each pass. The filters must stay in
		// sync.
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				// `du` is a percentage string; it is parsed here and is also drawn as digits in a
				// later pass.
				String du = MyData.medalData.checkMedalProgress(achievement);
				final MyImage noblack = new MyImage(PAK_ASSETS.IMG_MEDAL4, 145, 137 + key * 68, 0);
				noblack.setCanDrawOutside(true);
				noblack.setTouchable(Touchable.enabled);
				MyImage duImage = new MyImage(PAK_ASSETS.IMG_MEDAL8, 633, 156 + key * 68, 0);
				MyImage duCilpBlack = new MyImage(PAK_ASSETS.IMG_MEDAL7, 573, 174 + key * 68, 0);
				MyImage duCilp = new MyImage(PAK_ASSETS.IMG_MEDAL6, 576, 176 + key * 68, 0);
				//设置裁剪区域
				duCilp.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionHeight(),
						Float.valueOf(du) / 100 * duCilp.getWidth(), duCilp.getHeight());

				nowGroup.addActor(noblack);
				nowGroup.addActor(duImage);
				nowGroup.addActor(duCilpBlack);
				nowGroup.addActor(duCilp);
				key++;
			}
		}

		//名字
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				Label medalName = new Label(achievement.getName()+": "+achievement.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
				medalName.setPosition(232, 163 + key * 68);
				nowGroup.addActor(medalName);
				key++;
			}
		}
		//奖励图标
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				MyImage noImage = null;
				// Gold uses PUBLIC3 and any other reward type uses PUBLIC4, matching
				// `getGoldOrDiamond`, which treats any non-gold reward as diamonds.
				if(achievement.getRewardType() == MyConstant.Money.Gold){
					noImage = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, 144 + key * 68, 0);
				}else{
					noImage = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, 144 + key * 68, 0);
				}
				nowGroup.addActor(noImage);
				key++;
			}
		}

		//完成度和奖励数量
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				String du = MyData.medalData.checkMedalProgress(achievement);
				GNumSprite duNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), du, ".", 0, 4);
				duNum.setPosition(614, 165 + key * 68);
				GNumSprite rewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
				rewardNum.setPosition(185, 176 + key * 68);
				nowGroup.addActor(duNum);
				nowGroup.addActor(rewardNum);
				key++;
			}
		}

		// Passes the content height (68 per row) and the 260px viewport height. For example, 6
		// rows give 408px of content.
		nowGroup.addListener(MyUItools.getMoveListener(nowGroup, 68 * key, 260, 5, false));

		// The child count is zero only when no state-1 row was built. The placeholder is added
		// after the scroll listener, so it does not change the height passed above.
		if(nowGroup.getChildren().size == 0){
			Label noMedal = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			noMedal.setPosition(349, 240);
			nowGroup.addActor(noMedal);
		}

		//================================================================================

		yesGroup = new GGroupEx();
		yesGroupCilp = new GClipGroup();
		yesGroupCilp.addActor(yesGroup);

		yesGroupCilp.setClipArea(143, 138, 560, 260);

		//获取黑板
		boolean isvisable = false;
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			// `key` advances for every state other than 1. A state besides 0 or 2 still takes a
			// 68px slot, with nothing drawn in it.
			if (MyData.medalData.getMedalGet()[i] != 1) {
				if (MyData.medalData.getMedalGet()[i] == 0) {
					MyImage yes1black = new MyImage(PAK_ASSETS.IMG_MEDAL11, 145, 137 + key * 68, 0);
					yes1black.setCanDrawOutside(true);
					yes1black.setTouchable(Touchable.enabled);
					yesGroup.addActor(yes1black);
				}

				if (MyData.medalData.getMedalGet()[i] == 2) {
					MyImage yes2black = new MyImage(PAK_ASSETS.IMG_MEDAL11, 145, 137 + key * 68, 0);
					yes2black.setCanDrawOutside(true);
					yes2black.setTouchable(Touchable.enabled);
					yesGroup.addActor(yes2black);
				}
				key++;
			}
		}

		//奖励物品
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] != 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				if (MyData.medalData.getMedalGet()[i] == 0) {
					MyImage yes1Image = null;
					if(achievement.getRewardType() == MyConstant.Money.Gold){
						yes1Image = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, 144 + key * 68, 0);
					}else{
						yes1Image = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, 144 + key * 68, 0);
					}
					yesGroup.addActor(yes1Image);
				}

				if (MyData.medalData.getMedalGet()[i] == 2) {
					MyImage yes2Image = null;
					if(achievement.getRewardType() == MyConstant.Money.Gold){
						yes2Image = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, 144 + key * 68, 0);
					}else{
						yes2Image = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, 144 + key * 68, 0);
					}
					yesGroup.addActor(yes2Image);
				}

				key++;
			}
		}

		//奖励数量
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] != 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				if (MyData.medalData.getMedalGet()[i] == 0) {
					GNumSprite yes1RewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
					yes1RewardNum.setPosition(185, 176 + key * 68);
					yesGroup.addActor(yes1RewardNum);
				}

				if (MyData.medalData.getMedalGet()[i] == 2) {
					GNumSprite yes2RewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
					yes2RewardNum.setPosition(185, 176 + key * 68);
					yesGroup.addActor(yes2RewardNum);
				}

				key++;
			}
		}

		//领取按钮
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] != 1) {
				final MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				if (MyData.medalData.getMedalGet()[i] == 0) {
					// The claim button for a state-0 row sits at the same height as that row's
					// background.
					final MyImage yes1ButtonGet = new MyImage(PAK_ASSETS.IMG_BUTTON6, 557, 152 + key * 68, 0);
					yes1ButtonGet.setCanDrawOutside(true);
					yes1ButtonGet.setTouchable(Touchable.enabled);
					// Captures the loop index for the listener, since `i` keeps changing after the
					// loop moves on.
					final int index = i;
					yes1ButtonGet.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
							return true;
						}

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							// Pays the reward, then shows the claimed texture and disables touch
							// so that a second tap cannot pay again. The row stays where it is
							// until the screen is rebuilt.
							getGoldOrDiamond(achievement.getRewardType(), achievement.getReward(), index, achievement.getName());
							yes1ButtonGet.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON2));
							yes1ButtonGet.setTouchable(Touchable.disabled);
							super.touchUp(event, x, y, pointer, button);
						}
					});
					yesGroup.addActor(yes1ButtonGet);
					isvisable = true;
				}

				if (MyData.medalData.getMedalGet()[i] == 2) {
					MyImage yes2getimage = new MyImage(PAK_ASSETS.IMG_BUTTON2, 557, 152 + key * 68, 0);
					yesGroup.addActor(yes2getimage);
				}
				key++;
			}
		}

		//名字
		key = 0;
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] != 1) {
				MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
				if (MyData.medalData.getMedalGet()[i] == 0) {
					Label yes1MedalName = new Label(achievement.getName()+": "+achievement.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
					yes1MedalName.setPosition(232, 163 + key * 68);
					yesGroup.addActor(yes1MedalName);
				}
				if (MyData.medalData.getMedalGet()[i] == 2) {
					Label yes2MedalName = new Label(achievement.getName()+": "+achievement.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
					yes2MedalName.setPosition(232, 163 + key * 68);
					yesGroup.addActor(yes2MedalName);
				}
				key++;
			}
		}

		//获取滑动监听器
		yesGroup.addListener(MyUItools.getMoveListener(yesGroup, 68 * key, 260, 5, false));

		// Starts hidden so that the in-progress tab, whose selected textures are set at
		// construction, is the visible list.
		yesGroup.setVisible(false);

		if(isvisable){
			prompt = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 354, 81, 0);
			madelGroup.addActor(prompt);
		}

		// Shown only when no non-1 entries exist, which also means no claim button was created.
		if(yesGroup.getChildren().size == 0){
			Label yesMedal = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			yesMedal.setPosition(349, 240);
			yesGroup.addActor(yesMedal);
		}
	}


	/**
	 * 获取金币或钻石
	 * @param money  金币或钻石
	 * @param num  奖励数量
	 * @param index  成就所在的位置
	 */
	public void getGoldOrDiamond(MyConstant.Money money, int num, int index, String achievementName) {
		// Gold goes through `addGold`; diamonds are set as the current total plus `num`.
		if (money == MyConstant.Money.Gold) {
			MyData.gameData.addGold(num);
			MyHit.hint("恭喜获得" + num+"金币", Color.WHITE, 25);
		} else {
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + num);
			MyHit.hint("恭喜获得" + num+"钻石", Color.WHITE, 25);
		}
		// The achievement name serves as both key suffix and value, and is sent only when
		// statistics are enabled.
		if(MyLabelText.isStatistical){
			Map<String,Object> map = new HashMap<>();
			map.put("完成:"+achievementName,achievementName);
			StatisticsTotal.statistics(0,"成就",map);
		}
		// The state is set to 2 before saving, so both records written below include the claim:
		// slot 0 holds game data and slot 1 holds medal data.
		MyData.medalData.getMedalGet()[index] = 2;
		GRecord.writeRecord(0, MyData.gameData);
		GRecord.writeRecord(1, MyData.medalData);

		//判断是否还有可以领取的成就
		boolean hasClaimable = false;
		// Rescans every achievement, because other rows may still be claimable. With two
		// claimable, the first claim leaves `prompt` showing and the second hides it.
		for(int i = 0; i < MyMedalData.achievementData.size(); i++){
			if(MyData.medalData.getMedalGet()[i] == 0){
				hasClaimable = true;
			}
		}
		if(!hasClaimable){
			prompt.setVisible(false);
		}
	}
	/**
	 * `GameAction` is a shared builder: `clean` resets it, `moveTo` queues a 0.3s pow3Out move,
	 * and `startAction` attaches the result to `actor`. The three calls must stay in this order
	 * for each actor.
	 */
	public void moveToAction(float movex, float movey, Actor actor, boolean isSequence, int repeatNum){
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}
}
