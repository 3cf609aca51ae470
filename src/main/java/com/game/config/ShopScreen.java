/*
 * Runs an in-game shop screen for ten hint items. The constructor reads the saved cash balance,
 * builds the item list in a fixed order, and derives every touch area once from the screen size
 * and bitmap sizes. drawScreen renders one frame from the current state, and handleTouch changes
 * that state from ACTION_DOWN, ACTION_MOVE and ACTION_UP events. Both read scrollIndex (the first
 * of three visible items), selectedIndex (an absolute item index or -1) and the static panelOpen
 * and detailOpen flags. Those flags switch between the item strip, a purchase panel and a
 * full-screen detail view. The constructor must run before either method, since it builds the
 * list, the areas and the sound IDs they use.
 */
package com.game.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;

import com.rennolor.game.GameAssets;
import com.rennolor.game.GameView;
import com.rennolor.game.IntroScene;
import com.rennolor.game.R;
import com.rennolor.game.ScreenScale;
import com.dvcd.billing.AdHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all shop state in instance fields and a set of public static flags. Each new instance
 * resets the static ownership, exit and purchase flags, but not panelOpen, so panelOpen keeps
 * whatever value an earlier instance left.
 */
public final class ShopScreen {

    private boolean selectedSecond;
    private boolean selectedThird;
    private boolean selectedFirst;
    /**
     * Chooses the lantern beam bitmap (true) or the glow bitmap (false) in the draw pass; every
     * write in this class sets it to false.
     */
    private boolean iconToggled = false;
    /**
     * Index of the leftmost of the three visible items. Every change keeps it between 0 and
     * items.size() - 3, so scrollIndex + 2 is always a valid index; with ten items that range is 0
     * to 7.
     */
    private int scrollIndex = 0;
    /**
     * An item's position in this list is its identity for selectedIndex and markOwned; the
     * constructor fills it in a fixed order of ten.
     */
    List<BaseHint> items = new ArrayList<>(7);
    List pendingItems = new ArrayList(7);
    private final int capHundred = 100;
    private final int capTwoHundred = 200;
    private final int capThreeHundred = 300;
    private final int capFourHundred = 400;
    private final int capFiveHundred = 500;
    private final int capSixHundred = 600;
    private final int capEightHundred = 800;
    private final int capNineHundred = 900;
    /**
     * Set on the ACTION_UP that hits the close area; from then on handleTouch returns without
     * looking at any event.
     */
    private boolean exiting;
    private SpeedHint speedHint;
    private ExplodeHint explodeHint;
    private OpportunityHint opportunityHint;
    private ExtraTimeHint extraTimeHint;
    private GoldHint goldHint;
    private DiamondHint diamondHint;
    private StoneHint stoneHint;
    private TimeBonusHint timeBonusHint;
    private RevealHint revealHint;
    private ItemKeepHint itemKeepHint;
    /**
     * Ownership flags that markOwned sets after a purchase; the constructor resets all ten of them
     * to false.
     */
    public static boolean cloakOwned;
    public static boolean ropeOwned;
    public static boolean skinOwned;
    public static boolean bootsOwned;
    public static boolean boostOwned;
    public static boolean vehicleOwned;
    /**
     * True while the purchase panel is shown over the shop button; drawScreen and handleTouch both
     * branch on it.
     */
    public static boolean panelOpen;
    public static boolean petOwned;
    public static boolean wingOwned;
    public static boolean shieldOwned;
    /**
     * True while the full-screen detail view is shown. drawScreen then draws only the gem bitmap,
     * and ACTION_DOWN checks only the menu area and the six purchase areas.
     */
    public static boolean detailOpen;
    public static boolean giftOwned;
    /**
     * Raised when the screen hands over to the intro scene; the constructor clears it.
     */
    public static boolean exitRequested;
    /**
     * Set to true just before each AdHelper.startPurchase call, and cleared by the constructor.
     */
    public static boolean purchased;
    /**
     * SoundPool IDs filled by loadSounds; they stay 0 if loading throws.
     */
    private int sellSoundId;
    private int clickSoundId;
    /**
     * A second ID for the same click sound. The previous arrow plays it panned left, while
     * clickSoundId plays panned right for the next arrow.
     */
    private int clickSoundId2;
    /**
     * Absolute index into items of the selected item, or -1 for none. It starts at scrollIndex, so
     * the first item is selected when the screen opens. Every other write sets it from scrollIndex
     * plus a slot offset of 0 to 2, or to -1, which keeps it in range.
     */
    private int selectedIndex;
    private int screenHeight;
    private int screenWidth;
    /**
     * Touch areas are in screen pixels and are built once in the constructor; each Rect has a
     * matching Region used only for contains() tests.
     */
    private Rect coinArea;
    private Rect closeArea;
    private Rect item0Area;
    private Rect item1Area;
    private Rect item2Area;
    private Rect menuArea;
    private Region item2Region;
    private Region item1Region;
    private Region item0Region;
    private Region closeRegion;
    private Region menuRegion;
    private Region coinRegion;
    /**
     * One matrix is reused for every transformed bitmap in drawScreen. Each use begins with
     * reset(), so no transform leaks from one bitmap to the next.
     */
    private Matrix drawMatrix;
    /**
     * Pressed state of the gem button: it is drawn with the clock bitmap while true and with the
     * rope hook bitmap otherwise.
     */
    private boolean coinPressed;
    private Rect shopArea;
    private Rect itemsStripArea;
    private Region shopRegion;
    private Region itemsStripRegion;
    private Rect nextArea;
    private Rect prevArea;
    private Region nextRegion;
    private Region prevRegion;
    private Rect buyCashArea;
    private Rect buyGemArea;
    private Rect confirmArea;
    private Region buyCashRegion;
    private Region buyGemRegion;
    private Region confirmRegion;
    /**
     * Pressed state of the confirm button: gloves bitmap while true, boots bitmap otherwise.
     */
    private boolean confirmPressed;
    private Rect fiveThousandArea;
    private Rect secondArea;
    private Rect thirdArea;
    private Region thirdRegion;
    private Region secondRegion;
    private Region fiveThousandRegion;
    private boolean fiveThousandPressed;
    private boolean secondPressed;
    private boolean thirdPressed;
    private Rect bottomLeftArea;
    private Region bottomLeftRegion;
    private Rect bottomMidArea;
    private Region bottomMidRegion;
    private Rect bottomRightArea;
    private Region bottomRightRegion;
    private boolean leftBuyPressed;
    private boolean midBuyPressed;
    private boolean rightBuyPressed;
    /**
     * Set when the strip scrolls by drag or a tap lands outside every listed area; while true, the
     * shop button cannot open the panel. Tapping an item or an arrow clears it.
     */
    private boolean refreshNeeded;
    /**
     * Point of the last ACTION_DOWN; touchDownX also moves to the current X after each drag step.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Set by a tap on the close area and consumed later in the same ACTION_UP pass to switch
     * scenes.
     */
    private boolean confirmPlay;
    /**
     * Vertical offset in screen pixels of the purchase icon animation; it decreases each frame
     * while showingPurchaseFx is true.
     */
    private int slideOffset;
    private boolean showingPurchaseFx;

