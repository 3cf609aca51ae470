/*
 * Sets up a mining level of twenty-three identical gold sprites. init builds all of them with one
 * icon and one value chosen by ShopScreen.bootsOwned, then registers each one in the inherited
 * items collection under a gold2_N key. drawIntro places them on a grid of columns at eighths of
 * the screen width and five rows spaced an eighth of the screen height apart, then clears the
 * inherited showingIntro flag. init must run before drawIntro, which reads every slot field.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.QuadSprite;

import java.util.Random;

/**
 * EdgeScene - level with twenty-three gold items (gold2_1 through gold2_23).
 *
 * The items are laid out in two blocks, one on the left and one on the right
 * half of the screen, on rows from 37/80 to 77/80 of the screen height.
 * Their value is 900 when bootOwnned is set, 300 otherwise.
 */
public final class EdgeScene extends MiningScene {
	// Random created on init but not used by this level
	private Random m_Random3;

	// The 23 gold item slots
	private QuadSprite gold2Slot1;
	/**
	 * Slot fields are numbered to match the keys that init registers, so slot N is stored under
	 * gold2_N.
	 */
	private QuadSprite gold2Slot2;
	private QuadSprite gold2Slot3;
	private QuadSprite gold2Slot4;
	private QuadSprite gold2Slot5;
	private QuadSprite gold2Slot6;
	private QuadSprite gold2Slot7;
	private QuadSprite gold2Slot8;
	private QuadSprite gold2Slot9;
	private QuadSprite gold2Slot10;
	private QuadSprite gold2Slot11;
	private QuadSprite gold2Slot12;
	private QuadSprite gold2Slot13;
	private QuadSprite gold2Slot14;
	private QuadSprite gold2Slot15;
	private QuadSprite gold2Slot16;
	private QuadSprite gold2Slot17;
	private QuadSprite gold2Slot18;
	private QuadSprite gold2Slot19;
	private QuadSprite gold2Slot20;
	private QuadSprite gold2Slot21;
	private QuadSprite gold2Slot22;
	private QuadSprite gold2Slot23;

	/**
	 * Builds no sprites, so every slot stays null until init runs.
	 */
	public EdgeScene(int width, int height) {
		super(width, height);
	}

	/**
	 * Builds all 23 slots with getBridgeIcon() and one shared value, then registers them; calling
	 * it again replaces each field with a new sprite.
	 */
	@Override
	protected final void init() {
		// Item value depends on whether the boot is owned
		if (ShopScreen.bootsOwned) {
			// Every slot gets the same value. ShopScreen.bootsOwned is read only here, so a later
			// change needs another init to take effect.
			this.gold2Slot1 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot3 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot4 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot5 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot6 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot7 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot8 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot9 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot10 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot11 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot12 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot13 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot14 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot15 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot16 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot17 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot18 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot19 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot20 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot21 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot22 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			this.gold2Slot23 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
		} else {
			// The icon and slot count match the branch above and only the value changes, so the
			// level is worth 23 * 300 = 6900 here against 23 * 900 = 20700 with boots.
			this.gold2Slot1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot3 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot4 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot5 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot6 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot7 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot8 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot9 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot10 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot11 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot12 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot13 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot14 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot15 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot16 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot17 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot18 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot19 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot20 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot21 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot22 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			this.gold2Slot23 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
		}

		// Flags are read here but not used further
		boolean car_own = ShopScreen.vehicleOwned;
		if (this.m_Random3 == null) {
			// Created only when absent, so the same Random survives repeated init calls.
			this.m_Random3 = new Random();
		}
		boolean bag_own = ShopScreen.ropeOwned;
		boolean pet_own = ShopScreen.petOwned;

		// Register all 23 items by key
		this.items.put("gold2_1", this.gold2Slot1);
		// Each key's number matches its slot field's number, from gold2_1 for gold2Slot1 through
		// gold2_23 for gold2Slot23.
		this.items.put("gold2_2", this.gold2Slot2);
		this.items.put("gold2_3", this.gold2Slot3);
		this.items.put("gold2_4", this.gold2Slot4);
		this.items.put("gold2_5", this.gold2Slot5);
		this.items.put("gold2_6", this.gold2Slot6);
		this.items.put("gold2_7", this.gold2Slot7);
		this.items.put("gold2_8", this.gold2Slot8);
		this.items.put("gold2_9", this.gold2Slot9);
		this.items.put("gold2_10", this.gold2Slot10);
		this.items.put("gold2_11", this.gold2Slot11);
		this.items.put("gold2_12", this.gold2Slot12);
		this.items.put("gold2_13", this.gold2Slot13);
		this.items.put("gold2_14", this.gold2Slot14);
		this.items.put("gold2_15", this.gold2Slot15);
		this.items.put("gold2_16", this.gold2Slot16);
		this.items.put("gold2_17", this.gold2Slot17);
		this.items.put("gold2_18", this.gold2Slot18);
		this.items.put("gold2_19", this.gold2Slot19);
		this.items.put("gold2_20", this.gold2Slot20);
		this.items.put("gold2_21", this.gold2Slot21);
		this.items.put("gold2_22", this.gold2Slot22);
		this.items.put("gold2_23", this.gold2Slot23);
	}

