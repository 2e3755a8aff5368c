/*
 * load() reads every design table through rows() and fills the static collections here and in
 * MyPet, MyOpenWish, MyMedalData and MyCharacter. It then derives dropRankID from the task table,
 * and finally creates the three records and fills each one from its save through
 * GRecord.readRecord. Records save themselves by calling write and read, which store all of an
 * object's fields as one JSON string through the shared Json. Every table is static and empty or
 * null until load has run.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.scene2.MyTeachGroup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The player's saved records and the design tables. The tables are comma-separated files under
 * data/ on the class path, one row a line, "#" lines left out; a cell holding a list has its
 * numbers apart by spaces.
 */
public class MyData {

	/** A skill of a role or mount, from data/roleSkill.csv: id, imgName, imgName1, info. */
	public static class roleSkill {
		private final String imgName;
		private final String imgName1;
		private final String info;

		/**
		 * Column 0 is not kept: a skill's id is its position in roleSkillData, so rows must be
		 * listed in id order.
		 */
		roleSkill(String[] row) {
			imgName = row[1];
			imgName1 = row[2];
			info = row[3];
		}

		/** Base name of the icon; "a.png" owned, "b.png" locked. */
		public String getImgName() {
			return imgName;
		}

		/** Name of the attribute image, without ".png". */
		public String getImgName1() {
			return imgName1;
		}

		public String getInfo() {
			return info;
		}
	}

	/**
	 * A prize of a chest, from data/lottery.csv: id, type, num, percentMin, percentMax, info,
	 * image. It is drawn when a roll falls in percentMin..percentMax.
	 */
	public static class Lottery {
		private final int id;
		private final int type;
		private final int num;
		private final int percentMin;
		private final int percentMax;
		private final String info;
		private final String image;

		/** The last int and the flag are not read by anything. */
		public Lottery(int id, int type, int num, int percentMin, int percentMax, int unused, String info,
				String image, boolean vip) {
			this.id = id;
			this.type = type;
			this.num = num;
			this.percentMin = percentMin;
			this.percentMax = percentMax;
			this.info = info;
			this.image = image;
		}

		public int getId() {
			return id;
		}

		/** 1 gold, 2 openfly, 3 shield, 4 relay, 5 deathFly, 6 diamond. */
		public int getType() {
			return type;
		}

		public int getNum() {
			return num;
		}

		public int getPercentMin() {
			return percentMin;
		}

		public int getPercentMax() {
			return percentMax;
		}

		public String getInfo() {
			return info;
		}

		public String getImage() {
			return image;
		}
	}

	/**
	 * A kind of treasure draw, from data/luck.csv (type, percentMin, percentMax, chanceMin,
	 * chanceMax, num, luckPetId, one row an entry): the kind is drawn when a roll falls in
	 * percentMin..percentMax, then the entry whose chance range holds a second roll.
	 */
	public static class LuckType {
		public int percentMin;
		public int percentMax;
		/**
		 * Starts as an empty array so load can pass it to toArray as the element type.
		 */
		public Luck[] luck = new Luck[0];
	}

	/** An entry of a LuckType: an amount, or a pet for kind 7. */
	public static class Luck {
		public int chanceMin;
		public int chanceMax;
		public int num;
		public int luckPetId;
	}

	/**
	 * The task of a rank, from data/generalModeTask.csv: id, type, length (m), score, target,
	 * drop (% of chests that give a fragment), then lists of fragment ids, counts and the
	 * ascending 0..100 thresholds that pick them.
	 */
	public static class GeneralModeTask {
		private final MyJudgeTask.generalModeTaskType type;
		private final int length;
		private final int score;
		private final int target;
		private final int drop;
		private final int[] dropType;
		private final int[] dropNum;
		private final int[] dropTypeProbability;

		GeneralModeTask(String[] row) {
			// The cell must spell a generalModeTaskType constant exactly, or valueOf throws
			// IllegalArgumentException.
			type = MyJudgeTask.generalModeTaskType.valueOf(row[1]);
			length = Integer.parseInt(row[2]);
			score = Integer.parseInt(row[3]);
			target = Integer.parseInt(row[4]);
			drop = Integer.parseInt(row[5]);
			dropType = ints(row[6]);
			dropNum = ints(row[7]);
			dropTypeProbability = ints(row[8]);
		}

