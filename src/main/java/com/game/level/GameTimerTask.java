package com.game.level;

import com.rennolor.game.GameView;

import java.util.TimerTask;

/**
 * Timer task that stops the sounds while the game is not running and
 * counts down the stage time.
 * 
 */
final class GameTimerTask extends TimerTask {
    
    final MiningScene owner;


    // Constructor
    GameTimerTask(MiningScene owner) {
        this.owner = owner;
    }


    // Stop the sounds if the game is not running; otherwise count down.
    @Override
    public final void run() {
        if((!GameView.running && (owner.pullSoundPlaying || !GameView.soundOn)) || GameView.menuOpen) {
            GameView.soundPool.stop(owner.crankStreamId);
            owner.stopPullSound();
            GameView.soundPool.stop(owner.stoneStreamId);
            owner.stopStoneSound();
        }
        if(GameView.running && !GameView.menuOpen) {
            if(owner.items.size() == 0 && owner.hookedItem == null) {
                owner.clearStage();
            }
            if(owner.timeLeft == 0 || GameView.gameState != 1) {
                try {
                    MiningScene.timer.cancel();
                } 
                catch (Exception e) {}
                if(owner.lastSoundId != 0) {
                    GameView.soundPool.stop(owner.lastSoundId);
                }
                MiningScene.timer = null;
                owner.endStage();
            }
            if(owner.timeLeft == 100 && GameView.soundOn) {
                // SoundPool loop 9 repeats the sound nine times, ten plays in all, at full volume
                // on both channels and normal rate.
                owner.lastSoundId = GameView.soundPool.play(owner.countSoundId, 1, 1, 1, 9, 1);
            }
            // The decrement runs after the checks, so the stage ends on the tick that reads zero.
            // Starting at 3, the ticks see 3, 2, 1, 0, and the fourth ends it.
            owner.timeLeft--;
        }
    }
};
