/*
 * Runs a gourd legend rank through the endless ready layout, replacing only where back and start
 * lead. A start checks and spends one power and saves the game. It then either opens the run at
 * once or first shows the czlb offer, and the offer's handlers reach this screen through the
 * static me.
 */
package com.sg.synefen.gameLogic.scene2;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * 葫芦传说准备界面: the ready screen of the rank that MyGourdLegendTarget has set, whose mode it
 * keeps. A start costs one power.
 */
public class MyGourdLegendReady extends MyEndLessReady {

	/** The ready screen on show; the czlb offer's buy, payment and close open the run through it. */
	public static MyGourdLegendReady me;

	/** True while the czlb offer made at the start is open. */
	public static boolean isGourdLegendCZLB;

	/**
	 * Reads MyGamePlayData.playMode, so the target screen must set it before constructing this
	 * screen.
	 */
	public MyGourdLegendReady() {
		super(MyConstant.ModeType.GourdLegend, MyGamePlayData.playMode);
	}

	@Override
	public void init() {
		// Set before super.init so the offer handlers can find this screen while it is being
		// built.
		me = this;
		isGourdLegendCZLB = false;
		super.init();
	}

	@Override
	protected void back() {
		setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
	}

	@Override
	protected void start() {
		// With no power left, nothing is spent and the run does not open; the lack dialog offers
		// czlb instead.
		if (MyData.gameData.getPower() <= 0) {
			MyGift.lackOf("体力", MyGift.gift.czlb);
			return;
		}
		// Power is spent and saved before the offer appears, so closing the offer or failing to
		// pay still costs the power.
		MyData.gameData.setPower(MyData.gameData.getPower() - 1);
		MyMenuBar.power.setNum(MyData.gameData.getPower());
		MyUItools.addActive(5);
		GRecord.writeRecord(0, MyData.gameData);
		// Once the first rank is passed, czlb is offered before the run while no chained offer has
		// been made: closing it, paying or failing to pay all go on to the run (GMessage, MyGift).
		if (MyGamePlayData.isCaseA != 0 && MyData.gameData.getRankOpen()[1] == 1
				&& MyData.gameData.getIsCahoZhiFail() == 0) {
			isGourdLegendCZLB = true;
			MyGift.initAllGift(MyGift.gift.czlb, true);
		} else {
			setScreen(new MyRankCg());
		}
	}

	@Override
	public void dispose() {
		// Cleared on leaving, so a later screen never sees a stale open offer.
		isGourdLegendCZLB = false;
	}
}
