/*
 * Sets up one mining level: init builds nineteen item sprites and drawIntro paints them at fixed
 * spots before the base scene's intro. init reads the ShopScreen ownership flags at that moment,
 * and an owned flag gives the matching sprites a larger second constructor argument. Every sprite
 * is then registered in the inherited items map under a string key. drawIntro dereferences every
 * sprite field, so init must run before the first intro frame.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class GoldMineLevel extends MiningScene {

	/**
	 * Each field is one item that drawIntro places and init also stores in items; number suffixes
	 * tell apart sprites that share a type and image, such as bomb2Sprite1 and bomb2Sprite2.
	 */
	private MinimalSprite bomb2Sprite1;
	private MinimalSprite bomb2Sprite2;
	private QuadSprite gold2Sprite;
	private TripleSprite gold3Sprite;
	private ThreeSprite stone4Sprite;
	private SevenSprite stone1Sprite1;
	private SevenSprite stone1Sprite2;
	private HugeSprite golds1Sprite;
	private HugeSprite golds2Sprite;
	private HugeSprite golds3Sprite;
	private FourSprite stone3Sprite;
	private SixSprite stone2Sprite;
	private SingleSprite jewel1Sprite1;
	private SingleSprite jewel1Sprite2;
	private SingleSprite jewel1Sprite3;
	private TimedSprite crystalSprite;
	private PendulumSprite animal1Sprite;
	private FixedSwingSprite animalSprite;
	private ScaledSwingSprite animal3Sprite;

	/**
	 * Only passes the screen size on to MiningScene; no sprite exists until init runs.
	 */
	public GoldMineLevel(int width, int height) {
		super(width, height);
	}

	@Override
	protected void drawIntro(Canvas canvas, Paint paint) {
		// Positions are percentages of the screen size, so the layout scales with it: on a 1080 by
		// 1920 screen this item lands at x = 1080 * 10 / 100 = 108, y = 1920 * 55 / 100 = 1056.
		gold2Sprite.draw(canvas, screenWidth * 10 / 100, screenHeight * 55
				/ 100, paint);
		gold3Sprite.draw(canvas, screenWidth * 16 / 100, screenHeight * 63
				/ 100, paint);
		jewel1Sprite1.draw(canvas, screenWidth * 18 / 100, screenHeight * 73
				/ 100, paint);

		jewel1Sprite2.draw(canvas, screenWidth * 50 / 100, screenHeight * 90
				/ 100, paint);
		jewel1Sprite3.draw(canvas, screenWidth * 24 / 100, screenHeight * 83
				/ 100, paint);

		stone1Sprite1.draw(canvas, screenWidth * 26 / 100, screenHeight * 54
				/ 100, paint);
		stone1Sprite2.draw(canvas, screenWidth * 32 / 100, screenHeight * 51
				/ 100, paint);

		stone2Sprite.draw(canvas, screenWidth * 44 / 100, screenHeight * 92
				/ 100, paint);
		stone3Sprite.draw(canvas, screenWidth * 41 / 100, screenHeight * 41
				/ 100, paint);

		stone4Sprite.draw(canvas, screenWidth * 58 / 100, screenHeight * 73
				/ 100, paint);
		golds1Sprite.draw(canvas, screenWidth * 68 / 100, screenHeight * 44
				/ 100, paint);
		golds2Sprite.draw(canvas, screenWidth * 69 / 100, screenHeight * 85
				/ 100, paint);
		golds3Sprite.draw(canvas, screenWidth * 74 / 100, screenHeight * 49
				/ 100, paint);

		bomb2Sprite1.draw(canvas, screenWidth * 86 / 100, screenHeight * 55
				/ 100, paint);

		bomb2Sprite2.draw(canvas, screenWidth * 45 / 100, screenHeight * 56
				/ 100, paint);

		crystalSprite.draw(canvas, screenWidth * 33 / 100, screenHeight * 67
				/ 100, paint);
		animal1Sprite.draw(canvas, screenWidth * 33 / 100, screenHeight * 47
				/ 100, paint);
		animalSprite.draw(canvas, screenWidth * 45 / 100, screenHeight * 77
				/ 100, paint);
		// The flag is written after animalSprite has already been drawn in this pass, so it can
		// only affect later draws of that sprite.
		animalSprite.mirrored = true;
		animal3Sprite.draw(canvas, screenWidth * 77 / 100, screenHeight * 67
				/ 100, paint);

		// The base intro is painted last, so anything it draws covers the items above.
		super.drawIntro(canvas, paint);
	}


	/**
	 * Each flag is read once here and fixed into constructor arguments, so a later purchase
	 * changes nothing until init runs again. bootsOwned triples the second argument of gold2Sprite
	 * and gold3Sprite (300 to 900, 100 to 300) and gives animal3Sprite 320 instead of 120.
	 */
	@Override
	protected void init() {

		if (ShopScreen.bootsOwned) {
			gold2Sprite = new QuadSprite(GameAssets.getBridgeIcon(), 300 * 3);
			gold3Sprite = new TripleSprite(GameAssets.getLadderTop(), 100 * 3);
			animal3Sprite = new ScaledSwingSprite(
					GameAssets.getPipeFrames4()[0], 320);

		} else {
			gold2Sprite = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold3Sprite = new TripleSprite(GameAssets.getLadderTop(), 100);

			animal3Sprite = new ScaledSwingSprite(
					GameAssets.getPipeFrames4()[0], 120);
		}

		// vehicleOwned gives the three minecart sprites 1000 instead of 500, and animal1Sprite
		// 1020 instead of 520.
		if (ShopScreen.vehicleOwned) {
			jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);

			jewel1Sprite3 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			animal1Sprite = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 340 * 3);
		} else {

			jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);

			jewel1Sprite3 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			animal1Sprite = new PendulumSprite(
					GameAssets.getPipeFrames2()[0], 520);
		
		}
		// animalSprite depends on no flag: it always gets 420 and 1.
		animalSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[0],
				140 * 3,1);

		// petOwned triples all five spark sprites' arguments, e.g. 50 becomes 150 for both stone1
		// sprites.
		if (ShopScreen.petOwned) {
			stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(),
					50 * 3);
			stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(),
					50 * 3);
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40 * 3);
			stone3Sprite = new FourSprite(GameAssets.getSparkFrame4(), 30 * 3);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20 * 3);

		} else {
		 
			stone1Sprite1 = new SevenSprite(GameAssets.getSparkFrame2(),
					50);
			stone1Sprite2 = new SevenSprite(GameAssets.getSparkFrame2(),
					50);

			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3Sprite = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20);

			 
		}

		// The remaining six sprites take only an image, so no shop flag affects them.
		crystalSprite = new TimedSprite(GameAssets.getMenuIcon());
		 
		bomb2Sprite1 = new MinimalSprite(GameAssets.getRopeCoil());

		bomb2Sprite2 = new MinimalSprite(GameAssets.getRopeCoil());
		 
		golds1Sprite = new HugeSprite(GameAssets.getLadderBottom());
		golds2Sprite = new HugeSprite(GameAssets.getLadderBottom());
		golds3Sprite = new HugeSprite(GameAssets.getLadderBottom());

		// Keys need not match field names: gold3Sprite is stored as "gold4_2" and stone4Sprite as
		// "stone4_2". All nineteen keys are distinct, and a repeated key would replace the earlier
		// sprite in the map.
		items.put("bomb2_1", bomb2Sprite1);
		items.put("bomb2_2", bomb2Sprite2);
		items.put("gold2_1", gold2Sprite);
		items.put("gold4_2", gold3Sprite);
		items.put("jewel1_1", jewel1Sprite1);
		items.put("jewel1_2", jewel1Sprite2);
		items.put("jewel1_3", jewel1Sprite3);
		items.put("stone1_1", stone1Sprite1);
		items.put("stone1_2", stone1Sprite2);
		items.put("stone2_1", stone2Sprite);
		items.put("stone3_1", stone3Sprite);
		items.put("stone4_2", stone4Sprite);
		items.put("golds1", golds1Sprite);
		items.put("golds2", golds2Sprite);
		items.put("golds3", golds3Sprite);
		items.put("crystal", crystalSprite);
		items.put("animal1", animal1Sprite);
		items.put("animal2", animalSprite);
		items.put("animal3", animal3Sprite);

	}
}
