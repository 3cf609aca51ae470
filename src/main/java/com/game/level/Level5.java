/*
 * Sets up twenty-one sprites for a level, picking their second constructor arguments from three
 * shop flags read when setup runs, then draws each once at fixed fractions of the screen. setup
 * must run before endIntro, because endIntro dereferences every field setup assigns. Both branches
 * of each flag test assign the same fields and only the numbers differ, so no field is left null
 * whichever flags are set. The two animal sprites index their frame images with values returned by
 * GameAssets.nextFrameCounter1, one call per animal.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class Level5 extends GoldMinerView {

    // Define game objects
    private String levelName = "Game5";

    private TripleSprite gold3Item1, gold3Item2, gold3Item3;
    private DoubleSprite gold4Item1, gold4Item2;
    private TimedSprite crystalItem1, crystalItem2;
    private BitmapSwingSprite animalItem1, animalItem2;
    private SingleSprite jewel1Item1, jewel1Item2, jewel1Item3;
    private SevenSprite stone1Item1;
    private SixSprite stone2Item1, stone2Item2, stone2Item3;
    private FourSprite stone3Item1, stone3Item2, stone3Item3;
    private ThreeSprite stone4Item1, stone4Item2;

    public Level5(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // Initialize game objects
        if (ShopScreen.bootsOwned) { // Boots increases the value of barrel and ladder
            // With the boots flag set, each argument is three times its else-branch counterpart:
            // 600 against 200, 300 against 100.
            gold3Item1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Item2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Item3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold4Item1 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Item2 = new DoubleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold3Item1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Item2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Item3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold4Item1 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Item2 = new DoubleSprite(GameAssets.getLadderTop(), 100);
        }
        if (ShopScreen.vehicleOwned) {
            // The vehicle flag doubles the jewel argument, 1000 against 500, for all three jewels.
            jewel1Item1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Item2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Item3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1Item1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1Item2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1Item3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        if (!ShopScreen.petOwned) { // Pet raises the value of stones
            // The if tests the negated flag, so this first branch is the no-pet case, the reverse
            // of the two choices above; the else branch passes three times each number here: 50 →
            // 150, 40 → 120, 30 → 90, 20 → 60.
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Item2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Item3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3Item2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3Item3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4Item1 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Item2 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        } else {
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Item2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Item3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3Item2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3Item3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4Item1 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Item2 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        }
        // The crystals take only an image and no number, so no shop flag changes them.
        crystalItem1 = new TimedSprite(GameAssets.getMenuIcon());
        crystalItem2 = new TimedSprite(GameAssets.getMenuIcon());
        // Each animal gets its frame from its own call to nextFrameCounter1, and the returned
        // index must fall inside getPipeFrames1().
        animalItem1 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);
        // Java evaluates getPipeFrames1() before the nextFrameCounter1() index, and this statement
        // runs after the one above, so swapping the two statements swaps which sprite gets which
        // returned index.
        animalItem2 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);

        // Assign items into the map
        items.put("gold3_1", gold3Item1);
        items.put("gold3_2", gold3Item2);
        items.put("gold3_3", gold3Item3);
        items.put("gold4_1", gold4Item1);
        items.put("gold4_2", gold4Item2);
        items.put("crystal_1", crystalItem1);
        items.put("crystal_2", crystalItem2);
        items.put("jewel1_1", jewel1Item1);
        items.put("jewel1_2", jewel1Item2);
        items.put("jewel1_3", jewel1Item3);
        items.put("stone1_1", stone1Item1);
        items.put("stone2_1", stone2Item1);
        items.put("stone2_2", stone2Item2);
        items.put("stone2_3", stone2Item3);
        items.put("stone3_1", stone3Item1);
        items.put("stone3_2", stone3Item2);
        items.put("stone3_3", stone3Item3);
        items.put("stone4_1", stone4Item1);
        items.put("stone4_2", stone4Item2);
        items.put("animal1_1", animalItem1);
        items.put("animal1_2", animalItem2);

    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        // Draw to show item
        gold3Item1.draw(canvas, screenWidth / 8, screenHeight * 2 / 3, paint);
        gold3Item2.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        gold3Item3.draw(canvas, screenWidth * 2 / 3, screenHeight * 7 / 8, paint);
        gold4Item1.draw(canvas, screenWidth / 2, screenHeight * 6 / 7, paint);
        gold4Item2.draw(canvas, screenWidth * 3 / 4, screenHeight / 3, paint);
        // With screenHeight 1920, 22 / 30 truncates to 1408, and 28 / 30 on the next line gives
        // 1792.
        crystalItem1.draw(canvas, screenWidth * 2 / 5, screenHeight * 22 / 30, paint);
        crystalItem2.draw(canvas, screenWidth * 3 / 4, screenHeight * 28 / 30, paint);
        animalItem1.draw(canvas, screenWidth * 3 / 5, screenHeight / 3, paint);
        animalItem2.draw(canvas, screenWidth * 1 / 5, screenHeight / 2, paint);
        jewel1Item1.draw(canvas, screenWidth * 2 / 3, screenHeight * 23 / 30, paint);
        jewel1Item2.draw(canvas, screenWidth * 1 / 8, screenHeight * 28 / 30, paint);
        // Uses the same coordinates as stone1Item1 on the next line.
        jewel1Item3.draw(canvas, screenWidth * 1 / 4, screenHeight / 3, paint);
        stone1Item1.draw(canvas, screenWidth * 1 / 4, screenHeight / 3, paint);
        stone2Item1.draw(canvas, screenWidth * 13 / 30, screenHeight / 2, paint);
        stone2Item2.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        stone2Item3.draw(canvas, screenWidth * 3 / 4, screenHeight * 11 / 20, paint);
        // 79 / 100 of width 1080 is 85320 / 100 = 853 after truncation.
        stone3Item1.draw(canvas, screenWidth * 79 / 100, screenHeight * 17 / 20, paint);
        stone3Item2.draw(canvas, screenWidth * 23 / 60, screenHeight * 2 / 3, paint);
        stone3Item3.draw(canvas, screenWidth * 14 / 20, screenHeight * 18 / 25, paint);
        stone4Item1.draw(canvas, screenWidth * 2 / 3, screenHeight / 4, paint);
        stone4Item2.draw(canvas, screenWidth * 27 / 30, screenHeight / 4, paint);
        // Set only after all twenty-one draws have returned.
        needsInit = false;
    }
}