		public MyJudgeTask.generalModeTaskType getType() {
			return type;
		}

		public int getLength() {
			return length;
		}

		public int getScore() {
			return score;
		}

		public int getTarget() {
			return target;
		}

		public int getDrop() {
			return drop;
		}

		public int[] getDropType() {
			return dropType;
		}

		public int[] getDropNum() {
			return dropNum;
		}

		public int[] getDropTypeProbability() {
			return dropTypeProbability;
		}
	}

	/**
	 * The task of an inferno rank, from data/infernoTask.csv: id, three task types with their
	 * targets, two rewards (type 0..9 and count), the role, mount and pet played (-1 for none) and
	 * the play mode.
	 */
	public static class InfernoTask {
		private final MyJudgeTask.generalModeTaskType[] taskType = new MyJudgeTask.generalModeTaskType[3];
		private final int[] target = new int[3];
		private final byte[] rewardType = new byte[2];
		private final int[] rewardNum = new int[2];
		private final int roleID;
		private final int mountID;
		private final int petID;
		private final MyConstant.PlayMode playMode;

		InfernoTask(String[] row) {
			for (int i = 0; i < 3; i++) {
				// Types come from cells 1, 3 and 5 and targets from cells 2, 4 and 6; for example,
				// i = 2 reads cells 5 and 6.
				taskType[i] = MyJudgeTask.generalModeTaskType.valueOf(row[1 + 2 * i]);
				target[i] = Integer.parseInt(row[2 + 2 * i]);
			}
			for (int i = 0; i < 2; i++) {
				// Rewards come from cells 7 to 10: i = 1 reads cells 9 and 10. A type outside
				// -128..127 makes parseByte throw.
				rewardType[i] = Byte.parseByte(row[7 + 2 * i]);
				rewardNum[i] = Integer.parseInt(row[8 + 2 * i]);
			}
			roleID = Integer.parseInt(row[11]);
			mountID = Integer.parseInt(row[12]);
			petID = Integer.parseInt(row[13]);
			playMode = MyConstant.PlayMode.valueOf(row[14]);
		}

		public MyJudgeTask.generalModeTaskType getTaskType1() {
			return taskType[0];
		}

		public MyJudgeTask.generalModeTaskType getTaskType2() {
			return taskType[1];
		}

		public MyJudgeTask.generalModeTaskType getTaskType3() {
			return taskType[2];
		}

		public int getTarget1() {
			return target[0];
		}

		public int getTarget2() {
			return target[1];
		}

		public int getTarget3() {
			return target[2];
		}

		/** 0 shield, 1 openfly, 2 deathFly, 3 relay, 4..8 role fragments, 9 gold. */
		public byte getRewardType1() {
			return rewardType[0];
		}

		public byte getRewardType2() {
			return rewardType[1];
		}

		public int getRewardNum1() {
			return rewardNum[0];
		}

		public int getRewardNum2() {
			return rewardNum[1];
		}

		public int getRoleID() {
			return roleID;
		}

		public int getMountID() {
			return mountID;
		}

		public int getPetID() {
			return petID;
		}

		public MyConstant.PlayMode getPlayMode() {
			return playMode;
		}
	}

	/** A rank's button on a map, from data/*MapPlace.csv: x, y and the image "public" + imgName + ".png". */
	public static class MapPlace {
		private final int x;
		private final int y;
		private final String imgName;

		MapPlace(String[] row) {
			// There is no id column; a place's index is its row's position in the file.
			x = Integer.parseInt(row[0]);
			y = Integer.parseInt(row[1]);
			imgName = row[2];
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public String getImgName() {
			return imgName;
		}
	}

	/** Record 0. */
	public static MyGameData gameData;
	/** Record 1. */
	public static MyMedalData medalData;
	/** Record 2: the tutorial flags. */
	public static MyTeachGroup teach;

