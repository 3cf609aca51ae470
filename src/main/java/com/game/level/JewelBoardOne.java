/*
 * Builds a board of sixteen SevenSprite stones laid in a closed outline, six SingleSprite jewels,
 * two PlainSprite bombs and two PendulumSprite animals. setup picks each constructor argument from
 * ShopScreen.vehicleOwned and ShopScreen.petOwned. It then registers every sprite in the inherited
 * items collection under a distinct key. endIntro draws each sprite once at points worked out from
 * the screen size and the stones' scaled size, then clears needsInit. setup must come first,
 * because endIntro dereferences the fields it fills.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;

// Board with sixteen stones in a ring, six jewels, two bombs and two animals
public final class JewelBoardOne extends GoldMinerView {
    /**
     * Stones two to nine form the left half and the bottom of the outline; stone1 and stones ten
     * to sixteen are declared further down and hold the centre point and the right half.
     */
    private SevenSprite stone2;
    private SevenSprite stone3;
    private SevenSprite stone4;
    private SevenSprite stone5;
    private SevenSprite stone6;
    private SevenSprite stone7;
    private SevenSprite stone8;
    private SevenSprite stone9;
    /**
     * Jewels drawn on one row at three quarters of the screen height, with jewel6 a little below
     * jewel1.
     */
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private SingleSprite jewel6;
    /**
     * The bombs and the animals share two points, one third and two thirds across at mid height.
     */
    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PendulumSprite animal1;
    private PendulumSprite animal2;

    private SevenSprite stone1;
    private SevenSprite stone10;
    private SevenSprite stone11;
    private SevenSprite stone12;
    private SevenSprite stone13;
    private SevenSprite stone14;
    private SevenSprite stone15;
    private SevenSprite stone16;

    public JewelBoardOne(int w, int h) {
        super(w, h);
    }

    /**
     * All sprite fields are null until this runs, so endIntro called first fails with a
     * NullPointerException at stone1.draw.
     */
    @Override
    protected final void setup() {
        boolean hasBoot = ShopScreen.bootsOwned;

        // With ShopScreen.vehicleOwned set, the second constructor argument doubles for the six
        // jewels (500 to 1000) and rises from 520 to 1020 for the two animals; the images stay the
        // same.
        if (ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

            // Only element 0 of getPipeFrames2 is read; an empty array would throw
            // ArrayIndexOutOfBoundsException here.
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animal2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);

            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        // ShopScreen.petOwned triples the stones' second argument, 50 to 150. All sixteen are
        // built with identical arguments, which endIntro relies on when it measures the whole ring
        // by stone2, stone6, stone10 and stone14 alone.
        if (ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone10 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone16 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone16 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        }

        // The bombs take 1 as their second argument under every combination of shop flags.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);

        // All keys are distinct, so no entry is put over another; the bombs have no 1_ infix,
        // while the animals, jewels and stones do.
        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
        items.put("animal1_1", animal1);
        items.put("animal1_2", animal2);
        items.put("jewel1_1", jewel1);
        items.put("jewel1_2", jewel2);
        items.put("jewel1_3", jewel3);
        items.put("jewel1_4", jewel4);
        items.put("jewel1_5", jewel5);
        items.put("jewel1_6", jewel6);
        // Stone keys match the field numbers, stone1_1 for stone1 through stone1_16 for stone16.
        items.put("stone1_1", stone1);
        items.put("stone1_2", stone2);
        items.put("stone1_3", stone3);
        items.put("stone1_4", stone4);
        items.put("stone1_5", stone5);
        items.put("stone1_6", stone6);
        items.put("stone1_7", stone7);
        items.put("stone1_8", stone8);
        items.put("stone1_9", stone9);
        items.put("stone1_10", stone10);
        items.put("stone1_11", stone11);
        items.put("stone1_12", stone12);
        items.put("stone1_13", stone13);
        items.put("stone1_14", stone14);
        items.put("stone1_15", stone15);
        items.put("stone1_16", stone16);

    }

    /**
     * Draws every sprite once and then clears needsInit. Take a stone width w=24 and height h=20
     * on an 800 by 480 screen. stone1 sits at (400, 240), stone3 peaks at (352, 205), stone5 is
     * leftmost at (304, 240), stone9 is lowest at (400, 320) and stone13 is rightmost at (496,
     * 240).
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        // stones laid out in a ring, offsets measured in sprite widths and heights
        stone1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);

        // Horizontal steps on the left use stone2's width; vertical steps use stone2's height
        // above the centre line and stone6's below it. On the right, stone10 gives the width and
        // stone14 the height above the line.
        stone2.draw(canvas, screenWidth / 2 - stone2.getScaledWidth(), screenHeight / 2 - stone2.getScaledHeight(),
                paint);
        // stone3 and stone15 rise seven quarters of a height, 35 when h=20, against 20 for their
        // neighbours, so stone1 sits in a dip between two peaks.
        stone3.draw(canvas, screenWidth / 2 - stone2.getScaledWidth() * 2,
                screenHeight / 2 - stone2.getScaledHeight() * 7f / 4, paint);
        stone4.draw(canvas, screenWidth / 2 - stone2.getScaledWidth() * 3,
                screenHeight / 2 - stone2.getScaledHeight(), paint);
        // Four widths left of centre at centre height, the outline's leftmost point; stone13
        // mirrors it.
        stone5.draw(canvas, screenWidth / 2 - stone2.getScaledWidth() * 4, screenHeight / 2, paint);

        stone6.draw(canvas, screenWidth / 2 - stone2.getScaledWidth() * 3, screenHeight / 2 + stone6.getScaledHeight(),
                paint);

        stone7.draw(canvas, screenWidth / 2 - stone2.getScaledWidth() * 2,
                screenHeight / 2 + stone6.getScaledHeight() * 2, paint);

        stone8.draw(canvas, screenWidth / 2 - stone2.getScaledWidth(), screenHeight / 2 + stone6.getScaledHeight() * 3,
                paint);

        // Four heights below the centre, the bottom point where the two diagonal sides meet.
        stone9.draw(canvas, screenWidth / 2, screenHeight / 2 + stone6.getScaledHeight() * 4, paint);

        // stone10 to stone16 mirror stone8 back up to stone2, adding the width offset where the
        // left side subtracts it.
        stone10.draw(canvas, screenWidth / 2 + stone10.getScaledWidth(),
                screenHeight / 2 + stone6.getScaledHeight() * 3, paint);

        stone11.draw(canvas, screenWidth / 2 + stone10.getScaledWidth() * 2,
                screenHeight / 2 + stone6.getScaledHeight() * 2, paint);
        stone12.draw(canvas, screenWidth / 2 + stone10.getScaledWidth() * 3,
                screenHeight / 2 + stone6.getScaledHeight(), paint);
        stone13.draw(canvas, screenWidth / 2 + stone10.getScaledWidth() * 4, screenHeight / 2, paint);

        stone14.draw(canvas, screenWidth / 2 + stone10.getScaledWidth() * 3,
                screenHeight / 2 - stone14.getScaledHeight(), paint);
        stone15.draw(canvas, screenWidth / 2 + stone10.getScaledWidth() * 2,
                screenHeight / 2 - stone14.getScaledHeight() * 7f / 4, paint);

        stone16.draw(canvas, screenWidth / 2 + stone10.getScaledWidth(),
                screenHeight / 2 - stone14.getScaledHeight(), paint);

        // With an 800 wide screen these five jewels share y = screenHeight * 3 / 4 and sit at x =
        // 400, 200, 600, about 267 and about 533.
        jewel1.draw(canvas, screenWidth / 2, screenHeight * 3 / 4, paint);
        jewel2.draw(canvas, screenWidth / 4, screenHeight * 3 / 4, paint);
        jewel3.draw(canvas, screenWidth * 3 / 4, screenHeight * 3 / 4, paint);
        jewel4.draw(canvas, screenWidth / 3, screenHeight * 3 / 4, paint);
        jewel5.draw(canvas, screenWidth * 2 / 3, screenHeight * 3 / 4, paint);
        // jewel6 shares jewel1's x and sits 20 units lower, scaled by ScreenScale.scaleY, for
        // example 40 when scaleY is 2.
        jewel6.draw(canvas, screenWidth / 2, screenHeight * 3 / 4 + 20 * ScreenScale.scaleY, paint);

        bomb1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        bomb2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
        // Drawn after the bombs at the same two points, so on the shared Canvas whatever the
        // animals paint covers the bombs.
        animal1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        animal2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);

        // Cleared only once every draw call above has returned, so a failure in any of them leaves
        // it set.
        this.needsInit = false;
    }
}
