/*
 * Runs one round of a two-hook grabbing game on an Android canvas through the draw(), reset() and
 * onTouchEvent() overrides of GameObject. The first draw() call reaches drawHooks, which starts
 * the round clock on a Timer. After that, draw() renders the field and stores each hook tip, while
 * reset() swings or moves the hooks, hit-tests those tips against the sprites map, carries grabbed
 * items home and adds their value to GameAssets.advanceScore. Touches only change state: they fire
 * an idle hook or, with the shop flag set, blast the item being pulled in. Much of the state lives
 * in static fields of GameAssets, ShopScreen and GameView, which this scene reads, consumes and
 * writes, and reset() hands control to the next scene once gameOver is set.
 */
package com.a.treasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.GameObject;
import com.rennolor.game.GameOverButtons;
import com.rennolor.game.GameView;
import com.rennolor.game.LevelEndMenu;
import com.rennolor.game.R;
import com.rennolor.game.ScreenScale;
import com.game.sprite.Sprite;

import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;

/**
 * Playing field with two independent hooks, one per screen half. Each hook swings about its pivot
 * while idle, extends in a straight line after a tap, and grabs the first sprite it touches. It is
 * then pulled back at a speed set by the item's weight, and the item's value is added to
 * GameAssets.advanceScore on arrival.
 */
public class HookScene extends GameObject {
	/**
	 * Degrees-to-radians factor (pi/180). Every angle field here is kept in degrees and converted
	 * with it only when calling Math.sin or Math.cos.
	 */
	private static final float DEG_TO_RAD = 0.017453292F;
	/**
	 * Sprite the right hook is carrying. It is taken out of sprites at the grab and is null while
	 * the right hook carries nothing.
	 */
	protected Sprite rightHook;
	int spareStreamId;
	private int spareCounter = 0;
	// true while no looping stone sound is playing for that hook
	boolean leftStoneSilent;
	boolean rightStoneSilent;
	public static Timer timer;
	/**
	 * Every sprite still lying on the field, keyed by name. Behaviour is chosen from substrings of
	 * the key: "animal" shifts the hit centre, "bomb" blasts instead of being grabbed, "jewel"
	 * gets a sparkle, "stone" starts a looping sound, and "bag" and "gold1" to "gold4" pick the
	 * arrival sound and the carried overlay.
	 */
	protected TreeMap<String, Sprite> sprites = new TreeMap<String, Sprite>();
	/**
	 * Scratch set filled by markBombTargets and cleared right after its keys are removed from
	 * sprites, so it is empty between steps.
	 */
	private TreeMap<String, Sprite> bombTargets = new TreeMap<String, Sprite>();
	/**
	 * Hook angle in degrees, with 0 straight down and positive angles left of the pivot. It stays
	 * fixed while the rope is out, so the hook resumes swinging from the angle it was fired at.
	 */
	private float leftAngle = 0;
	private float rightAngle = 0;
	/**
	 * Degrees added per swing step. reset() raises it by 0.08 while heading toward 0 and lowers it
	 * by 0.08 while heading away, which eases the swing like a pendulum.
	 */
	private float leftSwingSpeed;
	private float rightSwingSpeed;
	/**
	 * Distance the hook moves per step while extending, set with integer division in the
	 * constructor: a 1920-pixel-high screen gives 1920/35 = 54.
	 */
	private float ropeStep;
	private boolean leftSwingBack = false;
	/**
	 * true from the tap until the rope reaches a screen edge or touches a sprite, and false while
	 * the rope is being pulled back.
	 */
	private boolean leftRopeExtending = true;
	private boolean rightRopeExtending = true;
	protected Sprite leftHook;
	protected int alpha = 255;
	protected int screenWidth;
	protected int screenHeight;
	/**
	 * Hook end point: the rope line ends here and the hook image is anchored here.
	 */
	private float leftX, leftY;
	private float rightX, rightY;
	private float leftPivotX, leftPivotY;
	private float rightPivotX, rightPivotY;
	/**
	 * Rope length while swinging, which is 1.5 times the scaled hook image height as laid out in
	 * the constructor.
	 */
	private float leftSwingRadius, rightSwingRadius;
	private Bitmap leftIdleImage;
	private Bitmap leftHookImage;
	private Bitmap rightIdleImage;
	private Bitmap rightHookImage;
	// rotation angle of the jewel sparkles, reset on the first frame
	private float degToRad = 0.017453292F;
	private Paint leftRopePaint;
	private Paint rightRopePaint;
	/**
	 * Centre of a running left blast. Zero means there is no blast point, and reset() runs
	 * markBombTargets only when it is non-zero.
	 */
	private float leftBombX = 0;
	private float leftBombY;
	private float rightBombX = 0;
	private float rightBombY;
	private long lastRepaintTime = 0;
	/**
	 * These pace the blast animation. draw() shows the next frame only when more than 80 ms have
	 * passed since the last frame it showed.
	 */
	private long leftBombTime;
	private long leftBombPrevTime;
	private long rightBombTime;
	private long rightBombPrevTime;
	int countSoundId;
	private int tiredSoundId;
	private int tiredSoundId2;
	private int ropeSoundId;
	private int ropeSoundId2;
	private int crystalSoundId;
	private int crystalSoundId2;
	private int explodeSoundId;
	private int explodeSoundId2;
	private int explodeSoundId3;
	private int explodeSoundId4;
	private int silentSoundId;
	private int silentSoundId2;
	private int crankSoundId;
	private int crankSoundId2;
	private int laughSoundId2;
	private int laughSoundId;
	private int packageSoundId;
	private int packageSoundId2;
	private Bitmap coinImage;
	private float coinWidth;
	private float coinHeight;
	private long startTime = 0;
	private boolean leftBombActive;
	private boolean rightBombActive;
	/**
	 * Value of remainingTime when the left blast began. The blast animation runs until
	 * remainingTime has dropped 6 below it.
	 */
	private int leftBombScore;
	private int rightBombScore;
	/**
	 * Key of the sprite the left hook carries, or null. A non-null key selects the weight-based
	 * pull speed and the scoring on arrival.
	 */
	private String leftGrabKey=null;
	private String rightGrabKey=null;
	/**
	 * true while the left caught value floats up. draw() clears it when the float finishes, and
	 * reset() uses it to cycle the dust frame index.
	 */
	private boolean leftGrabShown;
	private boolean rightGrabShown;
	/**
	 * Divisor of the pull speed, taken from the carried sprite's getType(). It is set back to 1
	 * after scoring.
	 */
	private int leftItemWeight;
	private int rightItemWeight;
	/**
	 * Left hook tip, written by draw() and read by reset() as the centre of the hit test.
	 */
	private float leftTipX;
	private float leftTipY;
	private float rightTipX;
	private float rightTipY;
	/**
	 * Flags and SoundPool stream ids for the looping crank and stone sounds. The ids are kept so
	 * that reset() can stop those loops when the rope is back.
	 */
	boolean leftRopeSoundOn;
	boolean rightRopeSoundOn;
	int leftRopeStream;
	int rightRopeStream;
	int leftStoneStream;
	int rightStoneStream;
	/**
	 * Value shown floating up for the last item scored on that side.
	 */
	private long leftCaughtValue;
	private long rightCaughtValue;
	private boolean leftRopeActive=false;
	private boolean rightSwingBack = false;
	/**
	 * Hook position at the moment of the tap. Retraction ends once the hook's y is back at or
	 * above this y.
	 */
	private float leftRopeOriginX;
	private float leftRopeOriginY;
	private float rightRopeOriginX;
	private float rightRopeOriginY;
	private boolean rightRopeActive=false;
	/**
	 * Counter that advances once for every jewel sprite drawn and gates when sparkles appear.
	 */
	private int jewelFrame = 0;
	private long lastJewelTime=0;
	private long lastDrawTime=0;
	/**
	 * Round clock set by startLoop to 600 or 700. draw() shows it divided by 10, so 600 shows as
	 * 60.
	 */
	int remainingTime;
	/**
	 * true while the hook swings, and false from the tap until the rope is back.
	 */
	private boolean leftIdle = true;
	private boolean rightIdle = true;
	/**
	 * Makes the goal sound play at most once per round.
	 */
	private boolean goalReached;
	/**
	 * Set by advanceToNextLevel. While it is true, reset() switches to the end-of-round scene.
	 */
	boolean gameOver=false;

