/*
 * Keeps every bitmap the game draws in static fields. The bitmaps are grouped by screen, and each
 * group has a load method that fills its fields through AdHelper.loadBitmap and a recycle method
 * that frees them. A screen calls the load method of its group before it uses the getters, and
 * calls the matching recycle method when it is done, because the recycle methods call recycle on
 * fields without checking them for null. Several load methods also release GameView.soundPool and
 * replace it, so only one pool is live at a time. The class also holds wrap-around frame cursors
 * for animations and draws numbers from a ten-cell digit sheet. It works out a time limit from the
 * classic or advance score pair and builds level objects, either fixed per level or picked at
 * random and then kept while the shield is owned.
 */
package com.rennolor.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;

import com.dvcd.billing.AdHelper;
import com.game.level.AnimalLevel;
import com.game.level.AnimalScene;
import com.game.level.BombGoldLayer;
import com.game.level.BombLevel;
import com.game.level.BombScene;
import com.game.level.GoldBoard;
import com.game.level.GoldMineLevelOne;
import com.game.level.GoldMineLevelTwo;
import com.game.level.GoldScene;
import com.game.level.JewelBoardOne;
import com.game.level.JewelBoardTwo;
import com.game.level.JewelBombLevel2;
import com.game.level.JewelGoldLayer;
import com.game.level.JewelScene;
import com.game.level.Level1Scene;
import com.game.level.AnimalScene2;
import com.game.level.LevelOne;
import com.game.level.LevelOneScene;
import com.game.level.LevelThreeScene;
import com.game.level.LevelTwo;
import com.game.level.Level2Scene;
import com.game.level.Level5;
import com.game.level.LevelTwoScene;
import com.game.level.MineLevel1;
import com.game.level.StageOne;
import com.game.level.StageTwo;
import com.game.level.Level6;
import com.game.level.Level3Scene;
import com.game.level.LevelOneLayout;
import com.game.level.LevelOneMirrorLayout;
import com.game.level.Level7;
import com.game.level.LevelThreeLayout;
import com.game.level.LevelFourBoard;
import com.game.level.LevelOneBoard;
import com.game.level.LevelOneScene2;
import com.game.level.LevelThree;
import com.game.level.LevelThreeBoard;
import com.game.level.LevelThreeScene2;
import com.game.level.LevelTwoBoard;
import com.game.level.LevelTwoLayout;
import com.game.level.LevelTwoScene2;
import com.game.level.MineLevel2;
import com.game.level.MineLevel3;
import com.game.level.MineLevelNine;
import com.game.level.MineLevelOne;
import com.game.level.MineScene;
import com.game.level.SpinningHookLevel;
import com.game.level.StageOne2;
import com.game.level.StageOneItems;
import com.game.level.StageThree;
import com.game.level.StageTwo2;
import com.game.level.StageTwoItems;
import com.game.level.StoneLayoutOne;
import com.game.level.StoneLayoutThree;
import com.game.level.StoneLayoutTwo;
import com.game.level.StoneLevelLayer;
import com.game.level.TreasureLayoutFour;
import com.game.level.TreasureLayoutOne;
import com.game.level.TreasureLayoutThree;
import com.game.level.TreasureLayoutTwo;
import com.game.level.TreasureLevelLayer;
import com.a.treasure.SceneGold;
import com.game.config.ShopScreen;

import java.util.HashMap;
import java.util.Random;

public class GameAssets
{
	/**
	 * Public and written only by loadHudAssets and loadMineAssets, so each stays null until its
	 * group has been loaded.
	 */
	public static Bitmap hudPanel, rockTile, chestClosed;
	public static Bitmap goldSmall, gemWhite, goldLarge, gemBlue, gemPurple,
			gemRed, gemGreen, goldMedium, gemYellow;
	public static Bitmap coinFrame1, coinFrame2;
	public static Bitmap minerIdle, minerWalk, minerDig, minerClimb, minerFall,
			minerPush, minerHurt, minerWin, minerLose;

	/**
	 * Inputs to getTimeLimit: the classic pair is used when useNewLayout is true, the advance pair otherwise.
	 */
	public static long classicTargetBase, advanceTargetBase;
	/**
	 * Both start at 0, so until a caller sets them, getTimeLimit returns only the percentage share
	 * of the target base.
	 */
	public static long classicStartScore = 0L, advanceStartScore = 0L;
	public static long cash, classicScore, advanceScore;
	/**
	 * spriteKind is the last random layout pick and is shared by createSprite and
	 * createTreasureSprite; -1 forces a fresh pick. spriteCursor and spriteCursorAlt index the
	 * six-frame sprite arrays through nextSpriteCursor and nextSpriteCursorAlt.
	 */
	public static int spriteKind, slotIndex, spriteCursor, spriteCursorAlt;
	public static int gridCols = 2, gridRows = 2;
	/**
	 * The parity of modeCounter chooses between the two random pools in createSprite and picks the
	 * gate icon in loadSceneAssets.
	 */
	public static int modeCounter = 1, stageNumber = 1;
	/**
	 * Selects the classic or the advance branch of getTimeLimit, and limits loadSceneAssets to
	 * gateIconAlt when false.
	 */
	public static boolean useNewLayout = true;

	public static Random random = new Random();

	/**
	 * Four frames filled from four consecutive ids by loadCommonAssets and again by
	 * loadBasicAssets. getFrameSetBitmap reads them through frameSetIndex.
	 */
	public static Bitmap[] frameSet = new Bitmap[4];
	/**
	 * Loaded from the same four ids as frameSet but kept in its own array, with its own index, so
	 * two animations can run out of step.
	 */
	public static Bitmap[] frameSetAlt = new Bitmap[4];
	/**
	 * Six frames from consecutive ids; the cursor methods return 0 to 5, which matches this
	 * length.
	 */
	public static Bitmap[] spriteFrames = new Bitmap[6];
	public static Bitmap[] spriteFramesAlt = new Bitmap[6];

	/**
	 * Each stays null until the load method that owns it runs. After a recycle method runs, the
	 * field keeps the recycled bitmap and the getter keeps returning it until the group is loaded
	 * again.
	 */
	private static Bitmap hatchIconAlt, sparkFrame1, dogIcon, sparkFrame2,
			sparkFrame3, sparkFrame4, sparkFrame5, boxIcon, ladderIcon,
			bridgeIcon, barrelIcon, ladderTop, minecartIcon, menuIcon, ropeCoil,
			pickIcon, pulleyIcon, flagIcon, drillIcon, bucketIcon, ladderBottom,
			coinStack, digitSprite, digitSpriteAlt, bagIcon;
	private static Bitmap ropeLadderIcon, vestIcon, cartIcon, anvilIcon,
			helmetIcon, helmetLit, headlampIcon, shieldIcon;
	private static Bitmap hatchIcon, ropeSpool, sparkIcon, sparkAlt, fanIcon,
			fanIconAlt, fuseIcon, fuseCap, bombIcon, compassIcon, mapIcon;
	private static Bitmap doorIcon, wallIcon, wallIconAlt, trolleyIcon,
			beamIcon, beamIconAlt;
	private static Bitmap lockIcon, lockIconOff, retryIcon, tutorialIcon,
			tutorialIconAlt, signIcon, homeIcon, hatIcon, lanternIcon,
			soundIcon, pauseIcon;
	private static Bitmap wheelIcon, tntIcon, wheelHub, buyIcon, pickHead,
			spikeIcon, pickHandle, spikeIconAlt, lanternGlow, lanternBeam,
			bellIcon, shopIcon, railIcon, ropeIcon, keyIcon, bootsIcon,
			glovesIcon, ropeHook, clockIcon, gemIcon, hintIcon, sceneIcon,
			sceneIconAlt, crateIcon;
	private static Bitmap gateIcon, gateIconAlt, dynamiteIcon;
	private static Bitmap cartIconAlt, minerPortrait, minerPortraitAlt,
			minerPortraitSmall;

	/**
	 * scoreBonus and comboCount are plain values set and read through their accessors. digitCursor
	 * cycles 0 to 2 for the three-frame digit arrays.
	 */
	private static int scoreBonus, comboCount, digitCursor;
	/**
	 * These grow through the advance methods and are wrapped back to 0 only when the matching
	 * getter reads them.
	 */
	private static int frameSetIndex = 0, frameSetAltIndex = 0;
	/**
	 * The four frame counters cycle 0 to 3 under the class lock. digitCursorC cycles 0 to 3
	 * without the lock, matching the four entries of digitFramesC.
	 */
	private static int frameCounter1 = 0, frameCounter2 = 0,
			frameCounter3 = 0, frameCounter4 = 0, digitCursorC = 0;
	/**
	 * volatile and also changed under the class lock, so getSyncCounter sees the latest toggle.
	 */
	private static volatile int syncCounter = 0;

	/**
	 * Created once by getInstance; the view and resources kept below come from that first call.
	 */
	private static GameAssets instance;
	private static Resources resources;
	private static View view;
	/**
	 * The LevelSelectScreen.scoreKey seen by the last random pick. A different key forces a new
	 * pick even while the shield is owned.
	 */
	private static String lastTag;
	/**
	 * Created lazily by whichever factory method runs first.
	 */
	private static Random randomSource;
	private static HashMap bitmapCache = new HashMap();

