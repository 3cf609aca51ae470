/*
 * Dialog button handler that only clears GameView.menuOpen, letting the paused run() loop draw and
 * update again.
 */
package com.rennolor.game;

import android.content.DialogInterface;

final class ContinueListener implements DialogInterface.OnClickListener {
	final GameView gameView;

	ContinueListener(GameView view) {
		gameView = view;
	}

	public final void onClick(DialogInterface dialog, int which) {
		GameView.menuOpen = false;
	}
}
