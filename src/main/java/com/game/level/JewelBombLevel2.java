/*
 * Builds a level of twelve minecart sprites and seven tool sprites in init, registers all nineteen
 * in the inherited items map, and paints them at fixed screen fractions in drawIntro before the
 * base scene's intro. The only shop flag read is vehicleOwned, which sets the second constructor
 * argument of every minecart sprite. drawIntro dereferences every field, so init must have run
 * first.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;

public final class JewelBombLevel2 extends MiningScene {

	/**
	 * Three bag sprites, two rope-coil sprites and two pick sprites form the middle row; the
	 * twelve SingleSprite fields fill one row above it and one below.
	 */
	private PlainSprite bomb3Sprite;
	private PlainSprite bomb2Sprite;
	private PlainSprite bomb1Sprite;
	private MinimalSprite bomb2_1Sprite;
	private MinimalSprite bomb2_2Sprite;
	private IndexedSprite bomb3_1Sprite;
	private IndexedSprite bomb3_2Sprite;
	private SingleSprite jewel1Sprite1;
	private SingleSprite jewel1Sprite10;
	private SingleSprite jewel1Sprite2;
	private SingleSprite jewel1Sprite3;
	private SingleSprite jewel1Sprite4;
	private SingleSprite jewel1Sprite5;
	private SingleSprite jewel1Sprite6;
	private SingleSprite jewel1Sprite7;
	private SingleSprite jewel1Sprite9;
	private SingleSprite jewel1Sprite8;
	private SingleSprite jewel1Sprite11;
	private SingleSprite jewel1Sprite12;

	public JewelBombLevel2(int width, int height) {
		super(width, height);
	}

	/**
	 * The minecart sprites alternate between 50% and 90% of screenHeight while x climbs by 5% of
	 * screenWidth from 20% to 75%, a zig-zag across two rows. Field numbers don't follow this
	 * order: jewel1Sprite1 is at 70% and jewel1Sprite10 at 75%. On a 1000 by 2000 screen
	 * jewel1Sprite2 sits at (200, 1000) and jewel1Sprite3 at (250, 1800).
	 */
	@Override
	protected void drawIntro(Canvas canvas, Paint paint) {

		jewel1Sprite1.draw(canvas, screenWidth * 70 / 100, screenHeight * 50
				/ 100, paint);
		jewel1Sprite10.draw(canvas, screenWidth * 75 / 100, screenHeight * 90
				/ 100, paint);

		jewel1Sprite2.draw(canvas, screenWidth * 20 / 100, screenHeight * 50
				/ 100, paint);

		jewel1Sprite3.draw(canvas, screenWidth * 25 / 100, screenHeight * 90
				/ 100, paint);
		jewel1Sprite4
				.draw(canvas, screenWidth * 30 / 100, screenHeight * 50 / 100,
						paint);
		jewel1Sprite5.draw(canvas, screenWidth * 35 / 100, screenHeight * 90
				/ 100, paint);
		jewel1Sprite6.draw(canvas, screenWidth * 40 / 100, screenHeight * 50
				/ 100, paint);

		jewel1Sprite7.draw(canvas, screenWidth * 45 / 100, screenHeight * 90
				/ 100, paint);
		jewel1Sprite9.draw(canvas, screenWidth * 50 / 100, screenHeight * 50
				/ 100, paint);

		jewel1Sprite8.draw(canvas, screenWidth * 55 / 100, screenHeight * 90
				/ 100, paint);
		jewel1Sprite11.draw(canvas, screenWidth * 60 / 100, screenHeight * 50
				/ 100, paint);

		jewel1Sprite12.draw(canvas, screenWidth * 65 / 100, screenHeight * 90
				/ 100, paint);
		// The tool row is at 65% of the height, between the two minecart rows, with uneven x steps
		// from 23% to 72%.
		bomb3_1Sprite
				.draw(canvas, screenWidth * 23 / 100, screenHeight * 65 / 100,
						paint);
		bomb2_1Sprite
				.draw(canvas, screenWidth * 30 / 100, screenHeight * 65 / 100,
						paint);
		bomb2Sprite
				.draw(canvas, screenWidth * 38 / 100, screenHeight * 65 / 100,
						paint);
		bomb3Sprite
				.draw(canvas, screenWidth * 46 / 100, screenHeight * 65 / 100,
						paint);
		bomb1Sprite
				.draw(canvas, screenWidth * 58 / 100, screenHeight * 65 / 100,
						paint);
		bomb2_2Sprite
				.draw(canvas, screenWidth * 66 / 100, screenHeight * 65 / 100,
						paint);
		bomb3_2Sprite
				.draw(canvas, screenWidth * 72 / 100, screenHeight * 65 / 100,
						paint);

		// Called after the items, so the base intro is painted over them.
		super.drawIntro(canvas, paint);
	}

	/**
	 * vehicleOwned is read once here: with it every minecart sprite gets 1000, without it 500, and
	 * that value stays with the sprite until init builds new ones.
	 */
	@Override
	protected void init() {
		if (ShopScreen.vehicleOwned) {
			jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite10 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);

			jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite3 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite4 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite5 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite6 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite7 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite9 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);

			jewel1Sprite8 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite11 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
			jewel1Sprite12 = new SingleSprite(GameAssets.getMinecartIcon(),
					1000);
		} else {
			jewel1Sprite1 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite10 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite2 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite3 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite4 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);

			jewel1Sprite5 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite6 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite7 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite9 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite8 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite11 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
			jewel1Sprite12 = new SingleSprite(GameAssets.getMinecartIcon(),
					500);
		}


		
		// The tool sprites ignore shop flags: the three PlainSprite objects share the bag image
		// and the argument 1, and the two IndexedSprite objects share the pick image and 0.
		bomb1Sprite = new PlainSprite(GameAssets.getBagIcon(),
				1);
		bomb2Sprite = new PlainSprite(GameAssets.getBagIcon(),
				1);
		bomb3Sprite = new PlainSprite(GameAssets
				.getBagIcon(), 1);

		bomb2_1Sprite = new MinimalSprite(GameAssets.getRopeCoil());
		bomb2_2Sprite = new MinimalSprite(GameAssets.getRopeCoil());
		bomb3_1Sprite = new IndexedSprite(GameAssets.getPickIcon(), 0);
		bomb3_2Sprite = new IndexedSprite(GameAssets.getPickIcon(), 0);

		// Every key is distinct, so nineteen entries go in; a repeated key would overwrite the
		// earlier sprite.
		items.put("bomb1", bomb1Sprite);
		items.put("bomb2", bomb2Sprite);
		items.put("bomb3", bomb3Sprite);

		items.put("bomb2_1", bomb2_1Sprite);
		items.put("bomb2_2", bomb2_2Sprite);
		items.put("bomb3_1", bomb3_1Sprite);
		items.put("bomb3_2", bomb3_2Sprite);

		// Jewel keys are numbered in put order, not by field name: jewel1Sprite10 is stored as
		// "jewel1_2" and jewel1Sprite8 as "jewel1_10".
		items.put("jewel1_1", jewel1Sprite1);
		items.put("jewel1_2", jewel1Sprite10);
		items.put("jewel1_3", jewel1Sprite2);
		items.put("jewel1_4", jewel1Sprite3);
		items.put("jewel1_5", jewel1Sprite4);
		items.put("jewel1_6", jewel1Sprite5);
		items.put("jewel1_7", jewel1Sprite6);
		items.put("jewel1_8", jewel1Sprite7);
		items.put("jewel1_9", jewel1Sprite9);
		items.put("jewel1_10", jewel1Sprite8);
		items.put("jewel1_11", jewel1Sprite11);
		items.put("jewel1_12", jewel1Sprite12);

	}
}
