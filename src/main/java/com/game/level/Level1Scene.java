/*
 * Builds and places the sprites for the first level on a GoldMinerView. setup() creates every
 * sprite and registers each one in the inherited items map under its own string key. It picks each
 * integer argument from one of two sets according to the static ShopScreen flags. endIntro(Canvas,
 * Paint) then draws the same fields at fixed fractions of screenWidth and screenHeight and clears
 * needsInit. Both methods share the private fields, so setup() must run first; otherwise the first
 * draw call hits a null field and throws NullPointerException.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.HugeSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

/**
 * Holds 26 sprite fields, and the counts match exactly: each field is drawn once in endIntro and
 * stored once in items by setup(). A sprite added here needs a line in both methods, or it is
 * either never drawn or never registered.
 */
public final class Level1Scene extends GoldMinerView {
    private WideSprite gold1, gold1Second;
    private QuadSprite gold2;
    private TripleSprite gold3First, gold3Second, gold3Third;
    private HugeSprite goldStack;
    /**
     * The eight SevenSprite stones share one image and one integer argument: 150 when petOwned is
     * set, 50 otherwise.
     */
    private SevenSprite stone1, stone2, stone3, stone4, stone5;
    private SevenSprite stone6, stone7, stone8;
    /**
     * The five ThreeSprite stones use a different image from the SevenSprite ones; their argument
     * is 60 with petOwned and 20 without.
     */
    private ThreeSprite largeStone1, largeStone2, largeStone3, largeStone4, largeStone5;
    private SingleSprite jewel1, jewel2;
    private TimedSprite crystal1, crystal2;
    private MinimalSprite bomb3;
    private IndexedSprite bomb5;

    /**
     * Only passes the size on to GoldMinerView; every sprite field stays null until setup()
     * assigns it.
     */
    public Level1Scene(int width, int height) {
        super(width, height);
    }

    /**
     * Each coordinate is computed as (size * numerator) / denominator in int arithmetic.
     * Multiplying first keeps the fraction: with screenWidth 1080, (1080 * 7) / 9 = 840, whereas 7
     * / 9 on its own would truncate to 0 and put everything at the edge.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        stone1.draw(canvas,  (super.screenWidth * 1) / 9,  (super.screenHeight * 1) / 3, paint);
        stone2.draw(canvas,  (super.screenWidth * 7) / 9,  (super.screenHeight * 1) / 3, paint);
        stone3.draw(canvas,  (super.screenWidth * 6) / 9,  (super.screenHeight * 1) / 3, paint);
        stone4.draw(canvas,  (super.screenWidth * 2) / 9,  (super.screenHeight * 1) / 2, paint);
        stone5.draw(canvas,  (super.screenWidth * 3) / 9,  (super.screenHeight * 1) / 2, paint);
        stone6.draw(canvas,  (super.screenWidth * 4) / 9,  (super.screenHeight * 1) / 2, paint);
        stone7.draw(canvas,  (super.screenWidth * 3) / 9,  (super.screenHeight * 2) / 3, paint);
        stone8.draw(canvas,  (super.screenWidth * 4) / 9,  (super.screenHeight * 2) / 3, paint);

        // The large stones fill the lower rows at 3/4 and 7/8 of the height; with screenHeight
        // 1920 these come to y = 1440 and y = 1680.
        largeStone1.draw(canvas, (super.screenWidth * 4) / 9, (super.screenHeight * 3) / 4, paint);
        largeStone2.draw(canvas, (super.screenWidth * 5) / 9, (super.screenHeight * 3) / 4, paint);
        largeStone3.draw(canvas, (super.screenWidth * 6) / 9, (super.screenHeight * 3) / 4, paint);
        largeStone4.draw(canvas, (super.screenWidth * 5) / 9, (super.screenHeight * 7) / 8, paint);
        largeStone5.draw(canvas, (super.screenWidth * 6) / 9, (super.screenHeight * 7) / 8, paint);

        // The jewels sit at opposite edges of the width, 1/9 and 8/9, which is x = 120 and x = 960
        // at width 1080.
        jewel1.draw(canvas, (super.screenWidth * 1) / 9, (super.screenHeight * 1) / 2, paint);
        jewel2.draw(canvas, (super.screenWidth * 8) / 9, (super.screenHeight * 2) / 3, paint);
        goldStack.draw(canvas, (super.screenWidth * 1) / 9, (super.screenHeight * 3) / 4, paint);

        crystal1.draw(canvas, (super.screenWidth * 7) / 9, (super.screenHeight * 5) / 6, paint);
        crystal2.draw(canvas, (super.screenWidth * 2) / 9, (super.screenHeight * 4) / 5, paint);

        // The bombs use eighteenths instead of ninths. 12/18 lands on the same column as 6/9,
        // while 7/18 falls halfway between the 3/9 and 4/9 columns; at width 1080 these give x =
        // 720 and x = 420.
        bomb3.draw(canvas, (super.screenWidth * 12) / 18, (super.screenHeight * 1) / 2, paint);
        bomb5.draw(canvas, (super.screenWidth * 7)  / 18, (super.screenHeight * 1) / 3, paint);

        gold1.draw(canvas, (super.screenWidth * 3) / 9, (super.screenHeight * 3) / 4, paint);
        gold1Second.draw(canvas, (super.screenWidth * 4) / 9, (super.screenHeight * 7) / 8, paint);

        gold2.draw(canvas, (super.screenWidth * 7) / 9, (super.screenHeight * 1) / 2, paint);
        gold3First.draw(canvas, (super.screenWidth * 7) / 9, (super.screenHeight * 1) / 3, paint);

        gold3Second.draw(canvas, (super.screenWidth * 1) / 9, (super.screenHeight * 1) / 3, paint);
        gold3Third.draw(canvas,  (super.screenWidth * 6) / 9, (super.screenHeight * 1) / 3, paint);

        // Cleared only after all 26 draw calls have run. The flag is inherited and is not read
        // anywhere in this class.
        super.needsInit = false;
    }

    /**
     * Each shop flag chooses between two sets of integer arguments for one group of sprites. The
     * owned set is a fixed multiple of the base set. bootsOwned triples the gold values (400 to
     * 1200, 300 to 900, 200 to 600), vehicleOwned doubles the jewels (500 to 1000) and petOwned
     * triples the stones.
     */
    @Override
    protected final void setup() {
        if (com.game.config.ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold1Second = new WideSprite(GameAssets.getLadderIcon(), 1200);

            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);

            gold3First  = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Third = new TripleSprite(GameAssets.getBarrelIcon(), 600);
        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold1Second = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3First  = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Third = new TripleSprite(GameAssets.getBarrelIcon(), 200);
        }

