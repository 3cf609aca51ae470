/*
 * Builds and paints a fixed pattern of 23 identical sprites placed on a grid scaled to the screen
 * size. setup creates every sprite from the same asset, with a second constructor argument of 900
 * when ShopScreen.bootsOwned is set and 300 otherwise, then registers each one in the inherited
 * sprites collection under a key "gold2_1" to "gold2_23". markDrawn draws every sprite at a
 * position computed from screenWidth and screenHeight on each call and then clears initialFrame.
 * markDrawn reads each slot field, so setup has to run before the first draw.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.QuadSprite;

import java.util.Random;

public final class GoldLayout extends HookScene {
    
    /**
     * Created in setup only when still null, so repeated setup calls keep the same generator.
     */
    private Random                                  random;
    /**
     * These stay null until setup assigns them; markDrawn dereferences every one, so drawing first
     * throws a NullPointerException.
     */
    private QuadSprite             gold2Slot1, gold2Slot2, gold2Slot3;
    private QuadSprite             gold2Slot4, gold2Slot5, gold2Slot6, gold2Slot7;
    private QuadSprite             gold2Slot8, gold2Slot9, gold2Slot10, gold2Slot11;
    private QuadSprite               gold2Slot12, gold2Slot13, gold2Slot14;
    private QuadSprite             gold2Slot15, gold2Slot16, gold2Slot17, gold2Slot18;
    private QuadSprite             gold2Slot19, gold2Slot20, gold2Slot21, gold2Slot22;
    private QuadSprite             gold2Slot23;
    

    public GoldLayout(int width, int height) {
        super(width, height);
    }

    /**
     * Positions come from fractions of the screen: columns at k/8 of the width and rows at 37, 47,
     * 57, 67 and 77 eightieths of the height, so the rows are one eighth of the height apart. With
     * an 800 by 800 screen the columns fall at 100, 200, 300 and 500, 600, 700 and the rows at 370
     * to 770; the centre column at 400 is never used.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // Each expression multiplies before dividing, so the fraction is taken of the scaled
        // product rather than of an already divided width or height.
        gold2Slot1.draw(  canvas, screenWidth/8, screenHeight*37/80, paint);
        gold2Slot2.draw(  canvas, screenWidth*2/8, screenHeight*37/80, paint);
        gold2Slot3.draw(  canvas, screenWidth*3/8, screenHeight*37/80, paint);
        // Slots 3 to 7 fill column 3 from the top row to the bottom row, and slots 8 to 11 add
        // columns 1 and 2 on the middle and bottom rows.
        gold2Slot4.draw(  canvas, screenWidth*3/8, screenHeight*47/80, paint);
        gold2Slot5.draw(  canvas, screenWidth*3/8, screenHeight*57/80, paint);
        gold2Slot6.draw(  canvas, screenWidth*3/8, screenHeight*67/80, paint);
        gold2Slot7.draw(  canvas, screenWidth*3/8, screenHeight*77/80, paint);
        gold2Slot8.draw(  canvas, screenWidth*2/8, screenHeight*57/80, paint);
        gold2Slot9.draw(  canvas, screenWidth*1/8, screenHeight*57/80, paint);
        gold2Slot10.draw( canvas, screenWidth*2/8, screenHeight*77/80, paint);
        gold2Slot11.draw( canvas, screenWidth*1/8, screenHeight*77/80, paint);
        // The right group uses columns 5 to 7. Slots 12 to 14 fill the top row, 15 and 16 the
        // second row at the outer columns, 17 to 19 the middle row, 20 the fourth row at column 7,
        // and 21 to 23 the bottom row.
        gold2Slot12.draw( canvas, screenWidth*5/8, screenHeight*37/80, paint);
        gold2Slot13.draw( canvas, screenWidth*6/8, screenHeight*37/80, paint);
        gold2Slot14.draw( canvas, screenWidth*7/8, screenHeight*37/80, paint);
        gold2Slot15.draw( canvas, screenWidth*5/8, screenHeight*47/80, paint);
        gold2Slot16.draw( canvas, screenWidth*7/8, screenHeight*47/80, paint);
        gold2Slot17.draw( canvas, screenWidth*5/8, screenHeight*57/80, paint);
        gold2Slot18.draw( canvas, screenWidth*6/8, screenHeight*57/80, paint);
        gold2Slot19.draw( canvas, screenWidth*7/8, screenHeight*57/80, paint);
        gold2Slot20.draw( canvas, screenWidth*7/8, screenHeight*67/80, paint);
        gold2Slot21.draw( canvas, screenWidth*5/8, screenHeight*77/80, paint);
        gold2Slot22.draw( canvas, screenWidth*6/8, screenHeight*77/80, paint);
        gold2Slot23.draw( canvas, screenWidth*7/8, screenHeight*77/80, paint);
        // Cleared only after all 23 draws return, so an exception during drawing leaves
        // initialFrame set for the next pass.
        initialFrame = false;
    }

    @Override
    protected final void setup() {
        // Both branches build the same 23 sprites from the same icon and differ only in the second
        // argument, 900 against 300. A new sprite object replaces the old one in each field on
        // every setup call.
        if(ShopScreen.bootsOwned){
            gold2Slot1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot3 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot4 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot5 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot6 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot7 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot8 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot9 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot10 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot11 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot12 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot13 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot14 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot15 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot16 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot17 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot18 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot19 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot20 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot21 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot22 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold2Slot23 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
        }
        else{
            gold2Slot1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot3 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot4 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot5 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot6 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot7 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot8 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot9 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot10 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot11 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot12 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot13 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot14 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot15 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot16 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot17 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot18 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot19 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot20 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot21 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot22 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold2Slot23 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        }


        boolean    vonca1 = ShopScreen.vehicleOwned;
        // Reuses an existing generator so a second setup call does not create a new one.
        if (random == null) random = new Random();
        boolean    bui  = ShopScreen.ropeOwned;
        boolean        nb = ShopScreen.petOwned;


        // Each key carries the slot number of its field, so "gold2_N" always maps to gold2SlotN.
        sprites.put("gold2_1", gold2Slot1);
        sprites.put("gold2_2", gold2Slot2);
        sprites.put("gold2_3", gold2Slot3);
        sprites.put("gold2_4", gold2Slot4);
        sprites.put("gold2_5", gold2Slot5);
        sprites.put("gold2_6", gold2Slot6);
        sprites.put("gold2_7", gold2Slot7);
        sprites.put("gold2_8", gold2Slot8);
        sprites.put("gold2_9", gold2Slot9);
        sprites.put("gold2_10", gold2Slot10);
        sprites.put("gold2_11", gold2Slot11);
        sprites.put("gold2_12", gold2Slot12);
        sprites.put("gold2_13", gold2Slot13);
        sprites.put("gold2_14", gold2Slot14);
        sprites.put("gold2_15", gold2Slot15);
        sprites.put("gold2_16", gold2Slot16);
        sprites.put("gold2_17", gold2Slot17);
        sprites.put("gold2_18", gold2Slot18);
        sprites.put("gold2_19", gold2Slot19);
        sprites.put("gold2_20", gold2Slot20);
        sprites.put("gold2_21", gold2Slot21);
        sprites.put("gold2_22", gold2Slot22);
        sprites.put("gold2_23", gold2Slot23);
    }
}
