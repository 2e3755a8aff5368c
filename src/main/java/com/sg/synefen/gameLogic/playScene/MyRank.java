/*
 * Sets up a run on the stage layers in init, and from then on the map's act drives it. Each frame
 * PlayMap moves the run on, counts the obstacles passed, sets the score, gold and distance, and
 * checks for a hit or a finish. The role and the controls work only through shared statics:
 * MyGamePlayData.role, the distance and MyRankUI.squatPressedIndex. A hit opens MyFail, and a
 * revive comes back through reBirth, which lets the role pass the obstacle it hit.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyTeach;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

/**
 * The play scene: a plain stand-in for the game's runner, which this program does not hold. The
 * ground scrolls, the role jumps at a touch and dies on the one kind of obstacle, the distance
 * grows; a run ends in the mode's success screen or, through MyFail, in its fail or settlement
 * screen.
 */
public class MyRank extends GScreen {
	/** Run speed in px a second, px a metre, the role's x on screen and the ground's top. */
	static final int SPEED = 300, PX_PER_METRE = 10, ROLE_X = 200, GROUND_Y = 416;
	/**
	 * An obstacle stands every 1208 px of run from 1447 on, so the tutorial's jumps at 2565 and
	 * 3773 clear the second and the third. The role touches one within 30 px of it.
	 */
	static final int FIRST_OBSTACLE = 1447, OBSTACLE_GAP = 1208, OBSTACLE_SIZE = 40, HIT = 30;
	/** The inferno tasks hold no length: an inferno run is this many metres. */
	static final int INFERNO_LENGTH = 1000;

	/** The boss animation of every fifth rank. */
	public static String[] bossName = { "hama", "yezhu", "wugong", "xueguai", "xiezidawang_b", "shejing_b" };
	/**
	 * Looked up by the 1-based rank id in init; the map ends the run 10 m before the task's
	 * length.
	 */
	public static MyData.GeneralModeTask generalModeTask;
	/**
	 * Looked up in init for an inferno run; its three targets give the run's stars.
	 */
	public static MyData.InfernoTask infernoTask;
	public static PlayMap playMap;
	public static MyRankUI rankUI;
	public static GameItem gameItem;
	/**
	 * The open fail overlay, or null. init clears it, and buyLibaoSuccess removes the overlay
	 * after a revive.
	 */
	public static MyFail fail;
	public static boolean isPause;
	/** A revive offer was opened from the fail overlay, or after its countdown ran out. */
	public static boolean isFailLibao;
	public static boolean isReStartLibao;
	private static RoleActor role;

