/*
 * Builds and draws one game scene made of thirty-eight sprites: two pendulum sprites, eleven
 * box-icon bags and twenty-five spark-frame stones. setup picks each sprite's constructor values
 * from three ShopScreen flags, drawing the bag values from a shared Random, and registers every
 * sprite in the inherited sprites collection under its own string key. markDrawn then draws every
 * sprite at an offset from the anchor point (screenWidth/3, screenHeight/2), measured in multiples
 * of the first stone's scaled size. markDrawn reads every field that setup assigns, so setup must
 * run before the first draw. Each draw pass ends by clearing the inherited initialFrame flag.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.FlexSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.SixSprite;

import java.util.Random;

/**
 * A scene subclass whose sprite fields start null and are all assigned in setup; the final
 * modifier keeps the draw layout from being overridden.
 */
public final class TreasureBoard extends HookScene {
	/**
	 * First stone group of sixteen; stoneOne1 also supplies the cell width and height for the
	 * whole layout in markDrawn.
	 */
	private SixSprite stoneOne1;
	private SixSprite stoneOne2;
	private SixSprite stoneOne3;
	private SixSprite stoneOne4;
	private SixSprite stoneOne5;
	private SixSprite stoneOne6;
	private SixSprite stoneOne7;
	private SixSprite stoneOne8;
	private SixSprite stoneOne9;
	private SixSprite stoneOne10;
	private SixSprite stoneOne11;
	private SixSprite stoneOne12;
	private SixSprite stoneOne13;
	private SixSprite stoneOne14;
	private SixSprite stoneOne15;
	private SixSprite stoneOne16;

	/**
	 * Second stone group of nine, drawn to the right of the first group.
	 */
	private SixSprite stoneTwo1;
	private SixSprite stoneTwo2;
	private SixSprite stoneTwo3;
	private SixSprite stoneTwo4;
	private SixSprite stoneTwo5;
	private SixSprite stoneTwo6;
	private SixSprite stoneTwo7;
	private SixSprite stoneTwo8;
	private SixSprite stoneTwo9;
	
	/**
	 * First eight bags, drawn in cells inside the first stone group's outline.
	 */
	private FlexSprite bagOne, bagTwo, bagThree, bagFour, bagFive, bagSix, bagSeven, bagEight; 
	/**
	 * Three more bags, drawn inside the second stone group's outline.
	 */
	private FlexSprite bagTwoOne, bagTwoTwo, bagTwoThree;
	/**
	 * Both use the same first frame of the pipe frames; only animalTwo is drawn mirrored.
	 */
	private PendulumSprite animalOne, animalTwo;
	/**
	 * Created lazily in setup and then kept, so a repeated setup continues the same random
	 * sequence instead of reseeding.
	 */
	private Random random;
	/**
	 * Only forwards the size to the superclass; no sprite exists until setup runs.
	 */
	public TreasureBoard(int w, int h) {
		super(w, h);
	}
	
