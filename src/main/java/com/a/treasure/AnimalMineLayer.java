/*
 * Builds and paints a scene layer of eleven rocks and twenty-three animal sprites on top of the
 * HookScene base class. setup creates every sprite and registers each one in the inherited sprites
 * map under a string key. Most of the second constructor arguments come from ShopScreen ownership
 * flags, and the five WideSwingSprite instances also take theirs from a random draw. markDrawn
 * then paints all of them at positions given as fractions of screenWidth and screenHeight, and
 * clears initialFrame. markDrawn dereferences every field without a null check, so setup must run
 * before the first draw.
 */
package com.a.treasure;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.BitmapSwingSprite;
import com.game.sprite.FixedSwingSprite;
import com.game.sprite.PendulumSprite;
import com.game.sprite.ScaledSwingSprite;
import com.game.sprite.SevenSprite;
import com.game.sprite.WideSwingSprite;

import java.util.Random;

public final class AnimalMineLayer extends HookScene {

    /**
     * Rock sprites. There is no stoneRock9 in this class, and setup registers stoneRock5 under the
     * key stone1_9.
     */
    private SevenSprite stoneRock1;
    private SevenSprite stoneRock2;
    private SevenSprite stoneRock3;
    private SevenSprite stoneRock4;
    private SevenSprite stoneRock5;
    private SevenSprite stoneRock6;
    private SevenSprite stoneRock7;
    private SevenSprite stoneRock8;
    private SevenSprite stoneRock10;
    private SevenSprite stoneRock11;
    private SevenSprite stoneRock12;

    // 普通动物
    private BitmapSwingSprite animal1;
    private BitmapSwingSprite animal2;
    private BitmapSwingSprite animal3;

    // 会乱晃动和吐舌的gif动物
    private PendulumSprite animal1Var1;
    private PendulumSprite animal1Var2;
    private PendulumSprite animal1Var3;
    private PendulumSprite animal1Var4;

    // 不会乱晃但是会吐舌的动物
    private FixedSwingSprite animal2Var1;
    private FixedSwingSprite animal2Var2;
    private FixedSwingSprite animal2Var3;
    private FixedSwingSprite animal2Var4;
    private FixedSwingSprite animal2Var5;

    // 不会乱晃也不会吐舌的动物
    private ScaledSwingSprite animal3Var1;
    private ScaledSwingSprite animal3Var2;
    private ScaledSwingSprite animal3Var3;
    private ScaledSwingSprite animal3Var4;
    private ScaledSwingSprite animal3Var5;
    private ScaledSwingSprite animal3Var6;

    // 巨狗
    private WideSwingSprite animal4Var1;
    private WideSwingSprite animal4Var2;
    private WideSwingSprite animal4Var3;
    private WideSwingSprite animal4Var4;
    private WideSwingSprite animal4Var5;

    /**
     * Created on the first setup call that finds it null and kept afterwards, so later setup calls
     * reuse the same generator.
     */
    private Random random;


    /**
     * @param width  宽
     * @param height 高
     */
    public AnimalMineLayer(int width, int height) {
        // Only forwards the dimensions. Every sprite field stays null until setup runs.
        super(width, height);

    }

