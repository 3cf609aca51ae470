package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.config.Upgrades;
import com.rennolor.game.Assets;
import com.sprites.AnimalSprite;
import com.sprites.BombSprite;
import com.sprites.GoldSprite;
import com.sprites.JewelSprite;
import com.sprites.StoneOneSprite;

/**
 * Fixed layout for the second stage, scaled from width and height in the same way. It adds two
 * animals and has no crystals.
 */
public final class StageTwoItems extends HookScene {
    private StoneOneSprite stone1_1;
    private StoneOneSprite stone1_2;
    private StoneOneSprite stone1_3;
    private StoneOneSprite stone1_4;
    private StoneOneSprite stone1_6;
    private StoneOneSprite stone1_7;
    private StoneOneSprite stone1_8;
    private StoneOneSprite stone1_9;
    private AnimalSprite animalOne;
    private AnimalSprite animalTwo;
    private BombSprite bombOne;
    private BombSprite bombTwo;
    private GoldSprite goldOne1;
    private GoldSprite goldOne2;
    private GoldSprite goldTwo1;
    private GoldSprite goldTwo2;
    private GoldSprite goldTwo3;
    private GoldSprite goldTwo4;
    private JewelSprite jewelOne1;
    private JewelSprite jewelOne2;
    private JewelSprite jewelOne3;
    private JewelSprite jewelOne4;
    private JewelSprite jewelOne5;
    private JewelSprite jewelOne6;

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

        stone1_1.draw(c, width * (2) / 9, height * (1) / 2, paint);
        stone1_2.draw(c, width * (1) / 9, height * (1) / 2, paint);
        stone1_3.draw(c, width * (6) / 9, height * (1) / 3, paint);
        stone1_4.draw(c, width * (7) / 9, height * (5) / 6, paint);
        stone1_6.draw(c, width * (5) / 9, height * (1) / 2, paint);
        stone1_7.draw(c, width * (6) / 9, height * (5) / 7, paint);
        stone1_8.draw(c, width * (5) / 9, height * (4) / 5, paint);
        stone1_9.draw(c, width * (4) / 9, height * (2) / 3, paint);

        //Kim cương nhỏ

        jewelOne1.draw(c, width * 4 / 9, height * (7) / 8, paint);
        jewelOne2.draw(c, width * 2 / 9, height * (8) / 9, paint);
        jewelOne3.draw(c, width * 5 / 9, height * (7) / 8, paint);
        jewelOne4.draw(c, width * 1 / 9, height * (9) / 10, paint);
        jewelOne5.draw(c, width * 8 / 9, height * (2) / 3, paint);
        jewelOne6.draw(c, width * 7 / 9, height * (3) / 4, paint);


        //Bom

        bombOne.draw(c, width * (5) / 9, height * (2) / 3, paint);
        // 33 / 90 sits just past the 3/9 column. With width 1080 and height 1920 it draws at x 396
        // and y 1206.
        bombTwo.draw(c, width * (33) / 90, height * (44) / 70, paint);

        //Vàng cục

        goldOne1.draw(c, width * (4) / 9, height * (4) / 9, paint);
        goldOne2.draw(c, width * (8) / 9, height * (5) / 9, paint);
        goldTwo1.draw(c, width * (7) / 9, height * (6) / 9, paint);
        goldTwo2.draw(c, width * (5) / 9, height * (3) / 9, paint);
        // 47 / 90 is just past half the width, 564 for width 1080. That places it close to
        // goldOne1 at 4/9 on the same row.
        goldTwo3.draw(c, width * (47) / 90, height * (4) / 9, paint);
        goldTwo4.draw(c, width * (2) / 9, height * (5) / 9, paint);

        //Động vật

        animalOne.draw(c, width * (1) / 3, height * (1) / 2, paint);
        // Set before the draw call so this frame already uses it. It is set again on every frame,
        // so a change made elsewhere lasts at most until the next draw; animalOne's flag is never
        // touched here.
        animalTwo.mirrored = true;
        animalTwo.draw(c, width * (3) / 4, height * (3) / 4, paint);

