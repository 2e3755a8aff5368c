/*
 * Runs the treasure-hunt screen, where the player spends diamonds on a single draw or a ten-draw
 * and sees the rewards appear from an opening box. init lays out a background, two panels that
 * slide in, and a menu bar; touching a panel's buy button calls getOneLuckyGift or
 * getTenLuckyGift. Those methods deduct diamonds, save, roll rewards through getGift1 or getGift2
 * (built on getLuckNormal and getSpishGift), credit them with addAward, and then build the result
 * overlay. The overlay fields LuckyGroup, exGroup and buttonGroup are replaced on every draw, and
 * the overlay buttons can close it or start another draw. Every GameAction sequence here starts
 * with clean, queues steps, then calls startAction on one actor.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

/**
 * Screen that owns both draw panels and the result overlay; the draw methods and the overlay
 * buttons call back into each other, so one draw can chain into the next.
 */
public class MyTreasure extends GScreen
{

	MyImage blackGround;
	GEffectGroup exGroup; // particle effects of the opened box
	Group buttonGroup; // buttons shown after opening
	/**
	 * Root of the result overlay; a new one is built for every draw and removed by the overlay's
	 * buttons.
	 */
	Group LuckyGroup;

	/**
	 * Holds both panels so dispose can remove them from the stage together.
	 */
	Group totalGroup; // group
	GGroupEx leftGroup; // left group
	GGroupEx rightGroup; // right group

	MyMenuBar myMenuBar;

	int[] luck30Index = { 595, 596, 597, 598, 543 };

	@Override
	public void init()
	{
		// Added to the map layer before the panels and the menu bar.
		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);

		initTreasure();

