/*
 * Runs a level whose items fade while play goes on. drawItems is the per-frame entry point. On the
 * first call, while needsInit is set, it calls startTimer and places every sprite through
 * endIntro, which clears the flag. Later calls lower the paint alpha by a growing step, redraw
 * every sprite in items at its own center, then restore the alpha for the hooked item. setup
 * builds the eleven sprites from the ShopScreen flags and must run before the first drawItems.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.Sprite;
import com.game.sprite.TripleSprite;

import java.util.Map;
import java.util.Set;

public final class GoldMineLevelOne extends GoldMinerView {
	/**
	 * Amount taken off 255 so far; it grows by 5 on each frame the fade applies.
	 */
	private int fadeStep = 0;
	private SingleSprite jewelSlot1;
	private SingleSprite jewelSlot2;
	private SingleSprite jewelSlot3;
	private SingleSprite jewelSlot4;
	private TripleSprite gold3Slot1;
	private TripleSprite gold3Slot2;
	private TripleSprite gold3Slot3;
	private TripleSprite gold3Slot4;
	private SixSprite stoneSlot1;
	private SixSprite stoneSlot2;
	private SixSprite stoneSlot3;

	public GoldMineLevelOne(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void drawItems(Canvas canvas, Paint paint) {
		if (needsInit) {
			startTimer(paint);
			endIntro(canvas, paint);
		} else {
			// fade the items out step by step while the level is running
			if (!ShopScreen.giftOwned && !isLevelDone() && paint.getAlpha() > 0) {
				// After n fading frames the alpha is 255 - 5n, so it is 205 after 10 frames. On
				// frame 51 the step reaches 255, and the alpha is pinned to 0 instead of going
				// negative.
				fadeStep += 5;
				if (fadeStep >= 255) {
					paint.setAlpha(0);
				} else {
					paint.setAlpha(255 - fadeStep);
				}
			}
			// Later frames redraw each item at its own center rather than recomputing screen
			// fractions; the entries are raw, hence the casts.
			for (Map.Entry entry : items.entrySet())
				((Sprite) entry.getValue()).draw(canvas, ((Sprite) entry.getValue()).getCenterX(), ((Sprite) entry.getValue()).getCenterY(), paint);

			// Restores the alpha only while the level runs, so the hooked item is drawn at the
			// normal alpha. Once the level is done, the faded alpha stays on the paint.
			if (!isLevelDone()) {
				paint.setAlpha(alpha);
			}
			// Drawn last and rotated, so the hooked sprite appears above the faded items.
			if (hookedItem != null) {
				hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
			}
		}
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		jewelSlot1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
		jewelSlot2.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
		jewelSlot3.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
		jewelSlot4.draw(canvas, screenWidth / 4, screenHeight * 3 / 4, paint);
		gold3Slot1.draw(canvas, screenWidth * 3 / 4, screenHeight * 4 / 5, paint);
		gold3Slot2.draw(canvas, screenWidth * 4 / 5, screenHeight / 2, paint);
		gold3Slot3.draw(canvas, screenWidth / 5, screenHeight / 3, paint);
		gold3Slot4.draw(canvas, screenWidth * 3 / 4, screenHeight / 2, paint);
		stoneSlot1.draw(canvas, screenWidth / 2, screenHeight * 8 / 20, paint);
		stoneSlot2.draw(canvas, screenWidth / 4, screenHeight / 2, paint);
		stoneSlot3.draw(canvas, screenWidth * 4 / 5, screenHeight / 3, paint);
		this.needsInit = false;
	}

	@Override
	protected final void setup() {
		// Each flag picks the larger number set: bootsOwned triples (600 vs 200), vehicleOwned
		// doubles (1000 vs 500) and petOwned triples (120 vs 40).
		if (ShopScreen.bootsOwned) {
			gold3Slot1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Slot2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Slot3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Slot4 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		} else {
			gold3Slot1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Slot2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Slot3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Slot4 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		if (ShopScreen.vehicleOwned) {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		if (ShopScreen.petOwned) {
			stoneSlot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSlot2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneSlot3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			stoneSlot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSlot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneSlot3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		items.put("gold3_1", gold3Slot1);
		items.put("gold3_2", gold3Slot2);
		items.put("gold3_3", gold3Slot3);
		items.put("gold3_4", gold3Slot4);
		items.put("jewel1_1", jewelSlot1);
		items.put("jewel1_2", jewelSlot2);
		items.put("jewel1_3", jewelSlot3);
		items.put("jewel1_4", jewelSlot4);
		items.put("stone2_1", stoneSlot1);
		items.put("stone2_2", stoneSlot2);
		items.put("stone2_3", stoneSlot3);
	}

}