        // Cleared only after every sprite has drawn. If any draw throws, the flag stays set.
        needsRedraw = false;

    }

    /**
     * Builds every sprite that markDrawn dereferences, so this must run before the first draw. The
     * Upgrades flags are read once here and fixed into the sprites.
     */
    @Override
    protected final void setup() {

        //### SPRITE ########################################################################################################################################################################


        if (Upgrades.goldBoost) {
            // In this stage all six gold sprites are GoldSprite and share one argument, 1200 with
            // goldBoost and 400 without. Only the image differs for the goldTwo ones.
            goldOne1 = new GoldSprite(Assets.goldImage(), 1200);
            goldOne2 = new GoldSprite(Assets.goldImage(), 1200);
            goldTwo1 = new GoldSprite(Assets.goldChunkImage(), 1200);
            goldTwo2 = new GoldSprite(Assets.goldChunkImage(), 1200);
            goldTwo3 = new GoldSprite(Assets.goldChunkImage(), 1200);
            goldTwo4 = new GoldSprite(Assets.goldChunkImage(), 1200);
        } else {
            goldOne1 = new GoldSprite(Assets.goldImage(), 400);
            goldOne2 = new GoldSprite(Assets.goldImage(), 400);
            goldTwo1 = new GoldSprite(Assets.goldChunkImage(), 400);
            goldTwo2 = new GoldSprite(Assets.goldChunkImage(), 400);
            goldTwo3 = new GoldSprite(Assets.goldChunkImage(), 400);
            goldTwo4 = new GoldSprite(Assets.goldChunkImage(), 400);
        }

        //Kim cương nhỏ và động vật

        if (Upgrades.jewelBoost) {
            jewelOne1 = new JewelSprite(Assets.jewelImage(), 1000);
            jewelOne2 = new JewelSprite(Assets.jewelImage(), 1000);
            jewelOne3 = new JewelSprite(Assets.jewelImage(), 1000);
            jewelOne4 = new JewelSprite(Assets.jewelImage(), 1000);
            jewelOne5 = new JewelSprite(Assets.jewelImage(), 1000);
            jewelOne6 = new JewelSprite(Assets.jewelImage(), 1000);
            // The animals follow jewelBoost rather than a flag of their own, 1020 against 520.
            // Both read element 0, so animalImages() must return at least one image or this throws
            // ArrayIndexOutOfBoundsException.
            animalOne = new AnimalSprite(Assets.animalImages()[0], 1020);
            animalTwo = new AnimalSprite(Assets.animalImages()[0], 1020);
        } else {
            jewelOne1 = new JewelSprite(Assets.jewelImage(), 500);
            jewelOne2 = new JewelSprite(Assets.jewelImage(), 500);
            jewelOne3 = new JewelSprite(Assets.jewelImage(), 500);
            jewelOne4 = new JewelSprite(Assets.jewelImage(), 500);
            jewelOne5 = new JewelSprite(Assets.jewelImage(), 500);
            jewelOne6 = new JewelSprite(Assets.jewelImage(), 500);
            animalOne = new AnimalSprite(Assets.animalImages()[0], 520);
            animalTwo = new AnimalSprite(Assets.animalImages()[0], 520);
        }

        //Khối đá

        if (Upgrades.stoneBoost) {
            // 150 with stoneBoost and 50 without, three times the base.
            stone1_1 = new StoneOneSprite(Assets.stoneImage(), 150);

            stone1_2 = new StoneOneSprite(Assets.stoneImage(), 150);
            stone1_3 = new StoneOneSprite(Assets.stoneImage(), 150);
            stone1_4 = new StoneOneSprite(Assets.stoneImage(), 150);

            stone1_6 = new StoneOneSprite(Assets.stoneImage(), 150);

            stone1_7 = new StoneOneSprite(Assets.stoneImage(), 150);
            stone1_8 = new StoneOneSprite(Assets.stoneImage(), 150);
            stone1_9 = new StoneOneSprite(Assets.stoneImage(), 150);
        } else {
            stone1_1 = new StoneOneSprite(Assets.stoneImage(), 50);

            stone1_2 = new StoneOneSprite(Assets.stoneImage(), 50);
            stone1_3 = new StoneOneSprite(Assets.stoneImage(), 50);
            stone1_4 = new StoneOneSprite(Assets.stoneImage(), 50);

            stone1_6 = new StoneOneSprite(Assets.stoneImage(), 50);

            stone1_7 = new StoneOneSprite(Assets.stoneImage(), 50);
            stone1_8 = new StoneOneSprite(Assets.stoneImage(), 50);
            stone1_9 = new StoneOneSprite(Assets.stoneImage(), 50);
        }

        // Bombs are built the same way whatever the flags are.
        bombOne = new BombSprite(Assets.bombImage(), 1);
        bombTwo = new BombSprite(Assets.bombImage(), 1);

        // Registration comes after every field is assigned, so no null sprite is stored.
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

        sprites.put("animal1_1", animalOne);
        sprites.put("aniaml1_2", animalTwo);

    }

}
