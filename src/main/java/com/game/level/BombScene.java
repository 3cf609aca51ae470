/*
 * Builds and first draws a level of nineteen sprites that does not read the ShopScreen flags. It
 * has twelve TimedSprites sharing the menu icon, three PlainSprites with the bag icon, two
 * MinimalSprites with the rope coil and two IndexedSprites with the pick icon. init creates them
 * all and stores each in the inherited items map. drawIntro, which needs init to have run, lays
 * them out in three rows and then hands over to the superclass drawIntro.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.TimedSprite;

public final class BombScene extends MiningScene {

    private PlainSprite bomb1;
    private MinimalSprite bomb2Part1;
    private MinimalSprite bomb2Part2;
    private PlainSprite bomb2;
    private IndexedSprite bomb3Part1;
    private IndexedSprite bomb3Part2;
    private PlainSprite bomb3;
    private TimedSprite jewel1;
    private TimedSprite jewel2;
    private TimedSprite jewel3;
    private TimedSprite jewel4;
    private TimedSprite jewel5;
    private TimedSprite jewel6;
    private TimedSprite jewel7;
    private TimedSprite jewel8;
    private TimedSprite jewel9;
    private TimedSprite jewel10;
    private TimedSprite jewel11;
    private TimedSprite jewel12;

    public BombScene(int width, int height) {
        super(width, height);
    }

    /**
     * Each jewel is a separate TimedSprite object even though all twelve share one icon, and each
     * gets its own key, jewel1_1 to jewel1_12.
     */
    @Override
    protected final void init() {
        jewel1 = new TimedSprite(GameAssets.getMenuIcon());
        jewel2 = new TimedSprite(GameAssets.getMenuIcon());
        jewel3 = new TimedSprite(GameAssets.getMenuIcon());
        jewel4 = new TimedSprite(GameAssets.getMenuIcon());
        jewel5 = new TimedSprite(GameAssets.getMenuIcon());
        jewel6 = new TimedSprite(GameAssets.getMenuIcon());
        jewel7 = new TimedSprite(GameAssets.getMenuIcon());
        jewel8 = new TimedSprite(GameAssets.getMenuIcon());
        jewel9 = new TimedSprite(GameAssets.getMenuIcon());
        jewel10 = new TimedSprite(GameAssets.getMenuIcon());
        jewel11 = new TimedSprite(GameAssets.getMenuIcon());
        jewel12 = new TimedSprite(GameAssets.getMenuIcon());

        // All three PlainSprites get 1 as second argument, and both IndexedSprites below get 0.
        bomb1 = new PlainSprite(GameAssets.getBagIcon(),1);
        bomb2 = new PlainSprite(GameAssets.getBagIcon(),1);
        bomb3 = new PlainSprite(GameAssets.getBagIcon(),1);

        bomb2Part1 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb2Part2 = new MinimalSprite(GameAssets.getRopeCoil());
        bomb3Part1 = new IndexedSprite(GameAssets.getPickIcon(),0);
        bomb3Part2 = new IndexedSprite(GameAssets.getPickIcon(),0);


        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
        items.put("bomb3", bomb3);
        items.put("bomb2_1", bomb2Part1);
        items.put("bomb2_2", bomb2Part2);
        items.put("bomb3_1", bomb3Part1);
        items.put("bomb3_2", bomb3Part2);

        items.put("jewel1_1", jewel1);
        items.put("jewel1_2", jewel2);
        items.put("jewel1_3", jewel3);
        items.put("jewel1_4", jewel4);
        items.put("jewel1_5", jewel5);
        items.put("jewel1_6", jewel6);
        items.put("jewel1_7", jewel7);
        items.put("jewel1_8", jewel8);
        items.put("jewel1_9", jewel9);
        items.put("jewel1_10", jewel10);
        items.put("jewel1_11", jewel11);
        items.put("jewel1_12", jewel12);
    }

    /**
     * Jewels alternate between two rows, at 50% and 90% of the height. Five sit at x = 30, 40, 51,
     * 61 and 70%, and seven at x = 15, 34, 43, 55, 65, 75 and 95%. Each percentage is applied as
     * size * p / 100, so a height of 1920 and 90 give 1728.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {

        jewel1.draw(canvas, screenWidth*30/100, screenHeight*50/100, paint);
        jewel2.draw(canvas, screenWidth*15/100, screenHeight*90/100, paint);
        jewel3.draw(canvas, screenWidth*95/100, screenHeight*90/100, paint);
        jewel4.draw(canvas, screenWidth*75/100, screenHeight*90/100, paint);
        jewel5.draw(canvas, screenWidth *70/100, screenHeight*50/100, paint);
        jewel6.draw(canvas, screenWidth*65/100, screenHeight*90/100, paint);
        jewel7.draw(canvas, screenWidth *61/100, screenHeight*50/100, paint);
        jewel8.draw(canvas, screenWidth*55/100, screenHeight*90/100, paint);
        jewel9.draw(canvas, screenWidth *51/100, screenHeight*50/100, paint);
        jewel10.draw(canvas, screenWidth*43/100, screenHeight*90/100, paint);
        jewel11.draw(canvas, screenWidth*40/100, screenHeight*50/100, paint);
        jewel12.draw(canvas, screenWidth*34/100, screenHeight*90/100, paint);


        // The seven bomb sprites share the 65% row, 10% apart from x = 20% to 80%. From left to
        // right they are bomb1, bomb2Part2, bomb3, bomb3Part2, bomb2, bomb3Part1 and bomb2Part1,
        // which is not the order of these calls.
        bomb3Part2.draw(canvas, screenWidth*50/100, screenHeight*65/100, paint);
        bomb2.draw(canvas, screenWidth*60/100, screenHeight*65/100, paint);
        bomb3Part1.draw(canvas, screenWidth*70/100, screenHeight*65/100, paint);
        bomb2Part1.draw(canvas, screenWidth*80/100, screenHeight*65/100, paint);

        bomb1.draw(canvas, screenWidth*20/100, screenHeight*65/100, paint);
        bomb2Part2.draw(canvas, screenWidth*30/100, screenHeight*65/100, paint);
        bomb3.draw(canvas, screenWidth*40/100, screenHeight*65/100, paint);

        // Called after all sprites are drawn; this method does not clear showingIntro itself.
        super.drawIntro(canvas, paint);
    }

}
