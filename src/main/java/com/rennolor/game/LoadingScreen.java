/*
 * Shows a timed loading scene and then hands off to the main menu. The constructor loads basic
 * assets and schedules a CountdownTask every 100 ms that lowers countdown from 60, while draw adds
 * one minecart icon at each of 40, 30, 20 and 10. start does nothing until the task sets ready; it
 * then builds the GameMenu, frees basic assets, restores the music and sound flags from
 * preferences and starts the looping menu track.
 */
package com.rennolor.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;

import java.util.Timer;

public final class LoadingScreen {

	private Matrix matrix;

	private int screenWidth;

	private int screenHeight;

	Timer timer;

	boolean ready;

	int countdown;

	public LoadingScreen(int width, int height) {
		matrix = new Matrix();

		screenWidth = width;
		screenHeight = height;

		GameAssets.loadBasicAssets();

		ready = false;
		// Sixty ticks at 100 ms give about six seconds of running time, since ticks pause while
		// the game is stopped or a menu is open.
		countdown = 60; 
		timer = new Timer();
		timer.schedule(new CountdownTask(this), 100L, 100L);
		
	}
		
	

	public final void start() {
		if (ready) {
			GameView.playScene = new GameMenu(GameView.context,
					screenWidth, screenHeight);
			GameView.gameState = 0;
			GameView.player = MediaPlayer
					.create(GameView.context, R.raw.mainmenu_22);
			GameAssets.recycleBasicAssets();
			if (GameView.prefs == null) GameView.prefs = GameView.context.getSharedPreferences("GMSave", Context.MODE_PRIVATE); 
			// Both settings default to on when nothing has been saved yet.
			if (GameView.prefs.getBoolean("isPlay", true)) {
				GameView.musicOn = true;
				GameMenu.musicEnabled = true;
			} else {
				GameView.musicOn = false;
				GameMenu.musicEnabled = false;
			}
			if (GameView.prefs.getBoolean("isSound", true)) {
				GameView.soundOn = true;
				GameMenu.soundEnabled = true;
			} else{
				GameView.soundOn = false;
				GameMenu.soundEnabled = false;
			}
			// The player created above starts only if music is on and the game is running;
			// otherwise it stays created but idle.
			if (GameView.musicOn && GameView.running) {
				if(GameView.player != null)
				{
					GameView.player.start();
					GameView.player.setLooping(true);
				}
				
			}	
		}
	}

	public final void draw(Canvas graphics,Paint paint) {
		graphics.drawRGB(0, 0, 0);
		matrix.reset();
		matrix.postTranslate(screenWidth * 5 / 8, screenHeight * 5 / 6);
		graphics.drawBitmap(GameAssets.getDoorIcon(), matrix, paint);
		
		matrix.reset();
		matrix.postTranslate(screenWidth / 3, screenHeight * 3 / 4);
		graphics.drawBitmap(GameAssets.getFrameSetBitmap(), matrix, paint);
	
		if (countdown <= 40) {
			
			matrix.reset();
			matrix.postTranslate(screenWidth / 10, screenHeight * 2 / 3);

			graphics.drawBitmap(GameAssets.getMinecartIcon(), matrix, paint);
		}
		if (countdown <= 30) {
			
			matrix.reset();
			matrix.postTranslate(screenWidth / 5, screenHeight * 1/2);
			graphics.drawBitmap(GameAssets.getMinecartIcon(), matrix, paint);
		}
		if (countdown <= 20) {
			
			matrix.reset();

			matrix.postTranslate(screenWidth * 2 / 5, screenHeight * 1 / 3);
			graphics.drawBitmap(GameAssets.getMinecartIcon(), matrix, paint);
		}
		if (countdown <= 10) {
			matrix.reset();
			matrix.postTranslate(screenWidth * 7 / 10, screenHeight * 1 / 6);
			graphics.drawBitmap(GameAssets.getMinecartIcon(), matrix, paint);
		}
		
	}
}