    /**
     * Takes the screen width and height in pixels. If GameView.prefs is still null it needs
     * GameView.context to open the save file, so the context must be set before the first instance
     * is built.
     */
    public ShopScreen(int sw, int sh) {
        screenWidth = sw;
        screenHeight = sh;
        exiting = false;
        purchased = false;
        if (GameView.prefs == null) {
            GameView.prefs = GameView.context.getSharedPreferences("GMSave", Context.MODE_PRIVATE);
        }
        // The balance saved under cashScore replaces GameAssets.cash; a missing key gives 200.
        GameAssets.cash = GameView.prefs.getLong("cashScore", 200);
        detailOpen = false;
        // Assets are loaded before the scaling calls and before any area below reads bitmap widths
        // and heights.
        GameAssets.loadMineAssets();
        // Both scaling calls receive the background bitmap and the screen size ahead of the area
        // calculations, which multiply bitmap sizes by ScreenScale.scaleX and scaleY.
        ScreenScale.scaleByWidth(GameAssets.getWheelIcon(), sw);
        ScreenScale.scaleByHeight(GameAssets.getWheelIcon(), sh);
        opportunityHint = new OpportunityHint();
        explodeHint = new ExplodeHint();
        speedHint = new SpeedHint();
        extraTimeHint = new ExtraTimeHint();
        goldHint = new GoldHint();
        diamondHint = new DiamondHint();
        stoneHint = new StoneHint();
        timeBonusHint = new TimeBonusHint();
        revealHint = new RevealHint();
        itemKeepHint = new ItemKeepHint();
        // Insertion order fixes each item's index: speedHint 0, explodeHint 1, opportunityHint 2,
        // revealHint 3, goldHint 4, diamondHint 5, stoneHint 6, timeBonusHint 7, extraTimeHint 8,
        // itemKeepHint 9. markOwned maps these indices to ownership flags.
        items.add(speedHint);
        items.add(explodeHint);
        items.add(opportunityHint);
        items.add(revealHint);
        items.add(goldHint);
        items.add(diamondHint);
        items.add(stoneHint);
        items.add(timeBonusHint);
        items.add(extraTimeHint);
        items.add(itemKeepHint);
        exitRequested = false;
        // scrollIndex is still 0 here, so item 0 starts selected.
        selectedIndex = scrollIndex;
        ropeOwned = false;
        skinOwned = false;
        cloakOwned = false;
        wingOwned = false;
        bootsOwned = false;
        vehicleOwned = false;
        petOwned = false;
        boostOwned = false;
        confirmPressed = false;
        coinPressed = false;
        giftOwned = false;
        shieldOwned = false;
        // The close area is the right quarter of the top sixth; for a 1280x720 screen that is
        // (960, 0, 1280, 120).
        closeArea = new Rect((sw * 3) / 4, 0, sw, sh / 6);
        closeRegion = new Region(closeArea);
        // The menu area is the bottom-left eighth by eighth; for 1280x720 it is (0, 630, 160,
        // 720).
        menuArea = new Rect(0, (sh * 7) / 8, sw / 8, sh);
        menuRegion = new Region(menuArea);
        // The coin area starts at a quarter of the width and takes the hint icon's scaled size,
        // matching where drawScreen puts that icon.
        coinArea = new Rect((sw * 2) / 8, 0,
                (int) (((sw * 2) / 8) + (GameAssets.getHintIcon().getWidth()
                        * ScreenScale.scaleX)),
                (int) (GameAssets.getHintIcon().getHeight() * ScreenScale.scaleY));
        coinRegion = new Region(coinArea);
        // Each slot area is one pixel wider than the scaled cart icon on each side and is centred
        // on the slot's X. Vertically it runs from half the item height above 49/64 of the height
        // to three quarters below; for 1280x720 the centre is (186, 551). The heights come from
        // the items at positions 0, 1 and 2 when the constructor runs, and the areas do not change
        // when the strip scrolls.
        item0Area = new Rect((int) ((((sw * 7) / 48) - ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) - 1),
                (int) ((((sh * 49) / 64) - (items.get(scrollIndex).getHeight2() / 2)) - 1),
                (int) ((((sw * 7) / 48) + ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) + 1),
                (int) ((((sh * 49) / 64) + ((items.get(scrollIndex).getHeight2() * 3) / 4)) + 1));
        item0Region = new Region(item0Area);
        // The second slot is centred at 9/32 of the width, which is 360 on a 1280-pixel screen.
        item1Area = new Rect(
                (int) ((((sw * 9) / 32) - ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) - 1),
                (int) ((((sh * 49) / 64) - (items.get(scrollIndex + 1).getHeight2() / 2)) - 1),
                (int) ((((sw * 9) / 32) + ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) + 1),
                (int) ((((sh * 49) / 64) + ((items.get(scrollIndex + 1).getHeight2() * 3) / 4)) + 1));
        item1Region = new Region(item1Area);
        // The third slot is centred at 5/12 of the width, which is 533 on a 1280-pixel screen.
        item2Area = new Rect(
                (int) ((((sw * 5) / 12) - ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) - 1),
                (int) ((((sh * 49) / 64) - (items.get(scrollIndex + 2).getHeight2() / 2)) - 1),
                (int) ((((sw * 5) / 12) + ((GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX) / 2)) + 1),
                (int) ((((sh * 49) / 64) + ((items.get(scrollIndex + 2).getHeight2() * 3) / 4)) + 1));
        item2Region = new Region(item2Area);
        drawMatrix = new Matrix();
        // The shop button sits at 6/10 of the width and 27/32 of the height, sized to the scaled
        // first coin frame plus a pixel; for 1280x720 its corner is (768, 607).
        shopArea = new Rect((sw * 6 / 10), (sh * 27) / 32,
                (int) (((sw * 6 / 10) + (GameAssets.getCoinFrame1().getWidth() * ScreenScale.scaleX)) + 1),
                (int) (((sh * 27) / 32) + (GameAssets.getCoinFrame1().getHeight() * ScreenScale.scaleY)) + 1);
        shopRegion = new Region(shopArea);
        // The drag strip spans from the left edge of the first slot to the right edge of the third
        // and is centred on 24/32 of the height (540 on a 720-pixel screen). Unlike the slot
        // areas, its half widths and heights are not multiplied by the scale factors.
        itemsStripArea = new Rect(
                (int) (((sw * 7) / 48) - (items.get(scrollIndex).getWidth2() / 2)),
                (int) (((sh * 24) / 32) - (items.get(scrollIndex).getHeight2() / 2)),
                (int) (((sw * 5) / 12) + (items.get(scrollIndex + 2).getWidth2() / 2)),
                (int) (((sh * 24) / 32) + (items.get(scrollIndex + 2).getHeight2() / 2)));
        itemsStripRegion = new Region(itemsStripArea);
        // The next arrow starts at half the width and 22/32 of the height, (640, 495) on 1280x720,
        // and is sized by the pick head bitmap drawn there.
        nextArea = new Rect(sw / 2, (sh * 22) / 32,
                (int) ((1 * (sw / 2)) + (GameAssets.getPickHead().getWidth() * ScreenScale.scaleX)),
                (int) (((sh * 22) / 32) + (GameAssets.getPickHead().getHeight() * ScreenScale.scaleY)));
        nextRegion = new Region(nextArea);
        // The previous arrow starts at 1/96 of the width (13 pixels on a 1280-pixel screen) and is
        // sized by the spike icon.
        prevArea = new Rect(sw / 96, (sh * 22) / 32,
                (int) ((sw / 96) + (GameAssets.getSpikeIcon().getWidth() * ScreenScale.scaleX)),
                (int) (((sh * 22) / 32) + (GameAssets.getSpikeIcon().getHeight() * ScreenScale.scaleY)));
        prevRegion = new Region(prevArea);
        // The buy-cash area is the panel background: the key icon's scaled bounds placed at (sw/5,
        // sh/10), the same spot drawScreen uses for that icon.
        buyCashArea = new Rect(((sw * 2) / 10), (sh * 1) / 10,
                (int) ((((sw * 2) / 10) + (GameAssets.getKeyIcon().getWidth() * ScreenScale.scaleX))),
                (int) ((sh * 1) / 10 + (GameAssets.getKeyIcon().getHeight() * ScreenScale.scaleY)));
        buyCashRegion = new Region(buyCashArea);
        // The gem button ends at the panel's horizontal centre and reaches one scaled rope hook
        // width to the left. Vertically it runs from a third of the hook height above the panel's
        // centre to five sixths below. Its left and top edges match where drawScreen draws the
        // hook.
        buyGemArea = new Rect(
                (int) ((((sw * 2) / 10)
                        + ((GameAssets.getKeyIcon().getWidth() * ScreenScale.scaleX) / 2))
                        - (GameAssets.getRopeHook().getWidth() * ScreenScale.scaleX)),
                (int) ((((sh * 1) / 10)
                        + (GameAssets.getKeyIcon().getHeight() * ScreenScale.scaleY) / 2)
                        - ((GameAssets.getRopeHook().getHeight() * ScreenScale.scaleY) / 3)),
                (int) (((sw * 2) / 10) + ((GameAssets.getKeyIcon().getWidth() * ScreenScale.scaleX) / 2)),
                (int) (((sh * 1) / 10)
                        + ((GameAssets.getKeyIcon().getHeight() * ScreenScale.scaleY) / 2)
                        + ((5 * (GameAssets.getRopeHook().getHeight() * ScreenScale.scaleY)) / 6)));
        buyGemRegion = new Region(buyGemArea);
        // The confirm button starts at the panel's horizontal centre and is one boots icon wide.
        // Vertically it covers from half the boots height above the panel's centre to five sixths
        // below.
        confirmArea = new Rect(
                (int) (((sw * 2) / 10) + ((GameAssets.getKeyIcon().getWidth() * ScreenScale.scaleX) / 2)),
                (int) ((((sh * 1) / 10)
                        + ((GameAssets.getKeyIcon().getHeight() * ScreenScale.scaleY) / 2))
                        - ((GameAssets.getBootsIcon().getHeight() * ScreenScale.scaleY) / 2)),
                (int) ((((sw * 2) / 10) + ((GameAssets.getKeyIcon().getWidth() * ScreenScale.scaleX) / 2))
                        + (GameAssets.getBootsIcon().getWidth() * ScreenScale.scaleX)),
                (int) (((sh * 1) / 10)
                        + ((GameAssets.getKeyIcon().getHeight() * ScreenScale.scaleY) / 2)
                        + (((5 * (GameAssets.getBootsIcon().getHeight() * ScreenScale.scaleY)) / 6))));
        confirmRegion = new Region(confirmArea);
        // The detail view's buttons form two rows of three columns: sw/8 to sw/3, sw/3 to 2sw/3,
        // and 2sw/3 to sw. The top row spans sh/5 to 19sh/32; for 1280x720 the columns are
        // 160-426, 426-853 and 853-1280, and the row is 144-427.
        fiveThousandArea = new Rect(sw / 8, (sh * 1) / 5, sw / 3, (sh * 19) / 32);
        fiveThousandRegion = new Region(fiveThousandArea);
        secondArea = new Rect(sw / 3, (sh * 1) / 5, (sw * 2) / 3, (sh * 19) / 32);
        secondRegion = new Region(secondArea);
        thirdArea = new Rect((sw * 2) / 3, (sh * 1) / 5, sw, (sh * 19) / 32);
        thirdRegion = new Region(thirdArea);
        // The bottom row starts at 10/16 of the height (450 on a 720-pixel screen) and runs to the
        // bottom, so it stays clear of the top row. A Rect's right and bottom edges are exclusive,
        // so the six areas do not overlap and one touch falls in at most one of them.
        bottomLeftArea = new Rect(sw / 8, (sh * 10) / 16, sw / 3, sh);
        bottomLeftRegion = new Region(bottomLeftArea);
        bottomMidArea = new Rect(sw / 3, (sh * 10) / 16, (sw * 2) / 3, sh);
        bottomMidRegion = new Region(bottomMidArea);
        bottomRightArea = new Rect((sw * 2) / 3, (sh * 10) / 16, sw, sh);
        bottomRightRegion = new Region(bottomRightArea);
        refreshNeeded = false;
        // Sounds load last; playSellSound and the arrow handlers use the IDs set here.
        loadSounds();
    }