	/**
	 * Array sizes match the load loops: three splash frames, six dust frames, three digit frames
	 * in A and B, four in each pipe set and in C, and two smoke frames.
	 */
	private static Bitmap[] splashFrames = new Bitmap[3];
	private static Bitmap[] dustFrames = new Bitmap[6];
	private static Bitmap[] dustFramesAlt = new Bitmap[6];
	private static Bitmap[] digitFramesA = new Bitmap[3];
	private static Bitmap[] digitFramesB = new Bitmap[3];
	private static Bitmap[] pipeFrames1 = new Bitmap[4];
	private static Bitmap[] pipeFrames2 = new Bitmap[4];
	private static Bitmap[] pipeFrames3 = new Bitmap[4];
	private static Bitmap[] pipeFrames4 = new Bitmap[4];
	private static Bitmap[] pipeFrames5 = new Bitmap[4];
	private static Bitmap[] digitFramesC = new Bitmap[4];
	private static Bitmap[] smokeFrames = new Bitmap[2];

	/**
	 * Private, so the only way in is getInstance. It stores the view and its resources in static
	 * fields that every instance shares.
	 */
	private GameAssets(View view)
	{
		GameAssets.view = view;
		resources = view.getResources();
	}

	/**
	 * Lazy singleton guarded by the class lock, the same lock the frame counters use. The first
	 * view passed in is kept; views passed on later calls are ignored.
	 */
	public static GameAssets getInstance(View view)
	{
		synchronized (GameAssets.class)
		{
			if (instance == null)
			{
				instance = new GameAssets(view);
			}
			return instance;
		}
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.vehicleOwned is set, and by loadMineAssets
	 * unconditionally; otherwise null.
	 */
	public static Bitmap getHelmetLit()
	{
		return helmetLit;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.petOwned is set, and by loadMineAssets
	 * unconditionally.
	 */
	public static Bitmap getHeadlampIcon()
	{
		return headlampIcon;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.skinOwned is set, and by loadMineAssets
	 * unconditionally.
	 */
	public static Bitmap getVestIcon()
	{
		return vestIcon;
	}

	public static Bitmap getBootsIcon()
	{
		return bootsIcon;
	}

	public static Bitmap getGlovesIcon()
	{
		return glovesIcon;
	}

	public static Bitmap getRopeHook()
	{
		return ropeHook;
	}

	public static Bitmap getClockIcon()
	{
		return clockIcon;
	}

	public static Bitmap getMapIcon()
	{
		return mapIcon;
	}

	public static Bitmap getCompassIcon()
	{
		return compassIcon;
	}

	public static Bitmap getCoinFrame1()
	{
		return coinFrame1;
	}

	public static Bitmap getCoinFrame2()
	{
		return coinFrame2;
	}

	public static Bitmap getGemIcon()
	{
		return gemIcon;
	}

	public static Bitmap getCoinStack()
	{
		return coinStack;
	}

	public static Bitmap getHintIcon()
	{
		return hintIcon;
	}

	/**
	 * Returns the shared array itself, so a caller that writes into it changes what every other
	 * caller sees.
	 */
	public static Bitmap[] getDustFrames()
	{
		return dustFrames;
	}

	public static Bitmap[] getDustFramesAlt()
	{
		return dustFramesAlt;
	}

	public static Bitmap[] getSplashFrames()
	{
		return splashFrames;
	}

	public static Bitmap getShopIcon()
	{
		return shopIcon;
	}

	public static Bitmap getPauseIcon()
	{
		return pauseIcon;
	}

	public static Bitmap getMenuIcon()
	{
		return menuIcon;
	}

	public static Bitmap getSoundIcon()
	{
		return soundIcon;
	}

	public static int getScoreBonus()
	{
		return scoreBonus;
	}

	public static int getComboCount()
	{
		return comboCount;
	}

	public static Bitmap getBuyIcon()
	{
		return buyIcon;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.giftOwned is set, and always by
	 * loadMineAssets.
	 */
	public static Bitmap getShieldIcon()
	{
		return shieldIcon;
	}

	public static Bitmap getLockIcon()
	{
		return lockIcon;
	}

	public static Bitmap getRetryIcon()
	{
		return retryIcon;
	}

	public static Bitmap getHomeIcon()
	{
		return homeIcon;
	}

	public static Bitmap[] getSmokeFrames()
	{
		return smokeFrames;
	}

	/**
	 * Reads under the same lock that advanceSyncCounter uses, so the value is either 0 or 1.
	 */
	public static int getSyncCounter()
	{
		synchronized (GameAssets.class)
		{
			return syncCounter;
		}
	}

	public static Bitmap getRopeIcon()
	{
		return ropeIcon;
	}

	public static Bitmap getSparkFrame1()
	{
		return sparkFrame1;
	}

	public static Bitmap getSparkFrame2()
	{
		return sparkFrame2;
	}

	public static Bitmap getSparkFrame3()
	{
		return sparkFrame3;
	}

	public static Bitmap getSparkFrame4()
	{
		return sparkFrame4;
	}

	public static Bitmap getSparkFrame5()
	{
		return sparkFrame5;
	}

	public static Bitmap getBoxIcon()
	{
		return boxIcon;
	}

	public static Bitmap getLadderBottom()
	{
		return ladderBottom;
	}

	public static Bitmap getRailIcon()
	{
		return railIcon;
	}

	public static Bitmap getMinecartIcon()
	{
		return minecartIcon;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.wingOwned is set, and always by
	 * loadMineAssets.
	 */
	public static Bitmap getAnvilIcon()
	{
		return anvilIcon;
	}

	public static Bitmap getFanIcon()
	{
		return fanIcon;
	}

	public static Bitmap getFanIconAlt()
	{
		return fanIconAlt;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.ropeOwned is set, and always by
	 * loadMineAssets.
	 */
	public static Bitmap getRopeLadderIcon()
	{
		return ropeLadderIcon;
	}

	public static Bitmap getSpikeIcon()
	{
		return spikeIcon;
	}

	public static Bitmap getSpikeIconAlt()
	{
		return spikeIconAlt;
	}

	public static Bitmap getDrillIcon()
	{
		return drillIcon;
	}

	/**
	 * The wrap test runs before the increment, so the returned values go 0, 1, 2, 0, and so on,
	 * which fit the three-entry digitFramesA. Not locked, unlike the frame counters.
	 */
	public static int nextDigitCursor()
	{
		if (digitCursor > 2)
			digitCursor = 0;
		return digitCursor++;
	}

	public static Bitmap[] getDigitFramesA()
	{
		return digitFramesA;
	}

	public static Bitmap[] getDigitFramesC()
	{
		return digitFramesC;
	}

	/**
	 * Same pattern with a bound of 3, returning 0, 1, 2, 3, 0, which fits the four entries filled
	 * by loadRopeAssets.
	 */
	public static int nextDigitCursorC()
	{
		if (digitCursorC > 3)
			digitCursorC = 0;
		return digitCursorC++;
	}

	public static Bitmap getWallIcon()
	{
		return wallIcon;
	}

	public static Bitmap getWallIconAlt()
	{
		return wallIconAlt;
	}

	public static Bitmap getBeamIcon()
	{
		return beamIcon;
	}

	public static Bitmap getBeamIconAlt()
	{
		return beamIconAlt;
	}

	public static Bitmap getGateIcon()
	{
		return gateIcon;
	}

	public static Bitmap getGateIconAlt()
	{
		return gateIconAlt;
	}

	public static Bitmap getHatchIcon()
	{
		return hatchIcon;
	}

	public static Bitmap getHatchIconAlt()
	{
		return hatchIconAlt;
	}

	public static Bitmap getRopeSpool()
	{
		return ropeSpool;
	}

	public static Bitmap getMinerIdle()
	{
		return minerIdle;
	}

	public static Bitmap getMinerWalk()
	{
		return minerWalk;
	}

	public static Bitmap getMinerDig()
	{
		return minerDig;
	}

	public static Bitmap getMinerClimb()
	{
		return minerClimb;
	}

	public static Bitmap getMinerPush()
	{
		return minerPush;
	}

	public static Bitmap getMinerHurt()
	{
		return minerHurt;
	}

	public static Bitmap getMinerWin()
	{
		return minerWin;
	}

	public static Bitmap getHudPanel()
	{
		return hudPanel;
	}

	public static Bitmap getFlagIcon()
	{
		return flagIcon;
	}

	public static Bitmap getSignIcon()
	{
		return signIcon;
	}

	public static Bitmap getRockTile()
	{
		return rockTile;
	}

	public static Bitmap getLanternGlow()
	{
		return lanternGlow;
	}

	public static Bitmap getLanternBeam()
	{
		return lanternBeam;
	}

	public static Bitmap getTntIcon()
	{
		return tntIcon;
	}

	public static Bitmap getFuseIcon()
	{
		return fuseIcon;
	}

	public static Bitmap getFuseCap()
	{
		return fuseCap;
	}

	public static Bitmap getPickHead()
	{
		return pickHead;
	}

	public static Bitmap getPickHandle()
	{
		return pickHandle;
	}

	public static Bitmap getChestClosed()
	{
		return chestClosed;
	}

	public static Bitmap getSparkIcon()
	{
		return sparkIcon;
	}

	public static Bitmap getSparkAlt()
	{
		return sparkAlt;
	}

	public static Bitmap getDogIcon()
	{
		return dogIcon;
	}

	public static Bitmap getLadderIcon()
	{
		return ladderIcon;
	}

	public static Bitmap getBridgeIcon()
	{
		return bridgeIcon;
	}

	public static Bitmap getBarrelIcon()
	{
		return barrelIcon;
	}

	public static Bitmap getLadderTop()
	{
		return ladderTop;
	}

	public static Bitmap getWheelIcon()
	{
		return wheelIcon;
	}

	public static Bitmap getWheelHub()
	{
		return wheelHub;
	}

	public static Bitmap getSceneIcon()
	{
		return sceneIcon;
	}

	// Loaded on first use if not already present.
	public static Bitmap getDoorIcon()
	{
		// Only a null field triggers the load here. Once a recycle method has run, the recycled
		// bitmap is still in the field and is returned as it is.
		if (doorIcon == null)
			doorIcon = AdHelper.loadBitmap(2130837676);
		return doorIcon;
	}

	public static Bitmap getBucketIcon()
	{
		return bucketIcon;
	}

	public static Bitmap getSceneIconAlt()
	{
		return sceneIconAlt;
	}

	public static Bitmap getPulleyIcon()
	{
		return pulleyIcon;
	}

	public static Bitmap getGoldSmall()
	{
		return goldSmall;
	}

	public static Bitmap getGemWhite()
	{
		return gemWhite;
	}

	public static Bitmap getGoldLarge()
	{
		return goldLarge;
	}

	public static Bitmap getGemBlue()
	{
		return gemBlue;
	}

	public static Bitmap getGemPurple()
	{
		return gemPurple;
	}

	public static Bitmap getGemRed()
	{
		return gemRed;
	}

	public static Bitmap getGoldMedium()
	{
		return goldMedium;
	}

	public static Bitmap getGemYellow()
	{
		return gemYellow;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.cloakOwned is set, and always by
	 * loadMineAssets.
	 */
	public static Bitmap getCartIcon()
	{
		return cartIcon;
	}

	public static Bitmap getCartIconAlt()
	{
		return cartIconAlt;
	}

	public static Bitmap getMinerPortrait()
	{
		return minerPortrait;
	}

	public static Bitmap getMinerPortraitAlt()
	{
		return minerPortraitAlt;
	}

	public static Bitmap getMinerPortraitSmall()
	{
		return minerPortraitSmall;
	}

	public static Bitmap getHatIcon()
	{
		return hatIcon;
	}

	public static Bitmap[] getPipeFrames1()
	{
		return pipeFrames1;
	}

	public static Bitmap[] getPipeFrames2()
	{
		return pipeFrames2;
	}

	public static Bitmap[] getPipeFrames3()
	{
		return pipeFrames3;
	}

	public static Bitmap[] getPipeFrames4()
	{
		return pipeFrames4;
	}

	public static Bitmap[] getPipeFrames5()
	{
		return pipeFrames5;
	}

	public static Bitmap getCrateIcon()
	{
		return crateIcon;
	}

	public static Bitmap getKeyIcon()
	{
		return keyIcon;
	}

	public static Bitmap getBombIcon()
	{
		return bombIcon;
	}

	public static Bitmap getDynamiteIcon()
	{
		return dynamiteIcon;
	}

	public static Bitmap getLanternIcon()
	{
		return lanternIcon;
	}

	public static Bitmap getBagIcon()
	{
		return bagIcon;
	}

	public static Bitmap getRopeCoil()
	{
		return ropeCoil;
	}

	public static Bitmap getPickIcon()
	{
		return pickIcon;
	}

	public static Bitmap[] getSpriteFrames()
	{
		return spriteFrames;
	}

	public static Bitmap[] getSpriteFramesAlt()
	{
		return spriteFramesAlt;
	}

	/**
	 * Wraps after 5, so six calls give 0 to 5 and the seventh gives 0 again, in step with the six
	 * sprite frames.
	 */
	public static int nextSpriteCursor()
	{
		if (spriteCursor > 5)
			spriteCursor = 0;
		return spriteCursor++;
	}

	public static int nextSpriteCursorAlt()
	{
		if (spriteCursorAlt > 5)
			spriteCursorAlt = 0;
		return spriteCursorAlt++;
	}

	/**
	 * Filled by loadCommonAssets only while ShopScreen.bootsOwned is set, and always by
	 * loadMineAssets.
	 */
	public static Bitmap getHelmetIcon()
	{
		return helmetIcon;
	}

	public static void setScoreBonus(int score)
	{
		scoreBonus = score;
	}

	public static void setComboCount(int count)
	{
		comboCount = count;
	}

	/**
	 * advanceFrameSetIndex increments without any bound, so the wrap happens here, and it resets
	 * to 0 rather than taking a modulus. After four advances the index is 4 and frame 0 is
	 * returned; if six advances happen between reads, the index of 6 also gives frame 0.
	 */
	public static Bitmap getFrameSetBitmap()
	{
		Bitmap[] frames = frameSet;
		if (frameSetIndex > 3)
			frameSetIndex = 0;
		return frames[frameSetIndex];
	}

	/**
	 * Same deferred wrap as getFrameSetBitmap, but driven by frameSetAltIndex and
	 * advanceFrameSetAltIndex.
	 */
	public static Bitmap getFrameSetAltBitmap()
	{
		Bitmap[] frames = frameSetAlt;
		if (frameSetAltIndex > 3)
			frameSetAltIndex = 0;
		return frames[frameSetAltIndex];
	}

	/**
	 * Locked on the class, so two threads never get the same step. The values run 0 to 3 and then
	 * start again.
	 */
	public static int nextFrameCounter1()
	{
		synchronized (GameAssets.class)
		{
			if (frameCounter1 > 3)
				frameCounter1 = 0;
			return frameCounter1++;
		}
	}

	public static int nextFrameCounter2()
	{
		synchronized (GameAssets.class)
		{
			if (frameCounter2 > 3)
				frameCounter2 = 0;
			return frameCounter2++;
		}
	}

	public static int nextFrameCounter3()
	{
		synchronized (GameAssets.class)
		{
			if (frameCounter3 > 3)
				frameCounter3 = 0;
			return frameCounter3++;
		}
	}

	public static int nextFrameCounter4()
	{
		synchronized (GameAssets.class)
		{
			if (frameCounter4 > 3)
				frameCounter4 = 0;
			return frameCounter4++;
		}
	}

	/**
	 * Clears every ownership flag that loadCommonAssets and recycleCommonAssets test. If this runs
	 * between those two calls, the optional icons that were loaded are not recycled, because their
	 * flags are now false.
	 */
	public static void resetFlags()
	{
		ShopScreen.skinOwned = false;
		ShopScreen.cloakOwned = false;
		ShopScreen.ropeOwned = false;
		ShopScreen.wingOwned = false;
		ShopScreen.bootsOwned = false;
		ShopScreen.vehicleOwned = false;
		ShopScreen.petOwned = false;
		ShopScreen.giftOwned = false;
		ShopScreen.shieldOwned = false;
	}

	/**
	 * The digit sheet holds ten equal cells side by side. The clip shows one cell, and the sheet
	 * is shifted left so that cell digit - 1 lines up, which puts digit 1 in the first cell. x and y
	 * are screen pixels; the cell is scaled about them.
	 */
	public static void drawDigitSlot(float x, float y, int digit, Canvas canvas,
			Paint paint)
	{
		canvas.save();
		// The scale pivots on (x, y), so that point stays fixed on screen while the cell width and
		// the sheet offset below are scaled around it.
		canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY, x, y);
		// The clip is one tenth of the sheet wide; with a 200-pixel sheet, only the 20 pixels from
		// x to x + 20 show.
		canvas.clipRect(x, y, x + digitSprite.getWidth() / 10,
				y + digitSprite.getHeight());
		// With the 200-pixel sheet, digit 3 puts the sheet's left edge at x - 40, so its third
		// cell fills the clip. Digit 10 shows the last cell, which is the cell drawNumber uses for
		// 0.
		canvas.drawBitmap(digitSprite,
				x - (digit - 1) * digitSprite.getWidth() / 10, y, paint);
		canvas.restore();
	}

	/**
	 * Draws n right to left: the lowest digit sits at x, and each higher digit sits one cell
	 * further left. The do-while draws one cell even when n is 0, so zero shows as a single digit.
	 */
	public static void drawNumber(long n, float x, float y, Canvas canvas,
			Paint paint)
	{
		int i = 0;
		do
		{
			canvas.save();
			// This scale pivots on the origin, not on (x, y), so the position is scaled along with
			// the digits; x and y are unscaled sheet coordinates.
			canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);

			// A remainder of 0 becomes 10, selecting the tenth cell. With a 20-pixel cell and n =
			// 305, the pass for i = 0 shows cell 5 at x, i = 1 shows cell 10 at x - 20, and i = 2
			// shows cell 3 at x - 40.
			int j = (int) (n % 10);
			if (j == 0)
			{
				j = 10;
			}

			// The clip for digit i starts i cells left of x, and it is one cell wide.
			canvas.clipRect(x - (digitSprite.getWidth() * i) / 10, y, (x
					+ digitSprite.getWidth() / 10 - (digitSprite.getWidth() * i)
					/ 10), y + digitSprite.getHeight());
			// The sheet is shifted left by the digit's place and by its cell, so that only that
			// cell lands inside the clip.
			canvas.drawBitmap(digitSprite, x - (digitSprite.getWidth() * i) / 10
					- (j - 1) * digitSprite.getWidth() / 10, y, paint);

			// Integer division drops the digit just drawn; the loop ends once no digits remain.
			n /= 10;
			i++;
			canvas.restore();
		} while (n != 0);
	}

	/**
	 * Same right-to-left layout as drawNumber, but the cells are drawn from digitSpriteAlt.
	 */
	public static void drawNumberAlt(long n, float x, float y, Canvas canvas,
			Paint paint)
	{
		int i = 0;
		do
		{
			canvas.save();
			canvas.scale(ScreenScale.scaleX, ScreenScale.scaleY);

			int j = (int) (n % 10);
			if (j == 0)
			{
				j = 10;
			}

			canvas.clipRect(x - (digitSprite.getWidth() * i) / 10, y, (x
					+ digitSpriteAlt.getWidth() / 10 - (digitSpriteAlt.getWidth() * i)
					/ 10), y + digitSprite.getHeight());
			canvas.drawBitmap(digitSpriteAlt, x - (digitSpriteAlt.getWidth() * i) / 10
					- (j - 1) * digitSpriteAlt.getWidth() / 10, y, paint);

			n /= 10;
			i++;
			canvas.restore();
		} while (n != 0);
	}

	// Start time plus a level-dependent share of the available time.
	public static long getTimeLimit(int mode)
	{
		// Multiplying before dividing keeps precision, and the division floors. Example: classicStartScore
		// = 1000, classicTargetBase = 60000, mode 12 gives 1000 + 67 * 60000 / 100 = 41200. Tiers: below 5
		// is 50%, 5-9 is 64%, 10-14 is 67%, 15-29 is 74%, 30-69 is 85%, 70-90 is 90%, and above 90
		// is 97%.
		if (useNewLayout)
		{
			if (mode < 5)
				return classicStartScore + 50L * classicTargetBase / 100L;
			else if ((mode >= 5) && (mode < 10))
				return classicStartScore + 64L * classicTargetBase / 100L;
			else if ((mode >= 10) && (mode < 15))
				return classicStartScore + 67L * classicTargetBase / 100L;
			else if ((mode >= 15) && (mode < 30))
				return classicStartScore + 74L * classicTargetBase / 100L;
			else if ((mode >= 30) && (mode < 70))
				return classicStartScore + 85L * classicTargetBase / 100L;
			else if ((mode >= 70) && (mode <= 90))
				return classicStartScore + 90L * classicTargetBase / 100L;
			else
				return classicStartScore + 97L * classicTargetBase / 100L;
		} else
		{
			// Advance tiers: below 5 is 68%, 5 to 9 is 73%, 10 to 19 is 80%, 20 to 29 is 85%, 30
			// to 70 inclusive is 90%, and anything above 70 is 95%. For example, advanceStartScore
			// = 0 and advanceTargetBase = 50000 with mode 25 give 85 * 50000 / 100 = 42500.
			if (mode < 5)
				return advanceStartScore + 68L * advanceTargetBase / 100L;
			else if ((mode >= 5) && (mode < 10))
				return advanceStartScore + 73L * advanceTargetBase / 100L;
			else if ((mode >= 10) && (mode < 20))
				return advanceStartScore + 80L * advanceTargetBase / 100L;
			else if ((mode >= 20) && (mode < 30))
				return advanceStartScore + 85L * advanceTargetBase / 100L;
			else if ((mode >= 30) && (mode <= 70))
				return advanceStartScore + 90L * advanceTargetBase / 100L;
			else
				return advanceStartScore + 95L * advanceTargetBase / 100L;
		}
	}

	// Random layout, kept while the shield is owned and the score key is unchanged.
	private static GameObject createSprite(int mode, int score)
	{
		GameObject gameObject = null;
		// Without the shield, the kept pick is dropped, so every call rolls a new layout.
		if (!ShopScreen.shieldOwned)
			spriteKind = -1;

		// With the shield, a new roll happens only when scoreKey differs from lastTag. On the
		// first call lastTag is null, equals returns false, and a roll happens. A null scoreKey
		// would throw a NullPointerException here.
		if ((spriteKind == -1) || (!LevelSelectScreen.scoreKey.equals(lastTag)))
		{
			if (randomSource == null)
				randomSource = new Random();
			// nextInt(38) gives 0 to 37, so the even pool picks 1 to 38; the odd pool picks 1 to
			// 25.
			if (modeCounter % 2 == 0)
			{
				spriteKind = (1 + randomSource.nextInt(38));
			} else
			{
				spriteKind = (1 + randomSource.nextInt(25));
			}

		}
		// The key is recorded after the roll, so the next call can tell whether the level key has
		// changed.
		lastTag = LevelSelectScreen.scoreKey;
		// Parity is read again here, not taken from the roll, so a kept spriteKind from one pool
		// can land in the other. There, a value with no case takes the default.
		if (modeCounter % 2 == 0)
		{
			switch (spriteKind)
			{
			case 1:
				gameObject = new StageOne2(mode, score);
				break;
			case 2:
				gameObject = new StageTwoItems(mode, score);
				break;
			case 3:
				gameObject = new TreasureLayoutFour(mode, score);
				break;
			case 4:
				gameObject = new LevelTwoLayout(mode, score);
				break;
			case 5:
				gameObject = new Level5(mode, score);
				break;
			case 6:
				gameObject = new Level6(mode, score);
				break;
			case 7:
				gameObject = new Level7(mode, score);
				break;
			case 8:
				gameObject = new MineLevelOne(mode, score);
				break;
			case 9:
				gameObject = new MineLevelNine(mode, score);
				break;
			case 10:
				gameObject = new StageTwo2(mode, score);
				break;
			case 11:
				gameObject = new StageThree(mode, score);
				break;
			case 12:
				gameObject = new LevelOneScene2(mode, score);
				break;
			case 13:
				gameObject = new LevelTwoScene2(mode, score);
				break;
			case 14:
				gameObject = new LevelThreeScene2(mode, score);
				break;
			case 15:
				gameObject = new GoldMineLevelOne(mode, score);
				break;
			case 16:
				gameObject = new GoldMineLevelTwo(mode, score);
				break;
			case 17:
				gameObject = new BombLevel(mode, score);
				break;
			case 18:
				gameObject = new AnimalLevel(mode, score);
				break;
			case 19:
				gameObject = new StageOneItems(mode, score);
				break;
			case 20:
				gameObject = new JewelBoardOne(mode, score);
				break;
			case 21:
				gameObject = new JewelBoardTwo(mode, score);
				break;
			case 22:
				gameObject = new GoldBoard(mode, score);
				break;
			case 23:
				gameObject = new LevelOneBoard(mode, score);
				break;
			case 24:
				gameObject = new LevelTwoBoard(mode, score);
				break;
			case 25:
				gameObject = new LevelThreeBoard(mode, score);
				break;
			case 26:
				gameObject = new LevelFourBoard(mode, score);
				break;
			case 27:
				gameObject = new TreasureLayoutOne(mode, score);
				break;
			case 28:
				gameObject = new TreasureLayoutTwo(mode, score);
				break;
			case 29:
				gameObject = new TreasureLayoutThree(mode, score);
				break;
			case 30:
				gameObject = new StoneLayoutOne(mode, score);
				break;
			case 31:
				gameObject = new StoneLayoutTwo(mode, score);
				break;
			case 32:
				gameObject = new StoneLayoutThree(mode, score);
				break;
			case 33:
				gameObject = new StoneLevelLayer(mode, score);
				break;
			case 34:
				gameObject = new TreasureLevelLayer(mode, score);
				break;
			case 35:
				gameObject = new StoneLayoutOne(mode, score);
				break;
			case 36:
				gameObject = new StoneLayoutTwo(mode, score);
				break;
			case 37:
				gameObject = new StoneLayoutThree(mode, score);
				break;
			case 38:
				gameObject = new StoneLevelLayer(mode, score);
				break;
			case 39:
				gameObject = new TreasureLevelLayer(mode, score);
				break;
			// Reached only by a kept value outside 1 to 39, such as -1 never rolled again, which
			// cannot happen after the roll above; this builds StageTwoItems.
			default:
				gameObject = new StageTwoItems(mode, score);
				break;
			}
		}
		else
		{
			// The odd pool rolls 1 to 25. Case 26 is reached only when a spriteKind above 25, kept
			// from an even-pool roll, survives into an odd-parity call.
			switch (spriteKind)
			{
			case 1:
				gameObject = new com.game.level.GoldLevel(mode, score);
				break;
			case 2:
				gameObject = new com.game.level.StageTwoScene(mode, score);
				break;
			case 3:
				gameObject = new LevelThree(mode, score);
				break;
			case 4:
				gameObject = new MineLevel2(mode, score);
				break;
			case 5:
				gameObject = new MineLevel3(mode, score);
				break;
			case 6:
				gameObject = new MineScene(mode, score);
				break;
			case 7:
				gameObject = new AnimalScene(mode, score);
				break;
			case 8:
				gameObject = new BombGoldLayer(mode, score);
				break;
			case 9:
				gameObject = new JewelGoldLayer(mode, score);
				break;
			case 26:
				gameObject = new GoldScene(mode, score);
				break;
			case 10:
				gameObject = new com.game.level.TreasureLevelOne(mode, score);
				break;
			case 11:
				gameObject = new com.game.level.TreasureLevelTwo(mode, score);
				break;
			case 12:
				gameObject = new com.game.level.JewelBoard(mode, score);
				break;
			case 13:
				gameObject = new com.game.level.TreasureBoard(mode, score);
				break;
			case 14:
				gameObject = new com.game.level.CenterScene(mode, score);
				break;
			case 15:
				gameObject = new com.game.level.EdgeScene(mode, score);
				break;
			case 16:
				gameObject = new com.game.level.StoneBoardLevel(mode, score);
				break;
			case 17:
				gameObject = new com.game.level.JewelBombLevel(mode, score);
				break;
			case 18:
				gameObject = new com.game.level.JewelFadeLevel(mode, score);
				break;
			case 19:
				gameObject = new com.game.level.StageOneScene(mode, score);
				break;
			case 20:
				gameObject = new com.game.level.StageThreeScene(mode, score);
				break;
			case 21:
				gameObject = new com.game.level.StageFourScene(mode, score);
				break;
			case 22:
				gameObject = new com.game.level.GoldMineLevel(mode, score);
				break;
			case 23:
				gameObject = new SpinningHookLevel(mode, score);
				break;
			case 24:
				gameObject = new JewelBombLevel2(mode, score);
				break;
			case 25:
				gameObject = new BombScene(mode, score);
				break;
			// Values above 26 kept from the even pool fall here and build StageTwoScene.
			default:
				gameObject = new com.game.level.StageTwoScene(mode, score);
				break;
			}
		}

		return gameObject;
	}

	public static GameObject createSpriteByType(int type, int x, int y)
	{
		GameObject gameObject;

		// Created even though the fixed cases do not use it; the default path relies on
		// randomSource too.
		if (randomSource == null)
		{
			randomSource = new Random();
		}

		// Types 1 to 22 each map to a fixed layout: 8 and 15 both build TreasureBoard, and 12 and
		// 21 both build MineLevel. Any other type, such as 0 or 23, falls to the random treasure
		// pick.
		switch (type)
		{
		case 20:
			gameObject = new com.a.treasure.JewelBoardLayer(x, y);
			break;
		case 11:
			gameObject = new com.a.treasure.GoldBoardLayer(x, y);
			break;
		case 8:
			gameObject = new com.a.treasure.TreasureBoard(x, y);
			break;
		case 15:
			gameObject = new com.a.treasure.TreasureBoard(x, y);
			break;
		case 13:
			gameObject = new com.a.treasure.LevelOneItems(x, y);
			break;
		case 3:
			gameObject = new com.a.treasure.LevelTwoItems(x, y);
			break;
		case 4:
			gameObject = new com.a.treasure.StageOneItems(x, y);
			break;
		case 5:
			gameObject = new com.a.treasure.StageTwoItems(x, y);
			break;
		case 10:
			gameObject = new com.a.treasure.TreasureLayerTwo(x, y);
			break;
		case 22:
			gameObject = new com.a.treasure.GoldLayout(x, y);
			break;
		case 9:
			gameObject = new SceneGold(x, y);
			break;
		case 1:
			gameObject = new com.a.treasure.TreasureLayerOne(x, y);
			break;
		case 18:
			gameObject = new com.a.treasure.JewelLevel(x, y);
			break;
		case 17:
			gameObject = new com.a.treasure.TreasureScene(x, y);
			break;
		case 12:
			gameObject = new com.a.treasure.MineLevel(x, y);
			break;
		case 21:
			gameObject = new com.a.treasure.MineLevel(x, y);
			break;
		case 14:
			gameObject = new com.a.treasure.LevelTwoScene(x, y);
			break;
		case 16:
			gameObject = new com.a.treasure.LevelOneScene(x, y);
			break;
		case 6:
			gameObject = new com.a.treasure.GoldMineLayer(x, y);
			break;
		case 19:
			gameObject = new com.a.treasure.AnimalLevel(x, y);
			break;
		case 7:
			gameObject = new com.a.treasure.AnimalMineLayer(x, y);
			break;
		case 2:
			gameObject = new com.a.treasure.StoneLayout(x, y);
			break;
		default:
			gameObject = createTreasureSprite(x, y);
			break;
		}
		return gameObject;
	}

	// Random treasure layout, kept while the shield is owned and the score key is unchanged.
	private static GameObject createTreasureSprite(int x, int y)
	{
		// Shares spriteKind and lastTag with createSprite, so the shield rule and the key check
		// behave the same way here.
		if (!ShopScreen.shieldOwned)
			spriteKind = -1;

		if ((spriteKind == -1) || (!LevelSelectScreen.scoreKey.equals(lastTag)))
		{
			if (randomSource == null)
				randomSource = new Random();
			// The roll gives 1 to 15, and each of these has a case. Case 5 is listed last, but in
			// a switch only the value matters, not the order of the cases.
			spriteKind = (1 + randomSource.nextInt(15));
		}
		lastTag = LevelSelectScreen.scoreKey;
		com.a.treasure.HookScene sprite;
		switch (spriteKind)
		{
		case 1:
			sprite = new com.a.treasure.TreasureLayerOne(x, y);
			break;
		case 2:
			sprite = new com.a.treasure.JewelLevel(x, y);
			break;
		case 3:
			sprite = new com.a.treasure.LevelTwoItems(x, y);
			break;
		case 4:
			sprite = new com.a.treasure.StageOneItems(x, y);
			break;
		case 6:
			sprite = new com.a.treasure.StageTwoItems(x, y);
			break;
		case 7:
			sprite = new com.a.treasure.GoldMineLayer(x, y);
			break;
		case 8:
			sprite = new com.a.treasure.AnimalMineLayer(x, y);
			break;
		case 9:
			sprite = new com.a.treasure.TreasureBoard(x, y);
			break;
		case 10:
			sprite = new SceneGold(x, y);
			break;
		case 11:
			sprite = new com.a.treasure.TreasureLayerTwo(x, y);
			break;
		case 12:
			sprite = new com.a.treasure.GoldBoardLayer(x, y);
			break;
		case 13:
			sprite = new com.a.treasure.JewelBoardLayer(x, y);
			break;
		case 14:
			sprite = new com.a.treasure.TreasureScene(x, y);
			break;
		case 15:
			sprite = new com.a.treasure.StoneLayout(x, y);
			break;
		case 5:
			sprite = new com.a.treasure.GoldLayout(x, y);
			break;
		// Reached only by a kept spriteKind from createSprite above 15, for example 30, which
		// builds TreasureLayerOne.
		default:
			sprite = new com.a.treasure.TreasureLayerOne(x, y);
			break;
		}
		return sprite;
	}

	// Fixed layout per level; some levels fall back to a random layout.
	public static GameObject createLevelSprite(int level, int mode, int score)
	{
		// Created here although only the createSprite fallback uses it, and createSprite also
		// checks for null.
		GameObject gameObject;

		if (randomSource == null)
		{
			randomSource = new Random();
		}

		// level is 1-based, so level 1 selects case 0. Some layouts repeat: AnimalScene2 serves
		// levels 3, 51 and 71, Level1Scene serves 32 and 44, GoldBoard serves 34 and 50, and
		// JewelBombLevel2 serves 29 and 39.
		switch (level - 1)
		{
		// Level 1 builds GoldLevel; each case up to 73 is a fixed layout for one level.
		case 0:
			gameObject = new com.game.level.GoldLevel(mode, score);
			break;
		case 1:
			gameObject = new StageTwoItems(mode, score);
			break;
		case 2:
			gameObject = new AnimalScene2(mode, score);
			break;
		case 3:
			gameObject = new StageOne2(mode, score);
			break;
		case 4:
			gameObject = new com.game.level.StageTwoScene(mode, score);
			break;
		case 5:
			gameObject = new TreasureLayoutFour(mode, score);
			break;
		case 6:
			gameObject = new LevelThree(mode, score);
			break;
		case 7:
			gameObject = new LevelTwoLayout(mode, score);
			break;
		case 8:
			gameObject = new MineLevel2(mode, score);
			break;
		case 9:
			gameObject = new Level5(mode, score);
			break;
		case 10:
			gameObject = new MineLevel3(mode, score);
			break;
		case 11:
			gameObject = new Level6(mode, score);
			break;
		case 12:
			gameObject = new MineScene(mode, score);
			break;
		case 13:
			gameObject = new Level7(mode, score);
			break;
		case 14:
			gameObject = new AnimalScene(mode, score);
			break;
		case 15:
			gameObject = new MineLevelOne(mode, score);
			break;
		case 16:
			gameObject = new BombGoldLayer(mode, score);
			break;
		case 17:
			gameObject = new MineLevelNine(mode, score);
			break;
		case 18:
			gameObject = new JewelGoldLayer(mode, score);
			break;
		case 19:
			gameObject = new StageTwo2(mode, score);
			break;
		case 20:
			gameObject = new com.game.level.TreasureLevelOne(mode, score);
			break;
		case 21:
			gameObject = new StageThree(mode, score);
			break;
		case 22:
			gameObject = new com.game.level.TreasureLevelTwo(mode, score);
			break;
		case 23:
			gameObject = new LevelOneScene2(mode, score);
			break;
		case 24:
			gameObject = new com.game.level.JewelBoard(mode, score);
			break;
		case 25:
			gameObject = new LevelTwoScene2(mode, score);
			break;
		case 26:
			gameObject = new JewelScene(mode, score);
			break;
		case 27:
			gameObject = new LevelThreeScene2(mode, score);
			break;
		case 28:
			gameObject = new JewelBombLevel2(mode, score);
			break;
		case 29:
			gameObject = new GoldMineLevelOne(mode, score);
			break;
		case 30:
			gameObject = new com.game.level.EdgeScene(mode, score);
			break;
		case 31:
			gameObject = new Level1Scene(mode, score);
			break;
		case 32:
			gameObject = new BombScene(mode, score);
			break;
		case 33:
			gameObject = new GoldBoard(mode, score);
			break;
		case 34:
			gameObject = new com.game.level.JewelBombLevel(mode, score);
			break;
		case 35:
			gameObject = new AnimalLevel(mode, score);
			break;
		case 36:
			gameObject = new com.game.level.JewelFadeLevel(mode, score);
			break;
		case 37:
			gameObject = new StageOneItems(mode, score);
			break;
		case 38:
			gameObject = new JewelBombLevel2(mode, score);
			break;
		case 39:
			gameObject = new JewelBoardOne(mode, score);
			break;
		case 40:
			gameObject = new com.game.level.StageThreeScene(mode, score);
			break;
		case 41:
			gameObject = new LevelTwoBoard(mode, score);
			break;
		case 42:
			gameObject = new LevelOne(mode, score);
			break;
		case 43:
			gameObject = new Level1Scene(mode, score);
			break;
		case 44:
			gameObject = new com.game.level.GoldMineLevel(mode, score);
			break;
		case 45:
			gameObject = new StoneLevelLayer(mode, score);
			break;
		case 46:
			gameObject = new SpinningHookLevel(mode, score);
			break;
		case 47:
			gameObject = new JewelBoardTwo(mode, score);
			break;
		case 48:
			gameObject = new com.game.level.CenterScene(mode, score);
			break;
		case 49:
			gameObject = new GoldBoard(mode, score);
			break;
		case 50:
			gameObject = new AnimalScene2(mode, score);
			break;
		case 51:
			gameObject = new LevelFourBoard(mode, score);
			break;
		case 52:
			gameObject = new LevelOneScene(mode, score);
			break;
		case 53:
			gameObject = new TreasureLayoutOne(mode, score);
			break;
		case 54:
			gameObject = new LevelThreeScene(mode, score);
			break;
		case 55:
			gameObject = new TreasureLayoutTwo(mode, score);
			break;
		case 56:
			gameObject = new LevelTwo(mode, score);
			break;
		case 57:
			gameObject = new Level2Scene(mode, score);
			break;
		case 58:
			gameObject = new GoldScene(mode, score);
			break;
		case 59:
			gameObject = new StoneLayoutOne(mode, score);
			break;
		case 60:
			gameObject = new LevelTwoScene(mode, score);
			break;
		case 61:
			gameObject = new StoneLayoutTwo(mode, score);
			break;
		case 62:
			gameObject = new MineLevel1(mode, score);
			break;
		case 63:
			gameObject = new StoneLayoutThree(mode, score);
			break;
		case 64:
			gameObject = new StageOne(mode, score);
			break;
		case 65:
			gameObject = new LevelOneBoard(mode, score);
			break;
		case 66:
			gameObject = new com.game.level.TreasureBoard(mode, score);
			break;
		case 67:
			gameObject = new TreasureLevelLayer(mode, score);
			break;
		case 68:
			gameObject = new StageTwo(mode, score);
			break;
		case 69:
			gameObject = new Level3Scene(mode, score);
			break;
		case 70:
			gameObject = new AnimalScene2(mode, score);
			break;
		case 71:
			gameObject = new BombLevel(mode, score);
			break;
		case 72:
			gameObject = new com.game.level.StageFourScene(mode, score);
			break;
		case 73:
			gameObject = new LevelOneLayout(mode, score);
			break;
		// Levels 75, 77, 79, 81 and 82 take a random layout from createSprite, between the fixed
		// odd-step levels 76, 78 and 80.
		case 74:
			gameObject = createSprite(mode, score);
			break;
		case 75:
			gameObject = new TreasureLayoutThree(mode, score);
			break;
		case 76:
			gameObject = createSprite(mode, score);
			break;
		case 77:
			gameObject = new LevelOneMirrorLayout(mode, score);
			break;
		case 78:
			gameObject = createSprite(mode, score);
			break;
		case 79:
			gameObject = new LevelThreeLayout(mode, score);
			break;
		case 80:
			gameObject = createSprite(mode, score);
			break;
		case 81:
			gameObject = createSprite(mode, score);
			break;
		// Levels above 82, and level 0 or below (which give -1 or less), also go to createSprite,
		// so they follow the shield and scoreKey rules.
		default:
			gameObject = createSprite(mode, score);
			break;
		}
		return gameObject;
	}

	public static void loadCommonAssets()
	{
		// The old pool is released before the field is replaced, so only one pool stays live. The
		// new pool allows four streams.
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		hatchIconAlt = AdHelper.loadBitmap(2130837598);
		// Three consecutive ids fill the three splash frames.
		for (int i = 0; i < 3; i++)
		{
			splashFrames[i] = AdHelper.loadBitmap(2130837569 + i);
		}
		sparkFrame1 = AdHelper.loadBitmap(2130837567);
		dogIcon = AdHelper.loadBitmap(2130837624);
		sparkFrame2 = AdHelper.loadBitmap(2130837532);
		sparkFrame3 = AdHelper.loadBitmap(2130837654);
		sparkFrame4 = AdHelper.loadBitmap(2130837655);
		sparkFrame5 = AdHelper.loadBitmap(2130837656);
		boxIcon = AdHelper.loadBitmap(2130837657);
		ladderIcon = AdHelper.loadBitmap(2130837625);
		bridgeIcon = AdHelper.loadBitmap(2130837626);
		barrelIcon = AdHelper.loadBitmap(2130837627);
		ladderTop = AdHelper.loadBitmap(2130837628);
		minecartIcon = AdHelper.loadBitmap(2130837666);
		menuIcon = AdHelper.loadBitmap(2130837582);
		ropeCoil = AdHelper.loadBitmap(2130837541);
		pickIcon = AdHelper.loadBitmap(2130837542);
		pulleyIcon = AdHelper.loadBitmap(2130837635);
		flagIcon = AdHelper.loadBitmap(2130837609);
		drillIcon = AdHelper.loadBitmap(2130837673);
		bucketIcon = AdHelper.loadBitmap(2130837633);
		ladderBottom = AdHelper.loadBitmap(2130837662);

		// digitFramesA and digitFramesB are filled from the same three ids, and
		// recycleCommonAssets recycles both arrays.
		for (int i = 0; i < 3; i++)
		{
			digitFramesA[i] = AdHelper.loadBitmap(2130837659 + i);
		}

		for (int i = 0; i < 3; i++)
		{
			digitFramesB[i] = AdHelper.loadBitmap(2130837659 + i);
		}

		// frameSet and frameSetAlt are filled from the same four consecutive ids.
		for (int i = 0; i < 4; i++)
		{
			frameSet[i] = AdHelper.loadBitmap(2130837520 + i);
		}

		for (int i = 0; i < 4; i++)
		{
			frameSetAlt[i] = AdHelper.loadBitmap(2130837520 + i);
		}

		coinStack = AdHelper.loadBitmap(2130837566);

		for (int i = 0; i < 2; i++)
		{
			smokeFrames[i] = AdHelper.loadBitmap(2130837651 + i);
		}

		for (int i = 0; i < 6; i++)
		{
			dustFrames[i] = AdHelper.loadBitmap(2130837573 + i);
		}

		for (int i = 0; i < 6; i++)
		{
			dustFramesAlt[i] = AdHelper.loadBitmap(2130837573 + i);
		}

		// The five pipe sets each take four consecutive ids, in blocks that start four ids apart,
		// except the fifth set, whose block starts further on.
		for (int i = 0; i < 4; i++)
		{
			pipeFrames1[i] = AdHelper.loadBitmap(2130837504 + i);
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames2[i] = AdHelper.loadBitmap(2130837508 + i);
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames3[i] = AdHelper.loadBitmap(2130837512 + i);
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames4[i] = AdHelper.loadBitmap(2130837516 + i);
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames5[i] = AdHelper.loadBitmap(2130837524 + i);
		}

		for (int i = 0; i < 6; i++)
		{
			spriteFrames[i] = AdHelper.loadBitmap(2130837560 + i);
		}

		for (int i = 0; i < 6; i++)
		{
			spriteFramesAlt[i] = AdHelper.loadBitmap(2130837560 + i);
		}

		// digitSprite is also loaded by the shop, mine, scene and cart loaders; drawNumber and
		// drawDigitSlot use whichever load ran last.
		digitSpriteAlt = AdHelper.loadBitmap(2130837611);
		digitSprite = AdHelper.loadBitmap(2130837612);
		bagIcon = AdHelper.loadBitmap(2130837540);

		// Each optional icon is loaded only while its ownership flag is set. If a flag is unset,
		// the field keeps whatever it held before, which may be null or a bitmap from
		// loadMineAssets.
		if (ShopScreen.ropeOwned)
			ropeLadderIcon = AdHelper.loadBitmap(2130837670);
		if (ShopScreen.skinOwned)
			vestIcon = AdHelper.loadBitmap(2130837547);
		if (ShopScreen.cloakOwned)
			cartIcon = AdHelper.loadBitmap(2130837646);
		if (ShopScreen.wingOwned)
			anvilIcon = AdHelper.loadBitmap(2130837667);
		if (ShopScreen.bootsOwned)
			helmetIcon = AdHelper.loadBitmap(2130837544);
		if (ShopScreen.vehicleOwned)
			helmetLit = AdHelper.loadBitmap(2130837545);
		if (ShopScreen.petOwned)
			headlampIcon = AdHelper.loadBitmap(2130837546);
		if (ShopScreen.giftOwned)
			shieldIcon = AdHelper.loadBitmap(2130837687);

	}

	public static void loadHudAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		// This pool allows only two streams, against four in the other loaders.
		GameView.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		rockTile = AdHelper.loadBitmap(2130837613);
		hatchIcon = AdHelper.loadBitmap(2130837594);
		ropeSpool = AdHelper.loadBitmap(2130837597);
		// flagIcon is also filled by loadCommonAssets and loadMineAssets; the field holds the
		// bitmap from whichever ran last.
		flagIcon = AdHelper.loadBitmap(2130837609);
		sparkIcon = AdHelper.loadBitmap(2130837622);
		sparkAlt = AdHelper.loadBitmap(2130837623);
		fanIcon = AdHelper.loadBitmap(2130837668);
		fanIconAlt = AdHelper.loadBitmap(2130837669);
		fuseIcon = AdHelper.loadBitmap(2130837617);
		fuseCap = AdHelper.loadBitmap(2130837618);
		bombIcon = AdHelper.loadBitmap(2130837537);
		compassIcon = AdHelper.loadBitmap(2130837558);
		mapIcon = AdHelper.loadBitmap(2130837557);
		chestClosed = AdHelper.loadBitmap(2130837621);
		minerIdle = AdHelper.loadBitmap(2130837599);
		minerDig = AdHelper.loadBitmap(2130837601);
		minerFall = AdHelper.loadBitmap(2130837603);
		minerHurt = AdHelper.loadBitmap(2130837605);
		minerLose = AdHelper.loadBitmap(2130837607);
		minerWalk = AdHelper.loadBitmap(2130837600);
		minerClimb = AdHelper.loadBitmap(2130837602);
		minerPush = AdHelper.loadBitmap(2130837604);
		minerWin = AdHelper.loadBitmap(2130837606);
		hudPanel = AdHelper.loadBitmap(2130837608);
	}

	/**
	 * Does not touch the sound pool. It replaces doorIcon, frameSet and minecartIcon, the last two
	 * also filled by loadCommonAssets, and recycleBasicAssets frees these same fields.
	 */
	public static void loadBasicAssets()
	{
		doorIcon = AdHelper.loadBitmap(2130837676);

		for (int i = 0; i < 4; i++)
		{
			frameSet[i] = AdHelper.loadBitmap(2130837520 + i);
		}
		minecartIcon = AdHelper.loadBitmap(2130837666);
	}

	public static void loadMenuAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		// Four-stream pool, replacing whichever pool the previous screen left.
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		wallIconAlt = AdHelper.loadBitmap(2130837534);
		trolleyIcon = AdHelper.loadBitmap(2130837674);
		beamIcon = AdHelper.loadBitmap(2130837592);
		beamIconAlt = AdHelper.loadBitmap(2130837593);
	}

	public static void loadShopAssets()
	{
		// Does not touch the sound pool. tutorialIcon and tutorialIconAlt are loaded from the same
		// id.
		lockIcon = AdHelper.loadBitmap(2130837684);
		lockIconOff = AdHelper.loadBitmap(2130837683);
		retryIcon = AdHelper.loadBitmap(2130837685);
		tutorialIcon = AdHelper.loadBitmap(2130837649);
		tutorialIconAlt = AdHelper.loadBitmap(2130837649);
		signIcon = AdHelper.loadBitmap(2130837610);
		homeIcon = AdHelper.loadBitmap(2130837648);
		digitSpriteAlt = AdHelper.loadBitmap(2130837611);
		digitSprite = AdHelper.loadBitmap(2130837612);
		hatIcon = AdHelper.loadBitmap(2130837682);
		lanternIcon = AdHelper.loadBitmap(2130837539);
		soundIcon = AdHelper.loadBitmap(2130837583);
		pauseIcon = AdHelper.loadBitmap(2130837579);
	}

	public static void loadMineAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		wheelIcon = AdHelper.loadBitmap(2130837629);
		// Loads the shop items without checking ownership, so after this the optional-icon getters
		// return bitmaps whatever the flags say. recycleMineAssets then recycles them without
		// checking.
		vestIcon = AdHelper.loadBitmap(2130837547);
		cartIcon = AdHelper.loadBitmap(2130837646);
		ropeLadderIcon = AdHelper.loadBitmap(2130837670);
		anvilIcon = AdHelper.loadBitmap(2130837667);
		helmetIcon = AdHelper.loadBitmap(2130837544);
		helmetLit = AdHelper.loadBitmap(2130837545);
		headlampIcon = AdHelper.loadBitmap(2130837546);
		tntIcon = AdHelper.loadBitmap(2130837616);
		wheelHub = AdHelper.loadBitmap(2130837630);
		flagIcon = AdHelper.loadBitmap(2130837609);
		digitSpriteAlt = AdHelper.loadBitmap(2130837611);
		digitSprite = AdHelper.loadBitmap(2130837612);
		buyIcon = AdHelper.loadBitmap(2130837686);
		pickHead = AdHelper.loadBitmap(2130837619);
		spikeIcon = AdHelper.loadBitmap(2130837671);
		pickHandle = AdHelper.loadBitmap(2130837620);
		spikeIconAlt = AdHelper.loadBitmap(2130837672);
		lanternGlow = AdHelper.loadBitmap(2130837614);
		lanternBeam = AdHelper.loadBitmap(2130837615);
		bellIcon = AdHelper.loadBitmap(2130837674);
		shopIcon = AdHelper.loadBitmap(2130837572);
		goldLarge = AdHelper.loadBitmap(2130837636);
		gemBlue = AdHelper.loadBitmap(2130837640);
		goldSmall = AdHelper.loadBitmap(2130837638);
		gemGreen = AdHelper.loadBitmap(2130837643);
		gemRed = AdHelper.loadBitmap(2130837642);
		gemPurple = AdHelper.loadBitmap(2130837641);
		goldMedium = AdHelper.loadBitmap(2130837644);
		gemWhite = AdHelper.loadBitmap(2130837639);
		gemYellow = AdHelper.loadBitmap(2130837645);
		railIcon = AdHelper.loadBitmap(2130837663);
		coinFrame1 = AdHelper.loadBitmap(2130837549);
		coinFrame2 = AdHelper.loadBitmap(2130837550);
		shieldIcon = AdHelper.loadBitmap(2130837687);
		ropeIcon = AdHelper.loadBitmap(2130837653);
		keyIcon = AdHelper.loadBitmap(2130837536);
		bootsIcon = AdHelper.loadBitmap(2130837551);
		glovesIcon = AdHelper.loadBitmap(2130837552);
		ropeHook = AdHelper.loadBitmap(2130837555);
		clockIcon = AdHelper.loadBitmap(2130837556);
		gemIcon = AdHelper.loadBitmap(2130837559);
		hintIcon = AdHelper.loadBitmap(2130837568);
		sceneIcon = AdHelper.loadBitmap(2130837631);
		sceneIconAlt = AdHelper.loadBitmap(2130837634);
		crateIcon = AdHelper.loadBitmap(2130837533);
	}

	public static void loadRopeAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		doorIcon = AdHelper.loadBitmap(2130837676);
		wallIcon = AdHelper.loadBitmap(2130837585);

		// Four consecutive ids fill digitFramesC, and nextDigitCursorC cycles over exactly these
		// four.
		for (int i = 0; i < 4; i++)
		{
			digitFramesC[i] = AdHelper.loadBitmap(2130837677 + i);
		}
	}

	public static void loadSceneAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

		// Only with the new layout and an even modeCounter does gateIcon load; every other
		// combination loads gateIconAlt. recycleCommonAssets, not recycleSceneAssets, frees
		// whichever gate is set.
		if (useNewLayout)
		{
			if (modeCounter % 2 == 0)
				gateIcon = AdHelper.loadBitmap(2130837595);
			else
				gateIconAlt = AdHelper.loadBitmap(2130837596);
		} else
		{
			gateIconAlt = AdHelper.loadBitmap(2130837596);
		}

		dynamiteIcon = AdHelper.loadBitmap(2130837538);
		digitSpriteAlt = AdHelper.loadBitmap(2130837611);
		digitSprite = AdHelper.loadBitmap(2130837612);
	}

