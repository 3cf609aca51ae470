/*
 * Fills a HookScene with seventeen sprites in four groups named animal, bomb, gold and stone.
 * setup() creates each sprite, picking its numeric constructor argument from the ShopScreen
 * ownership flags, and registers it in the inherited sprites map under a fixed key. markDrawn()
 * then draws each one at a fixed percentage of the screen size and clears initialFrame. setup()
 * has to run before markDrawn(), because markDrawn() calls draw on every field and the fields are
 * assigned only in setup().
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.FourSprite;
import com.game.sprite.IndexedSprite;
import com.game.sprite.MinimalSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.QuadSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class AnimalLevel extends HookScene {

	private BitmapSwingSprite animal1;
	private PendulumSprite animalJ;
	private ScaledSwingSprite animalG;
	private FixedSwingSprite animalC;
	private WideSwingSprite animalB;

	/**
	 * The three bomb sprites use three constructor forms, none tied to a shop flag: PlainSprite
	 * takes an extra 1, MinimalSprite only the asset, and IndexedSprite an extra 0.
	 */
	private PlainSprite bomb1;
	private MinimalSprite bomb2;
	private IndexedSprite bomb3;


	private WideSprite gold1;
	private QuadSprite gold2a;
	private QuadSprite gold2b;
	private TripleSprite gold3;

	/**
	 * stone1a and stone1b are built from identical arguments, as are stone2a and stone2b, so each
	 * pair differs only in where markDrawn() places it.
	 */
	private SevenSprite stone1a;
	private SevenSprite stone1b;
	private SixSprite stone2a;
	private SixSprite stone2b;
	private FourSprite stone3;

	public AnimalLevel(int width, int height) {
		super(width, height);
	}

	@Override
	protected final void markDrawn(Canvas canvas, Paint paint) {
		// Actors
		animal1.draw(canvas, screenWidth * 2 / 100, screenHeight * 41 / 100,
				paint);
		// Multiplying before dividing stops the percentage from truncating early: on a 1080-wide
		// screen 1080 * 68 / 100 is 734, whereas 68 / 100 alone is 0 in integer arithmetic.
		animalJ.draw(canvas, screenWidth * 68 / 100, screenHeight * 91 / 100,
				paint);
		animalJ.mirrored = true;
		animalG.draw(canvas, screenWidth * 43 / 100, screenHeight * 82 / 100,
				paint);
		animalG.mirrored = true;
		animalC.draw(canvas, screenWidth * 82 / 100, screenHeight * 74 / 100,
				paint);
		animalC.mirrored = true;
		animalB.draw(canvas, screenWidth * 67 / 100, screenHeight * 68 / 100,
				paint);

		// Bombs
		bomb1.draw(canvas, screenWidth * 33 / 100, screenHeight * 40 / 100,
				paint);
		bomb2.draw(canvas, screenWidth * 23 / 100, screenHeight * 60 / 100,
				paint);
		bomb3.draw(canvas, screenWidth * 43 / 100, screenHeight * 80 / 100,
				paint);

		// Gold
		gold1.draw(canvas, screenWidth * 22 / 100, screenHeight * 53 / 100,
				paint);
		gold2a.draw(canvas, screenWidth * 30 / 100, screenHeight * 78 / 100,
				paint);
		gold2b.draw(canvas, screenWidth * 45 / 100, screenHeight * 68 / 100,
				paint);
		gold3.draw(canvas, screenWidth * 47 / 100, screenHeight * 89 / 100,
				paint);

		// Stone
		stone1a.draw(canvas, screenWidth * 68 / 100, screenHeight * 79 / 100,
				paint);
		stone1b.draw(canvas, screenWidth * 78 / 100, screenHeight * 80 / 100,
				paint);
		stone2a.draw(canvas, screenWidth * 89 / 100, screenHeight * 48 / 100,
				paint);
		stone2b.draw(canvas, screenWidth * 91 / 100, screenHeight * 79 / 100,
				paint);
		stone3.draw(canvas, screenWidth * 69 / 100, screenHeight * 40 / 100,
				paint);

		// JewelLevel.drawHooks shows how this flag is read: while it is true that method calls
		// startLoop() and markDrawn(), and otherwise it redraws the sprites map.
		initialFrame = false;

	}

	@Override
	protected final void setup() {
		// The check is negated, so the smaller values are the default. With boots the gold
		// arguments triple (400 to 1200, 300 to 900, 200 to 600) and animalG goes from 120 to 320.
		if (!ShopScreen.bootsOwned) {
			animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 120);
			gold1 = new WideSprite(GameAssets.getLadderIcon(), 400);
			gold2a = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold2b = new QuadSprite(GameAssets.getBridgeIcon(), 300);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			

		} else {
			animalG = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 320);
			gold1 = new WideSprite(GameAssets.getLadderIcon(), 1200);
			gold2a = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold2b = new QuadSprite(GameAssets.getBridgeIcon(), 900);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			
		}


		// vehicleOwned adds 500 to the animalJ argument, so 520 becomes 1020.
		if (ShopScreen.vehicleOwned) {
			animalJ = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			animalJ = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// nextInt(7) returns 0 to 6, so with the rope the argument is one of 450, 600 and so on up
		// to 1350, and without it one of 50, 100 and so on up to 350. A new Random is created on
		// every setup() call.
		if (ShopScreen.ropeOwned) {
			animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0], new Random().nextInt(7)*150+450);
		} else {
			animalB = new WideSwingSprite(GameAssets.getPipeFrames5()[0], new Random().nextInt(7)*50+50);
		}
		// The frame index comes from GameAssets.nextFrameCounter1() on each setup call, so the frame used
		// can change from one setup to the next.
		animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[GameAssets
				.nextFrameCounter1()], 30);
		// Unlike the other animals, animalC's arguments 420 and 1 do not depend on any shop flag.
		animalC = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		// petOwned triples every stone argument: 50 to 150, 40 to 120 and 30 to 90.
		if (!ShopScreen.petOwned) {
			stone1a = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone1b = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stone2a = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone2b = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stone3 = new FourSprite(GameAssets.getSparkFrame4(), 30);
		} else {
			stone1a = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone1b = new SevenSprite(GameAssets.getSparkFrame2(), 150);
			stone2a = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone2b = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stone3 = new FourSprite(GameAssets.getSparkFrame4(), 90);
		}

		bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
		bomb2 = new MinimalSprite(GameAssets.getRopeCoil());
		bomb3 = new IndexedSprite(GameAssets.getPickIcon(), 0);

		// The keys are fixed strings, so a repeated setup() call replaces each entry through
		// Map.put instead of adding another.
		sprites.put("animal1_1", animal1);
		sprites.put("animalJ1", animalJ);
		sprites.put("animalG1", animalG);
		sprites.put("animalC1", animalC);
		sprites.put("animalB1", animalB);
		sprites.put("bomb_1", bomb1);
		sprites.put("bomb2_1", bomb2);
		sprites.put("bomb3_1", bomb3);
		sprites.put("gold1_1", gold1);
		sprites.put("gold2_1", gold2a);
		sprites.put("gold2_2", gold2b);
		sprites.put("gold3_1", gold3);
		sprites.put("stone1_1", stone1a);
		sprites.put("stone1_2", stone1b);
		sprites.put("stone2_1", stone2a);
		sprites.put("stone2_2", stone2b);
		sprites.put("stone3_1", stone3);

	}

}
