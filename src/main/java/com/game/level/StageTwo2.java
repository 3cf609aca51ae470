/*
 * Builds a level in which stones sit on the same screen positions as jewels, gold, small stones
 * and bags. setup creates the sprites with arguments that depend on shop flags, lets three bags
 * draw theirs from random ranges, and registers all 24 under string keys. endIntro draws them in
 * triangles whose x positions are multiples of 1/60 of the width and whose rows lie at 2/3 and
 * 22/30 of the height. Each stone that shares a position is drawn after its partner, so it is
 * painted over that partner on the canvas. endIntro clears needsInit itself, and setup must run
 * first because the fields start null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FlexSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

import java.util.Random;

/**
 * Level layout with jewels, gold, bags and stones.
 */
public final class StageTwo2 extends GoldMinerView {

	/**
	 * Only forwards the bounds; sprites are created in setup.
	 */
	public StageTwo2(int left, int right)	{
		super(left, right);
	}

	private SingleSprite jewelOne;
	private SingleSprite jewelTwo;
	private SingleSprite jewelThree;

	private ThreeSprite stone04One;
	private ThreeSprite stone04Two;
	private ThreeSprite stone04Three;

	private TripleSprite gold3One;
	private TripleSprite gold3Two;
	private TripleSprite gold3Three;

	private FlexSprite bagOne;
	private FlexSprite bagTwo;
	private FlexSprite bagThree;

	private SevenSprite stoneOne;
	private SevenSprite stoneTwo;
	private SevenSprite stoneThree;
	private SevenSprite stoneFour;
	private SevenSprite stoneFive;
	private SevenSprite stoneSix;
	private SevenSprite stoneSeven;
	private SevenSprite stoneEight;
	private SevenSprite stoneNine;
	private SevenSprite stoneTen;
	private SevenSprite stoneEleven;
	private SevenSprite stoneTwelve;


	@Override
	protected final void setup() {

		// Owning the vehicle doubles every jewel argument, 1000 instead of 500.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		}
		else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// Owning the pet triples both stone kinds: 150 instead of 50 for the SevenSprite stones,
		// and 60 instead of 20 for the ThreeSprite ones.
		if (ShopScreen.petOwned) {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneFive = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTen = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneEleven = new SevenSprite(GameAssets.getSparkFrame2(), 150);

			stoneSeven = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwelve = new SevenSprite(GameAssets.getSparkFrame2(), 150);

			stone04One = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone04Two = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone04Three = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		}
		else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneFour = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneFive = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneSix = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneNine = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTen = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneEleven = new SevenSprite(GameAssets.getSparkFrame2(), 50);

			stoneSeven = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneEight = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwelve = new SevenSprite(GameAssets.getSparkFrame2(), 50);

			stone04One = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone04Two = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone04Three = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		}

		// Owning boots triples every gold argument, 600 instead of 200.
		if (ShopScreen.bootsOwned) {
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Two = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Three = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		}
		else {
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Two = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Three = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}

