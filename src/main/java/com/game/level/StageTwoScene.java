/*
 * Runs a mining level of fifteen sprites: eight jewels, four barrel-icon TripleSprites and three
 * stones. Its own item drawing fades the map items out over successive calls. init sets each
 * sprite's second constructor argument from ShopScreen's boots, vehicle and pet flags and fills
 * the inherited items map. drawItems calls startLevel and drawIntro while showingIntro is set;
 * otherwise it draws every map entry and then the hooked item. fadeStep keeps the fade's progress
 * between calls. While the level runs, the paint goes back to the inherited alpha once the items
 * are drawn.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.Sprite;
import com.game.sprite.TripleSprite;

import java.util.Map;

public final class StageTwoScene extends MiningScene {
    /**
     * Rises by 5 on each faded call. The items' alpha is 255 - fadeStep, held at 0 from 255
     * upward.
     */
    private int fadeStep = 0;

    // jewels
    private SingleSprite jewelA;
    private SingleSprite jewelB;
    private SingleSprite jewelC;
    private SingleSprite jewelD;
    private SingleSprite jewelE;
    private SingleSprite jewelF;
    private SingleSprite jewelG;
    private SingleSprite jewelH;
    
    // animated gold
    private TripleSprite goldAnim1;
    private TripleSprite goldAnim2;
    private TripleSprite goldAnim3;
    private TripleSprite goldAnim4;
    
    // stones
    private SixSprite stoneA;
    private SixSprite stoneB;
    private SixSprite stoneC;

    /**
     * Constructor.
     * 
     * @param screenWidth  - screen width
     * @param screenHeight - screen height
     */
    public StageTwoScene(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {
        // startLevel runs before drawIntro, and drawIntro clears showingIntro, so the next call
        // draws the items instead.
        if(showingIntro){
            startLevel();
            drawIntro(canvas, paint);
        }
        else{
            // The same fade as stage one, written as nested tests. The outer test stops the fade
            // once the level is over or the paint is already transparent; the inner test skips it
            // when giftOwned is set. Example: after 10 faded calls fadeStep is 50 and the alpha is
            // 205.
            if (!this.isLevelOver() && paint.getAlpha() > 0) {
                if (!ShopScreen.giftOwned) {
                    fadeStep += 5;
                    if (fadeStep >= 255) paint.setAlpha(0);
                    else paint.setAlpha(255 - fadeStep);
                }
            }
    
            // draw items
            for (Map.Entry<String, Sprite> item : items.entrySet())
                item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
    
            // Restoring the inherited alpha keeps the fade on the map items only. After the level
            // ends this is skipped, and the paint keeps the items' alpha.
            if (!this.isLevelOver()) {
                paint.setAlpha(alpha);
            }

            // draw hooked item
            if (hookedItem != null) {
                // Drawn last and rotated, so the hooked item appears above every map item.
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }
    
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint){
        // Positions are plain screen fractions. With screenWidth 800, jewelE's x is 800/8 = 100,
        // jewelF's is 80 and jewelH's is 8000/11 = 727. jewelE and jewelF can therefore overlap,
        // and jewelF, drawn later, covers jewelE.
        jewelA.draw(canvas, screenWidth/2, screenHeight/2, paint);
        jewelB.draw(canvas, screenWidth/3, screenHeight/2, paint);
        jewelC.draw(canvas, 2*screenWidth/3, screenHeight/2, paint);
        jewelD.draw(canvas, screenWidth/4, 3*screenHeight/4, paint);
        jewelE.draw(canvas, screenWidth/8, 7*screenHeight/8, paint);
        jewelF.draw(canvas, screenWidth/10, 7*screenHeight/8, paint);
        jewelG.draw(canvas, 7*screenWidth/8, 7*screenHeight/8, paint);
        jewelH.draw(canvas, 10*screenWidth/11, 7*screenHeight/8, paint);
        goldAnim1.draw(canvas, 3*screenWidth/4, 4*screenHeight/5, paint);
        goldAnim2.draw(canvas, 4*screenWidth/5, screenHeight/2, paint);
        goldAnim3.draw(canvas, screenWidth/5, screenHeight/3, paint);
        goldAnim4.draw(canvas, 3*screenWidth/4, screenHeight/2, paint);
        // stoneA sits at 8/20 of the height, just above jewelA at the centre.
        stoneA.draw(canvas, screenWidth/2, 8*screenHeight/20, paint);
        stoneB.draw(canvas, screenWidth/4, screenHeight/2, paint);
        stoneC.draw(canvas, 4*screenWidth/5, screenHeight/3, paint);
        
        // Clearing the flag sends the next drawItems call to the item branch; like stage one's
        // intro, this one never calls the superclass drawIntro.
        this.showingIntro = false;
    }

    @Override
    protected final void init() {
        boolean petUpgrade = ShopScreen.petOwned;
        
        boolean vehicleUpgrade = ShopScreen.vehicleOwned;
        
        // bootsOwned triples each barrel-icon TripleSprite argument from 200 to 600.
        if(ShopScreen.bootsOwned){
            goldAnim1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            goldAnim2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            goldAnim3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            goldAnim4 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
        }
        else{
            goldAnim1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            goldAnim2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            goldAnim3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            goldAnim4 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
        }
        
        // vehicleOwned doubles each of the eight jewel arguments from 500 to 1000.
        if(vehicleUpgrade){
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelG = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelH = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else{
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelG = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelH = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        
        // The stone bonus triples each stone's argument, 40 to 120.
        if(petUpgrade){
            stoneA = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneB = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneC = new SixSprite(GameAssets.getSparkFrame3(), 120);
        }
        else{
            stoneA = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneB = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneC = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        
        // load items to collection
        items.put("gold3_1", goldAnim1);
        // The fifteen keys are distinct. Here the gold3 prefix marks the barrel-icon
        // TripleSprites, while the ladder-top ones in stages three and four use gold4.
        items.put("gold3_2", goldAnim2);
        items.put("gold3_3", goldAnim3);
        items.put("gold3_4", goldAnim4);
        items.put("jewel1_1", jewelA);
        items.put("jewel1_2", jewelB);
        items.put("jewel1_3", jewelC);
        items.put("jewel1_4", jewelD);
        items.put("jewel1_5", jewelE);
        items.put("jewel1_6", jewelF);
        items.put("jewel1_7", jewelG);
        items.put("jewel1_8", jewelH);
        items.put("stone2_1", stoneA);
        items.put("stone2_2", stoneB);
        // A repeat init puts the same keys again, replacing these sprites rather than adding to
        // the map.
        items.put("stone2_3", stoneC);
    }
}
