/*
 * Builds a level of stones and swinging animal sprites. setup creates the sprites, scales most
 * second constructor arguments by shop flags, draws two of them from random ranges and registers
 * the sprites under string keys in the inherited items collection. endIntro draws the registered
 * sprites at fixed screen-fraction positions. Instead of calling the parent's endIntro, it clears
 * needsInit itself. setup must come before endIntro, because the fields are null until setup
 * assigns them. The random values are drawn on each call to setup, so repeated setups can give
 * different values.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

/**
 * Level layout with stones, animals and items of random value.
 */
public final class StageThree extends GoldMinerView {

	/**
	 * Only forwards the bounds; all sprites are created later, in setup.
	 */
	public StageThree(int left, int right) {
		super(left, right);
	}

	private PendulumSprite animalOneA;
	private PendulumSprite animalOneB;
	private PendulumSprite animalOneC;
	
	private FixedSwingSprite animalTwoA;
	private FixedSwingSprite animalTwoB;
	
	private ScaledSwingSprite animalThreeA;
	private ScaledSwingSprite animalThreeB;
	
	private BitmapSwingSprite animalA;
	private BitmapSwingSprite animalB;
	
	private WideSwingSprite randomOne;
	private WideSwingSprite randomTwo;
	
	private SevenSprite stoneOneA;
	private SevenSprite stoneOneB;
	
	private SixSprite stoneTwoA;
	private SixSprite stoneTwoB;
	private SixSprite stoneTwoC;
	private SixSprite stoneFiveB;
	private SixSprite stoneSixB;
	private SixSprite stoneSevenB;
	private SixSprite stoneEightB;
	
	private String levelName = "Game11";
	/**
	 * A single generator serves both random draws in setup.
	 */
	private Random random = new Random();

	@Override
	protected final void setup() {

		// With the pet, the SevenSprite stones get 150 and the SixSprite stones get 120. Without
		// it, the SevenSprite stones get 50 and the SixSprite stones get 40, 40, 40, 40, 30, 20
		// and 40, in field order.
		if (ShopScreen.petOwned) {
			stoneOneA = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneOneB = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwoA = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwoB = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwoC = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneFiveB = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSixB = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSevenB = new SixSprite(GameAssets.getSparkFrame3(), 120);				
			stoneEightB = new SixSprite(GameAssets.getSparkFrame3(), 120);
		}
		else {
			stoneOneA = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneOneB = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwoA = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwoB = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwoC = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneFiveB = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSixB = new SixSprite(GameAssets.getSparkFrame3(), 30);
			stoneSevenB = new SixSprite(GameAssets.getSparkFrame3(), 20);
			stoneEightB = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		// Owning the vehicle doubles the pendulum argument, 1000 instead of 500.
		if (ShopScreen.vehicleOwned) {
			animalOneA = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1000);
			animalOneB = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1000);
			animalOneC = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1000);
		}
		else {
			animalOneA = new PendulumSprite(GameAssets.getPipeFrames2()[0], 500);
			animalOneB = new PendulumSprite(GameAssets.getPipeFrames2()[0], 500);
			animalOneC = new PendulumSprite(GameAssets.getPipeFrames2()[0], 500);
		}
		
		// Owning boots raises the scaled-swing argument from 120 to 320.
		if (ShopScreen.bootsOwned) {
			animalThreeA = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
			animalThreeB = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
		}
		else {
			animalThreeA = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
			animalThreeB = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
		}
		
		if (random == null) {
			random = new Random();
		}
		
		// nextInt(n) returns 0 to n-1. With the rope, randomOne gets 3 to 11 times 100 (300 to
		// 1100) and randomTwo gets 3 to 10 times 150 (450 to 1500). Without it, randomOne gets 50
		// to 200 and randomTwo 50 to 350, in steps of 50.
		if (ShopScreen.ropeOwned) {
			randomOne = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(9) + 3) * 100);
			randomTwo = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(8) + 3) * 150);
		}
		else {
			randomOne = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(4) + 1) * 50);
			randomTwo = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(7) + 1) * 50);
		}
		
		// These two groups take fixed arguments whatever the shop state; FixedSwingSprite also
		// receives a third argument of 2.
		animalA = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animalB = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		
		animalTwoA = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 520, 2);
		animalTwoB = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 520, 2);		
		
		// All 19 key strings registered here are distinct, so no registration in this block
		// repeats another key.
		items.put("stone1_1", stoneOneA);
		items.put("stone1_2", stoneOneB);
		items.put("stone2_1", stoneTwoA);
		items.put("stone2_2", stoneTwoB);
		items.put("stone2_3", stoneTwoC);
		items.put("stone2_4", stoneFiveB);
		items.put("stone2_5", stoneSixB);
		items.put("stone2_6", stoneSevenB);
		items.put("stone2_7", stoneEightB);
		items.put("animal_1", animalA);
		items.put("animal_2", animalB);
		items.put("animal1_1", animalOneA);
		items.put("animal1_2", animalOneB);
		items.put("animal2_1", animalTwoA);
		items.put("animal2_2", animalTwoB);
		items.put("animalB1", randomOne);
		items.put("animalB2", randomTwo);
		items.put("animal3_1", animalThreeA);
		items.put("animal3_3", animalThreeB);	
	}
	
	@Override
	protected final void endIntro(Canvas c, Paint p) {
		
		// The stones sit on a grid of sixths of the width, in rows at one third, one half and two
		// thirds of the height.
		stoneOneA.draw( c, screenWidth / 2, screenHeight / 2, p);
		stoneOneB.draw( c, (screenWidth * 2) / 3, screenHeight / 2, p);
		
		stoneTwoA.draw( c, screenWidth / 6, screenHeight / 3, p);
		stoneTwoB.draw( c, screenWidth / 3, screenHeight / 3, p);
		stoneTwoC.draw( c, screenWidth / 2, screenHeight / 3, p);
		stoneFiveB.draw( c, screenWidth / 3, screenHeight / 2, p);
		stoneSixB.draw( c, screenWidth / 2, (screenHeight * 2) / 3, p);
		stoneSevenB.draw( c, (screenWidth * 2) / 3, (screenHeight * 2) / 3, p);
		stoneEightB.draw( c, (screenWidth * 5) / 6, (screenHeight * 2) / 3, p);
		
		// screenWidth / 100 and / 200 are small insets from the left edge, for example 10 and 5
		// pixels on a 1000-wide screen.
		animalA.draw( c, screenWidth / 100, screenHeight / 3, p);
		animalB.draw( c, screenWidth / 2, (screenHeight * 11) / 30, p);
	
		animalThreeA.draw( c, screenWidth / 200, (screenHeight * 9) / 20, p);
		animalThreeB.draw( c, screenWidth / 3, screenHeight / 2, p);
		
		animalTwoA.draw( c, (screenWidth * 23) / 30, (screenHeight * 2) / 3, p);
		animalTwoB.draw( c, (screenWidth * 7) / 9, (screenHeight * 21) / 30, p);
		
		animalOneA.draw( c, screenWidth / 4, (screenHeight * 7) / 10, p);
		animalOneB.draw( c, (screenWidth * 7) / 8, (screenHeight * 8) / 10, p);
	
		// randomOne starts at x 0, and randomTwo at 888/1000 of the width, close to the right
		// edge.
		randomOne.draw( c, 0.0F, (screenHeight * 4) / 10, p);
		randomTwo.draw( c, (screenWidth * 888) / 1000, (screenHeight * 65) / 100, p);
		
		// Set after drawing, in place of the parent's endIntro call that StageOne2 makes.
		needsInit = false;
	}
}
