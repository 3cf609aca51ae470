/*
 * Builds a denser board of 36 sprites for a HookScene: eleven SingleSprites on the minecart icon
 * (jewel1_* and jewel2_*) and twenty-five SixSprites on spark frame 3 (stone1_* and stone2_*).
 * setup fixes their second constructor argument from ShopScreen.vehicleOwned and
 * ShopScreen.petOwned and registers each one in the inherited sprites map under its field name.
 * markDrawn draws every sprite once on a grid whose origin is a third of the screen width across
 * and half its height down, and whose unit is stone1_1's scaled width and height, then clears
 * initialFrame. The stone1 sprites form an outline symmetric about the origin column and the
 * stone2 sprites an arc to its right. The jewels sit inside those two shapes.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;

/**
 * Layer hiển thị đá quý và đá trên bàn.
 */
public final class JewelBoardLayer extends HookScene {

	// Đá quý cấp 1, 8 viên
	private SingleSprite jewel1_1, jewel1_2, jewel1_3, jewel1_4, jewel1_5,
			jewel1_6, jewel1_7, jewel1_8;

	// Đá quý cấp 2, 3 viên
	private SingleSprite jewel2_1, jewel2_2, jewel2_3;

	// Đá thường tạo viền
	private SixSprite stone1_1, stone1_2, stone1_3, stone1_4, stone1_5,
			stone1_6, stone1_7, stone1_8, stone1_9, stone1_10, stone1_11,
			stone1_12, stone1_13, stone1_14, stone1_15, stone1_16;

	// Đá cấp 2, 9 viên
	private SixSprite stone2_1, stone2_2, stone2_3, stone2_4, stone2_5,
			stone2_6, stone2_7, stone2_8, stone2_9;

	/**
	 * Khởi tạo layer đá quý.
	 * 
	 * @param w Chiều rộng
	 * @param h Chiều cao
	 */
	public JewelBoardLayer(final int w, final int h) {
		// Only the size is forwarded; all 36 sprite fields stay null until setup runs, and
		// markDrawn calls draw on every one of them.
		super(w, h);
	}

	/**
	 * Builds the sprites in two independent steps, jewels by vehicleOwned and stones by petOwned,
	 * and then registers them; the flags are read only here, so later changes to them do not reach
	 * sprites that are already built.
	 */
	@Override
	protected void setup() {
		// Giá trị đá quý tùy theo trạng thái xe
		if (ShopScreen.vehicleOwned) {
			// With the vehicle every jewel, tier 1 and tier 2 alike, gets 1000; without it each
			// gets 500.
			this.jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);

			// Đá quý cấp 2
			this.jewel2_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			// Tier-2 jewels get the same icon and argument as tier 1, so here the two tiers differ
			// only by map key and board position.
			this.jewel2_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel2_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		}
		else {
			this.jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);

			// Đá quý cấp 2
			this.jewel2_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel2_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel2_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// Giá trị đá tùy theo trạng thái pet
		if (ShopScreen.petOwned) {
			// All 25 stones take 120 with the pet and 40 without, three times as much.
			this.stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 120);

