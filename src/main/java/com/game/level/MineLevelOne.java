/*
 * Lays out a mine level whose sprites all hold fixed positions. setup() builds stones, crystals,
 * animals and gold pieces, scaling their amounts by the vehicle, boots and pet flags in
 * ShopScreen, and registers each under its own key in items. endIntro() then draws every sprite
 * once at fixed fractions of the screen size and clears needsInit, the flag that marks the start
 * layout as pending.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class MineLevelOne extends GoldMinerView{
	private SevenSprite stoneOne, stoneTwo, stoneThree;
	private SixSprite stoneMidOne, stoneMidTwo, stoneMidThree;
	private TimedSprite crystalOne, crystalTwo, crystalThree;
	private FourSprite stoneLarge;
	private PendulumSprite animalTwo, animalOne, animalThree;
	private BitmapSwingSprite animalFour, animalFive;
	private TripleSprite goldThree;
	private DoubleSprite goldFourOne, goldFourTwo;
	
	private String levelName = "GameOne";
	
	public MineLevelOne(int width, int height) {
		super(width, height);
	}

	@Override
	protected final void endIntro(Canvas c, Paint g) {
		// Positions use integer arithmetic, so 17/18 of a 1280-pixel height is 1208, not 1208.9.
		// In x, the left-side gold mirrors the right-side crystals across the middle (1/8 against
		// 7/8, 1/4 against 3/4).
		goldThree.draw(c, (screenWidth / 8), (screenHeight * 7 / 8), g);
		goldFourOne.draw(c, (screenWidth / 4), (screenHeight * 17 / 18), g);
		goldFourTwo.draw(c, (screenWidth / 4), (screenHeight * 13 / 16), g);
		crystalOne.draw(c, (screenWidth * 7 / 8), (screenHeight * 7 / 8), g);
		crystalTwo.draw(c, (screenWidth * 3 / 4), (screenHeight * 17 / 18), g);
		crystalThree.draw(c, (screenWidth * 3 / 4), (screenHeight * 12 / 16), g);
		
		animalTwo.draw(c, (screenWidth * 3 / 4), (screenHeight / 3), g);
		animalOne.draw(c, (screenWidth * 1 / 4), (screenHeight * 14 / 30), g);
		// Of the three pendulum sprites, only animalThree has mirrored set, and it is set again on
		// every endIntro() call, just before its draw.
		animalThree.mirrored = true;
		animalThree.draw(c, (screenWidth / 2), (screenHeight * 14 / 30), g);
		animalFour.draw(c, (screenWidth * 38 / 40), (screenHeight * 18 / 30), g);
		animalFive.draw(c, (screenWidth * 1 / 2), (screenHeight * 22 / 30), g);
		
		// The stones pair across the vertical middle, each pair on one row: 15/16 with 1/16, 3/4
		// with 1/4, and 6/10 with 4/10.
		stoneOne.draw(c, (screenWidth * 15 / 16), (screenHeight * 17 / 20), g);
		stoneTwo.draw(c, (screenWidth * 3 / 4), (screenHeight / 2), g);
		stoneThree.draw(c, (screenWidth * 6 / 10), (screenHeight * 11 / 20), g);
		stoneMidOne.draw(c, (screenWidth / 16), (screenHeight * 17 / 20), g);
		stoneMidTwo.draw(c, (screenWidth / 4), (screenHeight / 2), g);
		stoneMidThree.draw(c, (screenWidth * 4 / 10), (screenHeight * 11 / 20), g);
		
		stoneLarge.draw(c, (screenWidth / 2), (screenHeight * 4 / 5), g);
		
		// Clearing needsInit marks the start layout as done.
		needsInit = false;
	}
	
	@Override
	protected final void setup() {
		// The vehicle flag raises each pendulum amount from 520 to 1020.
		if (ShopScreen.vehicleOwned) {
			animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 1020);
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 1020);
			animalThree = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 1020);
		} else {
			animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 520);
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 520);
			animalThree = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 520);
		}
		
		// With boots, each gold amount triples: 200 becomes 600 and 100 becomes 300.
		if (ShopScreen.bootsOwned) {
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldFourOne = new DoubleSprite(GameAssets.getLadderTop(), 300);
			goldFourTwo = new DoubleSprite(GameAssets.getLadderTop(), 300);
		} else {
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldFourOne = new DoubleSprite(GameAssets.getLadderTop(), 100);
			goldFourTwo = new DoubleSprite(GameAssets.getLadderTop(), 100);
		}
		
		// The pet flag triples the stone amounts: 50 to 150, 40 to 120 and 30 to 90.
		if (ShopScreen.petOwned) {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneMidOne = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneMidTwo = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneMidThree = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneLarge = new FourSprite(GameAssets.getSparkFrame4(), 90);
		} else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneMidOne = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneMidTwo = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneMidThree = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneLarge = new FourSprite(GameAssets.getSparkFrame4(), 30);
		}

		// The crystals and the two swinging sprites are built the same way whatever the shop
		// flags.
		crystalOne = new TimedSprite(GameAssets.getMenuIcon());
		crystalTwo = new TimedSprite(GameAssets.getMenuIcon());
		crystalThree = new TimedSprite(GameAssets.getMenuIcon());
		
		animalFour = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter2()], 20);
		animalFive = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter2()], 20);
		
		// The eighteen keys are distinct, so no put here replaces another sprite.
		items.put("animal1_1", animalTwo);
		items.put("animal1_2", animalOne);
		items.put("animal1_3", animalThree);
		
		items.put("gold3_1", goldThree);
		
		items.put("gold4_1", goldFourOne);
		items.put("gold4_2", goldFourTwo);
		
		items.put("crystal1_1", crystalOne);
		items.put("crystal1_2", crystalTwo);
		items.put("crystal1_3", crystalThree);		
		
		items.put("animal2_1", animalFour);
		items.put("animal2_2", animalFive);
		
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);

		items.put("stone2_1", stoneMidOne);
		items.put("stone2_2", stoneMidTwo);
		items.put("stone2_3", stoneMidThree);
		
		items.put("stone3_1", stoneLarge);
		
	}
}
