/*
 * Tests the role, mount and pet screens through the same presses, taps and timed steps a player
 * would use. Each test checks gold, diamonds, levels, fragments and pets both in memory and, where
 * it matters, after MyData.load, which proves the change was saved. Costs can be read from the
 * numbers: a save starts with 1000 gold.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyPetChoice;

import org.junit.Test;

public class CharacterTest extends GameTest {

	/** Opens next and lets it settle. */
	private void open(GScreen next) {
		// The half second lets the new screen's opening animation finish before anything is
		// pressed.
		screen().setScreen(next);
		seconds(0.5f);
	}

	@Test
	public void upgradingARoleSpendsItsCostAndRaisesItsLevel() {
		MyData.teach.setRoleUp(true);
		// From the first start's 1000 gold.
		MyData.gameData.addGold(9000);
		open(new MyCharacterChoice(true));
		press("upgrade");
		seconds(1);
		assertEquals(2, MyData.gameData.getRoleLev()[0]);
		// 1000 + 9000 = 10000 before the upgrade, so the upgrade from level 1 to 2 cost 500.
		assertEquals(9500, MyData.gameData.getGold());
		MyData.load();
		assertEquals(2, MyData.gameData.getRoleLev()[0]);
		// Medal 8 counts the role's level: two of ten.
		assertEquals("20", MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(8)));
	}

	@Test
	public void tooLittleGoldRefusesTheUpgradeAndOpensTheOffer() {
		MyData.teach.setRoleUp(true);
		// 1000 - 900 leaves 100, below the upgrade's 500.
		MyData.gameData.addGold(-900);
		// A promo group other than A (0), which only hints.
		MyGamePlayData.isCaseA = 4;
		open(new MyCharacterChoice(true));
		press("upgrade");
		seconds(1);
		assertEquals(1, MyData.gameData.getRoleLev()[0]);
		assertEquals(100, MyData.gameData.getGold());
		// The offer dialog sits on the top layer above the choice screen.
		assertSame(GStage.getLayer(GLayer.top), MyGift.allGroup.getParent());
		// The offer a role's shortfall names is the luxury pack (hhlb).
		press("buy");
		assertEquals(GMessage.PP_HHLB, GMessage.payIndex);
	}

	@Test
	public void aMountBrowsedToIsBoughtWithItsDiamondsShownAndDeployed() {
		MyData.gameData.setDiamond(300);
		MyData.gameData.addGold(-500);
		open(new MyCharacterChoice(false));
		press("leftButton");
		seconds(1);
		// Browsing left from mount 0 shows mount 1.
		assertEquals(1, MyCharacterChoice.roleid);
		press("advance");
		assertTrue(MyData.gameData.getMountPurchased()[1]);
		// 300 diamonds are spent and the gold stays at 500, so mount 1 is priced in diamonds only.
		assertEquals(0, MyData.gameData.getDiamond());
		assertEquals(500, MyData.gameData.getGold());
		// The purchase effect on the most layer is gone after two seconds.
		assertTrue(GStage.getLayer(GLayer.most).hasChildren());
		seconds(2);
		assertEquals(0, GStage.getLayer(GLayer.most).getChildren().size);
		// The deploy button, top-left at (279, 322).
		tap(280, 323);
		MyData.load();
		assertEquals(1, MyData.gameData.getMountSelectId());
		assertTrue(MyData.gameData.getMountPurchased()[1]);
	}

	@Test
	public void advancingARoleSpendsItsFragmentsAndGold() {
		// After the advance, 25 becomes 5 fragments and 6000 becomes 1000 gold: it cost 20
		// fragments and 5000 gold.
		MyData.gameData.getRoleFrag()[0] = 25;
		MyData.gameData.addGold(5000);
		open(new MyCharacterChoice(true));
		press("advance");
		seconds(0.5f);
		press("advanceRole");
		seconds(1);
		assertEquals(1, MyData.gameData.getRoleAdvance()[0]);
		assertEquals(5, MyData.gameData.getRoleFrag()[0]);
		assertEquals(1000, MyData.gameData.getGold());
	}

	@Test
	public void backLeavesOnceTheCarouselHasClosedTheAdvancePanel() {
		// Sets where back should lead once the advance panel has closed.
		MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessBillReady;
		open(new MyCharacterChoice(true));
		press("advance");
		seconds(0.5f);
		press("rightButton");
		seconds(1);
		press("back");
		assertTrue(screen() instanceof MyEndLessReady);
	}

	@Test
	public void aGoldDrawGrantsTheFirstPetNotOwnedAndItsCardSelectsIt() {
		MyData.teach.setPet(true);
		MyData.gameData.addGold(2000);
		open(new MyPetChoice());
		press("buy1");
		seconds(2);
		press("buyNo");
		assertEquals(0, MyData.gameData.getGold());
		// The drawn pet is owned but not yet selected until its card is tapped.
		assertEquals(-1, MyData.gameData.getPetSelectId());
		// The new card, top-left at (263, 123).
		tap(264, 124);
		MyData.load();
		assertEquals(14, MyData.gameData.getPetSelectId());
		// 1000 + 2000 gold is all spent on the draw, and pet 14 is the only pet owned.
		assertEquals(14, (int) MyData.gameData.getPetHave().get(0));
	}

	@Test
	public void theTutorialsFreeDrawLeavesOneButtonThatGoesWhenThePoolIsUsedUp() {
		MyData.teach.setPet(false);
		MyData.gameData.addGold(5000);
		// Every pet from 0 to 20 except 15, so 15 is the only one the draw can give.
		int[] pool = { 14, 0, 12, 3, 17, 5, 1, 10, 2, 6, 16, 7, 19, 9, 13, 20, 4, 18, 8, 11 };
		for (int pet : pool) {
			MyData.gameData.addPet(pet);
		}
		open(new MyPetChoice());
		press("buy1");
		seconds(2);
		press("buyYes");
		assertEquals(15, MyData.gameData.getPetSelectId());
		// Medal 7, five pets owned, is reached.
		assertEquals(0, MyData.medalData.getMedalGet()[7]);
		frames(1);
		// The pool of one to three stars is used up: nothing is left to tap where buy1 was.
		tap(136, 228);
		seconds(2);
		// 1000 + 5000 = 6000 is unchanged: the tutorial draw was free and the later tap bought
		// nothing.
		assertEquals(6000, MyData.gameData.getGold());
	}

	@Test
	public void tooFewDiamondsRefuseTheDraw() {
		// One diamond short of what buy3 needs.
		MyData.gameData.setDiamond(49);
		open(new MyPetChoice());
		press("buy3");
		seconds(2);
		assertEquals(49, MyData.gameData.getDiamond());
		assertEquals(0, MyData.gameData.getPetHave().size());
	}

	@Test
	public void theReadyScreensLoadoutLeadsToTheChoiceScreensAndBack() {
		open(new MyEndLessReady(MyConstant.PlayMode.EndlessBill));
		press("mount");
		// Pressing the mount button records MountSelection as the face.
		assertEquals(MyConstant.MyInterface.MountSelection, MyGamePlayData.face);
		press("back");
		assertTrue(screen() instanceof MyEndLessReady);
		press("pet");
		assertTrue(screen() instanceof MyPetChoice);
		press("back");
		// The pet screen needs time to close before the ready screen is back.
		seconds(0.5f);
		assertTrue(screen() instanceof MyEndLessReady);
	}
}
