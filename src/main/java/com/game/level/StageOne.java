/*
 * Sets up and paints the opening layout of a mining stage with one or a few sprites of each kind.
 * init builds each sprite from GameAssets. It chooses numeric constructor arguments from
 * ShopScreen ownership flags, and for bag and animalB1 also from a random draw, then stores all 16
 * under string keys in the inherited items collection. drawIntro paints them at fractions of
 * screenWidth and screenHeight and then clears showingIntro; it needs init to have run first.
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
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class StageOne extends MiningScene {

    private SingleSprite jewel1, jewel2;
    private BitmapSwingSprite animal1;
    private FixedSwingSprite animalC1;
    private WideSwingSprite animalB1;
    private ScaledSwingSprite animalG1;
    private PendulumSprite animalJ1;
    private SevenSprite stone1;
    private SixSprite stone2;
    private FourSprite stone31, stone32, stone33;
    private ThreeSprite stone4;
    private FlexSprite bag;
    private MinimalSprite bomb;
    private TimedSprite crystal;

    public StageOne(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Positions are hundredths of the screen, multiplied before dividing: at screenWidth 1080
        // and screenHeight 1920 this lands at (129, 640) after truncating 129.6.
        animal1.draw(canvas, screenWidth * 12 / 100, screenHeight / 3, paint);
        animalJ1.draw(canvas, screenWidth * 32 / 100, screenHeight / 2, paint);
        animalG1.draw(canvas, screenWidth * 28 / 100, screenHeight * 2 / 3, paint);
        // mirrored is set after the draw call, so this intro draw of animalG1 happens before the
        // flag changes; the same order holds for animalC1 below.
        animalG1.mirrored = true;
        animalC1.draw(canvas, screenWidth * 41 / 100, screenHeight * 5 / 6, paint);
        animalC1.mirrored = true;
        animalB1.draw(canvas, screenWidth * 87 / 100, screenHeight * 6 / 7, paint);

        stone1.draw(canvas, screenWidth * 30 / 100, screenHeight * 60 / 100, paint);
        jewel1.draw(canvas, screenWidth * 31 / 100, screenHeight * 88 / 100, paint);
        jewel2.draw(canvas, screenWidth * 89 / 100, screenHeight * 79 / 100, paint);
        bag.draw(canvas, screenWidth * 50 / 100, screenHeight * 65 / 100, paint);
        // A denominator of 200 gives half-percent steps: 1080 * 53 / 200 is 286 after truncating
        // 286.2.
        crystal.draw(canvas, screenWidth * 53 / 200, screenHeight * 63 / 200, paint);
        stone2.draw(canvas, screenWidth * 82 / 100, screenHeight * 45 / 100, paint);
        stone4.draw(canvas, screenWidth * 57 / 100, screenHeight * 64 / 100, paint);
        bomb.draw(canvas, screenWidth * 25 / 100, screenHeight * 68 / 100, paint);
        stone31.draw(canvas, screenWidth * 42 / 100, screenHeight * 72 / 100, paint);
        stone32.draw(canvas, screenWidth * 77 / 100, screenHeight * 73 / 100, paint);
        stone33.draw(canvas, screenWidth * 22 / 100, screenHeight * 40 / 100, paint);

        // Cleared once all 16 sprites have been drawn.
        showingIntro = false;
    }

    @Override
    protected final void init() {
        // The test is negated, so 120 is the default argument and bootsOwned raises it to 320.
        if (!ShopScreen.bootsOwned) {
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        } else {
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }

        if (ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            // vehicleOwned moves the jewels from 500 to 1000 and animalJ1 from 520 to 1020, adding
            // 500 to each.
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        if (ShopScreen.ropeOwned) {
            // nextInt(7) returns 0 to 6, so the multiplier runs from 3 to 9 and the argument from
            // 450 to 1350 in steps of 150; a new Random is made for each call.
            bag = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 150, 1);
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
        } else {
            // Without the rope, the bag's argument is 2 to 9 times 55, so 110 to 495, and
            // animalB1's is 1 to 7 times 50, so 50 to 350.
            bag = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
        }

        // The frame index comes from GameAssets.nextFrameCounter1(), so which image of
        // getPipeFrames1() animal1 uses is decided there, not here.
        animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animalC1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        crystal = new TimedSprite(GameAssets.getMenuIcon());

        // The test is negated again: the pet flag triples each stone argument, 50 to 150, 40 to
        // 120, 30 to 90 and 20 to 60.
        if (!ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone32 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone33 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone32 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone33 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        }

        // bomb and crystal take no numeric argument and do not change with any flag.
        bomb = new MinimalSprite(GameAssets.getRopeCoil());

        // Each of the 16 sprites goes in under a distinct key.
        items.put("jewel1", jewel1);
        items.put("jewel2", jewel2);
        items.put("bag_1", bag);
        items.put("animal1_1", animal1);
        items.put("animalJ1", animalJ1);
        items.put("animalG1", animalG1);
        items.put("animalC1", animalC1);
        items.put("animalB1", animalB1);
        items.put("stone1_1", stone1);
        items.put("stone2_1", stone2);
        items.put("stone3_1", stone31);
        items.put("stone3_2", stone32);
        items.put("stone3_3", stone33);
        items.put("stone4_1", stone4);
        items.put("cyrstal", crystal);
        items.put("bomb", bomb);
    }
}
