package com.sg.abc;

/**
 * Stand-in for the maker's remote-config SDK, which is not part of this program: it calls no
 * server and keeps every setting at its default.
 */
public class GameSpecial {

	/** "1" makes every payment fail at once; null leaves payments to the platform. */
	public static String isFail;
	/** Set by the config to hold back the offer notice after a failed gift payment. */
	public static boolean isFShowTurntable;

	/** Fetches the remote config; the stand-in has none to fetch. */
	public static void initCloudNew() {
	}
}
