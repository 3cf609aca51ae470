/*
 * Shows the level card in gameState 7: the constructor sizes the screen scale to a gate bitmap,
 * builds the level map into GameView.mapScene and reads its time limit, and draw shows the gate, a
 * centred dynamite icon and that number. A touch calls markFinished; GameView's loop calls
 * returnToMap every frame, which then advances the level counter, stops the music and switches to
 * the map state 1.
 */
package com.rennolor.game;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.dvcd.billing.AdHelper;

public final class LevelScene {
	private int width;
	private int height;
	private long levelData;
	private boolean needsMap;
	private boolean needsData;
	private Matrix matrix;
	/**
	 * Static so GameView.saveProgress can see a finished card; returnToMap clears it once the
	 * switch is done.
	 */
	public static boolean finished = false;
	public static boolean exitRequested = false;

	public LevelScene(int screenWidth, int screenHeight) {
		needsMap = true;
		needsData = true;
		finished = false;
		width = screenWidth;
		height = screenHeight;
		matrix = new Matrix();
		needsMap = true;
		finished = false;
		finished = false;

		if (GameAssets.useNewLayout) {
			// Even modeCounter values use the gate icon and odd ones the alternate; draw applies
			// the same rule, so the scale matches the bitmap drawn.
			if (GameAssets.modeCounter % 2 == 0) {
				ScreenScale
						.scaleByWidth(GameAssets.getGateIcon(), screenWidth);
				ScreenScale.scaleByHeight(GameAssets.getGateIcon(),
						screenHeight);
			} else {
				ScreenScale.scaleByWidth(GameAssets.getGateIconAlt(),
						screenWidth);
				ScreenScale.scaleByHeight(GameAssets.getGateIconAlt(),
						screenHeight);
			}
		} else {
			ScreenScale.scaleByWidth(GameAssets.getGateIconAlt(), screenWidth);
			ScreenScale.scaleByHeight(GameAssets.getGateIconAlt(), screenHeight);
		}

		prepareMap();
		initLevelData();
	}

	public static void returnToMap() {
		if (finished) {
			if (GameAssets.useNewLayout) {
				++GameAssets.modeCounter;
			} else {
				++GameAssets.stageNumber;
			}
			
			try {
				// Blocks the game thread for 200 ms before switching, so the last drawn card stays
				// visible that long after the touch.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if (GameView.musicOn && GameView.player != null) {
				try {
					GameView.player.stop();
					GameView.player.release();
					GameView.player = null;
				} catch (Exception e) {
					;
				}
			}

			GameView.gameState = 1;
			GameView.mapScene.onPause();
			GameAssets.recycleSceneAssets();
			AdHelper.onLevelComplete();
			
			finished = false;
		}
	}

	public static void playStartMusic() {
		if (GameView.musicOn) {
			try {
				if (GameView.player != null) {
					GameView.player.release();
				}
				GameView.player = MediaPlayer.create(
						GameView.context, R.raw.gamestart);

				if (GameView.player != null) {
					GameView.player.setLooping(true);
					GameView.player.start();
				}
			} catch (Exception e) {
				;
			}
		}
	}

	private void initLevelData() {
		// needsData limits the lookup to once per instance, so levelData keeps the limit of the
		// level this card was built for.
		if (needsData) {
			if (GameAssets.useNewLayout) {
				levelData = GameAssets.getTimeLimit(GameAssets.modeCounter);
			} else {
				levelData = GameAssets.getTimeLimit(GameAssets.stageNumber);
			}
			
			needsData = false;
		}
	}

	private void prepareMap() {
		if (needsMap) {
			GameAssets.loadCommonAssets();

			if (GameAssets.useNewLayout) {
				GameView.mapScene = GameAssets.createLevelSprite(
						GameAssets.modeCounter, width, height);
			} else {
				GameView.mapScene = GameAssets.createSpriteByType(
						GameAssets.stageNumber, width, height);
			}
			
			needsMap = false;
		}
	}

	public final void draw(Canvas canvas, Paint paint) {
		canvas.drawRGB(0, 0, 0);
		canvas.save();
		canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
		
		if (GameAssets.useNewLayout) {
			if (GameAssets.modeCounter % 2 == 0) {
				canvas.drawBitmap(GameAssets.getGateIcon(), 0.0F, 0.0F, paint);
			} else {
				canvas.drawBitmap(GameAssets.getGateIconAlt(), 0.0F, 0.0F,
						paint);
			}
		} else {
			canvas.drawBitmap(GameAssets.getGateIconAlt(), 0.0F, 0.0F, paint);
		}

		canvas.restore();

		if (matrix == null) {
			matrix = new Matrix();
		}

		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		// Centres the scaled icon; example: width 800, icon 100 wide, scaleX 1.0 gives x = 400 -
		// 50 = 350.
		matrix.postTranslate(
				width / 2 - GameAssets.getDynamiteIcon().getWidth()
						* ScreenScale.scaleX / 2.0F, height / 2
						- GameAssets.getDynamiteIcon().getHeight()
						* ScreenScale.scaleY / 2.0F);
		canvas.drawBitmap(GameAssets.getDynamiteIcon(), matrix, paint);
		// Example: width 800 and scaleX 1.0 give x = 33*800/60 = 440, divided by the scale factor.
		GameAssets.drawNumberAlt(levelData, 33 * width / 60
				/ ScreenScale.scaleX, 26 * height / 40 / ScreenScale.scaleY,
				canvas, paint);
	}

	/**
	 * Returns true so onTouchEvent consumes the touch; draw rebuilds the matrix if it runs again.
	 */
	public final boolean markFinished() {
		matrix = null;
		finished = true;
		return true;
	}
}
