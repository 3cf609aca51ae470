/*
 * Runs one tick of the owner view's countdown each time it is called. It stops the crank and stone
 * sound streams while play is paused or the menu is open. While the game runs, it calls resetGold
 * when nothing is left, fades both paints once ropeProgress reaches 84 or less unless wingOwned is
 * set, and plays cues at fixed ropeProgress values. At zero, it cancels the shared static timer
 * and calls stopMining.
 */
package com.game.level;

import android.graphics.Paint;

import com.rennolor.game.GameView;
import com.game.config.ShopScreen;

import java.util.TimerTask;

final class DrawTimerTask extends TimerTask {
    final GoldMinerView owner;
    final Paint paint;
    
    DrawTimerTask(final GoldMinerView goldMinerOwner, final Paint paint) {
        this.owner = goldMinerOwner;
        this.paint = paint;
    }
    
    @Override
    public final void run() {
        // Both streams stop when play is paused with ropeSoundOn set or sound off, or whenever
        // menuOpen is set. The owner is notified after each stop.
        if ((!GameView.running && (this.owner.ropeSoundOn || !GameView.soundOn)) || GameView.menuOpen) {
            GameView.soundPool.stop(this.owner.crankStreamId);
            this.owner.onCrankStopped();
            GameView.soundPool.stop(this.owner.stoneStreamId);
            this.owner.onStoneStopped();
        }
        if (GameView.running && !GameView.menuOpen) {
            if (this.owner.items.size() == 0 && this.owner.hookedItem == null) {
                this.owner.resetGold();
            }
            if (!ShopScreen.wingOwned && this.owner.ropeProgress <= 84) {
                this.owner.paint.setAlpha(255 - this.owner.spinCounter);
                this.paint.setAlpha(255 - this.owner.spinCounter);
                this.owner.alpha = 255 - this.owner.spinCounter;
                this.owner.startSpinning();
            }
            if (this.owner.ropeProgress == 300 && ShopScreen.boostOwned) {
                this.owner.adjustRopeProgress();
                ShopScreen.boostOwned = false;
            }
            if (this.owner.ropeProgress == 100 && GameView.soundOn) {
                // A SoundPool loop count of 9 repeats the count sound nine more times. The
                // returned stream id, 0 on failure, is kept so the final tick can stop it.
                this.owner.unusedCounter = GameView.soundPool.play(this.owner.countSoundId, 1.0f, 1.0f, 1, 9, 1.0f);
            }
            if (this.owner.ropeProgress == 30 && GameView.soundOn) {
                GameView.soundPool.play(this.owner.wolfSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            if (this.owner.ropeProgress == 20 && GameView.soundOn) {
                GameView.soundPool.play(this.owner.wolfSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            // The countdown ends at zero or as soon as the game leaves the playing state.
            if (this.owner.ropeProgress == 0 || GameView.gameState != 1) {
                // Any exception from cancel, such as a null static timer, is swallowed so the
                // cleanup below still runs.
                try {
                    GoldMinerView.timer.cancel();
                }
                catch (final Exception ex) {}
                if (this.owner.unusedCounter != 0) {
                    GameView.soundPool.stop(this.owner.unusedCounter);
                }
                GoldMinerView.timer = null;
                this.owner.stopMining();
                this.paint.setAlpha(255);
                this.owner.paint.setAlpha(255);
            }
            // The decrement also runs on the stopping tick, so a countdown that stops at 0 leaves
            // ropeProgress at -1.
            --this.owner.ropeProgress;
        }
    }
}