	/**
	 * Lays out both pivots at a sixth of the screen height, one at a third and one at two thirds
	 * of the width, with each hook straight below its pivot at 1.5 scaled hook heights. Example: a
	 * 1080x1920 screen puts the left pivot at (360, 320). Both start positions use leftHookImage's
	 * height, since both hooks begin with the same first splash frame. The round timer is not
	 * started here; drawHooks starts it on the first frame.
	 */
	public HookScene(int screenWidth, int screenHeight) {
		GameAssets.advanceTargetBase = 0;
		gameOver = false;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		ropeStep = screenHeight/35;
		leftSwingSpeed=3.85f;
		rightSwingSpeed=3.85f;
		// Both sides start from the same hatch and hook assets. A hook image is set back to the
		// first splash frame after scoring or after a carried item is blasted.
		leftIdleImage = GameAssets.getHatchIconAlt();
		rightIdleImage = GameAssets.getHatchIconAlt();
		leftHookImage = GameAssets.getSplashFrames()[0];
		rightHookImage = GameAssets.getSplashFrames()[0];
		coinImage = GameAssets.getCoinStack();
		coinHeight = coinImage.getHeight() * ScreenScale.scaleY;
		coinWidth = (coinImage.getWidth() * ScreenScale.scaleX);
		leftPivotX = this.screenWidth / 3;
		leftPivotY = this.screenHeight / 6;
		rightPivotX = this.screenWidth * 2 / 3;
		rightPivotY = this.screenHeight / 6;
		leftX = this.screenWidth / 3;
		leftY = this.screenHeight / 6 + leftHookImage.getHeight() * 3
				* ScreenScale.scaleY / 2;
		rightX = this.screenWidth * 2 / 3;
		rightY = this.screenHeight / 6 + leftHookImage.getHeight() * 3
				* ScreenScale.scaleY / 2;
		leftSwingRadius = leftY - leftPivotY;
		rightSwingRadius = rightY - rightPivotY;
		setup();
		loadSounds();
		matrix = new Matrix();

		goalReached = false;
		// enabled stays false during play; reset() sets it true once the round is over.
		enabled = false;
		GameAssets.slotIndex = 0;

	}

	/**
	 * Starts the round clock at 700 when the boost was bought in the shop, else at 600. The boost
	 * is consumed here, so it lasts one round. A fresh Timer then runs a PlaybackTimerTask for
	 * this scene every 100 ms after a 100 ms delay. drawHooks calls this on the first frame only.
	 */
	protected final void startLoop() {
		alpha = 255;
		if (ShopScreen.boostOwned) {
			remainingTime = 700;
			ShopScreen.boostOwned=false;
		} else {
			remainingTime = 600;
		}
		timer = new Timer();

		// Both timestamps start with the clock, so the 150 ms frame pacing in reset() counts from
		// here.
		lastRepaintTime = System.currentTimeMillis();
		startTime = System.currentTimeMillis();
		timer.schedule(new PlaybackTimerTask(this), 100, 100);
	}

	protected void setup() {
	}

	public final boolean isGameOver() {
		return gameOver;
	}

	/**
	 * These only change fields; none of them stops a sound stream. checkStuckState zeroes the
	 * clock, and advanceToNextLevel sets gameOver, which reset() acts on at its next call.
	 */
	void restoreLeftRopeIfNeeded() { leftRopeSoundOn = false; }
	void restoreRightRopeIfNeeded() { rightRopeSoundOn = false; }
	void clearLeftRopeAlt() { leftStoneSilent = true; }
	void clearRightRopeAlt() { rightStoneSilent = true; }
	void checkStuckState() { remainingTime = 0; }
	void advanceToNextLevel() { gameOver = true; }

	
	
	/**
	 * true until the first drawHooks call, which starts the round loop on that call instead of
	 * drawing sprites.
	 */
	protected boolean initialFrame = true;
	
	
	/**
	 * With music on, releases any current player and then creates and starts a looping track
	 * chosen by whether stageNumber is even or odd. Exceptions from the player are caught and
	 * dropped, so a failed create leaves no music playing.
	 */
	@Override
	public final void onPause() {
		if (GameView.musicOn) {
			if (GameView.player != null) {
				try {
					GameView.player.release();
				} catch (Exception e) {
				}
			}
			try {
				if (GameAssets.stageNumber % 2 == 0) {
					GameView.player = MediaPlayer.create(GameView.context,
							R.raw.day1_59);
				} else {
					GameView.player = MediaPlayer.create(GameView.context,
							R.raw.day2_56);
				}
				GameView.player.setLooping(true); // Set looping
				GameView.player.start();
			} catch (Exception e) {
			}
		}
	}

	// collects every sprite within the blast radius around the given point
	private void markBombTargets(float startX, float startY) {
		for (Map.Entry<String, Sprite> entry : sprites.entrySet()) {
		  float x2 = entry.getValue().getCenterX();
		  float y2 = entry.getValue().getCenterY();
		  float x1 = startX;
		  float y1 = startY;
		  // The blast radius is 1.5 times the scaled bag icon height, measured centre to centre.
		  // Example: an icon 40 high at scaleY 1.5 gives 60, so sprites within 90 pixels are
		  // marked. The bomb sprite sits at distance 0 from its own blast point, so it is marked
		  // along with its neighbours.
		  float halfW = GameAssets.getBagIcon().getHeight();
		  halfW = halfW * ScreenScale.scaleY;
		  entry.getValue().getRadius();
		  double d = Math.sqrt(Math.pow((x1 - (x2 )), 2)
					+ Math.pow((y1 - (y2 )), 2));

		  if ( d <= (3 * halfW / 2)) {
		    bombTargets.put(entry.getKey(), entry.getValue());
		  }  
		}
	}

