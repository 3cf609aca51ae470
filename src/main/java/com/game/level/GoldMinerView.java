/*
 * Runs one gold-mining level: a hook swings from a pivot near the top of the screen, a touch sends
 * it down along its current angle, and the first item it touches is reeled back and scored, while
 * bombs clear the items around them. reset() advances the game state one step, moving the hook and
 * resolving hits. draw() paints the scene and also computes the hook tip that reset() tests for
 * collisions. onTouchEvent() launches the hook or detonates a carried item. Items live in a
 * name-keyed map whose key substrings choose their behaviour, and ShopScreen flags change speeds
 * and unlock detonation. Once levelDone is set, the next reset() hands control to a win or
 * game-over screen based on the score against the level target.
 */
package com.game.level;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.GameObject;
import com.rennolor.game.GameOverButtons;
import com.rennolor.game.GameView;
import com.rennolor.game.LevelEndMenu;
import com.rennolor.game.R;
import com.rennolor.game.ScreenScale;
import com.game.sprite.Sprite;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;

/**
 * Subclasses supply the level content: setup() runs from the constructor, endIntro() runs on the
 * first drawItems() call, and items and needsInit are protected so a subclass can fill the map and
 * control the intro.
 */
public class GoldMinerView extends GameObject {

    /**
     * Items still on the field, keyed by name; substrings of the key decide handling ("animal"
     * shifts the hit point, "bomb" explodes, "stone", "bag", "jewel" and "gold1" to "gold4" add
     * sounds or overlays). Because this is a TreeMap it is scanned in key order, so when two items
     * overlap the hook tip the alphabetically first key is taken.
     */
    protected TreeMap<String, Sprite> items = new TreeMap<String, Sprite>();
    /**
     * Staging map for items caught in a blast; they are gathered here first because removing from
     * items while iterating its entry set would break that iterator. It is cleared after each
     * blast.
     */
    private TreeMap toRemove = new TreeMap();
    /**
     * True until the first drawItems() call, which starts the timer and runs endIntro() instead of
     * drawing items.
     */
    protected boolean needsInit = true;
    /**
     * Together with launched and swinging this forms the hook's state. swinging means it sways at
     * the top; a touch clears swinging and sets launched and flying for the descent. flying turns
     * false when the hook hits something or leaves the screen, and the hook then rises until it
     * reaches startY, where swinging is set again while launched stays true.
     */
    private boolean flying = true;
    private boolean launched = false;
    private boolean swinging = true;
    /**
     * Swing angle in degrees: zero hangs straight down, positive places the hook left of the pivot
     * and negative to the right, and the swing turns back once it passes ±88.
     */
    private float angle = 0;
    private boolean swingBackward = false;
    private Matrix matrix = new Matrix();
    /**
     * Key of the item currently on the hook, null when the hook is empty; bomb hits never set it,
     * because the bomb is destroyed rather than carried.
     */
    private String hookedName = null;
    int spinCounter = 0;
    /**
     * Height of the side bar as a share of 600: startTimer() fills it to 600, adjustRopeProgress()
     * adds 100 and resetGold() empties it.
     */
    int ropeProgress;

    protected int alpha;
    /**
     * Degrees added to or taken from angle each step; it grows by 0.08 while swinging toward the
     * centre and shrinks by 0.08 while swinging away.
     */
    private float swingSpeed;
    /**
     * Pixels per step along the hook's line; an empty hook rises at twice this, and a carried item
     * divides it by weight unless cloakOwned is set.
     */
    private float hookSpeed;
    private Paint linePaint;
    private boolean hookReady;
    /**
     * startX/startY record where the hook was launched, and the hook counts as home once hookY
     * rises back to startY. tipX/tipY are written by draw() and read by reset() for hit tests, so
     * hits use the tip from the most recent draw.
     */
    private float startX, startY, tipX, tipY;
    private Bitmap ropeBitmap;
    private float ropeHeight, ropeWidth;
    protected int screenWidth, screenHeight;
    /**
     * pivotX/pivotY is the fixed top of the rope; hookX/hookY is the hook's attachment point,
     * which the rope line is drawn to.
     */
    private float pivotX, pivotY, hookX, hookY;
    /**
     * Rope length while swinging, fixed at construction as the distance from the pivot to the
     * starting hook position.
     */
    private float swingRadius;
    private Bitmap hookBitmap;
    private Bitmap background, minerBitmap;
    protected Sprite hookedItem;
    private int crankSoundId, missSoundId, crystalSoundId, ropeSoundId;
    private int packageSoundId, laughSoundId, tiredSoundId;
    private int explodeSoundId1, explodeSoundId2;
    /**
     * Stream ids returned by SoundPool.play for the looping stone and crank sounds, kept so those
     * loops can be stopped; wolfSoundId instead holds a loaded sample id.
     */
    int stoneStreamId, crankStreamId, wolfSoundId;
    /**
     * Value of the last returned item, shown by draw() during the collect animation.
     */
    private long lastValue;
    /**
     * exploding runs the bomb animation in draw(); collecting runs the score-bonus animation in
     * draw() and its frame cycle in reset().
     */
    private boolean exploding, collecting;
    /**
     * ropeProgress at the moment the bomb went off; the explosion is drawn only while ropeProgress
     * stays within 6 units of it.
     */
    private int bombStartLength;
    /**
     * Centre of the current explosion. A non-zero bombX after a hit tells reset() that a bomb was
     * struck, and draw() sets both values back to 0 when the explosion ends.
     */
    private float bombX, bombY;
    /**
     * Timestamps that pace the explosion frames, with more than 80 ms between drawn frames.
     */
    private long lastFrameTime, frameTime;
    /**
     * ropeSoundOn marks the crank loop as playing. stoneSoundIdle is false while the stone loop
     * plays, so that loop is started only once per catch.
     */
    boolean ropeSoundOn, stoneSoundIdle;
    boolean levelDone = false;
    /**
     * Counter shared by every jewel and advanced once per jewel drawn, so with one jewel the
     * sparkle shows on 6 of every 30 draws, turning 5 degrees per increment.
     */
    private int jewelFrame = 0;
    /**
     * Divisor for reeling speed, taken from the hooked sprite's getType() and set back to 1 after
     * the item is scored.
     */
    private int weight;
    int countSoundId, unusedCounter;

