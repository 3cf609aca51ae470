/*
 * Runs a mining level of fifteen sprites (six jewels, four gold piles and five stones) and
 * replaces the inherited item drawing with one that fades the items out. init builds the sprites
 * from ShopScreen flags and fills the inherited items map. drawItems draws the intro layout
 * through drawIntro while showingIntro is set. On later calls it draws every map entry with a
 * paint whose alpha drops by 5 per call unless giftOwned is set, then restores the alpha before it
 * draws the hooked item. fadeStep carries the fade from one call to the next.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;

import java.util.Map;
import java.util.Random;

public final class StageOneScene extends  MiningScene {
    
    /**
     * Created in init only while still null, so repeated init calls keep the same instance.
     */
    private Random random;
    /**
     * Rises by 5 on each faded call and is not lowered anywhere here, so the fade keeps going
     * across calls. From 255 up, the items are drawn fully transparent.
     */
    private int fadeStep = 0;

    // jewels
    private SingleSprite jewelA;
    private SingleSprite jewelB;
    private SingleSprite jewelC;
    private SingleSprite jewelD;
    private SingleSprite jewelE;
    private SingleSprite jewelF;
    
    // gold
    private HugeSprite goldPile1;
    private HugeSprite goldPile2;
    private HugeSprite goldPile3;
    private HugeSprite goldPile4;
    
    // stones
    private FourSprite stoneA;
    private FourSprite stoneB;
    private FourSprite stoneC;
    private FourSprite stoneD;
    private FourSprite stoneE;

    /**
     * Constructor.
     * 
     * @param screenWidth  - screen width
     * @param screenHeight - screen height
     */
    public StageOneScene(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {
        // startLevel runs before drawIntro. drawIntro clears showingIntro, so only one call takes
        // this branch unless the flag is set again.
        if(showingIntro){
            startLevel();
            drawIntro(canvas, paint);
        }
        else{
            // The fade applies only when giftOwned is false, the level is still running and the
            // paint is not already transparent. Example: after 40 such calls fadeStep is 200 and
            // the items draw at alpha 55; the 51st call brings fadeStep to 255 and alpha to 0.
            if (!ShopScreen.giftOwned && !this.isLevelOver() && paint.getAlpha() > 0) {
                fadeStep += 5;
                if (fadeStep >= 255) paint.setAlpha(0);
                else paint.setAlpha(255 - fadeStep);           
            }
    
            // draw items
            for (Map.Entry<String, Sprite> item : items.entrySet())
                item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
    
            // Restoring the inherited alpha here limits the fade to the map items, so the hooked
            // item below is drawn at the normal alpha. Once the level is over this step is
            // skipped, and the paint keeps whatever alpha the items used.
            if (!this.isLevelOver()) {
                paint.setAlpha(alpha);
            }

            // draw hooked item
            if (hookedItem != null) {
                // Drawn last and rotated, so the hooked item sits above the map items.
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }
    
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Positions are in eighths of the screen; with screenWidth 800, stoneC sits at x = 3*800/8
        // = 300.
        stoneA.draw(canvas, screenWidth/8, screenHeight/2, paint);
        stoneB.draw(canvas, 2*screenWidth/8, 5*screenHeight/8, paint);
        stoneC.draw(canvas, 3*screenWidth/8, 6*screenHeight/8, paint);
        stoneD.draw(canvas, 5*screenWidth/8, 6*screenHeight/8, paint);
        stoneE.draw(canvas, 6*screenWidth/8, 5*screenHeight/8, paint);

        jewelF.draw(canvas, 7*screenWidth/8, screenHeight/2, paint);
        goldPile1.draw(canvas, screenWidth/8, 7*screenHeight/8, paint);
        goldPile2.draw(canvas, 2*screenWidth/8, 7*screenHeight/8, paint);
        goldPile3.draw(canvas, screenWidth/2, screenHeight/2, paint);
        jewelA.draw(canvas, 6*screenWidth/8, 7*screenHeight/8, paint);
        goldPile4.draw(canvas, 3*screenWidth/8, screenHeight/2, paint);
        jewelB.draw(canvas, 2*screenWidth/8, 6*screenHeight/8, paint);
        jewelC.draw(canvas, 5*screenWidth/8, 5*screenHeight/8, paint);
        jewelD.draw(canvas, 6*screenWidth/8, 6*screenHeight/8, paint);
        jewelE.draw(canvas, 7*screenWidth/8, 6*screenHeight/8, paint);
        
        // Clearing the flag makes drawItems take its item-drawing branch on the next call. Unlike
        // the stage three and four intros, this one never calls the superclass drawIntro.
        this.showingIntro = false;
    }

    @Override
    protected final void init() {
        if(random == null) random = new Random();
        
        boolean petUpgrade = ShopScreen.petOwned;
        
        boolean vehicleUpgrade = ShopScreen.vehicleOwned;
        
        boolean ropeUpgrade = ShopScreen.ropeOwned;
        
        // vehicleOwned doubles every jewel argument from 500 to 1000.
        if(vehicleUpgrade){
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else{
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        
        // The gold piles take only an image, so no flag changes them.
        goldPile1 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile2 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile3 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile4 = new HugeSprite(GameAssets.getLadderBottom());
        
        // The stone bonus triples each stone's argument from 20 to 60.
        if(petUpgrade){
            stoneA = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stoneB = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stoneC = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stoneD = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stoneE = new FourSprite(GameAssets.getSparkFrame4(), 60);
        }
        else{
            stoneA = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stoneB = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stoneC = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stoneD = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stoneE = new FourSprite(GameAssets.getSparkFrame4(), 20);
        }
        
        // load items to collection
        items.put("jewel1_1", jewelA);
        items.put("jewel1_2", jewelB);
        items.put("jewel1_3", jewelC);
        items.put("jewel1_4", jewelD);
        items.put("jewel1_5", jewelE);
        items.put("jewel1_6", jewelF);
        items.put("golds1", goldPile1);
        items.put("golds2", goldPile2);
        items.put("golds3", goldPile3);
        items.put("golds4", goldPile4);
        items.put("stone3_1", stoneA);
        items.put("stone3_2", stoneB);
        items.put("stone3_3", stoneC);
        items.put("stone3_4", stoneD);
        // The fifteen keys are distinct. A repeat init puts the same keys again, which replaces
        // these entries instead of adding more.
        items.put("stone3_5", stoneE);
    }
}
