/*
 * Sends the player back from the shop, treasure, or role and pet screens to the screen recorded
 * when they were opened. Callers set the matching field before opening one of those screens. Each
 * exit builds a fresh screen for that field through back, switches to it, and then resets the
 * field, so a second exit without a new record goes to the main menu.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyConstant.MyInterface;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoReady;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyPetChoice;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

/**
 * Where the shop, the treasure and the role or pet screens were opened from, and the way back.
 * Each exit goes to the screen its field names, then the field falls back to the main menu.
 */
public class MyInterfaceControl {

	public static MyInterface lastFaceToshop = MyInterface.MainInterface;
	public static MyInterface lastFaceToTreasure = MyInterface.MainInterface;
	public static MyInterface lastFaceToRoleOrPet = MyInterface.MainInterface;

	public static void exitShop(GScreen screen) {
		// back reads the field before the reset below, so this order must stay.
		screen.setScreen(back(lastFaceToshop));
		lastFaceToshop = MyInterface.MainInterface;
	}

	public static void exitTreasure(GScreen screen) {
		screen.setScreen(back(lastFaceToTreasure));
		lastFaceToTreasure = MyInterface.MainInterface;
	}

	public static void exitRoleOrPet(GScreen screen) {
		screen.setScreen(back(lastFaceToRoleOrPet));
		lastFaceToRoleOrPet = MyInterface.MainInterface;
	}

	/**
	 * Each case builds a new screen. The target and inferno ready screens reopen on the rank ids
	 * currently in MyGamePlayData, and the two endless cases differ only in play mode.
	 */
	private static GScreen back(MyInterface to) {
		switch (to) {
		case GeneralModeMap:
			return new MyGourdLegendMap();
		case GeneralModeTarget:
			return new MyGourdLegendTarget(MyGamePlayData.generalModeRankID);
		case InfernoMap:
			return new MyInfernoMap();
		case InfernoTask:
			return new MyInfernoReady(MyGamePlayData.infernoRankID);
		case roleSelection:
			return new MyCharacterChoice(true);
		case MountSelection:
			return new MyCharacterChoice(false);
		case PetSelection:
			return new MyPetChoice();
		case Treasure:
			return new MyTreasure();
		case activityCenter:
			return new MyActivityCenter();
		case EndLessBillReady:
			return new MyEndLessReady(MyConstant.PlayMode.EndlessBill);
		case EndLessFontReady:
			return new MyEndLessReady(MyConstant.PlayMode.EndlessFont);
		// MainInterface, and any value not listed above, falls back to the main menu.
		default:
			return new MyMainMenu();
		}
	}
}
