/*
 * Builds and paints a fixed arrangement of sprites. setup creates every sprite, choosing one of
 * two second constructor arguments for each group from three ShopScreen flags, and puts each one
 * into the inherited sprites collection under a string key. markDrawn then paints them at
 * positions derived from the screen size and the first stone's scaled size. markDrawn reads fields
 * that only setup assigns, so setup must have run first or the first draw call throws
 * NullPointerException. Paint order is stones, then gold sprites, then the two animal sprites, so
 * later ones are painted over earlier ones where they overlap.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;

/**
 * Overrides setup, which builds the sprites, and markDrawn, which paints them; both are final
 * here, so subclasses cannot change either step.
 */
public final class TreasureScene extends HookScene {
	/**
	 * Two sprites built from the same frame. markDrawn draws the second one mirrored at the anchor
	 * and the first at two thirds of the screen width.
	 */
	private PendulumSprite animalSprite1_1;
	private PendulumSprite animalSprite1_2;
	/**
	 * Eleven sprites that share the barrel icon. The eight 3_x sprites sit between the first stone
	 * group's points, and the three 32_x sprites lie on a diagonal to its right.
	 */
	private TripleSprite goldSprite3_1;
	private TripleSprite goldSprite3_2;
	private TripleSprite goldSprite3_3;
	private TripleSprite goldSprite3_4;
	private TripleSprite goldSprite3_5;
	private TripleSprite goldSprite3_6;
	private TripleSprite goldSprite3_7;
	private TripleSprite goldSprite3_8;
	private TripleSprite goldSprite32_1;
	private TripleSprite goldSprite32_2;
	private TripleSprite goldSprite32_3;
	/**
	 * Twenty-five sprites built from the same spark frame getter. stoneSprite1_1 also supplies the
	 * width and height unit for every position in markDrawn, so changing its bitmap or scale moves
	 * the whole layout.
	 */
	private SixSprite stoneSprite1_1;
	private SixSprite stoneSprite1_10;
	private SixSprite stoneSprite1_11;
	private SixSprite stoneSprite1_12;
	private SixSprite stoneSprite1_13;
	private SixSprite stoneSprite1_14;
	private SixSprite stoneSprite1_15;
	private SixSprite stoneSprite1_16;
	private SixSprite stoneSprite1_2;
	private SixSprite stoneSprite1_3;
	private SixSprite stoneSprite1_4;
	private SixSprite stoneSprite1_5;
	private SixSprite stoneSprite1_6;
	private SixSprite stoneSprite1_7;
	private SixSprite stoneSprite1_8;
	private SixSprite stoneSprite1_9;
	private SixSprite stoneSprite2_1;
	private SixSprite stoneSprite2_2;
	private SixSprite stoneSprite2_3;
	private SixSprite stoneSprite2_4;
	private SixSprite stoneSprite2_5;
	private SixSprite stoneSprite2_6;
	private SixSprite stoneSprite2_7;
	private SixSprite stoneSprite2_8;
	private SixSprite stoneSprite2_9;

	/**
	 * Instantiates a new treasure scene.
	 * 
	 * @param w
	 *            the screen width
	 * @param h
	 *            the screen height
	 */
	public TreasureScene(int w, int h) {
		// Only passes the screen size to the superclass; every sprite field stays null until setup
		// runs.
		super(w, h);
	}

