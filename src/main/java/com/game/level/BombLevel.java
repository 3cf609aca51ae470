/*
 * Sets up one level's sprites and draws each once at its starting spot, clustering the jewels and
 * stones around a few anchor points. setup builds each sprite with a number chosen by the
 * ShopScreen flags and registers it in items under a distinct key. endIntro reads those fields, so
 * it must come after setup. It draws every sprite at a screen fraction, sometimes offset by scaled
 * image sizes, and then clears needsInit.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.TripleSprite;

public final class BombLevel extends GoldMinerView {
	private SingleSprite jewelSlot1, jewelSlot2, jewelSlot3;
	private QuadSprite gold2Slot;
	private TripleSprite gold3Slot1, gold3Slot2, gold3Slot3;
	private PlainSprite bomb1Slot, bomb2Slot;
	private SevenSprite stone1Slot1, stone1Slot2, stone1Slot3;
	private SingleSprite jewelSlot4;
	private SingleSprite jewelSlot5;
	private SingleSprite jewelSlot6;
	private SingleSprite jewelSlot7;

	public BombLevel(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		// The stones form a small triangle around (3/4 width, 1/2 height): stone1Slot2 and
		// stone1Slot3 sit one scaled spark width to the right and left, and one spark height
		// lower.
		stone1Slot1.draw(canvas, screenWidth * 3 / 4, screenHeight / 2, paint);
		stone1Slot2.draw(canvas, screenWidth * 3 / 4 + GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX,
				screenHeight / 2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
		stone1Slot3.draw(canvas, screenWidth * 3 / 4 - GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX,
				screenHeight / 2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
		// jewelSlot1 lands between those two stones, one spark height below stone1Slot1, and
		// jewelSlot2 sits a further spark height down.
		jewelSlot1.draw(canvas, screenWidth * 3 / 4, screenHeight / 2 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY, paint);
		jewelSlot2.draw(canvas, screenWidth * 3 / 4, screenHeight / 2 + GameAssets.getSparkFrame2().getHeight() * 2 * ScreenScale.scaleY, paint);

		// Around bomb1Slot at (1/4 width, 1/2 height), jewelSlot3 and jewelSlot4 sit one scaled
		// bag width to either side but lower, at 4/5 height. jewelSlot5 sits one bag height
		// directly below the bag.
		bomb1Slot.draw(canvas, screenWidth / 4, screenHeight / 2, paint);
		jewelSlot3.draw(canvas, screenWidth / 4 + GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight * 4 / 5, paint);
		jewelSlot4.draw(canvas, screenWidth / 4 - GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight * 4 / 5, paint);
		jewelSlot5.draw(canvas, screenWidth / 4, screenHeight / 2 + GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY, paint);

		// bomb2Slot is flanked left and right by jewelSlot6 and jewelSlot7 at one scaled bag
		// width, on the same row.
		bomb2Slot.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		jewelSlot6.draw(canvas, screenWidth / 2 - GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight * 2 / 3, paint);
		jewelSlot7.draw(canvas, screenWidth / 2 + GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight * 2 / 3, paint);

		// Integer division truncates: on a 1080-wide screen 1080 * 21 / 80 is 22680 / 80 = 283,
		// not 283.5.
		gold2Slot.draw(canvas, screenWidth * 21 / 80, screenHeight * 9 / 10, paint);
		gold3Slot1.draw(canvas, screenWidth / 8, screenHeight * 3 / 5, paint);
		gold3Slot2.draw(canvas, screenWidth / 2, screenHeight * 19 / 20, paint);
		gold3Slot3.draw(canvas, screenWidth * 7 / 8, screenHeight * 3 / 5, paint);

		needsInit = false;
	}

	@Override
	protected final void setup() {
		// bootsOwned triples the numbers for these sprites (900 vs 300, 300 vs 100).
		if (ShopScreen.bootsOwned) {
			gold2Slot = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold3Slot1 = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold3Slot2 = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold3Slot3 = new TripleSprite(GameAssets.getLadderTop(), 300);
		} else {
			gold2Slot = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold3Slot1 = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold3Slot2 = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold3Slot3 = new TripleSprite(GameAssets.getLadderTop(), 100);
		}
		// vehicleOwned doubles all seven jewel numbers (1000 vs 500).
		if (ShopScreen.vehicleOwned) {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// petOwned triples the stone numbers (150 vs 50).
		if (ShopScreen.petOwned) {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
		} else {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		bomb1Slot = new PlainSprite(GameAssets.getBagIcon(), 1);
		bomb2Slot = new PlainSprite(GameAssets.getBagIcon(), 1);

		// Sixteen distinct keys, one per sprite field, so no entry replaces another.
		items.put("bomb1", bomb1Slot);
		items.put("bomb2", bomb2Slot);
		items.put("gold2_1", gold2Slot);
		items.put("gold3_1", gold3Slot1);
		items.put("gold3_2", gold3Slot2);
		items.put("gold3_3", gold3Slot3);
		items.put("jewel1_1", jewelSlot1);
		items.put("jewel1_2", jewelSlot2);
		items.put("jewel1_3", jewelSlot3);
		items.put("jewel1_4", jewelSlot4);
		items.put("jewel1_5", jewelSlot5);
		items.put("jewel1_6", jewelSlot6);
		items.put("jewel1_7", jewelSlot7);
		items.put("stone1_1", stone1Slot1);
		items.put("stone1_2", stone1Slot2);
		items.put("stone1_3", stone1Slot3);
	}
}
