/*
 * Runs the main menu: it builds hit regions from the screen size and scaled bitmap sizes, draws
 * the menu and its overlays, turns touches into state flags, and keeps menu music in step with the
 * global music setting. onTouch only sets flags. update, called separately, acts on them: it
 * clears the overlay and pressed flags while menuInteractive is true, starts or stops music, and
 * once startRequested is set it stops music, recycles HUD assets and installs LevelSelectScreen
 * with gameState 8. There are two overlays: a panel whose sound and music toggles are saved to
 * preferences, and a settings overlay whose two choices set useNewLayout and request the start.
 * Music state is shared through static fields on GameMenu and GameView.
 */
package com.rennolor.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;
import com.dvcd.billing.AdHelper;

public final class GameMenu {
	private Context context;
	/**
	 * musicEnabled and soundEnabled are set alongside GameView.musicOn and soundOn whenever those
	 * are toggled here.
	 */
	public static boolean musicEnabled;
	/**
	 * Set once this class has started the shared player and cleared when it is stopped; while set,
	 * startMusic will not rebuild the player.
	 */
	public static boolean musicStarted = false;
	public static boolean musicActive;
	public static boolean soundEnabled;
	private int clickSoundId;
	private Region helpRegion;
	private Region marketRegion;
	private Region infoRegion;
	private Rect settingsRect;
	private Region settingsRegion;
	private Rect helpRect;
	private Rect marketRect;
	private static boolean leftPressed;
	private static boolean rightPressed;
	/**
	 * Lets update recycle HUD assets only once after gameState leaves 0; the constructor resets it
	 * for each new menu.
	 */
	public static boolean introPlayed = false;
	/**
	 * While true, the main buttons respond and every update call clears the overlay and pressed
	 * flags, so opening an overlay must also set this false.
	 */
	public static boolean menuInteractive = true;
	private Rect leftRect;
	private Region leftRegion;
	private Region rightRegion;
	private Rect rightRect;
	private int screenHeight;
	private int screenWidth;
	/**
	 * This is a boxed Boolean. It is assigned in the constructor before any read, because unboxing
	 * a null here would throw.
	 */
	private Boolean settingsOpen;
	/**
	 * Set by a release on either settings choice and consumed by update, which performs the scene
	 * switch.
	 */
	private boolean startRequested;
	private boolean helpShown;

	private Rect infoRect;
	private boolean bannerPressed;

	private Rect soundRect;
	private Rect musicRect;
	private Rect panelRect;
	private Region soundRegion;

	private Region musicRegion;
	private Region panelRegion;
	 
