/*
 * Runs one mining level on Android: a hook swings from a fixed pivot, shoots out along its current
 * angle on a touch, grabs or blasts items from a string-keyed map, and reels them back in for
 * points against a level goal. reset() is the per-tick step that moves the hook, detects hits,
 * scores catches and ends the level. draw() paints the HUD, rope, items and hook, and it stores
 * the hook tip that reset() uses for hits. The first draw starts the level timer through
 * drawItems() and startLevel(). Score, level number, shop upgrades, the sound pool and scene
 * switching live in static fields of GameAssets, ShopScreen and GameView, which this scene reads
 * and in some cases uses up.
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

import com.rennolor.game.GameAssets;
import com.rennolor.game.GameOverButtons;
import com.rennolor.game.GameView;
import com.rennolor.game.LevelEndMenu;
import com.rennolor.game.R;
import com.rennolor.game.GameObject;
import com.rennolor.game.ScreenScale;
import com.game.sprite.Sprite;
import com.game.config.ShopScreen;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;

/**
 * Holds the whole level state in instance fields. Tick, draw and touch handling are final, while
 * init(), drawItems() and drawIntro() are protected and can be overridden.
 */
public class MiningScene extends GameObject
{

    protected int screenWidth;             // width of screen
    protected int screenHeight;            // height of screen

    /**
     * Distance in pixels the hook travels per tick while extending. It comes from an int division,
     * so a height of 1920 gives 60 and 1000 gives 31. Reeling in uses twice this when empty, and
     * this divided by the item weight when loaded.
     */
    private float extendSpeed;

    /**
     * Degrees added to or taken from swingAngle on each idle tick. It starts at 3.86 and changes
     * by 0.08 every tick, growing while the angle moves toward 0 and shrinking while it moves
     * away.
     */
    private float swingSpeed;
    /**
     * Rope colour paint, which draw() builds anew on every frame.
     */
    private Paint linePaint;
    /**
     * Backdrop and the sprite above the pivot that is shown while the hook is idle, both fetched
     * once in the constructor.
     */
    private Bitmap background;
    private Bitmap topBitmap;
    /**
     * Hook image. It is reset to the first splash frame after each catch, release or wide catch.
     */
    private Bitmap hookBitmap;
    /**
     * One reusable transform. Every drawing step resets it before applying its own scale, rotate
     * and translate, so no step inherits another's transform.
     */
    private Matrix matrix = new Matrix();
    private String screenName = "GamePrimaryDay";

    /**
     * Counter shared by all jewels. drawItems() increments it once per jewel per frame and uses it
     * both to gate the sparkle and to rotate it.
     */
    private int jewelFrame = 0;
    /**
     * Time in milliseconds of the last 150 ms animation step taken by reset().
     */
    private long lastMusicCheck = 0;
    private long tickStamp = 0;
    private long spareStamp = 0;
    /**
     * Level clock. startLevel() sets it to 600 or 700 and draw() shows timeLeft/10, so 600
     * displays as 60. clearStage() sets it to 0.
     */
    int timeLeft;
    /**
     * timeLeft at the moment the latest blast began. The blast animation runs while fewer than 7
     * clock units have passed since then.
     */
    private int timeAtBlast;
    protected int alpha = 255;          // transparency

    private boolean targetReached;               // flag to indicate the target score is reached

    protected Sprite hookedItem;            // item currently on hook

    /**
     * Items keyed by string, where substrings such as animal, bomb, jewel, stone, bag and gold1 to
     * gold4 choose hit, sound and overlay behaviour. A TreeMap walks in key order, so when two
     * items overlap the tip, the first key in that order wins.
     */
    protected TreeMap<String, Sprite> items = new TreeMap<String, Sprite>();
    /**
     * Scratch map of items caught in a blast. They are collected here and removed from items
     * afterwards, so items is not changed mid-walk.
     */
    private TreeMap blastVictims = new TreeMap();

    /**
     * Centre of the current blast in screen pixels. A blastX of 0 means there is no blast centre,
     * which the blast-radius pass in reset() checks.
     */
    private float blastY;
    private float blastX;

    int lastSoundId;

    /**
     * True until the first drawItems() call, which starts the level timer and then calls
     * drawIntro().
     */
    protected boolean showingIntro = true;

    private boolean hookExtending=true;    	// true if rope is lengthening
    private boolean hookActive=false;       // true if rope is out
    private boolean hookIdle=true;          // true if rope is not being used
    /**
     * True while the blast animation shows. A bomb hit or a release sets it, and draw() clears it
     * once the clock has moved 7 units or the level is over.
     */
    private boolean blastActive;

    private float swingAngle=0;      //swing angle of thing (in degrees)

    private boolean swingRight=false; // swing direction

    private float pivotX;               // x position where hook hangs from
    private float pivotY;               // y position where hook hangs from

    private float hookX;                // x position of hook
    private float hookY;                // y position of hook

    private float startX;
    /**
     * End point of the hook, recomputed on every draw() from hookX, hookY, swingAngle and the hook
     * bitmap size. reset() tests this point, not the hook centre, for hits.
     */
    private float tipX;
    private float tipY;

    /**
     * Hook height at launch. Reeling in stops once hookY is back at or above it (hookY <= startY).
     */
    private float startY;
    /**
     * Timestamps in milliseconds that pace the blast animation. A new blast frame is drawn only
     * when they differ by more than 80 ms.
     */
    private long previousHintTime;
    private long currentHintTime;

    /**
     * Pivot-to-hook distance fixed in the constructor. The idle swing keeps the hook on a circle
     * of this radius.
     */
    private float ropeLength;

    /**
     * Points from the last catch, drawn in the score popup.
     */
    private long lastValue;

    /**
     * True while the score popup rises. reset() advances the popup frame only while this is set.
     */
    private boolean showingScore;
    /**
     * Map key of the caught item, or null when nothing is hooked. Its substrings select the stone
     * sound, the bag sound and the gold overlays.
     */
    private String hookedKey = null;
    /**
     * Type of the caught item, used as a divisor on the reel-in speed unless the cloak is owned.
     * It is set back to 1 after a catch is scored.
     */
    private int hookedWeight;
    /**
     * Static, so the most recently started level timer is reachable through the class.
     * startLevel() assigns a new Timer each time it runs.
     */
    public static Timer timer;

