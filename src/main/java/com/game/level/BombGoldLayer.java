/*
 * Builds and lays out one mining scene made of eleven stone sprites, thirteen gold-nugget sprites
 * and six bomb sprites, each held in a field of this class. init creates every sprite, taking the
 * stone and nugget constructor values from ShopScreen purchase flags, and registers each sprite in
 * the inherited items collection under a string key. drawIntro then paints each sprite once at a
 * fixed fraction of the screen size and clears showingIntro. drawIntro reads the fields that init
 * assigns, so init has to run first, or the first draw call throws a NullPointerException.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SixSprite;

public final class BombGoldLayer extends MiningScene {
    /**
     * Stone sprites, all built from GameAssets.getSparkFrame3(). The numbering skips 5, and each
     * number is reused in the sprite's items key (stone1_N).
     */
    private SixSprite stone1;
    private SixSprite stone2;
    private SixSprite stone3;
    private SixSprite stone4;
    private SixSprite stone6;
    private SixSprite stone7;
    private SixSprite stone8;
    private SixSprite stone9;
    private SixSprite stone10;
    private SixSprite stone11;
    private SixSprite stone12;
    /**
     * Nugget sprites built from GameAssets.getBridgeIcon(); goldNuggetN is registered under the
     * key gold1_N.
     */
    private QuadSprite goldNugget1;
    private QuadSprite goldNugget2;
    private QuadSprite goldNugget3;
    private QuadSprite goldNugget4;
    private QuadSprite goldNugget5;
    private QuadSprite goldNugget6;
    private QuadSprite goldNugget7;
    private QuadSprite goldNugget8;
    private QuadSprite goldNugget9;
    private QuadSprite goldNugget10;
    private QuadSprite goldNugget11;
    private QuadSprite goldNugget12;
    private QuadSprite goldNugget13;
    /**
     * Bomb sprites built from GameAssets.getBagIcon() with a fixed constructor value of 1 that no
     * shop flag changes; bombN is registered under the key bombN.
     */
    private PlainSprite bomb1;
    private PlainSprite bomb2;
    private PlainSprite bomb3;
    private PlainSprite bomb4;
    private PlainSprite bomb5;
    private PlainSprite bomb6;
    
    /**
     * Only passes the screen size to MiningScene; no sprite exists until init runs.
     */
    public BombGoldLayer(final int screenWidth, final int screenHeight) {
        super(screenWidth, screenHeight);
    }
    
    /**
     * Each position is screenWidth * a / b in int arithmetic, multiplied first so the fraction is
     * truncated only once. On a 1080x1920 screen stone1 lands at 1080*8/9 = 960, 1920/2 = 960. The
     * order is stones, then bombs, then nuggets, so on the shared Canvas a nugget covers a bomb or
     * stone where they overlap.
     */
    @Override
    protected final void drawIntro(final Canvas canvas, final Paint paint) {
        this.stone1.draw(canvas, this.screenWidth * 8 / 9, this.screenHeight / 2, paint);
        this.stone2.draw(canvas, this.screenWidth * 7 / 9, this.screenHeight / 3, paint);
        this.stone3.draw(canvas, this.screenWidth * 6 / 9, this.screenHeight / 2, paint);
        this.stone4.draw(canvas, this.screenWidth * 5 / 9, this.screenHeight * 5 / 6, paint);
        this.stone6.draw(canvas, this.screenWidth * 4 / 9, this.screenHeight * 4 / 5, paint);
        this.stone7.draw(canvas, this.screenWidth * 3 / 9, this.screenHeight / 2, paint);
        this.stone8.draw(canvas, this.screenWidth * 2 / 9, this.screenHeight * 3 / 5, paint);
        // stone9 is the leftmost stone, at 1080*1/9 = 120 on a 1080-wide screen.
        this.stone9.draw(canvas, this.screenWidth * 1 / 9, this.screenHeight * 1 / 3, paint);
        this.stone10.draw(canvas, this.screenWidth * 5 / 8, this.screenHeight * 4 / 7, paint);
        this.stone11.draw(canvas, this.screenWidth * 3 / 8, this.screenHeight * 3 / 8, paint);
        this.stone12.draw(canvas, this.screenWidth * 4 / 8, this.screenHeight * 5 / 11, paint);
        this.bomb1.draw(canvas, this.screenWidth * 4 / 9, this.screenHeight / 3, paint);
        // Ninetieths give finer steps than ninths. Here 1080*57/90 = 684, and 1920*31/90 = 661.33,
        // truncated to 661.
        this.bomb2.draw(canvas, this.screenWidth * 57 / 90, this.screenHeight * 31 / 90, paint);
        this.bomb3.draw(canvas, this.screenWidth * 3 / 4, this.screenHeight * 2 / 3, paint);
        // bomb4 is the lowest bomb, at 1920*65/70 = 1782.86, truncated to 1782.
        this.bomb4.draw(canvas, this.screenWidth * 43 / 90, this.screenHeight * 65 / 70, paint);
        this.bomb5.draw(canvas, this.screenWidth * 3 / 9, this.screenHeight * 22 / 30, paint);
        this.bomb6.draw(canvas, this.screenWidth * 17 / 90, this.screenHeight / 3, paint);
        this.goldNugget1.draw(canvas, this.screenWidth * 8 / 9, this.screenHeight * 6 / 9, paint);
        this.goldNugget2.draw(canvas, this.screenWidth * 7 / 9, this.screenHeight * 5 / 9, paint);
        this.goldNugget3.draw(canvas, this.screenWidth * 6 / 9, this.screenHeight * 6 / 9, paint);
        this.goldNugget4.draw(canvas, this.screenWidth * 5 / 9, this.screenHeight * 8 / 9, paint);
        // goldNugget5 and goldNugget11 share x = 1080*85/90 = 1020, which is further right than
        // any other sprite in this scene.
        this.goldNugget5.draw(canvas, this.screenWidth * 85 / 90, this.screenHeight * 4 / 9, paint);
        this.goldNugget6.draw(canvas, this.screenWidth * 4 / 9, this.screenHeight * 5 / 9, paint);
        this.goldNugget7.draw(canvas, this.screenWidth * 2 / 9, this.screenHeight * 8 / 9, paint);
        this.goldNugget8.draw(canvas, this.screenWidth * 1 / 9, this.screenHeight * 5 / 9, paint);
        this.goldNugget9.draw(canvas, this.screenWidth * 2 / 9, this.screenHeight * 7 / 9, paint);
        this.goldNugget10.draw(canvas, this.screenWidth * 6 / 9, this.screenHeight * 7 / 9, paint);
        this.goldNugget11.draw(canvas, this.screenWidth * 85 / 90, this.screenHeight * 8 / 9, paint);
        this.goldNugget12.draw(canvas, this.screenWidth * 1 / 9, this.screenHeight * 8 / 9, paint);
        this.goldNugget13.draw(canvas, this.screenWidth * 5 / 9, this.screenHeight * 5 / 9, paint);
        // Set to false only after every sprite above has been drawn; drawIntro itself never reads
        // the flag.
        this.showingIntro = false;
    }
    
    /**
     * The ShopScreen flags are read only here, so a later purchase leaves the sprites already
     * built unchanged until init runs again.
     */
    @Override
    protected final void init() {
        // With bootsOwned each nugget gets 900 instead of 300, three times the base value, and all
        // thirteen get the same value in either branch.
        if (ShopScreen.bootsOwned) {
            this.goldNugget1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget3 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget4 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget5 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget6 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget7 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget8 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget9 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget10 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget11 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget12 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            this.goldNugget13 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
        }
        else {
            this.goldNugget1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget3 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget4 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget5 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget6 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget7 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget8 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget9 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget10 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget11 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget12 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            this.goldNugget13 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        }
        // With petOwned each stone gets 120 instead of 40, again a factor of three, and both
        // branches use the same getSparkFrame3 asset.
        if (ShopScreen.petOwned) {
            this.stone1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            this.stone12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        }
        else {
            this.stone1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            this.stone12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        // Bombs ignore every shop flag and always get 1.
        this.bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        this.bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        this.bomb3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        this.bomb4 = new PlainSprite(GameAssets.getBagIcon(), 1);
        this.bomb5 = new PlainSprite(GameAssets.getBagIcon(), 1);
        this.bomb6 = new PlainSprite(GameAssets.getBagIcon(), 1);
        // Each put runs after its field is assigned, so the stored value is the sprite just
        // created, not null or one left from an earlier init.
        this.items.put("bomb1", this.bomb1);
        this.items.put("bomb2", this.bomb2);
        this.items.put("bomb3", this.bomb3);
        this.items.put("bomb4", this.bomb4);
        this.items.put("bomb5", this.bomb5);
        this.items.put("bomb6", this.bomb6);
        // Nugget keys are the prefix gold1_ followed by the field number, 1 through 13.
        this.items.put("gold1_1", this.goldNugget1);
        this.items.put("gold1_2", this.goldNugget2);
        this.items.put("gold1_3", this.goldNugget3);
        this.items.put("gold1_4", this.goldNugget4);
        this.items.put("gold1_5", this.goldNugget5);
        this.items.put("gold1_6", this.goldNugget6);
        this.items.put("gold1_7", this.goldNugget7);
        this.items.put("gold1_8", this.goldNugget8);
        this.items.put("gold1_9", this.goldNugget9);
        this.items.put("gold1_10", this.goldNugget10);
        this.items.put("gold1_11", this.goldNugget11);
        this.items.put("gold1_12", this.goldNugget12);
        this.items.put("gold1_13", this.goldNugget13);
        // Stone keys copy the field numbers, so this scene never registers stone1_5.
        this.items.put("stone1_1", this.stone1);
        this.items.put("stone1_2", this.stone2);
        this.items.put("stone1_3", this.stone3);
        this.items.put("stone1_4", this.stone4);
        this.items.put("stone1_6", this.stone6);
        this.items.put("stone1_7", this.stone7);
        this.items.put("stone1_8", this.stone8);
        this.items.put("stone1_9", this.stone9);
        this.items.put("stone1_10", this.stone10);
        this.items.put("stone1_11", this.stone11);
        this.items.put("stone1_12", this.stone12);
    }
}
