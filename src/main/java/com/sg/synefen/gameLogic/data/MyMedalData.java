/*
 * Keeps the progress and claim state of each achievement in two arrays, plus best results, and
 * saves itself as record 1 through MyData's read and write. saveMedalData is the only path that
 * advances progress: it updates the count, moves an achievement from in progress to reached, and
 * writes the record at once. achievementData must be filled before an instance is made, because
 * the arrays take their size from it.
 */
package com.sg.synefen.gameLogic.data;

import com.sg.synefen.core.util.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The player's achievements and best results, saved as record 1. The achievements themselves are
 * the design table data/achievement.csv.
 */
public class MyMedalData implements GRecord.RecordReader, GRecord.RecordWriter {

	/** An achievement: reached when its count comes to target, then rewarded once. */
	public static class Achievement {
		private final int id;
		private final String name;
		private final String info;
		private final MyConstant.Money rewardType;
		private final int reward;
		private final int target;

		/** From a row of achievement.csv: id, name, info, rewardType, reward, target. */
		Achievement(String[] row) {
			// A cell that is not a number throws, and valueOf throws IllegalArgumentException when
			// the fourth cell names no Money constant.
			id = Integer.parseInt(row[0]);
			name = row[1];
			info = row[2];
			rewardType = MyConstant.Money.valueOf(row[3]);
			reward = Integer.parseInt(row[4]);
			target = Integer.parseInt(row[5]);
		}

		public String getName() {
			return name;
		}

		public String getInfo() {
			return info;
		}

		public MyConstant.Money getRewardType() {
			return rewardType;
		}

		public int getReward() {
			return reward;
		}
	}

	/** Every achievement, by id. */
	public static ArrayList<Achievement> achievementData = new ArrayList<Achievement>();

	/** 0 until the training run has been played. */
	private int firstTraining;
	private int maxScore;
	private int maxDistance;
	private int rankingRank;
	private int rankingChall;
	private int playmaker;
	/** By achievement id: 1 in progress, 0 reached and not claimed, 2 claimed. */
	private int[] medalGet;
	/** By achievement id: the count so far. */
	private int[] medalNum;

	public MyMedalData() {
		medalGet = new int[achievementData.size()];
		medalNum = new int[achievementData.size()];
		// Because every slot starts at 1, no achievement counts as reached or claimed until
		// saveMedalData checks its count.
		Arrays.fill(medalGet, 1);
	}

	/**
	 * Counts progress on achievement id and saves record 1: a num of 0 counts one more time, a
	 * larger num is a new best when it beats the count.
	 */
	public void saveMedalData(int id, int num) {
		// With a count of 4: num 0 gives 5, num 3 keeps 4, and num 9 gives 9.
		medalNum[id] = num == 0 ? medalNum[id] + 1 : Math.max(medalNum[id], num);
		// Only an achievement still in progress changes state, so a later save never turns a
		// claimed achievement (2) back into reached.
		if (medalGet[id] == 1 && medalNum[id] >= achievementData.get(id).target) {
			medalGet[id] = 0;
		}
		GRecord.writeRecord(1, this);
	}

	/** Percent done of the achievement, "0" to "100". */
	public String checkMedalProgress(Achievement achievement) {
		// Integer division rounds down and the min caps the result. For example, 7 of a target of
		// 20 gives 35, and 30 of 20 gives 100.
		return "" + Math.min(100, medalNum[achievement.id] * 100 / achievement.target);
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		MyData.write(this, dos);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		MyData.read(this, dis);
	}

	public int getFirstTraining() {
		return firstTraining;
	}

	public int[] getMedalGet() {
		return medalGet;
	}

	public void setFirstTraining(int firstTraining) {
		this.firstTraining = firstTraining;
	}

	public int getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public int getMaxDistance() {
		return maxDistance;
	}

	public void setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
	}

	public int getRankingRank() {
		return rankingRank;
	}

	public int getRankingChall() {
		return rankingChall;
	}

	public int getPlaymaker() {
		return playmaker;
	}

	/** The gourd legend score: the sum of the ranks' best scores. */
	public void setPlaymaker(int playmaker) {
		this.playmaker = playmaker;
	}
}
