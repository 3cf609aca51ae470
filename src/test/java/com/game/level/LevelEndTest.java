package com.game.level;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import com.rennolor.game.GameAssets;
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
		tap(138, 400);
		waitFor(() -> GameView.gameState == 6 || GameView.gameState == 7, 5000);
		if (GameView.gameState == 6)
			tap(700, 40);
		waitFor(() -> GameView.gameState == 7, 5000);
		tap(400, 240);
		waitFor(() -> GameView.gameState == 1 && (GameView.mapScene instanceof MiningScene
				? !((MiningScene) GameView.mapScene).showingIntro : !((GoldMinerView) GameView.mapScene).needsInit), 3000);
	}

	/** Ends the level in play at once with the run score given. */
	static void timeUp(long runScore) throws InterruptedException {
		GameAssets.lastTickB = runScore;
		if (GameView.mapScene instanceof MiningScene)
			((MiningScene) GameView.mapScene).timeLeft = 1;
		else
			((GoldMinerView) GameView.mapScene).ropeProgress = 1;
		waitFor(() -> GameView.gameState == 2 || GameView.gameState == 3, 3000);
	}

	static void levelSelect() throws InterruptedException {
		menu();
		tap(612, 330);
		tap(300, 280);
		waitFor(() -> GameView.gameState == 8, 3000);
	}

	@Test
	public void wonLevelNextBanksTheItemsAndSavesTheSlotOnTheWayToTheShop() throws InterruptedException {
		levelSelect();
		playFromSlotOne();
		GameAssets.slotIndex = 3;
		long cash = GameAssets.lastTickA;
		timeUp(5000);
		assertEquals(2, GameView.gameState);
		tap(520, 384);
		waitFor(() -> GameView.gameState == 6, 3000);
		assertEquals(cash + 3, GameAssets.lastTickA);
		assertEquals(cash + 3, prefs().getLong("cashScore", 0));
		assertEquals(5000, prefs().getLong("file_classic_score1", 0));
		assertEquals(2, prefs().getInt("file_classic_level1", 0));
	}

	@Test
	public void wonLevelSelectSavesAndRetryReplaysTheLevelFromTheShop() throws InterruptedException {
		levelSelect();
		playFromSlotOne();
		timeUp(5000);
		tap(280, 384);
		waitFor(() -> GameView.gameState == 8, 3000);
		assertEquals(5000, prefs().getLong("file_classic_score1", 0));
		playFromSlotOne();
		timeUp(100000);
		tap(400, 384);
		waitFor(() -> GameView.gameState == 6, 3000);
		assertEquals(2, GameAssets.modeCounter);
		assertEquals(5000, GameAssets.lastTickB);
	}

	@Test
	public void gameOverSelectOpensLevelSelectAndAgainRestartsAtLevelOne() throws InterruptedException {
		levelSelect();
		playFromSlotOne();
		timeUp(0);
		assertEquals(3, GameView.gameState);
		tap(320, 384);
		waitFor(() -> GameView.gameState == 8, 3000);
		playFromSlotOne();
		timeUp(0);
		tap(480, 384);
		waitFor(() -> GameView.gameState == 5, 3000);
		assertEquals(1, GameAssets.modeCounter);
	}
}