    private boolean atStart;
    /**
     * True while the looping crank sound started at launch is playing.
     */
    boolean pullSoundPlaying;
    /**
     * False while the looping stone sound plays. drawItems() starts that loop only when this is
     * true, so it does not restart on every frame.
     */
    boolean stoneSoundStopped;
    /**
     * Set by endStage(). The next reset() then switches to the win screen or the game-over screen.
     */
    boolean levelOver;

    /**
     * Stream ids returned by SoundPool.play() for the two looping sounds, kept so the loops can be
     * stopped later.
     */
    int stoneStreamId;
    int crankStreamId;

    /**
     * Sample ids returned by SoundPool.load(), one per effect, filled in by loadSounds().
     */
    private int explodeSoundId;
    private int bagSoundId;
    private int ropeSoundId;
    private int releaseSoundId;
    private int missSoundId;
    private int laughSoundId;
    private int crankSoundId;
    private int tiredSoundId;
    private int crystalSoundId;
    int countSoundId;


    /** Constructor.
     *
     * @param tempScreenWidth Width of screen (pixels)
     * @param tempScreenHeight Height of screen (pixels) */
    public MiningScene(int tempScreenWidth, int tempScreenHeight)
    {
        // Clears the shared target base for the new level before any other setup.
        GameAssets.classicTargetBase = 0;

        levelOver=false;

        screenWidth=tempScreenWidth;                      // screen width
        screenHeight=tempScreenHeight;                    // screen height

        // Integer division first, then widened to float, so the per-tick step is a whole number of
        // pixels.
        extendSpeed = screenHeight/32;
        swingSpeed = 3.86f;

        matrix=new Matrix();

        background= GameAssets.getGateIconAlt();
        topBitmap=GameAssets.getHatchIconAlt();
        hookBitmap=GameAssets.getSplashFrames()[0];              // loads image
        // The pivot sits at the horizontal centre, one sixth of the way down the screen. The hook
        // starts straight below it, one and a half scaled hook heights lower. With screenHeight
        // 1920, a 40 px hook and scaleY 1.5: pivotY is 320, hookY is 320 + 90 = 410, and
        // ropeLength is 90.
        pivotX=screenWidth/2;
        pivotY=screenHeight/6;
        hookX=screenWidth/2;
        hookY=screenHeight/6 + hookBitmap.getHeight()*3 *ScreenScale.scaleY/2;
        // Taken after hookY is set, so the idle swing in reset() keeps the hook at this starting
        // distance from the pivot.
        ropeLength=hookY-pivotY;

        // init() does nothing in this class. It runs before loadSounds() and before the flags
        // below are set.
        init();
        loadSounds();
        // enabled, inherited from GameObject, stays false during play and is set to true only when
        // reset() handles the level end.
        enabled = false;
        targetReached = false;
        GameAssets.slotIndex = 0;
    }

    /** True if the point lies within half the size plus the boost of the target point. */
    private static boolean hitCircle(float fx, float fy, float hx, float hy, float scaledSize,
            float boost) {

        // The limit is half of scaledSize plus boost. reset() passes the scaled hook height as
        // scaledSize and the item radius as boost. Example: a hook 60 px tall and a radius of 30
        // give a limit of 60/2 + 30 = 60, so a tip 50 px from the centre hits and one 61 px away
        // misses.
        return Math.sqrt(Math.pow(fx-hx,2)+Math.pow(fy-hy,2)) <= scaledSize/2+boost;
    }

    /**
     * Creates the shared SoundPool when none exists, with up to 4 streams on the music stream. It
     * then loads every effect into it and resets the sound flags to their no-loop state.
     */
    private void loadSounds() {
        if (GameView.soundPool == null)
        {
            GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        }
        
        tiredSoundId = GameView.soundPool.load(GameView.context, R.raw.tired, 1);
        ropeSoundId = GameView.soundPool.load(GameView.context, R.raw.rope, 1);
        missSoundId = GameView.soundPool.load(GameView.context, R.raw.nothing, 1);
        crystalSoundId = GameView.soundPool.load(GameView.context, R.raw.crystal, 1);
        explodeSoundId = GameView.soundPool.load(GameView.context, R.raw.explode1, 1);
        releaseSoundId = GameView.soundPool.load(GameView.context, R.raw.explode2, 1);
        bagSoundId = GameView.soundPool.load(GameView.context, R.raw.ppackage, 1);
        laughSoundId = GameView.soundPool.load(GameView.context, R.raw.laugh, 1);
        crankSoundId = GameView.soundPool.load(GameView.context, R.raw.crank, 1);
        countSoundId = GameView.soundPool.load(GameView.context, R.raw.count1, 1);
        
        // No loop is playing after a load, so the crank flag is false and the stone flag is true.
        pullSoundPlaying = false;
        stoneSoundStopped = true;

        atStart = true;
    }

    /** Loads the sound effects only when there is no pool; a resume keeps the loaded ones. */
    @Override
    public final void update()
    {
        // The game step itself lives in reset(). This method only restores the sounds when the
        // shared pool is gone.
        if (GameView.soundPool == null)
        {
            loadSounds();
        }
    }

