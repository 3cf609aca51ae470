/*
 * Builds the second-stage board: fifteen sprites whose numeric values come from ShopScreen flags
 * read during setup, plus one box item whose value is drawn at random each time setup runs. setup
 * registers all 16 sprites in the inherited items collection under string keys, and endIntro draws
 * the same fields, so setup must run before endIntro. Fewer, more varied pieces than the first
 * stage are used, with a fourth gold shape and a third stone shape.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

/**
 * Represents the second stage of a Gold Miner game.
 * 
 */
public final class StageTwoItems extends GoldMinerView {

    
    // Class information for all items that could be on the board.
    
    private SevenSprite stone1Sprite1;
    /**
     * Three kinds of stone appear here, the FourSprite piece being the cheapest at 30, or 90 with
     * the pet.
     */
    private SevenSprite stone1Sprite2;
    private SevenSprite stone1Sprite3;
    private SixSprite   stone2Sprite1;
    private SixSprite   stone2Sprite2;  
    private FourSprite  stone3Sprite1;
    private SingleSprite   jewel1Sprite1;
    private WideSprite     gold1Sprite1;
    private QuadSprite     gold2Sprite1;
    private TripleSprite   gold3Sprite1;
    private TripleSprite   gold3Sprite2;
    private DoubleSprite   gold4Sprite1;
    private DoubleSprite   gold4Sprite2;
    private DoubleSprite   gold4Sprite3;
    private DoubleSprite   gold4Sprite4;
    /**
     * The only item whose value is random and whose constructor takes a third argument, chosen by
     * ropeOwned.
     */
    private FlexSprite     bagSprite;
             
    // Name of this stage.
    private String gameName = "Game2";

    
    /**
     * StageTwoItems constructor.
     * @param screenWidth               width of the device canvas
     * @param screenHeight              height of the device canvas
     */
    public StageTwoItems(int screenWidth, int screenHeight) {
        // Only passes the canvas size on; every sprite field stays null until setup runs.
        super(screenWidth, screenHeight);
    }


    /**
     * Display the objects on the Intro screen.
     */
    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        // Positions mix sixteenths, sixths, eighths, sevenths, twentieths and twelfths, always
        // multiplying first so integer division keeps the fraction; on a 1080-pixel width 13 *
        // 1080 / 16 is 14040 / 16, truncated to 877.
        gold1Sprite1.draw(canvas, 9  * screenWidth / 16, 15  * screenHeight / 16, paint);  
        gold2Sprite1.draw(canvas, 1  * screenWidth / 16, 4 * screenHeight / 8, paint);  
        gold3Sprite1.draw(canvas, 5  * screenWidth / 6, 7  * screenHeight / 8, paint);   
        gold3Sprite2.draw(canvas, 13  * screenWidth / 16, 3  * screenHeight / 7, paint);  
        gold4Sprite1.draw(canvas, 2  * screenWidth / 16, 6  * screenHeight / 8, paint);   
        gold4Sprite2.draw(canvas, 10  * screenWidth / 16, 2  * screenHeight / 6, paint);   
        gold4Sprite3.draw(canvas, 8  * screenWidth / 16, 4 * screenHeight / 8, paint);  
        gold4Sprite4.draw(canvas, 4  * screenWidth / 16, 2  * screenHeight / 6, paint);  
        stone1Sprite1.draw(canvas, 7  * screenWidth / 16, 5  * screenHeight / 8, paint); 
        stone1Sprite2.draw(canvas, 12 * screenWidth / 16, 2 * screenHeight / 6, paint);  
        stone1Sprite3.draw(canvas, 13 * screenWidth / 16, 4 * screenHeight / 6, paint);  
        stone2Sprite1.draw(canvas, 2  * screenWidth / 6, 2  * screenHeight / 6, paint);  
        stone2Sprite2.draw(canvas, 11  * screenWidth / 20, 10  * screenHeight / 20, paint); 
        stone3Sprite1.draw(canvas, 8  * screenWidth / 16, 12  * screenHeight / 16, paint);  
        jewel1Sprite1.draw(canvas, 2 * screenWidth / 12, 4 * screenHeight / 12, paint);
        bagSprite.draw(canvas, 8 * screenWidth / 12, 9 * screenHeight / 24, paint);
        
        // Cleared only after all sixteen draws above return.
        needsInit = false;
    }


    /**
     * Defines type, size, and quantity for all objects that can be on the board.  
     */
    @Override
    protected final void setup() {
        
        // If user has boots, make the value 3X the usual value.
        
        if (ShopScreen.bootsOwned) {
            // With boots each gold value is tripled: 400 to 1200, 300 to 900, 200 to 600 and 100
            // to 300.
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3Sprite1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Sprite2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold4Sprite1 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Sprite2 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Sprite3 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4Sprite4 = new DoubleSprite(GameAssets.getLadderTop(), 300);
        }
        else {
            gold1Sprite1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2Sprite1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3Sprite1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Sprite2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold4Sprite1 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Sprite2 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Sprite3 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4Sprite4 = new DoubleSprite(GameAssets.getLadderTop(), 100);
        }
        
        // Setup stone items.
        // If the pet is owned, stones are worth three times as much.
        
        if (ShopScreen.petOwned) {
            // With the pet each stone value is tripled: 50 to 150, 40 to 120 and 30 to 90.
            stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone1Sprite3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 90);}
        else {
            stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone1Sprite3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }
        
        // If the player has purchased a vehicle, its value is higher.
        
        if (ShopScreen.vehicleOwned) {
            // Here the vehicle doubles the minecart value from 500 to 1000, unlike the 400 to 1000
            // of the first stage.
            jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else {
            jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        
        // Setup random valued bag item - if the rope ability has been 
        // purchased, the bag will be worth more.
        
        if (ShopScreen.ropeOwned) {
            // nextInt(10) yields 0 to 9, so with the rope the value is 200 to 1100 in steps of
            // 100; without it (1 + 0..4) * 50 gives 50 to 250. A new Random is made on each call,
            // so every setup call picks a fresh value.
            bagSprite = new FlexSprite(GameAssets.getBoxIcon(), (2 + new Random().nextInt(10)) * 100, 1);
        }
        else {
            bagSprite = new FlexSprite(GameAssets.getBoxIcon(), (1 + new Random().nextInt(5)) * 50, 2);
        }

        // Register all of the items by name.
     
        items.put("gold1_1", gold1Sprite1);
        // Each of the 16 sprites gets its own key, so one left out here would be drawn by endIntro
        // but be missing from items.
        items.put("gold2_1", gold2Sprite1);
        items.put("gold3_1", gold3Sprite1);  
        items.put("gold3_2", gold3Sprite2);  
        items.put("gold4_1", gold4Sprite1);
        items.put("gold4_2", gold4Sprite2);
        items.put("gold4_3", gold4Sprite3);
        items.put("gold4_4", gold4Sprite4);
        items.put("stone1_1", stone1Sprite1);
        items.put("stone1_2", stone1Sprite2);
        items.put("stone1_3", stone1Sprite3);
        items.put("stone2_1", stone2Sprite1);
        items.put("stone2_2", stone2Sprite2);
        items.put("stone3_1", stone3Sprite1);
        items.put("jewel1_1", jewel1Sprite1);  
        items.put("bag_1", bagSprite);
      
    }
}
