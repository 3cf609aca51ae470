/*
 * Menu button of the plain pause dialog; its flags make run() leave state 1 for the main menu and
 * block a second dialog meanwhile.
 */
package com.rennolor.game;

import android.content.DialogInterface;

final class MenuConfirmListener implements
		DialogInterface.OnClickListener {
	final GameView gameView;

	MenuConfirmListener(GameView view) {
		gameView = view;
	}

	public final void onClick(DialogInterface dialog, int which) {
		GameView.menuOpen = false;
		gameView.restartRequested = true;
		gameView.dialogShown = true;
	}
}
