/*
 * Builds and paints a fixed layout of 26 sprites in one scene. setup constructs each sprite from a
 * GameAssets image. It picks each sprite's numeric constructor argument from three ShopScreen
 * ownership flags, then puts it under a string key in the inherited sprites collection. markDrawn
 * paints them at spots given as fractions of screenWidth and screenHeight and then clears
 * initialFrame. setup must run before markDrawn, because markDrawn calls draw on every field that
 * setup assigns and would hit a null field otherwise.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class SceneGold extends HookScene {

    /**
     * Eight SevenSprite instances that share the getSparkFrame2 image and one argument, differing
     * only in where markDrawn places them; each goes in under a stone1_N key.
     */
    private SevenSprite stone11, stone12, stone13, stone14, stone15, stone16, stone17,
            stone18;
    private SixSprite stone21, stone22;
    private FourSprite stone31, stone33;
    /**
     * Nine SingleSprite instances built from the same minecart image with one shared argument,
     * 1000 or 500 depending on vehicleOwned.
     */
    private SingleSprite jewel1, jewel2, jewel3, jewel4, jewel5,
            jewel6, jewel7, jewel8, jewel9;
    private QuadSprite gold2;
    private TripleSprite gold3a, gold3b, gold3c;
    private TimedSprite crystal;

    /**
     * Hands the size straight to HookScene; markDrawn reads the layout size from the inherited
     * screenWidth and screenHeight.
     */
    public SceneGold(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // Each position multiplies before dividing, so integer division loses less: with
        // screenWidth 1080 and screenHeight 1920 this stone lands at (180, 960), and screenWidth *
        // 2 / 3 below gives 720 where 2 / 3 * screenWidth would give 0.
        stone11.draw(canvas, screenWidth / 6, screenHeight / 2, paint);
        // jewel3 through jewel9 are each drawn right after the stone that shares their
        // coordinates, so on the canvas the jewel paints over that stone; swapping a pair of calls
        // would put the stone on top.
        jewel3.draw(canvas, screenWidth / 6, screenHeight / 2, paint);
        stone12.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
        jewel4.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
        stone13.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
        jewel5.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
        stone14.draw(canvas, screenWidth * 5 / 6, screenHeight / 3, paint);
        jewel6.draw(canvas, screenWidth * 5 / 6, screenHeight / 3, paint);
        stone15.draw(canvas, screenWidth / 6, screenHeight * 2 / 3, paint);
        jewel7.draw(canvas, screenWidth / 6, screenHeight * 2 / 3, paint);
        stone16.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        jewel8.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        stone17.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        jewel9.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        // stone18 is the one stone in the stone1_ group with no jewel drawn at its position.
        stone18.draw(canvas, screenWidth * 5 / 6, screenHeight / 2, paint);
        stone21.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        stone22.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
        stone31.draw(canvas, screenWidth / 3, screenHeight * 2 / 3, paint);
        stone33.draw(canvas, screenWidth / 2, screenHeight * 8 / 10, paint);
        jewel1.draw(canvas, screenWidth / 10, screenHeight * 9 / 10, paint);
        jewel2.draw(canvas, screenWidth * 9 / 10, screenHeight * 9 / 10, paint);
        // The bottom row uses finer fractions: at screenWidth 1080, 23 / 30 gives 828 and 21 / 80
        // gives 283 after truncating 283.5, both at 9 / 10 of the height.
        crystal.draw(canvas, screenWidth * 23 / 30, screenHeight * 9 / 10, paint);
        gold2.draw(canvas, screenWidth * 21 / 80, screenHeight * 9 / 10, paint);
        gold3a.draw(canvas, screenWidth / 8, screenHeight * 3 / 5, paint);
        gold3b.draw(canvas, screenWidth / 2, screenHeight * 19 / 20, paint);
        gold3c.draw(canvas, screenWidth * 7 / 8, screenHeight * 3 / 5, paint);

        // Cleared only after all 26 draw calls finish, so an exception thrown by any draw leaves
        // initialFrame unchanged.
        initialFrame = false;
    }

    /**
     * Builds every sprite field anew on each call and puts the new instances under the same keys,
     * so a second call makes sprites from the flag values current at that time.
     */
    @Override
    protected final void setup() {
        // With bootsOwned the gold arguments are three times the default: 900 instead of 300 for
        // gold2 and 300 instead of 100 for each gold3 sprite.
        if (ShopScreen.bootsOwned) {
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3a = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3b = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3c = new TripleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3a = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3b = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3c = new TripleSprite(GameAssets.getLadderTop(), 100);
        }

        if (ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel9 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // petOwned triples every stone argument the same way: 50 becomes 150, 40 becomes 120 and
        // 30 becomes 90.
        if (ShopScreen.petOwned) {
            stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone16 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone17 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone18 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone22 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone33 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        } else {
            stone11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone13 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone14 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone15 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone16 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone17 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone18 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone21 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone22 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone31 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone33 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }

        // crystal takes no numeric argument and is built the same way whatever the flags.
        crystal = new TimedSprite(GameAssets.getMenuIcon());

        // Keys give the sprite kind and an index, so gold3a, gold3b and gold3c map to gold3_1,
        // gold3_2 and gold3_3.
        sprites.put("gold2_1", gold2);
        sprites.put("gold3_1", gold3a);
        sprites.put("gold3_2", gold3b);
        sprites.put("gold3_3", gold3c);

        sprites.put("crystal", crystal);

        sprites.put("jewel1_1", jewel1);
        sprites.put("jewel1_2", jewel2);
        sprites.put("jewel1_3", jewel3);
        sprites.put("jewel1_4", jewel4);
        sprites.put("jewel1_5", jewel5);
        sprites.put("jewel1_6", jewel6);
        sprites.put("jewel1_7", jewel7);
        sprites.put("jewel1_8", jewel8);
        sprites.put("jewel1_9", jewel9);

        // All twelve stones go in under distinct keys grouped by class: stone1_ for SevenSprite,
        // stone2_ for SixSprite and stone3_ for FourSprite.
        sprites.put("stone1_1", stone11);
        sprites.put("stone1_2", stone12);
        sprites.put("stone1_3", stone13);
        sprites.put("stone1_4", stone14);
        sprites.put("stone1_5", stone15);
        sprites.put("stone1_6", stone16);
        sprites.put("stone1_7", stone17);
        sprites.put("stone1_8", stone18);
        sprites.put("stone2_1", stone21);
        sprites.put("stone2_2", stone22);
        sprites.put("stone3_1", stone31);
        sprites.put("stone3_3", stone33);
    }
}
