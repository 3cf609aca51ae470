/*
 * Builds and lays out another HookScene level. setup creates thirty item sprites and scales the
 * numbers passed to the jewel, stone and barrel sprites by the ShopScreen flags. It draws random
 * numbers for the three boxes, then registers each sprite in the inherited sprites map. markDrawn
 * draws them in five columns across the screen: each column puts one item at two-thirds height and
 * two more a little lower on either side, then draws three stones at the same points. markDrawn
 * relies on setup having assigned every field.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FlexSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

import java.util.Random;

/**
 * Treasure screen, layer two.
 */

public final class TreasureLayerTwo extends HookScene {

	private String form = "Game34form10";
	private SingleSprite jewelA1;
	private SingleSprite jewelA2;
	private SingleSprite jewelA3;
	/**
	 * HugeSprites take only an image; unlike the other items, no number is passed to them.
	 */
	private HugeSprite goldsA1;
	private HugeSprite goldsA2;
	private HugeSprite goldsA3;
	private TripleSprite goldA1;
	private TripleSprite goldA2;
	private TripleSprite goldA3;
	private SevenSprite stoneA1;
	private SevenSprite stoneC1;
	private SevenSprite stoneC2;
	private SevenSprite stoneC3;
	private SevenSprite stoneC4;
	private SevenSprite stoneC5;
	private SevenSprite stoneC6;
	private SevenSprite stoneC7;
	private SevenSprite stoneC8;
	private SevenSprite stoneB1;
	private SevenSprite stoneB2;
	private SevenSprite stoneB3;
	private SevenSprite stoneA2;
	private SevenSprite stoneA3;
	private SevenSprite stoneA4;
	private FlexSprite bag1;
	private FlexSprite bag2;
	private FlexSprite bag3;
	private ThreeSprite stone04A;
	private ThreeSprite stone04B;
	private ThreeSprite stone04C;

	public TreasureLayerTwo(int width, int height) {
		super(width, height);
	}

	/**
	 * Draws every item at its place on the screen.
	 */
	@Override
	protected final void markDrawn(Canvas canvas, Paint paint) {
		// Columns sit at 10, 20, 30, 40 and 50 sixtieths of the width, with side items 3/60 either
		// way at 22/30 height. On a 1200 by 900 screen the first column draws at (200, 600), (140,
		// 660) and (260, 660).
		jewelA1.draw(canvas, screenWidth / 6, screenHeight * 2 / 3, paint);
		jewelA2.draw(canvas, screenWidth * 7 / 60, screenHeight * 22 / 30, paint);
		jewelA3.draw(canvas, screenWidth * 13 / 60, screenHeight * 22 / 30, paint);
		// The stones are drawn after the jewels at identical points, so on the canvas they cover
		// them.
		stoneA1.draw(canvas, screenWidth / 6, screenHeight * 2 / 3, paint);
		stoneC1.draw(canvas, screenWidth * 7 / 60, screenHeight * 22 / 30, paint);
		stoneC2.draw(canvas, screenWidth * 13 / 60, screenHeight * 22 / 30, paint);
		// In the second column the three ThreeSprite stones are placed right, centre and left,
		// under stoneC3 to stoneC5 at matching points.
		stone04A.draw(canvas, screenWidth * 23 / 60, screenHeight * 22 / 30, paint);
		stone04B.draw(canvas, screenWidth / 3, screenHeight * 2 / 3, paint);
		stone04C.draw(canvas, screenWidth * 17 / 60, screenHeight * 22 / 30, paint);
		stoneC3.draw(canvas, screenWidth / 3, screenHeight * 2 / 3, paint);
		stoneC4.draw(canvas, screenWidth * 17 / 60, screenHeight * 22 / 30, paint);
		stoneC5.draw(canvas, screenWidth * 23 / 60, screenHeight * 22 / 30, paint);
		// The third column holds the three HugeSprites, covered by stoneB1 to stoneB3.
		goldsA1.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		goldsA2.draw(canvas, screenWidth * 27 / 60, screenHeight * 22 / 30, paint);
		goldsA3.draw(canvas, screenWidth * 33 / 60, screenHeight * 22 / 30, paint);
		stoneB1.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		stoneB2.draw(canvas, screenWidth * 27 / 60, screenHeight * 22 / 30, paint);
		stoneB3.draw(canvas, screenWidth * 33 / 60, screenHeight * 22 / 30, paint);
		// The fourth column holds the barrels, covered by stoneC6 to stoneC8.
		goldA1.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
		goldA2.draw(canvas, screenWidth * 37 / 60, screenHeight * 22 / 30, paint);
		goldA3.draw(canvas, screenWidth * 43 / 60, screenHeight * 22 / 30, paint);
		stoneC6.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
		stoneC7.draw(canvas, screenWidth * 37 / 60, screenHeight * 22 / 30, paint);
		stoneC8.draw(canvas, screenWidth * 43 / 60, screenHeight * 22 / 30, paint);
		// The fifth column holds the boxes, covered by stoneA2 to stoneA4.
		bag1.draw(canvas, screenWidth * 5 / 6, screenHeight * 2 / 3, paint);
		bag2.draw(canvas, screenWidth * 47 / 60, screenHeight * 22 / 30, paint);
		bag3.draw(canvas, screenWidth * 53 / 60, screenHeight * 22 / 30, paint);
		stoneA2.draw(canvas, screenWidth * 5 / 6, screenHeight * 2 / 3, paint);
		stoneA3.draw(canvas, screenWidth * 47 / 60, screenHeight * 22 / 30, paint);
		stoneA4.draw(canvas, screenWidth * 53 / 60, screenHeight * 22 / 30, paint);
		// Set false once all thirty sprites are drawn.
		initialFrame = false;
	}

