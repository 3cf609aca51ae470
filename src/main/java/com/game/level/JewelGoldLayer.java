/*
 * Builds and lays out a mining scene of twelve stone sprites in three kinds, nine jewel sprites,
 * four gold sprites and one crystal sprite. init takes each sprite's constructor value from a
 * ShopScreen flag: bootsOwned for gold, vehicleOwned for jewels and petOwned for stones. It
 * creates the crystal with no such value and puts all twenty-six sprites into the inherited items
 * collection under string keys. drawIntro paints them at fixed screen fractions, placing seven
 * jewels exactly over seven stones, then clears showingIntro. init must run before drawIntro,
 * because drawIntro dereferences every field that init assigns.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class JewelGoldLayer extends MiningScene
{
    /**
     * Eight SevenSprite stones built from getSparkFrame2, registered as stone1_1 to stone1_8.
     */
    private SevenSprite stoneA1;
    private SevenSprite stoneA2;
    private SevenSprite stoneA3;
    private SevenSprite stoneA4;
    private SevenSprite stoneA5;
    private SevenSprite stoneA6;
    private SevenSprite stoneA7;
    private SevenSprite stoneA8;
    /**
     * SixSprite stones built from getSparkFrame3, registered as stone2_1 and stone2_2.
     */
    private SixSprite stoneB1;
    private SixSprite stoneB2;
    /**
     * FourSprite stones built from getSparkFrame4; their suffixes 1 and 3 carry into the keys
     * stone3_1 and stone3_3.
     */
    private FourSprite stoneC1;
    private FourSprite stoneC3;
    /**
     * The only sprite built without a numeric constructor argument, so no shop flag affects it.
     */
    private TimedSprite crystal;
    /**
     * gold2 is a QuadSprite. gold3 to gold5 are TripleSprites, registered as gold3_1 to gold3_3
     * rather than by their field numbers.
     */
    private QuadSprite gold2;
    private TripleSprite gold3;
    private TripleSprite gold4;
    private TripleSprite gold5;
    /**
     * Every jewel uses getMinecartIcon; jewelN is registered as jewel1_N.
     */
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private SingleSprite jewel6;
    private SingleSprite jewel7;
    private SingleSprite jewel8;
    private SingleSprite jewel9;
    
    public JewelGoldLayer(final int screenWidth, final int screenHeight) {
        super(screenWidth, screenHeight);
    }
    
    /**
     * Each stoneA is drawn first and then a jewel at the same point, so the jewel is painted over
     * it. stoneA1 pairs with jewel3, and so on up to stoneA7 with jewel9, while stoneA8 has no
     * jewel. On a 1080x1920 screen the columns fall at 1080/6 = 180, 360, 720 and 900, and the
     * rows at 640, 960 and 1280.
     */
    @Override
    protected final void drawIntro(final Canvas canvas, final Paint paint) {
        this.stoneA1.draw(canvas, this.screenWidth / 6, this.screenHeight / 2, paint);
        this.jewel3.draw(canvas, this.screenWidth / 6, this.screenHeight / 2, paint);
        this.stoneA2.draw(canvas, this.screenWidth / 3, this.screenHeight / 3, paint);
        this.jewel4.draw(canvas, this.screenWidth / 3, this.screenHeight / 3, paint);
        this.stoneA3.draw(canvas, this.screenWidth * 2 / 3, this.screenHeight / 2, paint);
        this.jewel5.draw(canvas, this.screenWidth * 2 / 3, this.screenHeight / 2, paint);
        this.stoneA4.draw(canvas, this.screenWidth * 5 / 6, this.screenHeight / 3, paint);
        this.jewel6.draw(canvas, this.screenWidth * 5 / 6, this.screenHeight / 3, paint);
        this.stoneA5.draw(canvas, this.screenWidth / 6, this.screenHeight * 2 / 3, paint);
        this.jewel7.draw(canvas, this.screenWidth / 6, this.screenHeight * 2 / 3, paint);
        this.stoneA6.draw(canvas, this.screenWidth / 3, this.screenHeight / 2, paint);
        this.jewel8.draw(canvas, this.screenWidth / 3, this.screenHeight / 2, paint);
        this.stoneA7.draw(canvas, this.screenWidth * 2 / 3, this.screenHeight * 2 / 3, paint);
        this.jewel9.draw(canvas, this.screenWidth * 2 / 3, this.screenHeight * 2 / 3, paint);
        this.stoneA8.draw(canvas, this.screenWidth * 5 / 6, this.screenHeight / 2, paint);
        // stoneB and stoneC have no jewel on top. stoneC1 shares jewel8's column, one row lower at
        // 1280.
        this.stoneB1.draw(canvas, this.screenWidth / 2, this.screenHeight / 2, paint);
        this.stoneB2.draw(canvas, this.screenWidth / 2, this.screenHeight * 2 / 3, paint);
        this.stoneC1.draw(canvas, this.screenWidth / 3, this.screenHeight * 2 / 3, paint);
        this.stoneC3.draw(canvas, this.screenWidth / 2, this.screenHeight * 8 / 10, paint);
        // The bottom row at 9/10 height (1728 on a 1920 screen) holds jewel1, gold2, crystal and
        // jewel2. gold2's x is 1080*21/80 = 283.5, truncated to 283, and the crystal's is
        // 1080*23/30 = 828.
        this.jewel1.draw(canvas, this.screenWidth / 10, this.screenHeight * 9 / 10, paint);
        this.jewel2.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight * 9 / 10, paint);
        this.crystal.draw(canvas, this.screenWidth * 23 / 30, this.screenHeight * 9 / 10, paint);
        this.gold2.draw(canvas, this.screenWidth * 21 / 80, this.screenHeight * 9 / 10, paint);
        this.gold3.draw(canvas, this.screenWidth / 8, this.screenHeight * 3 / 5, paint);
        // gold4 is the lowest sprite in this scene, at 1920*19/20 = 1824.
        this.gold4.draw(canvas, this.screenWidth / 2, this.screenHeight * 19 / 20, paint);
        this.gold5.draw(canvas, this.screenWidth * 7 / 8, this.screenHeight * 3 / 5, paint);
        // Cleared only after the last draw call; drawIntro never reads it.
        this.showingIntro = false;
    }
    
    /**
     * The flags are read once per init, so sprites built earlier keep their values if a flag
     * changes later.
     */
    @Override
    protected final void init() {
        // bootsOwned triples the gold values: 900 instead of 300 for the QuadSprite, and 300
        // instead of 100 for each TripleSprite.
        if (ShopScreen.bootsOwned) {
            this.gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.gold3 = new TripleSprite(GameAssets.getLadderTop(), 300);
            this.gold4 = new TripleSprite(GameAssets.getLadderTop(), 300);
            this.gold5 = new TripleSprite(GameAssets.getLadderTop(), 300);
        }
        else {
            this.gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.gold3 = new TripleSprite(GameAssets.getLadderTop(), 100);
            this.gold4 = new TripleSprite(GameAssets.getLadderTop(), 100);
            this.gold5 = new TripleSprite(GameAssets.getLadderTop(), 100);
        }
        // vehicleOwned doubles each jewel's value to 1000 from 500, unlike the factor of three
        // used for gold and stones.
        if (ShopScreen.vehicleOwned) {
            this.jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            this.jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else {
            this.jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            this.jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        // petOwned triples the value of every stone kind: 150 vs 50, 120 vs 40 and 90 vs 30. The
        // ratio between the kinds stays 5:4:3 either way.
        if (ShopScreen.petOwned) {
            this.stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneA8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            this.stoneB1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stoneB2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stoneC1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            this.stoneC3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        }
        else {
            this.stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneA8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            this.stoneB1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stoneB2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stoneC1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            this.stoneC3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }
        // Created after the flag-dependent branches, so it is identical in every shop state.
        this.crystal = new TimedSprite(GameAssets.getMenuIcon());
        // Every put runs after all fields are assigned, so no entry is stored as null.
        this.items.put("gold2_1", this.gold2);
        this.items.put("gold3_1", this.gold3);
        this.items.put("gold3_2", this.gold4);
        this.items.put("gold3_3", this.gold5);
        this.items.put("crystal", this.crystal);
        this.items.put("jewel1_1", this.jewel1);
        this.items.put("jewel1_2", this.jewel2);
        this.items.put("jewel1_3", this.jewel3);
        this.items.put("jewel1_4", this.jewel4);
        this.items.put("jewel1_5", this.jewel5);
        this.items.put("jewel1_6", this.jewel6);
        this.items.put("jewel1_7", this.jewel7);
        this.items.put("jewel1_8", this.jewel8);
        this.items.put("jewel1_9", this.jewel9);
        this.items.put("stone1_1", this.stoneA1);
        this.items.put("stone1_2", this.stoneA2);
        this.items.put("stone1_3", this.stoneA3);
        this.items.put("stone1_4", this.stoneA4);
        this.items.put("stone1_5", this.stoneA5);
        this.items.put("stone1_6", this.stoneA6);
        this.items.put("stone1_7", this.stoneA7);
        this.items.put("stone1_8", this.stoneA8);
        this.items.put("stone2_1", this.stoneB1);
        this.items.put("stone2_2", this.stoneB2);
        this.items.put("stone3_1", this.stoneC1);
        this.items.put("stone3_3", this.stoneC3);
    }
}
