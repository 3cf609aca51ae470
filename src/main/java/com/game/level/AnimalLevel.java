/*
 * Sets up one level's sprites and draws each once at its starting spot. setup creates every
 * sprite, choosing the number it is built with from the ShopScreen ownership flags. It then
 * registers each sprite in the inherited items map under a fixed string key. endIntro draws each
 * sprite once at a fraction of the screen size and then clears needsInit. endIntro dereferences
 * fields that only setup assigns, so setup has to run first; two of the swinging sprites get
 * random numbers from a Random kept across setups.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class AnimalLevel extends GoldMinerView {
	private SingleSprite jewelSlot1;
	private QuadSprite gold2Slot;
	private TripleSprite gold3Slot1;
	private TripleSprite gold3Slot2;
	private TripleSprite gold3Slot3;
	private PlainSprite bomb1Slot;
	private SixSprite stone2Slot1;
	private SixSprite stone2Slot2;
	private SixSprite stone2Slot3;
	private SevenSprite stone1Slot1;
	private SevenSprite stone1Slot2;
	private SevenSprite stone1Slot3;
	private BitmapSwingSprite animalSlot1;
	private PendulumSprite animalSlot2;
	private FixedSwingSprite animalSlot3;
	private ScaledSwingSprite animalSlot4;
	private WideSwingSprite animalSlot5, animalSlot6;
	private BitmapSwingSprite animalSlot7, animalSlot8;
	private PlainSprite bomb2Slot;
	private PlainSprite bomb3Slot;
	/**
	 * Created lazily in setup and kept afterwards, so every later setup draws from the same
	 * generator instead of a new one.
	 */
	private Random rng;

	public AnimalLevel(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {

		// The mirrored flags are set before the draw calls: animalSlot1, animalSlot8, animalSlot4
		// and animalSlot6 are mirrored, and animalSlot7 is not. Positions use integer arithmetic
		// with the multiply before the divide, so on a 1080-wide screen screenWidth * 2 / 3 gives
		// 720.
		animalSlot1.mirrored = true;
		animalSlot7.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
		animalSlot8.mirrored = true;
		animalSlot8.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
		animalSlot1.draw(canvas, screenWidth / 2, screenHeight / 3, paint);
		animalSlot2.draw(canvas, screenWidth / 5, screenHeight * 2 / 3, paint);
		animalSlot3.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
		animalSlot4.mirrored = true;
		animalSlot4.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
		animalSlot5.draw(canvas, screenWidth / 6, screenHeight / 2, paint);
		animalSlot6.mirrored = true;
		animalSlot6.draw(canvas, screenWidth * 6 / 7, screenHeight * 7 / 8, paint);
		
		stone1Slot1.draw(canvas, screenWidth / 7, screenHeight / 3, paint);
		stone1Slot2.draw(canvas, screenWidth * 3 / 7, screenHeight / 3, paint);
		stone1Slot3.draw(canvas, screenWidth * 5 / 7, screenHeight / 3, paint);
		stone2Slot1.draw(canvas, screenWidth * 2 / 7, screenHeight / 2, paint);
		stone2Slot2.draw(canvas, screenWidth * 4 / 7, screenHeight / 2, paint);
		stone2Slot3.draw(canvas, screenWidth * 6 / 7, screenHeight / 2, paint);
		// Shifts the jewel from stone1Slot3's spot (5/7 width, 1/3 height) by half the scaled
		// width and height of the spark frame, so it sits diagonally beside that stone; the
		// coordinates become floats here.
		jewelSlot1.draw(canvas, screenWidth * 5 / 7 + GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX / 2.0F,
				screenHeight / 3 + GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY / 2.0F, paint);

		bomb1Slot.draw(canvas, screenWidth * 2 / 7, screenHeight / 3, paint);
		bomb2Slot.draw(canvas, screenWidth * 9 / 14, screenHeight / 3, paint);
		bomb3Slot.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
		
		gold2Slot.draw(canvas, screenWidth / 7, screenHeight * 8 / 10, paint);
		gold3Slot1.draw(canvas, screenWidth * 3 / 8, screenHeight * 3 / 5, paint);
		gold3Slot2.draw(canvas, screenWidth * 5 / 7, screenHeight * 19 / 20, paint);
		gold3Slot3.draw(canvas, screenWidth * 6 / 7, screenHeight * 17 / 20, paint);

		// Clearing the flag marks the first placement as done.
		needsInit = false;
	}

	@Override
	protected final void setup() {
		// Each flag swaps in a larger number for its group; bootsOwned triples these (900 vs 300,
		// 300 vs 100, 600 vs 200).
		if (ShopScreen.bootsOwned) {
			gold2Slot = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold3Slot1 = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold3Slot2 = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold3Slot3 = new TripleSprite(GameAssets.getLadderTop(), 300);
			animalSlot4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 600);
		} else {
			gold2Slot = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold3Slot1 = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold3Slot2 = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold3Slot3 = new TripleSprite(GameAssets.getLadderTop(), 100);
			animalSlot4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 200);
		}

		// vehicleOwned adds 600 to both numbers rather than scaling them (1000 vs 400, 1020 vs
		// 420).
		if (ShopScreen.vehicleOwned) {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			animalSlot2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 400);
			animalSlot2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 420);
		}

		// petOwned triples the stone numbers (150 vs 50, 120 vs 40).
		if (ShopScreen.petOwned) {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2Slot3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}
		
		// The three bags share one image and the number 1 and differ only by key and position.
		bomb1Slot = new PlainSprite(GameAssets.getBagIcon(), 1);
		bomb2Slot = new PlainSprite(GameAssets.getBagIcon(), 1);
		bomb3Slot = new PlainSprite(GameAssets.getBagIcon(), 1);
		
		animalSlot3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 400, 2);

		if (rng == null) {
			rng = new Random();
		}
		// With ropeOwned the number is (0..9 + 8) * 100, so 800 to 1700 in steps of 100; without
		// it, (0..9 + 1) * 50, so 50 to 500. A draw of 3 gives 1100 or 200. Each sprite draws
		// separately, so the two can differ.
		if (ShopScreen.ropeOwned) {
			animalSlot5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (rng.nextInt(10) + 8) * 100);
			animalSlot6 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (rng.nextInt(10) + 8) * 100);
		} else {
			animalSlot5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (rng.nextInt(10) + 1) * 50);
			animalSlot6 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (rng.nextInt(10) + 1) * 50);
		}
		animalSlot1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animalSlot7 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animalSlot8 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);

		// All keys here are distinct; Map.put replaces the entry under an existing key, so running
		// setup again overwrites these entries rather than adding to them.
		items.put("bomb1", bomb1Slot);
		items.put("bomb2", bomb2Slot);
		items.put("bomb3", bomb3Slot);
		items.put("gold2_1", gold2Slot);
		items.put("gold3_1", gold3Slot1);
		items.put("gold3_2", gold3Slot2);
		items.put("gold3_3", gold3Slot3);
		items.put("jewel1_1", jewelSlot1);
		items.put("stone1_1", stone1Slot1);
		items.put("stone1_2", stone1Slot2);
		items.put("stone1_3", stone1Slot3);
		items.put("stone2_1", stone2Slot1);
		items.put("stone2_2", stone2Slot2);
		items.put("stone2_3", stone2Slot3);
		items.put("Animal", animalSlot1);
		items.put("Animal_1", animalSlot7);
		items.put("Animal_2", animalSlot8);
		items.put("Animal1", animalSlot2);
		items.put("Animal2", animalSlot3);
		items.put("Animal3", animalSlot4);
		items.put("Animal4_1", animalSlot5);
		items.put("Animal4_2", animalSlot6);
	}
}