	private String logTag = "GameMenu"; 
	private boolean panelOpen;
	private Matrix drawMatrix;
	/**
	 * pulseOffset is the rope spool's rotation in degrees; update moves it up or down and flips
	 * direction at about plus or minus screenHeight/160.
	 */
	private boolean pulseRising;
	private float pulseOffset = 0;
	/**
	 * Once set, releases skip the branch that opens settings and go to the panel checks, until a
	 * release outside panelRegion clears it.
	 */
	private boolean secondaryTouched;

     
	public GameMenu(Context ctx, int widthPx, int heightPx) {
		context = ctx;
		GameAssets.loadHudAssets();

		
		introPlayed = false;
		settingsOpen = false;
		leftPressed = false;
		rightPressed = false;

		// The shared SoundPool is created only if none exists yet, so later menus reuse it.
		if (GameView.soundPool == null) {
			GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		}

		// SoundPool loads the sample asynchronously, so a click played before loading finishes can
		// be silent.
		clickSoundId = GameView.soundPool.load(GameView.context, R.raw.button,
				1);
		menuInteractive = true;
		screenWidth = widthPx;
		screenHeight = heightPx;
		// This runs before the rectangles below, which read ScreenScale.scaleX and scaleY.
		ScreenScale.scaleByWidth(GameAssets.getHatchIcon(), widthPx);
		ScreenScale.scaleByHeight(GameAssets.getHatchIcon(), heightPx);
		// Cash defaults to 200 when nothing is saved; GameView.prefs must already be non-null
		// here.
		GameAssets.cash = GameView.prefs.getLong("cashScore", 200L);
		
		// The settings button spans 68–85% of the width and 50–75% of the height, and draw puts
		// the chest bitmap at the same top-left corner. Example: at 1280x720 the button is (870,
		// 360, 1088, 540).
		settingsRect = new Rect(widthPx * 68 / 100, heightPx * 50 / 100,
				widthPx * 85 / 100, heightPx * 75 / 100);
		
		settingsRegion = new Region(settingsRect);
		leftRect = new Rect(
				(int) (widthPx / 2 - GameAssets.getMinerHurt().getWidth()
						* ScreenScale.scaleX), heightPx / 2, widthPx / 2,
				(int) (heightPx / 2 + GameAssets.getMinerHurt().getHeight()
						* ScreenScale.scaleY));
		leftRegion = new Region(leftRect);
		// The right choice starts a tenth of a scaled width left of the centre line, where the
		// left choice ends, so the two overlap slightly; in that strip, a release picks left
		// because left is tested first.
		rightRect = new Rect((int) (widthPx / 2 - GameAssets.getMinerDig().getWidth()
				* ScreenScale.scaleX / 10), heightPx / 2, (int) (widthPx / 2 + 9
						* (GameAssets.getMinerDig().getWidth() * ScreenScale.scaleX) / 10),
				(int) (heightPx / 2 + GameAssets.getMinerDig().getHeight()
						* ScreenScale.scaleY));
		rightRegion = new Region(rightRect);
		// The bottom-quarter buttons are help at 60–68.75% of the width, info at 75–83.3% and
		// market at 87.5–100%.
		helpRect = new Rect(widthPx * 3 / 5, heightPx * 3 / 4, widthPx * 11 / 16,
				heightPx);
		infoRect = new Rect(widthPx * 3 / 4, heightPx * 3 / 4, widthPx * 5 / 6,
				heightPx);
		
		marketRect = new Rect(widthPx * 7 / 8, heightPx * 3 / 4, widthPx,
				heightPx);

		helpRegion = new Region(helpRect);
		marketRegion = new Region(marketRect);
		infoRegion = new Region(infoRect);
	
		// Both toggles start a sixth of the scaled bomb width right of centre. Sound spans the
		// centre line by half a map-icon height each way, and music starts one map-icon height
		// below centre, leaving half an icon of gap. These match the translations draw uses for
		// the toggle icons.
		musicRect = new Rect((int) (widthPx / 2 + GameAssets.getBombIcon()
				.getWidth() * ScreenScale.scaleX / 6f),
				(int) (heightPx / 2 + GameAssets.getMapIcon().getHeight()
						* ScreenScale.scaleY * 3f / 2f - GameAssets.getMapIcon()
						.getHeight() * ScreenScale.scaleY / 2f),
				(int) (widthPx / 2
						+ GameAssets.getBombIcon().getWidth() * ScreenScale.scaleX
						/ 6f + GameAssets.getMapIcon().getWidth()
						* ScreenScale.scaleX),
				(int) (heightPx / 2 + GameAssets.getMapIcon().getHeight()
						* ScreenScale.scaleY * 3f / 2f + GameAssets.getMapIcon()
						.getHeight() * ScreenScale.scaleY / 2f));
		musicRegion = new Region(musicRect);
		soundRect = new Rect((int) (widthPx / 2 + GameAssets.getBombIcon()
				.getWidth() * ScreenScale.scaleX / 6f),
				(int) ((heightPx / 2 - GameAssets.getMapIcon().getHeight()
						* ScreenScale.scaleY / 2f)), (int) (widthPx / 2 + GameAssets
						.getBombIcon().getWidth() * ScreenScale.scaleX / 6f + GameAssets
						.getMapIcon().getWidth() * ScreenScale.scaleX),
				(int) (heightPx / 2 + GameAssets.getMapIcon().getHeight()
						* ScreenScale.scaleY / 2f));
		soundRegion = new Region(soundRect);

		// The panel region is the scaled bomb icon centred on screen, the same place draw puts the
		// panel background.
		panelRect = new Rect((int) (widthPx / 2 - GameAssets.getBombIcon()
				.getWidth() * ScreenScale.scaleX / 2f),
				(int) (heightPx / 2 - GameAssets.getBombIcon().getHeight()
						* ScreenScale.scaleY / 2f), (int) (widthPx / 2 + GameAssets
						.getBombIcon().getWidth() * ScreenScale.scaleX / 2f),
				(int) (heightPx / 2 + GameAssets.getBombIcon().getHeight()
						* ScreenScale.scaleY / 2f));
		panelRegion = new Region(panelRect);
		

		drawMatrix = new Matrix();
	
		 
		
		if (GameActivity.noFeatureView == false)
			GameActivity.gameHandler.sendEmptyMessage(1);

	}

