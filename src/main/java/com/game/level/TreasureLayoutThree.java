/*
 * Builds a third fixed treasure layout of seventeen sprites: three barrels, four minecarts and ten
 * spark sprites. setup chooses each constructor number from the static bootsOwned, vehicleOwned
 * and petOwned flags at the moment it runs. It then registers every sprite under a string key in
 * the inherited items container. endIntro draws the sprites at positions given in hundredths of
 * the screen width and height, and then clears needsInit. setup must run before endIntro, because
 * it alone assigns the fields that endIntro draws.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.SingleSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TripleSprite;

public final class TreasureLayoutThree extends GoldMinerView {
	private TripleSprite gold3One;
	private TripleSprite gold3Two;
	private TripleSprite gold3Three;
	
	private SingleSprite jewelOne;
	private SingleSprite jewelTwo;
	private SingleSprite jewelThree;
	private SingleSprite jewelFour;
	
	private ThreeSprite stone4One;
	private ThreeSprite stone4Two;
	private ThreeSprite stone4Three;
	private ThreeSprite stone4Four;
	private ThreeSprite stone4Five;
	private ThreeSprite stone4Six;
	private ThreeSprite stone4Seven;
	private ThreeSprite stone4Eight;
	private ThreeSprite stone4Nine;
	private ThreeSprite stone4Ten;
	
	@Override
	protected final void setup() {
		// The bootsOwned flag triples the number shared by all three barrels, from 200 to 600.
		if (ShopScreen.bootsOwned) {
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Two = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3Three = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		} else {
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Two = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3Three = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		
		// The vehicleOwned flag doubles the number shared by the four jewels, from 500 to 1000.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		
		// The petOwned flag triples the number shared by all ten stones, from 20 to 60.
		if (ShopScreen.petOwned) {
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Four = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Five = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Six = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Seven = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Eight = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Nine = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Ten = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
		} else {
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Four = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Five = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Six = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Seven = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Eight = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Nine = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Ten = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
		}
		
		// The ten stone keys run from "stone4_1" to "stone4_10". The barrel and jewel keys follow,
		// so each of the seventeen sprites has a distinct key.
		items.put("stone4_1", stone4One);
		items.put("stone4_2", stone4Two);
		items.put("stone4_3", stone4Three);
		items.put("stone4_4", stone4Four);
		items.put("stone4_5", stone4Five);
		items.put("stone4_6", stone4Six);
		items.put("stone4_7", stone4Seven);
		items.put("stone4_8", stone4Eight);
		items.put("stone4_9", stone4Nine);
		items.put("stone4_10", stone4Ten);
		items.put("gold3_1", gold3One);
		items.put("gold3_2", gold3Two);
		items.put("gold3_3", gold3Three);
		
		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_3", jewelThree);
		items.put("jewel1_4", jewelFour);
	}
	
	public TreasureLayoutThree(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		// Each coordinate is a numerator over 100, multiplied before the division so the
		// percentage survives integer arithmetic. For example, 65*screenHeight/100 with a height
		// of 1280 gives 832.
		stone4One.draw(canvas, 20*screenWidth/100, 65*screenHeight/100, paint);
		stone4Two.draw(canvas, 40*screenWidth/100, 50*screenHeight/100, paint);
		stone4Three.draw(canvas, 60*screenWidth/100, 50*screenHeight/100, paint);
		stone4Four.draw(canvas, 70*screenWidth/100, 65*screenHeight/100, paint);
		stone4Five.draw(canvas, 60*screenWidth/100, 80*screenHeight/100, paint);
		stone4Six.draw(canvas, 40*screenWidth/100, 80*screenHeight/100, paint);
		stone4Seven.draw(canvas, 80*screenWidth/100, 70*screenHeight/100, paint);
		stone4Eight.draw(canvas, 70*screenWidth/100, 70*screenHeight/100, paint);
		stone4Nine.draw(canvas, 35*screenWidth/100, 40*screenHeight/100, paint);
		stone4Ten.draw(canvas, 65*screenWidth/100, 40*screenHeight/100, paint);

		// The three barrels sit at x = 50, 51 and 49 percent and y = 60, 65 and 70 percent,
		// forming a near-vertical column at the centre. They are drawn after the stones, so the
		// barrels paint over any stone they overlap.
		gold3One.draw(canvas, 50*screenWidth/100, 60*screenHeight/100, paint);
		gold3Two.draw(canvas, 51*screenWidth/100, 65*screenHeight/100, paint);
		gold3Three.draw(canvas, 49*screenWidth/100, 70*screenHeight/100, paint);
		
		// The jewels are drawn last, so they paint over anything drawn earlier at the same spot.
		// jewelOne and jewelTwo sit at the same height of 65 percent.
		jewelOne.draw(canvas, 40*screenWidth/100, 65*screenHeight/100, paint);
		jewelTwo.draw(canvas, 60*screenWidth/100, 65*screenHeight/100, paint);
		jewelThree.draw(canvas, 20*screenWidth/100, 70*screenHeight/100, paint);
		jewelFour.draw(canvas, 80*screenWidth/100, 70*screenHeight/100, paint);
		
		// This is cleared only once every draw call above has returned.
		needsInit = false;		
	}
}
