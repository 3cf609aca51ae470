/*
 * Builds a smaller level of thirteen sprites: four SingleSprite, two PendulumSprite, five
 * PlainSprite, one MinimalSprite and one IndexedSprite. setup chooses their arguments only from
 * vehicleOwned and registers each sprite in items under a numbered key. endIntro draws them all
 * from the fields it shares with setup, then clears needsInit. Because endIntro dereferences every
 * field, setup has to run first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Unlike the level-one layouts, no sprite here depends on bootsOwned, ropeOwned, petOwned or a
 * random draw.
 */
public final class LevelThreeLayout extends GoldMinerView {
    /**
     * Passes the size to GoldMinerView only. The sprite fields stay null until setup runs.
     */
    public LevelThreeLayout(final int width, final int height) {
        super(width, height);
    }

    /**
     * Draws in field order, jewels first and the two PendulumSprite last. A sprite drawn later
     * covers any earlier one it overlaps.
     */
    @Override
    protected final void endIntro(final Canvas canvas, final Paint paint) {
        // With screenWidth 1080 and screenHeight 1920: x = 1080 * 2 / 10 = 216, and y = 1920 * 70
        // / 100 = 1344.
        this.jewel1.draw(canvas, this.screenWidth * 2 / 10, this.screenHeight * 70 / 100, paint);
        this.jewel2.draw(canvas, this.screenWidth * 4 / 10, this.screenHeight * 75 / 100, paint);
        this.jewel3.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 80 / 100, paint);
        this.jewel4.draw(canvas, this.screenWidth * 8 / 10, this.screenHeight * 50 / 100, paint);
        this.bomb1First.draw(canvas, this.screenWidth * 3 / 10, this.screenHeight * 67 / 100, paint);
        this.bomb1Second.draw(canvas, this.screenWidth * 37 / 100, this.screenHeight * 50 / 100, paint);
        this.bomb1Third.draw(canvas, this.screenWidth * 5 / 10, this.screenHeight * 75 / 100, paint);
        this.bomb1Fourth.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 50 / 100, paint);
        this.bomb1Fifth.draw(canvas, this.screenWidth * 6 / 10, this.screenHeight * 70 / 100, paint);
        this.bomb2.draw(canvas, this.screenWidth * 7 / 10, this.screenHeight * 50 / 100, paint);
        // bomb3 and animalJFirst are drawn at the same point, 80/100 by 69/100. Because
        // animalJFirst comes later, it paints over bomb3 where they overlap.
        this.bomb3.draw(canvas, this.screenWidth * 80 / 100, this.screenHeight * 69 / 100, paint);
        this.animalJFirst.draw(canvas, this.screenWidth * 80 / 100, this.screenHeight * 69 / 100, paint);
        this.animalJSecond.draw(canvas, this.screenWidth * 20 / 100, this.screenHeight * 50 / 100, paint);
        // Assigned after animalJSecond's draw call, so that call sees the flag's earlier value.
        // animalJFirst's flag is never set here.
        this.animalJSecond.mirrored = true;
        // Cleared once all thirteen draw calls have returned.
        this.needsInit = false;
    }

    /**
     * All the shop-dependent choices are made in a single vehicleOwned branch. The bombs always
     * get the same arguments.
     */
    @Override
    protected final void setup() {
        // With vehicleOwned, all four jewels get 1000 instead of 500, and both PendulumSprite get
        // 1020 instead of 520.
        if (com.game.config.ShopScreen.vehicleOwned) {
            this.jewel1 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.jewel2 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.jewel3 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.jewel4 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 1000);
            this.animalJFirst = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 1020);
            this.animalJSecond = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 1020);
        } else {
            this.jewel1 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.jewel2 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.jewel3 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.jewel4 = new com.game.sprite.SingleSprite(com.rennolor.game.GameAssets.getMinecartIcon(), 500);
            this.animalJFirst = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 520);
            this.animalJSecond = new com.game.sprite.PendulumSprite(com.rennolor.game.GameAssets.getPipeFrames2()[0], 520);
        }
        // Five separate PlainSprite objects are built from the same icon and argument. Each drawn
        // position and each items key therefore refers to its own instance, not to one shared
        // object.
        this.bomb1First = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb1Second = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb1Third = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb1Fourth = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb1Fifth = new com.game.sprite.PlainSprite(com.rennolor.game.GameAssets.getBagIcon(), 1);
        this.bomb2 = new com.game.sprite.MinimalSprite(com.rennolor.game.GameAssets.getRopeCoil());
        this.bomb3 = new com.game.sprite.IndexedSprite(com.rennolor.game.GameAssets.getPickIcon(), 0);
        // Register each object under the key the level uses for it.
        this.items.put("jewel1", this.jewel1);
        this.items.put("jewel2", this.jewel2);
        this.items.put("jewel3", this.jewel3);
        this.items.put("jewel4", this.jewel4);
        this.items.put("bomb1_1", this.bomb1First);
        this.items.put("bomb1_2", this.bomb1Second);
        this.items.put("bomb1_3", this.bomb1Third);
        this.items.put("bomb1_4", this.bomb1Fourth);
        this.items.put("bomb1_5", this.bomb1Fifth);
        this.items.put("bomb2", this.bomb2);
        this.items.put("bomb3", this.bomb3);
        this.items.put("animalJ1", this.animalJFirst);
        this.items.put("animalJ2", this.animalJSecond);
    }

    /**
     * One field per drawn sprite, assigned in setup and read in endIntro. Duplicates of one type
     * are told apart by their First..Fifth or 1..4 suffixes.
     */
    private com.game.sprite.PendulumSprite animalJFirst;
    private com.game.sprite.PendulumSprite animalJSecond;
    private com.game.sprite.PlainSprite bomb1First;
    private com.game.sprite.PlainSprite bomb1Second;
    private com.game.sprite.PlainSprite bomb1Third;
    private com.game.sprite.PlainSprite bomb1Fourth;
    private com.game.sprite.PlainSprite bomb1Fifth;
    private com.game.sprite.MinimalSprite bomb2;
    private com.game.sprite.IndexedSprite bomb3;
    private com.game.sprite.SingleSprite jewel1;
    private com.game.sprite.SingleSprite jewel2;
    private com.game.sprite.SingleSprite jewel3;
    private com.game.sprite.SingleSprite jewel4;
}
