/*
 * Sets up a mining level of gold, minecart, stone, crystal and bomb sprites whose values depend on
 * the ShopScreen boots, vehicle and pet flags. init builds every sprite field and registers it in
 * the inherited items collection. drawIntro then draws the same fields at fixed screen fractions
 * and clears the inherited showingIntro flag. Nothing here uses Random, so the same flags always
 * give the same values.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSprite;

/**
 * A mining level built from big gold, medium gold, minecarts, stones, crystals and bombs. Each piece
 * is registered in items under a string key.
 */
public final class MineLevel2 extends MiningScene {
	/**
	 * Passes the screen size up unchanged; the sprites are built later by init, not here.
	 */
	public MineLevel2(int width, int height) {
		super(width, height);
	}

	/**
	 * Boots triple the big gold (400 to 1200) and the medium gold (300 to 900). The vehicle doubles
	 * the minecarts (500 to 1000). Every field that drawIntro uses is assigned here, so init must
	 * run first.
	 */
	@Override
	protected final void init() {
		// goldOne and goldTwo are WideSprite pieces on the getLadderIcon image, while goldThree to
		// goldSix are QuadSprite pieces on getBridgeIcon; both groups switch on this one
		// bootsOwned check.
		if (ShopScreen.bootsOwned) {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldTwo = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldThree = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			goldFour = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			goldFive = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			goldSix = new QuadSprite(GameAssets.getBridgeIcon(), 900);
		} else {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldTwo = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldThree = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			goldFour = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			goldFive = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			goldSix = new QuadSprite(GameAssets.getBridgeIcon(), 300);
		}
		// All five minecarts share one value, so they always change together; no other piece in
		// this level reads this flag.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// The pet triples the small stones (50 to 150) and the large stones (40 to 120).
		if (ShopScreen.petOwned) {
			// Seven SevenSprite stones use getSparkFrame2 and eight SixSprite stones use
			// getSparkFrame3, matching the stone1 and stone2 key groups below.
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			largeStoneOne = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneTwo = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneFour = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneFive = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneSix = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneSeven = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneEight = new SixSprite(GameAssets.getSparkFrame3(), 120);
			largeStoneNine = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			largeStoneOne = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneTwo = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneFour = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneFive = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneSix = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneSeven = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneEight = new SixSprite(GameAssets.getSparkFrame3(), 40);
			largeStoneNine = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}
		// Crystals take no value argument and bombs are fixed at 1, so none of the shop flags
		// affects them.
		crystalOne = new TimedSprite(GameAssets.getMenuIcon());
		crystalTwo = new TimedSprite(GameAssets.getMenuIcon());
		bombOne = new PlainSprite(GameAssets.getBagIcon(), 1);
		bombTwo = new PlainSprite(GameAssets.getBagIcon(), 1);
		bombThree = new PlainSprite(GameAssets.getBagIcon(), 1);
		// Thirty-one pieces are registered, one key each. The numeric suffixes follow the field
		// names, so jewelFour is under jewel1_4 and largeStoneNine is under stone2_9.
		items.put("bomb1", bombOne);
		items.put("bomb2", bombTwo);
		items.put("bomb3", bombThree);
		items.put("crystal1", crystalOne);
		items.put("crystal2", crystalTwo);
		items.put("gold1_1", goldOne);
		items.put("gold1_2", goldTwo);
		items.put("gold2_1", goldThree);
		items.put("gold2_2", goldFour);
		items.put("gold2_3", goldFive);
		items.put("gold2_4", goldSix);
		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_4", jewelFour);
		items.put("jewel1_5", jewelFive);
		items.put("jewel1_6", jewelSix);
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);
		items.put("stone1_4", stoneFour);
		items.put("stone1_6", stoneSix);
		items.put("stone1_8", stoneEight);
		items.put("stone1_9", stoneNine);
		items.put("stone2_1", largeStoneOne);
		items.put("stone2_2", largeStoneTwo);
		items.put("stone2_4", largeStoneFour);
		items.put("stone2_5", largeStoneFive);
		items.put("stone2_6", largeStoneSix);
		items.put("stone2_7", largeStoneSeven);
		items.put("stone2_8", largeStoneEight);
		items.put("stone2_9", largeStoneNine);
	}

	/**
	 * Places pieces on a grid of ninths of the inherited screenWidth, with heights mostly in
	 * thirds, quarters, eighths and ninths of screenHeight. Multiplying before dividing limits
	 * integer truncation to the final result: on a 1080 by 1920 screen stoneOne lands at 8 * 1080
	 * / 9 = 960 and 1920 / 3 = 640.
	 */
	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		stoneOne.draw(canvas, 8 * screenWidth / 9, screenHeight / 3, paint);
		stoneTwo.draw(canvas, 7 * screenWidth / 9, screenHeight / 3, paint);
		stoneThree.draw(canvas, 6 * screenWidth / 9, screenHeight / 3, paint);
		stoneFour.draw(canvas, 7 * screenWidth / 9, screenHeight / 2, paint);
		stoneSix.draw(canvas, 5 * screenWidth / 9, screenHeight / 2, paint);
		stoneEight.draw(canvas, 5 * screenWidth / 9, 2 * screenHeight / 3, paint);
		stoneNine.draw(canvas, 4 * screenWidth / 9, 2 * screenHeight / 3, paint);
		largeStoneOne.draw(canvas, 4 * screenWidth / 9, 3 * screenHeight / 4, paint);
		largeStoneTwo.draw(canvas, 5 * screenWidth / 9, 3 * screenHeight / 4, paint);
		// The rows at 7/8 and 15/16 of the height put the lower large stones near the bottom edge;
		// on a 1920-high screen these are 1680 and 1800.
		largeStoneFour.draw(canvas, 5 * screenWidth / 9, 7 * screenHeight / 8, paint);
		largeStoneFive.draw(canvas, 6 * screenWidth / 9, 7 * screenHeight / 8, paint);
		largeStoneSix.draw(canvas, 7 * screenWidth / 9, 7 * screenHeight / 8, paint);
		largeStoneSeven.draw(canvas, 6 * screenWidth / 9, 15 * screenHeight / 16, paint);
		largeStoneEight.draw(canvas, 7 * screenWidth / 9, 15 * screenHeight / 16, paint);
		largeStoneNine.draw(canvas, 8 * screenWidth / 9, 15 * screenHeight / 16, paint);
		jewelOne.draw(canvas, 1 * screenWidth / 9, 7 * screenHeight / 8, paint);
		jewelTwo.draw(canvas, 3 * screenWidth / 9, 8 * screenHeight / 9, paint);
		jewelFour.draw(canvas, 8 * screenWidth / 9, 9 * screenHeight / 10, paint);
		jewelFive.draw(canvas, 2 * screenWidth / 9, 2 * screenHeight / 3, paint);
		jewelSix.draw(canvas, 7 * screenWidth / 9, 3 * screenHeight / 4, paint);
		crystalOne.draw(canvas, 3 * screenWidth / 9, screenHeight / 2, paint);
		crystalTwo.draw(canvas, 6 * screenWidth / 9, screenHeight / 2, paint);
		bombOne.draw(canvas, 4 * screenWidth / 9, screenHeight / 2, paint);
		// bombTwo uses finer fractions: 72/90 is 80% of the width and 44/70 is about 62.9% of the
		// height, so a 900 by 700 screen gives 720 and 440.
		bombTwo.draw(canvas, 72 * screenWidth / 90, 44 * screenHeight / 70, paint);
		// 16/18 equals 8/9, the same column as stoneOne, written with a denominator of 18; on a
		// 1080-wide screen both give 960.
		bombThree.draw(canvas, 16 * screenWidth / 18, screenHeight / 2, paint);
		goldOne.draw(canvas, 1 * screenWidth / 9, 6 * screenHeight / 9, paint);
		goldTwo.draw(canvas, 2 * screenWidth / 9, 7 * screenHeight / 9, paint);
		goldThree.draw(canvas, 3 * screenWidth / 9, 7 * screenHeight / 9, paint);
		goldFour.draw(canvas, 4 * screenWidth / 9, 8 * screenHeight / 9, paint);
		// 45/90 is half the width, between goldFour at 4/9 and the 5/9 column.
		goldFive.draw(canvas, 45 * screenWidth / 90, 8 * screenHeight / 9, paint);
		goldSix.draw(canvas, 6 * screenWidth / 9, 6 * screenHeight / 9, paint);
		// Cleared after the last draw, so the flag stays set while any piece is still being
		// placed.
		showingIntro = false;
	}

	/**
	 * These fields are written only by init and read by drawIntro; each is null until init runs.
	 */
	private SixSprite largeStoneNine;
	private SixSprite largeStoneEight;
	private SixSprite largeStoneSeven;
	private SixSprite largeStoneSix;
	private SixSprite largeStoneFive;
	private SixSprite largeStoneFour;
	private SixSprite largeStoneOne;
	private SixSprite largeStoneTwo;
	private SevenSprite stoneOne;
	private SevenSprite stoneTwo;
	private SevenSprite stoneNine;
	private SevenSprite stoneEight;
	private SevenSprite stoneSix;
	private SevenSprite stoneFour;
	private SevenSprite stoneThree;
	private SingleSprite jewelSix;
	private SingleSprite jewelFive;
	private SingleSprite jewelFour;
	private SingleSprite jewelTwo;
	private SingleSprite jewelOne;
	private QuadSprite goldSix;
	private QuadSprite goldFive;
	private QuadSprite goldFour;
	private QuadSprite goldThree;
	private WideSprite goldTwo;
	private WideSprite goldOne;
	private PlainSprite bombThree;
	private PlainSprite bombTwo;
	private PlainSprite bombOne;
	private TimedSprite crystalTwo;
	private TimedSprite crystalOne;
}
