/*
 * Drives the main menu and the screens and panels it opens by pressing named actors, then checks
 * the effect on MyData. The cases are the daily sign-in, the head and name choice, a setting, the
 * exchange wheel, an activation code, a medal reward and the links between screens. Most tests
 * call MyData.load after acting, so a change counts only if it reached a record. Text prompts are
 * caught by swapping Gdx.input for a mock and feeding the listener it received.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyActive;
import com.sg.synefen.gameLogic.scene.group.MyAnnouncement;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyMainQuestGroup;
import com.sg.synefen.gameLogic.scene.group.MyRotary;
import com.sg.synefen.gameLogic.scene.group.MySignIn;
import com.sg.synefen.gameLogic.scene.group.ShuJiaFont;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyMedal;
import com.sg.synefen.gameLogic.scene2.MyRankList;
import com.sg.synefen.gameLogic.scene2.MyShop;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class MenuTest extends GameTest {

	/** Taps the actor of that name where it takes the touch, whatever its anchor. */
	/** The panel of that type on the layer, or null. */
	private Group find(GLayer layer, Class<?> type) {
		// Only the layer's direct children are searched, and the first match is returned.
		for (Actor a : GStage.getLayer(layer).getChildren()) {
			if (type.isInstance(a)) {
				return (Group) a;
			}
		}
		return null;
	}

	@Test
	public void theSignInGrantsTheDaysRewardOnceADay() {
		// Named first, so the head choice is kept out of the way and the sign-in panel is the one
		// found on top.
		MyData.gameData.setPlayerName("me");
		int gold = MyData.gameData.getGold();
		openMenu(false);
		press(find(GLayer.top, MySignIn.class), "lingqu");
		seconds(1);
		// The first day's claim is worth 1000 gold.
		assertEquals(gold + 1000, MyData.gameData.getGold());
		assertEquals(1, MyMainMenu.whatDay);
		// Medal 11 counts the days signed in: one of seven.
		assertEquals("14", MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(11)));
		// After the reload the gold is still there, and a reopened menu shows no sign-in panel and
		// stays on day 1, so the same day cannot be claimed twice.
		MyData.load();
		assertEquals(gold + 1000, MyData.gameData.getGold());
		openMenu(false);
		assertEquals(null, find(GLayer.top, MySignIn.class));
		assertEquals(1, MyMainMenu.whatDay);
	}

	@Test
	public void aPlayerWithNoNameChoosesHeadAndTypesANameKeptWhenTheGameIsLeft() {
		openMenu(false);
		Group choice = find(GLayer.top, MyHeadChoice.class);
		press(choice, "3");
		press(choice, "sure");
		seconds(0.5f);
		// The name entry is the last child the head-choice panel gets after sure.
		Group name = (Group) choice.getChildren().peek();
		Input input = Gdx.input;
		// Mocked so that pressing name records the getTextInput call instead of opening a dialog;
		// the real input is restored right after.
		Gdx.input = mock(Input.class);
		press(name, "name");
		ArgumentCaptor<Input.TextInputListener> listener = ArgumentCaptor.forClass(Input.TextInputListener.class);
		verify(Gdx.input).getTextInput(listener.capture(), any(), any(), any());
		Gdx.input = input;
		// Passes the name to the listener as if it had been typed.
		listener.getValue().input("小明");
		press(name, "sure");
		// The host pauses the game when its window is left or closed.
		main.pause();
		// Nothing but pause runs between confirming and the reload, so the name and head must have
		// been saved by then.
		MyData.load();
		assertEquals("小明", MyData.gameData.getPlayerName());
		assertEquals(3, MyData.gameData.getPlayerHeadId());
	}

	@Test
	public void aSettingsToggleIsSaved() {
		openMenu(true);
		boolean sound = MyData.gameData.isSound();
		// The setting is two levels deep: sixhelp opens a menu, sixset opens the settings panel,
		// and button3 flips sound.
		press("sixhelp");
		seconds(0.5f);
		press("sixset");
		seconds(0.5f);
		press("button3");
		// Reloading before the panel closes shows the toggle is saved at once.
		MyData.load();
		assertEquals(!sound, MyData.gameData.isSound());
		press("yes");
		seconds(0.5f);
		// yes closes the panel, so button3 is gone.
		assertNull(GStage.getStage().getRoot().findActor("button3"));
	}

	@Test
	public void theExchangeWheelSpendsASpinOnAnItemSaved() {
		openMenu(true);
		GMain.setScreen(new MyActivityCenter());
		seconds(0.5f);
		press("goDirectExchange");
		int items = items();
		// With no spins, pressing 829 changes none of the counted items.
		press("829");
		assertEquals(items, items());
		// One spin is granted; the next press must spend it and give a prize that survives the
		// reload.
		MyData.gameData.setMoonTurntable(1);
		press("829");
		MyData.load();
		assertEquals(0, MyData.gameData.getMoonTurntable());
		assertTrue(items() > items);
	}

	/** The items a spin can give, counted together. */
	private static int items() {
		MyGameData d = MyData.gameData;
		// Sums every kind a spin can give, so a prize of any kind raises the total.
		return d.getItem_relay() + d.getItem_openfly() + d.getItem_deathFly() + d.getPower() + d.getGold()
				+ d.getDiamond();
	}

	@Test
	public void anActivationCodeIsRefused() {
		openMenu(true);
		Input input = Gdx.input;
		Gdx.input = mock(Input.class);
		press("sixhelp");
		seconds(0.5f);
		press("sixactivation");
		ArgumentCaptor<Input.TextInputListener> listener = ArgumentCaptor.forClass(Input.TextInputListener.class);
		// The prompt text is matched exactly, so this listener belongs to the activation prompt.
		verify(Gdx.input).getTextInput(listener.capture(), eq("请输入激活码"), any(), any());
		Gdx.input = input;
		int diamond = MyData.gameData.getDiamond();
		listener.getValue().input("12345678");
		assertEquals(diamond, MyData.gameData.getDiamond());
		boolean hint = false;
		for (Actor a : GStage.getLayer(GLayer.top).getChildren()) {
			// The hint is checked both as a label placed straight on the top layer and as the last
			// child of a group there, matching the exact refusal text.
			Actor label = a instanceof Group ? ((Group) a).getChildren().peek() : a;
			hint |= label instanceof Label && ((Label) label).getText().toString().equals("激活码不正确");
		}
		assertTrue(hint);
	}

	@Test
	public void aFinishedMedalsRewardIsAddedOnce() {
		// Medal 0 starts at state 0, and the screen must bring it to 2.
		MyData.medalData.getMedalGet()[0] = 0;
		MyMedalData.Achievement medal = MyMedalData.achievementData.get(0);
		int money = MyData.gameData.getGold() + MyData.gameData.getDiamond();
		GMain.setScreen(new MyMedal());
		seconds(0.5f);
		// Fixed stage points on the medal screen; the second point is tapped twice, yet the reward
		// must be added only once.
		tap(263, 90);
		tap(560, 155);
		tap(560, 155);
		MyData.load();
		// The reward is compared against gold plus diamonds, so the check holds whichever currency
		// it pays in.
		assertEquals(money + medal.getReward(), MyData.gameData.getGold() + MyData.gameData.getDiamond());
		assertEquals(2, MyData.medalData.getMedalGet()[0]);
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MyData.gameData.getRankOpen()[3] = 1;
		MyData.gameData.getRankOpen()[5] = 1;
		Object[][] jobs = { { "sixachievement", MyMedal.class }, { "sixlist", MyRankList.class },
				{ "sixshop", MyShop.class }, { "activity", MyActivityCenter.class }, { "story", MyRank.class },
				{ "courage", MyGourdLegendMap.class }, { "purgatory", MyInfernoMap.class } };
		for (Object[] job : jobs) {
			// firstTraining is set to 0 only for story, the job expected to lead to MyRank; every
			// other job sets it to 1.
			MyData.medalData.setFirstTraining(job[1] == MyRank.class ? 0 : 1);
			openMenu(true);
			// The courage and purgatory buttons are reached through the story screen.
			if (job[0].equals("courage") || job[0].equals("purgatory")) {
				press("story");
				seconds(0.5f);
			}
			press((String) job[0]);
			seconds(0.5f);
			// The message names the screen actually reached if the check fails.
			assertTrue(job[0] + " opens " + screen(), ((Class<?>) job[1]).isInstance(screen()));
		}
	}

	@Test
	public void theRankListSwitchesToTheChallengeListAndLeadsBack() {
		openMenu(true);
		press("sixlist");
		seconds(0.5f);
		// Forced to true, so pressing chall must be what clears it.
		MyRankList.bool_Rank = true;
		press("chall");
		assertFalse(MyRankList.bool_Rank);
		press("back");
		assertTrue(screen() instanceof MyMainMenu);
	}

	@Test
	public void panelsOpenAndLeadOn() {
		openMenu(true);
		press("mission");
		assertTrue(find(GLayer.top, MyMainQuestGroup.class) != null);
		seconds(0.5f);
		press("g0tButton");
		seconds(0.5f);
		press("sixactive");
		assertTrue(find(GLayer.map, MyActive.class) != null);
		// Each panel in this walk is left by pressing 60 before the next button.
		press("60");
		press("sixhelp");
		seconds(0.5f);
		press("sixannouncement");
		assertTrue(find(GLayer.map, MyAnnouncement.class) != null);
		press("60");
		press("sixservice");
		assertTrue(find(GLayer.map, MyCustomerService.class) != null);
		seconds(0.5f);
		press("close");
		press("sixhelpbutton");
		// sixhelpbutton opens a choice in which 405 leads to the MyRankCg screen.
		press("405");
		seconds(0.5f);
		assertTrue(screen() instanceof MyRankCg);
		GMain.setScreen(new MyActivityCenter());
		seconds(0.5f);
		press("goDirectExchange");
		assertTrue(find(GLayer.top, MyRotary.class) != null);
		press("60");
		press("goHuoDongExchange");
		assertTrue(find(GLayer.top, ShuJiaFont.class) != null);
		press("60");
		press("goLottery");
		// goLottery switches at once, while back needs half a second to return.
		assertTrue(screen() instanceof MyTreasure);
		press("back");
		seconds(0.5f);
		assertTrue(screen() instanceof MyActivityCenter);
		press("exit");
		assertTrue(screen() instanceof MyMainMenu);
	}
}
