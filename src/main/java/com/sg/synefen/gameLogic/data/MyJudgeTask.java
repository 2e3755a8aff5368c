/*
 * Maps each rank task type to the index of its task image, using the enum's declaration order.
 */
package com.sg.synefen.gameLogic.data;

/**
 * Task types of the ranks and the image slot each one is shown with.
 */
public class MyJudgeTask {

	/** What a rank's task asks of the player. */
	public enum generalModeTaskType {
		bonus, Boss, buYongZuoQiHeChongWu, feiBi, hulu, huoDeDaoJu, jinBi, jinBiShaoYu, lanJieDaoDan, leiJiChongCi,
		shaGuai, zhuaBaoXiang
	}

	/** The task image index 0..11 of a task type. */
	public static byte exchange(generalModeTaskType type) {
		// The ordinal is the image index, so bonus gives 0, shaGuai 10 and zhuaBaoXiang 11.
		// Reordering the constants shifts every later image.
		return (byte) type.ordinal();
	}
}
