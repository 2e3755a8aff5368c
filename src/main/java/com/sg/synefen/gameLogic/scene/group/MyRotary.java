/*
 * Runs the exchange wheel panel. The centre button spends a spin, rolls a luck table and then an
 * entry in it, grants that entry's amount and saves the game data. The close button detaches the
 * panel.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * The exchange wheel of the activity center. Its spins are MyGameData.moonTurntable, one for each
 * payment GMessage.sendSuccess counts; a spin draws an item from the luck tables 1 to 6 that the
 * treasure draw uses.
 */
public class MyRotary extends MyGroup {

	/** The item of luck table 1 to 6, as the treasure draw's prizes name them. */
	private static final String[] ITEM = { "", "生命接力", "开局冲刺", "终极冲刺", "体力", "金币", "钻石" };

	@Override
	public void init() {
		addActor(MyHelpAndAbout.mask());
		addActor(new MyImage(PAK_ASSETS.IMG_TURNTABLE0, 424, 240, 4));
		addActor(new MyImage(PAK_ASSETS.IMG_TURNTABLE1, 424, 240, 4));
		addActor(new MyImage(PAK_ASSETS.IMG_TURNTABLE2, 424, 240, 4));
		// Passing null as the panel keeps the wheel open after a spin, unlike the close button
		// below.
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_TURNTABLE3, 424, 240, null, this::spin));
		addActor(MyHelpAndAbout.button(PAK_ASSETS.IMG_BUTTON0, 680, 70, this, null));
	}

	/** Uses a spin, if there is one, and grants and saves the item drawn. */
	private void spin() {
		if (MyData.gameData.getMoonTurntable() <= 0) {
			MyHit.hint("没有抽奖次数", Color.WHITE, 25);
			return;
		}
		MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() - 1);
		// Two rolls pick the prize. The first picks the first table, type 1 to 6, whose percentMin
		// to percentMax range holds the roll. The second picks the first entry of that table whose
		// chanceMin to chanceMax range holds it.
		int roll = GTools.getRandom(0, 1000);
		for (int type = 1; type < ITEM.length; type++) {
			MyData.LuckType luckType = MyData.luckData.get(type);
			if (roll >= luckType.percentMin && roll <= luckType.percentMax) {
				int chance = GTools.getRandom(0, 1000);
				for (MyData.Luck luck : luckType.luck) {
					if (chance >= luck.chanceMin && chance <= luck.chanceMax) {
						grant(type, luck.num);
						break;
					}
				}
				break;
			}
		}
		// The record is written after every spent spin, whatever the rolls matched.
		GRecord.writeRecord(0, MyData.gameData);
	}

	private static void grant(int type, int num) {
		switch (type) {
		case 1:
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + num);
			break;
		case 2:
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + num);
			break;
		case 3:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + num);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower() + num);
			break;
		case 5:
			MyData.gameData.addGold(num);
			break;
		// Type 6, and any other type that reaches here, grants diamonds.
		default:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + num);
		}
		// The hint names the item by the type's entry in ITEM.
		MyHit.hint("获得:" + ITEM[type] + "X" + num, Color.WHITE, 25);
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
