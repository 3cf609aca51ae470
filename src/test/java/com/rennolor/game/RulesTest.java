/*
 * Checks the rules by setting the game's statics and calling its methods directly, not through
 * taps. The two screen tests first reach the main menu with GameStart.menu, then stop the game
 * thread and join it, so the loop cannot draw or change state while the test sets statics.
 * tearDown calls GameStart.stop, so no thread or timer runs on into the next test.
 */
package com.rennolor.game;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules that the screens rest on: targets, numbers on screen, saved progress. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	@Test
	public void targetIsTheSavedScorePlusATierShareOfTheLevelsValue() {
		// Each pair is a level and its expected share of the 10000 base. For example, level 10 has
		// share 67, so the target is 1000 + 6700 = 7700. Two pairs with the same share, such as 15
		// and 29, mark the ends of one tier.
		GameAssets.classicStartScore = 1000;
		GameAssets.classicTargetBase = 10000;
		GameAssets.useNewLayout = true;
		int[][] classic = { { 4, 50 }, { 5, 64 }, { 10, 67 }, { 15, 74 }, { 29, 74 }, { 30, 85 },
				{ 69, 85 }, { 70, 90 }, { 90, 90 }, { 91, 97 } };
		for (int[] tier : classic)
			assertEquals("level " + tier[0], 1000 + tier[1] * 100, GameAssets.getTimeLimit(tier[0]));
		GameAssets.advanceStartScore = 2000;
		GameAssets.advanceTargetBase = 10000;
		GameAssets.useNewLayout = false;
		int[][] advance = { { 4, 68 }, { 5, 73 }, { 10, 80 }, { 19, 80 }, { 20, 85 }, { 30, 90 },
				{ 70, 90 }, { 71, 95 } };
		for (int[] tier : advance)
			assertEquals("stage " + tier[0], 2000 + tier[1] * 100, GameAssets.getTimeLimit(tier[0]));
		GameAssets.useNewLayout = true;
	}

	@Test
	public void numbersAreDrawnRightAlignedFromTheDigitSheetWhereZeroIsTheLastCell()
			throws InterruptedException {
		menu();
		// Without this join the game thread could keep drawing and changing the statics this test
		// sets.
		GameView.running = false;
		view().gameThread.join();
		GameAssets.loadShopAssets();
		// At scale 1, one sheet cell covers exactly one cell of screen pixels.
		ScreenScale.scaleX = ScreenScale.scaleY = 1;
		Bitmap sheet = BitmapFactory.decodeResource(activity.getResources(), R.drawable.digit_sprite);
		int cell = sheet.getWidth() / 10;
		Bitmap drawn = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		GameAssets.drawNumber(305, 300, 100, new Canvas(drawn), null);
		// Each digit is drawn right to left from x 300. For 305, the 5 uses cell 4, the 0 uses
		// cell 9 and the 3 uses cell 2, so digit d sits in cell d − 1 and zero in the last cell.
		int[] cells = { 4, 9, 2 };
		for (int i = 0; i < cells.length; i++) {
			Bitmap digit = Bitmap.createBitmap(sheet, cells[i] * cell, 0, cell, sheet.getHeight());
			Bitmap place = Bitmap.createBitmap(drawn, 300 - i * cell, 100, cell, sheet.getHeight());
			assertTrue("digit " + i, digit.sameAs(place));
		}
		// The place a fourth digit would take must stay fully transparent.
		Bitmap left = Bitmap.createBitmap(drawn, 300 - 4 * cell, 100, cell, sheet.getHeight());
		assertTrue(left.sameAs(Bitmap.createBitmap(cell, sheet.getHeight(), Bitmap.Config.ARGB_8888)));
		// A shop price digit sits at screen x, y and takes the screen scale, as the price tag does.
		ScreenScale.scaleX = ScreenScale.scaleY = 2;
		drawn.eraseColor(0);
		GameAssets.drawDigitSlot(300, 100, 3, new Canvas(drawn), null);
		// Digit 3 is cell 2, doubled in both directions without filtering to match scale 2.
		Bitmap three = Bitmap.createBitmap(sheet, 2 * cell, 0, cell, sheet.getHeight());
		assertTrue(Bitmap.createScaledBitmap(three, 2 * cell, 2 * sheet.getHeight(), false)
				.sameAs(Bitmap.createBitmap(drawn, 300, 100, 2 * cell, 2 * sheet.getHeight())));
		ScreenScale.scaleX = ScreenScale.scaleY = 1;
	}

	@Test
	public void progressIsSavedUnderTheSlotKeysWithTheLevelInPlayCountedOnce() throws InterruptedException {
		menu();
		GameView.running = false;
		view().gameThread.join();
		LevelSelectScreen.scoreKey = "file_advance_score2";
		LevelSelectScreen.levelKey = "file_advance_level2";
		GameAssets.useNewLayout = false;
		GameAssets.stageNumber = 6;
		GameAssets.advanceStartScore = 4200;
		GameAssets.cash = 321;
		LevelScene.finished = false;
		// This is state 1 with the level unfinished, and stage 6 is expected to be saved as level
		// 5.
		GameView.gameState = 1;
		GameView.saveScore();
		assertEquals(4200, prefs().getLong("file_advance_score2", 0));
		assertEquals(5, prefs().getInt("file_advance_level2", 0));
		assertEquals(321, prefs().getLong("cashScore", 0));
		LevelSelectScreen.scoreKey = "file_classic_score3";
		LevelSelectScreen.levelKey = "file_classic_level3";
		GameAssets.useNewLayout = true;
		GameAssets.modeCounter = 9;
		GameAssets.classicStartScore = 700;
		GameView.gameState = 2;
		// The stored best of 900 is above the 700 saved here, so it must stay 900.
		prefs().edit().putLong("largestscore", 900).commit();
		GameView.saveScore();
		assertEquals(700, prefs().getLong("file_classic_score3", 0));
		assertEquals(9, prefs().getInt("file_classic_level3", 0));
		assertEquals(900, prefs().getLong("largestscore", 0));
	}
}
