/*
 * Builds and places the sprites of a mine layout that mixes fixed and randomised contents. setup
 * creates seventeen sprites and chooses constructor numbers from the boots, vehicle, pet and rope
 * flags in ShopScreen. It draws the two bag numbers from a fresh Random and registers every sprite
 * in the inherited items collection under a distinct key. endIntro draws each sprite at a
 * percentage position of the screen and clears needsInit. setup has to run first, or endIntro
 * dereferences unassigned fields.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

public final class StoneLayoutThree extends GoldMinerView {
    /**
     * Only setup reads this, to pick the two bag numbers.
     */
    private Random random;
    private PendulumSprite animal;
    private FlexSprite bagOne;
    private FlexSprite bagTwo;
    private MinimalSprite bomb2;
    private IndexedSprite bomb3;
    private WideSprite gold1;
    private QuadSprite gold2;
    private HugeSprite goldsOne;
    private HugeSprite goldsTwo;
    private SingleSprite jewelOne;
    private SingleSprite jewelTwo;
    private SevenSprite stone1;
    private SixSprite stone2;
    private FourSprite stone3;
    private ThreeSprite stone4First;
    private ThreeSprite stone4Second;
    private ThreeSprite stone4Third;

    public StoneLayoutThree(int w, int h) {
        super(w, h);
    }


    @Override
    protected final void endIntro(Canvas canvas, Paint p) {
        // Positions are integer percentages of the screen size. On a 720 by 1280 screen,
        // stone4First sits at x = 12*720/100 = 86 (86.4 truncated) and y = 36*1280/100 = 460
        // (460.8 truncated).
        stone4First.draw(canvas, (12 * screenWidth) / 100, (36 * screenHeight) / 100, p);
        stone4Second.draw(canvas, (72 * screenWidth) / 100, (54 * screenHeight) / 100, p);
        stone4Third.draw(canvas, (34 * screenWidth) / 100, (75 * screenHeight) / 100, p);

        stone1.draw(canvas, (78 * screenWidth) / 100, (45 * screenHeight) / 100, p);
        stone2.draw(canvas, (56 * screenWidth) / 100, (90 * screenHeight) / 100, p);
        stone3.draw(canvas, (57 * screenWidth) / 100, (67 * screenHeight) / 100, p);

        goldsOne.draw(canvas, (45 * screenWidth) / 100, (86 * screenHeight) / 100, p);
        goldsTwo.draw(canvas, (66 * screenWidth) / 100, (58 * screenHeight) / 100, p);
        // jewelOne at 96% of the height is the lowest placement in this layout: 96*1280/100 = 1228
        // on a 1280-pixel screen.
        jewelOne.draw(canvas, (12 * screenWidth) / 100, (96 * screenHeight) / 100, p);
        jewelTwo.draw(canvas, (80 * screenWidth) / 100, (88 * screenHeight) / 100, p);
        bomb3.draw(canvas, (80 * screenWidth) / 100, (67 * screenHeight) / 100, p);
        bomb2.draw(canvas, (35 * screenWidth) / 100, (50 * screenHeight) / 100, p);
        animal.draw(canvas, (36 * screenWidth) / 100, (56 * screenHeight) / 100, p);
        bagOne.draw(canvas, (68 * screenWidth) / 100, (77 * screenHeight) / 100, p);
        bagTwo.draw(canvas, (65 * screenWidth) / 100, (45 * screenHeight) / 100, p);
        gold1.draw(canvas, (92 * screenWidth) / 100, (86 * screenHeight) / 100, p);
        gold2.draw(canvas, (12 * screenWidth) / 100, (45 * screenHeight) / 100, p);

        // Reached only when every draw above returns; a null field from a skipped setup throws
        // before this line and leaves the flag set.
        needsInit = false;
    }

    @Override
    protected final void setup() {
        // bootsOwned triples both gold numbers, 1200 against 400.
        if (ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 1200);
        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 400);
        }

        goldsOne = new HugeSprite(GameAssets.getLadderBottom());
        goldsTwo = new HugeSprite(GameAssets.getLadderBottom());

        // The vehicle flag sets the jewels and the PendulumSprite together, and animal always gets
        // 20 more than the jewels: 1020 against 1000, or 520 against 500.
        if (ShopScreen.vehicleOwned) {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            // Only the first element of the pipe frame array is used, so the array must hold at
            // least one frame or this throws ArrayIndexOutOfBoundsException.
            animal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animal = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);
        bomb2 = new MinimalSprite(GameAssets.getRopeCoil());

        // With petOwned, every stone number is exactly three times the plain one: 150/50, 120/40,
        // 90/30 and 60/20.
        if (ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }

        // A new default-seeded Random is created on each setup call, so the bag numbers change
        // from one setup to the next.
        random = new Random();

        // bag values are random multiples, larger when the rope is owned
        if (ShopScreen.ropeOwned) {
            // nextInt(10) gives 0 to 9. So bagOne is a multiple of 900 from 0 to 8100, bagTwo is a
            // multiple of 630 from 0 to 5670, and either can be 0.
            bagOne = new FlexSprite(GameAssets.getBoxIcon(), random.nextInt(10) * 3 * 300, 1);
            bagTwo = new FlexSprite(GameAssets.getBoxIcon(), random.nextInt(10) * 3 * 210, 1);
        } else {
            // nextInt(4) gives 0 to 3, so bagOne is 0, 200, 400 or 600 and bagTwo is 0, 50, 100 or
            // 150.
            bagOne = new FlexSprite(GameAssets.getBoxIcon(), random.nextInt(4) * 2 * 100, 1);
            bagTwo = new FlexSprite(GameAssets.getBoxIcon(), random.nextInt(4) * 1 * 50, 1);
        }

        // All seventeen keys are distinct; bomb3_1 holds the IndexedSprite built with 0 and
        // animalJ_1 holds the PendulumSprite.
        items.put("stone4_1", stone4First);
        items.put("stone4_2", stone4Second);
        items.put("stone4_3", stone4Third);

        items.put("stone1_1", stone1);
        items.put("stone2_1", stone2);
        items.put("stone3_1", stone3);

        items.put("jewel1_1", jewelOne);
        items.put("jewel1_2", jewelTwo);

        items.put("golds1", goldsOne);
        items.put("golds2", goldsTwo);

        items.put("bomb3_1", bomb3);
        items.put("bomb2_1", bomb2);
        items.put("animalJ_1", animal);
        items.put("bag1", bagOne);
        items.put("bag2", bagTwo);

        items.put("gold1_1", gold1);
        items.put("gold2_1", gold2);
    }
}
