/*
 * Builds and paints a layer of thirteen gold nuggets, eleven rocks and six bombs on top of
 * HookScene. setup creates each sprite and registers all thirty in the inherited sprites map under
 * string keys. It picks the nugget argument from ShopScreen.bootsOwned and the rock argument from
 * ShopScreen.petOwned. markDrawn paints rocks, then bombs, then nuggets at fixed fractions of
 * screenWidth and screenHeight, so later groups cover earlier ones where they overlap, and finally
 * clears initialFrame. setup must run first, since every field is dereferenced without a null
 * check.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.WideSprite;

public final class GoldMineLayer extends HookScene {
    // 金块(小)
    private WideSprite goldNugget1;
    private WideSprite goldNugget2;
    private WideSprite goldNugget3;
    private WideSprite goldNugget4;
    private WideSprite goldNugget5;
    private WideSprite goldNugget6;
    private WideSprite goldNugget7;
    private WideSprite goldNugget8;
    private WideSprite goldNugget9;
    private WideSprite goldNugget10;
    private WideSprite goldNugget11;
    private WideSprite goldNugget12;
    private WideSprite goldNugget13;

    /**
     * Rock sprites. This class has stoneRock9 and no stoneRock5, and setup registers the same
     * eleven stone1_ keys as AnimalMineLayer.
     */
    private SevenSprite stoneRock1;
    private SevenSprite stoneRock2;
    private SevenSprite stoneRock3;
    private SevenSprite stoneRock4;
    private SevenSprite stoneRock6;
    private SevenSprite stoneRock7;
    private SevenSprite stoneRock8;
    private SevenSprite stoneRock9;
    private SevenSprite stoneRock10;
    private SevenSprite stoneRock11;
    private SevenSprite stoneRock12;

    // 炸弹
    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PlainSprite bomb3;
    private PlainSprite bomb4;
    private PlainSprite bomb5;
    private PlainSprite bomb6;


    /**
     * @param width  宽
     * @param height 高
     */
    public GoldMineLayer(int width, int height) {
        // Only forwards the size. All sprite fields stay null until setup runs.
        super(width, height);
    }

    /**
     * <br>功能简述:绘制
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {

        // With screenWidth 1080 and screenHeight 1920 this rock lands at 1080/9 = 120, 1920/2 =
        // 960. The numerators 1 to 8 spread the first eight rocks across ninths of the width.
        stoneRock1.draw(canvas, 1 * screenWidth / 9, screenHeight / 2, paint);
        stoneRock2.draw(canvas, 2 * screenWidth / 9, screenHeight / 3, paint);
        stoneRock3.draw(canvas, 3 * screenWidth / 9, screenHeight / 2, paint);
        stoneRock4.draw(canvas, 4 * screenWidth / 9, 5 * screenHeight / 6, paint);
        stoneRock6.draw(canvas, 5 * screenWidth / 9, 4 * screenHeight / 5, paint);
        stoneRock7.draw(canvas, 6 * screenWidth / 9, screenHeight / 2, paint);
        stoneRock8.draw(canvas, 7 * screenWidth / 9, 3 * screenHeight / 5, paint);
        stoneRock9.draw(canvas, 8 * screenWidth / 9, screenHeight / 3, paint);
        // The last three rocks switch to eighths of the width: 3*1080/8 = 405.
        stoneRock10.draw(canvas, 3 * screenWidth / 8, 4 * screenHeight / 7, paint);
        stoneRock11.draw(canvas, 5 * screenWidth / 8, 3 * screenHeight / 8, paint);
        stoneRock12.draw(canvas, 4 * screenWidth / 8, 5 * screenHeight / 11, paint);

        // Bombs are painted over the rocks. Some coordinates use ninetieths: bomb2 below sits at
        // 33*1080/90 = 396, 31*1920/90 = 661, where integer division drops the fraction.
        bomb1.draw(canvas, 5 * screenWidth / 9, screenHeight / 3, paint);
        bomb2.draw(canvas, 33 * screenWidth / 90, 31 * screenHeight / 90, paint);
        bomb3.draw(canvas, screenWidth / 4, 2 * screenHeight / 3, paint);
        // 65/70 of the height puts this bomb near the bottom: 65*1920/70 = 1782.
        bomb4.draw(canvas, 47 * screenWidth / 90, 65 * screenHeight / 70, paint);
        bomb5.draw(canvas, 6 * screenWidth / 9, 22 * screenHeight / 30, paint);
        bomb6.draw(canvas, 73 * screenWidth / 90, screenHeight / 3, paint);

        // Nuggets are drawn last, so they appear over any rock or bomb they overlap.
        goldNugget1.draw(canvas, 1 * screenWidth / 9, 6 * screenHeight / 9, paint);
        goldNugget2.draw(canvas, 2 * screenWidth / 9, 5 * screenHeight / 9, paint);
        goldNugget3.draw(canvas, 3 * screenWidth / 9, 6 * screenHeight / 9, paint);
        goldNugget4.draw(canvas, 4 * screenWidth / 9, 8 * screenHeight / 9, paint);
        // 5/90 of the width puts this nugget near the left edge: 5*1080/90 = 60. goldNugget11 uses
        // the same x.
        goldNugget5.draw(canvas, 5 * screenWidth / 90, 4 * screenHeight / 9, paint);
        goldNugget6.draw(canvas, 5 * screenWidth / 9, 5 * screenHeight / 9, paint);
        goldNugget7.draw(canvas, 7 * screenWidth / 9, 8 * screenHeight / 9, paint);
        goldNugget8.draw(canvas, 8 * screenWidth / 9, 5 * screenHeight / 9, paint);
        goldNugget9.draw(canvas, 7 * screenWidth / 9, 7 * screenHeight / 9, paint);

        goldNugget10.draw(canvas, 3 * screenWidth / 9, 7 * screenHeight / 9, paint);
        goldNugget11.draw(canvas, 5 * screenWidth / 90, 8 * screenHeight / 9, paint);
        // goldNugget12 uses the x of goldNugget8, 8/9 of the width, and the row at 8/9 of the
        // height shared with goldNugget4, goldNugget7 and goldNugget11.
        goldNugget12.draw(canvas, 8 * screenWidth / 9, 8 * screenHeight / 9, paint);
        goldNugget13.draw(canvas, 4 * screenWidth / 9, 5 * screenHeight / 9, paint);


        // Reset after every sprite is painted. This method never sets it back to true.
        initialFrame = false;
    }

    /**
     * <br>功能简述:初始化各对象.
     */
    @Override
    protected final void setup() {

        // bootsOwned picks 1200 or 400 for all thirteen nuggets, all built from getLadderIcon. The
        // flag is read only when setup runs.
        if (ShopScreen.bootsOwned) {
            goldNugget1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget3 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget4 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget5 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget6 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget7 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget8 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget9 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget10 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget11 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget12 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldNugget13 = new WideSprite(GameAssets.getLadderIcon(), 1200);

        } else {
            goldNugget1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget3 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget4 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget5 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget6 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget7 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget8 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget9 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget10 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget11 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget12 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldNugget13 = new WideSprite(GameAssets.getLadderIcon(), 400);

        }

        // With petOwned every rock gets 150 here, against 100 in AnimalMineLayer. Otherwise each
        // gets 50, the same value AnimalMineLayer uses.
        if (ShopScreen.petOwned) {
            stoneRock1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock10 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock11 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneRock12 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

        } else {
            stoneRock1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

        }

        // The bombs read no shop flag. Each one is built from getBagIcon with 1.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb4 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb5 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb6 = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Registration runs after every field is assigned, so each key maps to an instance built
        // in this call.
        sprites.put("bomb1", bomb1);
        sprites.put("bomb2", bomb2);
        sprites.put("bomb3", bomb3);
        sprites.put("bomb4", bomb4);
        sprites.put("bomb5", bomb5);
        sprites.put("bomb6", bomb6);

        sprites.put("gold1_1", goldNugget1);
        sprites.put("gold1_2", goldNugget2);
        sprites.put("gold1_3", goldNugget3);
        sprites.put("gold1_4", goldNugget4);
        sprites.put("gold1_5", goldNugget5);
        sprites.put("gold1_6", goldNugget6);
        sprites.put("gold1_7", goldNugget7);
        sprites.put("gold1_8", goldNugget8);
        sprites.put("gold1_9", goldNugget9);

        sprites.put("gold1_10", goldNugget10);
        sprites.put("gold1_11", goldNugget11);
        sprites.put("gold1_12", goldNugget12);
        sprites.put("gold1_13", goldNugget13);

        sprites.put("stone1_1", stoneRock1);
        sprites.put("stone1_2", stoneRock2);
        sprites.put("stone1_3", stoneRock3);
        sprites.put("stone1_4", stoneRock4);
        sprites.put("stone1_6", stoneRock6);
        sprites.put("stone1_7", stoneRock7);
        sprites.put("stone1_8", stoneRock8);
        // stoneRock9 is registered as stone1_9, and there is no stone1_5 key.
        sprites.put("stone1_9", stoneRock9);
        sprites.put("stone1_10", stoneRock10);
        sprites.put("stone1_11", stoneRock11);
        sprites.put("stone1_12", stoneRock12);
    }
}
