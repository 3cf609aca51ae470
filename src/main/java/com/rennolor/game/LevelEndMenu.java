/*
 * Shows the end-of-level screen with the earned amount and three buttons, next, select and retry,
 * and turns a press into a scene change. onTouch only records the first button hit as
 * pendingAction. resolveAction, called separately, stops music, banks or drops slotIndex, updates
 * start scores and stage counters, installs the next scene and its gameState, posts handler
 * message 4 and recycles cart assets. Presses after the first chosen action are ignored for the
 * life of this object.
 */
package com.rennolor.game;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import com.game.config.ShopScreen;

public final class LevelEndMenu {
	private int screenWidth;
	private int screenHeight;
	private float nextY;
	private float nextX;
	private float retryY;
	private float retryX;
	private float selectY;
	private float selectX;
	private Matrix matrix;
	private Rect nextRect;
	private Rect retryRect;
	private Region retryRegion;
	private Rect selectRect;
	/**
	 * Holds one of the three action strings below, or is empty until a button is pressed;
	 * resolveAction compares it with equals.
	 */
	private String pendingAction;
	private Region nextRegion;
	private Region selectRegion;
	private final String nextAction = "next";
	private final String selectAction = "select";
	private final String retryAction = "retry";
	/**
	 * actionPending is set by onTouch and cleared by resolveAction, so each chosen action is
	 * carried out once.
	 */
	private boolean firstFrame, actionPending;
	/**
	 * This flag is never reset, so only the first button press on this screen counts.
	 */
	private boolean actionTaken;

	public LevelEndMenu( int w, int h) {
		
		screenWidth = w;
		screenHeight = h;
		if (GameActivity.noFeatureView == false)
			GameActivity.gameHandler.sendEmptyMessage(3);
		// The buttons sit at 35%, 65% and 50% of the width, centred on those points, with their
		// tops a third of their scaled height above 80% of the height. Example: a width of 1000
		// and a 100-pixel image at scale 1 give selectX = 350 - 50 = 300.
		selectX = screenWidth * 7 / 20 - GameAssets.getMinerPortraitSmall().getWidth()*ScreenScale.scaleX / 2;
		selectY = screenHeight * 8 / 10 - GameAssets.getMinerPortraitSmall().getHeight()*ScreenScale.scaleY / 3;
		nextX = screenWidth * 13 / 20 -GameAssets.getMinerPortrait().getWidth()*ScreenScale.scaleX / 2;
		nextY = screenHeight * 8 / 10 - GameAssets.getMinerPortrait().getHeight()*ScreenScale.scaleY / 3;
		retryX = screenWidth * 5 / 10 - GameAssets.getMinerPortraitAlt().getWidth()*ScreenScale.scaleX / 2;
		retryY = screenHeight * 8 / 10 - GameAssets.getMinerPortraitAlt().getHeight()*ScreenScale.scaleY / 3;
		matrix = new Matrix();
		actionPending = false;
		firstFrame = true;
		// The hit rectangles cover the drawn, scaled bitmap bounds, with the float corners
		// truncated to int.
		selectRect = new Rect((int) selectX, (int) selectY, 
				(int)(selectX + GameAssets.getMinerPortraitSmall().getWidth()*ScreenScale.scaleX), 
				(int)(selectY + GameAssets.getMinerPortraitSmall().getHeight()*ScreenScale.scaleY));
		nextRect = new Rect((int) nextX, (int) nextY, 
				(int) (nextX + GameAssets.getMinerPortrait().getWidth()*ScreenScale.scaleX), 
				(int) (nextY + GameAssets.getMinerPortrait().getHeight()*ScreenScale.scaleY));
		retryRect = new Rect((int) retryX, (int) retryY, 
				(int) (retryX + GameAssets.getMinerPortraitAlt().getWidth()*ScreenScale.scaleX), 
				(int) (retryY + GameAssets.getMinerPortraitAlt().getHeight()*ScreenScale.scaleY));
		retryRegion = new Region(retryRect);
		selectRegion = new Region(selectRect);
		nextRegion = new Region(nextRect);
		
		actionTaken = false;
		pendingAction = "";
	}

