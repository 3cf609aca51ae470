/*
 * Builds and draws one level's sprite set inside a HookScene subclass. setup picks each sprite's
 * icon and integer argument from the ShopScreen ownership flags, adds a random factor for the two
 * bag sprites, and registers every sprite in the inherited sprites collection under a string key.
 * markDrawn then paints each sprite at a fixed fraction of the screen size and clears
 * initialFrame. setup must run before markDrawn, because the sprite fields stay null until then
 * and the first draw call would throw.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

/**
 * Quản lý đồ vật của màn: vàng, kim cương, đá, động vật và túi.
 */
public final class LevelOneItems extends HookScene {

    private QuadSprite bridge, bridge2;
    private HugeSprite bigGold;
    private BitmapSwingSprite animal, animal2;
    private WideSprite ladder, ladder1, ladder2;
    private SingleSprite minecart, minecart2;
    private FlexSprite box, jar1;
    /**
     * Created lazily in setup and kept afterwards, so repeated setup calls reuse one generator
     * instead of making a new one each time.
     */
    private Random random;
    private SevenSprite stone4, stone4_1;
    private SevenSprite stone3, stone3_1;
    private SixSprite stone2, stone2_2, st2;

    public LevelOneItems(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    /**
     * Sprites are painted in this order, so on the Canvas a later sprite covers any earlier one it
     * overlaps.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // Positions are integer percentages of the screen size, and multiplying before dividing
        // keeps the precision: with a 1080-pixel width, 1080 * 14 / 100 gives 151, whereas 14 /
        // 100 evaluated first would be 0 and pin the sprite to the left edge.
        ladder.draw(canvas, screenWidth * 14 / 100, screenHeight * 37 / 100, paint);
        ladder1.draw(canvas, screenWidth * 23 / 100, screenHeight * 75 / 100, paint);
        ladder2.draw(canvas, screenWidth * 45 / 100, screenHeight * 76 / 100, paint);
        bridge.draw(canvas, screenWidth * 57 / 100, screenHeight * 47 / 100, paint);
        bridge2.draw(canvas, screenWidth * 60 / 100, screenHeight * 74 / 100, paint);
        minecart.draw(canvas, screenWidth * 67 / 100, screenHeight * 88 / 100, paint);
        minecart2.draw(canvas, screenWidth * 89 / 100, screenHeight * 68 / 100, paint);
        bigGold.draw(canvas, screenWidth * 76 / 100, screenHeight * 68 / 100, paint);
        animal.draw(canvas, screenWidth * 90 / 100, screenHeight * 73 / 100, paint);
        animal2.draw(canvas, screenWidth * 25 / 100, screenHeight * 71 / 100, paint);
        stone4.draw(canvas, screenWidth * 36 / 100, screenHeight * 47 / 100, paint);
        stone4_1.draw(canvas, screenWidth * 79 / 100, screenHeight * 53 / 100, paint);
        stone3.draw(canvas, screenWidth * 47 / 100, screenHeight * 57 / 100, paint);
        stone3_1.draw(canvas, screenWidth * 98 / 100, screenHeight * 46 / 100, paint);
        stone2.draw(canvas, screenWidth * 53 / 100, screenHeight * 74 / 100, paint);
        stone2_2.draw(canvas, screenWidth * 14 / 100, screenHeight * 55 / 100, paint);
        st2.draw(canvas, screenWidth * 77 / 100, screenHeight * 57 / 100, paint);
        box.draw(canvas, screenWidth * 88 / 100, screenHeight * 92 / 100, paint);
        jar1.draw(canvas, screenWidth * 90 / 100, screenHeight * 85 / 100, paint);
        // Cleared only after every sprite has drawn; if a draw throws, initialFrame keeps its old value.
        initialFrame = false;
    }

    @Override
    protected final void setup() {
        // With bootsOwned the ladder and bridge sprites get three times their base argument (1200
        // instead of 400, 900 instead of 300). Each flag is read only when setup runs, so a later
        // change takes effect on the next setup call.
        if (ShopScreen.bootsOwned) {
            ladder = new WideSprite(GameAssets.getLadderIcon(), 1200);
            ladder1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            ladder2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            bridge = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            bridge2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
        } else {
            ladder = new WideSprite(GameAssets.getLadderIcon(), 400);
            ladder1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            ladder2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            bridge = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            bridge2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        }
        // vehicleOwned doubles both minecart arguments, from 500 to 1000.
        if (ShopScreen.vehicleOwned) {
            minecart = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            minecart2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            minecart = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            minecart2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        if (random == null) random = new Random();
        // nextInt(8) returns 0 to 7, so the factor runs from 3 to 10. With ropeOwned both bags
        // fall in 669..2230; a draw of 5 gives 8 * 223 = 1784. Without it the box falls in
        // 219..730, and jar1, with multiplier 83, in 249..830. Each bag draws its own number, so
        // the two can differ.
        if (ShopScreen.ropeOwned) {
            box = new FlexSprite(GameAssets.getBoxIcon(),
                    (random.nextInt(8) + 3) * 223, 1);
            jar1 = new FlexSprite(GameAssets.getBoxIcon(),
                    (random.nextInt(8) + 3) * 223, 1);
        } else {
            box = new FlexSprite(GameAssets.getBoxIcon(),
                    (random.nextInt(8) + 3) * 73, 1);
            jar1 = new FlexSprite(GameAssets.getBoxIcon(),
                    (random.nextInt(8) + 3) * 83, 1);
        }
        // petOwned triples every stone argument (50 to 150, 40 to 120, 30 to 90), which keeps the
        // three stone tiers in the same order.
        if (ShopScreen.petOwned) {
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone4_1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone3 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone3_1 = new SevenSprite(GameAssets.getSparkFrame3(), 120);
            stone2 = new SixSprite(GameAssets.getSparkFrame4(), 90);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame4(), 90);
            st2 = new SixSprite(GameAssets.getSparkFrame4(), 90);
        } else {
            stone4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone4_1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone3 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone3_1 = new SevenSprite(GameAssets.getSparkFrame3(), 40);
            stone2 = new SixSprite(GameAssets.getSparkFrame4(), 30);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame4(), 30);
            st2 = new SixSprite(GameAssets.getSparkFrame4(), 30);
        }
        // These three are built the same way whatever the shop flags are; both animals take
        // element 0 of the getPipeFrames1 array, which therefore must not be empty.
        bigGold = new HugeSprite(GameAssets.getLadderBottom());
        animal = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
        animal2 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);

        // Each key is used once. Keys do not follow the field names: the ladders are gold1_*, the
        // bridges gold2_*, the minecarts jewel1_*, bigGold is golds1, and the stones shift (stone4
        // becomes stone1_1, stone3 stone2_1, stone2 stone3_1).
        sprites.put("gold1_1", ladder);
        sprites.put("gold1_2", ladder1);
        sprites.put("gold1_3", ladder2);
        sprites.put("gold2_1", bridge);
        sprites.put("gold2_2", bridge2);
        sprites.put("jewel1_1", minecart);
        sprites.put("jewel1_2", minecart2);
        sprites.put("golds1", bigGold);
        sprites.put("animal", animal);
        sprites.put("animal2", animal2);
        sprites.put("stone1_1", stone4);
        sprites.put("stone1_2", stone4_1);
        sprites.put("stone2_1", stone3);
        sprites.put("stone2_2", stone3_1);
        sprites.put("stone3_1", stone2);
        sprites.put("stone3_2", stone2_2);
        sprites.put("stone3_3", st2);
        sprites.put("bag1", box);
        sprites.put("bag2", jar1);
    }
}
