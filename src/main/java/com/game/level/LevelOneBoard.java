/*
 * Sets up a board of ten jewel sprites and four bag sprites, keeps them in the inherited items
 * map, and draws them each frame with a fade. The first drawItems call while needsInit is set
 * starts the timer and runs endIntro, which places every sprite at a fixed screen fraction and
 * clears the flag. Later calls lower the paint alpha, redraw each map entry at the centre the
 * sprite reports, put the inherited alpha back and draw the hooked item on top. setup must come
 * before drawItems, since endIntro reads every field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;

import java.util.Map;

public final class LevelOneBoard extends GoldMinerView {

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_5;
    private SingleSprite jewel1_7;
    private SingleSprite jewel1_8;
    private SingleSprite jewel1_9;
    private SingleSprite jewel1_10;
    private SingleSprite jewel1_11;
    private SingleSprite jewel1_12;

    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PlainSprite bomb3;
    private PlainSprite bomb4;

    /**
     * Grows by 5 per faded frame and nothing in this class resets it, so the fade plays out once
     * for the life of the board object.
     */
    private int fadeStep = 0;

    public LevelOneBoard(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // vehicleOwned doubles the number passed to each of the ten jewels, 1000 against 500.
        if (ShopScreen.vehicleOwned) {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_9 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_10 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_11 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_12 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_9 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_10 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_11 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_12 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // The four bags share one asset and the fixed argument 1, regardless of any ShopScreen
        // flag.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb4 = new PlainSprite(GameAssets.getBagIcon(), 1);

        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
        items.put("bomb3", bomb3);
        items.put("bomb4", bomb4);

        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_5", jewel1_5);
        items.put("jewel1_7", jewel1_7);
        items.put("jewel1_8", jewel1_8);
        items.put("jewel1_9", jewel1_9);
        items.put("jewel1_10", jewel1_10);
        items.put("jewel1_11", jewel1_11);
        items.put("jewel1_12", jewel1_12);
    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {

        // startTimer runs before endIntro, so timing starts on the frame the layout is first
        // drawn; that frame skips both the fade and the map loop.
        if (needsInit) {
            startTimer(paint);
            endIntro(canvas, paint);
        } else {
            // Gradually fade the items out
            if (!ShopScreen.giftOwned && !isLevelDone() && paint.getAlpha() > 0) {
                // After 10 faded frames fadeStep is 50 and alpha 205; on the 51st it reaches 255
                // and alpha is 0, and later frames, with fadeStep past 255, also get 0 instead of
                // a negative value.
                fadeStep += 5;

                if (fadeStep >= 255) {
                    paint.setAlpha(0);
                } else {
                    paint.setAlpha(255-fadeStep);
                }
            }

            // Sprites are drawn at their own reported centres rather than at the endIntro
            // fractions.
            for (Map.Entry<String, Sprite> item: items.entrySet()) {
                item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
            }

            // Putting the inherited alpha back keeps the fade off anything drawn afterwards with
            // this paint; once the level is done the paint is left as it is.
            if (!isLevelDone()) {
                paint.setAlpha(alpha);
            }

            // Drawn last and rotated, so the hooked item shows over the map items and uses the
            // restored alpha.
            if (hookedItem != null) {
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }

    /**
     * On a 1080 by 1920 screen jewel1_2 goes to 720, 640, and bomb2 to 14040/20 = 702 across and
     * 960 down.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        jewel1_1.draw(canvas, screenWidth/3, screenHeight/3, paint);
        jewel1_2.draw(canvas, screenWidth*2/3, screenHeight/3, paint);
        jewel1_3.draw(canvas, screenWidth/3, screenHeight*2/3, paint);
        jewel1_5.draw(canvas, screenWidth/2, screenHeight/2, paint);
        jewel1_7.draw(canvas, screenWidth/2, screenHeight*4/5, paint);
        jewel1_8.draw(canvas, screenWidth/2, screenHeight*3/4, paint);
        jewel1_9.draw(canvas, screenWidth/4, screenHeight*3/4, paint);
        jewel1_10.draw(canvas, screenWidth/5, screenHeight*4/5, paint);
        jewel1_11.draw(canvas, screenWidth*3/4, screenHeight*4/5, paint);
        jewel1_12.draw(canvas, screenWidth*4/5, screenHeight*4/5, paint);

        bomb1.draw(canvas, screenWidth/3, screenHeight*13/30, paint);
        bomb2.draw(canvas, screenWidth*13/20, screenHeight/2, paint);
        bomb3.draw(canvas, screenWidth*2/3, screenHeight*17/30, paint);
        bomb4.draw(canvas, screenWidth*7/20, screenHeight*3/4, paint);

        // Clearing the flag here sends the next drawItems call into the fading branch instead of
        // back into this layout.
        needsInit = false;
    }

}
