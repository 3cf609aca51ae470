/*
 * Builds the collectible, animal and hazard sprites of a mining level and shows each of them once
 * in an intro pass. init sets each sprite's numeric constructor arguments from the static
 * ShopScreen boots, vehicle, rope and pet flags, with random draws for the bag and the big animal.
 * It then registers every sprite in the inherited items collection under a string key. drawIntro
 * places each sprite at a fixed fraction of the screen size and then clears showingIntro. init
 * must run before drawIntro, because drawIntro dereferences every field and would throw
 * NullPointerException on one still null.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelOne extends MiningScene {
    private BitmapSwingSprite animalSprite; // small bitmap swing sprite
    private PendulumSprite jumpingAnimal;


    private ScaledSwingSprite greenAnimal;
    private FixedSwingSprite cAnimal; // animal type C
    private WideSwingSprite bigAnimal; // animal Type B

    private FlexSprite bag;
    private SingleSprite jewel;
    private WideSprite goldNugget;
    private TripleSprite smallGold;
    private HugeSprite goldPile;
    private QuadSprite mediumGold;
    private DoubleSprite tinyGold;
    private SevenSprite stoneA;
    private SixSprite stoneB;
    private FourSprite smallStone;
    private ThreeSprite tinyStone;

    private PlainSprite bomb;
    private MinimalSprite timedBomb;
    private IndexedSprite spikeBomb;
    private TimedSprite crystal;

    /**
     * Only hands the screen size to MiningScene; every position in drawIntro is computed from the
     * inherited screenWidth and screenHeight.
     */
    public LevelOne(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        // Each position multiplies before it divides, so integer division loses less: for a
        // 1080-pixel width, 1080 * 92 / 100 = 993, whereas 1080 / 100 * 92 would give 920.
        animalSprite.draw(canvas, screenWidth * 92 / 100, screenHeight / 3, paint);
        jumpingAnimal.draw(canvas, screenWidth * 83 / 100, screenHeight / 2, paint);

        greenAnimal.draw(canvas, screenWidth * 28 / 100, screenHeight * 2 / 3, paint);
        // The flag is set after the draw call, so this call runs with whatever value mirrored
        // already held, and the field stays true afterwards; cAnimal follows the same order below.
        greenAnimal.mirrored = true;
        cAnimal.draw(canvas, screenWidth * 41 / 100, screenHeight * 5 / 6, paint);
        cAnimal.mirrored = true;
        bigAnimal.draw(canvas, screenWidth * 33 / 100, screenHeight * 6 / 7, paint);

        mediumGold.draw(canvas, screenWidth * 67 / 100, screenHeight * 33 / 100, paint);

        stoneA.draw(canvas, screenWidth * 89 / 100, screenHeight * 32 / 100, paint);

        smallGold.draw(canvas, screenWidth * 11 / 100, screenHeight * 75 / 100, paint);

        tinyGold.draw(canvas, screenWidth * 25 / 100, screenHeight * 72 / 100, paint);

        jewel.draw(canvas, screenWidth * 73 / 100, screenHeight * 51 / 100, paint);

        goldPile.draw(canvas, screenWidth * 31 / 100, screenHeight * 58 / 100, paint);

        bag.draw(canvas, screenWidth * 66 / 100, screenHeight * 63 / 100, paint);

        // A denominator of 200 gives half-percent steps: 130/200 is 65% of the width, so 1080 *
        // 130 / 200 = 702, and 103/200 is 51.5% of the height.
        crystal.draw(canvas, screenWidth * 130 / 200, screenHeight * 103 / 200, paint);

        goldNugget.draw(canvas, screenWidth * 51 / 100, screenHeight * 54 / 100, paint);

        stoneB.draw(canvas, screenWidth * 61 / 100, screenHeight * 98 / 100, paint);
        tinyStone.draw(canvas, screenWidth * 71 / 100, screenHeight * 68 / 100, paint);

        bomb.draw(canvas, screenWidth * 23 / 100, screenHeight * 87 / 100, paint);

        smallStone.draw(canvas, screenWidth * 50 / 100, screenHeight * 67 / 100, paint);

        timedBomb.draw(canvas, screenWidth * 33 / 100, screenHeight * 79 / 100, paint);
        spikeBomb.draw(canvas, screenWidth * 90 / 100, screenHeight * 72 / 100, paint);

        // Reached only after every draw above has returned; an exception in any of them leaves
        // showingIntro set.
        showingIntro = false;
    }

    @Override
    protected final void init() {
        // Without boots the gold values are 400, 300, 200 and 100 and greenAnimal gets 120. With
        // boots each gold value triples to 1200, 900, 600 and 300, while greenAnimal rises to 320.
        if (!ShopScreen.bootsOwned) {
            goldNugget = new WideSprite(GameAssets.getLadderIcon(), 400);

            mediumGold = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            smallGold = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            tinyGold = new DoubleSprite(GameAssets.getLadderTop(), 100);
            greenAnimal = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        } else {
            goldNugget = new WideSprite(GameAssets.getLadderIcon(), 1200);

            mediumGold = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            smallGold = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            tinyGold = new DoubleSprite(GameAssets.getLadderTop(), 300);
            greenAnimal = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        }

        // The vehicle doubles the jewel from 500 to 1000 and adds 500 to jumpingAnimal, taking it
        // from 520 to 1020.
        if (ShopScreen.vehicleOwned) {
            jewel = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jumpingAnimal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jumpingAnimal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        // Each expression builds its own Random, so the bag and bigAnimal draw independently. With
        // rope both use (nextInt(7) + 3) * 150, a multiple of 150 from 450 to 1350; a draw of 4
        // gives 7 * 150 = 1050.
        if (ShopScreen.ropeOwned) {
            bag = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(7) + 3) * 150, 1);
            bigAnimal = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 3) * 150);

        } else {
            // Without rope the bag gets (2..9) * 55, from 110 to 495, and bigAnimal gets (1..7) *
            // 50, from 50 to 350; a bag draw of 0 gives 2 * 55 = 110.
            bag = new FlexSprite(GameAssets.getBoxIcon(),
                    (new Random().nextInt(8) + 2) * 55, 1);
            bigAnimal = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (new Random().nextInt(7) + 1) * 50);

        }

        // The frame index comes from GameAssets.nextFrameCounter1(), while every other animal here always
        // takes frame 0.
        animalSprite = new BitmapSwingSprite(
                GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30
        );

        cAnimal = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        crystal = new TimedSprite(GameAssets.getMenuIcon());

        // The pet triples each stone value, so 50, 40, 30 and 20 become 150, 120, 90 and 60.
        if (!ShopScreen.petOwned) {
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneB = new SixSprite(GameAssets.getSparkFrame3(), 40);

            smallStone = new FourSprite(GameAssets.getSparkFrame2(), 30);
            tinyStone = new ThreeSprite(GameAssets.getSparkFrame3(), 20);
        } else {
            stoneA = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stoneB = new SixSprite(GameAssets.getSparkFrame3(), 120);

            smallStone = new FourSprite(GameAssets.getSparkFrame2(), 90);
            tinyStone = new ThreeSprite(GameAssets.getSparkFrame3(), 60);
        }

        // These sprites, like cAnimal and crystal above, are built the same way whatever the shop
        // flags hold.
        goldPile = new HugeSprite(GameAssets.getLadderBottom());
        bomb = new PlainSprite(GameAssets.getBagIcon(), 1);

        timedBomb = new MinimalSprite(GameAssets.getRopeCoil());

        spikeBomb = new IndexedSprite(GameAssets.getPickIcon(), 0);

        // Every key in this method is distinct, so no registration replaces another. Any lookup
        // elsewhere must use each key exactly as spelled here.
        items.put("gold1_1", goldNugget);
        items.put("gold2_1", mediumGold);
        items.put("gold3_1", smallGold);
        items.put("gold4_1", tinyGold);

        items.put("jewel1", jewel);
        items.put("bag_1", bag);
        items.put("animal1_1", animalSprite);
        items.put("animalJ1", jumpingAnimal);
        items.put("animalG1", greenAnimal);
        items.put("animalC1", cAnimal);
        items.put("animalB1", bigAnimal);
        items.put("stone1_1", stoneA);
        items.put("stone2_1", stoneB);
        items.put("stone3_1", smallStone);
        items.put("stone4_1", tinyStone);

        items.put("golds1", goldPile);
        items.put("cyrstal", crystal);
        items.put("bomb", bomb);

        items.put("bomb2", timedBomb);

        items.put("bomb3", spikeBomb);
    }
}