	/**
	 * Only when music is on, this releases the shared player and replaces it with the win track,
	 * started once. Exceptions are swallowed, so a failed create leaves no win track playing.
	 */
	public static void playWinSound() {
		if (GameView.musicOn) {
			if (GameView.player != null)
				try {
					GameView.player.release();
				} catch (Exception e) {
				}
			try {
				GameView.player = MediaPlayer.create(GameView.context, R.raw.win);
				if (GameView.player != null)
					GameView.player.start();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Does nothing unless onTouch has set actionPending, and clears it at the end so the action
	 * runs once.
	 */
	public final void resolveAction() {
		if (actionPending) {

			if (GameView.musicOn) {
				if (GameView.player != null)
					try {
						GameView.player.stop();
					} catch (Exception e) {
					}
			}

			// Next banks slotIndex into cash, stores the active layout's current score as its
			// start score, saves, and opens the shop. Example: cash 200 and slotIndex 35 become
			// cash 235 and slotIndex 0.
			if (nextAction.equals(pendingAction)) {
				GameAssets.cash += GameAssets.slotIndex;
				GameAssets.slotIndex = 0;				
				if (GameAssets.useNewLayout)
					GameAssets.classicStartScore = GameAssets.classicScore;
				else
					GameAssets.advanceStartScore = GameAssets.advanceScore;
				GameView.saveScore();
				GameView.settingsScene = new ShopScreen(screenWidth,
						screenHeight);
				GameView.gameState = 6;
				ShopScreen.startShopMusic();
			}
			// Select banks and saves the same way as next, but returns to the level select screen
			// with gameState 8.
			if (selectAction.equals(pendingAction)) {
				if (GameAssets.useNewLayout)
					GameAssets.classicStartScore = GameAssets.classicScore;
				else
					GameAssets.advanceStartScore = GameAssets.advanceScore;
				GameAssets.cash+=GameAssets.slotIndex;
				GameAssets.slotIndex = 0;
				GameView.saveScore();
				GameView.helpScene = new LevelSelectScreen(screenWidth,screenHeight);
		        GameView.gameState = 8;
			}
			if (retryAction.equals(pendingAction)) {
				// Retry drops slotIndex without adding it to cash.
				GameAssets.slotIndex = 0;

				// When classicStartScore or advanceStartScore for the current layout is zero, play restarts at 1
				// through the intro scene. Otherwise classicScore or advanceScore is restored,
				// modeCounter or stageNumber drops by one, and the shop screen follows.
				if ((GameAssets.useNewLayout && (GameAssets.classicStartScore == 0))||
						(!GameAssets.useNewLayout && (GameAssets.advanceStartScore == 0))) {
					if (GameAssets.useNewLayout) {
						GameAssets.modeCounter = 1;
						GameAssets.classicStartScore = 0;
						GameAssets.classicScore = 0;
					}
					else {
						GameAssets.stageNumber = 1;
						GameAssets.advanceStartScore = 0;
						GameAssets.advanceScore = 0;
					}
					GameAssets.loadRopeAssets();
					GameView.introScene = new IntroScene(screenWidth,
							screenHeight);
					GameView.gameState = 5;
					IntroScene.playTargetSound();
				} else {
					// Example: with modeCounter 4 and classicStartScore 500, retry sets
					// classicScore back to 500 and modeCounter to 3 before the shop opens.
					if (GameAssets.useNewLayout) {
						
						GameAssets.classicScore = GameAssets.classicStartScore;						
						GameAssets.modeCounter--;
					} else {
						GameAssets.advanceScore = GameAssets.advanceStartScore;
						GameAssets.stageNumber--;						
						
					}
					GameView.settingsScene = new ShopScreen(screenWidth,
							screenHeight);
					GameView.gameState = 6;
					ShopScreen.startShopMusic();
				}
			}
			// Runs after any of the three actions, once the new scene is in place.
			GameActivity.gameHandler.sendEmptyMessage(4);
			GameAssets.recycleCartAssets();
			actionPending = false;
		}
	}

	/**
	 * The first-frame flag is cleared here; everything is redrawn on a black background on each
	 * call.
	 */
	public final void draw(Canvas canvas,Paint paint) {
		if (firstFrame) {
			firstFrame = false;
		}
		canvas.drawRGB(0, 0, 0);
		if (matrix == null)
			matrix = new Matrix();
	
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(screenWidth * 5 / 10
				- GameAssets.getCartIconAlt().getWidth()*ScreenScale.scaleX / 2, screenHeight * 9 / 20
				- GameAssets.getCartIconAlt().getHeight()*ScreenScale.scaleY / 3);

		canvas.drawBitmap(GameAssets.getCartIconAlt(), matrix, paint);
		// The number position is passed as a screen fraction divided by ScreenScale, unlike the
		// bitmap translations, which are in screen pixels.
		GameAssets.drawNumberAlt(GameAssets.slotIndex, screenWidth * 500 / 1000/ScreenScale.scaleX,
				screenHeight * 430 / 1000/ScreenScale.scaleY, canvas, paint);
		
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(selectX, selectY);

		canvas.drawBitmap(GameAssets.getMinerPortraitSmall(), matrix, paint);

		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(nextX, nextY);

		canvas.drawBitmap(GameAssets.getMinerPortrait(), matrix, paint);

		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(retryX, retryY);

		canvas.drawBitmap(GameAssets.getMinerPortraitAlt(), matrix, paint);

	}

	/**
	 * Only ACTION_DOWN counts. The checks run next, select, retry, and actionTaken set by the
	 * first match blocks the rest, so where buttons overlap next wins over select and select over
	 * retry.
	 */
	public final void onTouch(MotionEvent me) {

		int touchX = ((int) me.getX());
		int touchY = ((int) me.getY());

		if (me.getAction() != MotionEvent.ACTION_DOWN)
			return;

		if (nextRegion.contains(touchX, touchY) && !actionTaken) {
			actionPending = true;
			pendingAction = nextAction;
			actionTaken = true;
		}
		if (selectRegion.contains(touchX, touchY) && !actionTaken) {
			actionPending = true;
			pendingAction = selectAction;
			actionTaken = true;
		}
		if (retryRegion.contains(touchX, touchY) && !actionTaken) {
			actionPending = true;
			pendingAction = retryAction;
			actionTaken = true;
		}
	}

}
