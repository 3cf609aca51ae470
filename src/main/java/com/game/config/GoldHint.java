/*
 * Hint panel with a duration of 400. getBitmap and the two size methods report one icon at screen
 * scale. draw paints a different bitmap centred at a fixed fraction of the screen, then three dark
 * grey caption lines.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class GoldHint extends BaseHint {
    
    public GoldHint() {
        super();
        setDuration(400);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getHelmetIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getHelmetIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getHelmetIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is allocated on the first draw only. Later calls reuse it after reset clears
        // the previous frame.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Subtracting half the scaled bitmap size centres the bitmap on (17/48 width, 5/18
        // height). A 960x540 screen gives a centre of (340, 150).
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGemBlue().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGemBlue().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGemBlue(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Integer division: 540 / 10 = 54.
        paint.setStrokeWidth(screenHeight / 10);
        
        // At 960x540 the lines start at x 200, with y values 189, 216 and 243.
        canvas.drawText("Vàng sẽ có giá trị   ", 15 * screenWidth / 72, 7 * screenHeight / 20,
                paint);
        canvas.drawText("gấp 3 lần tiền", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("trong màn tiếp theo  ", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        
        canvas.drawText("", 15 * screenWidth / 72, 1 * screenHeight / 2, paint);
    }
}
