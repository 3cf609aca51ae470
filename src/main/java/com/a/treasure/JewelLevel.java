/*
 * Places fifteen sprites (eight named jewel, four gold3 and three stone2) and fades them on later
 * frames. setup() builds each group with an argument chosen by a ShopScreen flag and registers
 * every sprite in the inherited sprites map. On the first frame drawHooks() calls startLoop() and
 * then markDrawn(), which places each sprite at a fraction of the screen and clears initialFrame.
 * On later frames it lowers the paint alpha through fadeProgress, redraws the map's sprites at
 * their own centers, restores the scene alpha and draws the two hooks.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.Sprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;

import java.util.Map;

public final class JewelLevel extends HookScene {

	/**
	 * All eight jewels share one icon and one argument, so they differ only in their markDrawn()
	 * positions.
	 */
	private SingleSprite jewel1;
	private SingleSprite jewel2;
	private SingleSprite jewel3;
	private SingleSprite jewel4;
	private SingleSprite jewel5;
	private SingleSprite jewel6;
	private SingleSprite jewel7;
	private SingleSprite jewel8;

	private TripleSprite gold3a;
	private TripleSprite gold3b;
	private TripleSprite gold3c;
	private TripleSprite gold3d;

	private SixSprite stone2a;
	private SixSprite stone2b;
	private SixSprite stone2c;

	/**
	 * Grows by 5 on each faded frame, and the alpha is set to 255 minus this value, so the sprites
	 * reach 0 after 51 frames (51 * 5 = 255).
	 */
	private int fadeProgress = 0;

	public JewelLevel(int width, int height) {
		super(width, height);
	}

	@Override
	protected final void markDrawn(Canvas canvas, Paint paint) {
		// Jewels
		jewel1.draw(canvas, screenWidth / 2, screenHeight / 2, paint);
		// Plain fractions truncate once: on a 1080-wide screen width / 3 is 360 and width * 2 / 3
		// is 720.
		jewel2.draw(canvas, screenWidth / 3, screenHeight / 2, paint);
		jewel3.draw(canvas, screenWidth * 2 / 3, screenHeight / 2, paint);
		jewel4.draw(canvas, screenWidth / 4, screenHeight * 3 / 4, paint);
		jewel5.draw(canvas, screenWidth / 8, screenHeight * 7 / 8, paint);
		jewel6.draw(canvas, screenWidth / 10, screenHeight * 7 / 8, paint);
		jewel7.draw(canvas, screenWidth * 7 / 8, screenHeight * 7 / 8, paint);
		jewel8.draw(canvas, screenWidth * 10 / 11, screenHeight * 7 / 8, paint);

		// gold bars
		gold3a.draw(canvas, screenWidth * 3 / 4, screenHeight * 4 / 5, paint);
		gold3b.draw(canvas, screenWidth * 4 / 5, screenHeight / 2, paint);
		gold3c.draw(canvas, screenWidth / 5, screenHeight / 3, paint);
		gold3d.draw(canvas, screenWidth * 3 / 4, screenHeight / 2, paint);

		// Stones
		stone2a.draw(canvas, screenWidth / 2, screenHeight * 8 / 20, paint);
		stone2b.draw(canvas, screenWidth / 4, screenHeight / 2, paint);
		stone2c.draw(canvas, screenWidth * 4 / 5, screenHeight / 3, paint);

		// Clearing the flag sends drawHooks() to its redraw branch from the next frame on.
		initialFrame = false;
	}

	@Override
	protected final void setup() {
		// Each flag scales one group. bootsOwned triples the gold3 argument (200 to 600),
		// vehicleOwned doubles the jewel argument (500 to 1000) and petOwned triples the stone2
		// argument (40 to 120).
		if (ShopScreen.bootsOwned) {
			gold3a = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3b = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3c = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3d = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		} else {
			gold3a = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3b = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3c = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3d = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		// jewels
		if (ShopScreen.vehicleOwned) {
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// stone2

		if (ShopScreen.petOwned) {
			stone2a = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2b = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2c = new SixSprite(GameAssets.getSparkFrame3(), 120);
		} else {
			stone2a = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2b = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2c = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}

		// Keys are fixed, so a repeated setup() call replaces these entries through Map.put rather
		// than adding more.
		sprites.put("gold3_1", gold3a);
		sprites.put("gold3_2", gold3b);
		sprites.put("gold3_3", gold3c);
		sprites.put("gold3_4", gold3d);
		sprites.put("jewel1_1", jewel1);
		sprites.put("jewel1_2", jewel2);
		sprites.put("jewel1_3", jewel3);
		sprites.put("jewel1_4", jewel4);
		sprites.put("jewel1_5", jewel5);
		sprites.put("jewel1_6", jewel6);
		sprites.put("jewel1_7", jewel7);
		sprites.put("jewel1_8", jewel8);
		sprites.put("stone2_1", stone2a);
		sprites.put("stone2_2", stone2b);
		sprites.put("stone2_3", stone2c);

	}

	@Override
	protected final void drawHooks(Canvas canvas, Paint paint) {
		// markDrawn() clears initialFrame, so this branch runs once each time the flag is set,
		// with startLoop() called before the placement pass.
		if (initialFrame) {
			startLoop();
			markDrawn(canvas, paint);
		} else {
			// transition
			if (!this.isGameOver() && paint.getAlpha() > 0
					&& !ShopScreen.giftOwned) {
				// The fade steps only while the game is not over, the paint is still visible and
				// giftOwned is false. After 10 steps fadeProgress is 50 and the alpha is 205; from
				// 255 on, the alpha is held at 0 instead of going negative.
				fadeProgress += 5;
				if (fadeProgress >= 255) {
					paint.setAlpha(0);
				} else {
					paint.setAlpha(255 - fadeProgress);
				}
			}
			// Sprites are drawn at their own getCenterX() and getCenterY() rather than at the
			// markDrawn() coordinates, all with the faded alpha.
			for (Map.Entry<String, Sprite> entry : sprites.entrySet()) {
				entry.getValue().draw(canvas, entry.getValue().getCenterX(),
						entry.getValue().getCenterY(), paint);
			}
			// restore the scene alpha
			if (!this.isGameOver()) {
				// Restoring the scene alpha keeps the fade off the hooks drawn below, and
				// fadeProgress, not the paint, carries the fade into the next frame. After game
				// over the paint keeps the faded alpha.
				paint.setAlpha(this.alpha);
			}

			// Each hook is drawn with drawRotated at its own center and is skipped while null.
			if (leftHook != null)
				leftHook.drawRotated(canvas, leftHook.getCenterX(),
						leftHook.getCenterY(), paint);
			if (rightHook != null)
				rightHook.drawRotated(canvas, rightHook.getCenterX(),
						rightHook.getCenterY(), paint);
		}
	}
}
