/*
 * Sets up fifteen sprites whose second arguments depend on the vehicle and pet shop flags,
 * registers them under string keys and draws each once at screen fractions. setup must run before
 * endIntro, which dereferences all these fields. The crystals and animals take no flag-dependent
 * numbers. The animals take their frames from indices returned by the GameAssets frame counters.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;

public final class Level7 extends GoldMinerView {

    // Define game objects
    private String levelName = "Game7";
    private TimedSprite crystal1Item1, crystal1Item2;
    private SingleSprite jewel1Item1, jewel1Item2;
    private BitmapSwingSprite animal1Item1;
    private ScaledSwingSprite animal3Item1, animal3Item2, animal3Item3;
    private SevenSprite stone1Item1, stone1Item2;
    private SixSprite stone2Item1;
    private FourSprite stone3Item1;
    private ThreeSprite stone4Item1, stone4Item2, stone4Item3;

    public Level7(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // Initialize game objects
        crystal1Item1 = new TimedSprite(GameAssets.getMenuIcon());
        // Both crystals take only an image, so no flag affects them.
        crystal1Item2 = new TimedSprite(GameAssets.getMenuIcon());
        // The vehicle flag doubles the jewel argument: 1000 against 500.
        if (ShopScreen.vehicleOwned) {
            jewel1Item1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Item2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1Item1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1Item2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        // The index must lie inside getPipeFrames1(); an out-of-range return throws
        // ArrayIndexOutOfBoundsException during setup.
        animal1Item1 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);
        // These three animals take their frames from getPipeFrames4 through nextFrameCounter4
        // and pass 220 as the second argument. The animal above uses set 1 and passes 20.
        animal3Item1 = new ScaledSwingSprite(
                GameAssets.getPipeFrames4()[GameAssets.nextFrameCounter4()],
                220);
        // Each statement makes its own nextFrameCounter4 call, run in statement order, so swapping
        // these statements swaps which animal gets which frame.
        animal3Item2 = new ScaledSwingSprite(
                GameAssets.getPipeFrames4()[GameAssets.nextFrameCounter4()],
                220);
        animal3Item3 = new ScaledSwingSprite(
                GameAssets.getPipeFrames4()[GameAssets.nextFrameCounter4()],
                220);
        // Here the first branch is the pet case, since the flag is not negated; its numbers are
        // three times the else branch: 150/50, 120/40, 90/30, 60/20.
        if (ShopScreen.petOwned) {
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Item2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4Item1 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Item2 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Item3 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Item2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4Item1 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Item2 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Item3 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }

        // Add items into the map
        items.put("crystal1_1", crystal1Item1);
        items.put("crystal1_2", crystal1Item2);
        items.put("jewel1_1", jewel1Item1);
        items.put("jewel1_2", jewel1Item2);
        items.put("animal1_1", animal1Item1);
        items.put("animal3_1", animal3Item1);
        items.put("animal3_2", animal3Item2);
        items.put("animal3_3", animal3Item3);
        items.put("stone1_1", stone1Item1);
        items.put("stone1_2", stone1Item2);
        items.put("stone2_1", stone2Item1);
        items.put("stone3_1", stone3Item1);
        items.put("stone4_1", stone4Item1);
        items.put("stone4_2", stone4Item2);
        items.put("stone4_3", stone4Item3);

    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        // Draw to show item
        crystal1Item1.draw(canvas, screenWidth / 3, screenHeight * 9 / 10, paint);
        crystal1Item2.draw(canvas, screenWidth * 2 / 3, screenHeight * 14 / 15, paint);
        // Uses the same coordinates as stone1Item1 below, just as jewel1Item2 shares its
        // coordinates with stone1Item2.
        jewel1Item1.draw(canvas, screenWidth * 1 / 20, screenHeight * 9 / 10, paint);
        jewel1Item2.draw(canvas, screenWidth * 8 / 9, screenHeight * 8 / 9, paint);
        animal1Item1.draw(canvas, screenWidth / 2, screenHeight / 4, paint);
        animal3Item1.draw(canvas, screenWidth / 5, screenHeight / 2, paint);
        animal3Item2.draw(canvas, screenWidth * 18 / 20, screenHeight * 3 / 4, paint);
        // With width 1080, 11 / 15 is 792; with height 1920, 8 / 9 is 15360 / 9 = 1706 after
        // truncation.
        animal3Item3.draw(canvas, screenWidth * 11 / 15, screenHeight * 8 / 9, paint);
        stone1Item1.draw(canvas, screenWidth * 1 / 20, screenHeight * 9 / 10, paint);
        stone1Item2.draw(canvas, screenWidth * 8 / 9, screenHeight * 8 / 9, paint);
        stone2Item1.draw(canvas, screenWidth / 3, screenHeight * 8 / 10, paint);
        stone3Item1.draw(canvas, screenWidth * 2 / 3, screenHeight * 13 / 15, paint);
        stone4Item1.draw(canvas, screenWidth / 2, screenHeight * 8 / 9, paint);
        stone4Item2.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
        // 4 / 10 of width 1080 is 432, and 6 / 10 of height 1920 is 1152.
        stone4Item3.draw(canvas, screenWidth * 4 / 10, screenHeight * 6 / 10, paint);
        // Set only after all fifteen draws have returned.
        needsInit = false;
    }
}
