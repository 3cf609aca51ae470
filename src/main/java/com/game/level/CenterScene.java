/*
 * Sets up one mining level. init builds two animal sprites, eleven bag sprites and twenty-five
 * stone sprites, picks their values from three ShopScreen ownership flags, and registers each one
 * under a string key in the inherited items collection. drawIntro then places every sprite on a
 * grid anchored at a third of the screen width and half its height, stepping by stone1_1's scaled
 * width and height, and finally clears the inherited showingIntro flag. init must run before
 * drawIntro, because drawIntro reads every sprite field. The bag values are the only random part,
 * and they come from a Random that is created once and kept across init calls.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.FlexSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;

import java.util.Random;

/**
 * CenterScene - level with two animals, eleven bags and twenty-five stones.
 *
 * Item inventory:
 * - animal: 2 pendulum creatures (animal1_1, animal1_2)
 * - bag3: 8 flex-sprite bags (bag3_1 ... bag3_8)
 * - bag32: 3 flex-sprite bags (bag32_1 ... bag32_3)
 * - stone1: 16 stones (stone1_1 ... stone1_16)
 * - stone2: 9 stones (stone2_1 ... stone2_9)
 *
 * Bag values are random; their range depends on bagOwed.
 * Stone values depend on petOwned, animal values on carOwned.
 * Positions are laid out relative to the size of the first stone.
 */
public final class CenterScene extends MiningScene {
	// Random used to vary the bag values
	private Random m_Random;

	// Pendulum animals
	private PendulumSprite animal1_1;
	/**
	 * Both animals are built with the same frame and value; the second differs only by the
	 * mirrored flag that drawIntro sets on it.
	 */
	private PendulumSprite animal1_2;

	// First bag group
	private FlexSprite bag3_1;
	/**
	 * Each bag in this group draws its value separately, so two bags in one scene can hold
	 * different values.
	 */
	private FlexSprite bag3_2;
	private FlexSprite bag3_3;
	private FlexSprite bag3_4;
	private FlexSprite bag3_5;
	private FlexSprite bag3_6;
	private FlexSprite bag3_7;
	private FlexSprite bag3_8;

	// Second bag group
	private FlexSprite bag32_1;
	/**
	 * These three sit inside the second stone outline in drawIntro, on a diagonal from four widths
	 * right and two heights down to six widths right at the anchor height.
	 */
	private FlexSprite bag32_2;
	private FlexSprite bag32_3;

	// First stone group
	private SixSprite stone1_1;
	/**
	 * All sixteen stones take the same frame and value; they differ only in the place drawIntro
	 * gives them.
	 */
	private SixSprite stone1_2;
	private SixSprite stone1_3;
	private SixSprite stone1_4;
	private SixSprite stone1_5;
	private SixSprite stone1_6;
	private SixSprite stone1_7;
	private SixSprite stone1_8;
	private SixSprite stone1_9;
	private SixSprite stone1_10;
	private SixSprite stone1_11;
	private SixSprite stone1_12;
	private SixSprite stone1_13;
	private SixSprite stone1_14;
	private SixSprite stone1_15;
	private SixSprite stone1_16;

	// Second stone group
	private SixSprite stone2_1;
	/**
	 * Nine stones that drawIntro places to the right of the first group, using the same width and
	 * height unit taken from stone1_1.
	 */
	private SixSprite stone2_2;
	private SixSprite stone2_3;
	private SixSprite stone2_4;
	private SixSprite stone2_5;
	private SixSprite stone2_6;
	private SixSprite stone2_7;
	private SixSprite stone2_8;
	private SixSprite stone2_9;

	/**
	 * Builds no sprites, so every sprite field stays null until init runs.
	 */
	public CenterScene(int width, int height) {
		super(width, height);
	}

