/*
 * Builds and draws a denser layout of the same sprite classes used by the other HookScene
 * subclass. There are five instances each of five swinging sprite types, plus three, four and
 * three of three simpler types. setup() reads the ShopScreen flags bootsOwned, vehicleOwned and
 * ropeOwned to pick the numeric arguments, then registers every sprite under a string key in the
 * inherited sprites collection. markDrawn() places each sprite at fixed percentages of screenWidth
 * and screenHeight, sets mirrored on some of them, and clears initialFrame. setup() has to run
 * before markDrawn(), or the first draw call dereferences a null field.
 */
package com.a.treasure;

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

/**
 * Every field is assigned in setup() and read in markDrawn(); the numbered suffix of each field
 * matches the numeric suffix of its key in sprites.
 */
public final class LevelTwoScene extends HookScene {
    /**
     * Five swinging sprites whose frames are picked by successive nextFrameCounter1() calls, so
     * their bitmaps can differ from one another.
     */
    private BitmapSwingSprite animal1Slot1;
    private BitmapSwingSprite animal1Slot2;
    private BitmapSwingSprite animal1Slot3;
    private BitmapSwingSprite animal1Slot4;
    private BitmapSwingSprite animal1Slot5;

    /**
     * All five get the same argument, 120 or 320 depending on bootsOwned.
     */
    private ScaledSwingSprite animalG1;
    private ScaledSwingSprite animalG2;
    private ScaledSwingSprite animalG3;
    private ScaledSwingSprite animalG4;
    private ScaledSwingSprite animalG5;

    /**
     * Each gets its own random argument, drawn independently per instance.
     */
    private WideSwingSprite animalB1;
    private WideSwingSprite animalB2;
    private WideSwingSprite animalB3;
    private WideSwingSprite animalB4;
    private WideSwingSprite animalB5;

    private FixedSwingSprite animalC1;
    private FixedSwingSprite animalC2;
    private FixedSwingSprite animalC3;
    private FixedSwingSprite animalC4;
    private FixedSwingSprite animalC5;

    /**
     * All five get 1020 with vehicleOwned, 520 without.
     */
    private PendulumSprite animalJ1;
    private PendulumSprite animalJ2;
    private PendulumSprite animalJ3;
    private PendulumSprite animalJ4;
    private PendulumSprite animalJ5;

    /**
     * Three, four and three simple sprites, built identically whatever the ShopScreen flags are.
     */
    private PlainSprite bomb1Slot1;
    private PlainSprite bomb1Slot2;
    private PlainSprite bomb1Slot3;

    private MinimalSprite bomb2Slot1;
    private MinimalSprite bomb2Slot2;
    private MinimalSprite bomb2Slot3;
    private MinimalSprite bomb2Slot4;

    private IndexedSprite bomb3Slot1;
    private IndexedSprite bomb3Slot2;
    private IndexedSprite bomb3Slot3;

    /**
     * Only forwards the size; the sprites are created later in setup().
     */
    public LevelTwoScene(int width, int height) {
        super(width, height);
    }

