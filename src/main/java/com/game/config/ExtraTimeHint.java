/*
 * Hint panel with a duration of 200. The size methods scale one icon's pixel size by the screen
 * factors. Its draw centres another bitmap near the upper left and writes three dark grey lines of
 * text to its right.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class ExtraTimeHint extends BaseHint {
    
    public ExtraTimeHint() {
        super();
        setDuration(200);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getAnvilIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getAnvilIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getAnvilIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // Created lazily on first use and then reused, so drawing does not allocate a new Matrix
        // on every frame.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Because the translation follows the scale, it is not itself scaled. On a 1920x1080
        // screen the centre lands at (680, 300).
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGemRed().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGemRed().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGemRed(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // These calls change the Paint the caller passed in, so it stays dark grey with this
        // stroke width after draw returns.
        paint.setStrokeWidth(screenHeight / 10);
        
        // At 1920x1080 the caption starts at x 400, with lines at y 378, 432 and 486.
        canvas.drawText("Giữ màn chơi thêm ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("10 giây trong chế độ  ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("chơi ban đêm  ", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
    }
}
