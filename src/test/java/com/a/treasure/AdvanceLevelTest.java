package com.a.treasure;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import com.game.sprite.Sprite;
import com.rennolor.game.GameAssets;
import com.rennolor.game.GameStart;
import com.rennolor.game.GameView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Play in a two-hook stage, reached through the menu's advance choice, an empty slot and the target screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvanceLevelTest {
	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	@Test
	public void eachHalfOfTheScreenFiresItsOwnHookAndBothCatchesRaiseTheRunScore() throws InterruptedException {
		prefs().edit().putBoolean("isPlay", false).putBoolean("isSound", true)
				.putLong("file_advance_score1", 0).commit();
		menu();
		tap(612, 330);
		tap(480, 280);
		waitFor(() -> GameView.gameState == 8, 3000);
		assertFalse(GameAssets.useNewLayout);
		tap(138, 272);
		waitFor(() -> GameView.gameState == 7, 5000);
		tap(400, 240);
		waitFor(() -> GameView.gameState == 1, 3000);
		HookScene stage = (HookScene) GameView.mapScene;
		waitFor(() -> !stage.initialFrame, 3000);
		// The stage's items lie off both hooks' first shots; one of them is moved under each pivot.
		Sprite left = under(stage.sprites.get("gold2_1"), W / 3);
		Sprite right = under(stage.sprites.get("stone1_1"), W * 2 / 3);

		tap(200, 300);
		assertTrue(stage.leftRopeSoundOn);
		assertFalse(stage.rightRopeSoundOn);
		tap(600, 300);
		assertTrue(stage.rightRopeSoundOn);
		waitFor(() -> !stage.leftRopeSoundOn && !stage.rightRopeSoundOn, 5000);
		assertFalse(stage.sprites.containsValue(left));
		assertFalse(stage.sprites.containsValue(right));
		assertEquals(left.getDuration() + right.getDuration(), GameAssets.advanceScore);
	}

	/** Puts the item just below a hook's pivot (H / 6), where that hook's tip meets it at any angle up to 80°. */
	private static Sprite under(Sprite item, float pivotX) {
		item.setX(pivotX);
		item.setY(H / 6 + 24);
		return item;
	}
}
