/*
 * Builds and draws a fixed layout of sprites for one scene on top of HookScene. setup() creates
 * every sprite and registers it by a string key in the inherited sprites collection. It reads the
 * static ShopScreen flags bootsOwned, vehicleOwned, ropeOwned and petOwned, which decide the
 * numeric constructor arguments and the random ranges some sprites get. markDrawn() then places
 * each sprite at a fixed fraction of screenWidth and screenHeight and clears initialFrame at the
 * end. setup() must have run before markDrawn(), because the draw calls dereference fields that
 * only setup() assigns.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

/**
 * The sprites are grouped as rows of five (bags, jewels, crystals and three stone rows), five
 * single swinging sprites of different classes, and three single sprites at 55% height.
 * screenWidth, screenHeight, sprites and initialFrame are inherited from HookScene.
 */
public final class LevelOneScene extends HookScene {
    /**
     * Each bag gets its own random second constructor argument in setup(), so the five bags
     * usually differ from one another.
     */
    private FlexSprite bag1;
    private FlexSprite bag2;
    private FlexSprite bag3;
    private FlexSprite bag4;
    private FlexSprite bag5;

    /**
     * The jewels form the lowest row, drawn at 96% of screen height, spaced 20% of the width apart
     * from 14% to 94%.
     */
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;

    /**
     * Each swinging sprite field holds a single instance here, and setup() registers it under the
     * key with suffix 1.
     */
    private BitmapSwingSprite animal1Sprite;
    private FixedSwingSprite animalCSprite;

    private ScaledSwingSprite animalGSprite;
    private PendulumSprite animalJSprite;
    private WideSwingSprite animalBSprite;

    /**
     * The crystals are drawn at 80% height with x divided by 200 rather than 100, so they sit
     * between 8.5% and 48.5% of the width.
     */
    private TimedSprite crystal1;
    private TimedSprite crystal2;
    private TimedSprite crystal3;
    private TimedSprite crystal4;
    private TimedSprite crystal5;

    /**
     * Three stone rows of five sprites each, drawn at 70% (stone2), 65% (stone3) and 60% (stone4)
     * of screen height.
     */
    private SixSprite stone2Slot1;
    private SixSprite stone2Slot2;
    private SixSprite stone2Slot3;
    private SixSprite stone2Slot4;
    private SixSprite stone2Slot5;

    private FourSprite stone3Slot1;
    private FourSprite stone3Slot2;
    private FourSprite stone3Slot3;
    private FourSprite stone3Slot4;
    private FourSprite stone3Slot5;

    private ThreeSprite stone4Slot1;
    private ThreeSprite stone4Slot2;
    private ThreeSprite stone4Slot3;
    private ThreeSprite stone4Slot4;
    private ThreeSprite stone4Slot5;

    /**
     * Three single sprites built the same way whatever the ShopScreen flags are.
     */
    private PlainSprite bombSprite;
    private MinimalSprite bomb2Sprite;
    private IndexedSprite bomb3Sprite;


    /**
     * Only forwards the size to HookScene; every sprite field stays null until setup() assigns it.
     */
    public LevelOneScene(int width, int height) {
        super(width, height);
    }

