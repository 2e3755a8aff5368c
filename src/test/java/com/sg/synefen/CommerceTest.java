/*
 * Tests the shop, the item and wish sales, gifts, rebates and treasure draws, checking the
 * in-memory values, the menu bar counters and, after MyData.load, the saved values. press fires
 * touchDown straight at an actor instead of hit-testing the stage, and shows walks every Label on
 * the stage for a piece of text. Payment results are read through GMessage.payIndex and a mocked
 * GiftCtrl.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.ChaozhiGiftGroup;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyShop;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

import org.junit.Test;

public class CommerceTest extends GameTest {

	private void open(GScreen next) {
		screen().setScreen(next);
		seconds(0.5f);
	}

	private static Actor find(String name) {
		return GStage.getStage().getRoot().findActor(name);
	}

	/** A tap on the actor: the touch goes down on it, and up where the stage sends it. */
	private void press(Actor a) {
		InputEvent down = new InputEvent();
		down.setType(InputEvent.Type.touchDown);
		// A touchDown that a listener handles gives that listener touch focus, so the stage's
		// touchUp at (0, 0) reaches it instead of whatever sits at (0, 0).
		a.fire(down);
		GStage.getStage().touchUp(0, 0, 0, 0);
		frames(1);
	}

	private static boolean shows(String text) {
		return shows(GStage.getStage().getRoot(), text);
	}

	private static boolean shows(Group group, String text) {
		for (Actor a : group.getChildren()) {
			if (a instanceof Label && ((Label) a).getText().toString().contains(text)
					|| a instanceof Group && shows((Group) a, text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aDiamondPackEndsUnpaidWithNothingGranted() {
		open(new MyShop());
		GMessage.GiftCtrl ctrl = mock(GMessage.GiftCtrl.class);
		GMessage.setCtrlThings(ctrl);
		int diamond = MyData.gameData.getDiamond();
		press(find("buy4"));
		// An unpaid pack shows the failure text and leaves the diamonds unchanged.
		assertTrue(shows("购买失败"));
		assertEquals(diamond, MyData.gameData.getDiamond());
		// The failed payment calls ctrlNo once and never calls ctrlYes.
		verify(ctrl).ctrlNo();
		verify(ctrl, never()).ctrlYes();
	}

	@Test
	public void theShopSellsForDiamondsSavedAndShownAndTooFewOpenTheOffer() {
		MyData.gameData.setDiamond(20);
		int gold = MyData.gameData.getGold();
		open(new MyShop());
		press(find("buy2"));
		// 20 diamonds become 5 and 5000 gold is added: buy2 trades 15 diamonds for 5000 gold.
		assertEquals(5, MyMenuBar.diamond.getNum());
		assertEquals(gold + 5000, MyMenuBar.gold.getNum());
		MyData.load();
		assertEquals(5, MyData.gameData.getDiamond());
		assertEquals(gold + 5000, MyData.gameData.getGold());
		// With 5 diamonds left the second buy changes nothing and opens the offer dialog.
		press(find("buy2"));
		assertEquals(5, MyData.gameData.getDiamond());
		assertSame(GStage.getStage(), MyGift.allGroup.getStage());
	}

	@Test
	public void theTabsSwitchThePackLists() {
		MyGamePlayData.isOtherWayPay = true;
		open(new MyShop());
		// The flag is read only while the shop is built, so it is reset right after.
		MyGamePlayData.isOtherWayPay = false;
		Group shop = ((MyShop) screen()).shop;
		assertNull(find("buy5"));
		// The tabs are found by child index, so they depend on the order in which the shop adds
		// its children.
		press(shop.getChildren().get(7));
		assertFalse(MyShop.isWeixinOrZhifubao);
		assertNotNull(find("buy8"));
		press(shop.getChildren().get(8));
		assertTrue(MyShop.isWeixinOrZhifubao);
		assertNull(find("buy5"));
	}

	@Test
	public void anItemAndAWishAreBoughtForGoldAndSaved() {
		// 1000 + 200 = 1200.
		MyData.gameData.addGold(200);
		int shield = MyData.gameData.getItem_shield();
		MyGamePlayData.gourdLegendWishId = 0;
		MyGamePlayData.endLessWishId = 3;
		open(new MyEndLessReady(MyConstant.PlayMode.EndlessBill));
		// Only the endless wish shows on the endless ready screen.
		assertTrue(shows("开局护盾"));
		assertFalse(shows("开局金币+100"));
		// A drag that starts on a buy button scrolls the rows and buys nothing.
		Vector2 at = find("buy2").localToStageCoordinates(new Vector2(5, 5));
		GStage.getStage().touchDown((int) at.x, (int) at.y, 0, 0);
		GStage.getStage().touchDragged((int) at.x, (int) at.y - 60, 0);
		GStage.getStage().touchUp((int) at.x, (int) at.y - 60, 0, 0);
		assertEquals(1200, MyData.gameData.getGold());
		press(find("buy5"));
		// buy5 costs 800, leaving 400, and buy2 then takes the remaining 400.
		assertEquals(400, MyMenuBar.gold.getNum());
		press(find("buy2"));
		assertTrue(MyGamePlayData.endLessWishId != -1);
		// Both wish ids are static, so they are reset here for the tests that follow.
		MyGamePlayData.gourdLegendWishId = MyGamePlayData.endLessWishId = -1;
		MyData.load();
		assertEquals(0, MyData.gameData.getGold());
		assertEquals(shield + 1, MyData.gameData.getItem_shield());
	}

	@Test
	public void aFreeGiftIsGrantedAndSavedThenThePaidOfferFollows() {
		open(new MyMainMenu());
		MyGameData d = MyData.gameData;
		int gold = d.getGold(), diamond = d.getDiamond(), shield = d.getItem_shield();
		MyGift.initAllGift(MyGift.gift.xslb, true);
		Group dialog = MyGift.allGroup;
		press(dialog.findActor("buy"));
		// The free gift closes, and MyGift.allGroup now holds a new dialog, the paid offer, on the
		// stage.
		assertNull(dialog.getStage());
		assertSame(GStage.getStage(), MyGift.allGroup.getStage());
		MyData.load();
		// The xslb gift grants 1500 gold, 15 diamonds and 3 shields, all saved.
		assertEquals(gold + 1500, MyData.gameData.getGold());
		assertEquals(diamond + 15, MyData.gameData.getDiamond());
		assertEquals(shield + 3, MyData.gameData.getItem_shield());
	}

	@Test
	public void aPaidGiftIsRefusedThenOfferedOnceMore() {
		open(new MyMainMenu());
		press(find("sixactive"));
		press(find("427"));
		// No control is set, so the payment fails.
		press(ChaozhiGiftGroup.allGroup.findActor("buy"));
		assertTrue(shows("购买失败"));
		assertFalse(MyData.gameData.getRolePurchased()[1]);
		assertNull(ChaozhiGiftGroup.allGroup.getStage());
		assertTrue(shows("该礼包超值优惠"));
		// The failure is recorded, which later keeps MyGourdLegendReady from offering czlb before
		// a run.
		assertEquals(1, MyData.gameData.getIsCahoZhiFail());
	}

	@Test
	public void theValueGiftClosesAndTheTutorialPointerReachesAnOffersBuyButton() {
		openMenu(true);
		press(find("sixactive"));
		press(find("427"));
		seconds(0.5f);
		press(ChaozhiGiftGroup.allGroup, "close");
		assertNull(ChaozhiGiftGroup.allGroup.getStage());
		MyData.teach.setPlayGame(true);
		// With no diamonds, buy2 opens the offer whose buy button the pointer leads to.
		MyData.gameData.setDiamond(0);
		open(new MyShop());
		press(find("buy2"));
		seconds(0.5f);
		// Reset so that any later value proves the tap reached a buy button.
		GMessage.payIndex = -1;
		// The pointer's touch gap is 60 px wide around (634, 410).
		tap(634, 410);
		assertTrue(GMessage.payIndex != -1);
	}

	@Test
	public void aRebateTierIsGrantedOnce() {
		open(new MyMainMenu());
		// Enough spending to reach the first rebate tier, which pays 5000 gold.
		MyData.gameData.setSpendRMB(30);
		int gold = MyData.gameData.getGold();
		press(find("sixactive"));
		press(find("426"));
		tap(630, 166);
		assertEquals(gold + 5000, MyData.gameData.getGold());
		assertTrue(MyData.gameData.getFanliGet()[0]);
		// A second tap on the same tier grants nothing more.
		tap(630, 166);
		assertEquals(gold + 5000, MyData.gameData.getGold());
		assertTrue(shows("已领取"));
	}

	@Test
	public void aTreasureDrawSpendsItsDiamondsAndGrantsItsPrizeSaved() {
		MyData.gameData.setDiamond(30);
		open(new MyTreasure());
		int others = othersThanDiamonds();
		press(find("leftbuy"));
		// The host pauses the game when its window is left or closed.
		main.pause();
		// Reloading checks that the draw's result had been written to the save.
		MyData.load();
		int diamond = MyData.gameData.getDiamond();
		// The 30 are spent: the prize is another kind, or diamonds (5 to 30).
		assertTrue(othersThanDiamonds() > others ? diamond == 0 : diamond > 0 && diamond <= 30);
		// With no diamonds left, the draw opens the offer instead.
		MyData.gameData.setDiamond(0);
		press(find("leftbuy"));
		assertSame(GStage.getStage(), MyGift.allGroup.getStage());
	}

	/** Everything else a draw can give, counted together. */
	private static int othersThanDiamonds() {
		// Any rise in this sum means the prize was something other than diamonds.
		MyGameData d = MyData.gameData;
		return d.getItem_relay() + d.getItem_openfly() + d.getItem_deathFly() + d.getPower() + d.getGold()
				+ d.getPetHave().size();
	}
}
