/*
 * Places a fixed set of stage-two pickups, including two animal sprites. setup creates each sprite
 * from GameAssets images, with constructor arguments chosen by the ShopScreen flags, and registers
 * them by key in the inherited sprites container. markDrawn paints each sprite at a fraction of
 * screenWidth and screenHeight, mirrors the second animal and clears initialFrame. The fields are
 * the only state the two methods share.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SevenSprite;

/**
 * The field set differs from stage one. There are no crystals or SixSprite stones, there are six
 * jewels and two animals, and all gold uses WideSprite.
 */
public final class StageTwoItems extends HookScene {
    private SevenSprite stone1_1;
    private SevenSprite stone1_2;
    private SevenSprite stone1_3;
    private SevenSprite stone1_4;
    private SevenSprite stone1_6;
    private SevenSprite stone1_7;
    private SevenSprite stone1_8;
    private SevenSprite stone1_9;
    private PendulumSprite animalOne;
    private PendulumSprite animalTwo;
    private PlainSprite bombOne;
    private PlainSprite bombTwo;
    private WideSprite goldOne1;
    private WideSprite goldOne2;
    private WideSprite goldTwo1;
    private WideSprite goldTwo2;
    private WideSprite goldTwo3;
    private WideSprite goldTwo4;
    private SingleSprite jewelOne1;
    private SingleSprite jewelOne2;
    private SingleSprite jewelOne3;
    private SingleSprite jewelOne4;
    private SingleSprite jewelOne5;
    private SingleSprite jewelOne6;

    /**
     * Only the dimensions are passed on to HookScene; sprite fields stay null until setup runs.
     */
    public StageTwoItems(int width, int height) {
        super(width, height);
    }

    /*
    * Lệnh hiển thị từng biểu tượng tài sản lên canvas, @param Canvas, @param Paint.
    */
    @Override
    protected final void markDrawn(Canvas c, Paint paint) {

        //### SPRITE ########################################################################################################################################################################

        //Đục đá

        stone1_1.draw(c, screenWidth * (2) / 9, screenHeight * (1) / 2, paint);
        // Positions are integer products divided afterwards. On a 1080 by 1920 screen, stone1_4
        // lands at 1080 * 7 / 9 = 840 and 1920 * 5 / 6 = 1600, and stone1_7 at 720 and 1920 * 5 /
        // 7 = 1371 after truncation.
        stone1_2.draw(c, screenWidth * (1) / 9, screenHeight * (1) / 2, paint);
        stone1_3.draw(c, screenWidth * (6) / 9, screenHeight * (1) / 3, paint);
        stone1_4.draw(c, screenWidth * (7) / 9, screenHeight * (5) / 6, paint);
        stone1_6.draw(c, screenWidth * (5) / 9, screenHeight * (1) / 2, paint);
        stone1_7.draw(c, screenWidth * (6) / 9, screenHeight * (5) / 7, paint);
        stone1_8.draw(c, screenWidth * (5) / 9, screenHeight * (4) / 5, paint);
        stone1_9.draw(c, screenWidth * (4) / 9, screenHeight * (2) / 3, paint);

        //Kim cương nhỏ

        jewelOne1.draw(c, screenWidth * 4 / 9, screenHeight * (7) / 8, paint);
        // The jewel x expressions drop the parentheses used elsewhere. They evaluate the same way,
        // since * and / bind left to right, so 1080 * 2 / 9 = 240.
        jewelOne2.draw(c, screenWidth * 2 / 9, screenHeight * (8) / 9, paint);
        jewelOne3.draw(c, screenWidth * 5 / 9, screenHeight * (7) / 8, paint);
        jewelOne4.draw(c, screenWidth * 1 / 9, screenHeight * (9) / 10, paint);
        jewelOne5.draw(c, screenWidth * 8 / 9, screenHeight * (2) / 3, paint);
        jewelOne6.draw(c, screenWidth * 7 / 9, screenHeight * (3) / 4, paint);


        //Bom

        bombOne.draw(c, screenWidth * (5) / 9, screenHeight * (2) / 3, paint);
        // 33 / 90 of a 1080 width is 35640 / 90 = 396, which places bombTwo between the 1/3 column
        // (360) and the 4/9 column (480).
        bombTwo.draw(c, screenWidth * (33) / 90, screenHeight * (44) / 70, paint);

        //Vàng cục

        goldOne1.draw(c, screenWidth * (4) / 9, screenHeight * (4) / 9, paint);
        goldOne2.draw(c, screenWidth * (8) / 9, screenHeight * (5) / 9, paint);
        goldTwo1.draw(c, screenWidth * (7) / 9, screenHeight * (6) / 9, paint);
        goldTwo2.draw(c, screenWidth * (5) / 9, screenHeight * (3) / 9, paint);
        // 47 / 90 of a 1080 width is 564, just left of goldTwo2 at 5/9 (600), at the 4/9 height
        // row where goldOne1 also sits.
        goldTwo3.draw(c, screenWidth * (47) / 90, screenHeight * (4) / 9, paint);
        goldTwo4.draw(c, screenWidth * (2) / 9, screenHeight * (5) / 9, paint);

        //Động vật

        animalOne.draw(c, screenWidth * (1) / 3, screenHeight * (1) / 2, paint);
        // The mirrored flag is set before the draw on every frame, so animalTwo is already
        // mirrored on the first frame and stays that way even if something else resets the field
        // between frames. animalOne's flag is never touched here.
        animalTwo.mirrored = true;
        animalTwo.draw(c, screenWidth * (3) / 4, screenHeight * (3) / 4, paint);

        // Cleared only once every sprite including both animals has drawn, so initialFrame stays
        // true through the entire first pass, and stays true if a draw throws.
        initialFrame = false;

    }

