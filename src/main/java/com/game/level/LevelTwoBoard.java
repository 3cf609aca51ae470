/*
 * Sets up a board of ten jewel sprites and four bag-like sprites of two types, keeps them in the
 * inherited items map, and draws them with a fade. While needsInit is set, drawItems starts the
 * timer and calls endIntro, which places each sprite at a screen fraction and clears the flag.
 * From the next call on, drawItems lowers the paint alpha, draws every map entry at the centre the
 * sprite reports, restores the inherited alpha and draws the hooked item over the rest. endIntro
 * reads every field, so setup has to have run first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;

import java.util.Map;

public final class LevelTwoBoard extends GoldMinerView {

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;
    private SingleSprite jewel1_6;
    private SingleSprite jewel1_7;
    private SingleSprite jewel1_9;
    private SingleSprite jewel1_10;
    private SingleSprite jewel1_12;

    private IndexedSprite bomb1;
    private IndexedSprite bomb2;
    private MinimalSprite bomb3;
    private MinimalSprite bomb4;


    /**
     * Added to by 5 on each faded frame and never reset in this class, so the fade happens only
     * once per board object.
     */
    private int fadeStep = 0;

    public LevelTwoBoard(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // The jewels get 1000 each when vehicleOwned is set and 500 otherwise.
        if (ShopScreen.vehicleOwned) {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_9 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_10 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_12 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_9 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_10 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_12 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // Two IndexedSprite objects with argument 1 and two MinimalSprite objects without one, all
        // built the same regardless of flags.
        bomb1 = new IndexedSprite(GameAssets.getPickIcon(), 1);
        bomb2 = new IndexedSprite(GameAssets.getPickIcon(), 1);
        bomb3 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb4 = new MinimalSprite(GameAssets.getRopeCoil());

        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
        items.put("bomb3", bomb3);
        items.put("bomb4", bomb4);

        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_4", jewel1_4);
        items.put("jewel1_5", jewel1_5);
        items.put("jewel1_6", jewel1_6);
        items.put("jewel1_7", jewel1_7);
        items.put("jewel1_9", jewel1_9);
        items.put("jewel1_10", jewel1_10);
        items.put("jewel1_12", jewel1_12);



    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {

        // Timer first, layout second; this frame skips the fade and the map loop.
        if (needsInit) {
            startTimer(paint);
            endIntro(canvas, paint);
        } else {
            // Gradually fade the items out
            if (!ShopScreen.giftOwned && !isLevelDone() && paint.getAlpha() > 0) {
                // fadeStep 50 gives alpha 205, fadeStep 250 gives 5, and any value from 255 upward
                // gives 0 rather than a negative alpha.
                fadeStep += 5;

                if (fadeStep >= 255) {
                    paint.setAlpha(0);
                } else {
                    paint.setAlpha(255-fadeStep);
                }
            }

            // Draws at each sprite's reported centre, not at the fractions in endIntro.
            for (Map.Entry<String, Sprite> item: items.entrySet()) {
                item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
            }

            // Only while the level is running does the inherited alpha come back, so the fade
            // reaches the map items alone.
            if (!isLevelDone()) {
                paint.setAlpha(alpha);
            }

            // Rotated and drawn last, so it is painted over every map item.
            if (hookedItem != null) {
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        // Jewel x positions are thirtieths of the width: on a 1080-wide screen jewel1_1 is at 36
        // and jewel1_12 at 972.
        jewel1_1.draw(canvas, screenWidth/30, screenHeight/2, paint);
        jewel1_2.draw(canvas, screenWidth*5/30, screenHeight/2, paint);
        jewel1_3.draw(canvas, screenWidth*10/30, screenHeight/2, paint);
        jewel1_4.draw(canvas, screenWidth*17/30, screenHeight/2, paint);
        jewel1_5.draw(canvas, screenWidth*2/30, screenHeight*3/4, paint);
        jewel1_6.draw(canvas, screenWidth*5/30, screenHeight*3/4, paint);
        jewel1_7.draw(canvas, screenWidth*15/30, screenHeight*3/4, paint);
        // Six sevenths of a 1920 height is 11520/7, truncated to 1645.
        jewel1_9.draw(canvas, screenWidth*14/30, screenHeight*6/7, paint);
        jewel1_10.draw(canvas, screenWidth*19/30, screenHeight*6/7, paint);
        jewel1_12.draw(canvas, screenWidth*27/30, screenHeight*6/7, paint);

        bomb1.draw(canvas, screenWidth/2, screenHeight/2, paint);
        bomb2.draw(canvas, screenWidth/3, screenHeight/3, paint);
        bomb3.draw(canvas, screenWidth*2/3, screenHeight*2/3, paint);
        bomb4.draw(canvas, screenWidth*3/4, screenHeight*3/4, paint);

        // From here on drawItems skips the layout and fades instead.
        needsInit = false;
    }

}
