/*
 * Builds a fresh snapshot of a role or mount's values for one level and advance level, reading
 * from row arrays that MyData.load fills from character.csv. Level-based values go through step as
 * base plus step times (lev - 1), while the equipment bonuses scale with advanceLv only. An
 * instance does not follow later level-ups, so callers must call getCharacter again after one.
 * Until MyData.load has run, both arrays are empty and any lookup throws.
 */
package com.sg.synefen.gameLogic.data;

/**
 * A role or a mount at a given level and advance, worked out from its row of data/character.csv:
 * each stat and the upgrade cost grow by their step per level above 1, and the equipment bonuses
 * by theirs per advance level.
 */
public class MyCharacter {

	/** Rows of character.csv by id, roles and mounts apart. */
	static String[][] roles = new String[0][];
	/**
	 * The index is the row's position in the file among rows of its kind, not the id cell, so rows
	 * of each kind must appear in id order starting at 0.
	 */
	static String[][] mounts = new String[0][];

	private int id;
	private int lev;
	private int advanceLv;
	private int levelMax;
	private int buyCost;
	private MyConstant.Money buyCostType;
	private int upCost;
	private MyConstant.Money upCostType;
	private float magnetTime;
	private int goldFrequently;
	private float powerTime;
	private float escalatorTime;
	private float rushTime;
	private int scorePercent;
	private int scorePercentEquip;
	private int coinPercent;
	private int coinPercentEquip;
	private int[] advance;
	/**
	 * One list per advance level, 0 to 3.
	 */
	private int[][] skills = new int[4][];

	/**
	 * Role or mount id at level lev (1..levelMax) and advance advanceLv (0..3). Row cells: kind,
	 * id, levelMax, buyCost, buyCostType, upCost, upCostStep, upCostType, then base and step of
	 * magnet, gold frequency, power, escalator, rush, score% and coin%, then score% and coin% per
	 * advance, the advance costs and the four skill lists.
	 */
	public static MyCharacter getCharacter(int id, int lev, int advanceLv, boolean isRole) {
		// For example, mount 1 is the second non-"role" row in the file.
		String[] r = (isRole ? roles : mounts)[id];
		// Level 1 gives up = 0 and so the bare base values; level 3 gives up = 2.
		int up = lev - 1;
		MyCharacter c = new MyCharacter();
		c.id = id;
		c.lev = lev;
		c.advanceLv = advanceLv;
		c.levelMax = Integer.parseInt(r[2]);
		c.buyCost = Integer.parseInt(r[3]);
		c.buyCostType = MyConstant.Money.valueOf(r[4]);
		// With base 100 and step 50, the cost at level 3 is 100 + 2 * 50 = 200.
		c.upCost = Integer.parseInt(r[5]) + up * Integer.parseInt(r[6]);
		c.upCostType = MyConstant.Money.valueOf(r[7]);
		c.magnetTime = step(r, 8, up);
		// The float sum is truncated by the cast: base 5 with step 1.5 gives 6.5 at level 2,
		// stored as 6, and 8.0 at level 3, stored as 8.
		c.goldFrequently = (int) step(r, 10, up);
		c.powerTime = step(r, 12, up);
		c.escalatorTime = step(r, 14, up);
		c.rushTime = step(r, 16, up);
		c.scorePercent = (int) step(r, 18, up);
		c.coinPercent = (int) step(r, 20, up);
		// Level has no effect here: advance 2 with 5 per advance gives 10.
		c.scorePercentEquip = advanceLv * Integer.parseInt(r[22]);
		c.coinPercentEquip = advanceLv * Integer.parseInt(r[23]);
		// ints parses the cell again on every call, so each instance has its own arrays.
		c.advance = MyData.ints(r[24]);
		for (int i = 0; i < 4; i++) {
			c.skills[i] = MyData.ints(r[25 + i]);
		}
		return c;
	}

	/** The base in cell i plus times the step in cell i + 1. */
	private static float step(String[] r, int i, int times) {
		// For example, cells "2.5" and "0.5" with times 4 give 2.5 + 4 * 0.5 = 4.5.
		return Float.parseFloat(r[i]) + times * Float.parseFloat(r[i + 1]);
	}

	public int getId() {
		return id;
	}

	public int getLev() {
		return lev;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getAdvanceLv() {
		return advanceLv;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public MyConstant.Money getBuyCostType() {
		return buyCostType;
	}

	/** Cost of the upgrade from this level to the next. */
	public int getUpCost() {
		return upCost;
	}

	public MyConstant.Money getUpCostType() {
		return upCostType;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public int getGoldFrequently() {
		return goldFrequently;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public int getScorePercent() {
		return scorePercent;
	}

	public int getScorePercentEquip() {
		return scorePercentEquip;
	}

	public int getCoinPercent() {
		return coinPercent;
	}

	public int getCoinPercentEquip() {
		return coinPercentEquip;
	}

	/** Fragments and gold of each advance step: [2k] and [2k + 1] lead from advance k to k + 1. */
	public int[] getAdvance() {
		return advance;
	}

	/** Skill ids owned at advance 0..3; each list starts with the one before. */
	public int[] getSkill0() {
		return skills[0];
	}

	public int[] getSkill1() {
		return skills[1];
	}

	public int[] getSkill2() {
		return skills[2];
	}

	public int[] getSkill3() {
		return skills[3];
	}
}
