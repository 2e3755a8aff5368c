/*
 * Main menu screen. Every menu callback goes through leave, so the menu's exit animation plays
 * before the next screen opens. Some callbacks also set the MyGamePlayData mode fields that the
 * run reads. init reads the sign-in record and shows MySignIn when the last sign-in was not today.
 * The static signIn then grants the chosen slot, saves the game and the next slot, and refreshes
 * the gold and diamond counters of the menu bar.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuAndStart;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MySignIn;

import java.time.LocalDate;

/**
 * The main menu: MyMenuAndStart with its screens, the menu bar, the daily sign-in and, for a
 * player with no name yet, the head choice.
 */
public class MyMainMenu extends GScreen {

	/** The slot of the next sign-in, 0 to 8. */
	public static int whatDay;
	/** The day (epoch day) of the last sign-in; record 3 keeps it with whatDay. */
	private static long signDay;
	private MyMenuAndStart menu;
	private MyMenuBar menuBar;

	@Override
	public void init() {
		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_0], 0, 0, 0));
		// Each override switches screen through leave, never directly with setScreen.
		menu = new MyMenuAndStart() {
			public void goToShop() {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MainInterface;
				leave(new MyShop());
			}

			public void toTeach() {
				// The tutorial always runs on the ground map, whatever mode was played last.
				MyGamePlayData.modeType = MyConstant.ModeType.teach;
				MyGamePlayData.mapType = MyConstant.MapType.ground;
				leave(new MyRank());
			}

			public void toActivity() {
				leave(new MyActivityCenter());
			}

			public void toGourdLegendMap() {
				leave(new MyGourdLegendMap());
			}

			public void toInfernoMap() {
				leave(new MyInfernoMap());
			}

			public void rankList() {
				// The list leaves backToMenu abstract; from here it rebuilds a fresh main menu.
				leave(new MyRankList() {
					public void backToMenu() {
						setScreen(new MyMainMenu());
					}
				});
			}

			public void toMedal() {
				leave(new MyMedal());
			}

			public void toCG() {
				// After the cut-scene comes the free tutorial run, not a run of the last mode played.
				MyGamePlayData.modeType = MyConstant.ModeType.teach;
				MyGamePlayData.mapType = MyConstant.MapType.ground;
				leave(new MyRankCg());
			}

			public void goToPkWorld() {
				leave(new MyWorldPk());
			}
		};
		GStage.addToLayer(GLayer.map, menu);
		menuBar = new MyMenuBar() {
			// Back does nothing on the main menu.
			public void exchangeMenu() {
			}

			// Routed through the menu so the shop's return screen is recorded as MainInterface.
			public void goShop(int id) {
				menu.goToShop();
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		// Defaults in case the read leaves them untouched: signDay -1 never equals a current epoch
		// day, so the sign-in shows.
		whatDay = 0;
		signDay = -1;
		GRecord.readRecord(3, dis -> {
			whatDay = dis.readInt();
			signDay = dis.readLong();
		});
		if (signDay != LocalDate.now().toEpochDay()) {
			GStage.addToLayer(GLayer.top, new MySignIn());
		}
		String name = MyData.gameData.getPlayerName();
		// A missing or empty name opens the head choice above everything else.
		if (name == null || name.isEmpty()) {
			GStage.addToLayer(GLayer.top, new MyHeadChoice());
		}
	}

	/** Slides the menu out (exitAction), then opens next. */
	private void leave(GScreen next) {
		// exitAction runs to its end before the run action calls setScreen.
		menu.addAction(Actions.sequence(menu.exitAction(), Actions.run(() -> setScreen(next))));
	}

	/**
	 * Grants the sign-in slot {image, count} of MySignIn, once a day, and saves it with the next
	 * slot. Image 747 is gold, 745 diamonds, 746 shields, 739 deathFly; 740 is the pet 18, whose
	 * slot shows three relays (744) once the pet is owned.
	 */
	public static void signIn(int[] slot) {
		long today = LocalDate.now().toEpochDay();
		// A second call on the same day grants nothing. This relies on signDay, which init read
		// from record 3.
		if (signDay == today) {
			return;
		}
		switch (slot[0]) {
		case 747:
			MyData.gameData.addGold(slot[1]);
			break;
		case 745:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + slot[1]);
			break;
		case 746:
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + slot[1]);
			break;
		case 739:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + slot[1]);
			break;
		// Any image not matched above lands here. A first grant adds pet 18; later ones add three
		// relays, whatever slot[1] says.
		default:
			if (MyData.gameData.getPetHave().indexOf(18) == -1) {
				MyData.gameData.addPet(18);
			} else {
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 3);
			}
		}
		// whatDay is not advanced in memory; only the saved value moves. It is capped at 8, so a
		// save holding 8 stays at 8.
		signDay = today;
		MyData.medalData.saveMedalData(11, 0);
		GRecord.writeRecord(0, MyData.gameData);
		GRecord.writeRecord(3, dos -> {
			dos.writeInt(Math.min(whatDay + 1, 8));
			dos.writeLong(today);
		});
		// The counters are static on MyMenuBar, so they update whichever bar is on screen.
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		menuBar.free();
	}
}
