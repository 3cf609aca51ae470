/*
 * Builds 25 stones, 11 bags and 2 animals, registers them in the inherited items map and draws
 * them once around an anchor at one third of the width and half the height. init reads three
 * ShopScreen flags as it runs. vehicleOwned picks the animals' argument, ropeOwned picks how each
 * bag's value is drawn from random, and petOwned picks the stones' argument. drawIntro measures
 * every offset in multiples of stone1_1's scaled width and height, so init has to run before it.
 * drawIntro draws stones, then bags, then animals, marks animal1Sprite2 mirrored and finally
 * clears showingIntro.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.FlexSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;
import com.game.config.ShopScreen;

import java.util.Random;

public final class StoneBoardLevel extends MiningScene {

    //fields
    private SixSprite stone1_1,stone1_2,stone1_3,stone1_4,stone1_5,stone1_6,
            stone1_7,stone1_8,stone1_9,stone1_10,stone1_11,stone1_12,
            stone1_13,stone1_14,stone1_15,stone1_16,stone2_1,stone2_2,
            stone2_3,stone2_4,stone2_5,stone2_6,stone2_7,stone2_8,stone2_9;
    private PendulumSprite animal1Sprite1;
    private PendulumSprite animal1Sprite2;
    /**
     * Eleven bags. Each gets a middle argument drawn from random in init, and the third argument
     * is 1 for all of them.
     */
    private FlexSprite bag3Item1, bag3Item2, bag3Item3, bag3Item4, bag3Item5,
    		bag3Item6, bag3Item7, bag3Item8, bag32Item1, bag32Item2, bag32Item3;
    /**
     * Created on the first init call, before the bag code needs it. Later init calls reuse the
     * same generator.
     */
    private Random random;

    //constructor
    public StoneBoardLevel(int width, int height){
        super(width, height);
    }

    //methods
    @Override
    protected final void init() {
        //animals
        if(ShopScreen.vehicleOwned){
            // Both animals always get the same second argument: 1020 when ShopScreen.vehicleOwned
            // is set, otherwise 520.
            animal1Sprite1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            // Both animals take element 0 of the array that getPipeFrames2 returns.
            animal1Sprite2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        }else{
            animal1Sprite1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal1Sprite2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        //treasure bags
        if(random == null){
            random = new Random();
        }
        // With ropeOwned, each bag gets nextInt(10) in 0..9, plus 5, times 100. That gives 500 to
        // 1400 in steps of 100, so a draw of 3 gives (3+5)*100 = 800. The eleven draws come from
        // the one generator in field order.
        if(ShopScreen.ropeOwned){
            bag3Item1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item7 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag3Item8 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag32Item1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag32Item2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
            bag32Item3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10)+5)*100, 1);
        }else{
        	// Without it, each bag gets nextInt(8)+1 in 1..8 times its own multiplier, which runs
        	// from 40 to 100. So bag3Item3 ranges from 40 to 320 and bag32Item1 from 100 to 800. A
        	// draw of 2 for bag3Item8 gives 3*90 = 270.
        	bag3Item1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*60, 1);
            bag3Item2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*50, 1);
            bag3Item3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*40, 1);
            bag3Item4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*50, 1);
            bag3Item5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*60, 1);
            bag3Item6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*70, 1);
            bag3Item7 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*80, 1);
            bag3Item8 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*90, 1);
            bag32Item1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*100, 1);
            bag32Item2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*80, 1);
            bag32Item3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8)+1)*100, 1);
        }
        //stones
        if(ShopScreen.petOwned){
            // ShopScreen.petOwned triples the second argument for all 25 stones, 120 against 40.
            stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        }else{
            stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        // 38 distinct keys: 2 animals, 11 bags and 25 stones. Calling init again replaces these
        // same entries with new sprites and fresh random bag values.
        items.put("animal1_1", animal1Sprite1);
        items.put("animal1_2", animal1Sprite2);
        items.put("bag3_1", bag3Item1);
        items.put("bag3_2", bag3Item2);
        items.put("bag3_3", bag3Item3);
        items.put("bag3_4", bag3Item4);
        items.put("bag3_5", bag3Item5);
        items.put("bag3_6", bag3Item6);
        items.put("bag3_7", bag3Item7);
        items.put("bag3_8", bag3Item8);
        items.put("bag32_1", bag32Item1);
        items.put("bag32_2", bag32Item2);
        items.put("bag32_3", bag32Item3);
        items.put("stone1_1", stone1_1);
        items.put("stone1_2", stone1_2);
        items.put("stone1_3", stone1_3);
        items.put("stone1_4", stone1_4);
        items.put("stone1_5", stone1_5);
        items.put("stone1_6", stone1_6);
        items.put("stone1_7", stone1_7);
        items.put("stone1_8", stone1_8);
        items.put("stone1_9", stone1_9);
        items.put("stone1_10", stone1_10);
        items.put("stone1_11", stone1_11);
        items.put("stone1_12", stone1_12);
        items.put("stone1_13", stone1_13);
        items.put("stone1_14", stone1_14);
        items.put("stone1_15", stone1_15);
        items.put("stone1_16", stone1_16);
        items.put("stone2_1", stone2_1);
        items.put("stone2_2", stone2_2);
        items.put("stone2_3", stone2_3);
        items.put("stone2_4", stone2_4);
        items.put("stone2_5", stone2_5);
        items.put("stone2_6", stone2_6);
        items.put("stone2_7", stone2_7);
        items.put("stone2_8", stone2_8);
        items.put("stone2_9", stone2_9);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint){
        {
            // Every stone goes at the anchor (screenWidth/3, screenHeight/2) plus whole steps or
            // thirds of a step in stone1_1's scaled width and height. Example: a 900 by 600 screen
            // and a 40 by 30 stone put the anchor at (300, 300) and stone1_1 at 300 - 40 = 260,
            // 300 - 20 = 280.
            stone1_1.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*1.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);
            stone1_2.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*2.0F, screenHeight/2- stone1_1.getScaledHeight()*4.0F/3.0F, paint);
            // stone1_1 to stone1_7 trace the left side in (width, height) steps. They run from
            // (-1, -2/3) up to (-2, -4/3), down through (-3, -2/3) to (-4, 0), then diagonally to
            // (-1, 3).
            stone1_3.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*3.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);
            stone1_4.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*4.0F, screenHeight/2, paint);
            stone1_5.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*3.0F, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            stone1_6.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*2.0F, screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
            stone1_7.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*1.0F, screenHeight/2+ stone1_1.getScaledHeight()*3.0F, paint);
            // stone1_8 to stone1_14 mirror stone1_1 to stone1_7 across x = screenWidth/3. They
            // keep the same vertical offsets, with horizontal offsets of the opposite sign.
            stone1_8.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*1.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);
            stone1_9.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*2.0F, screenHeight/2- stone1_1.getScaledHeight()*4.0F/3.0F, paint);
            stone1_10.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*3.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);
            stone1_11.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*4.0F, screenHeight/2, paint);
            stone1_12.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*3.0F, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            stone1_13.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*2.0F, screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
            stone1_14.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*1.0F, screenHeight/2+ stone1_1.getScaledHeight()*3.0F, paint);
            // stone1_15 sits exactly on the anchor, and stone1_16 sits four heights below it on
            // the mirror axis (420 in the 600-high example).
            stone1_15.draw(canvas, screenWidth/3, screenHeight/2, paint);
            stone1_16.draw(canvas, screenWidth/3, screenHeight/2+ stone1_1.getScaledHeight()*4.0F, paint);
        }
        // The second group repeats first-group offsets shifted four widths right. stone2_1 copies
        // stone1_7, stone2_2 copies stone1_16, and stone2_3 to stone2_9 copy stone1_14 down to
        // stone1_8. Offsets in both groups use stone1_1's size alone. In the example, stone2_6
        // lands at 300 + 8*40 = 620 on the anchor row.
        stone2_1.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*3.0F, screenHeight/2+ stone1_1.getScaledHeight()*3.0F, paint);
        stone2_2.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*4.0F, screenHeight/2+ stone1_1.getScaledHeight()*4.0F, paint);
        stone2_3.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*5.0F, screenHeight/2+ stone1_1.getScaledHeight()*3.0F, paint);
        stone2_4.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*6.0F, screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
        stone2_5.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*7.0F, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
        stone2_6.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*8.0F, screenHeight/2, paint);
        stone2_7.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*7.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);
        stone2_8.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*6.0F, screenHeight/2- stone1_1.getScaledHeight()*4.0F/3.0F, paint);
        stone2_9.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*5.0F, screenHeight/2- stone1_1.getScaledHeight()*2.0F/3.0F, paint);

        { // first bag stack
            // Bags are drawn after all stones, so where they overlap, the bags show on top. The
            // first stack uses offsets (0,1), (-1,0), (-2,1), (-1,2), (0,3), (1,2), (2,1) and
            // (1,0), symmetric about x = screenWidth/3.
            bag3Item1.draw(canvas, screenWidth/3, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            // A bare getScaledWidth() is the same one-width step that the other lines write as
            // *1.0F.
            bag3Item2.draw(canvas, screenWidth/3- stone1_1.getScaledWidth(), screenHeight/2, paint);
            bag3Item3.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*2.0F, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            bag3Item4.draw(canvas, screenWidth/3- stone1_1.getScaledWidth()*1.0F, screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
            bag3Item5.draw(canvas, screenWidth/3, screenHeight/2+ stone1_1.getScaledHeight()*3.0F, paint);
            bag3Item6.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*1.0F, screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
            bag3Item7.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*2.0F, screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            bag3Item8.draw(canvas, screenWidth/3+ stone1_1.getScaledWidth()*1.0F, screenHeight/2, paint);
        }
        { // second bag stack
            // The second stack is a diagonal of three bags rising to the right, at (4,2), (5,1)
            // and (6,0). In the example, bag32Item3 sits at 300 + 6*40 = 540 on the anchor row.
            bag32Item1.draw(canvas, screenWidth/3+4* stone1_1.getScaledWidth(), screenHeight/2+ stone1_1.getScaledHeight()*2.0F, paint);
            bag32Item2.draw(canvas, screenWidth/3+5* stone1_1.getScaledWidth(), screenHeight/2+ stone1_1.getScaledHeight()*1.0F, paint);
            bag32Item3.draw(canvas, screenWidth/3+6* stone1_1.getScaledWidth(), screenHeight/2, paint);
        }
        // Animals are drawn last, so they sit above stones and bags. They go at two thirds and one
        // third of the width, and only the left one has mirrored set.
        animal1Sprite1.draw(canvas, 2* screenWidth/3, screenHeight/2, paint);
        // Set just before this sprite is drawn and never cleared here, so any later draw of
        // animal1Sprite2 keeps it.
        animal1Sprite2.mirrored = true;
        // This is the same point as stone1_15, and since it is drawn later, the animal covers that
        // stone.
        animal1Sprite2.draw(canvas, screenWidth/3, screenHeight/2, paint);
        // Cleared last, once all 38 sprites have each been drawn.
        showingIntro = false;
    }

}