        if (com.game.config.ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // goldStack, the crystals and the bombs take no flag-dependent number, so they are built
        // once, outside every branch.
        goldStack = new HugeSprite(GameAssets.getLadderBottom());

        if (com.game.config.ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);

            largeStone1 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            largeStone2 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            largeStone3 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            largeStone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            largeStone5 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

            largeStone1 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            largeStone2 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            largeStone3 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            largeStone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            largeStone5 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }

        crystal1 = new TimedSprite(GameAssets.getMenuIcon());
        crystal2 = new TimedSprite(GameAssets.getMenuIcon());
        bomb3 = new MinimalSprite(GameAssets.getRopeCoil());
        // bomb5 is the only sprite here whose second argument is a fixed 0 rather than a value
        // chosen by a shop flag.
        bomb5 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        // Every key is a distinct literal, one per sprite. The names carry a group number and an
        // index: gold1_n, gold2_n and gold3_n for the three gold sizes, jewel1_n for the jewels
        // and golds1 for the stack.
        super.items.put("bomb3", bomb3);
        super.items.put("bomb5", bomb5);
        super.items.put("crystal1", crystal1);
        super.items.put("crystal2", crystal2);
        super.items.put("gold1_1", gold1);
        super.items.put("gold1_2", gold1Second);
        super.items.put("gold2_1", gold2);
        super.items.put("gold3_1", gold3First);
        super.items.put("gold3_2", gold3Second);
        super.items.put("gold3_3", gold3Third);
        super.items.put("jewel1_1", jewel1);
        super.items.put("jewel1_2", jewel2);
        super.items.put("golds1", goldStack);

        // stone1_n names the SevenSprite stones and stone4_n the ThreeSprite ones. Level2Scene and
        // Level3Scene also use stone1_n for SevenSprite, so the prefix keeps one meaning across
        // the levels.
        super.items.put("stone1_1", stone1);
        super.items.put("stone1_2", stone2);
        super.items.put("stone1_3", stone3);
        super.items.put("stone1_4", stone4);
        super.items.put("stone1_5", stone5);
        super.items.put("stone1_6", stone6);
        super.items.put("stone1_7", stone7);
        super.items.put("stone1_8", stone8);
        super.items.put("stone4_1", largeStone1);
        super.items.put("stone4_2", largeStone2);
        super.items.put("stone4_3", largeStone3);
        super.items.put("stone4_4", largeStone4);
        super.items.put("stone4_5", largeStone5);
    }
}
