/*
 * Builds and lays out a mining level of twenty sprites. init creates each sprite, picks its second
 * constructor argument from ShopScreen's static ownership flags, and puts every sprite into the
 * inherited items map under a fixed key. drawIntro then draws each sprite at a fixed fraction of
 * the screen size and hands off to the superclass intro. drawIntro reads the fields that init
 * assigns, so init has to run first or the draw calls hit null fields. The flags are read only
 * when init runs, so a later purchase changes nothing until init runs again.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.MinimalSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

/**
 * Scene mixing two bag-icon bombs, two MinimalSprite bombs, bridge and ladder sprites, three jewels
 * and four stone kinds.
 */
public final class StageFourScene extends MiningScene {

    // bombs
    private PlainSprite bombA;
    private PlainSprite bombB;
    private MinimalSprite bigBombA;
    private MinimalSprite bigBombB;
    
    // gold
    private QuadSprite goldBig;
    private TripleSprite goldMedA;
    private TripleSprite goldMedB;
    private HugeSprite goldPile1;
    private HugeSprite goldPile2;
    private HugeSprite goldPile3;
    private HugeSprite goldPile4;
    
    // jewels
    private SingleSprite jewelA;
    private SingleSprite jewelB;
    private SingleSprite jewelC;
    
    // stones
    private SevenSprite stoneA;
    private SevenSprite stoneB;
    private SixSprite stoneC;
    private FourSprite stoneD;
    private ThreeSprite stoneE;
    private ThreeSprite stoneF;

    /**
     * Constructor.
     * 
     * @param screenWidth  - screen width
     * @param screenHeight - screen height
     */
    public StageFourScene(int screenWidth, int screenHeight) {
        // Only passes the screen size up; no sprite exists until init runs.
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Sprites are drawn in this order, so where two overlap the later one covers the earlier.
        // The bombs come last and so sit above the gold and stones.
        goldBig.draw(canvas, 2*screenWidth/10, 5*screenHeight/10, paint);
        goldMedA.draw(canvas, 4*screenWidth/10, 7*screenHeight/10, paint);
        // Each position multiplies before it divides, which loses less to integer division. With
        // screenWidth 1080 and screenHeight 1920, goldMedB's x is 77760/100 = 777 and its y is
        // 15360/10 = 1536. Dividing first would give 1080/100 = 10 and then 720.
        goldMedB.draw(canvas, 72*screenWidth/100, 8*screenHeight/10, paint);
        jewelA.draw(canvas, screenWidth/10, 8*screenHeight/10, paint);
        jewelB.draw(canvas, 5*screenWidth/10, 9*screenHeight/10, paint);
        jewelC.draw(canvas, 6*screenWidth/10, 7*screenHeight/10, paint);
        stoneA.draw(canvas, 5*screenWidth/10, 4*screenHeight/10, paint);
        stoneB.draw(canvas, 3*screenWidth/10, 5*screenHeight/10, paint);
        stoneC.draw(canvas, 6*screenWidth/10, 9*screenHeight/10, paint);
        stoneD.draw(canvas, 4*screenWidth/10, 9*screenHeight/10, paint);
        stoneE.draw(canvas, 7*screenWidth/10, 5*screenHeight/10, paint);
        stoneF.draw(canvas, 9*screenWidth/10, 7*screenHeight/10, paint);
        goldPile1.draw(canvas, screenWidth/10, 4*screenHeight/10, paint);
        goldPile2.draw(canvas, 27*screenWidth/100, 67*screenHeight/100, paint);
        goldPile3.draw(canvas, 77*screenWidth/100, 49*screenHeight/100, paint);
        goldPile4.draw(canvas, 82*screenWidth/100, 57*screenHeight/100, paint);
        bombA.draw(canvas, 34*screenWidth/100, 64*screenHeight/100, paint);
        bigBombB.draw(canvas, 64*screenWidth/100, 75*screenHeight/100, paint);
        bigBombA.draw(canvas, 23*screenWidth/100, 89*screenHeight/100, paint);
        bombB.draw(canvas, 84*screenWidth/100, 44*screenHeight/100, paint);

        // The superclass intro runs after all twenty sprites are drawn, so whatever it paints
        // lands over them.
        super.drawIntro(canvas, paint);
    }

    @Override
    protected final void init() {
        // bootsOwned triples the gold-type arguments: 300 becomes 900 for the QuadSprite and 100
        // becomes 300 for each TripleSprite.
        if(ShopScreen.bootsOwned){
            goldBig = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            goldMedA = new TripleSprite(GameAssets.getLadderTop(), 300);
            goldMedB = new TripleSprite(GameAssets.getLadderTop(), 300);
        }
        else{
            goldBig = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            goldMedA = new TripleSprite(GameAssets.getLadderTop(), 100);
            goldMedB = new TripleSprite(GameAssets.getLadderTop(), 100);
        }
        
        // vehicleOwned doubles each jewel argument from 500 to 1000; all three jewels share the
        // minecart image.
        if(ShopScreen.vehicleOwned){
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }
        else{
            jewelA = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelB = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelC = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        
        // The stone bonus triples every stone's argument: 50 to 150, 40 to 120, 30 to 90 and 20 to 60. The
        // argument falls from SevenSprite down to ThreeSprite in both branches.
        if(ShopScreen.petOwned){
            // Same-class stones share one image: SevenSprite uses spark frame 2, SixSprite frame
            // 3, FourSprite frame 4 and ThreeSprite frame 5. The other scenes keep this pairing
            // too.
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneB = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneC = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stoneD = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stoneE = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stoneF = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        }
        else{
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneB = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneC = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stoneD = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stoneE = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stoneF = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }
        
        // Bombs and ladder-bottom sprites do not depend on shop flags. MinimalSprite and HugeSprite
        // take no second argument here.
        bombA = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombB = new PlainSprite(GameAssets.getBagIcon(), 1);
        bigBombA = new MinimalSprite(GameAssets.getRopeCoil());
        bigBombB = new MinimalSprite(GameAssets.getRopeCoil());
        goldPile1 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile2 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile3 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile4 = new HugeSprite(GameAssets.getLadderBottom());
        
        // load items to collection
        items.put("bomb1", bombA);
        // The keys here are distinct, so all twenty sprites stay in the map; reusing a key would
        // replace the earlier sprite. Across the scenes the key prefix follows the sprite class:
        // stone1 for SevenSprite, stone2 for SixSprite, stone3 for FourSprite, stone4 for
        // ThreeSprite, gold2 for QuadSprite, gold4 for ladder-top TripleSprite and jewel1 for
        // SingleSprite.
        items.put("bomb2", bombB);
        items.put("bomb2_1", bigBombA);
        items.put("bomb2_2", bigBombB);
        items.put("gold2_1", goldBig);
        items.put("gold4_1", goldMedA);
        items.put("gold4_2", goldMedB);
        items.put("jewel1_1", jewelA);
        items.put("jewel1_2", jewelB);
        items.put("jewel1_3", jewelC);
        items.put("stone1_1", stoneA);
        items.put("stone1_2", stoneB);
        items.put("stone2_1", stoneC);
        items.put("stone3_1", stoneD);
        items.put("stone4_1", stoneE);
        items.put("stone4_2", stoneF);
        items.put("golds1", goldPile1);
        items.put("golds2", goldPile2);
        items.put("golds3", goldPile3);
        // If init runs again, the same keys are put again, so the new sprites replace the old
        // entries rather than adding to them.
        items.put("golds4", goldPile4);
    }
}
