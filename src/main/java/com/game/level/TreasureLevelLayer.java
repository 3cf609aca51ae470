/*
 * Builds 31 sprites for a screen layout, stores each under a distinct string key in the inherited
 * items collection, and draws them on a grid of ninths of the screen, with extra columns in
 * eighteenths. setup must run first because endIntro uses fields that are assigned only there.
 * Three ShopScreen flags, read once in setup, pick the numeric arguments for the gold, jewel and
 * stone groups. The golds, animal, crystal and bomb sprites are built the same way whatever was
 * bought. endIntro draws every sprite once and then clears needsInit.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

public final class TreasureLevelLayer extends GoldMinerView {
    private SevenSprite stone1Sprite8;
    private SixSprite stone2Sprite1;
    private SixSprite stone2Sprite2;
    private SixSprite stone2Sprite3;
    private SixSprite stone2Sprite4;
    private SixSprite stone2Sprite5;
    private BitmapSwingSprite animalSprite;
    private PlainSprite bombSprite1;
    private PlainSprite bombSprite2;
    private MinimalSprite bombSprite3;
    private MinimalSprite bombSprite4;
    private IndexedSprite bombSprite5;
    private IndexedSprite bombSprite6;
    private TimedSprite crystalSprite1;
    private TimedSprite crystalSprite2;
    private WideSprite gold1Sprite1;
    private WideSprite gold1Sprite2;
    private QuadSprite gold2Sprite1;
    private TripleSprite gold3Sprite1;
    private TripleSprite gold3Sprite2;
    private TripleSprite gold3Sprite3;
    private SingleSprite jewel1Sprite1;
    private SingleSprite jewel1Sprite2;
    private HugeSprite goldsSprite;
    private SevenSprite stone1Sprite1;
    private SevenSprite stone1Sprite2;
    private SevenSprite stone1Sprite3;
    private SevenSprite stone1Sprite4;
    private SevenSprite stone1Sprite5;
    private SevenSprite stone1Sprite6;
    private SevenSprite stone1Sprite7;

    /**
     * Only forwards the size to GoldMinerView; sprites are created later in setup.
     */
    public TreasureLevelLayer(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {
        // bootsOwned triples every argument in the gold groups: 1200 against 400, 900 against 300,
        // 300 against 100.
        if (ShopScreen.bootsOwned) {
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold1Sprite2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3Sprite1 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3Sprite2 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3Sprite3 = new TripleSprite(GameAssets.getLadderTop(), 300);
        } else {
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold1Sprite2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3Sprite1 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3Sprite2 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3Sprite3 = new TripleSprite(GameAssets.getLadderTop(), 100);
        }
        // vehicleOwned picks 1000 or 400 for both jewel sprites, a factor of 2.5 rather than the
        // three used by the other flags.
        if (ShopScreen.vehicleOwned) {
            jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 400);
            jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(), 400);
        }
        // goldsSprite and animalSprite take no flag into account; the animal argument stays 20 in
        // every case.
        goldsSprite = new HugeSprite(GameAssets.getLadderBottom());
        animalSprite = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0],
                20);
        // With the pet, stone1 values go from 50 to 150 and stone2 from 40 to 120.
        if (ShopScreen.petOwned) {
            stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        } else {
            stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        // The two crystals and six bombs do not depend on any flag; the bombs come in three pairs,
        // and each pair shares one asset and one constructor form.
        crystalSprite1 = new TimedSprite(
                GameAssets.getMenuIcon());
        crystalSprite2 = new TimedSprite(
                GameAssets.getMenuIcon());
        bombSprite1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite3 = new MinimalSprite(GameAssets.getRopeCoil());
        bombSprite4 = new MinimalSprite(GameAssets.getRopeCoil());
        bombSprite5 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        bombSprite6 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        // All 31 keys are distinct, so no entry replaces another; the stone keys continue the
        // stone1_ and stone2_ numbering used by the fields.
        items.put("bomb1", bombSprite1);
        items.put("bomb2", bombSprite2);
        items.put("bomb3", bombSprite3);
        items.put("bomb4", bombSprite4);
        items.put("bomb5", bombSprite5);
        items.put("bomb6", bombSprite6);
        items.put("animal", animalSprite);
        items.put("crystal1", crystalSprite1);
        items.put("crystal2", crystalSprite2);
        items.put("gold1_1", gold1Sprite1);
        items.put("gold1_2", gold1Sprite2);
        items.put("gold2_1", gold2Sprite1);
        items.put("gold3_1", gold3Sprite1);
        items.put("gold3_2", gold3Sprite2);
        items.put("gold3_3", gold3Sprite3);
        items.put("jewel1_1", jewel1Sprite1);
        items.put("jewel1_2", jewel1Sprite2);
        items.put("golds1", goldsSprite);
        items.put("stone1_1", stone1Sprite1);
        items.put("stone1_2", stone1Sprite2);
        items.put("stone1_3", stone1Sprite3);
        items.put("stone1_4", stone1Sprite4);
        items.put("stone1_5", stone1Sprite5);
        items.put("stone1_6", stone1Sprite6);
        items.put("stone1_7", stone1Sprite7);
        items.put("stone1_8", stone1Sprite8);
        items.put("stone2_1", stone2Sprite1);
        items.put("stone2_2", stone2Sprite2);
        items.put("stone2_3", stone2Sprite3);
        items.put("stone2_4", stone2Sprite4);
        items.put("stone2_5", stone2Sprite5);
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        // The stone1 sprites form a staircase on ninth columns: row 1/3 uses columns 1 to 3, row
        // 1/2 columns 2 to 4, and row 2/3 columns 3 to 4. With a 1080 by 1920 screen the columns
        // are 120, 240, 360 and 480, and the rows are 640, 960 and 1280.
        stone1Sprite1.draw(canvas, screenWidth / 9, screenHeight / 3, paint);
        stone1Sprite2.draw(canvas, screenWidth * 2 / 9, screenHeight / 3, paint);
        stone1Sprite3.draw(canvas, screenWidth * 3 / 9, screenHeight / 3, paint);
        stone1Sprite4.draw(canvas, screenWidth * 2 / 9, screenHeight / 2, paint);
        stone1Sprite5.draw(canvas, screenWidth * 3 / 9, screenHeight / 2, paint);
        stone1Sprite6.draw(canvas, screenWidth * 4 / 9, screenHeight / 2, paint);
        stone1Sprite7.draw(canvas, screenWidth * 3 / 9, screenHeight * 2 / 3, paint);
        stone1Sprite8.draw(canvas, screenWidth * 4 / 9, screenHeight * 2 / 3, paint);
        // The stone2 block continues lower down: row 3/4 uses columns 4 to 6 and row 7/8 columns 5
        // to 6, so with height 1920 it sits at y 1440 and 1680.
        stone2Sprite1.draw(canvas, screenWidth * 4 / 9, screenHeight * 3 / 4, paint);
        stone2Sprite2.draw(canvas, screenWidth * 5 / 9, screenHeight * 3 / 4, paint);
        stone2Sprite3.draw(canvas, screenWidth * 6 / 9, screenHeight * 3 / 4, paint);
        stone2Sprite4.draw(canvas, screenWidth * 5 / 9, screenHeight * 7 / 8, paint);
        stone2Sprite5.draw(canvas, screenWidth * 6 / 9, screenHeight * 7 / 8, paint);
        jewel1Sprite1.draw(canvas, screenWidth * 1 / 9, screenHeight / 2, paint);
        jewel1Sprite2.draw(canvas, screenWidth * 8 / 9, screenHeight * 2 / 3, paint);
        goldsSprite.draw(canvas, screenWidth * 1 / 9, screenHeight * 3 / 4, paint);
        crystalSprite1.draw(canvas, screenWidth * 7 / 9, screenHeight * 2 / 3, paint);
        crystalSprite2.draw(canvas, screenWidth * 2 / 9, screenHeight * 4 / 5, paint);
        // screenWidth / 3 and screenWidth * 3 / 9 truncate to the same integer, so the animal
        // lands on the exact point of stone1Sprite5 and, being drawn later, paints over it.
        animalSprite.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
        // Bomb x positions use eighteenths so odd numerators fall midway between ninth columns:
        // with width 1080, 3/18 gives 180, between 120 and 240. bombSprite2 at screenWidth / 2 is
        // 9/18, midway between columns 4 and 5.
        bombSprite1.draw(canvas, screenWidth * 3 / 18, screenHeight / 3, paint);
        bombSprite2.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
        bombSprite3.draw(canvas, screenWidth * 5 / 18, screenHeight / 2, paint);
        bombSprite4.draw(canvas, screenWidth * 5 / 18, screenHeight / 3, paint);
        bombSprite5.draw(canvas, screenWidth * 7 / 18, screenHeight / 3, paint);
        bombSprite6.draw(canvas, screenWidth * 7 / 18, screenHeight / 2, paint);
        // gold1Sprite1 and gold1Sprite2 sit one column left of stone2Sprite1 and stone2Sprite4, on
        // the same rows.
        gold1Sprite1.draw(canvas, screenWidth * 3 / 9, screenHeight * 3 / 4, paint);
        gold1Sprite2.draw(canvas, screenWidth * 4 / 9, screenHeight * 7 / 8, paint);
        gold2Sprite1.draw(canvas, screenWidth * 7 / 9, screenHeight / 2, paint);
        // The gold3 sprites take columns 6 to 8 on the 1/3 row, across from the stone1 sprites in
        // columns 1 to 3.
        gold3Sprite1.draw(canvas, screenWidth * 7 / 9, screenHeight / 3, paint);
        gold3Sprite2.draw(canvas, screenWidth * 8 / 9, screenHeight / 3, paint);
        gold3Sprite3.draw(canvas, screenWidth * 6 / 9, screenHeight / 3, paint);
        // Cleared last, so it is false only after every draw above has returned normally.
        needsInit = false;
    }
}
