/*
 * Builds a scene of 20 sprites (twelve stones in a single row, five jewels and three
 * FixedSwingSprite animals) in setup and draws them in endIntro. setup picks fixed numeric
 * arguments from the static ShopScreen flags petOwned and vehicleOwned, with no randomness. It
 * registers each sprite in the inherited items collection under its field name. endIntro draws
 * each sprite at a fraction of screenWidth and screenHeight and then clears needsInit; it relies
 * on setup having assigned every field first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;

public final class LevelTwoScene2 extends GoldMinerView {
    /**
     * Seven SevenSprite and five SixSprite stones, all drawn on one line at half the screen
     * height.
     */
    private SevenSprite stone1_1;
    private SevenSprite stone1_2;
    private SevenSprite stone1_3;
    private SevenSprite stone1_4;
    private SevenSprite stone1_5;
    private SevenSprite stone1_6;
    private SevenSprite stone1_7;

    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private SixSprite stone2_3;
    private SixSprite stone2_4;
    private SixSprite stone2_5;

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;

    /**
     * Three identically built FixedSwingSprite animals; only animal2_2 is mirrored when drawn.
     */
    private FixedSwingSprite animal2_1;
    private FixedSwingSprite animal2_2;
    private FixedSwingSprite animal2_3;

    public LevelTwoScene2(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void endIntro(Canvas cv, Paint p) {
        // The stones spread outward from the centre in steps of one twentieth of the width.
        // stone1_1 sits at 10/20, then come 9 and 11, 8 and 12, and 7 and 13. The SixSprite stones
        // carry on at 6 and 14 and at 5 and 15, ending with stone2_5 at 4/20. On a 1000-wide
        // screen the row runs from 200 to 750.
        stone1_1.draw(cv, screenWidth / 2, screenHeight / 2, p);
        stone1_2.draw(cv, screenWidth * 9 / 20, screenHeight / 2, p);
        stone1_3.draw(cv, screenWidth * 11 / 20, screenHeight / 2, p);
        stone1_4.draw(cv, screenWidth * 8 / 20, screenHeight / 2, p);
        stone1_5.draw(cv, screenWidth * 12 / 20, screenHeight / 2, p);
        stone1_6.draw(cv, screenWidth * 7 / 20, screenHeight / 2, p);
        stone1_7.draw(cv, screenWidth * 13 / 20, screenHeight / 2, p);
        stone2_1.draw(cv, screenWidth * 6 / 20, screenHeight / 2, p);
        stone2_2.draw(cv, screenWidth * 14 / 20, screenHeight / 2, p);
        stone2_3.draw(cv, screenWidth * 5 / 20, screenHeight / 2, p);
        stone2_4.draw(cv, screenWidth * 15 / 20, screenHeight / 2, p);
        stone2_5.draw(cv, screenWidth * 4 / 20, screenHeight / 2, p);
        // Three jewels share the two-thirds row at 1/4, 1/2 and 3/4 of the width; jewel1_4 and
        // jewel1_5 sit higher, at 1/3 and 40/100 of the height.
        jewel1_1.draw(cv, screenWidth / 2, screenHeight * 2 / 3, p);
        jewel1_2.draw(cv, screenWidth / 4, screenHeight * 2 / 3, p);
        jewel1_3.draw(cv, screenWidth * 3 / 4, screenHeight * 2 / 3, p);
        jewel1_4.draw(cv, screenWidth * 34 / 100, screenHeight * 1 / 3, p);
        jewel1_5.draw(cv, screenWidth * 80 / 100, screenHeight * 40 / 100, p);
        // animal2_1 is drawn at the centre, the same point as stone1_1.
        animal2_1.draw(cv, screenWidth / 2, screenHeight / 2, p);
        // Set just before drawing, so it is applied on every endIntro pass rather than once in
        // setup.
        animal2_2.mirrored = true;
        animal2_2.draw(cv, screenWidth / 3, screenHeight / 3, p);
        animal2_3.draw(cv, screenWidth * 2 / 3, screenHeight * 2 / 3, p);
        // Cleared only after all twenty sprites have been drawn.
        needsInit = false;
    }

    @Override
    protected final void setup() {
        // petOwned triples every stone argument, with SevenSprite going from 50 to 150 and
        // SixSprite from 40 to 120; the flag is read only when setup runs.
        if (ShopScreen.petOwned) {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        } else {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        // The jewels follow vehicleOwned, taking 1000 instead of 500.
        if (ShopScreen.vehicleOwned) {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        // The animals take 400 and 2 regardless of any shop flag.
        animal2_1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 400, 2);
        animal2_2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 400, 2);
        animal2_3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 400, 2);
        // Keys match the field names; endIntro does not read items and draws through the fields
        // instead.
        items.put("stone1_1", stone1_1);
        items.put("stone1_2", stone1_2);
        items.put("stone1_3", stone1_3);
        items.put("stone1_4", stone1_4);
        items.put("stone1_5", stone1_5);
        items.put("stone1_6", stone1_6);
        items.put("stone1_7", stone1_7);
        items.put("stone2_1", stone2_1);
        items.put("stone2_2", stone2_2);
        items.put("stone2_3", stone2_3);
        items.put("stone2_4", stone2_4);
        items.put("stone2_5", stone2_5);
        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_4", jewel1_4);
        items.put("jewel1_5", jewel1_5);
        items.put("animal2_1", animal2_1);
        items.put("animal2_2", animal2_2);
        items.put("animal2_3", animal2_3);
    }
}
