/*
 * Builds a level of seventeen sprites: gold, stone, jewel and a single BitmapSwingSprite. setup
 * picks their arguments from bootsOwned, petOwned and vehicleOwned, stores each in a field, and
 * registers it in items under keys with a _n copy suffix. endIntro draws every field at a fraction
 * of the view size, then clears needsInit. setup has to run first, since endIntro dereferences
 * every sprite field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Positions here use many different denominators (3, 4, 6, 7, 8, 10, 20, 30, 40, 80, 100), so
 * several coordinates are truncated to whole pixels.
 */
public final class LevelTwoLayout extends GoldMinerView {
    /**
     * Only forwards the size to GoldMinerView. The sprites are built later, in setup.
     */
    public LevelTwoLayout(final int width, final int height) {
        super(width, height);
    }

    /**
     * Draws the seventeen sprites once, with the later ones on top where they overlap. No mirrored
     * flag is set in this level.
     */
    @Override
    protected final void endIntro(final Canvas canvas, final Paint paint) {
        // With 1080 x 1920: x = 1080 * 9 / 10 = 972, and y = 1920 * 3 / 4 = 1440.
        this.gold2First.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight * 3 / 4, paint);
        this.gold2Second.draw(canvas, this.screenWidth / 4, this.screenHeight / 2, paint);
        this.gold2Third.draw(canvas, this.screenWidth * 3 / 4, this.screenHeight * 2 / 3, paint);
        this.gold3.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight / 2, paint);
        this.gold4First.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight / 3, paint);
        this.gold4Second.draw(canvas, this.screenWidth / 6, this.screenHeight * 4 / 5, paint);
        // 25 / 40 is 0.625 of the height: with 1920, 1920 * 25 / 40 = 1200.
        this.stone1First.draw(canvas, this.screenWidth * 17 / 20, this.screenHeight * 25 / 40, paint);
        this.stone1Second.draw(canvas, this.screenWidth / 3, this.screenHeight * 2 / 3, paint);
        this.stone2First.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight / 2, paint);
        // With 1080 x 1920, x = 1080 / 8 = 135, and y = 1920 * 63 / 80 = 1512.
        this.stone2Second.draw(canvas, this.screenWidth / 8, this.screenHeight * 63 / 80, paint);
        this.stone2Third.draw(canvas, this.screenWidth / 2, this.screenHeight / 2, paint);
        this.stone2Fourth.draw(canvas, this.screenWidth / 2, this.screenHeight * 2 / 3, paint);
        this.stone3.draw(canvas, this.screenWidth * 4 / 10, this.screenHeight * 8 / 10, paint);
        this.stone4.draw(canvas, this.screenWidth / 7, this.screenHeight * 7 / 10, paint);
        this.animal.draw(canvas, this.screenWidth / 3, this.screenHeight / 3, paint);
        this.jewelFirst.draw(canvas, this.screenWidth / 8, this.screenHeight * 7 / 8, paint);
        // With height 1920, y = 1920 * 28 / 30 = 53760 / 30 = 1792. With width 1080, x = 1080 * 52
        // / 100 = 561 after truncation from 561.6.
        this.jewelSecond.draw(canvas, this.screenWidth * 52 / 100, this.screenHeight * 28 / 30, paint);
        // Reached only when every draw call above has returned normally.
        this.needsInit = false;
    }

    /**
     * Each sprite group's arguments come from at most one flag. The group order here is gold,
     * stone, animal, jewel, and the items keys follow the same order.
     */
    @Override
    protected final void setup() {
        // bootsOwned triples every gold argument: the QuadSprite go from 300 to 900, the
        // TripleSprite from 200 to 600, and the DoubleSprite from 100 to 300.
        if (!com.game.config.ShopScreen.bootsOwned) {
            this.gold2First = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 300);
            this.gold2Second = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 300);
            this.gold2Third = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 300);
            this.gold3 = new com.game.sprite.TripleSprite(com.rennolor.game.GameAssets.getBarrelIcon(), 200);
            this.gold4First = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 100);
            this.gold4Second = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 100);
        } else {
            this.gold2First = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 900);
            this.gold2Second = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 900);
            this.gold2Third = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 900);
            this.gold3 = new com.game.sprite.TripleSprite(com.rennolor.game.GameAssets.getBarrelIcon(), 600);
            this.gold4First = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 300);
            this.gold4Second = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 300);
        }
        // petOwned triples every stone argument (50, 40, 30, 20 become 150, 120, 90, 60). stone3
        // and stone4 use getSparkFrame4 and getSparkFrame5, unlike the level-one layouts.
        if (!com.game.config.ShopScreen.petOwned) {
            this.stone1First = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 50);
            this.stone1Second = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 50);
            this.stone2First = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 40);
            this.stone2Second = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 40);
            this.stone2Third = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 40);
            this.stone2Fourth = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 40);
            this.stone3 = new com.game.sprite.FourSprite(com.rennolor.game.GameAssets.getSparkFrame4(), 30);
            this.stone4 = new com.game.sprite.ThreeSprite(com.rennolor.game.GameAssets.getSparkFrame5(), 20);
        } else {
            this.stone1First = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 150);
            this.stone1Second = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 150);
            this.stone2First = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 120);
            this.stone2Second = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 120);
            this.stone2Third = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 120);
            this.stone2Fourth = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 120);
            this.stone3 = new com.game.sprite.FourSprite(com.rennolor.game.GameAssets.getSparkFrame4(), 90);
            this.stone4 = new com.game.sprite.ThreeSprite(com.rennolor.game.GameAssets.getSparkFrame5(), 60);
        }
        // The index from nextFrameCounter1 must fall within getPipeFrames1(), or the access throws
        // ArrayIndexOutOfBoundsException.
        this.animal = new com.game.sprite.BitmapSwingSprite(com.rennolor.game.GameAssets.getPipeFrames1()[com.rennolor.game.GameAssets.nextFrameCounter1()], 20);
        // vehicleOwned doubles both jewels' argument from 500 to 1000.
        if (com.game.config.ShopScreen.vehicleOwned) {
            this.jewelFirst = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.jewelSecond = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
        } else {
            this.jewelFirst = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.jewelSecond = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
        }
        // Register each object under the key the level uses for it.
        this.items.put("gold2_1", this.gold2First);
        this.items.put("gold2_2", this.gold2Second);
        this.items.put("gold2_3", this.gold2Third);
        this.items.put("gold3_1", this.gold3);
        this.items.put("gold4_1", this.gold4First);
        this.items.put("gold4_2", this.gold4Second);
        this.items.put("stone1_1", this.stone1First);
        this.items.put("stone1_2", this.stone1Second);
        this.items.put("stone2_1", this.stone2First);
        this.items.put("stone2_2", this.stone2Second);
        this.items.put("stone2_3", this.stone2Third);
        this.items.put("stone2_4", this.stone2Fourth);
        this.items.put("stone3_1", this.stone3);
        this.items.put("stone4_1", this.stone4);
        this.items.put("jewel1_1", this.jewelFirst);
        this.items.put("jewel1_2", this.jewelSecond);
        this.items.put("animal1_1", this.animal);
    }

    private java.lang.String levelTag = "Game4";
    /**
     * Each sprite field is assigned in setup and drawn in endIntro. Copies of one type are named
     * First, Second, Third and Fourth in creation order.
     */
    private com.game.sprite.BitmapSwingSprite animal;
    private com.game.sprite.QuadSprite gold2First;
    private com.game.sprite.QuadSprite gold2Second;
    private com.game.sprite.QuadSprite gold2Third;
    private com.game.sprite.TripleSprite gold3;
    private com.game.sprite.DoubleSprite gold4First;
    private com.game.sprite.DoubleSprite gold4Second;
    private com.game.sprite.SingleSprite jewelFirst;
    private com.game.sprite.SingleSprite jewelSecond;
    private com.game.sprite.SevenSprite stone1First;
    private com.game.sprite.SevenSprite stone1Second;
    private com.game.sprite.SixSprite stone2First;
    private com.game.sprite.SixSprite stone2Second;
    private com.game.sprite.SixSprite stone2Third;
    private com.game.sprite.SixSprite stone2Fourth;
    private com.game.sprite.FourSprite stone3;
    private com.game.sprite.ThreeSprite stone4;
}
