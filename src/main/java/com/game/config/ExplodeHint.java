/*
 * Hint panel with a duration of 200. Its getBitmap and size methods report one icon multiplied by
 * the screen scale factors. Its draw centres a different bitmap in the upper left area and writes
 * a dark grey caption next to it.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class ExplodeHint extends BaseHint {
    
    public ExplodeHint() {
        super();
        setDuration(200);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getVestIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getVestIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getVestIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is built once per instance and reset on every call, so each frame starts from
        // the identity transform.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // The integer part is computed first and truncated, so a width of 1000 gives 1000 * 17 /
        // 48 = 354 before the float half width of the bitmap is subtracted.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGoldSmall().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGoldSmall().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGoldSmall(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Integer division, so a 720 pixel high screen gives a stroke width of 72.
        paint.setStrokeWidth(screenHeight / 10);
        
        // The lines sit at 15/72 of the width and at 7/20, 8/20 and 9/20 of the height.
        canvas.drawText("Làm nổ vật bạn muốn,", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("bằng cách nhấp lại ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("vào màn hình ", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        
        canvas.drawText("", 15 * screenWidth / 72, 1 * screenHeight / 2, paint);
    }
}
