/*
 * Builds one mining level. setup creates every sprite and picks the second constructor argument of
 * most groups from a shop flag. It then registers each sprite under its own string key in the
 * inherited items collection. endIntro draws those same sprites at positions computed from the
 * screen size, then hands off to the parent's endIntro. setup must run before endIntro, because
 * endIntro dereferences each field and every field stays null until setup assigns it. The bombs
 * are the only group whose argument does not depend on a shop flag.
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

/**
 * Level layout with bombs, gold, jewels and stones.
 */
public final class StageOne2 extends GoldMinerView {

	/**
	 * Only forwards both bounds to the parent constructor; no sprite is built here, that waits for
	 * setup.
	 */
	public StageOne2(int left, int right) {
		super(left, right);
	}
	
	/**
	 * These fields let endIntro draw exactly the instances that setup registered, so both methods
	 * work on the same objects.
	 */
	private QuadSprite gold2;
	
	private TripleSprite gold4One;
	private TripleSprite gold4Two;
	private TripleSprite gold4Three;
	
	private SingleSprite jewelOne;
	private SingleSprite jewelTwo;
	private SingleSprite jewelThree;
	private SingleSprite jewelFour;
	private SingleSprite jewelFive;
	private SingleSprite jewelSix;
	private SingleSprite jewelSeven;
	
	private SevenSprite stoneOne;
	private SevenSprite stoneTwo;
	private SevenSprite stoneThree;
	
	private PlainSprite bombOne;
	private PlainSprite bombTwo;

	@Override
	protected final void setup() {
		
		// Owning boots triples every gold argument: 900 instead of 300 for the quad sprite, and
		// 300 instead of 100 for each of the three triple sprites.
		if (ShopScreen.bootsOwned) {
			gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 300);
		}
		else {
			gold2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 100);
		}
		
		// Owning the vehicle doubles the argument for all seven jewels, 1000 instead of 500.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelSeven = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		}
		else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSix = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelSeven = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		
		// Owning the pet triples the stone argument, 150 instead of 50.
		if (ShopScreen.petOwned) {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 150);
		}
		else {
			stoneOne = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneTwo = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneThree = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		
		// Bombs get 1 whatever the shop state.
		bombOne = new PlainSprite(GameAssets.getBagIcon(), 1);
		bombTwo = new PlainSprite(GameAssets.getBagIcon(), 1);
		
		// Each of the 16 keys below is a distinct string, so no registration here repeats another
		// key.
		items.put("bomb1", bombOne);
		items.put("bomb2", bombTwo);
		
		items.put("gold2_1", gold2);
		items.put("gold4_1", gold4One);
		items.put("gold4_2", gold4Two);
		items.put("gold4_3", gold4Three);
		
		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_3", jewelThree);
		items.put("jewel1_4", jewelFour);
		items.put("jewel1_5", jewelFive);
		items.put("jewel1_6", jewelSix);
		items.put("jewel1_7", jewelSeven);
		
		items.put("stone1_1", stoneOne);
		items.put("stone1_2", stoneTwo);
		items.put("stone1_3", stoneThree);
	}
	
	@Override
	protected final void endIntro(Canvas c, Paint p) {
		
		// In the right-hand cluster the first stone sits at three quarters of the width and half
		// the height. The other two sit one scaled spark-frame width to either side and one scaled
		// height lower. For example, on a 1000-wide screen with a 40-pixel frame and scale 1, the
		// three stones land at x 750, 790 and 710.
		stoneOne.draw( c, (screenWidth * 3) / 4, screenHeight / 2, p);
		stoneTwo.draw( c, (screenWidth * 3) / 4 + (GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX), (screenHeight / 2) + (GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY), p);
		stoneThree.draw( c, (screenWidth * 3) / 4 - (GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX), (screenHeight / 2) + (GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY), p);
		// Two jewels are stacked in the middle column under the first stone, one and two scaled
		// frame heights down.
		jewelOne.draw( c, (screenWidth * 3) / 4, (screenHeight / 2) + (GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY), p);
		jewelTwo.draw( c, (screenWidth * 3) / 4, (screenHeight / 2) + (GameAssets.getSparkFrame2().getHeight() * 2 * ScreenScale.scaleY), p);
		
		// In the left cluster the bomb sits at a quarter of the width, with jewels one scaled
		// bag-icon width to either side and one below it. These offsets come from the bag icon's
		// size, not the jewel bitmap's.
		bombOne.draw( c, screenWidth / 4, screenHeight / 2, p);
		jewelThree.draw( c, (screenWidth / 4) + (GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX), screenHeight / 2, p);
		jewelFour.draw( c, (screenWidth / 4) - (GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX), screenHeight / 2, p);
		jewelFive.draw( c, screenWidth / 4, (screenHeight / 2) + (GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY), p);
		
		// In the lower-middle cluster, at two thirds of the height, the bomb is flanked by jewels
		// one bag-icon width away.
		bombTwo.draw( c, screenWidth / 2, (screenHeight * 2) / 3, p);
		jewelSix.draw( c, (screenWidth / 2) - (GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX), (screenHeight * 2) / 3, p);
		jewelSeven.draw( c, (screenWidth / 2) + (GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX), (screenHeight * 2) / 3, p);
		
		// Multiplying before dividing keeps a fraction such as 21/80 from collapsing to zero if
		// the dimensions are integers. For example, 1000 * 21 / 80 gives 262, whereas 21 / 80
		// alone would give 0.
		gold2.draw( c, (screenWidth * 21) / 80, (screenHeight * 9) / 10, p);
		gold4One.draw( c, screenWidth / 8, (screenHeight * 3) / 5, p);
		gold4Two.draw( c, screenWidth / 2, (screenHeight * 19) / 20, p);
		gold4Three.draw( c, (screenWidth * 7) / 8, (screenHeight * 3) / 5, p);
		
		// The parent's endIntro runs only after every sprite of this level has been drawn.
		super.endIntro(c, p);
	}
}
