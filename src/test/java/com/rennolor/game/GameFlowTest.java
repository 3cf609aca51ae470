/*
 * Tests of the screens around play, driven through GameActivity with the taps, keys and preference
 * helpers of GameStart. The states seen here are 9 for loading, 0 for the menu, 8 for level
 * select, 5, 7 for the target screen, 1 for play and 6 for the shop. levelSelect is public and
 * targetScreen has package access, so other test classes use them to reach those screens. Audio
 * flags and slot progress are checked both in GameView's statics and in the stored preferences.
 */
package com.rennolor.game;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.game.level.GoldLevel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screens around play, driven through GameActivity with taps and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameFlowTest {
	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	/** Main menu → chest → classic → level select (state 8). */
	public static void levelSelect() throws InterruptedException {
		menu();
		// The chest at (612, 330) opens the mode choice, where (300, 280) picks classic.
		tap(612, 330);
		tap(300, 280);
		waitFor(() -> GameView.gameState == 8, 3000);
	}

	/** A new game in slot 1, up to the target screen (state 7). */
	static void targetScreen() throws InterruptedException {
		levelSelect();
		// The upper half of an empty slot 1 starts a new game.
		tap(138, 272);
		waitFor(() -> GameView.gameState == 7, 5000);
	}

	@Test
	public void loadingScreenCountsDownToTheMenuWithTheSavedAudioFlags() throws InterruptedException {
		// Both audio flags are stored as off before launch, so the menu must take its flags from
		// preferences.
		prefs().edit().putBoolean("isPlay", false).putBoolean("isSound", false).commit();
		launch();
		assertEquals(9, GameView.gameState);
		waitFor(() -> GameView.gameState == 0, 10000);
		// The short wait gives endScene time to become ready after the state switches to the menu.
		waitMs(300);
		assertTrue(GameView.endScene.ready);
		assertFalse(GameView.musicOn);
		assertFalse(GameView.soundOn);
	}

	@Test
	public void infoPanelTogglesSoundAndMusicAndStoresThem() throws InterruptedException {
		menu();
		// (632, 432) opens the info panel. (490, 240) toggles sound and (490, 300) toggles music,
		// and each toggle is stored at once.
		tap(632, 432);
		tap(490, 240);
		assertFalse(GameView.soundOn);
		assertFalse(prefs().getBoolean("isSound", true));
		tap(490, 300);
		assertFalse(GameView.musicOn);
		assertFalse(prefs().getBoolean("isPlay", true));
		tap(490, 240);
		assertTrue(prefs().getBoolean("isSound", false));
	}

	@Test
	public void helpClosesTheInfoPanelAndTheMenuAnswersAgain() throws InterruptedException {
		menu();
		tap(632, 432);
		// Help closes the panel, and the following taps show that the menu still answers.
		tap(515, 432);
		tap(612, 330);
		tap(300, 280);
		waitFor(() -> GameView.gameState == 8, 3000);
	}

	@Test
	public void modeChoiceOpensLevelSelectWhereAnEmptySlotStartsANewGame() throws InterruptedException {
		// A leftover counter of 7 checks that a new game starts again at level 1.
		GameAssets.modeCounter = 7;
		levelSelect();
		assertTrue(GameAssets.useNewLayout);
		tap(138, 272);
		waitFor(() -> GameView.gameState == 5, 2000);
		assertEquals(1, GameAssets.modeCounter);
		waitFor(() -> GameView.gameState == 7, 5000);
	}

	@Test
	public void savedSlotsContinueInTheShopOrAreDeletedAfterAConfirmation() throws InterruptedException {
		prefs().edit().putLong("file_classic_score1", 900).putInt("file_classic_level1", 4)
				.putLong("file_classic_score2", 500).putInt("file_classic_level2", 3)
				.putLong("file_classic_score3", 700).putInt("file_classic_level3", 2).commit();
		levelSelect();
		// The slots are 260 px apart. After slot 2's top tap, a tap at y = 400 leaves its save
		// intact, while slot 3's tap at y = 150 confirms the delete and resets it to score 0 at
		// level 1.
		tap(138 + 260, 100);
		waitMs(100);
		tap(138 + 260, 400);
		assertEquals(500, prefs().getLong("file_classic_score2", 0));
		tap(138 + 520, 100);
		waitMs(100);
		tap(138 + 520, 150);
		waitMs(200);
		assertEquals(0, prefs().getLong("file_classic_score3", -1));
		assertEquals(1, prefs().getInt("file_classic_level3", 0));
		assertEquals(8, GameView.gameState);
		// Continuing slot 1 enters the shop at its saved level, with both the start score and the
		// run score restored.
		tap(138, 400);
		waitFor(() -> GameView.gameState == 6, 3000);
		assertEquals(4, GameAssets.modeCounter);
		assertEquals(900, GameAssets.classicStartScore);
		assertEquals(900, GameAssets.classicScore);
	}

	@Test
	public void targetScreenTapStartsTheLevelThatCreateLevelSpriteBuilt() throws InterruptedException {
		targetScreen();
		// The target screen already holds a GoldLevel, and starting it raises modeCounter from 1
		// to 2.
		assertTrue(GameView.mapScene instanceof GoldLevel);
		tap(400, 240);
		waitFor(() -> GameView.gameState == 1, 3000);
		assertEquals(2, GameAssets.modeCounter);
	}

	@Test
	public void backInALevelPausesUntilContinueAndMenuSavesTheLevel() throws InterruptedException {
		targetScreen();
		tap(400, 240);
		waitFor(() -> GameView.gameState == 1, 3000);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(GameView.menuOpen);
		// The pause menu's buttons are pressed by their labels: the first one closes the menu, and
		// "Menu" returns to the main menu after saving level 1.
		press("Ch\u01a1i ti\u1ebfp");
		assertFalse(GameView.menuOpen);
		key(KeyEvent.KEYCODE_BACK);
		press("Menu");
		waitFor(() -> GameView.gameState == 0, 3000);
		assertEquals(1, prefs().getInt("file_classic_level1", 0));
	}

	@Test
	public void backLeadsToTheMenuWithProgressSavedAndFromTheMenuCloses() throws InterruptedException {
		targetScreen();
		// Back on the target screen goes straight to the menu and saves the slot's level.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(0, GameView.gameState);
		assertEquals(1, prefs().getInt("file_classic_level1", 0));
		waitMs(200);
		// Music is turned off first, so the stored flags after the two backs close the app show
		// music off and sound on.
		tap(632, 432);
		tap(490, 300);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(prefs().getBoolean("isPlay", true));
		assertTrue(prefs().getBoolean("isSound", false));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backgroundAndBackKeepProgressAndAudioFlagsAndRestartTheLoop() throws InterruptedException {
		targetScreen();
		GameView.soundOn = false;
		// The loop thread is kept to check that after away(0) it has ended, while the audio flags
		// and level counter are kept and a tap still starts the level.
		Thread loop = view().gameThread;
		away(0);
		assertFalse(loop.isAlive());
		assertFalse(GameView.soundOn);
		assertTrue(GameView.musicOn);
		assertEquals(1, GameAssets.modeCounter);
		tap(400, 240);
		waitFor(() -> GameView.gameState == 1, 3000);
	}

	@Test
	public void volumeKeysStepTheMusicVolumeBetweenZeroAndTheStreamMaximum() throws InterruptedException {
		menu();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// From max − 1, two steps up stay at max, and from 1, two steps down stay at 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
