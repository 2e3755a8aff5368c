/*
 * Turns a finished run's score, distance and stars into saved results, writing the medal data as
 * record 1 and the game data as record 0.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

import java.util.Arrays;

/**
 * What a finished run leaves in the save.
 */
public class MyGameOver {

	/**
	 * Stores a passed rank's stars and best score (their sum is the gourd legend score) and opens the
	 * next rank, an endless run's best score and distance, counts the run's medals, and saves. The
	 * result screens call it once a run, after their own changes.
	 */
	public static void gameOverRecord() {
		int score = MySettlementData.getScore();
		if (MyGamePlayData.isRankOver && MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			// Rank ids start at 1, so rank 3 updates index 2 of the score, star and open arrays.
			int i = MyGamePlayData.generalModeRankID - 1;
			MyData.gameData.getRankScore()[i] = Math.max(MyData.gameData.getRankScore()[i], score);
			// The sum is taken after the update, so a new best raises the total at once; bests of
			// 300, 500 and 0 give 800.
			MyData.medalData.setPlaymaker(Arrays.stream(MyData.gameData.getRankScore()).sum());
			pass(MyData.gameData.getRankStar(), MyData.gameData.getRankOpen(), i);
		} else if (MyGamePlayData.isRankOver && MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
			pass(MyData.gameData.getInfernoStar(), MyData.gameData.getInfernoOpen(), MyGamePlayData.infernoRankID - 1);
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.endLess) {
			MyData.medalData.setMaxScore(Math.max(MyData.medalData.getMaxScore(), score));
			MyData.medalData.setMaxDistance(Math.max(MyData.medalData.getMaxDistance(), MyGamePlayData.distance));
		}
		// Medals 1 and 2 are a run's distance, 3 to 5 its score.
		for (int id = 1; id <= 5; id++) {
			// With a distance of 120 and a score of 1500, medals 1 and 2 get 120 and medals 3 to 5
			// get 1500. A value of 0 is skipped because saveMedalData would treat it as one more
			// count.
			int best = id < 3 ? MyGamePlayData.distance : score;
			if (best > 0) {
				MyData.medalData.saveMedalData(id, best);
			}
		}
		GRecord.writeRecord(1, MyData.medalData);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/** Keeps the best stars of rank index i and opens the rank after it. */
	private static void pass(int[] star, int[] open, int i) {
		star[i] = Math.max(star[i], MyGamePlayData.finishNum);
		// The bound check stops the last rank from opening a rank past the end of the array. A
		// rank that is already open is left alone and does not set isRankJustOpen.
		if (i + 1 < open.length && open[i + 1] == 0) {
			open[i + 1] = 1;
			MyGamePlayData.isRankJustOpen = true;
		}
	}
}
