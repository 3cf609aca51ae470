package com.game.level;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import com.game.sprite.Sprite;
import com.rennolor.game.GameAssets;
import com.rennolor.game.GameFlowTest;
import com.rennolor.game.GameStart;
import com.rennolor.game.GameView;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Play in a classic level, reached as the player reaches it: menu, slot, target screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicLevelTest {
	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	@Test
	public void oddLevelBanksATappedCatchAndIsLostBelowTheTargetWhenTimeRunsOut() throws InterruptedException {
		prefs().edit().putBoolean("isPlay", false).commit();
		GameFlowTest.levelSelect();
		LevelEndTest.playFromSlotOne();
		MiningScene level = (MiningScene) GameView.mapScene;
		int items = level.items.size();

		Sprite caught = hookOne(() -> level.hookedItem);
		assertEquals(items - 1, level.items.size());
		waitFor(() -> level.hookedItem == null, 20000);
		assertEquals(caught.getDuration(), GameAssets.classicScore);
		// Level 1's target is half of its items' 2380.
		assertEquals(1190, GameAssets.getTimeLimit(GameAssets.modeCounter - 1));

		LevelEndTest.timeUp();
		assertEquals(3, GameView.gameState);
	}

	@Test
	public void evenLevelBanksATappedCatchAndIsWonAtTheTargetWhenTimeRunsOut() throws InterruptedException {
		prefs().edit().putBoolean("isPlay", false).putLong("file_classic_score1", 500)
				.putInt("file_classic_level1", 2).commit();
		GameFlowTest.levelSelect();
		LevelEndTest.playFromSlotOne();
		GoldMinerView level = (GoldMinerView) GameView.mapScene;
		assertEquals(500, GameAssets.classicScore);
		// The target asks for half the field's worth; each item is made worth what is missing.
		long target = GameAssets.getTimeLimit(GameAssets.modeCounter - 1);
		for (Sprite item : level.items.values())
			item.setDuration(target - 500);

		hookOne(() -> level.hookedItem);
		waitFor(() -> level.hookedItem == null, 20000);
		assertEquals(target, GameAssets.classicScore);

		LevelEndTest.timeUp();
		assertEquals(2, GameView.gameState);
	}

	/** Taps until the hook holds an item; a tap while the hook is out does nothing. */
	private static Sprite hookOne(Supplier<Sprite> hooked) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (hooked.get() == null) {
			assertTrue("nothing hooked", System.currentTimeMillis() < end);
			tap(400, 300);
			waitMs(300);
		}
		return hooked.get();
	}
}
