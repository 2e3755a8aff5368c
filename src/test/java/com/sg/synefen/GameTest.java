/*
 * Every test class extends this base, so each test gets a new GMain and a new save folder while
 * the headless application is built only once. The GL and Graphics mocks are installed again
 * before each test so shader setup passes and every frame has the same length. The helpers turn
 * seconds, taps and actor names into render calls and stage touches on the test's own thread.
 */
package com.sg.synefen;

import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.abc.PlatformSdk;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

import java.nio.IntBuffer;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.Before;

/**
 * Base of the tests: the headless backend with a mocked GL, a fresh default save in a temp folder,
 * the payment stand-in as the start sets it, and GMain started and run up to the main menu, then
 * driven frame by frame (1/30 s each) on the test's thread.
 */
public abstract class GameTest {

	/**
	 * Static, so the headless application is created once for the whole run; later tests reuse the
	 * Gdx.files and Gdx.input it set up.
	 */
	private static boolean started;
	protected GMain main;

	@Before
	public void startGame() throws Exception {
		if (!started) {
			new HeadlessApplication(new ApplicationAdapter() {});
			started = true;
		}
		GL20 gl = mock(GL20.class);
		// Nonzero handles and a success status let shader compiling and linking pass with no real
		// GL.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(inv -> {
			((IntBuffer) inv.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(inv -> {
			((IntBuffer) inv.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		// A fixed 1/30 s delta makes each render call advance exactly one game frame.
		when(graphics.getDeltaTime()).thenReturn(1 / 30f);
		when(graphics.getWidth()).thenReturn(GMain.screenWidth);
		when(graphics.getHeight()).thenReturn(GMain.screenHeight);
		when(graphics.getBackBufferWidth()).thenReturn(GMain.screenWidth);
		when(graphics.getBackBufferHeight()).thenReturn(GMain.screenHeight);
		Gdx.graphics = graphics;
		// A new folder per test, so each test starts from a default save.
		GRecord.folder = Gdx.files.absolute(Files.createTempDirectory("record").toString());
		GMain.payInter = new PlatformSdk();
		main = new GMain();
		main.create();
		main.resize(GMain.screenWidth, GMain.screenHeight);
		// Waits up to 300 frames (10 s) for the main menu and stops as soon as it appears; the
		// loop does not fail if the menu never comes.
		for (int i = 0; i < 300 && !(screen() instanceof MyMainMenu); i++) {
			frames(1);
		}
	}

	/** Opens the main menu; a named player who signed in today sees it bare. */
	protected void openMenu(boolean bare) {
		if (bare) {
			MyData.gameData.setPlayerName("me");
			// Record 3 gets an int 0 and today's epoch day; with a name set, the menu then opens
			// with nothing shown over it.
			GRecord.writeRecord(3, dos -> {
				dos.writeInt(0);
				dos.writeLong(LocalDate.now().toEpochDay());
			});
		}
		GMain.setScreen(new MyMainMenu());
		// Half a second, 15 frames, for the switch and the menu's opening.
		seconds(0.5f);
	}

	/** Runs n frames. */
	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			main.render();
		}
	}

	/** Runs frames for the given game seconds. */
	protected void seconds(float s) {
		// Rounded to whole frames: 0.5 s gives 15 frames and 2.2 s gives 66.
		frames(Math.round(s * 30));
	}

	protected GScreen screen() {
		return GMain.getScreen();
	}

	/** A finger's tap at stage point (x, y), then one frame. */
	protected void tap(float x, float y) {
		Stage stage = GStage.getStage();
		stage.touchDown((int) x, (int) y, 0, 0);
		stage.touchUp((int) x, (int) y, 0, 0);
		frames(1);
	}

	/** Taps the actor of that name in the group where the stage takes its touch. */
	protected void press(Group in, String name) {
		Stage stage = GStage.getStage();
		Actor a = in.findActor(name);
		// Tries the centre, then the origin, then points left of and below the origin, for actors
		// drawn away from their bounds. A 100×40 actor is tried at (50,20), (0,0), (-50,20) and
		// (0,-20), and the first point where the stage's hit returns the actor itself is tapped.
		for (float[] f : new float[][] { { 0.5f, 0.5f }, { 0, 0 }, { -0.5f, 0.5f }, { 0, -0.5f } }) {
			Vector2 p = a.localToStageCoordinates(new Vector2(f[0] * a.getWidth(), f[1] * a.getHeight()));
			if (stage.hit(p.x, p.y, true) == a) {
				tap(p.x, p.y);
				return;
			}
		}
		// Reached when no tried point hits the actor, for example when another actor covers it.
		fail(name + " takes no touch");
	}

	protected void press(String name) {
		// Searches the whole stage.
		press(GStage.getStage().getRoot(), name);
	}
}
