/*
 * Builds the third level's sprites on a GoldMinerView and draws each one at a fixed fraction of
 * the screen. setup() picks every integer argument from the static ShopScreen flags, gives the two
 * bags random numbers and takes the two animals' images from GameAssets frame data. It then
 * registers each sprite in the inherited items map. endIntro(Canvas, Paint) draws the same fields,
 * sets animal2 to mirrored and clears needsInit. setup() must run first, because every field
 * starts out null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

/**
 * Sixteen sprites: nine gold pieces, two bags, two animals and three stones, each drawn once in
 * endIntro and registered once in setup().
 */
public final class Level3Scene extends GoldMinerView {
    private WideSprite gold1, gold1Second;
    private QuadSprite gold2, gold2Second;
    private TripleSprite gold3;
    private SingleSprite gold4, gold4Second, gold4Third, gold4Fourth;
    private BitmapSwingSprite animal1, animal2;
    private FlexSprite bag1, bag2;
    private SevenSprite stone1, stone2;
    private SixSprite stone21;
    private String levelName = "Game3";

    public Level3Scene(int width, int height) {
        super(width, height);
    }

    /**
     * The animals are drawn first, near the top third of the screen. The gold, bags and stones
     * fill the lower half, from 11/20 down to 13/14 of the height.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        animal1.draw(canvas, (super.screenWidth * 1) / 3, (super.screenHeight * 1) / 3,  paint);
        animal2.draw(canvas, (super.screenWidth * 2) / 3, (super.screenHeight * 2) / 5,  paint);
        // Only animal2 has its mirrored field set, and this runs on every call of endIntro.
        // animal1 keeps its current value.
        animal2.mirrored = true;
        gold1.draw(canvas, (super.screenWidth  * 3) / 16, (super.screenHeight * 3) / 4, paint);
        gold1Second.draw(canvas, (super.screenWidth  * 9) / 16, (super.screenHeight * 7) / 8, paint);

        gold2.draw(canvas, (super.screenWidth  * 1) / 16, (super.screenHeight * 2) / 3, paint);
        gold2Second.draw(canvas, (super.screenWidth  * 2) / 3, (super.screenHeight * 2) / 3, paint);

        gold3.draw(canvas, (super.screenWidth * 2) / 5, (super.screenHeight * 7) / 8, paint);

        // gold4 uses fifteenths and fourteenths. At 1080 by 1920, (1080 * 13) / 15 = 936 and (1920
        // * 13) / 14 = 1782, truncated from 1782.86.
        gold4.draw(canvas, (super.screenWidth * 13) / 15, (super.screenHeight * 13) / 14, paint);
        gold4Second.draw(canvas, (super.screenWidth * 5) / 16, (super.screenHeight * 11) / 16, paint);
        gold4Third.draw(canvas, (super.screenWidth * 3) / 8, (super.screenHeight * 3) / 5, paint);
        gold4Fourth.draw(canvas, (super.screenWidth * 2) / 3, (super.screenHeight * 11) / 20, paint);

        bag1.draw(canvas, (super.screenWidth  * 15) / 16, (super.screenHeight * 13) / 16, paint);
        bag2.draw(canvas, (super.screenWidth  * 3) / 4, (super.screenHeight * 5) / 8, paint);

        stone1.draw(canvas, (super.screenWidth  * 1) / 8, (super.screenHeight * 5) / 8, paint);
        stone2.draw(canvas, (super.screenWidth  * 1) / 2, (super.screenHeight * 3) / 4, paint);
        stone21.draw(canvas, (super.screenWidth  * 7) / 8, (super.screenHeight * 5) / 8, paint);

        // Set last, after the sixteen draw calls, as in the other levels.
        super.needsInit = false;
    }

    /**
     * The branch order is flipped: the base values come first, under !bootsOwned. The owned values
     * are again three times larger: 400/1200, 300/900 and 200/600.
     */
    @Override
    protected final void setup() {
        if (!com.game.config.ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            this.gold1Second = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Second = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            this.gold1Second = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Second = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
        }

        // vehicleOwned raises each minecart-image gold piece tenfold here, from 100 to 1000. In
        // the other levels the jewel only doubles.
        if (com.game.config.ShopScreen.vehicleOwned) {
            gold4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            gold4Second = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            gold4Third = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            gold4Fourth = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            gold4 = new SingleSprite(GameAssets.getMinecartIcon(), 100);
            gold4Second = new SingleSprite(GameAssets.getMinecartIcon(), 100);
            gold4Third = new SingleSprite(GameAssets.getMinecartIcon(), 100);
            gold4Fourth = new SingleSprite(GameAssets.getMinecartIcon(), 100);
        }

        // Bags get a random value on each level start
        if (com.game.config.ShopScreen.ropeOwned) {
            // With ropeOwned, nextInt(7) returns 0 to 6 and nextInt(6) returns 0 to 5. So bag1
            // gets 150 * (3 to 9) = 450 to 1350 with third argument 3, and bag2 gets 100 * (4 to
            // 9) = 400 to 900 with third argument 2.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), 150 * (3 + (new Random()).nextInt(7)), 3);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), 100 * (4 + (new Random()).nextInt(6)), 2);
        } else {
            // Without the rope, both bags use 2 + nextInt(8), that is 2 to 9. bag1 spans 110 to
            // 495 in steps of 55 and bag2 spans 80 to 360 in steps of 40, both with third argument
            // 1.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), 55 * (2 + (new Random()).nextInt(8)), 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), 40 * (2 + (new Random()).nextInt(8)), 1);
        }

        // nextFrameCounter1 is called once per animal, so the two can take different entries of
        // getPipeFrames1(). The index it returns must fall within that array, or the access throws
        // ArrayIndexOutOfBoundsException.
        animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        // Both animals pass the same second argument, 30, whatever the shop flags are.
        animal2 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);

        // Stones follow the same tripling under petOwned as in the other levels, with the base
        // branch first: 50/150 for SevenSprite and 40/120 for SixSprite.
        if (!com.game.config.ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        }

        // gold4_n names SingleSprite pieces here, whereas Level2Scene uses gold4_n for
        // DoubleSprite, so a key prefix alone does not fix the sprite class. animal1_n is the one
        // prefix found in no other level.
        super.items.put("gold1_1", gold1);
        super.items.put("gold1_2", this.gold1Second);
        super.items.put("gold2_1", gold2);
        super.items.put("gold2_2", gold2Second);
        super.items.put("gold3_1", gold3);
        super.items.put("gold4_1", gold4);
        super.items.put("gold4_2", gold4Second);
        super.items.put("gold4_3", gold4Third);
        super.items.put("gold4_4", gold4Fourth);

        super.items.put("bag_1", bag1);
        super.items.put("bag_2", bag2);

        super.items.put("animal1_1", animal1);
        super.items.put("animal1_2", animal2);

        super.items.put("stone1_1", stone1);
        super.items.put("stone1_2", stone2);
        super.items.put("stone2_1", stone21);
    }
}