	/** By skill id. */
	public static ArrayList<roleSkill> roleSkillData;
	/** By id 1..size(). */
	public static HashMap<Integer, Lottery> lotteryData;
	/** By kind 1..7. */
	public static HashMap<Integer, LuckType> luckData;
	/** By rank id 1..30. */
	public static HashMap<Integer, GeneralModeTask> generalModeTaskData;
	/**
	 * By inferno rank id from column 0.
	 */
	public static HashMap<Integer, InfernoTask> infernoTaskTaskData;
	/** By quest id from 1. */
	public static HashMap<Integer, MyMainQuest> MainQuestData;
	/** By rank index 0..29. */
	public static ArrayList<MapPlace> generalModeMapPlace;
	/**
	 * By inferno rank index, in file order.
	 */
	public static ArrayList<MapPlace> infernoMapPlace;
	/** By inferno rank index 0..29: the lines of its story, from data/plot.csv (rank, line). */
	public static ArrayList<String[]> plotData;
	/** By role id 0..4: the rank ids whose chests drop that role's fragments. */
	public static ArrayList<byte[]> dropRankID;

	/**
	 * Shared by every record's write and read.
	 */
	private static final Json json = new Json();

	static {
		// With prototypes off, Json writes every field, including fields equal to a fresh
		// instance's defaults.
		json.setUsePrototypes(false);
	}

	/** Reads the design tables, then records 0, 1 and 2; a record not saved yet starts from the defaults. */
	public static void load() {
		// Each table gets a new collection, so a repeated load replaces the static references,
		// while code holding the old ones keeps the old data.
		roleSkillData = new ArrayList<roleSkill>();
		for (String[] r : rows("roleSkill.csv")) {
			roleSkillData.add(new roleSkill(r));
		}
		lotteryData = new HashMap<Integer, Lottery>();
		for (String[] r : rows("lottery.csv")) {
			// Table columns 5 and 6 become info and image; the unused int and flag get 0 and
			// false.
			Lottery l = new Lottery(toInt(r[0]), toInt(r[1]), toInt(r[2]), toInt(r[3]), toInt(r[4]), 0, r[5], r[6], false);
			lotteryData.put(l.getId(), l);
		}
		luckData = new HashMap<Integer, LuckType>();
		// Collects one kind's rows. A kind ends when the next row's column 0 differs, so the rows
		// of a kind must be adjacent: kinds 1, 1, 2 give kind 1 two entries and kind 2 one. If a
		// kind appears again after other kinds, that later group replaces the earlier one in the
		// map.
		ArrayList<Luck> entries = new ArrayList<Luck>();
		String[][] luckRows = rows("luck.csv");
		for (int i = 0; i < luckRows.length; i++) {
			String[] r = luckRows[i];
			Luck luck = new Luck();
			luck.chanceMin = toInt(r[3]);
			luck.chanceMax = toInt(r[4]);
			luck.num = toInt(r[5]);
			luck.luckPetId = toInt(r[6]);
			entries.add(luck);
			if (i + 1 == luckRows.length || !luckRows[i + 1][0].equals(r[0])) {
				LuckType type = new LuckType();
				// The range comes from the last row of the group; cells 1 and 2 of the other rows
				// are ignored.
				type.percentMin = toInt(r[1]);
				type.percentMax = toInt(r[2]);
				// toArray allocates a new array sized to the group, so clearing entries afterwards
				// leaves it untouched.
				type.luck = entries.toArray(type.luck);
				luckData.put(toInt(r[0]), type);
				entries.clear();
			}
		}
		generalModeTaskData = new HashMap<Integer, GeneralModeTask>();
		dropRankID = new ArrayList<byte[]>();
		for (String[] r : rows("generalModeTask.csv")) {
			generalModeTaskData.put(toInt(r[0]), new GeneralModeTask(r));
		}
		// For each role 0 to 4, lists the task ids 1 to size() whose dropType contains that role.
		// The ids must run without gaps, or get returns null here.
		for (int role = 0; role < 5; role++) {
			byte[] ids = new byte[generalModeTaskData.size()];
			int n = 0;
			for (int id = 1; id <= ids.length; id++) {
				for (int fragment : generalModeTaskData.get(id).getDropType()) {
					if (fragment == role) {
						ids[n++] = (byte) id;
						// Stops at the first match, so a rank whose dropType names the role twice
						// is still listed once.
						break;
					}
				}
			}
			// Trims the array to the n ids found: role 2 dropping in ranks 3 and 7 gives {3, 7}.
			// Each id is stored as a byte, which holds ids up to 127.
			dropRankID.add(Arrays.copyOf(ids, n));
		}
		infernoTaskTaskData = new HashMap<Integer, InfernoTask>();
		for (String[] r : rows("infernoTask.csv")) {
			infernoTaskTaskData.put(toInt(r[0]), new InfernoTask(r));
		}
		MainQuestData = new HashMap<Integer, MyMainQuest>();
		for (String[] r : rows("mainQuest.csv")) {
			MainQuestData.put(toInt(r[0]), new MyMainQuest(r));
		}
		generalModeMapPlace = new ArrayList<MapPlace>();
		for (String[] r : rows("generalModeMapPlace.csv")) {
			generalModeMapPlace.add(new MapPlace(r));
		}
		infernoMapPlace = new ArrayList<MapPlace>();
		for (String[] r : rows("infernoMapPlace.csv")) {
			infernoMapPlace.add(new MapPlace(r));
		}
		plotData = new ArrayList<String[]>();
		ArrayList<String> lines = new ArrayList<String>();
		String[][] plotRows = rows("plot.csv");
		for (int i = 0; i < plotRows.length; i++) {
			lines.add(plotRows[i][1]);
			// Groups adjacent rows that share column 0, like luck.csv. plotData's index is the
			// group's order, not the value in column 0.
			if (i + 1 == plotRows.length || !plotRows[i + 1][0].equals(plotRows[i][0])) {
				plotData.add(lines.toArray(new String[0]));
				lines.clear();
			}
		}
		// These tables live in static fields of other classes, and each constructor parses its own
		// row.
		MyPet.petData = new ArrayList<MyPet>();
		for (String[] r : rows("pet.csv")) {
			MyPet.petData.add(new MyPet(r));
		}
		MyOpenWish.openWish = new ArrayList<MyOpenWish.WishData>();
		for (String[] r : rows("wish.csv")) {
			MyOpenWish.openWish.add(new MyOpenWish.WishData(r));
		}
		MyMedalData.achievementData = new ArrayList<MyMedalData.Achievement>();
		for (String[] r : rows("achievement.csv")) {
			MyMedalData.achievementData.add(new MyMedalData.Achievement(r));
		}
		ArrayList<String[]> roles = new ArrayList<String[]>();
		ArrayList<String[]> mounts = new ArrayList<String[]>();
		// Only a first cell of exactly "role" counts as a role; every other value goes to mounts.
		for (String[] r : rows("character.csv")) {
			(r[0].equals("role") ? roles : mounts).add(r);
		}
		MyCharacter.roles = roles.toArray(new String[0][]);
		MyCharacter.mounts = mounts.toArray(new String[0][]);

		// The records are created first because each one's read method fills fields of an existing
		// object.
		gameData = new MyGameData();
		medalData = new MyMedalData();
		teach = new MyTeachGroup(false, false, false, false, false, false);
		GRecord.readRecord(0, gameData);
		GRecord.readRecord(1, medalData);
		GRecord.readRecord(2, teach);
	}

