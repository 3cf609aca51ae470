/*
 * Builds one fixed treasure layout of sixteen sprites. setup picks the number passed to each
 * sprite constructor from static ShopScreen flags and registers every sprite under a string key in
 * the inherited items container. The flags are read only at that moment. endIntro then draws each
 * sprite at a position given as a fraction of the screen size, and clears the inherited needsInit
 * flag. setup alone assigns the fields that endIntro draws, so it must run first or those draw
 * calls meet null fields.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.DoubleSprite;
import com.game.sprite.FlexSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

import java.util.Random;

public final class TreasureLayoutFour extends GoldMinerView {
	
	private String tag = "Game3";

	private WideSprite gold1One;
	private WideSprite gold1Two;

	private QuadSprite gold2One;
	private QuadSprite gold2Two;
	
	private TripleSprite gold3One;
	
	private DoubleSprite gold4One;
	private DoubleSprite gold4Two;
	private DoubleSprite gold4Three;
	private DoubleSprite gold4Four;
	
	private FlexSprite bagOne;
	private FlexSprite bagTwo;

	private BitmapSwingSprite animalOne;
	private BitmapSwingSprite animalTwo;
	
	private SevenSprite stone1One;
	private SevenSprite stone1Two;
	
	private SixSprite stone2One;
	
	@Override
	protected final void setup() {
		// The bootsOwned flag triples every number in the gold group: 400 becomes 1200, 300
		// becomes 900, 200 becomes 600 and 100 becomes 300.
		if (!ShopScreen.bootsOwned) {
			gold1One = new WideSprite(GameAssets.getLadderIcon(), 400);
			gold1Two = new WideSprite(GameAssets.getLadderIcon(), 400);
			
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2Two = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			
			gold4One = new DoubleSprite(GameAssets.getLadderTop(), 100);
			gold4Two = new DoubleSprite(GameAssets.getLadderTop(), 100);
			gold4Three = new DoubleSprite(GameAssets.getLadderTop(), 100);
			gold4Four = new DoubleSprite(GameAssets.getLadderTop(), 100);
		} else {
			gold1One = new WideSprite(GameAssets.getLadderIcon(), 1200);
			gold1Two = new WideSprite(GameAssets.getLadderIcon(), 1200);
			
			gold2One = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2Two = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			
			gold3One = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			
			gold4One = new DoubleSprite(GameAssets.getLadderTop(), 300);
			gold4Two = new DoubleSprite(GameAssets.getLadderTop(), 300);
			gold4Three = new DoubleSprite(GameAssets.getLadderTop(), 300);
			gold4Four = new DoubleSprite(GameAssets.getLadderTop(), 300);
		}
		
		// Bag values are random; the owned bag item raises both value and multiplier
		if (ShopScreen.ropeOwned) {
			
			// nextInt(7) returns 0 to 6, so the first bag gets 3 to 9 times 150, which is 450 to
			// 1350, with a third argument of 3. The second bag gets 4 + nextInt(6), 4 to 9, times
			// 100, which is 400 to 900, with a third argument of 2. Each call makes a fresh
			// Random.
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (3 + new Random().nextInt(7)) * 150, 3);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (4 + new Random().nextInt(6)) * 100, 2);			

		} else {
			// Without ropeOwned, both bags start from 2 + nextInt(8), which is 2 to 9. That gives
			// 110 to 495 for the first bag and 80 to 360 for the second, both with a third
			// argument of 1.
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (2 + new Random().nextInt(8)) * 55, 1);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (2 + new Random().nextInt(8)) * 40, 1);
		}
		
		// The frame index is whatever nextFrameCounter1() returns, called once per sprite.
		// getPipeFrames1() must therefore hold an element at each index returned.
		animalOne = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
		animalTwo = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets.nextFrameCounter1()], 30);
		
		// The petOwned flag triples the stone numbers: 50 becomes 150 and 40 becomes 120.
		if (!ShopScreen.petOwned) {			
			stone1One = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1Two = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 40);
		} else {
			stone1One = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1Two = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2One = new SixSprite(GameAssets.getSparkFrame3(), 120);
		}
		
		// Each of the sixteen sprites is registered under its own distinct key.
		items.put("gold1_1", gold1One);
		items.put("gold1_2", gold1Two);
		
		items.put("gold2_1", gold2One);
		items.put("gold2_2", gold2Two);
		
		items.put("gold3_1", gold3One);
		
		items.put("gold4_1", gold4One);
		items.put("gold4_2", gold4Two);
		items.put("gold4_3", gold4Three);
		items.put("gold4_4", gold4Four);
		
		items.put("bag_1", bagOne);
		items.put("bag_2", bagTwo);
		
		items.put("animal1_1", animalOne);
		items.put("animal1_2", animalTwo);
		
		items.put("stone1_1", stone1One);
		items.put("stone1_2", stone1Two);
		
		items.put("stone2_1", stone2One);
	}
	
	/**
	 * Passes the screen size to the base class. endIntro scales every position from the inherited
	 * screenWidth and screenHeight fields.
	 */
	public TreasureLayoutFour(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	@Override
	protected final void endIntro(Canvas canvas, Paint paint) {
		animalOne.draw(canvas, screenWidth/3, screenHeight/3, paint);
		animalTwo.draw(canvas, 2*screenWidth/3, 2*screenHeight/5, paint);
		
		// Each position multiplies before it divides, so integer division keeps the fraction. With
		// screenWidth 800, 3*800/16 is 150, whereas 3/16 alone would truncate to 0.
		gold1One.draw(canvas, 3*screenWidth/16, 3*screenHeight/4, paint);
		gold1Two.draw(canvas, 9*screenWidth/16, 7*screenHeight/8, paint);
		
		gold2One.draw(canvas, screenWidth/16, 2*screenHeight/3, paint);
		gold2Two.draw(canvas, 2*screenWidth/3, 2*screenHeight/3, paint);
		
		gold3One.draw(canvas, 2*screenWidth/5, 7*screenHeight/8, paint);
		
		gold4One.draw(canvas, screenWidth/15, 13*screenHeight/14, paint);
		gold4Two.draw(canvas, 5*screenWidth/16, 11*screenHeight/16, paint);
		gold4Three.draw(canvas, 3*screenWidth/8, 3*screenHeight/5, paint);
		gold4Four.draw(canvas, 2*screenWidth/3, 11*screenHeight/20, paint);
		
		bagOne.draw(canvas, 7*screenWidth/16, 13*screenHeight/16, paint);
		bagTwo.draw(canvas, 3*screenWidth/4, 5*screenHeight/8, paint);
		
		stone1One.draw(canvas, screenWidth/8, 5*screenHeight/8, paint);
		stone1Two.draw(canvas, screenWidth/2, 3*screenHeight/4, paint);
		
		stone2One.draw(canvas, 7*screenWidth/8, 5*screenHeight/8, paint);
		
		// This is cleared only after every draw call above has returned, so the flag keeps its
		// earlier value if any of them throws.
		needsInit = false;
	}
}
