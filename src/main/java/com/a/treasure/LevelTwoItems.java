/*
 * Builds and draws another level's sprite set: eighteen stones, six sprites on the minecart icon,
 * two timed sprites, six on the bag icon, two ladders, a bridge and three barrels. setup picks
 * each shop-dependent argument from the ShopScreen flags and registers all thirty-eight sprites in
 * the inherited sprites collection under string keys. markDrawn paints them at fixed fractions of
 * the screen and then clears initialFrame. markDrawn relies on setup having filled every field
 * first, since an unset field throws on its draw call.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

/**
 * Chứa item của màn: bom, kim cương, đá, crystal, vàng.
 */
public final class LevelTwoItems extends HookScene {

    // Đá loại 1 và loại 2, mỗi loại 9 viên.
    private SevenSprite stone5, stone5_1, stone5_2, stone5_3, stone5_4, stone5_5, stone5_6, stone5_7, stone5_8;
    /**
     * The stone5 series is registered under stone1_* and this stone4 series under stone2_*. The
     * number after the underscore runs one ahead of the field suffix, so stone4_8 is stone2_9.
     */
    private SevenSprite stone4, stone4_1, stone4_2, stone4_3, stone4_4, stone4_5, stone4_6, stone4_7, stone4_8;
    // Kim cương.
    private SingleSprite jewel4, jewel5, jewel6;
    /**
     * Keys jewel1_1 to jewel1_6 follow the order jewel4, jewel5, jewel6, jewel2, jewel1, jewel3,
     * not the numbers in these names.
     */
    private SingleSprite jewel2, jewel1, jewel3;
    // Crystal.
    private TimedSprite jar2, jar3;
    // Bom.
    private PlainSprite bomb1, bomb2, bomb3, bomb4, bomb5, bomb6;
    // Vàng.
    private WideSprite ladder1, ladder2;
    private QuadSprite bridge;
    /**
     * Registered as gold3_1 to gold3_3; the ladders are gold1_* and the bridge is gold2_1.
     */
    private TripleSprite barrel1, barrel2, barrel3;

