/*
 * Places a fixed set of stage-one pickups on screen. setup builds every sprite field from
 * GameAssets images and picks each sprite's second constructor argument from the ShopScreen flags
 * bootsOwned, vehicleOwned and petOwned. It then registers the sprites by string key in the
 * inherited sprites container. markDrawn paints each sprite at a point given as a fraction of
 * screenWidth and screenHeight, then clears initialFrame. The two methods share state only through
 * these fields and the inherited members.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PlainSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;

/**
 * Every sprite field is null until setup assigns it. The numeric suffixes on the stone and jewel
 * fields are the same suffixes used in the keys they are registered under, so a field and its key
 * can be matched by that suffix.
 */
public final class StageOneItems extends HookScene {
    /**
     * The stone1 fields are SevenSprite built from spark frame 2, and the stone2 fields are
     * SixSprite built from spark frame 3. A stone moved between the groups needs a new type, a new
     * image and a new argument.
     */
    private SevenSprite stone1_1;
    private SevenSprite stone1_2;
    private SevenSprite stone1_3;
    private SevenSprite stone1_4;
    private SevenSprite stone1_6;
    private SevenSprite stone1_8;
    private SevenSprite stone1_9;
    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private SixSprite stone2_4;
    private SixSprite stone2_5;
    private SixSprite stone2_6;
    private SixSprite stone2_7;
    private SixSprite stone2_8;
    private SixSprite stone2_9;
    private PlainSprite bombOne;
    private PlainSprite bombTwo;
    private PlainSprite bombThree;
    private TimedSprite crystalOne;
    private TimedSprite crystalTwo;
    private WideSprite goldOne1;
    private WideSprite goldOne2;
    private QuadSprite goldTwo1;
    private QuadSprite goldTwo2;
    private QuadSprite goldTwo3;
    private QuadSprite goldTwo4;
    private SingleSprite jewelOne1;
    private SingleSprite jewelOne2;
    private SingleSprite jewelOne4;
    private SingleSprite jewelOne5;
    private SingleSprite jewelOne6;

    public StageOneItems(int width, int height) {
        // No sprite is created here; construction only hands the dimensions to HookScene, and all
        // sprite building waits for setup.
        super(width, height);
    }

    /*
    * Lệnh hiển thị từng biểu tượng tài sản lên canvas, @param Canvas, @param Paint.
    */
    @Override
    protected final void markDrawn(Canvas c, Paint paint) {

        //### SPRITE ########################################################################################################################################################################

        //Đục đá

        stone1_1.draw(c, screenWidth * (8) / 9, screenHeight * (1) / 3, paint);
        // Each coordinate multiplies before it divides. With integer sizes, a 1080 wide screen
        // gives 1080 * 8 / 9 = 960 for stone1_1, whereas dividing first would give 8 / 9 = 0 and
        // collapse every x to the left edge.
        stone1_2.draw(c, screenWidth * (7) / 9, screenHeight * (1) / 3, paint);
        stone1_3.draw(c, screenWidth * (6) / 9, screenHeight * (1) / 3, paint);
        stone1_4.draw(c, screenWidth * (7) / 9, screenHeight * (1) / 2, paint);

        stone1_6.draw(c, screenWidth * (5) / 9, screenHeight * (1) / 2, paint);

        stone1_8.draw(c, screenWidth * (5) / 9, screenHeight * (2) / 3, paint);
        stone1_9.draw(c, screenWidth * (4) / 9, screenHeight * (2) / 3, paint);

        // Canvas paints in call order, so where sprites overlap, the ones drawn later (jewels,
        // crystals, bombs, then gold) cover the stones drawn here.
        stone2_1.draw(c, screenWidth * (4) / 9, screenHeight * (3) / 4, paint);
        stone2_2.draw(c, screenWidth * (5) / 9, screenHeight * (3) / 4, paint);

        stone2_4.draw(c, screenWidth * (5) / 9, screenHeight * (7) / 8, paint);
        stone2_5.draw(c, screenWidth * (6) / 9, screenHeight * (7) / 8, paint);
        stone2_6.draw(c, screenWidth * (7) / 9, screenHeight * (7) / 8, paint);

        stone2_7.draw(c, screenWidth * (6) / 9, screenHeight * (15) / 16, paint);
        stone2_8.draw(c, screenWidth * (7) / 9, screenHeight * (15) / 16, paint);
        stone2_9.draw(c, screenWidth * (8) / 9, screenHeight * (15) / 16, paint);


        //Kim cương nhỏ

        jewelOne1.draw(c, screenWidth * (1) / 9, screenHeight * (7) / 8, paint);
        // Jewel x positions run from 1/9 to 8/9 of the width, and their y values sit in the lower
        // part of the screen, from 2/3 to 9/10 of the height.
        jewelOne2.draw(c, screenWidth * (3) / 9, screenHeight * (8) / 9, paint);
        jewelOne4.draw(c, screenWidth * (8) / 9, screenHeight * (9) / 10, paint);
        jewelOne5.draw(c, screenWidth * (2) / 9, screenHeight * (2) / 3, paint);
        jewelOne6.draw(c, screenWidth * (7) / 9, screenHeight * (3) / 4, paint);

        //Pha lê

        crystalOne.draw(c, screenWidth * (3) / 9, screenHeight * (1) / 2, paint);
        crystalTwo.draw(c, screenWidth * (6) / 9, screenHeight * (1) / 2, paint);

        //Bom

        bombOne.draw(c, screenWidth * (4) / 9, screenHeight * (1) / 2, paint);
        // On a 1080 by 1920 screen this gives x = 1080 * 72 / 90 = 864 and y = 1920 * 44 / 70 =
        // 84480 / 70, which truncates to 1206 in integer arithmetic.
        bombTwo.draw(c, screenWidth * (72) / 90, screenHeight * (44) / 70, paint);
        // 16 / 18 reduces to 8 / 9, so bombThree lines up in x with stone1_1 and jewelOne4 (960 on
        // a 1080 wide screen).
        bombThree.draw(c, screenWidth * (16) / 18, screenHeight * (1) / 2, paint);

        //Vàng cục

        goldOne1.draw(c, screenWidth * (1) / 9, screenHeight * (6) / 9, paint);
        goldOne2.draw(c, screenWidth * (2) / 9, screenHeight * (7) / 9, paint);

        goldTwo1.draw(c, screenWidth * (3) / 9, screenHeight * (7) / 9, paint);
        goldTwo2.draw(c, screenWidth * (4) / 9, screenHeight * (8) / 9, paint);
        // 45 / 90 is exactly half the width, 540 on a 1080 screen, which lies between goldTwo2 at
        // 4/9 (480) and the 5/9 column (600).
        goldTwo3.draw(c, screenWidth * (45) / 90, screenHeight * (8) / 9, paint);
        goldTwo4.draw(c, screenWidth * (6) / 9, screenHeight * (6) / 9, paint);

        // This is cleared only after every draw call above has returned, so initialFrame reads
        // true for the whole first pass. If any draw throws, the flag stays true.
        initialFrame = false;

    }

