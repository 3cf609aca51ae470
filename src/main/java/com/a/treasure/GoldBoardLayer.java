/*
 * Builds one board of collectible sprites for a HookScene and draws it each frame: eight
 * TripleSprites on the barrel icon, eight SingleSprites on the minecart icon and six SixSprites on
 * spark frame 3. setup picks each group's second constructor argument from a ShopScreen ownership
 * flag and registers every sprite in the inherited sprites map under its field name. The first
 * drawHooks call starts the loop and lets markDrawn place each sprite at a fixed fraction of the
 * screen size. Each later call redraws the map's sprites at their own centres, fading them through
 * the Paint passed in while the game runs and giftOwned is unset, and then draws the two hooks.
 * fadeAlpha is the only state the class adds, and nothing here resets it.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;

import java.util.Map;

/**
 * Layer hiển thị vàng, đá quý và đá.
 */
public final class GoldBoardLayer extends HookScene {

	// Sprite cho vàng - đá quý - đá

	private TripleSprite gold3_1;
	/**
	 * Gold sprites, all built in setup from the barrel icon and placed by markDrawn on odd
	 * sixteenths of the screen width, halfway between the jewel columns.
	 */
	private TripleSprite gold3_2;
	private TripleSprite gold3_3;
	private TripleSprite gold3_4;
	private TripleSprite gold3_5;
	private TripleSprite gold3_6;
	private TripleSprite gold3_7;
	private TripleSprite gold3_8;

	/**
	 * Stone sprites built from spark frame 3 and placed on sevenths of the width, between 17/32
	 * and 29/32 of the height.
	 */
	private SixSprite stone2_1;
	private SixSprite stone2_2;
	private SixSprite stone2_3;
	private SixSprite stone2_4;
	private SixSprite stone2_5;
	private SixSprite stone2_6;

	/**
	 * Jewel sprites on the minecart icon, placed on eighths of the screen in both directions.
	 */
	private SingleSprite jewel1_1;
	private SingleSprite jewel1_2;
	private SingleSprite jewel1_3;
	private SingleSprite jewel1_4;
	private SingleSprite jewel1_5;
	private SingleSprite jewel1_6;
	private SingleSprite jewel1_7;
	private SingleSprite jewel1_8;

	// Bộ đếm làm mờ dần
	private int fadeAlpha = 0;

	/**
	 * Khởi tạo layer vàng với kích thước cụ thể.
	 * 
	 * @param w Chiều rộng
	 * @param h Chiều cao
	 */
	public GoldBoardLayer(final int w, final int h) {
		// Only the size is forwarded; every sprite field stays null until setup runs, and
		// markDrawn calls draw on each of them.
		super(w, h);
	}

