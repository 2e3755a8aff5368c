/*
 * Holds one row of the main quest table, parsed once into final fields that are read through
 * getters.
 */
package com.sg.synefen.gameLogic.data;

/**
 * A main quest of the design table data/mainQuest.csv.
 */
public class MyMainQuest {

	private final int type;
	private final int target;
	private final int rewardsType;
	private final int goldNum;
	private final int rewardsNum;
	private final String info;

	/** From a row of mainQuest.csv: id, type, target, rewardsType, goldNum, rewardsNum, info. */
	MyMainQuest(String[] row) {
		// Column 0, the id, is skipped. A row shorter than seven cells throws
		// ArrayIndexOutOfBoundsException, and a cell that is not a number throws
		// NumberFormatException.
		type = Integer.parseInt(row[1]);
		target = Integer.parseInt(row[2]);
		rewardsType = Integer.parseInt(row[3]);
		goldNum = Integer.parseInt(row[4]);
		rewardsNum = Integer.parseInt(row[5]);
		info = row[6];
	}

	/** What is counted: 1 rank open, 3 pets, 5 role level, 6 mount level, 11 stars, 19 mount bought, 20 gold. */
	public int getType() {
		return type;
	}

	public int getTarget() {
		// The count that the quest's type must reach.
		return target;
	}

	/** Second reward: 1 diamond, 2 deathFly, 3 shield, 4 power, 5 relay. */
	public int getRewardsType() {
		return rewardsType;
	}

	public int getGoldNum() {
		return goldNum;
	}

	public int getRewardsNum() {
		return rewardsNum;
	}

	public String getInfo() {
		return info;
	}
}
