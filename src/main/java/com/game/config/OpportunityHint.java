/*
 * Hint panel with a duration of 500. Its getBitmap and size methods report one icon at screen
 * scale. Its draw centres a different bitmap in the upper left and writes a three-line dark grey
 * caption.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class OpportunityHint extends BaseHint {
    
    public OpportunityHint() {
        super();
        setDuration(500);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getRopeLadderIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getRopeLadderIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getRopeLadderIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is made once per instance and reset before each use, so transforms do not
        // build up across frames.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // Reads GameAssets.gemGreen as a field rather than through a getter. With scale applied
        // first, the offset puts the bitmap's centre at (17/48 width, 5/18 height), which is (680,
        // 300) at 1920x1080.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.gemGreen.getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.gemGreen.getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.gemGreen, matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Integer division, giving 108 on a 1080 high screen.
        paint.setStrokeWidth(screenHeight / 10);
        
        // At 1920x1080 the rows are drawn at x 400 and y 378, 432 and 486.
        canvas.drawText("Nó sẽ giúp bạn   ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("có những cơ hội", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("tốt nhất.", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        
        canvas.drawText("", screenWidth / 6, 10 * screenHeight / 20, paint);
    }
}
