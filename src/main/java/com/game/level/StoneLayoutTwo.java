/*
 * Builds and places a symmetric mine layout on top of GoldMinerView. setup creates sixteen
 * sprites, takes constructor numbers from the vehicle and pet flags in ShopScreen, and registers
 * each sprite in the inherited items collection under a distinct key. endIntro draws six stones in
 * a ring around goldsOne, on a grid of sixths across and sevenths down, with jewels between the
 * rows. It then adds a bomb and two animals at percentage positions, marks animalTwo as mirrored
 * and clears needsInit. setup must run before endIntro, since endIntro dereferences fields that
 * only setup assigns.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.HugeSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;

public final class StoneLayoutTwo extends GoldMinerView {

    private PendulumSprite animalOne;
    private PendulumSprite animalTwo;
    private IndexedSprite bomb3;
    private HugeSprite goldsOne;
    private SingleSprite jewelOne;
    private SingleSprite jewelTwo;
    private SingleSprite jewelThree;
    private SingleSprite jewelFour;
    private SingleSprite jewelFive;
    private SingleSprite jewelSix;
    private ThreeSprite stone4First;
    private ThreeSprite stone4Second;
    private ThreeSprite stone4Third;
    private ThreeSprite stone4Fourth;
    private ThreeSprite stone4Fifth;
    private ThreeSprite stone4Sixth;


    public StoneLayoutTwo(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint p) {
        // The stones form a hexagon around the point at 1/2 width and 4/7 height, where goldsOne
        // is drawn. On a 1080 by 1400 screen the ring spans x 180 to 900 and y 600 to 1000.
        stone4First.draw(canvas, (1 * screenWidth) / 6, (4 * screenHeight) / 7, p);
        stone4Second.draw(canvas, (2 * screenWidth) / 6, (3 * screenHeight) / 7, p);
        stone4Third.draw(canvas, (4 * screenWidth) / 6, (3 * screenHeight) / 7, p);
        stone4Fourth.draw(canvas, (5 * screenWidth) / 6, (4 * screenHeight) / 7, p);
        stone4Fifth.draw(canvas, (4 * screenWidth) / 6, (5 * screenHeight) / 7, p);
        stone4Sixth.draw(canvas, (2 * screenWidth) / 6, (5 * screenHeight) / 7, p);
        goldsOne.draw(canvas, screenWidth / 2, (4 * screenHeight) / 7, p);

        // The jewels sit in pairs just above and below the middle row, using 49ths and 21sts. On a
        // 1400-pixel height, 26/49 gives 742 and 13/21 gives 866, either side of the 800 row at
        // 4/7. The centre pair uses 24/49 = 685 and 14/21 = 933.
        jewelOne.draw(canvas, (2 * screenWidth) / 6, (26 * screenHeight) / 49, p);
        jewelTwo.draw(canvas, (2 * screenWidth) / 6, (13 * screenHeight) / 21, p);
        jewelThree.draw(canvas, screenWidth / 2, (24 * screenHeight) / 49, p);
        jewelFour.draw(canvas, screenWidth / 2, (14 * screenHeight) / 21, p);
        jewelFive.draw(canvas, (4 * screenWidth) / 6, (26 * screenHeight) / 49, p);
        jewelSix.draw(canvas, (4 * screenWidth) / 6, (13 * screenHeight) / 21, p);

        // bomb3 is at 5/12 of the width, between the 2/6 and 3/6 columns: 450 on a 1080-pixel
        // width.
        bomb3.draw(canvas, (5 * screenWidth) / 12, (55 * screenHeight) / 100, p);
        animalOne.draw(canvas, (36 * screenWidth) / 100, (40 * screenHeight) / 100, p);
        animalTwo.draw(canvas, (66 * screenWidth) / 100, (80 * screenHeight) / 100, p);
        // Set after animalTwo is drawn in this call, so this draw runs before the flag changes;
        // animalOne is never marked.
        animalTwo.mirrored = true;

        // Cleared only after all sixteen draws return.
        needsInit = false;
    }

    @Override
    protected final void setup() {
        boolean State = ShopScreen.bootsOwned;

        // goldsOne takes only an image, so no shop flag changes it.
        goldsOne = new HugeSprite(GameAssets.getLadderBottom());

        // The vehicle flag sets all six jewels and both PendulumSprites together: 1000 and 1020
        // when owned, 500 and 520 otherwise.
        if (ShopScreen.vehicleOwned) {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            // Both animals are built from the first element of the pipe frame array, which must
            // therefore hold at least one frame.
            animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        //Bomb Listing
        bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);

        // petOwned triples the number for all six stones, 60 against 20.
        if (ShopScreen.petOwned) {
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Fourth = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Fifth = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sixth = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Fourth = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Fifth = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sixth = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }

        // The sixteen keys are distinct and numbered per group, with the stone4 and jewel1 groups
        // each running from _1 to _6.
        items.put("stone4_1", stone4First);
        items.put("stone4_2", stone4Second);
        items.put("stone4_3", stone4Third);
        items.put("stone4_4", stone4Fourth);
        items.put("stone4_5", stone4Fifth);
        items.put("stone4_6", stone4Sixth);

        items.put("jewel1_1", jewelOne);
        items.put("jewel1_2", jewelTwo);
        items.put("jewel1_3", jewelThree);
        items.put("jewel1_4", jewelFour);
        items.put("jewel1_5", jewelFive);
        items.put("jewel1_6", jewelSix);

        items.put("golds1", goldsOne);
        items.put("bomb3_1", bomb3);
        items.put("animalJ_1", animalOne);
        items.put("animalJ_2", animalTwo);

    }
}