    public final boolean isLevelDone() { return levelDone; }

    /**
     * Package-level setters: stopMining() sets levelDone so the next reset() switches to the
     * result screen, and the rope methods move the side bar, where 100 is one sixth of its 600
     * range.
     */
    void onCrankStopped() { ropeSoundOn = false; }
    void onStoneStopped() { stoneSoundIdle = true; }
    void resetGold() { ropeProgress = 0; }
    void startSpinning() { spinCounter += 3; }
    void adjustRopeProgress() { ropeProgress += 100; }
    void stopMining() { levelDone = true; }

    /**
     * Builds the level for the given screen size in pixels. It resets the shared target base and
     * slot index in GameAssets, loads bitmaps and sounds, and places the pivot at (width/2,
     * height/6) with the hook hanging one and a half hook heights below it.
     */
    public GoldMinerView(int screenWidth, int screenHeight) {
        GameAssets.classicTargetBase = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // The int division happens before the float store: for a 1920-pixel-tall screen, 1920 / 31
        // gives 61, not 61.9.
        hookSpeed = screenHeight / 31;
        swingSpeed = 3.86F;
        matrix = new Matrix();
        background = GameAssets.getGateIcon();
        minerBitmap = GameAssets.getHatchIconAlt();
        hookBitmap = GameAssets.getSplashFrames()[0];
        ropeBitmap = GameAssets.getCoinStack();
        ropeHeight = ropeBitmap.getHeight() * ScreenScale.scaleY;
        ropeWidth = ropeBitmap.getWidth() * ScreenScale.scaleX;
        pivotX = screenWidth / 2;
        pivotY = screenHeight / 6;
        hookX = screenWidth / 2;
        // Example: a height of 1920 and a 40-pixel hook at scaleY 1 give pivotY 320 and hookY 320
        // + 60 = 380, so swingRadius below is 60.
        hookY = screenHeight / 6 + hookBitmap.getHeight() * 3 * ScreenScale.scaleY / 2;
        swingRadius = hookY - pivotY;
        // setup() is overridable and runs before loadSounds() and before any subclass field
        // initialisers, so an override must not rely on its own class's initialised fields.
        setup();
        loadSounds();
        enabled = false;
        targetReached = false;
        paint = new Paint();
        GameAssets.slotIndex = 0;
    }

