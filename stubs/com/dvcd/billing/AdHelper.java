// Stand-in for the ad and billing SDK (com.dvcd.billing), which cannot be had here. It shows no
// ads, sells nothing (every purchase stays unpaid) and loads the game's pictures from the app's
// own drawables.
package com.dvcd.billing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class AdHelper {
	private static Activity activity;
	private static PurchaseListener listener;

	private AdHelper() {
	}

	public static void init(Activity host) {
		activity = host;
	}

	public static void setListener(PurchaseListener purchaseListener) {
		listener = purchaseListener;
	}

	public static void hide() {
	}

	public static void show() {
	}

	public static void setScore(int score) {
	}

	public static void onPauseDialog() {
	}

	public static void onLevelComplete() {
	}

	/** Back on the main menu: the game ends, so the activity is closed. */
	public static void onExit() {
		activity.runOnUiThread(activity::finish);
	}

	/** No store is reached: the purchase stays unpaid and the listener is never credited. */
	public static void startPurchase() {
	}

	/** The drawable with exactly this id, decoded from the app's resources; never null. */
	public static Bitmap loadBitmap(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
		if (bitmap == null)
			throw new IllegalStateException("no picture for drawable 0x" + Integer.toHexString(resId));
		return bitmap;
	}
}
