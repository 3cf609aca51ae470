/*
 * Builds a fixed set of fourteen sprites for a gold-heavy mining scene, registers each under a
 * string key, and draws each once at a screen-relative position. init must run before drawIntro,
 * because drawIntro dereferences every field that init assigns; called first, the first draw
 * throws a NullPointerException. There is no branch or randomness, so every run gets the same
 * sprites with the same constructor arguments. drawIntro ends by clearing the inherited
 * showingIntro flag.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.QuadSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;
import com.game.sprite.WideSprite;

/**
 * A level made up mostly of gold items.
 */
public final class GoldLevel extends MiningScene {

    // Define game objects
    private WideSprite gold1Item1;
    private WideSprite gold1Item2;
    private QuadSprite gold2Item1;
    private QuadSprite gold2Item2;
    private QuadSprite gold2Item3;
    private TripleSprite gold4Item1;
    private TripleSprite gold4Item2;
    private TripleSprite gold4Item3;
    private TripleSprite gold4Item4;
    private TripleSprite gold4Item5;
    private SevenSprite stone1Item1;
    private SevenSprite stone1Item2;
    private SixSprite stone2Item1;
    private SixSprite stone2Item2;

    /**
     * Width and height go straight to the parent constructor; drawIntro reads the inherited
     * screenWidth and screenHeight fields, not these parameters.
     */
    public GoldLevel(int w, int h) {
        super(w, h);
    }

    @Override
    protected final void init() {

        // Define objects with properties
        gold1Item1 = new WideSprite(GameAssets.getLadderIcon(), 400);
        // Each item gets its own new sprite even where the icon and second argument match, so the
        // two gold1 entries are separate objects.
        gold1Item2 = new WideSprite(GameAssets.getLadderIcon(), 400);
        gold2Item1 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        gold2Item2 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        gold2Item3 = new QuadSprite(GameAssets.getBridgeIcon(), 300);
        gold4Item1 = new TripleSprite(GameAssets.getLadderTop(), 100);
        gold4Item2 = new TripleSprite(GameAssets.getLadderTop(), 100);
        gold4Item3 = new TripleSprite(GameAssets.getLadderTop(), 100);
        gold4Item4 = new TripleSprite(GameAssets.getLadderTop(), 100);
        gold4Item5 = new TripleSprite(GameAssets.getLadderTop(), 100);
        stone1Item1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        stone1Item2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
        stone2Item1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2Item2 = new SixSprite(GameAssets.getSparkFrame3(), 40);

        // Assign items into the map
        items.put("gold1_1", gold1Item1);
        // Every key in init is distinct, so no put here replaces an earlier one; a new item needs
        // both a new key and a matching draw call in drawIntro.
        items.put("gold1_2", gold1Item2);
        items.put("gold2_1", gold2Item1);
        items.put("gold2_2", gold2Item2);
        items.put("gold2_3", gold2Item3);
        items.put("gold4_1", gold4Item1);
        items.put("gold4_2", gold4Item2);
        items.put("gold4_3", gold4Item3);
        items.put("gold4_4", gold4Item4);
        items.put("gold4_5", gold4Item5);
        items.put("stone1_1", stone1Item1);
        items.put("stone1_2", stone1Item2);
        items.put("stone2_1", stone2Item1);
        items.put("stone2_2", stone2Item2);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {

        // Draw to show items
        gold1Item1.draw(canvas, screenWidth * 3 / 8, screenHeight * 3 / 4, paint);
        // Multiplying before dividing keeps the integer fraction usable: with screenWidth 1080,
        // 1080 * 7 / 8 is 945, whereas 7 / 8 * 1080 would be 0.
        gold1Item2.draw(canvas, screenWidth * 7 / 8, screenHeight * 3 / 5, paint);
        gold2Item1.draw(canvas, screenWidth * 3 / 8, screenHeight * 9 / 10, paint);
        gold2Item2.draw(canvas, screenWidth / 2, screenHeight * 7 / 10, paint);
        gold2Item3.draw(canvas, screenWidth * 5 / 8, screenHeight / 2, paint);
        gold4Item1.draw(canvas, screenWidth / 9, screenHeight / 3, paint);
        gold4Item2.draw(canvas, screenWidth * 3 / 8, screenHeight * 2 / 3, paint);
        gold4Item3.draw(canvas, screenWidth * 3 / 4, screenHeight * 2 / 3, paint);
        // 22 / 30 of the height truncates: with screenHeight 1920 this is 42240 / 30 = 1408.
        gold4Item4.draw(canvas, screenWidth * 3 / 4, screenHeight * 22 / 30, paint);
        gold4Item5.draw(canvas, screenWidth * 7 / 10, screenHeight * 4 / 5, paint);
        stone1Item1.draw(canvas, screenWidth * 5 / 16, screenHeight * 9 / 10, paint);
        stone1Item2.draw(canvas, screenWidth * 5 / 8, screenHeight * 3 / 4, paint);
        stone2Item1.draw(canvas, screenWidth * 1 / 8, screenHeight / 2, paint);
        stone2Item2.draw(canvas, screenWidth * 7 / 8, screenHeight / 3, paint);
        // Cleared only after all fourteen draws have returned, so the flag stays set if any draw
        // throws.
        showingIntro = false;
    }

}