	@Override
	protected void setup() {
		// Khởi tạo vàng với giá trị tùy theo trạng thái boots
		if (ShopScreen.bootsOwned) {
			// Each sprite gets its own instance built with the same arguments; this branch passes
			// 600, three times the 200 of the other branch.
			this.gold3_1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_4 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_5 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_6 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_7 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			this.gold3_8 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		} else {
			this.gold3_1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_4 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_5 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_6 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_7 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			this.gold3_8 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		// Jewels follow vehicleOwned: 1000 with it, 500 without. The flags are read only here, so
		// a later change to them leaves sprites that are already built as they are until setup
		// runs again.
		if (ShopScreen.vehicleOwned) {
			this.jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			this.jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			this.jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			this.jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// Khởi tạo đá với giá trị tùy theo trạng thái pet
		if (ShopScreen.petOwned) {
			// 120 with the pet and 40 without, the same factor of three as the gold values.
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			this.stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			this.stone2_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		// Keys repeat the field names. A Map keeps one value per key, so a second setup call
		// replaces these 22 entries instead of adding copies, and drawHooks draws whatever the map
		// holds.
		this.sprites.put("gold3_1", this.gold3_1);
		this.sprites.put("gold3_2", this.gold3_2);
		this.sprites.put("gold3_3", this.gold3_3);
		this.sprites.put("gold3_4", this.gold3_4);
		this.sprites.put("gold3_5", this.gold3_5);
		this.sprites.put("gold3_6", this.gold3_6);
		this.sprites.put("gold3_7", this.gold3_7);
		this.sprites.put("gold3_8", this.gold3_8);

		this.sprites.put("jewel1_1", this.jewel1_1);
		this.sprites.put("jewel1_2", this.jewel1_2);
		this.sprites.put("jewel1_3", this.jewel1_3);
		this.sprites.put("jewel1_4", this.jewel1_4);
		this.sprites.put("jewel1_5", this.jewel1_5);
		this.sprites.put("jewel1_6", this.jewel1_6);
		this.sprites.put("jewel1_7", this.jewel1_7);
		this.sprites.put("jewel1_8", this.jewel1_8);

		this.sprites.put("stone2_1", this.stone2_1);
		this.sprites.put("stone2_2", this.stone2_2);
		this.sprites.put("stone2_3", this.stone2_3);
		this.sprites.put("stone2_4", this.stone2_4);
		this.sprites.put("stone2_5", this.stone2_5);
		this.sprites.put("stone2_6", this.stone2_6);
	}

	/**
	 * Either the layout pass or a regular frame: sprites first, then the hooks, with the Paint's
	 * alpha changed before and between them.
	 */
	@Override
	protected void drawHooks(final Canvas cs, final Paint p) {
		if (this.initialFrame) {
			this.startLoop();
			// markDrawn clears initialFrame, so the next frame takes the else branch.
			this.markDrawn(cs, p);
		} else {
			// Fading needs a running game, a visible Paint and no gift. fadeAlpha grows by 5 per
			// such frame and the alpha is 255 minus it: 250 after one frame, 5 after 50, and 0 at
			// frame 51 (fadeAlpha 255); since fadeAlpha only grows, later such frames keep it at
			// 0.
			if (!this.isGameOver() && p.getAlpha() > 0 && !ShopScreen.giftOwned) {
				this.fadeAlpha += 5;
				if (this.fadeAlpha >= 255) {
					p.setAlpha(0);
				} else {
					p.setAlpha(255 - this.fadeAlpha);
				}
			}

			// Vẽ tất cả các vật phẩm
			for (final Map.Entry<String, Sprite> s : this.sprites.entrySet()) {
				// Draw order follows the map's iteration order, and each sprite is drawn at the
				// centre it reports rather than at a position worked out from the screen size as
				// markDrawn does.
				s.getValue().draw(cs, s.getValue().getCenterX(), s.getValue().getCenterY(), p);
			}

			// Puts the layer's own alpha back after the sprites so the hooks are not drawn faded;
			// during game over neither the fade nor this step touches the Paint.
			if (!this.isGameOver()) {
				p.setAlpha(this.alpha);
			}

			// Each hook is drawn, rotated about its own centre, only when it is present.
			if (this.leftHook != null) {
				this.leftHook.drawRotated(cs, this.leftHook.getCenterX(), this.leftHook.getCenterY(), p);
			}
			if (this.rightHook != null) {
				this.rightHook.drawRotated(cs, this.rightHook.getCenterX(), this.rightHook.getCenterY(), p);
			}
		}
	}

	/**
	 * Layout pass: every sprite is drawn once at a fixed fraction of the screen size. On a 1280 by
	 * 720 screen jewel1_1 lands at (1280 / 8, 720 * 6 / 8) = (160, 540).
	 */
	@Override
	protected void markDrawn(final Canvas cs, final Paint p) {
		// Cột 1 đến 8/8
		this.jewel1_1.draw(cs, this.screenWidth / 8, this.screenHeight * 6 / 8, p);
		this.jewel1_2.draw(cs, this.screenWidth * 2 / 8, this.screenHeight * 4 / 8, p);
		this.jewel1_3.draw(cs, this.screenWidth * 3 / 8, this.screenHeight * 5 / 8, p);
		this.jewel1_4.draw(cs, this.screenWidth * 4 / 8, this.screenHeight * 6 / 8, p);
		this.jewel1_5.draw(cs, this.screenWidth * 5 / 8, this.screenHeight * 7 / 8, p);
		this.jewel1_6.draw(cs, this.screenWidth * 6 / 8, this.screenHeight * 7 / 8, p);
		this.jewel1_7.draw(cs, this.screenWidth * 7 / 8, this.screenHeight * 5 / 8, p);
		// jewel1_8 shares the 4/8 column with jewel1_4, two eighths of the height higher.
		this.jewel1_8.draw(cs, this.screenWidth * 4 / 8, this.screenHeight * 4 / 8, p);

		// Gold x values are odd sixteenths, between the jewel columns; gold3_8 reuses the 11/16
		// column of gold3_5 lower down. With 1280 by 720, gold3_1 sits at (240, 315).
		this.gold3_1.draw(cs, this.screenWidth * 3 / 16, this.screenHeight * 7 / 16, p);
		this.gold3_2.draw(cs, this.screenWidth * 5 / 16, this.screenHeight * 13 / 16, p);
		this.gold3_3.draw(cs, this.screenWidth * 7 / 16, this.screenHeight * 15 / 16, p);
		this.gold3_4.draw(cs, this.screenWidth * 9 / 16, this.screenHeight * 9 / 16, p);
		this.gold3_5.draw(cs, this.screenWidth * 11 / 16, this.screenHeight * 9 / 16, p);
		this.gold3_6.draw(cs, this.screenWidth * 13 / 16, this.screenHeight * 7 / 16, p);
		this.gold3_7.draw(cs, this.screenWidth * 15 / 16, this.screenHeight * 5 / 16, p);
		this.gold3_8.draw(cs, this.screenWidth * 11 / 16, this.screenHeight * 15 / 16, p);

		// On a 700 by 640 screen stone2_1 is at (700 / 7, 640 * 17 / 32) = (100, 340).
		this.stone2_1.draw(cs, this.screenWidth / 7, this.screenHeight * 17 / 32, p);
		this.stone2_2.draw(cs, this.screenWidth * 2 / 7, this.screenHeight * 19 / 32, p);
		this.stone2_3.draw(cs, this.screenWidth * 3 / 7, this.screenHeight * 29 / 32, p);
		this.stone2_4.draw(cs, this.screenWidth * 4 / 7, this.screenHeight * 23 / 32, p);
		this.stone2_5.draw(cs, this.screenWidth * 5 / 7, this.screenHeight * 25 / 32, p);
		this.stone2_6.draw(cs, this.screenWidth * 6 / 7, this.screenHeight * 19 / 32, p);

		// This is cleared last, so a draw that throws part way leaves initialFrame set and the layout
		// runs again.
		this.initialFrame = false;
	}
}
