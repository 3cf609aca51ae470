/*
 * Creates the sprites for one scene and paints them in a fixed layout. init builds every sprite,
 * picking fixed or random worths from the ShopScreen ownership flags, and stores each under a
 * string key in the inherited items collection. drawIntro then draws each sprite once, at a
 * position given as a percentage of the inherited screenWidth and screenHeight, and clears
 * showingIntro. init must run before drawIntro, because drawIntro dereferences the sprite fields
 * and they stay null until init assigns them.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class JewelScene extends MiningScene
{
    /**
     * animalG, animalB, animalC and animal1 are swing sprites that step through four GameAssets
     * frames per draw and flip their facing at the screen edges; animalJ is a PendulumSprite.
     */
    private PendulumSprite animalJ;
    private ScaledSwingSprite animalG;
    private WideSwingSprite animalB;
    private FixedSwingSprite animalC;
    private BitmapSwingSprite animal1;
    /**
     * The bag, jewel, crystal and two stone kinds come five apiece, numbered 1 to 5 for the five
     * columns drawIntro places them in.
     */
    private FlexSprite bag1;
    private FlexSprite bag2;
    private FlexSprite bag3;
    private FlexSprite bag4;
    private FlexSprite bag5;
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private TimedSprite crystal1;
    private TimedSprite crystal2;
    private TimedSprite crystal3;
    private TimedSprite crystal4;
    private TimedSprite crystal5;
    /**
     * The three bomb sprites are each a different type and, unlike the five-sprite rows, sit at
     * separate fixed spots.
     */
    private PlainSprite bomb1;
    private MinimalSprite bomb2;
    private IndexedSprite bomb3;
    private FourSprite stone3Sprite1;
    private FourSprite stone3Sprite2;
    private FourSprite stone3Sprite3;
    private FourSprite stone3Sprite4;
    private FourSprite stone3Sprite5;
    private ThreeSprite stone4Sprite1;
    private ThreeSprite stone4Sprite2;
    private ThreeSprite stone4Sprite3;
    private ThreeSprite stone4Sprite4;
    private ThreeSprite stone4Sprite5;

    /**
     * Only forwards the screen size to MiningScene; every sprite field remains null until init
     * runs.
     */
    public JewelScene(int sw, int sh)
    {
        super(sw, sh);
    }

    /**
     * Positions are integer percentages of the screen, multiplied before dividing so the fraction
     * is not truncated: with screenWidth 1080, (1080*92)/100 gives 993, whereas 92/100 alone would
     * be 0 in int arithmetic.
     */
    @Override
    final protected void drawIntro(Canvas canvas, Paint paint)
    {
        animal1.draw(canvas,(screenWidth*92)/100,screenHeight/3,paint);
        animalJ.draw(canvas,(screenWidth*83)/100,screenHeight/2,paint);
        animalG.draw(canvas,(screenWidth*28)/100,(screenHeight*2)/3,paint);
        // mirrored is set after this draw, so it only affects animalG's next draw; that draw
        // rewrites mirrored only when cx reaches an edge, so the true value persists until then.
        // The same holds for animalC below.
        animalG.mirrored = true;
        animalC.draw(canvas,(screenWidth*41)/100,(screenHeight*5)/6,paint);
        animalC.mirrored = true;
        animalB.draw(canvas,(screenWidth*33)/100,(screenHeight*6)/7,paint);
        // Jewels form the bottom row at 96% of the height, in five columns 20% apart from 14% to
        // 94% of the width; the bag, crystal and stone rows reuse this spacing shifted right by
        // one to three points.
        jewel1.draw(canvas,(screenWidth*14)/100,(screenHeight*96)/100,paint);
        jewel2.draw(canvas,(screenWidth*34)/100,(screenHeight*96)/100,paint);
        jewel3.draw(canvas,(screenWidth*54)/100,(screenHeight*96)/100,paint);
        jewel4.draw(canvas,(screenWidth*74)/100,(screenHeight*96)/100,paint);
        jewel5.draw(canvas,(screenWidth*94)/100,(screenHeight*96)/100,paint);
        //box
        bag1.draw(canvas,(screenWidth*16)/100,(screenHeight*90)/100,paint);
        bag2.draw(canvas,(screenWidth*36)/100,(screenHeight*90)/100,paint);
        bag3.draw(canvas,(screenWidth*56)/100,(screenHeight*90)/100,paint);
        bag4.draw(canvas,(screenWidth*76)/100,(screenHeight*90)/100,paint);
        bag5.draw(canvas,(screenWidth*96)/100,(screenHeight*90)/100,paint);
        //crystal
        crystal1.draw(canvas,(screenWidth*17)/100,(screenHeight*80)/100,paint);
        crystal2.draw(canvas,(screenWidth*37)/100,(screenHeight*80)/100,paint);
        crystal3.draw(canvas,(screenWidth*57)/100,(screenHeight*80)/100,paint);
        crystal4.draw(canvas,(screenWidth*77)/100,(screenHeight*80)/100,paint);
        crystal5.draw(canvas,(screenWidth*97)/100,(screenHeight*80)/100,paint);
        // The stone4 row at 60% of the height is drawn before the stone3 row at 65%, so stone3
        // sprites paint over stone4 wherever the two overlap.
        stone4Sprite1.draw(canvas,(screenWidth*15)/100,(screenHeight*60)/100,paint);
        stone4Sprite2.draw(canvas,(screenWidth*35)/100,(screenHeight*60)/100,paint);
        stone4Sprite3.draw(canvas,(screenWidth*55)/100,(screenHeight*60)/100,paint);
        stone4Sprite4.draw(canvas,(screenWidth*75)/100,(screenHeight*60)/100,paint);
        stone4Sprite5.draw(canvas,(screenWidth*95)/100,(screenHeight*60)/100,paint);
        // Bombs do not follow the column grid: one sits at 16% of the width and 55% of the height,
        // and the other two share the 45% height.
        bomb1.draw(canvas,(screenWidth*16)/100,(screenHeight*55)/100,paint);
        bomb2.draw(canvas,(screenWidth*57)/100,(screenHeight*45)/100,paint);
        bomb3.draw(canvas,(screenWidth*85)/100,(screenHeight*45)/100,paint);
        //rock
        stone3Sprite1.draw(canvas,(screenWidth*15)/100,(screenHeight*65)/100,paint);
        stone3Sprite2.draw(canvas,(screenWidth*35)/100,(screenHeight*65)/100,paint);
        stone3Sprite3.draw(canvas,(screenWidth*55)/100,(screenHeight*65)/100,paint);
        stone3Sprite4.draw(canvas,(screenWidth*75)/100,(screenHeight*65)/100,paint);
        stone3Sprite5.draw(canvas,(screenWidth*95)/100,(screenHeight*65)/100,paint);
        // Cleared only after every sprite has been drawn once; the flag is inherited from
        // MiningScene.
        showingIntro = false;
    }

    /**
     * Each ShopScreen flag is read here, when the sprites are created, and picks one of two value
     * sets, so a later purchase changes nothing for existing sprites until init runs again and
     * replaces them.
     */
    @Override
    final protected void init()
    {
        // Without boostOwned, ScaledSwingSprite and Sprite both receive 120; with it, the
        // constructor checks the same flag again, hands Sprite 320*4/5 = 256 and stores 320
        // through setDuration.
        if (!ShopScreen.boostOwned)
        {
            animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        }
        else
        {
            animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }

        // vehicleOwned doubles every jewel from 500 to 1000 and raises animalJ from 520 to 1020.
        if (!ShopScreen.vehicleOwned)
        {
            jewel1=new SingleSprite(GameAssets.getMinecartIcon(),500);
            jewel2=new SingleSprite(GameAssets.getMinecartIcon(),500);
            jewel3=new SingleSprite(GameAssets.getMinecartIcon(),500);
            jewel4=new SingleSprite(GameAssets.getMinecartIcon(),500);
            jewel5=new SingleSprite(GameAssets.getMinecartIcon(),500);
            animalJ= new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        else
        {
            jewel1=new SingleSprite(GameAssets.getMinecartIcon(),1000);
            jewel2=new SingleSprite(GameAssets.getMinecartIcon(),1000);
            jewel3=new SingleSprite(GameAssets.getMinecartIcon(),1000);
            jewel4=new SingleSprite(GameAssets.getMinecartIcon(),1000);
            jewel5=new SingleSprite(GameAssets.getMinecartIcon(),1000);
            animalJ= new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        }
        // nextInt(8)+2 ranges over 2 to 9, so without the rope each bag is worth 110 to 495 in
        // steps of 55; with it, (3 to 9)*250 gives 750 to 2250. Each bag draws its own value, so
        // the five can differ.
        if (!ShopScreen.ropeOwned)
        {
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
            // animalB gets 50 to 350 in steps of 50 here; the owned branch gives 450 to 1350 in
            // steps of 150, and WideSwingSprite then passes Sprite four fifths of that, e.g. 1350
            // becomes 1080.
            animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);
        }
        else
        {
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 250, 1);
            animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);
        }
        // The bitmap chosen through nextFrameCounter1 goes only to the constructor;
        // BitmapSwingSprite's draw methods pick their own frames from getPipeFrames1 with a
        // private counter.
        animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
        // animalC's worth is 420 under every combination of flags.
        animalC = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        // Crystals take no worth argument, so no shop flag changes them.
        crystal1 = new TimedSprite(GameAssets.getMenuIcon());
        crystal2 = new TimedSprite(GameAssets.getMenuIcon());
        crystal3 = new TimedSprite(GameAssets.getMenuIcon());
        crystal4 = new TimedSprite(GameAssets.getMenuIcon());
        crystal5 = new TimedSprite(GameAssets.getMenuIcon());
        // The stone bonus triples the stone values: stone3 goes from 30 to 90 and stone4 from 20 to 60.
        if (!ShopScreen.petOwned)
        {
            // petOwned is the flag that selects the tripled stone values.
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame2(), 30);
            stone4Sprite1 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Sprite2 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Sprite3 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Sprite4 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
            stone4Sprite5 = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
        }
        else
        {
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame2(), 90);
            stone4Sprite1 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Sprite2 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Sprite3 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Sprite4 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
            stone4Sprite5 = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
        }
        // The bombs are built the same way whatever the shop flags are.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);

        // Lookups must use these exact strings, including jewel12 for jewel2 and the cyrstal keys
        // for the crystals.
        items.put("jewel1", jewel1);
        items.put("bag_1", bag1);
        items.put("jewel12", jewel2);
        items.put("bag_2", bag2);
        items.put("jewel3", jewel3);
        items.put("bag_3", bag3);
        items.put("jewel4", jewel4);
        items.put("bag_4", bag4);
        items.put("jewel5", jewel5);
        items.put("bag_5", bag5);
        items.put("animal1_1", animal1);
        items.put("animalJ1", animalJ);
        items.put("animalG1", animalG);
        items.put("animalC1", animalC);
        items.put("animalB1", animalB);
        items.put("stone3_1", stone3Sprite1);
        items.put("stone3_2", stone3Sprite2);
        items.put("stone3_3", stone3Sprite3);
        items.put("stone3_4", stone3Sprite4);
        items.put("stone3_5", stone3Sprite5);
        items.put("stone4_1", stone4Sprite1);
        items.put("stone4_2", stone4Sprite2);
        items.put("stone4_3", stone4Sprite3);
        items.put("stone4_4", stone4Sprite4);
        items.put("stone4_5", stone4Sprite5);
        items.put("cyrstal1", crystal1);
        items.put("cyrstal2", crystal2);
        items.put("cyrstal3", crystal3);
        items.put("cyrstal4", crystal4);
        items.put("cyrstal5", crystal5);
        items.put("bomb", bomb1);
        items.put("bomb2", bomb2);
        items.put("bomb3", bomb3);
    }
}
