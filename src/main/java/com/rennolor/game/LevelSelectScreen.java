/*
 * Shows three save slots for one game mode and lets the player start a new game in an empty slot,
 * resume a saved one, or clear a saved one after a confirming tap. The constructor reads each
 * slot's score and level from the GMSave preferences and builds hit regions from that state. draw
 * paints the cards and uses drawSlots for each slot's look. onTouch sends a down event to the
 * per-slot handlers, which store a choice in pendingAction and the static save keys.
 * performPendingAction then acts on the choice: it switches GameView to the intro or shop scene,
 * or builds the confirmation regions that onTouch checks on the next tap.
 */
package com.rennolor.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;

import com.game.config.ShopScreen;

import java.util.LinkedList;
import java.util.List;

/**
 * A slot counts as empty whenever its stored score is 0, whatever its level. That one test picks
 * the slot's hit layout in the constructor, its look in drawSlots and its action in the touch
 * handlers.
 */
public final class LevelSelectScreen {
    /**
     * Three ScoreRecords in slot order (index 0 to 2) for classic mode. The constructor fills this
     * list only when classicMode is true, and every read of it sits on a classic-mode path.
     */
    private List classicRecords = new LinkedList();
    /**
     * Advance-mode counterpart of classicRecords, filled only when classicMode is false.
     */
    private List advanceRecords = new LinkedList();
    /**
     * Preference keys of the slot last picked. The slot handlers set them and saveReset reads
     * them. Being static, they outlive this screen, so the constructor empties them to drop a
     * choice left from an earlier visit.
     */
    public static String levelKey;
    public static String scoreKey;

    /**
     * The constructor reads the preferences with string literals equal to these values, not with
     * the fields. If a value here changes without its literal, saveReset clears a key the
     * constructor never loads.
     */
    private final String classicScoreKey1 = "file_classic_score1";
    private final String classicScoreKey2 = "file_classic_score2";
    private final String classicScoreKey3 = "file_classic_score3";
    private final String advanceScoreKey1 = "file_advance_score1";
    private final String advanceScoreKey2 = "file_advance_score2";
    private final String advanceScoreKey3 = "file_advance_score3";
    private final String classicLevelKey1 = "file_classic_level1";
    private final String classicLevelKey2 = "file_classic_level2";
    private final String classicLevelKey3 = "file_classic_level3";
    private final String advanceLevelKey1 = "file_advance_level1";
    private final String advanceLevelKey2 = "file_advance_level2";
    private final String advanceLevelKey3 = "file_advance_level3";

    /**
     * drawSlots, performPendingAction and onTouch compare pendingAction against the literals d1 to
     * d3 rather than these fields, so the values must stay the same.
     */
    private final String zone1Key = "d1";
    private final String zone2Key = "d2";
    private final String zone3Key = "d3";

    /**
     * Copied once from GameAssets.useNewLayout. For the life of this instance it picks the record
     * list, the preference keys and the GameAssets fields (modeCounter and classic scores, or
     * stageNumber and advance scores).
     */
    private boolean classicMode;
    private ScoreRecord classicRecord1;
    private ScoreRecord classicRecord2;
    private ScoreRecord classicRecord3;
    private ScoreRecord advanceRecord1;
    private ScoreRecord advanceRecord2;
    private ScoreRecord advanceRecord3;

    /**
     * The slotN rectangles and regions are the play areas: tapping one starts or resumes that
     * slot.
     */
    private Rect slot1Rect;
    private Rect slot2Rect;
    private Rect slot3Rect;
    private Region slot1Region;
    private Region slot2Region;
    private Region slot3Region;
    /**
     * Clear-request areas, one per slot. Each is created only when that slot's score was nonzero
     * at construction, so it stays null for a slot that was empty then.
     */
    private Rect slot1ShopRect;
    private Rect slot2ShopRect;
    private Rect slot3ShopRect;
    private Region slot1ShopRegion;
    private Region slot2ShopRegion;
    private Region slot3ShopRegion;
    /**
     * Top and bottom halves of each card, used while that slot's clear waits for confirmation.
     * Each stays null until performPendingAction first sees the matching d value, and is then
     * kept.
     */
    private Rect d1TopRect;
    private Rect d1BottomRect;
    private Rect d2TopRect;
    private Rect d2BottomRect;
    private Rect d3TopRect;
    private Rect d3BottomRect;
    private Region d1TopRegion;
    private Region d1BottomRegion;
    private Region d2TopRegion;
    private Region d2BottomRegion;
    private Region d3TopRegion;
    private Region d3BottomRegion;

