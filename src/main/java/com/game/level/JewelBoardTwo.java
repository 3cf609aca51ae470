/*
 * Builds a board of sixteen SingleSprite jewels in a closed outline, three PlainSprite bombs and
 * two PendulumSprite animals. ShopScreen.vehicleOwned chooses the jewel and animal constructor
 * arguments. setup also makes a SevenSprite that is never registered or drawn, and endIntro takes
 * every outline offset from its scaled size rather than from a jewel's. Each other sprite goes
 * into the inherited items collection under a distinct key. endIntro draws them once and clears
 * needsInit, so setup must run before it.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;

// Board with sixteen jewels in a ring, three bombs and two animals
public final class JewelBoardTwo extends GoldMinerView {
    /**
     * Jewels in the order endIntro walks the outline: jewel1 at the centre, jewel2 to jewel8 down
     * the left, jewel9 at the bottom, and jewel10 to jewel16 up the right.
     */
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private SingleSprite jewel6;
    private SingleSprite jewel7;
    private SingleSprite jewel8;
    private SingleSprite jewel9;
    private SingleSprite jewel10;
    private SingleSprite jewel11;
    private SingleSprite jewel12;
    private SingleSprite jewel13;
    private SingleSprite jewel14;
    private SingleSprite jewel15;
    private SingleSprite jewel16;
    /**
     * Three bombs: the first two beside the centre line, the third below the centre on the
     * vertical middle.
     */
    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PlainSprite bomb3;
    private PendulumSprite animal1;
    private PendulumSprite animal2;
    // only used to measure the spacing of the jewel ring
    private SevenSprite referenceStone;

    public JewelBoardTwo(int w, int h) {
        super(w, h);
    }

    /**
     * Until this runs every sprite field, referenceStone included, is null, so endIntro called
     * first throws a NullPointerException.
     */
    @Override
    protected final void setup() {
        // Made before the branch because endIntro needs it whichever way ShopScreen.vehicleOwned
        // is set.
        referenceStone = new SevenSprite(GameAssets.getSparkFrame2(),1);
        // ShopScreen.vehicleOwned raises the animals' second argument from 520 to 820 and the
        // jewels' from 500 to 1000.
        if (ShopScreen.vehicleOwned) {
            // Only element 0 of getPipeFrames2 is used, so that array must not be empty.
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 820);
            animal2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 820);

            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel10 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel11 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel12 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel13 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel14 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel15 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel16 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

        } else {
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);

            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel10 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel11 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel12 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel13 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel14 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel15 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel16 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // The bombs take 1 as their second argument regardless of the shop flag.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        // Every key differs, so no put replaces another; referenceStone gets no key at all.
        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
        items.put("bomb3", bomb3);
        items.put("animal1_1", animal1);
        items.put("animal1_2", animal2);
        items.put("jewel1_1", jewel1);
        items.put("jewel1_2", jewel2);
        items.put("jewel1_3", jewel3);
        items.put("jewel1_4", jewel4);
        items.put("jewel1_5", jewel5);
        items.put("jewel1_6", jewel6);
        items.put("jewel1_7", jewel7);
        items.put("jewel1_8", jewel8);
        items.put("jewel1_9", jewel9);
        items.put("jewel1_10", jewel10);
        items.put("jewel1_11", jewel11);
        items.put("jewel1_12", jewel12);
        items.put("jewel1_13", jewel13);
        items.put("jewel1_14", jewel14);
        items.put("jewel1_15", jewel15);
        items.put("jewel1_16", jewel16);

    }

    /**
     * Draws each registered sprite once and then clears needsInit. Take a referenceStone width
     * w=24 and height h=24 on an 800 by 480 screen. jewel1 sits at (400, 240), jewel3 peaks at
     * (352, 198), jewel5 is leftmost at (304, 240), jewel9 is lowest at (400, 336) and jewel13 is
     * rightmost at (496, 240).
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        jewel1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);

        jewel2.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth(),
                screenHeight / 2 - referenceStone.getScaledHeight(), paint);
        // jewel3 and jewel15 rise seven quarters of a height, 42 when h=24, against 24 for their
        // neighbours, leaving jewel1 in a dip between two peaks.
        jewel3.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth() * 2,
                screenHeight / 2 - referenceStone.getScaledHeight() * 7f / 4, paint);
        jewel4.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth() * 3,
                screenHeight / 2 - referenceStone.getScaledHeight(), paint);
        // Four widths left of centre, the leftmost point; jewel13 is its mirror on the right.
        jewel5.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth() * 4, screenHeight / 2, paint);

        jewel6.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth() * 3,
                screenHeight / 2 + referenceStone.getScaledHeight(),
                paint);

        jewel7.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth() * 2,
                screenHeight / 2 + referenceStone.getScaledHeight() * 2, paint);

        jewel8.draw(canvas, screenWidth / 2 - referenceStone.getScaledWidth(),
                screenHeight / 2 + referenceStone.getScaledHeight() * 3,
                paint);

        // Four heights below the centre, where the two lower diagonals meet.
        jewel9.draw(canvas, screenWidth / 2, screenHeight / 2 + referenceStone.getScaledHeight() * 4, paint);

        // jewel10 to jewel16 mirror jewel8 back up to jewel2, adding the width offset where the
        // left side subtracts it.
        jewel10.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth(),
                screenHeight / 2 + referenceStone.getScaledHeight() * 3, paint);

        jewel11.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth() * 2,
                screenHeight / 2 + referenceStone.getScaledHeight() * 2, paint);
        jewel12.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth() * 3,
                screenHeight / 2 + referenceStone.getScaledHeight(), paint);
        jewel13.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth() * 4, screenHeight / 2, paint);

        jewel14.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth() * 3,
                screenHeight / 2 - referenceStone.getScaledHeight(), paint);
        jewel15.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth() * 2,
                screenHeight / 2 - referenceStone.getScaledHeight() * 7f / 4, paint);

        jewel16.draw(canvas, screenWidth / 2 + referenceStone.getScaledWidth(),
                screenHeight / 2 - referenceStone.getScaledHeight(), paint);

        bomb1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        bomb2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
        // On an 800 by 480 screen bomb3 lands at (400, 320), between jewel1 and jewel9 when h=24.
        bomb3.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);

        // The animals reuse the first two bombs' points and are drawn after them, so their pixels
        // cover those bombs.
        animal1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        animal2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);

        // Set only after all draw calls above return, so a failure in any of them leaves it set.
        this.needsInit = false;
    }
}
