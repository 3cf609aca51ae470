/*
 * Hosts the game on a SurfaceView and drives it with one background thread: once the surface
 * reports a size, enterState prepares the current screen and run() loops, drawing and then
 * updating whichever scene the static gameState selects. Most state is static and shared with the
 * scenes, which switch screens by writing gameState, while menuOpen halts the loop during a pause
 * dialog. Back, volume keys and touches are also routed by gameState, and progress, scores and
 * sound settings are persisted to the GMSave preferences.
 */
package com.rennolor.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dvcd.billing.AdHelper;
import com.game.level.GoldMinerView;
import com.game.level.MiningScene;
import com.a.treasure.HookScene;
import com.game.config.ShopScreen;

public final class GameView extends SurfaceView implements
        MediaPlayer.OnErrorListener, SurfaceHolder.Callback, Runnable {
	private final String logTag = "MyView";
	public static Context context;
	private SurfaceHolder holder;
	public Thread gameThread;
	private Canvas canvas;
	private Paint paint;
	/**
	 * Cleared by surfaceDestroyed, which ends run() at its next loop check; only surfaceChanged
	 * sets it again.
	 */
	public static boolean running;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	// current screen; 0 is the main menu
	public static int gameState = 9;
	/**
	 * Built by enterState for state 9, the initial state; run() draws it and calls start() on
	 * every frame in that state.
	 */
	public static LoadingScreen endScene;
	public static GameMenu playScene;
	public static boolean startPending;
	public static IntroScene introScene;
	public static LevelScene levelScene;
	public static LevelEndMenu shopScene;
	public static boolean inputEnabled = true;
	public static GameObject mapScene;
	public static int selectedItem = 0;
	public static int timeLimit = 5000;
	/**
	 * Written by dialog listeners on the UI thread and read by the game thread, hence volatile;
	 * while true, run() neither draws nor updates.
	 */
	public static volatile boolean menuOpen;
	public static GameOverButtons optionsScene;
	public static ShopScreen settingsScene;
	public static boolean musicOn = true;
	public static boolean soundOn = true;
	public static SharedPreferences prefs;
	public static LevelSelectScreen helpScene;
	public static MediaPlayer player;
	public static SoundPool soundPool;
	public static boolean paused = false;
	/**
	 * Set by the Menu button listeners; run() acts on it in state 1 on the game thread, then
	 * clears it and dialogShown.
	 */
	boolean restartRequested;
	/**
	 * While true, Back in state 1 goes straight to the main menu instead of opening another pause
	 * dialog.
	 */
	boolean dialogShown;

	public GameView(Context ctx) {
		super(ctx);
		// The first surfaceChanged clears this flag and starts the game thread, so it starts once.
		startPending = true;
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		setFocusable(true);
		setFocusableInTouchMode(true);

		context = ctx;

		setKeepScreenOn(true);
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		// With these true, run()'s state 0 branch recycles nothing until one of them is cleared.
		ShopScreen.exitRequested = true;
		GameObject.enabled = true;
		GameMenu.menuInteractive = true;
		menuOpen = false;
		GameAssets.getInstance(this);
	}

	/**
	 * Stores the level counter and start score of the active layout in GMSave, opening the
	 * preferences lazily from the static context.
	 */
	private static void saveProgress() {
		if (prefs == null) {
			prefs = context
					.getSharedPreferences("GMSave", Context.MODE_PRIVATE);
		}

		if (GameAssets.useNewLayout) {
			// The best score is only raised, never lowered.
			if (GameAssets.classicStartScore > prefs.getLong("largestscore", 0L)) {
				prefs.edit()
						.putLong("largestscore", GameAssets.classicStartScore).commit();
			}

			// In state 1 returnToMap has already incremented the counter, so one less is saved;
			// example: finishing with modeCounter 3 leaves 4, and 3 is stored.
			if (LevelScene.finished || gameState == 1) {
				prefs.edit()
						.putInt(LevelSelectScreen.levelKey,
								GameAssets.modeCounter - 1).commit();
			} else {
				prefs.edit()
						.putInt(LevelSelectScreen.levelKey,
								GameAssets.modeCounter).commit();
			}

			prefs.edit().putLong(LevelSelectScreen.scoreKey, GameAssets.classicStartScore)
					.commit();
		} else {
			if (LevelScene.finished || gameState == 1) {
				prefs.edit()
						.putInt(LevelSelectScreen.levelKey,
								GameAssets.stageNumber - 1).commit();
			} else {
				prefs.edit()
						.putInt(LevelSelectScreen.levelKey, GameAssets.stageNumber)
						.commit();
			}

			prefs.edit().putLong(LevelSelectScreen.scoreKey, GameAssets.advanceStartScore)
					.commit();
		}
	}

	/**
	 * Saves progress first, then stores GameAssets.cash under cashScore.
	 */
	public static void saveScore() {
		saveProgress();

		if (prefs == null) {
			prefs = context
					.getSharedPreferences("GMSave", Context.MODE_PRIVATE);
		}

		// commit() writes synchronously, so progress and cash are both stored when this returns.
		prefs.edit().putLong("cashScore", GameAssets.cash).commit();
	}

	/**
	 * Prepares the screen that gameState names: state 0 gets a fresh main menu with sound flags
	 * loaded from GMSave, while states 1, 5, 6, 7 and 9 restart their map, music or loading
	 * screen. Runs before the game thread starts and whenever Back returns to the menu.
	 */
	public final void enterState() {
		if (gameState == 0) {
			GameAssets.getInstance(this);
			playScene = new GameMenu(context, screenWidth, screenHeight);

			if (prefs == null) {
				prefs = context.getSharedPreferences("GMSave",
						Context.MODE_PRIVATE);
			}

			// Missing keys default to true, so music and sound start enabled on first run.
			if (prefs.getBoolean("isPlay", true)) {
				musicOn = true;
				GameMenu.musicEnabled = true;
			} else {
				musicOn = false;
				GameMenu.musicEnabled = false;
			}

			if (!prefs.getBoolean("isSound", true)) {
				soundOn = false;
				GameMenu.soundEnabled = false;
			} else {
				soundOn = true;
				GameMenu.soundEnabled = true;
			}

			if (musicOn && running && player != null
					&& gameState == 0) {
				try {
					playScene.startMusic();
				} catch (Exception e) {
					;
				}
			}
		} else {
			if (gameState == 1) {
				mapScene.onPause();
			} else if (gameState != 3) {
				if (gameState == 5) {
					IntroScene.playTargetSound();
				} else if (gameState == 7) {
					LevelScene.playStartMusic();
				} else if (gameState == 6) {
					ShopScreen.startShopMusic();
				} else if (gameState == 9) {
					endScene = new LoadingScreen(screenWidth, screenHeight);
				}
			}
		}

		if (player != null) {
			player.setLooping(true);
		}
	}

	public final boolean onError(MediaPlayer map, int what, int extra) {
		return false;
	}

	/**
	 * Always returns true, so Back and the volume keys are consumed; Back's action depends on
	 * gameState and open panels, tested in the order below.
	 */
	public final boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuOpen) {
				menuOpen = false;
			}

			// Back on the interactive main menu exits: settings are saved before the flags are
			// cleared, so the stored values are the user's choices, then music stops and
			// AdHelper.onExit runs.
			if ((gameState == 0)
					&& GameMenu.menuInteractive) {
				if (GoldMinerView.timer != null) {
					GoldMinerView.timer.cancel();
					GoldMinerView.timer = null;
				}

				if (prefs == null) {
					prefs = context.getSharedPreferences("GMSave",
							Context.MODE_PRIVATE);
				}

				if (prefs != null) {
					prefs.edit().putBoolean("isPlay", musicOn).commit();
					prefs.edit().putBoolean("isSound", soundOn).commit();
					prefs.edit().putInt("gameState", gameState).commit();
				}

				soundOn = false;
				musicOn = false;

				try {
					player.stop();
				} catch (Exception e) {
					;
				}

				AdHelper.onExit();
			} else if (!((gameState != 0) || GameMenu.menuInteractive)) {
				GameMenu.menuInteractive = true;
			} else if (gameState == 3) {
				GameMenu.menuInteractive = true;
			} else if (gameState == 2) {
				GameMenu.menuInteractive = true;
			} else if (gameState == 5) {
				GameMenu.menuInteractive = true;
			} else if (!(gameState != 6 || !ShopScreen.detailOpen && !ShopScreen.panelOpen)) {
				ShopScreen.detailOpen = false;
				ShopScreen.panelOpen = false;
			} else if ((gameState == 1)
					&& !dialogShown) {
				menuOpen = true;

				LayoutInflater factory = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (GameActivity.noFeatureView) {
					(new AlertDialog.Builder(context))
							.setIcon(R.drawable.gmiconcopy)
							.setCancelable(false)
							.setTitle("Game \u0111ang t\u1ea1m d\u1eebng")
							.setNegativeButton("Ch\u01a1i ti\u1ebfp",
									new ContinueListener(this))
							.setPositiveButton("Menu",
									new MenuConfirmListener(this)).show();

					AdHelper.onPauseDialog();
				} else {
					(new AlertDialog.Builder(context))
							.setView(
									factory.inflate(R.layout.normal_featureview,
											null))
							.setIcon(R.drawable.gmiconcopy)
							.setCancelable(false)
							.setTitle("Game \u0111ang t\u1ea1m d\u1eebng")
							.setNegativeButton("Ch\u01a1i ti\u1ebfp",
									new FeatureContinueListener(this))
							.setPositiveButton("Menu",
									new FeatureMenuConfirmListener(this)).show();

					AdHelper.onPauseDialog();
				}
			} else if (gameState == 1) {
				playScene = new GameMenu(context, screenWidth, screenHeight);
				gameState = 0;
				playScene.startMusic();
			} else if (gameState != 9) {
				if (player != null) {
					try {
						if (player.isPlaying()) {
							player.stop();
						}
					} catch (Exception e) {
						;
					}
				}

				if (paint != null) {
					paint.setAlpha(255);
				}

				if (gameState != 8) {
					saveProgress();
				}

				gameState = 0;

				if (GoldMinerView.timer != null) {
					GoldMinerView.timer.cancel();
					GoldMinerView.timer = null;
				}

				if (MiningScene.timer != null) {
					MiningScene.timer.cancel();
					MiningScene.timer = null;
				}

				if (HookScene.timer != null) {
					HookScene.timer.cancel();
					HookScene.timer = null;
				}

				GameMenu.menuInteractive = true;
				enterState();
			}
		}

		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			int volDown = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC) - 1;

			// Clamped to the stream's range; flag 0 changes the volume without showing the system
			// volume panel.
			if (volDown < 0) {
				volDown = 0;
			}

			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volDown, 0);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			int volUp = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC) + 1;

			// The upper bound here is the stream's own maximum.
			int volMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			if (volUp > volMax) {
				volUp = volMax;
			}

			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volUp, 0);
		}

		return true;
	}

	/**
	 * States 5 and 9 ignore touches.
	 */
	public final boolean onTouchEvent(MotionEvent event) {

		switch (gameState) {
		case 0:
			if (playScene != null) {
				playScene.onTouch(event);
			}
			break;

		case 3:
			if (optionsScene != null) {
				optionsScene.onTouch(event);
			}
			break;

		case 1:
			if (mapScene != null) {
				mapScene.onTouchEvent(event);
			}
			break;

		case 6:
			if (settingsScene != null) {
				settingsScene.handleTouch(event);
			}
			break;

		case 2:
			if (shopScene != null) {
				shopScene.onTouch(event);
			}
			break;

		case 8:
			if (helpScene != null) {
				helpScene.onTouch(event);
			}
			break;

		case 7:
			// In state 7 any touch action, including a move or release, ends the level card.
			return levelScene.markFinished();
		}

		return true;
	}

	/**
	 * One pass per frame while running: draw the current scene under the holder lock and post it,
	 * run that state's update, then pad the pass to 43 ms; passes are skipped while menuOpen is
	 * true.
	 */
	public final void run() {
		while (running) {
			if (!menuOpen) {
				long drawStart = System.currentTimeMillis();

				try {
					synchronized (holder) {
						canvas = holder.lockCanvas();

						// lockCanvas returns null when the surface is not ready; that frame draws
						// nothing but the update still runs.
						if (canvas != null) {
							switch (gameState) {
							case 0:
								paint.setAlpha(255);
								playScene.draw(canvas, paint);
								break;

							case 3:
								optionsScene.draw(canvas, paint);
								break;

							case 1:
								mapScene.draw(canvas, paint);
								break;

							case 6:
								settingsScene.drawScreen(canvas, paint);
								break;

							case 2:
								shopScene.draw(canvas, paint);
								break;

							case 8:
								helpScene.draw(canvas, paint);
								break;

							case 5:
								introScene.draw(canvas);
								break;

							case 7:
								levelScene.draw(canvas, paint);
								break;

							case 9:
								endScene.draw(canvas, paint);
								break;
							}
						}
					}
				} catch (Exception e) {
					;
				} finally {
					if (canvas != null) {
						holder.unlockCanvasAndPost(canvas);
					}
				}

				switch (gameState) {
				case 0:
					// When scenes clear these flags, the next menu frame recycles the matching
					// assets once and sets them back.
					if (!ShopScreen.exitRequested) {
						GameAssets.recycleMineAssets();
						ShopScreen.exitRequested = true;
					}

					if (!GameObject.enabled) {
						GameAssets.recycleCommonAssets();
						GameObject.enabled = true;
					}

					if (playScene != null) {
						playScene.update();
					}
					break;

				case 3:
					optionsScene.applyAction();
					break;

				case 1:
					// Menu from the pause dialog is carried out here on the game thread: stop
					// music, save progress, cancel level timers, recycle assets and build a fresh
					// main menu.
					if (restartRequested) {
						long t = System.currentTimeMillis();

						try {
							player.stop();
						} catch (Exception e) {
							;
						}

						saveProgress();

						if (GoldMinerView.timer != null) {
							GoldMinerView.timer.cancel();
						}

						if (MiningScene.timer != null) {
							MiningScene.timer.cancel();
						}

						if (HookScene.timer != null) {
							HookScene.timer.cancel();
						}

						if (paint != null) {
							paint.setAlpha(255);
						}

						GameMenu.menuInteractive = true;
						GameAssets.recycleCommonAssets();
						playScene = new GameMenu(context, screenWidth,
								screenHeight);
						gameState = 0;
						// Clearing dialogShown lets the next Back on the map open the pause dialog
						// again.
						dialogShown = false;
						playScene.startMusic();
						menuOpen = false;
						t = System.currentTimeMillis();
						restartRequested = false;
					} else {
						mapScene.reset();
					}
					break;

				case 6:
					if (!GameMenu.introPlayed) {
						GameAssets.recycleHudAssets();
						GameMenu.introPlayed = true;
					}

					try {
						// Sends empty message 2 to GameActivity.gameHandler on every frame in
						// state 6; failures are ignored.
						GameActivity.gameHandler.sendEmptyMessage(2);
					} catch (Exception e) {
						;
					}
					break;

				case 2:
					shopScene.resolveAction();
					break;

				case 8:
					if (!GameMenu.introPlayed) {
						GameAssets.recycleHudAssets();
						GameMenu.introPlayed = true;
					}

					if (helpScene != null) {
						helpScene.performPendingAction();
					}
					break;

				case 5:
					introScene.update();
					break;

				case 7:
					// Acts only once a touch has set LevelScene.finished.
					LevelScene.returnToMap();
					break;

				case 9:
					if (endScene != null) {
						endScene.start();
					}
					break;
				}

				// keep each frame at least 43 ms long
				long diff = System.currentTimeMillis() - drawStart;

				// Example: a 30 ms pass sleeps 13 ms more; a 50 ms pass does not sleep.
				if (diff < 43L) {
					try {
						Thread.sleep(43L - diff);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width,
			int height) {
		Log.i(logTag, "surfaceChanged(arg0, arg1, arg2, arg3)");

		// Sizes are fixed on the first report only; example: 480 by 800 gives width 800 and height
		// 480.
		if (screenWidth == 0 || screenHeight == 0) {
			screenWidth = width >= height ? width : height;
			screenHeight = width < height ? width : height;
		}

		// enterState runs before the thread starts, so the first scene exists when drawing begins.
		if (startPending
				&& !GameMenu.musicActive && gameState != 6) {
			startPending = false;
			running = true;
			enterState();
			gameThread = new Thread(this);
			gameThread.start();
		}
	}

	public final void surfaceCreated(SurfaceHolder surfaceHolder) {
		Log.i(logTag, "surfaceCreated");

		if (screenWidth == 0) {
			screenWidth = getWidth() >= getHeight() ? getWidth() : getHeight();
			screenHeight = getWidth() >= getHeight() ? getHeight() : getWidth();
		}
	}

	public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		Log.i(logTag, "surfaceDestroyed");
		running = false;
	}
}
