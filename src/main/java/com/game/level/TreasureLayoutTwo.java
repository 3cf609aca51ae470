/*
 * Builds a fourth fixed treasure layout of twenty-three sprites. setup chooses each constructor
 * number from the static bootsOwned, vehicleOwned and petOwned flags at the moment it runs. It
 * builds two TimedSprite objects from the bitmap alone and registers all twenty-three sprites
 * under string keys in the inherited items container. endIntro draws each sprite at a position in
 * hundredths of the screen size, marks animalOne as mirrored and clears needsInit. setup must run
 * first, because the fields endIntro draws are assigned nowhere else.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.TimedSprite;
import com.game.sprite.TripleSprite;

public final class TreasureLayoutTwo extends GoldMinerView {
	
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
	
	private SevenSprite stone1One;
	private SevenSprite stone1Two;
	private SevenSprite stone1Three;
	
	@Override
	protected final void setup() {
		// The bootsOwned flag triples the gold numbers: 300 becomes 900 and 200 becomes 600. The
		// plain gold4 number here is 200, whereas TreasureLayoutOne uses 100.
		if (ShopScreen.bootsOwned) {
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 600);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 600);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 600);
		} else {
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			
			gold4One = new TripleSprite(GameAssets.getLadderTop(), 200);
			gold4Two = new TripleSprite(GameAssets.getLadderTop(), 200);
			gold4Three = new TripleSprite(GameAssets.getLadderTop(), 200);
		}
		
		// The vehicleOwned flag doubles the number shared by all five jewels, from 500 to 1000.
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
		
		// The petOwned flag triples every stone group: 50 becomes 150, 20 becomes 60, 40 becomes
		// 120 and 30 becomes 90.
		if (ShopScreen.petOwned) {

			stone1One = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Two = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Three = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 60);
			
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2Two = new SixSprite(GameAssets.getSparkFrame3(), 120);
			
			stone3One = new FourSprite(GameAssets.getSparkFrame4(), 90);
			stone3Two = new FourSprite(GameAssets.getSparkFrame4(), 90);
		} else {
			stone1One = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Two = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Three = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			
			stone4One = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Two = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			stone4Three = new ThreeSprite(GameAssets.getSparkFrame5(), 20);
			
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2Two = new SixSprite(GameAssets.getSparkFrame3(), 40);
			
			stone3One = new FourSprite(GameAssets.getSparkFrame4(), 30);
			stone3Two = new FourSprite(GameAssets.getSparkFrame4(), 30);
		}

		// Both sprites take the fixed index 0, so getPipeFrames1() must hold at least one element.
		animalOne = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animalTwo = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);

		// TimedSprite takes only a bitmap and no number, unlike every other sprite built here.
		crystalOne = new TimedSprite(GameAssets.getMenuIcon());
		crystalTwo = new TimedSprite(GameAssets.getMenuIcon());

		// The keys "crystal", "crystal2", "animal1" and "animal2" break the suffixed pattern of
		// the other keys. Any lookup by key must use these exact strings.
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
		
		// The three stone1 sprites go in under distinct keys, inserted in the order 2, 1, 3.
		items.put("stone1_2", stone1Two);
		items.put("stone1_1", stone1One);
		items.put("stone1_3", stone1Three);
	}
	
	public TreasureLayoutTwo(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		// Each coordinate is a numerator over 100, multiplied before dividing so the percentage is
		// not lost to integer truncation. With a width of 1080, 74*1080/100 gives 799.
		stone1One.draw(canvas, 30*screenWidth/100, 50*screenHeight/100, paint);
		stone1Two.draw(canvas, 50*screenWidth/100, 47*screenHeight/100, paint);
		stone1Three.draw(canvas, 74*screenWidth/100, 43*screenHeight/100, paint);
		
		// The jewels are placed a few hundredths below and to the right of the stone1 sprites
		// drawn above. For example, jewelOne at (34, 53) sits near stone1One at (30, 50).
		jewelOne.draw(canvas, 34*screenWidth/100 , 53*screenHeight/100, paint);
		jewelTwo.draw(canvas, 54*screenWidth/100 , 52*screenHeight/100, paint);
		jewelThree.draw(canvas, 76*screenWidth/100 , 56*screenHeight/100, paint);
		
		stone4One.draw(canvas, 23*screenWidth/100, 60*screenHeight/100, paint);
		stone4Two.draw(canvas, 46*screenWidth/100, 59*screenHeight/100, paint);
		stone4Three.draw(canvas, 64*screenWidth/100, 59*screenHeight/100, paint);
		
		jewelFour.draw(canvas, 21*screenWidth/100 , 65*screenHeight/100, paint);
		jewelFive.draw(canvas, 49*screenWidth/100 , 67*screenHeight/100, paint);

		// Only crystalOne is drawn in this block; crystalTwo is placed further down, at (44, 86).
		crystalOne.draw(canvas, 79*screenWidth/100, 68*screenHeight/100, paint);
		
		stone2One.draw(canvas, 16*screenWidth/100, 71*screenHeight/100, paint);
		stone2Two.draw(canvas, 67*screenWidth/100, 72*screenHeight/100, paint);
		
		stone3One.draw(canvas, 83*screenWidth/100, 76*screenHeight/100, paint);
		stone3Two.draw(canvas, 33*screenWidth/100, 84*screenHeight/100, paint);
		
		crystalTwo.draw(canvas, 44*screenWidth/100, 86*screenHeight/100, paint);
		
		// gold2One at x = 87 percent is one of the rightmost sprites, next to animalOne at 89
		// percent.
		gold2One.draw(canvas, 87*screenWidth/100, 67*screenHeight/100, paint);
		
		gold4One.draw(canvas, 11*screenWidth/100, 78*screenHeight/100, paint);
		gold4Two.draw(canvas, 33*screenWidth/100, 69*screenHeight/100, paint);
		gold4Three.draw(canvas, 77*screenWidth/100, 91*screenHeight/100, paint);
		
		// mirrored is set after animalOne's draw call, so that call sees the flag's earlier value
		// and only later reads see true. This differs from TreasureLayoutOne, where the second
		// animal is the one that gets flipped.
		animalOne.draw(canvas, 89*screenWidth/100, 57*screenHeight/100, paint);
		animalOne.mirrored = true;
		animalTwo.draw(canvas, 35*screenWidth/100, 68*screenHeight/100, paint);
		
		// This is cleared only after every draw call above has returned; if one throws, the flag
		// keeps its earlier value.
		needsInit = false;		
	}
}
