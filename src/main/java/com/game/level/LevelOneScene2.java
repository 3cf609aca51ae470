/*
 * Builds one game scene whose 28 sprites (twelve DoubleSprite, six FlexSprite, six SingleSprite
 * and four swing-type sprites) are created in setup and drawn in endIntro. setup reads the static
 * ShopScreen flags bootsOwned, vehicleOwned and ropeOwned to choose the numeric argument each
 * sprite gets. It draws random amounts for the bags and animal4, and registers every sprite in the
 * inherited items collection under a string key. endIntro then draws each sprite at a position
 * given as a fraction of screenWidth and screenHeight, and clears needsInit. setup must have run
 * before endIntro, because every sprite field stays null until then.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelOneScene2 extends GoldMinerView {
    /**
     * Twelve sprites built from the same GameAssets.getLadderTop image with one shared numeric
     * argument; setup registers them under the keys gold4_1 through gold4_12, not gold1 through
     * gold12.
     */
    private DoubleSprite gold1;
    private DoubleSprite gold2;
    private DoubleSprite gold3;
    private DoubleSprite gold4;
    private DoubleSprite gold5;
    private DoubleSprite gold6;
    private DoubleSprite gold7;
    private DoubleSprite gold8;
    private DoubleSprite gold9;
    private DoubleSprite gold10;
    private DoubleSprite gold11;
    private DoubleSprite gold12;

    private FlexSprite bag1;
    private FlexSprite bag2;
    private FlexSprite bag3;
    private FlexSprite bag4;
    private FlexSprite bag5;
    private FlexSprite bag6;

    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private SingleSprite jewel6;

    /**
     * The four animals use four different sprite classes, and each numeric argument follows a
     * different shop flag: animal1 follows vehicleOwned, animal3 bootsOwned and animal4 ropeOwned,
     * while animal2 is fixed.
     */
    private PendulumSprite animal1;
    private FixedSwingSprite animal2;
    private ScaledSwingSprite animal3;
    private WideSwingSprite animal4;

    /**
     * Created on the first setup call and reused afterwards, so repeated setups draw from one
     * sequence rather than a fresh generator each time.
     */
    private Random random;

    private String sceneName = "Game12";

    public LevelOneScene2(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected final void setup() {
        // bootsOwned triples the argument for all twelve gold sprites (100 to 300) and raises
        // animal3 from 120 to 320. The flag is read only at this point, so a change after setup
        // has no effect on these sprites until setup runs again.
        if (ShopScreen.bootsOwned) {
            gold1 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold2 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold3 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold5 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold6 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold7 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold8 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold9 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold10 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold11 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            gold12 = new DoubleSprite(GameAssets.getLadderTop(), 300);
            animal3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        } else {
            gold1 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold2 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold3 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold5 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold6 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold7 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold8 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold9 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold10 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold11 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            gold12 = new DoubleSprite(GameAssets.getLadderTop(), 100);
            animal3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        }
        // vehicleOwned doubles the jewel argument (500 to 1000) and moves animal1 from 520 to
        // 1020, which keeps animal1 20 above the jewels in either case.
        if(ShopScreen.vehicleOwned) {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animal1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        // animal2 ignores every shop flag: it always gets 420 and the third argument 2.
        animal2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 2);
        // Without the null check, every setup would allocate a new Random; with it, one generator
        // serves the whole life of the scene object.
        if (random == null) random = new Random();
        // With ropeOwned each bag takes nextInt(8) + 4, a value from 4 to 11, times its own
        // multiplier, so bag1 gets 400 to 1100 and bag6 gets 840 to 2310. animal4 takes
        // (nextInt(10) + 5) * 200, giving 1000 to 2800; a roll of 3 gives (3 + 5) * 200 = 1600.
        if (ShopScreen.ropeOwned) {
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 100, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 120, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 110, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 120, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 140, 1);
            bag6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 4) * 210, 1);
            animal4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 5) * 200);
        } else {
            // Without ropeOwned the bags use small bases times 10: bag1 gets 10 to 60, bag2 10 to
            // 50, bag3 and bag6 10 to 100, bag4 10 to 200 and bag5 10 to 300. The + 1 keeps every
            // result at 10 or more, since nextInt(n) can return 0.
            bag1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(6) + 1) * 10, 1);
            bag2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(5) + 1) * 10, 1);
            bag3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 1) * 10, 1);
            bag4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(20) + 1) * 10, 1);
            bag5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(30) + 1) * 10, 1);
            bag6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 1) * 10, 1);
            // Here animal4 is (nextInt(10) + 1) * 50, from 50 to 500, so even the top roll stays
            // below the ropeOwned minimum of 1000.
            animal4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 50);
        }
        // endIntro draws through the fields, not through items, so renaming a key here changes
        // nothing that endIntro draws.
        items.put("gold4_1", gold1);
        items.put("gold4_2", gold2);
        items.put("gold4_3", gold3);
        items.put("gold4_4", gold4);
        items.put("gold4_5", gold5);
        items.put("gold4_6", gold6);
        items.put("gold4_7", gold7);
        items.put("gold4_8", gold8);
        items.put("gold4_9", gold9);
        items.put("gold4_10", gold10);
        items.put("gold4_11", gold11);
        items.put("gold4_12", gold12);
        items.put("jewel1", jewel1);
        items.put("jewel2", jewel2);
        items.put("jewel3", jewel3);
        items.put("jewel4", jewel4);
        items.put("jewel5", jewel5);
        items.put("jewel6", jewel6);
        items.put("bag1", bag1);
        items.put("bag2", bag2);
        items.put("bag3", bag3);
        items.put("bag4", bag4);
        items.put("bag5", bag5);
        items.put("bag6", bag6);
        items.put("animal1", animal1);
        items.put("animal2", animal2);
        items.put("animal3", animal3);
        items.put("animal4", animal4);
    }

    @Override
    protected final void endIntro(Canvas cv, Paint p) {
        // Each position is a whole-number fraction of the screen, multiplied before dividing so
        // that integer division truncates only once. On an 800 by 1280 screen, gold2 lands at 800
        // * 9 / 40 = 180 and 1280 * 10 / 20 = 640. The gold cluster sits on the left, around a
        // quarter of the width.
        gold1.draw(cv, screenWidth / 4, screenHeight * 9 / 20, p);
        gold2.draw(cv, screenWidth * 9 / 40, screenHeight * 10 / 20, p);
        gold3.draw(cv, screenWidth / 4, screenHeight * 10 / 20, p);
        gold4.draw(cv, screenWidth * 11 / 40, screenHeight * 10 / 20, p);
        gold5.draw(cv, screenWidth * 7 / 40, screenHeight * 11 / 20, p);
        gold6.draw(cv, screenWidth * 8 / 40, screenHeight * 11 / 20, p);
        gold7.draw(cv, screenWidth * 12 / 40, screenHeight * 11 / 20, p);
        gold8.draw(cv, screenWidth * 13 / 40, screenHeight * 11 / 20, p);
        gold9.draw(cv, screenWidth * 6 / 40, screenHeight * 12 / 20, p);
        gold10.draw(cv, screenWidth * 9 / 40, screenHeight * 12 / 20, p);
        gold11.draw(cv, screenWidth * 11 / 40, screenHeight * 12 / 20, p);
        gold12.draw(cv, screenWidth * 13 / 40, screenHeight * 12 / 20, p);
        // Bags and jewels form a matching cluster on the right, between 27/40 and 34/40 of the
        // width.
        bag1.draw(cv, screenWidth * 3 / 4, screenHeight * 9 / 20, p);
        bag2.draw(cv, screenWidth * 31 / 40, screenHeight * 10 / 20, p);
        bag3.draw(cv, screenWidth * 3 / 4, screenHeight * 10 / 20, p);
        bag4.draw(cv, screenWidth * 29 / 40, screenHeight * 10 / 20, p);
        bag5.draw(cv, screenWidth * 28 / 40, screenHeight * 11 / 20, p);
        bag6.draw(cv, screenWidth * 27 / 40, screenHeight * 11 / 20, p);
        jewel1.draw(cv, screenWidth * 33 / 40, screenHeight * 11 / 20, p);
        jewel2.draw(cv, screenWidth * 32 / 40, screenHeight * 11 / 20, p);
        jewel3.draw(cv, screenWidth * 34 / 40, screenHeight * 13 / 20, p);
        jewel4.draw(cv, screenWidth * 31 / 40, screenHeight * 13 / 20, p);
        jewel5.draw(cv, screenWidth * 29 / 40, screenHeight * 13 / 20, p);
        jewel6.draw(cv, screenWidth * 27 / 40, screenHeight * 13 / 20, p);
        // mirrored is set just before each draw of animal1 and animal3, so it holds on every
        // endIntro pass; this method never sets it for animal2 or animal4.
        animal1.mirrored = true;
        animal1.draw(cv, screenWidth / 2, screenHeight / 2, p);
        animal2.draw(cv, screenWidth * 3 / 4, screenHeight * 2 / 3, p);
        animal3.mirrored = true;
        animal3.draw(cv, screenWidth / 3, screenHeight * 3 / 4, p);
        // animal4 is drawn at the screen centre, the same point as animal1.
        animal4.draw(cv, screenWidth / 2, screenHeight / 2, p);
        // Cleared only after every sprite has been drawn.
        needsInit = false;
    }
}
