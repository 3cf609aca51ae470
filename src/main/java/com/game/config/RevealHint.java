/*
 * Hint panel with a duration of 500. It reports one icon and its scaled size, and its draw places
 * another bitmap near the upper left with a two-line dark grey caption.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class RevealHint extends BaseHint {
    
    public RevealHint() {
        super();
        setDuration(500);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getShieldIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getShieldIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getShieldIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // Created on first draw and reused after that. Reset starts each frame from the identity
        // transform.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Because the translate follows the scale, the offsets are in screen pixels. The base
        // point is 17/48 of the width and 5/18 of the height, for example (354, 166) on a 1000x600
        // screen.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGemYellow().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGemBlue().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGemYellow(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // This changes the caller's Paint, which keeps this colour and the stroke width of
        // height/10 after the call.
        paint.setStrokeWidth(screenHeight / 10);
        
        // Only two rows are drawn, at 15/72 of the width and at 7/20 and 2/5 of the height.
        canvas.drawText("Giúp bạn nhìn ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("những vật bị ẩn  ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
    }
}
