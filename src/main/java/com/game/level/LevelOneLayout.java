/*
 * Builds one level from a fixed set of twenty sprites and draws them. setup picks each sprite's
 * constructor arguments from the ShopScreen ownership flags and from fresh random draws. It stores
 * each sprite in a field and also registers it in the inherited items collection under a string
 * key. endIntro reads the same fields and draws them at positions computed from screenWidth and
 * screenHeight. The fields are the only state the two methods share, so setup has to run before
 * endIntro; otherwise the first draw call dereferences a null field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Level layout: setup builds this level's sprites and registers them in items. endIntro then
 * draws each sprite at a position given as a fraction of the view size.
 */
public final class LevelOneLayout extends GoldMinerView {
    /**
     * Passes the view size straight to GoldMinerView. No sprite exists yet, because every sprite
     * field is assigned only in setup.
     */
    public LevelOneLayout(final int width, final int height) {
        super(width, height);
    }

    /**
     * Draws every sprite once at fixed fractions of screenWidth and screenHeight. On a Canvas, a
     * sprite drawn later paints over an earlier one where they overlap.
     */
    @Override
    protected final void endIntro(final Canvas canvas, final Paint paint) {
        // Each coordinate multiplies before it divides, so integer division truncates only once:
        // with screenWidth 1080, 1080 * 1 / 10 = 108. Written as 1 / 10 * 1080, the result would
        // be 0.
        animal.draw(canvas, this.screenWidth * 1 / 10, this.screenHeight / 3, paint);
        animalJ.draw(canvas, this.screenWidth * 2 / 10, this.screenHeight / 2, paint);
        animalG.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 2 / 3, paint);
        // The flag is assigned after this draw call rather than before it, so this call sees
        // whatever value animalG.mirrored held beforehand.
        animalG.mirrored = true;
        animalC.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 5 / 6, paint);
        animalC.mirrored = true;
        animalB.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 6 / 7, paint);
        gold1.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 33 / 100, paint);
        gold2.draw(canvas, this.screenWidth * 1 / 10, this.screenHeight * 32 / 100, paint);
        gold3.draw(canvas, this.screenWidth * 9 / 10, this.screenHeight * 75 / 100, paint);
        gold4.draw(canvas, this.screenWidth * 8 / 10, this.screenHeight * 72 / 100, paint);
        jewel.draw(canvas, this.screenWidth * 4 / 10, this.screenHeight * 55 / 100, paint);
        golds.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 58 / 100, paint);
        bag.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 54 / 100, paint);
        // crystal is the only sprite here placed in twentieths of the width and two-hundredths of
        // the height. With 1080 x 1920: x = 1080 * 17 / 20 = 918, and y = 1920 * 103 / 200 =
        // 197760 / 200 = 988, where the .8 is dropped.
        crystal.draw(canvas, this.screenWidth * 17 / 20, this.screenHeight * 103 / 200, paint);
        stone1.draw(canvas, this.screenWidth * 5 / 10, this.screenHeight * 54 / 100, paint);
        stone2.draw(canvas, this.screenWidth * 4 / 10, this.screenHeight * 98 / 100, paint);
        stone3.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 68 / 100, paint);
        stone4.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 87 / 100, paint);
        bomb.draw(canvas, this.screenWidth * 5 / 10, this.screenHeight * 67 / 100, paint);
        bomb2.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 79 / 100, paint);
        bomb3.draw(canvas, this.screenWidth / 10, this.screenHeight * 72 / 100, paint);
        // Cleared only after every sprite has been drawn. If any draw call above throws, the flag
        // keeps its earlier value.
        this.needsInit = false;
    }

    /**
     * Four ShopScreen flags each choose between two fixed argument sets for a group of sprites.
     * ropeOwned also chooses between two random ranges. animal, animalC, crystal, golds and the
     * three bombs are built the same way whatever is owned.
     */
    @Override
    protected final void setup() {
        // With bootsOwned, the four gold sprites get three times the argument (400, 300, 200, 100
        // become 1200, 900, 600, 300). animalG goes from 120 to 320, which is +200, not x3.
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
        // With vehicleOwned, jewel's argument doubles from 500 to 1000, while animalJ's grows by
        // the same 500, from 520 to 1020.
        if (com.game.config.ShopScreen.vehicleOwned) {
            this.jewel = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.animalJ = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 1020);
        } else {
            this.jewel = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.animalJ = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 520);
        }
        // nextInt(7) yields 0..6, so (n + 3) * 150 ranges over 450..1350 in steps of 150. bag and
        // animalB each use their own new Random, so their two draws are independent and usually
        // differ.
        if (com.game.config.ShopScreen.ropeOwned) {
            this.bag = new com.game.sprite.FlexSprite(com.rennolor.game.GameAssets.getBoxIcon(), (new java.util.Random().nextInt(7) + 3) * 150, 1);
            this.animalB = new com.game.sprite.WideSwingSprite(com.rennolor.game.GameAssets.getPipeFrames5()[0], (new java.util.Random().nextInt(7) + 3) * 150);
        } else {
            // Without the rope, bag draws (0..7 + 2) * 55 = 110..495 in steps of 55. animalB draws
            // (0..6 + 1) * 50 = 50..350 in steps of 50.
            this.bag = new com.game.sprite.FlexSprite(com.rennolor.game.GameAssets.getBoxIcon(), (new java.util.Random().nextInt(8) + 2) * 55, 1);
            this.animalB = new com.game.sprite.WideSwingSprite(com.rennolor.game.GameAssets.getPipeFrames5()[0], (new java.util.Random().nextInt(7) + 1) * 50);
        }
        // Unlike the other pipe frames, the index comes from nextFrameCounter1. It must be less than the
        // length of getPipeFrames1(), or the array access throws ArrayIndexOutOfBoundsException.
        this.animal = new com.game.sprite.BitmapSwingSprite(com.rennolor.game.GameAssets.getPipeFrames1()[com.rennolor.game.GameAssets.nextFrameCounter1()], 30);
        // animalC takes no shop flag: its frame index 0, 420 and 1 are the same on every run.
        this.animalC = new com.game.sprite.FixedSwingSprite(com.rennolor.game.GameAssets.getPipeFrames3()[0], 420, 1);
        this.crystal = new com.game.sprite.TimedSprite(com.rennolor.game.GameAssets.getMenuIcon());
        // With petOwned, each stone's argument is tripled (50, 40, 30, 20 become 150, 120, 90,
        // 60). stone1 and stone3 share getSparkFrame2, and stone2 and stone4 share getSparkFrame3.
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
        // These four sprites are built with arguments that depend on no flag and no random draw.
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
        // The key is spelled "cyrstal", so any lookup of the crystal sprite must use that exact
        // string.
        this.items.put("cyrstal", this.crystal);
        this.items.put("bomb", this.bomb);
        this.items.put("bomb2", this.bomb2);
        this.items.put("bomb3", this.bomb3);
    }

    /**
     * Each field holds one sprite from setup until endIntro draws it. The declared type fixes
     * which sprite class setup must construct for that slot.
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