    /**
     * Shared by every drawing helper and reset before each bitmap. The constructor does not create
     * it, so draw and drawSlots create it lazily.
     */
    private Matrix matrix;
    private int screenWidth;
    private int screenHeight;
    /**
     * Last touch position in whole screen pixels. The handleSlot methods take no arguments and
     * read these fields, so onTouch must store them before calling any handler.
     */
    private int touchX;
    private int touchY;
    /**
     * null or empty means nothing is chosen. target starts a new game, shop resumes a save, and d1
     * to d3 mean that slot is waiting for its clear to be confirmed.
     */
    private String pendingAction;
    /**
     * Set when a play area is tapped and never cleared in this class. After that, onTouch ignores
     * every later down event, so the first choice cannot be replaced before performPendingAction
     * acts on it.
     */
    private boolean touchHandled;

    /**
     * Loads one mode's three saves and builds the hit areas that fit each slot's state at this
     * moment. These regions are not rebuilt later, even after a slot is cleared.
     */
    public LevelSelectScreen(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        classicMode = GameAssets.useNewLayout;
        GameAssets.loadShopAssets();
        // Emptying the static keys means no slot is targeted until a handler picks one.
        scoreKey = "";
        levelKey = "";

        // Opens the preferences file if no other code has opened it yet. saveReset uses the same
        // lazy open.
        if(GameView.prefs == null) {
            GameView.prefs = GameView.context.getSharedPreferences("GMSave", Context.MODE_PRIVATE);
        }

        // Missing keys default to score 0 and level 1, so a slot that was never saved is treated
        // as empty.
        if(classicMode) {
            if(GameView.prefs != null) {
                // getLong and getInt match the types saveReset writes, so a cleared slot reads
                // back as score 0 and level 1.
                classicRecord1 = new ScoreRecord(GameView.prefs.getLong("file_classic_score1", 0), GameView.prefs.getInt("file_classic_level1", 1));
                classicRecord2 = new ScoreRecord(GameView.prefs.getLong("file_classic_score2", 0), GameView.prefs.getInt("file_classic_level2", 1));
                classicRecord3 = new ScoreRecord(GameView.prefs.getLong("file_classic_score3", 0), GameView.prefs.getInt("file_classic_level3", 1));
            }
            // Records are added in slot order, so list indexes 0, 1 and 2 map to slots 1, 2 and 3
            // in every method below.
            classicRecords.add(classicRecord1);
            classicRecords.add(classicRecord2);
            classicRecords.add(classicRecord3);
        } else {
            if(GameView.prefs != null) {
                advanceRecord1 = new ScoreRecord(GameView.prefs.getLong("file_advance_score1", 0), GameView.prefs.getInt("file_advance_level1", 1));
                advanceRecord2 = new ScoreRecord(GameView.prefs.getLong("file_advance_score2", 0), GameView.prefs.getInt("file_advance_level2", 1));
                advanceRecord3 = new ScoreRecord(GameView.prefs.getLong("file_advance_score3", 0), GameView.prefs.getInt("file_advance_level3", 1));
            }
            advanceRecords.add(advanceRecord1);
            advanceRecords.add(advanceRecord2);
            advanceRecords.add(advanceRecord3);
        }

        // Cards sit side by side, starting at 1% of the width and 15% of the height, each one
        // scaled lock icon wide and tall. Take a 1000 by 600 screen, a 320 by 400 lock icon and
        // scale 1: screenWidth*1/100 is 10 and screenHeight*15/100 is 90, so card 1 spans x 10 to
        // 330 and y 90 to 490.
        if(classicMode) {
            // An empty slot gets one play area over the whole card and no clear-request area.
            if(((ScoreRecord)classicRecords.get(0)).getScore() == 0) {
                slot1Rect = new Rect(screenWidth * 1 / 100, screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot1Region = new Region(slot1Rect);
            } else {
                // A saved slot is split. The top fifth (y 90 to 170 in the example) asks to clear
                // it, and the lower half (from 90 + 200 = 290 to 490) resumes it. The band between
                // 170 and 290 answers no tap.
                slot1ShopRect = new Rect(screenWidth * 1 / 100, screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot1ShopRegion = new Region(slot1ShopRect);
                slot1Rect = new Rect(screenWidth * 1 / 100, (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot1Region = new Region(slot1Rect);
            }
        } else {
            if(((ScoreRecord)advanceRecords.get(0)).getScore() == 0) {
                slot1Rect = new Rect(screenWidth * 1 / 100, screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot1Region = new Region(slot1Rect);
            } else {
                slot1ShopRect = new Rect(screenWidth * 1 / 100, screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot1ShopRegion = new Region(slot1ShopRect);
                slot1Rect = new Rect(screenWidth * 1 / 100, (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot1Region = new Region(slot1Rect);
            }
        }

        // Slot 2 is moved right by one card width (x 330 to 650 in the example) and uses the same
        // empty or split layout.
        if(classicMode) {
            if(((ScoreRecord)classicRecords.get(1)).getScore() == 0) {
                slot2Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot2Region = new Region(slot2Rect);
            } else {
                slot2ShopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot2ShopRegion = new Region(slot2ShopRect);
                slot2Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot2Region = new Region(slot2Rect);
            }
        } else {
            if(((ScoreRecord)advanceRecords.get(1)).getScore() == 0) {
                slot2Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot2Region = new Region(slot2Rect);
            } else {
                slot2ShopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot2ShopRegion = new Region(slot2ShopRect);
                slot2Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot2Region = new Region(slot2Rect);
            }
        }

        // Slot 3 starts two card widths in, x 650 to 970 in the example. Its clear-request region
        // is built after its play region, but the two are independent.
        if(classicMode) {
            if(((ScoreRecord)classicRecords.get(2)).getScore() == 0) {
                slot3Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot3Region = new Region(slot3Rect);
            } else {
                slot3ShopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot3Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot3Region = new Region(slot3Rect);
                slot3ShopRegion = new Region(slot3ShopRect);
            }
        } else {
            if(((ScoreRecord)advanceRecords.get(2)).getScore() == 0) {
                slot3Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot3Region = new Region(slot3Rect);
            } else {
                slot3ShopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 1 / 5));
                slot3Rect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 2 / 4), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                slot3Region = new Region(slot3Rect);
                slot3ShopRegion = new Region(slot3ShopRect);
            }
        }

        // No choice is pending, and down events are accepted until a play area is tapped.
        pendingAction = null;
        touchHandled = false;
        GameAssets.resetFlags();
    }

    /**
     * Draws the hat icon centred on card 1 in place of the slot's details while d1 is pending. The
     * left edge is card left + half card width - half icon width. With the example card and a
     * 100-pixel-wide icon that is 10 + 160 - 50 = 120; the top is found the same way from the card
     * height.
     */
    private void drawSlot1Mark(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getHatIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHatIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getHatIcon(), matrix, null);
    }

    // Clears the selected save slot in the preferences.
    private static void saveReset() {
        // The preferences are written only when GameView.gameState equals 8. In any other state
        // only the in-memory record that onTouch replaced is reset.
        if(GameView.gameState == 8) {
            if(GameView.prefs == null) {
                GameView.prefs = GameView.context.getSharedPreferences("GMSave", Context.MODE_PRIVATE);
            }
            // Score 0 and level 1 are the defaults the constructor uses, so the slot loads as
            // empty next time. Each value goes through its own editor and is committed
            // synchronously.
            GameView.prefs.edit().putLong(scoreKey, 0).commit();
            GameView.prefs.edit().putInt(levelKey, 1).commit();
        }
    }

    /**
     * Same as drawSlot1Mark for card 2: 3/2 card widths from the left margin is that card's
     * centre, 10 + 480 = 490 in the example.
     */
    private void drawSlot2Mark(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + 3 * (GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX) / 2 - GameAssets.getHatIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHatIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getHatIcon(), matrix, null);
    }

    /**
     * Turns a touch on card 1 into a choice, using the list for the current mode. The slot's score
     * decides whether its play area starts fresh or resumes. Every path that reacts also sets the
     * slot 1 keys, so a later saveReset targets this slot.
     */
    private void handleSlot1Touch() {
        if(classicMode) {
            // An empty slot starts at level 1 with a start score and running score of 0.
            if(((ScoreRecord)classicRecords.get(0)).getScore() == 0) {
                if(slot1Region != null && slot1Region.contains(touchX, touchY)) {
                    // Marking the touch handled blocks further down events. The clear-request
                    // branch below does not set it, so after asking to clear, the player can still
                    // confirm, cancel or pick another card.
                    touchHandled = true;
                    scoreKey = classicScoreKey1;
                    levelKey = classicLevelKey1;
                    GameAssets.modeCounter = 1;
                    GameAssets.classicStartScore = 0;
                    GameAssets.classicScore = 0;
                    // performPendingAction turns target into the intro scene with the values set
                    // above.
                    pendingAction = "target";
                }
            } else {
                if(slot1Region != null && slot1Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = classicScoreKey1;
                    levelKey = classicLevelKey1;
                    // Resuming copies the saved level and score, putting the score into both the
                    // start and the running score. A save of level 4 with 2500 points sets
                    // modeCounter to 4 and both scores to 2500.
                    GameAssets.modeCounter = ((ScoreRecord)classicRecords.get(0)).getLevel();
                    GameAssets.classicStartScore = ((ScoreRecord)classicRecords.get(0)).getScore();
                    GameAssets.classicScore = ((ScoreRecord)classicRecords.get(0)).getScore();
                    // shop makes performPendingAction open ShopScreen, which then sees the copied
                    // values.
                    pendingAction = "shop";
                }
                // Checked separately from the play area. The two areas do not overlap (top fifth
                // against lower half), so one touch changes pendingAction through at most one of
                // them.
                if(slot1ShopRegion != null && slot1ShopRegion.contains(touchX, touchY)) {
                    // Choosing d1 only changes how card 1 is drawn and which regions onTouch
                    // checks. Nothing is cleared until the top half of the card is tapped.
                    pendingAction = zone1Key;
                    scoreKey = classicScoreKey1;
                    levelKey = classicLevelKey1;
                }
            }
        } else {
            // Advance mode follows the same rules as the classic branch but writes stageNumber,
            // advanceStartScore and advanceScore.
            if(((ScoreRecord)advanceRecords.get(0)).getScore() == 0) {
                if(slot1Region != null && slot1Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey1;
                    levelKey = advanceLevelKey1;
                    GameAssets.stageNumber = 1;
                    GameAssets.advanceStartScore = 0;
                    GameAssets.advanceScore = 0;
                    pendingAction = "target";
                }
            } else {
                if(slot1Region != null && slot1Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey1;
                    levelKey = advanceLevelKey1;
                    GameAssets.stageNumber = ((ScoreRecord)advanceRecords.get(0)).getLevel();
                    GameAssets.advanceStartScore = ((ScoreRecord)advanceRecords.get(0)).getScore();
                    GameAssets.advanceScore = ((ScoreRecord)advanceRecords.get(0)).getScore();
                    pendingAction = "shop";
                }
                if(slot1ShopRegion != null && slot1ShopRegion.contains(touchX, touchY)) {
                    pendingAction = zone1Key;
                    scoreKey = advanceScoreKey1;
                    levelKey = advanceLevelKey1;
                }
            }
        }
    }

    private void drawSlot3Mark(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + 5 * (GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX) / 2 - GameAssets.getHatIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHatIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getHatIcon(), matrix, null);
    }

    /**
     * Works like handleSlot1Touch for list index 1, the slot 2 keys and d2.
     */
    private void handleSlot2Touch() {
        if(classicMode) {
            if(((ScoreRecord)classicRecords.get(1)).getScore() == 0) {
                if(slot2Region != null && slot2Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = classicScoreKey2;
                    levelKey = classicLevelKey2;
                    GameAssets.modeCounter = 1;
                    GameAssets.classicStartScore = 0;
                    GameAssets.classicScore = 0;
                    pendingAction = "target";
                }
            } else {
                if(slot2Region != null && slot2Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = classicScoreKey2;
                    levelKey = classicLevelKey2;
                    GameAssets.modeCounter = ((ScoreRecord)classicRecords.get(1)).getLevel();
                    GameAssets.classicStartScore = ((ScoreRecord)classicRecords.get(1)).getScore();
                    GameAssets.classicScore = ((ScoreRecord)classicRecords.get(1)).getScore();
                    pendingAction = "shop";
                }
                // When another slot's clear is pending, onTouch still calls this handler, so a tap
                // here moves the pending confirmation to slot 2.
                if(slot2ShopRegion != null && slot2ShopRegion.contains(touchX, touchY)) {
                    pendingAction = zone2Key;
                    scoreKey = classicScoreKey2;
                    levelKey = classicLevelKey2;
                }
            }
        } else {
            if(((ScoreRecord)advanceRecords.get(1)).getScore() == 0) {
                if(slot2Region != null && slot2Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey2;
                    levelKey = advanceLevelKey2;
                    GameAssets.stageNumber = 1;
                    GameAssets.advanceStartScore = 0;
                    GameAssets.advanceScore = 0;
                    pendingAction = "target";
                }
            } else {
                if(slot2Region != null && slot2Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey2;
                    levelKey = advanceLevelKey2;
                    GameAssets.stageNumber = ((ScoreRecord)advanceRecords.get(1)).getLevel();
                    GameAssets.advanceStartScore = ((ScoreRecord)advanceRecords.get(1)).getScore();
                    GameAssets.advanceScore = ((ScoreRecord)advanceRecords.get(1)).getScore();
                    pendingAction = "shop";
                }
                if(slot2ShopRegion != null && slot2ShopRegion.contains(touchX, touchY)) {
                    pendingAction = zone2Key;
                    scoreKey = advanceScoreKey2;
                    levelKey = advanceLevelKey2;
                }
            }
        }
    }

    /**
     * Draws each slot's state over the cards that draw has already painted. An empty slot gets the
     * sign icon, and a slot with a pending clear gets the hat mark. Otherwise the slot shows the
     * retry, home and pause icons plus its level and score.
     */
    private void drawSlots(Canvas canvas) {
        // Protects direct calls. draw normally creates the matrix before it calls this method.
        if(matrix == null) {
            matrix = new Matrix();
        }

        if(classicMode) {
            // The score is read from the list on every frame, so a slot cleared in onTouch
            // switches to the empty look on the next draw.
            if(((ScoreRecord)classicRecords.get(0)).getScore() == 0) {
                drawLockedSlot1(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d1".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                // The retry icon's top sits half of its own height below the card top instead of
                // being centred on the card.
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                // The home icon is centred vertically and placed 110/200 of its width left of the
                // card centre, so it sits a little left of true centre.
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                // The pause icon's top sits at three quarters of the card height.
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                // Numbers go at fixed fractions of the screen, divided by the scale factor. With a
                // 1000 by 600 screen and scale 1, the level lands at (220, 372) and the score at
                // (240, 420), inside card 1 of the example.
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(0)).getLevel(), screenWidth * 220 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(0)).getScore(), screenWidth * 240 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d1".equals(pendingAction)) {
                    drawSlot1Mark(canvas);
                }
            }

            // Slot 2 uses 3/2 card widths as its centre, and 560 and 580 per mille of the width
            // for its level and score.
            if(((ScoreRecord)classicRecords.get(1)).getScore() == 0) {
                drawLockedSlot2(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d2".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(1)).getLevel(), screenWidth * 560 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(1)).getScore(), screenWidth * 580 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d2".equals(pendingAction)) {
                    drawSlot2Mark(canvas);
                }
            }

            // Slot 3 uses 5/2 card widths, and 880 and 900 per mille of the width for its numbers.
            if(((ScoreRecord)classicRecords.get(2)).getScore() == 0) {
                drawLockedSlot3(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d3".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(2)).getLevel(), screenWidth * 880 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)classicRecords.get(2)).getScore(), screenWidth * 900 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d3".equals(pendingAction)) {
                    drawSlot3Mark(canvas);
                }
            }
        } else {
            // Advance mode draws the same layout and positions from advanceRecords.
            if(((ScoreRecord)advanceRecords.get(0)).getScore() == 0) {
                drawLockedSlot1(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d1".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(0)).getLevel(), screenWidth * 220 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(0)).getScore(), screenWidth * 240 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d1".equals(pendingAction)) {
                    drawSlot1Mark(canvas);
                }
            }

            if(((ScoreRecord)advanceRecords.get(1)).getScore() == 0) {
                drawLockedSlot2(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d2".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 3 / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(1)).getLevel(), screenWidth * 560 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(1)).getScore(), screenWidth * 580 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d2".equals(pendingAction)) {
                    drawSlot2Mark(canvas);
                }
            }

            if(((ScoreRecord)advanceRecords.get(2)).getScore() == 0) {
                drawLockedSlot3(canvas);
            } else if(pendingAction == null || "".equals(pendingAction) || !"d3".equals(pendingAction)) {
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - GameAssets.getRetryIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getRetryIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getRetryIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - 110 * (GameAssets.getHomeIcon().getWidth() * ScreenScale.scaleX) / 200, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getHomeIcon().getHeight() * ScreenScale.scaleY / 2);
                canvas.drawBitmap(GameAssets.getHomeIcon(), matrix, null);
                matrix.reset();
                matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
                matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 5 / 2 - GameAssets.getPauseIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY * 3 / 4);
                canvas.drawBitmap(GameAssets.getPauseIcon(), matrix, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(2)).getLevel(), screenWidth * 880 / 1000 / ScreenScale.scaleX, screenHeight * 620 / 1000 / ScreenScale.scaleY, canvas, null);
                GameAssets.drawNumberAlt(((ScoreRecord)advanceRecords.get(2)).getScore(), screenWidth * 900 / 1000 / ScreenScale.scaleX, screenHeight * 700 / 1000 / ScreenScale.scaleY, canvas, null);
            } else {
                if(pendingAction != null && "d3".equals(pendingAction)) {
                    drawSlot3Mark(canvas);
                }
            }
        }
    }

    /**
     * Works like handleSlot1Touch for list index 2, the slot 3 keys and d3.
     */
    private void handleSlot3Touch() {
        if(classicMode) {
            if(((ScoreRecord)classicRecords.get(2)).getScore() == 0) {
                if(slot3Region != null && slot3Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = classicScoreKey3;
                    levelKey = classicLevelKey3;
                    GameAssets.modeCounter = 1;
                    GameAssets.classicStartScore = 0;
                    GameAssets.classicScore = 0;
                    pendingAction = "target";
                }
            } else {
                if(slot3Region != null && slot3Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = classicScoreKey3;
                    levelKey = classicLevelKey3;
                    GameAssets.modeCounter = ((ScoreRecord)classicRecords.get(2)).getLevel();
                    GameAssets.classicStartScore = ((ScoreRecord)classicRecords.get(2)).getScore();
                    GameAssets.classicScore = ((ScoreRecord)classicRecords.get(2)).getScore();
                    pendingAction = "shop";
                }
                // Sets d3 together with the slot 3 keys. saveReset reads those keys when the clear
                // is confirmed, so they must be set here.
                if(slot3ShopRegion != null && slot3ShopRegion.contains(touchX, touchY)) {
                    pendingAction = zone3Key;
                    scoreKey = classicScoreKey3;
                    levelKey = classicLevelKey3;
                }
            }
        } else {
            if(((ScoreRecord)advanceRecords.get(2)).getScore() == 0) {
                if(slot3Region != null && slot3Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey3;
                    levelKey = advanceLevelKey3;
                    GameAssets.stageNumber = 1;
                    GameAssets.advanceStartScore = 0;
                    GameAssets.advanceScore = 0;
                    pendingAction = "target";
                }
            } else {
                if(slot3Region != null && slot3Region.contains(touchX, touchY)) {
                    touchHandled = true;
                    scoreKey = advanceScoreKey3;
                    levelKey = advanceLevelKey3;
                    GameAssets.stageNumber = ((ScoreRecord)advanceRecords.get(2)).getLevel();
                    GameAssets.advanceStartScore = ((ScoreRecord)advanceRecords.get(2)).getScore();
                    GameAssets.advanceScore = ((ScoreRecord)advanceRecords.get(2)).getScore();
                    pendingAction = "shop";
                }
                if(slot3ShopRegion != null && slot3ShopRegion.contains(touchX, touchY)) {
                    pendingAction = zone3Key;
                    scoreKey = advanceScoreKey3;
                    levelKey = advanceLevelKey3;
                }
            }
        }
    }

    /**
     * Centres the sign icon on card 1 to mark an empty slot. It is drawn after the card and before
     * nothing else on that card.
     */
    private void drawLockedSlot1(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX / 2 - GameAssets.getSignIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getSignIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getSignIcon(), matrix, null);
    }

    /**
     * Sign icon for card 2, centred at 3/2 card widths from the left margin.
     */
    private void drawLockedSlot2(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + 3 * (GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX) / 2 - GameAssets.getSignIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getSignIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getSignIcon(), matrix, null);
    }

    /**
     * Sign icon for card 3, centred at 5/2 card widths from the left margin.
     */
    private void drawLockedSlot3(Canvas canvas) {
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + 5 * (GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX) / 2 - GameAssets.getSignIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2 - GameAssets.getSignIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getSignIcon(), matrix, null);
    }

    /**
     * Acts on the choice stored by the touch handlers. pendingAction is left as it is, so each
     * call repeats the branch that matches it. For d1 to d3 the only effect is to build the
     * confirmation halves once.
     */
    public final void performPendingAction() {
        if(pendingAction != null) {
            // Starting fresh swaps the shop assets for the rope assets, makes a new IntroScene and
            // moves GameView to state 5.
            if("target".equals(pendingAction)) {
                GameAssets.recycleShopAssets();
                GameAssets.loadRopeAssets();
                GameView.introScene = new IntroScene(screenWidth, screenHeight);
                GameView.gameState = 5;
                GameView.helpScene = null;
                IntroScene.playTargetSound();
            }

            // Resuming opens ShopScreen as GameView.settingsScene in state 6 and starts its music.
            // The slot keys picked earlier stay in the static fields.
            if("shop".equals(pendingAction)) {
                GameAssets.recycleShopAssets();
                GameView.settingsScene = new ShopScreen(screenWidth, screenHeight);
                GameView.gameState = 6;
                GameView.helpScene = null;
                ShopScreen.startShopMusic();
            }

            // Confirmation areas of a slot: the top half deletes the save, the bottom half cancels.
            if("d1".equals(pendingAction)) {
                // Built when first needed and then kept, because the card size is fixed for this
                // instance. In the example the top half of card 1 spans y 90 to 290 and the bottom
                // half 290 to 490; the top half also covers the card's clear-request area.
                if(d1TopRegion == null) {
                    d1TopRect = new Rect(screenWidth * 1 / 100, screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2));
                    d1TopRegion = new Region(d1TopRect);
                }
                if(d1BottomRegion == null) {
                    d1BottomRect = new Rect(screenWidth * 1 / 100, (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                    d1BottomRegion = new Region(d1BottomRect);
                }
            }

            // The same two halves for card 2, one card width to the right.
            if("d2".equals(pendingAction)) {
                if(d2TopRegion == null) {
                    d2TopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2));
                    d2TopRegion = new Region(d2TopRect);
                }
                if(d2BottomRegion == null) {
                    d2BottomRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                    d2BottomRegion = new Region(d2BottomRect);
                }
            }

            // The same two halves for card 3, two card widths to the right.
            if("d3".equals(pendingAction)) {
                if(d3TopRegion == null) {
                    d3TopRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), screenHeight * 15 / 100, (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2));
                    d3TopRegion = new Region(d3TopRect);
                }
                if(d3BottomRegion == null) {
                    d3BottomRect = new Rect((int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY / 2), (int)(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * 2 * ScreenScale.scaleX + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX), (int)(screenHeight * 15 / 100 + GameAssets.getLockIcon().getHeight() * ScreenScale.scaleY));
                    d3BottomRegion = new Region(d3BottomRect);
                }
            }
        }
    }

    /**
     * Repaints the whole screen on each call, in this order: black fill, the lantern bitmap, the
     * three lock cards, the slot overlays, then the sound icon. The cards must come before
     * drawSlots so the overlays land on top of them.
     */
    public final void draw(Canvas canvas, Paint paint) {
        canvas.drawRGB(0, 0, 0);
        canvas.save();
        // Scaling the canvas between save and restore affects only the lantern bitmap, drawn from
        // the top left. Later bitmaps are scaled through the matrix instead.
        canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);
        canvas.drawBitmap(GameAssets.getLanternIcon(), 0.0f, 0.0f, null);
        canvas.restore();

        if(matrix == null) {
            matrix = new Matrix();
        }

        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Card 1 uses the same origin as the constructor's hit areas, so touches line up with what
        // is drawn.
        matrix.postTranslate(screenWidth * 1 / 100, screenHeight * 15 / 100);
        canvas.drawBitmap(GameAssets.getLockIcon(), matrix, null);

        // A new Matrix replaces the field before each of the next two cards, and drawSlots then
        // reuses the last one.
        matrix = new Matrix();
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Each card is shifted by one scaled lock width, which matches the slot 2 and slot 3 hit
        // areas.
        matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX, screenHeight * 15 / 100);
        canvas.drawBitmap(GameAssets.getLockIcon(), matrix, null);

        matrix = new Matrix();
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        matrix.postTranslate(screenWidth * 1 / 100 + GameAssets.getLockIcon().getWidth() * ScreenScale.scaleX * 2, screenHeight * 15 / 100);
        canvas.drawBitmap(GameAssets.getLockIcon(), matrix, null);

        drawSlots(canvas);

        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // The sound icon is centred horizontally at 3% of the height. It is the only bitmap drawn
        // with the caller's paint.
        matrix.postTranslate(screenWidth * 50 / 100 - GameAssets.getSoundIcon().getWidth() * ScreenScale.scaleX / 2, screenHeight * 3 / 100);
        canvas.drawBitmap(GameAssets.getSoundIcon(), matrix, paint);
    }

    /**
     * Handles only down events, and only until a play area has been chosen. While a slot waits for
     * confirmation, its card answers only through the halves built by performPendingAction, and
     * the other two cards keep their normal handlers.
     */
    public final void onTouch(MotionEvent event) {
        // Stored first, because the handlers read these fields rather than the event.
        touchX = (int)event.getX();
        touchY = (int)event.getY();

        if(event.getAction() == MotionEvent.ACTION_DOWN && !touchHandled) {
            // If performPendingAction has not yet run while d1 was pending, the halves are still
            // null and the tap reaches only the other two slots.
            if(pendingAction != null && "d1".equals(pendingAction)) {
                if(d1TopRegion != null && d1TopRegion.contains(touchX, touchY)) {
                    // Replacing the record with score 0 and level 1 makes drawSlots and
                    // handleSlot1Touch treat the slot as empty. Its hit areas keep the split
                    // layout from construction, so afterwards only the lower half starts a new
                    // game and the top fifth no longer responds.
                    if(classicMode) {
                        classicRecords.set(0, new ScoreRecord(0, 1));
                    } else {
                        advanceRecords.set(0, new ScoreRecord(0, 1));
                    }
                    // saveReset clears the keys that were set when this slot's clear-request area
                    // was tapped.
                    saveReset();
                    // An empty value leaves nothing pending, so the next down event goes to all
                    // three handlers.
                    pendingAction = "";
                } else if(d1BottomRegion != null && d1BottomRegion.contains(touchX, touchY)) {
                    // Cancelling leaves the record and the preferences unchanged.
                    pendingAction = "";
                }
                // A tap on another card can start that slot or move the pending clear to it,
                // because its handler overwrites pendingAction.
                handleSlot2Touch();
                handleSlot3Touch();
            } else if(pendingAction != null && "d2".equals(pendingAction)) {
                if(d2TopRegion != null && d2TopRegion.contains(touchX, touchY)) {
                    if(classicMode) {
                        classicRecords.set(1, new ScoreRecord(0, 1));
                    } else {
                        advanceRecords.set(1, new ScoreRecord(0, 1));
                    }
                    saveReset();
                    pendingAction = "";
                } else if(d2BottomRegion != null && d2BottomRegion.contains(touchX, touchY)) {
                    pendingAction = "";
                }
                handleSlot1Touch();
                handleSlot3Touch();
            } else if(pendingAction != null && "d3".equals(pendingAction)) {
                if(d3TopRegion != null && d3TopRegion.contains(touchX, touchY)) {
                    if(classicMode) {
                        classicRecords.set(2, new ScoreRecord(0, 1));
                    } else {
                        advanceRecords.set(2, new ScoreRecord(0, 1));
                    }
                    saveReset();
                    pendingAction = "";
                } else if(d3BottomRegion != null && d3BottomRegion.contains(touchX, touchY)) {
                    pendingAction = "";
                }
                handleSlot1Touch();
                handleSlot2Touch();
            } else {
                handleSlot1Touch();
                handleSlot2Touch();
                handleSlot3Touch();
            }
        }
    }
}