	@Override
	public void init() {
		// Every per-run counter and flag is reset here, so a restart through a new MyRank starts
		// from zero even when the previous run ended part way.
		MyGamePlayData.isPlay = true;
		MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
		MyGamePlayData.distance = MyGamePlayData.reBirth = MyGamePlayData.indexRankRun = 0;
		MyGamePlayData.finishNum = 0;
		MyGamePlayData.baoXiangNum = MyGamePlayData.huaFeiKaNum = 0;
		MyGamePlayData.shujiaoFontNum1 = MyGamePlayData.shujiaoFontNum2 = 0;
		MyGamePlayData.shujiaoFontNum3 = MyGamePlayData.shujiaoFontNum4 = 0;
		MyGamePlayData.isInfernoCostPass = MyGamePlayData.isRankOver = MyGamePlayData.isReBegin = false;
		MyGamePlayData.role_playId = MyData.gameData.getRoleSelectId();
		isFailLibao = isReStartLibao = isPause = MyFail.isPause = false;
		fail = null;
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			// Both task tables are keyed by the 1-based rank id, and the task of the other mode
			// keeps its old value.
			generalModeTask = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
			infernoTask = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
		}
		MySettlementData.score = MySettlementData.gold = 0;
		// Only the tutorial gets MyTeach. Its again starts a fresh screen, and finish marks the
		// training as done, counts achievement 0 once and goes to the menu.
		if (MyGamePlayData.modeType == MyConstant.ModeType.teach) {
			// On the bottom layer it acts before the map moves, so it sees getRunOverX() == 0.
			GStage.addToLayer(GLayer.bottom, new MyTeach() {
				public void again() {
					setScreen(new MyRank());
				}

				public void finish() {
					MyGamePlayData.isPlay = false;
					MyData.medalData.setFirstTraining(1);
					MyData.medalData.saveMedalData(0, 0);
					setScreen(new MyMainMenu());
				}
			});
		}
		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.IMG_BGA0, 0, 0, 0));
		// gameItem must exist before playMap, because the map's act lowers its rushTime every
		// frame.
		gameItem = new GameItem();
		playMap = new PlayMap();
		GStage.addToLayer(GLayer.map, playMap);
		role = new RoleActor();
		// The role is published before the UI is built, because the UI's touch listener calls
		// toJump on it.
		MyGamePlayData.role = role;
		GStage.addToLayer(GLayer.sprite, role);
		rankUI = new MyRankUI(this);
		GStage.addToLayer(GLayer.ui, rankUI);
	}

	/** Opens the pause menu, whose way out goes to the main menu. */
	void pause() {
		new MyGamePause() {
			public void toMenu() {
				MyGamePlayData.isPlay = false;
				setScreen(new MyMainMenu());
			}
		};
	}

	/** The dead role, roleId, comes back where it fell; the obstacle it hit lets it pass. */
	public static void reBirth(int roleId) {
		// Putting the role on the ground and sparing the next obstacle lets the run go on. The hit
		// test skips the spared obstacle, and passing it neither counts as cleared nor pays gold.
		role.h = role.vh = 0;
		playMap.spared = playMap.next;
	}

	/** A revive bought from the fail overlay revives the role as the free revive does. */
	public static void buyLibaoSuccess() {
		// This acts only while a revive offer is open from the fail overlay; a purchase at any
		// other time changes nothing. By then die has set fail.
		if (isFailLibao || isReStartLibao) {
			isFailLibao = isReStartLibao = false;
			MyUItools.setALLRun();
			reBirth(MyGamePlayData.role_playId);
			MyGamePlayData.reBirth++;
			fail.remove();
		}
	}

	public static void buyLiBaoFail() {
		// Closes the offer state without a revive, and leaves fail in place.
		isFailLibao = isReStartLibao = false;
	}

	/**
	 * The per-frame work is done in PlayMap.act instead, which stops while the map is paused.
	 */
	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}

	/** The run's own clock: a rush doubles the speed and lets the role through obstacles. */
	public static class GameItem {
		/**
		 * Seconds of rush left. PlayMap.act lowers it every frame, so it goes below 0 after a
		 * rush, and any value at or below 0 means no rush.
		 */
		float rushTime;

		/** A rush of the given seconds. */
		public void eatItem_rush(int seconds) {
			// Replaces the time left rather than adding to it: a 5 s rush taken with 2 s left
			// leaves 5 s.
			rushTime = seconds;
		}
	}

	/** The role: a spine that jumps, squats while the squat control is held, and falls back. */
	static class RoleActor extends Group implements MyGamePlayData.Role {
		/** Height above the ground and upward speed. */
		float h, vh;

		RoleActor() {
			addActor(MyUItools.getRoleSpine(MyGamePlayData.role_playId));
			setPosition(ROLE_X, GROUND_Y);
		}

		public void toJump() {
			if (h == 0) {
				// Only a role on the ground can jump. 600 px/s upward against 2000 px/s² of fall
				// peaks at 90 px after 0.3 s. A jump at 2565 therefore peaks right over the
				// obstacle at 2655, and the role stays above the 40 px obstacle for its whole hit
				// window.
				vh = 600;
			}
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// Height is integrated only while airborne, and landing sets both values to 0 so that
			// toJump works again.
			if (h > 0 || vh > 0) {
				h += vh * delta;
				vh -= 2000 * delta;
				if (h <= 0) {
					h = vh = 0;
				}
			}
			// Screen y grows downward here, so the height is taken off the ground's top.
			setY(GROUND_Y - h);
			// The squat shows only on the ground. It changes the look alone, because the hit test
			// reads h and not the scale.
			setScaleY(MyRankUI.squatPressedIndex == 1 && h == 0 ? 0.6f : 1);
		}
	}

	/**
	 * The map: it moves left as the role runs, so its groups hold actors at run x + ROLE_X (group 0
	 * the ground, group 1 the objects). Its act is the run's step, so it stops while paused.
	 */
	public class PlayMap extends GGroupEx {
		/**
		 * Pixels run since the start. The map's x is its negative, so an actor at run x + ROLE_X
		 * shows at the role when runOverX reaches run x.
		 */
		private float runOverX;
		private final Group[] groups = { new Group(), new Group() };
		private final GShapeSprite[] ground = new GShapeSprite[9];
		/**
		 * A single sprite serves every obstacle: place moves it to obstacle next.
		 */
		private final GShapeSprite obstacle = new GShapeSprite();
		/** The next obstacle not yet passed, the one a revive lets through, the ones jumped. */
		int next, spared = -1, cleared;

		PlayMap() {
			for (int i = 0; i < ground.length; i++) {
				ground[i] = new GShapeSprite();
				// Each tile is 64 px high, from the ground's top to 480.
				ground[i].createRectangle(true, 0, 0, 106, 480 - GROUND_Y);
				ground[i].setColor(i % 2 == 0 ? new Color(0.45f, 0.3f, 0.15f, 1) : new Color(0.4f, 0.26f, 0.12f, 1));
				groups[0].addActor(ground[i]);
			}
			obstacle.createRectangle(true, 0, 0, OBSTACLE_SIZE, OBSTACLE_SIZE);
			obstacle.setColor(0.5f, 0.1f, 0.1f, 1);
			groups[1].addActor(obstacle);
			addActor(groups[0]);
			addActor(groups[1]);
			place();
		}

		/**
		 * Truncated toward zero to a whole number of pixels.
		 */
		public int getRunOverX() {
			return (int) runOverX;
		}

		public PlayMap getMap() {
			return this;
		}

		public Group getGroup(int i) {
			return groups[i];
		}

		/**
		 * Obstacle 0 is at 1447, obstacle 1 at 2655 and obstacle 2 at 3863.
		 */
		private int obstacleX(int i) {
			return FIRST_OBSTACLE + i * OBSTACLE_GAP;
		}

		private void place() {
			setX(-runOverX);
			for (int i = 0; i < ground.length; i++) {
				// The tiles snap to multiples of 106, starting from the one at or left of
				// runOverX. At a runOverX of 500, the first tile is at 424 and the ninth at 1272.
				ground[i].setPosition(((int) runOverX / 106 + i) * 106, GROUND_Y);
			}
			// The sprite is centred on its run x and stands on the ground. Obstacle 0 sits at 1447
			// + 200 - 20 = 1627 in map space, with its top at 376.
			obstacle.setPosition(obstacleX(next) + ROLE_X - OBSTACLE_SIZE / 2, GROUND_Y - OBSTACLE_SIZE);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// The rush clock runs in the map's act, so it stops with the map.
			gameItem.rushTime -= delta;
			// The normal speed is 300 px/s, which is 30 m/s; a rush gives 600 px/s, which is 60
			// m/s.
			runOverX += (gameItem.rushTime > 0 ? 2 : 1) * SPEED * delta;
			// A while rather than an if, so a long frame that passes several obstacles counts each
			// of them. An obstacle counts as passed once runOverX is 30 px past it, the end of its
			// hit window, and only then does next move on.
			while (runOverX >= obstacleX(next) + HIT) {
				if (next++ != spared) {
					cleared++;
					// Gold is added to the save at once for each obstacle, while
					// MySettlementData.gold holds the run's total.
					MyData.gameData.addGold(10);
				}
			}
			place();
			int distance = MyGamePlayData.distance = (int) runOverX / PX_PER_METRE;
			// For example, a runOverX of 2655 is 265 m; with one obstacle cleared, the score is
			// 265 * 12 + 100 = 3280 and the gold is 10.
			MySettlementData.score = distance * 12 + cleared * 100;
			MySettlementData.gold = cleared * 10;
			MyGamePlayData.baoXiangNum = Math.min(3, distance / 500);
			// The hit window is 30 px either side of the obstacle's run x. The role is safe if it
			// is at least 40 px up, rushing, at the spared obstacle, or in the tutorial, where the
			// role never dies.
			if (Math.abs(runOverX - obstacleX(next)) < HIT && next != spared && role.h < OBSTACLE_SIZE
					&& gameItem.rushTime <= 0 && MyGamePlayData.modeType != MyConstant.ModeType.teach) {
				die();
			} else if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend
					&& distance >= generalModeTask.getLength() - 10) {
				// Set before the success screen opens, so that MyGameOver stores the rank's stars
				// and score; a task length of 500 finishes at 490 m.
				MyGamePlayData.isRankOver = true;
				end(new MyRankSuccess());
			} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno && distance >= INFERNO_LENGTH) {
				// An inferno run ends at 1000 m, and its stars are counted before its screen
				// opens.
				countInfernoStars();
				end(new MyInfernoSuccess());
			}
		}

		/** The stars of an inferno run, passed or not: the task's targets met. */
		private void countInfernoStars() {
			// Each target met adds one star, so meeting only the first and third targets gives 2.
			MyGamePlayData.finishNum = (byte) ((MySettlementData.isDone(infernoTask.getTaskType1(), infernoTask.getTarget1()) ? 1 : 0)
					+ (MySettlementData.isDone(infernoTask.getTaskType2(), infernoTask.getTarget2()) ? 1 : 0)
					+ (MySettlementData.isDone(infernoTask.getTaskType3(), infernoTask.getTarget3()) ? 1 : 0));
		}

		/**
		 * Every finish goes through here, so isPlay is false before the result screen is set.
		 */
		private void end(GScreen result) {
			MyUItools.setALLRun();
			MyGamePlayData.isPlay = false;
			setScreen(result);
		}

		/** The fail overlay; its way on is the mode's fail or settlement screen. */
		private void die() {
			// fail is kept so that buyLibaoSuccess can remove the overlay after a revive.
			fail = new MyFail() {
				public void toSettlement() {
					MyGamePlayData.isPlay = false;
					if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
						setScreen(new MyRankFail());
					} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
						// An inferno run that dies still earns a star for each target already met.
						countInfernoStars();
						setScreen(new MyInfernoRankFail());
					} else {
						// Every other mode goes to the endless settlement, which is given the
						// current play mode.
						setScreen(new MyEndLessSettlement(MyGamePlayData.playMode));
					}
				}
			};
		}
	}
}