    /**
     * Unlike the row layout of the other scene, positions here are scattered across 2% to 96% of
     * the width and 40% to 91% of the height, all computed with integer multiply-then-divide.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // With screenWidth 1080 and screenHeight 1920 this gives x = 2160 / 100 = 21 and y = 78720
        // / 100 = 787.
        animal1Slot1.draw(canvas, (screenWidth * 2) / 100, (screenHeight * 41) / 100, paint);
        animal1Slot2.draw(canvas, (screenWidth * 13) / 100, (screenHeight * 51) / 100, paint);
        animal1Slot3.draw(canvas, (screenWidth * 25) / 100, (screenHeight * 63) / 100, paint);
        // mirrored is set after the draw call, so that call used the field's earlier value. The
        // same pattern follows for animal1Slot5, J1, J3, G1, G5, C3, B3, B4 and B5.
        animal1Slot3.mirrored = true;
        animal1Slot4.draw(canvas, (screenWidth * 96) / 100, (screenHeight * 72) / 100, paint);
        animal1Slot5.draw(canvas, (screenWidth * 87) / 100, (screenHeight * 84) / 100, paint);
        animal1Slot5.mirrored = true;
        animalJ1.draw(canvas, (screenWidth * 68) / 100, (screenHeight * 91) / 100, paint);
        animalJ1.mirrored = true;
        animalJ2.draw(canvas, (screenWidth * 49) / 100, (screenHeight * 41) / 100, paint);
        animalJ3.draw(canvas, (screenWidth * 74) / 100, (screenHeight * 53) / 100, paint);
        animalJ3.mirrored = true;
        animalJ4.draw(canvas, (screenWidth * 42) / 100, (screenHeight * 62) / 100, paint);
        animalJ5.draw(canvas, (screenWidth * 61) / 100, (screenHeight * 74) / 100, paint);
        animalG1.draw(canvas, (screenWidth * 43) / 100, (screenHeight * 82) / 100, paint);
        animalG1.mirrored = true;
        animalG2.draw(canvas, (screenWidth * 56) / 100, (screenHeight * 91) / 100, paint);
        animalG3.draw(canvas, (screenWidth * 28) / 100, (screenHeight * 42) / 100, paint);
        animalG4.draw(canvas, (screenWidth * 51) / 100, (screenHeight * 62) / 100, paint);
        animalG5.draw(canvas, (screenWidth * 72) / 100, (screenHeight * 53) / 100, paint);
        animalG5.mirrored = true;
        animalC1.draw(canvas, (screenWidth * 82) / 100, (screenHeight * 74) / 100, paint);
        animalC2.draw(canvas, (screenWidth * 93) / 100, (screenHeight * 87) / 100, paint);
        animalC3.draw(canvas, (screenWidth * 24) / 100, (screenHeight * 90) / 100, paint);
        animalC3.mirrored = true;
        animalC4.draw(canvas, (screenWidth * 35) / 100, (screenHeight * 43) / 100, paint);
        animalC5.draw(canvas, (screenWidth * 56) / 100, (screenHeight * 51) / 100, paint);
        animalC1.mirrored = true;
        animalB1.draw(canvas, (screenWidth * 67) / 100, (screenHeight * 68) / 100, paint);
        animalB2.draw(canvas, (screenWidth * 78) / 100, (screenHeight * 78) / 100, paint);
        animalB3.draw(canvas, (screenWidth * 29) / 100, (screenHeight * 87) / 100, paint);
        animalB3.mirrored = true;
        animalB4.draw(canvas, (screenWidth * 10) / 100, (screenHeight * 90) / 100, paint);
        animalB4.mirrored = true;
        animalB5.draw(canvas, (screenWidth * 3) / 100, (screenHeight * 48) / 100, paint);
        animalB5.mirrored = true;
        // The three groups of simple sprites sit roughly on rows at 40%, 60 to 65% and 80% height,
        // across x from 23% to 83%.
        bomb1Slot1.draw(canvas, (screenWidth * 33) / 100, (screenHeight * 40) / 100, paint);
        bomb1Slot2.draw(canvas, (screenWidth * 63) / 100, (screenHeight * 41) / 100, paint);
        bomb1Slot3.draw(canvas, (screenWidth * 83) / 100, (screenHeight * 40) / 100, paint);
        bomb2Slot1.draw(canvas, (screenWidth * 23) / 100, (screenHeight * 60) / 100, paint);
        bomb2Slot2.draw(canvas, (screenWidth * 43) / 100, (screenHeight * 65) / 100, paint);
        bomb2Slot3.draw(canvas, (screenWidth * 63) / 100, (screenHeight * 65) / 100, paint);
        bomb2Slot4.draw(canvas, (screenWidth * 83) / 100, (screenHeight * 60) / 100, paint);
        bomb3Slot1.draw(canvas, (screenWidth * 43) / 100, (screenHeight * 80) / 100, paint);
        bomb3Slot2.draw(canvas, (screenWidth * 63) / 100, (screenHeight * 80) / 100, paint);
        bomb3Slot3.draw(canvas, (screenWidth * 83) / 100, (screenHeight * 80) / 100, paint);
        // Cleared after every draw above, so all draw calls in one call of this method see the
        // same earlier value of the flag.
        initialFrame = false;
    }

    /**
     * Reads the static ShopScreen flags at call time. The sprites keep the values chosen here
     * until setup() is called again.
     */
    @Override
    protected final void setup() {
        // Without bootsOwned all five get 120, with it 320.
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
        // With vehicleOwned 1020, otherwise 520, the same values the other scene gives its single
        // pendulum.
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
        // (n + 3) * 150 with n from nextInt(7) in 0 to 6 gives 450 to 1350; a fresh Random per
        // line makes each value independent.
        if (ShopScreen.ropeOwned) {
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
            animalB5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
        } else {
            // (n + 1) * 50 gives 50 to 350; n = 3 gives 200.
            animalB1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
            animalB5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
        }
        // nextFrameCounter1() is called once per sprite. Each index it returns must fall inside
        // getPipeFrames1(), or ArrayIndexOutOfBoundsException is thrown.
        animal1Slot1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal1Slot2 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal1Slot3 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal1Slot4 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        animal1Slot5 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        // Fixed at 420 and 1 for all five, independent of any flag.
        animalC1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC4 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animalC5 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        boolean petOwned = ShopScreen.petOwned;
        // All ten simple sprites are built from fixed arguments, the same values the other scene
        // uses for its single instances.
        bomb1Slot1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb1Slot2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb1Slot3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2Slot1 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb2Slot2 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb2Slot3 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb2Slot4 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb3Slot1 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        bomb3Slot2 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        bomb3Slot3 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        // Each key below is distinct, so all 35 sprites stay registered. The animal keys reuse the
        // same names as the other scene's single instances, with suffixes 2 to 5 added.
        sprites.put("animal1_1", animal1Slot1);
        sprites.put("animal1_2", animal1Slot2);
        sprites.put("animal1_3", animal1Slot3);
        sprites.put("animal1_4", animal1Slot4);
        sprites.put("animal1_5", animal1Slot5);
        sprites.put("animalJ1", animalJ1);
        sprites.put("animalJ2", animalJ2);
        sprites.put("animalJ3", animalJ3);
        sprites.put("animalJ4", animalJ4);
        sprites.put("animalJ5", animalJ5);
        sprites.put("animalG1", animalG1);
        sprites.put("animalG2", animalG2);
        sprites.put("animalG3", animalG3);
        sprites.put("animalG4", animalG4);
        sprites.put("animalG5", animalG5);
        sprites.put("animalC1", animalC1);
        sprites.put("animalC2", animalC2);
        sprites.put("animalC3", animalC3);
        sprites.put("animalC4", animalC4);
        sprites.put("animalC5", animalC5);
        sprites.put("animalB1", animalB1);
        sprites.put("animalB2", animalB2);
        sprites.put("animalB3", animalB3);
        sprites.put("animalB4", animalB4);
        sprites.put("animalB5", animalB5);
        sprites.put("bomb_1", bomb1Slot1);
        sprites.put("bomb_2", bomb1Slot2);
        sprites.put("bomb_3", bomb1Slot3);
        sprites.put("bomb2_1", bomb2Slot1);
        sprites.put("bomb2_2", bomb2Slot2);
        sprites.put("bomb2_3", bomb2Slot3);
        sprites.put("bomb2_4", bomb2Slot4);
        sprites.put("bomb3_1", bomb3Slot1);
        sprites.put("bomb3_2", bomb3Slot2);
        sprites.put("bomb3_3", bomb3Slot3);
    }
}