    /**
     * Paints one frame from back to front: background, top sprite, owned shop icons, level and
     * score HUD, rope, items, hook, clock, blast and score popup. Along the way it stores the hook
     * tip in tipX and tipY for the next reset().
     */
    @Override
    public final void draw(Canvas canvas, Paint paint)
    {

        // Clears to black first, so any area the scaled background does not cover shows no old
        // pixels.
        canvas.drawRGB(0,0,0);// erase screen

        // save() and restore() limit the canvas scale to the background. Every later bitmap
        // carries its own scale in matrix, and the rope line is drawn in raw screen pixels.
        canvas.save();
        
        canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
        canvas.drawBitmap(background,0,0,null);

        canvas.restore();
        if (matrix == null) matrix=new Matrix();
        // While the hook is out, the top sprite is replaced by an animated frame from
        // getFrameSetBitmap().
        if (hookIdle)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            // Both branches place their bitmap by topBitmap's size: centred horizontally, with its
            // bottom edge at 7/36 of the screen height.
            matrix.postTranslate(screenWidth/2-topBitmap.getWidth()*ScreenScale.scaleX/2,screenHeight *7/36 - topBitmap.getHeight()*ScreenScale.scaleY);
            canvas.drawBitmap(topBitmap,matrix,paint);

        }else
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth/2-topBitmap.getWidth()*ScreenScale.scaleX/2,screenHeight *7/36 - topBitmap.getHeight()*ScreenScale.scaleY);
            // While the hook is out, this frame advances through the frame-set index that reset()
            // steps every 150 ms. It is positioned using topBitmap's dimensions, not its own.
            canvas.drawBitmap(GameAssets.getFrameSetBitmap(),matrix,paint);
        }

        // Each owned shop item gets an icon centred on the row at one eighth of the screen height,
        // at a fixed fraction of the width. The fractions use int arithmetic, so screenWidth *
        // 7/24 with a width of 1080 gives 315.
        if (ShopScreen.ropeOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 7/24 - GameAssets.getRopeLadderIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getRopeLadderIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getRopeLadderIcon(),matrix,paint);
        }

        if (ShopScreen.cloakOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 3/4 - GameAssets.getCartIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getCartIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getCartIcon(),matrix,paint);
        }

        if (ShopScreen.skinOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth / 3 - GameAssets.getVestIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getVestIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getVestIcon(),matrix,paint);
        }

        if (ShopScreen.bootsOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 12/20 - GameAssets.getHelmetIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getHelmetIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getHelmetIcon(),matrix,paint);
        }

        if (ShopScreen.vehicleOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 13/20 - GameAssets.getHelmetLit().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getHelmetLit().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getHelmetLit(),matrix,paint);
        }

        if (ShopScreen.petOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 14/20 - GameAssets.getHeadlampIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/8 - GameAssets.getHeadlampIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getHeadlampIcon(),matrix,paint);
        }

        if (ShopScreen.giftOwned)
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            // The shield is placed by its top-left corner at one fortieth of the width and one
            // fifth of the height, not centred like the other icons.
            matrix.postTranslate(screenWidth * 1/40, screenHeight/5);
            canvas.drawBitmap(GameAssets.getShieldIcon(),matrix,paint);
        }

        // modeCounter-1 is the number drawn on this icon. Once it reaches 100, the icon is
        // stretched to 4/3 of its width and moved to 137/160 of the screen width instead of 7/8.
        if (GameAssets.modeCounter-1 >= 100)
        {
            matrix.reset();
            matrix.postScale(4 * ScreenScale.scaleX/3, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 137/160 - GameAssets.getDrillIcon().getWidth()*ScreenScale.scaleX/2,screenHeight*1/7 - GameAssets.getDrillIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getDrillIcon(),matrix,paint);
        }else
        {
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            matrix.postTranslate(screenWidth * 7/8 - GameAssets.getDrillIcon().getWidth()*ScreenScale.scaleX/2,screenHeight*1/7 - GameAssets.getDrillIcon().getHeight()*ScreenScale.scaleY/2);

            canvas.drawBitmap(GameAssets.getDrillIcon(),matrix,paint);
        }

        // drawNumberAlt receives positions divided by the scale factors, unlike the bitmaps, which
        // are placed in screen pixels.
        GameAssets.drawNumberAlt(GameAssets.modeCounter-1, (screenWidth * 7/8/ScreenScale.scaleX), 
                (screenHeight/7/ScreenScale.scaleY), canvas, paint);

        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth/10 - GameAssets.getFlagIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/7 - GameAssets.getFlagIcon().getHeight()*ScreenScale.scaleY*2/5);

        canvas.drawBitmap(GameAssets.getFlagIcon(),matrix,paint);

        GameAssets.drawNumberAlt(GameAssets.classicScore, (screenWidth * 191/1200/ScreenScale.scaleX), 
                (screenHeight * 11/80/ScreenScale.scaleY), canvas, paint);

        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth/10 - GameAssets.getBucketIcon().getWidth()*ScreenScale.scaleX/2,screenHeight/16 - GameAssets.getBucketIcon().getHeight()*ScreenScale.scaleY/2);

        canvas.drawBitmap(GameAssets.getBucketIcon(),matrix,paint);

        // Level goal from getTimeLimit(modeCounter-1). reset() compares the score against this
        // same value for the laugh sound and for the win check.
        GameAssets.drawNumberAlt(GameAssets.getTimeLimit(GameAssets.modeCounter-1), (screenWidth * 191/1200/ScreenScale.scaleX), 
                (screenHeight * 1/21/ScreenScale.scaleY), canvas, paint);

        // Built anew every frame, with an opaque ARGB colour.
        linePaint=new Paint();
        linePaint.setColor(0xff5d2821);
        linePaint.setAntiAlias(true);

        // The rope runs from the pivot to the hook centre, not to the tip.
        canvas.drawLine(pivotX, pivotY, hookX, hookY, linePaint);

        // Items are drawn before the hook so the hook appears on top of them. On the first frame
        // this call also starts the level timer.
        drawItems(canvas, paint);
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Rotation is about the bitmap centre in scaled units. The translation then shifts the
        // bitmap so it hangs from hookX, hookY: at swingAngle 0, its top-left lands at (hookX -
        // width/2, hookY).
        matrix.postRotate(swingAngle,hookBitmap.getWidth()/2 * ScreenScale.scaleX, hookBitmap.getHeight()/2 * ScreenScale.scaleY);

        // 0.017453292 converts degrees to radians, and 1.5707964 is a right angle, so sin(right
        // angle - |a|) equals cos(a) for the vertical term.
        matrix.postTranslate((float) (hookX - hookBitmap.getWidth()*ScreenScale.scaleX/2 - hookBitmap.getHeight()*ScreenScale.scaleY/2*Math.sin(swingAngle*0.017453292f)), 
                (float) (hookY + Math.sin(1.5707964f-Math.abs(swingAngle*0.017453292f))*hookBitmap.getHeight()*ScreenScale.scaleY/2 - hookBitmap.getHeight()*ScreenScale.scaleY/2));

        canvas.drawBitmap(hookBitmap,matrix,paint);

        // The tip lies half the hook's size out from hookX, hookY along the swing direction. At
        // swingAngle 0 it is (hookX, hookY + height/2); at 90 degrees it sits width/2 to the left
        // at hookY. reset() tests hits from this stored point, so hits use the position as of the
        // latest draw.
        tipX = (float) ((hookX - Math.sin(swingAngle*0.017453292f)*hookBitmap.getWidth()*ScreenScale.scaleX/2));
        tipY = (float) ((hookY + Math.cos(swingAngle*0.017453292f)*hookBitmap.getHeight()*ScreenScale.scaleY/2));
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 9/10, screenHeight * 19/280);
        canvas.drawBitmap(GameAssets.getPulleyIcon(),matrix,paint);

        
        // Two-digit values are drawn at 94% of the width and single digits at 93%.
        if (timeLeft/10 >= 10)
        {
            GameAssets.drawNumberAlt(timeLeft/10, (screenWidth * 94/100 / ScreenScale.scaleX),
                    (screenHeight * 17/140 / ScreenScale.scaleY), canvas, paint);
        }else
        {
            GameAssets.drawNumberAlt(timeLeft/10, (screenWidth * 93/100 / ScreenScale.scaleX),
                    (screenHeight * 17/140 / ScreenScale.scaleY), canvas, paint);
        }
        

        // The blast animation lasts while timeLeft has dropped by fewer than 7 units since
        // timeAtBlast and the level is still running. A frame is drawn only when the stored times
        // are more than 80 ms apart, and each drawn frame takes the next index from
        // nextSpriteCursor().
        if (blastActive)
        {
            if ((timeAtBlast - timeLeft)  < 7 && !levelOver)
            {
                if (currentHintTime-previousHintTime>80)
                {
                    matrix.reset();
                    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                    matrix.postTranslate(blastX - GameAssets.getSpriteFrames()[0].getWidth() * ScreenScale.scaleX/2,
                            blastY - GameAssets.getSpriteFrames()[0].getHeight() * ScreenScale.scaleY/2);
                    canvas.drawBitmap(GameAssets.getSpriteFrames()[GameAssets.nextSpriteCursor()],matrix,null);
                    previousHintTime=currentHintTime;
                }
                // Sampled after the check, so each check compares the previous draw's time with
                // the time of the last drawn blast frame.
                currentHintTime=System.currentTimeMillis();

            }else
            {
                // Setting blastX back to 0 tells reset() there is no blast centre left to resolve.
                blastActive = false;
                blastX = 0;
                blastY = 0;

            }
        }

        // Score popup: the caught value is drawn at 11/20 of the width, while a dust frame indexed
        // by getScoreBonus() rises, with its y offset kept in GameAssets.gridCols.
        if (showingScore)
        {
            GameAssets.drawNumber(lastValue, (screenWidth * 11/20 / ScreenScale.scaleX),
                    (screenHeight / 7 / ScreenScale.scaleY), canvas, paint);
            
            matrix.reset();
            matrix.postScale(ScreenScale.scaleX*2/3, ScreenScale.scaleY*2/3);
            // x moves left by 3 scaled units per bonus step, so frames 0 to 5 slide from an offset
            // of 15 units down to 0.
            matrix.postTranslate(screenWidth * 4/10 + (15 - GameAssets.getScoreBonus()*3)*ScreenScale.scaleX*2/3, screenHeight / 8 + GameAssets.gridCols);
            // Each draw lifts the dust by screenHeight/150. With a height of 1920 that is 12 px
            // per frame, and from the reset value of 8 it takes 8 draws to reach -80, after which
            // the popup ends and both counters reset.
            GameAssets.gridCols -= (screenHeight / 150);
            canvas.drawBitmap(GameAssets.getDustFrames()[GameAssets.getScoreBonus()],matrix,paint);
            
            if ((GameAssets.gridCols <= -(screenHeight / 24)))
            {
                showingScore = false;
                GameAssets.gridCols = screenHeight / 240;
                GameAssets.setScoreBonus(0);
            }
        }
        
    }

    /**
     * A touch launches the idle hook. While the hook is reeling in a catch and the skin item is
     * owned, a touch instead destroys the catch with a blast and uses up the item. Touches while
     * the hook extends do nothing.
     */
    @Override
    public final void onTouchEvent(MotionEvent event)
    {

        if (hookIdle)     			// hook can only be launched when not busy
        {

            hookIdle=false;     	// rope is in use
            hookActive=true;
            hookExtending=true;  	//rope is actively extending

            // Launch point. reset() ends the reel-in when hookY climbs back to startY.
            startX = hookX;
            startY = hookY;
            if (GameView.soundOn){
                GameView.soundPool.play(ropeSoundId, 1, 1, 0, 0, 1);
                // The crank sound loops (-1) with left volume 0 and right volume 1 until reset()
                // stops it at full retraction.
                crankStreamId = GameView.soundPool.play(crankSoundId, 0, 1, 1, -1, 1);
                pullSoundPlaying = true;
            }

        } else if (hookActive)  	// if rope is active with something attached
        {
            // Requires the hook to be reeling in (hookExtending false) and an item to be held.
            if (ShopScreen.skinOwned && !hookExtending && hookedKey != null) {

                // release object only when carrying one
                if (hookedKey.contains("stone")){
                    GameView.soundPool.stop(stoneStreamId); 
                }
                // Clearing hookedKey makes the rest of the reel-in use the empty, double-speed
                // path. The item was already taken out of items when it was hit, so it leaves play
                // without scoring.
                hookedKey = null;

                if (hookedItem != null) {
                    blastX = hookedItem.getCenterX();
                    blastY = hookedItem.getCenterY();
                    hookedItem = null;
                }
                // The skin item is single use.
                ShopScreen.skinOwned = false;
                hookBitmap=GameAssets.getSplashFrames()[0];
                if (GameView.soundOn) GameView.soundPool.play(releaseSoundId, 1, 1, 0, 0, 1);
                blastActive = true;
                currentHintTime=System.currentTimeMillis();
                // Blast timing is the same as for a bomb hit, but nothing near the item is removed
                // here. The blast-radius removal in reset() runs only when a new hit is found.
                timeAtBlast = timeLeft;
            }
        }
    }

    /** Advances the game by one tick. */
    @Override
    public final void reset()
    {
        // Once 150 ms or more have passed, the shared animation counters step. The frame-set index
        // moves only while the hook is out, which animates the top sprite that draw() shows then.
        if (System.currentTimeMillis() - lastMusicCheck >= 150)
        {
            GameAssets.advanceSyncCounter();
            lastMusicCheck = System.currentTimeMillis();
            if (!hookIdle)
            {
                GameAssets.advanceFrameSetIndex();
            } 
        }       
        
        // Idle: the hook swings as a pendulum about the pivot.
        if (hookIdle)
        {
            // swing hook from one side to another

            if (swingRight)
            {
                if (swingAngle>0)
                {
                    swingSpeed += 0.08f; // slows down as crosses 0 then speeds up again
                    swingAngle -= swingSpeed;
                }
                else
                {
                    swingSpeed -= 0.08f;
                    swingAngle -= swingSpeed;
                }
            } else
            {
                if (swingAngle<0){
                    swingSpeed += 0.08f;
                    swingAngle += swingSpeed;
                } else
                {
                    swingSpeed -= 0.08f;
                    swingAngle += swingSpeed;
                }
            }

            // The direction flips once the angle passes ±88 degrees, so the swing turns back just
            // short of horizontal, overshooting by at most one step.
            if (swingAngle<-88) swingRight = false;
            if (swingAngle>88) swingRight = true;

            // Positive angles put the hook left of the pivot and negative ones right, while the
            // absolute values keep hookY below the pivot. Example: ropeLength 90 at 30 degrees
            // gives hookX = pivotX - 45 and hookY = pivotY + about 78.
            if (swingAngle>=0)
            {
                hookX = (float) (pivotX - ropeLength * Math.abs(Math.sin(swingAngle*0.017453292f)));
                hookY = (float) (pivotY + ropeLength * Math.abs(Math.cos(swingAngle*0.017453292f)));

            } else
            {
                hookX = (float) (pivotX + ropeLength * Math.abs(Math.sin(swingAngle*0.017453292f)));
                hookY = (float) (pivotY + ropeLength * Math.abs(Math.cos(swingAngle*0.017453292f)));

            }

        } else if (hookActive)  // if rope is extended and not idle...
        {
            // Extending: swingAngle no longer changes, so the hook moves extendSpeed per tick in a
            // straight line along its launch angle.
            if (hookExtending)  // if rope is lengthening...
            {

                hookY += extendSpeed* Math.abs(Math.cos(swingAngle*0.017453292f)); // adds speed to verticle movement of hook
                if (swingAngle>0){ // moves hook x to left or right depending on swing direction
                    hookX -= extendSpeed* Math.abs(Math.sin(swingAngle*0.017453292f));
                } else hookX += extendSpeed* Math.abs(Math.sin(swingAngle*0.017453292f));

                // Leaving the left, right or bottom edge turns the hook back and plays the miss
                // sound. The hit test below still runs on this tick.
                if (hookX<0 || hookX>screenWidth || hookY>screenHeight)
                {
                    hookExtending=false;

                    if (GameView.soundOn){
                        GameView.soundPool.play(missSoundId, 1, 1, 0, 0, 1);
                    }
                }

                /*----comparing with key and items here -----*/
                if (hookedKey == null)
                {
                    // The hit test runs only with nothing hooked, using the tip from the last
                    // draw(). boost is the full scaled hook height, which hitCircle halves.
                    boolean collisionFound=false;

                    float checkX, checkY;

                    checkX=tipX;
                    checkY=tipY;

                    float boost = hookBitmap.getHeight()*ScreenScale.scaleY;
                    Map fElements = items;

                    // Walks items in key order and stops at the first hit.
                    for (Iterator iterator = fElements.entrySet().iterator(); iterator.hasNext();)
                    { // checks whether hook hit something

                        Map.Entry entry = (Map.Entry) iterator.next();

                        // Keys containing animal are tested against a centre moved 3 scaled pixels
                        // sideways: left when the sprite is mirrored, right otherwise.
                        if(entry.getKey().toString().contains("animal"))
                        {
                            float char_centerX;
                            if (((Sprite)entry.getValue()).mirrored) char_centerX = ((Sprite)entry.getValue()).getCenterX() - 3*ScreenScale.scaleX;
                            else char_centerX = ((Sprite)entry.getValue()).getCenterX() + 3*ScreenScale.scaleX;

                            if ((hitCircle(checkX, checkY, char_centerX,
                                    ((Sprite)entry.getValue()).getCenterY(), boost,
                                    ((Sprite)entry.getValue()).getRadius())))
                            {

                                // A bomb hit only records the blast at the bomb's centre and turns
                                // the hook back empty. The bomb itself is removed by the
                                // blast-radius pass below, since it lies 0 px from that centre.
                                if (entry.getKey().toString().contains("bomb"))
                                {
                                    blastActive = true;
                                    currentHintTime=System.currentTimeMillis();
                                    timeAtBlast = timeLeft;
                                    
                                    blastX = ((Sprite)entry.getValue()).getCenterX();
                                    blastY = ((Sprite)entry.getValue()).getCenterY();
                                    
                                    collisionFound=true;
                                    break;
                                }
                                hookedKey=(String) entry.getKey(); // animal

                                if (hookedKey!=null && hookedKey.contains("animal"))
                                {
                                }

                                ((Sprite)entry.getValue()).setRotation(swingAngle);
                                // The caught sprite leaves items at once. Removing through the map
                                // rather than the iterator works only because the loop breaks
                                // right after; another iterator call would throw
                                // ConcurrentModificationException.
                                hookedItem=(Sprite) fElements.get(hookedKey);
                                hookedWeight=hookedItem.getType();

                                fElements.remove(hookedKey);
                                collisionFound=true;
                                break;
                            }

                        }else if (entry!=null && entry.getValue()!=null)
                        {
                            if (hitCircle(checkX, checkY, 
                                    ((Sprite)entry.getValue()).getCenterX(),
                                    ((Sprite)entry.getValue()).getCenterY(),boost, 
                                    ((Sprite)entry.getValue()).getRadius()))
                            {
                                if (entry.getKey().toString().contains("bomb"))
                                {
                                    blastActive = true;
                                    currentHintTime= System.currentTimeMillis();
                                    timeAtBlast = timeLeft;
                                    
                                    blastX = ((Sprite)entry.getValue()).getCenterX();
                                    blastY = ((Sprite)entry.getValue()).getCenterY();
                                    
                                    collisionFound=true;
                                    break;
                                }
                                hookedKey=(String) entry.getKey();
                                ((Sprite)entry.getValue()).setRotation(swingAngle);
                                hookedItem=(Sprite) fElements.get(hookedKey);
                                hookedWeight=hookedItem.getType();
                                // Same removal rule as for animals: the break that follows must
                                // stay directly after the remove.
                                fElements.remove(hookedKey);

                                collisionFound=true;
                                break;
                            }
                        }else
                        {
                            break; // an empty entry ends the search without a hit
                        }
                    }

                    
                    if (collisionFound)
                    {   // rope starts coming back
                        hookExtending=false;

                        // REMOVE ITEMS AROUND BLAST----------------------------------
                        if (blastX != 0)
                        {
                            // Items whose centre lies within 3/2 of a scaled bag-icon height from
                            // the blast centre are collected first and removed after the walk.
                            // Example: a 40 px bag icon at scaleY 1.5 gives an itemSize of 60 and
                            // a reach of 90 px.
                            float targetX = blastX; float targetY = blastY;
                            
                            // flag items in blastRadius
                            Map fElements2 = items;
                            if (fElements2 != null)
                            {
                                for (Iterator iterator2 = fElements2.entrySet().iterator(); iterator2.hasNext();)
                                {
                                    Map.Entry entry = (Map.Entry) iterator2.next(); // animal
                                    if (entry!=null && entry.getValue()!=null)
                                    {
                                        float itemX = ((Sprite)entry.getValue()).getCenterX();
                                        float itemY = ((Sprite)entry.getValue()).getCenterY();
                                        float itemSize = GameAssets.getBagIcon().getHeight()*ScreenScale.scaleY;
                                        ((Sprite)entry.getValue()).getRadius();
                                                                            
                                        if(Math.sqrt(Math.pow(targetX-itemX,2)+Math.pow(targetY-itemY,2)) <= 3*itemSize/2)
                                        {
                                            blastVictims.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                }
                            }
                            
                            
                            // The explosion sound plays once each time a blast is resolved here.
                            if (GameView.soundOn) GameView.soundPool.play(explodeSoundId, 1, 1, 0, 0, 1);
                            
                            // get rid of items caught in Explosion
                            for (Iterator iterator = blastVictims.entrySet().iterator(); iterator.hasNext();){
                                Map.Entry entry = (Map.Entry) iterator.next(); // animal

                                items.remove(entry.getKey());
                            }
                            // Cleared so the next blast starts with no victims left over.
                            blastVictims.clear();

                        }
                    }
                }
            }else // moving back up-----------------------------------
            {
                // Reeling in: an empty hook returns at twice extendSpeed. With a catch, the speed
                // is extendSpeed divided by hookedWeight, or the full extendSpeed when the cloak
                // is owned. Example: extendSpeed 60 and weight 3 give 20 px per tick, three times
                // slower than weight 1.
                if (hookedKey == null)
                {
                    hookY -= 2 * extendSpeed *Math.abs(Math.cos(swingAngle*0.017453292f));//rope comes up twice as fast when hook idle

                }else
                {
                    if (swingAngle>=0)
                    {  
                        // A catch wider than one eleventh of the screen switches the hook to the
                        // first splash frame. Both angle branches do the same thing.
                        if (hookedItem.getScaledWidth() > screenWidth/11)
                            hookBitmap=GameAssets.getSplashFrames()[0];
                    } else
                    {
                        if (hookedItem.getScaledWidth() > screenWidth/11)
                            hookBitmap=GameAssets.getSplashFrames()[0];
                    }

                    if (!ShopScreen.cloakOwned) // CLOAK!
                    {
                        hookY -= (extendSpeed/hookedWeight)*Math.abs(Math.cos(swingAngle*0.017453292f));
                    } else hookY -= extendSpeed *Math.abs(Math.cos(swingAngle*0.017453292f));
                }
                // The horizontal return reverses the extend direction: positive angles moved the
                // hook left, so here it moves right. The same speed rules apply as for the
                // vertical part.
                if (swingAngle>0)
                {   // pulls hook in on side sloped away from center
                    if (hookedKey == null) 
                        hookX += 2*extendSpeed* Math.abs(Math.sin(swingAngle*0.017453292f));

                    else if (!ShopScreen.cloakOwned) 
                        hookX += (extendSpeed/hookedWeight) * Math.abs(Math.sin(swingAngle*0.017453292f));
                    else 
                        hookX += extendSpeed * Math.abs(Math.sin(swingAngle*0.017453292f));
                }else // side sloped towards center
                {
                    if (hookedKey == null) 
                        hookX -= 2*extendSpeed* Math.abs(Math.sin(swingAngle*0.017453292f));

                    else if (!ShopScreen.cloakOwned) 
                        hookX -= (extendSpeed/hookedWeight) * Math.abs(Math.sin(swingAngle*0.017453292f));
                    else 
                        hookX -= extendSpeed * Math.abs(Math.sin(swingAngle*0.017453292f));
                }

                // The catch hangs off the hook, offset by its half width along the swing and its
                // half height downward, and follows the hook on every tick.
                if (hookedItem!=null)
                {
                    if (swingAngle>=0)
                    {
                        hookedItem.setX((float) (hookX-hookedItem.getHalfWidth()*Math.abs(Math.sin(swingAngle*0.017453292f))));
                        hookedItem.setY((float) (hookY+hookedItem.getHalfHeight()*Math.cos(swingAngle*0.017453292f)));
                    }else
                    {
                        hookedItem.setX((float) (hookX+hookedItem.getHalfWidth()*Math.sin(Math.abs(swingAngle*0.017453292f))));
                        hookedItem.setY((float) (hookY+hookedItem.getHalfHeight()*Math.cos(swingAngle*0.017453292f)));
                    }
                }

                // Back at launch height: stop the loops, go idle and score any catch. hookActive
                // stays true, but the idle branch is checked first, and the next idle tick puts
                // the hook back on the pendulum circle.
                if (hookY<=startY) // if rope is fully retracted...
                {
                    atStart = true;
                    
                    // Stops the crank when it is flagged as playing, and also whenever sound is
                    // off.
                    if (pullSoundPlaying || !GameView.soundOn)
                    {
                        GameView.soundPool.stop(crankStreamId);
                        pullSoundPlaying = false;
                    }
                    
                    if (!stoneSoundStopped)
                    {
                        GameView.soundPool.stop(stoneStreamId);
                        stoneSoundStopped = true;
                    }
                    
                    hookIdle=true;
                    if (hookedKey!=null)
                    {
                        if (hookedKey.contains("bag"))
                        {
                            if (GameView.soundOn) GameView.soundPool.play(bagSoundId, 0, 1, 0, 0, 1);
                        }

                        if (hookedKey.contains("stone"))
                        {
                            GameView.soundPool.stop(stoneStreamId);
                        }

                        hookBitmap=GameAssets.getSplashFrames()[0];
                        // Points come from the caught sprite's getDuration(). slotIndex counts the
                        // catches made this level.
                        GameAssets.classicScore += hookedItem.getDuration();
                        GameAssets.slotIndex++;

                        // targetReached makes the laugh sound play only the first time the score
                        // meets the level goal.
                        if (!targetReached && GameAssets.classicScore >= GameAssets.getTimeLimit(GameAssets.modeCounter-1))
                        {
                            if (GameView.soundOn) GameView.soundPool.play(laughSoundId, 1, 1, 0, 0, 1);
                            targetReached = true;
                        }

                        hookedWeight=1;
                        lastValue = hookedItem.getDuration();
                        hookedItem=null;      // disconnects item from hook
                        hookedKey=null;
                        // Starts the rising score popup that draw() shows and that the bonus cycle
                        // below advances.
                        showingScore = true;

                        if (GameView.soundOn) GameView.soundPool.play(crystalSoundId, 1, 1, 0, 0, 1);
                    }

                }
            }
        }
        
        // While the popup is up, the bonus index cycles from 0 to 5, one step per tick. draw()
        // uses it to pick the dust frame and its x offset.
        if (showingScore)
        {
            GameAssets.setScoreBonus(GameAssets.getScoreBonus()+1);
            if (GameAssets.getScoreBonus() >= 6) GameAssets.setScoreBonus(0);
        }
        
        
        // DONE > GAME OVER

        if (levelOver)
        {
            // Level end: frees the shared level assets and sets enabled, then picks the next
            // screen by comparing the score with the level goal. At or above the goal it loads
            // cart assets and shows LevelEndMenu with gameState 2; otherwise it loads menu assets
            // and shows GameOverButtons with gameState 3.
            GameAssets.recycleCommonAssets();
            enabled = true;

            if (GameAssets.classicScore >= GameAssets.getTimeLimit(GameAssets.modeCounter-1))
            {
                GameAssets.spriteKind = -1;
                GameAssets.loadCartAssets(); 

                // mapScene is released in both branches before the next scene is created.
                GameView.mapScene.release();
                GameView.shopScene = new LevelEndMenu(screenWidth, screenHeight);
                GameView.gameState = 2;
                LevelEndMenu.playWinSound();
            }else
            {
                GameAssets.loadMenuAssets();

                GameView.mapScene.release();
                GameView.optionsScene = new GameOverButtons(screenWidth, screenHeight);
                GameView.gameState = 3;
                GameOverButtons.playGameOverSound();
            }
        }

    }

    /**
     * Draws the map items. On its first call it instead starts the level and runs the intro.
     */
    protected void drawItems(Canvas canvas, Paint paint)
    {
        if (showingIntro) {
            // startLevel() runs here, so the level clock starts on the first frame drawn, not at
            // construction.
            startLevel(); // starts timer
            drawIntro(canvas, paint);
        } else
        {
            Map fElements = items;
            for (Iterator iterator = fElements.entrySet().iterator(); iterator.hasNext();)
            {
                // animate shiny Stuff
                Map.Entry entry = (Map.Entry) iterator.next(); // animal

                // Keys containing jewel get a sparkle on 6 of every 30 counter steps (remainders 0
                // to 5), rotated 5 degrees per step about the jewel. The sparkle is drawn before
                // the jewel, so it sits behind it.
                if(entry.getKey().toString().contains("jewel"))
                {
                    if ((jewelFrame++)%30 <= 5)
                    {
                        matrix.reset();
                        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                        matrix.postTranslate(((Sprite)entry.getValue()).getCenterX()
                                - GameAssets.getSparkFrame1().getWidth() * ScreenScale.scaleX/2,
                                ((Sprite)entry.getValue()).getCenterY() - GameAssets.getSparkFrame1().getHeight() * ScreenScale.scaleY/2);
                        matrix.postRotate(jewelFrame*5, ((Sprite)entry.getValue()).getCenterX(), ((Sprite)entry.getValue()).getCenterY());
                        canvas.drawBitmap(GameAssets.getSparkFrame1(),matrix,null);
                    }
                }
                ((Sprite)entry.getValue()).draw(canvas, ((Sprite)entry.getValue()).getCenterX(), ((Sprite)entry.getValue()).getCenterY(), paint);
            }

            if (hookedItem!=null)
            {

                // Starts the looping stone sound once per stone catch. stoneSoundStopped then
                // blocks restarts on later frames until reset() sets it back at full retraction.
                if (stoneSoundStopped && hookedKey!=null && hookedKey.contains("stone") && GameView.soundOn)
                {
                    stoneStreamId = GameView.soundPool.play(tiredSoundId, 1, 1, 0, -1, 1);
                    stoneSoundStopped = false;
                }

                // Keys gold1 to gold4 get an animated overlay centred on the catch, scaled to 1,
                // 4/5, 3/5 and 2/5 of normal size. Each draw advances its frame through
                // nextDigitCursor().
                if (hookedKey!=null && hookedKey.contains("gold1"))
                {
                    matrix.reset();
                    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);

                    matrix.postTranslate(hookedItem.getCenterX() 
                            - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX/2,
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY/2);

                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()],matrix,null);
                }

                if (hookedKey!=null && hookedKey.contains("gold2"))
                {
                    matrix.reset();
                    matrix.postScale(4*ScreenScale.scaleX/5, 4*ScreenScale.scaleY/5);

                    matrix.postTranslate(hookedItem.getCenterX() 
                            - GameAssets.getDigitFramesA()[0].getWidth() * 4*ScreenScale.scaleX/5/2, 
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * 4*ScreenScale.scaleY/5/2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()],matrix,null);
                }

                if (hookedKey!=null && hookedKey.contains("gold3"))
                {
                    matrix.reset();
                    matrix.postScale(3*ScreenScale.scaleX/5, 3*ScreenScale.scaleY/5);
                    matrix.postTranslate(hookedItem.getCenterX() 
                            - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX*3/5/2, 
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY*3/5/2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()],matrix,null);
                }

                if (hookedKey!=null && hookedKey.contains("gold4"))
                {
                    matrix.reset();
                    matrix.postScale(2*ScreenScale.scaleX/5, 2*ScreenScale.scaleY/5);

                    matrix.postTranslate(hookedItem.getCenterX() 
                            - GameAssets.getDigitFramesA()[0].getWidth() * ScreenScale.scaleX*2/5/2, 
                            hookedItem.getCenterY() - GameAssets.getDigitFramesA()[0].getHeight() * ScreenScale.scaleY*2/5/2);
                    canvas.drawBitmap(GameAssets.getDigitFramesA()[GameAssets.nextDigitCursor()],matrix,null);
                }

                // The catch is drawn last, rotated by the angle stored when it was hooked, so it
                // appears over its overlay.
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);

            }
        }
    }


    /** Starts the background music for this level. */ 
    @Override
    public final void onPause()
    {
        try 
        {
            // Runs only with music on: it releases any previous player, picks one of three tracks
            // by modeCounter % 3, loops it and starts it. Any exception, including one from a null
            // player, is swallowed. Example: modeCounter 4 leaves remainder 1 and plays the second
            // track, while a negative count gives a negative remainder and falls to the third.
            if (GameView.musicOn)
            {
                if (GameView.player != null) GameView.player.release();
                if (GameAssets.modeCounter%3==0)  
                {
                    GameView.player=MediaPlayer.create(GameView.context,R.raw.day1_59);
                } else if (GameAssets.modeCounter%3==1)
                {
                    GameView.player=MediaPlayer.create(GameView.context,R.raw.day2_56);
                }else
                {
                    GameView.player=MediaPlayer.create(GameView.context,R.raw.day3_42);
                }

                GameView.player.setLooping(true);
                GameView.player.start();

            }
        }catch (Exception e)
        {
        }
    }

    /**
     * Draws nothing in this class. Clearing showingIntro makes drawItems() draw the items from the
     * next frame on and keeps startLevel() from running again.
     */
    protected void drawIntro(Canvas canvas, Paint paint)
    {
        showingIntro = false;
    }

    @Override
    public final void release()
    {
        // Stops the shared player only when music is on. An exception from stop() in a bad player
        // state is ignored.
        if (GameView.musicOn)
        {
            if (GameView.player != null)
            {
                try 
                {
                    GameView.player.stop();   
                }catch (Exception e)
                {

                }
            }
        }
    }


    /**
     * Empty in this class, and called from the constructor before the sounds load.
     */
    protected void init()
    {
    }


    /**
     * Sets the clock and starts a Timer that runs GameTimerTask on this scene after 100 ms, then
     * every 100 ms.
     */
    protected final void startLevel()
    {
        // set up starting values:
        alpha = 255;
        // A bought boost gives 700 instead of 600 and is used up.
        if (ShopScreen.boostOwned)
        {
            timeLeft = 700;
            ShopScreen.boostOwned = false;
        } else timeLeft = 600;
        
        timer = new Timer();

        timer.schedule(new GameTimerTask(this), 100, 100); 

    }

    /**
     * True once endStage() has run.
     */
    public final boolean isLevelOver()
    {
        return levelOver; 
    }

    /**
     * Clears only the flag. With it false, reset() skips stopping the crank stream unless sound is
     * off.
     */
    void stopPullSound() { pullSoundPlaying = false; }

    /**
     * Marks the stone loop as stopped, so reset() skips its stop and drawItems() may start the
     * loop again on the next stone catch.
     */
    void stopStoneSound() { stoneSoundStopped = true; }

    /**
     * Zeroes the clock, so draw() then shows 0.
     */
    void clearStage() { timeLeft = 0; }

    /**
     * The next reset() call runs the level-end switch.
     */
    void endStage() { levelOver = true; }

}
