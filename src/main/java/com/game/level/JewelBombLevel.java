/*
 * Builds six jewel sprites, four gold piles, five stones and two bombs, then draws each one once
 * at a fixed place for the intro. init creates every sprite and registers it in the inherited
 * items map under its own key. It reads ShopScreen flags as it builds them, so a flag changed
 * after init does not alter the arguments already passed. drawIntro places each sprite at a
 * fraction of screenWidth and screenHeight and clears showingIntro at the end. It reads the sprite
 * fields directly, so init has to run before it.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.PlainSprite;
import com.game.sprite.SingleSprite;
import com.game.config.ShopScreen;

import java.util.Random;

public final class JewelBombLevel extends MiningScene {

    //fields
    private SingleSprite jewelSprite1,jewelSprite2,jewelSprite3,
            jewelSprite4,jewelSprite5,jewelSprite6;
    private HugeSprite goldPile1,goldPile2,goldPile3,goldPile4;
    private FourSprite stone3Sprite1,stone3Sprite2,stone3Sprite3,stone3Sprite4,stone3Sprite5;
    private PlainSprite bomb1, bomb2;
    private Random random;

    //constructor
    public JewelBombLevel(int width, int height){
        super(width, height);
    }

    //methods
    @Override
    protected final void init() {
        // Created only on the first init call; later init calls reuse the same generator.
        if(random == null){
            random = new Random();
        }
        boolean mineCartSet = ShopScreen.ropeOwned;
        // ShopScreen.vehicleOwned doubles the jewels' second argument, 1000 against 500.
        if(ShopScreen.vehicleOwned){
            // All six jewels get the same argument in either branch, so they differ only in where
            // drawIntro puts them.
            jewelSprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSprite2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSprite3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSprite4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSprite5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
            jewelSprite6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        }else{
            jewelSprite1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSprite2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSprite3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSprite4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSprite5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
            jewelSprite6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        }
        //golds
        goldPile1 = new HugeSprite(GameAssets.getLadderBottom());
        // Like goldPile1 above, the piles take the image alone, so no ShopScreen flag changes
        // them.
        goldPile2 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile3 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile4 = new HugeSprite(GameAssets.getLadderBottom());
        //stone 3
        if(ShopScreen.petOwned){
            // ShopScreen.petOwned triples the stones' second argument, 60 against 20.
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame4(), 60);
            stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame4(), 60);
        }else{
            stone3Sprite1 = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stone3Sprite2 = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stone3Sprite3 = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stone3Sprite4 = new FourSprite(GameAssets.getSparkFrame4(), 20);
            stone3Sprite5 = new FourSprite(GameAssets.getSparkFrame4(), 20);
        }
        //bombs
        bomb1 = new PlainSprite(GameAssets.getBagIcon(), 1);
        // Both bombs get the same second argument, 1, whatever the shop flags are.
        bomb2 = new PlainSprite(GameAssets.getBagIcon(), 1);

        // All 17 keys are distinct. A second init call puts the new sprites under the same keys,
        // so it replaces the old entries instead of adding more.
        items.put("jewel1_1", jewelSprite1);
        items.put("jewel1_2", jewelSprite2);
        items.put("jewel1_3", jewelSprite3);
        items.put("jewel1_4", jewelSprite4);
        items.put("jewel1_5", jewelSprite5);
        items.put("jewel1_6", jewelSprite6);
        items.put("golds1", goldPile1);
        items.put("golds2", goldPile2);
        items.put("golds3", goldPile3);
        items.put("golds4", goldPile4);
        items.put("stone3_1", stone3Sprite1);
        items.put("stone3_2", stone3Sprite2);
        items.put("stone3_3", stone3Sprite3);
        items.put("stone3_4", stone3Sprite4);
        items.put("stone3_5", stone3Sprite5);
        items.put("bomb1", bomb1);
        items.put("bomb2", bomb2);
    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint){
        // Each coordinate multiplies before it divides. On an 800 by 480 screen, jewelSprite2
        // below lands at 3*800/16 = 150 and 5*480/8 = 300.
        jewelSprite1.draw(canvas, screenWidth/8, screenHeight/2, paint);
        jewelSprite2.draw(canvas, 3*screenWidth/16, 5*screenHeight/8, paint);
        jewelSprite3.draw(canvas, 3*screenWidth/8, 6*screenHeight/8, paint);
        jewelSprite4.draw(canvas, 5*screenWidth/8, 6*screenHeight/8, paint);
        jewelSprite5.draw(canvas, 6*screenWidth/8, screenHeight/2, paint);
        jewelSprite6.draw(canvas, 7*screenWidth/8, screenHeight/2, paint);
        goldPile1.draw(canvas, screenWidth/8, 7*screenHeight/8, paint);
        goldPile2.draw(canvas, 2*screenWidth/8, 7*screenHeight/8, paint);
        goldPile3.draw(canvas, screenWidth/2, screenHeight/2, paint);
        goldPile4.draw(canvas, 6*screenWidth/8, 7*screenHeight/8, paint);
        // 32/80 is two fifths of the width, 320 on an 800-wide screen. That falls between bomb1 at
        // one third (266) and goldPile3 at the centre (400).
        stone3Sprite1.draw(canvas, 32*screenWidth/80, screenHeight/2, paint);
        stone3Sprite2.draw(canvas, 2*screenWidth/8, 6*screenHeight/8, paint);
        stone3Sprite3.draw(canvas, 5*screenWidth/8, 5*screenHeight/8, paint);
        stone3Sprite4.draw(canvas, 6*screenWidth/8, 6*screenHeight/8, paint);
        stone3Sprite5.draw(canvas, 7*screenWidth/8, 6*screenHeight/8, paint);
        // The bombs share the middle row with goldPile3, at one third and two thirds of the width.
        bomb1.draw(canvas, screenWidth/3, screenHeight/2, paint);
        bomb2.draw(canvas, 2*screenWidth/3, screenHeight/2, paint);
        // Cleared only after every sprite has been drawn. A null field here would mean init had
        // not run yet.
        showingIntro = false;
    }

}
