/*
 * Hosts the game surface and keeps the game's shared static state in step with the activity
 * lifecycle. onCreate sets up a fullscreen GameView, opens the "GMSave" preferences that GameView
 * and other classes share if they are not open yet, and stacks two hidden overlay views that
 * GameHandler later reads. onPause stops audio, saves progress and settings, and clears
 * GameView.running. onResume reads those settings back, sets running again and, in the play state
 * or after a shop purchase, starts a fresh game thread. As a PurchaseListener it also credits cash
 * and saves it at once.
 */
package com.rennolor.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import com.dvcd.billing.AdHelper;
import com.dvcd.billing.PurchaseListener;
import com.game.config.ShopScreen;

public class GameActivity extends Activity implements PurchaseListener {
	private GameView gameView;
	private String logTag = " Golden _miner";

	/**
	 * Created when the class loads, so the messages sent by this activity and by GameOverButtons
	 * all go through this one handler. GameHandler shows what codes 3 and 4 do.
	 */
	public static Handler gameHandler = new GameHandler();
	public static View mainMenuView;
	public static View featureView;
	/**
	 * Read from "shoudNoFeatureView" in onCreate. When true, GameOverButtons sends no message 3
	 * and GameHandler skips showing the feature overlay.
	 */
	public static boolean noFeatureView;

	public static Context appContext;

	// PurchaseListener's methods

	@Override
	public final void addCash (int amount) {
		GameAssets.cash = GameAssets.cash + amount;
		// The new total is committed at once under "cashScore", the same key that
		// GameOverButtons.applyAction reloads cash from, with 200 as the default.
		GameView.prefs.edit().putLong("cashScore", GameAssets.cash).commit();
	}

	@Override
	public final void logPair (int stageNum, int pItemCounter) {
		System.out.println(stageNum +"-"+pItemCounter);
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);        
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		gameView = new GameView(this);
		setContentView(gameView);

		// GameView.prefs is static and may already be set, so it is opened only while still null.
		// onPause and onResume repeat this check.
		if (GameView.prefs == null)
			GameView.prefs = getSharedPreferences("GMSave", MODE_PRIVATE);
		noFeatureView = GameView.prefs.getBoolean("shoudNoFeatureView", false);
		Log.i(logTag, "shoudNoFeatureView" + noFeatureView);

		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflation failures are swallowed and leave the view null, and GameHandler null-checks
		// both views before it uses them.
		try {
			mainMenuView = factory.inflate(R.layout.mainmenu, null);
			mainMenuView.setVisibility(View.GONE);
			addContentView(mainMenuView, new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			featureView = factory.inflate(R.layout.normal_featureview, null);
			featureView.setVisibility(View.GONE);
			addContentView(featureView, new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));
		} catch (Exception e) {
		}

		// State 9 with the feature view allowed schedules message 5 for 700 ms later. appContext
		// is set first so the handler's non-null check passes.
		if (GameView.gameState == 9 && !noFeatureView) {
			appContext = this;
			gameHandler.sendEmptyMessageDelayed(5, 700);
		}

		AdHelper.init( this );
		AdHelper.hide();
		AdHelper.setListener( this );
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onRestart() {
		super.onRestart();
	}

	@SuppressWarnings("deprecation")
	protected void onPause() {
		Log.i(logTag, "onPaurse");
		GameView.startPending = true;

		if (GameView.player != null) {
			try {
				// In state 0 the music is stopped through playScene. In any other state the shared
				// player is stopped directly, and exceptions from a player in the wrong state are
				// ignored.
				if (GameView.gameState == 0) {
					if (GameView.playScene != null) {
						GameView.playScene.musicActive = true;
						GameView.playScene.stopMusic();
					}
				} else {
					GameView.player.stop();
				}
			} catch (Exception e) {}
		}
		// Save scores and current state
		if (GameView.prefs == null)
			GameView.prefs = getSharedPreferences("GMSave", MODE_PRIVATE);
		// Progress is saved only in state 6. The new layout uses classicStartScore and modeCounter under
		// the plain keys. The other layout uses advanceStartScore and stageNumber under the "2" keys.
		if (GameView.gameState == 6) {
			if (GameAssets.useNewLayout) {
				if (GameView.prefs.getLong("largestScore", 0) < GameAssets.classicStartScore)
					GameView.prefs.edit().putLong("largestScore",
							GameAssets.classicStartScore).commit();
				// When LevelScene.finished is set, one less than the counter is stored. For
				// example, modeCounter 4 saves level 3, while an unfinished level saves 4.
				if (LevelScene.finished || GameView.gameState == 1)
					GameView.prefs.edit().putInt("level", GameAssets.modeCounter-1).commit();
				else
					GameView.prefs.edit().putInt("level", GameAssets.modeCounter).commit();
				GameView.prefs.edit().putLong("score", GameAssets.classicStartScore).commit();
			} else {
				if (GameView.prefs.getLong("largestScore2", 0) < GameAssets.advanceStartScore)
					GameView.prefs.edit().putLong("largestScore2", GameAssets.advanceStartScore).commit();
				if (LevelScene.finished || GameView.gameState == 1)
					GameView.prefs.edit().putInt("level2", GameAssets.stageNumber-1).commit();
				else
					GameView.prefs.edit().putInt("level2", GameAssets.stageNumber).commit();
				GameView.prefs.edit().putLong("score2", GameAssets.advanceStartScore).commit();
			}
		}
		if (GameView.running) {
			//check again
			if (GameView.prefs == null)
				GameView.prefs = getSharedPreferences("GMSave", MODE_PRIVATE);
			if (GameView.prefs != null) {
				// These settings are written before musicOn and soundOn are cleared below, so
				// onResume restores the choices the player had before the pause.
				GameView.prefs.edit().putInt("gameState", GameView.gameState).commit();
				GameView.prefs.edit().putBoolean("isPlay", GameView.musicOn).commit();
				GameView.prefs.edit().putBoolean("isSound", GameView.soundOn).commit();
			}
			// running stays false from here until onResume sets it again.
			GameView.running = false;
			super.onPause();
		}
		// Mute audio;
		GameView.musicOn = false;
		GameView.soundOn = false;
		GameView.playScene.musicActive = true;
	}

	protected void onResume() {
		if (GameView.gameState == 1) {
			GameView.mapScene.update();
		}
		
		if (GameView.prefs == null)
			GameView.prefs = getSharedPreferences("GMSave", MODE_PRIVATE);
		// Only a saved true switches audio back on. A missing key leaves musicOn and soundOn
		// false, as onPause left them.
		if (GameView.prefs.getBoolean("isPlay", false)) {
			GameView.musicOn = true;
			GameView.playScene.musicEnabled = true;
		}
		if (GameView.prefs.getBoolean("isSound", false)) {
			GameView.soundOn = true;
			GameView.playScene.soundEnabled = true;
		}

		int currentState = GameView.gameState;

		// Keep running
		GameView.running = true;
		GameView.playScene.musicActive = false;

		// restart the game loop when coming back into play (state 6)
		if (ShopScreen.purchased || GameView.gameState == 6) {
			// A new Thread is built each time because a Java thread cannot be started twice.
			// purchased is then cleared so a later resume outside state 6 does not restart the
			// loop again.
			gameView.enterState();
			gameView.gameThread = new Thread(gameView);
			gameView.gameThread.start();
			ShopScreen.purchased = false;
		}
		
		super.onResume();
	}

	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Refreshes the shared appContext on each focus change.
		appContext = this;
	}

}
