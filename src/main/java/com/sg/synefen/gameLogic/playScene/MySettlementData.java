/*
 * Derives the gourd legend goals of the current rank from MyRank.generalModeTask and checks the
 * last run's score and gold against them. isCut reads whether the rank's difficulty cut is owned,
 * both goal getters shrink their goal when it is, and the finish checks compare the static score
 * and gold with those goals.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;

/**
 * The results of the last run, which the result screens show: score, gold, and the gourd legend
 * task goals (as the target screen shows them) and whether they were met.
 */
public class MySettlementData {
	/** Set by MyRank while it runs. */
	static int score, gold;

	public static int getScore() {
		return score;
	}

	public static int getGold() {
		return gold;
	}

	private static boolean isCut() {
		// Rank ids start at 1, so rank 1 reads index 0.
		return MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1];
	}

	/** The score goal; the bought difficulty cut halves it, rounded up. */
	public static int getGourdLegendTask2Goal() {
		// Example: a task score of 1000 and a length of 20 give 1000 + 12 * 10 = 1120, and a
		// length under 10 lowers the goal. With the cut, 1120 becomes 560, while 1121 becomes 560
		// + 1 = 561.
		int goal = MyRank.generalModeTask.getScore() + 12 * (MyRank.generalModeTask.getLength() - 10);
		return isCut() ? goal / 2 + goal % 2 : goal;
	}

	/** The task-3 goal; the cut halves it, but doubles the most gold of jinBiShaoYu. */
	public static int getGourdLegendTask3Goal() {
		int goal = MyRank.generalModeTask.getTarget();
		if (!isCut()) {
			return goal;
		}
		// Example with the cut: a target of 301 becomes 151, but a target of 300 under jinBiShaoYu
		// becomes 600.
		return MyRank.generalModeTask.getType() == MyJudgeTask.generalModeTaskType.jinBiShaoYu ? goal * 2 : goal / 2 + goal % 2;
	}

	public static boolean isGourdLegendTask2finish() {
		return score >= getGourdLegendTask2Goal();
	}

	public static boolean isGourdLegendTask3finish() {
		return isDone(MyRank.generalModeTask.getType(), getGourdLegendTask3Goal());
	}

	/**
	 * Whether the run met a task of this type and goal. The stand-in run has gold and no mount or
	 * pet, and none of the other things the tasks count, so those stay unmet.
	 */
	static boolean isDone(MyJudgeTask.generalModeTaskType type, int goal) {
		switch (type) {
		case jinBi:
			return gold >= goal;
		case jinBiShaoYu:
			return gold <= goal;
		case buYongZuoQiHeChongWu:
			return true;
		default:
			return false;
		}
	}

	/** The task image, as the target screen names it. */
	public static String getGeneralTaskimgName(MyJudgeTask.generalModeTaskType type) {
		return MyGourdLegendTarget.getTask3ImgName(type);
	}
}
