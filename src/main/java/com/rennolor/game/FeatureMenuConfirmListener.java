/*
 * Menu button of the feature-layout pause dialog: it clears menuOpen and sets the flags that make
 * run() return to the main menu on the game thread.
 */
package com.rennolor.game;

import android.content.DialogInterface;

final class FeatureMenuConfirmListener implements
		DialogInterface.OnClickListener {
	final GameView gameView;

	FeatureMenuConfirmListener(GameView view) {
		gameView = view;
	}

	public final void onClick(DialogInterface dialog, int which) {
		GameView.menuOpen = false;
		gameView.restartRequested = true;
		gameView.dialogShown = true;
	}
}
