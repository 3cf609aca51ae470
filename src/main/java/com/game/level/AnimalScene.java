/*
 * Builds a mining scene of swinging sprites and stone pieces on top of MiningScene. init reads the
 * static ShopScreen ownership flags to choose the second constructor argument for each sprite
 * group. It then creates every sprite from the first frame of a GameAssets frame array, or from
 * getSparkFrame2 for the stones, and registers each one in the inherited items collection under a
 * string key. drawIntro draws every sprite at a position given as a fraction of the inherited
 * screenWidth and screenHeight, then clears showingIntro. drawIntro calls methods on the sprite
 * fields, so init must run before it.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class AnimalScene extends MiningScene {
	/**
	 * Every sprite field stays null until init assigns it. The same instance is also handed to
	 * items under its key, so assigning a new object to a field later does not change what items
	 * holds for that key.
	 */
	private BitmapSwingSprite animal1;
	private PendulumSprite animal1Part1;
	private PendulumSprite animal1Part2;
	private PendulumSprite animal1Part3;
	private PendulumSprite animal1Part4;
	private BitmapSwingSprite animal2;
	private FixedSwingSprite animal2Part1;
	private FixedSwingSprite animal2Part2;
	private FixedSwingSprite animal2Part3;
	private FixedSwingSprite animal2Part4;
	private FixedSwingSprite animal2Part5;
	private BitmapSwingSprite animal3;
	private ScaledSwingSprite animal3Part1;
	private ScaledSwingSprite animal3Part2;
	private ScaledSwingSprite animal3Part3;
	private ScaledSwingSprite animal3Part4;
	private ScaledSwingSprite animal3Part5;
	private ScaledSwingSprite animal3Part6;
	private WideSwingSprite animal4Part1;
	private WideSwingSprite animal4Part2;
	private WideSwingSprite animal4Part3;
	private WideSwingSprite animal4Part4;
	private WideSwingSprite animal4Part5;
	/**
	 * Created only on the first init that finds it null and kept afterwards, so repeated init
	 * calls draw their random values from one generator.
	 */
	private Random random;
	private SevenSprite stonePiece1;
	private SevenSprite stonePiece10;
	private SevenSprite stonePiece11;
	private SevenSprite stonePiece12;
	private SevenSprite stonePiece2;
	private SevenSprite stonePiece3;
	private SevenSprite stonePiece4;
	private SevenSprite stonePiece6;
	private SevenSprite stonePiece7;
	private SevenSprite stonePiece8;
	private SevenSprite stonePiece9;

	/**
	 * Only passes the screen size up to MiningScene; no sprite is built here, so init has to run
	 * before drawIntro.
	 */
	public AnimalScene(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}

	/**
	 * Each x and y is integer math that multiplies before dividing, so the fraction is not
	 * truncated to zero first. On a 1080x1920 screen, stonePiece1 lands at (1080*7)/9 = 840 and
	 * (1920*2)/5 = 768.
	 */
	@Override
	protected final void drawIntro(Canvas c, Paint p) {
		stonePiece1.draw(c, (screenWidth * 7) / 9, screenHeight * 2 / 5, p);
		stonePiece2.draw(c, (screenWidth * 6) / 9, screenHeight / 3, p);
		stonePiece3.draw(c, (screenWidth * 5) / 9, screenHeight / 2, p);
		stonePiece4.draw(c, (screenWidth * 4) / 9, (screenHeight * 2) / 6, p);
		stonePiece6.draw(c, (screenWidth * 1) / 9, (screenHeight * 3) / 5, p);
		stonePiece7.draw(c, (screenWidth * 2) / 9, screenHeight / 2, p);
		// (screenHeight * 5) / 5 is exactly screenHeight, so this piece is drawn at the bottom
		// edge of the screen height.
		stonePiece8.draw(c, (screenWidth * 4) / 9, (screenHeight * 5) / 5, p);
		stonePiece9.draw(c, (screenWidth * 1) / 9, (screenHeight * 2) / 3, p);
		stonePiece10.draw(c, (screenWidth * 2) / 8, (screenHeight * 4) / 7, p);
		stonePiece11.draw(c, (screenWidth * 4) / 8, (screenHeight * 3) / 8, p);
		stonePiece12.draw(c, (screenWidth * 5) / 8, (screenHeight * 6) / 11, p);
		animal1.draw(c, (screenWidth * 1) / 40, (screenHeight*11) / 30, p);
		// mirrored is set to true right before each of these draw calls, so the flag is already in
		// place when that call runs. The sprites drawn without this step keep whatever value their
		// field already has.
		animal2.mirrored = true;
		animal2.draw(c, (screenWidth * 1) / 40, (screenHeight*12) / 30, p);
		animal3.mirrored = true;
		animal3.draw(c, (screenWidth * 2) / 40, (screenHeight*13) / 30, p);
		// The animal1 and animal2 parts step right in fortieths of the width and down in
		// thirtieths of the height. On 1080x1920, animal1Part2 is drawn at (1080*4)/40 = 108 and
		// (1920*17)/30 = 1088.
		animal1Part1.draw(c, (screenWidth * 1) / 40, (screenHeight*16) / 30, p);
		animal1Part2.mirrored = true;
		animal1Part2.draw(c, (screenWidth * 4) / 40, (screenHeight*17) / 30, p);
		animal1Part3.draw(c, (screenWidth * 6) / 40, (screenHeight*18) / 30, p);
		animal1Part4.mirrored = true;
		animal1Part4.draw(c, (screenWidth * 7) / 40, (screenHeight*19) / 30, p);
		animal2Part1.draw(c, (screenWidth * 11) / 40, (screenHeight*20) / 30, p);
		animal2Part2.mirrored = true;
		animal2Part2.draw(c, (screenWidth * 12) / 40, (screenHeight*21) / 30, p);
		animal2Part3.draw(c, (screenWidth * 23) / 40, (screenHeight*22) / 30, p);
		animal2Part4.mirrored = true;
		animal2Part4.draw(c, (screenWidth * 24) / 40, (screenHeight*23) / 30, p);
		animal2Part5.draw(c, (screenWidth * 25) / 40, (screenHeight*24) / 30, p);
		animal3Part1.mirrored = true;
		animal3Part1.draw(c, (screenWidth * 26) / 40, (screenHeight*25) / 30, p);
		animal3Part2.draw(c, (screenWidth * 27) / 40, (screenHeight*26) / 30, p);
		animal3Part3.mirrored = true;
		animal3Part3.draw(c, (screenWidth * 23) / 40, (screenHeight*26) / 30, p);
		animal3Part4.draw(c, (screenWidth * 29) / 40, (screenHeight*26) / 30, p);
		animal3Part5.mirrored = true;
		animal3Part5.draw(c, (screenWidth * 32) / 40, (screenHeight*26) / 30, p);
		// From here on, y uses sixtieths of the height for a finer step. On a 1920 height, 31/60
		// gives 992 and 41/60 gives 1312.
		animal3Part6.draw(c, (screenWidth * 31) / 40, (screenHeight*31) / 60, p);
		animal4Part1.mirrored = true;
		animal4Part1.draw(c, (screenWidth * 32) / 40, (screenHeight*41) / 60, p);
		animal4Part2.draw(c, (screenWidth * 33) / 40, (screenHeight*51) / 60, p);
		animal4Part3.mirrored = true;
		animal4Part3.draw(c, (screenWidth * 34) / 40, (screenHeight*26) / 60, p);
		animal4Part4.draw(c, (screenWidth * 35) / 40, (screenHeight*39) / 60, p);
		animal4Part5.mirrored = true;
		animal4Part5.draw(c, (screenWidth * 36) / 40, (screenHeight*49) / 60, p);
		// Cleared only after every sprite has been drawn once, so showingIntro is false after one
		// complete pass through this method.
		showingIntro = false;
	}

	/**
	 * Every sprite field is assigned a new instance on each call, so a second init replaces all of
	 * them. The ShopScreen flags are read only here, and a flag that changes after init takes
	 * effect on the next call.
	 */
	@Override
	protected final void init() {
		// vehicleOwned sets the second argument of all four PendulumSprite parts to 1020, or 520
		// without it. All four share the first frame of getPipeFrames2.
		if (ShopScreen.vehicleOwned) {
			animal1Part1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			animal1Part2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			animal1Part3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
			animal1Part4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
		} else {
			animal1Part1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			animal1Part2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			animal1Part3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
			animal1Part4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
		}
		// The three BitmapSwingSprite animals always get 20, whatever the shop flags say.
		animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animal2 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		animal3 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
		// The five FixedSwingSprite parts take 420 and 1 and do not depend on any shop flag.
		animal2Part1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		animal2Part2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		animal2Part3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		animal2Part4 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		animal2Part5 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
		// bootsOwned sets all six ScaledSwingSprite parts to 620, or to 220 without it.
		if (ShopScreen.bootsOwned) {
			animal3Part1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
			animal3Part2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
			animal3Part3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
			animal3Part4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
			animal3Part5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
			animal3Part6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
		} else {
			animal3Part1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
			animal3Part2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
			animal3Part3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
			animal3Part4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
			animal3Part5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
			animal3Part6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
		}
		// The null check stops a new generator from being made on every call. The same generator
		// then goes on giving values across inits.
		if(random==null){
			random = new Random();
		}
		// nextInt(10) returns 0 to 9, so with ropeOwned each part gets 100*(0..9 + 3), which is
		// 300 to 1200. Without it, each part gets 100 to 1000. Each of the five parts draws its
		// own value, so they usually differ.
		if(ShopScreen.ropeOwned){
			animal4Part1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+3));
			animal4Part2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+3));
			animal4Part3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+3));
			animal4Part4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+3));
			animal4Part5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+3));
		}else{
			animal4Part1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+1));
			animal4Part2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+1));
			animal4Part3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+1));
			animal4Part4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+1));
			animal4Part5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], 100*(random.nextInt(10)+1));
		}
		// petOwned sets all eleven stone pieces to 100, or to 50 without it.
		if (ShopScreen.petOwned) {
			stonePiece1 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece2 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece3 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece4 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece6 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece7 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece8 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece9 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece10 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece11 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
			stonePiece12 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
		} else {
			stonePiece1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece9 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
			stonePiece12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
		}
		
		// Each stone uses a "stone1_" key that matches a key used in MineScene. The keys are
		// distinct within this scene, so every piece gets its own entry.
		items.put("stone1_1", stonePiece1);
		items.put("stone1_2", stonePiece2);
		items.put("stone1_3", stonePiece3);
		items.put("stone1_4", stonePiece4);
		items.put("stone1_6", stonePiece6);
		items.put("stone1_7", stonePiece7);
		items.put("stone1_8", stonePiece8);
		items.put("stone1_9", stonePiece9);
		items.put("stone1_10", stonePiece10);
		items.put("stone1_11", stonePiece11);
		items.put("stone1_12", stonePiece12);
		
		// The animal keys follow the same number and part pattern as the field names, for example
		// animal4Part5 under "animal4_5".
		items.put("animal1", animal1);
		items.put("animal2", animal2);
		items.put("animal3", animal3);
		items.put("animal1_1", animal1Part1);
		items.put("animal1_2", animal1Part2);
		items.put("animal1_3", animal1Part3);
		items.put("animal1_4", animal1Part4);
		items.put("animal2_1", animal2Part1);
		items.put("animal2_2", animal2Part2);
		items.put("animal2_3", animal2Part3);
		items.put("animal2_4", animal2Part4);
		items.put("animal2_5", animal2Part5);
		items.put("animal3_1", animal3Part1);
		items.put("animal3_2", animal3Part2);
		items.put("animal3_3", animal3Part3);
		items.put("animal3_4", animal3Part4);
		items.put("animal3_5", animal3Part5);
		items.put("animal3_6", animal3Part6);
		items.put("animal4_1", animal4Part1);
		items.put("animal4_2", animal4Part2);
		items.put("animal4_3", animal4Part3);
		items.put("animal4_4", animal4Part4);
		items.put("animal4_5", animal4Part5);
	}

}
