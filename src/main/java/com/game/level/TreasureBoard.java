/*
 * Builds and draws the opening layout of one mining level. init creates two pendulum sprites,
 * eleven triple sprites and twenty-five six sprites. For each group it picks one of two numbers
 * from a purchase flag read from ShopScreen, then registers every sprite in the inherited items
 * collection under its own string key. drawIntro paints all of them on a Canvas. Each sprite sits
 * at a multiple of the first stone's scaled size from an anchor a third of the way across and half
 * way down the screen. drawIntro then clears showingIntro. init has to run before drawIntro,
 * because every sprite field starts out null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;

/**
 * Each sprite has its own field rather than a collection entry only, so that drawIntro can give
 * each one a hand-picked position; the same objects are the ones stored in items.
 */
public final class TreasureBoard extends MiningScene {

	/**
	 * The two animals are placed on opposite sides of the screen in drawIntro, and only animalTwo
	 * is mirrored.
	 */
	private PendulumSprite animalOne;
	private PendulumSprite animalTwo;

	/**
	 * The first eight gold sprites form a ring around the anchor column. The three Alt ones are
	 * drawn among the second group of stones.
	 */
	private TripleSprite goldOne;
	private TripleSprite goldTwo;
	private TripleSprite goldThree;
	private TripleSprite goldFour;
	private TripleSprite goldFive;
	private TripleSprite goldSix;
	private TripleSprite goldSeven;
	private TripleSprite goldEight;
	private TripleSprite goldAltOne;
	private TripleSprite goldAltTwo;
	private TripleSprite goldAltThree;

	/**
	 * stoneOne also serves as the measuring unit for the whole intro layout, so changing its asset
	 * changes where every other sprite lands.
	 */
	private SixSprite stoneOne;
	private SixSprite stoneTwo;
	private SixSprite stoneThree;
	private SixSprite stoneFour;
	private SixSprite stoneFive;
	private SixSprite stoneSix;
	private SixSprite stoneSeven;
	private SixSprite stoneEight;
	private SixSprite stoneNine;
	private SixSprite stoneTen;
	private SixSprite stoneEleven;
	private SixSprite stoneTwelve;
	private SixSprite stoneThirteen;
	private SixSprite stoneFourteen;
	private SixSprite stoneFifteen;
	private SixSprite stoneSixteen;
	private SixSprite stoneAltOne;
	private SixSprite stoneAltTwo;
	private SixSprite stoneAltThree;
	private SixSprite stoneAltFour;
	private SixSprite stoneAltFive;
	private SixSprite stoneAltSix;
	private SixSprite stoneAltSeven;
	private SixSprite stoneAltEight;
	private SixSprite stoneAltNine;

