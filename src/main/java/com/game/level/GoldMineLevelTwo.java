/*
 * Sets up a dense level: thirteen stones of three sprite types, two jewels, one timed sprite and
 * four more sprites built from ShopScreen flags. setup picks each sprite's number from the flags
 * and registers it in items under a distinct key. endIntro reads the same fields, so setup must
 * run first. It draws each sprite once at a fraction of the screen size and then clears needsInit.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class GoldMineLevelTwo extends GoldMinerView {
	private SingleSprite jewelSlot1;
	private SingleSprite jewelSlot2;
	private QuadSprite gold2Slot;
	private TripleSprite gold3Slot1;
	private TripleSprite gold3Slot2;
	private TripleSprite gold3Slot3;
	private FourSprite stone3Slot1;
	private FourSprite stone3Slot2;
	private FourSprite stone3Slot3;
	private SixSprite stone2Slot1;
	private SixSprite stone2Slot2;
	private SevenSprite stone1Slot1;
	private SevenSprite stone1Slot2;
	private SevenSprite stone1Slot3;
	private SevenSprite stone1Slot4;
	private SevenSprite stone1Slot5;
	private SevenSprite stone1Slot6;
	private SevenSprite stone1Slot7;
	private SevenSprite stone1Slot8;
	/**
	 * Unlike the other sprites, it is built from its image alone, with no number, and its
	 * construction does not depend on any flag.
	 */
	private TimedSprite crystalSlot;

	public GoldMineLevelTwo(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		// The eight stone1 sprites spread over widths 1/6, 1/3, 2/3 and 5/6, two per width, on
		// rows 1/3, 1/2 and 2/3. This leaves the center column for stone2Slot1 and stone2Slot2.
		stone1Slot1.draw(canvas, screenWidth / 6, screenHeight / 2, paint);
		stone1Slot2.draw(canvas, screenWidth / 3, screenHeight / 3, paint);
		stone1Slot3.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
		stone1Slot4.draw(canvas, screenWidth * 5 / 6, screenHeight / 3, paint);
		stone1Slot5.draw(canvas, screenWidth / 6, screenHeight * 2 / 3, paint);
		stone1Slot6.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
		stone1Slot7.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
		stone1Slot8.draw(canvas, screenWidth * 5 / 6, screenHeight / 2, paint);
		stone2Slot1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
		stone2Slot2.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		stone3Slot1.draw(canvas, screenWidth / 3, screenHeight * 2 / 3, paint);
		stone3Slot2.draw(canvas, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
		stone3Slot3.draw(canvas, screenWidth / 2, screenHeight * 8 / 10, paint);

		// The bottom row at 9/10 height holds jewels at the far edges, with the crystal and
		// gold2Slot between them. On a 1080-wide screen the x values are 108, 972, 828 and 283,
		// the last truncated from 283.5.
		jewelSlot1.draw(canvas, screenWidth / 10, screenHeight * 9 / 10, paint);
		jewelSlot2.draw(canvas, screenWidth * 9 / 10, screenHeight * 9 / 10, paint);
		crystalSlot.draw(canvas, screenWidth * 23 / 30, screenHeight * 9 / 10, paint);
		gold2Slot.draw(canvas, screenWidth * 21 / 80, screenHeight * 9 / 10, paint);
		gold3Slot1.draw(canvas, screenWidth / 8, screenHeight * 3 / 5, paint);
		gold3Slot2.draw(canvas, screenWidth / 2, screenHeight * 19 / 20, paint);
		gold3Slot3.draw(canvas, screenWidth * 7 / 8, screenHeight * 3 / 5, paint);
		needsInit = false;
	}

	@Override
	protected final void setup() {
		// bootsOwned triples these numbers (900 vs 300, 300 vs 100).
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
		// vehicleOwned doubles the jewel numbers (1000 vs 500).
		if (ShopScreen.vehicleOwned) {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelSlot1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSlot2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// petOwned triples all three stone groups: 150 vs 50, 120 vs 40 and 90 vs 30.
		if (ShopScreen.petOwned) {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot4 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot5 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot6 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot7 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Slot8 = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone3Slot1 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Slot2 = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Slot3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
		} else {
			stone1Slot1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Slot8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2Slot1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2Slot2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3Slot1 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Slot2 = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Slot3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
		}

		// Built the same way whatever the flags, so this entry is the same in every run.
		crystalSlot = new TimedSprite(GameAssets.getMenuIcon());

		// Twenty keys, one per field, all distinct, so no entry replaces another within one setup.
		items.put("gold2_1", gold2Slot);
		items.put("gold3_1", gold3Slot1);
		items.put("gold3_2", gold3Slot2);
		items.put("gold3_3", gold3Slot3);
		items.put("crystal", crystalSlot);
		items.put("jewel1_1", jewelSlot1);
		items.put("jewel1_2", jewelSlot2);
		items.put("stone1_1", stone1Slot1);
		items.put("stone1_2", stone1Slot2);
		items.put("stone1_3", stone1Slot3);
		items.put("stone1_4", stone1Slot4);
		items.put("stone1_5", stone1Slot5);
		items.put("stone1_6", stone1Slot6);
		items.put("stone1_7", stone1Slot7);
		items.put("stone1_8", stone1Slot8);
		items.put("stone2_1", stone2Slot1);
		items.put("stone2_2", stone2Slot2);
		items.put("stone3_1", stone3Slot1);
		items.put("stone3_2", stone3Slot2);
		items.put("stone3_3", stone3Slot3);
	}
}
