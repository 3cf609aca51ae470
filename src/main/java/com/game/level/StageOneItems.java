/*
 * Builds the fixed set of first-stage board items and draws them at preset fractions of the
 * screen. setup creates every sprite, choosing each numeric value from the ShopScreen ownership
 * flags as they stand at that moment, and registers all 35 sprites in the inherited items
 * collection under string keys. endIntro then draws the same sprite fields, so setup must run
 * first or the draws reach null fields. The flags are read only while setup runs, so a later
 * change to them does not touch sprites already built here.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

/**
 * Represents the first stage of a Gold Miner game.  Defines the objects
 * on the board and where they are drawn.
 * 
 */
public final class StageOneItems extends GoldMinerView {

    
    // Class information for all items that could be on the board.
    
    private SevenSprite stone1Sprite1, stone1Sprite2, stone1Sprite3;
    /**
     * The nine SevenSprite stones form three rows of three in endIntro, each row starting one
     * ninth of the width further right than the row above (columns 1-3, then 2-4, then 3-5).
     */
    private SevenSprite stone1Sprite4, stone1Sprite5, stone1Sprite6;
    private SevenSprite stone1Sprite7, stone1Sprite8, stone1Sprite9;
    /**
     * The nine SixSprite stones repeat that stepped layout lower down, starting at columns 4, 5
     * and 6 of nine, on rows at 9/12, 14/16 and 30/32 of the height.
     */
    private SixSprite stone2Sprite1, stone2Sprite2, stone2Sprite3;
    private SixSprite stone2Sprite4, stone2Sprite5, stone2Sprite6;
    private SixSprite stone2Sprite7, stone2Sprite8, stone2Sprite9;
    /**
     * The crystal sprites are the only items here built without a numeric argument, and no shop
     * flag affects them.
     */
    private TimedSprite crystal1Sprite;
    private TimedSprite crystal2Sprite;
    private PlainSprite bomb1Sprite;
    private PlainSprite bomb2Sprite;
    /**
     * All six bombs are built identically, so they differ only in the position endIntro gives them
     * and the key they are registered under.
     */
    private PlainSprite bomb3Sprite, bomb4Sprite, bomb5Sprite, bomb6Sprite;
    /**
     * Three minecart items share one value, chosen by vehicleOwned in setup: 400 normally, 1000
     * when owned.
     */
    private SingleSprite jewel1Sprite1, jewel1Sprite2, jewel1Sprite3;
    /**
     * Gold comes in three shapes: two WideSprite pieces, one QuadSprite and three TripleSprite
     * pieces, each value tripled by bootsOwned.
     */
    private WideSprite   gold1Sprite1;
    private WideSprite   gold1Sprite2;
    private QuadSprite   gold2Sprite1;
    private TripleSprite gold3Sprite1, gold3Sprite2, gold3Sprite3;
    
    
    /**
     * StageOneItems constructor.
     * @param screenWidth               width of the device canvas
     * @param screenHeight              height of the device canvas
     */
    public StageOneItems(int screenWidth, int screenHeight) {
        // Only passes the canvas size to the superclass; no sprite is built here, so every sprite
        // field stays null until setup runs.
        super(screenWidth, screenHeight);
    }


