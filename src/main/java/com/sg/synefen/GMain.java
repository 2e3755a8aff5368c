/*
 * Runs the game loop on one 848x480 stage whose camera has y pointing down, and switches between
 * GScreen objects. create builds the stage, gives it to GStage for its layers and installs
 * MyLoading at once. After that, a screen only asks for a change through setScreen, and render
 * carries it out after the current screen's run. The old screen is disposed and the layers cleared
 * before the new screen's init. pause writes the three save records once game data exists.
 */
package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyLoading;

/**
 * The game's application: owns the stage (848x480, y down) and the current screen, opens
 * MyLoading first, and saves the records when the game is left.
 */
public class GMain extends ApplicationAdapter {

	public static final int screenWidth = 848;
	public static final int screenHeight = 480;
	/** The platform's payment and service SDK; the start sets it. */
	public static PayInterface payInter;

	private static GScreen screen;
	private static GScreen nextScreen;
	private Stage stage;

	@Override
	public void create() {
		OrthographicCamera camera = new OrthographicCamera();
		// true makes y grow downwards, which is why atlas regions, fonts and particle effects are
		// flipped when they are loaded.
		camera.setToOrtho(true, screenWidth, screenHeight);
		stage = new Stage(new StretchViewport(screenWidth, screenHeight, camera));
		Gdx.input.setInputProcessor(stage);
		GStage.init(stage);
		screen = null;
		nextScreen = null;
		setScreen(new MyLoading());
		// Installs MyLoading at once, before the first render, so that screen is not null from the
		// first frame.
		changeScreen();
	}

	public static void setScreen(GScreen next) {
		nextScreen = next;
	}

	public static GScreen getScreen() {
		return screen;
	}

	private static void changeScreen() {
		// The request is taken and cleared first, so a setScreen called from the new screen's init
		// survives until the next frame.
		GScreen next = nextScreen;
		nextScreen = null;
		if (screen != null) {
			screen.dispose();
		}
		GStage.clearAllLayers();
		screen = next;
		screen.init();
	}

	@Override
	public void render() {
		// Caps the frame time at 0.05 s. After a stall of 0.3 s, actions advance by only 0.05 s
		// instead of jumping ahead.
		float delta = Math.min(Gdx.graphics.getDeltaTime(), 1 / 20f);
		stage.act(delta);
		if (screen != null) {
			screen.run();
		}
		// The change waits until after run, so a screen can ask for it in the middle of its run
		// and still finish that run.
		if (nextScreen != null) {
			changeScreen();
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	/** The host calls it when the window is left and before it closes: the records are saved. */
	@Override
	public void pause() {
		// Nothing is written before game data exists. Indices 0, 1 and 2 hold gameData, medalData
		// and teach, and reads must use the same indices.
		if (MyData.gameData != null) {
			GRecord.writeRecord(0, MyData.gameData);
			GRecord.writeRecord(1, MyData.medalData);
			GRecord.writeRecord(2, MyData.teach);
		}
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