	/**
	 * Creates the item sprites and registers them under their names.
	 */
	@Override
	protected final void setup() {
		// Owning the vehicle doubles the jewels' number from 500 to 1000.
		if (ShopScreen.vehicleOwned) {
			jewelA1 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelA2 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelA3 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
		} else {
			jewelA1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelA2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelA3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// Owning the pet triples the number for all fifteen SevenSprite stones from 50 to 150.
		if (ShopScreen.petOwned) {
			stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC1 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC2 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC3 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC4 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC5 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC6 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC7 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneC8 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneA4 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneB1 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneB2 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneB3 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
		} else {
			stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneC8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneA4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneB1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneB2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneB3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		// Owning boots triples the barrels' number from 200 to 600.
		if(ShopScreen.bootsOwned){
			goldA1 = new TripleSprite(GameAssets.getBarrelIcon(), 200 * 3);
			goldA2 = new TripleSprite(GameAssets.getBarrelIcon(), 200 * 3);
			goldA3 = new TripleSprite(GameAssets.getBarrelIcon(), 200 * 3);
		}else{
			goldA1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldA2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldA3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		// Each box takes a random multiple from a new Random, plus a fixed third argument. With
		// the rope owned, bag1 gets 100 to 1000, bag2 100 to 800 and bag3 100 to 900, all in steps
		// of 100.
		if (ShopScreen.ropeOwned) {
			bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(10) * 100 + 100, 3);
			bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(8) * 100 + 100, 2);
			bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(9) * 100 + 100, 2);
		} else {
			// Without the rope, bag1 gets 55 to 220 in steps of 55 (nextInt(4) gives 0 to 3),
			// while bag2 gets 40 to 160 and bag3 40 to 120 in steps of 40. The numbers therefore
			// change each time setup runs.
			bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(4) * 55 + 55, 1);
			bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(4) * 40 + 40, 1);
			bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random()).nextInt(3) * 40 + 40, 2);
		}
		// These six sprites are built the same whatever the shop flags are; the ThreeSprite stones
		// receive 20.
		goldsA1 = new HugeSprite(GameAssets.getLadderBottom());
		goldsA2 = new HugeSprite(GameAssets.getLadderBottom());
		goldsA3 = new HugeSprite(GameAssets.getLadderBottom());
		stone04A = new ThreeSprite(GameAssets.getSparkFrame5(), 10 * 2);
		stone04B = new ThreeSprite(GameAssets.getSparkFrame5(), 10 * 2);
		stone04C = new ThreeSprite(GameAssets.getSparkFrame5(), 10 * 2);
		// All thirty keys are distinct; golds1 to golds3 hold the HugeSprites, while gold3_1 to
		// gold3_3 hold the barrels.
		sprites.put("jewel1_1", jewelA1);
		sprites.put("jewel1_2", jewelA2);
		sprites.put("jewel1_3", jewelA3);
		sprites.put("gold3_1", goldA1);
		sprites.put("gold3_2", goldA2);
		sprites.put("gold3_3", goldA3);
		sprites.put("golds1", goldsA1);
		sprites.put("golds2", goldsA2);
		sprites.put("golds3", goldsA3);
		sprites.put("stone04_1", stone04A);
		sprites.put("stone04_2", stone04B);
		sprites.put("stone04_3", stone04C);
		sprites.put("bag1_1", bag1);
		sprites.put("bag1_2", bag2);
		sprites.put("bag1_3", bag3);
		// Stone keys follow registration order, not field order: stoneA1, stoneC1 to stoneC8,
		// stoneA2 to stoneA4, then stoneB1 to stoneB3 become stone1_1 to stone1_15.
		sprites.put("stone1_1", stoneA1);
		sprites.put("stone1_2", stoneC1);
		sprites.put("stone1_3", stoneC2);
		sprites.put("stone1_4", stoneC3);
		sprites.put("stone1_5", stoneC4);
		sprites.put("stone1_6", stoneC5);
		sprites.put("stone1_7", stoneC6);
		sprites.put("stone1_8", stoneC7);
		sprites.put("stone1_9", stoneC8);
		sprites.put("stone1_10", stoneA2);
		sprites.put("stone1_11", stoneA3);
		sprites.put("stone1_12", stoneA4);
		sprites.put("stone1_13", stoneB1);
		sprites.put("stone1_14", stoneB2);
		sprites.put("stone1_15", stoneB3);
	}

}
