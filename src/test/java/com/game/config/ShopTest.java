/*
 * Tests of the shop screen (state 6). Each test goes through shop(), which seeds preferences for
 * classic slot 1 at level 2 with a score and a cash balance and then continues that slot from the
 * level select screen. Taps at the fixed coordinates below then pick strip slots, press buy, and
 * choose one of the payment panel's two buttons. The tests share the static flags of ShopScreen
 * and the static values of GameAssets, so tearDown clears the panel and purchase flags after every
 * test.
 */
package com.game.config;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rennolor.game.GameAssets;
import com.rennolor.game.GameFlowTest;
import com.rennolor.game.GameStart;
import com.rennolor.game.GameView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shop (state 6), reached from a saved classic slot and driven with taps at 800 × 480. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {
	/**
	 * X positions of the first and third visible strip slots, which share one y.
	 */
	static final int SLOT1_X = 116, SLOT3_X = 333, SLOT_Y = 370;
	/**
	 * NEXT steps the item strip and BUY opens the payment panel for the selected slot.
	 */
	static final int NEXT_X = 424, NEXT_Y = 340, BUY_X = 530, BUY_Y = 430;
	/**
	 * The payment panel's two buttons: one pays with banked cash, the other with the run score.
	 */
	static final int CASH_X = 410, CASH_Y = 176, SCORE_X = 310, SCORE_Y = 180;

	@After
	public void tearDown() throws InterruptedException {
		stop();
		// These are static, so a value left by one test would otherwise carry into the next.
		ShopScreen.purchased = false;
		ShopScreen.panelOpen = false;
	}

	/** Slot 1 saved at level 2 with this score, this much cash: main menu → classic → continue. */
	static void shop(long score, long cash) throws InterruptedException {
		// commit writes the values synchronously, so they are stored before the game reads the
		// slot.
		prefs().edit().putLong("file_classic_score1", score).putInt("file_classic_level1", 2)
				.putLong("cashScore", cash).commit();
		ShopScreen.panelOpen = false;
		GameFlowTest.levelSelect();
		// Slot 1 holds a save, so its lower half continues it, which leads into the shop.
		tap(138, 400);
		waitFor(() -> GameView.gameState == 6, 3000);
	}

	@Test
	public void cashBuysGoldAndTheNextLevelTriplesItsGold() throws InterruptedException {
		// Set on purpose: the assertion below expects entering the shop to clear it.
		ShopScreen.bootsOwned = true;
		shop(1000, 700);
		assertEquals(700, GameAssets.cash);
		assertFalse(ShopScreen.bootsOwned);
		tap(NEXT_X, NEXT_Y);
		tap(NEXT_X, NEXT_Y);
		tap(SLOT3_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		assertTrue(ShopScreen.panelOpen);
		tap(CASH_X, CASH_Y);
		// 700 − 300 = 400 is taken from cash, while the run score stays at 1000.
		assertEquals(300, GameAssets.cash);
		assertEquals(1000, GameAssets.classicScore);
		assertTrue(ShopScreen.bootsOwned);
		assertFalse(ShopScreen.panelOpen);

		// The top-right tap leaves the shop, first to state 5 and then to the target screen.
		tap(700, 40);
		assertEquals(5, GameView.gameState);
		waitFor(() -> GameView.gameState == 7, 5000);
		// Level 2 (StageTwoItems): gold 1500 ×3, of which 4/5 counts, + stones 260 + jewel 500 + bag 50..250.
		long bag = GameAssets.classicTargetBase - 3600 - 260 - 500;
		assertTrue("time base " + GameAssets.classicTargetBase, bag >= 50 && bag <= 250 && bag % 50 == 0);
		assertEquals(1000 + GameAssets.classicTargetBase / 2, GameAssets.getTimeLimit(2));
	}

	@Test
	public void runScoreButtonPaysWithTheRunScoreAndLeavesCash() throws InterruptedException {
		shop(1000, 1000);
		tap(SLOT1_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		tap(SCORE_X, SCORE_Y);
		// 900 is taken from the run score (1000 → 100), while cash and the saved start score keep
		// their values.
		assertEquals(100, GameAssets.classicScore);
		assertEquals(1000, GameAssets.cash);
		assertEquals(1000, GameAssets.classicStartScore);
		assertTrue(ShopScreen.cloakOwned);
	}

	@Test
	public void tooLittleCashOpensTheTopUpScreenWhosePacksCreditNothing() throws InterruptedException {
		shop(1000, 100);
		tap(SLOT1_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		tap(CASH_X, CASH_Y);
		// With only 100 cash, the cash button opens the top-up screen instead of buying.
		assertTrue(ShopScreen.detailOpen);
		assertFalse(ShopScreen.panelOpen);
		assertFalse(ShopScreen.cloakOwned);

		// A tap at the bottom left closes the top-up screen and records no purchase.
		tap(50, 450);
		assertFalse(ShopScreen.detailOpen);
		assertFalse(ShopScreen.purchased);

		// The six packs form a grid of three columns and two rows. Each round reopens the top-up
		// screen with the tap at the top, clears the flag, and taps one pack.
		int[][] packs = { { 180, 190 }, { 400, 190 }, { 660, 190 }, { 180, 390 }, { 400, 390 }, { 660, 390 } };
		for (int[] pack : packs) {
			tap(280, 30);
			assertTrue(ShopScreen.detailOpen);
			ShopScreen.purchased = false;
			tap(pack[0], pack[1]);
			assertTrue("pack at " + pack[0] + "," + pack[1], ShopScreen.purchased);
			assertFalse(ShopScreen.detailOpen);
		}
		// The wait gives any delayed credit time to land, yet cash stays at 100 both in memory and
		// in preferences.
		waitMs(200);
		assertEquals(100, GameAssets.cash);
		assertEquals(100, prefs().getLong("cashScore", 0));
		assertEquals(6, GameView.gameState);
	}

	@Test
	public void aSlowDragMovesTheStripOneItemForEachHalfItemWidth() throws InterruptedException {
		shop(1000, 1000);
		// Items are 32 px wide: 40 px of drag in 10 px moves is two steps, so slot 3 shows Gold.
		touch(MotionEvent.ACTION_DOWN, 300, SLOT_Y);
		for (int x = 290; x >= 260; x -= 10)
			touch(MotionEvent.ACTION_MOVE, x, SLOT_Y);
		touch(MotionEvent.ACTION_UP, 260, SLOT_Y);
		// After the two steps of the drag, slot 3 holds the item that sets bootsOwned.
		tap(SLOT3_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		tap(CASH_X, CASH_Y);
		assertTrue(ShopScreen.bootsOwned);
	}

	@Test
	public void slotAndPanelAreasMatchWhatIsDrawnAndBackClosesThePanel() throws InterruptedException {
		shop(1000, 1000);
		tap(SLOT3_X, SLOT_Y);
		// This tap misses every slot and drops the selection made just before, so BUY then opens
		// nothing.
		tap(380, SLOT_Y);
		tap(BUY_X, BUY_Y);
		assertFalse("a tap right of slot 3 selects nothing", ShopScreen.panelOpen);

		tap(SLOT3_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		assertTrue(ShopScreen.panelOpen);
		tap(540, 260);
		assertTrue("a tap on the panel's right strip keeps it open", ShopScreen.panelOpen);
		tap(300, 310);
		assertFalse("a tap below the panel closes it", ShopScreen.panelOpen);

		tap(SLOT3_X, SLOT_Y);
		tap(BUY_X, BUY_Y);
		// Back closes the panel but keeps the shop open, and nothing is bought.
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(ShopScreen.panelOpen);
		assertEquals(6, GameView.gameState);
		assertFalse(ShopScreen.ropeOwned);
		assertEquals(1000, GameAssets.cash);
	}
}
