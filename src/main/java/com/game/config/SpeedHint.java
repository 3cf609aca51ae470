/*
 * Hint panel with the longest duration shown, 900. getBitmap and the size methods report one icon
 * at screen scale. draw centres a different bitmap near the upper left and writes a four-line dark
 * grey caption.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class SpeedHint extends BaseHint {
    
    public SpeedHint() {
        super();
        setDuration(900);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getCartIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getCartIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getCartIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is allocated once, on the first draw, and reset on each call so only this
        // frame's scale and translate apply.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Scale first, then translate, so the centre of the bitmap lands at (17/48 width, 5/18
        // height). On a 1280x720 screen that is (453, 200), where 1280 * 17 / 48 truncates from
        // 453.3.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGemWhite().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGemWhite().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGemWhite(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Integer division, so 720 gives 72.
        paint.setStrokeWidth(screenHeight / 10);
        
        // This caption has four rows instead of three, at 7/20, 8/20, 9/20 and 10/20 of the
        // height, all at x = 15/72 of the width.
        canvas.drawText("Sau khi mua nó, ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("bạn sẽ mạnh hơn và  ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("tốc độ kéo sẽ nhanh ", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        canvas.drawText("hơn .", 15 * screenWidth / 72, 1 * screenHeight / 2, paint);
    }
}
