/*
 * Sets up a board of eight jewel sprites, nine stone sprites and three bag-like sprites of
 * different types, and draws them with a fade each frame. setup picks the jewel numbers from
 * vehicleOwned and the stone numbers from petOwned, then registers every sprite in the inherited
 * items map. The first drawItems call while needsInit is set starts the timer and runs endIntro,
 * which places each sprite at a position given in hundredths of the screen and clears the flag.
 * After that, drawItems fades the paint, redraws every map entry at the sprite's own centre,
 * restores the inherited alpha and draws the hooked item last.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.Sprite;
import com.game.sprite.ThreeSprite;

import java.util.Map;

public final class LevelThreeBoard extends GoldMinerView {

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;
    private SingleSprite jewel1_6;
    private SingleSprite jewel1_7;
    private SingleSprite jewel1_8;

    private SevenSprite stone1_1;
    private SevenSprite stone1_2;
    private SevenSprite stone1_3;
    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private FourSprite stone3_1;
    /**
     * Held as stone3Right but registered as "stone3_2"; stone4Left and stone4Right are likewise
     * stored as "stone4_1" and "stone4_2", so map lookups must use those keys.
     */
    private FourSprite stone3Right;
    private ThreeSprite stone4Left;
    private ThreeSprite stone4Right;

    /**
     * Three unrelated sprite types share the bomb names; only bomb1 and bomb3 take a numeric
     * argument.
     */
    private PlainSprite bomb1;
    private MinimalSprite bomb2;
    private IndexedSprite bomb3;

    /**
     * Starts at 0 and only grows, by 5 per faded frame, so the fade runs once per board object.
     */
    private int fadeStep = 0;

    public LevelThreeBoard(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // vehicleOwned doubles each jewel's number, 1000 against 500.
        if (ShopScreen.vehicleOwned) {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // petOwned triples every stone number: 150 against 50 for the SevenSprite trio, 120
        // against 40, 90 against 30, and 60 against 20 for the ThreeSprite pair.
        if (ShopScreen.petOwned) {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3Right = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4Left = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Right = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone1_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3Right = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4Left = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Right = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }

        // These three are built the same way whatever flags are set; bomb3 gets 0 here, while the
        // bag gets 1.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);

        items.put("bomb1", bomb1);
        items.put("bomb2_1", bomb2);
        items.put("bomb3_1", bomb3);

        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_4", jewel1_4);
        items.put("jewel1_5", jewel1_5);
        items.put("jewel1_6", jewel1_6);
        items.put("jewel1_7", jewel1_7);
        items.put("jewel1_8", jewel1_8);

        items.put("stone1_1", stone1_1);
        items.put("stone1_2", stone1_2);
        items.put("stone1_3", stone1_3);
        items.put("stone2_1", stone2_1);
        items.put("stone2_2", stone2_2);
        items.put("stone3_1", stone3_1);
        // Each key here is unique, since a repeated key would replace the earlier sprite in the
        // map and drop it from the per-frame loop.
        items.put("stone3_2", stone3Right);
        items.put("stone4_1", stone4Left);
        items.put("stone4_2", stone4Right);
    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {

        // The timer starts before the layout pass, on the same frame; neither the fade nor the map
        // loop runs on that frame.
        if (needsInit) {
            startTimer(paint);
            endIntro(canvas, paint);
        } else {
            // Gradually fade the items out
            if (!ShopScreen.giftOwned && !isLevelDone() && paint.getAlpha() > 0) {
                // Each frame takes 5 off: fadeStep 100 gives alpha 155, and from fadeStep 255 on,
                // alpha stays at 0 instead of going negative.
                fadeStep += 5;

                if (fadeStep >= 255) {
                    paint.setAlpha(0);
                } else {
                    paint.setAlpha(255-fadeStep);
                }
            }

            // Each sprite reports its own centre, so these draws do not repeat the hundredths used
            // in endIntro.
            for (Map.Entry<String, Sprite> item: items.entrySet()) {
                item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
            }

            // Restoring alpha here confines the fade to the map items; when the level is done this
            // step is skipped and the paint keeps whatever alpha it had.
            if (!isLevelDone()) {
                paint.setAlpha(alpha);
            }

            // Drawn after the restore and after all map items, so the rotated hooked item sits on
            // top at full inherited alpha.
            if (hookedItem != null) {
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }

    /**
     * Positions are in hundredths of the screen, multiplied first to avoid truncating the ratio;
     * on 1080 by 1920, jewel1_1 lands at 11880/100 = 118 across and 174720/100 = 1747 down.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        jewel1_1.draw(canvas, screenWidth*11/100, screenHeight*91/100, paint);
        jewel1_2.draw(canvas, screenWidth*45/100, screenHeight*79/100, paint);
        jewel1_3.draw(canvas, screenWidth*60/100, screenHeight*88/100, paint);
        jewel1_4.draw(canvas, screenWidth*75/100, screenHeight*49/100, paint);
        jewel1_5.draw(canvas, screenWidth*29/100, screenHeight*56/100, paint);
        jewel1_6.draw(canvas, screenWidth*31/100, screenHeight*51/100, paint);
        jewel1_7.draw(canvas, screenWidth*38/100, screenHeight*68/100, paint);
        jewel1_8.draw(canvas, screenWidth*46/100, screenHeight*56/100, paint);

        stone1_1.draw(canvas, screenWidth*54/100, screenHeight*77/100, paint);
        stone1_2.draw(canvas, screenWidth*59/100, screenHeight*66/100, paint);
        stone1_3.draw(canvas, screenWidth*54/100, screenHeight*57/100, paint);
        stone2_1.draw(canvas, screenWidth*17/100, screenHeight*45/100, paint);
        stone2_2.draw(canvas, screenWidth*33/100, screenHeight*64/100, paint);
        stone3_1.draw(canvas, screenWidth*55/100, screenHeight*45/100, paint);
        stone3Right.draw(canvas, screenWidth*77/100, screenHeight*85/100, paint);
        stone4Left.draw(canvas, screenWidth*44/100, screenHeight*65/100, paint);
        stone4Right.draw(canvas, screenWidth*88/100, screenHeight*54/100, paint);

        bomb1.draw(canvas, screenWidth*44/100, screenHeight*88/100, paint);
        bomb2.draw(canvas, screenWidth*33/100, screenHeight*77/100, paint);
        // bomb3 sits at 88% across, 950 on a 1080-wide screen (95040/100).
        bomb3.draw(canvas, screenWidth*88/100, screenHeight*66/100, paint);

        // Reset only after all twenty sprites are drawn, so the next drawItems call takes the
        // fading branch.
        needsInit = false;
    }

}
