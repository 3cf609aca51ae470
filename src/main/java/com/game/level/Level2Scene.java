/*
 * Sets up and draws the second level's sprites on a GoldMinerView. setup() builds gold, stone,
 * jewel and bag sprites, picking their integer arguments from the static ShopScreen flags, and
 * stores each one in the inherited items map under its own key. endIntro(Canvas, Paint) reads the
 * same fields to draw each sprite once at a fixed fraction of the screen size, then clears
 * needsInit. The two bags get random numbers, so each call of setup() can give them new values.
 * setup() must come before endIntro, since the fields start out null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

/**
 * Seventeen sprites make up the level: seven gold pieces, one gold stack, six stones, one jewel
 * and two bags. Each is drawn once and registered once.
 */
public final class Level2Scene extends GoldMinerView {
    private WideSprite gold1;
    private QuadSprite gold2;
    private TripleSprite gold3, gold3Second;
    private DoubleSprite gold4, gold4Second, gold4Third;
    private HugeSprite goldStack;
    private SevenSprite stone1, stone2, stone3;
    private SixSprite stone21, stone22;
    private FourSprite stone31;
    private FlexSprite bag1, bag2;
    private SingleSprite jewel1;
    private String levelName = "Game2";

    public Level2Scene(int width, int height) {
        super(width, height);
    }

    /**
     * Positions mix sixteenths, thirds, eighths and twentieths, each computed with the
     * multiplication first. For example, stone22 at (screenWidth * 11) / 20 with width 1080 lands
     * at x = 594.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        gold1.draw(canvas, (super.screenWidth  * 9) / 16, (super.screenHeight * 15) / 16, paint);
        gold2.draw(canvas, (super.screenWidth  * 1) / 16, (super.screenHeight *  1) / 2,  paint);
        gold3.draw(canvas, (super.screenWidth  * 5) / 6,  (super.screenHeight *  7) / 8,  paint);
        gold3Second.draw(canvas, (super.screenWidth  * 13) / 16,  (super.screenHeight *  3) / 7,  paint);
        gold4.draw(canvas, (super.screenWidth  * 1) / 8,  (super.screenHeight *  3) / 4,  paint);
        gold4Second.draw(canvas, (super.screenWidth  * 5) / 8,  (super.screenHeight *  1) / 3,  paint);
        gold4Third.draw(canvas, (super.screenWidth  * 1) / 2,  (super.screenHeight *  1) / 2,  paint);
        goldStack.draw(canvas, (super.screenWidth  * 1) / 3,  (super.screenHeight *  1) / 2,  paint);

        stone1.draw(canvas, (super.screenWidth  * 7) / 16, (super.screenHeight *  5) / 8,  paint);
        stone2.draw(canvas, (super.screenWidth  * 3) / 4,  (super.screenHeight *  1) / 3,  paint);
        stone3.draw(canvas, (super.screenWidth  * 13) / 16, (super.screenHeight *  2) / 3,  paint);

        stone21.draw(canvas, (super.screenWidth  * 1) / 3, (super.screenHeight *  1) / 3,  paint);
        stone22.draw(canvas, (super.screenWidth  * 11) / 20, (super.screenHeight *  1) / 2,  paint);

        // The one FourSprite stone sits at the horizontal centre, three quarters of the way down:
        // (1080, 1920) gives (540, 1440).
        stone31.draw(canvas, (super.screenWidth  * 1) / 2, (super.screenHeight *  3) / 4,  paint);

        jewel1.draw(canvas, (super.screenWidth  * 1) / 6, (super.screenHeight *  9) / 10,  paint);

        bag1.draw(canvas, (super.screenWidth  * 2) / 3, (super.screenHeight *  3) / 8,  paint);
        bag2.draw(canvas, (super.screenWidth  * 1) / 3, (super.screenHeight *  2) / 3,  paint);

        // Cleared only after every sprite has been drawn, as in the first level.
        super.needsInit = false;
    }

    /**
     * bootsOwned triples every gold value (400/1200, 300/900, 200/600, 100/300). petOwned triples
     * every stone value (50/150, 40/120, 30/90). Both keep the same ratios that Level1Scene uses.
     */
    @Override
    protected final void setup() {
        if (com.game.config.ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Second = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Third = new DoubleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Second = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Third = new DoubleSprite(GameAssets.getLadderTop(), 100);
        }

        goldStack = new HugeSprite(GameAssets.getLadderBottom());

        if (com.game.config.ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone22 = new SixSprite(GameAssets.getSparkFrame3(), 120);

            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone22 = new SixSprite(GameAssets.getSparkFrame3(), 40);

            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }

        // vehicleOwned doubles the single jewel, from 500 to 1000, the same as in the first level.
        if (com.game.config.ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // Bags get a random value on each level start
        if (com.game.config.ShopScreen.ropeOwned) {
            // nextInt(10) returns 0 to 9, so with ropeOwned each bag gets 100 * (2 to 11), that is
            // 200 to 1100 in steps of 100. Each bag draws from its own new Random, and the third
            // argument is 1.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), 100 * ((new Random()).nextInt(10) + 2), 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), 100 * ((new Random()).nextInt(10) + 2), 1);
        } else {
            // Without the rope, nextInt(5) gives 0 to 4, so each bag gets 50 * (1 to 5), that is
            // 50 to 250 in steps of 50. The third argument becomes 2 instead of 1.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), 50 * ((new Random()).nextInt(5) + 1), 2);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), 50 * ((new Random()).nextInt(5) + 1), 2);
        }

        // Keys follow the scheme shared with the other levels. gold4_n names the DoubleSprite
        // pieces, stone2_n the SixSprite stones, stone3_n the FourSprite stone and bag_n the two
        // random bags.
        super.items.put("gold1_1", gold1);
        super.items.put("gold2_1", gold2);
        super.items.put("gold3_1", gold3);
        super.items.put("gold3_2", gold3Second);
        super.items.put("gold4_1", gold4);
        super.items.put("gold4_2", gold4Second);
        super.items.put("gold4_3", gold4Third);

        super.items.put("golds1", goldStack);

        super.items.put("stone1_1", stone1);
        super.items.put("stone1_2", stone2);
        super.items.put("stone1_3", stone3);
        super.items.put("stone2_1", stone21);
        super.items.put("stone2_2", stone22);
        super.items.put("stone3_1", stone31);

        super.items.put("jewel1_1", jewel1);

        super.items.put("bag_1", bag1);
        super.items.put("bag_2", bag2);
    }
}
