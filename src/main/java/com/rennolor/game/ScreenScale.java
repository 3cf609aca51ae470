/*
 * Keeps global drawing scale factors: each scaleBy method records a screen dimension and sets
 * scaleX or scaleY to that dimension over a bitmap's size, under the class lock.
 */
package com.rennolor.game;

import android.graphics.Bitmap;

public class ScreenScale {
	public static int screenWidth;
	public static int screenHeight;
	public static float scaleX;
	public static float scaleY;
	private static String logTag;

	static {
		ScreenScale.logTag = "ScreenSwitch";
	}

	public static float scaleByHeight(final Bitmap bitmap, final int height) {
		synchronized (ScreenScale.class) {
			ScreenScale.screenHeight = height;
			if (bitmap != null) {
				ScreenScale.scaleY = height / (float) bitmap.getHeight();
			} else {
				// With no bitmap the base is 400 high, and 800 wide below; example: height 480
				// gives scaleY 1.2.
				ScreenScale.scaleY = height / 400.0f;
			}
			return ScreenScale.scaleY;
		}
	}

	public static float scaleByWidth(final Bitmap bitmap, final int width) {
		synchronized (ScreenScale.class) {
			ScreenScale.screenWidth = width;
			if (bitmap != null) {
				ScreenScale.scaleX = width / (float) bitmap.getWidth();
			} else {
				ScreenScale.scaleX = width / 800.0f;
			}
			return ScreenScale.scaleX;
		}
	}
}
