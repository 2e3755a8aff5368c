/*
 * Sends gift bookkeeping to MyData.gameData, which must already be loaded before isGiftGet or
 * setGiftGet is called.
 */
package com.sg.synefen.core.util;

import com.sg.synefen.gameLogic.data.MyData;

/**
 * Activation codes. There is no code scheme to check codes against, so every code is refused; the
 * set of redeemed gift groups is kept in the player's save.
 */
public class GSecretUtil {

	/** The gift group of code, or -1 for a code that is not valid. */
	public static int checkNum(String code) {
		return -1;
	}

	public static boolean isGiftGet(int group) {
		return MyData.gameData.isGiftGet(group);
	}

	public static void setGiftGet(int group) {
		MyData.gameData.setGiftGet(group);
	}
}
