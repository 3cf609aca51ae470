/*
 * Runs a level in which eight items circle a pivot at the horizontal centre and two thirds of the
 * screen height. A cluster of minecart sprites, two gold sprites, the crystal and the animals stay
 * put. init builds the sprites, with arguments set by ShopScreen flags and, for the two box
 * sprites, by random, and stores them in the inherited items map. While showingIntro is set,
 * drawItems starts the level and runs drawIntro, which places every sprite and clears the flag.
 * Each later call moves every rotating sprite one degree clockwise around the pivot, at distance
 * radius, and draws the hooked item on top.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.Sprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Map;
import java.util.Random;

public final class SpinningHookLevel extends MiningScene {

	/**
	 * gold3Sprite, gold4Sprite, the five jewel sprites, crystalSprite and the three animals are
	 * stored under keys that drawItems leaves in place; the other eight rotate.
	 */
	private WideSprite gold1Sprite;
	private QuadSprite gold2Sprite;
	private TripleSprite gold3Sprite;
	private DoubleSprite gold4Sprite;
	private SingleSprite jewel1Sprite;
	private SingleSprite jewel2Sprite;
	private SingleSprite jewel3Sprite;
	private SingleSprite jewel4Sprite;
	private SingleSprite jewel5Sprite;
	private SevenSprite stone1Sprite;
	private SixSprite stone2Sprite;
	private FourSprite stone3Sprite;
	private ThreeSprite stone4Sprite;
	private FlexSprite bagSprite;
	private FlexSprite bag2Sprite;
	private TimedSprite crystalSprite;
	private PendulumSprite animal1Sprite;
	private FixedSwingSprite animalSprite;
	private ScaledSwingSprite animal3Sprite;

	/**
	 * offsetX, offsetY, baseAngle and arcAngle are scratch values that drawItems recomputes for
	 * each rotating entry.
	 */
	private double offsetX;
	private double offsetY;
	private float baseAngle;
	private String tag = "Game9";
	private float arcAngle;
	private double pi = 3.141592653589793;
	private float radius;

	public SpinningHookLevel(int width, int height) {
		super(width, height);

		// height / 4 is integer division done before the float assignment, so a 1281-pixel height
		// gives 320, not 320.25.
		radius = height / 4;

		pi = 3.141592653589793;
		random = new Random();

	}

	private Random random;

	@Override
	protected void drawItems(Canvas canvas, Paint paint) {

		if (showingIntro) {
			startLevel();
			drawIntro(canvas, paint);
		} else {
			for (Map.Entry<String, Sprite> entry : items.entrySet()) {
				// Matching uses contains, so any key holding one of these substrings is drawn at
				// its own centre: "jewel2" matches "jewel" and "animal1" matches "animal".
				// jewel1Sprite sits exactly on the pivot, where the position tests below would
				// send both coordinates to 0.
				if (entry.getKey().contains("gold3_1")
						|| entry.getKey().contains("gold4_1")
						|| entry.getKey().contains("jewel")
						|| entry.getKey().contains("crystal")
						|| entry.getKey().contains("animal")) {
					entry.getValue().draw(canvas, entry.getValue().getCenterX(),
							entry.getValue().getCenterY(), paint);
				} else {


					// Offsets are measured from the pivot with y growing downward, so a positive
					// offsetY means the item is below the pivot.
					offsetX = entry.getValue().getCenterX() - screenWidth / 2;
					offsetY = entry.getValue().getCenterY() - screenHeight * 2
							/ 3;
					// atan of the ratio gives only an angle in (-pi/2, pi/2) and loses the side of
					// the pivot; the signs below and the position tests in the draw call recover
					// it. When offsetX is 0, baseAngle is not used.
					baseAngle = (float) Math.atan(offsetY / offsetX);
					// Adding or subtracting pi / 180 moves the item one degree clockwise on screen
					// each frame: in the upper right the angle above the horizontal shrinks, in
					// the lower right the angle below it grows, and so on. Example with offsets
					// (100, -100): baseAngle is -pi/4 and arcAngle becomes 44 degrees above the
					// horizontal, one step nearer the right-hand axis. A centre on an axis gets 89
					// or 1 degrees, which also steps clockwise.
					if (offsetX > 0 && offsetY > 0)
						arcAngle = (float) (Math.abs(baseAngle) + pi / 180);
					else if (offsetX > 0 && offsetY < 0)
						arcAngle = (float) (Math.abs(baseAngle) - pi / 180);
					else if (offsetX < 0 && offsetY > 0)
						arcAngle = (float) (Math.abs(baseAngle) - pi / 180);
					else if (offsetX < 0 && offsetY < 0)
						arcAngle = (float) (Math.abs(baseAngle) + pi / 180);
					else if (offsetX == 0)
						arcAngle = (float) (pi / 2 - pi / 180);
					else if (offsetY == 0)
						arcAngle = (float) (pi / 180);
					// The signs of cos and sin come from the side of the pivot the centre lies on,
					// and the distance is always radius, whatever the item's current distance. A
					// centre on an axis is matched only at exactly radius from the pivot, by
					// exact equality. A centre matching none of the cases gets 0 for that
					// coordinate. Example with radius 320 and arcAngle pi / 6 in the lower right:
					// x = cx + 277, y = cy + 160.
					entry.getValue()
							.draw(canvas,
									(entry.getValue().getCenterY() < screenHeight
											* 2 / 3 && entry.getValue()
											.getCenterX() > screenWidth / 2) ? (float) (screenWidth
											/ 2 + radius * Math
												.cos(arcAngle)) :

											(entry.getValue().getCenterY() == screenHeight
													* 2 / 3
													+ radius && entry.getValue()
													.getCenterX() == screenWidth / 2) ? (float) (screenWidth
													/ 2 - radius * Math
														.cos(arcAngle))

													: (entry.getValue()
															.getCenterY() == screenHeight * 2
															/ 3
															- radius && entry
															.getValue()
															.getCenterX() == screenWidth / 2) ? (float) (screenWidth
															/ 2 + radius * Math
																.cos(arcAngle))
															: (entry.getValue()
																	.getCenterY() == screenHeight * 2
																	/ 3 && entry
																	.getValue()
																	.getCenterX() == screenWidth
																	/ 2 + radius) ? (float) (screenWidth
																	/ 2 + radius * Math
																		.cos(arcAngle))

																	: (entry.getValue()
																			.getCenterY() == screenHeight * 2
																			/ 3 && entry
																			.getValue()
																			.getCenterX() == screenWidth
																			/ 2 - radius) ? (float) (screenWidth
																			/ 2 - radius * Math
																				.cos(arcAngle))
																			: (entry.getValue()
																					.getCenterY() < screenHeight * 2
																					/ 3 && entry
																					.getValue()
																					.getCenterX() < screenWidth
																					/ 2) ? (float) (screenWidth
																					/ 2 - radius * Math
																						.cos(arcAngle))
																					: (entry.getValue()
																							.getCenterY() > screenHeight * 2
																							/ 3 && entry
																							.getValue()
																							.getCenterX() < screenWidth
																							/ 2) ? (float) (screenWidth
																							/ 2 - radius * Math
																								.cos(arcAngle))
																							: (entry.getValue()
																									.getCenterY() > screenHeight * 2
																									/ 3 && entry
																									.getValue()
																									.getCenterX() > screenWidth
																									/ 2) ? (float) (screenWidth
																									/ 2 + radius * Math
																										.cos(arcAngle))
																									: 0,

											(entry.getValue().getCenterY() < screenHeight
													* 2 / 3 && entry.getValue()
													.getCenterX() > screenWidth / 2) ? (float) (screenHeight
													* 2 / 3 - radius * Math
														.sin(arcAngle))

													: (entry.getValue().getCenterY() < screenHeight
															* 2 / 3 && entry
															.getValue()
															.getCenterX() < screenWidth / 2) ? (float) (screenHeight
															* 2 / 3 - radius * Math
																.sin(arcAngle))

															: (entry.getValue()
																	.getCenterY() > screenHeight * 2
																	/ 3 && entry
																	.getValue()
																	.getCenterX() < screenWidth
																	/ 2) ? (float) (screenHeight
																	* 2
																	/ 3
																	+ radius
																	* Math.sin(arcAngle))

																	: (entry.getValue()
																			.getCenterY() > screenHeight * 2
																			/ 3 && entry
																			.getValue()
																			.getCenterX() > screenWidth
																			/ 2) ? (float) (screenHeight
																			* 2
																			/ 3
																			+ radius
																			* Math
																				.sin(arcAngle))

																			: (entry.getValue()
																					.getCenterY() == screenHeight * 2
																					/ 3
																					+ radius && entry
																					.getValue()
																					.getCenterX() == screenWidth / 2) ? (float) (screenHeight
																					* 2
																					/ 3
																					+ radius
																					* Math
																						.sin(arcAngle))
																					: (entry.getValue()
																							.getCenterY() == screenHeight * 2
																							/ 3
																							- radius && entry
																							.getValue()
																							.getCenterX() == screenWidth / 2) ? (float) (screenHeight
																							* 2
																							/ 3
																							- radius
																							* Math
																								.sin(arcAngle))

																							: (entry.getValue()
																									.getCenterY() == screenHeight * 2
																									/ 3 && entry
																									.getValue()
																									.getCenterX() == screenWidth
																									/ 2
																									+ radius) ? (float) (screenHeight
																									* 2
																									/ 3
																									+ radius
																									* Math
																										.sin(arcAngle))

																									: (entry.getValue()
																											.getCenterY() == screenHeight * 2
																											/ 3 && entry
																											.getValue()
																											.getCenterX() == screenWidth
																											/ 2
																											- radius) ? (float) (screenHeight
																											* 2
																											/ 3
																											- radius
																											* Math
																												.sin(arcAngle))
																											: 0,
											paint);
				}
			}
			// Drawn after the loop, so the hooked item appears above every other item, rotated at
			// its own reported centre.
			if (hookedItem != null) {
				hookedItem.drawRotated(canvas, hookedItem.getCenterX(),
						hookedItem.getCenterY(), paint);
			}
		}
	}

	@Override
	protected void drawIntro(Canvas canvas, Paint paint) {

		bagSprite.draw(canvas,
				(float) (screenWidth / 2 + radius * Math.sin(pi / 6)),
				(float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6)),
				paint);
		stone4Sprite.draw(canvas,
				(float) (screenWidth / 2 + radius * Math.cos(pi / 6)),
				(float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6)),
				paint);
		stone2Sprite.draw(canvas,
				(float) (screenWidth / 2 + radius * Math.cos(pi / 6)),
				(float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6)),
				paint);
		bag2Sprite.draw(canvas,
				(float) (screenWidth / 2 + radius * Math.sin(pi / 6)),
				(float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6)),
				paint);

		gold2Sprite.draw(canvas,
				(float) (screenWidth / 2 - radius * Math.sin(pi / 6)),
				(float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6)),
				paint);
		stone3Sprite.draw(canvas,
				(float) (screenWidth / 2 - radius * Math.cos(pi / 6)),
				(float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6)),
				paint);
		gold1Sprite.draw(canvas,
				(float) (screenWidth / 2 - radius * Math.cos(pi / 6)),
				(float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6)),
				paint);
		stone1Sprite.draw(canvas,
				(float) (screenWidth / 2 - radius * Math.sin(pi / 6)),
				(float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6)),
				paint);

		// These two sit radius to the right or left of the pivot and radius below it, off the
		// circle; their keys keep them out of the rotation.
		gold3Sprite.draw(canvas, screenWidth / 2 + radius, screenHeight * 2 / 3
				+ radius, paint);
		gold4Sprite.draw(canvas, screenWidth / 2 - radius, screenHeight * 2 / 3
				+ radius, paint);

		// jewel1Sprite sits on the pivot and the other four sit diagonally around it, each offset
		// by half of jewel1Sprite's scaled width and height.
		jewel1Sprite.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		jewel2Sprite.draw(canvas, screenWidth / 2 + jewel1Sprite
				.getScaledWidth() / 2f, screenHeight * 2 / 3 + jewel1Sprite
				.getScaledHeight() / 2f, paint);
		jewel3Sprite.draw(canvas, screenWidth / 2 - jewel1Sprite
				.getScaledWidth() / 2f, screenHeight * 2 / 3 - jewel1Sprite
				.getScaledHeight() / 2f, paint);
		jewel4Sprite.draw(canvas, screenWidth / 2 + jewel1Sprite
				.getScaledWidth() / 2f, screenHeight * 2 / 3 - jewel1Sprite
				.getScaledHeight() / 2f, paint);
		jewel5Sprite.draw(canvas, screenWidth / 2 - jewel1Sprite
				.getScaledWidth() / 2f, screenHeight * 2 / 3 + jewel1Sprite
				.getScaledHeight() / 2f, paint);
		// 19/24 of the height is just below the pivot at 16/24: on a 1080-high screen, 855 against
		// 720.
		crystalSprite.draw(canvas, screenWidth / 2, screenHeight * 19 / 24,
				paint);

		// The animals get fixed fractional spots; their keys contain "animal", so drawItems draws
		// them at their own centre, not on the circle.
		animalSprite.draw(canvas, screenWidth * 11 / 20, screenHeight * 22
				/ 30, paint);
		// animal 1
		animal1Sprite.draw(canvas, screenWidth / 20, screenHeight / 2, paint);
		// animal 3

		animal3Sprite.draw(canvas, screenWidth * 18 / 23, screenHeight * 3 / 10, paint);
		// Unlike the other levels this intro does not call super.drawIntro; clearing showingIntro
		// is what sends the next drawItems call into the rotation loop.
		showingIntro = false;
	}

	/**
	 * Each flag is read once and fixed into constructor arguments. Without boots the four gold
	 * sprites get 400, 300, 200 and 100; with boots each is tripled to 1200, 900, 600 and 300.
	 */
	@Override
	protected void init() {
		if (!ShopScreen.bootsOwned) {
			gold1Sprite = new WideSprite(GameAssets.getLadderIcon(), 100 * 4);
			gold2Sprite = new QuadSprite(GameAssets.getBridgeIcon(), 100 * 3);
			gold3Sprite = new TripleSprite(GameAssets.getBarrelIcon(), 100 * 2);
			gold4Sprite = new DoubleSprite(GameAssets.getLadderTop(), 100 * 1);
		} else {
			gold1Sprite = new WideSprite(GameAssets.getLadderIcon(), 100 * 4
					* 3);
			gold2Sprite = new QuadSprite(GameAssets.getBridgeIcon(), 100 * 3
					* 3);
			gold3Sprite = new TripleSprite(GameAssets.getBarrelIcon(), 100 * 2
					* 3);
			gold4Sprite = new DoubleSprite(GameAssets.getLadderTop(), 100 * 1
					* 3);
		}

		// random has no field initializer, so this check lets init work even if it runs before the
		// constructor body assigns it.
		if (random == null) {
			random = new Random();
		}

		// nextInt(3) + 1 is 1, 2 or 3, so with the rope each box gets 350, 700 or 1050 with a
		// third argument of 3, and without it 55, 110 or 165 with 1. The two boxes draw their
		// multiples independently.
		if (ShopScreen.ropeOwned) {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(), 50
					* (random.nextInt(3) + 1) * 7, 3);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(), 50
					* (random.nextInt(3) + 1) * 7, 3);
		} else {
			bagSprite = new FlexSprite(GameAssets.getBoxIcon(), 55
					* (random.nextInt(3) + 1) * 1, 1);
			bag2Sprite = new FlexSprite(GameAssets.getBoxIcon(), 55
					* (random.nextInt(3) + 1) * 1, 1);
		}

		// petOwned triples the four spark sprites: 50, 40, 30 and 20 become 150, 120, 90 and 60.
		if (!ShopScreen.petOwned) {
			stone1Sprite = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3Sprite = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		} else {
			stone1Sprite = new SevenSprite(GameAssets.getSparkFrame2(),
					50 * 3);
			stone2Sprite = new SixSprite(GameAssets.getSparkFrame3(), 40 * 3);
			stone3Sprite = new FourSprite(GameAssets.getSparkFrame4(), 30 * 3);
			stone4Sprite = new ThreeSprite(GameAssets.getSparkFrame5(), 20 * 3);

		}

		if (ShopScreen.vehicleOwned) {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel4Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel5Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewel1Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel4Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel5Sprite = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// Each animal's starting frame is the array entry at the index returned by its
		// nextFrameCounter call at init time, and that index must fall inside the frame array.
		animalSprite = new FixedSwingSprite(GameAssets.getPipeFrames3()[GameAssets
				.nextFrameCounter3()], 20, 1);
		animal1Sprite = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets
				.nextFrameCounter2()], 20);
		animal3Sprite = new ScaledSwingSprite(GameAssets.getPipeFrames4()[GameAssets
				.nextFrameCounter4()], 20);

		crystalSprite = new TimedSprite(GameAssets.getMenuIcon());
		// The key strings decide motion in drawItems: any key containing "gold3_1", "gold4_1",
		// "jewel", "crystal" or "animal" stays fixed, so renaming a key can switch an item between
		// fixed and rotating. All nineteen keys are distinct.
		items.put("animal", animalSprite);
		items.put("animal1", animal1Sprite);
		items.put("animal3", animal3Sprite);
		items.put("gold1_1", gold1Sprite);
		items.put("gold2_1", gold2Sprite);
		items.put("gold3_1", gold3Sprite);
		items.put("gold4_1", gold4Sprite);
		items.put("bag", bagSprite);
		items.put("bag2", bag2Sprite);
		items.put("stone1_1", stone1Sprite);
		items.put("stone2_1", stone2Sprite);
		items.put("stone3_1", stone3Sprite);
		items.put("stone4_1", stone4Sprite);
		items.put("crystal", crystalSprite);
		items.put("jewel", jewel1Sprite);
		items.put("jewel2", jewel2Sprite);
		items.put("jewel3", jewel3Sprite);
		items.put("jewel4", jewel4Sprite);
		items.put("jewel5", jewel5Sprite);
	}
}
