/*
 * Runs the screen for choosing, buying, upgrading and advancing either a character or a mount,
 * chosen by the constructor flag. init reads the selected id from saved game data, fills the stat
 * fields through initRight, then builds a right panel of stats and buttons, a left panel with the
 * animated model, level bar, go button and skill icons, and a strip of smallrole portraits that
 * scrolls to switch entries. run calls run and changePoint on each portrait every frame. When an
 * automatic scroll stops with a portrait at x 221, run rebuilds both panels for that portrait's
 * id. Buying, upgrading and advancing change MyData.gameData, save it through GRecord, and rebuild
 * the panels from the new values.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCharacterChoice extends GScreen {

	/**
	 * Lets only one upgrade run at a time: upDateRoleAndMount does nothing while this is set, and
	 * its delayed runnable clears it, so taps during the 0.85 s effect start no second upgrade.
	 */
	boolean upIsonce = false;
	
	boolean isGoTo = false;
	/**进阶界面的右边滑动部分*/
	GClipGroup slidingClipGroup;
	
	/** 刷新小人点击判定 判断是否允许点击 */
	public static byte pressIndex;

	/** 点击了升级，升级完成前不切换角色 */
	public static boolean touchUpSet;

	/** 升级时的上升特效 */
	GGroupEx geEx;
	/** 滑动部分 */
	Group slidingGroup;
	/** 左边部分 */
	Group rolegroupleft;
	/** 右边部分 */
	GGroupEx rolegroupright;
	/** 出战的标志 */
	MyImage go;
	/** 移除屏幕的标志 */
	MyImage go1;

	/**
	 * Becomes true once a drag on the portrait strip has moved at least 5 pixels. Until then,
	 * touchUp treats the gesture as a tap on a portrait.
	 */
	private boolean isMove = false;

	/**
	 * Last x of the pointer on the strip. It is re-anchored on every drag step, so moveX is the
	 * change since the previous event, not the distance from the first touch.
	 */
	private float down;

	/** 小人 */
	public static ArrayList<smallrole> smallList = new ArrayList<smallrole>();

	/**
	 * Holds the portrait strip. It starts at x -438 and slides to 0 in init, and dispose removes
	 * and clears it.
	 */
	Group smallgGroup;

	/** 小人移动方向 0 向左 1向右 */
	public static int smallRoleDir;

	/**
	 * True while the last portrait in smallList reports isMove. While it is set, taps on portraits
	 * and the arrow buttons start no new scroll. When motion ends, run uses the drop back to false
	 * to pick the portrait resting at x 221.
	 */
	private boolean isAutomaticMoving = false;
	/** 是否为人物，否则为坐骑 */
	private boolean isRole;
	/** 左右滑动的距离 */
	public static int moveX = 0;
	/** 是否返回 */
	private boolean backWhere = false;
	/** 当前人物或马的id */
	public static int roleid;
	/** 当前人物或马升阶需要的碎片总数量 */
	public int totalFrag = 0;

	/**
	 * Copy of the last clamped moveX from a drag step. runClearMove compares moveX with it to
	 * detect that no newer drag event has arrived.
	 */
	private int moveXC;

	/**
	 * Frame counter for runClearMove; every drag step resets it to 0.
	 */
	private int time;

	/**
	 * Advance panel built by advanceRole. It takes the place of rolegroupright on screen while
	 * backWhere is true.
	 */
	Group advanceGroup;
	// 模拟人物升阶界面
	MyCharacter rOrm;
	/** 当前玩家人物或马的id */
	int roleAndMountId;
	/**
	 * Stats and costs copied from rOrm by initRight. The five timing values feed the attribute
	 * rows of the right panel, and achievement and gold are shown as single percentages.
	 */
	float magnetTime;
	int goldFrequently;
	float powerTime;
	float escalatorTime;
	float rushTime;
	int achievement;
	int gold;
	int upCost;
	/**
	 * Full-screen actor put on the top layer during an upgrade, so taps land on it instead of the
	 * panels; the delayed runnable removes it.
	 */
	Actor actorUp;

	public boolean isRole() {
		return isRole;
	}

	/**
	 * Only changes the flag. Panels already built keep the layout of the old value, and
	 * MyGamePlayData.face is not updated.
	 */
	public void setRole(boolean isRole) {
		this.isRole = isRole;
	}

	/**
	 * Records in MyGamePlayData.face which interface is open; no actors are built until init runs.
	 */
	public MyCharacterChoice(boolean isRole) {
		this.isRole = isRole;
		if (isRole) {
			MyGamePlayData.face = MyConstant.MyInterface.roleSelection;
		} else {
			MyGamePlayData.face = MyConstant.MyInterface.MountSelection;
		}
	}

	/**
	 * Looks up the MyCharacter for this id, level and advance level and caches its stats and costs
	 * in fields. The panel builders read only these fields and rOrm, so this must run before
	 * initRoleAndMountsRight and initRoleAndMountsLeft whenever the entry, its level or its
	 * advance level changes.
	 */
	private void initRight(boolean isRole, int id, int lev, int advanceLv) {
		rOrm = MyCharacter.getCharacter(id, lev, advanceLv, isRole);
		roleAndMountId=rOrm.getId();
		magnetTime = rOrm.getMagnetTime();
		goldFrequently = rOrm.getGoldFrequently();
		powerTime = rOrm.getPowerTime();
		escalatorTime = rOrm.getEscalatorTime();
		rushTime = rOrm.getRushTime();
		// Base and equipment percentages are shown as one number; for example, a base of 20 and
		// equipment of 10 shows 30.
		achievement = rOrm.getScorePercent() + rOrm.getScorePercentEquip();
		gold = rOrm.getCoinPercent() + rOrm.getCoinPercentEquip();
		upCost = rOrm.getUpCost();
		goldordiamond = rOrm.getUpCostType();
		buyCost = rOrm.getBuyCost();
		buyRoleOrMountsType = rOrm.getBuyCostType();
	}

	/**
	 * Top bar with the back and shop actions; init overrides its callbacks.
	 */
	MyMenuBar myMenuBar;

	@Override
	public void init() {
		MyGamePlayData.iWantToStrong = false;
		smallgGroup = new Group();
		// Only roles play a voice line on entry; mounts start silently.
		if (isRole) {
			roleid = MyData.gameData.getRoleSelectId();
			MyUItools.playRoleSound(roleid);//播放人物语音
		} else {
			roleid = MyData.gameData.getMountSelectId();
		}

		MyImage blackGround = new MyImage(
				PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

		// goShop stores which interface the shop should return to before switching screens, so
		// leaving the shop can reopen the role or mount view.
		myMenuBar = new MyMenuBar() {
			@Override
			public void goShop(int id) {
				if (isRole()) {
					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.roleSelection;
				} else {
					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MountSelection;
				}
				setScreen(new MyShop());
			}

			@Override
			public void exchangeMenu() {
				// While the advance panel is open, back slides it and its fragment strip off to x
				// 450 and slides the stat panel back to 0. After a 0.5 s delay it removes and
				// clears both. Otherwise back leaves the screen through exitRoleOrPet.
				if (backWhere) {
					moveAction(450, 0, advanceGroup, false, 1);
					moveAction(450, 0, slidingClipGroup, false, 1);
					moveAction(0, 0, rolegroupright, false, 1);
					// Each moveAction call above runs GameAction.clean itself, so the delayed
					// removal is queued only after all three slides have been started.
					GameAction.clean();
					GameAction.delay(0.5f);
					Action action = Actions.run(new Runnable() {
						@Override
						public void run() {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
						}
					});
					GameAction.addAction(action);
					GameAction.setAction(new int[] { 0, 1 }, true, 1);
					GameAction.startAction(advanceGroup, true, 1);
					// Cleared at once, so a second back press exits the screen instead of closing
					// the advance panel again.
					backWhere = false;
				} else {
					MyInterfaceControl.exitRoleOrPet(MyCharacterChoice.this);
				}
			}
		};
		// The bar goes on the map layer, the same layer as both panels.
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);

		if (isRole) {
			initRight(isRole, MyData.gameData.getRoleSelectId(),
					MyData.gameData.getRoleLev()[MyData.gameData
							.getRoleSelectId()],
					MyData.gameData.getRoleAdvance()[MyData.gameData
							.getRoleSelectId()]);
		} else {
			// A mount id of -1 means no mount is in use; falling back to 0 keeps
			// getMountLev()[roleid] in range.
			if (MyData.gameData.getMountSelectId() == -1) {
				roleid = 0;// 防止第一次第入坐骑的选择界面出现异常
			}
			// Mounts have no advance levels, so 0 is always passed.
			initRight(isRole, roleid,
					MyData.gameData.getMountLev()[roleid], 0);
		}
		// Both builders read the fields set by initRight just above. Passing true makes each panel
		// start off screen and slide in.
		initRoleAndMountsRight(true);// 出来右边
		initRoleAndMountsLeft(true);// 出来左边

		GStage.addToLayer(GLayer.bottom, blackGround);
		initSmallRole();
		// The strip starts at the same off-screen x as the left panel and slides in with it.
		smallgGroup.setPosition(-438, 0);
		moveAction(0, 0, smallgGroup, true, 1);
		GStage.addToLayer(GLayer.top, smallgGroup);
		
		// The upgrade tutorial hint appears only after the first rank has been played and before
		// the first role upgrade is done.
		if(MyData.teach.isPlayFisrtRank()&&!MyData.teach.isRoleUp()){//播放升级教学
			MyData.teach.teach(730, 336);
			GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_1);
		}

	}

	/**
	 * Rebuilds the portrait strip from scratch: five portraits for roles, three for mounts, each
	 * created with its index. It also resets the scroll state and attaches the drag listener. The
	 * listener turns drags into a clamped moveX and a direction in smallRoleDir, and on release it
	 * starts the snap through setUpMoveDistance.
	 */
	public void initSmallRole() {
		// smallList is static, so clearing and replacing it drops portraits left over from an
		// earlier screen.
		smallList.clear();
		smallList = new ArrayList<smallrole>();
		moveX = 0;
		smallRoleDir = smallrole.DIR_NULL;
		if (isRole) {
			smallrole.maxRoleNum = 5;
		} else {
			smallrole.maxRoleNum = 3;
		}
		for (int i = 0; i < smallrole.maxRoleNum; i++) {// 往容器中创建小人对象，人物5个，坐骑3个
			smallrole sr = new smallrole(smallgGroup, i, isRole);
			smallList.add(sr);
		}

		smallgGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Buttons add 1 to pressIndex on touchDown and their touchUp resets it. A value
				// above 1 means a second press arrived before a release, so this gesture is
				// dropped and the counter reset.
				if (pressIndex > 1) {
					pressIndex = 0;
					return true;
				}
				
				down = x;

				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				
				// Only the first pointer drives the scroll; other fingers are ignored.
				if (event.getPointer() != 0) {
					return;
				}

				// The first 5 pixels of movement only arm dragging and re-anchor down, so a small
				// wobble during a tap does not scroll the strip.
				if (!isMove) {
					if (Math.abs(x - down) >= 5f) {
						down = x;
						isMove = true;
					}
					return;
				}
				// moveX is the change since the last event, clamped to ±50. For example, a jump
				// from x 100 to x 180 gives 80, which is cut to 50. A zero change keeps the
				// previous direction.
				moveX =(int) (x - down);
				if(moveX>50){
					moveX=50;
				}
				if(moveX<-50){
					moveX=-50;
				}
				moveXC = moveX;
	
				// Any new drag step restarts the idle count in runClearMove.
				time=0;
				
				if (moveX < 0) {
					smallRoleDir = smallrole.DIR_LEFT;
				} else if (moveX > 0) {
					smallRoleDir = smallrole.DIR_RIGHT;
				}
				
				down = x;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				
				// Releasing always zeroes moveX, so manual scrolling stops before the snap takes
				// over.
				moveX = 0;

				// A tap is ignored during an automatic scroll. Otherwise the target's x is
				// compared with 221, the resting x of the centred portrait. A portrait to its
				// right scrolls the strip left, one to its left scrolls it right, and tapping the
				// centred one does nothing.
				if (!isMove) {
					if (isAutomaticMoving) {
						return;
					}
					Actor actor = event.getTarget();
					if (actor.getX() > 221) {
						smallRoleDir = smallrole.DIR_LEFT;
					} else if (actor.getX() < 221) {
						smallRoleDir = smallrole.DIR_RIGHT;
					} else {
						return;
					}
					setUpMoveDistance();
					return;
				}

				// After a real drag, every portrait updates its position before the snap is
				// chosen, so setUpMoveDistance sees current x values.
				for (int i = 0; i < smallList.size(); i++) {
					smallList.get(i).changePoint();
				}
				setUpMoveDistance();
				isMove = false;
			}

		});
	}

	/**
	 * Starts the automatic snap in smallRoleDir. For right, the first portrait with x in [119,
	 * 221) gets setMaxSpeed. For any other direction, the first portrait with x above 221 gets
	 * setMaxSpeed2. Only one portrait is started, and then every portrait runs
	 * stopMoveChangePoint. For example, with portraits at x 119, 221 and 323 and direction left,
	 * the one at 323 is chosen.
	 */
	private void setUpMoveDistance() {
 
		//判定小人左移或右移
		for (int i = 0; i < smallList.size(); i++) {
			if (smallRoleDir == smallrole.DIR_RIGHT) {//向右滚动
				if (smallList.get(i).img.getX() >= 119
						&& smallList.get(i).img.getX() < 221) {
					smallList.get(i).setMaxSpeed();
					break;
				}
			} else if (smallList.get(i).img.getX() > 221) {//向左滚动
				smallList.get(i).setMaxSpeed2();
				break;
			}
		}
	
		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).stopMoveChangePoint();
		}

	}

	/**
	 * Stops a finger that is held still. While moveX equals the last drag value, time counts 0, 1,
	 * 2, 3, and on the fourth such frame the test time++ > 2 passes and moveX becomes 0. After
	 * that, moveX no longer equals moveXC, so counting stops.
	 */
	private void runClearMove() {
		if (moveX == moveXC) {
			if (time++ > 2) {
				moveX = 0;
				time = 0;
			}
		}
	}

	/**
	 * Per-frame tick. It advances every portrait and tracks whether the last one is still moving.
	 * When motion ends after an automatic scroll, it rebuilds both panels for the portrait resting
	 * at x 221. Finally it calls changePoint on all portraits and lets runClearMove decay moveX.
	 */
	@Override
	public void run() {

		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).run();
		}
		// The last portrait's isMove stands for the whole strip. pressIndex is held at 0 while the
		// strip moves, so button presses during a scroll are not counted as double presses.
		if (smallList.get(smallList.size() - 1).isMove) {//满足左右移动的条件（就是当最后一个图像移动时
			isAutomaticMoving = true;
			pressIndex = 0;
		} else {
			if (isAutomaticMoving) {
				
				// While an upgrade is pending and gold covers its cost, the frame returns at once.
				// The entry is not switched, and changePoint and runClearMove do not run this
				// frame.
				if(touchUpSet){
					if(MyData.gameData.getGold()>=rOrm.getUpCost()){
						return;
					}
				}
				
				for (int i = 0; i < smallList.size(); i++) {
					// The centred portrait must land on x 221 exactly. If none does, no panel is
					// rebuilt, but isAutomaticMoving is still cleared below.
					if (smallList.get(i).img.getX() == 221) {
						// 判定被触发，移除原本左右界面对象，重新创建
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						// An open advance panel belongs to the old entry, so it is dropped too and
						// backWhere is reset.
						if (backWhere) {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
							backWhere = false;
						}
						if (isRole) {
							// The portrait's location id becomes roleid. initRight reloads stats
							// from the saved level and advance arrays, and both panels are rebuilt
							// without sliding in.
							roleid = smallList.get(i).getLocationID();
							initRight(true, roleid,
									MyData.gameData.getRoleLev()[roleid],
									MyData.gameData.getRoleAdvance()[roleid]);
							MyUItools.playRoleSound(roleid);//播放人物语音
						} else {
							roleid = smallList.get(i).getLocationID();
							initRight(false, roleid,
									MyData.gameData.getMountLev()[roleid], 0);
						}
						System.out.println("\u5207\u6362");
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);
						break;
					}
				}

				isAutomaticMoving = false;
			}
		}

		// Runs on every frame, including frames where an automatic scroll has just ended.
		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).changePoint();
		}

		runClearMove();
	}

	/**
	 * Removes both panels and the portrait strip from the stage.
	 */
	@Override
	public void dispose() {
		rolegroupright.free();
		rolegroupleft.remove();
		rolegroupleft.clear();
		smallgGroup.remove();
		smallgGroup.clear();
	}

	/**
	 * Builds the right panel from the fields set by initRight and from saved game data. It shows
	 * the achievement and gold percentages, the upgrade button and its cost, advance progress with
	 * a fragment bar, the purchase price, particle halos and five attribute rows with fill bars.
	 * Then it adds the panel to the map layer. One listener handles upgrade on touchDown and
	 * advance, buy and look on touchUp. With isAddAction, the panel starts at x 450 and slides to
	 * 0.
	 */
	public void initRoleAndMountsRight(boolean isAddAction) {
		rolegroupright = new GGroupEx();
		MyImage roleblackground = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67,
				0);
		// The touchable background lets touches anywhere on the panel reach the panel listener,
		// which returns false for targets that are not buttons.
		roleblackground.setTouchable(Touchable.enabled);
		MyImage roleachievement = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER142), 480, 311,
				0);
		GNumSprite achievementnum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "" + achievement, "x",
				-4, 4);
		achievementnum.setPosition(555, 323);
		// intImageGoldOrDiamond is the currency icon's region id, 550 for gold and 555 otherwise,
		// and upAndBuyNeedNum is the price shown beside it. An owned mount shows its upgrade cost,
		// and an unowned role or mount shows its buy price. For an owned role both stay 0, and
		// those two actors are not added.
		int intImageGoldOrDiamond = 0;
		int upAndBuyNeedNum = 0;
		if (!isRole()) {
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
				if (goldordiamond == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = 550;
				} else {
					intImageGoldOrDiamond = 555;
				}
				upAndBuyNeedNum = upCost;
			} else {
				if (buyRoleOrMountsType == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = 550;
				} else {
					intImageGoldOrDiamond = 555;
				}
				upAndBuyNeedNum = buyCost;
			}
		} else {
			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				if (buyRoleOrMountsType == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = 550;
				} else {
					intImageGoldOrDiamond = 555;
				}
				upAndBuyNeedNum = buyCost;
			}
		}
		MyImage rolegold = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER143), 480, 340,
				0);
		GNumSprite goldnum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "" + gold, "x",
				-4, 4);
		goldnum.setPosition(555, 351);
		MyImgButton upgrade;
		// A gold-cost upgrade uses one of two button images, depending on whether the upgrade
		// tutorial is finished; other currencies use a third image.
		if (goldordiamond == MyConstant.Money.Gold) {
			upgrade = new MyImgButton(
					MyAssetsTools.getRegion(MyData.teach.isRoleUp() ? PAK_ASSETS.IMG_BUTTON29 : PAK_ASSETS.IMG_BUTTON56), 668, 310,
					"upgrade", 0);
		} else {
			upgrade = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON49), 668, 310,
					"upgrade", 0);
		}
		GNumSprite upgradenum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER0), upCost,
				0);

		upgradenum.setPosition(720, 340);
		MyImgButton advance = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 668, 379, "advance",
				0);
		// The advance button, which also buys entries and upgrades mounts, shows only below max
		// level. The role branch further down sets its visibility again from the advance level.
		if(rOrm.getLev()<rOrm.getLevelMax()){
			advance.setVisible(true);
		}else{
			advance.setVisible(false);
		}
		MyImage advanceRoleImage = null;
		int advanceRoleImageId = 0;
		// The portrait beside the fragment bar is picked by roleAndMountId 0 to 4; any other id
		// leaves advanceRoleImageId at 0.
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
			case 0:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC30;
				break;
			case 1:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC29;
				break;
			case 2:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC31;
				break;
			case 3:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC28;
				break;
			case 4:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC32;
				break;
			}
			advanceRoleImage = new MyImage(
					MyAssetsTools.getRegion(advanceRoleImageId), 484, 374,
					0);

		}
		MyImage advanceRoleRightImage1 = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399,
				0);
		MyImage advanceRoleRightImage2 = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403,
				0);
		// The fragment count is read from getRoleFrag for mounts too.
		GNumSprite advanceRoleNumLeft = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
				MyData.gameData.getRoleFrag()[roleAndMountId],
				0, (byte) 4);
		advanceRoleNumLeft.setScale(0.85f);
		advanceRoleNumLeft.setPosition(568, 414);
		MyImage advanceRoleCenter = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405,
				0);
		GNumSprite advanceRoleNumRight = null;
		if (isRole()) {
			// getAdvance() is read in pairs: index advanceLv*2 is the fragment count needed, and
			// advanceLv*2+1 is the gold cost, as used in advanceRole. At advance level 3, index 4
			// is shown instead. The bar width is min(fragments, needed) / needed times the image
			// width; for example, 6 of 10 fragments fills 60%, and 15 of 10 fills the whole bar.
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				advance.setVisible(true);
				advanceRoleNumRight = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2],
						0, (byte) 4);
				advanceRoleRightImage2.setClipArea(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()
								- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
						(float) (MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm.getAdvance()[MyData.gameData
								.getRoleAdvance()[roleAndMountId] * 2] ? rOrm.getAdvance()[MyData.gameData
								.getRoleAdvance()[roleAndMountId] * 2]
								: MyData.gameData.getRoleFrag()[roleAndMountId])
								/ rOrm.getAdvance()[MyData.gameData
										.getRoleAdvance()[roleAndMountId] * 2]
								* advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());

				// totalFrag is set only here, for roles. It is the amount the advance confirm
				// checks and later subtracts from fragments.
				totalFrag = rOrm.getAdvance()[MyData.gameData
						.getRoleAdvance()[roleAndMountId] * 2];
			} else {
				advance.setVisible(false);
				advanceRoleNumRight = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[4], 0,
						(byte) 4);
				advanceRoleRightImage2
						.setClipArea(
								MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
								MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90)
										.getRegionY()
										- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90)
												.getRegionHeight(),
								(float) (MyData.gameData
										.getRoleFrag()[roleAndMountId] > rOrm
										.getAdvance()[4] ? rOrm.getAdvance()[4]
										: MyData.gameData
												.getRoleFrag()[roleAndMountId])
										/ rOrm.getAdvance()[4]
										* advanceRoleRightImage2.getWidth(),
								advanceRoleRightImage2.getHeight());
				// For a role at advance level 3, totalFrag takes the same index 4 that the display
				// uses.
				totalFrag = rOrm.getAdvance()[4];
			}

			// Scaling and positioning happen only for roles, because only the role branch creates
			// advanceRoleNumRight.
			advanceRoleNumRight.setScale(0.85f);
			advanceRoleNumRight.setPosition(610, 414);
		}
		MyImgButton advanceLook = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER93), 627, 398,
				"advanceLook", 0);
		MyImage mountsGoldAndDiamondImage = new MyImage(
				MyAssetsTools.getRegion(intImageGoldOrDiamond), 491, 396,
				0);
		GNumSprite mountsGoldAndDiamondNum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), upAndBuyNeedNum,
				0, (byte) 0);
		mountsGoldAndDiamondNum.setPosition(539, 397);
		// Actors are drawn in the order they are added, so the background goes first.
		rolegroupright.addActor(roleblackground);
		rolegroupright.addActor(roleachievement);
		rolegroupright.addActor(achievementnum);
		rolegroupright.addActor(rolegold);
		rolegroupright.addActor(goldnum);
		rolegroupright.addActor(advance);
		// Role-only parts: a max-advance badge at level 3, the upgrade button when the role is
		// owned and below max level (with cost digits only after the tutorial), fragment progress
		// when owned, and the price when not owned. Mounts always show the price icon and number,
		// which hold either the upgrade cost or the buy price.
		if (isRole()) {// 只有人物独有
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] == 3) {// 已满阶，显示满阶图标
				MyImage advance1 = new MyImage(PAK_ASSETS.IMG_CHARACTER170,
						668, 379, 0);
				rolegroupright.addActor(advance1);
			}
			if (rOrm.getLev() != rOrm.getLevelMax()) {//判定等级是否满级
				if (MyData.gameData.getRolePurchased()[roleAndMountId]) {//角色是否被购买
					rolegroupright.addActor(upgrade);
					if(MyData.teach.isRoleUp()){
						rolegroupright.addActor(upgradenum);// 升级的消耗
					}
				}
			}
			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {// 人物是否被购买,是则不增加以下金钱数量
				rolegroupright.addActor(advanceRoleRightImage1);
				rolegroupright.addActor(advanceRoleRightImage2);
				rolegroupright.addActor(advanceRoleImage);
				rolegroupright.addActor(advanceLook);
				rolegroupright.addActor(advanceRoleNumLeft);
				rolegroupright.addActor(advanceRoleCenter);
				rolegroupright.addActor(advanceRoleNumRight);
			}
			if (!(MyData.gameData
					.getRolePurchased()[roleAndMountId])) {// 人物未购买时显示购买价格
				rolegroupright.addActor(mountsGoldAndDiamondNum);
				rolegroupright.addActor(mountsGoldAndDiamondImage);
			}
		} else {// 只有坐骑独有
			rolegroupright.addActor(mountsGoldAndDiamondNum);
			rolegroupright.addActor(mountsGoldAndDiamondImage);
		}

		// Halo on the upgrade button: tutorial done, role below max level, role owned.
		if (isRole()) {
			if (MyData.teach.isRoleUp()) {
				if (rOrm.getLev() != rOrm.getLevelMax()) {//判定是否可以升级
					if (MyData.gameData.getRolePurchased()[roleAndMountId]) {//判定角色是否被购买
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_SHENGJI).create(
								upgrade.getX() + upgrade.getWidth() / 2,
								upgrade.getY() + upgrade.getHeight() / 2,
								rolegroupright);
					}
				}
			}
		}

		// Halos, all centred on the advance button: an advance halo for an owned role below
		// advance level 3, a buy halo for any unowned entry, and an upgrade halo for an owned
		// mount below max level.
		if (isRole()) {//判定进阶按钮
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {//判定是否满阶
				if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(
							advance.getX() + advance.getWidth() / 2,
							advance.getY() + advance.getHeight() / 2,
							rolegroupright);
				}
			}
			if (!(MyData.gameData.getRolePurchased()[roleAndMountId])) {//当人物未被购买时显示动画
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(
						advance.getX() + advance.getWidth() / 2,
						advance.getY() + advance.getHeight() / 2,
						rolegroupright);
			}
		} else {//马升级
			if (!(MyData.gameData.getMountPurchased()[roleAndMountId])) {//当坐骑没有被购买时出现光环
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(
						advance.getX() + advance.getWidth() / 2,
						advance.getY() + advance.getHeight() / 2,
						rolegroupright);
			} else {
				if (rOrm.getLev() < rOrm.getLevelMax()) {// 满级时不显示升级、并取消一些操作
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_ZUOQISHENGJI).create(
							advance.getX() + advance.getWidth() / 2,
							advance.getY() + advance.getHeight() / 2,
							rolegroupright);
				}
			}
		}

		// 右边五个属性图标和文字以及能力

		int attributeLeft[] = { 152, 153, 154, 155, 156 };
		// Five attribute rows 43 pixels apart. attributeLeft and attributeRight hold the region
		// ids of each row's icon and label, in the same order as attributeValue.
		int attributeRight[] = { 164, 161, 160, 165, 159 };
		float attributeValue[] = { magnetTime, goldFrequently, powerTime, escalatorTime,
				rushTime };
		for (int i = 0; i < 5; i++) {
			MyImage attributeLeftImage = new MyImage(
					MyAssetsTools.getRegion(attributeLeft[i]), 473, i * 43 + 92, 0);// 横向排列
			MyImage attributeRightImage = new MyImage(
					MyAssetsTools.getRegion(attributeRight[i]), 657, i * 43 + 103, 0);// 横向排列
			rolegroupright.addActor(attributeLeftImage);
			rolegroupright.addActor(attributeRightImage);
			// Row 1 shows goldFrequently, an int, with its own sprite at a shifted position. The
			// other rows print the float's string form, with "." as the separator.
			if (i != 1) {
				GNumSprite attributeRightNum = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), "" + attributeValue[i], ".",
						-3, 0);
				attributeRightNum.setPosition(739, i * 43 + 103);// 横向排列
				rolegroupright.addActor(attributeRightNum);
			} else {
				GNumSprite goldFrequentlyNum = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), goldFrequently,
						".", 0, 4);
				goldFrequentlyNum.setPosition(758, i * 43 + 111);// 横向排列
				rolegroupright.addActor(goldFrequentlyNum);
			}
			MyImage attributeCenterClip = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135), 534, i * 43 + 105,
					0);
			float barTime=0;
			float barMaxTime=0;
			// Each bar's maximum is the same stat for the same character at max level and the
			// current advance level, so the bar shows level progress. For example, a magnet time
			// of 3.0 against a max-level 6.0 fills half the bar.
			switch(i){
			case 0:
				barTime=rOrm.getMagnetTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), 
						rOrm.getLevelMax(), 
						rOrm.getAdvanceLv(), 
						isRole).getMagnetTime();
				break;
			case 1:
				barTime=rOrm.getGoldFrequently();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), 
						rOrm.getLevelMax(), 
						rOrm.getAdvanceLv(), 
						isRole).getGoldFrequently();
				break;
			case 2:
				barTime=rOrm.getPowerTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), 
						rOrm.getLevelMax(), 
						rOrm.getAdvanceLv(), 
						isRole).getPowerTime();
				break;
			case 3:
				barTime=rOrm.getEscalatorTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), 
						rOrm.getLevelMax(), 
						rOrm.getAdvanceLv(), 
						isRole).getEscalatorTime();
				break;
			case 4:
				barTime=rOrm.getRushTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), 
						rOrm.getLevelMax(), 
						rOrm.getAdvanceLv(), 
						isRole).getRushTime();
				break;
				
			}

			// 属性设置 start
			attributeCenterClip.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135)
					.getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionY()
					- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionHeight(),
					barTime
							/ barMaxTime
							* attributeCenterClip.getWidth(),
					attributeCenterClip.getHeight());

			MyImage attributeCenterImage = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER136), 533, i * 43 + 104,
					0);
			rolegroupright.addActor(attributeCenterImage);
			rolegroupright.addActor(attributeCenterClip);

		}

		// touchDown handles "upgrade" at once. It sets touchUpSet, checks the balance only once
		// the upgrade tutorial is done, and starts upDateRoleAndMount below max level. The upgrade
		// button exists only for roles, so true is passed. Returning false on a shortfall ends the
		// gesture, so no touchUp follows. Other MyImgButton targets play a click and add 1 to
		// pressIndex; any other target returns false.
		rolegroupright.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Actor actor = event.getTarget();

				if (actor.getName() != null && actor.getName().equals("upgrade")) {
					System.out.println("\u4eba\u7269\u5347\u7ea7");
					touchUpSet = true;
					if(MyData.teach.isRoleUp()){
						if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
							if (MyData.gameData.getGold() < rOrm.getUpCost()) {
								MyGift.lackOf("\u91d1\u5e01", MyGift.gift.hhlb);
								return false;
							}
						} else {
							if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
								MyGift.lackOf("\u94bb\u77f3", MyGift.gift.hhlb);
								return false;
							}
						}
					}
					if (rOrm.getLev() < rOrm.getLevelMax()) {
						upDateRoleAndMount(true);// 跟新数据
					}

				}

				if (actor instanceof MyImgButton) {
					/** 播放按键声音 */
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;
					return true;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer counts. A second press before this release (pressIndex
				// above 1) cancels the action.
				if (event.getPointer() != 0) {
					return;
				}
				
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;
				
				Actor actor = event.getTarget();
				// "advance" means different things by state: the advance panel for an owned role,
				// a purchase for an unowned role or mount, and an upgrade for an owned mount. Each
				// purchase or upgrade checks the currency named by the cost type and shows a
				// shortage gift offer if the balance is short.
				if (actor.getName().equals("advance")) {// 点击进阶、购买或升级按钮
					if (isRole()) {

						if (MyData.gameData
								.getRolePurchased()[roleAndMountId]) {// 已经购买
							System.out.println("\u8fdb\u5165\u4eba\u7269\u8fdb\u9636");
							advanceRole(true);
						} else {// 没有购买
							System.out.println("\u4eba\u7269\u8d2d\u4e70");
							if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {// 消费gold
								if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
									MyGift.lackOf("\u91d1\u5e01", MyGift.gift.hhlb);
									return;
								}
							} else {// 消费钻石
								if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
									MyGift.lackOf("\u94bb\u77f3", MyGift.gift.hhlb);
									return;
								}
							}
							// The balance check above must pass first; buyRoleOrMount deducts the
							// price without checking again.
							buyRoleOrMount();

						}
					} else {// 是坐骑
						if (!MyData.gameData
								.getMountPurchased()[roleAndMountId]) {
							System.out.println("\u5750\u9a91\u8d2d\u4e70");
							if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {// 消费gold
								if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
									MyGift.lackOf("\u91d1\u5e01", MyGift.gift.czlb);
									return;
								}
							} else {// 消费钻石
								if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
									MyGift.lackOf("\u94bb\u77f3", MyGift.gift.czlb);
									return;
								}
							}
							buyRoleOrMount();
						} else {// 坐骑购买好，可以升级坐骑
							System.out.println("\u5750\u9a91\u5347\u7ea7!!!");
							// touchUpSet is raised before the balance check, and
							// upDateRoleAndMount runs only below max level.
							touchUpSet = true;
							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getUpCost()) {
									MyGift.lackOf("\u91d1\u5e01", MyGift.gift.czlb);
									return;
								}
							} else {
								if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
									MyGift.lackOf("\u94bb\u77f3", MyGift.gift.czlb);
									return;
								}
							}
							if (rOrm.getLev() < rOrm.getLevelMax()) {// 判定是否满级、满级则不执行动作
								upDateRoleAndMount(false);
							}
							

						}
					}
				}

				// advanceLook opens the same advance panel, which lists the ranks from
				// MyData.dropRankID for this entry.
				if (actor.getName().equals("advanceLook")) {
					System.out.println("\u67e5\u770b\u90a3\u4e9b\u5173\u5361\u51fa\u8fdb\u9636\u6750\u6599");
					advanceRole(true);
				}

				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Slide in from x 450 only on the first build; rebuilds appear in place.
		if (isAddAction) {
			rolegroupright.setPosition(450, 0);
			moveAction(0, 0, rolegroupright, true, 1); 	
		}
		GStage.addToLayer(GLayer.map, rolegroupright);

	}

	/**
	 * Moves the actor to (movex, movey) over 0.3 s with pow3Out easing. GameAction.clean runs
	 * first, so callers that queue more steps must do so after this call.
	 */
	public void moveAction(float movex, float movey, Actor actor,
			boolean isSequence, int repeatNum) {

		GameAction.clean();
		GameAction
				.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}

	public void initRoleAndMountsLeft(boolean isAction) {
		// A fresh panel starts with no pending press.
		pressIndex = 0;
		rolegroupleft = new Group();
		// effectGroup is the first child of the panel, so particles placed in it draw behind the
		// model and the other actors.
		effectGroup = new GEffectGroup();
		rolegroupleft.addActor(effectGroup);
		MyImage leftBlack = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER157), 39, 65, 0);
		int advanceImg = 0;
		// The advance level picks the badge image; outside 0 to 3, advanceImg stays 0.
		switch (rOrm.getAdvanceLv()) {
		case 0:
			advanceImg = PAK_ASSETS.IMG_CHARACTER154;
			break;
		case 1:
			advanceImg = PAK_ASSETS.IMG_CHARACTER155;
			break;
		case 2:
			advanceImg = PAK_ASSETS.IMG_CHARACTER156;
			break;
		case 3:
			advanceImg = PAK_ASSETS.IMG_CHARACTER153;
			break;
		}
		MyImage roleAdvance = new MyImage(
				MyAssetsTools.getRegion(advanceImg), 0, 63, 0);
		MyImage levelImage = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER161), 207, 78, 0);
		GNumSprite levelNum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLev(),
				-3, (byte) 4);
		levelNum.setPosition(242, 86);
		GNumSprite levelMaxNum = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLevelMax(),
				-3, (byte) 4);
		levelMaxNum.setPosition(285, 86);
		MyImage blackImage = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER159), 171, 97, 0);
		MyImage lookImage = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158), 172, 98, 0);
		// The level bar width is lev / levelMax times the image width. The float cast avoids
		// integer division; for example, level 5 of 20 fills a quarter instead of nothing.
		lookImage.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionX(),
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionY()
						- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158)
								.getRegionHeight(), rOrm.getLev()
						/ (float) rOrm.getLevelMax() * lookImage.getWidth(),
				lookImage.getHeight());
		MyImage maxImage = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER160), 229, 98, 0);
		if (rOrm.getLev() == rOrm.getLevelMax()) {
			maxImage.setVisible(true);
		} else {
			maxImage.setVisible(false);
		}

		// 右边按钮
		if (isRole()) {
			// For an owned role that is already selected, the go button shows the selected image
			// and is disabled; for an owned role that is not selected, it is enabled. An unowned
			// entry is greyed to half brightness and disabled. An owned mount that is already
			// selected stays enabled, because tapping it again deselects the mount.
			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {// 已经购买
				if (MyData.gameData.getRoleSelectId() == roleid) {// 说明人物已经出战
					go = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172), 279, 322,
							0);
					go.setTouchable(Touchable.disabled);
				} else {
					go = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,
							0);
					go.setTouchable(Touchable.enabled);
				}
			} else {
				go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322, 0);
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);
			}
		} else {
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {// 已经购买
				if (MyData.gameData.getMountSelectId() == roleid) {// 说明马已经出战
					go = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173), 279, 322,
							0);
					go.setTouchable(Touchable.enabled);

				} else {
					go = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,
							0);
					go.setTouchable(Touchable.enabled);
				}
			} else {
				go = new MyImage(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,
						0);
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);
			}
		}

		// Tapping selects the role and disables the button, since a role cannot be deselected. For
		// a mount, it toggles the selected mount between this id and -1 and swaps the image to
		// match. Both cases save gameData through GRecord.writeRecord.
		go.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				/** 播放按键声音 */
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				pressIndex++;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;

				if (isRole()) {
					System.out.println("\u4eba\u7269\u51fa\u51fb");
					MyData.gameData.setRoleSelectId(roleid);
					go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172));
					go.setTouchable(Touchable.disabled);
					GRecord.writeRecord(0, MyData.gameData);
				} else {// 是坐骑
					if (MyData.gameData.getMountSelectId() == roleid) {// 说明主角已经使用该坐骑
						MyData.gameData.setMountSelectId(-1);
						go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171));
					} else {
						MyData.gameData.setMountSelectId(roleid);
						go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173));
					}
					GRecord.writeRecord(0, MyData.gameData);
				}
				super.touchUp(event, x, y, pointer, button);

			}
		});

		MyImgButton leftButton = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC35), 10, 410, "leftButton",
				0);
		MyImgButton rightButton = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC33), 407, 410,
				"rightButton", 0);
		// Each id maps to its Spine skeleton and name image: roles 0 to 4, mounts 0 to 2.
		// roleAndMountsNameInt holds the name image's region id.
		String roleOrSpineName = null;
		int roleAndMountsNameInt = 0;
		if (isRole()) {
			switch (roleid) {
			case 0:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_HULUWA01];
				roleAndMountsNameInt = 232;
				break;
			case 1:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIEZIJING];
				roleAndMountsNameInt = 234;
				break;
			case 2:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_SHEJING];
				roleAndMountsNameInt = 235;
				break;
			case 3:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOJINGANG];
				roleAndMountsNameInt = 233;
				break;
			case 4:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOHUDIE];
				roleAndMountsNameInt = 236;
				break;
			}
			// The model and its particle effect share the point (240, 270). The particles go into
			// effectGroup so they draw behind the model.
			Player roleOrMount = Player.createPlayer(roleOrSpineName, true,
					State.animation, true);
			roleOrMount.setPosition(240, 270);
			rolegroupleft.addActor(roleOrMount);

			switch (roleid) {
			case 0:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWHULUWA).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 3:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOJINGANG).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 4:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOHUDIE).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			}

		} else {
			switch (roleid) {

			case 0: {
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQHULU];
				roleAndMountsNameInt = 185;
			}
				break;
			case 1: {
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQXIONGMAO];
				roleAndMountsNameInt = 184;
			}
				break;
			case 2: {
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQQILIN];
				roleAndMountsNameInt = 186;
			}
				break;
			}

			Player roleOrMount = Player.createPlayer(roleOrSpineName, true,
					State.animation, true);
			roleOrMount.setPosition(240, 270);
			rolegroupleft.addActor(roleOrMount);

			switch (roleid) {
			case 0:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQHULU).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQXIONGMAO).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(roleOrMount.getX(),
						roleOrMount.getY(), effectGroup);
				break;
			}

		}

		//角色或坐骑的名字
		MyImage roleAndMountsName = new MyImage(
				MyAssetsTools.getRegion(roleAndMountsNameInt), 56, 79, 0);
		// Added after the model, so the background, level bar and go button draw over the lower
		// layers in this order.
		rolegroupleft.addActor(leftBlack);
		if (isRole()) {
			rolegroupleft.addActor(roleAdvance);
		}
		rolegroupleft.addActor(roleAndMountsName);
		rolegroupleft.addActor(levelImage);
		rolegroupleft.addActor(levelNum);
		rolegroupleft.addActor(levelMaxNum);
		rolegroupleft.addActor(blackImage);
		rolegroupleft.addActor(lookImage);
		rolegroupleft.addActor(maxImage);
		rolegroupleft.addActor(go);

		// Arrow particles are added before the buttons so the buttons draw on top of them.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_L).create(
				leftButton.getX() + leftButton.getWidth() / 2,
				leftButton.getY() + leftButton.getHeight() / 2, rolegroupleft);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_R).create(
				rightButton.getX() + rightButton.getWidth() / 2,
				rightButton.getY() + rightButton.getHeight() / 2, rolegroupleft);

		rolegroupleft.addActor(leftButton);
		rolegroupleft.addActor(rightButton);

		// skill is the full list at max advance, and currentSkill is the unlocked list for the
		// current advance level. Icons sit two per row, 50 pixels apart from (337, 80): slot i is
		// at x 337 + (i%2)*50 and y 80 + (i/2)*50, so slot 3 is at (387, 130). Unlocked slots use
		// the "a.png" image and locked ones use "b.png".
		int skill[] = rOrm.getSkill3();// 满阶时的全部技能
		int currentSkill[] = null;
		switch (rOrm.getAdvanceLv()) {
		case 0:
			currentSkill = rOrm.getSkill0();
			break;
		case 1:currentSkill=rOrm.getSkill1();
		break;
		case 2:currentSkill=rOrm.getSkill2();
		break;
		case 3:currentSkill=rOrm.getSkill3();
		break;
		default:
		break;
		}
		// 技能的描述
		

		skillList = new ArrayList<MyData.roleSkill>();
		int lenght = skill.length;
		MyImage[] skills = new MyImage[lenght];
		for (int i = 0; i < lenght; i++) {
			// Skill ids 25 to 30 are left out of both the icons and skillList.
			if (skill[i] >= 25 && skill[i] <= 30) {
				continue;
			}
			skillData = MyData.roleSkillData.get(skill[i]);
			skillList.add(skillData);
			if (i < currentSkill.length) {// 更改技能图标
				if (skill[i] == currentSkill[i]) {
					skills[i] = new MyImage(
							MyAssetsTools.getRegion(skillData.getImgName() + "a.png"), (i % 2)
									* 50 + 337, (i / 2) * 50 + 80,
							0);
				}
			} else {
				skills[i] = new MyImage(
						MyAssetsTools.getRegion(skillData.getImgName() + "b.png"), (i % 2)
								* 50 + 337, (i / 2) * 50 + 80, 0);
			}
			
			// The captured slot index goes to initDescribeSkill; for roles it counts every slot,
			// including the left-out ids.
			final int no=i;
			skills[i].setTouchable(Touchable.enabled);
			skills[i].addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					/** 播放按键声音 */
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					initDescribeSkill(no);
					
					super.touchUp(event, x, y, pointer, button);
				}
				
			});
			
			// Icons are drawn at 60% scale, while the grid spacing stays 50 pixels.
			skills[i].setScale(0.6f);
			rolegroupleft.addActor(skills[i]);
		}
		// Mounts get a second row of skill0 icons starting at y 125 instead of 80, and their
		// popups use the slot index directly into skillList.
		if (!isRole) {
			// The mount row reuses currentSkill for skill0, and its entries are appended to
			// skillList after any entries from the first loop.
			currentSkill = rOrm.getSkill0();
			lenght = currentSkill.length;
			MyImage[] mountsSkills = new MyImage[lenght];
			for (int i = 0; i < lenght; i++) {
				
				skillData = MyData.roleSkillData.get(currentSkill[i]);
				skillList.add(skillData);
				mountsSkills[i] = new MyImage(MyAssetsTools.getRegion(skillData
						.getImgName()
						+ "a.png"), (i % 2) * 50 + 337, (i / 2) * 50 + 125,
						0);
				
				final int no=i;
				mountsSkills[i].setTouchable(Touchable.enabled);
				mountsSkills[i].addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						/** 播放按键声音 */
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return true;
					}
					
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						
						initDescribeSkill(no);
						
						super.touchUp(event, x, y, pointer, button);
					}
					
				});
				
				mountsSkills[i].setScale(0.6f);
				rolegroupleft.addActor(mountsSkills[i]);
			}
		}
		// Only MyImgButton targets get touchUp here. The arrows start an automatic scroll in their
		// direction, unless one is already running.
		rolegroupleft.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton){
					/** 播放按键声音 */
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Actor actor = event.getTarget();

				// touchDown returned true only for MyImgButton targets, so the target here is one
				// of the named buttons.
				if (actor.getName().equals("leftButton")) {
					System.out.println("\u5de6\u8fb9\u7684\u6309\u94ae");
					if (!isAutomaticMoving) {
						smallRoleDir = smallrole.DIR_LEFT;
						setUpMoveDistance();
					}
				}

				if (actor.getName().equals("rightButton")) {
					System.out.println("\u53f3\u8fb9\u7684\u6309\u94ae");
					if (!isAutomaticMoving) {
						smallRoleDir = smallrole.DIR_RIGHT;
						setUpMoveDistance();
					}

				}
				super.touchUp(event, x, y, pointer, button);
			}

		});

		if (isAction) {
			rolegroupleft.setPosition(-438, 0);
			moveAction(0, 0, rolegroupleft, true, 1);	
		}
		GStage.addToLayer(GLayer.map, rolegroupleft);
	}

	/**
	 * Adds an invisible 240 by 160 hit area over the model area of the left panel. Its listener
	 * only forwards each event to the default InputListener methods.
	 */
	private void addMoveRoleLeft() {
		Actor actor = new Actor();
		actor.setBounds(82, 153, 240, 160);
		rolegroupleft.addActor(actor);
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

			}
		});
	}

	/**
	 * effectGroup is the left panel's particle layer, replaced on each rebuild. upEffectGroup
	 * holds the upgrade particles on the sprite layer.
	 */
	GEffectGroup effectGroup;
	GEffectGroup upEffectGroup;
	GGroupEx describeSkill;
	/**
	 * skillData is the last skill looked up, shared by the left panel builder and advanceRole.
	 * skillList is the list that skill popups index into.
	 */
	MyData.roleSkill skillData;
	ArrayList<MyData.roleSkill> skillList;
	/**
	 * Opens a modal description of one skill on the top layer. A full-screen tinted touchable
	 * shape blocks taps behind it, and on top sit the skill's icon, attribute image, wrapped text
	 * and an OK button that frees the group. Every switch case builds the same actors; roles and
	 * mounts differ only in the skillList index (id-2 or id).
	 */
	public void initDescribeSkill(int id){
		describeSkill=new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		MyImage skillGround=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER111), 211,87,0);
		MyImage skillIcon=null;
		MyImage skillAttribute=null;
		MyImgButton skillOk=null;
		Label skillText=null;
		if(isRole()){
			// Role slots are numbered by their index in the full skill list, but skillList leaves out
			// ids 25 to 30. The offset of 2 only lines up when the two left-out entries are the
			// first two, which maps slots 2 to 6 onto skillList 0 to 4.
			MyData.roleSkill dlist=skillList.get(id-2);
			switch(id){
			case 2:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 3:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 4:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 5:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 6:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			}
		}else{
			MyData.roleSkill dlist=skillList.get(id);
			switch(id){
			case 0:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 1:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			case 2:skillIcon = new MyImage(
					MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134,
					0);
			skillAttribute=new MyImage(MyAssetsTools.getRegion(dlist.getImgName1()+".png"), 321,134,0);
			skillOk=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),335,316,"skillOk",0);
			skillText=new Label(dlist.getInfo(),new Label.LabelStyle(MyAssets.font,new Color(Color.PURPLE)));
			skillText.setPosition(370, 190);
			break;
			}
		}
		
		// The label wraps within 190 pixels and is anchored top-left, so long text grows downward
		// from (370, 190).
		skillText.setWrap(true);
		skillText.setWidth(190);
		skillText.setAlignment(Align.topLeft);
		describeSkill.addActor(mengban);
		describeSkill.addActor(skillGround);
		describeSkill.addActor(skillIcon);
		describeSkill.addActor(skillAttribute);
		describeSkill.addActor(skillOk);
		describeSkill.addActor(skillText);
		describeSkill.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton){
					/** 播放按键声音 */
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;
					return true;
				}
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Same double-press guard as the other panels; only a single press followed by a
				// release on OK closes the popup.
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;
				
				if ("skillOk".equals(event.getTarget().getName())) {
					describeSkill.free();
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
		GStage.addToLayer(GLayer.top, describeSkill);
	
	}

	/**
	 * 升级(人物和骑宠一起)
	 */
	public void upDateRoleAndMount(boolean isrole){
		// The full-screen actorUp blocks taps while the particles play for 0.85 s. The runnable
		// then charges the cost, raises the level by one, records it for medals, rebuilds both
		// panels from the new level and saves. upIsonce is cleared only at the end of that
		// runnable.
		if(!upIsonce){
			actorUp=new Actor();
			actorUp.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
			GStage.addToLayer(GLayer.top,actorUp);
			
			upIsonce=true;
			
			MyUItools.addActive(5);
			
			upEffectGroup=new GEffectGroup();
			geEx=new GGroupEx();
			GStage.addToLayer(GLayer.sprite,upEffectGroup);
			GStage.addToLayer(GLayer.sprite, geEx);
			if(isrole){
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237, 273, upEffectGroup);//人物升级特效
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235, 86, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221, 251, geEx);//上升特效
				Action detime = Actions.delay(0.85f);
				Action action = Actions.run(new Runnable() {
					@Override
					public void run() {
						touchUpSet=false;
						// Before the upgrade tutorial is finished, role upgrades cost nothing.
						// Once any role's level is above 4, the tutorial is marked done, saved,
						// and the next hint is shown. The check runs before this upgrade's
						// increment: the upgrade from level 4 to 5 does not finish it, but the
						// next upgrade of a level-5 role does.
						if(MyData.teach.isRoleUp()){
							if(rOrm.getUpCostType()==MyConstant.Money.Gold){
								MyData.gameData.addGold(-rOrm.getUpCost());
								MyMenuBar.gold.setNum(MyData.gameData.getGold());			
							}else{
								MyData.gameData.setDiamond(MyData.gameData.getDiamond()-rOrm.getUpCost());
								MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							}
							GRecord.writeRecord(2, MyData.teach);
						}else{
							if(MyData.gameData.getRoleLev()[0]>4||
									MyData.gameData.getRoleLev()[1]>4||
									MyData.gameData.getRoleLev()[2]>4||
									MyData.gameData.getRoleLev()[3]>4||
									MyData.gameData.getRoleLev()[4]>4){
								if(!MyData.teach.isRoleUp()){
									MyData.teach.setRoleUp(true);
									GRecord.writeRecord(2, MyData.teach);
									MyData.teach.teach(818, 30);
								}
							}
						}
						
						// Old panels are freed before initRight and the rebuild below, so the new
						// panels do not stack on the old ones.
						geEx.free();
						actorUp.remove();
						actorUp.clear();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						// The level array is indexed by rOrm.getId(), the same id that initRight
						// stored in roleAndMountId.
						MyData.gameData.getRoleLev()[rOrm.getId()]+=1;
						MyData.medalData.saveMedalData(8, MyData.gameData.getRoleLev()[rOrm.getId()]);
						if(MyLabelText.isStatistical){
							Map<String,Object> upRole=new HashMap<String, Object>();
							String roleName = null;
							switch (roleAndMountId) {
							case 0:
								roleName="\u5927\u5a03";
								break;
							case 1:
								roleName="\u874e\u5b50\u5927\u738b";
								break;
							case 2:
								roleName="\u91d1\u86c7\u5927\u738b";
								break;
							case 3:
								roleName="\u846b\u82a6\u91d1\u521a";
								break;
							case 4:
								roleName="\u8774\u8776\u5c0f\u5996";
								break;
							}
							upRole.put(roleName, "\u4eba\u7269\u7b49\u7ea7"+MyData.gameData.getRoleLev()[roleAndMountId]);
						}
		
						// Rebuilt with the new level and the same advance level, so the bars and
						// costs update.
						initRight(true,
								roleAndMountId,
								MyData.gameData.getRoleLev()[roleAndMountId],
								rOrm.getAdvanceLv());

						initRoleAndMountsRight(false);// 出来右边
						initRoleAndMountsLeft(false);// 出来左边
						GRecord.writeRecord(0,
								MyData.gameData);
						upIsonce = false;
					}
				});
				upEffectGroup.addAction(Actions.sequence(detime, action));
			}else{
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237, 273, upEffectGroup);//坐骑升级特效
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235, 86, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221, 251, geEx);//上升特效
				Action detime = Actions.delay(0.85f);
				Action action = Actions.run(new Runnable() {
					// Mount upgrades always charge, since touchUp checked the balance before
					// starting the upgrade.
					@Override
					public void run() {
						touchUpSet=false;
						geEx.free();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						actorUp.remove();
						actorUp.clear();
						if(rOrm.getUpCostType()==MyConstant.Money.Gold){
							MyData.gameData.addGold(-rOrm.getUpCost());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
						}else{
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-rOrm.getUpCost());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
						}  
						// Mount levels are recorded for medal 9; role levels use medal 8.
						MyData.gameData.getMountLev()[roleAndMountId]+=1;
						MyData.medalData.saveMedalData(9, MyData.gameData.getMountLev()[roleAndMountId]);
						if(MyLabelText.isStatistical){
							Map<String,Object> upMount=new HashMap<String, Object>();
							String mountName = null;
							switch (roleAndMountId) {
							case 0:
								mountName="\u7d2b\u6676\u846b\u82a6";
								break;
							case 1:
								mountName="\u718a\u732b\u80d6\u8fbe";
								break;
							case 2:
								mountName="\u4e1a\u706b\u9e92\u9e9f";
								break;
							}
							upMount.put(mountName, "\u5750\u9a91\u7b49\u7ea7"+MyData.gameData.getMountLev()[roleAndMountId]);
						}
						initRight(false, roleAndMountId,
								MyData.gameData.getMountLev()[roleAndMountId],
								0);
						
						initRoleAndMountsRight(false);// 出来右边
						initRoleAndMountsLeft(false);// 出来左边
						GRecord.writeRecord(0, MyData.gameData);
						upIsonce=false;
					}
				});
				upEffectGroup.addAction(Actions.sequence(detime, action));
			}
		
		}
		
	}
	
	/** 透明按钮 */
	Actor actorAdvance;
	/** 进阶 */
	boolean advanceIsonce=false;
	/**
	 * Opens the advance panel in place of the right panel. It slides rolegroupright out to x 450
	 * and shows the last skill unlocked at the next advance level, the equipment bonuses one
	 * advance level up, a scrolling strip of ranks that drop fragments, the fragment bar, and the
	 * advance button with its gold cost. backWhere makes back close this panel and lets run drop
	 * it on an entry switch. After an advance it is called with false to rebuild in place.
	 */
	public void advanceRole(boolean isAction){
		advanceGroup = new Group();
		backWhere = true;//防止切换
		moveAction(450, 0, rolegroupright,true,1);
		MyImage advanceBlackGround = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67,
				0);
		advanceBlackGround.setTouchable(Touchable.enabled);
		Label getSkillText = new Label("\u83b7\u5f97\u6280\u80fd:",
				new Label.LabelStyle(MyAssets.font, new Color(0x02506bff)));
		getSkillText.setPosition(482, 113);
		Label getSkill1Text = new Label("\u83b7\u5f97\u52a0\u6210:",
				new Label.LabelStyle(MyAssets.font, new Color(0x02506bff)));
		getSkill1Text.setPosition(482, 204);
		int newSkill[];
		// The next level's skill list is shown: advance level 0 shows skill1, 1 shows skill2, and
		// levels 2 and 3 both show skill3. The last entry of that list is taken as the skill
		// gained.
		switch(rOrm.getAdvanceLv()+1){
		case 1:newSkill=rOrm.getSkill1();break;
		case 2:newSkill=rOrm.getSkill2();break;
		case 3:newSkill=rOrm.getSkill3();break;
		default:newSkill=rOrm.getSkill3();break;
		}
		skillData = MyData.roleSkillData.get(newSkill[newSkill.length-1]);
		MyImage advanceImage = new MyImage(MyAssetsTools.getRegion(skillData.getImgName() + "a.png"),
				573,112,0);
		advanceImage.setScale(0.8f);
		Label advanceImageText = new Label(skillData.getInfo(), new Label.LabelStyle(
				MyAssets.font, new Color(0x02506bff)));
		advanceImageText.setPosition(645, 117);
		// 加成
		MyCharacter advanceMyCharacter;
		// The bonus preview uses advanceLv+1 up to level 2; at level 3 it shows the current
		// values. It is always looked up as a role.
		if(rOrm.getAdvanceLv()<=2){
			advanceMyCharacter=MyCharacter.getCharacter(roleAndMountId,rOrm.getLev(),rOrm.getAdvanceLv()+1,true);
		}else{
			advanceMyCharacter=MyCharacter.getCharacter(roleAndMountId,rOrm.getLev(),rOrm.getAdvanceLv(),true);
		}
		MyImage advanceMyCharacterImage1=new MyImage(
				PAK_ASSETS.IMG_CHARACTER142, 572, 202, 0);
		MyImage advanceMyCharacterImage2=new MyImage(
				PAK_ASSETS.IMG_CHARACTER143, 572, 233, 0);
		GNumSprite advanceMyCharacterNum1=new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), advanceMyCharacter.getScorePercentEquip(), "x", 0, 0);
		advanceMyCharacterNum1.setPosition(633, 203);
		GNumSprite advanceMyCharacterNum2=new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), advanceMyCharacter.getCoinPercentEquip(), "x", 0, 0);
		advanceMyCharacterNum2.setPosition(633, 234);
		MyImage advanceMyCharacterTitle=new MyImage(
				PAK_ASSETS.IMG_CHARACTER169, 472, 261, 0);

		 
		// Rank buttons are 68 pixels apart from x 513, clipped to a 272 by 69 window at (507,
		// 287). The drag listener gets debrisRank.length*68 as the content width; for example, 6
		// ranks give 408 pixels of content, 136 more than the window.
		slidingGroup = new GGroupEx();
		slidingClipGroup=new GClipGroup();
		slidingClipGroup.addActor(slidingGroup);
		slidingClipGroup.setClipArea(507, 287, 272, 69);
		
		byte[] debrisRank = MyData.dropRankID.get(roleAndMountId);
		for (int i = 0; i < debrisRank.length; i++) {
			// Rank ids are 1-based, so getRankOpen()[id-1] == 1 marks an open rank. An open rank
			// gets a button that jumps to that rank unless the gesture was a drag. A locked rank
			// is a greyed image, still touchable so touches on it reach the strip's drag listener.
			if (MyData.gameData.getRankOpen()[debrisRank[i] - 1] == 1) {
				MyImgButton slidingButton = new MyImgButton(PAK_ASSETS.IMG_PUBLIC1, i * 68+513, 301, "s", 0);
				
				slidingGroup.addActor(slidingButton);
				
				final byte rankId = debrisRank[i];
				slidingButton.addListener(new InputListener(){

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						/** 播放按键声音 */
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						pressIndex++;
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						
						if (pressIndex > 1) {
							pressIndex = 0;
							return;
						}
						pressIndex = 0;
						
						// MyUItools.isDragged tells a tap from the end of a strip drag, so
						// scrolling the strip does not leave the screen.
						if (!MyUItools.isDragged) {
							goToNeedRank(rankId);
						}
						
						super.touchUp(event, x, y, pointer, button);
					}
					
				});
				
			} else {
				MyImage slidingImage = new MyImage(
						PAK_ASSETS.IMG_PUBLIC1, i * 68+513, 301,
						0);
				slidingImage.setColor(0.5f,0.5f,0.5f,1f);
				slidingImage.setTouchable(Touchable.enabled);
				slidingGroup.addActor(slidingImage);
			}
			GNumSprite sildingNum = new GNumSprite(
					PAK_ASSETS.IMG_NUMBER18, debrisRank[i],
					0, (byte) 4);
			sildingNum.setPosition(i * 68 + 540, 306);
			slidingGroup.addActor(sildingNum);
		}
		
		slidingGroup.addListener(MyUItools.getMoveListener(slidingGroup, debrisRank.length*68, 272, 5f, true));	
		
		MyImgButton advance = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 668, 379, "advanceRole",
				0);

		MyImage advanceRoleImage = null;
		int advanceRoleImageId = 0;
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
			case 0:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC30;
				break;
			case 1:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC29;
				break;
			case 2:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC31;
				break;
			case 3:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC28;
				break;
			case 4:
				advanceRoleImageId = PAK_ASSETS.IMG_PUBLIC32;
				break;
			}
			advanceRoleImage = new MyImage(
					MyAssetsTools.getRegion(advanceRoleImageId), 484, 374,
					0);
		}
		MyImage advanceRoleRightImage1 = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399,
				0);
		MyImage advanceRoleRightImage2 = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403,
				0);
		GNumSprite advanceRoleNumLeft = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
				MyData.gameData.getRoleFrag()[roleAndMountId],
				0, (byte) 4);
		advanceRoleNumLeft.setScale(0.85f);
		advanceRoleNumLeft.setPosition(568, 414);
		MyImage advanceRoleCenter = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405,
				0);
		GNumSprite advanceRoleNumRight = null;
		if (isRole()) {
			// The same fragment bar as in the right panel. totalFrag is not set here; the confirm
			// below uses the value from the last right-panel build.
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				advance.setVisible(true);
				advanceRoleNumRight = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2],
						0, (byte) 4);
				advanceRoleRightImage2.setClipArea(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()
								- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
 
						(float) (MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm
								.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2] ? rOrm
								.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
								: MyData.gameData.getRoleFrag()[roleAndMountId])
								/ rOrm.getAdvance()[MyData.gameData
										.getRoleAdvance()[roleAndMountId] * 2]
								* advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());

			} else {
				advanceRoleNumRight = new GNumSprite(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[4], 0,
						(byte) 4);
				advanceRoleRightImage2
						.setClipArea(
								MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
								MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90)
										.getRegionY()
										- MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90)
												.getRegionHeight(),
								(float) (MyData.gameData
										.getRoleFrag()[roleAndMountId] > rOrm
										.getAdvance()[4] ? rOrm.getAdvance()[4]
										: MyData.gameData
												.getRoleFrag()[roleAndMountId])
										/ rOrm.getAdvance()[4]
										* advanceRoleRightImage2.getWidth(),
								advanceRoleRightImage2.getHeight());
			}

			advanceRoleNumRight.setScale(0.85f);
			advanceRoleNumRight.setPosition(610, 414);
		}
	
		advanceImageText.setWrap(true);
		advanceImageText.setWidth(140);
		advanceImageText.setAlignment(Align.topLeft);
		advanceGroup.addActor(advanceBlackGround);
		advanceGroup.addActor(getSkillText);
		advanceGroup.addActor(getSkill1Text);
		advanceGroup.addActor(advanceImage);
		advanceGroup.addActor(advanceImageText);
		advanceGroup.addActor(advanceMyCharacterImage1);
		advanceGroup.addActor(advanceMyCharacterImage2);
		advanceGroup.addActor(advanceMyCharacterNum1);
		advanceGroup.addActor(advanceMyCharacterNum2);
		advanceGroup.addActor(advanceMyCharacterTitle);
		
		// The shown cost is getAdvance()[advanceLv*2+1]; for example, at advance level 0 it is
		// index 1. At level 3 the max badge replaces the button.
		if(MyData.gameData.getRoleAdvance()[roleAndMountId]!=3){//未满阶时显示进阶按钮和消耗
			advanceGroup.addActor(advance);
			GNumSprite advanceType=new GNumSprite(MyAssetsTools.getRegion(
					PAK_ASSETS.IMG_NUMBER16),rOrm
					.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2+1],".",
					0, 4);
			advanceType.setPosition(615,387);
			advanceGroup.addActor(advanceType);
			MyImage advanceTypeImage=new MyImage(PAK_ASSETS.IMG_PUBLIC17, 549,
					374, 0);
			advanceTypeImage.setScale(0.9f);
			advanceGroup.addActor(advanceTypeImage);
		}else{
			MyImage advance1=new MyImage(PAK_ASSETS.IMG_CHARACTER170, 668,
					379, 0);
			advanceGroup.addActor(advance1);
		}
		advanceGroup.addActor(advanceRoleRightImage1);
		advanceGroup.addActor(advanceRoleRightImage2);
		advanceGroup.addActor(advanceRoleImage);
		advanceGroup.addActor(advanceRoleNumLeft);
		advanceGroup.addActor(advanceRoleCenter);
		advanceGroup.addActor(advanceRoleNumRight);
		
		if(MyData.gameData.getRoleAdvance()[roleAndMountId]!=3){//初始化光环
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(
				advance.getX() + advance.getWidth() / 2,
				advance.getY() + advance.getHeight() / 2, advanceGroup);
		}
		// Unlike the other panels, this listener keeps no pressIndex count; it only ignores
		// pointers other than the first.
		advanceGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					/** 播放按键声音 */
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(event.getPointer()!=0){
					return;
				}
				Actor actor = event.getTarget();
				if (actor.getName().equals("advanceRole")) {
					System.out.println("\u4eba\u7269\u8fdb\u9636");

					// Fragments are checked against totalFrag, and gold against the cost for the
					// current advance level; advancing always costs gold. Both checks run before
					// the advanceIsonce guard.
					if (MyData.gameData.getRoleFrag()[roleAndMountId] < totalFrag) {
						System.out.println("\u788e\u7247\u4e0d\u8db3");
						MyHit.hint("\u788e\u7247\u4e0d\u8db3",Color.WHITE,75);
						return;
					}

					if (MyData.gameData.getGold() < rOrm.getAdvance()[MyData.gameData
							.getRoleAdvance()[roleAndMountId] * 2 + 1]) {
						System.out.println("\u91d1\u5e01\u4e0d\u8db3");
						MyGift.lackOf("\u91d1\u5e01", MyGift.gift.czlb);
						return;
					}
					if(advanceIsonce){
						return;
					}
					actorAdvance=new Actor();
					actorAdvance.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
					// 透明按钮，进阶过程中屏蔽点击
					GStage.addToLayer(GLayer.top,actorAdvance);
					advanceIsonce=true;
					// The advance particles go on the map layer, outside advanceGroup, so they
					// survive the panel being cleared in the runnable.
					GEffectGroup jinJieEffectGroup=new GEffectGroup();
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_DCBAS).create(42, 94, jinJieEffectGroup); 
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_SHUZI).create(630, 229, jinJieEffectGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_DIANJI1).create(637, 268, jinJieEffectGroup);
					GStage.addToLayer(GLayer.map,jinJieEffectGroup);
					// The delay and the rebuild are queued on GameAction and run on the advance
					// button. That button is removed with advanceGroup inside the runnable itself.
					GameAction.clean();
					GameAction.delay(0.6f);
					Action action = Actions.run(new Runnable() {
						@Override
						public void run() {
							backWhere=false;
							rolegroupright.free();
							rolegroupleft.remove();
							rolegroupleft.clear();
							advanceGroup.remove();
							advanceGroup.clear();
							slidingGroup.remove();
							slidingGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
							actorAdvance.remove();
							actorAdvance.clear();
							
							// Gold is charged before the advance level goes up, because the cost
							// index advanceLv*2+1 must still point at the old level. Fragments are
							// then reduced by totalFrag, which the last right-panel build set for
							// the old level. This must happen before initRoleAndMountsRight
							// recomputes it. Example: from level 1 the cost is getAdvance()[3] and
							// the fragments needed are getAdvance()[2].
							MyData.gameData.addGold(-rOrm
									.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2 + 1]);
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyData.gameData.getRoleAdvance()[roleAndMountId] += 1;
							if(MyLabelText.isStatistical){
								Map<String,Object> roleAdvance=new HashMap<String, Object>();
								String advanceName = null;
								switch (roleAndMountId) {
								case 0:
									advanceName="\u5927\u5a03";
									break;
								case 1:
									advanceName="\u874e\u5b50\u5927\u738b";
									break;
								case 2:
									advanceName="\u91d1\u86c7\u5927\u738b";
									break;
								case 3:
									advanceName="\u846b\u82a6\u91d1\u521a";
									break;
								case 4:
									advanceName="\u8774\u8776\u5c0f\u5996";
									break;
								}
								roleAdvance.put(advanceName, "\u89d2\u8272\u9636\u7ea7"+MyData.gameData.getRoleAdvance()[roleAndMountId]);
							}
							MyData.gameData.getRoleFrag()[roleAndMountId] -= totalFrag;// 碎片的更新 
							// With the level raised, initRight reloads stats and the right-panel
							// rebuild sets totalFrag for the new level. The right panel is then
							// placed at x 450, because advanceRole(false) reopens the advance
							// panel in front of it and sets backWhere again.
							initRight(true, roleAndMountId ,rOrm.getLev(),MyData.gameData.getRoleAdvance()[roleAndMountId]);
							initRoleAndMountsRight(false);// 出来右边
							rolegroupright.setPosition(450, 0);
							advanceRole(false);//重新加载进阶界面
							initRoleAndMountsLeft(false);// 出来左边
							GRecord.writeRecord(0,
									MyData.gameData);
							// Cleared last, so a new advance can start only after the rebuild is
							// done.
							advanceIsonce = false;
						}
					});
					GameAction.addAction(action);
					GameAction.setAction(new int[]{0,1}, true);
					GameAction.startAction(advance, true, 1);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The clip group is added on its own, so the rank strip is clipped to its window rather
		// than drawn with the rest of the panel.
		GStage.addToLayer(GLayer.map, advanceGroup);
		GStage.addToLayer(GLayer.map, slidingClipGroup);
		if(isAction){
			advanceGroup.setPosition(450, 0);
			slidingClipGroup.setPosition(450, 0);
			moveAction(0, 0, advanceGroup,true,1);
			moveAction(0, 0, slidingClipGroup,true,1);	
		}

	}
	/** 购买后展示的人物或坐骑 */
	public static Group buyRoleAndMount1;
	/**
	 * buyRoleAndMount3 holds the model and buyRoleAndMount1 wraps it and is the one scaled. The
	 * fields are static because buyAfter is static and its runnable reads them.
	 */
	public static Group buyRoleAndMount3;
	/** 黑背景 */
	public static GShapeSprite mengban ;

	/**
	 * goldordiamond is the upgrade cost currency; buyCost and buyRoleOrMountsType are the purchase
	 * price and its currency. initRight sets all three.
	 */
	MyConstant.Money goldordiamond;
	int buyCost;
	MyConstant.Money buyRoleOrMountsType;
	/**
	 * 收购
	 */
	public void buyRoleOrMount() {
		// Runs after touchUp has checked the balance. The entry is marked owned before the panels
		// are rebuilt, so they show the owned layout. Then the price is deducted, the data is
		// saved, and the hint and the buyAfter popup are shown. Role 0 has no case, so buying it
		// shows neither.
		if (isRole()) {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			MyData.gameData.getRolePurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);// 出来右边
			initRoleAndMountsLeft(false);// 出来左边
			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()
						- rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}
			GRecord.writeRecord(0, MyData.gameData);

			switch (roleAndMountId) {
			case 1:
				MyHit.hint("\u83b7\u5f97\u874e\u5b50\u5927\u738b",Color.WHITE,50);
				buyAfter(true,1);
				break;
			case 2:
				MyHit.hint("\u83b7\u5f97\u91d1\u86c7\u5927\u738b",Color.WHITE,50);
				buyAfter(true,2);
				break;
			case 3:
				MyHit.hint("\u83b7\u5f97\u846b\u82a6\u91d1\u521a",Color.WHITE,50);
				buyAfter(true,3);
				break;
			case 4:
				MyHit.hint("\u83b7\u5f97\u8774\u8776\u5c0f\u5996",Color.WHITE,50);
				buyAfter(true,4);
				break;
			}
		} else {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			MyData.gameData.getMountPurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);// 出来右边
			initRoleAndMountsLeft(false);// 出来左边
			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()
						- rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}
			GRecord.writeRecord(0, MyData.gameData);
			

			switch (roleAndMountId) {
			case 0:
				MyHit.hint("\u83b7\u5f97\u7d2b\u91d1\u846b\u82a6",Color.WHITE,50);
				buyAfter(false,0);
				break;
			case 1:
				MyHit.hint("\u83b7\u5f97\u718a\u732b\u80d6\u8fbe",Color.WHITE,50);
				buyAfter(false,1);
				break;
			case 2:
				MyHit.hint("\u83b7\u5f97\u4e1a\u706b\u9e92\u9e9f",Color.WHITE,50);
				buyAfter(false,2);
				break;
			}
		}
	}

	/**
	 * Leaves this screen for the screen of the given rank id.
	 */
	public void goToNeedRank(byte id) {
		setScreen(new MyGourdLegendTarget(id));
	}
	
	/**
	 * 执行buyRoleOrMount的程序进行
	 * @param isRoleAndMount 真为人物，假为坐骑
	 * @param rolesAndMounts 记录人物或坐骑的编号
	 */
	public static void buyAfter(boolean isRoleAndMount,int rolesAndMounts){
		// Does nothing while MyGamePlayData.isPlay is set. Otherwise it puts a tinted full-screen
		// blocker and the model at (424, 240) on the most layer. The group scales from 0 to 1 in
		// 0.3 s, holds for 1 s, scales back to 0 in 0.3 s, and then both are removed, about 1.6 s
		// in all.
		if(MyGamePlayData.isPlay){
			return;
		}
		
		Player roleMount;
		if(isRoleAndMount){
			roleMount = MyUItools.getRoleSpine(rolesAndMounts);
			MyUItools.playRoleSound(rolesAndMounts);//播放人物语音
		}else{
			roleMount = MyUItools.getMountSpine(rolesAndMounts);
		}
		buyRoleAndMount1= new Group();
		buyRoleAndMount3=new GGroupEx();
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.most,mengban);
		roleMount.setPosition(424,240);
		buyRoleAndMount3.addActor(roleMount);
		buyRoleAndMount1.addActor(buyRoleAndMount3);
		GStage.addToLayer(GLayer.most,buyRoleAndMount1);
		// The origin equals the model's position, so the scale grows from and shrinks into the
		// model rather than the screen corner.
		buyRoleAndMount1.setOrigin(424,240);
		buyRoleAndMount1.setScale(0);
		Action scale1 = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		Action deltime = Actions.delay(1f);
		Action scale2 = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action removeAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				buyRoleAndMount1.remove();
				buyRoleAndMount1.clear();
				mengban.remove();
				mengban.clear();
			}
		});
		buyRoleAndMount1.addAction(Actions.sequence(scale1,deltime,scale2,removeAction));
	}
}