	/**
	 * Each of the three groups is built from a single asset getter, with one shared number per
	 * group. A true ShopScreen flag gives the larger number for that group only, so the three
	 * flags act independently of each other.
	 */
	@Override
	protected void init() {

		// create animals
		if (ShopScreen.vehicleOwned) {
			// Both animals use the first frame of getPipeFrames2() but are separate objects, so
			// mirroring one in drawIntro leaves the other as it was.
			animalOne = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 1020);
			animalTwo = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 1020);
		} else {
			// Without vehicleOwned both animals get 520 instead of 1020. Both animals always share
			// the same value.
			animalOne = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 520);
			animalTwo = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 520);
		}
		
		// create gold
		if (ShopScreen.bootsOwned) {
			// With bootsOwned all eleven gold sprites get 600, three times the 200 used otherwise.
			goldOne = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldTwo = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldFour = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldFive = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSix = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSeven = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldEight = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldAltOne = new TripleSprite(
					GameAssets.getBarrelIcon(), 600);
			goldAltTwo = new TripleSprite(
					GameAssets.getBarrelIcon(), 600);
			goldAltThree = new TripleSprite(
					GameAssets.getBarrelIcon(), 600);
		} else {
			goldOne = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldTwo = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldFour = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldFive = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSix = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSeven = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldEight = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldAltOne = new TripleSprite(
					GameAssets.getBarrelIcon(), 200);
			goldAltTwo = new TripleSprite(
					GameAssets.getBarrelIcon(), 200);
			goldAltThree = new TripleSprite(
					GameAssets.getBarrelIcon(), 200);
		}

		// create stones
		if (ShopScreen.petOwned) {
			// With petOwned all twenty-five stones get 120, three times the 40 used otherwise,
			// matching the gold ratio.
			stoneOne = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneTwo = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneThree = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneFour = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneFive = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneSix = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneSeven = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneEight = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneNine = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneTen = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneEleven = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneTwelve = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneThirteen = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneFourteen = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneFifteen = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneSixteen = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltOne = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltTwo = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltThree = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltFour = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltFive = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltSix = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltSeven = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltEight = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
			stoneAltNine = new SixSprite(
					GameAssets.getSparkFrame3(), 120);
		} else {
			stoneOne = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneThree = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneFour = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneFive = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSix = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSeven = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneEight = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneNine = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTen = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneEleven = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwelve = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneThirteen = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneFourteen = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneFifteen = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSixteen = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneAltOne = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltTwo = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltThree = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltFour = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltFive = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltSix = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltSeven = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltEight = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
			stoneAltNine = new SixSprite(
					GameAssets.getSparkFrame3(), 40);
		}

		// 2 animals, 11 gold
		items.put("animal1_1", animalOne);
		// Keys follow a prefix plus running index pattern. Every key here is distinct, so a new
		// sprite needs a new index rather than reusing one.
		items.put("animal1_2", animalTwo);
		items.put("gold3_1", goldOne);
		items.put("gold3_2", goldTwo);
		items.put("gold3_3", goldThree);
		items.put("gold3_4", goldFour);
		items.put("gold3_5", goldFive);
		items.put("gold3_6", goldSix);
		items.put("gold3_7", goldSeven);
		items.put("gold3_8", goldEight);
		// The gold32 prefix separates the three Alt gold sprites from the gold3 ring, mirroring
		// how their fields are split.
		items.put("gold32_1", goldAltOne);
		items.put("gold32_2", goldAltTwo);
		items.put("gold32_3", goldAltThree);

		// 16 stone1 and 9 stone2
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);
		items.put("stone1_4", stoneFour);
		items.put("stone1_5", stoneFive);
		items.put("stone1_6", stoneSix);
		items.put("stone1_7", stoneSeven);
		items.put("stone1_8", stoneEight);
		items.put("stone1_9", stoneNine);
		items.put("stone1_10", stoneTen);
		items.put("stone1_11", stoneEleven);
		items.put("stone1_12", stoneTwelve);
		items.put("stone1_13", stoneThirteen);
		items.put("stone1_14", stoneFourteen);
		items.put("stone1_15", stoneFifteen);
		items.put("stone1_16", stoneSixteen);
		// stone2 keys are the nine Alt stones drawn as the right-hand group. stone1 keys cover the
		// sixteen stones on and around the anchor column.
		items.put("stone2_1", stoneAltOne);
		items.put("stone2_2", stoneAltTwo);
		items.put("stone2_3", stoneAltThree);
		items.put("stone2_4", stoneAltFour);
		items.put("stone2_5", stoneAltFive);
		items.put("stone2_6", stoneAltSix);
		items.put("stone2_7", stoneAltSeven);
		items.put("stone2_8", stoneAltEight);
		items.put("stone2_9", stoneAltNine);
	}

	/**
	 * Only passes the size to MiningScene; no sprites are created here.
	 */
	public TreasureBoard(final int w, final int h) {
		super(w, h);
	}

	/**
	 * Stones are drawn first, then gold, then animals. On a Canvas later draws paint over earlier
	 * ones, so gold and animals appear on top where they overlap stones.
	 */
	@Override
	protected void drawIntro(final Canvas c, final Paint p) {
		// stones, laid out in cells the size of the first stone
		stoneOne.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 1,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);
		// Example with screenWidth 900, screenHeight 1200 and a first stone 60 wide and 90 tall.
		// stoneOne lands at x 300 - 60 = 240, y 600 - 60 = 540. This stone lands at x 300 - 120 =
		// 180, y 600 - 90 * 4 / 3 = 480, one cell further left and a third of a cell higher.
		stoneTwo.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 2,
				screenHeight / 2 - stoneOne.getScaledHeight() * 4.0F / 3.0F, p);
		stoneThree.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 3,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);
		// stoneFour and stoneEleven sit on the anchor row four cells either side. The seven left
		// stones and the seven right stones use the same row offsets, so the two arcs mirror each
		// other about x = screenWidth / 3.
		stoneFour.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 4, screenHeight / 2, p);
		stoneFive.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 3,
				screenHeight / 2 + stoneOne.getScaledHeight(), p);
		stoneSix.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 2, screenHeight / 2 + stoneOne.getScaledHeight()
				* 2, p);
		stoneSeven.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 1,
				screenHeight / 2 + stoneOne.getScaledHeight() * 3, p);
		stoneEight.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 1,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);
		stoneNine.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 2,
				screenHeight / 2 - stoneOne.getScaledHeight() * 4.0F / 3.0F, p);
		stoneTen.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 3,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);
		stoneEleven.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 4, screenHeight / 2, p);
		stoneTwelve.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 3,
				screenHeight / 2 + stoneOne.getScaledHeight(), p);
		stoneThirteen.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 2,
				screenHeight / 2 + stoneOne.getScaledHeight() * 2, p);
		stoneFourteen.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 1,
				screenHeight / 2 + stoneOne.getScaledHeight() * 3, p);

		// stoneFifteen marks the anchor point itself and stoneSixteen sits four rows below it,
		// closing the column between the two arcs.
		stoneFifteen.draw(c, screenWidth / 3, screenHeight / 2, p);
		stoneSixteen.draw(c, screenWidth / 3, screenHeight / 2 + stoneOne.getScaledHeight() * 4,
				p);

		// The nine Alt stones run from column 3 to column 8 and back. Their upper three repeat the
		// -2/3, -4/3, -2/3 row pattern of the first group, shifted right.
		stoneAltOne.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 3,
				screenHeight / 2 + stoneOne.getScaledHeight() * 3, p);
		stoneAltTwo.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 4,
				screenHeight / 2 + stoneOne.getScaledHeight() * 4, p);
		stoneAltThree.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 5,
				screenHeight / 2 + stoneOne.getScaledHeight() * 3, p);
		stoneAltFour.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 6,
				screenHeight / 2 + stoneOne.getScaledHeight() * 2, p);
		stoneAltFive.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 7,
				screenHeight / 2 + stoneOne.getScaledHeight(), p);
		// At eight cells right of the anchor this is the farthest-right stone, so a wide stone or
		// narrow screen can push it past the right edge.
		stoneAltSix.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 8, screenHeight / 2, p);
		stoneAltSeven.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 7,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);
		stoneAltEight.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 6,
				screenHeight / 2 - stoneOne.getScaledHeight() * 4.0F / 3.0F, p);
		stoneAltNine.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 5,
				screenHeight / 2 - stoneOne.getScaledHeight() * 2.0F / 3.0F, p);

		// gold
		goldOne.draw(c, screenWidth / 3, screenHeight / 2 + stoneOne.getScaledHeight(), p);
		// The eight ring gold cells are symmetric about the anchor column. They sit at columns -2
		// to 2 and rows 0 to 3, between stoneFifteen and stoneSixteen.
		goldTwo.draw(c, screenWidth / 3 - stoneOne.getScaledWidth(), screenHeight / 2, p);
		goldThree.draw(c, screenWidth / 3 - stoneOne.getScaledWidth() * 2, screenHeight / 2
				+ stoneOne.getScaledHeight(), p);
		goldFour.draw(c, screenWidth / 3 - stoneOne.getScaledWidth(), screenHeight / 2 + stoneOne.getScaledHeight()
				* 2, p);
		goldFive.draw(c, screenWidth / 3, screenHeight / 2 + stoneOne.getScaledHeight() * 3, p);
		goldSix.draw(c, screenWidth / 3 + stoneOne.getScaledWidth(), screenHeight / 2 + stoneOne.getScaledHeight()
				* 2, p);
		goldSeven.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 2, screenHeight / 2
				+ stoneOne.getScaledHeight(), p);
		goldEight.draw(c, screenWidth / 3 + stoneOne.getScaledWidth(), screenHeight / 2, p);
		// The Alt gold forms a diagonal at columns 4, 5 and 6 and rows 2, 1 and 0, inside the
		// second stone group.
		goldAltOne.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 4,
				screenHeight / 2 + stoneOne.getScaledHeight() * 2, p);
		goldAltTwo.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 5,
				screenHeight / 2 + stoneOne.getScaledHeight() * 1, p);
		goldAltThree.draw(c, screenWidth / 3 + stoneOne.getScaledWidth() * 6, screenHeight / 2, p);

		// animalOne sits two thirds across while animalTwo sits on the anchor column, so the pair
		// frames the first stone group and ring from both sides.
		animalOne.draw(c, screenWidth * 2 / 3, screenHeight / 2, p);
		// The flag is set on every call just before drawing and is not reset here, so animalTwo
		// stays mirrored after the intro.
		animalTwo.mirrored = true;
		animalTwo.draw(c, screenWidth / 3, screenHeight / 2, p);

		// Cleared only after every sprite has been drawn, so one call paints the full layout in a
		// single pass.
		showingIntro = false;
	}
}
