/*
 * Builds a fixed set of 30 sprites whose numeric constructor arguments depend on shop purchases,
 * stores each in the inherited items collection under its own string key, and paints them at
 * positions scaled to the screen. setup must run before endIntro, because the sprite fields are
 * assigned only in setup and endIntro would otherwise dereference null fields. Three ShopScreen
 * flags are read once in setup, and each one picks the second argument for one group of sprites,
 * so changing a flag later has no effect until setup runs again. endIntro draws every sprite once
 * and then clears needsInit.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;

public final class StoneLevelLayer extends GoldMinerView {
    /**
     * Six grab sprites, registered as animalG_1 to animalG_6; all six get the same
     * bootsOwned-dependent argument, so none differs from another.
     */
    private ScaledSwingSprite animalGrabSprite1;
    private ScaledSwingSprite animalGrabSprite2;
    private ScaledSwingSprite animalGrabSprite3;
    private ScaledSwingSprite animalGrabSprite4;
    private ScaledSwingSprite animalGrabSprite5;
    private ScaledSwingSprite animalGrabSprite6;
    /**
     * Six jump sprites, registered as animalJ_1 to animalJ_6, sized together by vehicleOwned.
     */
    private PendulumSprite animalJumpSprite1;
    private PendulumSprite animalJumpSprite2;
    private PendulumSprite animalJumpSprite3;
    private PendulumSprite animalJumpSprite4;
    private PendulumSprite animalJumpSprite5;
    private PendulumSprite animalJumpSprite6;
    /**
     * Nine sprites registered as stone4_1 to stone4_9; they share petOwned with the stone2 group
     * below.
     */
    private ThreeSprite stone4Sprite1;
    private ThreeSprite stone4Sprite2;
    private ThreeSprite stone4Sprite3;
    private ThreeSprite stone4Sprite4;
    private ThreeSprite stone4Sprite5;
    private ThreeSprite stone4Sprite6;
    private ThreeSprite stone4Sprite7;
    private ThreeSprite stone4Sprite8;
    private ThreeSprite stone4Sprite9;
    private SixSprite stone2Sprite1;
    private SixSprite stone2Sprite2;
    private SixSprite stone2Sprite3;
    private SixSprite stone2Sprite4;
    private SixSprite stone2Sprite5;
    private SixSprite stone2Sprite6;
    private SixSprite stone2Sprite7;
    private SixSprite stone2Sprite8;
    private SixSprite stone2Sprite9;

    /**
     * Only forwards the size to GoldMinerView; no sprite exists until setup runs.
     */
    public StoneLevelLayer(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void setup() {
        // bootsOwned picks 320 or 120 for every grab sprite, a factor of three between the two
        // cases.
        if (ShopScreen.bootsOwned) {
            // Each line indexes getPipeFrames4()[0] again, so an empty frame array throws
            // ArrayIndexOutOfBoundsException here before any grab sprite is assigned.
            animalGrabSprite1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalGrabSprite2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalGrabSprite3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalGrabSprite4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalGrabSprite5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
            animalGrabSprite6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
        } else {
            animalGrabSprite1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalGrabSprite2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalGrabSprite3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalGrabSprite4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalGrabSprite5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
            animalGrabSprite6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
        }
        // vehicleOwned picks 1020 or 520, which is 500 more rather than a multiple like the other
        // groups.
        if (ShopScreen.vehicleOwned) {
            this.animalJumpSprite1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            this.animalJumpSprite2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            this.animalJumpSprite3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            this.animalJumpSprite4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            this.animalJumpSprite5 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            this.animalJumpSprite6 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            this.animalJumpSprite1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            this.animalJumpSprite2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            this.animalJumpSprite3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            this.animalJumpSprite4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            this.animalJumpSprite5 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            this.animalJumpSprite6 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        // One flag drives two groups: stone2 gets 120 or 40 and stone4 gets 60 or 20, both a
        // factor of three.
        if (ShopScreen.petOwned) {
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Sprite9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone4Sprite1 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite2 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite3 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite5 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite6 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite7 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite8 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
            stone4Sprite9 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        } else {
            stone2Sprite1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Sprite9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone4Sprite1 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite2 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite3 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite5 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite6 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite7 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite8 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
            stone4Sprite9 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        }
        // All 30 keys are distinct, so every sprite gets its own entry; jump sprites use the
        // prefix animalJ and grab sprites animalG, and renaming a key changes what is stored under
        // that name.
        items.put("stone4_1", stone4Sprite1);
        items.put("stone4_2", stone4Sprite2);
        items.put("stone4_3", stone4Sprite3);
        items.put("stone4_4", stone4Sprite4);
        items.put("stone4_5", stone4Sprite5);
        items.put("stone4_6", stone4Sprite6);
        items.put("stone4_7", stone4Sprite7);
        items.put("stone4_8", stone4Sprite8);
        items.put("stone4_9", stone4Sprite9);
        items.put("stone2_1", stone2Sprite1);
        items.put("stone2_2", stone2Sprite2);
        items.put("stone2_3", stone2Sprite3);
        items.put("stone2_4", stone2Sprite4);
        items.put("stone2_5", stone2Sprite5);
        items.put("stone2_6", stone2Sprite6);
        items.put("stone2_7", stone2Sprite7);
        items.put("stone2_8", stone2Sprite8);
        items.put("stone2_9", stone2Sprite9);
        items.put("animalJ_1", this.animalJumpSprite1);
        items.put("animalJ_2", this.animalJumpSprite2);
        items.put("animalJ_3", this.animalJumpSprite3);
        items.put("animalJ_4", this.animalJumpSprite4);
        items.put("animalJ_5", this.animalJumpSprite5);
        items.put("animalJ_6", this.animalJumpSprite6);
        items.put("animalG_1", animalGrabSprite1);
        items.put("animalG_2", animalGrabSprite2);
        items.put("animalG_3", animalGrabSprite3);
        items.put("animalG_4", animalGrabSprite4);
        items.put("animalG_5", animalGrabSprite5);
        items.put("animalG_6", animalGrabSprite6);
    }

    @Override
    protected final void endIntro(Canvas canvas, Paint paint) {
        // Coordinates multiply before dividing so integer truncation happens only once: with
        // screenWidth 1080, 1080 * 15 / 100 = 162, while dividing first would give 10 * 15 = 150.
        // This row steps 10% right and 1% down per sprite, from (15%, 70%) to (95%, 78%); with
        // screenHeight 1920 that is y 1344 to 1497.
        stone4Sprite1.draw(canvas, screenWidth * 15 / 100, screenHeight * 70 / 100, paint);
        stone4Sprite2.draw(canvas, screenWidth * 25 / 100, screenHeight * 71 / 100, paint);
        stone4Sprite3.draw(canvas, screenWidth * 35 / 100, screenHeight * 72 / 100, paint);
        stone4Sprite4.draw(canvas, screenWidth * 45 / 100, screenHeight * 73 / 100, paint);
        stone4Sprite5.draw(canvas, screenWidth * 55 / 100, screenHeight * 74 / 100, paint);
        stone4Sprite6.draw(canvas, screenWidth * 65 / 100, screenHeight * 75 / 100, paint);
        stone4Sprite7.draw(canvas, screenWidth * 75 / 100, screenHeight * 76 / 100, paint);
        stone4Sprite8.draw(canvas, screenWidth * 85 / 100, screenHeight * 77 / 100, paint);
        stone4Sprite9.draw(canvas, screenWidth * 95 / 100, screenHeight * 78 / 100, paint);
        // Second diagonal row, 5% left of the stone4 row and higher up, from (10%, 50%) to (90%,
        // 58%).
        stone2Sprite1.draw(canvas, screenWidth * 10 / 100, screenHeight * 50 / 100, paint);
        stone2Sprite2.draw(canvas, screenWidth * 20 / 100, screenHeight * 51 / 100, paint);
        stone2Sprite3.draw(canvas, screenWidth * 30 / 100, screenHeight * 52 / 100, paint);
        stone2Sprite4.draw(canvas, screenWidth * 40 / 100, screenHeight * 53 / 100, paint);
        stone2Sprite5.draw(canvas, screenWidth * 50 / 100, screenHeight * 54 / 100, paint);
        stone2Sprite6.draw(canvas, screenWidth * 60 / 100, screenHeight * 55 / 100, paint);
        stone2Sprite7.draw(canvas, screenWidth * 70 / 100, screenHeight * 56 / 100, paint);
        stone2Sprite8.draw(canvas, screenWidth * 80 / 100, screenHeight * 57 / 100, paint);
        stone2Sprite9.draw(canvas, screenWidth * 90 / 100, screenHeight * 58 / 100, paint);
        // Middle row at 60% to 65% height mixes jump sprites 1, 2, 3 and 5 with grab sprites 4 and
        // 6, so each group is split across this row and the bottom one.
        animalJumpSprite1.draw(canvas, screenWidth * 36 / 100, screenHeight * 60 / 100, paint);
        // Set after the draw call, so it does not affect the frame just drawn and only applies
        // from this sprite's next draw onward; the same holds for jump sprites 3 and 5 and grab
        // sprites 1 and 3 below.
        animalJumpSprite1.mirrored = true;
        animalJumpSprite2.draw(canvas, screenWidth * 38 / 100, screenHeight * 61 / 100, paint);
        animalJumpSprite3.draw(canvas, screenWidth * 46 / 100, screenHeight * 62 / 100, paint);
        animalJumpSprite3.mirrored = true;
        animalGrabSprite4.draw(canvas, screenWidth * 56 / 100, screenHeight * 63 / 100, paint);
        animalJumpSprite5.draw(canvas, screenWidth * 66 / 100, screenHeight * 64 / 100, paint);
        animalJumpSprite5.mirrored = true;
        animalGrabSprite6.draw(canvas, screenWidth * 76 / 100, screenHeight * 65 / 100, paint);
        // Bottom row at 81% to 86% height holds grab sprites 1, 2, 3 and 5 with jump sprites 4 and
        // 6, 10% apart from 40% to 90% width.
        animalGrabSprite1.draw(canvas, screenWidth * 40 / 100, screenHeight * 81 / 100, paint);
        animalGrabSprite1.mirrored = true;
        animalGrabSprite2.draw(canvas, screenWidth * 50 / 100, screenHeight * 82 / 100, paint);
        animalGrabSprite3.draw(canvas, screenWidth * 60 / 100, screenHeight * 83 / 100, paint);
        animalGrabSprite3.mirrored = true;
        animalJumpSprite4.draw(canvas, screenWidth * 70 / 100, screenHeight * 84 / 100, paint);
        // Unlike the other mirrored assignments, this one comes before its draw, so grab sprite 5
        // is already mirrored on this call.
        animalGrabSprite5.mirrored = true;
        animalGrabSprite5.draw(canvas, screenWidth * 80 / 100, screenHeight * 85 / 100, paint);
        animalJumpSprite6.draw(canvas, screenWidth * 90 / 100, screenHeight * 86 / 100, paint);
        // Cleared only after all 30 draws, so an exception from any draw above leaves needsInit
        // unchanged.
        needsInit = false;
    }
}
