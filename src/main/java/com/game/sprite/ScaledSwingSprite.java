/*
 * Draws a sprite from the four GameAssets.getPipeFrames4 bitmaps, stepping one frame per draw or
 * drawRotated call and facing away from the last screen edge cx reached. Bounds, center, radius
 * and rotation all use frame 0 scaled by ScreenScale, and x and y store the top-left corner
 * derived from a center. The constructor reads ShopScreen.boostOwned once to choose the value
 * given to Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class ScaledSwingSprite extends Sprite
{
    private int frameCounter=0;
    private int speed;

    public ScaledSwingSprite(Bitmap frame,int worth)
    {
        // With boostOwned set, Sprite gets four fifths of worth in integer arithmetic, e.g. 320
        // becomes 256 and 121 becomes 96, while setDuration still stores the full worth.
        super(frame,!ShopScreen.boostOwned?worth:worth*4/5,1);
        super.setDuration(worth);
        speed=3;
    }

    // cycles through the four animation frames
    private int nextFrameIndex() {
        // Locking the reset and increment together keeps every returned index in 0 to 3, cycling
        // 0, 1, 2, 3, 0.
        synchronized (this) {
            if (frameCounter > 3) {
                frameCounter = 0;
            }
            return frameCounter++;
        }
    }

    private Bitmap getFrame()
    {
        // Each call advances the shared counter, so every draw shows the next frame.
        return GameAssets.getPipeFrames4()[nextFrameIndex()];
    }

    @Override
    public long getDuration() {
        return super.getDuration();
    }

    @Override
    public void setDuration(long worth) {
        super.setDuration(worth);
    }

    @Override
    public int getType() {
        return super.getType();
    }

    @Override
    public float getScaledWidth()
    {
        // Frame 0 sets the size regardless of which frame is on screen.
        return GameAssets.getPipeFrames4()[0].getWidth()*ScreenScale.scaleX;
    }

    @Override
    public float getScaledHeight()
    {
        return GameAssets.getPipeFrames4()[0].getHeight()*ScreenScale.scaleY;
    }

    @Override
    public float getCenterX()
    {
        return x+getScaledWidth()/2;
    }

    @Override
    public float getCenterY()
    {
        return y+getScaledHeight()/2;
    }

    @Override
    public void setX(float scaledX)
    {
        // With scaled width 60, setX(200) stores x = 170 and getCenterX returns 200.
        x=scaledX-(getScaledWidth()/2);
    }

    @Override
    public void setY(float scaledY)
    {
        y=scaledY-(getScaledHeight()/2);
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy, Paint paint)
    {
        // Reset on every call, so the offset is always 3*scaleX.
        speed=3;
        // Only cx at or beyond an edge changes the facing; any cx in between keeps the last one.
        if (cx>=ScreenScale.screenWidth)
        {
            mirrored=false;
        }
        else if (cx<=0)
        {
            mirrored=true;
        }
        // Holds only while y is 0, so cy is taken on the first draw and later calls keep that
        // height.
        if (getCenterY()==getScaledHeight()/2)
        {
            setY(cy);
        }
        if (mirrored)
        {
            // With scaleX 1.5 and cx 400 the center becomes 404.5, and the bitmap's left edge is
            // drawn there.
            setX(cx+(speed*ScreenScale.scaleX));
            getMatrix().reset();
            getMatrix().postScale(ScreenScale.scaleX,ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(),getCenterY());
            canvas.drawBitmap(getFrame(),getMatrix(),paint);
        }
        else
        {
            setX(cx-(speed*ScreenScale.scaleX));
            getMatrix().reset();
            // The negative X scale mirrors the bitmap about its left edge, so it is drawn to the
            // left of the center, which lies 3*scaleX left of cx.
            getMatrix().postScale(-ScreenScale.scaleX,ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(),getCenterY());
            canvas.drawBitmap(getFrame(),getMatrix(),paint);
        }
    }

    @Override
    public void drawRotated(Canvas canvas, float cx, float cy, Paint paint)
    {
        // Uses only cx and cy: scale, rotate about the scaled middle, then shift so that middle
        // sits on (cx, cy).
        getMatrix().reset();
        getMatrix().postScale(ScreenScale.scaleX,ScreenScale.scaleY);
        getMatrix().postRotate(getRotation(),(GameAssets.getPipeFrames4()[0].getWidth()*ScreenScale.scaleX)/2,(GameAssets.getPipeFrames4()[0].getHeight()*ScreenScale.scaleY)/2);
        getMatrix().postTranslate(cx-(GameAssets.getPipeFrames4()[0].getWidth()*ScreenScale.scaleX)/2,
                cy-(GameAssets.getPipeFrames4()[0].getHeight()*ScreenScale.scaleY)/2);
        canvas.drawBitmap(getFrame(),getMatrix(),paint);
    }

    @Override
    public float getRadius()
    {
        return (GameAssets.getPipeFrames4()[0].getHeight()*ScreenScale.scaleY)/2;
    }
}
