/*
 * Exercises the engine layer under the shared headless setup. It covers the start-up hand-off
 * between screens and the way GScreen.setScreen waits until the end of a frame to switch. It also
 * covers GameAction's queued steps, GRecord's numbered records and GClipGroup's clip rectangle
 * checked against the mocked GL.
 */
package com.sg.synefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.scene2.MyLoadAssets;
import com.sg.synefen.gameLogic.scene2.MyLoading;

import org.junit.Test;

public class EngineTest extends GameTest {

	@Test
	public void loadingHandsOverToLoadAssetsAfterTheLogo() {
		// create runs again on the instance from setup, so the test watches the loading screen
		// from its start.
		main.create();
		assertTrue(screen() instanceof MyLoading);
		// After 2.5 s (75 frames) the loading screen is still up; within the next 30 frames it
		// must give way.
		seconds(2.5f);
		assertTrue(screen() instanceof MyLoading);
		for (int i = 0; i < 30 && screen() instanceof MyLoading; i++) {
			frames(1);
		}
		assertTrue(screen() instanceof MyLoadAssets);
	}

	@Test
	public void setScreenDisposesClearsAndInitsAtTheEndOfTheFrame() {
		final StringBuilder log = new StringBuilder();
		class Screen extends GScreen {
			final String name;
			Screen(String name) {
				this.name = name;
			}
			public void init() {
				log.append("init ").append(name).append(';');
				// Each init adds one actor to the ui layer, so a single child at the end shows the
				// layer was cleared between a's dispose and b's init.
				GStage.addToLayer(GLayer.ui, new Actor());
			}
			public void run() {
			}
			public void dispose() {
				log.append("dispose ").append(name).append(';');
			}
		}
		Screen a = new Screen("a");
		screen().setScreen(a);
		frames(1);
		assertSame(a, screen());
		a.setScreen(new Screen("b"));
		// setScreen only records the next screen; the current one stays until the frame ends.
		assertSame(a, screen());
		frames(1);
		assertEquals("init a;dispose a;init b;", log.toString());
		assertEquals(1, GStage.getLayer(GLayer.ui).getChildren().size);
	}

	@Test
	public void gameActionRunsTheStepsInOrderTheGivenTimes() {
		Actor actor = new Actor();
		final int[] runs = new int[1];
		GameAction.clean();
		GameAction.moveTo(100, 50, 0.1f);
		GameAction.addAction(Actions.run(new Runnable() {
			public void run() {
				runs[0]++;
			}
		}));
		// The asserts expect the move, then the run step, then the rotation, with the whole
		// sequence played twice because of the count of 2 passed to startAction.
		GameAction.setAction(new int[] { 0, 1 }, true);
		GameAction.rotateTo(90, 0.1f);
		GameAction.startAction(actor, true, 2);
		actor.act(0.05f);
		// Half of the 0.1 s move has passed, so x is 50 of the target 100.
		assertEquals(50, actor.getX(), 0.01f);
		assertEquals(0, runs[0]);
		for (int i = 0; i < 10; i++) {
			actor.act(0.05f);
		}
		// Eleven steps of 0.05 s cover both passes with time to spare, and the finished action
		// must have removed itself from the actor.
		assertEquals(2, runs[0]);
		assertEquals(100, actor.getX(), 0.01f);
		assertEquals(90, actor.getRotation(), 0.01f);
		assertEquals(0, actor.getActions().size);
	}

	@Test
	public void recordIsReadBackAsWritten() {
		// A record never written in this temp folder reads as false.
		assertFalse(GRecord.readRecord(5, dis -> dis.readInt()));
		GRecord.writeRecord(5, dos -> {
			dos.writeInt(42);
			dos.writeUTF("name");
		});
		// An array, so the lambda can hand the values back out.
		final Object[] back = new Object[2];
		assertTrue(GRecord.readRecord(5, dis -> {
			back[0] = dis.readInt();
			back[1] = dis.readUTF();
		}));
		assertEquals(42, back[0]);
		assertEquals("name", back[1]);
	}

	@Test
	public void clipAreaIsInTheGroupsCoordinatesOnTheYDownStage() {
		GClipGroup clip = new GClipGroup();
		clip.setPosition(100, 0);
		clip.setClipArea(250, 128, 513, 311);
		Actor content = new Actor();
		content.setSize(848, 480);
		clip.addActor(content);
		GStage.addToLayer(GLayer.most, clip);
		frames(1);
		// the window's scissor counts y upwards from its bottom edge: 480 - 128 - 311
		verify(Gdx.gl).glScissor(350, 41, 513, 311);
		// Hits are clipped too: local x 251 lies inside the area that starts at 250, and 249 lies
		// just outside, although the content covers both points.
		assertSame(content, clip.hit(251, 200, true));
		assertSame(null, clip.hit(249, 200, true));
	}
}
