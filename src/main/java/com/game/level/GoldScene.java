/*
 * Builds a level in which part of the sprites orbit a fixed point. init creates nineteen sprites,
 * with numbers set by ShopScreen flags and random box values, and stores them in the inherited
 * items map. While showingIntro is set, drawItems calls startLevel and drawIntro, which puts eight
 * sprites on a circle and the rest at fixed spots, then clears the flag. After that, each sprite
 * whose key lacks the listed substrings moves one degree clockwise along the circle per call. The
 * others are redrawn in place, and any hooked item is drawn rotated last.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.Sprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Map;
import java.util.Random;

public final class GoldScene extends MiningScene {

    private String sceneName = "Game9";
    /**
     * Orbit radius, computed in the constructor as height * 7 / 24 in integer arithmetic before
     * widening to float. A height of 1920 gives 560; 1000 gives 291, not 291.67.
     */
    private float radius;
    private double pi = Math.PI;
    /**
     * Scratch values rewritten for each orbiting sprite in drawItems; no sprite reads another's.
     */
    private double dx, dy;
    private float baseAngle;
    private float angle;
    private Random random;
    private SingleSprite jewel1;
    private SingleSprite jewel2;
    private SingleSprite jewel3;
    private SingleSprite jewel4;
    private SingleSprite jewel5;
    private WideSprite gold1;
    private QuadSprite gold2;
    private TripleSprite gold3;
    private DoubleSprite gold4;
    private TimedSprite crystal;
    private FlexSprite bagA;
    private FlexSprite bagB;
    private FixedSwingSprite animalA;
    private PendulumSprite animalB;
    private ScaledSwingSprite animalC;
    private SevenSprite stone1;
    private SixSprite stone2;
    private FourSprite stone3;
    private ThreeSprite stone4;

    public GoldScene(int width, int height) {
        super(width, height);
        radius = height * 7 / 24;
        pi = Math.PI;
        random = new Random();
    }

    /**
     * While showingIntro is set, this call only runs startLevel and then drawIntro, which clears
     * the flag, so later calls take the orbit branch.
     */
    @Override
    protected final void drawItems(Canvas canvas, Paint paint) {
        if (showingIntro) {
            startLevel();
            drawIntro(canvas, paint);
        } else {
            //items other than these keys circle around the center point, one degree per frame
            for (Map.Entry<String, Sprite> e : items.entrySet()) {
                // These are substring tests, not exact keys. "animal" matches animal, animal1 and
                // animal3, and "jewel" matches jewel and jewel2 to jewel5, so these, plus gold3_1,
                // gold4_1 and crystal, are redrawn at their current centre. A key for an orbiting
                // sprite must avoid all five substrings.
                if (e.getKey().contains("gold3_1") || e.getKey().contains("gold4_1") || e.getKey().contains("jewel") || e.getKey().contains("crystal") || e.getKey().contains("animal"))
                    e.getValue().draw(canvas, e.getValue().getCenterX(), e.getValue().getCenterY(), paint);
                else {
                    // Worked example: centre (540, 1280), radius 560, sprite at (55, 1000). dx =
                    // -485 and dy = -280, so |baseAngle| is 30 degrees. Upper-left gives angle =
                    // 31 degrees, and the new point is about (540 - 560 cos 31°, 1280 - 560 sin
                    // 31°) = (60, 992), slightly up and to the right.
                    float centerX = e.getValue().getCenterX();
                    float centerY = e.getValue().getCenterY();
                    // Offsets from the orbit centre (screenWidth / 2, screenHeight * 2 / 3).
                    // Canvas y grows downward, so dy < 0 means above the centre.
                    dx = centerX - screenWidth / 2;
                    dy = centerY - screenHeight * 2 / 3;
                    // atan of the ratio gives the angle to the horizontal in (-pi/2, pi/2) and
                    // loses the quadrant, hence the branches below. When dx is 0 the double
                    // division yields an infinity or NaN, but that case is taken by the dx == 0
                    // branch, which ignores baseAngle.
                    baseAngle = (float) Math.atan(dy / dx);
                    // Every case assigns angle: either both offsets are non-zero, taking a
                    // quadrant branch, or one of them is zero. Adding or subtracting pi / 180 per
                    // quadrant, with the signs picked in the draw call, moves the sprite clockwise
                    // on screen. On the axes, 89 degrees moves a sprite at the bottom slightly
                    // left and one at the top slightly right. 1 degree moves one on the right
                    // slightly down and one on the left slightly up.
                    if (dx > 0 && dy > 0)
                        angle = (float) (Math.abs(baseAngle) + pi / 180);
                    else if (dx > 0 && dy < 0)
                        angle = (float) (Math.abs(baseAngle) - pi / 180);
                    else if (dx < 0 && dy > 0)
                        angle = (float) (Math.abs(baseAngle) - pi / 180);
                    else if (dx < 0 && dy < 0)
                        angle = (float) (Math.abs(baseAngle) + pi / 180);
                    else if (dx == 0)
                        angle = (float) (pi / 2 - pi / 180);
                    else if (dy == 0)
                        angle = (float) (pi / 180);
                    // The new point is always placed exactly radius away from the centre, whatever
                    // the item's current distance. An item sitting on an axis at the full radius is
                    // matched by the exact-equality cases. The quadrant tests use the position from
                    // before this move.
                    e.getValue().draw(canvas,
                            (e.getValue().getCenterY() < screenHeight * 2 / 3 && e.getValue().getCenterX() > screenWidth / 2) ?
                                    (float) (screenWidth / 2 + radius * Math.cos(angle)) :
                                    (e.getValue().getCenterY() == screenHeight * 2 / 3 + radius && e.getValue().getCenterX() == screenWidth / 2) ?
                                            (float) (screenWidth / 2 - radius * Math.cos(angle)) :
                                            (e.getValue().getCenterY() == screenHeight * 2 / 3 - radius && e.getValue().getCenterX() == screenWidth / 2) ?
                                                    (float) (screenWidth / 2 + radius * Math.cos(angle)) :
                                                    (e.getValue().getCenterY() == screenHeight * 2 / 3 && e.getValue().getCenterX() == screenWidth / 2 + radius) ?
                                                            (float) (screenWidth / 2 + radius * Math.cos(angle)) :
                                                            (e.getValue().getCenterY() == screenHeight * 2 / 3 && e.getValue().getCenterX() == screenWidth / 2 - radius) ?
                                                                    (float) (screenWidth / 2 - radius * Math.cos(angle)) :
                                                                    (e.getValue().getCenterY() < screenHeight * 2 / 3 && e.getValue().getCenterX() < screenWidth / 2) ?
                                                                            (float) (screenWidth / 2 - radius * Math.cos(angle)) :
                                                                            (e.getValue().getCenterY() > screenHeight * 2 / 3 && e.getValue().getCenterX() < screenWidth / 2) ?
                                                                                    (float) (screenWidth / 2 - radius * Math.cos(angle)) :
                                                                                    (e.getValue().getCenterY() > screenHeight * 2 / 3 && e.getValue().getCenterX() > screenWidth / 2) ?
                                                                                            (float) (screenWidth / 2 + radius * Math.cos(angle)) :
                                                                                            0,

                            (e.getValue().getCenterY() < screenHeight * 2 / 3 && e.getValue().getCenterX() > screenWidth / 2) ?
                                    (float) (screenHeight * 2 / 3 - radius * Math.sin(angle)) :
                                    (e.getValue().getCenterY() < screenHeight * 2 / 3 && e.getValue().getCenterX() < screenWidth / 2) ?
                                            (float) (screenHeight * 2 / 3 - radius * Math.sin(angle)) :
                                            (e.getValue().getCenterY() > screenHeight * 2 / 3 && e.getValue().getCenterX() < screenWidth / 2) ?
                                                    (float) (screenHeight * 2 / 3 + radius * Math.sin(angle)) :
                                                    (e.getValue().getCenterY() > screenHeight * 2 / 3 && e.getValue().getCenterX() > screenWidth / 2) ?
                                                            (float) (screenHeight * 2 / 3 + radius * Math.sin(angle)) :
                                                            (e.getValue().getCenterY() == screenHeight * 2 / 3 + radius && e.getValue().getCenterX() == screenWidth / 2) ?
                                                                    (float) (screenHeight * 2 / 3 + radius * Math.sin(angle)) :
                                                                    (e.getValue().getCenterY() == screenHeight * 2 / 3 - radius && e.getValue().getCenterX() == screenWidth / 2) ?
                                                                            (float) (screenHeight * 2 / 3 - radius * Math.sin(angle)) :
                                                                            (e.getValue().getCenterY() == screenHeight * 2 / 3 && e.getValue().getCenterX() == screenWidth / 2 + radius) ?
                                                                                    (float) (screenHeight * 2 / 3 + radius * Math.sin(angle)) :
                                                                                    (e.getValue().getCenterY() == screenHeight * 2 / 3 && e.getValue().getCenterX() == screenWidth / 2 - radius) ?
                                                                                            (float) (screenHeight * 2 / 3 - radius * Math.sin(angle)) :
                                                                                            0, paint);

                }
            }

            // Drawn after the loop, so on the Canvas the hooked item is painted over every sprite
            // in items. It is drawn with drawRotated at its own centre and does not orbit.
            if (hookedItem != null) {
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }

        }
    }

    /**
     * Eight sprites sit on the circle at 30 and 60 degrees from the horizontal in each quadrant,
     * with sin and cos of pi / 6 swapped between them. None lies on an axis, so the quadrant
     * branches of drawItems move them. gold3 and gold4 sit at the two lower corners of the square
     * around the circle and stay put.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {
        bagA.draw(canvas, (float) (screenWidth / 2 + radius * Math.sin(pi / 6)), (float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6)), paint);
        stone4.draw(canvas, (float) (screenWidth / 2 + radius * Math.cos(pi / 6)), (float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6)), paint);
        stone2.draw(canvas, (float) (screenWidth / 2 + radius * Math.cos(pi / 6)), (float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6)), paint);
        bagB.draw(canvas, (float) (screenWidth / 2 + radius * Math.sin(pi / 6)), (float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6)), paint);
        gold2.draw(canvas, (float) (screenWidth / 2 - radius * Math.sin(pi / 6)), (float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6)), paint);
        stone3.draw(canvas, (float) (screenWidth / 2 - radius * Math.cos(pi / 6)), (float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6)), paint);
        gold1.draw(canvas, (float) (screenWidth / 2 - radius * Math.cos(pi / 6)), (float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6)), paint);
        stone1.draw(canvas, (float) (screenWidth / 2 - radius * Math.sin(pi / 6)), (float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6)), paint);
        gold3.draw(canvas, screenWidth / 2 + radius, screenHeight * 2 / 3 + radius, paint);
        gold4.draw(canvas, screenWidth / 2 - radius, screenHeight * 2 / 3 + radius, paint);
        // jewel1 marks the orbit centre. The other four jewels sit diagonally around it, offset by
        // half of jewel1's scaled width and height.
        jewel1.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
        jewel2.draw(canvas, screenWidth / 2 + jewel1.getScaledWidth() / 2.0F, screenHeight * 2 / 3 + jewel1.getScaledHeight() / 2.0F, paint);
        jewel3.draw(canvas, screenWidth / 2 - jewel1.getScaledWidth() / 2.0F, screenHeight * 2 / 3 - jewel1.getScaledHeight() / 2.0F, paint);
        jewel4.draw(canvas, screenWidth / 2 + jewel1.getScaledWidth() / 2.0F, screenHeight * 2 / 3 - jewel1.getScaledHeight() / 2.0F, paint);
        jewel5.draw(canvas, screenWidth / 2 - jewel1.getScaledWidth() / 2.0F, screenHeight * 2 / 3 + jewel1.getScaledHeight() / 2.0F, paint);
        // 19/24 of the height is 1/8 of the height below the orbit centre at 16/24. With a height
        // of 1920 that is y = 1520, 240 below the centre and inside the 560 radius.
        crystal.draw(canvas, screenWidth / 2, screenHeight * 19 / 24, paint);
        animalA.draw(canvas, screenWidth * 11 / 20, screenHeight * 22 / 30, paint);
        animalB.draw(canvas, screenWidth / 20, screenHeight / 2, paint);
        animalC.draw(canvas, screenWidth * 18 / 23, screenHeight * 3 / 10, paint);
        showingIntro = false;
    }


    /**
     * bootsOwned triples the ladder, bridge, barrel and ladder-top numbers, from 400/300/200/100
     * to 1200/900/600/300. petOwned triples the spark-frame numbers, and vehicleOwned doubles all
     * five minecart numbers from 500 to 1000.
     */
    @Override
    protected final void init() {
        if (!ShopScreen.bootsOwned) {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 100);

        } else {
            gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
            gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
            gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
            gold4 = new DoubleSprite(GameAssets.getLadderTop(), 300);
        }
        // random is already set in the constructor. This guard matters only if init runs before
        // that constructor body, as when a superclass constructor calls an overridden method.
        if (random == null) {
            random = new Random();
        }


        // Both boxes use nextInt(3). With ropeOwned each gets 350, 700 or 1050 with 3 as third
        // argument; otherwise each gets 55, 110 or 165 with 1. The two draws are independent, so
        // the boxes can get the same number.
        if (ShopScreen.ropeOwned) {

            bagA = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 350, 3);
            bagB = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 350, 3);
        } else {
            bagA = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
            bagB = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
        }


        if (!ShopScreen.petOwned) {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
        } else {
            stone1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
            stone2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
            stone3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
            stone4 = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
        }

        if (ShopScreen.vehicleOwned) {

            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        } else {
            jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }

        // Each animal is a different sprite type whose frame index comes from its own GameAssets
        // counter; all three get 20 as second argument.
        animalA = new FixedSwingSprite(GameAssets.getPipeFrames3()[GameAssets.nextFrameCounter3()], 20, 1);
        animalB = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 20);
        animalC = new ScaledSwingSprite(GameAssets.getPipeFrames4()[GameAssets.nextFrameCounter4()], 20);

        crystal = new TimedSprite(GameAssets.getMenuIcon());

        // These keys decide motion in drawItems, so renaming one can make a still sprite orbit or
        // the reverse. gold1_1, gold2_1, bag, bag2 and stone1_1 to stone4_1 orbit.
        items.put("animal", animalA);
        items.put("animal1", animalB);
        items.put("animal3", animalC);
        items.put("gold1_1", gold1);
        items.put("gold2_1", gold2);
        items.put("gold3_1", gold3);
        items.put("gold4_1", gold4);
        items.put("bag", bagA);
        items.put("bag2", bagB);
        items.put("stone1_1", stone1);
        items.put("stone2_1", stone2);
        items.put("stone3_1", stone3);
        items.put("stone4_1", stone4);
        items.put("crystal", crystal);
        items.put("jewel", jewel1);
        items.put("jewel2", jewel2);
        items.put("jewel3", jewel3);
        items.put("jewel4", jewel4);
        items.put("jewel5", jewel5);
    }
}