    /**
     * <br>功能简述:绘制
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    @Override
    protected final void markDrawn(Canvas canvas, Paint paint) {
        // 岩石
        stoneRock1.draw(canvas, 7 * screenWidth / 9, 2 * screenHeight / 5, paint);
        // Positions multiply before dividing so integer division loses as little as possible. With
        // screenWidth 1080 and screenHeight 1920, the rock above lands at 7*1080/9 = 840, 2*1920/5
        // = 768, and this one at 720, 640.
        stoneRock2.draw(canvas, 6 * screenWidth / 9, screenHeight / 3, paint);
        stoneRock3.draw(canvas, 5 * screenWidth / 9, screenHeight / 2, paint);
        stoneRock4.draw(canvas, 4 * screenWidth / 9, 2 * screenHeight / 6, paint);
        stoneRock6.draw(canvas, 1 * screenWidth / 9, 3 * screenHeight / 5, paint);
        stoneRock7.draw(canvas, 2 * screenWidth / 9, screenHeight / 2, paint);
        // 5 * screenHeight / 5 equals screenHeight, so this rock is anchored at the bottom edge of
        // the layer.
        stoneRock8.draw(canvas, 4 * screenWidth / 9, 5 * screenHeight / 5, paint);
        // stoneRock5 is drawn after stoneRock8 and uses the same x as stoneRock6, one ninth of the
        // width, slightly lower at two thirds of the height.
        stoneRock5.draw(canvas, 1 * screenWidth / 9, 2 * screenHeight / 3, paint);
        stoneRock10.draw(canvas, 2 * screenWidth / 8, 4 * screenHeight / 7, paint);
        stoneRock11.draw(canvas, 4 * screenWidth / 8, 3 * screenHeight / 8, paint);
        stoneRock12.draw(canvas, 5 * screenWidth / 8, 6 * screenHeight / 11, paint);


        // 宠物
        animal1.draw(canvas, 1 * screenWidth / 40, 11 * screenHeight / 30, paint);
        // Animals are drawn after all rocks, so on the canvas they cover any rock they overlap.
        // mirrored is set to true right before each affected draw on every frame, and nothing in
        // this class sets it back to false.
        animal2.mirrored = true;
        animal2.draw(canvas, 1 * screenWidth / 40, 12 * screenHeight / 30, paint);
        animal3.mirrored = true;
        animal3.draw(canvas, 2 * screenWidth / 40, 13 * screenHeight / 30, paint);
        // Animal rows step down by 1/30 of the height per sprite, from 11/30 for animal1 to 26/30
        // further on. With screenHeight 1920 this sprite sits at 16*1920/30 = 1024.
        animal1Var1.draw(canvas, 1 * screenWidth / 40, 16 * screenHeight / 30, paint);
        animal1Var2.mirrored = true;
        animal1Var2.draw(canvas, 4 * screenWidth / 40, 17 * screenHeight / 30, paint);
        animal1Var3.draw(canvas, 6 * screenWidth / 40, 18 * screenHeight / 30, paint);
        animal1Var4.mirrored = true;
        animal1Var4.draw(canvas, 7 * screenWidth / 40, 19 * screenHeight / 30, paint);

        animal2Var1.draw(canvas, 11 * screenWidth / 40, 20 * screenHeight / 30, paint);
        animal2Var2.mirrored = true;
        animal2Var2.draw(canvas, 12 * screenWidth / 40, 21 * screenHeight / 30, paint);
        // The x jumps from 12/40 to 23/40 of the width here. With screenWidth 1080 that is
        // 23*1080/40 = 621.
        animal2Var3.draw(canvas, 23 * screenWidth / 40, 22 * screenHeight / 30, paint);
        animal2Var4.mirrored = true;
        animal2Var4.draw(canvas, 24 * screenWidth / 40, 23 * screenHeight / 30, paint);
        animal2Var5.draw(canvas, 25 * screenWidth / 40, 24 * screenHeight / 30, paint);

        animal3Var1.mirrored = true;
        animal3Var1.draw(canvas, 26 * screenWidth / 40, 25 * screenHeight / 30, paint);
        animal3Var2.draw(canvas, 27 * screenWidth / 40, 26 * screenHeight / 30, paint);
        animal3Var3.mirrored = true;
        // animal3Var3 reuses x 23/40, the same column as animal2Var3, but lower at 26/30 of the
        // height.
        animal3Var3.draw(canvas, 23 * screenWidth / 40, 26 * screenHeight / 30, paint);
        animal3Var4.draw(canvas, 29 * screenWidth / 40, 26 * screenHeight / 30, paint);
        animal3Var5.mirrored = true;
        animal3Var5.draw(canvas, 32 * screenWidth / 40, 26 * screenHeight / 30, paint);
        // This one switches to sixtieths of the height: 31*1920/60 = 992, above the 26/30 row used
        // by the four sprites before it.
        animal3Var6.draw(canvas, 31 * screenWidth / 40, 31 * screenHeight / 60, paint);

        animal4Var1.mirrored = true;
        // The WideSwingSprite group also uses sixtieths: 41*1920/60 = 1312 for this one, with x
        // stepping by 1/40 of the width per sprite from 32/40 to 36/40.
        animal4Var1.draw(canvas, 32 * screenWidth / 40, 41 * screenHeight / 60, paint);
        animal4Var2.draw(canvas, 33 * screenWidth / 40, 51 * screenHeight / 60, paint);
        animal4Var3.mirrored = true;
        // 26*screenHeight/60 places this sprite at 832 for a height of 1920, higher than the other
        // four WideSwingSprite instances.
        animal4Var3.draw(canvas, 34 * screenWidth / 40, 26 * screenHeight / 60, paint);
        animal4Var4.draw(canvas, 35 * screenWidth / 40, 39 * screenHeight / 60, paint);
        animal4Var5.mirrored = true;
        animal4Var5.draw(canvas, 36 * screenWidth / 40, 49 * screenHeight / 60, paint);


        // Reset once every sprite has been painted. This method never sets it back to true.
        initialFrame = false;
    }

    /**
     * <br>功能简述:初始化各对象.
     */
    @Override
    protected final void setup() {

        // Both branches build the same four PendulumSprite instances from the first element of
        // getPipeFrames2. Only the second argument changes: 1020 when vehicleOwned is true, 520
        // otherwise. The flag is read only here, so a later change has no effect until setup runs
        // again.
        if (ShopScreen.vehicleOwned) {
            animal1Var1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animal1Var2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animal1Var3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
            animal1Var4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 1020);
        } else {
            animal1Var1 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal1Var2 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal1Var3 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
            animal1Var4 = new PendulumSprite(GameAssets.getPipeFrames2()[0], 520);
        }