	/** The rows of data/name. */
	static String[][] rows(String name) {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		// Splits on LF or CRLF. Cells split on every comma, so cell text cannot hold one, and
		// String.split drops trailing empty cells: "a,b,," gives two cells.
		for (String line : Gdx.files.internal("data/" + name).readString("UTF-8").split("\r?\n")) {
			// Only zero-length lines are skipped as blank; a line holding spaces is kept as a row.
			if (!line.isEmpty() && !line.startsWith("#")) {
				rows.add(line.split(","));
			}
		}
		return rows.toArray(new String[0][]);
	}

	/** The numbers of a list cell. */
	static int[] ints(String cell) {
		// Trims, then splits on runs of spaces: " 3  4 " gives {3, 4}. An empty cell gives one
		// empty part, which toInt rejects with NumberFormatException.
		String[] parts = cell.trim().split(" +");
		int[] ints = new int[parts.length];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = toInt(parts[i]);
		}
		return ints;
	}

	private static int toInt(String cell) {
		// Trimming lets cells padded with spaces, like "12 ", still parse.
		return Integer.parseInt(cell.trim());
	}

	/** Writes a record's fields as JSON text. */
	static void write(Object record, DataOutputStream dos) throws IOException {
		// writeUTF takes at most 65535 encoded bytes and throws UTFDataFormatException on longer
		// JSON.
		dos.writeUTF(json.toJson(record));
	}

	/** Reads into a record the fields write() wrote. */
	static void read(Object record, DataInputStream dis) throws IOException {
		// Only fields present in the JSON are set; fields missing from it keep the values the
		// object already had.
		json.readFields(record, new JsonReader().parse(dis.readUTF()));
	}
}
