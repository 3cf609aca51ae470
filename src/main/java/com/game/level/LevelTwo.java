/*
 * Builds a stone-heavy mining level and shows each of its sprites once in an intro pass. It has
 * five animals, a bag, a jewel, a crystal, a bomb and twelve stones, nine of them small copies.
 * init sets values from the static ShopScreen boots, vehicle, rope and pet flags and draws random
 * values for the bag and big animal. It then registers all 21 sprites in the inherited items
 * collection. drawIntro places each sprite at a fixed fraction of the screen, then clears
 * showingIntro; init must run first, since drawIntro dereferences every field.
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
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelTwo extends MiningScene {
    private PlainSprite bomb;
    private PendulumSprite jumpingAnimal;

    private ScaledSwingSprite greenAnimal;
    private FixedSwingSprite cAnimal; // animal type C
    private WideSwingSprite bigAnimal; // animal Type B
    private BitmapSwingSprite animalSprite; // small bitmap swing sprite

    private FlexSprite bag;
    private SevenSprite stoneLarge; // large stone
    private SixSprite stoneMedium; // medium stone

    private FourSprite smallStoneA; // small stone A
    private FourSprite smallStoneB; // small stone b
    private FourSprite smallStoneC; // small stone c
    private FourSprite smallStoneD; // small stone d
    private FourSprite smallStoneE; // small stone e
    private FourSprite smallStoneF; // small stone f
    private FourSprite smallStoneG; // small stone g
    private FourSprite smallStoneH; // small stone h
    private FourSprite smallStoneI; // small stone i
    private ThreeSprite tinyStone; // tiny stone
    private SingleSprite jewel; // jewel sprite

    private TimedSprite crystal; // crystal

    /**
     * Only hands the screen size to MiningScene; drawIntro derives every position from the
     * inherited screenWidth and screenHeight.
     */
    public LevelTwo(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Positions multiply before dividing to keep integer precision; for a 720-pixel height,
        // screenHeight / 3 is 240 and screenHeight * 5 / 6 is 600.
        animalSprite.draw(canvas, screenWidth * 92 / 100, screenHeight / 3, paint);
        jumpingAnimal.draw(canvas, screenWidth * 83 / 100, screenHeight / 2, paint);
        greenAnimal.draw(canvas, screenWidth * 28 / 100, screenHeight * 2 / 3, paint);
        // The flag is set after the draw call, so that call runs with the previous value, and the
        // field stays true afterwards; cAnimal follows the same order.
        greenAnimal.mirrored = true;
        cAnimal.draw(canvas, screenWidth * 41 / 100, screenHeight * 5 / 6, paint);
        cAnimal.mirrored = true;
        bigAnimal.draw(canvas, screenWidth * 33 / 100, screenHeight * 6 / 7, paint);

        stoneLarge.draw(canvas, screenWidth * 30 / 100, screenHeight * 60 / 100, paint);
        jewel.draw(canvas, screenWidth * 60 / 100, screenHeight * 60 / 100, paint);
        bag.draw(canvas, screenWidth * 50 / 100, screenHeight * 60 / 100, paint);
        // The denominator 200 gives half-percent steps: 55/200 is 27.5% of the width, so 1080 * 55
        // / 200 = 297, and 60/200 is 30% of the height.
        crystal.draw(canvas, screenWidth * 55 / 200, screenHeight * 60 / 200, paint);
        stoneMedium.draw(canvas, screenWidth * 85 / 100, screenHeight * 98 / 100, paint); // medium stone
        tinyStone.draw(canvas, screenWidth * 85 / 100, screenHeight * 68 / 100, paint);

        bomb.draw(canvas, screenWidth * 23 / 100, screenHeight * 60 / 100, paint);

        smallStoneC.draw(canvas, screenWidth * 40 / 100, screenHeight * 50 / 100, paint); // nine small stones
        smallStoneD.draw(canvas, screenWidth * 50 / 100, screenHeight * 30 / 100, paint);
        smallStoneE.draw(canvas, screenWidth * 60 / 100, screenHeight * 30 / 100, paint);
        smallStoneF.draw(canvas, screenWidth * 70 / 100, screenHeight * 30 / 100, paint);
        smallStoneG.draw(canvas, screenWidth * 70 / 100, screenHeight * 60 / 100, paint);
        smallStoneH.draw(canvas, screenWidth * 70 / 100, screenHeight * 90 / 100, paint);
        smallStoneI.draw(canvas, screenWidth * 60 / 100, screenHeight * 90 / 100, paint);
        smallStoneA.draw(canvas, screenWidth * 50 / 100, screenHeight * 90 / 100, paint);
        smallStoneB.draw(canvas, screenWidth * 40 / 100, screenHeight * 70 / 100, paint);

        // Reached only after every draw above has returned.
        showingIntro = false;
    }

    @Override
    protected final void init() {
        // Boots change only greenAnimal here, from 120 to 320; this class builds no gold sprites.
        if (!ShopScreen.bootsOwned) {
            greenAnimal = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        } else {
            greenAnimal = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }

        // The vehicle doubles the jewel from 500 to 1000 and adds 500 to jumpingAnimal, from 520
        // to 1020.
        if (ShopScreen.vehicleOwned) {
            jewel = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jumpingAnimal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jumpingAnimal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        // Each expression builds its own Random, so the bag and bigAnimal values are drawn
        // independently. With rope both are (3..9) * 150; a draw of 0 gives the minimum 450 and a
        // draw of 6 the maximum 1350.
        if (ShopScreen.ropeOwned){
            bag = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(7) + 3) * 150, 1);
            bigAnimal = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);

        } else {
            // Without rope the bag is (nextInt(8) + 2) * 55, from 110 to 495, and bigAnimal is
            // (nextInt(7) + 1) * 50, from 50 to 350; a draw of 3 gives 4 * 50 = 200.
            bag = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(8) + 2) * 55, 1);
            bigAnimal = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);

        }

        // Only this animal takes its frame from GameAssets.nextFrameCounter1(); the others always use
        // frame 0.
        animalSprite = new BitmapSwingSprite( GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);

        cAnimal = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);

        crystal = new TimedSprite(GameAssets.getMenuIcon());

        // The pet triples each stone, turning 50, 40, 30 and 20 into 150, 120, 90 and 60. All nine
        // small stones share one value and the getSparkFrame2 image.
        if (!ShopScreen.petOwned) {
            stoneLarge = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneMedium = new SixSprite(GameAssets.getSparkFrame3(), 40);

            smallStoneC = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneD = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneE = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneF = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneG = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneH = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneI = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneA = new FourSprite(GameAssets.getSparkFrame2(), 30);
            smallStoneB = new FourSprite(GameAssets.getSparkFrame2(), 30);
            tinyStone = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
        } else {
            stoneLarge = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneMedium = new SixSprite(GameAssets.getSparkFrame3(), 120);

            smallStoneC = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneD = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneE = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneF = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneG = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneH = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneI = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneA = new FourSprite(GameAssets.getSparkFrame2(), 90);
            smallStoneB = new FourSprite(GameAssets.getSparkFrame2(), 90);
            tinyStone = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
        }

        // The bomb is built the same way whatever the shop flags hold.
        bomb = new PlainSprite(GameAssets.getBagIcon(), 1);

        // Every key in this method is distinct, so no registration replaces another; lookups
        // elsewhere must use the keys exactly as written.
        items.put("jewel1", jewel);
        items.put("bag_1", bag);
        items.put("animal1_1", animalSprite);
        items.put("animalJ1", jumpingAnimal);
        items.put("animalG1", greenAnimal);
        items.put("animalC1", cAnimal);
        items.put("animalB1", bigAnimal);

        items.put("stone1_1", stoneLarge);
        items.put("stone2_1", stoneMedium);
        // stone3_1 to stone3_9 follow the order C to I, then A and B, which is also the order
        // drawIntro draws them.
        items.put("stone3_1", smallStoneC);
        items.put("stone3_2", smallStoneD);
        items.put("stone3_3", smallStoneE);
        items.put("stone3_4", smallStoneF);
        items.put("stone3_5", smallStoneG);
        items.put("stone3_6", smallStoneH);
        items.put("stone3_7", smallStoneI);
        items.put("stone3_8", smallStoneA);
        items.put("stone3_9", smallStoneB);

        items.put("stone4_1", tinyStone);

        items.put("cyrstal", crystal);
        items.put("bomb", bomb);
    }
}