    /**
     * Circle test between the hook tip and an item: true when the centre distance is at most half
     * of radius1 plus radius2. With a 40-pixel hook height and an item radius of 30, the tip hits
     * anything whose centre is within 50 pixels.
     */
    private static boolean withinRadius(float x1, float y1, float x2, float y2,
                                        float radius1, float radius2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2)) <= (radius1 / 2)
                + radius2;
    }

    /**
     * Loads every sample into the shared pool, creating a pool with room for 4 simultaneous
     * streams if none exists, then resets the sound flags and hookReady. SoundPool.load is
     * asynchronous, so a play() issued before a sample finishes loading stays silent.
     */
    private void loadSounds() {
        if (GameView.soundPool == null) GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        tiredSoundId = GameView.soundPool.load(GameView.context, R.raw.tired, 1);
        wolfSoundId = GameView.soundPool.load(GameView.context, R.raw.wolf, 1);
        ropeSoundId = GameView.soundPool.load(GameView.context, R.raw.rope, 1);
        missSoundId = GameView.soundPool.load(GameView.context, R.raw.nothing, 1);
        crystalSoundId = GameView.soundPool.load(GameView.context, R.raw.crystal, 1);
        explodeSoundId1 = GameView.soundPool.load(GameView.context, R.raw.explode1, 1);
        explodeSoundId2 = GameView.soundPool.load(GameView.context, R.raw.explode2, 1);
        packageSoundId = GameView.soundPool.load(GameView.context, R.raw.ppackage, 1);
        laughSoundId = GameView.soundPool.load(GameView.context, R.raw.laugh, 1);
        crankSoundId = GameView.soundPool.load(GameView.context, R.raw.crank, 1);
        countSoundId = GameView.soundPool.load(GameView.context, R.raw.count1, 1);
        ropeSoundOn = false;
        stoneSoundIdle = true;
        hookReady = true;
    }

    @Override
    public final void update() {
        if (GameView.soundPool == null) {
            loadSounds();
        }
    }

    /**
     * Paints one frame back to front: background, miner, shop icons, counters, rope, items, hook,
     * side bar, then the explosion and bonus overlays. It also writes tipX/tipY and advances the
     * explosion and bonus animations. Most bitmaps use the paint parameter, while the background
     * uses the paint field.
     */
    @Override
    public final void draw (Canvas canvas, Paint paint) {
        canvas.drawRGB(0, 0, 0);
        canvas.save();
        canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
        if (this.paint == null) this.paint = new Paint();
        // The background is drawn in unscaled units on a scaled canvas; save/restore keeps that
        // scale from affecting the matrix-placed bitmaps below.
        canvas.drawBitmap(background, 0, 0, this.paint);
        canvas.restore();

        // Miner: still image while swinging, animated frame otherwise
        if (matrix == null) matrix = new Matrix();
        // The miner is centred horizontally with its bottom edge at 7/36 of the screen height.
        // While swinging it shows the still bitmap; otherwise it shows the current animation
        // frame, which reset() advances only when not swinging.
        if (swinging) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth / 2 - minerBitmap.getWidth() * ScreenScale.scaleX / 2, screenHeight * 7 / 36
                    - minerBitmap.getHeight() * ScreenScale.scaleY);
            canvas.drawBitmap(minerBitmap, matrix, paint);
        } else {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth / 2 - minerBitmap.getWidth() * ScreenScale.scaleX / 2, screenHeight * 7 / 36
                    - minerBitmap.getHeight() * ScreenScale.scaleY);
            canvas.drawBitmap(GameAssets.getFrameSetBitmap(), matrix, paint);
        }

        // Owned item icons
        if (ShopScreen.ropeOwned) {
            // Each owned shop flag shows its icon centred on the row at 1/8 of the screen height,
            // at a horizontal fraction of its own.
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 7 / 24 - GameAssets.getRopeLadderIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getRopeLadderIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getRopeLadderIcon(), matrix, paint);
        }
        if (ShopScreen.cloakOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 3 / 4 - GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getCartIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getCartIcon(), matrix, paint);
        }
        if (ShopScreen.skinOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth / 3 - GameAssets.getVestIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getVestIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getVestIcon(), matrix, paint);
        }
        if (ShopScreen.bootsOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 12 / 20 - GameAssets.getHelmetIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getHelmetIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getHelmetIcon(), matrix, paint);
        }
        if (ShopScreen.vehicleOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 13 / 20 - GameAssets.getHelmetLit().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getHelmetLit().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getHelmetLit(), matrix, paint);
        }
        if (ShopScreen.petOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 14 / 20 - GameAssets.getHeadlampIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight / 8 - GameAssets.getHeadlampIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getHeadlampIcon(), matrix, paint);
        }
        // The gift icon is placed by its top-left corner rather than centred.
        if (ShopScreen.giftOwned) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 1 / 40, screenHeight / 5);
            canvas.drawBitmap(GameAssets.getShieldIcon(), matrix, paint);
        }

        // Level number and counters
        if (GameAssets.modeCounter - 1 >= 100) {
            // Once the shown level number (modeCounter - 1) reaches three digits, the icon behind
            // it is widened by 4/3 and centred at 137/160 of the width instead of 7/8.
            matrix.reset();
            matrix.postScale(4 * ScreenScale.scaleX / 3, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 137 / 160 - GameAssets.getDrillIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight * 1 / 7 - GameAssets.getDrillIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getDrillIcon(), matrix, paint);
        } else {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 7 / 8 - GameAssets.getDrillIcon().getWidth() * ScreenScale.scaleX / 2,
                    screenHeight * 1 / 7 - GameAssets.getDrillIcon().getHeight() * ScreenScale.scaleY / 2);
            canvas.drawBitmap(GameAssets.getDrillIcon(), matrix, paint);
        }
        // The level number shown is modeCounter - 1, the same index passed to getTimeLimit() for
        // the target.
        GameAssets.drawNumberAlt(GameAssets.modeCounter - 1, screenWidth * 7 / 8 / ScreenScale.scaleX, screenHeight / 7
                / ScreenScale.scaleY, canvas, paint);
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth / 10 - GameAssets.getFlagIcon().getWidth() * ScreenScale.scaleX / 2,
                screenHeight / 7 - GameAssets.getFlagIcon().getHeight() * ScreenScale.scaleY * 2 / 5);
        canvas.drawBitmap(GameAssets.getFlagIcon(), matrix, paint);
        // Shows the current score beside the flag icon, then the level target beside the bucket
        // icon; positions are passed divided by the scale factors.
        GameAssets.drawNumberAlt(GameAssets.classicScore, screenWidth * 191 / 1200 / ScreenScale.scaleX, screenHeight * 11 / 80 / ScreenScale.scaleY,
                canvas, paint);
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth / 10 - GameAssets.getBucketIcon().getWidth() * ScreenScale.scaleX / 2,
                screenHeight / 16 - GameAssets.getBucketIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getBucketIcon(), matrix, paint);
        GameAssets.drawNumberAlt(GameAssets.getTimeLimit(GameAssets.modeCounter - 1), screenWidth * 191 / 1200 / ScreenScale.scaleX,
                screenHeight * 1 / 21 / ScreenScale.scaleY, canvas, paint);

        // rope
        linePaint = new Paint();
        linePaint.setColor(0xFF5D2821);
        linePaint.setAntiAlias(true);
        // The rope runs from the fixed pivot to the hook's attachment point.
        canvas.drawLine(pivotX, pivotY, hookX, hookY, linePaint);

        // Items
        drawItems(canvas, paint);

        // hook
        matrix.reset();
        // The hook is scaled, rotated by angle about its own centre, then shifted so its top
        // centre lands on (hookX, hookY) at any angle. At angle 0 the shift is (hookX - width/2,
        // hookY), so it hangs straight down. 0.017453292 converts degrees to radians, and sin(π/2
        // - |a|) equals cos(a).
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postRotate(angle, hookBitmap.getWidth() / 2 * ScreenScale.scaleX, hookBitmap.getHeight() / 2 * ScreenScale.scaleY);
        matrix.postTranslate((float) (hookX - hookBitmap.getWidth() * ScreenScale.scaleX / 2 - hookBitmap.getHeight()
                * ScreenScale.scaleY / 2 * Math.sin(angle * 0.017453292F)), (float) (hookY + Math.sin(1.5707964F - Math.abs(angle * 0.017453292F))
                * hookBitmap.getHeight() * ScreenScale.scaleY / 2 - hookBitmap.getHeight() * ScreenScale.scaleY / 2));
        canvas.drawBitmap(hookBitmap, matrix, paint);
        // The tip is offset from the attachment point by half the hook width times sin(angle)
        // sideways and half the hook height times cos(angle) downward; at angle 0 it sits straight
        // below hookY by half the scaled hook height.
        tipX = (float) (hookX - Math.sin(angle * 0.017453292F) * hookBitmap.getWidth() * ScreenScale.scaleX / 2);
        tipY = (float) (hookY + Math.cos(angle * 0.017453292F) * hookBitmap.getHeight() * ScreenScale.scaleY / 2);

        // Bar scaled by ropeProgress
        if (ropeHeight != 0) {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY * ropeProgress / 600);
            matrix.postTranslate(screenWidth * 15 / 16 - ropeWidth / 2, screenHeight * 7 / 36 - ropeHeight + ropeHeight * (600 - ropeProgress) / 600);
            canvas.drawBitmap(ropeBitmap, matrix, paint);
        }
        // Animated marker centred 40/600 of ropeHeight above the bar's top edge, so it follows the
        // bar as ropeProgress changes; its frame index comes from the counter that reset()
        // advances every 150 ms.
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 15 / 16 - GameAssets.getSmokeFrames()[GameAssets.getSyncCounter()].getWidth() / 2 * ScreenScale.scaleX, screenHeight * 7
                / 36 - ropeHeight + ropeHeight * (560 - ropeProgress) / 600 - GameAssets.getSmokeFrames()[GameAssets.getSyncCounter()].getHeight() / 2 * ScreenScale.scaleY);
        canvas.drawBitmap(GameAssets.getSmokeFrames()[GameAssets.getSyncCounter()], matrix, paint);

        // Bomb explosion sequence
        if (exploding) {
            // The explosion lasts while ropeProgress has dropped by less than 7 since
            // bombStartLength and the level is still running; otherwise it ends and clears
            // bombX/bombY.
            if (bombStartLength - ropeProgress < 7 && !levelDone) {
                // A new explosion frame is drawn only on draws more than 80 ms after the last
                // drawn one. frameTime is refreshed afterwards, so the comparison uses the time
                // taken at the previous draw.
                if (frameTime - lastFrameTime > 80) {
                    matrix.reset();
                    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                    matrix.postTranslate(bombX - GameAssets.getSpriteFrames()[0].getWidth() * ScreenScale.scaleX / 2, bombY - GameAssets.getSpriteFrames()[0].getHeight()
                            * ScreenScale.scaleY / 2);
                    canvas.drawBitmap(GameAssets.getSpriteFrames()[GameAssets.nextSpriteCursor()], matrix, null);
                    lastFrameTime = frameTime;
                }
                frameTime = System.currentTimeMillis();
            } else {
                // Zeroing bombX keeps reset() from treating later hits as bomb hits.
                exploding = false;
                bombX = 0;
                bombY = 0;
            }
        }

        // Collect and display score bonuses
        if (collecting) {
            // Shows lastValue and a dust frame whose vertical offset gridCols falls by
            // screenHeight/150 per draw; the frame index itself is stepped in reset().
            GameAssets.drawNumber(lastValue, screenWidth * 11 / 20 / ScreenScale.scaleX, screenHeight / 7 / ScreenScale.scaleY, canvas, paint);
            matrix.reset();
            matrix.postScale(2 * ScreenScale.scaleX / 3, 2 * ScreenScale.scaleY / 3);
            // The horizontal offset shrinks as the frame advances: frame 0 adds 10 scaled pixels
            // (15 × 2/3), and frame 5 adds none.
            matrix.postTranslate(screenWidth * 4 / 10 + (15 - GameAssets.getScoreBonus() * 3) * ScreenScale.scaleX * 2 / 3, screenHeight / 8
                    + GameAssets.gridCols);
            GameAssets.gridCols -= screenHeight / 150;
            canvas.drawBitmap(GameAssets.getDustFrames()[GameAssets.getScoreBonus()], matrix, paint);
            // On a 1920-pixel screen the offset drops by 12 per draw from its reset value of 8
            // until it reaches -80 or below, so the animation lasts 8 draws before gridCols and
            // the frame index are reset.
            if (GameAssets.gridCols <= -screenHeight / 24) {
                collecting = false;
                GameAssets.gridCols = screenHeight / 240;
                GameAssets.setScoreBonus(0);
            }
        }

    }

    /**
     * Static, so only the most recently started timer is reachable through this field.
     */
    public static Timer timer;
    /**
     * Fills the side bar, records the tick time and schedules a DrawTimerTask holding this view
     * and paint to run every 100 ms, starting after 100 ms; it is called from the first
     * drawItems() call.
     */
    protected final void startTimer(Paint paint) {
        alpha = 255;
        ropeProgress = 600;
        timer = new Timer();
        lastTick = System.currentTimeMillis();
        timer.schedule(new DrawTimerTask(this, paint), 100, 100);
    }

    @Override
    public final void onTouchEvent(MotionEvent e) {
        // The first touch launches from the swing: the current hookX/hookY become the return
        // point, and the current angle fixes the direction of travel. The crank sound loops (-1)
        // on the right channel only until the hook returns.
        if (swinging) {
            swinging = false;
            launched = true;
            flying = true;
            startX = hookX;
            startY = hookY;
            if (GameView.soundOn) {
                GameView.soundPool.play(ropeSoundId, 1, 1, 0, 0, 1);
                crankStreamId = GameView.soundPool.play(crankSoundId, 0, 1, 1, -1, 1);
                ropeSoundOn = true;
            }
        } else if (launched && ShopScreen.skinOwned && !flying) {
            if (hookedName == null) return;
            if (hookedName.contains("stone")) GameView.soundPool.stop(stoneStreamId);
            hookedName = null;
            if (hookedItem != null) {
                bombX = hookedItem.getCenterX();
                bombY = hookedItem.getCenterY();
                hookedItem = null;
            }

            ShopScreen.skinOwned = false;
            hookBitmap = GameAssets.getSplashFrames()[0];
            if (GameView.soundOn) GameView.soundPool.play(explodeSoundId2, 1, 1, 0, 0, 1);

            exploding = true;
            bombStartLength = ropeProgress;
        }
    }

    private boolean targetReached;
    Paint paint;

    /**
     * Despite its name, advances the level by one step: animation counters every 150 ms, the swing
     * or the hook's descent and return, hits and blasts, scoring, the bonus frame, and the switch
     * to the result screen once levelDone is set.
     */
    @Override
    public final void reset () {
        // Shared animation counters advance at most once per 150 ms however often this runs; the
        // miner's frame moves only while the hook is out.
        if (System.currentTimeMillis() - lastTick >= 150) {
            GameAssets.advanceSyncCounter();
            lastTick = System.currentTimeMillis();
            if (!swinging) GameAssets.advanceFrameSetIndex();
        }
        if (swinging) {
            // Speed grows by 0.08 while the swing moves toward 0 and shrinks by 0.08 while it
            // moves away, which gives a pendulum-like swing. Starting at angle 0, moving forward
            // with speed 3.86, one step sets the speed to 3.78 and the angle to 3.78.
            if (swingBackward) {
                if (angle > 0) {
                    swingSpeed = swingSpeed + 0.08F;
                    angle -= swingSpeed;
                } else {
                    swingSpeed = swingSpeed - 0.08F;
                    angle -= swingSpeed;
                }
            } else {
                if (angle < 0) {
                    swingSpeed = swingSpeed + 0.08F;
                    angle += swingSpeed;
                } else {
                    swingSpeed = swingSpeed - 0.08F;
                    angle += swingSpeed;
                }
            }

            if (angle < -88) swingBackward = false;
            if (angle > 88) swingBackward = true;

            // Places the hook on the circle of swingRadius around the pivot, using sin for the
            // sideways distance and cos for the drop. At 30 degrees with a radius of 60, the hook
            // sits 30 pixels left of the pivot and about 52 below it.
            if (angle >= 0) {
                hookX = (float) (pivotX - swingRadius * Math.abs(Math.sin(angle * 0.017453292F)));
                hookY = (float) (pivotY + swingRadius * Math.abs(Math.cos(angle * 0.017453292F)));
            } else {
                hookX = (float) (pivotX + swingRadius * Math.abs(Math.sin(angle * 0.017453292F)));
                hookY = (float) (pivotY + swingRadius * Math.abs(Math.cos(angle * 0.017453292F)));
            }
        } else if (launched) {
            if (flying) {
                // Hook downward
                hookY = (float) (hookY + hookSpeed * Math.abs(Math.cos(angle * 0.017453292F)));
                if (angle > 0) hookX = (float) (hookX - hookSpeed * Math.abs(Math.sin(angle * 0.017453292F)));
                else hookX = (float) (hookX + hookSpeed * Math.abs(Math.sin(angle * 0.017453292F)));
                // Leaving the left, right or bottom edge ends the descent as a miss, and the hook
                // then rises empty.
                if (hookX < 0 || hookX > screenWidth || hookY > screenHeight) {
                    flying = false;
                    if (GameView.soundOn)        GameView.soundPool.play(missSoundId, 1, 1, 0, 0, 1);
                }
                // hook items, stopping at the first one touched
                if (hookedName == null) {
                    // Hit tolerance is half the scaled hook height (withinRadius halves it) plus
                    // each item's radius.
                    float hookNecessaryDistance = hookBitmap.getHeight() * ScreenScale.scaleY;
                    boolean hooked = false;
                    Map treemap = items;
                    Set set = treemap.entrySet();
                    Iterator iterator = set.iterator();
                    // !hooked is checked before hasNext(), so after a hooked item is removed from
                    // items the loop ends without advancing the iterator again.
                    while (!hooked && iterator.hasNext()) {
                        java.util.Map.Entry mapentry = (java.util.Map.Entry) iterator.next();
                        // For keys containing "animal", the hit point is moved 3 scaled pixels
                        // left when the sprite is mirrored and right otherwise, instead of using
                        // the sprite centre.
                        if (((String) mapentry.getKey()).contains("animal")) {
                            float x = 0;
                            if (((Sprite) mapentry.getValue()).mirrored) {
                                x = ((Sprite) mapentry.getValue()).getCenterX() - 3 * ScreenScale.scaleX;
                            } else {
                                x = ((Sprite) mapentry.getValue()).getCenterX() + 3 * ScreenScale.scaleX;
                            }
                            if (withinRadius(tipX, tipY, x, ((Sprite) mapentry.getValue()).getCenterY(),
                                            hookNecessaryDistance, ((Sprite) mapentry.getValue()).getRadius())) {
                                // A bomb stops the descent without being carried: only its centre
                                // and bombStartLength are recorded. The bomb itself is removed by
                                // the blast below, since its distance to the explosion centre is
                                // 0.
                                if (((String) mapentry.getKey()).contains("bomb")) {
                                    hooked = true;
                                    exploding = true;
                                    bombStartLength = ropeProgress;
                                    bombX = ((Sprite) mapentry.getValue()).getCenterX();
                                    bombY = ((Sprite) mapentry.getValue()).getCenterY();
                                } else {
                                    hooked = true;
                                    hookedName = (String) mapentry.getKey();
                                    if (hookedName != null) {
                                        hookedName.contains("animal");
                                    }

                                    ((Sprite) mapentry.getValue()).setRotation(angle);
                                    // The caught item leaves the field map and is held in
                                    // hookedItem until it is scored or blown up.
                                    hookedItem = (Sprite) items.get(hookedName);
                                    weight = hookedItem.getType();
                                    items.remove(hookedName);
                                }
                            }
                        } else {
                            if (withinRadius(tipX, tipY, ((Sprite) mapentry.getValue()).getCenterX(), ((Sprite) mapentry.getValue()).getCenterY(),
                                            hookNecessaryDistance, ((Sprite) mapentry.getValue()).getRadius())) {
                                if (((String) mapentry.getKey()).contains("bomb")) {
                                    hooked = true;
                                    exploding = true;
                                    bombStartLength = ropeProgress;
                                    bombX = ((Sprite) mapentry.getValue()).getCenterX();
                                    bombY = ((Sprite) mapentry.getValue()).getCenterY();
                                } else {
                                    hooked = true;
                                    hookedName = (String) mapentry.getKey();
                                    if (hookedName != null) {
                                        hookedName.contains("animal");
                                    }
                                    ((Sprite) mapentry.getValue()).setRotation(angle);
                                    hookedItem = (Sprite) items.get(hookedName);
                                    weight = hookedItem.getType();
                                    items.remove(hookedName);
                                }
                            }
                        }
                    }
                    if (hooked) {
                        flying = false;
                        // A bomb hit removes every remaining item whose centre lies within 1.5
                        // times the scaled bag icon height of the explosion centre; with a
                        // 40-pixel icon at scale 1, that radius is 60 pixels.
                        if (bombX != 0) {
                            float explosionX = bombX;
                            float ty = bombY;
                            for (Iterator<Map.Entry<String, Sprite>> iterator1 = items.entrySet().iterator(); iterator1.hasNext();) {
                                Map.Entry<String, Sprite> entry = iterator1.next();
                                float tx = entry.getValue().getCenterX();
                                float ty2 = entry.getValue().getCenterY();
                                float shieldRadius = GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY;
                                entry.getValue().getRadius();
                                boolean destroy = Math.sqrt(Math.pow(ty - ty2, 2) + Math.pow(explosionX - tx, 2)) <= 3 * shieldRadius / 2;
                                if (destroy) toRemove.put(entry.getKey(), entry.getValue());
                            }
                            if (GameView.soundOn) GameView.soundPool.play(explodeSoundId1, 1, 1, 0, 0, 1);
                            for (Iterator<Map.Entry<String, Sprite>> iterator1 = toRemove.entrySet().iterator(); iterator1.hasNext();) {
                                Map.Entry<String, Sprite> entry = iterator1.next();
                                items.remove(entry.getKey());
                            }
                            toRemove.clear();
                        }
                    }
                }
            } else {

                // Hook upward
                if (hookedName == null) {
                    // An empty hook rises at twice hookSpeed, with the vertical part scaled by
                    // |cos|; the sideways part is handled below.
                    hookY = (float) (hookY - 2 * hookSpeed * Math.abs(Math.cos(angle * 0.017453292F)));
                } else {
                    if (angle >= 0) {
                        if (hookedItem.getScaledWidth() > screenWidth / 11) hookBitmap = GameAssets.getSplashFrames()[0];
                    } else {
                        if (hookedItem.getScaledWidth() > screenWidth / 11) hookBitmap = GameAssets.getSplashFrames()[0];
                    }
                    // With an item, the step is divided by weight unless cloakOwned removes that
                    // slowdown. For weight 2 and hookSpeed 61, going straight up, the hook rises
                    // 30.5 pixels per step.
                    if (!ShopScreen.cloakOwned) hookY = (float) (hookY - hookSpeed / weight * Math.abs(Math.cos(angle * 0.017453292F)));
                    else hookY = (float) (hookY - hookSpeed * Math.abs(Math.cos(angle * 0.017453292F)));

                }

                // Sideways motion reverses the descent back toward the pivot, with the same
                // doubling for an empty hook and the same weight division for a carried item.
                if (angle > 0) {
                    if (hookedName == null) hookX = (float) (hookX + 2 * (hookSpeed * Math.abs(Math.sin(angle * 0.017453292F))));
                    else if (!ShopScreen.cloakOwned) hookX = (float) (hookX + hookSpeed / weight * Math.abs(Math.sin(angle * 0.017453292F)));
                    else hookX = (float) (hookX + hookSpeed * Math.abs(Math.sin(angle * 0.017453292F)));
                } else {
                    if (hookedName == null) hookX = (float) (hookX - 2 * (hookSpeed * Math.abs(Math.sin(angle * 0.017453292F))));
                    else if (!ShopScreen.cloakOwned) hookX = (float) (hookX - hookSpeed / weight * Math.abs(Math.sin(angle * 0.017453292F)));
                    else hookX = (float) (hookX - hookSpeed * Math.abs(Math.sin(angle * 0.017453292F)));
                }
                // The carried item hangs below the hook, offset by its half width sideways and its
                // half height along the rope, so it trails on the same side as the hook.
                if (hookedItem != null) {
                    if (angle >= 0) {
                        hookedItem.setX((float) (hookX - hookedItem.getHalfWidth() * Math.abs(Math.sin(angle * 0.017453292F))));
                        hookedItem.setY((float) (hookY + hookedItem.getHalfHeight() * Math.cos(angle * 0.017453292F)));
                    } else {
                        hookedItem.setX((float) (hookX + hookedItem.getHalfWidth() * Math.sin(Math.abs(angle * 0.017453292F))));
                        hookedItem.setY((float) (hookY + hookedItem.getHalfHeight() * Math.cos(angle * 0.017453292F)));
                    }
                }

                // Return to the top
                if (hookY <= startY) {
                    // Reaching startY ends the trip: the looping crank and stone sounds are
                    // stopped, and the swing resumes from the current angle.
                    hookReady = true;
                    if (ropeSoundOn || !GameView.soundOn) {
                        GameView.soundPool.stop(crankStreamId);
                        ropeSoundOn = false;
                    }
                    if (!stoneSoundIdle) {
                        GameView.soundPool.stop(stoneStreamId);
                        stoneSoundIdle = true;
                    }

                    swinging = true;
                    if (hookedName != null) {
                        // A bag plays its sound on the right channel only; stone keys stop their
                        // loop again here.
                        if (hookedName.contains("bag") && GameView.soundOn) GameView.soundPool.play(packageSoundId, 0, 1, 0, 0, 1);
                        if (hookedName.contains("stone")) GameView.soundPool.stop(stoneStreamId);
                        hookBitmap = GameAssets.getSplashFrames()[0];
                        // classicScore adds up each returned item's getDuration(). The laugh plays
                        // only the first time it reaches the level's getTimeLimit, because
                        // targetReached stays set afterwards.
                        GameAssets.classicScore += hookedItem.getDuration();
                        // slotIndex counts items brought up since the constructor set it to 0.
                        GameAssets.slotIndex++;
                        if (!targetReached
                                && GameAssets.classicScore >= GameAssets.getTimeLimit(GameAssets.modeCounter - 1)) {
                            if (GameView.soundOn) GameView.soundPool.play(laughSoundId, 1, 1, 0, 0, 1);
                            targetReached = true;
                        }
                        weight = 1;
                        lastValue = hookedItem.getDuration();
                        hookedItem = null;
                        hookedName = null;
                        // collecting starts the bonus display in draw() and the frame cycle at the
                        // end of this method.
                        collecting = true;
                        if (GameView.soundOn) GameView.soundPool.play(crystalSoundId, 1, 1, 0, 0, 1);
                    }
                }
            }
        }

        // Advance the bonus animation frame
        if (collecting) {
            // The bonus frame steps from 0 up to 5 and wraps back to 0, indexing getDustFrames()
            // in draw().
            GameAssets.setScoreBonus(GameAssets.getScoreBonus() + 1);
            if (GameAssets.getScoreBonus() >= 6) GameAssets.setScoreBonus(0);
        }

        // Level over: switch to the result screen
        if (levelDone) {
            // The outcome compares the score with the same level target shown on screen. At or
            // above it, the level-end menu becomes state 2 with the win sound; below it, the
            // game-over buttons become state 3. In both cases the map scene is released and the
            // shared assets are swapped.
            GameAssets.recycleCommonAssets();
            enabled = true;
            if (GameAssets.classicScore >= GameAssets.getTimeLimit(GameAssets.modeCounter - 1)) {
                GameAssets.spriteKind = -1;
                GameAssets.loadCartAssets();
                GameView.shopScene = new LevelEndMenu(screenWidth, screenHeight);
                GameView.mapScene.release();
                GameView.gameState = 2;
                LevelEndMenu.playWinSound();
            } else {
                GameAssets.loadMenuAssets();
                GameView.mapScene.release();
                GameView.optionsScene = new GameOverButtons(screenWidth, screenHeight);
                GameView.gameState = 3;
                GameOverButtons.playGameOverSound();
            }
        }
    }

    private long lastTick = 0;
    /**
     * On the first call it starts the timer and runs endIntro() instead of drawing. After that it
     * draws each field item at its centre in key order, then the carried item rotated with the
     * hook, plus any overlay its key calls for.
     */
    protected void drawItems(Canvas canvas, Paint paint) {
        if (needsInit) {
            // Initialization
            startTimer(paint);
            endIntro(canvas, paint);
        } else {
            // Items
            for (Iterator<Map.Entry<String, Sprite>> iterator = items.entrySet().iterator(); iterator
                    .hasNext();) {
                Map.Entry<String, Sprite> entry = iterator.next();

                // Jewels get a spinning sparkle on some draws, paced by the shared jewelFrame
                // counter.
                if (entry.getKey().contains("jewel")) {
                    if (jewelFrame++ % 30 <= 5) {
                        matrix.reset();
                        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                        matrix.postTranslate(entry.getValue().getCenterX()
                                - GameAssets.getSparkFrame1().getWidth() * ScreenScale.scaleX / 2, entry.getValue().getCenterY()
                                - GameAssets.getSparkFrame1().getHeight() * ScreenScale.scaleY / 2);
                        matrix.postRotate(jewelFrame * 5, entry.getValue().getCenterX(), entry.getValue().getCenterY());
                        canvas.drawBitmap(GameAssets.getSparkFrame1(), matrix, null);
                    }
                }

                entry.getValue().draw(canvas, entry.getValue().getCenterX(),
                                entry.getValue().getCenterY(), paint);
            }

            // Hooked item
            if (hookedItem != null) {
                // The stone loop starts the first time a carried stone is drawn with sound on, and
                // stoneSoundIdle keeps it from restarting on every draw.
                if (stoneSoundIdle && hookedName != null && hookedName.contains("stone")) {
                    if (GameView.soundOn) {
                        stoneStreamId = GameView.soundPool.play(tiredSoundId, 1, 1, 0, -1, 1);
                        stoneSoundIdle = false;
                    }
                }
                // Keys gold1 to gold4 add an animated overlay centred on the item, scaled to 1,
                // 4/5, 3/5 and 2/5 respectively; each overlay draw advances the shared digit
                // cursor.
                if (hookedName != null && hookedName.contains("gold1")) {
                    matrix.reset();
                    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                    matrix.postTranslate(hookedItem.getCenterX() - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX / 2,
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY / 2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null);
                }
                if (hookedName != null && hookedName.contains("gold2")) {
                    matrix.reset();
                    matrix.postScale(4 * ScreenScale.scaleX / 5, 4 * ScreenScale.scaleY / 5);
                    matrix.postTranslate(hookedItem.getCenterX() - 4 * (GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX) / 5 / 2,
                            hookedItem.getCenterY() - 4 * (GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY) / 5 / 2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null);
                }
                if (hookedName != null && hookedName.contains("gold3")) {
                    matrix.reset();
                    matrix.postScale(3 * ScreenScale.scaleX / 5, 3 * ScreenScale.scaleY / 5);
                    matrix.postTranslate(hookedItem.getCenterX() - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX * 3 / 5 / 2,
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY * 3 / 5 / 2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null);
                }
                if (hookedName != null && hookedName.contains("gold4")) {
                    matrix.reset();
                    matrix.postScale(2 * ScreenScale.scaleX / 5, 2 * ScreenScale.scaleY / 5);
                    matrix.postTranslate(hookedItem.getCenterX() - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX * 2 / 5 / 2,
                                    hookedItem.getCenterY()
                                            - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY * 2 / 5 / 2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()], matrix, null);
                }

                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }
    }

    /**
     * Despite its name, restarts the background music when music is on: the old player is released
     * and a looping track is chosen by modeCounter % 3, so modeCounter 4 gives remainder 1 and the
     * second track. Any exception, such as one caused by create() returning null, is caught and
     * leaves the music silent.
     */
    @Override
    public final void onPause() {
        if (GameView.musicOn) {
            try {
                if (GameView.player != null) GameView.player.release();
                if (GameAssets.modeCounter % 3 == 0) {
                    GameView.player = MediaPlayer.create(GameView.context, R.raw.day1_59);
                } else if (GameAssets.modeCounter % 3 == 1) {
                    GameView.player = MediaPlayer.create(GameView.context, R.raw.day2_56);
                } else {
                    GameView.player = MediaPlayer.create(GameView.context, R.raw.day3_42);
                }
                GameView.player.setLooping(true);
                GameView.player.start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The default intro only marks initialisation as done, so the next drawItems() draws the
     * items. An override that keeps needsInit true would restart the timer on every draw.
     */
    protected void endIntro(Canvas canvas, Paint paint) {
        needsInit = false;
    }

    /**
     * Stops the shared music player when music is on; any failure is ignored.
     */
    @Override
    public final void release() {
        if (GameView.musicOn) {
            try {
                if (GameView.player != null) GameView.player.stop();
            } catch (Exception e) {}
        }
    }

    /**
     * Empty by default; a subclass can populate items here.
     */
    protected void setup() { }

}
