/*
 * Covers the entry paths of the play modes: map screens, targets, ready screens, the chest screen
 * and the endless start. Each test sets save fields and MyGamePlayData statics directly, opens a
 * screen and presses through toward the run. The checks cover the diamonds or power spent, the
 * mode and play mode the run starts with, and what load brings back. Map taps use stage points
 * that depend on how far the map scrolls.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;
import com.sg.synefen.gameLogic.scene2.MyInfernoBXopen;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoReady;

import org.junit.Test;

public class ModesTest extends GameTest {

	private void open(GScreen next) {
		// Switches through the current screen; the change and the new screen's opening happen
		// during the 15 frames that follow.
		screen().setScreen(next);
		seconds(0.5f);
	}

	@Test
	public void onlyOpenRanksHaveAButtonToTheirTarget() {
		// With index 1 open there is a button 1 but none named 2, and pressing 1 selects rank id
		// 2, so buttons are named by index and ids run one higher.
		MyData.gameData.getRankOpen()[1] = 1;
		open(new MyGourdLegendMap());
		assertNull(GStage.getStage().getRoot().findActor("2"));
		press("1");
		assertTrue(screen() instanceof MyGourdLegendTarget);
		assertEquals(2, MyGamePlayData.generalModeRankID);
	}

	@Test
	public void aChapterUnlocksForFiveDiamondsAMissingStar() {
		for (int i = 0; i <= 10; i++) {
			MyData.gameData.getRankOpen()[i] = 1;
			// Indexes 0..9 have two stars each and index 10 has none.
			MyData.gameData.getRankStar()[i] = i < 10 ? 2 : 0;
		}
		MyData.gameData.setDiamond(100);
		open(new MyGourdLegendMap());
		// The lock sits on rank index 10, the furthest open one, which the map scrolls to x 600;
		// it covers the rank's button to its far corner.
		tap(668, MyData.generalModeMapPlace.get(10).getY() + 68);
		seconds(0.5f);
		// A second tap on yes while the popup closes pays nothing more.
		Actor yes = GStage.getStage().getRoot().findActor("yes");
		Vector2 at = yes.localToStageCoordinates(new Vector2(1, 1));
		tap(at.x, at.y);
		tap(at.x, at.y);
		seconds(3);
		// A single charge, from 100 to 80, despite the two taps.
		assertEquals(80, MyData.gameData.getDiamond());
		MyData.load();
		// Chapter 0 stays unlocked after the reload.
		assertEquals(1, MyData.gameData.getBigRankOpen()[0]);
		assertEquals(80, MyData.gameData.getDiamond());
	}

	@Test
	public void anInfernoChapterUnlocksOnceForItsStarsAndEveryLevelHasItsNumberInPlace() {
		for (int i = 0; i <= 10; i++) {
			MyData.gameData.getInfernoOpen()[i] = 1;
			MyData.gameData.getInfernoStar()[i] = i < 10 ? 3 : 0;
		}
		open(new MyInfernoMap());
		// Before any tap, no level number has been left at (0, -10).
		assertFalse(numberAtTheOrigin(GStage.getStage().getRoot()));
		// The lock on level index 10, which the map scrolls to x 600.
		tap(628, 325);
		seconds(0.5f);
		press("yes");
		// Tapped again before the unlock effect removes it, the lock opens no second popup.
		seconds(0.4f);
		tap(628, 325);
		// The second tap opens no popup, so there is no yes button.
		assertNull(GStage.getStage().getRoot().findActor("yes"));
		seconds(3);
		assertEquals(1, MyData.gameData.getBigInfernoOpen()[0]);
	}

	/** A level number left where no level stands: at (0, -10). */
	private static boolean numberAtTheOrigin(Group group) {
		for (Actor a : group.getChildren()) {
			// && binds tighter than ||, so a match is either a number sprite at exactly (0, -10)
			// or a group containing one at any depth.
			if (a instanceof GNumSprite && a.getX() == 0 && a.getY() == -10
					|| a instanceof Group && numberAtTheOrigin((Group) a)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theCutIsBoughtOnceAndBeginOpensTheReadyScreen() {
		// Index 4 belongs to target 5, again one below the id.
		MyGamePlayData.isCunNanDu[4] = false;
		MyData.gameData.setDiamond(100);
		open(new MyGourdLegendTarget(5));
		press("cutDown");
		press("cutDown");
		// One charge of 40, from 100 to 60, though cutDown was pressed twice.
		assertEquals(60, MyData.gameData.getDiamond());
		assertTrue(MyGamePlayData.isCunNanDu[4]);
		press("begin");
		seconds(0.5f);
		assertTrue(screen() instanceof MyGourdLegendReady);
		assertEquals(MyConstant.ModeType.GourdLegend, MyGamePlayData.modeType);
		assertEquals(MyConstant.PlayMode.bossMode, MyGamePlayData.playMode);
	}

	@Test
	public void aGourdLegendStartCostsOnePower() {
		MyGamePlayData.generalModeRankID = 1;
		MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
		// With no power, begin stays on the ready screen; with 5 power it spends one and opens
		// MyRankCg.
		MyData.gameData.setPower(0);
		open(new MyGourdLegendReady());
		press("begin");
		assertTrue(screen() instanceof MyGourdLegendReady);
		MyData.gameData.setPower(5);
		open(new MyGourdLegendReady());
		press("begin");
		assertTrue(screen() instanceof MyRankCg);
		assertEquals(4, MyData.gameData.getPower());
		assertEquals(MyConstant.ModeType.GourdLegend, MyGamePlayData.modeType);
	}

	@Test
	public void afterTheFirstRankTheOfferComesFirstAndAFailedPaymentGoesOnToTheRun() {
		// Case 4 with rank index 1 open is the setup in which begin shows the offer first, as the
		// flag checked next confirms.
		MyGamePlayData.isCaseA = 4;
		MyData.gameData.getRankOpen()[1] = 1;
		open(new MyGourdLegendReady());
		press("begin");
		assertTrue(MyGourdLegendReady.isGourdLegendCZLB);
		seconds(0.5f);
		// The test expects the purchase from the setup's payment object not to go through, with
		// the run screen following and the offer flag cleared.
		press("buy");
		seconds(0.5f);
		press("buy");
		assertTrue(screen() instanceof MyRankCg);
		assertFalse(MyGourdLegendReady.isGourdLegendCZLB);
	}

	@Test
	public void anInfernoRankTellsItsStoryOnceThenStartsForOnePower() {
		// Cleared so the story plays before the ready screen.
		MyGamePlayData.juqing[0] = false;
		open(new MyInfernoMap());
		press("0");
		// Taps the centre of the 848×480 stage up to ten times to page through the story.
		for (int i = 0; i < 10 && screen() instanceof MyInfernoMap; i++) {
			tap(424, 240);
		}
		assertTrue(MyGamePlayData.juqing[0]);
		assertTrue(screen() instanceof MyInfernoReady);
		// Button 0 selects inferno rank id 1.
		assertEquals(1, MyGamePlayData.infernoRankID);
		seconds(0.5f);
		press("begin");
		// 2.2 s, 66 frames, for begin to reach the run screen.
		seconds(2.2f);
		assertTrue(screen() instanceof MyRankCg);
		// One power spent, from the default save's 20.
		assertEquals(19, MyData.gameData.getPower());
		assertEquals(MyConstant.ModeType.inferno, MyGamePlayData.modeType);
		assertEquals(MyData.infernoTaskTaskData.get(1).getPlayMode(), MyGamePlayData.playMode);
	}

	@Test
	public void aChestIsGrantedOnceAndSaved() {
		for (int i = 0; i < 10; i++) {
			// Ten inferno levels at three stars each, so chest bx0 can be opened.
			MyData.gameData.getInfernoStar()[i] = 3;
		}
		open(new MyInfernoMap());
		press("bx0");
		assertTrue(screen() instanceof MyInfernoBXopen);
		press("");
		assertTrue(screen() instanceof MyInfernoMap);
		assertTrue(MyData.gameData.getRolePurchased()[1]);
		// Cleared by hand, so a second opening of the chest must not grant it again.
		MyData.gameData.getRolePurchased()[1] = false;
		press("bx0");
		press("");
		assertFalse(MyData.gameData.getRolePurchased()[1]);
		MyData.load();
		// The opened flag for chest 0 survives the reload.
		assertTrue(MyData.gameData.getInfernoBXopen()[0]);
	}

	@Test
	public void anEndlessStartReachesTheRunInItsMode() {
		open(new MyActivityCenter());
		press("goRushCharges");
		seconds(0.5f);
		press("begin");
		// The endless begin goes straight to MyRank with no MyRankCg screen between.
		assertTrue(screen() instanceof MyRank);
		assertEquals(MyConstant.ModeType.endLess, MyGamePlayData.modeType);
		assertEquals(MyConstant.PlayMode.EndlessBill, MyGamePlayData.playMode);
	}
}
