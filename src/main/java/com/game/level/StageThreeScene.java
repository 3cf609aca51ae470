/*
 * Sets up a mining level of sixteen sprites: seven jewels, three medium gold sprites and one large
 * one, two bag-icon bombs and three stones. init picks each sprite's second constructor argument
 * from ShopScreen's boots, vehicle and pet flags and puts all sixteen into the inherited items
 * map. drawIntro then lays them out in clusters and hands off to the superclass intro. Several
 * intro positions are offset from a cluster centre by one scaled image width or height, so the
 * spacing follows image size and ScreenScale as well as screen size. drawIntro reads the fields
 * init assigns, so init must run first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.TripleSprite;

public final class StageThreeScene extends MiningScene {

    // jewels
    private SingleSprite jewelA;
    private SingleSprite jewelB;
    private SingleSprite jewelC;
    private SingleSprite jewelD;
    private SingleSprite jewelE;
    private SingleSprite jewelF;
    private SingleSprite jewelG;
    
    // gold
    private TripleSprite goldMedA;
    private TripleSprite goldMedB;
    private TripleSprite goldMedC;
    private QuadSprite goldBig;
    
    // bombs
    private PlainSprite bombA;
    private PlainSprite bombB;
    
    // stones
    private SevenSprite stoneA;
    private SevenSprite stoneB;
    private SevenSprite stoneC;

    /**
     * Constructor.
     * 
     * @param screenWidth  - screen width
     * @param screenHeight - screen height
     */
    public StageThreeScene(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // The right cluster is centred at three quarters of the width and half the height. Each
        // neighbour sits one spark-frame-2 width or height away, scaled by ScreenScale. Example:
        // with screenWidth 800 and a scaled width of 60, stoneB's x is 600 + 60 = 660 and jewelA's
        // x is 540.
        stoneA.draw(canvas, 3*screenWidth/4, screenHeight/2, paint);
        stoneB.draw(canvas, 3*screenWidth/4 + GameAssets.getSparkFrame2().getWidth()*ScreenScale.scaleX, screenHeight/2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
        jewelA.draw(canvas, 3*screenWidth/4 - GameAssets.getSparkFrame2().getWidth()*ScreenScale.scaleX, screenHeight/2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
        stoneC.draw(canvas, 3*screenWidth/4, screenHeight/2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
        // jewelB is two scaled heights below the centre, so this column reads stoneA, stoneC,
        // jewelB from top to bottom, since canvas y grows downward.
        jewelB.draw(canvas, 3*screenWidth/4, screenHeight/2 + 2*GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);

        // The left cluster takes its spacing from the bag-icon size instead. jewelD is at the
        // centre, jewelC one width to the right, bombA one width to the left and jewelE one height
        // below.
        jewelD.draw(canvas, screenWidth/4, screenHeight/2, paint);
        jewelC.draw(canvas, screenWidth/4 + GameAssets.getBagIcon().getWidth()*ScreenScale.scaleX, screenHeight/2, paint);
        bombA.draw(canvas, screenWidth/4 - GameAssets.getBagIcon().getWidth()*ScreenScale.scaleX, screenHeight/2, paint);
        jewelE.draw(canvas, screenWidth/4, screenHeight/2 + GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY, paint);

        // The medium gold sprites flank the large one at one bag-icon width on each side, at two
        // thirds of the height.
        goldBig.draw(canvas, screenWidth/2, 2*screenHeight/3, paint);
        goldMedA.draw(canvas, screenWidth/2 - GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, 2*screenHeight/3, paint);
        goldMedB.draw(canvas, screenWidth/2 + GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, 2*screenHeight/3, paint);

        // The last four sit at plain screen fractions. 21*screenWidth/80 multiplies first, so with
        // screenWidth 800 it gives 16800/80 = 210.
        bombB.draw(canvas, 21*screenWidth/80, 9*screenHeight/10, paint);
        jewelF.draw(canvas, screenWidth/8, 3*screenHeight/5, paint);
        jewelG.draw(canvas, screenWidth/2, 19*screenHeight/20, paint);
        goldMedC.draw(canvas, 7*screenWidth/8, 3*screenHeight/5, paint);

        // The superclass intro runs after every sprite here is drawn, so whatever it paints lands
        // over them.
        super.drawIntro(canvas, paint);
    }

    @Override
    protected final void init() {
        boolean petUpgrade = ShopScreen.petOwned;
        
        boolean vehicleUpgrade = ShopScreen.vehicleOwned;
        
        // bootsOwned triples the gold arguments: 300 becomes 900 for the QuadSprite and 100
        // becomes 300 for each TripleSprite.
        if(ShopScreen.bootsOwned){
            goldBig = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            goldMedA = new TripleSprite(GameAssets.getLadderTop(), 300);
            goldMedB = new TripleSprite(GameAssets.getLadderTop(), 300);
            goldMedC = new TripleSprite(GameAssets.getLadderTop(), 300);
        }
        else{
            goldBig = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            goldMedA = new TripleSprite(GameAssets.getLadderTop(), 100);
            goldMedB = new TripleSprite(GameAssets.getLadderTop(), 100);
            goldMedC = new TripleSprite(GameAssets.getLadderTop(), 100);
        }
        
        // vehicleOwned doubles each of the seven jewel arguments from 500 to 1000.
        if(vehicleUpgrade){
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelG = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else{
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelD = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelE = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelF = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelG = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        
        // The stone bonus triples each stone's argument, 50 to 150.
        if(petUpgrade){
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneB = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneC = new SevenSprite(GameAssets.getSparkFrame2(), 150);
        }
        else{
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneB = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneC = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        }
        
        // Both bag-icon sprites get 1 whatever the shop flags are.
        bombA = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombB = new PlainSprite(GameAssets.getBagIcon(), 1);
        
        // load items to collection
        items.put("bomb1", bombA);
        // The sixteen keys are distinct, so no entry replaces another within one init call.
        items.put("bomb2", bombB);
        items.put("gold2_1", goldBig);
        items.put("gold4_1", goldMedA);
        items.put("gold4_2", goldMedB);
        items.put("gold4_3", goldMedC);
        items.put("jewel1_1", jewelA);
        items.put("jewel1_2", jewelB);
        items.put("jewel1_3", jewelC);
        items.put("jewel1_4", jewelD);
        items.put("jewel1_5", jewelE);
        items.put("jewel1_6", jewelF);
        items.put("jewel1_7", jewelG);
        items.put("stone1_1", stoneA);
        items.put("stone1_2", stoneB);
        // A second init call reuses these keys, so it replaces the sprites instead of adding new
        // ones.
        items.put("stone1_3", stoneC);
    }
}