	/**
	 * Column x positions are screenWidth times 1 to 7 over 8, and row y positions are screenHeight
	 * times 37, 47, 57, 67 or 77 over 80. No slot uses column 4, so the middle eighth between the
	 * two blocks stays empty.
	 */
	@Override
	protected final void drawIntro(Canvas c, Paint p) {
		// Left block (slots 1-11) and right block (slots 12-23)
		this.gold2Slot1.draw(c, screenWidth / 8, ((screenHeight * 37) / 80), p);
		// Multiplying before dividing keeps the offset exact: with screenHeight = 480, 480 * 37 /
		// 80 = 222, and each later row adds 60, so the rows sit at 222, 282, 342, 402 and 462.
		this.gold2Slot2.draw(c, (screenWidth * 2) / 8, ((screenHeight * 37) / 80), p);
		this.gold2Slot3.draw(c, (screenWidth * 3) / 8, ((screenHeight * 37) / 80), p);
		// Column 3 runs down all five rows from slot 3 to slot 7 and forms the right edge of the
		// left block.
		this.gold2Slot4.draw(c, (screenWidth * 3) / 8, ((screenHeight * 47) / 80), p);
		this.gold2Slot5.draw(c, (screenWidth * 3) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot6.draw(c, (screenWidth * 3) / 8, ((screenHeight * 67) / 80), p);
		this.gold2Slot7.draw(c, (screenWidth * 3) / 8, ((screenHeight * 77) / 80), p);
		// Slots 8 and 9 fill row 57 leftward from column 2 to column 1, and slots 10 and 11 do the
		// same on row 77.
		this.gold2Slot8.draw(c, (screenWidth * 2) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot9.draw(c, (screenWidth * 1) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot10.draw(c, (screenWidth * 2) / 8, ((screenHeight * 77) / 80), p);
		this.gold2Slot11.draw(c, (screenWidth * 1) / 8, ((screenHeight * 77) / 80), p);
		// The right block uses columns 5 to 7: rows 37, 57 and 77 are full, row 47 has columns 5
		// and 7, and row 67 has only column 7.
		this.gold2Slot12.draw(c, (screenWidth * 5) / 8, ((screenHeight * 37) / 80), p);
		this.gold2Slot13.draw(c, (screenWidth * 6) / 8, ((screenHeight * 37) / 80), p);
		this.gold2Slot14.draw(c, (screenWidth * 7) / 8, ((screenHeight * 37) / 80), p);
		this.gold2Slot15.draw(c, (screenWidth * 5) / 8, ((screenHeight * 47) / 80), p);
		this.gold2Slot16.draw(c, (screenWidth * 7) / 8, ((screenHeight * 47) / 80), p);
		this.gold2Slot17.draw(c, (screenWidth * 5) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot18.draw(c, (screenWidth * 6) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot19.draw(c, (screenWidth * 7) / 8, ((screenHeight * 57) / 80), p);
		this.gold2Slot20.draw(c, (screenWidth * 7) / 8, ((screenHeight * 67) / 80), p);
		this.gold2Slot21.draw(c, (screenWidth * 5) / 8, ((screenHeight * 77) / 80), p);
		this.gold2Slot22.draw(c, (screenWidth * 6) / 8, ((screenHeight * 77) / 80), p);
		this.gold2Slot23.draw(c, (screenWidth * 7) / 8, ((screenHeight * 77) / 80), p);

		// Reached only after all 23 slots are drawn; the flag is inherited and is not read in this
		// class.
		showingIntro = false;
	}
}