	public static void loadCartAssets()
	{
		if (GameView.soundPool != null)
			GameView.soundPool.release();
		GameView.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

		// trolleyIcon is also loaded by loadMenuAssets; recycleCartAssets and recycleMenuAssets
		// both recycle it.
		trolleyIcon = AdHelper.loadBitmap(2130837674);
		cartIconAlt = AdHelper.loadBitmap(2130837535);
		digitSpriteAlt = AdHelper.loadBitmap(2130837611);
		digitSprite = AdHelper.loadBitmap(2130837612);
		minerPortrait = AdHelper.loadBitmap(2130837647);
		minerPortraitAlt = AdHelper.loadBitmap(2130837680);
		minerPortraitSmall = AdHelper.loadBitmap(2130837681);
	}

	/**
	 * Requires loadCommonAssets to have run: apart from the gates, the optional icons and the
	 * sprite frames, every field is recycled with no null check.
	 */
	public static void recycleCommonAssets()
	{
		// The gates come from loadSceneAssets, which fills only one of them, so both are checked
		// before recycling.
		if (gateIcon != null)
			gateIcon.recycle();
		if (gateIconAlt != null)
			gateIconAlt.recycle();
		hatchIconAlt.recycle();

		for (int i = 0; i < 3; i++)
		{
			splashFrames[i].recycle();
		}

		dogIcon.recycle();
		pulleyIcon.recycle();
		ropeCoil.recycle();
		pickIcon.recycle();
		sparkFrame3.recycle();
		sparkFrame4.recycle();
		sparkFrame5.recycle();
		boxIcon.recycle();
		ladderIcon.recycle();
		bridgeIcon.recycle();
		barrelIcon.recycle();
		sparkFrame1.recycle();
		ladderTop.recycle();
		minecartIcon.recycle();
		ladderBottom.recycle();
		sparkFrame2.recycle();

		for (int i = 0; i < 3; i++)
		{
			digitFramesA[i].recycle();
		}

		for (int i = 0; i < 3; i++)
		{
			digitFramesB[i].recycle();
		}

		flagIcon.recycle();
		drillIcon.recycle();
		bucketIcon.recycle();
		coinStack.recycle();

		for (int i = 0; i < 2; i++)
		{
			smokeFrames[i].recycle();
		}

		for (int i = 0; i < 6; i++)
		{
			dustFrames[i].recycle();
		}

		for (int i = 0; i < 6; i++)
		{
			dustFramesAlt[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames1[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames2[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames3[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames4[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			pipeFrames5[i].recycle();
		}

		digitSpriteAlt.recycle();
		digitSprite.recycle();
		bagIcon.recycle();

		for (int i = 0; i < 4; i++)
		{
			frameSet[i].recycle();
		}

		for (int i = 0; i < 4; i++)
		{
			frameSetAlt[i].recycle();
		}

		// Each optional icon is recycled only while its flag is still set, matching the condition
		// under which loadCommonAssets filled it.
		if ((ShopScreen.ropeOwned) && (ropeLadderIcon != null))
		{
			ropeLadderIcon.recycle();
		}

		if ((ShopScreen.skinOwned) && (vestIcon != null))
		{
			vestIcon.recycle();
		}

		if ((ShopScreen.cloakOwned) && (cartIcon != null))
		{
			cartIcon.recycle();
		}

		if ((ShopScreen.wingOwned) && (anvilIcon != null))
		{
			anvilIcon.recycle();
		}

		if ((ShopScreen.bootsOwned) && (helmetIcon != null))
		{
			helmetIcon.recycle();
		}

		if ((ShopScreen.vehicleOwned) && (helmetLit != null))
		{
			helmetLit.recycle();
		}

		if ((ShopScreen.petOwned) && (headlampIcon != null))
		{
			headlampIcon.recycle();
		}

		if ((ShopScreen.giftOwned) && (shieldIcon != null))
		{
			shieldIcon.recycle();
		}

		// Each of the six frames is checked for null before it is recycled.
		for (int i = 0; i < 6; i++)
		{
			if (spriteFrames[i] != null)
			{
				spriteFrames[i].recycle();
			}
		}

		for (int i = 0; i < 6; i++)
		{
			if (spriteFramesAlt[i] != null)
			{
				spriteFramesAlt[i].recycle();
			}
		}

	}

	/**
	 * Has no null checks, so loadHudAssets must have run since the program started, or the first
	 * null field throws a NullPointerException.
	 */
	public static void recycleHudAssets()
	{
		hatchIcon.recycle();
		ropeSpool.recycle();
		rockTile.recycle();
		sparkIcon.recycle();
		sparkAlt.recycle();
		fanIcon.recycle();
		fanIconAlt.recycle();
		compassIcon.recycle();
		chestClosed.recycle();
		minerIdle.recycle();
		minerWalk.recycle();
		minerHurt.recycle();
		minerLose.recycle();
		minerWin.recycle();
		hudPanel.recycle();
		minerDig.recycle();
		minerFall.recycle();
		minerClimb.recycle();
		minerPush.recycle();
		bombIcon.recycle();
		mapIcon.recycle();
	}

	/**
	 * doorIcon can come from getDoorIcon, loadBasicAssets or loadRopeAssets, and wallIcon only
	 * from loadRopeAssets, so both are checked. frameSet and minecartIcon need loadBasicAssets or
	 * loadCommonAssets to have run first.
	 */
	public static void recycleBasicAssets()
	{
		if (doorIcon != null)
			doorIcon.recycle();
		if (wallIcon != null)
			wallIcon.recycle();

		for (int i = 0; i < 4; i++)
		{
			frameSet[i].recycle();
		}
		minecartIcon.recycle();
	}

	public static void recycleMenuAssets()
	{
		// No null checks; loadMenuAssets must have run first. trolleyIcon is shared with the cart
		// group.
		wallIconAlt.recycle();
		trolleyIcon.recycle();
		beamIcon.recycle();
		beamIconAlt.recycle();
	}

	public static void recycleShopAssets()
	{
		// If any of the checked fields is null, the method returns before recycling anything, so a
		// shop group that was only partly loaded is left alone.
		if ((lockIcon == null) || (lockIconOff == null) || (retryIcon == null)
				|| (tutorialIcon == null) || (tutorialIconAlt == null)
				|| (signIcon == null) || (homeIcon == null)
				|| (digitSpriteAlt == null) || (digitSprite == null)
				|| (hatIcon == null))
			return;
		lockIcon.recycle();
		lockIconOff.recycle();
		retryIcon.recycle();
		tutorialIcon.recycle();
		tutorialIconAlt.recycle();
		signIcon.recycle();
		homeIcon.recycle();
		digitSpriteAlt.recycle();
		digitSprite.recycle();
		hatIcon.recycle();
		lanternIcon.recycle();
		soundIcon.recycle();
		pauseIcon.recycle();
	}

	public static void recycleMineAssets()
	{
		// Every field is recycled unconditionally, so loadMineAssets must have run first. The
		// shared digit sheets and flagIcon are among them.
		wheelIcon.recycle();
		shieldIcon.recycle();
		vestIcon.recycle();
		cartIcon.recycle();
		ropeLadderIcon.recycle();
		tntIcon.recycle();
		wheelHub.recycle();
		digitSpriteAlt.recycle();
		digitSprite.recycle();
		flagIcon.recycle();
		anvilIcon.recycle();
		helmetIcon.recycle();
		helmetLit.recycle();
		headlampIcon.recycle();
		buyIcon.recycle();
		lanternGlow.recycle();
		lanternBeam.recycle();
		gemBlue.recycle();
		gemWhite.recycle();
		gemPurple.recycle();
		gemRed.recycle();
		goldMedium.recycle();
		gemYellow.recycle();
		goldLarge.recycle();
		shopIcon.recycle();
		railIcon.recycle();
		coinFrame1.recycle();
		coinFrame2.recycle();
		ropeIcon.recycle();
		keyIcon.recycle();
		bootsIcon.recycle();
		glovesIcon.recycle();
		ropeHook.recycle();
		clockIcon.recycle();
		gemIcon.recycle();
		hintIcon.recycle();
		crateIcon.recycle();
		sceneIconAlt.recycle();
		sceneIcon.recycle();
	}

	public static void recycleRopeAssets()
	{
		// doorIcon and wallIcon are not null-checked here, so loadRopeAssets must have run first;
		// the digit frames are checked one by one.
		doorIcon.recycle();
		wallIcon.recycle();

		for (int i = 0; i < 4; i++)
		{
			if (digitFramesC[i] != null)
			{
				digitFramesC[i].recycle();
			}
		}

	}

	public static void recycleSceneAssets()
	{
		// Frees only the dynamite icon; the scene's gate icon is left for recycleCommonAssets.
		dynamiteIcon.recycle();
	}

	public static void recycleCartAssets()
	{
		cartIconAlt.recycle();
		trolleyIcon.recycle();
		minerPortrait.recycle();
		minerPortraitAlt.recycle();
		minerPortraitSmall.recycle();
	}

	public static void advanceFrameSetIndex()
	{
		// No bound and no lock here; getFrameSetBitmap resets the index to 0 when it reads a value
		// above 3.
		frameSetIndex += 1;
	}

	public static void advanceFrameSetAltIndex()
	{
		frameSetAltIndex += 1;
	}

	// Toggles between 0 and 1.
	public static void advanceSyncCounter()
	{
		synchronized (GameAssets.class)
		{
			// Under the same lock as getSyncCounter: 0 goes to 1, and 1 goes to 2, which is at
			// once reset to 0.
			syncCounter += 1;
			if (syncCounter > 1)
				syncCounter = 0;
		}
	}

}
