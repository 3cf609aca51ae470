/*
 * Lays out a mine level in which eight sprites (two bags, four stones and two gold pieces) circle
 * a point at half the screen width and two thirds of its height, while the jewels, crystal,
 * animals and the other two gold pieces hold still. setup() builds every sprite, choosing amounts
 * from the ShopScreen flags, and registers each under a string key in items. The first drawItems()
 * call, while needsInit is set, runs startTimer() and endIntro(), which places every sprite and
 * clears the flag. Each later call walks items, steps each orbiting sprite one degree along the
 * circle from the centre it reports, and then draws the hooked item.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.Sprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

public final class	MineLevelNine extends GoldMinerView {
	private SingleSprite jewelOne, jewelTwo, jewelThree, jewelFour, jewelFive;
	private SevenSprite stoneOne;
	private SixSprite stoneTwo;
	private FourSprite stoneThree;
	private ThreeSprite stoneFour;
	/**
	 * orbitAngle, rawAngle, dx and dy are scratch values that drawItems() rewrites for each
	 * orbiting sprite in turn.
	 */
	private float orbitAngle;
	private float rawAngle;
	private FixedSwingSprite animal;
	private PendulumSprite animalOne;
	private ScaledSwingSprite animalThree;
	private FlexSprite bagOne, bagTwo;
	private TimedSprite crystal;
	private double dx;
	private double dy;
	private WideSprite goldOne;
	private QuadSprite goldTwo;
	private TripleSprite goldThree;
	private DoubleSprite goldFour;
	private String levelName = "Game9";
	private double pi = 3.141592653589793;
	private float radius;
	private Random random;

	public MineLevelNine(final int width, final int height) {
		super(width, height);
		// Integer division happens before the float conversion, so a height of 1282 gives a radius
		// of 320, not 320.5.
		radius = height / 4;
		pi = 3.141592653589793;
		random = new Random();
	}
	
	@Override
	protected final void drawItems(Canvas c, Paint g) {
		// needsInit holds until endIntro() runs, so the first frame only places sprites at their
		// start positions and moves nothing.
		if (needsInit) {
			startTimer(g);
			endIntro(c, g);
		} else {
			for (Map.Entry entry : items.entrySet()) {
				String key = (String) entry.getKey();
				// Gold, jewels, crystals and animals stay put; everything else circles the centre point
				if (!key.contains("gold3_1") && !key.contains("gold4_1")
						&& !key.contains("jewel")
						&& !key.contains("crystal")
						&& !key.contains("animal")) {
					Sprite item = (Sprite) entry.getValue();
					float itemX = item.getCenterX();
					float itemY = item.getCenterY();
					// The orbit centre uses integer arithmetic; on a 720 by 1280 screen it is
					// (360, 853).
					int centreX = screenWidth / 2;
					int centreY = screenHeight * 2 / 3;
					dx = itemX - centreX;
					dy = itemY - centreY;
					// atan() of the slope only returns angles in (-pi/2, pi/2), so the branches
					// below drop its sign and take the quadrant from the signs of dx and dy. When
					// dx is 0 the quotient is infinite or NaN, which is why the axis cases set
					// orbitAngle directly.
					rawAngle = (float) Math.atan(dy / dx);
					// Each branch moves the sprite one degree (pi / 180) clockwise as seen on
					// screen, where y grows downward. Example: dx = 100 and dy = 100 give rawAngle
					// pi/4, so orbitAngle is 46 degrees and the sprite moves down and to the left
					// along the circle.
					if (dx > 0.0 && dy > 0.0) {
						orbitAngle = (float) (Math.abs(rawAngle) + pi / 180.0);
					} else if (dx > 0.0 && dy < 0.0) {
						orbitAngle = (float) (Math.abs(rawAngle) - pi / 180.0);
					} else if (dx < 0.0 && dy > 0.0) {
						orbitAngle = (float) (Math.abs(rawAngle) - pi / 180.0);
					} else if (dx < 0.0 && dy < 0.0) {
						orbitAngle = (float) (Math.abs(rawAngle) + pi / 180.0);
					} else if (dx == 0.0) {
						orbitAngle = (float) (pi / 2.0 - pi / 180.0);
					} else if (dy == 0.0) {
						orbitAngle = (float) (pi / 180.0);
					}
					// Every orbiting item is put back at exactly radius from the centre, whatever
					// its current distance. The four quadrants and the four half-axes are matched.
					// Only the centre point itself gets 0.
					float newX = itemY < centreY && itemX > centreX ? (float) (centreX + radius * Math.cos(orbitAngle))
							: itemY > centreY && itemX == centreX ? (float) (centreX - radius * Math.cos(orbitAngle))
							: itemY < centreY && itemX == centreX ? (float) (centreX + radius * Math.cos(orbitAngle))
							: itemY == centreY && itemX > centreX ? (float) (centreX + radius * Math.cos(orbitAngle))
							: itemY == centreY && itemX < centreX ? (float) (centreX - radius * Math.cos(orbitAngle))
							: itemY < centreY && itemX < centreX ? (float) (centreX - radius * Math.cos(orbitAngle))
							: itemY > centreY && itemX < centreX ? (float) (centreX - radius * Math.cos(orbitAngle))
							: itemY > centreY && itemX > centreX ? (float) (centreX + radius * Math.cos(orbitAngle)) : 0.0F;
					// Uses the same eight position tests as newX, in a different order. sin()
					// gives the vertical offset, which is subtracted above the centre and added
					// below it. Level with the centre, the sign follows the side, so the 1-degree
					// step goes down on the right and up on the left.
					float newY = itemY < centreY && itemX > centreX ? (float) (centreY - radius * Math.sin(orbitAngle))
							: itemY < centreY && itemX < centreX ? (float) (centreY - radius * Math.sin(orbitAngle))
							: itemY > centreY && itemX < centreX ? (float) (centreY + radius * Math.sin(orbitAngle))
							: itemY > centreY && itemX > centreX ? (float) (centreY + radius * Math.sin(orbitAngle))
							: itemY > centreY && itemX == centreX ? (float) (centreY + radius * Math.sin(orbitAngle))
							: itemY < centreY && itemX == centreX ? (float) (centreY - radius * Math.sin(orbitAngle))
							: itemY == centreY && itemX > centreX ? (float) (centreY + radius * Math.sin(orbitAngle))
							: itemY == centreY && itemX < centreX ? (float) (centreY - radius * Math.sin(orbitAngle)) : 0.0F;
					item.draw(c, newX, newY, g);
				} else {
					Sprite item = (Sprite) entry.getValue();
					item.draw(c, item.getCenterX(), item.getCenterY(), g);
				}
			}
			// Drawn after the map loop, and rotated, so it paints over every other sprite; skipped
			// when nothing is hooked.
			if (hookedItem != null) {
				hookedItem.drawRotated(c, hookedItem.getCenterX(), hookedItem.getCenterY(), g);
			}
		}
	}
	
	/**
	 * The eight orbiting sprites start on the circle at 30, 60, 120, 150, 210, 240, 300 and 330
	 * degrees, never on an axis, so the quadrant branches in drawItems() apply from the first
	 * step. With radius 320, radius * sin(pi/6) is 160 and radius * cos(pi/6) is about 277.
	 */
	@Override
	protected final void endIntro(Canvas c, Paint g) {
		// With radius 320 and the centre at (360, 853), bagOne lands near (520, 576), upper right,
		// 30 degrees from the vertical.
		bagOne.draw(c, (float) (screenWidth / 2 + radius * Math.sin(pi / 6.0)), (float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6.0)), g);
		stoneFour.draw(c, (float) (screenWidth / 2 + radius * Math.cos(pi / 6.0)), (float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6.0)), g);
		stoneTwo.draw(c, (float) (screenWidth / 2 + radius * Math.cos(pi / 6.0)), (float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6.0)), g);
		bagTwo.draw(c, (float) (screenWidth / 2 + radius * Math.sin(pi / 6.0)), (float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6.0)), g);
		goldTwo.draw(c, (float) (screenWidth / 2 - radius * Math.sin(pi / 6.0)), (float) (screenHeight * 2 / 3 + radius * Math.cos(pi / 6.0)), g);
		stoneThree.draw(c, (float) (screenWidth / 2 - radius * Math.cos(pi / 6.0)), (float) (screenHeight * 2 / 3 + radius * Math.sin(pi / 6.0)), g);
		goldOne.draw(c, (float) (screenWidth / 2 - radius * Math.cos(pi / 6.0)), (float) (screenHeight * 2 / 3 - radius * Math.sin(pi / 6.0)), g);
		stoneOne.draw(c, (float) (screenWidth / 2 - radius * Math.sin(pi / 6.0)), (float) (screenHeight * 2 / 3 - radius * Math.cos(pi / 6.0)), g);
		// goldThree and goldFour sit at the corners of the orbit's bounding square, about 1.41
		// radii from the centre, so they stay outside the circling sprites.
		goldThree.draw(c, screenWidth / 2 + radius, screenHeight * 2 / 3 + radius, g);
		goldFour.draw(c, screenWidth / 2 - radius, screenHeight * 2 / 3 + radius, g);
		
		// jewelOne sits on the orbit centre. The other four are offset by half of jewelOne's
		// scaled width and height toward each diagonal, so their centres fall on jewelOne's
		// corners.
		jewelOne.draw(c, (screenWidth / 2), (screenHeight * 2 / 3), g);
		jewelTwo.draw(c, screenWidth / 2 + jewelOne.getScaledWidth() / 2.0F, screenHeight * 2 / 3 + jewelOne.getScaledHeight() / 2.0F, g);
		jewelThree.draw(c, screenWidth / 2 - jewelOne.getScaledWidth() / 2.0F, screenHeight * 2 / 3 - jewelOne.getScaledHeight() / 2.0F, g);
		jewelFour.draw(c, screenWidth / 2 + jewelOne.getScaledWidth() / 2.0F, screenHeight * 2 / 3 - jewelOne.getScaledHeight() / 2.0F, g);
		jewelFive.draw(c, screenWidth / 2 - jewelOne.getScaledWidth() / 2.0F, screenHeight * 2 / 3 + jewelOne.getScaledHeight() / 2.0F, g);
		
		// The crystal's y is 19/24 of the height in integer arithmetic: 1013 on a 1280-pixel
		// screen.
		crystal.draw(c, (screenWidth / 2), (screenHeight * 19 / 24), g);
		animal.draw(c, (screenWidth * 11 / 20), (screenHeight * 22 / 30), g);
		animalOne.draw(c, (screenWidth / 20), (screenHeight / 2), g);
		animalThree.draw(c, (screenWidth * 18 / 23), (screenHeight * 3 / 10), g);
		
		// Clearing needsInit sends later drawItems() calls down the orbit branch. Left set, every
		// frame would put the sprites back at their start positions and call startTimer() again.
		needsInit = false;
	}
	
	@Override
	protected final void setup() {
		// Without boots the gold amounts are 400, 300, 200 and 100; with boots each is tripled.
		if (!ShopScreen.bootsOwned) {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 400);
			goldTwo = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			goldFour = new DoubleSprite(GameAssets.getLadderTop(), 100);
		} else {
			goldOne = new WideSprite(GameAssets.getLadderIcon(), 1200);
			goldTwo = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			goldThree = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			goldFour = new DoubleSprite(GameAssets.getLadderTop(), 300);
		}
		
		// setup() may run from the super constructor, before random is assigned
		if (random == null) {
			random = new Random();
		}
		
		// nextInt(3) + 1 ranges from 1 to 3. With the rope, each bag gets 350, 700 or 1050 and a
		// third argument of 3; without it, each gets 55, 110 or 165 and a third argument of 1. The
		// two bags draw separately, so they can differ.
		if (ShopScreen.ropeOwned) {
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 350, 3);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 350, 3);
		} else {
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(3) + 1) * 55, 1);
		}
		
		// The pet flag triples every stone amount: 50, 40, 30 and 20 become 150, 120, 90 and 60.
		if (!ShopScreen.petOwned) {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneThree = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stoneFour = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		} else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneThree = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stoneFour = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		}
		
		// The vehicle flag adds 500 to every jewel amount and to animalOne's, giving 1000 and 1020
		// instead of 500 and 520.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 1020);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[GameAssets.nextFrameCounter2()], 520);
		}
		
		animal = new FixedSwingSprite(GameAssets.getPipeFrames3()[GameAssets.nextFrameCounter3()], 20, 1);
		animalThree = new ScaledSwingSprite(GameAssets.getPipeFrames4()[GameAssets.nextFrameCounter4()], 20);
		crystal = new TimedSprite(GameAssets.getMenuIcon());
		
		// Keys decide motion in drawItems(). Keys containing "animal", "jewel" or "crystal", plus
		// gold3_1 and gold4_1, stay put. bag, bag2, the stones, gold1_1 and gold2_1 orbit. Keys
		// must be unique, or a later put replaces a sprite.
		items.put("animal", animal);
		items.put("animal1", animalOne);
		items.put("animal3", animalThree);
		
		items.put("gold1_1", goldOne);
		items.put("gold2_1", goldTwo);
		items.put("gold3_1", goldThree);
		items.put("gold4_1", goldFour);
		
		items.put("bag", bagOne);
		items.put("bag2", bagTwo);
		
		items.put("stone1_1", stoneOne);
		items.put("stone2_1", stoneTwo);
		items.put("stone3_1", stoneThree);
		items.put("stone4_1", stoneFour);
		
		items.put("crystal", crystal);
		
		items.put("jewel", jewelOne);
		items.put("jewel2", jewelTwo);
		items.put("jewel3", jewelThree);
		items.put("jewel4", jewelFour);
		items.put("jewel5", jewelFive);
	}

}
