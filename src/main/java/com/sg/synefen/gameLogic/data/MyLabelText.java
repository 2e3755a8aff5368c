/*
 * Static channel flags that other code reads to choose menus, gifts and pay flows. Every flag
 * starts false except openActivity, and isLT is a constant false, so every LT-only branch is off.
 */
package com.sg.synefen.gameLogic.data;

/**
 * The build's channel switches. This is the plain channel: every carrier and special build switch
 * is off, and the activity entries show.
 */
public class MyLabelText {

	public static boolean isYd;
	public static boolean isBaidu;
	public static boolean isJinLi;
	public static boolean eGame;
	public static boolean isParent;
	public static boolean isParentMM;
	public static boolean isMengGongChang;
	public static boolean isTongChang;
	public static boolean test;
	public static boolean isStatistical;
	public static boolean isMoreGame;
	public static boolean isPause;
	public static boolean kpxjg;
	/** The monthly gift packs are offered. */
	public static boolean isBaoYue;
	public static boolean openActivity = true;
	/** Monthly gift of the LT channel: "1" gold, "2" diamond. */
	public static String baoyueType = "1";
	/** SIM carrier of the phone; -1 is none. */
	public static int isSimId = -1;
	public static int LKnet;
	/** Big gift shown on the menu: 0 hllb, 2 zzlb, any other cwlb. */
	public static int giftType = 2;

	/** The LT channel's layout. */
	public static boolean isLT() {
		return false;
	}

	/** The LT channel's monthly gift on the map. */
	public static boolean isShowBaoYue_LT() {
		// Always false while isLT returns false, whatever the value of isBaoYue.
		return isLT() && isBaoYue;
	}

	/** Marks the LT monthly gift as the diamond one. */
	public static void setBaoYue_LT() {
		// Only the type string changes here; whether the gift is shown still depends on
		// isShowBaoYue_LT.
		baoyueType = "2";
	}

	/** The monthly gift opens by itself on the first visit. */
	public static boolean isShowBaoYue_auto() {
		return isBaoYue;
	}

	/** All three big gifts show on the menu, not only giftType's. */
	public static boolean isShowThreeGift() {
		return isYd;
	}

	/** Steps the big gift down to the next cheaper pack: zzlb, cwlb, then hllb. */
	public static void giftTypeDowngrade() {
		// From the default of 2 it goes to 1 and then to 0, and the max keeps it at 0 on any later
		// call.
		giftType = Math.max(0, giftType - 1);
	}
}
