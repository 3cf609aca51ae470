/*
 * Builds and places the sprites of one mine layout on top of GoldMinerView. setup creates
 * seventeen sprites and registers each one under its own string key in the inherited items
 * collection. It picks the number passed to thirteen of those constructors from the boots, vehicle
 * and pet flags in ShopScreen. endIntro then draws every sprite at a fixed spot given as a
 * percentage of the screen size, and clears needsInit. setup must run before endIntro, because
 * endIntro dereferences fields that only setup assigns.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

public final class StoneLayoutOne extends GoldMinerView {
    /**
     * All sprite fields stay null until setup assigns them, and endIntro only reads them.
     */
    private PlainSprite bomb1Item;
    private MinimalSprite bomb2Item;
    private TripleSprite gold3First;
    private TripleSprite gold3Second;
    private TripleSprite gold3Third;
    private HugeSprite goldsOne;
    private HugeSprite goldsTwo;
    private SingleSprite jewelOne;
    private SingleSprite jewelTwo;
    private SingleSprite jewelThree;
    private FourSprite stone3First;
    private FourSprite stone3Second;
    private ThreeSprite stone4First;
    private ThreeSprite stone4Second;
    private ThreeSprite stone4Third;
    private ThreeSprite stone4Fourth;
    private ThreeSprite stone4Fifth;


    /**
     * Only forwards the width and height to GoldMinerView, so every sprite field is still null
     * after construction.
     */
    public StoneLayoutOne(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint p) {
        // Each coordinate is an integer percentage of the screen size, multiplied before dividing
        // so the fraction is not truncated to zero first. With screenWidth 1080 and screenHeight
        // 1920 this sprite lands at x = 10*1080/100 = 108 and y = 63*1920/100 = 1209, with 1209.6
        // truncated.
        stone4First.draw(canvas, (10 * screenWidth) / 100, (63 * screenHeight) / 100, p);
        stone4Second.draw(canvas, (21 * screenWidth) / 100, (52 * screenHeight) / 100, p);
        stone4Third.draw(canvas, (31 * screenWidth) / 100, (48 * screenHeight) / 100, p);
        stone4Fourth.draw(canvas, (43 * screenWidth) / 100, (66 * screenHeight) / 100, p);
        stone4Fifth.draw(canvas, (51 * screenWidth) / 100, (48 * screenHeight) / 100, p);

        stone3First.draw(canvas, (62 * screenWidth) / 100, (73 * screenHeight) / 100, p);
        stone3Second.draw(canvas, (73 * screenWidth) / 100, (83 * screenHeight) / 100, p);

        // The gold3 sprites are built from the barrel icon in setup, and all three sit in the
        // right part of the screen, from 70% to 90% across.
        gold3First.draw(canvas, (80 * screenWidth) / 100, (60 * screenHeight) / 100, p);
        gold3Second.draw(canvas, (70 * screenWidth) / 100, (65 * screenHeight) / 100, p);
        gold3Third.draw(canvas, (90 * screenWidth) / 100, (70 * screenHeight) / 100, p);

        goldsOne.draw(canvas, (26 * screenWidth) / 100, (70 * screenHeight) / 100, p);
        goldsTwo.draw(canvas, (40 * screenWidth) / 100, (80 * screenHeight) / 100, p);

        jewelOne.draw(canvas, (50 * screenWidth) / 100, (89 * screenHeight) / 100, p);
        jewelTwo.draw(canvas, (10 * screenWidth) / 100, (65 * screenHeight) / 100, p);
        jewelThree.draw(canvas, (20 * screenWidth) / 100, (73 * screenHeight) / 100, p);

        // Both bombs are built with fixed arguments in setup, so their spot and construction are
        // the same whatever the shop flags hold.
        bomb1Item.draw(canvas, (36 * screenWidth) / 100, (65 * screenHeight) / 100, p);
        bomb2Item.draw(canvas, (75 * screenWidth) / 100, (70 * screenHeight) / 100, p);

        // Reached only after all seventeen draws return; if setup was skipped, the first draw
        // throws on a null field and the flag stays set.
        needsInit = false;
    }

    @Override
    protected final void setup() {
        // Each shop flag chooses between two constructor numbers. The owned case is three times
        // the plain one for the gold3 and stone sprites (600 vs 200, 60 vs 20, 90 vs 30) and
        // double for the jewels (1000 vs 500).
        if (ShopScreen.bootsOwned) {
            gold3First = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold3Third = new TripleSprite(GameAssets.getBarrelIcon(), 600);
        } else {
            gold3First = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Second = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold3Third = new TripleSprite(GameAssets.getBarrelIcon(), 200);
        }

        // Both golds sprites share the ladder-bottom image and take no number, so no shop flag
        // affects them.
        goldsOne = new HugeSprite(GameAssets.getLadderBottom());
        goldsTwo = new HugeSprite(GameAssets.getLadderBottom());

        if (ShopScreen.vehicleOwned) {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        //Bomb Listing
        bomb1Item = new PlainSprite(GameAssets.getBagIcon(), 1);
        bomb2Item = new MinimalSprite(GameAssets.getRopeCoil());

        // petOwned sets the five stone4 ThreeSprites (60 or 20) and the two stone3 FourSprites (90
        // or 30) together.
        if (ShopScreen.petOwned) {
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Fourth = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Fifth = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone3First = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone3Second = new FourSprite(GameAssets.getSparkFrame4(), 90);

        } else {
            stone4First = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Second = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Third = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Fourth = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Fifth = new ThreeSprite(GameAssets.getSparkFrame5(), 20);

            stone3First = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone3Second = new FourSprite(GameAssets.getSparkFrame4(), 30);
        }

        // The seventeen keys are all distinct. The stone4 and stone3 names follow the fields, not
        // the sprite classes: stone4 keys hold ThreeSprite objects and stone3 keys hold FourSprite
        // objects.
        items.put("stone4_1", stone4First);
        items.put("stone4_2", stone4Second);
        items.put("stone4_3", stone4Third);
        items.put("stone4_4", stone4Fourth);
        items.put("stone4_5", stone4Fifth);
        items.put("stone3_1", stone3First);
        items.put("stone3_2", stone3Second);

        items.put("gold3_1", gold3First);
        items.put("gold3_2", gold3Second);
        items.put("gold3_3", gold3Third);

        items.put("jewel1_1", jewelOne);
        items.put("jewel1_2", jewelTwo);
        items.put("jewel1_3", jewelThree);

        items.put("golds1", goldsOne);
        items.put("golds2", goldsTwo);
        items.put("bomb1", bomb1Item);
        items.put("bomb2_1", bomb2Item);
    }
}
