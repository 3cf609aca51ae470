/*
 * Builds the same twenty sprites as LevelOneLayout, with a setup identical to that class's. It
 * draws them in a layout that is largely its horizontal reflection. setup fills the sprite fields
 * and registers each one in items under the same keys. endIntro then draws from those fields, so
 * setup must have run first. endIntro also clears needsInit once every draw has returned.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Most x fractions are LevelOneLayout's reflected across the centre (9/10 for 1/10, 3/10 for
 * 7/10), and every y fraction is the same. stone1 and bomb stay at 5/10, and crystal sits at 13/20
 * where the reflection of 17/20 would be 3/20.
 */
public final class LevelOneMirrorLayout extends GoldMinerView {
    /**
     * Only hands the size to GoldMinerView. The sprites are created later, in setup.
     */
    public LevelOneMirrorLayout(final int width, final int height) {
        super(width, height);
    }

    /**
     * Draws the twenty sprites once, in the same order as LevelOneLayout. Where two sprites
     * overlap, the one drawn later paints over the earlier one.
     */
    @Override
    protected final void endIntro(final Canvas canvas, final Paint paint) {
        // With screenWidth 1080, x = 1080 * 9 / 10 = 972, the reflection of LevelOneLayout's 108
        // (972 + 108 = 1080).
        animal.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight / 3, paint);
        animalJ.draw(canvas, this.screenWidth * 8 / 10, this.screenHeight / 2, paint);
        animalG.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 2 / 3, paint);
        // Set after the draw call, as in LevelOneLayout, so this call uses animalG's earlier
        // mirrored value. The same ordering applies to animalC below.
        animalG.mirrored = true;
        animalC.draw(canvas, this.screenWidth * 4 / 10, this.screenHeight * 5 / 6, paint);
        animalC.mirrored = true;
        animalB.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 6 / 7, paint);
        gold1.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 33 / 100, paint);
        gold2.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight * 32 / 100, paint);
        gold3.draw(canvas, this.screenWidth * 1 / 10, this.screenHeight * 75 / 100, paint);
        gold4.draw(canvas, this.screenWidth * 2 / 10, this.screenHeight * 72 / 100, paint);
        jewel.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 55 / 100, paint);
        golds.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 58 / 100, paint);
        bag.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 54 / 100, paint);
        // With 1080 x 1920, x = 1080 * 13 / 20 = 702, and y = 1920 * 103 / 200 = 988 after
        // truncation.
        crystal.draw(canvas, this.screenWidth * 13 / 20, this.screenHeight * 103 / 200, paint);
        stone1.draw(canvas, this.screenWidth * 5 / 10, this.screenHeight * 54 / 100, paint);
        stone2.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 98 / 100, paint);
        stone3.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 68 / 100, paint);
        stone4.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 87 / 100, paint);
        bomb.draw(canvas, this.screenWidth * 5 / 10, this.screenHeight * 67 / 100, paint);
        bomb2.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 79 / 100, paint);
        bomb3.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight * 72 / 100, paint);
        // Reached only if every draw call above returns normally.
        this.needsInit = false;
    }

    /**
     * Uses the same flags, arguments and random ranges as LevelOneLayout. A change to one class's
     * values has to be made in the other as well for the two layouts to stay matched.
     */
    @Override
    protected final void setup() {
        // bootsOwned triples the gold arguments (for example, 400 becomes 1200) and raises animalG
        // from 120 to 320.
        if (!com.game.config.ShopScreen.bootsOwned) {
            this.gold1 = new com.game.sprite.WideSprite(com.rennolor.game.GameAssets.getLadderIcon(), 400);
            this.gold2 = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 300);
            this.gold3 = new com.game.sprite.TripleSprite(com.rennolor.game.GameAssets.getBarrelIcon(), 200);
            this.gold4 = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 100);
            this.animalG = new com.game.sprite.ScaledSwingSprite(com.rennolor.game.GameAssets.getPipeFrames4()[0], 120);
        } else {
            this.gold1 = new com.game.sprite.WideSprite(com.rennolor.game.GameAssets.getLadderIcon(), 1200);
            this.gold2 = new com.game.sprite.QuadSprite(com.rennolor.game.GameAssets.getBridgeIcon(), 900);
            this.gold3 = new com.game.sprite.TripleSprite(com.rennolor.game.GameAssets.getBarrelIcon(), 600);
            this.gold4 = new com.game.sprite.DoubleSprite(com.rennolor.game.GameAssets.getLadderTop(), 300);
            this.animalG = new com.game.sprite.ScaledSwingSprite(com.rennolor.game.GameAssets.getPipeFrames4()[0], 320);
        }
        // vehicleOwned moves jewel from 500 to 1000 and animalJ from 520 to 1020.
        if (com.game.config.ShopScreen.vehicleOwned) {
            this.jewel = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.animalJ = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 1020);
        } else {
            this.jewel = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.animalJ = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 520);
        }
        // With the rope, both bag and animalB draw (0..6 + 3) * 150 = 450..1350 from separate
        // Random instances.
        if (com.game.config.ShopScreen.ropeOwned) {
            this.bag = new com.game.sprite.FlexSprite(com.rennolor.game.GameAssets.getBoxIcon(), (new java.util.Random().nextInt(7) + 3) * 150, 1);
            this.animalB = new com.game.sprite.WideSwingSprite(com.rennolor.game.GameAssets.getPipeFrames5()[0], (new java.util.Random().nextInt(7) + 3) * 150);
        } else {
            // Without the rope, bag draws (0..7 + 2) * 55 = 110..495, and animalB draws (0..6 + 1)
            // * 50 = 50..350.
            this.bag = new com.game.sprite.FlexSprite(com.rennolor.game.GameAssets.getBoxIcon(), (new java.util.Random().nextInt(8) + 2) * 55, 1);
            this.animalB = new com.game.sprite.WideSwingSprite(com.rennolor.game.GameAssets.getPipeFrames5()[0], (new java.util.Random().nextInt(7) + 1) * 50);
        }
        // nextFrameCounter1 must return an index inside getPipeFrames1(), or an
        // ArrayIndexOutOfBoundsException is thrown.
        this.animal = new com.game.sprite.BitmapSwingSprite(com.rennolor.game.GameAssets.getPipeFrames1()[com.rennolor.game.GameAssets.nextFrameCounter1()], 30);
        // animalC and crystal have no shop-dependent arguments.
        this.animalC = new com.game.sprite.FixedSwingSprite(com.rennolor.game.GameAssets.getPipeFrames3()[0], 420, 1);
        this.crystal = new com.game.sprite.TimedSprite(com.rennolor.game.GameAssets.getMenuIcon());
        // petOwned triples each stone's argument, for example stone1 goes from 50 to 150.
        if (!com.game.config.ShopScreen.petOwned) {
            this.stone1 = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 50);
            this.stone2 = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 40);
            this.stone3 = new com.game.sprite.FourSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 30);
            this.stone4 = new com.game.sprite.ThreeSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 20);
        } else {
            this.stone1 = new com.game.sprite.SevenSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 150);
            this.stone2 = new com.game.sprite.SixSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 120);
            this.stone3 = new com.game.sprite.FourSprite(com.rennolor.game.GameAssets.getSparkFrame2(), 90);
            this.stone4 = new com.game.sprite.ThreeSprite(com.rennolor.game.GameAssets.getSparkFrame3(), 60);
        }
        // The remaining four sprites take fixed arguments.
        this.golds = new com.game.sprite.HugeSprite(com.rennolor.game.GameAssets.getLadderBottom());
        this.bomb = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb2 = new com.game.sprite.MinimalSprite(com.rennolor.game.GameAssets.getRopeCoil());
        this.bomb3 = new com.game.sprite.IndexedSprite(com.rennolor.game.GameAssets.getPickIcon(), 0);
        // Register each object under the key the level uses for it.
        this.items.put("gold1_1", this.gold1);
        this.items.put("gold2_1", this.gold2);
        this.items.put("gold3_1", this.gold3);
        this.items.put("gold4_1", this.gold4);
        this.items.put("jewel1", this.jewel);
        this.items.put("bag_1", this.bag);
        this.items.put("animal1_1", this.animal);
        this.items.put("animalJ1", this.animalJ);
        this.items.put("animalG1", this.animalG);
        this.items.put("animalC1", this.animalC);
        this.items.put("animalB1", this.animalB);
        this.items.put("stone1_1", this.stone1);
        this.items.put("stone2_1", this.stone2);
        this.items.put("stone3_1", this.stone3);
        this.items.put("stone4_1", this.stone4);
        this.items.put("golds1", this.golds);
        // "cyrstal" is the key as it stands, the same one LevelOneLayout uses.
        this.items.put("cyrstal", this.crystal);
        this.items.put("bomb", this.bomb);
        this.items.put("bomb2", this.bomb2);
        this.items.put("bomb3", this.bomb3);
    }

    /**
     * The sprite fields are filled by setup and read by endIntro. Their types match
     * LevelOneLayout's field for field.
     */
    private com.game.sprite.BitmapSwingSprite animal;
    private com.game.sprite.WideSwingSprite animalB;
    private com.game.sprite.FixedSwingSprite animalC;
    private com.game.sprite.ScaledSwingSprite animalG;
    private com.game.sprite.PendulumSprite animalJ;
    private com.game.sprite.FlexSprite bag;
    private com.game.sprite.PlainSprite bomb;
    private com.game.sprite.MinimalSprite bomb2;
    private com.game.sprite.IndexedSprite bomb3;
    private com.game.sprite.TimedSprite crystal;
    private com.game.sprite.WideSprite gold1;
    private com.game.sprite.QuadSprite gold2;
    private com.game.sprite.TripleSprite gold3;
    private com.game.sprite.DoubleSprite gold4;
    private com.game.sprite.HugeSprite golds;
    private com.game.sprite.SingleSprite jewel;
    private com.game.sprite.SevenSprite stone1;
    private com.game.sprite.SixSprite stone2;
    private com.game.sprite.FourSprite stone3;
    private com.game.sprite.ThreeSprite stone4;
}