	/**
	 * startRequested is cleared only at the end, so each request triggers the scene switch once.
	 */
	public final void update() {
		// HUD assets are recycled the first time gameState leaves 0 while this menu still receives
		// updates.
		if (GameView.gameState != 0 && !introPlayed) {
			GameAssets.recycleHudAssets();
			introPlayed = true;
		}
		// Example: with a height of 960, the step is 1 and the bound is 6. Starting at 0 and
		// falling, the offset reaches -7, turns, climbs to 7 and turns again, so the spool swings
		// between -7 and 7 degrees.
		if (pulseRising) {
			pulseOffset += screenHeight / 960f;
		} else
			pulseOffset -= screenHeight / 960f;

		if (pulseOffset > screenHeight / 160)
			pulseRising = false;
		if (pulseOffset < -screenHeight / 160)
			pulseRising = true;
		
		// startMusic is reached on every update while music is on and musicActive is false; it
		// relies on musicStarted so it does not restart the track.
		if (GameView.musicOn == false && GameMenu.musicActive == true)
			stopMusic();
		if (GameView.musicOn == true && GameMenu.musicActive == false) {
			startMusic();

		}
		if (menuInteractive){
			leftPressed = false;
			rightPressed = false;
			panelOpen = false;
			settingsOpen = false;
			
		}
		// The switch runs here rather than in onTouch: stop music, post message 2, free HUD
		// assets, then install the level select scene and state.
		if (startRequested) {

			stopMusic();
			GameActivity.gameHandler.sendEmptyMessage(2);
			GameAssets.recycleHudAssets();
			GameView.helpScene = new LevelSelectScreen(screenWidth,screenHeight);
			GameView.gameState = 8;
			startRequested = false;
		}

	}

