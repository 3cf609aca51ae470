/*
 * Builds and lays out one level of a HookScene. setup creates every item sprite, picks the number
 * each constructor receives from the ShopScreen ownership flags and registers the sprites in the
 * inherited sprites map under string keys. markDrawn then places each field at a point computed
 * from screenWidth and screenHeight. markDrawn dereferences fields that only setup assigns, so
 * setup has to run first.
 */
package com.a.treasure;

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
 * Treasure screen, layer one.
 */

public final class TreasureLayerOne extends HookScene {
	private SingleSprite jewelA1;
	private SingleSprite jewelA2;
	private QuadSprite goldB1;
	private TripleSprite goldB2;
	private TripleSprite goldB3;
	private TripleSprite goldB4;
	private SingleSprite jewelB1;
	private SingleSprite jewelB2;
	private SingleSprite jewelB3;
	private SingleSprite jewelB4;
	private SevenSprite stoneA1;
	private SevenSprite stoneA2;
	private SevenSprite stoneA3;
	private SingleSprite jewelC1;
	private PlainSprite bombB1;
	private PlainSprite bombB2;

	public TreasureLayerOne(int width, int height) {
		super(width, height);
	}

	/**
	 * Draws every item at its place on the screen.
	 */
	@Override
	protected final void markDrawn(Canvas canvas, Paint paint) {
		// Only goldB1 uses this row; for a screen 800 high it is 720.
		int yOffset = screenHeight * 9 / 10;
		// One spark-frame size, scaled to the screen, spaces the stone cluster: with screenWidth
		// 1280 and a scaled width of 40, stoneA1 sits at x 960, and stoneA2 and stoneA3 sit at
		// 1000 and 920 one frame height lower, with jewelA1 between them and jewelA2 a further
		// height down.
		float imageHeight = GameAssets.getSparkFrame2().getHeight() * ScreenScale.scaleY;
		float imageWidth = GameAssets.getSparkFrame2().getWidth() * ScreenScale.scaleX;
		stoneA1.draw(canvas, screenWidth * 3 / 4, screenHeight / 2, paint);
		stoneA2.draw(canvas, screenWidth * 3 / 4 + imageWidth, screenHeight / 2 + imageHeight, paint);
		stoneA3.draw(canvas, screenWidth * 3 / 4 - imageWidth, screenHeight / 2 + imageHeight, paint);
		jewelA1.draw(canvas, screenWidth * 3 / 4, screenHeight / 2 + imageHeight, paint);
		jewelA2.draw(canvas, screenWidth * 3 / 4, screenHeight / 2 + imageHeight * 2, paint);
		bombB1.draw(canvas, screenWidth / 4, screenHeight / 2, paint);
		// The bag icon's scaled width and height put jewelB1, jewelB2 and jewelB3 to the right of,
		// left of and below bombB1; jewelB4 and jewelC1 flank bombB2 the same way.
		jewelB1.draw(canvas, screenWidth / 4 + GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight / 2,paint);
		jewelB2.draw(canvas, screenWidth / 4 - GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight / 2,paint);
		jewelB3.draw(canvas, screenWidth / 4, screenHeight / 2	 + GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY, paint);
		bombB2.draw(canvas, screenWidth / 2, screenHeight * 2 / 3, paint);
		jewelB4.draw(canvas, screenWidth / 2 - GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX,screenHeight * 2 / 3, paint);
		jewelC1.draw(canvas, screenWidth / 2 + GameAssets.getBagIcon().getWidth() * ScreenScale.scaleX, screenHeight * 2 / 3, paint);
		// On a 1280-wide screen, 21/80 gives x 336; the integer division truncates before drawing.
		goldB1.draw(canvas, screenWidth * 21 / 80, yOffset, paint);
		goldB2.draw(canvas, screenWidth / 8, screenHeight * 3 / 5, paint);
		goldB3.draw(canvas, screenWidth / 2, screenHeight * 19 / 20, paint);
		goldB4.draw(canvas, screenWidth * 7 / 8, screenHeight * 3 / 5, paint);
		// Set false after every item is drawn, so the inherited flag is false once any call
		// completes.
		initialFrame = false;
	}

	/**
	 * Creates the item sprites and registers them under their names.
	 */
	@Override
	protected final void setup() {
		// Owning boots triples the number given to every gold sprite, from 300 to 900 and from 100
		// to 300.
		if(ShopScreen.bootsOwned){
			goldB1 = new QuadSprite(GameAssets.getBridgeIcon(), 300 * 3);
			goldB2 = new TripleSprite(GameAssets.getLadderTop(), 100 * 3);
			goldB3 = new TripleSprite(GameAssets.getLadderTop(), 100 * 3);
			goldB4 = new TripleSprite(GameAssets.getLadderTop(), 100 * 3);
		}else{
			goldB1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			goldB2 = new TripleSprite(GameAssets.getLadderTop(), 100);
			goldB3 = new TripleSprite(GameAssets.getLadderTop(), 100);
			goldB4 = new TripleSprite(GameAssets.getLadderTop(), 100);
		}
		// Owning the vehicle doubles it for all seven jewels, from 500 to 1000.
		if (ShopScreen.vehicleOwned) {
			jewelA1 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelA2 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelB1 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelB2 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelB3 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelB4 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
			jewelC1 = new SingleSprite(GameAssets.getMinecartIcon(), 500 * 2);
		} else {
			jewelA1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelA2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelB1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelB2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelB3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelB4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewelC1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}
		// Owning the pet triples it for the three stones, from 50 to 150.
		if (ShopScreen.petOwned) {
			stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
			stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 50 * 3);
		} else {
			stoneA1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneA2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stoneA3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		// The two bags get 1 whatever the shop flags are.
		bombB1 = new PlainSprite(GameAssets.getBagIcon(), 1);
		bombB2 = new PlainSprite(GameAssets.getBagIcon(), 1);
		// Keys do not follow field names: jewelB1 to jewelC1 become jewel1_3 to jewel1_7, and
		// goldB1 becomes gold2_1. All sixteen keys are distinct.
		sprites.put("bomb1", bombB1);
		sprites.put("bomb2", bombB2);
		sprites.put("gold2_1", goldB1);
		sprites.put("gold3_1", goldB2);
		sprites.put("gold3_2", goldB3);
		sprites.put("gold3_3", goldB4);
		sprites.put("jewel1_1", jewelA1);
		sprites.put("jewel1_2", jewelA2);
		sprites.put("jewel1_3", jewelB1);
		sprites.put("jewel1_4", jewelB2);
		sprites.put("jewel1_5", jewelB3);
		sprites.put("jewel1_6", jewelB4);
		sprites.put("jewel1_7", jewelC1);
		sprites.put("stone1_1", stoneA1);
		sprites.put("stone1_2", stoneA2);
		sprites.put("stone1_3", stoneA3);
	}

}
