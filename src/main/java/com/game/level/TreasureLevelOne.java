/*
 * Builds the first treasure level from three clusters each of jewel, gold, gold-stack and bag
 * sprites, plus fifteen SevenSprite and three ThreeSprite stones. init creates every sprite and
 * registers it in the inherited items map under a string key. For each group except the gold
 * stacks, the numeric constructor argument depends on whether a ShopScreen flag is set. drawIntro
 * then draws every sprite once at fixed fractions of the screen and clears showingIntro. drawIntro
 * dereferences the fields that init assigns, so init must run first or those calls throw
 * NullPointerException.
 */
package com.game.level;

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
 * Each field keeps a sprite that init also puts into items, so drawIntro can place it directly
 * without looking it up by key.
 */
public final class TreasureLevelOne extends MiningScene {
	
    private FlexSprite bag1;
    private FlexSprite bag2;
    private FlexSprite bag3;
    private TripleSprite gold1;
    private TripleSprite gold2;
    private TripleSprite gold3;
    private HugeSprite goldStack1;
    private HugeSprite goldStack2;
    private HugeSprite goldStack3;
    private ThreeSprite stone04One;
    private ThreeSprite stone04Two;
    private ThreeSprite stone04Three;
	private SingleSprite jewel1;
	private SingleSprite jewel2;
	private SingleSprite jewel3;
    private SevenSprite stone1;
    private SevenSprite stone2;
    private SevenSprite stone3;
    private SevenSprite stone4;
    private SevenSprite stone5;
    private SevenSprite stone6;
    private SevenSprite stone7;
    private SevenSprite stone8;
    private SevenSprite stone9;
    private SevenSprite stone10;
    private SevenSprite stone11;
    private SevenSprite stone12;
    private SevenSprite stone13;
    private SevenSprite stone14;
    private SevenSprite stone15;

	
	
	/**
	 * Passes the dimensions to the superclass; drawIntro reads the inherited screenWidth and
	 * screenHeight fields.
	 */
	public TreasureLevelOne(int screenWidth, int screenHeight) {
		
		super(screenWidth, screenHeight);

	}
				