			// Đá cấp 2
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			// As with the jewels, stone2 sprites are built exactly like stone1; only their keys
			// and positions set them apart.
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		}
		else {
			this.stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 40);

			// Đá cấp 2
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		// Đưa đá quý cấp 1 vào danh sách
		this.sprites.put("jewel1_1", this.jewel1_1);
		// Keys repeat the field names. A Map keeps one value per key, so a second setup call
		// overwrites these entries rather than adding a second set.
		this.sprites.put("jewel1_2", this.jewel1_2);
		this.sprites.put("jewel1_3", this.jewel1_3);
		this.sprites.put("jewel1_4", this.jewel1_4);
		this.sprites.put("jewel1_5", this.jewel1_5);
		this.sprites.put("jewel1_6", this.jewel1_6);
		this.sprites.put("jewel1_7", this.jewel1_7);
		this.sprites.put("jewel1_8", this.jewel1_8);

		// Đưa đá quý cấp 2 vào danh sách
		this.sprites.put("jewel2_1", this.jewel2_1);
		this.sprites.put("jewel2_2", this.jewel2_2);
		this.sprites.put("jewel2_3", this.jewel2_3);

		// Đưa đá thường vào danh sách
		this.sprites.put("stone1_1", this.stone1_1);
		// These sixteen stone1 entries and the nine stone2 entries below add 25 more, for 36 from
		// this method.
		this.sprites.put("stone1_2", this.stone1_2);
		this.sprites.put("stone1_3", this.stone1_3);
		this.sprites.put("stone1_4", this.stone1_4);
		this.sprites.put("stone1_5", this.stone1_5);
		this.sprites.put("stone1_6", this.stone1_6);
		this.sprites.put("stone1_7", this.stone1_7);
		this.sprites.put("stone1_8", this.stone1_8);
		this.sprites.put("stone1_9", this.stone1_9);
		this.sprites.put("stone1_10", this.stone1_10);
		this.sprites.put("stone1_11", this.stone1_11);
		this.sprites.put("stone1_12", this.stone1_12);
		this.sprites.put("stone1_13", this.stone1_13);
		this.sprites.put("stone1_14", this.stone1_14);
		this.sprites.put("stone1_15", this.stone1_15);
		this.sprites.put("stone1_16", this.stone1_16);

		// Đưa đá cấp 2 vào danh sách
		this.sprites.put("stone2_1", this.stone2_1);
		this.sprites.put("stone2_2", this.stone2_2);
		this.sprites.put("stone2_3", this.stone2_3);
		this.sprites.put("stone2_4", this.stone2_4);
		this.sprites.put("stone2_5", this.stone2_5);
		this.sprites.put("stone2_6", this.stone2_6);
		this.sprites.put("stone2_7", this.stone2_7);
		this.sprites.put("stone2_8", this.stone2_8);
		this.sprites.put("stone2_9", this.stone2_9);
	}

	/**
	 * Every position is the origin O = (screenWidth / 3, screenHeight / 2) plus multiples of
	 * stone1_1's scaled width W and height H, so the whole layout scales with that one sprite even
	 * when another sprite is being drawn. Where sprites overlap, later draws paint over earlier
	 * ones: stones first, then jewels.
	 */
	@Override
	protected void markDrawn(final Canvas cs, final Paint p) {
		// Vị trí đá thường
		this.stone1_1.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 1.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);
		// Left side of the first outline: x steps out from O by 1, 2, 3, 4 W and back to 1 W while
		// y goes -2/3, -4/3, -2/3, 0, +1, +2, +3 H. On a 900 by 600 screen with a 30 by 30 stone,
		// O is (300, 300) and stone1_2 lands at (300 - 60, 300 - 40) = (240, 260).
		this.stone1_2.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 4.0f / 3.0f, p);
		this.stone1_3.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 3.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);
		this.stone1_4.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 4.0f, this.screenHeight / 2, p);
		this.stone1_5.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 3.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		this.stone1_6.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		this.stone1_7.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 1.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 3.0f, p);

		// Mirror image of the left side: the same y offsets with positive x offsets, so the
		// outline is symmetric about the column through O.
		this.stone1_8.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 1.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);
		this.stone1_9.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 4.0f / 3.0f, p);
		this.stone1_10.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 3.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);
		this.stone1_11.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 4.0f, this.screenHeight / 2, p);
		this.stone1_12.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 3.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		this.stone1_13.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		this.stone1_14.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 1.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 3.0f, p);

		// stone1_15 sits at O itself and stone1_16 4 H below it, both on the centre column.
		this.stone1_15.draw(cs, this.screenWidth / 3, this.screenHeight / 2, p);
		this.stone1_16.draw(cs, this.screenWidth / 3, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 4.0f, p);

		// Vị trí đá cấp 2
		this.stone2_1.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 3.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 3.0f, p);
		// Second stone shape, right of the first: from stone2_1 at (+3 W, +3 H) the x offset runs
		// out to +8 W on the origin row and back to +5 W, while y rises from +4 H to -4/3 H. In
		// the 900 by 600, 30-pixel example stone2_6 is at (540, 300).
		this.stone2_2.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 4.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 4.0f, p);
		this.stone2_3.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 5.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 3.0f, p);
		this.stone2_4.draw(cs, this.screenWidth / 3 + 6.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		this.stone2_5.draw(cs, this.screenWidth / 3 + 7.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		this.stone2_6.draw(cs, this.screenWidth / 3 + 8.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2, p);
		this.stone2_7.draw(cs, this.screenWidth / 3 + 7.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);
		this.stone2_8.draw(cs, this.screenWidth / 3 + 6.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 4.0f / 3.0f, p);
		this.stone2_9.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 5.0f, this.screenHeight / 2 - this.stone1_1.getScaledHeight() * 2.0f / 3.0f, p);

		// Vị trí đá quý cấp 1
		this.jewel1_1.draw(cs, this.screenWidth / 3, this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		// Tier-1 jewels fill the first outline: with jewel1_1 at (0, +1 H), the other seven sit at
		// (±1 W, 0), (±2 W, +1 H), (±1 W, +2 H) and (0, +3 H), mirrored about the centre column.
		this.jewel1_2.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth(), this.screenHeight / 2, p);
		this.jewel1_3.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		this.jewel1_4.draw(cs, this.screenWidth / 3 - this.stone1_1.getScaledWidth(), this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		this.jewel1_5.draw(cs, this.screenWidth / 3, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 3.0f, p);
		this.jewel1_6.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth(), this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		this.jewel1_7.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 2.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight(), p);
		this.jewel1_8.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth(), this.screenHeight / 2, p);

		// Vị trí đá quý cấp 2
		this.jewel2_1.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 4.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 2.0f, p);
		// Tier-2 jewels lie on one diagonal inside the stone2 arc, at (+4 W, +2 H), (+5 W, +1 H)
		// and (+6 W, 0); in the 900 by 600 example jewel2_3 is at (480, 300).
		this.jewel2_2.draw(cs, this.screenWidth / 3 + this.stone1_1.getScaledWidth() * 5.0f, this.screenHeight / 2 + this.stone1_1.getScaledHeight() * 1.0f, p);
		this.jewel2_3.draw(cs, this.screenWidth / 3 + 6.0f * this.stone1_1.getScaledWidth(), this.screenHeight / 2, p);

		// Marks the layout pass as done; nothing in this class sets initialFrame back to true.
		this.initialFrame = false;
	}
}