	/**
	 * Builds all 38 items: 2 animals, 8 + 3 bags and 16 + 9 stones. ShopScreen flags are read only
	 * here, so changing one later has no effect on sprites already built until init runs again.
	 */
	@Override
	protected final void init() {
		// Animals get 1020 when the car is owned, 520 otherwise
		if (ShopScreen.vehicleOwned) {
			// One check of vehicleOwned sets the value for both animals, so the two always share a
			// value.
			this.animal1_1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			this.animal1_2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			this.animal1_1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			this.animal1_2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}

		// Lazily initialize the Random for bag value randomization
		if (this.m_Random == null) {
			// Created only when absent, so later init calls reuse this Random instead of making a
			// new one.
			this.m_Random = new Random();
		}

		// Bag values are random; bagOwed selects the larger range (500–1400)
		if (ShopScreen.ropeOwned) {
			// nextInt(10) yields 0 to 9, so each bag gets 100 times 5 to 14; a draw of 3 gives (3
			// + 5) * 100 = 800. The last constructor argument is 1 for every bag in both branches.
			this.bag3_1 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_2 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_3 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_4 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_5 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_6 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_7 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag3_8 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag32_1 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag32_2 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
			this.bag32_3 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(10) + 5) * 100, 1);
		} else {
			// nextInt(8) yields 0 to 7, so the multiplier is 1 to 8 and each bag's step sets its
			// range; bag3_1 with step 60 ranges from 60 to 480, and a draw of 4 gives (4 + 1) * 60
			// = 300.
			this.bag3_1 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 60, 1);
			this.bag3_2 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 50, 1);
			this.bag3_3 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 40, 1);
			this.bag3_4 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 50, 1);
			this.bag3_5 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 60, 1);
			this.bag3_6 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 70, 1);
			this.bag3_7 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 80, 1);
			this.bag3_8 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 90, 1);
			// bag32_1 and bag32_3 have the largest step in this branch, so they can reach 800, the
			// top of this branch.
			this.bag32_1 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 100, 1);
			this.bag32_2 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 80, 1);
			this.bag32_3 = new FlexSprite(GameAssets.getBoxIcon(), (this.m_Random.nextInt(8) + 1) * 100, 1);
		}

		// Stones get 120 when the pet is owned, 40 otherwise
		if (ShopScreen.petOwned) {
			// Every stone gets one value, so the stones add up to 25 * 120 = 3000 here against 25
			// * 40 = 1000 in the other branch.
			this.stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			this.stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}
		
		// Registration runs after all three if/else blocks, so every field has been assigned by
		// whichever branch ran. Keys repeat the field names, so a key in items points straight to
		// the field of the same name.
		this.items.put("animal1_1", this.animal1_1);
		this.items.put("animal1_2", this.animal1_2);
		this.items.put("bag3_1", this.bag3_1);
		this.items.put("bag3_2", this.bag3_2);
		this.items.put("bag3_3", this.bag3_3);
		this.items.put("bag3_4", this.bag3_4);
		this.items.put("bag3_5", this.bag3_5);
		this.items.put("bag3_6", this.bag3_6);
		this.items.put("bag3_7", this.bag3_7);
		this.items.put("bag3_8", this.bag3_8);
		this.items.put("bag32_1", this.bag32_1);
		this.items.put("bag32_2", this.bag32_2);
		this.items.put("bag32_3", this.bag32_3);
		this.items.put("stone1_1", this.stone1_1);
		this.items.put("stone1_2", this.stone1_2);
		this.items.put("stone1_3", this.stone1_3);
		this.items.put("stone1_4", this.stone1_4);
		this.items.put("stone1_5", this.stone1_5);
		this.items.put("stone1_6", this.stone1_6);
		this.items.put("stone1_7", this.stone1_7);
		this.items.put("stone1_8", this.stone1_8);
		this.items.put("stone1_9", this.stone1_9);
		this.items.put("stone1_10", this.stone1_10);
		this.items.put("stone1_11", this.stone1_11);
		this.items.put("stone1_12", this.stone1_12);
		this.items.put("stone1_13", this.stone1_13);
		this.items.put("stone1_14", this.stone1_14);
		this.items.put("stone1_15", this.stone1_15);
		this.items.put("stone1_16", this.stone1_16);
		this.items.put("stone2_1", this.stone2_1);
		this.items.put("stone2_2", this.stone2_2);
		this.items.put("stone2_3", this.stone2_3);
		this.items.put("stone2_4", this.stone2_4);
		this.items.put("stone2_5", this.stone2_5);
		this.items.put("stone2_6", this.stone2_6);
		this.items.put("stone2_7", this.stone2_7);
		this.items.put("stone2_8", this.stone2_8);
		this.items.put("stone2_9", this.stone2_9);
	}

	/**
	 * Lays out every item around the anchor (screenWidth / 3, screenHeight / 2), using
	 * stone1_1's width w and height h as the grid unit. init must run first, because every field
	 * is dereferenced here.
	 */
	@Override
	protected final void drawIntro(Canvas c, Paint p) {
		// First stone group, left half of the outline
		this.stone1_1.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 1), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);
		// With h = 30 and screenHeight / 2 = 400, this stone sits 4h/3 = 40 above the centre line
		// at y = 360, two widths left. The factors are written as 2F / 3 and 4F / 3 so that
		// integer division does not truncate them to 0 or 1.
		this.stone1_2.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 4F / 3), p);
		this.stone1_3.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 3), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);
		// The outer point sits on the centre line four widths out. With w = 40 and screenWidth /
		// 3 = 300, that is x = 140.
		this.stone1_4.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 4), (screenHeight / 2), p);
		// Below the centre line the offsets are whole heights, one more per row: stone1_5 to
		// stone1_7 each step one width in and one height down toward the bottom point.
		this.stone1_5.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 3), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		this.stone1_6.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		this.stone1_7.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 1), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 3), p);

		// First stone group, right half of the outline (mirror)
		this.stone1_8.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 1), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);
		// Same offsets as stone1_1 to stone1_7 with the x sign flipped, so the two halves stay
		// symmetric about screenWidth / 3.
		this.stone1_9.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 4F / 3), p);
		this.stone1_10.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 3), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);
		this.stone1_11.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 4), (screenHeight / 2), p);
		this.stone1_12.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 3), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		this.stone1_13.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		this.stone1_14.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 1), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 3), p);

		// Center column: two stones
		this.stone1_15.draw(c, (screenWidth / 3), (screenHeight / 2), p);
		// stone1_16 is the bottom point, four heights down, where the two half outlines meet; with
		// h = 30 and the anchor at y = 400 it lands at y = 520.
		this.stone1_16.draw(c, (screenWidth / 3), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 4), p);

		// Second stone group, further right
		this.stone2_1.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 3), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 3), p);
		// Measured from four widths right of the anchor, stone2_3 to stone2_9 repeat the offsets
		// of stone1_14 back to stone1_8, and stone2_2 sits four heights down like stone1_16;
		// stone2_1, at three widths right and three heights down, closes the shape.
		this.stone2_2.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 4), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 4), p);
		this.stone2_3.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 5), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 3), p);
		this.stone2_4.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 6), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		this.stone2_5.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 7), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		// stone2_6 is the item farthest right, eight widths from the anchor; with w = 40 and
		// screenWidth / 3 = 300 it is at x = 620.
		this.stone2_6.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 8), screenHeight / 2, p);
		this.stone2_7.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 7), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);
		this.stone2_8.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 6), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 4F / 3), p);
		this.stone2_9.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 5), (screenHeight / 2) - (this.stone1_1.getScaledHeight() * 2F / 3), p);

		// First bag group, around the center inside the stone outline
		this.bag3_1.draw(c, (screenWidth / 3), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		// The eight bags form a ring symmetric about screenWidth / 3: bag3_2 and bag3_8 one width
		// either side on the centre line, bag3_3 and bag3_7 two widths out and one height down,
		// bag3_4 and bag3_6 one width out and two heights down, with bag3_1 and bag3_5 on the
		// axis.
		this.bag3_2.draw(c, (screenWidth / 3) - this.stone1_1.getScaledWidth(), screenHeight / 2, p);
		this.bag3_3.draw(c, (screenWidth / 3) - (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		this.bag3_4.draw(c, (screenWidth / 3) - this.stone1_1.getScaledWidth(), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		this.bag3_5.draw(c, (screenWidth / 3), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 3), p);
		this.bag3_6.draw(c, (screenWidth / 3) + this.stone1_1.getScaledWidth(), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		this.bag3_7.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 2), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		this.bag3_8.draw(c, (screenWidth / 3) + this.stone1_1.getScaledWidth(), screenHeight / 2, p);

		// Second bag group, inside the second stone group
		this.bag32_1.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 4), (screenHeight / 2) + (this.stone1_1.getScaledHeight() * 2), p);
		// Each bag in this group is one width right and one height up from the one before, ending
		// at six widths right on the centre line.
		this.bag32_2.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 5), (screenHeight / 2) + this.stone1_1.getScaledHeight(), p);
		this.bag32_3.draw(c, (screenWidth / 3) + (this.stone1_1.getScaledWidth() * 6), screenHeight / 2, p);

		// Animals; the second one is drawn with its mirrored flag set
		this.animal1_1.draw(c, (screenWidth * 2) / 3, screenHeight / 2, p);
		// Set on every drawIntro call; the assignment gives the same result each time, so calling
		// drawIntro again leaves the flag unchanged.
		this.animal1_2.mirrored = true;
		// Drawn at the anchor, the same point as stone1_15, and later than it, so the animal
		// paints over that stone wherever they overlap; animal1_1 sits at two thirds of the width
		// instead.
		this.animal1_2.draw(c, screenWidth / 3, screenHeight / 2, p);

		// Reached only after all 38 draws above; the flag is inherited and is not read in this
		// class.
		showingIntro = false;
	}
}