	@Override
	protected final void init() {
		
		// vehicleOwned doubles the jewel argument from 500 to 1000.
		if (ShopScreen.vehicleOwned)
		{
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		}
		else
		{
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		
		// petOwned triples both stone arguments: 50 becomes 150 for the SevenSprite stones and 20
		// becomes 60 for the ThreeSprite stones.
		if (ShopScreen.petOwned)
		{
			stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone10 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

			stone04One = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone04Two = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone04Three = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		}
		else
		{
			stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

			stone04One = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone04Two = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone04Three = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		}
		
		// bootsOwned triples the gold argument from 200 to 600.
		if (ShopScreen.bootsOwned)
		{
			gold1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		}
		else
		{
			gold1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		
		if (ShopScreen.ropeOwned)
		{
			// nextInt(n) returns 0 to n-1, so adding 1 and multiplying by 100 gives 100 to 1000 in
			// steps of 100 for bag1, 100 to 800 for bag2 and 100 to 900 for bag3. A new Random is
			// created for each call.
			bag1 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(10) + 1) * 100), 3);
			bag2 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(8) + 1) * 100), 2);
			bag3 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(9) + 1) * 100), 2);
		}
		else
		{
			// Without the rope the ranges are much smaller: (0..3 + 1) * 55 gives 55 to 220 for
			// bag1, 40 to 160 for bag2, and (0..2 + 1) * 40 gives 40 to 120 for bag3. The third
			// argument also drops to 1, except for bag3, which keeps 2.
			bag1 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(4) + 1) * 55), 1);
			bag2 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(4) + 1) * 40), 1);
			bag3 = new FlexSprite(GameAssets.getBoxIcon(), ((new Random().nextInt(3) + 1) * 40), 2);
		}
		// Gold stacks take only an image, so they are the same whichever flags are set.
		goldStack1 = new HugeSprite(GameAssets.getLadderBottom());
		goldStack2 = new HugeSprite(GameAssets.getLadderBottom());
		goldStack3 = new HugeSprite(GameAssets.getLadderBottom());

		// Keys must be distinct; putting a second sprite under a key already used would replace
		// the first in the map.
		items.put("jewel1_1", jewel1);
		items.put("jewel1_2", jewel2);
		items.put("jewel1_3", jewel3);
		items.put("gold3_1", gold1);
		items.put("gold3_2", gold2);
		items.put("gold3_3", gold3);
	    items.put("golds1", goldStack1);
	    items.put("golds2", goldStack2);
	    items.put("golds3", goldStack3);

	    items.put("stone04_1", stone04One);
	    items.put("stone04_2", stone04Two);
	    items.put("stone04_3", stone04Three);

	    items.put("bag1_1", bag1);
	    items.put("bag1_2", bag2);
	    items.put("bag1_3", bag3);

	    items.put("stone1_1", stone1);
	    items.put("stone1_2", stone2);
	    items.put("stone1_3", stone3);
	    items.put("stone1_4", stone4);
	    items.put("stone1_5", stone5);
	    items.put("stone1_6", stone6);
	    items.put("stone1_7", stone7);
	    items.put("stone1_8", stone8);
	    items.put("stone1_9", stone9);
	    items.put("stone1_10", stone10);
	    items.put("stone1_11", stone11);
	    items.put("stone1_12", stone12);
	    items.put("stone1_13", stone13);
	    items.put("stone1_14", stone14);
	    items.put("stone1_15", stone15);
		
	}
    
    /**
     * Each triple of sprites forms one cluster: the first sprite sits at two thirds of the height,
     * and the other two sit lower, at 22/30, three sixtieths of the width to either side. For
     * jewels that is x = 10/60, 7/60 and 13/60. The same pattern is repeated around x = 20, 30, 40
     * and 50 sixtieths.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {

   	 	jewel1.draw(canvas, screenWidth/6, screenHeight*2/3, paint);
        jewel2.draw(canvas, (screenWidth*7/60), (screenHeight*22/30), paint);
        jewel3.draw(canvas, (screenWidth*13/60), (screenHeight*22/30), paint);

        // Stones are drawn after the treasure that shares their coordinates, so they paint over
        // it. Here stone1 to stone3 cover jewel1 to jewel3 exactly.
        stone1.draw(canvas, screenWidth/6, screenHeight*2/3, paint);
        stone2.draw(canvas, (screenWidth*7/60), (screenHeight*22/30), paint);
        stone3.draw(canvas, (screenWidth*13/60), (screenHeight*22/30), paint);

        // These three use the same coordinates as stone4 to stone6 but in reverse order, so the
        // two stone groups overlap one another.
        stone04One.draw(canvas, (screenWidth*23/60), (screenHeight*22/30), paint);
        stone04Two.draw(canvas, screenWidth/3, screenHeight*2/3, paint);
        stone04Three.draw(canvas, (screenWidth*17/60), (screenHeight*22/30), paint);

        stone4.draw(canvas, screenWidth/3, screenHeight*2/3, paint);
        stone5.draw(canvas, (screenWidth*17/60), (screenHeight*22/30), paint);
        stone6.draw(canvas, (screenWidth*23/60), (screenHeight*22/30), paint);

		goldStack1.draw(canvas, screenWidth/2, screenHeight*2/3, paint);
		// Multiplying before dividing truncates only once. For example, with a width of 1200,
		// 1200*27/60 gives 540.
		goldStack2.draw(canvas, (screenWidth*27/60), (screenHeight*22/30), paint);
		goldStack3.draw(canvas, (screenWidth*33/60), (screenHeight*22/30), paint);

        stone13.draw(canvas, screenWidth/2, screenHeight*2/3, paint);
        stone14.draw(canvas, (screenWidth*27/60), (screenHeight*22/30), paint);
        stone15.draw(canvas, (screenWidth*33/60), (screenHeight*22/30), paint);

	    gold1.draw(canvas, screenWidth*2/3, screenHeight*2/3, paint);
	    gold2.draw(canvas, (screenWidth*37/60), (screenHeight*22/30), paint);
	    gold3.draw(canvas, (screenWidth*43/60), (screenHeight*22/30), paint);

        stone7.draw(canvas, screenWidth*2/3, screenHeight*2/3, paint);
        stone8.draw(canvas, (screenWidth*37/60), (screenHeight*22/30), paint);
        stone9.draw(canvas, (screenWidth*43/60), (screenHeight*22/30), paint);

	    bag1.draw(canvas, screenWidth*5/6, screenHeight*2/3, paint);
	    bag2.draw(canvas, (screenWidth*47/60), (screenHeight*22/30), paint);
	    bag3.draw(canvas, (screenWidth*53/60), (screenHeight*22/30), paint);

        // The bag cluster around x = 50/60 is covered by stone10 to stone12, which completes the
        // five covered clusters.
        stone10.draw(canvas, screenWidth*5/6, screenHeight*2/3, paint);
        stone11.draw(canvas, (screenWidth*47/60), (screenHeight*22/30), paint);
        stone12.draw(canvas, (screenWidth*53/60), (screenHeight*22/30), paint);

	    // Clearing the flag ends the intro pass. TreasureLevelTwo.drawItems shows that this flag
	    // selects between the intro and the normal per-frame drawing.
	    showingIntro = false;
	}

}
