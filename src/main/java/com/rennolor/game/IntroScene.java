/*
 * Plays the transition shown in gameState 5: each update slides an animated sprite right past a
 * door and three wall icons, and once it has travelled far enough the next update builds the
 * LevelScene, switches to state 7 and changes the music. GameView calls update and draw once per
 * frame.
 */
package com.rennolor.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaPlayer;

public final class IntroScene {
	private boolean finished;
	private int width;
	private int height;
	private float offsetX;
	private Bitmap background;
	private Matrix matrix;
	static int stepCount = 1;

	public IntroScene(int screenWidth, int screenHeight) {
		matrix = new Matrix();
		finished = false;
		offsetX = 0.0F;
		width = screenWidth;
		height = screenHeight;
		background = GameAssets.getDoorIcon();
	}

	/**
	 * Acts only with music on and the game in state 5; the old player is released before a new
	 * looping one is created, and any exception is swallowed.
	 */
	public static void playTargetSound() {
		if (GameView.musicOn
				&& GameView.gameState == 5) {
			try {
				if (GameView.player != null) {
					GameView.player.release();
				}
				GameView.player = MediaPlayer.create(
						GameView.context, R.raw.target);

				if (GameView.player != null) {
					GameView.player.setLooping(true);
					GameView.player.start();
				}
			} catch (Exception e) {
				;
			}
		}
	}

	public final void update() {
		if (!finished) {
			// Example: with scaleX 1.0 the offset grows by 5 per call and reaches 200 on the 40th,
			// about 1.7 s at the loop's 43 ms minimum frame.
			offsetX = offsetX + 5.0F * ScreenScale.scaleX;
			if (offsetX >= 200.0F * ScreenScale.scaleX) {
				finished = true;
			}
		} else {
			GameAssets.loadSceneAssets();
			GameView.levelScene = new LevelScene(width, height);
			// draw paints only while finished is false, so the matrix is no longer needed.
			matrix = null;

			if (GameView.musicOn && GameView.player != null) {
				try {
					GameView.player.stop();
				} catch (Exception e) {
					;
				}
			}

			GameView.gameState = 7;
			LevelScene.playStartMusic();
			GameAssets.recycleRopeAssets();
		}
	}

	public final void draw(Canvas canvas) {
		if (!finished) {
			canvas.drawRGB(0, 0, 0);
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(5 * width / 8, 3 * height / 4);
			canvas.drawBitmap(background, matrix, null);
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			// Walls sit one door width right of the door's left edge and three quarters of its
			// height down, then at 5/4 and 6/4 of that width.
			matrix.postTranslate(5 * width / 8
					+ background.getWidth() * ScreenScale.scaleX, 3 * height
					/ 4 + background.getHeight() * ScreenScale.scaleY * 3.0F
					/ 4.0F);
			canvas.drawBitmap(GameAssets.getWallIcon(), matrix, null);
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(5 * width / 8 + 5.0F
					* (background.getWidth() * ScreenScale.scaleX) / 4.0F,
					3 * height / 4 + background.getHeight() * ScreenScale.scaleY
							* 3.0F / 4.0F);
			canvas.drawBitmap(GameAssets.getWallIcon(), matrix, null);
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(5 * width / 8 + 6.0F
					* (background.getWidth() * ScreenScale.scaleX) / 4.0F,
					3 * height / 4 + background.getHeight() * ScreenScale.scaleY
							* 3.0F / 4.0F);
			canvas.drawBitmap(GameAssets.getWallIcon(), matrix, null);
			matrix.reset();
			matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
			matrix.postTranslate(width / 10 + offsetX, height / 2);
			// The frame index comes from GameAssets.nextDigitCursorC on every draw, so the sprite
			// animates at the loop rate.
			canvas.drawBitmap(
					GameAssets.getDigitFramesC()[GameAssets.nextDigitCursorC()],
					matrix, null);
		}
	}
}
