/*
 * Hint panel with a duration of 300. It reports one icon and its size times the screen scale
 * factors. Its draw paints a different bitmap through a scale then translate matrix and writes
 * three dark grey caption lines.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class StoneHint extends BaseHint {
    
    public StoneHint() {
        super();
        setDuration(300);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getHeadlampIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getHeadlampIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getHeadlampIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // The matrix is built on first use and reused after that. Reset keeps earlier frames'
        // transforms out.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // The translation is added after the scale, so it is not scaled. It centres the bitmap at
        // 17/48 of the width and 5/18 of the height, which is (340, 150) at 960x540.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getGemPurple().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getGemPurple().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getGemPurple(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Both values persist on the caller's Paint after draw returns. The width is integer
        // height / 10, so 540 gives 54.
        paint.setStrokeWidth(screenHeight / 10);
        
        // At 960x540 the rows start at x 200, at y 189, 216 and 243.
        canvas.drawText("Đá sẽ có giá trị  ", 15 * screenWidth / 72, 7 * screenHeight / 20, paint);
        canvas.drawText("gấp 3 lần tiền  ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("trong màn tiếp theo ", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
    }
}
