/*
 * Places twenty-four sprites: eleven gold2, eight stone1, three jewel, one golds and one bomb.
 * setup() builds them with arguments picked from the bootsOwned, vehicleOwned and petOwned shop
 * flags and registers each under a fixed key in the inherited sprites map. markDrawn() then draws
 * every one at a percentage position and clears initialFrame. setup() has to run first, since
 * markDrawn() calls draw on the fields without null checks. The random field is created lazily in
 * setup() and kept for later calls.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.HugeSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;

import java.util.Random;

public final class MineLevel extends HookScene {

	/**
	 * This field is held across setup() calls, and nothing in this class assigns it outside
	 * setup().
	 */
	private Random random;

	/**
	 * Calling markDrawn() before setup() has assigned these fields would throw a
	 * NullPointerException at the first draw call.
	 */
	private QuadSprite gold2a;
	private QuadSprite gold2b;
	private QuadSprite gold2c;
	private QuadSprite gold2d;
	private QuadSprite gold2e;
	private QuadSprite gold2f;
	private QuadSprite gold2g;
	private QuadSprite gold2h;
	private QuadSprite gold2i;
	private QuadSprite gold2j;
	private QuadSprite gold2k;
	private SevenSprite stone1a;
	private SevenSprite stone1b;
	private SevenSprite stone1c;
	private SevenSprite stone1d;
	private SevenSprite stone1e;
	private SevenSprite stone1f;
	private SevenSprite stone1g;
	private SevenSprite stone1h;
	private HugeSprite golds;
	private PlainSprite bomb;
	private SingleSprite jewel1, jewel2, jewel3;

	public MineLevel(int width, int height) {
		super(width, height);
	}

	/**
	 * Coordinates are percentages of the screen size, multiplied first so that only the final
	 * division truncates. On a 1920-high screen, 95/100 gives 1824. Clearing initialFrame at the end
	 * keeps this placement to a single pass.
	 */
	@Override
	protected final void markDrawn(Canvas canvas, Paint paint) {
		// Gold
		gold2a.draw(canvas, screenWidth * 87 / 100, screenHeight * 77 / 100,paint);
		gold2b.draw(canvas, screenWidth * 45 / 100, screenHeight * 37 / 100,paint);
		gold2c.draw(canvas, screenWidth * 65 / 100, screenHeight * 67 / 100,paint);
		gold2d.draw(canvas, screenWidth * 24 / 100, screenHeight * 85 / 100,paint);
		gold2e.draw(canvas, screenWidth * 14 / 100, screenHeight * 35 / 100,paint);
		gold2f.draw(canvas, screenWidth * 54 / 100, screenHeight * 86 / 100,paint);
		gold2g.draw(canvas, screenWidth * 45 / 100, screenHeight * 46 / 100,paint);
		// gold2h and gold2j are 1 point apart in width and 4 in height, which is 11 by 77 pixels
		// on a 1080 by 1920 screen (691 vs 702, 1728 vs 1651).
		gold2h.draw(canvas, screenWidth * 64 / 100, screenHeight * 90 / 100,paint);
		gold2i.draw(canvas, screenWidth * 23 / 100, screenHeight * 65 / 100,paint);
		gold2j.draw(canvas, screenWidth * 65 / 100, screenHeight * 86 / 100,paint);
		gold2k.draw(canvas, screenWidth * 86 / 100, screenHeight * 57 / 100,paint);

		// Stone
		stone1a.draw(canvas, screenWidth * 12 / 100, screenHeight * 87 / 100,paint);
		// On a 1080 by 1920 screen stone1b lands at 810, 1036; integer division drops the 0.8 of
		// 1036.8.
		stone1b.draw(canvas, screenWidth * 75 / 100, screenHeight * 54 / 100,paint);
		stone1c.draw(canvas, screenWidth * 31 / 100, screenHeight * 38 / 100,paint);
		stone1d.draw(canvas, screenWidth * 33 / 100, screenHeight * 54 / 100,paint);
		stone1e.draw(canvas, screenWidth * 65 / 100, screenHeight * 88 / 100,paint);
		stone1f.draw(canvas, screenWidth * 23 / 100, screenHeight * 77 / 100,paint);
		stone1g.draw(canvas, screenWidth * 34 / 100, screenHeight * 79 / 100,paint);
		stone1h.draw(canvas, screenWidth * 37 / 100, screenHeight * 69 / 100,paint);

		// jewels
		jewel1.draw(canvas, screenWidth * 89 / 100, screenHeight * 95 / 100,paint);
		jewel2.draw(canvas, screenWidth * 79 / 100, screenHeight * 85 / 100,paint);
		jewel3.draw(canvas, screenWidth * 75 / 100, screenHeight * 65 / 100,paint);

		// gold pile
		golds.draw(canvas, screenWidth * 58 / 100, screenHeight * 75 / 100,paint);
		// dynamite
		bomb.draw(canvas, screenWidth * 97 / 100, screenHeight * 91 / 100,paint);
		initialFrame = false;
	}

	@Override
	protected final void setup() {
		// bootsOwned triples the argument of all eleven gold2 sprites, from 300 to 900.
		if (ShopScreen.bootsOwned) {
			gold2a = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2b = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2c = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2d = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2e = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2f = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2g = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2h = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2i = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2j = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2k = new QuadSprite(GameAssets.getBridgeIcon(), 900);
		} else {
			gold2a = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2b = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2c = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2d = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2e = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2f = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2g = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2h = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2i = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2j = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2k = new QuadSprite(GameAssets.getBridgeIcon(), 300);
		}
		// vehicle
		if (ShopScreen.vehicleOwned) {
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// The null check makes a second setup() call keep the existing Random instead of creating
		// another.
		if (random == null) {
			random = new Random();
		}
		// rope
		if (ShopScreen.ropeOwned) {
		}
		// Pet
		if (!ShopScreen.petOwned) {
			// Without the pet each stone1 sprite gets 50; with it each gets 150, three times as
			// much.
			stone1a = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1b = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1c = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1d = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1e = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1f = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1g = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1h = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		} else {
			stone1a = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1b = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1c = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1d = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1e = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1f = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1g = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1h = new SevenSprite(GameAssets.getSparkFrame2(), 150);
		}
		// golds and bomb take fixed arguments whatever the shop flags; bomb passes 2 where
		// AnimalLevel's bomb1 passes 1.
		golds = new HugeSprite(GameAssets.getLadderBottom());
		bomb = new PlainSprite(GameAssets.getBagIcon(), 2);

		// Register sprites by key
		sprites.put("gold2_1", gold2a);
		sprites.put("gold2_2", gold2b);
		sprites.put("gold2_3", gold2c);
		sprites.put("gold2_4", gold2d);
		sprites.put("gold2_5", gold2e);
		sprites.put("gold2_6", gold2f);
		sprites.put("gold2_7", gold2g);
		sprites.put("gold2_8", gold2h);
		sprites.put("gold2_9", gold2i);
		sprites.put("gold2_10", gold2j);
		sprites.put("gold2_11", gold2k);
		sprites.put("stone1_1", stone1a);
		sprites.put("stone1_2", stone1b);
		sprites.put("stone1_3", stone1c);
		sprites.put("stone1_4", stone1d);
		sprites.put("stone1_5", stone1e);
		sprites.put("stone1_6", stone1f);
		sprites.put("stone1_7", stone1g);
		sprites.put("stone1_8", stone1h);
		// golds and bomb are registered under plain keys with no numeric suffix, unlike the
		// numbered group keys.
		sprites.put("golds", golds);
		sprites.put("bomb", bomb);

		// All 24 keys in this method are distinct, so every sprite keeps its own entry. A repeated
		// setup() call replaces the entries under the same keys instead of adding new ones.
		sprites.put("jewel1_1", jewel1);
		sprites.put("jewel1_2", jewel2);
		sprites.put("jewel1_3", jewel3);
	}
}
