/*
 * Tests of the screens that follow a level: won (state 2) and game over (state 3). Each test
 * reaches level play with playFromSlotOne, forces the outcome by setting GameAssets.classicScore,
 * runs the clock out with timeUp, and then taps one of the buttons that lie along y = 384. Both
 * helpers have package access, and ClassicLevelTest uses them as well.
 */
package com.game.level;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import com.rennolor.game.GameAssets;
import com.rennolor.game.GameFlowTest;
import com.rennolor.game.GameObject;
import com.rennolor.game.GameStart;
import com.rennolor.game.GameView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screens after a level: won (state 2) and game over (state 3). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelEndTest {
	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	/** From the level select screen: slot 1 (empty, or its lower half when saved) up to level play. */
	static void playFromSlotOne() throws InterruptedException {
		// A new slot leads through state 5 to the target screen (7), while a saved slot first
		// opens the shop (6).
		tap(138, 400);
		waitFor(() -> GameView.gameState == 6 || GameView.gameState == 7, 5000);
		if (GameView.gameState == 6)
			tap(700, 40);
		waitFor(() -> GameView.gameState == 7, 5000);
		tap(400, 240);
		// Waiting for laidOut makes sure the level's first frame has already placed its items.
		waitFor(() -> GameView.gameState == 1 && LevelRulesTest.laidOut(GameView.mapScene), 3000);
	}

	/** Runs the level's clock down: its timer counts on its own thread, so the time is only ever lowered. */
	static void timeUp() throws InterruptedException {
		GameObject level = GameView.mapScene;
		// The time is clamped again on every poll, because the level's own thread keeps counting.
		// Both scene types are checked, since either one may be the current level.
		waitFor(() -> {
			if (level instanceof MiningScene && ((MiningScene) level).timeLeft > 2)
				((MiningScene) level).timeLeft = 2;
			if (level instanceof GoldMinerView && ((GoldMinerView) level).ropeProgress > 2)
				((GoldMinerView) level).ropeProgress = 2;
			return GameView.gameState == 2 || GameView.gameState == 3;
		}, 3000);
	}

	@Test
	public void wonLevelNextBanksTheItemsAndSavesTheSlotOnTheWayToTheShop() throws InterruptedException {
		GameFlowTest.levelSelect();
		playFromSlotOne();
		// Although slotIndex is 3, the assertions below expect the save under slot 1's keys, along
		// with 3 cash added both in memory and in preferences.
		GameAssets.slotIndex = 3;
		long cash = GameAssets.cash;
		GameAssets.classicScore = 5000;
		timeUp();
		assertEquals(2, GameView.gameState);
		tap(520, 384);
		waitFor(() -> GameView.gameState == 6, 3000);
		assertEquals(cash + 3, GameAssets.cash);
		assertEquals(cash + 3, prefs().getLong("cashScore", 0));
		assertEquals(5000, prefs().getLong("file_classic_score1", 0));
		assertEquals(2, prefs().getInt("file_classic_level1", 0));
	}

	@Test
	public void wonLevelSelectSavesAndRetryReplaysTheLevelFromTheShop() throws InterruptedException {
		GameFlowTest.levelSelect();
		playFromSlotOne();
		GameAssets.classicScore = 5000;
		timeUp();
		// Select on the won screen saves the slot and opens level select.
		tap(280, 384);
		waitFor(() -> GameView.gameState == 8, 3000);
		assertEquals(5000, prefs().getLong("file_classic_score1", 0));
		playFromSlotOne();
		GameAssets.classicScore = 100000;
		timeUp();
		// Retry returns to the shop at level 2 with the saved score of 5000, so the 100000 of the
		// replay is dropped.
		tap(400, 384);
		waitFor(() -> GameView.gameState == 6, 3000);
		assertEquals(2, GameAssets.modeCounter);
		assertEquals(5000, GameAssets.classicScore);
	}

	@Test
	public void gameOverSelectOpensLevelSelectAndAgainRestartsAtLevelOne() throws InterruptedException {
		GameFlowTest.levelSelect();
		playFromSlotOne();
		GameAssets.classicScore = 0;
		timeUp();
		assertEquals(3, GameView.gameState);
		// Select on the game over screen opens level select, while "again" at x = 480 goes to
		// state 5 with modeCounter reset to 1.
		tap(320, 384);
		waitFor(() -> GameView.gameState == 8, 3000);
		playFromSlotOne();
		GameAssets.classicScore = 0;
		timeUp();
		tap(480, 384);
		waitFor(() -> GameView.gameState == 5, 3000);
		assertEquals(1, GameAssets.modeCounter);
	}
}