		// Anonymous menu bar whose back action slides both panels off screen before leaving, and
		// whose shop action switches to MyShop.
		myMenuBar = new MyMenuBar()
		{
			@Override
			public void exchangeMenu()
			{
				// The left panel moves one screen width (848) to the left over 0.2 seconds.
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				GameAction.startAction(leftGroup, true, 1);

				// clean is called again so the right panel's sequence does not carry the left
				// panel's move.
				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				// The exit Runnable is added after the move, so it is queued behind the right
				// panel's slide and runs when the slide ends.
				Action action = Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						MyInterfaceControl.exitTreasure(MyTreasure.this);
					}
				});
				GameAction.addAction(action);
				GameAction.setAction(new int[] { 0, 1 }, true);
				GameAction.startAction(rightGroup, true, 1);
			}

			@Override
			public void goShop(int id)
			{
				// Set before setScreen, so the field already holds Treasure when the shop screen
				// is created; the id argument is not used.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.Treasure;
				setScreen(new MyShop());
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);

	}

	@Override
	public void run()
	{

	}

	/**
	 * Frees the menu bar and both panels, then detaches totalGroup and the background and clears
	 * their children.
	 */
	public void dispose()
	{
		myMenuBar.free();
		leftGroup.free();
		rightGroup.free();
		totalGroup.remove();
		totalGroup.clear();
		blackGround.remove();
		blackGround.clear();
	}

	/** Builds the two treasure panels (single draw and ten draws). */
	public void initTreasure()
	{
		// 1-----------------------------------------------------------------------------------------------------------
		leftGroup = new GGroupEx();
		rightGroup = new GGroupEx();

		int x;
		int y;

		// The left panel holds the single-draw offer: a background, five floating items and the
		// leftbuy button.
		MyImage leftBlackGround = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT0, 120, 67, 0);

		MyImage leftThings1, leftThings2, leftThings3, leftThings4, leftThings5;
		x = 179;
		y = 216;
		leftThings1 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT20, x, y, 4);

		x = 186;
		y = 132;
		leftThings2 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT11, x, y, 4);

		x = 262;
		y = 98;
		leftThings3 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT19, x, y, 4);

		x = 335;
		y = 141;
		leftThings4 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT16, x, y, 4);

		x = 342;
		y = 224;
		leftThings5 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT21, x, y, 4);

		MyImgButton leftBuy = new MyImgButton(PAK_ASSETS.IMG_TREASUREHUNT12, 154, 343, "leftbuy", 0);

		leftGroup.addActor(leftBlackGround);
		leftGroup.addActor(leftThings1);
		leftGroup.addActor(leftThings2);
		leftGroup.addActor(leftThings3);
		leftGroup.addActor(leftThings4);
		leftGroup.addActor(leftThings5);
		leftGroup.addActor(leftBuy);

		// The panel starts one screen width off to the left, and moveToAction slides it to 0,0 in
		// 0.3 seconds.
		leftGroup.setPosition(-848, 0);

		moveToAction(0, 0, leftGroup, true, 1);

		// Each item moves 5 one way and back with sine easing, pauses, and repeats forever (-1).
		// Different start delays and pauses keep the five items from bobbing in step.
		Action blyAction1 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
		leftThings1.addAction(Actions.sequence(Actions.delay(0.4f), blyAction1));

		Action blyAction2 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
		leftThings2.addAction(Actions.sequence(Actions.delay(0.1f), blyAction2));

		Action blyAction3 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
		leftThings3.addAction(blyAction3);

		Action blyAction4 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.delay(0.1f)));
		leftThings4.addAction(Actions.sequence(Actions.delay(0.5f), blyAction4));

		Action blyAction5 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.35f)));
		leftThings5.addAction(Actions.sequence(Actions.delay(0.2f), blyAction5));

		// 2----------------------------------------------------------------------------------------------------------
		MyImage rightBlackGround = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT14, 450, 67, 0);

		x = 450;
		y = 72;
		MyImage rightThings1 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT16, x, y, 0);

		x = 662;
		y = 123;
		MyImage rightThings2 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT15, x, y, 4);

		x = 646;
		y = 146;
		MyImage rightThings3 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT17, x, y, 0);

		x = 490;
		y = 202;
		MyImage rightThings4 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT18, x, y, 4);

		x = 581;
		y = 93;
		MyImage rightThings5 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT19, x, y, 4);

		MyImgButton rightBuy = new MyImgButton(PAK_ASSETS.IMG_TREASUREHUNT13, 483, 343, "rightbuy", 0);

		rightGroup.addActor(rightBlackGround);
		rightGroup.addActor(rightThings1);
		rightGroup.addActor(rightThings2);
		rightGroup.addActor(rightThings3);
		rightGroup.addActor(rightThings4);
		rightGroup.addActor(rightThings5);
		rightGroup.addActor(rightBuy);

		// Mirrors the left panel: it starts 848 to the right and slides to 0.
		rightGroup.setPosition(848, 0);

		moveToAction(0, 0, rightGroup, true, 1);

		// The right items use different durations (0.4 to 1 second) and delays, so their bobbing
		// differs from the left items.
		Action blyAction6 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.9f, Interpolation.sine), Actions.moveBy(0, -5, 0.9f, Interpolation.sine), Actions.delay(0.2f)));
		rightThings1.addAction(Actions.sequence(Actions.delay(0.2f), blyAction6));

		Action blyAction7 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.4f, Interpolation.sine), Actions.moveBy(0, 5, 0.4f, Interpolation.sine), Actions.delay(0.1f)));
		rightThings2.addAction(Actions.sequence(Actions.delay(0.4f), blyAction7));

		Action blyAction8 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.9f, Interpolation.sine), Actions.moveBy(0, -5, 0.9f, Interpolation.sine), Actions.delay(0.3f)));
		rightThings3.addAction(blyAction8);

		Action blyAction9 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 1f, Interpolation.sine), Actions.moveBy(0, 5, 1f, Interpolation.sine), Actions.delay(0.1f)));
		rightThings4.addAction(Actions.sequence(Actions.delay(0.6f), blyAction9));

		Action blyAction10 = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.6f, Interpolation.sine), Actions.moveBy(0, -5, 0.6f, Interpolation.sine), Actions.delay(0.35f)));
		rightThings5.addAction(Actions.sequence(Actions.delay(0.5f), blyAction10));

		// 3 group------------------------------------------------------------------------------------------------------
		totalGroup = new Group();
		totalGroup.addActor(leftGroup);
		totalGroup.addActor(rightGroup);

		GStage.addToLayer(GLayer.map, totalGroup);

		// A single listener on totalGroup serves both buy buttons and tells them apart by the
		// target actor's name.
		totalGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				boolean flag = false;
				Actor actor = event.getTarget();
				// touchDown returns true only when a MyImgButton is hit, and scene2d delivers
				// touchUp only to a listener that returned true. So touching a panel's background
				// or items never reaches the buy logic.
				if (actor instanceof MyImgButton)
				{
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					flag = true;
				}
				return flag;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// Only pointer 0 can start a purchase.
				if (event.getPointer() == 0)
				{
					Actor actor = event.getTarget();
					// These names match the ones given to leftBuy and rightBuy when they were
					// created.
					if (actor.getName().equals("leftbuy"))
					{
						getOneLuckyGift();
					}
					if (actor.getName().equals("rightbuy"))
					{
						getTenLuckyGift();
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	/** Single draw for 30 diamonds. */
	public void getOneLuckyGift()
	{
		// The cost is checked against the current diamond count; without enough diamonds, nothing
		// is deducted or rolled.
		if(MyData.gameData.getDiamond() >= 30)
		{
			System.out.println("\u8d2d\u4e7030\u94bb\u77f3");

			// Diamonds are deducted first, then gameData is written to record slot 0 and the menu
			// bar's diamond display is refreshed.
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
			GRecord.writeRecord(0, MyData.gameData);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());

			// The reward is rolled, credited to gameData, and then passed to the overlay for
			// display.
			Gift gift = getGift1();
			addAward(gift);
			initOneLucky(gift);
		} else
		{
			// Shows the lack-of-diamonds prompt with the czlb gift; the ten-draw path passes hhlb
			// instead.
			MyGift.lackOf("\u94bb\u77f3", MyGift.gift.czlb);
		}
	}

	/** Ten draws for 270 diamonds. */
	public void getTenLuckyGift()
	{
		// Same flow as the single draw, with a threshold and deduction of 270.
		if(MyData.gameData.getDiamond() >= 270)
		{
			System.out.println("\u8d2d\u4e70270\u94bb\u77f3");

			MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
			GRecord.writeRecord(0, MyData.gameData);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());

			// All ten rewards are credited before the overlay shows them.
			Gift[] gifts = getGift();
			for (int i = 0; i < gifts.length; i++)
			{
				addAward(gifts[i]);
			}
			initTenLucky(gifts);
		} else
		{
			MyGift.lackOf("\u94bb\u77f3", MyGift.gift.hhlb);
		}
	}

	/** Normal draw, repeated until it is not an already owned pet. */
	private Gift getGift1()
	{
		Gift gift;
		// Repeats the roll while it gives a pet already in getPetHave. A ten draw adds each pet
		// as it is drawn, so the same new pet does not come up twice in one ten draw.
		for (;;)
		{
			gift = getLuckNormal();
			if (gift.isPet)
			{
				// A pet counts as new only when its id is absent from getPetHave; items always end
				// the loop.
				if (MyData.gameData.getPetHave().indexOf(gift.numOrID) == -1)
					break;
			} else
				break;
		}
		return gift;
	}

	/** Rare pet draw, repeated until it is not an already owned pet. */
	private Gift getGift2()
	{
		Gift gift;
		for (;;)
		{
			// Loops until getSpishGift returns a pet that is not owned. getGift calls this only
			// after jugeSpishPetAllget has found an unowned pet above four stars.
			gift = getSpishGift();
			if (gift.isPet)
			{
				if (MyData.gameData.getPetHave().indexOf(gift.numOrID) == -1)
					break;
			} else
				break;
		}
		return gift;
	}

	/** Ten draws; one random slot draws a rare pet while any is left. */
	private Gift[] getGift()
	{
		Gift[] gift = new Gift[10];

		// One slot out of ten is chosen for the rare roll. For example, if index is 3, slot 3 uses
		// getGift2 while a rare pet is still unowned, and the other nine slots use getGift1.
		int index = GTools.getRandom(0, 9);
		for (int i = 0; i < gift.length; i++)
		{
			if (i == index)
			{
				// When every rare pet is owned, the chosen slot falls back to a normal roll
				// instead of calling getGift2.
				if (jugeSpishPetAllget())
					gift[i] = getGift1();
				else
					gift[i] = getGift2();
			} else
			{
				gift[i] = getGift1();
			}
			// The pet is added right away, so the later getGift1 calls in this loop treat it as
			// owned and cannot draw it again.
			if (gift[i].isPet)
				MyData.gameData.addPet(gift[i].numOrID);
		}
		return gift;
	}

	/** Rolls 0-1000 for an item, above that for a normal pet. */
	private Gift getLuckNormal()
	{
		// A roll of 0 to 1000 goes to the item tables and anything above goes to the pet table.
		// The range is 0 to 1100, so items take most of it.
		int type = GTools.getRandom(0, 1100);
		int idType;
		MyData.LuckType luckType;
		Gift gift = null;

		if (type <= 1000)
		{
			// Entries 1 to 6 of luckData each cover a band percentMin to percentMax of the first
			// roll. The same i also picks the item's image name through getName.
			for(int i=1;i<7;i++)
			{
				luckType = MyData.luckData.get(i);
				if (type >= luckType.percentMin && type <= luckType.percentMax)
				{
					// A second roll of 0 to 1000 selects the amount from the matched entry's luck
					// list by its chanceMin to chanceMax band. If bands overlap, the last match
					// wins because the loop does not break.
					int numType = GTools.getRandom(0, 1000);
					for (int j = 0; j < luckType.luck.length; j++)
					{
						if (numType >= luckType.luck[j].chanceMin && numType <= luckType.luck[j].chanceMax)
						{
							gift = new Gift();
							gift.numOrID = luckType.luck[j].num;
							gift.name = getName(i);
							gift.isPet = false;
						}
					}
				}
			}
			
		} else
		{ 
			// Entry 7 lists the pets. Normal draws roll 0 to 960 against it, while getSpishGift
			// rolls 961 to 1020, so the two draws reach different parts of the same list.
			luckType = MyData.luckData.get(7);
			idType = GTools.getRandom(0, 960);
			for (int j = 0; j < luckType.luck.length; j++)
			{
				if (idType >= luckType.luck[j].chanceMin && idType <= luckType.luck[j].chanceMax)
				{
					gift = new Gift();
					gift.isPet = true;
					gift.numOrID = luckType.luck[j].luckPetId;
					gift.name = MyPet.petData.get(luckType.luck[j].luckPetId).getName();
				}
			}
		}
		return gift;
	}

	/** Rare pet draw from the 961-1020 range. */
	private Gift getSpishGift()
	{
		Gift gift = null;
		int idType;
		MyData.LuckType luckType;
		luckType = MyData.luckData.get(7);
		// Only the 961 to 1020 part of entry 7 is reachable here, and isSpish marks the result so
		// its reward frame uses the rare image.
		idType = GTools.getRandom(961, 1020);
		for (int j = 0; j < luckType.luck.length; j++)
		{
			if (idType >= luckType.luck[j].chanceMin && idType <= luckType.luck[j].chanceMax)
			{
				gift = new Gift();
				gift.isPet = true;
				gift.isSpish = true;
				gift.numOrID = luckType.luck[j].luckPetId;
				gift.name = MyPet.petData.get(luckType.luck[j].luckPetId).getName();
			}
		}
		return gift;
	}

	/**
	 * Pets go to the owned list; everything else is credited by its image name.
	 */
	private void addAward(Gift gift)
	{
		if (gift.isPet)
		{
			MyData.gameData.addPet(gift.numOrID);
		} else
		{
			addNormalAward(gift);
		}
	}
	private void addNormalAward(Gift gift)
	{
		// The branches are keyed on the names getName returns. For example, luck entry 5 yields
		// public7.png, so numOrID is added as gold and the menu bar's gold display is updated. The
		// relay, openfly and deathFly counters change only gameData.
		if (gift.name.equals("public37.png"))
		{
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + gift.numOrID);
		}
		if (gift.name.equals("public6.png"))
		{
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + gift.numOrID);
		}
		if (gift.name.equals("public8.png"))
		{
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + gift.numOrID);
		}
		if (gift.name.equals("public10.png"))
		{
			MyData.gameData.setPower(MyData.gameData.getPower() + gift.numOrID);
			MyMenuBar.power.setNum(MyData.gameData.getPower());
		}
		if (gift.name.equals("public7.png"))
		{
			MyData.gameData.addGold(gift.numOrID);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
		}
		if (gift.name.equals("public4.png"))
		{
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + gift.numOrID);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		}
	}

	/** Shows the opening box and result of a single draw. */
	public void initOneLucky(Gift gift)
	{
		// These fields are replaced on every draw; the overlay buttons remove the old LuckyGroup
		// before a new draw builds another.
		LuckyGroup = new Group();
		exGroup = new GEffectGroup();
		buttonGroup = new Group();

		// The mask is touchable and scaled tenfold so it covers the view and takes touches meant
		// for the panels beneath.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setScale(10);
		LuckyGroup.addActor(mengban);

		final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT6, 424, 310, 4);
		LuckyGroup.addActor(box);
		// The pivot sits 10 above the box's center, and the box rocks between +5 and -5 degrees
		// (0.05 seconds each), repeated 5 times.
		box.setOrigin(box.getWidth() / 2, box.getHeight() / 2 + 10);
		GameAction.clean();
		GameAction.rotateTo(5, 0.05f);
		GameAction.rotateTo(-5, 0.05f);
		GameAction.startAction(box, true, 5);
		box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			int time = 0; // frames counted since the box started shaking

			@Override
			public boolean run(float delta, Actor actor)
			{
				boolean flag = false;

				// 0.5 / (1/60) is 30, and time is compared before it is incremented, so the box
				// opens on the 32nd call, about half a second at 60 frames. The flag is true only
				// on that opening call.
				if (time++ > 0.5 / (1.0 / 60))
				{
					// The box image changes to the opened one and both opening particle effects
					// start in exGroup at 434,320.
					box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT3));
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434, 320, exGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434, 320, exGroup);

					// -1 selects the single-reward layout in Gift.init.
					gift.init(-1);

					// The buttons scale in 0.7 seconds after the box opens.
					actionButton(0.7f);

					flag = true;

				}
				return flag;
			}
		}));

		MyImgButton quxiao = new MyImgButton(PAK_ASSETS.IMG_BUTTON4, 200, 440, "quxiao", 4);
		quxiao.setCanDrawOutside(true);
		quxiao.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				// The reward group is added straight to the top layer rather than inside
				// LuckyGroup, so it must be cleared on its own.
				gift.clear();
			};

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
		});
		buttonGroup.addActor(quxiao);

		MyImgButton again1 = new MyImgButton(PAK_ASSETS.IMG_BUTTON3, 429, 440, "again1", 4);
		again1.setCanDrawOutside(true);
		again1.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				gift.clear();

				// Closes this overlay first; getOneLuckyGift then checks diamonds again and shows
				// either a new overlay or the lack prompt.
				getOneLuckyGift();
			};

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		buttonGroup.addActor(again1);

		MyImgButton again10 = new MyImgButton(PAK_ASSETS.IMG_BUTTON5, 658, 440, "again10", 4);
		again10.setCanDrawOutside(true);
		again10.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				gift.clear();

				getTenLuckyGift();
			};

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		buttonGroup.addActor(again10);

		// The origin is the middle button's position and the scale starts at 0, so the group stays
		// invisible until actionButton grows it from that point.
		buttonGroup.setOrigin(429, 440);
		buttonGroup.setScale(0);
		LuckyGroup.addActor(buttonGroup);
		// exGroup is added after the buttons, so the particles come later in the overlay's child
		// order.
		LuckyGroup.addActor(exGroup);
		GStage.addToLayer(GLayer.top, LuckyGroup);
	}

	/** Scales the button group in after the given delay. */
	public void actionButton(float time)
	{
		// Waits for the given time, then scales buttonGroup from 0 to 1 over 0.3 seconds with
		// exp10Out easing.
		GameAction.clean();
		GameAction.delay(time); 
		GameAction.scaleTo(1, 1, 0.3f, Interpolation.exp10Out);
		GameAction.startAction(buttonGroup, true, 1);
	}

	/** Shows the opening box and results of ten draws. */
	public void initTenLucky(Gift[] gift)
	{
		// Same structure as initOneLucky, but with the ten-draw box images. Each reward gets its
		// slot index, and the buttons appear after 1 second.
		LuckyGroup = new Group();
		exGroup = new GEffectGroup();
		buttonGroup = new Group();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setScale(10);
		LuckyGroup.addActor(mengban);

		final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT7, 424, 310, 4);
		LuckyGroup.addActor(box);
		box.setOrigin(box.getWidth() / 2, box.getHeight() / 2 + 10);
		GameAction.clean();
		GameAction.rotateTo(5, 0.05f);
		GameAction.rotateTo(-5, 0.05f);
		GameAction.startAction(box, true, 5);
		box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			int time = 0; // frames counted since the box started shaking

			@Override
			public boolean run(float delta, Actor actor)
			{
				boolean flag = false;

				if (time++ > 0.5 / (1.0 / 60))
				{
					box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT10));
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434, 320, exGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434, 320, exGroup);
					// Slot indices 0 to 9 drive both the staggered start and the grid position in
					// Gift.init.
					for (int i = 0; i < gift.length; i++)
					{
						gift[i].init(i);
					}
					actionButton(1f);

					flag = true;
				}
				return flag;
			}
		}));

		MyImgButton quxiao = new MyImgButton(PAK_ASSETS.IMG_BUTTON4, 200, 440, "quxiao", 4);
		quxiao.setCanDrawOutside(true);
		quxiao.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				// All ten reward groups live on the top layer outside LuckyGroup, so each one is
				// cleared separately.
				for (int i = 0; i < gift.length; i++)
				{
					gift[i].clear();
				}
			};

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
		});
		buttonGroup.addActor(quxiao);

		MyImgButton again1 = new MyImgButton(PAK_ASSETS.IMG_BUTTON3, 429, 440, "again1", 4);
		again1.setCanDrawOutside(true);
		again1.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				for (int i = 0; i < gift.length; i++)
				{
					gift[i].clear();
				}

				getOneLuckyGift();
			};

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		buttonGroup.addActor(again1);
		MyImgButton again10 = new MyImgButton(PAK_ASSETS.IMG_BUTTON5, 658, 440, "again10", 4);
		again10.setCanDrawOutside(true);
		again10.addListener(new MyInputListener()
		{
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				LuckyGroup.remove();
				LuckyGroup.clear();
				for (int i = 0; i < gift.length; i++)
				{
					gift[i].clear();
				}

				getTenLuckyGift();
			};

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		buttonGroup.addActor(again10);

		buttonGroup.setOrigin(429, 440);
		buttonGroup.setScale(0);
		LuckyGroup.addActor(buttonGroup);
		LuckyGroup.addActor(exGroup);
		GStage.addToLayer(GLayer.top, LuckyGroup);
	}

	/** One drawn reward: an item with its amount, or a pet with its id. */
	class Gift
	{

		/** image name of the item, or pet name */
		String name;
		/**
		 * Holds the amount for an item or the pet id for a pet.
		 */
		int numOrID;
		boolean isPet;
		boolean isSpish; // rare pet
		/**
		 * Created by init; clear needs init to have run first.
		 */
		Group group;

		final int[][] point =
				{
				};

		/** Shows the reward; i is its slot among ten draws, -1 for a single draw. */
		public void init(int i)
		{
			// A rare pet gets IMG_TREASUREHUNT9 as its frame and every other reward gets
			// IMG_TREASUREHUNT8, both at 424,320.
			group = new Group();
			MyImage di;
			if (isSpish)
			{
				di = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT9, 424, 320, 4);
			} else
			{
				di = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 424, 320, 4);
			}

			group.addActor(di);

			MyImage pet;
			GNumSprite giftMyNumber;
			if (isPet)
			{
				// The pet image is looked up by the pet's name plus .png, scaled to 0.7, and
				// labelled x1.
				pet = new MyImage(MyPet.petData.get(Integer.valueOf(numOrID)).getName() + ".png", di.getX(), di.getY() - 15, 4);
				pet.setOrigin(pet.getWidth() / 2, pet.getHeight() / 2);
				pet.setScale(0.7f);
				giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x1", "x", -3, 4);
				giftMyNumber.setPosition(di.getX(), di.getY() + 27);
			} else
			{
				pet = new MyImage(MyAssetsTools.getRegion(name), di.getX(), di.getY() - 15, 4);
				// Items show their image region and the label x followed by the amount.
				giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + numOrID, "x", -3, 4);
				giftMyNumber.setPosition(di.getX(), di.getY() + 27);
			}

			group.addActor(pet);
			group.addActor(giftMyNumber);

			// The origin is at the frame's position, so the reward grows out from there as its
			// scale rises from 0.
			group.setOrigin(di.getX(), di.getY());
			group.setScale(0);
			group.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
			{
				int time = 0;

				@Override
				public boolean run(float delta, Actor actor)
				{
					boolean flag = false;

					// The wait is 0.06 * i * 60 = 3.6 * i calls. Slot 0 moves on its second call,
					// slot 9 on its 34th, and -1 gives a negative threshold, so a single reward
					// moves on its first call.
					if (time++ > 0.06 * i * 60)
					{
						GameAction.clean();
						// Example: i = 7 gives column 2 and row 1, so the target is group x - 233
						// + 230 = x - 3 and group y - 235 + 115 = y - 120. A single reward moves
						// straight 170 along y.
						if (i >= 0)
						{
							// lay ten rewards out in two rows of five
							GameAction.moveTo(group.getX() - 233 + i % 5 * 115, group.getY() - 235 + i / 5 * 115, 0.3f);
						} else
						{
							GameAction.moveTo(group.getX(), group.getY() - 170, 0.3f);
						}
						GameAction.scaleTo(1, 1, 0.3f);
						GameAction.startAction(group, false, 1);

						flag = true;
					}
					return flag;
				}
			}));

			// Added to the top layer when the box opens, which is after LuckyGroup was added.
			GStage.addToLayer(GLayer.top, group);
		}

		public void clear()
		{
			group.remove();
			group.clear();
		}
	}

	/** Image name of the item for a luck data index. */
	private String getName(int id)
	{
		// Maps luck entries 1 to 6 to the image names addNormalAward checks; other ids return
		// null. getLuckNormal calls it only with 1 to 6.
		String name = null;
		switch (id)
		{
			case 1:
				name = "public37.png";
				break;
			case 2:
				name = "public6.png";
				break;
			case 3:
				name = "public8.png";
				break;
			case 4:
				name = "public10.png";
				break;
			case 5:
				name = "public7.png";
				break;
			case 6:
				name = "public4.png";
				break;
		}
		return name;
	}

	/** Whether every pet above four stars is already owned. */
	private boolean jugeSpishPetAllget()
	{
		// Returns false at the first unowned pet above four stars. It reads the star rating
		// through petData.get(i) and the id through MyPet.getPet(i).
		for (int i = 0; i < MyPet.petData.size(); i++)
		{
			if (MyPet.petData.get(i).getStar() > 4 && MyData.gameData.getPetHave().indexOf(MyPet.getPet(i).getId()) == -1)
			{
				return false;
			}
		}
		// Shows a hint in white when every such pet is owned, and reports true so getGift skips
		// the rare roll.
		MyHit.hint("\u7a00\u6709\u5ba0\u7269\u62bd\u5149\u4e86!~~", new Color(1, 1, 1, 1), 75);
		return true;
	}

	/**
	 * Moves the actor to x, y over 0.3 seconds, with the same clean, queue and start steps as the
	 * other sequences.
	 */
	public void moveToAction(float x, float y, Actor actor, boolean isSequence, int repeatNum)
	{
		GameAction.clean();
		GameAction.moveTo(x, y, 0.3f);
		GameAction.startAction(actor, isSequence, repeatNum);
	}
}
