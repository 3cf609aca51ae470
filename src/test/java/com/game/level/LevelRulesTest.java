/*
 * Tests of how levels play, run on levels built directly by classic() or advance() rather than
 * reached through the screens. Each builder stops the game loop, loads the scene assets,
 * constructs a LevelScene, advances the level counter as the title screen does, and returns
 * whatever GameView.mapScene then holds. With the loop stopped, each tick is a reset followed by a
 * draw on an offscreen canvas of W × H. Item values depend on the static owned flags of
 * ShopScreen, which clearShop and ownOnly set before a level is built. items, hooked and laidOut
 * hide the differences between MiningScene, GoldMinerView and HookScene.
 */
package com.game.level;

import static com.rennolor.game.GameStart.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.a.treasure.HookScene;
import com.a.treasure.HookScenes;
import com.game.config.ShopScreen;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;
import com.game.sprite.ThreeSprite;
import com.game.sprite.WideSprite;
import com.game.sprite.WideSwingSprite;
import com.rennolor.game.GameAssets;
import com.rennolor.game.GameFlowTest;
import com.rennolor.game.GameObject;
import com.rennolor.game.GameStart;
import com.rennolor.game.GameView;
import com.rennolor.game.LevelScene;
import com.rennolor.game.ScreenScale;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules a level is played by, on levels built as the game builds them. The game loop is
 * stopped once the game is up; each level is then driven here, one frame (draw) and one tick
 * (reset) at a time, on an 800 × 480 canvas.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameStart.ShadowGameSurface.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelRulesTest {
	/** Pixels per tick of the hook at a height of 480: H / 32 in MiningScene, H / 31 in GoldMinerView. */
	private static final float HOOK_SPEED = 15;

	/**
	 * An offscreen ARGB bitmap of the full screen size, so a draw renders no pixels to any view.
	 */
	private final Canvas canvas = new DeviceCanvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
	/**
	 * Not final, because the every-level test gives each level a fresh Paint.
	 */
	private Paint paint = new Paint();

	@After
	public void tearDown() throws InterruptedException {
		stop();
	}

	@Test
	public void aHauledItemRisesAtTheHookSpeedOverItsWeightUnlessTheSpeedItemIsOwned() throws InterruptedException {
		atMenu();
		for (int number : new int[] { 1, 2 }) {
			for (boolean speedItem : new boolean[] { false, true }) {
				// cloakOwned is the item that, when owned, lets the hook haul at full speed.
				ShopScreen.cloakOwned = speedItem;
				GameObject level = classic(number);
				// A gold item worth 400. Its getType() is the divisor the expected speed uses.
				Sprite gold = new WideSprite(GameAssets.getLadderIcon(), 400);
				field(level, "gold1_1", gold, W / 2, 200);
				fire(level);
				// The extra tick after the catch makes sure hauling is under way before the rise
				// is measured across one further tick. For example, with a getType() of 3 and no
				// speed item, the rise is 15 / 3 = 5 px per tick.
				tickUntil(level, () -> hooked(level) == gold);
				tick(level);
				float y = gold.getCenterY();
				tick(level);
				assertEquals(level.getClass().getSimpleName() + ", speed item " + speedItem,
						speedItem ? HOOK_SPEED : HOOK_SPEED / gold.getType(), y - gold.getCenterY(), 0.001f);
			}
		}
	}

	@Test
	public void aHookedBombClearsItemsWithinOneAndAHalfBagHeightsAndNoFarther() throws InterruptedException {
		atMenu();
		for (int number : new int[] { 1, 2 }) {
			GameObject level = classic(number);
			// The bomb clears items within 1.5 bag heights in screen pixels. The jewel sits 1 px
			// inside that distance and the stone 1 px beyond it.
			float reach = 1.5f * GameAssets.getBagIcon().getHeight() * ScreenScale.scaleY;
			field(level, "bomb1", new PlainSprite(GameAssets.getBagIcon(), 1), W / 2, 240);
			items(level).put("jewel1_1", at(new SingleSprite(GameAssets.getMinecartIcon(), 500), W / 2 - reach + 1, 240));
			items(level).put("stone4_1", at(new ThreeSprite(GameAssets.getSparkFrame5(), 20), W / 2 + reach + 1, 240));
			fire(level);
			// The bomb leaves the field once it has been hooked and has gone off.
			tickUntil(level, () -> !items(level).containsKey("bomb1"));
			assertEquals(level.getClass().getSimpleName(), Set.of("stone4_1"), items(level).keySet());
			assertNull(hooked(level));
		}
	}

	@Test
	public void eachShopItemRaisesItsKindAndTheTargetTakesFourFifthsOfTheRaisedValues() throws InterruptedException {
		atMenu();
		// Without any shop item, the target base is the plain sum of all item values.
		Map<String, Long> plain = values(classic(2));
		assertEquals(targetBase(plain, "none"), GameAssets.classicTargetBase);
		String[] kinds = { "gold", "jewel", "stone" };
		// While its item is owned, each gold is worth 3×, each jewel 2× and each stone 3×. For
		// example, a gold of 500 becomes 1500, of which the target counts 1200. Bags are skipped
		// in this check because their value is random.
		int[] factors = { 3, 2, 3 };
		for (int i = 0; i < kinds.length; i++) {
			ownOnly(i);
			Map<String, Long> raised = values(classic(2));
			assertEquals(kinds[i], targetBase(raised, kinds[i]), GameAssets.classicTargetBase);
			for (String key : plain.keySet())
				if (!key.startsWith("bag"))
					assertEquals(kinds[i] + ": " + key, (key.startsWith(kinds[i]) ? factors[i] : 1) * plain.get(key),
							(long) raised.get(key));
		}
		// Levels that build each kind under its own flag: StageTwoScene, LevelTwoScene2, JewelScene,
		// StageThreeScene, LevelTwoScene, StageFourScene and advance stage 12, MineLevel.
		for (int number : new int[] { 5, 26, 27, 41, 61, 73, 82 + 12 }) {
			clearShop();
			plain = values(level(number));
			for (int i = 0; i < kinds.length; i++) {
				ownOnly(i);
				Map<String, Long> raised = values(level(number));
				for (String key : plain.keySet())
					if (key.matches("(gold|jewel|stone)\\d.*"))
						assertEquals(number + ", " + kinds[i] + ": " + key,
								(key.startsWith(kinds[i]) ? factors[i] : 1) * plain.get(key), (long) raised.get(key));
			}
		}
		// A bag's value is random, so level 2 is built ten times. Without the rope a bag is worth
		// at most 250, and with it at least 200, with the highest raised value above the highest
		// plain one.
		long mostPlain = 0, leastRaised = Long.MAX_VALUE, mostRaised = 0;
		for (int build = 0; build < 10; build++) {
			clearShop();
			mostPlain = Math.max(mostPlain, values(classic(2)).get("bag_1"));
			ShopScreen.ropeOwned = true;
			Map<String, Long> raised = values(classic(2));
			assertEquals("bag", targetBase(raised, "bag"), GameAssets.classicTargetBase);
			leastRaised = Math.min(leastRaised, raised.get("bag_1"));
			mostRaised = Math.max(mostRaised, raised.get("bag_1"));
		}
		assertTrue("plain bags " + mostPlain + " at most, bags with the rope from " + leastRaised + " to " + mostRaised,
				mostPlain <= 250 && leastRaised >= 200 && mostRaised > mostPlain);
	}

	@Test
	public void everyFixedLevelLaysOutItsFirstFrameAndTicks() throws InterruptedException {
		// The level select and target screen are reached once with the loop running, and the loop
		// is then stopped. After that, numbers 1–82 build the classic levels and 83–104 the 22
		// advance stages.
		clearShop();
		GameFlowTest.levelSelect();
		tap(138, 272);
		waitFor(() -> GameView.gameState == 7, 5000);
		stop();
		for (int number = 1; number <= 82 + 22; number++) {
			boolean classic = number <= 82;
			GameObject level = level(number);
			paint = new Paint();
			String name = (classic ? "classic level " + number : "advance stage " + (number - 82)) + " ("
					+ level.getClass().getSimpleName() + ")";
			try {
				// One frame and one tick per level. Any exception is rethrown with the level's
				// number and class so the failure names the level.
				level.draw(canvas, paint);
				level.reset();
			} catch (RuntimeException e) {
				throw new AssertionError(name, e);
			}
			assertTrue(name, laidOut(level));
			GameAssets.recycleCommonAssets();
		}
	}

	@Test
	public void aStoneOfLevelThreeBoardHauledInLeavesTheField() throws InterruptedException {
		atMenu();
		// LevelThreeBoard is built here by hand at modeCounter 2, so GameView.mapScene and the
		// play state are also set by hand.
		GameAssets.useNewLayout = true;
		GameAssets.modeCounter = 2;
		GameAssets.loadSceneAssets();
		GameAssets.loadCommonAssets();
		LevelThreeBoard level = new LevelThreeBoard(W, H);
		GameView.mapScene = level;
		GameView.gameState = 1;
		level.draw(canvas, paint);
		Map<String, Sprite> stones = new TreeMap<>();
		level.items.forEach((key, sprite) -> {
			if (key.startsWith("stone"))
				stones.put(key, sprite);
		});
		// The identity set fails the test if two keys share one sprite object, which the check for
		// the hauled stone by value could not tell apart.
		Set<Sprite> distinct = Collections.newSetFromMap(new IdentityHashMap<>());
		distinct.addAll(stones.values());
		assertEquals(stones.keySet().toString(), stones.size(), distinct.size());
		for (Map.Entry<String, Sprite> stone : stones.entrySet()) {
			// Each stone in turn is moved under the hook, hooked, and hauled until the hook is
			// empty again.
			at(stone.getValue(), W / 2, 200);
			fire(level);
			tickUntil(level, () -> level.hookedItem == stone.getValue());
			tickUntil(level, () -> level.hookedItem == null);
			assertFalse(stone.getKey(), level.items.containsValue(stone.getValue()));
		}
	}

	@Test
	public void theTipThatHitsLiesOnTheSideTheHookSwingsTo() throws Exception {
		atMenu();
		for (int number : new int[] { 1, 2, 83 }) {
			GameObject level = level(number);
			// HookScene has a left hook and a right hook, while the other scenes have one hook
			// whose angle field is named differently.
			String[][] hooks = level instanceof HookScene
					? new String[][] { { "leftAngle", "leftX", "leftTipX" }, { "rightAngle", "rightX", "rightTipX" } }
					: new String[][] { { level instanceof MiningScene ? "swingAngle" : "angle", "hookX", "tipX" } };
			for (String[] hook : hooks)
				for (float angle : new float[] { 45, -45 }) {
					// A positive angle puts the hook left of its pivot.
					declaredField(level, hook[0]).setFloat(level, angle);
					level.draw(canvas, paint);
					// The tip's x minus the pivot's x must have the opposite sign of the angle.
					// For example, at 45° the tip lies left of the pivot.
					float tipSide = declaredField(level, hook[2]).getFloat(level) - declaredField(level, hook[1]).getFloat(level);
					assertEquals(level.getClass().getSimpleName() + " " + hook[0] + " " + angle, -Math.signum(angle),
							Math.signum(tipSide), 0);
				}
		}
	}

	@Test
	public void theRandomWalkersOfStageThreeLieInTheFieldWithTheOtherItems() throws InterruptedException {
		atMenu();
		// Level 22 is expected to hold exactly two WideSwingSprite items.
		GameObject level = classic(22);
		assertEquals(2, items(level).values().stream().filter(item -> item instanceof WideSwingSprite).count());
	}

	private static Field declaredField(Object object, String name) throws NoSuchFieldException {
		// The search walks up the superclass chain because a field may be declared on a parent
		// class. It rethrows once the class has no superclass.
		for (Class<?> type = object.getClass();; type = type.getSuperclass())
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null)
					throw e;
			}
	}

	private static void clearShop() {
		// Every owned flag is cleared so that item values are built from their plain base.
		ShopScreen.cloakOwned = ShopScreen.skinOwned = ShopScreen.ropeOwned = ShopScreen.giftOwned = false;
		ShopScreen.bootsOwned = ShopScreen.vehicleOwned = ShopScreen.petOwned = false;
		ShopScreen.boostOwned = ShopScreen.wingOwned = ShopScreen.shieldOwned = false;
	}

	/** Of the Gold, Jewel and Stone items, only the one at index kind is owned. */
	private static void ownOnly(int kind) {
		clearShop();
		ShopScreen.bootsOwned = kind == 0;
		ShopScreen.vehicleOwned = kind == 1;
		ShopScreen.petOwned = kind == 2;
	}

	/** The game started and its loop stopped at the main menu. */
	private static void atMenu() throws InterruptedException {
		clearShop();
		menu();
		stop();
	}

	/** What the intro and the title screen do for a classic level, up to the touch that starts it. */
	private static GameObject classic(int number) throws InterruptedException {
		stop();
		// Classic levels use the new layout and count with modeCounter, which is set to the
		// level's number before the LevelScene is constructed and raised by one afterwards.
		GameAssets.useNewLayout = true;
		GameAssets.modeCounter = number;
		GameAssets.loadSceneAssets();
		new LevelScene(W, H);
		GameAssets.modeCounter++;
		return started();
	}

	private static GameObject advance(int number) throws InterruptedException {
		stop();
		// Advance stages use the old layout and count with stageNumber instead.
		GameAssets.useNewLayout = false;
		GameAssets.stageNumber = number;
		GameAssets.loadSceneAssets();
		new LevelScene(W, H);
		GameAssets.stageNumber++;
		return started();
	}

	/** Classic levels 1 to 82, then advance stages from 83 on. */
	private static GameObject level(int number) throws InterruptedException {
		return number <= 82 ? classic(number) : advance(number - 82);
	}

	private static GameObject started() {
		// The scene assets are released before the level is returned, after which the state is set
		// to play.
		GameAssets.recycleSceneAssets();
		GameView.gameState = 1;
		return GameView.mapScene;
	}

	/**
	 * Each scene type keeps its own flag for "first frame not drawn yet". Any level that is
	 * neither MiningScene nor GoldMinerView is cast to HookScene, and any other type throws
	 * ClassCastException.
	 */
	static boolean laidOut(GameObject level) {
		if (level instanceof MiningScene)
			return !((MiningScene) level).showingIntro;
		if (level instanceof GoldMinerView)
			return !((GoldMinerView) level).needsInit;
		return !HookScenes.initialFrame((HookScene) level);
	}

	private static TreeMap<String, Sprite> items(GameObject level) {
		if (level instanceof HookScene)
			return HookScenes.sprites((HookScene) level);
		// Any level that is neither HookScene nor MiningScene is cast to GoldMinerView.
		return level instanceof MiningScene ? ((MiningScene) level).items : ((GoldMinerView) level).items;
	}

	private static Sprite hooked(GameObject level) {
		// Only MiningScene and GoldMinerView are handled here, so it must not be called on a
		// HookScene.
		return level instanceof MiningScene ? ((MiningScene) level).hookedItem : ((GoldMinerView) level).hookedItem;
	}

	private static Sprite at(Sprite sprite, float x, float y) {
		sprite.setX(x);
		sprite.setY(y);
		return sprite;
	}

	/** After the level's first frame, the field holds this one item. */
	private void field(GameObject level, String key, Sprite sprite, float x, float y) {
		// The first frame is drawn before the field is cleared, so the level's own layout cannot
		// add its items back afterwards.
		level.draw(canvas, paint);
		items(level).clear();
		items(level).put(key, at(sprite, x, y));
	}

	private static void fire(GameObject level) {
		// A single press at the screen centre, which the levels treat as firing the hook.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, W / 2, H / 2, 0);
		level.onTouchEvent(down);
		down.recycle();
	}

	private void tick(GameObject level) {
		// reset advances the level by one step, and the draw then shows and checks the result.
		level.reset();
		level.draw(canvas, paint);
	}

	private void tickUntil(GameObject level, BooleanSupplier condition) {
		for (int ticks = 0; !condition.getAsBoolean(); ticks++) {
			// Any wait longer than 200 ticks fails the test instead of looping forever.
			assertTrue("not reached in 200 ticks", ticks < 200);
			tick(level);
		}
	}

	private static Map<String, Long> values(GameObject level) {
		Map<String, Long> values = new TreeMap<>();
		items(level).forEach((key, sprite) -> values.put(key, sprite.getDuration()));
		return values;
	}

	/** The sum of the item values, with four fifths of each value of the raised kind. */
	private static long targetBase(Map<String, Long> values, String raisedKind) {
		long base = 0;
		for (Map.Entry<String, Long> value : values.entrySet())
			base += value.getKey().startsWith(raisedKind) ? value.getValue() * 4 / 5 : value.getValue();
		return base;
	}
}
