/*
 * Builds a second fixed treasure layout of twenty sprites. setup chooses each constructor number
 * from the static bootsOwned, vehicleOwned and petOwned flags, read once when it runs. It builds
 * two TimedSprite objects that take no number and registers all twenty sprites under string keys
 * in the inherited items container. endIntro draws each sprite at a screen-relative position, sets
 * mirrored on animalTwo and clears needsInit. setup must run before endIntro, because it is the
 * only place the drawn fields are assigned.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class TreasureLayoutOne extends GoldMinerView {
	
	private QuadSprite gold2One;

	private TripleSprite gold4One;
	private TripleSprite gold4Two;
	private TripleSprite gold4Three;
	
	private TimedSprite crystalOne;
	private TimedSprite crystalTwo;
	
	private SingleSprite jewelOne;
	private SingleSprite jewelTwo;
	private SingleSprite jewelThree;
	private SingleSprite jewelFour;
	private SingleSprite jewelFive;
	

	private BitmapSwingSprite animalOne;
	private BitmapSwingSprite animalTwo;
	
	private ThreeSprite stone4One;
	private ThreeSprite stone4Two;
	private ThreeSprite stone4Three;
	
	private SixSprite stone2One;
	private SixSprite stone2Two;
	
	private FourSprite stone3One;
	private FourSprite stone3Two;
	
	@Override
	protected final void setup() {
		// The bootsOwned flag triples the gold numbers: the plain 300 becomes 900 and the plain
		// 100 becomes 300.
		if (ShopScreen.bootsOwned) {
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 300);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 300);
		} else {
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 100);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 100);
		}

		// The vehicleOwned flag doubles the number shared by all five jewel sprites, from 500 to
		// 1000.
		if (ShopScreen.vehicleOwned) {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		} else {
			jewelOne = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelTwo = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelThree = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFour = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelFive = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// The petOwned flag triples every stone number: 20 becomes 60, 40 becomes 120 and 30
		// becomes 90.
		if (ShopScreen.petOwned) {
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2Two = new SixSprite(GameAssets.getSparkFrame3(), 120);
			
			stone3One = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Two = new FourSprite(GameAssets.getSparkFrame4(), 90);
		} else {
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2Two = new SixSprite(GameAssets.getSparkFrame3(), 40);
			
			stone3One = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Two = new FourSprite(GameAssets.getSparkFrame4(), 30);
		}

		// Both sprites use the fixed index 0 with the number 20, so getPipeFrames1() must be
		// non-empty.
		animalOne = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animalTwo = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);

		// TimedSprite is built from the bitmap alone; unlike every other sprite here, it takes no
		// number.
		crystalOne = new TimedSprite(GameAssets.getMenuIcon());
		crystalTwo = new TimedSprite(GameAssets.getMenuIcon());
		
		// The keys "crystal", "crystal2", "animal1" and "animal2" do not follow the suffixed
		// pattern of the other keys. Any lookup by key must use these exact strings.
		items.put("gold2_1", gold2One);
		
		items.put("gold4_1", gold4One);
		items.put("gold4_2", gold4Two);
		items.put("gold4_3", gold4Three);
		
		items.put("crystal", crystalOne);
		items.put("crystal2", crystalTwo);
		
		items.put("jewel1_1", jewelOne);
		items.put("jewel1_2", jewelTwo);
		items.put("jewel1_3", jewelThree);
		items.put("jewel1_4", jewelFour);
		items.put("jewel1_5", jewelFive);
		
		items.put("animal1", animalOne);
		items.put("animal2", animalTwo);
		
		items.put("stone4_1", stone4One);
		items.put("stone4_2", stone4Two);
		items.put("stone4_3", stone4Three);
		
		items.put("stone2_1", stone2One);
		items.put("stone2_2", stone2Two);
		
		items.put("stone3_1", stone3One);
		items.put("stone3_2", stone3Two);
	}
	
	public TreasureLayoutOne(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		// Each position is a multiple of the screen size, worked out with integer division. With a
		// width of 1000, 2*1000/3 truncates to 666.
		stone4One.draw(canvas, screenWidth/6, screenHeight/2, paint);
		stone4Two.draw(canvas, screenWidth/3, screenHeight/3, paint);
		stone4Three.draw(canvas, 2*screenWidth/3, screenHeight/2, paint);
		
		stone2One.draw(canvas, screenWidth/2, screenHeight/2, paint);
		stone2Two.draw(canvas, screenWidth/2, 2*screenHeight/3, paint);
		
		stone3One.draw(canvas, screenWidth/3, 2*screenHeight/3, paint);
		stone3Two.draw(canvas, 2*screenWidth/3, 2*screenHeight/3, paint);
		
		jewelOne.draw(canvas, screenWidth/10, 5*screenHeight/10, paint);
		jewelTwo.draw(canvas, 9*screenWidth/10, 4*screenHeight/10, paint);

		// A factor of 98/100 puts jewelThree close to the bottom edge: a height of 1200 gives
		// 1176.
		jewelThree.draw(canvas, 3*screenWidth/10, 98*screenHeight/100, paint);
		jewelFour.draw(canvas, 7*screenWidth/10, 89*screenHeight/100, paint);
		jewelFive.draw(canvas, 4*screenWidth/10, 91*screenHeight/100, paint);
		
		crystalOne.draw(canvas, 23*screenWidth/30, 9*screenHeight/10, paint);
		crystalTwo.draw(canvas, 13*screenWidth/30, 6*screenHeight/10, paint);
		
		gold2One.draw(canvas, 21*screenWidth/80, 9*screenHeight/10, paint);
		
		gold4One.draw(canvas, screenWidth/8, 3*screenHeight/5, paint);
		gold4Two.draw(canvas, screenWidth/2, 19*screenHeight/20, paint);
		gold4Three.draw(canvas, 7*screenWidth/8, 3*screenHeight/5, paint);
		
		animalOne.draw(canvas, screenWidth/3, 19*screenHeight/30, paint);
		animalTwo.draw(canvas, 2*screenWidth/3, 21*screenHeight/30, paint);
		// The flag is set after the draw call above, so any read of it during that call sees the
		// flag's earlier value. Later reads see true.
		animalTwo.mirrored = true;
		
		// This is cleared only after all the draw calls return; if one throws, the flag keeps its
		// earlier value.
		needsInit = false;
	}
}
