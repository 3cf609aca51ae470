/*
 * Builds and lays out one mining level. init creates every sprite, picking constructor numbers
 * from the static ShopScreen flags and from a few random rolls, then stores each sprite in the
 * inherited items table under a string key. drawIntro then draws each sprite once, at a position
 * given as a fraction of the screen size. drawIntro reads the fields that init assigns, so init
 * has to run first; otherwise the first draw call throws NullPointerException.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class LevelOneScene extends MiningScene {

	/**
	 * Only hands the screen size to MiningScene; every sprite field stays null until init runs.
	 */
	public LevelOneScene(int screenWidth, int screenHeight) {
		super( screenWidth,  screenHeight);
	}

	/**
	 * The nine stone3 sprites share one frame source and one number per petOwned state, but each
	 * gets its own intro position and its own items key.
	 */
	private FourSprite stone3Sprite6;
	private FourSprite stone3Sprite7;
	private FourSprite stone3Sprite8;
	private FourSprite stone3Sprite9;
	private FourSprite stone3Sprite5;
	private FourSprite stone3Sprite4;
	private FourSprite stone3Sprite3;
	private FourSprite stone3Sprite2;
	private FourSprite stone3Sprite1;
	private ThreeSprite stone4Sprite;
	private SixSprite stone2Sprite;
	private TimedSprite crystalSprite;
	private PlainSprite bombSprite;
	private WideSwingSprite animalBSprite;
	private BitmapSwingSprite animal1Sprite;
	private FixedSwingSprite animalCSprite;
	private ScaledSwingSprite animalGSprite;
	private PendulumSprite animalJSprite;
	private FlexSprite bagSprite;
	private SingleSprite jewel2Sprite;
	private SingleSprite jewel1Sprite;
	private SingleSprite jewel3Sprite;

	@Override
	protected final void drawIntro(Canvas canvas, Paint paint) {
		// Each coordinate multiplies before it divides so integer math keeps the fraction: on a
		// 1080-wide screen 1080 * 8 / 100 = 86, while 8 / 100 alone would be 0 and pin the sprite
		// to the left edge.
		animal1Sprite.draw(canvas, screenWidth * 8 / 100, screenHeight / 3, paint); 
		animalJSprite.draw(canvas, screenWidth * 83 / 100, screenHeight / 2, paint);
		animalGSprite.draw(canvas, screenWidth * 28 / 100, screenHeight * 2 / 3, paint);
		// mirrored is set only after the draw call, so this call draws with whatever value the
		// flag held before.
		animalGSprite.mirrored = true;
		animalCSprite.draw(canvas, screenWidth * 41 / 100, screenHeight * 5 / 6, paint);
		animalCSprite.mirrored = true;
		animalBSprite.draw(canvas, screenWidth * 33 / 100, screenHeight * 6 / 7, paint);
		jewel1Sprite.draw(canvas, screenWidth * 60/100, screenHeight * 60/100, paint);
		jewel2Sprite.draw(canvas, screenWidth * 63/100, screenHeight * 66/100, paint);
		jewel3Sprite.draw(canvas, screenWidth * 38/100, screenHeight * 69/100, paint);
		bagSprite.draw(canvas, screenWidth * 50/ 100, screenHeight * 60 / 100, paint);
		// The crystal divides by 200 rather than 100, so 55/200 puts it at 27.5% of the width and
		// 30% of the height: on 1080 by 1920 that is 297, 576.
		crystalSprite.draw(canvas, screenWidth * 55 /200, screenHeight * 60 / 200, paint);
		stone2Sprite.draw(canvas, screenWidth * 85 /100, screenHeight * 98 / 100, paint);
		stone4Sprite.draw(canvas, screenWidth * 15 /100, screenHeight * 68 / 100, paint);
		bombSprite.draw(canvas, screenWidth * 25 /100, screenHeight * 60 / 100, paint);
		stone3Sprite1.draw(canvas, screenWidth * 40 /100, screenHeight * 50 / 100, paint);
		stone3Sprite2.draw(canvas, screenWidth * 50 /100, screenHeight * 30 / 100, paint);
		stone3Sprite3.draw(canvas, screenWidth * 60 /100, screenHeight * 30 / 100, paint);
		stone3Sprite4.draw(canvas, screenWidth * 71 /100, screenHeight * 30 / 100, paint);
		stone3Sprite5.draw(canvas, screenWidth * 73 /100, screenHeight * 60 / 100, paint);
		stone3Sprite6.draw(canvas, screenWidth * 70 /100, screenHeight * 90 / 100, paint);
		stone3Sprite7.draw(canvas, screenWidth * 60 /100, screenHeight * 90 / 100, paint);
		stone3Sprite8.draw(canvas, screenWidth * 50 /100, screenHeight * 90 / 100, paint);
		stone3Sprite9.draw(canvas, screenWidth * 40 /100, screenHeight * 70 / 100, paint);
		// Cleared only after every sprite has been drawn once.
		showingIntro = false;
	}

	@Override
	protected final void init() {
		
		// bootsOwned sets animalG's number to 120 without it and 320 with it. The flag is read
		// only at init time, so changing it later leaves the number unchanged until init runs
		// again.
		if (!ShopScreen.bootsOwned)
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
		else
			animalGSprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0],320);
			
		// vehicleOwned raises all three jewel numbers from 500 to 1000 and animalJ's from 520 to
		// 1020.
		if (ShopScreen.vehicleOwned) {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		
			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			
			animalJSprite = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// With ropeOwned, nextInt(7) + 3 gives 3 to 9, so bag and animalB each get 450 to 1350 in
		// steps of 150. Without it, the bag gets (2..9) * 55 = 110 to 495 and animalB gets (1..7)
		// * 50 = 50 to 350. Each roll uses its own new Random, so the two results are drawn
		// separately.
		if (ShopScreen.ropeOwned) {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(7) + 3) * 150, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
				(new Random().nextInt(7) + 3)  * 150);
		} else {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(), (new Random().nextInt(8) + 2) * 55, 1);
			animalBSprite = new WideSwingSprite(GameAssets.getPipeFrames5()[0],
				(new Random().nextInt(7) + 1)  * 50);
		}

		// nextFrameCounter1() has to be a valid index into getPipeFrames1().
		animal1Sprite = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()],30);
		// animalC gets 420 and 1 whatever the shop flags say.
		animalCSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[0],420,1);	
		
		crystalSprite = new TimedSprite(GameAssets.getMenuIcon());
		// petOwned triples every stone number: 40 becomes 120, 30 becomes 90 and 20 becomes 60.
		if(!ShopScreen.petOwned)
		{
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(),40);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite6 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite7 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite8 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone3Sprite9 = new FourSprite(GameAssets.getSparkFrame4(),30);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(),20);
		}
		else
		{
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(),120);
			stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite6 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite7 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite8 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone3Sprite9 = new FourSprite(GameAssets.getSparkFrame4(),90);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(),60);	
		}
		
		// The bomb is built the same way on every path.
		bombSprite = new PlainSprite(GameAssets.getBagIcon(),1);
	
		// Registers all 22 sprites only after every field has been assigned on both branches of
		// each flag, so none is stored as null.
		items.put("jewel1", jewel1Sprite);
		items.put("jewel2", jewel2Sprite);
		items.put("jewel3", jewel3Sprite);
		items.put("bag_1", bagSprite);
		items.put("animal1_1", animal1Sprite);
		items.put("animalJ1", animalJSprite);
		items.put("animalG1", animalGSprite);
		items.put("animalC1", animalCSprite);
		items.put("animalB1", animalBSprite);
		
		items.put("stone2_1", stone2Sprite);
		items.put("stone3_1", stone3Sprite1);
		items.put("stone3_2", stone3Sprite2);
		items.put("stone3_3", stone3Sprite3);
		items.put("stone3_4", stone3Sprite4);
		items.put("stone3_5", stone3Sprite5);
		items.put("stone3_6", stone3Sprite6);
		items.put("stone3_7", stone3Sprite7);
		items.put("stone3_8", stone3Sprite8);
		items.put("stone3_9", stone3Sprite9);
		items.put("stone4_1", stone4Sprite);
		items.put("cyrstal", crystalSprite);
		items.put("bomb", bombSprite);
	}

}