    /**
     * Builds every sprite that markDrawn dereferences, so this must run before the first draw. The
     * ShopScreen flags are read once here and fixed into the sprites.
     */
    @Override
    protected final void setup() {

        //### SPRITE ########################################################################################################################################################################


        if (ShopScreen.bootsOwned) {
            // In this stage all six gold sprites are WideSprite and share one argument, 1200 with
            // bootsOwned and 400 without. Only the image differs for the goldTwo ones.
            goldOne1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldOne2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldTwo1 = new WideSprite(GameAssets.getBridgeIcon(), 1200);
            goldTwo2 = new WideSprite(GameAssets.getBridgeIcon(), 1200);
            goldTwo3 = new WideSprite(GameAssets.getBridgeIcon(), 1200);
            goldTwo4 = new WideSprite(GameAssets.getBridgeIcon(), 1200);
        } else {
            goldOne1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldOne2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldTwo1 = new WideSprite(GameAssets.getBridgeIcon(), 400);
            goldTwo2 = new WideSprite(GameAssets.getBridgeIcon(), 400);
            goldTwo3 = new WideSprite(GameAssets.getBridgeIcon(), 400);
            goldTwo4 = new WideSprite(GameAssets.getBridgeIcon(), 400);
        }

        //Kim cương nhỏ và động vật

        if (ShopScreen.vehicleOwned) {
            // vehicleOwned drives both the jewels and the animals in this stage. A jewel or animal
            // added to only one branch leaves its field null under the other flag value.
            jewelOne1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelOne6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            // The animals follow vehicleOwned rather than a flag of their own, 1020 against 520.
            // Both read element 0, so getPipeFrames2() must return at least one image or this throws
            // ArrayIndexOutOfBoundsException.
            animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewelOne1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelOne6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            // The unowned animal value, 520, is 20 above the jewel value 500, just as 1020 is 20
            // above 1000 in the owned branch.
            animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        //Khối đá

        if (ShopScreen.petOwned) {
            // 150 with petOwned and 50 without, three times the base.
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
        } else {
            // This branch must list the same eight stones as the petOwned branch. A stone missing
            // here would be null for markDrawn whenever petOwned is false.
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone1_7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        }

        // Bombs get the constant 1 in both stages and ignore every shop flag.
        bombOne = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombTwo = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Each key in this method is distinct and spelled differently from its field (bomb1 for
        // bombOne). Code that finds sprites by key must use these strings, and the keys shared
        // with stage one point to different objects in each scene.
        sprites.put("bomb1", bombOne);
        sprites.put("bomb2", bombTwo);

        sprites.put("gold1_1", goldOne1);
        sprites.put("gold1_2", goldOne2);

        sprites.put("gold2_1", goldTwo1);
        sprites.put("gold2_2", goldTwo2);
        sprites.put("gold2_3", goldTwo3);
        sprites.put("gold2_4", goldTwo4);

        sprites.put("jewel1_1", jewelOne1);
        sprites.put("jewel1_2", jewelOne2);
        sprites.put("jewel1_3", jewelOne3);

        sprites.put("jewel1_4", jewelOne4);
        sprites.put("jewel1_5", jewelOne5);
        sprites.put("jewel1_6", jewelOne6);

        sprites.put("stone1_1", stone1_1);
        sprites.put("stone1_2", stone1_2);
        sprites.put("stone1_3", stone1_3);
        sprites.put("stone1_4", stone1_4);

        sprites.put("stone1_6", stone1_6);

        sprites.put("stone1_7", stone1_7);
        sprites.put("stone1_8", stone1_8);
        sprites.put("stone1_9", stone1_9);

        // The animals are registered last, under animal1_1 and animal1_2. animalTwo is the
        // instance markDrawn mirrors.
        sprites.put("animal1_1", animalOne);
        sprites.put("animal1_2", animalTwo);

    }

}