    /**
     * Restarts looping shop music when GameView.musicOn is true and does nothing otherwise. Any
     * existing player is released first so that only this one plays. Exceptions from release or
     * creation are dropped, and MediaPlayer.create returning null leaves GameView.player null.
     */
    public static void startShopMusic() {
        if (GameView.musicOn) {
            if (GameView.player != null) {
                try {
                    GameView.player.release();
                } catch (Exception ignored) {
                }
            }

            try {
                GameView.player = MediaPlayer.create(GameView.context, R.raw.shop);
                if (GameView.player != null) {
                    GameView.player.setLooping(true);
                    GameView.player.start();
                }
            } catch (Exception ignored) {
            }

        }
    }

    // Marks the item at the given list position as owned
    private static void markOwned(int index) {
        // An index outside 0 to 9 matches no case and changes nothing. Each index is the item's
        // position in items.
        switch (index) {
            case 0:
                cloakOwned = true;
                break;
            case 1:
                skinOwned = true;
                break;
            case 2:
                ropeOwned = true;
                break;
            case 3:
                giftOwned = true;
                break;
            case 4:
                bootsOwned = true;
                break;
            case 5:
                vehicleOwned = true;
                break;
            case 6:
                petOwned = true;
                break;
            case 7:
                boostOwned = true;
                break;
            case 8:
                wingOwned = true;
                break;
            case 9:
                shieldOwned = true;
        }

    }

