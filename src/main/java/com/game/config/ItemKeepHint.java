/*
 * Hint panel with a duration of 300. It reports one icon and its size scaled by the screen factors
 * through getBitmap, getWidth2 and getHeight2. draw places a different bitmap with a scale then
 * translate matrix and writes a three-line dark grey caption.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class ItemKeepHint extends BaseHint {
    
    public ItemKeepHint() {
        super();
        setDuration(300);
    }
    
    @Override
    public Bitmap getBitmap() {
        return GameAssets.getRopeIcon();
    }
    
    @Override
    public float getWidth2() {
        return GameAssets.getRopeIcon().getWidth() * ScreenScale.scaleX;
    }
    
    @Override
    public float getHeight2() {
        return GameAssets.getRopeIcon().getHeight() * ScreenScale.scaleY;
    }
    
    @Override
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
        // Allocated on first draw and kept. Reset clears it each call, so the scale and translate
        // below are not added to the last frame's transform.
        if (matrix == null)
            matrix = new Matrix();
        
        matrix.reset();
        matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        // postScale runs before postTranslate, so this offset is not scaled. It moves the bitmap
        // so its centre sits at 17/48 of the width and 5/18 of the height, for example (510, 200)
        // at 1440x720.
        matrix.postTranslate(screenWidth * 17 / 48
                - GameAssets.getSceneIcon().getWidth() * ScreenScale.scaleX / 2,
                screenHeight * 5 / 18
                        - GameAssets.getSceneIcon().getHeight() * ScreenScale.scaleY / 2);
        canvas.drawBitmap(GameAssets.getSceneIcon(), matrix, null);
        
        paint.setColor(Color.DKGRAY);
        // Both the colour and the stroke width stay on the caller's Paint after this method
        // returns.
        paint.setStrokeWidth(screenHeight / 10);
        
        // The caption begins at 15/72 of the width, 300 on a 1440 wide screen, with rows 1/20 of
        // the height apart.
        canvas.drawText("Vật phẩm sẽ được giữ     ", 15 * screenWidth / 72, 7 * screenHeight / 20,
                paint);
        canvas.drawText("lại cho đến màn tiếp  ", 15 * screenWidth / 72, 2 * screenHeight / 5, paint);
        canvas.drawText("theo", 15 * screenWidth / 72, 9 * screenHeight / 20, paint);
        
        canvas.drawText("", 15 * screenWidth / 72, 1 * screenHeight / 2, paint);
    }
}