	/**
	 * Stops the shared player but does not release it. musicStarted is cleared only if stop
	 * returns normally, and exceptions thrown by stop in an invalid state are swallowed.
	 */
	public static void stopMusic() {

		if (GameView.player != null) {
			try {
				GameView.player.stop();
				musicStarted = false;
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Plays the click once at full volume with no loop, and only when sound is on and the pool
	 * exists.
	 */
	private void playClick() {

		if (GameView.soundOn && GameView.soundPool != null) {
			GameView.soundPool.play(clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}


	public final void draw(Canvas canvas, Paint p) {

		// Draw order sets the layering: background, chest, rock, spool, help, info and market,
		// then the overlays on top.
		canvas.drawRGB(0, 0, 0);
		// save and restore keep the canvas scale used for the background from affecting the
		// matrix-based draws that follow.
		canvas.save();
		canvas.scale(ScreenScale.scaleX,ScreenScale.scaleY);
		canvas.drawBitmap(GameAssets.getHatchIcon(), 0, 0, null);
		canvas.restore();
		
		// Each bitmap follows the same pattern: reset, scale by ScreenScale, then translate.
		// Because postTranslate comes after postScale, the offsets are in screen pixels and are
		// not scaled.
		drawMatrix.reset();
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		drawMatrix.postTranslate(screenWidth * 68 / 100, screenHeight * 25/50);
		canvas.drawBitmap(GameAssets.getChestClosed(), drawMatrix, p);

		drawMatrix.reset();
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		drawMatrix.postTranslate(screenWidth * 8 / 10, screenHeight *2/3 );
		canvas.drawBitmap(GameAssets.getRockTile(), drawMatrix, p);
		
		drawMatrix.reset();
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		drawMatrix.postTranslate(screenWidth / 2- 8 * (GameAssets.getRopeSpool().getWidth() * ScreenScale.scaleX) / 10,
				screenHeight * 5 / 6- GameAssets.getRopeSpool().getHeight()
						* ScreenScale.scaleY);
		// Rotates the spool by pulseOffset degrees about a point on its bottom edge, which
		// produces the swing that update animates.
		drawMatrix.postRotate(pulseOffset, screenWidth / 2 - GameAssets.getRopeSpool().getWidth()
				* ScreenScale.scaleX / 2f, screenHeight * 5/ 6);
		canvas.drawBitmap(GameAssets.getRopeSpool(), drawMatrix, p);
		drawMatrix.reset();
		
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		drawMatrix.postTranslate(screenWidth * 2 / 3
				- GameAssets.getFanIcon().getWidth() * ScreenScale.scaleX / 2f,
				screenHeight * 29 / 32
						- GameAssets.getFanIcon().getHeight()
						* ScreenScale.scaleY / 2f);
		// helpShown is only ever set to true in this class, so the alternate help image stays once
		// help has been tapped.
		if (helpShown)
			canvas.drawBitmap(GameAssets.getFanIconAlt(), drawMatrix, p);
		else
			canvas.drawBitmap(GameAssets.getFanIcon(), drawMatrix, p);
		
		drawMatrix.reset();
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		// This translation places the info button; the panel branch draws the pressed info image
		// with it before resetting the matrix for the panel art.
		drawMatrix.postTranslate(screenWidth * 2 / 3
				+ GameAssets.getFanIcon().getWidth() * ScreenScale.scaleX,
				screenHeight * 29 / 32
						- GameAssets.getFanIcon().getHeight()
						* ScreenScale.scaleY / 2f);
		if (panelOpen) {

			canvas.drawBitmap(GameAssets.getSparkAlt(), drawMatrix, p);

			drawMatrix.reset();
			drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			drawMatrix.postTranslate(
					screenWidth / 2 - GameAssets.getBombIcon().getWidth()
							* ScreenScale.scaleX / 2f, screenHeight / 2
							- GameAssets.getBombIcon().getHeight()
							* ScreenScale.scaleY / 2f);
			canvas.drawBitmap(GameAssets.getBombIcon(), drawMatrix, p);

			// Each toggle shows the compass icon when its setting is on and the map icon when it
			// is off, at the same spots its hit region covers.
			if (GameView.soundOn) {
				drawMatrix.reset();
				drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
				drawMatrix.postTranslate(screenWidth / 2
						+ GameAssets.getBombIcon().getWidth()
								* ScreenScale.scaleX / 6f, screenHeight / 2
						- GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY / 2f);
				canvas.drawBitmap(GameAssets.getCompassIcon(), drawMatrix, p);
			} else {
				drawMatrix.reset();
				drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
				drawMatrix.postTranslate(screenWidth / 2
						+ GameAssets.getBombIcon().getWidth()
								* ScreenScale.scaleX / 6f, screenHeight / 2
						- GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY / 2f);
				canvas.drawBitmap(GameAssets.getMapIcon(), drawMatrix, p);
			}

			if (GameView.musicOn) {
				drawMatrix.reset();
				drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
				drawMatrix.postTranslate(screenWidth / 2
						+ GameAssets.getBombIcon().getWidth()
								* ScreenScale.scaleX / 6f, screenHeight / 2
						+ GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY * 3f / 2f
						- GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY / 2f);
				canvas.drawBitmap(GameAssets.getCompassIcon(), drawMatrix, p);
			} else {
				drawMatrix.reset();
				drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
				drawMatrix.postTranslate(screenWidth / 2
						+ GameAssets.getBombIcon().getWidth()
								* ScreenScale.scaleX / 6f, screenHeight / 2
						+ GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY * 3f / 2f
						- GameAssets.getMapIcon().getHeight()
								* ScreenScale.scaleY / 2f);
				canvas.drawBitmap(GameAssets.getMapIcon(), drawMatrix, p);
			}

		} else
			canvas.drawBitmap(GameAssets.getSparkIcon(), drawMatrix, p);
		
		drawMatrix.reset();
		drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		drawMatrix.postTranslate(
				screenWidth * 2 / 3+5 * (GameAssets.getFuseIcon().getWidth() * ScreenScale.scaleX) / 2,
				screenHeight * 29 / 32
						- 12 * (GameAssets.getFuseIcon().getHeight() * ScreenScale.scaleY) / 20);
		// bannerPressed is set by a release on the market button and selects its pressed image.
		if (bannerPressed)
			canvas.drawBitmap(GameAssets.getFuseCap(), drawMatrix, p);
		else
			canvas.drawBitmap(GameAssets.getFuseIcon(), drawMatrix, p);
		
		// The overlay draws the MinerWalk bitmap centred using MinerIdle's size, then the two
		// choices, each swapped for its pressed image while its flag is set.
		if (settingsOpen) {
			drawMatrix.reset();
			drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			drawMatrix.postTranslate(screenWidth / 2
					- GameAssets.getMinerIdle().getWidth()
							* ScreenScale.scaleX / 2f, screenHeight / 2
					- GameAssets.getMinerIdle().getHeight()
							* ScreenScale.scaleY / 2f);
			canvas.drawBitmap(GameAssets.getMinerWalk(), drawMatrix, p);
			drawMatrix.reset();
			drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			drawMatrix.postTranslate(
					screenWidth / 2
							- GameAssets.getMinerWin().getWidth()
									* ScreenScale.scaleX, screenHeight / 2);
			if (leftPressed)
				canvas.drawBitmap(GameAssets.getHudPanel(), drawMatrix, p);
			else
				canvas.drawBitmap(
						GameAssets.getMinerWin(),
						drawMatrix, p);

			drawMatrix.reset();
			drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			drawMatrix.postTranslate(
					screenWidth / 2 - GameAssets.getMinerWin().getWidth()
							* ScreenScale.scaleX / 10f, screenHeight / 2);
			if (rightPressed)
				canvas.drawBitmap(GameAssets.getMinerPush(), drawMatrix, p);
			else
				canvas.drawBitmap(GameAssets.getMinerClimb(), drawMatrix, p);
		}
		
	}

	/**
	 * DOWN events play clicks and flip settings at once; UP events decide which overlay stays
	 * open. Both test raw pixel coordinates, truncated to int, against the regions built in the
	 * constructor.
	 */
	public final void onTouch(MotionEvent me) {

		int x = (int) me.getX();
		int y = (int) me.getY();
		if (me.getAction() == MotionEvent.ACTION_DOWN) {

			// Toggles respond only while the panel is open. Each one flips GameView's flag and the
			// matching static, then commits it under isPlay or isSound, the keys
			// LoadingScreen.start reads.
			if (panelOpen) {
				if (musicRegion.contains(x, y)) {

					playClick();
					// Preferences are created on demand here because the commit below needs them.
					if (GameView.prefs == null) {
						GameView.prefs = GameView.context.getSharedPreferences("GMSave",
								Context.MODE_PRIVATE);
					}
					if (GameView.musicOn) {
						musicEnabled = false;
						GameView.musicOn = false;
						// Turning music off stops the player at once; turning it on leaves the
						// start to update, which calls startMusic.
						stopMusic();
					} else {
						musicEnabled = true;
						GameView.musicOn = true;
					}
					
					GameView.prefs.edit().putBoolean("isPlay",
							GameView.musicOn).commit();
				}
				if (soundRegion.contains(x, y)) {
					settingsOpen = false;
					playClick();
					if (GameView.soundOn) {
						soundEnabled = false;
						GameView.soundOn = false;
					} else {
						soundEnabled = true;
						GameView.soundOn = true;
					}
					GameView.prefs.edit()
							.putBoolean("isSound", GameView.soundOn)
							.commit();
				}

			}
			if (menuInteractive && marketRegion.contains(x, y)) {
				try {
					Context marketContext = GameView.context;
				} catch (Exception e) {
					Toast.makeText(GameView.context,
							"Market Not Work", Toast.LENGTH_LONG).show();
				}
			}
			// Help responds even when the menu is not interactive. It closes the panel, restores
			// interactivity and calls AdHelper.show().
			if (helpRegion.contains(x, y)){
				playClick();
				helpShown = true;
				
				bannerPressed = false;
				panelOpen = false;
				menuInteractive = true;
				if (GameView.prefs == null)
					GameView.prefs = GameView.context.getSharedPreferences("GMSave",
							Context.MODE_PRIVATE);
				AdHelper.show();
			}
			// Pressing info opens the panel; the matching release then clears menuInteractive so
			// update does not close it.
			if (menuInteractive && infoRegion.contains(x, y)) {
				playClick();
				settingsOpen = false;
				panelOpen = true;
			}
			// Pressing settings opens the overlay and clears menuInteractive so the next update
			// does not close it again.
			if (menuInteractive && settingsRegion.contains(x, y)){
				playClick();
				settingsOpen = true;
				
				bannerPressed = false;
				panelOpen = false;
				menuInteractive = false;
			}
			// Pressing a choice only highlights it and sets useNewLayout; the start waits for the
			// release.
			if (settingsOpen && leftRegion.contains(x, y)) {
				playClick();
				leftPressed = true;
				GameAssets.useNewLayout = true;

			}
			if (settingsOpen && rightRegion.contains(x, y)) {
				playClick();
				rightPressed = true;
				GameAssets.useNewLayout = false;
			}
		}

		// The release branches are exclusive and tested in order: market, info, settings overlay
		// open, panel closed and untouched, panel region, then anywhere else.
		if (me.getAction() == MotionEvent.ACTION_UP) {
			if (menuInteractive && marketRegion.contains(x, y)) {
				bannerPressed = true;
			
				panelOpen = false;
				settingsOpen = false;
				leftPressed = false;
				rightPressed = false;
			}
			else if (infoRegion.contains(x, y)) {
				menuInteractive = false;
				settingsOpen = false;
				leftPressed = false;
				rightPressed = false;
				if (panelOpen) {
					panelOpen = true;
					
				    bannerPressed = false;
					menuInteractive = false;
				} else {
					panelOpen = true;
			
					bannerPressed = false;
					menuInteractive = false;
				}
			}
			else if (settingsOpen) {
				if (leftRegion.contains(x, y)){
					GameAssets.useNewLayout = true;
					startRequested = true;
				
				}
				else if (rightRegion.contains(x, y)){
					GameAssets.useNewLayout = false;
					startRequested = true;
					
				}
				else if (settingsRegion.contains(x, y)){
					 menuInteractive = false;
					 settingsOpen = true;
			
				}
				
				else {
					menuInteractive = true;
			
					bannerPressed = false;
					panelOpen = false;
					settingsOpen = false;
					leftPressed = false;
					rightPressed = false;
				}
				
			} 
			else if (!secondaryTouched && !panelOpen) {
				if (menuInteractive && settingsRegion.contains(x, y)) {
					menuInteractive = false;
					settingsOpen = true;
					bannerPressed = false;
					panelOpen = false;
					leftPressed = false;
					rightPressed = false;
				}
			} else if (panelRegion.contains(x, y)) {
				menuInteractive = false;
				panelOpen = true;
				secondaryTouched = true;
			} else {
				menuInteractive = true;
				panelOpen = false;
				secondaryTouched = false;
			}
		}
	

	}

	/**
	 * The player is rebuilt only when gameState is 0, music is on, the game is running and nothing
	 * has started yet. Afterwards, if music still has not started, any existing player is stopped,
	 * so a call in any other state silences it.
	 */
	public final void startMusic() {

		if (GameView.musicOn && GameView.running && !musicStarted
				&& GameView.gameState == 0) {
			// The old player is stopped if playing and released before the shared field is
			// overwritten with a new one.
			if (GameView.player != null)
				try {
					if (GameView.player.isPlaying())
						GameView.player.stop();
					GameView.player.release();
					GameView.player = null;
				} catch (Exception e) {
					Log.i(logTag, "playMusic "+ e.getMessage());
				}

			try {

				GameView.player = MediaPlayer.create(GameView.context, R.raw.mainmenu_22);
				// MediaPlayer.create returns null on failure; returning here leaves musicStarted
				// false.
				if (GameView.player == null)
					return;
			
				GameView.player.setLooping(true);
				GameView.player.start();
				musicStarted = true;
			} catch (Exception e) {
			}
		}

		if (!musicStarted && GameView.player != null) {
			try {
				GameView.player.stop();
			} catch (Exception e) {
			}
			musicStarted = false;
		}

	}

}
