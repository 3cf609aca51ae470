/*
 * Builds a scene of 23 sprites (thirteen stones, four gold pieces, five jewels and a crystal) in
 * setup and draws them in endIntro. setup reads the static ShopScreen flags bootsOwned,
 * vehicleOwned and petOwned to pick each sprite's numeric argument, then registers every sprite in
 * the inherited items collection. endIntro places each sprite at a fraction of screenWidth and
 * screenHeight and then clears needsInit. No Random is used, so the same flags always give the
 * same literal arguments. endIntro needs setup to have run first, because every field is null
 * until then.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class LevelThreeScene2 extends GoldMinerView {
    /**
     * Three stone classes in groups of three sizes: eight SevenSprite, two SixSprite and three
     * FourSprite, each group built from its own getSparkFrame image.
     */
    private SevenSprite stone1_1;
    private SevenSprite stone1_2;
    private SevenSprite stone1_3;
    private SevenSprite stone1_4;
    private SevenSprite stone1_5;
    private SevenSprite stone1_6;
    private SevenSprite stone1_7;
    private SevenSprite stone1_8;
    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private FourSprite stone3_1;
    private FourSprite stone3_2;
    private FourSprite stone3_3;

    /**
     * gold2_1 is a QuadSprite on getBridgeIcon, while the three gold4 pieces are TripleSprite on
     * getLadderTop.
     */
    private QuadSprite gold2_1;
    private TripleSprite gold4_1;
    private TripleSprite gold4_2;
    private TripleSprite gold4_3;
    /**
     * The only sprite built without a numeric argument, so no shop flag changes it.
     */
    private TimedSprite crystal;

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;

    public LevelThreeScene2(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void endIntro(Canvas cv, Paint p) {
        // Stones 1_1 to 1_8 sit on columns at sixths of the width (1/6, 1/3, 2/3, 5/6) and on rows
        // at 1/3, 1/2 and 2/3 of the height; on a 1200-wide screen, 1200 * 5 / 6 = 1000.
        stone1_1.draw(cv, screenWidth / 6, screenHeight / 2, p);
        stone1_2.draw(cv, screenWidth / 3, screenHeight / 3, p);
        stone1_3.draw(cv, screenWidth * 2 / 3, screenHeight / 2, p);
        stone1_4.draw(cv, screenWidth * 5 / 6, screenHeight / 3, p);
        stone1_5.draw(cv, screenWidth / 6, screenHeight * 2 / 3, p);
        stone1_6.draw(cv, screenWidth / 3, screenHeight / 2, p);
        stone1_7.draw(cv, screenWidth * 2 / 3, screenHeight / 3, p);
        stone1_8.draw(cv, screenWidth * 5 / 6, screenHeight / 2, p);
        // The larger stones fill the middle column and the lower rows; stone3_3 uses screenHeight
        // * 8 / 10, so a height of 1280 gives 1024.
        stone2_1.draw(cv, screenWidth / 2, screenHeight / 2, p);
        stone2_2.draw(cv, screenWidth / 2, screenHeight * 2 / 3, p);
        stone3_1.draw(cv, screenWidth / 3, screenHeight * 2 / 3, p);
        stone3_2.draw(cv, screenWidth * 2 / 3, screenHeight * 2 / 3, p);
        stone3_3.draw(cv, screenWidth / 2, screenHeight * 8 / 10, p);

        // Jewels, crystal and gold2_1 line the bottom of the screen, between 89/100 and 98/100 of
        // the height; on a 1000-high screen jewel1_3 lands at 980.
        jewel1_1.draw(cv, screenWidth / 10, screenHeight * 9 / 10, p);
        jewel1_2.draw(cv, screenWidth * 9 / 10, screenHeight * 9 / 10, p);
        jewel1_3.draw(cv, screenWidth * 3 / 10, screenHeight * 98 / 100, p);
        jewel1_4.draw(cv, screenWidth * 7 / 10, screenHeight * 89 / 100, p);
        jewel1_5.draw(cv, screenWidth * 4 / 10, screenHeight * 91 / 100, p);
        crystal.draw(cv, screenWidth * 23 / 30, screenHeight * 9 / 10, p);
        gold2_1.draw(cv, screenWidth * 21 / 80, screenHeight * 9 / 10, p);
        // gold4_1 and gold4_3 mirror each other at 1/8 and 7/8 of the width, while gold4_2 sits
        // near the bottom centre.
        gold4_1.draw(cv, screenWidth / 8, screenHeight * 3 / 5, p);
        gold4_2.draw(cv, screenWidth / 2, screenHeight * 19 / 20, p);
        gold4_3.draw(cv, screenWidth * 7 / 8, screenHeight * 3 / 5, p);
        needsInit = false;
    }

    @Override
    protected final void setup() {
        // bootsOwned triples every gold argument: gold2_1 goes from 300 to 900, and the three
        // TripleSprite go from 100 to 300.
        if (ShopScreen.bootsOwned) {
            gold2_1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold4_1 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold4_2 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold4_3 = new TripleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold2_1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold4_1 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold4_2 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold4_3 = new TripleSprite(GameAssets.getLadderTop(), 100);
        }
        // vehicleOwned doubles all five jewels, from 500 to 1000.
        if(ShopScreen.vehicleOwned) {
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
        // petOwned triples each stone argument and keeps the ratio between groups: SevenSprite
        // goes from 50 to 150, SixSprite from 40 to 120 and FourSprite from 30 to 90.
        if (ShopScreen.petOwned) {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3_2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3_3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        } else {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3_2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3_3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }
        // crystal has no flag branch, but like the rest it is rebuilt on every setup.
        crystal = new TimedSprite(GameAssets.getMenuIcon());
        // Each sprite is stored under a key equal to its field name; endIntro itself never reads
        // items and draws straight from the fields.
        items.put("gold2_1", gold2_1);
        items.put("gold4_1", gold4_1);
        items.put("gold4_2", gold4_2);
        items.put("gold4_3", gold4_3);
        items.put("crystal", crystal);
        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_4", jewel1_4);
        items.put("jewel1_5", jewel1_5);
        items.put("stone1_1", stone1_1);
        items.put("stone1_2", stone1_2);
        items.put("stone1_3", stone1_3);
        items.put("stone1_4", stone1_4);
        items.put("stone1_5", stone1_5);
        items.put("stone1_6", stone1_6);
        items.put("stone1_7", stone1_7);
        items.put("stone1_8", stone1_8);
        items.put("stone2_1", stone2_1);
        items.put("stone2_2", stone2_2);
        items.put("stone3_1", stone3_1);
        items.put("stone3_2", stone3_2);
        items.put("stone3_3", stone3_3);
    }
}
