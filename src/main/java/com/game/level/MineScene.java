/*
 * Builds a mining scene of stone pieces, bomb sprites and gold pieces on top of MiningScene. init
 * reads the static ShopScreen flags bootsOwned and petOwned to choose the second constructor
 * argument for the gold and stone groups. It creates each sprite and registers it in the inherited
 * items collection under a string key. drawIntro draws each one at a fraction of the inherited
 * screenWidth and screenHeight and clears showingIntro. drawIntro calls methods on fields that
 * only init assigns, so init must run first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.WideSprite;

public final class MineScene extends MiningScene {
    /**
     * All sprite fields are null until init runs. Each instance is also placed in items, so
     * assigning a new object to a field later leaves the item registered under that key unchanged.
     */
    private WideSprite goldPiece9;
    private SevenSprite stonePiece1;
    private SevenSprite stonePiece10;
    private SevenSprite stonePiece11;
    private SevenSprite stonePiece12;
    private SevenSprite stonePiece2;
    private SevenSprite stonePiece3;
    private SevenSprite stonePiece4;
    private SevenSprite stonePiece6;
    private SevenSprite stonePiece7;
    private SevenSprite stonePiece8;
    private SevenSprite stonePiece9;
    /**
     * The six bomb sprites always use getBagIcon with 1, whatever the shop state.
     */
    private PlainSprite bombSprite1;
    private PlainSprite bombSprite2;
    private PlainSprite bombSprite3;
    private PlainSprite bombSprite4;
    private PlainSprite bombSprite5;
    private PlainSprite bombSprite6;
    private WideSprite goldPiece1;
    private WideSprite goldPiece10;
    private WideSprite goldPiece11;
    private WideSprite goldPiece12;
    private WideSprite goldPiece13;
    private WideSprite goldPiece2;
    private WideSprite goldPiece3;
    private WideSprite goldPiece4;
    private WideSprite goldPiece5;
    private WideSprite goldPiece6;
    private WideSprite goldPiece7;
    private WideSprite goldPiece8;

    /**
     * Only stores the screen size through MiningScene; the sprites are created in init, not here.
     */
    public MineScene(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    /**
     * Positions are integer fractions computed multiply-first to avoid truncating to zero. On a
     * 1080x1920 screen, stonePiece1 is drawn at (1080*1)/9 = 120 and 1920/2 = 960.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        stonePiece1.draw(canvas, (screenWidth * 1) / 9, screenHeight / 2, paint);
        stonePiece2.draw(canvas, (screenWidth * 2) / 9, screenHeight / 3, paint);
        stonePiece3.draw(canvas, (screenWidth * 3) / 9, screenHeight / 2, paint);
        stonePiece4.draw(canvas, (screenWidth * 4) / 9, (screenHeight * 5) / 6, paint);
        stonePiece6.draw(canvas, (screenWidth * 5) / 9, (screenHeight * 4) / 5, paint);
        stonePiece7.draw(canvas, (screenWidth * 6) / 9, screenHeight / 2, paint);
        stonePiece8.draw(canvas, (screenWidth * 7) / 9, (screenHeight * 3) / 5, paint);
        // 8/9 of the width puts this piece near the right edge: 960 on a 1080-wide screen.
        stonePiece9.draw(canvas, (screenWidth * 8) / 9, (screenHeight * 1) / 3, paint);
        stonePiece10.draw(canvas, (screenWidth * 3) / 8, (screenHeight * 4) / 7, paint);
        stonePiece11.draw(canvas, (screenWidth * 5) / 8, (screenHeight * 3) / 8, paint);
        stonePiece12.draw(canvas, (screenWidth * 4) / 8, (screenHeight * 5) / 11, paint);
        // The bombs mix ninths with ninetieths and seventieths. On 1080x1920, bombSprite2 is drawn
        // at (1080*33)/90 = 396 and (1920*31)/90 = 661, since integer division drops the fraction.
        bombSprite1.draw(canvas, (screenWidth * 5) / 9, screenHeight / 3, paint);
        bombSprite2.draw(canvas, (screenWidth * 33) / 90, (screenHeight * 31) / 90, paint);
        bombSprite3.draw(canvas, screenWidth / 4, (screenHeight * 2) / 3, paint);
        // (screenHeight*65)/70 puts this bomb close to the bottom. On a 1920 height that is 1782.
        bombSprite4.draw(canvas, (screenWidth * 47) / 90, (screenHeight * 65) / 70, paint);
        bombSprite5.draw(canvas, (screenWidth * 6) / 9, (screenHeight * 22) / 30, paint);
        bombSprite6.draw(canvas, (screenWidth * 73) / 90, screenHeight / 3, paint);
        goldPiece1.draw(canvas, (screenWidth * 1) / 9, (screenHeight * 6) / 9, paint);
        goldPiece2.draw(canvas, (screenWidth * 2) / 9, (screenHeight * 5) / 9, paint);
        goldPiece3.draw(canvas, (screenWidth * 3) / 9, (screenHeight * 6) / 9, paint);
        goldPiece4.draw(canvas, (screenWidth * 4) / 9, (screenHeight * 8) / 9, paint);
        // 5/90 of the width puts this piece near the left edge: 60 on a 1080-wide screen.
        // goldPiece11 below uses the same x.
        goldPiece5.draw(canvas, (screenWidth * 5) / 90, (screenHeight * 4) / 9, paint);
        goldPiece6.draw(canvas, (screenWidth * 5) / 9, (screenHeight * 5) / 9, paint);
        goldPiece7.draw(canvas, (screenWidth * 7) / 9, (screenHeight * 8) / 9, paint);
        goldPiece8.draw(canvas, (screenWidth * 8) / 9, (screenHeight * 5) / 9, paint);
        goldPiece9.draw(canvas, (screenWidth * 7) / 9, (screenHeight * 7) / 9, paint);
        goldPiece10.draw(canvas, (screenWidth * 3) / 9, (screenHeight * 7) / 9, paint);
        goldPiece11.draw(canvas, (screenWidth * 5) / 90, (screenHeight * 8) / 9, paint);
        goldPiece12.draw(canvas, (screenWidth * 8) / 9, (screenHeight * 8) / 9, paint);
        goldPiece13.draw(canvas, (screenWidth * 4) / 9, (screenHeight * 5) / 9, paint);
        // Cleared after all sprites are drawn once, so showingIntro is false after one full pass.
        showingIntro = false;
    }

    /**
     * Creates new instances for every field on each call, so calling init again replaces all of
     * them. Shop flags are read only here, and changes made afterwards apply on the next call.
     */
    @Override
    protected final void init() {
        // bootsOwned gives all thirteen gold pieces 1200, or 400 without it. All of them use
        // getLadderIcon.
        if (ShopScreen.bootsOwned) {
            goldPiece1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece2 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece3 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece4 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece5 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece6 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece7 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece8 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece9 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece10 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece11 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece12 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            goldPiece13 = new WideSprite(GameAssets.getLadderIcon(), 1200);
        } else {
            goldPiece1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece2 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece3 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece4 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece5 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece6 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece7 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece8 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece9 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece10 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece11 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece12 = new WideSprite(GameAssets.getLadderIcon(), 400);
            goldPiece13 = new WideSprite(GameAssets.getLadderIcon(), 400);
        }
        // petOwned gives all eleven stone pieces 150, or 50 without it. AnimalScene uses 100 for
        // the same flag.
        if (ShopScreen.petOwned) {
            stonePiece1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece9 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece10 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece11 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stonePiece12 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
        } else {
            stonePiece1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stonePiece12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        }
        // The bombs take no shop flag into account, so their arguments are identical on every
        // init.
        bombSprite1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite2 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite3 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite4 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite5 = new PlainSprite(GameAssets.getBagIcon(), 1);
        bombSprite6 = new PlainSprite(GameAssets.getBagIcon(), 1);
        // Bombs, gold and stones are registered under distinct keys within this scene. The
        // "stone1_" keys match those AnimalScene uses for its stone pieces.
        items.put("bomb1", bombSprite1);
        items.put("bomb2", bombSprite2);
        items.put("bomb3", bombSprite3);
        items.put("bomb4", bombSprite4);
        items.put("bomb5", bombSprite5);
        items.put("bomb6", bombSprite6);
        items.put("gold1_1", goldPiece1);
        items.put("gold1_2", goldPiece2);
        items.put("gold1_3", goldPiece3);
        items.put("gold1_4", goldPiece4);
        items.put("gold1_5", goldPiece5);
        items.put("gold1_6", goldPiece6);
        items.put("gold1_7", goldPiece7);
        items.put("gold1_8", goldPiece8);
        items.put("gold1_9", goldPiece9);
        items.put("gold1_10", goldPiece10);
        items.put("gold1_11", goldPiece11);
        items.put("gold1_12", goldPiece12);
        items.put("gold1_13", goldPiece13);
        items.put("stone1_1", stonePiece1);
        items.put("stone1_2", stonePiece2);
        items.put("stone1_3", stonePiece3);
        items.put("stone1_4", stonePiece4);
        items.put("stone1_6", stonePiece6);
        items.put("stone1_7", stonePiece7);
        items.put("stone1_8", stonePiece8);
        items.put("stone1_9", stonePiece9);
        items.put("stone1_10", stonePiece10);
        items.put("stone1_11", stonePiece11);
        items.put("stone1_12", stonePiece12);
    }
}
