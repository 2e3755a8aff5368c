/*
 * Keeps the run and screen state as static fields, plus the promo group isCaseA that every offer
 * layout predicate below is read from. MyRank.init resets the per-run fields when a run starts,
 * the play scene updates them as it runs, and MyGameOver and the result screens read them
 * afterwards. The predicates read isCaseA on every call, so a call to setCaseA or setCaseE is seen
 * by the next predicate call.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.graphics.Color;

/**
 * State of the current run and of the screens around it, and the promo group that shapes the
 * offers. Nothing here is saved.
 */
public class MyGamePlayData {

	/** The role of a run, as the tutorial drives it. */
	public interface Role {
		void toJump();
	}

	/** Colour of the dimming mask behind dialogs. */
	public static Color mengBanColor = new Color(0, 0, 0, 0.7f);

	/**
	 * MyRank.init chooses the rank task by modeType, and the map, MyGameOver and the fail overlay
	 * branch on it to pick the finish, the record and the next screen.
	 */
	public static MyConstant.ModeType modeType = MyConstant.ModeType.GourdLegend;
	public static MyConstant.MapType mapType = MyConstant.MapType.ground;
	public static MyConstant.PlayMode playMode = MyConstant.PlayMode.GeneralMode;
	public static MyConstant.GamePlayStatus playStatus = MyConstant.GamePlayStatus.ST_RUN;
	/** The screen now shown, for dialogs that return to it. */
	public static MyConstant.MyInterface face = MyConstant.MyInterface.MainInterface;

	/**
	 * MyRank.init sets this to its RoleActor before it builds MyRankUI, whose touch listener calls
	 * toJump on it.
	 */
	public static Role role;
	/**
	 * Copied from the save's selected role in MyRank.init, and used for the role's spine and for a
	 * bought revive.
	 */
	public static int role_playId;
	/** True while a run is being played. */
	public static boolean isPlay;
	/** 1-based rank ids. */
	public static int generalModeRankID = 1;
	/**
	 * MyGameOver subtracts 1 from it, so inferno rank 1 is index 0 of the inferno star and open
	 * arrays.
	 */
	public static int infernoRankID = 1;
	/** Metres run. */
	public static int distance;
	/** Revives in this run. */
	public static int reBirth;
	public static int indexRankRun;
	/** Stars or targets met at the end of a run. */
	public static byte finishNum;
	public static int huaFeiKaNum;
	/**
	 * MyRank's map sets this to one chest per 500 m, at most 3, so 1250 m gives 2.
	 */
	public static int baoXiangNum;
	public static int shujiaoFontNum1;
	public static int shujiaoFontNum2;
	public static int shujiaoFontNum3;
	public static int shujiaoFontNum4;
	/** The wish held for each mode, -1 for none. */
	public static byte gourdLegendWishId = -1;
	public static byte endLessWishId = -1;

	public static boolean iWantToStrong;
	/**
	 * MyGameOver.pass sets this only when the rank after a passed one is opened for the first
	 * time.
	 */
	public static boolean isRankJustOpen;
	/**
	 * MyRank sets this when a gourd legend run reaches its length, and MyGameOver records a rank's
	 * score, stars and opening only while it is true. MyRank.init clears it.
	 */
	public static boolean isRankOver;
	public static boolean isReBegin;
	public static boolean isInfernoCostPass;
	public static boolean isChangRanking;
	public static boolean isOtherWayPay;
	/** By rank - 1: the difficulty cut was bought. */
	public static boolean[] isCunNanDu = new boolean[30];
	/** By inferno rank - 1: the story was shown. */
	public static boolean[] juqing = new boolean[30];

	/**
	 * Promo group A..F as 0..5, which the remote config would pick. A is parental mode's group, with
	 * the paid and online parts off; a normal start is in group E.
	 */
	public static int isCaseA = 4;

	/**
	 * Group A sets isShowCancelButton and keeps the buy button, but every layout predicate for
	 * groups B to F returns false.
	 */
	public static void setCaseA() {
		isCaseA = 0;
	}

	public static void setCaseE() {
		isCaseA = 4;
	}

	public static boolean isCaseA() {
		return isCaseA == 0;
	}

	public static boolean isCaseB() {
		return isCaseA == 1;
	}

	public static boolean isCaseC() {
		return isCaseA == 2;
	}

	public static boolean isCaseD() {
		return isCaseA == 3;
	}

	public static boolean isCaseE() {
		return isCaseA == 4;
	}

	public static boolean isCaseF() {
		return isCaseA == 5;
	}

	/** Offers have a plain cancel button (group A). */
	public static boolean isShowCancelButton() {
		return isCaseA();
	}

	/** Offers have a buy button; B and D show a claim button instead. */
	public static boolean isShowBuyButton() {
		// This is true in groups A, C, E and F, because only B and D are given the claim button.
		return !isShowGetButton();
	}

	public static boolean isShowGetButton() {
		return isCaseB() || isCaseD();
	}

	/** A confirm tick sits at the right (B, D). */
	public static boolean isShowV() {
		return isCaseB() || isCaseD();
	}

	/** The close button sits at the top left (B, C, D). */
	public static boolean isLeftTopX() {
		return isCaseB() || isCaseC() || isCaseD();
	}

	/** The buy button sits at the bottom right (E, F). */
	public static boolean isButtonRightBottom() {
		return isCaseE() || isCaseF();
	}

	/** The close button fades in late (F). */
	public static boolean isDelayShowX() {
		return isCaseF();
	}

	/** The price text is dimmed (B, C, D). */
	public static boolean isTransparent() {
		return isCaseB() || isCaseC() || isCaseD();
	}

	/** A touch anywhere on an offer buys it (F). */
	public static boolean isTouchAnyBuy() {
		return isCaseF();
	}

	/** The carrier shows the price itself, so no price text is added. */
	public static boolean isShowPrice() {
		// This is false with the default isSimId of -1, and true only when the carrier id is 0.
		return MyLabelText.isSimId == 0;
	}
}
