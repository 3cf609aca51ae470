/*
 * Builds and lays out a mining level with four jewels, three bags, two crystals and three
 * bomb-type sprites. init turns the static ShopScreen flags and random rolls into constructor
 * numbers and stores every sprite in the inherited items table. drawIntro then draws each sprite
 * once at a screen-relative position and clears showingIntro. drawIntro uses the fields init
 * assigns, so calling it before init throws NullPointerException.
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
import com.game.sprite.MinimalSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelThreeScene extends MiningScene {

	/**
	 * Passes only the screen size up; the sprite fields remain null until init.
	 */
	public LevelThreeScene(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	/**
	 * bomb2 and bomb3 exist only in this level and, unlike the other sprites here, take no number
	 * that depends on a shop flag.
	 */
	private IndexedSprite bomb3Sprite;
	private MinimalSprite bomb2Sprite;
	private FourSprite stone3Sprite1;
	private FourSprite stone3Sprite3;
	private FourSprite stone3Sprite2;
	private PendulumSprite animalJSprite;
	private ScaledSwingSprite animalGSprite;
	private FixedSwingSprite animalCSprite;
	private WideSwingSprite animalBSprite;
	private BitmapSwingSprite animal1Sprite;
	private FlexSprite bag3Sprite;
	private FlexSprite bag2Sprite;
	private FlexSprite bagSprite;
	private SingleSprite jewel2Sprite;
	private SingleSprite jewel1Sprite;
	private SingleSprite jewel3Sprite;
	private SingleSprite jewel4Sprite;
	private PlainSprite bombSprite;
	private SixSprite stone2Sprite;
	private ThreeSprite stone4Sprite;
	private TimedSprite crystal1Sprite;
	private TimedSprite crystal2Sprite;

	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		// Coordinates multiply before dividing to avoid integer truncation to zero; for example
		// 1080 * 43 / 100 = 464 on a 1080-wide screen.
		animal1Sprite.draw(canvas, screenWidth * 43 / 100, screenHeight / 3,
				paint);
		animalJSprite.draw(canvas, screenWidth * 13 / 100, screenHeight / 2,
				paint);
		animalGSprite.draw(canvas, screenWidth * 48 / 100,
				screenHeight * 2 / 3, paint);
		// Set after the draw call, so this draw uses the flag's earlier value.
		animalGSprite.mirrored = true;
		animalCSprite.draw(canvas, screenWidth * 61 / 100,
				screenHeight * 5 / 6, paint);
		animalCSprite.mirrored = true;
		animalBSprite.draw(canvas, screenWidth * 73 / 100,
				screenHeight * 4 / 7, paint);
		// At 98% of the width the jewel sits near the right edge: 1080 * 98 / 100 = 1058.
		jewel1Sprite.draw(canvas, screenWidth * 98 / 100,
				screenHeight * 61 / 100, paint);
		jewel2Sprite.draw(canvas, screenWidth * 88 / 100,
				screenHeight * 46 / 100, paint);
		jewel3Sprite.draw(canvas, screenWidth * 67 / 100,
				screenHeight * 69 / 100, paint);
		jewel4Sprite.draw(canvas, screenWidth * 74 / 100,
				screenHeight * 71 / 100, paint);
		bagSprite.draw(canvas, screenWidth * 51 / 100, screenHeight * 73 / 100,
				paint);
		bag2Sprite.draw(canvas, screenWidth * 64 / 100, screenHeight * 74 / 100,
				paint);
		bag3Sprite.draw(canvas, screenWidth * 23 / 100, screenHeight * 88 / 100,
				paint);
		// Both crystals divide by 200: 14/200 is 7% of the width and 84/200 is 42% of the height,
		// so on 1080 by 1920 crystal1 lands at 75, 806.
		crystal1Sprite.draw(canvas, screenWidth * 14 / 200,
				screenHeight * 84 / 200, paint);
		crystal2Sprite.draw(canvas, screenWidth * 51 / 200,
				screenHeight * 90 / 200, paint);
		stone2Sprite.draw(canvas, screenWidth * 12 / 100,
				screenHeight * 91 / 100, paint);
		stone4Sprite.draw(canvas, screenWidth * 17 / 100,
				screenHeight * 87 / 100, paint);
		bombSprite.draw(canvas, screenWidth * 54 / 100, screenHeight * 32 / 100,
				paint);
		bomb2Sprite.draw(canvas, screenWidth * 35 / 100,
				screenHeight * 57 / 100, paint);
		bomb3Sprite.draw(canvas, screenWidth * 74 / 100,
				screenHeight * 97 / 100, paint);
		stone3Sprite1.draw(canvas, screenWidth * 45 / 100,
				screenHeight * 76 / 100, paint);
		stone3Sprite2.draw(canvas, screenWidth * 79 / 100,
				screenHeight * 76 / 100, paint);
		stone3Sprite3.draw(canvas, screenWidth * 57 / 100,
				screenHeight * 73 / 100, paint);
		// Cleared only after all 22 sprites have been drawn once.
		showingIntro = false;
	}

	@Override
	protected final void init() {
		// bootsOwned chooses 120 or 320 for animalG; the flag is read only when init runs.
		if (!ShopScreen.bootsOwned) {
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
		} else {
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
		}
		// vehicleOwned sets all four jewels to 1000 instead of 500, and animalJ to 1020 instead of
		// 520.
		if (ShopScreen.vehicleOwned) {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel4Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel4Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);

			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// Each bag and animalB roll on their own new Random, so the three bags usually differ.
		// With ropeOwned each value is (3..9) * 150 = 450 to 1350. Without it bags get (2..9) * 55
		// = 110 to 495 and animalB gets (1..7) * 50 = 50 to 350.
		if (ShopScreen.ropeOwned) {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			bag3Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(7) + 3) * 150, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
					(new Random().nextInt(7) + 3) * 150);
		} else {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			bag3Sprite = new FlexSprite(GameAssets.getBoxIcon(),
					(new Random().nextInt(8) + 2) * 55, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random()
					.nextInt(7) + 1) * 50);
		}
		// nextFrameCounter1() has to be a valid index into getPipeFrames1().
		animal1Sprite = new BitmapSwingSprite(
				GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
		// animalC's numbers do not depend on any flag.
		animalCSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);

		// Both crystals take the same icon and no number.
		crystal1Sprite = new TimedSprite(GameAssets.getMenuIcon());
		crystal2Sprite = new TimedSprite(GameAssets.getMenuIcon());
		// petOwned triples each stone number: 40 to 120, 30 to 90, 20 to 60.
		if (!ShopScreen.petOwned) {

			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		} else {

			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		}
		// Built the same way on every path; bomb3's second argument is fixed at 0.
		bombSprite = new PlainSprite(GameAssets.getBagIcon(), 1);
		bomb2Sprite = new MinimalSprite(GameAssets.getRopeCoil());
		bomb3Sprite = new IndexedSprite(GameAssets.getPickIcon(), 0);
		// Registers all 22 sprites after every branch has assigned its fields, so no null goes
		// into items; each sprite has its own key.
		items.put("jewel1", jewel1Sprite);
		items.put("jewel2", jewel2Sprite);
		items.put("jewel3", jewel3Sprite);
		items.put("jewel4", jewel4Sprite);
		items.put("bag_1", bagSprite);
		items.put("bag_2", bag2Sprite);
		items.put("bag_3", bag3Sprite);
		items.put("animal1_1", animal1Sprite);
		items.put("animalJ1", animalJSprite);
		items.put("animalG1", animalGSprite);
		items.put("animalC1", animalCSprite);
		items.put("animalB1", animalBSprite);
		items.put("stone2_1", stone2Sprite);
		items.put("stone3_1", stone3Sprite1);
		items.put("stone3_2", stone3Sprite2);
		items.put("stone3_3", stone3Sprite3);
		items.put("stone4_1", stone4Sprite);
		items.put("cyrstal1", crystal1Sprite);
		items.put("cyrstal2", crystal2Sprite);
		items.put("bomb", bombSprite);
		items.put("bomb2", bomb2Sprite);
		items.put("bomb3", bomb3Sprite);
	}

}
