/*
 * Ticks for its owning HookScene, sharing that scene's fields and GameView's static flags. When
 * the menu is open, or the game has stopped while a rope sound flag is set or sound is off, it
 * silences that side's rope and stone streams; while running with the menu closed it counts
 * remainingTime down by one per tick.
 */
package com.a.treasure;

import com.rennolor.game.GameView;

import java.util.TimerTask;

final class PlaybackTimerTask extends TimerTask {
    final HookScene owner;

    PlaybackTimerTask(HookScene scene) {
        this.owner = scene;
    }

    @Override
    public final void run() {
        if ((!GameView.running && (this.owner.leftRopeSoundOn || !GameView.soundOn)) || GameView.menuOpen) {
            GameView.soundPool.stop(this.owner.leftRopeStream);
            this.owner.restoreLeftRopeIfNeeded();
            GameView.soundPool.stop(this.owner.leftStoneStream);
            this.owner.clearLeftRopeAlt();
        }
        if ((!GameView.running && (this.owner.rightRopeSoundOn || !GameView.soundOn)) || GameView.menuOpen) {
            GameView.soundPool.stop(this.owner.rightRopeStream);
            this.owner.restoreRightRopeIfNeeded();
            GameView.soundPool.stop(this.owner.rightStoneStream);
            this.owner.clearRightRopeAlt();
        }
        if (GameView.running && !GameView.menuOpen) {
            if (this.owner.sprites.size() == 0 && this.owner.leftHook == null && this.owner.rightHook == null) {
                this.owner.checkStuckState();
            }
            // Zero time or a game state other than 1 ends the level: the shared static timer is
            // cancelled, with errors ignored, and cleared before advancing.
            if (this.owner.remainingTime == 0 || GameView.gameState != 1) {
                try {
                    HookScene.timer.cancel();
                } catch (Exception e) {
                }
                if (this.owner.spareStreamId != 0) {
                    GameView.soundPool.stop(this.owner.spareStreamId);
                }
                HookScene.timer = null;
                this.owner.advanceToNextLevel();
            }
            // With 100 ticks left the count sound starts; a loop value of 9 makes SoundPool repeat
            // it nine more times.
            if (this.owner.remainingTime == 100 && GameView.soundOn) {
                this.owner.spareStreamId = GameView.soundPool.play(this.owner.countSoundId, 1.0f, 1.0f, 1, 9, 1.0f);
            }
            this.owner.remainingTime--;
        }
    }
}
