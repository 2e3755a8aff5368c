/*
 * Plays whole runs through the game's real screens with simulated taps and frames, then checks the
 * static play state and the saved game and medal data. Each test sets the mode, enters a run with
 * startRun, drives it with runJumping, runUntilDeath or untilTheRunEnds, and then taps through the
 * screen the run ends on. The helpers read MyRank's static playMap and fail, so they need a MyRank
 * screen to be current.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.abc.PlatformSdk;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.playScene.MyEndLessSettlement;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyInfernoRankFail;
import com.sg.synefen.gameLogic.playScene.MyInfernoSuccess;
import com.sg.synefen.gameLogic.playScene.MyOpenBox;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.playScene.MyRankFail;
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyRankList;

import org.junit.After;
import org.junit.Test;

public class PlayTest extends GameTest {

	/**
	 * MyGamePlayData's fields are static and outlive a test, so the group and the just-opened flag
	 * are put back here; the mode is not reset, so each test sets its own.
	 */
	@After
	public void backToTheDefaultGroup() {
		MyGamePlayData.setCaseE();
		MyGamePlayData.isRankJustOpen = false;
	}

	/** Starts a run in the given mode and rank through the cut-scene, tapping past its pictures. */
	private void startRun(MyConstant.ModeType mode, int rank) {
		MyGamePlayData.modeType = mode;
		// Both rank IDs get the value, so one helper serves the general and inferno modes alike.
		MyGamePlayData.generalModeRankID = MyGamePlayData.infernoRankID = rank;
		MyGamePlayData.isCaseA = 0;
		screen().setScreen(new MyRankCg());
		frames(1);
		// After one frame for the cut-scene to appear, four taps carry it into the run; the
		// assertion below fails at once if that count stops matching.
		for (int i = 0; i < 4; i++) {
			tap(424, 240);
		}
		assertTrue(screen() instanceof MyRank);
	}

	/** Runs until the screen changes, jumping 90 px before each obstacle (every 1208 px from 1447). */
	private void runJumping() {
		runJumping(Integer.MAX_VALUE);
	}

	/** The same, up to the given metres. */
	private void runJumping(int metres) {
		// The 6000-iteration cap ends the loop if the run never leaves MyRank; the metres bound
		// lets a test stop early, as runJumping(500) does.
		for (int i = 0; i < 6000 && screen() instanceof MyRank && MyGamePlayData.distance < metres; i++) {
			int x = MyRank.playMap.getRunOverX();
			// A jump fires while x is in a 10 px window starting at 1357 + k·1208: x = 2570 gives
			// 1213 % 1208 = 5 and taps. A window rather than an exact match keeps a point from
			// being skipped when x moves several pixels per frame. The tap takes the place of that
			// iteration's frame step.
			if (x > 1300 && (x - 1357) % 1208 < 10) {
				tap(424, 240);
			} else {
				frames(1);
			}
		}
	}

	/** Lets the fail overlay's countdown run out. */
	private void untilTheRunEnds() {
		for (int i = 0; i < 3000 && screen() instanceof MyRank; i++) {
			frames(1);
		}
	}

	private void runUntilDeath() {
		for (int i = 0; i < 600 && MyRank.fail == null; i++) {
			frames(1);
		}
		assertTrue(MyFail.isPause);
	}

	@Test
	public void reachingTheLengthSucceedsAndTheBoxesOpenTheNextRank() {
		startRun(MyConstant.ModeType.GourdLegend, 1);
		runJumping();
		assertTrue(screen() instanceof MyRankSuccess);
		tap(70, 376);
		seconds(1);
		assertTrue(screen() instanceof MyOpenBox);
		// Box 0, and at once box 1: only box 0 opens.
		tap(160, 80);
		tap(300, 80);
		seconds(1);
		tap(544, 380);
		frames(1);
		// A new best score shows the ranking list on the way back to the map.
		assertTrue(screen() instanceof MyRankList);
		// Index 1 is the second rank, opened by clearing rank 1, whose stars sit at index 0.
		assertEquals(1, MyData.gameData.getRankOpen()[1]);
		assertTrue(MyData.gameData.getRankStar()[0] >= 1);
		// The ranking's gourd legend score is the sum of the ranks' best scores.
		MyData.load();
		assertTrue(MyData.gameData.getRankScore()[0] > 0);
		assertEquals(MyData.gameData.getRankScore()[0], MyData.medalData.getPlaymaker());
		// Medals: the run's distance (1) and score (3), and a box opened (6) of ten.
		assertTrue(Integer.parseInt(MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(1))) > 0);
		assertTrue(Integer.parseInt(MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(3))) > 0);
		assertEquals("10", MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(6)));
	}

	@Test
	public void aRefusedPaidReviveLeavesTheCountdownToTheFailScreen() {
		// The stub SDK refuses every payment at once, so the paid revive fails, no gift offer
		// stays open and the countdown runs on.
		GMain.payInter = new PlatformSdk();
		MyData.gameData.setReviveNum(1);
		startRun(MyConstant.ModeType.GourdLegend, 2);
		runUntilDeath();
		tap(110, 410);
		assertFalse(MyRank.isFailLibao);
		untilTheRunEnds();
		assertTrue(screen() instanceof MyRankFail);
		assertFalse(MyGamePlayData.isPlay);
	}

	@Test
	public void closingTheReviveOfferLetsTheCountdownRunOn() {
		startRun(MyConstant.ModeType.GourdLegend, 2);
		runUntilDeath();
		// On rank 2 this tap opens the gift offer (isFailLibao) instead of reviving, as the same
		// tap does on rank 1 in aFreeReviveResumesTheRun.
		tap(409, 340);
		assertTrue(MyRank.isFailLibao);
		Actor close = GStage.getStage().getRoot().findActor("close");
		// The close button's position is relative to its parent, so its centre is converted to
		// stage coordinates before the tap.
		Vector2 at = close.localToStageCoordinates(new Vector2(close.getWidth() / 2, close.getHeight() / 2));
		tap(at.x, at.y);
		untilTheRunEnds();
		assertTrue(screen() instanceof MyRankFail);
	}

	@Test
	public void aFreeReviveResumesTheRun() {
		startRun(MyConstant.ModeType.GourdLegend, 1);
		runUntilDeath();
		int distance = MyGamePlayData.distance;
		tap(409, 340);
		seconds(1);
		assertFalse(MyFail.isPause);
		assertNull(MyRank.fail.getParent());
		assertEquals(1, MyGamePlayData.reBirth);
		assertTrue(MyGamePlayData.distance > distance + 20);
	}

	@Test
	public void pauseThenResumeContinuesTheRun() {
		startRun(MyConstant.ModeType.GourdLegend, 1);
		seconds(1);
		tap(25, 25);
		// (25, 25) paused the run, so the distance must stay put for the next second.
		int distance = MyGamePlayData.distance;
		seconds(1);
		assertEquals(distance, MyGamePlayData.distance);
		tap(424, 240);
		seconds(3.5f);
		assertFalse(MyFail.isPause);
		assertTrue(MyGamePlayData.distance > distance);
	}

	@Test
	public void leavingFromPauseGoesToTheMenu() {
		startRun(MyConstant.ModeType.GourdLegend, 1);
		tap(25, 25);
		tap(424, 320);
		tap(534, 278);
		frames(1);
		assertTrue(screen() instanceof MyMainMenu);
		assertFalse(MyGamePlayData.isPlay);
	}

	@Test
	public void anEndlessDeathEndsInTheSettlementAndKeepsTheBest() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessFont;
		startRun(MyConstant.ModeType.endLess, 1);
		runUntilDeath();
		// Read at death, before the countdown; leaving the settlement must record it as the medal
		// data's best distance.
		int distance = MyGamePlayData.distance;
		untilTheRunEnds();
		assertTrue(screen() instanceof MyEndLessSettlement);
		tap(224, 426);
		frames(1);
		assertEquals(distance, MyData.medalData.getMaxDistance());
	}

	@Test
	public void theSettlementButtonsWaitForTheEarnedChest() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessFont;
		startRun(MyConstant.ModeType.endLess, 1);
		// Here the chest is earned by 500 metres of jumping. While it is unopened the leave tap at
		// (224, 426) does nothing, and the tap at (150, 320) opens it.
		runJumping(500);
		runUntilDeath();
		untilTheRunEnds();
		assertTrue(screen() instanceof MyEndLessSettlement);
		int frags = rewards();
		tap(224, 426);
		assertTrue(screen() instanceof MyEndLessSettlement);
		tap(150, 320);
		seconds(1.5f);
		assertEquals(frags + 1, rewards());
		tap(224, 426);
		frames(1);
		assertFalse(screen() instanceof MyEndLessSettlement);
	}

	/**
	 * Folds every reward kind into one count, so a test can see a grant without knowing its kind:
	 * gold 100, no items and fragments {2, 0} give 102.
	 */
	private int rewards() {
		int sum = MyData.gameData.getGold() + MyData.gameData.getItem_shield() + MyData.gameData.getItem_openfly()
				+ MyData.gameData.getItem_deathFly() + MyData.gameData.getItem_relay();
		for (int frag : MyData.gameData.getRoleFrag()) {
			sum += frag;
		}
		return sum;
	}

	@Test
	public void anInfernoDeathOffersTheStarAfterTheTargetsMet() {
		// Rank 1's targets: no mount or pet (met by the run), a bonus and flying coins.
		startRun(MyConstant.ModeType.inferno, 1);
		runUntilDeath();
		untilTheRunEnds();
		assertTrue(screen() instanceof MyInfernoRankFail);
		assertEquals(1, MyGamePlayData.finishNum);
	}

	@Test
	public void anInfernoSuccessGrantsItsRewardOnceEvenWhenAStarIsBought() {
		// Enough diamonds to buy the star on the success screen.
		MyData.gameData.setDiamond(1000);
		startRun(MyConstant.ModeType.inferno, 1);
		int before = 0;
		for (int i = 0; i < 6000 && screen() instanceof MyRank; i++) {
			// Taken at the start of each iteration, so when the screen changes it is the total
			// just before the frame that granted the success reward, and got is that reward alone.
			before = rewards();
			int x = MyRank.playMap.getRunOverX();
			if (x > 1300 && (x - 1357) % 1208 < 10) {
				tap(424, 240);
			} else {
				frames(1);
			}
		}
		assertTrue(screen() instanceof MyInfernoSuccess);
		int got = rewards() - before;
		assertTrue(got == MyRank.infernoTask.getRewardNum1() || got == MyRank.infernoTask.getRewardNum2());
		seconds(0.5f);
		// Buying the star sets isInfernoCostPass but must not grant the reward again, so the total
		// stays at before + got.
		tap(244, 408);
		frames(2);
		assertTrue(MyGamePlayData.isInfernoCostPass);
		assertEquals(before + got, rewards());
	}

	@Test
	public void theTutorialRunsToItsEndAndIsRecorded() {
		MyGamePlayData.modeType = MyConstant.ModeType.teach;
		screen().setScreen(new MyRank());
		frames(1);
		for (int i = 0; i < 3000 && screen() instanceof MyRank; i++) {
			// The tutorial enters MyRank with no cut-scene. Each pause it makes is answered by
			// three taps at fixed points, so the run can go on to the menu.
			if (MyFail.isPause) {
				tap(40, 380);
				tap(710, 380);
				tap(520, 410);
			} else {
				frames(1);
			}
		}
		assertTrue(screen() instanceof MyMainMenu);
		assertEquals(1, MyData.medalData.getFirstTraining());
		// Medal 0, finishing the training, is reached.
		assertEquals(0, MyData.medalData.getMedalGet()[0]);
	}
}