		// Each bag builds its own Random, and nextInt(4) + 1 yields 1 to 4. With the rope, bagOne
		// gets 150 to 600, bagTwo 200 to 800 and bagThree 300 to 1200; their third arguments are
		// 3, 2 and 2.
		if (ShopScreen.ropeOwned) {
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(4) + 1) * 150, 3);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(4) + 1) * 200, 2);
			bagThree = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(4) + 1) * 300, 2);
		}
		else {
			// Without the rope, bagOne gets 55 to 220 and bagTwo 40 to 160. bagThree uses
			// nextInt(3), giving 40, 80 or 120. The third arguments are 1, 1 and 2.
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(4) + 1) * 55, 1);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(4) + 1) * 40, 1);
			bagThree = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(3) + 1) * 40, 2);
		}

		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_3", jewelThree);

		items.put("gold3_1", gold3One);
		items.put("gold3_2", gold3Two);
		items.put("gold3_3", gold3Three);

		items.put("stone04_1", stone04One);
		items.put("stone04_2", stone04Two);
		items.put("stone04_3", stone04Three);

		items.put("bag1_1", bagOne);
		items.put("bag1_2", bagTwo);
		items.put("bag1_3", bagThree);

		// Key numbers follow registration order, not field names: stoneNine is stone1_7 and
		// stoneSeven is stone1_10.
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);
		items.put("stone1_4", stoneFour);
		items.put("stone1_5", stoneFive);
		items.put("stone1_6", stoneSix);
		items.put("stone1_7", stoneNine);
		items.put("stone1_8", stoneTen);
		items.put("stone1_9", stoneEleven);
		items.put("stone1_10", stoneSeven);
		items.put("stone1_11", stoneEight);
		items.put("stone1_12", stoneTwelve);
	}

	@Override
	protected final void endIntro(Canvas c, Paint p) {

		// Each group forms a triangle: one sprite at 2/3 height on a sixth of the width, and two
		// more at 22/30 height, three sixtieths to either side. The jewels centre on 10/60, so on
		// a 600-wide screen they land at x 100, 70 and 130.
		jewelOne.draw( c, screenWidth / 6, (screenHeight * 2) / 3, p);
		jewelTwo.draw( c, (screenWidth * 7) / 60, (screenHeight * 22) / 30, p);
		jewelThree.draw( c, (screenWidth * 13) / 60, (screenHeight * 22) / 30, p);

		// The small stones use the triangle centred on one third (20/60) of the width, listed in
		// the order 23/60, 20/60, 17/60.
		stone04One.draw( c, (screenWidth * 23) / 60, (screenHeight * 22) / 30, p);
		stone04Two.draw( c, screenWidth / 3, (screenHeight * 2) / 3, p);
		stone04Three.draw( c, (screenWidth * 17) / 60, (screenHeight * 22) / 30, p);

		// These six stones repeat the jewel and small-stone positions exactly, so, being drawn
		// later, they cover those sprites wherever the bitmaps overlap.
		stoneOne.draw( c, screenWidth / 6, (screenHeight * 2) / 3, p);
		stoneTwo.draw( c, (screenWidth * 7) / 60, (screenHeight * 22) / 30, p);
		stoneThree.draw( c, (screenWidth * 13) / 60, (screenHeight * 22) / 30, p);
		stoneFour.draw( c, screenWidth / 3, (screenHeight * 2) / 3, p);
		stoneFive.draw( c, (screenWidth * 17) / 60, (screenHeight * 22) / 30, p);
		stoneSix.draw( c, (screenWidth * 23) / 60, (screenHeight * 22) / 30, p);

		// The gold triangle centres on 40/60 of the width, and the next three stones take the same
		// three spots.
		gold3One.draw( c, (screenWidth * 2) / 3, (screenHeight * 2) / 3, p);
		gold3Two.draw( c, (screenWidth * 37) / 60, (screenHeight * 22) / 30, p);
		gold3Three.draw( c, (screenWidth * 43) / 60, (screenHeight * 22) / 30, p);

		stoneNine.draw( c, (screenWidth * 2) / 3, (screenHeight * 2) / 3, p);
		stoneTen.draw( c, (screenWidth * 37) / 60, (screenHeight * 22) / 30, p);
		stoneEleven.draw( c, (screenWidth * 43) / 60, (screenHeight * 22) / 30, p);

		// The bag triangle centres on 50/60 of the width, and the last three stones are drawn over
		// it.
		bagOne.draw( c, (screenWidth * 5) / 6, (screenHeight * 2) / 3, p);
		bagTwo.draw( c, (screenWidth * 47) / 60, (screenHeight * 22) / 30, p);
		bagThree.draw( c, (screenWidth * 53) / 60, (screenHeight * 22) / 30, p);

		stoneSeven.draw( c, (screenWidth * 5) / 6, (screenHeight * 2) / 3, p);
		stoneEight.draw( c, (screenWidth * 47) / 60, (screenHeight * 22) / 30, p);
		stoneTwelve.draw( c, (screenWidth * 53) / 60, (screenHeight * 22) / 30, p);
		
		// Cleared here after drawing, in place of a call to the parent's endIntro.
		needsInit = false;
	}
}
