/*
 * Sets up a mining level with six gold pieces, six minecarts, eight stones, two bombs and two
 * pendulum pieces, valued from the ShopScreen boots, vehicle and pet flags. init builds the fields
 * and registers each one in the inherited items collection. drawIntro draws the same fields at
 * fixed fractions of the screen and then clears the inherited showingIntro flag.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.WideSprite;

/**
 * A mining level where all six gold pieces are big gold and two pendulum animals appear.
 * Each piece is registered in items under a string key.
 */
public final class MineLevel3 extends MiningScene {
	/**
	 * Only forwards the screen size; every sprite is built later in init.
	 */
	public MineLevel3(int width, int height) {
		super(width, height);
	}

	/**
	 * Boots triple every big gold (400 to 1200). The vehicle doubles the minecarts (500 to
	 * 1000), and both pendulums always stay 20 above them (520 or 1020). All fields used by
	 * drawIntro are assigned here.
	 */
	@Override
	protected final void init() {
		if (ShopScreen.bootsOwned) {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldTwo = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldThree = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldFour = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldFive = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldSix = new WideSprite(GameAssets.getLadderIcon(), 1200);
		} else {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldTwo = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldThree = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldFour = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldFive = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldSix = new WideSprite(GameAssets.getLadderIcon(), 400);
		}
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			// Both pendulums use frame 0 of getPipeFrames2, as animalJ does in MineLevel1.
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// The pet triples all eight stones, from 50 to 150. This level builds no SixSprite stones
		// and no crystals.
		if (ShopScreen.petOwned) {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneSeven = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 150);
		} else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneSeven = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		// Bombs are fixed at 1 and ignore the shop flags.
		bombOne = new PlainSprite(GameAssets.getBagIcon(), 1);
		bombTwo = new PlainSprite(GameAssets.getBagIcon(), 1);
		// Twenty-four pieces are registered. The gold keys keep two groups, gold1 for goldOne and
		// goldTwo and gold2 for goldThree to goldSix, although all six are the same WideSprite at
		// the same value.
		items.put("bomb1", bombOne);
		items.put("bomb2", bombTwo);
		items.put("gold1_1", goldOne);
		items.put("gold1_2", goldTwo);
		items.put("gold2_1", goldThree);
		items.put("gold2_2", goldFour);
		items.put("gold2_3", goldFive);
		items.put("gold2_4", goldSix);
		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_3", jewelThree);
		items.put("jewel1_4", jewelFour);
		items.put("jewel1_5", jewelFive);
		items.put("jewel1_6", jewelSix);
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);
		items.put("stone1_4", stoneFour);
		items.put("stone1_6", stoneSix);
		items.put("stone1_7", stoneSeven);
		items.put("stone1_8", stoneEight);
		items.put("stone1_9", stoneNine);
		items.put("animal1_1", animalOne);
		items.put("animal1_2", animalTwo);
	}

	/**
	 * Positions are fractions of the inherited screenWidth and screenHeight, multiplied before
	 * dividing so only the final result is truncated; on a 1080 by 1920 screen stoneOne is at 2 *
	 * 1080 / 9 = 240 and 1920 / 2 = 960.
	 */
	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		stoneOne.draw(canvas, 2 * screenWidth / 9, screenHeight / 2, paint);
		stoneTwo.draw(canvas, 1 * screenWidth / 9, screenHeight / 2, paint);
		stoneThree.draw(canvas, 6 * screenWidth / 9, screenHeight / 3, paint);
		stoneFour.draw(canvas, 7 * screenWidth / 9, 5 * screenHeight / 6, paint);
		stoneSix.draw(canvas, 5 * screenWidth / 9, screenHeight / 2, paint);
		// 5/7 of the height is about 71.4%, so a 1920-high screen gives 9600 / 7 = 1371 after
		// truncation.
		stoneSeven.draw(canvas, 6 * screenWidth / 9, 5 * screenHeight / 7, paint);
		stoneEight.draw(canvas, 5 * screenWidth / 9, 4 * screenHeight / 5, paint);
		stoneNine.draw(canvas, 4 * screenWidth / 9, 2 * screenHeight / 3, paint);
		jewelOne.draw(canvas, 4 * screenWidth / 9, 7 * screenHeight / 8, paint);
		jewelTwo.draw(canvas, 2 * screenWidth / 9, 8 * screenHeight / 9, paint);
		jewelThree.draw(canvas, 5 * screenWidth / 9, 7 * screenHeight / 8, paint);
		// The minecarts sit between 2/3 and 9/10 of the height; jewelFour, at 9 * 1920 / 10 = 1728
		// on a 1920-high screen, is the lowest.
		jewelFour.draw(canvas, 1 * screenWidth / 9, 9 * screenHeight / 10, paint);
		jewelFive.draw(canvas, 8 * screenWidth / 9, 2 * screenHeight / 3, paint);
		jewelSix.draw(canvas, 7 * screenWidth / 9, 3 * screenHeight / 4, paint);
		bombOne.draw(canvas, 5 * screenWidth / 9, 2 * screenHeight / 3, paint);
		// 33/90 is about 36.7% of the width and 44/70 about 62.9% of the height, so a 900 by 700
		// screen gives 330 and 440.
		bombTwo.draw(canvas, 33 * screenWidth / 90, 44 * screenHeight / 70, paint);
		goldOne.draw(canvas, 4 * screenWidth / 9, 4 * screenHeight / 9, paint);
		goldTwo.draw(canvas, 8 * screenWidth / 9, 5 * screenHeight / 9, paint);
		goldThree.draw(canvas, 7 * screenWidth / 9, 6 * screenHeight / 9, paint);
		goldFour.draw(canvas, 5 * screenWidth / 9, 3 * screenHeight / 9, paint);
		// 47/90 is about 52.2% of the width, between the 4/9 column of goldOne and the 5/9 column
		// of goldFour; a 900-wide screen gives 470.
		goldFive.draw(canvas, 47 * screenWidth / 90, 4 * screenHeight / 9, paint);
		goldSix.draw(canvas, 2 * screenWidth / 9, 5 * screenHeight / 9, paint);
		animalOne.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
		// mirrored is set before this draw, so this call already uses it; animalOne is drawn
		// without touching its flag.
		animalTwo.mirrored = true;
		animalTwo.draw(canvas, 3 * screenWidth / 4, 3 * screenHeight / 4, paint);
		// Cleared only after both pendulums and every other piece have been drawn.
		showingIntro = false;
	}

	/**
	 * All of these are assigned only in init and read in drawIntro.
	 */
	private SevenSprite stoneNine;
	private SevenSprite stoneEight;
	private SevenSprite stoneSeven;
	private SevenSprite stoneSix;
	private SevenSprite stoneFour;
	private SevenSprite stoneThree;
	private SevenSprite stoneOne;
	private SevenSprite stoneTwo;
	private SingleSprite jewelSix;
	private SingleSprite jewelFive;
	private SingleSprite jewelFour;
	private SingleSprite jewelThree;
	private SingleSprite jewelTwo;
	private SingleSprite jewelOne;
	private WideSprite goldSix;
	private WideSprite goldFive;
	private WideSprite goldFour;
	private WideSprite goldThree;
	private WideSprite goldTwo;
	private WideSprite goldOne;
	private PlainSprite bombOne;
	private PlainSprite bombTwo;
	private PendulumSprite animalOne;
	private PendulumSprite animalTwo;
}
