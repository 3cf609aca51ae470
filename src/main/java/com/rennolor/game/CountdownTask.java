/*
 * Counts a LoadingScreen down on each Timer tick while the game runs with no menu open, then
 * cancels the timer and flags the screen ready at zero.
 */
package com.rennolor.game;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

	final LoadingScreen screen;

	CountdownTask(LoadingScreen loadingScreen) {
		screen = loadingScreen;
	}

	@Override
	public final void run() {
		if (GameView.running && !GameView.menuOpen) {
			// Only even counts advance the frame set, so it moves on every second tick.
			if (screen.countdown % 2 == 0) {
				GameAssets.advanceFrameSetIndex();
			}
			screen.countdown--;

			if (screen.countdown == 0) {
				try {
					screen.timer.cancel();
				} catch (Exception e) {
				}
				screen.timer = null;
				screen.ready = true;
			}
		}
		
	}
}
