/*
 * Builds a fixed board of twenty-six sprites and draws each one at a position derived from the
 * screen size. setup creates sixteen WideSprite gold pieces, six SingleSprite jewels, two
 * PlainSprite bombs and two PendulumSprite animals. It picks their constructor arguments from the
 * ShopScreen flags and registers each sprite in the inherited items collection under its own key.
 * endIntro then draws every sprite once, laying the gold in a closed outline round the screen
 * centre, and clears needsInit. setup has to run first, because endIntro reads the fields it
 * fills.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.WideSprite;

// Board with sixteen gold pieces in a ring, six jewels, two bombs and two animals
public final class GoldBoard extends GoldMinerView {
    /**
     * Gold pieces in the order endIntro walks the outline: gold1 at the centre, gold2 to gold8
     * down the left side, gold9 at the bottom, and gold10 to gold16 back up the right.
     */
    private WideSprite gold1;
    private WideSprite gold2;
    private WideSprite gold3;
    private WideSprite gold4;
    private WideSprite gold5;
    private WideSprite gold6;
    private WideSprite gold7;
    private WideSprite gold8;
    private WideSprite gold9;
    private WideSprite gold10;

    private WideSprite gold11;
    private WideSprite gold12;
    private WideSprite gold13;
    private WideSprite gold14;
    private WideSprite gold15;
    private WideSprite gold16;
    /**
     * Jewels drawn on one row at three quarters of the screen height, with jewel6 set slightly
     * below jewel1.
     */
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private SingleSprite jewel6;

    /**
     * The bombs and the animals are drawn in pairs at the same two points, one third and two
     * thirds of the way across at mid height.
     */
    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PendulumSprite animal1;
    private PendulumSprite animal2;

    public GoldBoard(int w, int h) {
        super(w, h);
    }

    /**
     * Every sprite field stays null until this runs, so calling endIntro first fails with a
     * NullPointerException at gold1.draw.
     */
    @Override
    protected final void setup() {
        boolean hasBoot = ShopScreen.bootsOwned;

        // ShopScreen.vehicleOwned raises the jewels' second argument from 500 to 1000 and the
        // animals' from 520 to 820.
        if (ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

            // Only element 0 of getPipeFrames2 is read, so that array needs at least one frame or
            // the index throws ArrayIndexOutOfBoundsException.
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 820);
            animal2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 820);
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

        // ShopScreen.bootsOwned switches the gold pieces' second argument between 400 and 1200, a
        // factor of three. All sixteen are built alike, which endIntro relies on by measuring the
        // whole ring from gold1 alone.
        if (ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold3 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold4 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold5 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold6 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold7 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold8 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold9 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold10 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold11 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold12 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold13 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold14 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold15 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold16 = new WideSprite(GameAssets.getLadderIcon(), 1200);

        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold3 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold4 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold5 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold6 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold7 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold8 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold9 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold10 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold11 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold12 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold13 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold14 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold15 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold16 = new WideSprite(GameAssets.getLadderIcon(), 400);
        }

        // The bombs get 1 as their second argument whatever the shop flags hold.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Every key differs, so no put lands on another's entry; the bombs are keyed bomb1 and
        // bomb2, while the animals and jewels carry a 1_ infix and a running number.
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

        // Gold keys follow the field numbers, from gold1_1 for gold1 up to gold1_16 for gold16.
        items.put("gold1_1", gold1);
        items.put("gold1_2", gold2);
        items.put("gold1_3", gold3);
        items.put("gold1_4", gold4);
        items.put("gold1_5", gold5);
        items.put("gold1_6", gold6);
        items.put("gold1_7", gold7);
        items.put("gold1_8", gold8);
        items.put("gold1_9", gold9);
        items.put("gold1_10", gold10);
        items.put("gold1_11", gold11);
        items.put("gold1_12", gold12);
        items.put("gold1_13", gold13);
        items.put("gold1_14", gold14);
        items.put("gold1_15", gold15);
        items.put("gold1_16", gold16);
    }

    /**
     * Draws all twenty-six sprites once at points computed from screenWidth, screenHeight and
     * gold1's scaled size, then clears needsInit. Take width w=40 and height h=30 on an 800 by 480
     * screen. The outline runs from gold1 at (400, 240) left through (360, 210), (320, 187.5) and
     * (280, 210) to gold5 at (240, 240). It goes down to gold9 at (400, 360), up to gold13 at
     * (560, 240), and back through (520, 210), (480, 187.5) and (440, 210).
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        // gold laid out in a ring, offsets measured in sprite widths and heights
        gold1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);

        // Each step sideways is one scaled width, and each step up is one scaled height, except at
        // the two highest points, gold3 and gold15.
        gold2.draw(canvas, screenWidth / 2 - gold1.getScaledWidth(), screenHeight / 2 - gold1.getScaledHeight(),
                paint);

        // gold3 and gold15 rise seven quarters of a height, so with h=30 they sit 52.5 above the
        // centre line while gold2 and gold4 sit 30 above it, which leaves gold1 in a dip between
        // two humps.
        gold3.draw(canvas, screenWidth / 2 - gold1.getScaledWidth() * 2,
                screenHeight / 2 - gold1.getScaledHeight() * 7f / 4, paint);

        gold4.draw(canvas, screenWidth / 2 - gold1.getScaledWidth() * 3,
                screenHeight / 2 - gold1.getScaledHeight(), paint);

        // gold5 is the leftmost point, four widths left of centre at centre height; gold13 mirrors
        // it on the right.
        gold5.draw(canvas, screenWidth / 2 - gold1.getScaledWidth() * 4,
                screenHeight / 2, paint);

        gold6.draw(canvas, screenWidth / 2 - gold1.getScaledWidth() * 3,
                screenHeight / 2 + gold1.getScaledHeight(), paint);

        gold7.draw(canvas, screenWidth / 2 - gold1.getScaledWidth() * 2,
                screenHeight / 2 + gold1.getScaledHeight() * 2, paint);

        gold8.draw(canvas, screenWidth / 2 - gold1.getScaledWidth(),
                screenHeight / 2 + gold1.getScaledHeight() * 3, paint);

        // gold9, four heights below the centre, is the bottom point; with h=30 on a 480 high
        // screen that is y=360, the height of the jewel row.
        gold9.draw(canvas, screenWidth / 2, screenHeight / 2 + gold1.getScaledHeight() * 4, paint);

        // gold10 to gold16 mirror gold8 back up to gold2 across the vertical centre line, adding
        // the width offset where the left side subtracts it.
        gold10.draw(canvas, screenWidth / 2 + gold1.getScaledWidth(),
                screenHeight / 2 + gold1.getScaledHeight() * 3, paint);

        gold11.draw(canvas, screenWidth / 2 + gold1.getScaledWidth() * 2,
                screenHeight / 2 + gold1.getScaledHeight() * 2, paint);
        gold12.draw(canvas, screenWidth / 2 + gold1.getScaledWidth() * 3,
                screenHeight / 2 + gold1.getScaledHeight(), paint);
        gold13.draw(canvas, screenWidth / 2 + gold1.getScaledWidth() * 4, screenHeight / 2, paint);

        gold14.draw(canvas, screenWidth / 2 + gold1.getScaledWidth() * 3,
                screenHeight / 2 - gold1.getScaledHeight(), paint);
        gold15.draw(canvas, screenWidth / 2 + gold1.getScaledWidth() * 2,
                screenHeight / 2 - gold1.getScaledHeight() * 7f / 4, paint);

        gold16.draw(canvas, screenWidth / 2 + gold1.getScaledWidth(),
                screenHeight / 2 - gold1.getScaledHeight(), paint);

        // These five jewels share y = screenHeight * 3 / 4 and spread across fractions of the
        // width; on an 800 wide screen they land at x = 400, 200, 600, about 267 and about 533.
        jewel1.draw(canvas, screenWidth / 2, screenHeight * 3 / 4, paint);
        jewel2.draw(canvas, screenWidth / 4, screenHeight * 3 / 4, paint);
        jewel3.draw(canvas, screenWidth * 3 / 4, screenHeight * 3 / 4, paint);
        jewel4.draw(canvas, screenWidth / 3, screenHeight * 3 / 4, paint);
        jewel5.draw(canvas, screenWidth * 2 / 3, screenHeight * 3 / 4, paint);
        // jewel6 shares jewel1's x and sits 20 units lower, scaled by ScreenScale.scaleY so that
        // the gap follows the vertical scale; a scaleY of 1.5 gives 30.
        jewel6.draw(canvas, screenWidth / 2, screenHeight * 3 / 4 + 20 * ScreenScale.scaleY, paint);

        // With an 800 by 480 screen the bombs land near (267, 240) and (533, 240), inside the span
        // from gold5 to gold13.
        bomb1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        bomb2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);

        // The animals take the bombs' exact points and are drawn after them, so on the shared
        // Canvas whatever they paint lies on top of the bombs.
        animal1.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        animal2.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);

        // Cleared only after every draw call above has returned, so an exception in any of them
        // leaves it set.
        this.needsInit = false;
    }
}
