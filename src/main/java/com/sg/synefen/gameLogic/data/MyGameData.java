/*
 * Keeps the player's progress, settings and purchases as private fields, and saves and restores
 * itself through MyData's shared Json. Json stores every field by name, so the field names form
 * the save format. Counters change through the setters or addGold, and ownership lists through
 * addPet and setGiftGet; the array getters hand out the stored arrays themselves.
 */
package com.sg.synefen.gameLogic.data;

import com.sg.synefen.core.util.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The player's progress, saved as record 0. A new instance holds the values of a first start.
 * Arrays and lists are returned live: callers change them in place and then save the record.
 */
public class MyGameData implements GRecord.RecordReader, GRecord.RecordWriter {

	private int backOpenNum;
	private int giftNum;
	/**
	 * addGold and setDiamond take any value, so these totals are only as bounded as their callers
	 * make them.
	 */
	private int gold = 1000;
	private int diamond = 10;
	private int power = 20;
	private int item_shield = 1;
	private int item_deathFly;
	private int item_relay;
	private int item_openfly;
	/**
	 * Quest ids start at 1, like the keys of MainQuestData.
	 */
	private int mainQusetId = 1;
	private int mainQusetFinishNum;
	/** Money spent, for the spending rebates. */
	private int spendRMB;
	/** Paid revives so far. */
	private int reviveNum;
	private int bossTicket;
	private int dayPay;
	private int moonTurntable;
	private int roleSelectId;
	/** -1 for none. */
	private int mountSelectId = -1;
	/**
	 * Uses the same -1 for none as mountSelectId.
	 */
	private int petSelectId = -1;
	private int intoMapNum;
	/** Paid offers shown again after a failed payment. */
	public int isCahoZhiFail;
	/**
	 * Empty until the player sets a name.
	 */
	private String playerName = "";
	private int playerHeadId;
	/** Daily activity points. */
	private int active;

	/**
	 * Music, sound and showButton start on; every other flag starts off.
	 */
	private boolean music = true;
	private boolean showButton = true;
	private boolean sound = true;
	private boolean fluency;
	private boolean operation;
	private boolean VIP;
	private boolean XJHY;
	private boolean getVipLibao;
	private boolean getXJHY;
	private boolean getTYlibao;
	private boolean getXSlibao;
	private boolean getWSlibao;
	private boolean showXJHY;
	private boolean baoYue_HuangJin;
	private boolean baoYue_ZhuanShi;
	private boolean getBaoYue_HuangJin;
	private boolean getBaoYue_ZhuanShi;

	/** By rank - 1 (30 ranks, one more for the end): 1 open, 0 closed. */
	private int[] rankOpen = new int[31];
	/**
	 * Indexed like rankOpen but without the extra slot, so index 30 is out of range here.
	 */
	private int[] rankStar = new int[30];
	private int[] rankScore = new int[30];
	/**
	 * Same layout as rankOpen: 31 slots, and only the first is opened by the constructor.
	 */
	private int[] infernoOpen = new int[31];
	private int[] infernoStar = new int[30];
	/** The chapters from rank 11 and from rank 21. */
	private int[] bigRankOpen = new int[2];
	private int[] bigInfernoOpen = new int[2];
	private boolean[] infernoBXopen = new boolean[3];
	/** By role id 0..4. */
	private int[] roleLev = { 1, 1, 1, 1, 1 };
	/**
	 * Advance levels and fragment counts start at 0 for every role.
	 */
	private int[] roleAdvance = new int[5];
	private int[] roleFrag = new int[5];
	/**
	 * Only role 0 is owned on a first start, which matches roleSelectId's default of 0.
	 */
	private boolean[] rolePurchased = { true, false, false, false, false };
	/** By mount id 0..2. */
	private int[] mountLev = { 1, 1, 1 };
	/**
	 * No mount is owned at first, which matches mountSelectId's default of -1.
	 */
	private boolean[] mountPurchased = new boolean[3];
	private boolean[] fanliGet = new boolean[4];
	/**
	 * addPet keeps it free of duplicates; code that adds to the list returned by getPetHave skips
	 * that check.
	 */
	private ArrayList<Integer> petHave = new ArrayList<Integer>();
	/** Activation-code gift groups already redeemed. */
	private ArrayList<Integer> giftGet = new ArrayList<Integer>();