	/**
	 * Positions are offsets from an anchor at (screenWidth / 3, screenHeight / 2), counted in u =
	 * stoneSprite1_1.getScaledWidth() across and v = its scaled height down. Example: on a 900 by
	 * 600 screen with u = 30 and v = 24, the anchor is (300, 300). stoneSprite1_2 at (-2u, -4v/3)
	 * then lands at (240, 268), and stoneSprite1_16 at (0, 4v) lands at (300, 396).
	 */
	@Override
	protected final void markDrawn(Canvas g, Paint paint) {
		// All positions are laid out in units of the first stone's size
		stoneSprite1_1.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 1.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		// Stones 1_1 to 1_7 run down the left of the anchor column at x offsets -1, -2, -3, -4,
		// -3, -2, -1. Rows above the anchor step by thirds of v (-2/3, -4/3, -2/3), and rows below
		// step by whole units (1, 2, 3).
		stoneSprite1_2.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 4.0F / 3.0F, paint);
		stoneSprite1_3.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 3.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		stoneSprite1_4.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 4.0F, screenHeight / 2, paint);
		stoneSprite1_5.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 3.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		stoneSprite1_6.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		stoneSprite1_7.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 1.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 3.0F, paint);
		// Stones 1_8 to 1_14 mirror 1_1 to 1_7 across the anchor column, with the same y offsets
		// and negated x offsets.
		stoneSprite1_8.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 1.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		stoneSprite1_9.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 4.0F / 3.0F, paint);
		stoneSprite1_10.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 3.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		stoneSprite1_11.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 4.0F, screenHeight / 2, paint);
		stoneSprite1_12.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 3.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		stoneSprite1_13.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		stoneSprite1_14.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 1.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 3.0F, paint);
		// 1_15 sits on the anchor itself, lower than the -2/3 and -4/3 rows beside it. 1_16 sits
		// 4v below it, the lowest point of the first stone group.
		stoneSprite1_15.draw(g, screenWidth / 3, screenHeight / 2, paint);
		stoneSprite1_16.draw(g, screenWidth / 3, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 4.0F, paint);
		// Each of stones 2_1 to 2_9 sits 4u to the right of a first-group stone at the same
		// height: 2_1 of 1_7, 2_2 of 1_16, and 2_3 to 2_9 of 1_14 down to 1_8. No stone 2 position
		// coincides with a stone 1 position.
		stoneSprite2_1.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 3.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 3.0F, paint);
		stoneSprite2_2.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 4.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 4.0F, paint);
		stoneSprite2_3.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 5.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 3.0F, paint);
		stoneSprite2_4.draw(g, screenWidth / 3 + 6.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		stoneSprite2_5.draw(g, screenWidth / 3 + 7.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		stoneSprite2_6.draw(g, screenWidth / 3 + 8.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2, paint);
		stoneSprite2_7.draw(g, screenWidth / 3 + 7.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		stoneSprite2_8.draw(g, screenWidth / 3 + 6.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 4.0F / 3.0F, paint);
		stoneSprite2_9.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 5.0F, screenHeight / 2 - stoneSprite1_1.getScaledHeight() * 2.0F / 3.0F, paint);
		// Gold 3_1 to 3_8 sit at whole-unit offsets (0,1), (-1,0), (-2,1), (-1,2), (0,3), (1,2),
		// (2,1) and (1,0). None of these coincides with a stone position, and all lie within the
		// first group's x range of -4 to 4.
		goldSprite3_1.draw(g, screenWidth / 3, screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		goldSprite3_2.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth(), screenHeight / 2, paint);
		goldSprite3_3.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		goldSprite3_4.draw(g, screenWidth / 3 - stoneSprite1_1.getScaledWidth(), screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		goldSprite3_5.draw(g, screenWidth / 3, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 3.0F, paint);
		goldSprite3_6.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth(), screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		goldSprite3_7.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 2.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight(), paint);
		goldSprite3_8.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth(), screenHeight / 2, paint);
		// Gold 32_1 to 32_3 step diagonally up and right from (4u, 2v) to (6u, 0), between stones
		// of the second group.
		goldSprite32_1.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 4.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 2.0F, paint);
		goldSprite32_2.draw(g, screenWidth / 3 + stoneSprite1_1.getScaledWidth() * 5.0F, screenHeight / 2 + stoneSprite1_1.getScaledHeight() * 1.0F, paint);
		goldSprite32_3.draw(g, screenWidth / 3 + 6.0F * stoneSprite1_1.getScaledWidth(), screenHeight / 2, paint);
		// animal1_1 uses a fixed two-thirds-of-width x instead of a unit offset, so its position
		// does not depend on any sprite's size.
		animalSprite1_1.draw(g, screenWidth * 2 / 3, screenHeight / 2, paint);
		// The mirrored flag is set on every call, just before animal1_2 is painted at the anchor.
		// Because it is drawn last, it is painted over stoneSprite1_15, which shares that point.
		animalSprite1_2.mirrored = true;
		animalSprite1_2.draw(g, screenWidth / 3, screenHeight / 2, paint);
		// markDrawn does not read initialFrame before painting. It only clears it after the last sprite.
		initialFrame = false;
	}

	@Override
	protected final void setup() {
		// Each of the three ShopScreen flags picks which second constructor argument a whole group
		// receives. vehicleOwned gives both animal sprites 1020 instead of 520.
		if (ShopScreen.vehicleOwned) {
			// Both animal sprites take element 0 of the array returned by
			// GameAssets.getPipeFrames2(), calling the getter once per sprite.
			animalSprite1_1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			animalSprite1_2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			animalSprite1_1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			animalSprite1_2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}

		// bootsOwned selects 600 instead of 200 for all eleven barrel-icon sprites, the 3_x and
		// 32_x ones alike.
		if (ShopScreen.bootsOwned) {
			goldSprite3_1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_4 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_5 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_6 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_7 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite3_8 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite32_1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite32_2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldSprite32_3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		} else {
			goldSprite3_1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_4 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_5 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_6 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_7 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite3_8 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite32_1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite32_2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldSprite32_3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		// petOwned selects 120 instead of 40 for all twenty-five spark-frame sprites in both stone
		// groups. In this class the flags are read only in setup, so a later flag change affects
		// the sprites only when setup runs again.
		if (ShopScreen.petOwned) {
			stoneSprite1_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite1_16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSprite2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			stoneSprite1_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite1_16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSprite2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		// Each key is the field name without "Sprite", giving 38 distinct keys in total: 2 animal,
		// 11 gold and 25 stone.
		sprites.put("animal1_1", animalSprite1_1);
		sprites.put("animal1_2", animalSprite1_2);
		sprites.put("gold3_1", goldSprite3_1);
		sprites.put("gold3_2", goldSprite3_2);
		sprites.put("gold3_3", goldSprite3_3);
		sprites.put("gold3_4", goldSprite3_4);
		sprites.put("gold3_5", goldSprite3_5);
		sprites.put("gold3_6", goldSprite3_6);
		sprites.put("gold3_7", goldSprite3_7);
		sprites.put("gold3_8", goldSprite3_8);
		sprites.put("gold32_1", goldSprite32_1);
		sprites.put("gold32_2", goldSprite32_2);
		sprites.put("gold32_3", goldSprite32_3);
		sprites.put("stone1_1", stoneSprite1_1);
		sprites.put("stone1_2", stoneSprite1_2);
		sprites.put("stone1_3", stoneSprite1_3);
		sprites.put("stone1_4", stoneSprite1_4);
		sprites.put("stone1_5", stoneSprite1_5);
		sprites.put("stone1_6", stoneSprite1_6);
		sprites.put("stone1_7", stoneSprite1_7);
		sprites.put("stone1_8", stoneSprite1_8);
		sprites.put("stone1_9", stoneSprite1_9);
		sprites.put("stone1_10", stoneSprite1_10);
		sprites.put("stone1_11", stoneSprite1_11);
		sprites.put("stone1_12", stoneSprite1_12);
		sprites.put("stone1_13", stoneSprite1_13);
		sprites.put("stone1_14", stoneSprite1_14);
		sprites.put("stone1_15", stoneSprite1_15);
		sprites.put("stone1_16", stoneSprite1_16);
		sprites.put("stone2_1", stoneSprite2_1);
		sprites.put("stone2_2", stoneSprite2_2);
		sprites.put("stone2_3", stoneSprite2_3);
		sprites.put("stone2_4", stoneSprite2_4);
		sprites.put("stone2_5", stoneSprite2_5);
		sprites.put("stone2_6", stoneSprite2_6);
		sprites.put("stone2_7", stoneSprite2_7);
		sprites.put("stone2_8", stoneSprite2_8);
		sprites.put("stone2_9", stoneSprite2_9);

	}
}
