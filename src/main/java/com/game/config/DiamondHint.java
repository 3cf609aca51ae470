/*
 * Hint panel with a duration of 500. getBitmap and the two size methods report one icon scaled by
 * the screen factors, while draw paints a different bitmap and a three-line dark grey caption
 * beside it.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class DiamondHint extends BaseHint {
    
    public DiamondHint() {
        super();
        setDuration(500);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getHelmetLit();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getHelmetLit().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getHelmetLit().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is created on the first draw and reused after that, and the reset below stops
        // transforms from earlier frames from piling up.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Scaling comes before translating, so this offset is in screen pixels and puts the
        // bitmap's centre at 17/48 of the width and 5/18 of the height, which is (510, 200) on a
        // 1440x720 screen.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGoldMedium().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGoldMedium().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGoldMedium(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(screenHeight / 10);
        
        // This caption starts at 14/72 of the width, left of the 15/72 the other hints use. At
        // 1440x720 that is x 280, with lines at y 252, 288 and 324.
        canvas.drawText("Kim cương sẽ có giá ", 14 * screenWidth / 72, 7 * screenHeight / 20,
                paint);
        canvas.drawText("trị gấp 2 lần tiền ", 14 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("trong màn tiếp theo ", 14 * screenWidth / 72, 9 * screenHeight / 20,
                paint);
    }
}
