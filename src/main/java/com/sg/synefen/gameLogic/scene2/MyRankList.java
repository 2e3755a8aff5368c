/*
 * Shows one leaderboard page, switched between the ranking and the challenge list by two tab
 * buttons. bool_Rank is static, so the last tab chosen is kept between visits. A new best score,
 * flagged once by MyGamePlayData.isChangRanking, picks the tab of its own mode. initList refills
 * the static and instance arrays from the saved medal and game data, then builds one rankList row
 * per score. A single listener on the whole group handles all three buttons by their names.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * The ranking list (gourd legend) and the challenge list (endless), one rankList row each. The
 * leaderboard server is not rebuilt: a list holds the player's own row from the save, its rank
 * unknown ("?") until one is saved. The caller says where back leads (backToMenu).
 */
public abstract class MyRankList extends GScreen {

	/** true: ranking, false: challenge. */
	public static boolean bool_Rank = true;
	/**
	 * Both names point to one array holding only the player's head id; initList reassigns them on
	 * every rebuild.
	 */
	public static int[] rankHead, challHead;
	public static String[] recordRankName, recordChallName;
	/**
	 * Always 0, the index of the player's own row.
	 */
	int myRankListLocation;
	Group listGroup;
	/** Zero-based ranks of the rows. */
	int[] recordRankList;
	int[] recordScore;
	private Group allGroup;

	public abstract void backToMenu();

	@Override
	public void init() {
		// The flag is consumed here, so only the first visit after a new best score forces the
		// tab.
		if (MyGamePlayData.isChangRanking) {
			// a new best score shows the list of its mode
			bool_Rank = MyGamePlayData.modeType != MyConstant.ModeType.endLess;
			MyGamePlayData.isChangRanking = false;
		}
		allGroup = new Group();
		allGroup.addActor(new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0));
		allGroup.addActor(new MyImage(PAK_ASSETS.IMG_RANKINGLIST0, 424, 250, 4));
		// The two images swap with the tab, so the active tab never shows the same image as the
		// inactive one.
		final MyImgButton rank = new MyImgButton(bool_Rank ? PAK_ASSETS.IMG_RANKINGLIST10 : PAK_ASSETS.IMG_RANKINGLIST11, 180, 60, "rank", 0);
		final MyImgButton chall = new MyImgButton(bool_Rank ? PAK_ASSETS.IMG_RANKINGLIST13 : PAK_ASSETS.IMG_RANKINGLIST12, 320, 60, "chall", 0);
		allGroup.addActor(rank);
		allGroup.addActor(chall);
		allGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 752, 24, "back", 0));
		listGroup = new Group();
		allGroup.addActor(listGroup);
		initList();
		allGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only touches that land on a button return true, so only buttons ever reach
				// touchUp.
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor.getName().equals("back")) {
					backToMenu();
				} else {
					// Any button other than back is a tab: pressing chall gives false, pressing
					// rank gives true.
					bool_Rank = actor == rank;
					rank.setTextureRegion(MyAssetsTools.getRegion(bool_Rank ? PAK_ASSETS.IMG_RANKINGLIST10 : PAK_ASSETS.IMG_RANKINGLIST11));
					chall.setTextureRegion(MyAssetsTools.getRegion(bool_Rank ? PAK_ASSETS.IMG_RANKINGLIST13 : PAK_ASSETS.IMG_RANKINGLIST12));
					initList();
				}
			}
		});
		GStage.addToLayer(GLayer.map, allGroup);
	}

	/** Fills the arrays of the shown list and builds its rows. */
	private void initList() {
		// Cleared first so a tab switch replaces the rows rather than adding to them.
		listGroup.clear();
		int rank = bool_Rank ? MyData.medalData.getRankingRank() : MyData.medalData.getRankingChall();
		myRankListLocation = 0;
		rankHead = challHead = new int[] { MyData.gameData.getPlayerHeadId() };
		recordRankName = recordChallName = new String[] { MyData.gameData.getPlayerName() };
		// A saved rank of 1 becomes index 0; a rank of 0 or below, meaning none saved, becomes
		// 5000.
		recordRankList = new int[] { rank > 0 ? rank - 1 : 5000 };
		recordScore = new int[] { bool_Rank ? MyData.medalData.getPlaymaker() : MyData.medalData.getMaxScore() };
		for (int id = 0; id < recordScore.length; id++) {
			// There is one score, so one row is built.
			new rankList(id, this);
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// Removed from its layer before being emptied, so nothing of the list stays on the stage.
		allGroup.remove();
		allGroup.clear();
	}
}
