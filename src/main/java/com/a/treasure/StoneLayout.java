/*
 * Builds and paints a cluster of stones, boxes and two pendulum sprites around an anchor at one
 * third of the screen width and half its height. setup picks each group's second constructor
 * argument from four ShopScreen flags: vehicleOwned for the pendulums, ropeOwned for the boxes,
 * whose values are random, and petOwned for the stones. It then registers all 38 sprites in the
 * inherited sprites collection under string keys. markDrawn places every sprite at the anchor plus
 * whole or fractional multiples of stone1Slot1's scaled width and height, draws them in a fixed
 * order and clears initialFrame. Every sprite field is read in markDrawn, so setup must run first.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FlexSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;

import java.util.Random;

public final class StoneLayout extends HookScene {
    
    /**
     * Created lazily in setup and kept afterwards, so later setup calls draw from the same
     * generator.
     */
    private Random                  random;
    /**
     * All sprite fields stay null until setup runs and are replaced with new objects on each setup
     * call.
     */
    private SixSprite             stone1Slot1, stone1Slot2;
    private PendulumSprite        animal1Slot1, animal1Slot2;
    private SixSprite             stone1Slot3, stone1Slot4, stone1Slot5, stone1Slot6;
    private SixSprite             stone1Slot7, stone1Slot8, stone1Slot9, stone1Slot10;
    private SixSprite             stone1Slot11, stone1Slot12, stone1Slot13, stone1Slot14;
    private SixSprite             stone1Slot15, stone1Slot16;
    private SixSprite             stone2Slot1, stone2Slot2, stone2Slot3, stone2Slot4;
    private SixSprite             stone2Slot5, stone2Slot6, stone2Slot7, stone2Slot8;
    private SixSprite             stone2Slot9;
    private FlexSprite             bag3Slot1, bag3Slot2, bag3Slot3, bag3Slot4;
    private FlexSprite             bag3Slot5, bag3Slot6, bag3Slot7, bag3Slot8;
    private FlexSprite             bag32Slot1, bag32Slot2, bag32Slot3;


    public StoneLayout(int width, int height) {
        super(width, height);
    }

    /**
     * Every offset is measured in units of stone1Slot1's scaled size, so resizing that one sprite
     * moves the whole pattern with it. With a 900 by 1200 screen, a unit of 60 by 30 and the
     * anchor at 300 by 600, stone1Slot4 lands at 60 by 600 and stone1Slot11 at 540 by 600.
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // The factors 2/3f and 4/3f are float division, because 3f is a float literal, so they do
        // not truncate to zero. With a height unit of 30 the offsets are 20 and 40 pixels above
        // the anchor row.
        stone1Slot1.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 1f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        stone1Slot2.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 2f, screenHeight/2-stone1Slot1.getScaledHeight() * 4/3f, paint);
        // stone1Slot1 to stone1Slot7 trace a curve left of the anchor: up by 2/3 and 4/3 units,
        // out to 4 units left on the anchor row, then down to 3 units below.
        stone1Slot3.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 3f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        stone1Slot4.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 4f, screenHeight/2, paint);
        stone1Slot5.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 3f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        stone1Slot6.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 2f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        stone1Slot7.draw( canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 1f, screenHeight/2+stone1Slot1.getScaledHeight() * 3f, paint);
        // stone1Slot8 to stone1Slot14 repeat the same offsets with the horizontal sign flipped, so
        // the stone1 group is mirror-symmetric about the anchor column.
        stone1Slot8.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 1f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        stone1Slot9.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 2f, screenHeight/2-stone1Slot1.getScaledHeight() * 4/3f, paint);
        stone1Slot10.draw(canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 3f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        stone1Slot11.draw(canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 4f, screenHeight/2, paint);
        stone1Slot12.draw(canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 3f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        stone1Slot13.draw(canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 2f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        stone1Slot14.draw(canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 1f, screenHeight/2+stone1Slot1.getScaledHeight() * 3f, paint);
        // These two sit on the anchor column itself, at the anchor and 4 units below it, closing
        // the symmetric shape.
        stone1Slot15.draw(canvas, screenWidth/3, screenHeight/2, paint);
        stone1Slot16.draw(canvas, screenWidth/3, screenHeight/2+stone1Slot1.getScaledHeight() * 4f, paint);
        // The stone2 group extends the pattern from 3 to 8 units right of the anchor. It rises
        // diagonally from 4 units below to the anchor row at 8 units, then turns back through the
        // 2/3 and 4/3 raised offsets to 5 units.
        stone2Slot1.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 3f, screenHeight/2+stone1Slot1.getScaledHeight() * 3f, paint);
        stone2Slot2.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 4f, screenHeight/2+stone1Slot1.getScaledHeight() * 4f, paint);
        stone2Slot3.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 5f, screenHeight/2+stone1Slot1.getScaledHeight() * 3f, paint);
        stone2Slot4.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 6f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        stone2Slot5.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 7f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        stone2Slot6.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 8f, screenHeight/2, paint);
        stone2Slot7.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 7f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        stone2Slot8.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 6f, screenHeight/2-stone1Slot1.getScaledHeight() * 4/3f, paint);
        stone2Slot9.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 5f, screenHeight/2-stone1Slot1.getScaledHeight() * 2/3f, paint);
        // The eight bag3 boxes ring the point one and a half units below the anchor, at offsets
        // from 2 units left to 2 units right and from the anchor row to 3 units below.
        bag3Slot1.draw(  canvas, screenWidth/3, screenHeight/2+stone1Slot1.getScaledHeight(), paint);
        bag3Slot2.draw(  canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 1f, screenHeight/2, paint);
        bag3Slot3.draw(  canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 2f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        bag3Slot4.draw(  canvas, screenWidth/3 - stone1Slot1.getScaledWidth() * 1f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        bag3Slot5.draw(  canvas, screenWidth/3, screenHeight/2+stone1Slot1.getScaledHeight() * 3f, paint);
        bag3Slot6.draw(  canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 1f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        bag3Slot7.draw(  canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 2f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        bag3Slot8.draw(  canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 1f, screenHeight/2, paint);
        // The three bag32 boxes form a diagonal from 4 units right and 2 down to 6 units right on
        // the anchor row.
        bag32Slot1.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 4f, screenHeight/2+stone1Slot1.getScaledHeight() * 2f, paint);
        bag32Slot2.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 5f, screenHeight/2+stone1Slot1.getScaledHeight() * 1f, paint);
        bag32Slot3.draw( canvas, screenWidth/3 + stone1Slot1.getScaledWidth() * 6f, screenHeight/2, paint);
        // The pendulums are drawn last, so where they overlap the stones and boxes they are
        // painted over them, since Canvas paints in call order. The first sits at two thirds of
        // the width, 600 on a 900 wide screen.
        animal1Slot1.draw(canvas,  screenWidth*2/3,  screenHeight/2, paint);
        // This is set again on every draw, so anything that clears mirrored between frames is
        // undone on the next one.
        animal1Slot2.mirrored = true;
        // Drawn at the anchor itself, 300 on a 900 wide screen, the same point as stone1Slot15.
        animal1Slot2.draw(canvas,  screenWidth/3,  screenHeight/2, paint);
        // Cleared only after every sprite has been drawn, so a failure part way through leaves it
        // set.
        initialFrame = false;
    }

    @Override
    protected final void setup() {
        // Both pendulums use the first frame of the same frame array and share one value, 1020
        // when vehicleOwned is set, otherwise 520.
        if(ShopScreen.vehicleOwned){
            animal1Slot1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animal1Slot2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        }
        else{
            animal1Slot1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal1Slot2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }
        // Has to run before the box constructors below, which call random.nextInt; on the first
        // setup call random is still null until this line.
        if (random == null) random = new Random();
        if(ShopScreen.ropeOwned){
            
            // nextInt(10) returns 0 to 9, so each box gets a value from 500 to 1400 in steps of
            // 100. A draw of 3 gives (3 + 5) * 100 = 800. Each constructor draws its own number,
            // so boxes usually differ from one another.
            bag3Slot1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot7 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag3Slot8 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag32Slot1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag32Slot2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
            bag32Slot3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) *100, 1);
        }
        else {
            // Here nextInt(8) + 1 gives a multiplier from 1 to 8 and each box has its own step, so
            // bag3Slot1 ranges from 60 to 480 and bag32Slot1 from 100 to 800. A draw of 4 for
            // bag3Slot3 gives 5 * 40 = 200. Every box in both branches passes 1 as its third
            // argument.
            bag3Slot1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *60, 1);
            bag3Slot2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *50, 1);
            bag3Slot3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *40, 1);
            bag3Slot4 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *50, 1);
            bag3Slot5 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *60, 1);
            bag3Slot6 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *70, 1);
            bag3Slot7 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *80, 1);
            bag3Slot8 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *90, 1);
            bag32Slot1 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *100, 1);
            bag32Slot2 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *80, 1);
            bag32Slot3 = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) *100, 1);
        }
        // All 25 stones share one sprite asset and one value, 120 when petOwned is set, otherwise
        // 40.
        if(ShopScreen.petOwned){
            stone1Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone1Slot16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone2Slot9 = new SixSprite(GameAssets.getSparkFrame3(), 120);

        }
        else{
            stone1Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone1Slot16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone2Slot9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        }
        // The keys name each group and slot number, so "stone1_15" maps to stone1Slot15 and
        // "bag32_2" to bag32Slot2.
        sprites.put("animal1_1", animal1Slot1);
        sprites.put("animal1_2", animal1Slot2);
        sprites.put("bag3_1", bag3Slot1);
        sprites.put("bag3_2", bag3Slot2);
        sprites.put("bag3_3", bag3Slot3);
        sprites.put("bag3_4", bag3Slot4);
        sprites.put("bag3_5", bag3Slot5);
        sprites.put("bag3_6", bag3Slot6);
        sprites.put("bag3_7", bag3Slot7);
        sprites.put("bag3_8", bag3Slot8);
        sprites.put("bag32_1", bag32Slot1);
        sprites.put("bag32_2", bag32Slot2);
        sprites.put("bag32_3", bag32Slot3);
        sprites.put("stone1_1", stone1Slot1);
        sprites.put("stone1_2", stone1Slot2);
        sprites.put("stone1_3", stone1Slot3);
        sprites.put("stone1_4", stone1Slot4);
        sprites.put("stone1_5", stone1Slot5);
        sprites.put("stone1_6", stone1Slot6);
        sprites.put("stone1_7", stone1Slot7);
        sprites.put("stone1_8", stone1Slot8);
        sprites.put("stone1_9", stone1Slot9);
        sprites.put("stone1_10", stone1Slot10);
        sprites.put("stone1_11", stone1Slot11);
        sprites.put("stone1_12", stone1Slot12);
        sprites.put("stone1_13", stone1Slot13);
        sprites.put("stone1_14", stone1Slot14);
        sprites.put("stone1_15", stone1Slot15);
        sprites.put("stone1_16", stone1Slot16);
        sprites.put("stone2_1", stone2Slot1);
        sprites.put("stone2_2", stone2Slot2);
        sprites.put("stone2_3", stone2Slot3);
        sprites.put("stone2_4", stone2Slot4);
        sprites.put("stone2_5", stone2Slot5);
        sprites.put("stone2_6", stone2Slot6);
        sprites.put("stone2_7", stone2Slot7);
        sprites.put("stone2_8", stone2Slot8);
        sprites.put("stone2_9", stone2Slot9);
    }
}