        // These three read no ShopScreen flag, and their second argument is always 20.
        animal1 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
        animal2 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);
        animal3 = new BitmapSwingSprite(GameAssets.getPipeFrames1()[0], 20);


        // All five FixedSwingSprite instances get 420 and 1, whatever the shop state.
        animal2Var1 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animal2Var2 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animal2Var3 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animal2Var4 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);
        animal2Var5 = new FixedSwingSprite(GameAssets.getPipeFrames3()[0], 420, 1);

        // bootsOwned selects 620 or 220 for all six ScaledSwingSprite instances, each built from
        // the first element of getPipeFrames4.
        if (ShopScreen.bootsOwned) {
            animal3Var1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
            animal3Var2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
            animal3Var3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
            animal3Var4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
            animal3Var5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
            animal3Var6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 620);
        } else {
            animal3Var1 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
            animal3Var2 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
            animal3Var3 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
            animal3Var4 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
            animal3Var5 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
            animal3Var6 = new ScaledSwingSprite(GameAssets.getPipeFrames4()[0], 220);
        }

        // Needed before the WideSwingSprite draws below, which call random directly.
        if (random == null) {
            random = new Random();
        }

        // Each WideSwingSprite takes its own draw. nextInt(10) yields 0 to 9, so with ropeOwned
        // the argument is (n + 3) * 100, from 300 to 1200; a draw of 4 gives 700. Without
        // ropeOwned, (n + 1) * 100 spans 100 to 1000.
        if (ShopScreen.ropeOwned) {
            animal4Var1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 3) * 100);
            animal4Var2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 3) * 100);
            animal4Var3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 3) * 100);
            animal4Var4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 3) * 100);
            animal4Var5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 3) * 100);

        } else {
            animal4Var1 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 100);
            animal4Var2 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 100);
            animal4Var3 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 100);
            animal4Var4 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 100);
            animal4Var5 = new WideSwingSprite(GameAssets.getPipeFrames5()[0], (random.nextInt(10) + 1) * 100);

        }


        // 岩石
        if (ShopScreen.petOwned) {
            // petOwned selects 100 or 50 for all eleven rocks, and every rock uses the same
            // getSparkFrame2 image.
            stoneRock1 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock2 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock3 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock4 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock6 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock7 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock8 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock5 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock10 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock11 = new SevenSprite(GameAssets.getSparkFrame2(), 100);
            stoneRock12 = new SevenSprite(GameAssets.getSparkFrame2(), 100);

        } else {
            stoneRock1 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock2 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock3 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock4 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock6 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock7 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock8 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock5 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock10 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock11 = new SevenSprite(GameAssets.getSparkFrame2(), 50);
            stoneRock12 = new SevenSprite(GameAssets.getSparkFrame2(), 50);

        }

        // Registration runs after every branch has assigned the fields, so each key maps to the
        // instance built in this call.
        sprites.put("stone1_1", stoneRock1);
        sprites.put("stone1_2", stoneRock2);
        sprites.put("stone1_3", stoneRock3);
        sprites.put("stone1_4", stoneRock4);
        sprites.put("stone1_6", stoneRock6);
        sprites.put("stone1_7", stoneRock7);
        sprites.put("stone1_8", stoneRock8);
        // stoneRock5 goes under key stone1_9, and no stone1_5 key is registered. Any lookup by key
        // must use these exact strings.
        sprites.put("stone1_9", stoneRock5);
        sprites.put("stone1_10", stoneRock10);
        sprites.put("stone1_11", stoneRock11);
        sprites.put("stone1_12", stoneRock12);

        // 普通动物
        sprites.put("animal1", animal1);
        // The animal keys follow the pattern animal, group number, underscore, index, mirroring
        // the field names: animal1Var1 becomes animal1_1.
        sprites.put("animal2", animal2);
        sprites.put("animal3", animal3);
        // 会乱晃动和吐舌的gif动物
        sprites.put("animal1_1", animal1Var1);
        sprites.put("animal1_2", animal1Var2);
        sprites.put("animal1_3", animal1Var3);
        sprites.put("animal1_4", animal1Var4);

        // 不会乱晃但是会吐舌的动物
        sprites.put("animal2_1", animal2Var1);
        sprites.put("animal2_2", animal2Var2);
        sprites.put("animal2_3", animal2Var3);
        sprites.put("animal2_4", animal2Var4);
        sprites.put("animal2_5", animal2Var5);


        // 不会乱晃也不会吐舌的动物
        sprites.put("animal3_1", animal3Var1);
        sprites.put("animal3_2", animal3Var2);
        sprites.put("animal3_3", animal3Var3);
        sprites.put("animal3_4", animal3Var4);
        sprites.put("animal3_5", animal3Var5);
        sprites.put("animal3_6", animal3Var6);

        // 巨狗

        sprites.put("animal4_1", animal4Var1);
        sprites.put("animal4_2", animal4Var2);
        sprites.put("animal4_3", animal4Var3);
        sprites.put("animal4_4", animal4Var4);
        sprites.put("animal4_5", animal4Var5);


    }
}