    // Whether the cash balance covers the selected item
    private boolean cashCoversPrice() {
        // The price is the item's getDuration() value. With -1 or an index past the list it
        // returns false before reading the list. Example: cash 250 against a price of 300 gives
        // false, and a balance equal to the price gives true.
        return selectedIndex != -1 && selectedIndex < items.size() && GameAssets.cash >= items.get(selectedIndex).getDuration();
    }

    // Whether the second currency balance covers the selected item
    private boolean scoreCoversPrice() {
        // useNewLayout picks classicScore, otherwise advanceScore; -1 always gives false. A
        // balance equal to the price is enough.
        if (GameAssets.useNewLayout) {
            if (selectedIndex != -1 && GameAssets.classicScore >= items.get(selectedIndex).getDuration()) {
                return true;
            }
        } else if (selectedIndex != -1 && GameAssets.advanceScore >= items.get(selectedIndex).getDuration()) {
            return true;
        }

        return false;
    }

    private void playSellSound() {
        if (GameView.soundOn) {
            // Plays at full volume on both channels, priority 0, no loop and normal rate. It
            // relies on loadSounds having created GameView.soundPool.
            GameView.soundPool.play(sellSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }

    }

    /**
     * A shared SoundPool is created only if none exists yet: up to 4 streams, on
     * AudioManager.STREAM_MUSIC. The click sound is loaded twice so next and previous get
     * separate sound IDs, panned right and left. Load failures leave the IDs at 0.
     */
    private void loadSounds() {
        if (GameView.soundPool == null) {
            GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        }

        try {
            sellSoundId = GameView.soundPool.load(GameView.context, R.raw.sell, 1);
            clickSoundId = GameView.soundPool.load(GameView.context, R.raw.click, 1);
            clickSoundId2 = GameView.soundPool.load(GameView.context, R.raw.click, 1);
        } catch (Exception ignored) {
        }

    }

    /**
     * Draws one frame, and the order of calls is the layer order. Background, lantern, the three
     * visible items, arrows, price tags, the hub with the selected item, the purchase animation
     * and both balances come first, with the shop button or panel on top. In detail mode only the
     * gem bitmap is drawn.
     */
    public final void drawScreen(Canvas canvas, Paint paint) {
        // Clears to black first so nothing from the last frame shows through.
        canvas.drawRGB(0, 0, 0);
        if (!detailOpen) {
            // The background is drawn through a saved and restored canvas scale, so that scale is
            // undone before the matrix-based draws below.
            canvas.save();
            canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
            canvas.drawBitmap(GameAssets.getWheelIcon(), 0.0F, 0.0F, null);
            canvas.restore();
            // These paint settings carry into every later draw in this frame that is given the
            // same paint.
            paint.setColor(Color.DKGRAY);
            paint.setStrokeWidth((float) (screenHeight / 10));
            paint.setTextSize((float) (screenHeight / 20));
            paint.setTypeface(Typeface.create("DEFAULT", Typeface.BOLD_ITALIC));
            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            // The lantern is centred at (7sw/8, sh/8) by subtracting half its scaled size from
            // that point.
            drawMatrix.postTranslate(
                    ((float) ((screenWidth * 7) / 8)
                            - (GameAssets.getLanternGlow().getWidth() * ScreenScale.scaleX) / 2f),
                    ((float) (screenHeight / 8)
                            - (GameAssets.getLanternGlow().getHeight() * ScreenScale.scaleY) / 2f));
            if (iconToggled) {
                canvas.drawBitmap(GameAssets.getLanternBeam(), drawMatrix, paint);
            } else {
                canvas.drawBitmap(GameAssets.getLanternGlow(), drawMatrix, paint);
            }

            // The selected slot is drawn at twice the base scale, shifted left by 9/10 of its
            // scaled width and up by its full height. The other slots are drawn at one and a half
            // times the base scale and shifted by half. Each of the three blocks repeats this rule
            // for its own slot's X.
            if (selectedIndex == scrollIndex) {
                drawMatrix.reset();
                drawMatrix.postScale((2.0f * ScreenScale.scaleX), (2.0f * ScreenScale.scaleY));
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 7) / 48))
                                - items.get(scrollIndex).getWidth2() * ScreenScale.scaleX * 9.0f / 10.0f),
                        (float) (((screenHeight * 49) / 64) - items.get(scrollIndex).getHeight2()));
                canvas.drawBitmap(items.get(scrollIndex).getBitmap(), drawMatrix, paint);
            } else {
                drawMatrix.reset();
                drawMatrix.postScale((3.0f * ScreenScale.scaleX) / 2.0f,
                        (3.0f * ScreenScale.scaleY) / 2.0f);
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 7) / 48))
                                - ((items.get(scrollIndex).getWidth2() * ScreenScale.scaleX) / 2f)),
                        (((float) ((screenHeight * 49) / 64)) - (items.get(scrollIndex).getHeight2() / 2f)));
                canvas.drawBitmap(items.get(scrollIndex).getBitmap(), drawMatrix, paint);
            }

            // Second slot, centred at 9/32 of the width, same rule as the first.
            if (selectedIndex == scrollIndex + 1) {
                drawMatrix.reset();
                drawMatrix.postScale((2.0f * ScreenScale.scaleX), (2.0f * ScreenScale.scaleY));
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 9) / 32))
                                - items.get(scrollIndex + 1).getWidth2() * ScreenScale.scaleX * 9.0f / 10.0f),
                        (float) (((screenHeight * 49) / 64)
                                - items.get(scrollIndex + 1).getHeight2()));
                canvas.drawBitmap(items.get(scrollIndex + 1).getBitmap(), drawMatrix, paint);
            } else {
                drawMatrix.reset();
                drawMatrix.postScale((3.0f * ScreenScale.scaleX) / 2.0f,
                        (3.0f * ScreenScale.scaleY) / 2.0f);
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 9) / 32))
                                - ((items.get(scrollIndex + 1).getWidth2() * ScreenScale.scaleX) / 2f)),
                        (((float) ((screenHeight * 49) / 64))
                                - (items.get(scrollIndex + 1).getHeight2() / 2f)));
                canvas.drawBitmap(items.get(scrollIndex + 1).getBitmap(), drawMatrix, paint);
            }

            // Third slot, centred at 5/12 of the width, same rule as the first.
            if (selectedIndex == scrollIndex + 2) {
                drawMatrix.reset();
                drawMatrix.postScale((2.0f * ScreenScale.scaleX), (2.0f * ScreenScale.scaleY));
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 5) / 12))
                                - items.get(scrollIndex + 2).getWidth2() * ScreenScale.scaleX * 9.0f / 10.0f),
                        (float) (((screenHeight * 49) / 64)
                                - items.get(scrollIndex + 2).getHeight2()));
                canvas.drawBitmap(items.get(scrollIndex + 2).getBitmap(), drawMatrix, paint);
            } else {
                drawMatrix.reset();
                drawMatrix.postScale((3.0f * ScreenScale.scaleX) / 2.0f,
                        (3.0f * ScreenScale.scaleY) / 2.0f);
                drawMatrix.postTranslate(
                        (((float) ((screenWidth * 5) / 12))
                                - ((items.get(scrollIndex + 2).getWidth2() * ScreenScale.scaleX) / 2f)),
                        (((float) ((screenHeight * 49) / 64))
                                - (items.get(scrollIndex + 2).getHeight2() / 2f)));
                canvas.drawBitmap(items.get(scrollIndex + 2).getBitmap(), drawMatrix, paint);
            }

            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate(
                    (float) (screenWidth / 2),
                    (float) ((screenHeight * 22) / 32));
            // The next arrow shows the pick head while one more step is possible and the pick
            // handle at the end. With ten items the head shows for scrollIndex 0 to 6 and the
            // handle at 7, the largest value the touch handler allows.
            if (scrollIndex <= items.size() - 4) {
                canvas.drawBitmap(GameAssets.getPickHead(), drawMatrix, paint);
            } else {
                canvas.drawBitmap(GameAssets.getPickHandle(), drawMatrix, paint);
            }

            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate(
                    (float) (screenWidth / 96),
                    (float) ((screenHeight * 22) / 32));
            // The previous arrow shows the spike icon once the strip has moved, and the alternate
            // spike icon at scrollIndex 0.
            if (scrollIndex > 0) {
                canvas.drawBitmap(GameAssets.getSpikeIcon(), drawMatrix, paint);
            } else {
                canvas.drawBitmap(GameAssets.getSpikeIconAlt(), drawMatrix, paint);
            }

            // Price tags are drawn only for items not yet marked done. Both branches of
            // useNewLayout draw the same tags at the same positions, so a layout change must be
            // made in both.
            if (GameAssets.useNewLayout) {
                // Each tag is the TNT icon at twice the base scale, with digit slots at -24/50,
                // -12/50 and 0 of the scaled icon width from the tag's X. The leftmost slot gets
                // getDuration() / 100 and the other two get the value 10; a price of 300 puts 3 in
                // the leftmost slot.
                if (!items.get(scrollIndex).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 7 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 7 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            items.get(scrollIndex).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 7 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 7) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                }

                // The second tag is at 14/48 of the width, which is 373 on a 1280-pixel screen.
                if (!items.get(scrollIndex + 1).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 14 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 14 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            items.get(scrollIndex + 1).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 14 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 14) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                }

                // The third tag is at 21/48 of the width (560 on a 1280-pixel screen). Its digits
                // are raised by a quarter of the icon height rather than 11/40.
                if (!items.get(scrollIndex + 2).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 21 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 21 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            items.get(scrollIndex + 2).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 21 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 21) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            10, canvas, paint);
                }
            } else {
                if (!items.get(scrollIndex).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 7 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 7 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            items.get(scrollIndex).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 7 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 7) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                }

                if (!items.get(scrollIndex + 1).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 14 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 14 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            items.get(scrollIndex + 1).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 14 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 14) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY * 11.0f / 40.0f,
                            10, canvas, paint);
                }

                if (!items.get(scrollIndex + 2).isDone()) {
                    drawMatrix.reset();
                    drawMatrix.postScale(2.0f * ScreenScale.scaleX,
                            2.0f * ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            screenWidth * 21 / 48 - GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX,
                            screenHeight * 29 / 32 - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY);
                    canvas.drawBitmap(GameAssets.getTntIcon(), drawMatrix, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 21 / 48
                                    - 24.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            items.get(scrollIndex + 2).getDuration() / 100, canvas, paint);
                    GameAssets.drawDigitSlot(
                            screenWidth * 21 / 48
                                    - 12.0f * (GameAssets.getTntIcon().getWidth() * ScreenScale.scaleX) / 50.0f,
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            10, canvas, paint);
                    GameAssets.drawDigitSlot(
                            (float) (((screenWidth * 21) / 48)),
                            screenHeight * 29 / 32
                                    - GameAssets.getTntIcon().getHeight() * ScreenScale.scaleY / 4.0f,
                            10, canvas, paint);
                }
            }

            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate(
                    (float) (screenWidth / 7),
                    (float) (screenHeight / 6));
            // The hub sits at (sw/7, sh/6) and is drawn before the selected item's detail, so the
            // detail lands on top.
            canvas.drawBitmap(GameAssets.getWheelHub(), drawMatrix, paint);
            // The selected item draws its own detail through draw(), given the screen size.
            if (selectedIndex != -1) {
                items.get(selectedIndex).draw(canvas, paint, screenWidth, screenHeight);
            }

            // With no selection, the rail icon fills the hub instead, offset by a twelfth of the
            // hub's width and a quarter of its height.
            if (selectedIndex == -1) {
                drawMatrix.reset();
                drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                drawMatrix.postTranslate(
                        ((float) (screenWidth / 7)
                                + (GameAssets.getWheelHub().getWidth() * ScreenScale.scaleX) / 12f),
                        ((float) (screenHeight / 6)
                                + GameAssets.getWheelHub().getHeight() / 4 * ScreenScale.scaleY));
                canvas.drawBitmap(GameAssets.getRailIcon(), drawMatrix, paint);
            }

            // The purchase icon starts at half the height and moves up by sh/24 each frame. Once
            // the offset reaches -sh/4 the animation stops and the offset resets to 0. On a
            // 720-pixel screen the step is 30 and the limit -180, so the animation lasts six
            // frames.
            if (showingPurchaseFx) {
                slideOffset -= screenHeight / 24;
                drawMatrix.reset();
                drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                drawMatrix.postTranslate(
                        (float) (screenWidth * 13 / 15),
                        (float) ((screenHeight * 11 / 22) + slideOffset));
                canvas.drawBitmap(GameAssets.getBuyIcon(), drawMatrix, null);
                if (slideOffset <= (-screenHeight / 4)) {
                    slideOffset = 0;
                    showingPurchaseFx = false;
                }
            }

            // The cash balance is drawn beside the hint icon. Its coordinates are divided by
            // scaleX and scaleY before the call, unlike the matrix-based draws.
            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate((float) ((2 * screenWidth) / 8),
                    (float) (0 * screenHeight));
            canvas.drawBitmap(GameAssets.getHintIcon(), drawMatrix, paint);
            GameAssets.drawNumberAlt(GameAssets.cash,
                    (screenWidth * 79 / 200) / ScreenScale.scaleX,
                    (screenHeight * 12 / 200) / ScreenScale.scaleY, canvas, paint);
            // The flag icon is centred at (sw/8, 13sh/160).
            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate(
                    ((float) (screenWidth / 8))
                            - (GameAssets.getFlagIcon().getWidth() * ScreenScale.scaleX) / 2f,
                    ((float) ((screenHeight * 13) / 160))
                            - (GameAssets.getFlagIcon().getHeight() * ScreenScale.scaleY) / 2f);
            canvas.drawBitmap(GameAssets.getFlagIcon(), drawMatrix, paint);
            // The second balance shown is whichever one scoreCoversPrice() and the gem button use.
            if (GameAssets.useNewLayout) {
                GameAssets.drawNumberAlt(GameAssets.classicScore,
                        (screenWidth * 18 / 100) / ScreenScale.scaleX,
                        (screenHeight * 13 / 210) / ScreenScale.scaleY,
                        canvas, paint);
            } else {
                GameAssets.drawNumberAlt(GameAssets.advanceScore,
                        (screenWidth * 18 / 100) / ScreenScale.scaleX,
                        (screenHeight * 13 / 210) / ScreenScale.scaleY,
                        canvas, paint);
            }
            // This is the same spot as shopArea. The shop button shows the second coin frame while
            // the panel is open and the first frame otherwise.
            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            drawMatrix.postTranslate((float) (screenWidth * 6 / 10), (float) ((screenHeight * 27) / 32));
            if (panelOpen) {
                canvas.drawBitmap(GameAssets.getCoinFrame2(), drawMatrix, paint);
                drawMatrix.reset();
                drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                drawMatrix.postTranslate((float) ((2 * screenWidth) / 10),
                        (float) (screenHeight * 1 / 10));
                // The key icon is the panel background, placed where buyCashArea was built.
                canvas.drawBitmap(GameAssets.getKeyIcon(), drawMatrix, paint);
                // The gem button is drawn only when scoreCoversPrice() holds, and its touch is accepted under the
                // same condition.
                if (scoreCoversPrice()) {
                    if (!coinPressed) {
                        drawMatrix.reset();
                        drawMatrix.postScale(ScreenScale.scaleX,
                                ScreenScale.scaleY);
                        drawMatrix.postTranslate(
                                (float) ((2 * screenWidth) / 10)
                                        + (GameAssets.getKeyIcon().getWidth()
                                                * ScreenScale.scaleX)
                                                / 2
                                        - GameAssets.getRopeHook().getWidth()
                                                * ScreenScale.scaleX,
                                (float) ((screenHeight * 1) / 10)
                                        + (GameAssets.getKeyIcon().getHeight()
                                                * ScreenScale.scaleY)
                                                / 2
                                        - (((GameAssets.getRopeHook().getHeight()
                                                * ScreenScale.scaleY))
                                                / 3));
                        canvas.drawBitmap(GameAssets.getRopeHook(), drawMatrix, paint);
                    } else {
                        drawMatrix.reset();
                        drawMatrix.postScale(ScreenScale.scaleX,
                                ScreenScale.scaleY);
                        drawMatrix.postTranslate(
                                (float) ((2 * screenWidth) / 10)
                                        + (GameAssets.getKeyIcon().getWidth()
                                                * ScreenScale.scaleX)
                                                / 2
                                        - GameAssets.getClockIcon().getWidth()
                                                * ScreenScale.scaleX,
                                (float) ((screenHeight * 1) / 10)
                                        + (GameAssets.getKeyIcon().getHeight()
                                                * ScreenScale.scaleY)
                                                / 2
                                        - (((GameAssets.getClockIcon().getHeight()
                                                * ScreenScale.scaleY))
                                                / 3));
                        canvas.drawBitmap(GameAssets.getClockIcon(), drawMatrix, paint);
                    }
                }

                // When cash covers the price, the confirm button shows boots, or gloves while
                // pressed. Otherwise the crate icon takes its place, and pressing it opens the
                // detail view on ACTION_DOWN.
                if (cashCoversPrice()) {
                    if (!confirmPressed) {
                        drawMatrix.reset();
                        drawMatrix.postScale(ScreenScale.scaleX,
                                ScreenScale.scaleY);
                        drawMatrix.postTranslate(
                                (float) ((2 * screenWidth) / 10)
                                        + (GameAssets.getKeyIcon().getWidth()
                                                * ScreenScale.scaleX)
                                                / 2,
                                (float) ((screenHeight * 1) / 10)
                                        + (GameAssets.getKeyIcon().getHeight()
                                                * ScreenScale.scaleY)
                                                / 2
                                        - ((GameAssets.getBootsIcon().getHeight()
                                                * ScreenScale.scaleY))
                                                / 3);
                        canvas.drawBitmap(GameAssets.getBootsIcon(), drawMatrix, paint);
                    } else {
                        drawMatrix.reset();
                        drawMatrix.postScale(ScreenScale.scaleX,
                                ScreenScale.scaleY);
                        drawMatrix.postTranslate(
                                (float) ((2 * screenWidth) / 10)
                                        + (GameAssets.getKeyIcon().getWidth()
                                                * ScreenScale.scaleX)
                                                / 2,
                                (float) ((screenHeight * 1) / 10)
                                        + (GameAssets.getKeyIcon().getHeight()
                                                * ScreenScale.scaleY)
                                                / 2
                                        - ((GameAssets.getGlovesIcon().getHeight()
                                                * ScreenScale.scaleY))
                                                / 3);
                        canvas.drawBitmap(GameAssets.getGlovesIcon(), drawMatrix, paint);
                    }
                } else {
                    drawMatrix.reset();
                    drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                    drawMatrix.postTranslate(
                            (float) ((2 * screenWidth) / 10)
                                    + (GameAssets.getKeyIcon().getWidth()
                                            * ScreenScale.scaleX)
                                            / 2,
                            (float) ((screenHeight * 1) / 10)
                                    + (GameAssets.getKeyIcon().getHeight()
                                            * ScreenScale.scaleY)
                                            / 2
                                    - ((23 * (GameAssets.getCrateIcon().getHeight()
                                            * ScreenScale.scaleY))
                                            / 60));
                    canvas.drawBitmap(GameAssets.getCrateIcon(), drawMatrix, paint);
                }
            } else {
                canvas.drawBitmap(GameAssets.getCoinFrame1(), drawMatrix, paint);
            }
        } else {
            // In detail mode the whole frame is the gem bitmap at the base scale, drawn from the
            // top-left corner.
            drawMatrix.reset();
            drawMatrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            canvas.drawBitmap(GameAssets.getGemIcon(), drawMatrix, paint);
        }

    }

    /**
     * Handles one MotionEvent, and only one action value matches per call. ACTION_DOWN sets
     * pressed states and, in detail mode, starts purchases; ACTION_MOVE scrolls the strip.
     * ACTION_UP handles selection, the arrows, exit and the item purchases themselves.
     */
    public final void handleTouch(MotionEvent screenTouch) {
        if (!exiting) {
            // Coordinates are cut to ints in the same screen pixel space as the Regions.
            int touchX = (int) screenTouch.getX();
            int touchY = (int) screenTouch.getY();

            if (screenTouch.getAction() == MotionEvent.ACTION_DOWN) {
                // The down point is kept for the drag test under ACTION_MOVE.
                touchDownX = touchX;
                touchDownY = touchY;
                if (detailOpen) {
                    // A menu tap only closes the detail view. The purchase checks below still run
                    // for the same point, but the menu area ends where those areas start at sw/8,
                    // so none of them matches there.
                    if (menuRegion.contains(touchX, touchY)) {
                        detailOpen = false;
                    }

                    // Each of the six purchase areas sets purchased, calls AdHelper.startPurchase
                    // and closes the detail view in finally. The view therefore closes even if the
                    // call throws, and the exception is dropped.
                    if (fiveThousandRegion.contains(touchX, touchY)) {
                        fiveThousandPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                            Log.i("Shop", "kBeanFiveThround");
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }

                    if (secondRegion.contains(touchX, touchY)) {
                        secondPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }

                    if (thirdRegion.contains(touchX, touchY)) {
                        thirdPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }

                    if (bottomLeftRegion.contains(touchX, touchY)) {
                        leftBuyPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }

                    if (bottomMidRegion.contains(touchX, touchY)) {
                        midBuyPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }

                    if (bottomRightRegion.contains(touchX, touchY)) {
                        rightBuyPressed = true;

                        try {
                            purchased = true;
                            AdHelper.startPurchase();
                        } catch (Exception ignored) {
                        } finally {
                            detailOpen = false;
                        }
                    }
                } else if (panelOpen) {
                    if (scoreCoversPrice() && buyGemRegion.contains(touchX, touchY)) {
                        coinPressed = true;
                    }

                    // When cash covers the price, a press on the confirm button only marks it
                    // pressed, and the purchase happens on ACTION_UP. When it does not, the crate
                    // icon sits there instead, and a press opens the detail view and closes the
                    // panel.
                    if (cashCoversPrice()) {
                        if (confirmRegion.contains(touchX, touchY)) {
                            confirmPressed = true;
                        }
                    } else if (confirmRegion.contains(touchX, touchY)) {
                        detailOpen = true;
                        panelOpen = false;
                    }
                }
            }

            // The item strip moves when the finger travels more than half a scaled item width from
            // the ACTION_DOWN point. touchDownX moves to the current point after each step, so a
            // further step needs another half item width of travel.
            if ((screenTouch.getAction() == MotionEvent.ACTION_MOVE) && !detailOpen && itemsStripRegion.contains(touchX, touchY)) {
                // A drag to the right moves the strip one item back and clears the selection.
                // Example: an item width of 80 and scaleX 1.5 give a 60-pixel threshold.
                if (touchX > (touchDownX + (items.get(scrollIndex).getWidth2() * ScreenScale.scaleX) / 2.0f)) {
                    selectedIndex = -1;
                    if (scrollIndex > 0) {
                        --scrollIndex;
                    }

                    // touchDownX moves even when scrollIndex is already 0, so the next step needs
                    // a fresh half width of travel.
                    touchDownX = touchX;
                    iconToggled = false;
                    selectedThird = false;
                    refreshNeeded = true;
                    selectedFirst = false;
                    selectedSecond = false;
                } else if (touchX < touchDownX - (items.get(scrollIndex).getWidth2() * ScreenScale.scaleX) / 2.0f) {
                    selectedIndex = -1;
                    if (scrollIndex < items.size() - 3) {
                        ++scrollIndex;
                    }

                    touchDownX = touchX;
                    iconToggled = false;
                    selectedThird = false;
                    refreshNeeded = true;
                    selectedFirst = false;
                    selectedSecond = false;
                }
            }

            // ACTION_UP is ignored while the detail view is open, since its buttons act on
            // ACTION_DOWN.
            if ((screenTouch.getAction() == MotionEvent.ACTION_UP) && !detailOpen) {
                // Setting exiting makes later events ignored, but the rest of this pass still
                // runs.
                if (closeRegion.contains(touchX, touchY)) {
                    confirmPlay = true;
                    exiting = true;
                    panelOpen = false;
                }

                // The scene switch loads the rope assets and builds the intro scene before the
                // mine assets are recycled, stops the shop music, sets GameView.gameState to 5 and
                // raises exitRequested. Setting selectedIndex to -1 keeps the shop-button check
                // below from opening the panel in this pass.
                if (confirmPlay) {
                    confirmPlay = false;
                    panelOpen = false;
                    GameAssets.loadRopeAssets();
                    GameView.introScene = new IntroScene(screenWidth, screenHeight);
                    if (GameView.musicOn && GameView.player != null) {
                        try {
                            GameView.player.stop();
                        } catch (Exception ignored) {
                        }
                    }

                    GameView.gameState = 5;
                    IntroScene.playTargetSound();
                    GameAssets.recycleMineAssets();
                    exitRequested = true;
                    selectedIndex = -1;
                }

                // A tap on the cash display opens the detail view from the next frame.
                if (coinRegion.contains(touchX, touchY)) {
                    detailOpen = true;
                }

                // Tapping a slot selects the absolute index scrollIndex plus the slot's offset. It
                // also clears refreshNeeded so the shop button can open the panel, and closes the
                // panel and the detail view.
                if (item0Region.contains(touchX, touchY)) {
                    selectedFirst = true;
                    refreshNeeded = false;
                    selectedSecond = false;
                    selectedThird = false;
                    iconToggled = false;
                    confirmPlay = false;
                    panelOpen = false;
                    detailOpen = false;
                    selectedIndex = scrollIndex;
                }

                if (item1Region.contains(touchX, touchY)) {
                    selectedSecond = true;
                    refreshNeeded = false;
                    selectedFirst = false;
                    selectedThird = false;
                    iconToggled = false;
                    detailOpen = false;
                    panelOpen = false;
                    confirmPlay = false;
                    selectedIndex = scrollIndex + 1;
                }

                if (item2Region.contains(touchX, touchY)) {
                    selectedThird = true;
                    refreshNeeded = false;
                    selectedFirst = false;
                    selectedSecond = false;
                    iconToggled = false;
                    detailOpen = false;
                    confirmPlay = false;
                    panelOpen = false;
                    selectedIndex = scrollIndex + 2;
                }

                // The panel opens only when there is a selection, no scroll or stray tap has
                // happened since it was made, and the item is not yet done. The panel block below
                // then sees the same tap inside shopRegion and keeps the panel open with both
                // pressed flags cleared.
                if (selectedIndex != -1 && shopRegion.contains(touchX, touchY) && !refreshNeeded && !items.get(selectedIndex).isDone()) {
                    iconToggled = false;
                    refreshNeeded = false;
                    panelOpen = true;
                    detailOpen = false;
                }

                // The next arrow moves the strip one item forward, no further than items.size() -
                // 3. It selects the new first slot and plays the click on the right channel only.
                if (nextRegion.contains(touchX, touchY)) {
                    refreshNeeded = false;
                    iconToggled = false;
                    selectedThird = false;
                    selectedFirst = true;
                    detailOpen = false;
                    selectedSecond = false;
                    panelOpen = false;
                    if (scrollIndex < items.size() - 3) {
                        ++scrollIndex;
                    }

                    // selectedIndex follows scrollIndex even at the last position, so tapping next
                    // there still selects the first visible slot.
                    selectedIndex = scrollIndex;
                    if (GameView.soundOn) {
                        GameView.soundPool.play(clickSoundId, 0.0F, 1.0F, 0, 0, 1.0F);
                    }
                }

                // The previous arrow plays the click on the left channel only, moves the strip one
                // item back but not below 0, and selects the new first slot.
                if (prevRegion.contains(touchX, touchY)) {
                    if (GameView.soundOn) {
                        GameView.soundPool.play(clickSoundId2, 1.0F, 0.0F, 0, 0, 1.0F);
                    }

                    refreshNeeded = false;
                    iconToggled = false;
                    selectedThird = false;
                    selectedFirst = true;
                    detailOpen = false;
                    selectedSecond = false;
                    panelOpen = false;
                    if (scrollIndex > 0) {
                        --scrollIndex;
                    }

                    selectedIndex = scrollIndex;
                }

                // The else-if order decides overlapping areas: confirm and gem are tested before
                // the panel background, so a tap on a button inside the panel counts as that
                // button. A tap outside the panel and the shop button closes the panel and clears
                // both pressed flags.
                if (panelOpen) {
                    if (confirmRegion.contains(touchX, touchY)) {
                        // When cash does not cover the price, nothing happens on release. A press
                        // on the crate has already opened the detail view, which makes this
                        // ACTION_UP block skip.
                        if (cashCoversPrice()) {
                            // The ownership and balance checks are repeated here, so an item
                            // already marked done is never charged twice. markDone and the
                            // ownership flag are set before the price is subtracted. Example:
                            // cash 500 and a price of 300 leave 200.
                            if (selectedIndex != -1 && !items.get(selectedIndex).isDone() && GameAssets.cash >= items.get(selectedIndex).getDuration()) {
                                items.get(selectedIndex).markDone();
                                markOwned(selectedIndex);
                                GameAssets.cash -= items.get(selectedIndex).getDuration();
                                // Starts the rising purchase icon that drawScreen animates through
                                // slideOffset.
                                showingPurchaseFx = true;
                                playSellSound();
                            }

                            // After any confirm tap that passes cashCoversPrice(), the selection jumps to the
                            // first visible slot and the panel closes, whether or not the purchase
                            // went through.
                            selectedIndex = scrollIndex;
                            panelOpen = false;
                        }
                    } else if (buyGemRegion.contains(touchX, touchY)) {
                        // When the second balance does not cover the price, the tap changes
                        // nothing and the panel stays open.
                        if (scoreCoversPrice()) {
                            // The second-currency purchase charges classicScore or advanceScore
                            // depending on useNewLayout. It is the same balance that scoreCoversPrice() checked
                            // and that the draw pass shows next to the flag icon.
                            if (GameAssets.useNewLayout) {
                                if (selectedIndex != -1 && !items.get(selectedIndex).isDone() && GameAssets.classicScore >= items.get(selectedIndex).getDuration()) {
                                    items.get(selectedIndex).markDone();
                                    markOwned(selectedIndex);
                                    GameAssets.classicScore -= items.get(selectedIndex).getDuration();
                                    showingPurchaseFx = true;
                                    playSellSound();
                                }

                                // As on the cash path, the selection returns to the first visible
                                // slot whether or not the purchase went through.
                                selectedIndex = scrollIndex;
                            } else {
                                if (selectedIndex != -1 && !items.get(selectedIndex).isDone() && GameAssets.advanceScore >= items.get(selectedIndex).getDuration()) {
                                    items.get(selectedIndex).markDone();
                                    markOwned(selectedIndex);
                                    GameAssets.advanceScore -= items.get(selectedIndex).getDuration();
                                    showingPurchaseFx = true;
                                    playSellSound();
                                }

                                selectedIndex = scrollIndex;
                            }

                            // The panel closes after every gem tap that passed scoreCoversPrice(),
                            // whether or not the item was bought.
                            panelOpen = false;
                        }
                    } else if (buyCashRegion.contains(touchX, touchY)) {
                        // Taps on the panel background or the shop button keep the panel open and
                        // release both buttons.
                        panelOpen = true;
                        confirmPressed = false;
                        coinPressed = false;
                    } else if (shopRegion.contains(touchX, touchY)) {
                        panelOpen = true;
                        confirmPressed = false;
                        coinPressed = false;
                    } else {
                        panelOpen = false;
                        confirmPressed = false;
                        coinPressed = false;
                    }
                }

                // This reset runs after the purchase block above. If it ran first, selectedIndex
                // would already be -1, cashCoversPrice() and scoreCoversPrice() would be false, and no purchase could complete.
                // confirmRegion and buyGemRegion are not in this list, so a tap there that misses
                // every listed region also clears the selection right after buying.
                if (!closeRegion.contains(touchX, touchY)
                        && !item0Region.contains(touchX, touchY)
                        && !item1Region.contains(touchX, touchY)
                        && !item2Region.contains(touchX, touchY)
                        && !prevRegion.contains(touchX, touchY)
                        && !nextRegion.contains(touchX, touchY)
                        && !shopRegion.contains(touchX, touchY)
                        && !buyCashRegion.contains(touchX, touchY)
                        && !coinRegion.contains(touchX, touchY)) {
                    // This cleanup also sets refreshNeeded, so the shop button stays inert until
                    // an item or an arrow is tapped again.
                    refreshNeeded = true;
                    selectedFirst = false;
                    selectedSecond = false;
                    detailOpen = false;
                    selectedThird = false;
                    iconToggled = false;
                    panelOpen = false;
                    selectedIndex = -1;
                }
            }

        }
    }
}
