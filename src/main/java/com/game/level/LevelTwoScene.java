/*
 * Builds and lays out a mining level that adds two gold sprites and a stone1 sprite to the usual
 * set. init reads the static ShopScreen flags and random rolls to choose constructor numbers, then
 * stores each sprite in the inherited items table. drawIntro draws every sprite once at a position
 * scaled from the screen size and clears showingIntro. init has to run before drawIntro, because
 * drawIntro dereferences fields that only init assigns.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelTwoScene extends MiningScene {

	/**
	 * Only forwards the screen size; sprite fields stay null until init.
	 */
	public LevelTwoScene(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	private PendulumSprite animalJSprite;
	private ScaledSwingSprite animalGSprite;
	private FixedSwingSprite animalCSprite;
	private WideSwingSprite animalBSprite;
	private BitmapSwingSprite animal1Sprite;
	private FlexSprite bag2Sprite;
	private FlexSprite bagSprite;
	private WideSprite gold2Sprite;
	private WideSprite gold1Sprite;
	private SingleSprite jewel2Sprite;
	private SingleSprite jewel1Sprite;
	private TimedSprite crystalSprite;
	private PlainSprite bombSprite;
	private SevenSprite stone1Sprite;
	private SixSprite stone2Sprite;
	private ThreeSprite stone4Sprite;
	private FourSprite stone3Sprite2;
	private FourSprite stone3Sprite1;

	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		// Each coordinate multiplies first so integer division keeps the fraction: on a 1080-wide
		// screen 1080 * 8 / 100 = 86.
		animal1Sprite.draw(canvas, screenWidth * 8 / 100, screenHeight / 3,
				paint);
		animalJSprite.draw(canvas, screenWidth * 83 / 100, screenHeight / 2,
				paint);
		animalGSprite.draw(canvas, screenWidth * 28 / 100,
				screenHeight * 2 / 3, paint);
		// mirrored is changed after the draw call, so this draw keeps the previous value.
		animalGSprite.mirrored = true;
		animalCSprite.draw(canvas, screenWidth * 41 / 100,
				screenHeight * 5 / 6, paint);
		animalCSprite.mirrored = true;
		animalBSprite.draw(canvas, screenWidth * 33 / 100,
				screenHeight * 6 / 7, paint);

		jewel1Sprite.draw(canvas, screenWidth * 13 / 100,
				screenHeight * 60 / 100, paint);
		jewel2Sprite.draw(canvas, screenWidth * 87 / 100,
				screenHeight * 66 / 100, paint);
		bagSprite.draw(canvas, screenWidth * 23 / 100, screenHeight * 69 / 100,
				paint);
		bag2Sprite.draw(canvas, screenWidth * 60 / 100, screenHeight * 60 / 100,
				paint);
		// The crystal divides by 200: 34/200 is 17% of the width and 70/200 is 35% of the height,
		// so on 1080 by 1920 it lands at 183, 672.
		crystalSprite.draw(canvas, screenWidth * 34 / 200,
				screenHeight * 70 / 200, paint);
		stone2Sprite.draw(canvas, screenWidth * 46 / 100,
				screenHeight * 88 / 100, paint);
		stone4Sprite.draw(canvas, screenWidth * 57 / 100,
				screenHeight * 48 / 100, paint);
		bombSprite.draw(canvas, screenWidth * 34 / 100, screenHeight * 60 / 100,
				paint);
		stone3Sprite1.draw(canvas, screenWidth * 87 / 100,
				screenHeight * 51 / 100, paint);
		stone3Sprite2.draw(canvas, screenWidth * 67 / 100,
				screenHeight * 81 / 100, paint);
		stone1Sprite.draw(canvas, screenWidth * 77 / 100,
				screenHeight * 88 / 100, paint);
		gold1Sprite.draw(canvas, screenWidth * 37 / 100,
				screenHeight * 41 / 100, paint);
		gold2Sprite.draw(canvas, screenWidth * 87 / 100,
				screenHeight * 75 / 100, paint);
		// Cleared once all 18 sprites have been drawn.
		showingIntro = false;
	}

	@Override
	protected final void init() {
		// In this level the animalG flag also sets the gold values. Without it each gold is 400;
		// with it each gold is 1200 while animalG rises from 120 to 320.
		if (!ShopScreen.bootsOwned) {
			gold1Sprite = new WideSprite(GameAssets.getLadderIcon(), 400);
			gold2Sprite = new WideSprite(GameAssets.getLadderIcon(), 400);
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
		} else {
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
			gold1Sprite = new WideSprite(GameAssets.getLadderIcon(), 1200);
			gold2Sprite = new WideSprite(GameAssets.getLadderIcon(), 1200);
		}
		// vehicleOwned raises both jewels from 500 to 1000 and animalJ from 520 to 1020.
		if (ShopScreen.vehicleOwned) {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);

			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// With ropeOwned, each bag and animalB take (3..9) * 150 = 450 to 1350. Without it, bags
		// take (2..9) * 55 = 110 to 495 and animalB takes (1..7) * 50 = 50 to 350. Every roll uses
		// its own new Random.
		if (ShopScreen.ropeOwned) {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
					(new Random().nextInt(7) + 3) * 150);
		} else {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random()
					.nextInt(7) + 1) * 50);
		}
		// The frame index comes from nextFrameCounter1() and must fall inside getPipeFrames1(), or
		// the array access throws.
		animal1Sprite = new BitmapSwingSprite(
				GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
		// animalC gets 420 and 1 whatever the shop flags say.
		animalCSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420,1);

		crystalSprite = new TimedSprite(GameAssets.getMenuIcon());
		// petOwned triples each stone number, stone1 included: 50 becomes 150, 40 becomes 120, 30
		// becomes 90 and 20 becomes 60.
		if (!ShopScreen.petOwned) {
			stone1Sprite = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		} else {
			stone1Sprite = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		}
		bombSprite = new PlainSprite(GameAssets.getBagIcon(), 1);

		// Stores all 18 sprites after both branches of every flag have assigned them, so no null
		// is stored; each key is distinct.
		items.put("jewel1", jewel1Sprite);
		items.put("jewel2", jewel2Sprite);
		items.put("bag_1", bagSprite);
		items.put("bag_2", bag2Sprite);
		items.put("animal1_1", animal1Sprite);
		items.put("animalJ1", animalJSprite);
		items.put("animalG1", animalGSprite);
		items.put("animalC1", animalCSprite);
		items.put("animalB1", animalBSprite);
		items.put("gold1_1", gold1Sprite);
		items.put("gold1_2", gold2Sprite);
		items.put("stone1_1", stone1Sprite);
		items.put("stone2_1", stone2Sprite);
		items.put("stone3_1", stone3Sprite1);
		items.put("stone3_2", stone3Sprite2);
		items.put("stone4_1", stone4Sprite);
		items.put("cyrstal", crystalSprite);
		items.put("bomb", bombSprite);

	}

}
