/*
 * Sets up and first draws a mining level of seventeen sprites. init picks each sprite's type and
 * image and the number passed to its constructor, raising several of those numbers when the
 * matching ShopScreen flag is set and picking the two box-icon numbers at random. It then stores
 * every sprite in the inherited items map under a string key. drawIntro places each sprite once,
 * at a fixed percentage of the screen size, and then clears showingIntro. It needs init to have
 * run first, or the sprite fields are still null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

public final class AnimalScene2 extends MiningScene {

    private WideSprite gold1;
    private TripleSprite gold3;
    private IndexedSprite bomb3;
    private FlexSprite bag1;
    private FlexSprite bag2;
    private TimedSprite crystal;
    private FixedSwingSprite animal;
    private PendulumSprite animalJ1;
    private ScaledSwingSprite animalG1;
    private PendulumSprite animalJ2;
    private ScaledSwingSprite animalG2;
    private SevenSprite stone1;
    private SixSprite stone2;
    private FourSprite stone3;
    private ThreeSprite stone4;
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    /**
     * Created at declaration, and init re-creates it if it is still null. That covers init running
     * before this initializer, as happens in Java when a superclass constructor calls an
     * overridden method.
     */
    private Random random = new Random();

    /**
     * Only passes on the screen size; every sprite is built in init, not here.
     */
    public AnimalScene2(int width, int height) {
        super(width, height);

    }

    /**
     * Each position is computed as size * p / 100, so the integer division comes last. With a
     * width of 1080, 30 gives 1080 * 30 / 100 = 324, whereas dividing 30 / 100 first would give 0.
     * Unlike BombScene, this method clears showingIntro itself instead of calling the superclass
     * drawIntro.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        gold1.draw(canvas, screenWidth * 30 / 100, screenHeight * 50 / 100, paint);
        gold3.draw(canvas, screenWidth * 70 / 100, screenHeight * 41 / 100, paint);
        stone1.draw(canvas, screenWidth * 25 / 100, screenHeight * 40 / 100, paint);
        stone2.draw(canvas, screenWidth * 45 / 100, screenHeight * 41 / 100, paint);
        stone3.draw(canvas, screenWidth * 56 / 100, screenHeight * 67 / 100, paint);
        stone4.draw(canvas, screenWidth * 60 / 100, screenHeight * 71 / 100, paint);
        crystal.draw(canvas, screenWidth * 15 / 100, screenHeight * 70 / 100, paint);
        jewel1.draw(canvas, screenWidth * 12 / 100, screenHeight * 65 / 100, paint);
        jewel2.draw(canvas, screenWidth * 88 / 100, screenHeight * 90 / 100, paint);
        bag1.draw(canvas, screenWidth * 55 / 100, screenHeight * 50 / 100, paint);
        bag2.draw(canvas, screenWidth * 60 / 100, screenHeight * 41 / 100, paint);
        animal.draw(canvas, screenWidth * 30 / 100, screenHeight * 83 / 100, paint);
        animalJ1.draw(canvas, screenWidth * 60 / 100, screenHeight * 30 / 100, paint);
        animalJ2.draw(canvas, screenWidth * 90 / 100, screenHeight * 30 / 100, paint);
        animalG1.draw(canvas, screenWidth * 40 / 100, screenHeight * 81 / 100, paint);
        animalG2.draw(canvas, screenWidth * 51 / 100, screenHeight * 41 / 100, paint);

        bomb3.draw(canvas, screenWidth * 80 / 100, screenHeight * 63 / 100, paint);
        showingIntro = false;
    }

    /**
     * The numbers depend on ShopScreen flags read at call time. bootsOwned triples the ladder and
     * barrel numbers (400 to 1200, 200 to 600) and raises both pipe-frame-4 sprites from 120 to
     * 320. petOwned triples the four spark-frame numbers. vehicleOwned doubles the minecart
     * numbers and raises the two pendulums from 520 to 1020.
     */
    @Override
    protected final void init() {
        if (!ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalG2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);

        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            animalG1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalG2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }
        if (random == null) {
            random = new Random();
        }

        // With ropeOwned, bag1 gets a multiple of 350 from 350 to 2100, since nextInt(6) yields 0
        // to 5, and bag2 gets one from 350 to 2450, both with 3 as third argument. Without it,
        // both get 55, 110 or 165 with 1.
        if (ShopScreen.ropeOwned) {

            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(6) + 1) * 350, 3);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(7) + 1) * 350, 3);
        } else {
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
        }

        if (!ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        }

        if (ShopScreen.vehicleOwned) {

            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalJ2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animalJ1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalJ2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        // animal takes the frame at the index returned by GameAssets.nextFrameCounter3(), whereas
        // animalG1 and animalG2 above always take frame 0 of getPipeFrames4().
        animal = new FixedSwingSprite(GameAssets.getPipeFrames3()[GameAssets.nextFrameCounter3()], 20, 1);
        crystal = new TimedSprite(GameAssets.getMenuIcon());
        bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);

        // items is a map keyed by String, so each key must be distinct: a repeated key would
        // replace the earlier sprite. bag1 and bag2 are stored as "bag" and "bag2".
        items.put("animal", animal);
        items.put("animalJ_1", animalJ1);
        items.put("animalJ_2", animalJ2);
        items.put("animalG_1", animalG1);
        items.put("animalG_2", animalG2);
        items.put("bomb3", bomb3);
        items.put("crystal", crystal);
        items.put("gold1_1", gold1);
        items.put("gold3_1", gold3);
        items.put("bag", bag1);
        items.put("bag2", bag2);
        items.put("stone1_1", stone1);
        items.put("stone2_1", stone2);
        items.put("stone3_1", stone3);
        items.put("stone4_1", stone4);
        items.put("jewel1", jewel1);
        items.put("jewel2", jewel2);
    }

}
