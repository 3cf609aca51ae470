/*
 * Sets up seventeen sprites from the boots, rope and pet shop flags plus random numbers, registers
 * them under string keys and draws each once at screen fractions. setup must run before endIntro,
 * which dereferences every field setup assigns. The boots flag triples the gold arguments and the
 * pet flag triples the stone arguments. The rope flag moves the three bag sprites to other random
 * ranges and third arguments. Each bag's number comes from a fresh Random at setup, so it can
 * differ from run to run, while every other argument is fixed by the flags.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

import java.util.Random;

public final class Level6 extends GoldMinerView {

    // Define game objects
    private String levelName = "Game6";
    private QuadSprite gold2Item1;
    private TripleSprite gold3Item1;
    private DoubleSprite gold4Item1;
    private BitmapSwingSprite animal1Item1, animal1Item2, animal1Item3;
    private TimedSprite crystal1Item1;
    private FlexSprite bag1Item1, bag1Item2, bag1Item3;
    private SevenSprite stone1Item1, stone1Item2, stone1Item3;
    private SixSprite stone2Item1, stone2Item2, stone2Item3;
    private FourSprite stone3Item1;

    public Level6(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // Initialize game objects
        if (ShopScreen.bootsOwned) { // Boots increases the value of barrel, bridge and ladder
            // Boots-branch numbers are three times the else branch: 900/300, 600/200, 300/100.
            gold2Item1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3Item1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold4Item1 = new DoubleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold2Item1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3Item1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold4Item1 = new DoubleSprite(GameAssets.getLadderTop(), 100);
        }
        // The crystal takes only an image, so no flag changes it.
        crystal1Item1 = new TimedSprite(GameAssets.getMenuIcon());
        // Three separate calls to nextFrameCounter1 pick the three animal frames.
        animal1Item1 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);
        // The index from nextFrameCounter1 must lie inside getPipeFrames1(); an out-of-range value
        // throws ArrayIndexOutOfBoundsException during setup.
        animal1Item2 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);
        animal1Item3 = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],
                20);
        if (ShopScreen.ropeOwned) {
            // nextInt(6) + 5 spans 5..10, so this bag's second argument is a multiple of 80 from
            // 400 to 800.
            bag1Item1 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(6) + 5) * 80, 3);
            // nextInt(7) + 3 spans 3..9, giving 300 to 900 in steps of 100, the same range as
            // bag1Item3 below.
            bag1Item2 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(7) + 3) * 100, 2);
            bag1Item3 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(7) + 3) * 100, 2);
        } else {
            // Without the rope, nextInt(10) + 1 spans 1..10, so this is 55 to 550, and 40 to 400
            // for bag1Item2.
            bag1Item1 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(10) + 1) * 55, 1);
            bag1Item2 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(10) + 1) * 40, 1);
            // nextInt(5) + 1 spans 1..5, giving 40 to 200; this bag passes third argument 2 in
            // both branches, while the other two drop from 3 and 2 to 1.
            bag1Item3 = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(5) + 1) * 40, 2);
        }
        // The test is negated, so the first branch is the no-pet case, and the else branch passes
        // three times each number: 50 → 150, 40 → 120, 30 → 90.
        if (!ShopScreen.petOwned) { // Pet raises the value of stones
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Item2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Item3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Item2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Item3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        } else {
            stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Item2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Item3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Item2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Item3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3Item1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        }

        // Asign items into the map
        items.put("gold2_1", gold2Item1);
        items.put("gold3_1", gold3Item1);
        items.put("gold4_1", gold4Item1);
        items.put("animal1_1", animal1Item1);
        items.put("animal1_2", animal1Item2);
        items.put("animal1_3", animal1Item3);
        items.put("crystal1_1", crystal1Item1);
        items.put("bag1_1", bag1Item1);
        items.put("bag1_2", bag1Item2);
        items.put("bag1_3", bag1Item3);
        items.put("stone1_1", stone1Item1);
        items.put("stone1_2", stone1Item2);
        items.put("stone1_3", stone1Item3);
        items.put("stone2_1", stone2Item1);
        items.put("stone2_2", stone2Item2);
        items.put("stone2_3", stone2Item3);
        items.put("stone3_1", stone3Item1);
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        // Draw to show item
        gold2Item1.draw(canvas, screenWidth * 3 / 16, screenHeight / 2, paint);
        gold3Item1.draw(canvas, screenWidth / 4, screenHeight * 2 / 3, paint);
        gold4Item1.draw(canvas, screenWidth * 3 / 8, screenHeight * 7 / 8, paint);
        crystal1Item1.draw(canvas, screenWidth * 7 / 8, screenHeight * 7 / 8, paint);
        animal1Item1.draw(canvas, screenWidth * 1 / 3, screenHeight * 1 / 3, paint);
        animal1Item2.draw(canvas, screenWidth * 3 / 4, screenHeight / 2, paint);
        // Uses the same coordinates as bag1Item3, drawn three lines below.
        animal1Item3.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        bag1Item1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        // 32 / 40 equals 4 / 5, so with width 1080 this is 864, and 51 / 100 of height 1920
        // truncates to 979.
        bag1Item2.draw(canvas, screenWidth * 32 / 40, screenHeight * 51 / 100, paint);
        bag1Item3.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        stone1Item1.draw(canvas, screenWidth * 31 / 40, screenHeight / 2, paint);
        stone1Item2.draw(canvas, screenWidth / 8, screenHeight * 7 / 8, paint);
        stone1Item3.draw(canvas, screenWidth / 8, screenHeight / 2, paint);
        stone2Item1.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
        stone2Item2.draw(canvas, screenWidth * 21 / 40, screenHeight * 23 / 40, paint);
        stone2Item3.draw(canvas, screenWidth * 2 / 3, screenHeight * 45 / 100, paint);
        stone3Item1.draw(canvas, screenWidth * 6 / 8, screenHeight * 7 / 8, paint);
        // Set only once every draw above has returned.
        needsInit = false;
    }
}
