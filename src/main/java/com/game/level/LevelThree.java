/*
 * Builds a mining level made of repeated copies of a few sprite kinds and shows each once in an
 * intro pass. The set is six bombs, two crystals, five gold pieces, six jewels, and six large and
 * six medium stones. init takes every value from the static ShopScreen boots, vehicle and pet
 * flags, with no random draws, and registers all 31 sprites in the inherited items collection
 * under distinct keys. drawIntro places each sprite at a fixed fraction of the screen, in ninths
 * or eighteenths, then clears showingIntro. init must run before drawIntro, which dereferences
 * every field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

public final class LevelThree extends MiningScene {
    private PlainSprite bombA; // plain sprite bomb 1
    private PlainSprite bombB; // plain sprite bomb 2
    private PlainSprite bombC; // plain sprite bomb 3
    private PlainSprite bombD; // plain sprite bomb 4
    private PlainSprite bombE; // plain sprite bomb 5
    private PlainSprite bombF; // plain sprite bomb 6
    private TimedSprite crystalA; // crystal
    private TimedSprite crystalB; // crystal

    private WideSprite goldNugget;
    private QuadSprite mediumGold;
    private TripleSprite smallGoldA;
    private TripleSprite smallGoldB;
    private TripleSprite smallGoldC;

    /**
     * Six copies per stone size; init builds each one with its own constructor call, so every
     * field holds a separate sprite object.
     */
    private SevenSprite stoneLargeA;
    private SevenSprite stoneLargeB;
    private SevenSprite stoneLargeC;
    private SevenSprite stoneLargeD;
    private SevenSprite stoneLargeE;
    private SevenSprite stoneLargeF;
    private SixSprite stoneMediumA;
    private SixSprite stoneMediumB;
    private SixSprite stoneMediumC;
    private SixSprite stoneMediumD;
    private SixSprite stoneMediumE;
    private SixSprite stoneMediumF;
    private SingleSprite jewelA;
    private SingleSprite jewelB;
    private SingleSprite jewelC;
    private SingleSprite jewelD;
    private SingleSprite jewelE;
    private SingleSprite jewelF;

    /**
     * Only passes the screen size up; drawIntro reads it back as screenWidth and screenHeight.
     */
    public LevelThree(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }


    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Large stones sit in two rows of three. The upper row is at one third of the height, at
        // 8/9, 7/9 and 6/9 of the width. The lower row is at half height, shifted one ninth left
        // to 7/9, 6/9 and 5/9. For a 900-pixel width, 900 * 8 / 9 = 800.
        stoneLargeA.draw(canvas, screenWidth * 8 / 9, screenHeight / 3, paint);
        stoneLargeB.draw(canvas, screenWidth * 7 / 9, screenHeight / 3, paint);
        stoneLargeC.draw(canvas, screenWidth * 6 / 9, screenHeight / 3, paint);
        stoneLargeD.draw(canvas, screenWidth * 7 / 9, screenHeight / 2, paint);
        stoneLargeE.draw(canvas, screenWidth * 6 / 9, screenHeight / 2, paint);
        stoneLargeF.draw(canvas, screenWidth * 5 / 9, screenHeight / 2, paint);
        // Medium stones repeat that pattern lower down: at three-quarter height on 5/9, 4/9 and
        // 3/9 of the width, and at seven-eighths height on 4/9, 3/9 and 2/9.
        stoneMediumA.draw(canvas, screenWidth * 5 / 9, screenHeight * 3 / 4, paint);
        stoneMediumB.draw(canvas, screenWidth * 4 / 9, screenHeight * 3 / 4, paint);
        stoneMediumC.draw(canvas, screenWidth * 3 / 9, screenHeight * 3 / 4, paint);
        stoneMediumD.draw(canvas, screenWidth * 4 / 9, screenHeight * 7 / 8, paint);
        stoneMediumE.draw(canvas, screenWidth * 3 / 9, screenHeight * 7 / 8, paint);
        stoneMediumF.draw(canvas, screenWidth * 2 / 9, screenHeight * 7 / 8, paint);
        // Three jewels stack in the 8/9 column at heights 1/2, 2/3 and 3/4; the other three sit on
        // the left at 1/4 and 1/8 of the width.
        jewelA.draw(canvas, screenWidth * 8 / 9, screenHeight / 2, paint);
        jewelB.draw(canvas, screenWidth * 8 / 9, screenHeight * 2 / 3, paint);
        jewelC.draw(canvas, screenWidth * 8 / 9, screenHeight * 3 / 4, paint);
        jewelD.draw(canvas, screenWidth / 4, screenHeight * 2 / 3, paint);
        jewelE.draw(canvas, screenWidth / 8, screenHeight * 3 / 4, paint);
        jewelF.draw(canvas, screenWidth / 4, screenHeight * 4 / 5, paint);
        crystalA.draw(canvas, screenWidth * 7 / 9, screenHeight * 2 / 3, paint);
        crystalB.draw(canvas, screenWidth * 7 / 9, screenHeight * 4 / 5, paint);
        // Bombs use eighteenths so they fall between the ninth columns. On a 900-pixel width,
        // 15/18 gives 750, midway between the large stones at 800 and 700 in the same one-third
        // row.
        bombA.draw(canvas, screenWidth * 15 / 18, screenHeight / 3, paint);
        bombB.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        bombC.draw(canvas, screenWidth * 13 / 18, screenHeight / 2, paint);
        bombD.draw(canvas, screenWidth * 13 / 18, screenHeight / 3, paint);
        bombE.draw(canvas, screenWidth * 11 / 18, screenHeight / 3, paint);
        bombF.draw(canvas, screenWidth * 11 / 18, screenHeight / 2, paint);
        // goldNugget shares the seven-eighths row with the medium stones, one ninth to the right
        // of stoneMediumD.
        goldNugget.draw(canvas, screenWidth * 5 / 9, screenHeight * 7 / 8, paint);
        mediumGold.draw(canvas, screenWidth * 2 / 9, screenHeight / 2, paint);
        smallGoldA.draw(canvas, screenWidth * 2 / 9, screenHeight / 3, paint);
        smallGoldB.draw(canvas, screenWidth * 1 / 9, screenHeight / 3, paint);
        smallGoldC.draw(canvas, screenWidth * 3 / 9, screenHeight / 3, paint);
        // Reached only after all 31 draws above have returned; an exception in any of them leaves
        // the flag set.
        showingIntro = false;
    }

    @Override
    protected final void init() {

        // Boots triple every gold value: the nugget goes from 400 to 1200, the medium piece from
        // 300 to 900, and each of the three small pieces from 100 to 300. All three small pieces
        // use getLadderTop.
        if (ShopScreen.bootsOwned) {
            goldNugget = new WideSprite(GameAssets.getLadderIcon(), 1200);
            mediumGold = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            smallGoldA = new TripleSprite(GameAssets.getLadderTop(), 300);
            smallGoldB = new TripleSprite(GameAssets.getLadderTop(), 300);
            smallGoldC = new TripleSprite(GameAssets.getLadderTop(), 300);
        } else {

            goldNugget = new WideSprite(GameAssets.getLadderIcon(), 400);
            mediumGold = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            smallGoldA = new TripleSprite(GameAssets.getLadderTop(), 100);
            smallGoldB = new TripleSprite(GameAssets.getLadderTop(), 100);
            smallGoldC = new TripleSprite(GameAssets.getLadderTop(), 100);
        }

        // The vehicle doubles all six jewels from 500 to 1000; both branches give every jewel the
        // getMinecartIcon image.
        if (ShopScreen.vehicleOwned) {
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // The pet triples large stones from 50 to 150 and medium stones from 40 to 120. Medium
        // stones take getSparkFrame3 in both branches.
        if (ShopScreen.petOwned) {
            stoneLargeA = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneLargeB = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneLargeC = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneLargeD = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneLargeE = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneLargeF = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stoneMediumA = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneMediumB = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneMediumC = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneMediumD = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneMediumE = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneMediumF = new SixSprite(GameAssets.getSparkFrame3(), 120);
        } else {
            stoneLargeA = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneLargeB = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneLargeC = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneLargeD = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneLargeE = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneLargeF = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stoneMediumA = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneMediumB = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneMediumC = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneMediumD = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneMediumE = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneMediumF = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }

        // Crystals and bombs are built the same way whatever the shop flags hold. Each bomb gets
        // the getBagIcon image and the argument 1.
        crystalA = new TimedSprite(GameAssets.getMenuIcon());
        crystalB = new TimedSprite(GameAssets.getMenuIcon());
        bombA = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombB = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombC = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombD = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombE = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombF = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Keys are numbered by kind and copy, so bomb1 to bomb6 map to bombA to bombF in order.
        // Every key in this method is distinct, and any lookup must match it exactly.
        items.put("bomb1", bombA);
        items.put("bomb2", bombB);
        items.put("bomb3", bombC);
        items.put("bomb4", bombD);
        items.put("bomb5", bombE);
        items.put("bomb6", bombF);

        items.put("crystal1", crystalA);
        items.put("crystal2", crystalB);

        items.put("gold1_2", goldNugget);
        items.put("gold2_1", mediumGold);
        // gold3_1 to gold3_3 hold the three small gold pieces, which always share one value after
        // the boots check.
        items.put("gold3_1", smallGoldA);
        items.put("gold3_2", smallGoldB);
        items.put("gold3_3", smallGoldC);

        // jewel1_1 to jewel1_6 follow jewelA to jewelF in order.
        items.put("jewel1_1", jewelA);
        items.put("jewel1_2", jewelB);
        items.put("jewel1_3", jewelC);
        items.put("jewel1_4", jewelD);
        items.put("jewel1_5", jewelE);
        items.put("jewel1_6", jewelF);

        // Large stones register as stone1_1 to stone1_6 and medium stones as stone2_1 to stone2_6,
        // both in the order A to F.
        items.put("stone1_1", stoneLargeA);
        items.put("stone1_2", stoneLargeB);
        items.put("stone1_3", stoneLargeC);
        items.put("stone1_4", stoneLargeD);
        items.put("stone1_5", stoneLargeE);
        items.put("stone1_6", stoneLargeF);

        items.put("stone2_1", stoneMediumA);
        items.put("stone2_2", stoneMediumB);
        items.put("stone2_3", stoneMediumC);
        items.put("stone2_4", stoneMediumD);
        items.put("stone2_5", stoneMediumE);
        items.put("stone2_6", stoneMediumF);
    }
}
