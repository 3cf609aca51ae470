/*
 * Builds the same fifteen jewel, gold and stone sprites as JewelBombLevel and draws them once in
 * an intro. Afterwards it redraws the whole items map on each call while lowering the paint's
 * alpha. drawItems takes the intro path (startLevel, then drawIntro) while showingIntro is set,
 * and drawIntro clears that flag, so every later call takes the redraw path. The fade is carried
 * frame to frame in fadeStep. While the level is running, the shared paint is set back to alpha
 * after the map is drawn, so the fade does not stay on the paint.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.sprite.FourSprite;
import com.game.sprite.HugeSprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.Sprite;
import com.game.config.ShopScreen;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Same jewels, gold piles and stones as JewelBombLevel, without bombs. After the intro, the map's
 * sprites fade out unless ShopScreen.giftOwned is set.
 */
public final class JewelFadeLevel extends MiningScene {

    //fields
    private SingleSprite jewelSprite1,jewelSprite2,jewelSprite3,
            jewelSprite4,jewelSprite5,jewelSprite6;
    private HugeSprite goldPile1,goldPile2,goldPile3,goldPile4;
    private FourSprite stone3Sprite1,stone3Sprite2,stone3Sprite3,stone3Sprite4,stone3Sprite5;
    private Random random;
    /**
     * Fade progress kept across frames, because the paint's alpha is restored after each frame. It
     * starts at 0 and gains 5 on every frame that fades.
     */
    private int fadeStep = 0;

    //constructor
    public JewelFadeLevel(int width, int height){
        super(width, height);
    }

    //methods
    @Override
    protected final void init() {
        if(random == null){
            random = new Random();
        }
        boolean mineCartSet = ShopScreen.ropeOwned;
        if(ShopScreen.vehicleOwned){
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
        goldPile2 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile3 = new HugeSprite(GameAssets.getLadderBottom());
        goldPile4 = new HugeSprite(GameAssets.getLadderBottom());
        //stone 3
        if(ShopScreen.petOwned){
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
        // Fifteen distinct keys. A repeated init replaces these entries with new sprites instead
        // of adding more.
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
    }

    @Override
    protected final void drawItems(Canvas canvas, Paint paint){
        // startLevel runs just before drawIntro, and only while showingIntro is still set.
        // drawIntro clears the flag, so the next call goes to the else branch.
        if (showingIntro) {
            startLevel();
            drawIntro(canvas, paint);

        } else {
            // manage the fade stuff here
			if (!ShopScreen.giftOwned && !isLevelOver() && paint.getAlpha() > 0) {
				fadeStep += 5;
				// Clamped to 0, because fadeStep keeps growing past 255 on later frames and 255 -
				// fadeStep would turn negative. Every such frame sets 0 again.
				if (fadeStep >= 255) {
					paint.setAlpha(0);
				} else {
					paint.setAlpha(255 - fadeStep);
				}
			}
            // Every map entry, including any already moved during play, is drawn at the centre the
            // sprite reports, using the faded paint. The map's iteration order decides which
            // sprite covers another.
            Iterator<Map.Entry<String, Sprite>> iter = items.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry<String, Sprite> entry = iter.next();
                entry.getValue().draw(canvas, entry.getValue().getCenterX(), entry.getValue().getCenterY(), paint);
            }
            if (!isLevelOver()) {
                // Restoring alpha keeps the fade out of later drawing with this paint. Once
                // the level is over, the paint keeps the alpha the items were drawn with.
                paint.setAlpha(alpha);
            } 
            // the hooked item is drawn separately, rotated
            if (hookedItem != null) {
                // Drawn after the reset, so the hooked item shows at alpha rather than faded.
                hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
            }
        }

    }

    @Override
    protected final void drawIntro(Canvas canvas, Paint paint){
        // Same positions as JewelBombLevel except three sprites. jewelSprite2 sits at 2/8 of the
        // width, jewelSprite5 at 5/8 of the height, and stone3Sprite1 at 3/8 of the width instead
        // of 32/80.
        jewelSprite1.draw(canvas, screenWidth/8, screenHeight/2, paint);
        jewelSprite2.draw(canvas, 2*screenWidth/8, 5*screenHeight/8, paint);
        jewelSprite3.draw(canvas, 3*screenWidth/8, 6*screenHeight/8, paint);
        jewelSprite4.draw(canvas, 5*screenWidth/8, 6*screenHeight/8, paint);
        jewelSprite5.draw(canvas, 6*screenWidth/8, 5*screenHeight/8, paint);
        jewelSprite6.draw(canvas, 7*screenWidth/8, screenHeight/2, paint);
        goldPile1.draw(canvas, screenWidth/8, 7*screenHeight/8, paint);
        goldPile2.draw(canvas, 2*screenWidth/8, 7*screenHeight/8, paint);
        goldPile3.draw(canvas, screenWidth/2, screenHeight/2, paint);
        goldPile4.draw(canvas, 6*screenWidth/8, 7*screenHeight/8, paint);
        stone3Sprite1.draw(canvas, 3*screenWidth/8, screenHeight/2, paint);
        stone3Sprite2.draw(canvas, 2*screenWidth/8, 6*screenHeight/8, paint);
        stone3Sprite3.draw(canvas, 5*screenWidth/8, 5*screenHeight/8, paint);
        stone3Sprite4.draw(canvas, 6*screenWidth/8, 6*screenHeight/8, paint);
        stone3Sprite5.draw(canvas, 7*screenWidth/8, 6*screenHeight/8, paint);
        // From the next call on, drawItems takes the fading branch.
        showingIntro = false;
    }

}
