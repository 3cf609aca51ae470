/*
 * Sets up and paints a crowded mining stage: five of each of five swinging sprite kinds plus ten
 * bomb sprites in three rows. init builds all 35 from GameAssets. It takes numeric arguments from
 * ShopScreen flags, and for the WideSwingSprite group also from separate random draws, then stores
 * each sprite under a string key in the inherited items collection. drawIntro paints them at
 * hundredths of screenWidth and screenHeight, sets mirrored on some and clears showingIntro. It
 * needs init to have run first, since it dereferences every field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class StageTwo extends MiningScene {

    /**
     * Five sprites per kind, numbered 1 to 5; within a group they share an image and arguments,
     * except that each BitmapSwingSprite gets its own frame index and each WideSwingSprite its own
     * random argument.
     */
    private BitmapSwingSprite animal11, animal12, animal13, animal14, animal15;
    private PendulumSprite animalJ1, animalJ2, animalJ3, animalJ4, animalJ5;
    private ScaledSwingSprite animalG1, animalG2, animalG3, animalG4, animalG5;
    private WideSwingSprite animalB1, animalB2, animalB3, animalB4, animalB5;
    private FixedSwingSprite animalC1, animalC2, animalC3, animalC4, animalC5;
    /**
     * Bombs of three classes, drawn as a grid of three, four and three sprites per row.
     */
    private PlainSprite bomb11, bomb12, bomb13;
    private MinimalSprite bomb21, bomb22, bomb23, bomb24;
    private IndexedSprite bomb31, bomb32, bomb33;

    /**
     * Hands the size straight to MiningScene; drawIntro reads positions from the inherited
     * screenWidth and screenHeight.
     */
    public StageTwo(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // With screenWidth 1080 and screenHeight 1920, 2 / 100 and 41 / 100 give (21, 787) after
        // truncation, close to the left edge.
        animal11.draw(canvas, screenWidth * 2 / 100, screenHeight * 41 / 100, paint);
        animal12.draw(canvas, screenWidth * 13 / 100, screenHeight * 51 / 100, paint);
        animal13.draw(canvas, screenWidth * 25 / 100, screenHeight * 63 / 100, paint);
        // Each mirrored assignment follows its draw call, so the intro draw of that sprite happens
        // before the flag is set.
        animal13.mirrored = true;
        animal14.draw(canvas, screenWidth * 96 / 100, screenHeight * 72 / 100, paint);
        animal15.draw(canvas, screenWidth * 87 / 100, screenHeight * 84 / 100, paint);
        animal15.mirrored = true;
        animalJ1.draw(canvas, screenWidth * 68 / 100, screenHeight * 91 / 100, paint);
        animalJ1.mirrored = true;

        animalJ2.draw(canvas, screenWidth * 49 / 100, screenHeight * 41 / 100, paint);
        animalJ3.draw(canvas, screenWidth * 74 / 100, screenHeight * 53 / 100, paint);
        animalJ3.mirrored = true;
        animalJ4.draw(canvas, screenWidth * 42 / 100, screenHeight * 62 / 100, paint);
        animalJ5.draw(canvas, screenWidth * 61 / 100, screenHeight * 74 / 100, paint);
        animalG1.draw(canvas, screenWidth * 43 / 100, screenHeight * 82 / 100, paint);
        animalG1.mirrored = true;
        animalG2.draw(canvas, screenWidth * 56 / 100, screenHeight * 91 / 100, paint);

        animalG3.draw(canvas, screenWidth * 28 / 100, screenHeight * 42 / 100, paint);
        animalG4.draw(canvas, screenWidth * 51 / 100, screenHeight * 62 / 100, paint);
        animalG5.draw(canvas, screenWidth * 72 / 100, screenHeight * 53 / 100, paint);
        animalG5.mirrored = true;
        animalC1.draw(canvas, screenWidth * 82 / 100, screenHeight * 74 / 100, paint);
        animalC2.draw(canvas, screenWidth * 93 / 100, screenHeight * 87 / 100, paint);
        animalC3.draw(canvas, screenWidth * 24 / 100, screenHeight * 90 / 100, paint);
        animalC3.mirrored = true;

        animalC4.draw(canvas, screenWidth * 35 / 100, screenHeight * 43 / 100, paint);
        animalC5.draw(canvas, screenWidth * 56 / 100, screenHeight * 51 / 100, paint);
        animalC1.mirrored = true;
        animalB1.draw(canvas, screenWidth * 67 / 100, screenHeight * 68 / 100, paint);
        animalB2.draw(canvas, screenWidth * 78 / 100, screenHeight * 78 / 100, paint);
        animalB3.draw(canvas, screenWidth * 29 / 100, screenHeight * 87 / 100, paint);
        animalB3.mirrored = true;
        animalB4.draw(canvas, screenWidth * 10 / 100, screenHeight * 90 / 100, paint);
        animalB4.mirrored = true;
        animalB5.draw(canvas, screenWidth * 3 / 100, screenHeight * 48 / 100, paint);
        animalB5.mirrored = true;

        // Bomb rows sit at about 40 percent of the height for PlainSprite, 60 to 65 percent for
        // MinimalSprite and 80 percent for IndexedSprite, and each row ends at 83 percent of the
        // width.
        bomb11.draw(canvas, screenWidth * 33 / 100, screenHeight * 40 / 100, paint);
        bomb12.draw(canvas, screenWidth * 63 / 100, screenHeight * 41 / 100, paint);
        bomb13.draw(canvas, screenWidth * 83 / 100, screenHeight * 40 / 100, paint);
        bomb21.draw(canvas, screenWidth * 23 / 100, screenHeight * 60 / 100, paint);
        bomb22.draw(canvas, screenWidth * 43 / 100, screenHeight * 65 / 100, paint);
        bomb23.draw(canvas, screenWidth * 63 / 100, screenHeight * 65 / 100, paint);
        bomb24.draw(canvas, screenWidth * 83 / 100, screenHeight * 60 / 100, paint);
        bomb31.draw(canvas, screenWidth * 43 / 100, screenHeight * 80 / 100, paint);
        bomb32.draw(canvas, screenWidth * 63 / 100, screenHeight * 80 / 100, paint);
        bomb33.draw(canvas, screenWidth * 83 / 100, screenHeight * 80 / 100, paint);

        // Cleared once all 35 sprites have been drawn.
        showingIntro = false;
    }

    @Override
    protected final void init() {
        // The test is negated, so 120 is the argument without boots and 320 with them, the same
        // for all five ScaledSwingSprite instances.
        if (!ShopScreen.bootsOwned) {
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalG2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalG3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalG4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalG5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        } else {
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalG2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalG3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalG4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalG5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }

        // vehicleOwned adds 500 to each PendulumSprite argument, so 520 becomes 1020 for all five.
        if (ShopScreen.vehicleOwned) {
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalJ2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalJ3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalJ4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalJ5 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalJ2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalJ3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalJ4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalJ5 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        if (ShopScreen.ropeOwned) {
            // Each sprite gets its own new Random, so the five arguments are drawn separately from
            // 3 to 9 times 150, that is 450 to 1350; two can still come out equal.
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
        } else {
            // Without the rope the multiplier is 1 to 7, giving 50 to 350 in steps of 50.
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
        }

        // nextFrameCounter1() is called once per sprite, so the five indices come from five separate
        // calls made in this order.
        animal11 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal12 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal13 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal14 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal15 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);

        // The FixedSwingSprite group reads no flag and always gets 420 and 1.
        animalC1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC4 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC5 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);

        // Both branches build the same bombs; the pet flag has no effect here.
        if (!ShopScreen.petOwned) {
            // Each PlainSprite gets 1 and each IndexedSprite 0 as its extra argument; the
            // MinimalSprite bombs take only the image.
            bomb11 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb12 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb13 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb21 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb22 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb23 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb24 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb31 = new IndexedSprite(GameAssets.getPickIcon(), 0);
            bomb32 = new IndexedSprite(GameAssets.getPickIcon(), 0);
            bomb33 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        } else {
            bomb11 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb12 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb13 = new PlainSprite(GameAssets.getBagIcon(), 1);
            bomb21 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb22 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb23 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb24 = new MinimalSprite(GameAssets.getRopeCoil());
            bomb31 = new IndexedSprite(GameAssets.getPickIcon(), 0);
            bomb32 = new IndexedSprite(GameAssets.getPickIcon(), 0);
            bomb33 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        }

        // The keys for the first sprite of each swinging kind, animal1_1, animalJ1, animalG1,
        // animalC1 and animalB1, are the same strings StageOne uses; all 35 keys here are
        // distinct.
        items.put("animal1_1", animal11);
        items.put("animal1_2", animal12);
        items.put("animal1_3", animal13);
        items.put("animal1_4", animal14);
        items.put("animal1_5", animal15);
        items.put("animalJ1", animalJ1);
        items.put("animalJ2", animalJ2);
        items.put("animalJ3", animalJ3);
        items.put("animalJ4", animalJ4);
        items.put("animalJ5", animalJ5);
        items.put("animalG1", animalG1);
        items.put("animalG2", animalG2);
        items.put("animalG3", animalG3);
        items.put("animalG4", animalG4);
        items.put("animalG5", animalG5);
        items.put("animalC1", animalC1);
        items.put("animalC2", animalC2);
        items.put("animalC3", animalC3);
        items.put("animalC4", animalC4);
        items.put("animalC5", animalC5);
        items.put("animalB1", animalB1);
        items.put("animalB2", animalB2);
        items.put("animalB3", animalB3);
        items.put("animalB4", animalB4);
        items.put("animalB5", animalB5);
        // Bomb keys follow the row: bomb_N for the PlainSprite row, bomb2_N for MinimalSprite and
        // bomb3_N for IndexedSprite.
        items.put("bomb_1", bomb11);
        items.put("bomb_2", bomb12);
        items.put("bomb_3", bomb13);
        items.put("bomb2_1", bomb21);
        items.put("bomb2_2", bomb22);
        items.put("bomb2_3", bomb23);
        items.put("bomb2_4", bomb24);
        items.put("bomb3_1", bomb31);
        items.put("bomb3_2", bomb32);
        items.put("bomb3_3", bomb33);
    }
}
