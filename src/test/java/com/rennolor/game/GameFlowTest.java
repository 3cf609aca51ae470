package com.rennolor.game;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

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

	@Test
	public void loadingScreenCountsDownToTheMenuWithTheSavedAudioFlags() throws InterruptedException {
		prefs().edit().putBoolean("isPlay", false).putBoolean("isSound", false).commit();
		launch();
		assertEquals(9, GameView.gameState);
		waitFor(() -> GameView.gameState == 0, 10000);
		waitMs(300);
		assertTrue(GameView.endScene.ready);
		assertFalse(GameView.musicOn);
		assertFalse(GameView.soundOn);
	}
}
