/*
 * Builds the ready screen of an endless run. init first sets the shared MyGamePlayData mode
 * fields, then stacks the background, a menu bar, the item shop and the loadout panel with its
 * start button on the stage layers. Each way out goes through setScreen. Before the shop or a
 * choice screen opens, face() records in MyInterfaceControl the screen to come back to. back and
 * start are protected so MyGourdLegendReady can reuse the same layout.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyItemBuy;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

/**
 * 无尽模式准备界面: the items for sale (MyItemBuy) on the left, the role, mount and pet in use
 * (MyAddition) on the right with the start button. MyGourdLegendReady builds on it.
 */
public class MyEndLessReady extends GScreen {

	/**
	 * Always endLess from the public constructor; a subclass may pass GourdLegend, which changes
	 * face() and what MyItemBuy shows.
	 */
	private final MyConstant.ModeType modeType;

	/**
	 * For GourdLegend this is whatever MyGamePlayData.playMode held when the subclass was
	 * constructed.
	 */
	private final MyConstant.PlayMode playMode;

	/** The ready screen of an endless mode: EndlessBill or EndlessFont. */
	public MyEndLessReady(MyConstant.PlayMode playMode) {
		this(MyConstant.ModeType.endLess, playMode);
	}

	protected MyEndLessReady(MyConstant.ModeType modeType, MyConstant.PlayMode playMode) {
		this.modeType = modeType;
		this.playMode = playMode;
	}

	@Override
	public void init() {
		// Set before MyItemBuy is built: it locks a row and picks its numbers by the mode.
		MyGamePlayData.modeType = modeType;
		// Every run started from here uses the ground map, whatever map was used before.
		MyGamePlayData.mapType = MyConstant.MapType.ground;
		MyGamePlayData.playMode = playMode;

		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0));
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				back();
			}

			@Override
			public void goShop(int id) {
				// Must be recorded before setScreen, so the shop returns to this ready screen.
				MyInterfaceControl.lastFaceToshop = face();
				setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);
		GStage.addToLayer(GLayer.map, new MyItemBuy());

		// Starts from the loadout saved in gameData, so choices made on the choice screens show up
		// on return.
		MyAddition addition = new MyAddition(MyData.gameData.getRoleSelectId(), MyData.gameData.getMountSelectId(),
				MyData.gameData.getPetSelectId()) {
			@Override
			public void roleButton() {
				toChoice(new MyCharacterChoice(true));
			}

			@Override
			public void petButton() {
				toChoice(new MyPetChoice());
			}

			@Override
			public void mountButton() {
				toChoice(new MyCharacterChoice(false));
			}
		};
		// Same place as the inferno's fixed loadout (MyInfernoReady).
		addition.setPosition(340, 0);
		GStage.addToLayer(GLayer.map, addition);

		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 140, 400, "begin", 0);
		// touchDown returns true so this listener also receives touchUp: the click sounds on press
		// and start() runs on release.
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				start();
			}
		});
		// Child of the loadout panel, not of a layer, so (140, 400) is measured from the panel's
		// (340, 0).
		addition.addActor(begin);
	}

	/** The screen that the shop, role and pet screens come back to. */
	private MyConstant.MyInterface face() {
		// A gourd legend screen always returns to GeneralModeTarget, whatever its playMode. An
		// endless one returns to its own ready screen, e.g. EndlessFont gives EndLessFontReady.
		if (modeType == MyConstant.ModeType.GourdLegend) {
			return MyConstant.MyInterface.GeneralModeTarget;
		}
		return playMode == MyConstant.PlayMode.EndlessBill ? MyConstant.MyInterface.EndLessBillReady
				: MyConstant.MyInterface.EndLessFontReady;
	}

	/**
	 * Shared by the three loadout buttons: it records the return screen first, then opens the
	 * role, mount or pet choice.
	 */
	private void toChoice(GScreen choice) {
		MyInterfaceControl.lastFaceToRoleOrPet = face();
		setScreen(choice);
	}

	/** Back to where the endless modes are entered. */
	protected void back() {
		setScreen(new MyActivityCenter());
	}

	/** The endless run. */
	protected void start() {
		setScreen(new MyRank());
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
