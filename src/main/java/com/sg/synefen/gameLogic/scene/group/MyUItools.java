/*
 * Gathers static helpers that the screens share. The role and mount tables are indexed by id,
 * roles 0 to 4 and mounts 0 to 2, and an id outside them throws ArrayIndexOutOfBoundsException.
 * Screen shake works in two steps: toShakeScreen stores a strength and a frame count, and
 * screenShake, called every frame, spends them. The move listener and isDragged together keep a
 * drag from also counting as a tap.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

/**
 * Helpers shared by the screens: role and mount skeletons, fragment names, drag scrolling, screen
 * shake, resuming the paused layers and the daily activity points.
 */
public class MyUItools {

	/** True once the current drag of a move listener went past its threshold; a tap then is ignored. */
	public static boolean isDragged;
	private static final int[] ROLE_SPINE = { PAK_ASSETS.SPINE_HULUWA01, PAK_ASSETS.SPINE_XIEZIJING,
			PAK_ASSETS.SPINE_SHEJING, PAK_ASSETS.SPINE_XIAOJINGANG, PAK_ASSETS.SPINE_XIAOHUDIE };
	private static final int[] MOUNT_SPINE = { PAK_ASSETS.SPINE_ZQHULU, PAK_ASSETS.SPINE_ZQXIONGMAO, PAK_ASSETS.SPINE_ZQQILIN };
	private static final int[] ROLE_SOUND = { PAK_ASSETS.SOUND_HONG_GAMESTART_1, PAK_ASSETS.SOUND_XIE_GAMESTART_1,
			PAK_ASSETS.SOUND_SHE_GAMESTART_1, PAK_ASSETS.SOUND_BAI_GAMESTART_1, PAK_ASSETS.SOUND_DIE_GAMESTART_1 };
	private static final int[] FORG_IMAGE = { PAK_ASSETS.IMG_PUBLIC30, PAK_ASSETS.IMG_PUBLIC29, PAK_ASSETS.IMG_PUBLIC31,
			PAK_ASSETS.IMG_PUBLIC28, PAK_ASSETS.IMG_PUBLIC32 };
	private static final String[] FORG_NAME = { "大娃碎片", "蝎子大王碎片", "金蛇大王碎片", "葫芦金刚碎片", "小蝴蝶碎片" };
	/**
	 * These values are shared by every shake, so a new toShakeScreen call replaces a shake that is
	 * still running.
	 */
	private static int shakePower, shakeTimes;

	public static Player getRoleSpine(int roleId) {
		// Both role and mount skeletons loop their State.animation and are flipped for the stage.
		return Player.createPlayer(PAK_ASSETS.SPINE_NAME[ROLE_SPINE[roleId]], true, State.animation, true);
	}

	public static Player getMountSpine(int mountId) {
		return Player.createPlayer(PAK_ASSETS.SPINE_NAME[MOUNT_SPINE[mountId]], true, State.animation, true);
	}

	/** Plays the role's voice line. */
	public static void playRoleSound(int roleId) {
		GSound.playSound(ROLE_SOUND[roleId]);
	}

	/** Image name of a role's fragment, for MyAssetsTools.getRegion(String). */
	public static String getForgImgName(int roleId) {
		return PAK_ASSETS.imageNameStr[FORG_IMAGE[roleId]];
	}

	public static String getForgName(int roleId) {
		return FORG_NAME[roleId];
	}

	/** Adds daily activity points (upgrades, purchases and starts give them). */
	public static void addActive(int points) {
		// No upper limit is applied here; the sum is stored straight into MyData.gameData.
		MyData.gameData.setActive(MyData.gameData.getActive() + points);
	}

	/** Resumes the layers that MyFail.setPause() stopped. */
	public static void setALLRun() {
		// Only the bottom, map and sprite layers are resumed. The top layer keeps whatever pause
		// state it already has.
		GStage.getLayer(GLayer.bottom).setPause(false);
		GStage.getLayer(GLayer.map).setPause(false);
		GStage.getLayer(GLayer.sprite).setPause(false);
		MyFail.isPause = false;
	}

	/** Shakes the screen by up to power pixels for the given number of frames. */
	public static void toShakeScreen(int power, int times) {
		shakePower = power;
		shakeTimes = times;
	}

	/** Called every frame by the screens that shake. */
	public static void screenShake() {
		Actor root = GStage.getStage().getRoot();
		if (shakeTimes > 0) {
			shakeTimes--;
			// Example: power 5 and times 10 move the root to a random offset between -5 and 5 on
			// both axes for 10 frames. The next call after that puts it back at 0, 0.
			root.setPosition(MathUtils.random(-shakePower, shakePower), MathUtils.random(-shakePower, shakePower));
		} else {
			root.setPosition(0, 0);
		}
	}

	/**
	 * Drags target along one axis, kept within [viewLen - contentLen, 0]; a move beyond threshold
	 * sets isDragged.
	 */
	public static InputListener getMoveListener(final Actor target, final float contentLen, final float viewLen,
			final float threshold, final boolean horizontal) {
		return new InputListener() {
			float start, from;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				start = horizontal ? event.getStageX() : event.getStageY();
				from = horizontal ? target.getX() : target.getY();
				// isDragged is static, so each new press clears it for every move listener.
				isDragged = false;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The distance is measured from the press, not from the last drag event, so the
				// target follows the finger without drifting.
				float d = (horizontal ? event.getStageX() : event.getStageY()) - start;
				if (Math.abs(d) > threshold) {
					isDragged = true;
				}
				if (isDragged) {
					// Example: content 1000 long in a view 848 long keeps the position between
					// -152 and 0. Content shorter than the view stays at 0.
					float to = MathUtils.clamp(from + d, Math.min(0, viewLen - contentLen), 0);
					if (horizontal) {
						target.setX(to);
					} else {
						target.setY(to);
					}
				}
			}
		};
	}
}
