/*
 * The continue action for the pause dialog that shows the inflated feature layout: clearing
 * menuOpen resumes the game loop.
 */
package com.rennolor.game;

import android.content.DialogInterface;

final class FeatureContinueListener implements
		DialogInterface.OnClickListener {
	final GameView gameView;

	FeatureContinueListener(GameView view) {
		gameView = view;
	}

	public final void onClick(DialogInterface dialog, int which) {
		GameView.menuOpen = false;
	}
}
