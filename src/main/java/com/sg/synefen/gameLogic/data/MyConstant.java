/*
 * Holds the enum types used across the game logic. Money, PlayMode and the task types are parsed
 * from table cells with valueOf, so constant names must match the cell text exactly, including
 * case, or loading throws.
 */
package com.sg.synefen.gameLogic.data;

/**
 * The game's enumerations.
 */
public class MyConstant {

	/** State of a run. */
	public enum GamePlayStatus {
		ST_RUN
	}

	/** Ground the run takes place on. */
	public enum MapType {
		ground
	}

	/** The game mode being played. */
	public enum ModeType {
		GourdLegend, endLess, inferno, teach
	}

	/** Currency of a price or a reward. */
	public enum Money {
		/**
		 * MyCharacter parses its buy and upgrade currency cells into these constants.
		 */
		Gold, Diamond
	}

	/** Screens a dialog or the shop returns to. */
	public enum MyInterface {
		MainInterface, roleSelection, MountSelection, PetSelection, Treasure, activityCenter, GeneralModeMap,
		GeneralModeTarget, InfernoMap, InfernoTask, EndLessBillReady, EndLessFontReady
	}

	/** How a rank is played. */
	public enum PlayMode {
		GeneralMode, bossMode, AttackMode, EndlessBill, EndlessFont
	}
}