    /**
     * Draws every sprite once per call at a position derived from the current screenWidth and
     * screenHeight, so the layout scales with the surface size passed in.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // Multiplying before dividing keeps precision in integer math: with screenWidth 1080,
        // (1080 * 92) / 100 gives 993, while 1080 / 100 * 92 would give 920.
        animal1Sprite.draw(canvas, (screenWidth * 92) / 100, screenHeight / 3, paint);
        animalJSprite.draw(canvas, (screenWidth * 83) / 100, screenHeight / 2, paint);
        animalGSprite.draw(canvas, (screenWidth * 28) / 100, (screenHeight * 2) / 3, paint);
        // mirrored is assigned after this draw call, so the call just made used whatever value the
        // field held beforehand.
        animalGSprite.mirrored = true;
        animalCSprite.draw(canvas, (screenWidth * 41) / 100, (screenHeight * 5) / 6, paint);
        animalCSprite.mirrored = true;
        animalBSprite.draw(canvas, (screenWidth * 33) / 100, (screenHeight * 6) / 7, paint);
        jewel1.draw(canvas, (screenWidth * 14) / 100, (screenHeight * 96) / 100, paint);
        jewel2.draw(canvas, (screenWidth * 34) / 100, (screenHeight * 96) / 100, paint);
        jewel3.draw(canvas, (screenWidth * 54) / 100, (screenHeight * 96) / 100, paint);
        jewel4.draw(canvas, (screenWidth * 74) / 100, (screenHeight * 96) / 100, paint);
        jewel5.draw(canvas, (screenWidth * 94) / 100, (screenHeight * 96) / 100, paint);
        bag1.draw(canvas, (screenWidth * 16) / 100, (screenHeight * 90) / 100, paint);
        bag2.draw(canvas, (screenWidth * 36) / 100, (screenHeight * 90) / 100, paint);
        bag3.draw(canvas, (screenWidth * 56) / 100, (screenHeight * 90) / 100, paint);
        bag4.draw(canvas, (screenWidth * 76) / 100, (screenHeight * 90) / 100, paint);
        bag5.draw(canvas, (screenWidth * 96) / 100, (screenHeight * 90) / 100, paint);
        // With screenWidth 1080, (1080 * 17) / 200 = 18360 / 200 = 91 after integer truncation,
        // about 8.5% of the width.
        crystal1.draw(canvas, (screenWidth * 17) / 200, (screenHeight * 80) / 100, paint);
        crystal2.draw(canvas, (screenWidth * 37) / 200, (screenHeight * 80) / 100, paint);
        crystal3.draw(canvas, (screenWidth * 57) / 200, (screenHeight * 80) / 100, paint);
        crystal4.draw(canvas, (screenWidth * 77) / 200, (screenHeight * 80) / 100, paint);
        crystal5.draw(canvas, (screenWidth * 97) / 200, (screenHeight * 80) / 100, paint);
        stone2Slot1.draw(canvas, (screenWidth * 15) / 100, (screenHeight * 70) / 100, paint);
        stone2Slot2.draw(canvas, (screenWidth * 35) / 100, (screenHeight * 70) / 100, paint);
        stone2Slot3.draw(canvas, (screenWidth * 55) / 100, (screenHeight * 70) / 100, paint);
        stone2Slot4.draw(canvas, (screenWidth * 75) / 100, (screenHeight * 70) / 100, paint);
        stone2Slot5.draw(canvas, (screenWidth * 95) / 100, (screenHeight * 70) / 100, paint);
        stone4Slot1.draw(canvas, (screenWidth * 15) / 100, (screenHeight * 60) / 100, paint);
        stone4Slot2.draw(canvas, (screenWidth * 35) / 100, (screenHeight * 60) / 100, paint);
        stone4Slot3.draw(canvas, (screenWidth * 55) / 100, (screenHeight * 60) / 100, paint);
        stone4Slot4.draw(canvas, (screenWidth * 75) / 100, (screenHeight * 60) / 100, paint);
        stone4Slot5.draw(canvas, (screenWidth * 95) / 100, (screenHeight * 60) / 100, paint);
        // The three single sprites share the 55% row at x of 16%, 57% and 85% of the width.
        bombSprite.draw(canvas, (screenWidth * 16) / 100, (screenHeight * 55) / 100, paint);
        bomb2Sprite.draw(canvas, (screenWidth * 57) / 100, (screenHeight * 55) / 100, paint);
        bomb3Sprite.draw(canvas, (screenWidth * 85) / 100, (screenHeight * 55) / 100, paint);
        // The stone3 row is drawn after the 55% row, even though its height of 65% lies between
        // the stone2 and stone4 rows, so call order here does not follow vertical position.
        stone3Slot1.draw(canvas, (screenWidth * 15) / 100, (screenHeight * 65) / 100, paint);
        stone3Slot2.draw(canvas, (screenWidth * 35) / 100, (screenHeight * 65) / 100, paint);
        stone3Slot3.draw(canvas, (screenWidth * 55) / 100, (screenHeight * 65) / 100, paint);
        stone3Slot4.draw(canvas, (screenWidth * 75) / 100, (screenHeight * 65) / 100, paint);
        stone3Slot5.draw(canvas, (screenWidth * 95) / 100, (screenHeight * 65) / 100, paint);
        // Cleared only after every draw above has been issued, so all draw calls in a given call
        // of this method see the flag's earlier value.
        initialFrame = false;

    }

    /**
     * Reads the ShopScreen flags once, at the time of the call; changing a flag later has no
     * effect on sprites already built until setup() runs again.
     */
    @Override
    protected final void setup() {
        // Without bootsOwned the swinging sprite gets 120, with it 320.
        if (!ShopScreen.bootsOwned) {
            animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        } else {
            animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }
        // With vehicleOwned all five jewels get 1000 and the pendulum 1020; without it they get
        // 500 and 520, so the pendulum stays 20 above the jewels either way.
        if (ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        // nextInt(7) returns 0 to 6, so (n + 3) * 250 ranges from 750 to 2250 in steps of 250; for
        // example n = 2 gives 1250. Each line makes its own Random, so each bag draws its own
        // value.
        if (ShopScreen.ropeOwned) {
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            // (n + 3) * 150 with n in 0 to 6 gives 450 to 1350; n = 4 gives 1050.
            animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
        } else {
            // Without ropeOwned, nextInt(8) returns 0 to 7, so (n + 2) * 55 ranges from 110 to
            // 495; n = 0 gives 110, n = 7 gives 495.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            // (n + 1) * 50 with n in 0 to 6 gives 50 to 350, below the 450 minimum of the
            // ropeOwned branch.
            animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
        }
        // The frame index comes from GameAssets.nextFrameCounter1(). It must fall inside
        // getPipeFrames1(), or the lookup throws ArrayIndexOutOfBoundsException.
        animal1Sprite = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        // Built with 420 and 1 regardless of any ShopScreen flag.
        animalCSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        // Crystals take only the icon, so no flag changes them.
        crystal1 = new TimedSprite(GameAssets.getMenuIcon());
        crystal2 = new TimedSprite(GameAssets.getMenuIcon());
        crystal3 = new TimedSprite(GameAssets.getMenuIcon());
        crystal4 = new TimedSprite(GameAssets.getMenuIcon());
        crystal5 = new TimedSprite(GameAssets.getMenuIcon());
        // With petOwned each stone row gets three times the value: 40, 30 and 20 become 120, 90
        // and 60. The stone2 and stone4 rows both use getSparkFrame3(), and stone3 uses
        // getSparkFrame2().
        if (!ShopScreen.petOwned) {
            stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3Slot1 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Slot2 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Slot3 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Slot4 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Slot5 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone4Slot1 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Slot2 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Slot3 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Slot4 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Slot5 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
        } else {
            stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(),  120);
            stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(),  120);
            stone2Slot4 = new SixSprite(GameAssets.getSparkFrame3(),  120);
            stone2Slot5 = new SixSprite(GameAssets.getSparkFrame3(),  120);
            stone3Slot1 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Slot2 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Slot3 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Slot4 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Slot5 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone4Slot1 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Slot2 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Slot3 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Slot4 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Slot5 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
        }
        // bombSprite passes 1 and bomb3Sprite passes 0 as their second argument; bomb2Sprite takes
        // only its bitmap.
        bombSprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2Sprite = new MinimalSprite(GameAssets.getRopeCoil());
        bomb3Sprite = new IndexedSprite(GameAssets.getPickIcon(), 0);
        // Each sprite is stored under a string key, and every key in this list is distinct. Any
        // lookup by name must use these exact spellings, including the keys jewel12 and the
        // cyrstal keys as written.
        sprites.put("jewel1", jewel1);
        sprites.put("bag_1", bag1);
        sprites.put("jewel12", jewel2);
        sprites.put("bag_2", bag2);
        sprites.put("jewel3", jewel3);
        sprites.put("bag_3", bag3);
        sprites.put("jewel4", jewel4);
        sprites.put("bag_4", bag4);
        sprites.put("jewel5", jewel5);
        sprites.put("bag_5", bag5);
        sprites.put("animal1_1", animal1Sprite);
        sprites.put("animalJ1", animalJSprite);
        sprites.put("animalG1", animalGSprite);
        sprites.put("animalC1", animalCSprite);
        sprites.put("animalB1", animalBSprite);
        sprites.put("stone2_1", stone2Slot1);
        sprites.put("stone2_2", stone2Slot2);
        sprites.put("stone2_3", stone2Slot3);
        sprites.put("stone2_4", stone2Slot4);
        sprites.put("stone2_5", stone2Slot5);
        sprites.put("stone3_1", stone3Slot1);
        sprites.put("stone3_2", stone3Slot2);
        sprites.put("stone3_3", stone3Slot3);
        sprites.put("stone3_4", stone3Slot4);
        sprites.put("stone3_5", stone3Slot5);
        sprites.put("stone4_1", stone4Slot1);
        sprites.put("stone4_2", stone4Slot2);
        sprites.put("stone4_3", stone4Slot3);
        sprites.put("stone4_4", stone4Slot4);
        sprites.put("stone4_5", stone4Slot5);
        sprites.put("cyrstal1", crystal1);
        sprites.put("cyrstal2", crystal2);
        sprites.put("cyrstal3", crystal3);
        sprites.put("cyrstal4", crystal4);
        sprites.put("cyrstal5", crystal5);
        sprites.put("bomb", bombSprite);
        sprites.put("bomb2", bomb2Sprite);
        sprites.put("bomb3", bomb3Sprite);
    }
}