	/**
	 * Circle overlap test between the points (left, top) and (right, bottom), which are two
	 * centres here. It uses radii r1 and r2 less a slack of screenWidth/120 in integer division.
	 * Example: on a 1080-wide screen the slack is 9, so radii 30 and 20 hit when the centres are
	 * at most 41 apart.
	 */
	private boolean isHit(float left, float top, float right, float bottom, float r1,
	    float r2) {
		double d = Math.sqrt(Math.pow((left - right), 2)
		      + Math.pow((top - bottom), 2));
		if ( d <= (r1 + r2 - (screenWidth/ 120))) {
		    return true;
		  } else {
		    return false;
		  }
	}  
	/**
	 * Reuses GameView's SoundPool and creates one with room for 4 simultaneous streams if none
	 * exists. Most sounds are loaded twice so that each hook has its own id. Left-side plays use
	 * volumes (1, 0) and right-side plays use (0, 1), so each side's sounds come from its own
	 * speaker. The last assignments mark both looping sounds as stopped.
	 */
	private void loadSounds() {
		if (GameView.soundPool == null) {
			GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);												
		}
		tiredSoundId = GameView.soundPool.load(GameView.context, R.raw.tired, 1);
		tiredSoundId2 = GameView.soundPool.load(GameView.context, R.raw.tired1, 1);
		ropeSoundId = GameView.soundPool.load(GameView.context, R.raw.rope, 1);
		ropeSoundId2 = GameView.soundPool.load(GameView.context, R.raw.rope, 1);
		silentSoundId = GameView.soundPool.load(GameView.context,
		    R.raw.nothing, 1);
		silentSoundId2 = GameView.soundPool.load(GameView.context,
			    R.raw.nothing, 1);
		crystalSoundId = GameView.soundPool.load(GameView.context,
				R.raw.crystal, 1);
		crystalSoundId2 = GameView.soundPool.load(GameView.context,
				R.raw.crystal, 1);
		explodeSoundId = GameView.soundPool.load(GameView.context,
			    R.raw.explode1, 1);
		explodeSoundId2 = GameView.soundPool.load(GameView.context,
			    R.raw.explode1, 1);
		explodeSoundId3 = GameView.soundPool.load(GameView.context,
			    R.raw.explode2, 1);
		explodeSoundId4 = GameView.soundPool.load(GameView.context,
			    R.raw.explode2, 1);
		packageSoundId = GameView.soundPool.load(GameView.context,
			    R.raw.ppackage, 1);
		packageSoundId2 = GameView.soundPool.load(GameView.context,
			    R.raw.ppackage, 1);
		laughSoundId = GameView.soundPool.load(GameView.context,
			    R.raw.laugh, 1);
		laughSoundId2 = GameView.soundPool.load(GameView.context,
			    R.raw.laugh, 1);
		crankSoundId = GameView.soundPool.load(GameView.context,
			    R.raw.crank, 1);
		countSoundId = GameView.soundPool.load(GameView.context,
			    R.raw.count1, 1);
		crankSoundId2 = GameView.soundPool.load(GameView.context,
			    R.raw.crank, 1);
		leftRopeSoundOn=false; 
	    rightRopeSoundOn=false;
	    leftStoneSilent=true;
	    rightStoneSilent=true;
	    
	}

	/**
	 * Only reloads the sounds when the shared pool is gone; the game step itself lives in reset().
	 */
	@Override
	public final void update() {
		if (GameView.soundPool == null) {
			loadSounds();
		}
	}

	/**
	 * Draws one frame in a fixed order: background, clock, hatch icons, shop-item icons, stage,
	 * score and goal numbers, ropes, drawHooks for field and carried sprites, the two hooks,
	 * blasts, then the floating values. It also updates the tip positions, blast state and
	 * floating-value offsets, so reset() works from the latest frame.
	 */
	@Override
	public final void draw(Canvas canvas, Paint paint) {
		canvas.drawRGB(0, 0, 0);
		canvas.save();
		canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
		canvas.drawBitmap(GameAssets.getGateIconAlt(), 0, 0, null);
		canvas.restore();
		matrix.reset();
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(screenWidth * 9 / 10, screenHeight * 19 / 280);
		canvas.drawBitmap(GameAssets.getPulleyIcon(), matrix, paint);
		// remaining time, moved left once it has two digits
		if (remainingTime / 10 >= 10) {
			GameAssets.drawNumber(remainingTime / 10, screenWidth * 94 / 100 / ScreenScale.scaleX,
					screenHeight * 17 / 140 / ScreenScale.scaleY, canvas, paint);
		} else {
			GameAssets.drawNumber(remainingTime / 10, screenWidth * 93 / 100 / ScreenScale.scaleX,
					screenHeight * 17 / 140 / ScreenScale.scaleY, canvas, paint);
		}
		if (matrix == null) {
			matrix = new Matrix();
		}
		// While a hook is out, its hatch slot shows the current frame of a frame set that reset()
		// advances every 150 ms.
		if (leftIdle) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth / 3 - leftIdleImage.getWidth() * ScreenScale.scaleX / 2,
					screenHeight * 7 / 36 - leftIdleImage.getHeight() * ScreenScale.scaleY);
			canvas.drawBitmap(leftIdleImage, matrix, paint);
		} else {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth / 3 - leftIdleImage.getWidth() * ScreenScale.scaleX / 2,
					screenHeight * 7 / 36 - leftIdleImage.getHeight() * ScreenScale.scaleY);
			canvas.drawBitmap(GameAssets.getFrameSetBitmap(), matrix, paint);
		}
		if (rightIdle) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 2 / 3 - rightIdleImage.getWidth() * ScreenScale.scaleX / 2,
					screenHeight * 7 / 36 - rightIdleImage.getHeight() * ScreenScale.scaleY);
			canvas.drawBitmap(rightIdleImage, matrix, paint);
		} else {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 2 / 3 - rightIdleImage.getWidth() * ScreenScale.scaleX / 2,
					screenHeight * 7 / 36 - rightIdleImage.getHeight() * ScreenScale.scaleY);
			canvas.drawBitmap(GameAssets.getFrameSetAltBitmap(), matrix, paint);
		}
		// Each bought shop item is shown as an icon in the top band, placed at a fixed fraction of
		// the screen width.
		if (ShopScreen.ropeOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 6 / 24 - GameAssets.getRopeLadderIcon().getWidth() * ScreenScale.scaleX / 2,
					screenHeight / 8 - GameAssets.getRopeLadderIcon().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getRopeLadderIcon(), matrix, paint);
		}
		if (ShopScreen.cloakOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 31 / 40 - GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX / 2,
					screenHeight / 8 - GameAssets.getCartIcon().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getCartIcon(), matrix, paint);
		}
		if (ShopScreen.skinOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 21 / 100 - GameAssets.getVestIcon().getWidth() * ScreenScale.scaleX / 2,
					screenHeight / 8 - GameAssets.getVestIcon().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getVestIcon(), matrix, paint);
		}
		if (ShopScreen.bootsOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth / 2 - 3 * (GameAssets.getHelmetIcon().getWidth() * ScreenScale.scaleX) / 2,
					screenHeight / 8 - GameAssets.getHelmetIcon().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getHelmetIcon(), matrix, paint);
		}
		if (ShopScreen.vehicleOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth / 2 - GameAssets.getHelmetLit().getWidth() * ScreenScale.scaleX / 2,
					screenHeight / 8 - GameAssets.getHelmetLit().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getHelmetLit(), matrix, paint);
		}
		if (ShopScreen.petOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth / 2 + GameAssets.getHeadlampIcon().getWidth() * ScreenScale.scaleX / 2,
					screenHeight / 8 - GameAssets.getHeadlampIcon().getHeight() * ScreenScale.scaleY / 2);
			canvas.drawBitmap(GameAssets.getHeadlampIcon(), matrix, paint);
		}
		if (ShopScreen.giftOwned) {
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(screenWidth * 1 / 40, screenHeight / 5);
			canvas.drawBitmap(GameAssets.getShieldIcon(), matrix, paint);
		}
		// The stage shown is stageNumber - 1, the same index passed to getTimeLimit for the goal
		// drawn further down.
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(screenWidth * 7 / 8 - GameAssets.getDrillIcon().getWidth() * ScreenScale.scaleX / 2,
				screenHeight * 1 / 7 - GameAssets.getDrillIcon().getHeight() * ScreenScale.scaleY / 2);
		canvas.drawBitmap(GameAssets.getDrillIcon(), matrix, paint);
		// drawNumber receives coordinates divided by the scale factors, unlike the bitmaps, which
		// are placed through matrix in screen pixels.
		GameAssets.drawNumber(GameAssets.stageNumber - 1, screenWidth * 7 / 8 / ScreenScale.scaleX,
				screenHeight / 7 / ScreenScale.scaleY, canvas, paint);
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(screenWidth / 10 - GameAssets.getFlagIcon().getWidth() * ScreenScale.scaleX / 2,
				screenHeight / 7 - 40 * (GameAssets.getFlagIcon().getHeight() * ScreenScale.scaleY) / 100);
		canvas.drawBitmap(GameAssets.getFlagIcon(), matrix, paint);
		// Running score, and below it the goal that reset() compares the score against.
		GameAssets.drawNumber(GameAssets.advanceScore, screenWidth * 191 / 1200 / ScreenScale.scaleX,
				screenHeight * 11 / 80 / ScreenScale.scaleY, canvas, paint);
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(screenWidth / 10 - GameAssets.getBucketIcon().getWidth() * ScreenScale.scaleX / 2,
				screenHeight / 16 - GameAssets.getBucketIcon().getHeight() * ScreenScale.scaleY / 2);
		canvas.drawBitmap(GameAssets.getBucketIcon(), matrix, paint);
		GameAssets.drawNumber(GameAssets.getTimeLimit(GameAssets.stageNumber - 1),
				screenWidth * 191 / 1200 / ScreenScale.scaleX, screenHeight * 1 / 21 / ScreenScale.scaleY, canvas,
				paint);
		// A new Paint is built for each rope every frame. Each rope is a straight line from its
		// pivot to the hook end point.
		leftRopePaint = new Paint();
		leftRopePaint.setColor(-10672095);
		leftRopePaint.setAntiAlias(true);
		canvas.drawLine(leftPivotX, leftPivotY, leftX, leftY, leftRopePaint);
		rightRopePaint = new Paint();
		rightRopePaint.setColor(-10672095);
		rightRopePaint.setAntiAlias(true);
		canvas.drawLine(rightPivotX, rightPivotY, rightX, rightY, rightRopePaint);
		drawHooks(canvas, paint);
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		// The hook image is rotated by the hook angle about its own centre and then shifted with
		// the angle. At angle 0 the shift is (leftX - w/2, leftY), so the top edge of the image is
		// centred on the rope end.
		matrix.postRotate(leftAngle, leftHookImage.getWidth() / 2 * ScreenScale.scaleX,
				leftHookImage.getHeight() / 2 * ScreenScale.scaleY);
		matrix.postTranslate((float) (leftX - leftHookImage.getWidth() * ScreenScale.scaleX / 2
				- leftHookImage.getHeight() * ScreenScale.scaleY / 2 * Math.sin(DEG_TO_RAD * leftAngle)),
				(float) (leftY
				+ Math.sin(1.5707964F - Math.abs(DEG_TO_RAD * leftAngle)) * leftHookImage.getHeight()
						* ScreenScale.scaleY / 2.0
				- leftHookImage.getHeight() * ScreenScale.scaleY / 2));
		canvas.drawBitmap(leftHookImage, matrix, paint);
		// The tip is computed here in draw(), and reset() tests collisions against it. A hit
		// check therefore always uses the tip from the most recently drawn frame. At angle 0 the
		// tip sits half the scaled hook height straight below (leftX, leftY).
		leftTipX = (float) (leftX - Math.sin(DEG_TO_RAD * leftAngle) * leftHookImage.getWidth() * ScreenScale.scaleX / 2.0);
		leftTipY = (float) (leftY + Math.cos(DEG_TO_RAD * leftAngle) * leftHookImage.getHeight() * ScreenScale.scaleY / 2.0);
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postRotate(rightAngle, rightHookImage.getWidth() / 2 * ScreenScale.scaleX,
				rightHookImage.getHeight() / 2 * ScreenScale.scaleY);
		matrix.postTranslate((float) (rightX - rightHookImage.getWidth() * ScreenScale.scaleX / 2
				- rightHookImage.getHeight() * ScreenScale.scaleY / 2 * Math.sin(DEG_TO_RAD * rightAngle)),
				(float) (rightY
				+ Math.sin(1.5707964F - Math.abs(DEG_TO_RAD * rightAngle)) * rightHookImage.getHeight()
						* ScreenScale.scaleY / 2.0
				- rightHookImage.getHeight() * ScreenScale.scaleY / 2));
		canvas.drawBitmap(rightHookImage, matrix, paint);
		rightTipX = (float) (rightX - Math.sin(DEG_TO_RAD * rightAngle) * rightHookImage.getWidth() * ScreenScale.scaleX / 2.0);
		rightTipY = (float) (rightY + Math.cos(DEG_TO_RAD * rightAngle) * rightHookImage.getHeight() * ScreenScale.scaleY / 2.0);
		// explosion animation lasts a few timer ticks
		if (leftBombActive) {
			// The blast animation runs while remainingTime has fallen fewer than 6 below its value
			// at the blast, and it stops at once when the round ends. Frames come from the shared
			// sprite-frame cursor.
			if (leftBombScore - remainingTime < 6 && !gameOver) {
				if (leftBombTime - leftBombPrevTime > 80) {
					matrix.reset();
					matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
					matrix.postTranslate(leftBombX - GameAssets.getSpriteFrames()[0].getWidth() * ScreenScale.scaleX / 2,
							leftBombY - GameAssets.getSpriteFrames()[0].getHeight() * ScreenScale.scaleY / 2);
					canvas.drawBitmap(GameAssets.getSpriteFrames()[GameAssets.nextSpriteCursor()], matrix, null);
					leftBombPrevTime = leftBombTime;
				}
				leftBombTime = System.currentTimeMillis();
			} else {
				leftBombActive = false;
				// Zeroing the position ends the blast for reset(), which treats a non-zero
				// leftBombX as a pending blast.
				leftBombX = 0;
				leftBombY = 0;
			}
		}
		if (rightBombActive) {
			if (rightBombScore - remainingTime < 6 && !gameOver) {
				if (rightBombTime - rightBombPrevTime > 80) {
					matrix.reset();
					matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
					matrix.postTranslate(rightBombX - GameAssets.getSpriteFramesAlt()[0].getWidth() * ScreenScale.scaleX / 2,
							rightBombY - GameAssets.getSpriteFramesAlt()[0].getHeight() * ScreenScale.scaleY / 2);
					canvas.drawBitmap(GameAssets.getSpriteFramesAlt()[GameAssets.nextSpriteCursorAlt()], matrix, null);
					rightBombPrevTime = rightBombTime;
				}
				rightBombTime = System.currentTimeMillis();
			} else {
				rightBombActive = false;
				rightBombX = 0;
				rightBombY = 0;
			}
		}
		// value of the caught item floating upwards
		if (leftGrabShown) {
			GameAssets.drawNumber(leftCaughtValue, screenWidth * 9 / 30 / ScreenScale.scaleX,
					screenHeight / 7 / ScreenScale.scaleY, canvas, paint);
			// The icon's vertical offset is the shared GameAssets.gridCols. It drops by
			// screenHeight/150 per frame until it reaches -screenHeight/24 and is then restored to
			// screenHeight/240. Example: a 1200-high screen starts at 5, moves 8 per frame and
			// ends after 7 frames at -51.
			matrix.reset();
			matrix.postScale(2 * ScreenScale.scaleX / 3, 2 * ScreenScale.scaleY / 3);
			// The dust frame index from getScoreBonus, which reset() cycles through 0 to 5, also
			// shifts the icon 3 scaled pixels left per step, times 2/3.
			matrix.postTranslate(screenWidth * 3 / 10
					+ 2 * ((15 - GameAssets.getScoreBonus() * 3) * ScreenScale.scaleX) / 3,
					screenHeight / 8 + GameAssets.gridCols);
			GameAssets.gridCols -= screenHeight / 150;
			canvas.drawBitmap(GameAssets.getDustFrames()[GameAssets.getScoreBonus()], matrix, paint);
			if (GameAssets.gridCols <= -screenHeight / 24) {
				leftGrabShown = false;
				GameAssets.gridCols = screenHeight / 240;
				GameAssets.setScoreBonus(0);
			}
		}
		// Mirrors the left display, but uses gridRows and getComboCount.
		if (rightGrabShown) {
			GameAssets.drawNumber(rightCaughtValue, screenWidth * 19 / 30 / ScreenScale.scaleX,
					screenHeight / 7 / ScreenScale.scaleY, canvas, paint);
			matrix.reset();
			matrix.postScale(2 * ScreenScale.scaleX / 3, 2 * ScreenScale.scaleY / 3);
			matrix.postTranslate(screenWidth * 6 / 10
					+ 2 * ((15 - GameAssets.getComboCount() * 3) * ScreenScale.scaleX) / 3,
					screenHeight / 8 + GameAssets.gridRows);
			GameAssets.gridRows -= screenHeight / 150;
			canvas.drawBitmap(GameAssets.getDustFramesAlt()[GameAssets.getComboCount()], matrix, paint);
			if (GameAssets.gridRows <= -screenHeight / 24) {
				rightGrabShown = false;
				GameAssets.gridRows = screenHeight / 240;
				GameAssets.setComboCount(0);
			}
		}
	}

	/**
	 * Splits the screen at its middle: touches to the left drive the left hook, touches to the
	 * right drive the right hook, and a touch exactly on the middle does neither. An idle hook is
	 * fired. When skinOwned is set, a hook being pulled back with an item can instead blast that
	 * item once, and the flag is consumed.
	 */
	@Override
	public final void onTouchEvent(MotionEvent event) {
		float x = event.getX();
		event.getY();
		if (leftIdle && x < screenWidth / 2) {
			leftIdle = false;
			leftRopeActive = true;
			leftRopeExtending = true;
			leftRopeOriginX = leftX;
			leftRopeOriginY = leftY;
			if (GameView.soundOn) {
				// Plays a one-shot rope sound and starts the crank sound looping forever (loop
				// -1). The crank stream id is kept so that reset() can stop it when the rope is
				// back.
				GameView.soundPool.play(ropeSoundId, 1, 0, 0, 0, 1);
				leftRopeStream = GameView.soundPool.play(crankSoundId, 1, 0, 1, -1, 1);
				leftRopeSoundOn = true;
			}
		} else if (leftRopeActive && ShopScreen.skinOwned && !leftRopeExtending && leftGrabKey != null
				&& x < screenWidth / 2) {
			// blow up the item being pulled in
			leftGrabKey = null;
			// The blast is centred on the carried sprite and the sprite is dropped, so nothing is
			// scored, and with leftGrabKey now null the rope returns empty at double speed.
			// markBombTargets is not run for this blast, so field sprites stay.
			if (leftHook != null) {
				leftBombX = leftHook.getCenterX();
				leftBombY = leftHook.getCenterY();
				leftHook = null;
			}
			if (GameView.soundOn) {
				GameView.soundPool.play(explodeSoundId3, 1, 0, 0, 0, 1);
			}
			leftBombActive = true;
			// Saved so that draw() ends the blast once remainingTime is 6 lower.
			leftBombScore = remainingTime;
			ShopScreen.skinOwned = false;
			leftHookImage = GameAssets.getSplashFrames()[0];
		}
		// Same handling for the right half, with the sounds panned right.
		if (rightIdle && x > screenWidth / 2) {
			rightIdle = false;
			rightRopeActive = true;
			rightRopeExtending = true;
			rightRopeOriginX = rightX;
			rightRopeOriginY = rightY;
			if (GameView.soundOn) {
				GameView.soundPool.play(ropeSoundId2, 0, 1, 0, 0, 1);
				rightRopeStream = GameView.soundPool.play(crankSoundId2, 0, 1, 1, -1, 1);
				rightRopeSoundOn = true;
			}
		} else if (rightRopeActive && ShopScreen.skinOwned && !rightRopeExtending && rightGrabKey != null
				&& x > screenWidth / 2) {
			rightGrabKey = null;
			if (rightHook != null) {
				rightBombX = rightHook.getCenterX();
				rightBombY = rightHook.getCenterY();
				rightHook = null;
			}
			if (GameView.soundOn) {
				GameView.soundPool.play(explodeSoundId4, 0, 1, 0, 0, 1);
			}
			rightBombActive = true;
			rightBombScore = remainingTime;
			ShopScreen.skinOwned = false;
			rightHookImage = GameAssets.getSplashFrames()[0];
		}
	}

	/**
	 * Advances the round by one step. It paces the frame-set animation, then for each hook either
	 * swings it, extends and hit-tests it, or pulls it back and scores on arrival. It also cycles
	 * the floating-value frame indices and switches scenes once gameOver is set.
	 */
	@Override
	public final void reset() {
		long curTime2 = System.currentTimeMillis();
		// Frame-set animations advance at most once per 150 ms, however often reset() is called.
		if ((curTime2 - lastRepaintTime) >= 150) {
			GameAssets.advanceSyncCounter();
			lastRepaintTime = System.currentTimeMillis();
			if (!leftIdle) {
				GameAssets.advanceFrameSetIndex();
			}
			if (!rightIdle) {
				GameAssets.advanceFrameSetAltIndex();
			}
		}

		// Example from the start, with angle 0 and speed 3.85: the speed drops to 3.77 and the
		// angle becomes 3.77. Each later step away from 0 loses another 0.08, so the hook slows
		// toward the edge and speeds up on the way back.
		if (leftIdle) {
			if (leftSwingBack) {
				if (leftAngle > 0) {
					leftSwingSpeed = leftSwingSpeed + 0.08f;
					leftAngle = leftAngle - leftSwingSpeed;
				} else {
					leftSwingSpeed = leftSwingSpeed - 0.08f;
					leftAngle = leftAngle - leftSwingSpeed;
				}
			} else {
				if (leftAngle < 0) {
					leftSwingSpeed = leftSwingSpeed + 0.08f;
					leftAngle = leftAngle + leftSwingSpeed;
				} else {
					leftSwingSpeed = leftSwingSpeed - 0.08f;
					leftAngle = leftAngle + leftSwingSpeed;
				}
			}
			// Past plus or minus 88 degrees the direction flag flips, which keeps the swing short
			// of horizontal.
			if (leftAngle < -88f) {
				leftSwingBack = false;
			}
			if (leftAngle > 88f) {
				leftSwingBack = true;
			}
			// The end point lies on a circle of leftSwingRadius about the pivot, and positive
			// angles go left. Example: at 30 degrees it sits at pivotX - 0.5R, pivotY + 0.866R.
			if(leftAngle>=0){
				leftX = (float) (leftPivotX - leftSwingRadius
						* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
				leftY = (float) (leftPivotY + leftSwingRadius
						* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
			}else{
				leftX = (float) (leftPivotX + leftSwingRadius
						* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
				leftY = (float) (leftPivotY + leftSwingRadius
						* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
			}
		} else {
		
		if(leftRopeActive){
			if (leftRopeExtending) {
				// Each step moves the hook ropeStep along the fired direction: down by cos and
				// sideways by sin, to the left for positive angles.
				leftY = (float) (leftY + ropeStep
						* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
				if (leftAngle > 0) {
					leftX = (float) (leftX - ropeStep
							* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
				} else {
					leftX = (float) (leftX + ropeStep
							* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
				}
				// Leaving the screen through the left, right or bottom edge turns the rope back
				// and plays a miss sound.
				if ((leftX < 0) || (leftX>screenWidth) || (leftY>screenHeight)) {
					leftRopeExtending = false;
					if (GameView.soundOn)
						GameView.soundPool.play(silentSoundId, 1, 0, 0, 0, 1);
				}
				if (leftGrabKey == null) {
					float x1Point = leftTipX;
					float y1Point = leftTipY;
					// For the hit test the hook is a circle whose radius is half its scaled image
					// height, centred on the stored tip.
					float r1Point = leftHookImage.getHeight() / 2 * ScreenScale.scaleY;
					boolean hit = false;
					for (Map.Entry<String, Sprite> entry : sprites.entrySet()) {
						// Sprites keyed as animals are tested at a centre shifted 3 scaled pixels,
						// to the left when mirrored and to the right otherwise.
						if (entry.getKey().contains("animal")) {
							float x2 = 0;
							if (entry.getValue().mirrored) {
								x2 = entry.getValue().getCenterX() - 3 * ScreenScale.scaleX;
							} else {
								x2 = entry.getValue().getCenterX() + 3 * ScreenScale.scaleX;
							}
							if (isHit(x1Point, y1Point, x2, entry
									.getValue().getCenterY(), r1Point, entry.getValue()
									.getRadius())) {
								// Touching a bomb does not grab it. It starts a blast at the
								// bomb's centre and stops the rope, which then returns empty.
								if(entry.getKey().contains("bomb")){
									leftBombActive=true;
									leftBombScore=remainingTime;
									leftBombTime = System.currentTimeMillis();
									leftBombX = entry.getValue().getCenterX();
									leftBombY = entry.getValue().getCenterY();
									 hit = true;
								}else{
									// A grabbed sprite leaves sprites and is carried through
									// leftHook, so drawHooks draws it with drawRotated. Its weight
									// is kept to set the pull speed.
									leftGrabKey = entry.getKey();
									entry.getValue().setRotation(leftAngle);
									leftHook = (Sprite) sprites
											.get(leftGrabKey);
									leftItemWeight=leftHook.getType();
									sprites.remove(leftGrabKey);
									 hit = true;
								}
							}
						} else {
							if (isHit(x1Point, y1Point, entry
									.getValue().getCenterX(), entry.getValue().getCenterY(),
									r1Point, entry.getValue().getRadius())) {
								if(entry.getKey().contains("bomb")){
									leftBombActive=true;
									leftBombScore=remainingTime;
									leftBombTime = System.currentTimeMillis();
									leftBombX = entry.getValue().getCenterX();
									leftBombY = entry.getValue().getCenterY();
									 hit = true;
								}else{
									leftGrabKey = entry.getKey();
									entry.getValue().setRotation(leftAngle);
									leftHook = (Sprite) sprites
											.get(leftGrabKey);
									leftItemWeight=leftHook.getType();
									sprites.remove(leftGrabKey);
									 hit = true;
								}
							}
						}
						
						// Only the first sprite hit in key order counts. After a bomb hit, every
						// sprite within the blast radius is removed from the field. Breaking right
						// after sprites changes stops the entrySet loop before it goes on over a
						// modified TreeMap.
						if(hit){ 
							leftRopeExtending = false;
							if(leftBombX!=0){
								markBombTargets(leftBombX, leftBombY);
								if (GameView.soundOn) 	GameView.soundPool.play(explodeSoundId, 1, 0, 0, 0, 1);
								for (Map.Entry<String, Sprite> entryy : bombTargets.entrySet()) {
									sprites.remove(entryy.getKey());
								}
								bombTargets.clear();
							}
							break;
						}
					} 
				}
			} else {
				// While retracting, an empty rope comes back at twice ropeStep per step.
				if(leftGrabKey==null){
					leftY = (float) (leftY - 2*ropeStep
							* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
				}else{
					// At any angle, an item wider than screenWidth/11 sets the hook image to the
					// first splash frame.
					if(leftAngle>=0){
						if(leftHook.getScaledWidth() > screenWidth/11)
							leftHookImage = GameAssets.getSplashFrames()[0];
					}else{
						if(leftHook.getScaledWidth() > screenWidth/11)
							leftHookImage = GameAssets.getSplashFrames()[0];
					}
					// A carried item comes back at ropeStep divided by its weight, or at full
					// ropeStep when the cloak was bought. Example: ropeStep 54 and weight 3 give
					// 18 per step, three times as many steps as an unweighted pull.
					if(!ShopScreen.cloakOwned)
						leftY = (float) (leftY - (ropeStep/leftItemWeight)
							* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
					else
						leftY = (float) (leftY - ropeStep
								* Math.abs(Math.cos(DEG_TO_RAD * leftAngle)));
					
				}
				// Horizontal retraction is the reverse of the extension: for positive angles the
				// hook moves right again.
				if (leftAngle > 0) {
					
					if(leftGrabKey==null)
						leftX = (float) (leftX + 2*( ropeStep
							* Math.abs(Math.sin(DEG_TO_RAD * leftAngle))));
					else{
						if(!ShopScreen.cloakOwned)
							leftX = (float) (leftX + (ropeStep/leftItemWeight)
								* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
						else
							leftX = (float) (leftX + ropeStep
									* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
					}
				} else {
				
					if(leftGrabKey==null)
						leftX = (float) (leftX - 2*(ropeStep
						* Math.abs(Math.sin(DEG_TO_RAD * leftAngle))));
					else{
						if(!ShopScreen.cloakOwned)
							leftX = (float) (leftX - (ropeStep/leftItemWeight)
								* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
						else
							leftX = (float) (leftX - ropeStep
									* Math.abs(Math.sin(DEG_TO_RAD * leftAngle)));
					}
				}
				// The carried sprite is placed half its own size further along the rope direction
				// from the hook end, so it hangs below the hook.
				if (leftHook != null) {
					if (leftAngle >= 0) {
						leftHook
								.setX((float) (leftX - (leftHook.getHalfWidth() * (Math
										.abs(Math.sin(DEG_TO_RAD * leftAngle))))));
						leftHook.setY((float) (leftY + leftHook.getHalfHeight()
								* (Math.cos(DEG_TO_RAD * leftAngle))));
					} else {
						leftHook.setX((float) (leftX + (leftHook.getHalfWidth() * (Math
								.sin(Math.abs(DEG_TO_RAD * leftAngle))))));
						leftHook.setY((float) (leftY + leftHook.getHalfHeight()
								* (Math.cos(DEG_TO_RAD * leftAngle))));
					}
				}
			 // The pull ends once the hook is at or above where it was fired. The next idle step
			 // recomputes the end point from the angle, so any overshoot is discarded. The crank
			 // and stone loops are stopped here and their flags reset, so drawHooks can start a
			 // stone loop again on the next carry.
			 if (leftY <= leftRopeOriginY) {
					leftIdle = true;
					if(leftRopeSoundOn || !GameView.soundOn){
						GameView.soundPool.stop(leftRopeStream);
						leftRopeSoundOn=false;
					}
					if(!leftStoneSilent){
						GameView.soundPool.stop(leftStoneStream);
						leftStoneSilent=true;
					}					
					// The carried sprite's getDuration() is added to advanceScore and the slot
					// counter rises. The goal sound plays the first time the score reaches the
					// stage's getTimeLimit value. The weight goes back to 1, the sprite is
					// dropped, and leftCaughtValue with leftGrabShown starts the floating-value
					// display in draw().
					if (leftGrabKey != null) {
						if(leftGrabKey.contains("bag"))
						if (GameView.soundOn) {
							GameView.soundPool.play(packageSoundId, 1, 0, 0, 0, 1);
						}
						if(leftGrabKey.contains("stone"))
							if (GameView.soundOn) {
								GameView.soundPool.stop(leftStoneStream);
								leftStoneSilent=true;
							}
						
						leftHookImage = GameAssets.getSplashFrames()[0];
						GameAssets.advanceScore += leftHook.getDuration();
						GameAssets.slotIndex++;
						if (!goalReached) {
							if ( (GameAssets.advanceScore) >= GameAssets
									.getTimeLimit(GameAssets.stageNumber - 1)) {
								if (GameView.soundOn) {
									GameView.soundPool.play(laughSoundId, 1, 1, 0, 0, 1);
								}
								goalReached = true;
							}
						}
						leftItemWeight=1;
						leftCaughtValue=leftHook.getDuration();
						leftHook = null;
						leftGrabKey = null;
						leftGrabShown=true;
						 if(GameView.soundOn) GameView.soundPool.play(crystalSoundId, 1, 0, 0, 0, 1);
					}
				}
			}
		}
		}
		// While a value floats up, its dust frame index steps once per call and wraps from 5 back
		// to 0, so it stays within 0 to 5 for getDustFrames.
		if(leftGrabShown){
			GameAssets.setScoreBonus(GameAssets.getScoreBonus()+1);
			if(GameAssets.getScoreBonus()>5){
				GameAssets.setScoreBonus(0);
			}
		}  
		if(rightGrabShown){
			GameAssets.setComboCount(GameAssets.getComboCount()+1);
			if(GameAssets.getComboCount()>5){
				GameAssets.setComboCount(0);
			}
		}	
		// The right hook swings, extends, is pulled back and scores the same way as the left,
		// using its own fields and sounds panned right.
		if (rightIdle) {
			if (rightSwingBack) {
				if (rightAngle > 0) {
					rightSwingSpeed = rightSwingSpeed + 0.08f;
					rightAngle = rightAngle - rightSwingSpeed;
				} else {
					rightSwingSpeed = rightSwingSpeed - 0.08f;
					rightAngle = rightAngle - rightSwingSpeed;
				}
			} else {
				if (rightAngle < 0) {
					rightSwingSpeed = rightSwingSpeed + 0.08f;
					rightAngle = rightAngle + rightSwingSpeed;
				} else {
					rightSwingSpeed = rightSwingSpeed - 0.08f;
					rightAngle = rightAngle + rightSwingSpeed;
				}
			}
			if (rightAngle < -88f) {
				rightSwingBack = false;
			}
			if (rightAngle > 88f) {
				rightSwingBack = true;
			}
			if(rightAngle>=0){
				rightX = (float) (rightPivotX - rightSwingRadius
						* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
				rightY = (float) (rightPivotY + rightSwingRadius
						* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
			}else{
				rightX = (float) (rightPivotX + rightSwingRadius
						* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
				rightY = (float) (rightPivotY + rightSwingRadius
						* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
			}
		} else {
			
			if(rightRopeActive){
				if (rightRopeExtending) {
					rightY = (float) (rightY + ropeStep
							* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
					if (rightAngle > 0) {
						rightX = (float) (rightX - ropeStep
								* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
					} else {
						rightX = (float) (rightX + ropeStep
								* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
					}
					if ((rightX < 0) || (rightX>screenWidth) || (rightY>screenHeight)) {
						rightRopeExtending = false;
						if (GameView.soundOn){
							GameView.soundPool.play(silentSoundId2, 0, 1, 0, 0, 1);						
						}
					}
					if (rightGrabKey == null) {
						float x1Point = rightTipX;
						float y1Point = rightTipY;
						float r1Point = rightHookImage.getHeight() / 2 * ScreenScale.scaleY;
						boolean hit = false;
						for (Map.Entry<String, Sprite> entry : sprites.entrySet()) {
							if (entry.getKey().contains("animal")) {
								float x2 = 0;
								if (entry.getValue().mirrored) {
									x2 = entry.getValue().getCenterX() - 3 * ScreenScale.scaleX;
								} else {
									x2 = entry.getValue().getCenterX() + 3 * ScreenScale.scaleX;
								}
								if (isHit(x1Point, y1Point, x2, entry
										.getValue().getCenterY(), r1Point, entry.getValue()
										.getRadius())) {
									if(entry.getKey().contains("bomb")){
										rightBombActive=true;
										rightBombScore=remainingTime;
										rightBombTime = System.currentTimeMillis();
										rightBombX = entry.getValue().getCenterX();
										rightBombY = entry.getValue().getCenterY();
										 hit = true;
									}else{
										rightGrabKey = entry.getKey();
										entry.getValue().setRotation(rightAngle);
										rightHook = (Sprite) sprites
												.get(rightGrabKey);
										rightItemWeight=rightHook.getType();
										sprites.remove(rightGrabKey);
										 hit = true;
									}
								}
							} else {
								if (isHit(x1Point, y1Point, entry
										.getValue().getCenterX(), entry.getValue().getCenterY(),
										r1Point, entry.getValue().getRadius())) {
									if(entry.getKey().contains("bomb")){
										rightBombActive=true;
										rightBombScore=remainingTime;
										rightBombTime = System.currentTimeMillis();
										rightBombX = entry.getValue().getCenterX();
										rightBombY = entry.getValue().getCenterY();
										 hit = true;
									}else{
										rightGrabKey = entry.getKey();
										entry.getValue().setRotation(rightAngle);
										rightHook = (Sprite) sprites
												.get(rightGrabKey);
										rightItemWeight=rightHook.getType();
										sprites.remove(rightGrabKey);
										 hit = true;
									}
								}
							}
							
							if(hit){ 
								
								rightRopeExtending = false;
								if(rightBombX!=0){
									markBombTargets(rightBombX, rightBombY);
									if(GameView.soundOn) GameView.soundPool.play(explodeSoundId2, 0, 1, 0, 0, 1);
									for (Map.Entry<String, Sprite> entryy : bombTargets.entrySet()) {
										sprites.remove(entryy.getKey());
									}
									bombTargets.clear();
								}
								break;
							}
						} 
					}
				} else {
					if(rightGrabKey==null){
						rightY = (float) (rightY - 2*ropeStep
								* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
					}else{
						if(rightAngle>=0){
							// On the right side the width threshold is 60 scaled pixels rather
							// than a fraction of the screen width.
							if(rightHook.getScaledWidth() > 60f * ScreenScale.scaleX)
								rightHookImage = GameAssets.getSplashFrames()[0];
						}else{
							if(rightHook.getScaledWidth() > 60f * ScreenScale.scaleX)
								rightHookImage = GameAssets.getSplashFrames()[0];
						}
						if(!ShopScreen.cloakOwned)
							rightY = (float) (rightY - (ropeStep/rightItemWeight)
								* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
						else
							rightY = (float) (rightY - ropeStep
									* Math.abs(Math.cos(DEG_TO_RAD * rightAngle)));
						
					}
					if (rightAngle > 0) {
						
						if(rightGrabKey==null)
							rightX = (float) (rightX + 2*( ropeStep
								* Math.abs(Math.sin(DEG_TO_RAD * rightAngle))));
						else{
							if(!ShopScreen.cloakOwned)
								rightX = (float) (rightX + (ropeStep/rightItemWeight)
									* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
							else
								rightX = (float) (rightX + ropeStep
										* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
						}
					} else {
					
						if(rightGrabKey==null)
							rightX = (float) (rightX - 2*(ropeStep
							* Math.abs(Math.sin(DEG_TO_RAD * rightAngle))));
						else{
							if(!ShopScreen.cloakOwned)
								rightX = (float) (rightX - (ropeStep/rightItemWeight)
									* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
							else
								rightX = (float) (rightX - ropeStep
										* Math.abs(Math.sin(DEG_TO_RAD * rightAngle)));
						}
					}
					if (rightHook != null) {
						if (rightAngle >= 0) {
							rightHook
									.setX((float) (rightX - (rightHook.getHalfWidth() * (Math
											.abs(Math.sin(DEG_TO_RAD * rightAngle))))));
							rightHook.setY((float) (rightY + rightHook.getHalfHeight()
									* (Math.cos(DEG_TO_RAD * rightAngle))));
						} else {
							rightHook.setX((float) (rightX + (rightHook.getHalfWidth() * (Math
									.sin(Math.abs(DEG_TO_RAD * rightAngle))))));
							rightHook.setY((float) (rightY + rightHook.getHalfHeight()
									* (Math.cos(DEG_TO_RAD * rightAngle))));
						}
					}
					 // As on the left, arrival stops the looping streams, scores the carried
					 // sprite and starts its floating value.
					 if (rightY <= rightRopeOriginY) {
							rightIdle = true;
							if(rightRopeSoundOn || !GameView.soundOn){
								GameView.soundPool.stop(rightRopeStream);
								rightRopeSoundOn=false;
							}
							if(!rightStoneSilent){
								GameView.soundPool.stop(rightStoneStream);
								rightStoneSilent=true;
							}
							if (rightGrabKey != null) {
								if(rightGrabKey.contains("bag"))
									if(GameView.soundOn) GameView.soundPool.play(packageSoundId2, 0, 1, 0, 0, 1);
								if(rightGrabKey.contains("stone"))
									if(GameView.soundOn){
										GameView.soundPool.stop(rightStoneStream);
										rightStoneSilent=true;
									}
								rightHookImage = GameAssets.getSplashFrames()[0];
								GameAssets.advanceScore += rightHook.getDuration();
								GameAssets.slotIndex++;
								if (!goalReached) {
									if ( (GameAssets.advanceScore) >= GameAssets
											.getTimeLimit(GameAssets.stageNumber - 1)) {
										if(GameView.soundOn){
											GameView.soundPool.play(laughSoundId2, 1, 1, 0, 0, 1);
										}
										goalReached = true;
									}
								}
								rightItemWeight=1;
								rightCaughtValue=rightHook.getDuration();
								rightHook = null;
								rightGrabKey = null;
								rightGrabShown=true;
								if(GameView.soundOn) GameView.soundPool.play(crystalSoundId2, 0, 1, 0, 0, 1);
							}
						}
				}
			}
		}	
		// At round end the assets are swapped and the next scene is chosen through
		// GameView.gameState. It is 2 with LevelEndMenu when advanceScore reached the stage's
		// getTimeLimit value, and 3 with GameOverButtons otherwise.
		if(gameOver){
			// Shared common assets are recycled before the next scene's assets are loaded, and
			// enabled is set true. This block runs on every call for as long as gameOver stays
			// true.
			GameAssets.recycleCommonAssets();
			enabled=true;
			if ( (GameAssets.advanceScore) >= GameAssets.getTimeLimit(GameAssets.stageNumber - 1)) {
				GameAssets.spriteKind=-1;
				GameAssets.loadCartAssets();
				GameView.mapScene.release();
				GameView.shopScene = new LevelEndMenu(screenWidth,screenHeight);
				GameView.gameState = 2;
				LevelEndMenu.playWinSound();
			}else{
				GameAssets.loadMenuAssets();
				GameView.mapScene.release();
				GameView.optionsScene = new GameOverButtons(screenWidth,screenHeight);
				GameView.gameState = 3;
				GameOverButtons.playGameOverSound();
			}
		} 
	}
	/**
	 * With music on, stops the shared player without releasing it; onPause releases a player
	 * before creating a new one.
	 */
	@Override
	public final void release() {
		if(GameView.musicOn){
			if (GameView.player != null) {
				try{	
					GameView.player.stop();
				}catch(Exception e){}
			}
		}
	}
	/**
	 * Shared by draw() and drawHooks for every bitmap placement, and reset before each use.
	 */
	private Matrix matrix = new Matrix();
	/**
	 * Only clears initialFrame; the canvas and paint are not used.
	 */
	protected void markDrawn(Canvas canvas, Paint paint){
		initialFrame = false;
	}
	/**
	 * On the first call it only starts the round: it runs startLoop and markDrawn and records
	 * lastDrawTime, so sprites are drawn from the second frame on. After that it draws the field
	 * sprites with jewel sparkles, then each carried sprite rotated, with a looping stone sound
	 * and, for gold keys, an animated overlay.
	 */
	protected void drawHooks(Canvas canvas, Paint paint) {
		if (initialFrame) {
			degToRad = 0.017453292F;
			startLoop();
			markDrawn(canvas, paint);
			lastDrawTime = System.currentTimeMillis();
		}
		else{
			for (Map.Entry<String, Sprite> entry : sprites.entrySet()) {
				if(entry.getKey().contains("jewel")){
					// jewelFrame is post-incremented once per jewel per frame, and the sparkle
					// shows while the old value mod 100 is at most 50, about half of every 100
					// counts. With several jewels the counter runs faster.
					if(jewelFrame++%100<=50){
						matrix.reset();
					    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
					    matrix.postTranslate(entry.getValue().getCenterX()-(GameAssets.getSparkFrame1().getWidth()*ScreenScale.scaleX)/2,entry.getValue().getCenterY()-(GameAssets.getSparkFrame1().getHeight()*ScreenScale.scaleY)/2);
					    lastJewelTime = System.currentTimeMillis();
					    // lastDrawTime is set only on the first frame, so once 100 ms have passed
					    // every sparkle is rotated. Each rotation adds 0.06981317 to degToRad and
					    // the post-increment adds 1 more, and postRotate reads the value as
					    // degrees about the jewel's centre.
					    if ((lastJewelTime - lastDrawTime) > 100) {
					    	degToRad+= 0.06981317f;
					    	matrix.postRotate(degToRad++,entry.getValue().getCenterX(),entry.getValue().getCenterY());
						}
					    lastJewelTime = System.currentTimeMillis();
					    canvas.drawBitmap(GameAssets.getSparkFrame1(), matrix, null );
					}
				}
			// Only sprites still on the field are drawn here. Carried items were removed from
			// sprites and are drawn below with drawRotated.
			entry.getValue().draw(canvas, entry.getValue().getCenterX(), entry.getValue().getCenterY(), paint);
			}
			if (leftHook != null) {
				// The looping stone sound starts once per carry. leftStoneSilent keeps it from
				// restarting every frame and is set back when reset() stops the stream.
				if(leftStoneSilent && leftGrabKey!=null){
					if(leftGrabKey.contains("stone")){
						if(GameView.soundOn) {
							leftStoneStream = GameView.soundPool.play(tiredSoundId, 1, 0, 0, -1, 1);
							leftStoneSilent=false;
						}						
					}
				}
				leftHook.drawRotated(canvas, leftHook.getCenterX(), leftHook.getCenterY(), paint);
				// Gold overlays step through nextDigitCursor frames centred on the carried sprite,
				// scaled by 1, 4/5, 3/5 and 2/5 for gold1 to gold4.
				if(leftGrabKey!=null)
				if(leftGrabKey.contains("gold1")){
					matrix.reset();
				    matrix.postScale(ScreenScale.scaleX,ScreenScale.scaleY);
				    matrix.postTranslate(leftHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX/2f, leftHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				   	
				}
				if(leftGrabKey!=null)
				if(leftGrabKey.contains("gold2")){
					matrix.reset();
				    matrix.postScale(4*ScreenScale.scaleX/5,4*ScreenScale.scaleY/5);
				    matrix.postTranslate(leftHook.getCenterX()-4*(GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX)/5f/2f,leftHook.getCenterY()-4*(GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY)/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
				if(leftGrabKey!=null)
				if(leftGrabKey.contains("gold3")){
					matrix.reset();
				    matrix.postScale(3*ScreenScale.scaleX/5,3*ScreenScale.scaleY/5);
				    matrix.postTranslate(leftHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX*3/5f/2f,leftHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY*3/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
				if(leftGrabKey!=null)
				if(leftGrabKey.contains("gold4")){
					matrix.reset();
				    matrix.postScale(2*ScreenScale.scaleX/5,2*ScreenScale.scaleY/5);
				    matrix.postTranslate(leftHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX*2/5f/2f,leftHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY*2/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
			}
			// The right carried item gets the same stone-sound start and overlays, with the stone
			// loop panned right.
			if (rightHook != null) {
				if(rightStoneSilent && rightGrabKey!=null){
					if(rightGrabKey.contains("stone")){
						if(GameView.soundOn) {
							rightStoneStream = GameView.soundPool.play(tiredSoundId2, 0, 1, 0, -1, 1);
							rightStoneSilent=false;
						}
					}
				}
				rightHook.drawRotated(canvas, rightHook.getCenterX(), rightHook.getCenterY(), paint);
				if(rightGrabKey!=null)
				if(rightGrabKey.contains("gold1")){
					matrix.reset();
				    matrix.postScale(ScreenScale.scaleX,ScreenScale.scaleY);
				    matrix.postTranslate(rightHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX/2f, rightHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				   	
				}
				if(rightGrabKey!=null)
				if(rightGrabKey.contains("gold2")){
					matrix.reset();
				    matrix.postScale(4*ScreenScale.scaleX/5,4*ScreenScale.scaleY/5);
				    matrix.postTranslate(rightHook.getCenterX()-4*(GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX)/5f/2f,rightHook.getCenterY()-4*(GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY)/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
				if(rightGrabKey!=null)
				if(rightGrabKey.contains("gold3")){
					matrix.reset();
				    matrix.postScale(3*ScreenScale.scaleX/5,3*ScreenScale.scaleY/5);
				    matrix.postTranslate(rightHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX*3/5f/2f,rightHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY*3/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
				if(rightGrabKey!=null)
				if(rightGrabKey.contains("gold4")){
					matrix.reset();
				    matrix.postScale(2*ScreenScale.scaleX/5,2*ScreenScale.scaleY/5);
				    matrix.postTranslate(rightHook.getCenterX()-GameAssets.getDigitFramesA()[0].getWidth()*ScreenScale.scaleX*2/5f/2f,rightHook.getCenterY()-GameAssets.getDigitFramesA()[0].getHeight()*ScreenScale.scaleY*2/5f/2f);
					canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null );				    
				}
			}  
		}
	}
}
