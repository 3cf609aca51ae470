/*
 * Hint panel with a duration of 400. Its getBitmap and size methods report one icon at screen
 * scale. Its draw centres another bitmap in the upper left and writes caption text, with three
 * visible lines followed by a fourth drawText call.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class TimeBonusHint extends BaseHint {
    
    public TimeBonusHint() {
        super();
        setDuration(400);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getShopIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getShopIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getShopIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // Allocated lazily on first draw. Resetting before each use keeps scale and translate from
        // compounding across frames.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // postTranslate after postScale means the offset is in screen pixels. The centre ends up
        // at (17/48 width, 5/18 height), which is (680, 300) on a 1920x1080 screen.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGoldLarge().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGoldLarge().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGoldLarge(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Set on the caller's Paint, so the colour and stroke width remain after this returns.
        // 1080 / 10 gives 108.
        paint.setStrokeWidth(screenHeight / 10);
        
        // At 1920x1080 the first three rows are at x 400 and y 378, 432 and 486.
        canvas.drawText(" Cộng thêm 10 giây ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText(" trong màn chơi tiếp ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("theo", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        // This call uses a different x, 1/6 of the width (320 at 1920), and sits at half the
        // height (540).
        canvas.drawText(" ", screenWidth / 6, screenHeight / 2, paint);
    }
}
