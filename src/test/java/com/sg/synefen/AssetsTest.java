/*
 * Tests that the asset helpers work over the placeholder assets. Images must resolve by id or by
 * name to the same flipped AtlasRegion. Particles must attach to their parent and leave it when
 * done. Every spine skeleton and boss animation must load and draw, and sound and music must
 * follow the switches in the save. The last test swaps GSound's private music for a mock through
 * reflection and runs MyLoadAssets twice.
 */
package com.sg.synefen;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;
import com.sg.synefen.gameLogic.scene2.MyLoadAssets;

import java.lang.reflect.Field;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/** Image look-up, particles, animations, spine and sounds over the placeholder assets. */
public class AssetsTest extends GameTest {

	@Test
	public void regionByIdAndNameIsOneFlippedRegionOfItsPack() {
		AtlasRegion button = MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0);
		// The id and the file name give the very same region object, not just an equal one.
		assertSame(button, MyAssetsTools.getRegion("button0.png"));
		assertSame(button, MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0));
		assertEquals("button0", button.name);
		assertTrue(button.isFlipY());
		// A flipped region's y is its bottom edge, so this checks that button0 starts at the top
		// row of its texture.
		assertEquals(0, button.getRegionY() - button.getRegionHeight());
		// the last id of a pack row and the first loose image
		assertEquals("button9", MyAssetsTools.getRegion(122).name);
		assertNotSame(button.getTexture(), MyAssetsTools.getRegion(831).getTexture());
		assertTrue(MyAssetsTools.getRegion("1.png").isFlipY());
		assertEquals(848, MyAssetsTools.getRegion("1.png").getRegionWidth());
		// The message names the image, so a failure points to the missing file.
		for (int i = 0; i < PAK_ASSETS.IMG_LEN; i++) {
			assertNotNull(PAK_ASSETS.imageNameStr[i], MyAssetsTools.getRegion(i));
		}
	}

	@Test
	public void loadingGivesTheFlippedFontAndMapObjects() {
		// Gives the queued loads time to finish before the font and atlas are read.
		seconds(3.5f);
		assertTrue(MyAssets.font.isFlipped());
		assertTrue(MyAssets.mapObjectsAtlas.findRegion("sj5").isFlipY());
	}

	@Test
	public void particleSpriteJoinsItsParentAndFreesOnce() {
		Group parent = new Group();
		GParticleSprite sprite = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_LOGONS).create(3, 4, parent);
		assertSame(parent, sprite.getParent());
		assertEquals(3, sprite.getX(), 0);
		sprite.setScale(0.6f);
		// a placeholder effect has no emitter, so it is complete at its first step
		parent.act(0.1f);
		assertNull(sprite.getParent());
		// Called after the sprite has already left its parent; the test expects no failure from
		// that.
		sprite.free();
		for (int i = 0; i < PAK_ASSETS.UIPARTICLE_NAME.length; i++) {
			assertNotNull(MyParticleTools.getUIp(i));
		}
		for (int i = 0; i < PAK_ASSETS.GAMEPARTICLE_NAME.length; i++) {
			assertNotNull(MyParticleTools.getGAp(i));
		}
	}

	@Test
	public void spinePlayerDrawsItsSkeletonStandingOnItsPosition() {
		for (String name : PAK_ASSETS.SPINE_NAME) {
			Player player = Player.createPlayer(name, true, State.animation, true);
			player.setPosition(424, 240);
			player.act(0.1f);
			Batch batch = mock(Batch.class);
			player.draw(batch, 1);
			ArgumentCaptor<float[]> vertices = ArgumentCaptor.forClass(float[].class);
			// Exactly one quad is drawn: 20 floats, which are four corners of five floats each.
			verify(batch).draw(any(Texture.class), vertices.capture(), eq(0), eq(20));
			// y of the four corners: the box rises from the root, upwards on the y-down stage
			for (int v = 1; v < 20; v += 5) {
				assertTrue(name, vertices.getValue()[v] <= 240 && vertices.getValue()[v] >= 240 - 96);
			}
		}
	}

	@Test
	public void animationsPlayTheirNamedAction() {
		MyPoolSprite flag = MyPoolSprite.getInstance(PAK_ASSETS.ANIMATION_NAME[19], "flag", 9400, 416, null, 100);
		assertEquals(9400, flag.getX(), 0);
		Batch batch = mock(Batch.class);
		flag.act(0.5f);
		flag.draw(batch, 1);
		// The 64 by 32 flag is drawn at its position minus half its size, so it is centred on
		// (9400, 416).
		verify(batch).draw(same(MyAssets.mapObjectsAtlas.findRegion("flag")), eq(9400 - 32f), eq(416 - 16f),
				anyFloat(), anyFloat(), eq(64f), eq(32f), eq(1f), eq(1f), eq(0f));
		for (String boss : MyRank.bossName) {
			// Passes if every boss's move animation loads without throwing.
			new GSimpleAnimation(boss + ".json", "move", (byte) 2, false);
		}
	}

	@Test
	public void soundsFollowTheSoundSwitch() {
		Audio audio = Gdx.audio;
		// Returns mocks for everything, so newSound can be counted; the finally restores the real
		// audio for later tests.
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		try {
			MyData.gameData.setSound(false);
			GSound.playSound(0);
			verify(Gdx.audio, never()).newSound(any());
			MyData.gameData.setSound(true);
			GSound.playSound(0);
			verify(Gdx.audio).newSound(any());
		} finally {
			Gdx.audio = audio;
		}
		// Runs with the real audio again; it only has to complete without error.
		GSound.playMusic();
		GSound.pauseMusic();
		for (String name : PAK_ASSETS.SOUND_NAME) {
			assertTrue(name, Gdx.files.internal(PAK_ASSETS.SOUND_PATH + name).exists());
		}
	}

	@Test
	public void theMusicPlaysFromTheStartUnlessSwitchedOff() throws Exception {
		Field field = GSound.class.getDeclaredField("music");
		field.setAccessible(true);
		Music music = mock(Music.class);
		// The field is static, so null is passed as the target.
		field.set(null, music);
		for (boolean on : new boolean[] { false, true }) {
			MyData.gameData.setMusic(on);
			// Saved so that MyData.load, inside MyLoadAssets, reads this switch value.
			GRecord.writeRecord(0, MyData.gameData);
			GMain.setScreen(new MyLoadAssets());
			frames(2);
		}
		// Once over both passes: the pass with music off never called play.
		verify(music, times(1)).play();
	}
}