    public LevelTwoItems(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    /**
     * Draw order sets the layering: stones first, then jewels, timed sprites, bombs and finally
     * the ladder, bridge and barrel sprites. A later sprite covers an earlier one wherever they
     * overlap.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // The 18 stones form six rows of three, at 1/3, 1/2, 2/3, 3/4, 7/8 and 15/16 of the
        // height, and each row sits one ninth of the width left of the row above. On a 900x1600
        // screen the first row is at x = 800, 700, 600 with y = 533, and the last at x = 300, 200,
        // 100 with y = 1500.
        stone5.draw(canvas, screenWidth * 8 / 9, screenHeight / 3, paint);
        stone5_1.draw(canvas, screenWidth * 7 / 9, screenHeight / 3, paint);
        stone5_2.draw(canvas, screenWidth * 6 / 9, screenHeight / 3, paint);
        stone5_3.draw(canvas, screenWidth * 7 / 9, screenHeight / 2, paint);
        stone5_4.draw(canvas, screenWidth * 6 / 9, screenHeight / 2, paint);
        stone5_5.draw(canvas, screenWidth * 5 / 9, screenHeight / 2, paint);
        stone5_6.draw(canvas, screenWidth * 6 / 9, screenHeight * 2 / 3, paint);
        stone5_7.draw(canvas, screenWidth * 5 / 9, screenHeight * 2 / 3, paint);
        stone5_8.draw(canvas, screenWidth * 4 / 9, screenHeight * 2 / 3, paint);
        stone4.draw(canvas, screenWidth * 5 / 9, screenHeight * 3 / 4, paint);
        stone4_1.draw(canvas, screenWidth * 4 / 9, screenHeight * 3 / 4, paint);
        stone4_2.draw(canvas, screenWidth * 3 / 9, screenHeight * 3 / 4, paint);
        stone4_3.draw(canvas, screenWidth * 4 / 9, screenHeight * 7 / 8, paint);
        stone4_4.draw(canvas, screenWidth * 3 / 9, screenHeight * 7 / 8, paint);
        stone4_5.draw(canvas, screenWidth * 2 / 9, screenHeight * 7 / 8, paint);
        stone4_6.draw(canvas, screenWidth * 3 / 9, screenHeight * 15 / 16, paint);
        stone4_7.draw(canvas, screenWidth * 2 / 9, screenHeight * 15 / 16, paint);
        stone4_8.draw(canvas, screenWidth * 1 / 9, screenHeight * 15 / 16, paint);
        // The jewels hold a right-hand column at 8/9 of the width and a left cluster at 1/4 and
        // 1/8. At 900 wide that is x = 800, 225 and 112, because integer division truncates 112.5.
        jewel4.draw(canvas, screenWidth * 8 / 9, screenHeight / 2, paint);
        jewel5.draw(canvas, screenWidth * 8 / 9, screenHeight * 2 / 3, paint);
        jewel6.draw(canvas, screenWidth * 8 / 9, screenHeight * 3 / 4, paint);
        jewel2.draw(canvas, screenWidth / 4, screenHeight * 2 / 3, paint);
        jewel1.draw(canvas, screenWidth / 8, screenHeight * 3 / 4, paint);
        jewel3.draw(canvas, screenWidth / 4, screenHeight * 4 / 5, paint);
        // Both timed sprites share the 7/9 column with stone5_1 and stone5_3 but sit lower, at 2/3
        // and 4/5 of the height.
        jar2.draw(canvas, screenWidth * 7 / 9, screenHeight * 2 / 3, paint);
        jar3.draw(canvas, screenWidth * 7 / 9, screenHeight * 4 / 5, paint);
        // Bombs use eighteenths so they fall between stone columns. In the 1/3 row they sit at
        // 15/18, 13/18 and 11/18, between stones at 16/18, 14/18 and 12/18. In the 1/2 row, 9/18
        // (screenWidth / 2), 13/18 and 11/18 alternate with stones at 14/18, 12/18 and 10/18.
        bomb1.draw(canvas, screenWidth * 15 / 18, screenHeight / 3, paint);
        bomb2.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        bomb3.draw(canvas, screenWidth * 13 / 18, screenHeight / 2, paint);
        bomb4.draw(canvas, screenWidth * 13 / 18, screenHeight / 3, paint);
        bomb5.draw(canvas, screenWidth * 11 / 18, screenHeight / 3, paint);
        bomb6.draw(canvas, screenWidth * 11 / 18, screenHeight / 2, paint);
        // The ladders use the 3/4 and 7/8 rows but columns 6/9 and 5/9, one ninth right of the
        // rightmost stone in each row.
        ladder1.draw(canvas, screenWidth * 6 / 9, screenHeight * 3 / 4, paint);
        ladder2.draw(canvas, screenWidth * 5 / 9, screenHeight * 7 / 8, paint);
        bridge.draw(canvas, screenWidth * 2 / 9, screenHeight / 2, paint);
        // The barrels fill the left side of the 1/3 row at 1/9, 2/9 and 3/9, clear of the stones
        // at 6/9 to 8/9.
        barrel1.draw(canvas, screenWidth * 2 / 9, screenHeight / 3, paint);
        barrel2.draw(canvas, screenWidth * 1 / 9, screenHeight / 3, paint);
        barrel3.draw(canvas, screenWidth * 3 / 9, screenHeight / 3, paint);
        // Cleared only after every sprite has drawn; if a draw throws, initialFrame keeps its old value.
        initialFrame = false;
    }

    @Override
    protected final void setup() {
        // bootsOwned triples the ladder, bridge and barrel arguments: 400 to 1200, 300 to 900 and
        // 200 to 600.
        if (ShopScreen.bootsOwned) {
            ladder1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            ladder2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            bridge = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            barrel1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            barrel2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            barrel3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
        } else {
            ladder1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            ladder2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            bridge = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            barrel1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            barrel2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            barrel3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
        }
        // vehicleOwned doubles all six jewel arguments, from 500 to 1000.
        if (ShopScreen.vehicleOwned) {
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        // petOwned triples the stone arguments, 50 to 150 for the stone5 series and 40 to 120 for
        // the stone4 series.
        if (ShopScreen.petOwned) {
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone5_8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone4 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_1 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_2 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_3 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_4 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_5 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_6 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_7 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone4_8 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
        } else {
            stone5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone5_8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone4 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_1 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_2 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_3 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_4 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_5 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_6 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_7 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone4_8 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
        }
        // 2 crystal.
        jar2 = new TimedSprite(GameAssets.getMenuIcon());
        // Unlike the other groups, the timed sprites and the bombs below take no shop-dependent
        // value: the timed sprites get only an icon, and every bomb gets a fixed 1.
        jar3 = new TimedSprite(GameAssets.getMenuIcon());
        // 6 bom.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb4 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb5 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb6 = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Each key is put once, grouped by kind. The object stored under a key is the same one
        // held in the field, so a lookup by key reaches the sprite that markDrawn paints.
        sprites.put("bomb1", bomb1);
        sprites.put("bomb2", bomb2);
        sprites.put("bomb3", bomb3);
        sprites.put("bomb4", bomb4);
        sprites.put("bomb5", bomb5);
        sprites.put("bomb6", bomb6);

        sprites.put("crystal1", jar2);
        sprites.put("crystal2", jar3);

        sprites.put("gold1_1", ladder1);
        sprites.put("gold1_2", ladder2);
        sprites.put("gold2_1", bridge);
        sprites.put("gold3_1", barrel1);
        sprites.put("gold3_2", barrel2);
        sprites.put("gold3_3", barrel3);

        sprites.put("jewel1_1", jewel4);
        sprites.put("jewel1_2", jewel5);
        sprites.put("jewel1_3", jewel6);
        sprites.put("jewel1_4", jewel2);
        sprites.put("jewel1_5", jewel1);
        sprites.put("jewel1_6", jewel3);

        sprites.put("stone1_1", stone5);
        sprites.put("stone1_2", stone5_1);
        sprites.put("stone1_3", stone5_2);
        sprites.put("stone1_4", stone5_3);
        sprites.put("stone1_5", stone5_4);
        sprites.put("stone1_6", stone5_5);
        sprites.put("stone1_7", stone5_6);
        sprites.put("stone1_8", stone5_7);
        sprites.put("stone1_9", stone5_8);
        sprites.put("stone2_1", stone4);
        sprites.put("stone2_2", stone4_1);
        sprites.put("stone2_3", stone4_2);
        sprites.put("stone2_4", stone4_3);
        sprites.put("stone2_5", stone4_4);
        sprites.put("stone2_6", stone4_5);
        sprites.put("stone2_7", stone4_6);
        sprites.put("stone2_8", stone4_7);
        sprites.put("stone2_9", stone4_8);
    }
}