    /**
     *  Displays the objects on the intro screen.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        // Each coordinate multiplies before dividing so integer division keeps the fraction: on an
        // 1800-pixel height, 3 * 1800 / 9 gives 600, whereas 3 / 9 * 1800 would give 0.
        stone1Sprite1.draw(canvas, 1  * screenWidth / 9, 3  * screenHeight / 9, paint);
        stone1Sprite2.draw(canvas, 2  * screenWidth / 9, 3  * screenHeight / 9, paint);
        stone1Sprite3.draw(canvas, 3  * screenWidth / 9, 3  * screenHeight / 9, paint);
        stone1Sprite4.draw(canvas, 2  * screenWidth / 9, 1  * screenHeight / 2, paint);
        stone1Sprite5.draw(canvas, 3  * screenWidth / 9, 1  * screenHeight / 2, paint);
        stone1Sprite6.draw(canvas, 4  * screenWidth / 9, 1  * screenHeight / 2, paint);
        stone1Sprite7.draw(canvas, 3  * screenWidth / 9, 6  * screenHeight / 9, paint);
        stone1Sprite8.draw(canvas, 4  * screenWidth / 9, 6  * screenHeight / 9, paint);
        stone1Sprite9.draw(canvas, 5  * screenWidth / 9, 6  * screenHeight / 9, paint);
        // The second stone group starts lower: on an 1800-pixel height 9 * 1800 / 12 is 1350,
        // below the 1200 of the last SevenSprite row.
        stone2Sprite1.draw(canvas, 4  * screenWidth / 9, 9  * screenHeight / 12, paint);
        stone2Sprite2.draw(canvas, 5  * screenWidth / 9, 9 * screenHeight / 12, paint);
        stone2Sprite3.draw(canvas, 6  * screenWidth / 9, 9 * screenHeight / 12, paint);
        stone2Sprite4.draw(canvas, 5  * screenWidth / 9, 14  * screenHeight / 16, paint);
        stone2Sprite5.draw(canvas, 6  * screenWidth / 9, 14 * screenHeight / 16, paint);
        stone2Sprite6.draw(canvas, 7  * screenWidth / 9, 14 * screenHeight / 16, paint);
        stone2Sprite7.draw(canvas, 6  * screenWidth / 9, 30 * screenHeight / 32, paint);
        stone2Sprite8.draw(canvas, 7  * screenWidth / 9, 30 * screenHeight / 32, paint);
        stone2Sprite9.draw(canvas, 8  * screenWidth / 9, 30 * screenHeight / 32, paint);
        // The minecarts share the first column, one on each of the rows at 1/2, 6/9 and 9/12 of
        // the height.
        jewel1Sprite1.draw(canvas, 1 * screenWidth / 9, 1  * screenHeight / 2, paint);
        jewel1Sprite2.draw(canvas, 1 * screenWidth / 9, 6  * screenHeight / 9, paint);
        jewel1Sprite3.draw(canvas, 1 * screenWidth / 9, 9  * screenHeight / 12, paint);
        crystal1Sprite.draw(canvas, 2 * screenWidth / 9, 6 * screenHeight / 9, paint);
        crystal2Sprite.draw(canvas,  2 * screenWidth / 9, 8 * screenHeight / 10, paint);
        // Bomb x positions use eighteenths, landing halfway between the ninth columns: on a
        // 1080-pixel width 3 * 1080 / 18 is 180, between the 120 and 240 used by stone1Sprite1 and
        // stone1Sprite2 on the same row.
        bomb1Sprite.draw(canvas,    3 * screenWidth / 18, 3 * screenHeight / 9, paint);
        bomb2Sprite.draw(canvas,    9 * screenWidth / 18, 1 * screenHeight / 2, paint);
        bomb3Sprite.draw(canvas,    5 * screenWidth / 18, 1 * screenHeight / 2, paint);
        bomb4Sprite.draw(canvas,    5 * screenWidth / 18, 3 * screenHeight / 9, paint);
        bomb5Sprite.draw(canvas,    7 * screenWidth / 18, 3 * screenHeight / 9, paint);
        bomb6Sprite.draw(canvas,    7 * screenWidth / 18, 1 * screenHeight / 2, paint);
        // The two WideSprite pieces sit one column left of the SixSprite rows at 9/12 and 14/16 of
        // the height.
        gold1Sprite1.draw(canvas, 3  * screenWidth / 9, 9 * screenHeight / 12, paint);
        gold1Sprite2.draw(canvas, 4  * screenWidth / 9, 14 * screenHeight / 16, paint);
        gold2Sprite1.draw(canvas, 7  * screenWidth / 9, 1   * screenHeight / 2, paint);
        // The three TripleSprite pieces fill columns 6, 7 and 8 of the top row at 3/9 of the
        // height.
        gold3Sprite1.draw(canvas, 7  * screenWidth / 9, 3   * screenHeight / 9, paint);
        gold3Sprite2.draw(canvas, 8  * screenWidth / 9, 3   * screenHeight / 9, paint);
        gold3Sprite3.draw(canvas, 6  * screenWidth / 9, 3   * screenHeight / 9, paint);
        // Cleared only after every draw above returns, so if any draw throws, the flag stays set.
        needsInit = false;
    }


    /**
     * Defines type, size, and quantity for all objects that can be on the board.  
     */
    @Override
    protected final void setup() {

        // Setup gold items.
        // If the boots are owned, gold is worth three times as much.
        
        if (ShopScreen.bootsOwned) {
            // With boots every gold value is three times the plain one: 400 becomes 1200, 300
            // becomes 900 and 100 becomes 300.
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold1Sprite2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3Sprite1 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3Sprite2 = new TripleSprite(GameAssets.getLadderTop(), 300);
            gold3Sprite3 = new TripleSprite(GameAssets.getLadderTop(), 300);
        }
        else {
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold1Sprite2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3Sprite1 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3Sprite2 = new TripleSprite(GameAssets.getLadderTop(), 100);
            gold3Sprite3 = new TripleSprite(GameAssets.getLadderTop(), 100);
            
        }

        // Setup vehicle item.
        // If user has purchased vehicle, its value is 2.5x higher.
        
        if (ShopScreen.vehicleOwned) {
            // With the vehicle each minecart is worth 1000 instead of 400, two and a half times as
            // much.
            jewel1Sprite1   = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Sprite2   = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel1Sprite3   = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else {
            jewel1Sprite1   = new SingleSprite(GameAssets.getMinecartIcon(), 400);
            jewel1Sprite2   = new SingleSprite(GameAssets.getMinecartIcon(), 400);
            jewel1Sprite3   = new SingleSprite(GameAssets.getMinecartIcon(), 400);
        }

        // Setup stone items.
        // If the pet is owned, stones are worth three times as much.
        
        if (ShopScreen.petOwned) {
            // With the pet each SevenSprite stone is worth 150 instead of 50 and each SixSprite
            // stone 120 instead of 40.
            stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite8    = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite9    = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        }
        else {
            stone1Sprite1    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite2    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite3    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite4    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite5    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite6    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite7    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite8    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite9    = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
           
        }

        // Built regardless of every shop flag, so the crystals look the same in every run.
        crystal1Sprite = new TimedSprite(GameAssets.getMenuIcon());
        crystal2Sprite = new TimedSprite(GameAssets.getMenuIcon());

             
        // Setup bomb items.
        
        bomb1Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        // The bombs' argument is always 1; no shop flag changes it.
        bomb2Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb3Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb4Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb5Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb6Sprite = new PlainSprite(GameAssets.getBagIcon(), 1);
        
        // Register all of the items by name.
        items.put("bomb1",      bomb1Sprite);
        // Each of the 35 sprites is registered once under a key made of its group and index, so a
        // sprite left out here would still be drawn by endIntro but would be missing from items.
        items.put("bomb2",      bomb2Sprite);
        items.put("bomb3",      bomb3Sprite);
        items.put("bomb4",      bomb4Sprite);
        items.put("bomb5",      bomb5Sprite);
        items.put("bomb6",      bomb6Sprite);
        items.put("crystal1",   crystal1Sprite);
        items.put("crystal2",   crystal2Sprite);
        items.put("gold1_1",    gold1Sprite1);
        items.put("gold1_2",    gold1Sprite2);
        items.put("gold2_1",    gold2Sprite1);
        items.put("gold3_1",    gold3Sprite1);
        items.put("gold3_2",    gold3Sprite2);
        items.put("gold3_3",    gold3Sprite3);
        items.put("jewel1_1",   jewel1Sprite1);
        items.put("jewel1_2",   jewel1Sprite2);
        items.put("jewel1_3",   jewel1Sprite3);
        items.put("stone1_1",   stone1Sprite1);
        items.put("stone1_2",   stone1Sprite2);
        items.put("stone1_3",   stone1Sprite3);
        items.put("stone1_4",   stone1Sprite4);
        items.put("stone1_5",   stone1Sprite5);
        items.put("stone1_6",   stone1Sprite6);
        items.put("stone1_7",   stone1Sprite7);
        items.put("stone1_8",   stone1Sprite8);
        items.put("stone1_9",   stone1Sprite9);
        items.put("stone2_1",   stone2Sprite1);
        items.put("stone2_2",   stone2Sprite2);
        items.put("stone2_3",   stone2Sprite3);
        items.put("stone2_4",   stone2Sprite4);
        items.put("stone2_5",   stone2Sprite5);
        items.put("stone2_6",   stone2Sprite6);
        items.put("stone2_7",   stone2Sprite7);
        items.put("stone2_8",   stone2Sprite8);
        items.put("stone2_9",   stone2Sprite9);

    }
}