	public MyGameData() {
		// Opens the first normal and the first inferno rank; reading a saved record then sets
		// these arrays from the save.
		rankOpen[0] = 1;
		infernoOpen[0] = 1;
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		// Both directions go through MyData's one Json, so the whole object travels as a single
		// JSON string.
		MyData.write(this, dos);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		MyData.read(this, dis);
	}

	public void addGold(int add) {
		// A negative add spends gold, and nothing here stops the total from going below zero.
		gold += add;
	}

	/** Adds a pet the player does not have yet, and counts the pets owned for medal 7. */
	public void addPet(int petId) {
		// contains compares with equals, so the boxed id matches a stored equal value. If the
		// player owns two pets, adding a third sends 3 for medal 7, while a repeated id changes
		// nothing and sends nothing.
		if (!petHave.contains(petId)) {
			petHave.add(petId);
			// Needs MyData.medalData to exist, which MyData.load makes sure of before any record
			// is read.
			MyData.medalData.saveMedalData(7, petHave.size());
		}
	}

	public boolean isGiftGet(int group) {
		return giftGet.contains(group);
	}

	public void setGiftGet(int group) {
		// Recording the same group again leaves the list unchanged.
		if (!isGiftGet(group)) {
			giftGet.add(group);
		}
	}

	/** Owns a monthly card. */
	public boolean isBaoYue() {
		return baoYue_HuangJin || baoYue_ZhuanShi;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getPlayerHeadId() {
		return playerHeadId;
	}

	public void setPlayerHeadId(int playerHeadId) {
		this.playerHeadId = playerHeadId;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public int getIsCahoZhiFail() {
		return isCahoZhiFail;
	}

	public void setIsCahoZhiFail(int isCahoZhiFail) {
		this.isCahoZhiFail = isCahoZhiFail;
	}

	public int[] getRankOpen() {
		return rankOpen;
	}

	public int[] getRankStar() {
		return rankStar;
	}

	public int[] getRankScore() {
		return rankScore;
	}

	public int[] getInfernoOpen() {
		return infernoOpen;
	}

	public int[] getInfernoStar() {
		return infernoStar;
	}

	public int[] getBigRankOpen() {
		return bigRankOpen;
	}

	public int[] getBigInfernoOpen() {
		return bigInfernoOpen;
	}

	public boolean[] getInfernoBXopen() {
		return infernoBXopen;
	}

	/**
	 * Indexed by role id, like roleAdvance, roleFrag and rolePurchased.
	 */
	public int[] getRoleLev() {
		return roleLev;
	}

	public int[] getRoleAdvance() {
		return roleAdvance;
	}

	public int[] getRoleFrag() {
		return roleFrag;
	}

	public boolean[] getRolePurchased() {
		return rolePurchased;
	}

	public int[] getMountLev() {
		return mountLev;
	}

	public boolean[] getMountPurchased() {
		return mountPurchased;
	}

	public boolean[] getFanliGet() {
		return fanliGet;
	}

	/**
	 * Adding to this list directly bypasses the duplicate check and medal update of addPet.
	 */
	public ArrayList<Integer> getPetHave() {
		return petHave;
	}

	public int getBackOpenNum() {
		return backOpenNum;
	}

	public void setBackOpenNum(int backOpenNum) {
		this.backOpenNum = backOpenNum;
	}

	/**
	 * There is no setter here, so giftNum changes only inside this class or when a save is read.
	 */
	public int getGiftNum() {
		return giftNum;
	}

	public int getGold() {
		return gold;
	}

	public int getDiamond() {
		return diamond;
	}

	/**
	 * Sets the total as given, without any bound.
	 */
	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getItem_shield() {
		return item_shield;
	}

	public void setItem_shield(int item_shield) {
		this.item_shield = item_shield;
	}

	public int getItem_deathFly() {
		return item_deathFly;
	}

	public void setItem_deathFly(int item_deathFly) {
		this.item_deathFly = item_deathFly;
	}

	public int getItem_relay() {
		return item_relay;
	}

	public void setItem_relay(int item_relay) {
		this.item_relay = item_relay;
	}

	public int getItem_openfly() {
		return item_openfly;
	}

	public void setItem_openfly(int item_openfly) {
		this.item_openfly = item_openfly;
	}

	public int getMainQusetId() {
		return mainQusetId;
	}

	public void setMainQusetId(int mainQusetId) {
		this.mainQusetId = mainQusetId;
	}

	public int getMainQusetFinishNum() {
		return mainQusetFinishNum;
	}

	public void setMainQusetFinishNum(int mainQusetFinishNum) {
		this.mainQusetFinishNum = mainQusetFinishNum;
	}

	public int getSpendRMB() {
		return spendRMB;
	}

	public void setSpendRMB(int spendRMB) {
		this.spendRMB = spendRMB;
	}

	public int getReviveNum() {
		return reviveNum;
	}

	public void setReviveNum(int reviveNum) {
		this.reviveNum = reviveNum;
	}

	public int getBossTicket() {
		return bossTicket;
	}

	public void setBossTicket(int bossTicket) {
		this.bossTicket = bossTicket;
	}

	public int getDayPay() {
		return dayPay;
	}

	public void setDayPay(int dayPay) {
		this.dayPay = dayPay;
	}

	public int getMoonTurntable() {
		return moonTurntable;
	}

	public void setMoonTurntable(int moonTurntable) {
		this.moonTurntable = moonTurntable;
	}

	public int getRoleSelectId() {
		return roleSelectId;
	}

	public void setRoleSelectId(int roleSelectId) {
		this.roleSelectId = roleSelectId;
	}

	public int getMountSelectId() {
		return mountSelectId;
	}

	public void setMountSelectId(int mountSelectId) {
		this.mountSelectId = mountSelectId;
	}

	public int getPetSelectId() {
		return petSelectId;
	}

	public void setPetSelectId(int petSelectId) {
		this.petSelectId = petSelectId;
	}

	public int getIntoMapNum() {
		return intoMapNum;
	}

	public void setIntoMapNum(int intoMapNum) {
		this.intoMapNum = intoMapNum;
	}

	public boolean isMusic() {
		return music;
	}

	public void setMusic(boolean music) {
		this.music = music;
	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean isFluency() {
		return fluency;
	}

	public void setFluency(boolean fluency) {
		this.fluency = fluency;
	}

	public boolean isOperation() {
		return operation;
	}

	public void setOperation(boolean operation) {
		this.operation = operation;
	}

	public boolean isVIP() {
		return VIP;
	}

	public void setVIP(boolean VIP) {
		this.VIP = VIP;
	}

	public boolean isXJHY() {
		return XJHY;
	}

	public void setXJHY(boolean XJHY) {
		this.XJHY = XJHY;
	}

	public boolean isGetVipLibao() {
		return getVipLibao;
	}

	public void setGetVipLibao(boolean getVipLibao) {
		this.getVipLibao = getVipLibao;
	}

	public boolean isGetXJHY() {
		return getXJHY;
	}

	public void setGetXJHY(boolean getXJHY) {
		this.getXJHY = getXJHY;
	}

	public boolean isGetTYlibao() {
		return getTYlibao;
	}

	public void setGetTYlibao(boolean getTYlibao) {
		this.getTYlibao = getTYlibao;
	}

	public boolean isGetXSlibao() {
		return getXSlibao;
	}

	public void setGetXSlibao(boolean getXSlibao) {
		this.getXSlibao = getXSlibao;
	}

	public void setGetWSlibao(boolean getWSlibao) {
		this.getWSlibao = getWSlibao;
	}

	public boolean isShowXJHY() {
		return showXJHY;
	}

	public void setShowXJHY(boolean showXJHY) {
		this.showXJHY = showXJHY;
	}

	public boolean isBaoYue_HuangJin() {
		return baoYue_HuangJin;
	}

	public void setBaoYue_HuangJin(boolean baoYue_HuangJin) {
		this.baoYue_HuangJin = baoYue_HuangJin;
	}

	public boolean isBaoYue_ZhuanShi() {
		return baoYue_ZhuanShi;
	}

	public void setBaoYue_ZhuanShi(boolean baoYue_ZhuanShi) {
		this.baoYue_ZhuanShi = baoYue_ZhuanShi;
	}

	public boolean isGetBaoYue_HuangJin() {
		return getBaoYue_HuangJin;
	}

	public void setGetBaoYue_HuangJin(boolean getBaoYue_HuangJin) {
		this.getBaoYue_HuangJin = getBaoYue_HuangJin;
	}

	public boolean isGetBaoYue_ZhuanShi() {
		return getBaoYue_ZhuanShi;
	}

	public void setGetBaoYue_ZhuanShi(boolean getBaoYue_ZhuanShi) {
		this.getBaoYue_ZhuanShi = getBaoYue_ZhuanShi;
	}
}
