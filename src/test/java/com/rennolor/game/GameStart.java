package com.rennolor.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.a.treasure.HookScene;
import com.game.level.GoldMinerView;
import com.game.level.MiningScene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Runs the game as Android would, inside Robolectric, doing the host's part and no more: an
 * 800 × 480 surface to draw on, media info for the sounds, taps and keys through the activity,
 * and the main looper idled while the game thread runs. The steps come from -Dsteps, separated
 * by ';': "wait MS", "tap X Y", "key BACK" (or any KEYCODE_ name), "press LABEL" (a button of the
 * dialog that shows), "away MS" (to another app and back), "shot NAME" (the screen to
 * target/screens/NAME.png, and the dialog's title and buttons). Without steps it plays a default
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {
	public static final int W = 800, H = 480;
	static final String SESSION = "wait 1000; shot loading; wait 6500; shot menu;"
			+ " tap 612 330; wait 300; tap 380 260; wait 800; shot select;"
			+ " tap 138 272; wait 600; shot intro; wait 2500; shot target; tap 400 240; wait 1500;"
			+ " tap 400 300; wait 800; shot level;" + " wait 1200; tap 400 300;".repeat(45)
			+ " wait 8000; shot end; tap 520 384; wait 1500; shot shop";

	public static Holder holder;
	public static ActivityController<GameActivity> controller;
	public static GameActivity activity;

	/** The game view's holder: lockCanvas draws on an 800 × 480 bitmap; each post keeps it. */
	public static final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		Bitmap back = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return new DeviceCanvas(back);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			Bitmap posted = back;
			back = frame;
			frame = posted;
		}

		synchronized Bitmap frame() {
			return frame.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	/**
	 * Throws on a recycled bitmap, naming its GameAssets field, as a device's canvas throws;
	 * Robolectric's native canvas would crash the JVM instead.
	 */
	public static final class DeviceCanvas extends Canvas {
		public DeviceCanvas(Bitmap bitmap) {
			super(bitmap);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
			super.drawBitmap(usable(bitmap), matrix, paint);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			super.drawBitmap(usable(bitmap), left, top, paint);
		}

		private static Bitmap usable(Bitmap bitmap) {
			if (!bitmap.isRecycled())
				return bitmap;
			for (Field field : GameAssets.class.getDeclaredFields())
				try {
					field.setAccessible(true);
					if (Modifier.isStatic(field.getModifiers()) && field.get(null) == bitmap)
						throw new IllegalStateException("Canvas: trying to use a recycled bitmap, GameAssets." + field.getName());
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
			throw new IllegalStateException("Canvas: trying to use a recycled bitmap");
		}
	}

	@Implements(SurfaceView.class)
	public static class ShadowGameSurface extends ShadowSurfaceView {
		private final Holder own = new Holder();

		@Implementation
		protected SurfaceHolder getHolder() {
			holder = own;
			return own;
		}
	}

	/** Starts GameActivity afresh and, as Android does after layout, creates and sizes its surface. */
	public static GameActivity launch() {
		GameView.gameState = 9;
		GameView.screenWidth = GameView.screenHeight = 0;
		GameView.prefs = null;
		GameView.player = null;
		GameView.menuOpen = false;
		GameMenu.musicActive = false;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle();
		showSurface();
		return activity;
	}

	/** What Android does once the window is laid out or shown again: create and size the surface. */
	public static void showSurface() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
		holder.emitSurfaceChanged(PixelFormat.RGBA_8888, W, H);
	}

	/** Starts the game and lets the loading countdown run out at once: the main menu (state 0). */
	public static void menu() throws InterruptedException {
		launch();
		GameView.endScene.countdown = 1;
		waitFor(() -> GameView.gameState == 0, 5000);
		waitMs(300);
	}

	/**
	 * What Android does when the player switches to another app for ms and comes back: pause and
	 * stop the activity, destroy the surface (the loop ends its pass), then restart and resume it.
	 */
	public static void away(long ms) throws InterruptedException {
		controller.pause().stop();
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
		view().gameThread.join(2000);
		waitMs(ms);
		controller.restart().resume();
		showSurface();
	}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GMSave", 0);
	}

	public static GameView view() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (GameView) content.getChildAt(0);
	}

	/** Stops the game thread and the timers, so nothing runs on into the next test. */
	public static void stop() throws InterruptedException {
		GameView.running = false;
		if (activity != null && view().gameThread != null)
			view().gameThread.join(2000);
		if (GameView.endScene != null && GameView.endScene.timer != null)
			GameView.endScene.timer.cancel();
		if (GoldMinerView.timer != null)
			GoldMinerView.timer.cancel();
		if (MiningScene.timer != null)
			MiningScene.timer.cancel();
		if (HookScene.timer != null)
			HookScene.timer.cancel();
		activity = null;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void waitMs(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** Idles the main looper while the game runs, until the condition holds; fails after ms. */
	public static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in " + ms + " ms (state " + GameView.gameState + ")");
			waitMs(10);
		}
	}

	public static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	/** The dialog's buttons that show, by their labels; empty when no dialog shows. */
	static Map<String, Button> buttons() {
		Map<String, Button> buttons = new LinkedHashMap<>();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			for (int which : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE }) {
				Button button = dialog.getButton(which);
				if (button.getVisibility() == View.VISIBLE)
					buttons.put(button.getText().toString(), button);
			}
		return buttons;
	}

	/** Presses the button of the showing dialog that has this label, as a tap on it would. */
	public static void press(String label) {
		Map<String, Button> buttons = buttons();
		if (buttons.isEmpty())
			throw new IllegalStateException("press " + label + ": no dialog shows");
		if (!buttons.containsKey(label))
			throw new IllegalArgumentException("press " + label + ": the dialog has no such button, only " + buttons.keySet());
		buttons.get(label).performClick();
		idle();
	}

	public static Bitmap screen() {
		return holder.frame();
	}

	public static void shot(String name) throws IOException {
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Map<String, Button> buttons = buttons();
		if (!buttons.isEmpty())
			System.out.println(name + ": dialog \"" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()
					+ "\", buttons " + buttons.keySet() + " (press LABEL)");
	}

	public static void run(String steps) throws Exception {
		for (String step : steps.split(";")) {
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
			case "wait":
				waitMs(Long.parseLong(word[1]));
				break;
			case "tap":
				tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "key":
				key(KeyEvent.keyCodeFromString("KEYCODE_" + word[1]));
				break;
			case "press":
				press(step.trim().substring(5).trim());
				break;
			case "away":
				away(Long.parseLong(word[1]));
				break;
			case "shot":
				shot(word[1]);
				break;
			default:
				if (!word[0].isEmpty())
					throw new IllegalArgumentException("unknown step: " + step);
			}
		}
	}

	@Test
	public void play() throws Exception {
		launch();
		run(System.getProperty("steps", SESSION));
		stop();
	}
}
