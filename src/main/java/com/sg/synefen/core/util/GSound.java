/*
 * Plays short effects and one looping background track through libGDX audio, creating each Sound
 * on first use and keeping it in an array indexed like SOUND_NAME.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * Sound effects by SOUND_ index, each loaded on first use, and the background music.
 */
public class GSound {

	private static final Sound[] sounds = new Sound[PAK_ASSETS.SOUND_NAME.length];
	private static Music music;

	/** Plays the effect unless the sound switch of the settings is off. */
	public static void playSound(int soundIdx) {
		// The setting is read on every call, so switching sound off takes effect at once; gameData
		// must already be loaded.
		if (!MyData.gameData.isSound()) {
			return;
		}
		if (sounds[soundIdx] == null) {
			sounds[soundIdx] = Gdx.audio
					.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[soundIdx]));
		}
		// Once created, a Sound is reused for every later play of that index.
		sounds[soundIdx].play();
	}

	/** Starts or resumes the background music, looped. */
	public static void playMusic() {
		if (music == null) {
			music = Gdx.audio
					.newMusic(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[PAK_ASSETS.SOUND_BG3]));
			music.setLooping(true);
		}
		// On paused music, play resumes from where pauseMusic stopped it.
		music.play();
	}

	public static void pauseMusic() {
		if (music != null) {
			music.pause();
		}
	}
}
