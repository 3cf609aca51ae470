/*
 * Sets up a mining level. init builds every sprite field, choosing values from the ShopScreen
 * boots, vehicle, rope and pet flags, and registers each one under a string key in the inherited
 * items collection. drawIntro then draws the same fields once at fixed screen fractions. drawIntro
 * reads fields that only init assigns, so init must run first. The rope branch uses Random for two
 * values, and drawIntro finishes by clearing the inherited showingIntro flag.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class MineLevel1 extends MiningScene {
	public MineLevel1(int width, int height) {
		super(width, height);
	}

	/**
	 * Until this runs every sprite field is null, and drawIntro would throw NullPointerException
	 * on its first draw.
	 */
	@Override
	protected final void init() {
		// Boots change only animalG, adding 200 (120 to 320) rather than multiplying.
		if (!ShopScreen.bootsOwned) {
			animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
		} else {
			animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
		}
		// The vehicle doubles the three minecarts (500 to 1000), and animalJ stays 20 above them,
		// at 520 or 1020.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			animalJ = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			animalJ = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// Each value comes from its own new Random, so the bag and animalB are drawn
		// independently. With the rope, nextInt(7) + 3 runs from 3 to 9, giving a multiple of 150
		// from 450 to 1350; a roll of 2 gives 750.
		if (ShopScreen.ropeOwned) {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
					(new Random().nextInt(7) + 3) * 150);
		} else {
			// Without the rope the bag gets a multiple of 55 from 110 to 495, and animalB gets a
			// multiple of 50 from 50 to 350; a roll of 0 gives 110 and 50.
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
					(new Random().nextInt(7) + 1) * 50);
		}
		// The index returned by nextFrameCounter1 must lie inside the getPipeFrames1 array, or the
		// lookup throws ArrayIndexOutOfBoundsException.
		animalSprite = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets
				.nextFrameCounter1()], 30);
		animalC = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		crystalSprite = new TimedSprite(GameAssets.getMenuIcon());
		// Without the pet the large stone, the nine rocks and the giant stone get 40, 30 and 20;
		// the pet triples them to 120, 90 and 60.
		if (!ShopScreen.petOwned) {
			largeStone = new SixSprite(GameAssets.getSparkFrame3(), 40);
			rockOne = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockTwo = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockThree = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockFour = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockFive = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockSix = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockSeven = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockEight = new FourSprite(GameAssets.getSparkFrame2(), 30);
			rockNine = new FourSprite(GameAssets.getSparkFrame2(), 30);
			giantStone = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
		} else {
			largeStone = new SixSprite(GameAssets.getSparkFrame3(), 120);
			rockOne = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockTwo = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockThree = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockFour = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockFive = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockSix = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockSeven = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockEight = new FourSprite(GameAssets.getSparkFrame2(), 90);
			rockNine = new FourSprite(GameAssets.getSparkFrame2(), 90);
			giantStone = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
		}
		bombSprite = new PlainSprite(GameAssets.getBagIcon(), 1);
		// All twenty-two pieces are registered, one key each, so items holds every piece that
		// drawIntro draws.
		items.put("jewel1", jewelOne);
		items.put("jewel2", jewelTwo);
		items.put("jewel3", jewelThree);
		items.put("bag_1", bagSprite);
		items.put("animal1_1", animalSprite);
		items.put("animalJ1", animalJ);
		items.put("animalG1", animalG);
		items.put("animalC1", animalC);
		items.put("animalB1", animalB);
		items.put("stone2_1", largeStone);
		items.put("stone3_1", rockOne);
		items.put("stone3_2", rockTwo);
		items.put("stone3_3", rockThree);
		items.put("stone3_4", rockFour);
		items.put("stone3_5", rockFive);
		items.put("stone3_6", rockSix);
		items.put("stone3_7", rockSeven);
		items.put("stone3_8", rockEight);
		items.put("stone3_9", rockNine);
		items.put("stone4_1", giantStone);
		items.put("cyrstal", crystalSprite);
		items.put("bomb", bombSprite);
	}

	/**
	 * Each coordinate multiplies before dividing, so integer division truncates only the result:
	 * on a 1080-wide screen 8 * 1080 / 100 is 86, while 8 / 100 * 1080 would be 0.
	 */
	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		animalSprite.draw(canvas, 8 * screenWidth / 100, screenHeight / 3, paint);
		animalJ.draw(canvas, 83 * screenWidth / 100, screenHeight / 2, paint);
		animalG.draw(canvas, 28 * screenWidth / 100, 2 * screenHeight / 3, paint);
		// This is set after animalG is drawn, so that call runs with the earlier value of
		// mirrored; animalC below follows the same order.
		animalG.mirrored = true;
		animalC.draw(canvas, 41 * screenWidth / 100, 5 * screenHeight / 6, paint);
		animalC.mirrored = true;
		animalB.draw(canvas, 33 * screenWidth / 100, 6 * screenHeight / 7, paint);
		jewelOne.draw(canvas, 60 * screenWidth / 100, 60 * screenHeight / 100, paint);
		jewelTwo.draw(canvas, 63 * screenWidth / 100, 66 * screenHeight / 100, paint);
		jewelThree.draw(canvas, 38 * screenWidth / 100, 69 * screenHeight / 100, paint);
		bagSprite.draw(canvas, 50 * screenWidth / 100, 60 * screenHeight / 100, paint);
		// The denominator 200 puts the crystal at 27.5% of the width and 30% of the height, so a
		// 1080 by 1920 screen gives 297 and 576.
		crystalSprite.draw(canvas, 55 * screenWidth / 200, 60 * screenHeight / 200, paint);
		largeStone.draw(canvas, 85 * screenWidth / 100, 98 * screenHeight / 100, paint);
		giantStone.draw(canvas, 15 * screenWidth / 100, 68 * screenHeight / 100, paint);
		bombSprite.draw(canvas, 25 * screenWidth / 100, 60 * screenHeight / 100, paint);
		rockOne.draw(canvas, 40 * screenWidth / 100, 50 * screenHeight / 100, paint);
		rockTwo.draw(canvas, 50 * screenWidth / 100, 30 * screenHeight / 100, paint);
		rockThree.draw(canvas, 60 * screenWidth / 100, 30 * screenHeight / 100, paint);
		rockFour.draw(canvas, 71 * screenWidth / 100, 30 * screenHeight / 100, paint);
		rockFive.draw(canvas, 73 * screenWidth / 100, 60 * screenHeight / 100, paint);
		rockSix.draw(canvas, 70 * screenWidth / 100, 90 * screenHeight / 100, paint);
		rockSeven.draw(canvas, 60 * screenWidth / 100, 90 * screenHeight / 100, paint);
		rockEight.draw(canvas, 50 * screenWidth / 100, 90 * screenHeight / 100, paint);
		rockNine.draw(canvas, 40 * screenWidth / 100, 70 * screenHeight / 100, paint);
		// Cleared only after the last draw.
		showingIntro = false;
	}

	private FourSprite rockNine;
	private FourSprite rockEight;
	private FourSprite rockSeven;
	private FourSprite rockSix;
	private FourSprite rockFive;
	private FourSprite rockFour;
	private FourSprite rockThree;
	private FourSprite rockTwo;
	private FourSprite rockOne;
	private PlainSprite bombSprite;
	private SingleSprite jewelThree;
	private SingleSprite jewelTwo;
	private SingleSprite jewelOne;
	private PendulumSprite animalJ;
	private ThreeSprite giantStone;
	private WideSwingSprite animalB;
	private FlexSprite bagSprite;
	private SixSprite largeStone;
	private ScaledSwingSprite animalG;
	private FixedSwingSprite animalC;
	private BitmapSwingSprite animalSprite;
	private TimedSprite crystalSprite;
}
