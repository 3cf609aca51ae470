/*
 * Builds one board as a subclass of GoldMinerView: setup creates twenty-two sprites and registers
 * them in the inherited items map, and endIntro draws each one once at a fixed fraction of the
 * screen size. The second constructor argument of most sprites is chosen by three ShopScreen
 * flags, so the board's numbers depend on what is owned when setup runs. Drawing between frames is
 * left to the parent, since no drawItems override exists here. setup has to run before endIntro,
 * because endIntro dereferences every field and all of them are null until setup assigns them.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class LevelFourBoard extends GoldMinerView {

    /**
     * Every sprite field is kept twice, here and as a value in items; endIntro draws through the
     * field, while the map holds the same object under a string key.
     */
    private TripleSprite gold4_1;
    private TripleSprite gold4_2;
    private TripleSprite gold4_3;
    private QuadSprite gold2;
    /**
     * The only sprite built without a numeric argument, and it is created identically whatever
     * flags are set.
     */
    private TimedSprite crystal;

    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;

    private FourSprite stone3_1;
    private FourSprite stone3_2;
    private FourSprite stone3_3;
    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private ThreeSprite stone4_1;
    private ThreeSprite stone4_2;
    private ThreeSprite stone4_3;
    private ThreeSprite stone4_4;
    private ThreeSprite stone4_5;
    private ThreeSprite stone4_6;
    private ThreeSprite stone4_8;

    /**
     * Only passes the size on to GoldMinerView; no sprite exists until setup is called.
     */
    public LevelFourBoard(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {

        // bootsOwned triples the number given to the gold sprites, 900 instead of 300 for gold2
        // and 300 instead of 100 for each gold4 sprite; both branches assign all four fields, so
        // none is left null.
        if (ShopScreen.bootsOwned) {
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold4_1 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold4_2 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold4_3 = new TripleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold4_1 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold4_2 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold4_3 = new TripleSprite(GameAssets.getLadderTop(), 100);
        }

        // vehicleOwned doubles the number for all five jewel sprites, 1000 against 500.
        if (ShopScreen.vehicleOwned) {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // petOwned triples each stone number: 60 against 20 for the ThreeSprite group, 120 against
        // 40 for the SixSprite pair and 90 against 30 for the FourSprite trio.
        if (ShopScreen.petOwned) {
            stone4_1 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_2 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_3 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_5 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_6 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4_8 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3_2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3_3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
        } else {
            stone4_1 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_2 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_3 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_5 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_6 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4_8 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3_1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3_2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3_3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }

        crystal = new TimedSprite(GameAssets.getMenuIcon());


        // Keys must stay distinct, because a second put with an existing key replaces the earlier
        // sprite in the map while its field is still drawn by endIntro; gold2 is stored as
        // "gold2_1", so lookups have to use that key, not the field name.
        items.put("gold2_1", gold2);
        items.put("gold4_1", gold4_1);
        items.put("gold4_2", gold4_2);
        items.put("gold4_3", gold4_3);
        items.put("crystal", crystal);

        items.put("jewel1_1", jewel1_1);
        items.put("jewel1_2", jewel1_2);
        items.put("jewel1_3", jewel1_3);
        items.put("jewel1_4", jewel1_4);
        items.put("jewel1_5", jewel1_5);

        items.put("stone4_1", stone4_1);
        items.put("stone4_2", stone4_2);
        items.put("stone4_3", stone4_3);
        items.put("stone4_4", stone4_4);
        items.put("stone4_5", stone4_5);
        items.put("stone4_6", stone4_6);
        items.put("stone4_8", stone4_8);
        items.put("stone2_1", stone2_1);
        items.put("stone2_2", stone2_2);
        items.put("stone3_1", stone3_1);
        items.put("stone3_2", stone3_2);
        items.put("stone3_3", stone3_3);

    }

    /**
     * Each position multiplies before dividing, so a ratio such as 2/3 is not truncated to 0 by
     * integer division; on a 1080 by 1920 screen screenWidth*2/3 is 720 and screenWidth/6 is 180.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {

        stone4_1.draw(canvas, screenWidth/6, screenHeight/2, paint);
        stone4_2.draw(canvas, screenWidth/3, screenHeight/3, paint);
        stone4_3.draw(canvas, screenWidth*2/3, screenHeight/2, paint);
        stone4_4.draw(canvas, screenWidth*5/6, screenHeight/3, paint);
        stone4_5.draw(canvas, screenWidth/6, screenHeight*2/3, paint);
        stone4_6.draw(canvas, screenWidth/3, screenHeight/2, paint);
        stone4_8.draw(canvas, screenWidth*5/6, screenHeight/2, paint);
        stone2_1.draw(canvas, screenWidth/2, screenHeight/2, paint);
        stone2_2.draw(canvas, screenWidth/2, screenHeight*2/3, paint);
        stone3_1.draw(canvas, screenWidth/3, screenHeight*2/3, paint);
        stone3_2.draw(canvas, screenWidth*2/3, screenHeight*2/3, paint);
        stone3_3.draw(canvas, screenWidth/2, screenHeight*8/10, paint);

        // The jewels sit in a band from 89% to 98% of the height; with a height of 1920,
        // screenHeight*98/100 is 188160/100, truncated to 1881.
        jewel1_1.draw(canvas, screenWidth/10, screenHeight*9/10, paint);
        jewel1_2.draw(canvas, screenWidth*9/10, screenHeight*9/10, paint);
        jewel1_3.draw(canvas, screenWidth*3/10, screenHeight*98/100, paint);
        jewel1_4.draw(canvas, screenWidth*7/10, screenHeight*89/100, paint);
        jewel1_5.draw(canvas, screenWidth*4/10, screenHeight*91/100, paint);

        // With a width of 1080 the crystal lands at 24840/30 = 828.
        crystal.draw(canvas, screenWidth*23/30, screenHeight*9/10, paint);

        // 1080*21/80 is 22680/80 = 283.5, truncated to 283.
        gold2.draw(canvas, screenWidth*21/80, screenHeight*9/10, paint);
        gold4_1.draw(canvas, screenWidth/8, screenHeight*3/5, paint);
        gold4_2.draw(canvas, screenWidth/2, screenHeight*19/20, paint);
        gold4_3.draw(canvas, screenWidth*7/8, screenHeight*3/5, paint);

        // Cleared only after every sprite above has been drawn; in the sibling boards' drawItems
        // this flag is what sends a frame to endIntro, so clearing it ends the layout pass.
        needsInit = false;
    }

}