    @Override
	protected final void setup() {
    	// The second PendulumSprite argument is 1020 for both sprites when vehicleOwned is set,
    	// otherwise 520.
    	if(ShopScreen.vehicleOwned){
    		animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
    	    animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
    	} else { // default vehicle
    		animalOne = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
    	    animalTwo = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
    	}
    	// The null check makes this the only place the Random is created, no matter how often
    	// setup runs.
    	if(random==null) random = new Random();
		// bags with random values
		if(ShopScreen.ropeOwned){
			// With ropeOwned, each bag value is (nextInt(10) + 5) * 100, a multiple of 100 from
			// 500 to 1400; for example nextInt returning 3 gives 800.
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagThree = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagFour = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagFive = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagSix = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagSeven = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagEight = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagTwoOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagTwoTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
			bagTwoThree = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(10) + 5) * 100, 1);
		}else {
			// Without ropeOwned, each bag value is (nextInt(8) + 1) times its own multiplier, so
			// it ranges from the multiplier to eight times it; for bagOne, nextInt returning 0
			// gives 60 and 7 gives 480.
			bagOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 60, 1);
			bagTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 50, 1);
			bagThree = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 40, 1);
			bagFour = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 50, 1);
			bagFive = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 60, 1);
			bagSix = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 70, 1);
			bagSeven = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 80, 1);
			bagEight = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 90, 1);
			// bagTwoOne and bagTwoThree use the largest multiplier here, 100, giving values from
			// 100 to 800.
			bagTwoOne = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 100, 1);
			bagTwoTwo = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 80, 1);
			bagTwoThree = new FlexSprite(GameAssets.getBoxIcon(), (random.nextInt(8) + 1) * 100, 1);
		}
		
		// All twenty-five stones get 120 as the second SixSprite argument when petOwned is set,
		// otherwise 40.
		if(ShopScreen.petOwned){
			stoneOne1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne10 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneOne16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			
		}else { // default stones
			stoneOne1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne10 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneOne16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo9 = new SixSprite(GameAssets.getSparkFrame3(), 40);

		}
		// Every key is distinct, so all thirty-eight sprites are registered, each under its own
		// name.
		sprites.put("animal1_1", animalOne);
		sprites.put("animal1_2", animalTwo);
		sprites.put("bag3_1", bagOne);
		sprites.put("bag3_2", bagTwo);
		sprites.put("bag3_3", bagThree);
		sprites.put("bag3_4", bagFour);
		sprites.put("bag3_5", bagFive);
		sprites.put("bag3_6", bagSix);
		sprites.put("bag3_7", bagSeven);
		sprites.put("bag3_8", bagEight);
		sprites.put("bag32_1", bagTwoOne);
		sprites.put("bag32_2", bagTwoTwo);
		sprites.put("bag32_3", bagTwoThree);		
		sprites.put("stone1_1", stoneOne1);
		sprites.put("stone1_2", stoneOne2);
		sprites.put("stone1_3", stoneOne3);
		sprites.put("stone1_4", stoneOne4);
		sprites.put("stone1_5", stoneOne5);
		sprites.put("stone1_6", stoneOne6);
		sprites.put("stone1_7", stoneOne7);
		sprites.put("stone1_8", stoneOne8);
		sprites.put("stone1_9", stoneOne9);
		sprites.put("stone1_10", stoneOne10);
		sprites.put("stone1_11", stoneOne11);
		sprites.put("stone1_12", stoneOne12);
		sprites.put("stone1_13", stoneOne13);
		sprites.put("stone1_14", stoneOne14);
		sprites.put("stone1_15", stoneOne15);
		sprites.put("stone1_16", stoneOne16);
		sprites.put("stone2_1", stoneTwo1);
		sprites.put("stone2_2", stoneTwo2);
		sprites.put("stone2_3", stoneTwo3);
		sprites.put("stone2_4", stoneTwo4);
		sprites.put("stone2_5", stoneTwo5);
		sprites.put("stone2_6", stoneTwo6);
		sprites.put("stone2_7", stoneTwo7);
		sprites.put("stone2_8", stoneTwo8);
		sprites.put("stone2_9", stoneTwo9);
		
	}
	

	/**
	 * Each x and y is the anchor plus or minus a multiple of stoneOne1's scaled width or height,
	 * so the pieces stay aligned only while every stone and bag shares that cell size. For
	 * example, with screenWidth 900, screenHeight 1600 and a 60 by 60 stone, stoneOne2 lands at x
	 * = 300 - 120 = 180, y = 800 - 240/3 = 720. Sprites are drawn in order, so bags and then the
	 * pendulum sprites paint over stones where they overlap.
	 */
	@Override
	protected final void markDrawn(final Canvas c, final Paint paint) {
		// stones are laid out on a grid sized by the first stone
		stoneOne1.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*1f), screenHeight/2 - ((stoneOne1.getScaledHeight()*2f)/3f), paint);
		// The left arm steps one width further left for each stone, with y offsets of -2h/3,
		// -4h/3, -2h/3, 0, +h, +2h and +3h; because h*4f is a float, the division by 3 keeps its
		// fraction.
		stoneOne2.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*2f), screenHeight/2 - ((stoneOne1.getScaledHeight()*4f)/3f), paint);
		stoneOne3.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*3f), screenHeight/2- (stoneOne1.getScaledHeight()*2f)/3f, paint);
		stoneOne4.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*4f), screenHeight/2 , paint);
		stoneOne5.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*3f), screenHeight/2 +stoneOne1.getScaledHeight() , paint);
		stoneOne6.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*2f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		stoneOne7.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*1f), screenHeight/2+(stoneOne1.getScaledHeight()*3f), paint);
		// The right arm mirrors the left arm with the same y offsets, going one to four widths to
		// the right of the anchor.
		stoneOne8.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*1f), screenHeight/2-(stoneOne1.getScaledHeight()*2f)/3f, paint);
		stoneOne9.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*2f), screenHeight/2-(stoneOne1.getScaledHeight()*4f)/3f, paint);
		stoneOne10.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*3f), screenHeight/2-(stoneOne1.getScaledHeight()*2f)/3f, paint);
		stoneOne11.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*4f), screenHeight/2, paint);
		stoneOne12.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*3f), screenHeight/2 + stoneOne1.getScaledHeight(), paint);
		stoneOne13.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*2f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		stoneOne14.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*1f), screenHeight/2+(stoneOne1.getScaledHeight()*3f), paint);
		// stoneOne15 sits on the anchor itself and stoneOne16 sits four heights below it, closing
		// the outline at the bottom.
		stoneOne15.draw(c, screenWidth/3, screenHeight/2, paint);
		stoneOne16.draw(c, screenWidth/3, screenHeight/2+(stoneOne1.getScaledHeight()*4f), paint);
		
		// The second group spans three to eight widths right of the anchor: it falls from +4h at
		// four widths to 0 at eight widths, then returns through -2h/3, -4h/3 and -2h/3. It shares
		// its start at three widths and +3h with the first group's right arm.
		stoneTwo1.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*3f), screenHeight/2+ (stoneOne1.getScaledHeight()*3f), paint);
		stoneTwo2.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*4f), screenHeight/2+(stoneOne1.getScaledHeight()*4f), paint);
		stoneTwo3.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*5f), screenHeight/2+(stoneOne1.getScaledHeight()*3f), paint);
		stoneTwo4.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*6f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		stoneTwo5.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*7f), screenHeight/2+(stoneOne1.getScaledHeight()*1f), paint);
		stoneTwo6.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*8f), screenHeight/2, paint);
		stoneTwo7.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*7f), screenHeight/2 - ((stoneOne1.getScaledHeight()*2f)/3f), paint);
		stoneTwo8.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*6f), screenHeight/2 - ((stoneOne1.getScaledHeight()*4f)/3f), paint);
		stoneTwo9.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*5f), screenHeight/2- (stoneOne1.getScaledHeight()*2f)/3f, paint);
		
		// The eight bags fill inner cells of the first outline, one to two widths either side of
		// the anchor column and zero to three heights down.
		bagOne.draw(c, screenWidth/3, screenHeight/2+(stoneOne1.getScaledHeight()), paint);
		bagTwo.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*1f), screenHeight/2, paint);
		bagThree.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*2f), screenHeight/2+(stoneOne1.getScaledHeight()), paint);
		bagFour.draw(c, screenWidth/3-(stoneOne1.getScaledWidth()*1f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		bagFive.draw(c, screenWidth/3 , screenHeight/2+(stoneOne1.getScaledHeight()*3f), paint);
		bagSix.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*1f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		bagSeven.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*2f), screenHeight/2+(stoneOne1.getScaledHeight()*1f), paint);
		bagEight.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*1f), screenHeight/2, paint);

		// The three extra bags run on a diagonal from four widths and +2h to six widths and 0,
		// inside the second outline.
		bagTwoOne.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*4f), screenHeight/2+(stoneOne1.getScaledHeight()*2f), paint);
		bagTwoTwo.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*5f), screenHeight/2+(stoneOne1.getScaledHeight()*1f), paint);
		bagTwoThree.draw(c, screenWidth/3+(stoneOne1.getScaledWidth()*6f), screenHeight/2, paint);

		// animalOne is drawn at two thirds of the screen width and animalTwo at one third, both at
		// half height.
		animalOne.draw(c, screenWidth*2/3, screenHeight/2, paint);
		// Setting mirrored before the draw call means the mirroring already applies on the first
		// frame after setup.
		animalTwo.mirrored = true;
		animalTwo.draw(c, screenWidth/3, screenHeight/2, paint);
		
		// Cleared only after every sprite of the pass has been drawn.
		initialFrame = false;
	}
}