    /**
     * Builds every sprite that markDrawn dereferences, so this must run before the first draw or
     * markDrawn hits a null field. The ShopScreen flags are read once here, and changing one later
     * does not alter sprites already built.
     */
    @Override
    protected final void setup() {

        //### SPRITE ########################################################################################################################################################################


        if (ShopScreen.bootsOwned) {
            // With bootsOwned the second argument is three times the base: 1200 against 400 for
            // gold, and 900 against 300 for chunks.
            goldOne1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldOne2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldTwo1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            goldTwo2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            goldTwo3 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            goldTwo4 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
        } else {
            goldOne1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldOne2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldTwo1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            goldTwo2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            goldTwo3 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            goldTwo4 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        }


        //Kim cương nhỏ

        if (ShopScreen.vehicleOwned) {
            // vehicleOwned doubles the argument, 1000 against 500.
            jewelOne1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            // Both branches build the same five jewel fields from the same image and differ only
            // in the number. A jewel added to one branch must also be added to the other, or its
            // field stays null when that flag has the other value.
            jewelOne1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        //Khối đá

        if (ShopScreen.petOwned) {
            // petOwned triples the argument: 150 against 50 for stone1, and 120 against 40 for
            // stone2.
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);

            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);

            stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        } else {
            // The else branch mirrors the petOwned branch field for field. Any stone added or
            // removed must change both, or markDrawn or the later put calls see a null.
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);

            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);

            stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }


        //Pha lê

        crystalOne = new TimedSprite(GameAssets.getMenuIcon());
        // Crystals take no second argument, so no ShopScreen flag affects them.
        crystalTwo = new TimedSprite(GameAssets.getMenuIcon());

        //Quả bom

        bombOne = new PlainSprite(GameAssets.getBagIcon(), 1);
        // Bombs are always built with 1 whatever the shop flags, so owning an item never changes
        // them.
        bombTwo = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombThree = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Keys go into the sprites container inherited from HookScene. Each key in this method is
        // distinct, and the keys use a different spelling from the fields (bomb1 for bombOne), so
        // anything looking a sprite up by key must use these exact strings.
        sprites.put("bomb1", bombOne);
        sprites.put("bomb2", bombTwo);
        sprites.put("bomb3", bombThree);


        sprites.put("crystal1", crystalOne);
        sprites.put("crystal2", crystalTwo);

        sprites.put("gold1_1", goldOne1);
        sprites.put("gold1_2", goldOne2);

        sprites.put("gold2_1", goldTwo1);
        sprites.put("gold2_2", goldTwo2);
        sprites.put("gold2_3", goldTwo3);
        sprites.put("gold2_4", goldTwo4);


        sprites.put("jewel1_1", jewelOne1);
        sprites.put("jewel1_2", jewelOne2);
        sprites.put("jewel1_4", jewelOne4);
        sprites.put("jewel1_5", jewelOne5);
        sprites.put("jewel1_6", jewelOne6);

        // Stone keys skip the same suffixes as the fields, so a lookup for a suffix with no field
        // behind it finds no sprite registered by this scene.
        sprites.put("stone1_1", stone1_1);
        sprites.put("stone1_2", stone1_2);
        sprites.put("stone1_3", stone1_3);
        sprites.put("stone1_4", stone1_4);

        sprites.put("stone1_6", stone1_6);

        sprites.put("stone1_8", stone1_8);
        sprites.put("stone1_9", stone1_9);

        sprites.put("stone2_1", stone2_1);
        sprites.put("stone2_2", stone2_2);

        sprites.put("stone2_4", stone2_4);
        sprites.put("stone2_5", stone2_5);
        sprites.put("stone2_6", stone2_6);

        sprites.put("stone2_7", stone2_7);
        sprites.put("stone2_8", stone2_8);
        sprites.put("stone2_9", stone2_9);

    }

}
