/*
 * Draws a sprite from the four GameAssets.getPipeFrames1 bitmaps, advancing one frame on each draw
 * or drawRotated call and facing right or left according to which screen edge cx last reached.
 * Size, center, radius and rotated placement all come from frame 0 scaled by ScreenScale, while x
 * and y hold the top-left corner worked out from a center point. Sprite is constructed with a
 * fixed 20 and layer 1, and the worth argument is stored through setDuration.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class BitmapSwingSprite extends Sprite
{
    private int frameCounter = 0;
    private int speed;

    public BitmapSwingSprite(Bitmap frame, int worth)
    {
        super(frame, 20, 1);
        super.setDuration(worth);
        speed = 3;
    }

    // cycles through the four animation frames
    private int nextFrameIndex()
    {
        // The lock keeps the reset and the increment together, so the result is always 0 to 3:
        // calls return 0, 1, 2, 3, then the fifth finds 4, resets and returns 0.
        synchronized (this)
        {
            if (frameCounter > 3)
            {
                frameCounter = 0;
            }
            return frameCounter++;
        }
    }

    /**
     * Advances the counter on each call, so draw and drawRotated consume one shared frame
     * sequence.
     */
    private Bitmap getFrame()
    {
        return GameAssets.getPipeFrames1()[nextFrameIndex()];
    }

    @Override
    public long getDuration() {
        return super.getDuration();
    }

    @Override
    public void setDuration(long worth)
    {
        super.setDuration(worth);
    }

    @Override
    public int getType() {
        return super.getType();
    }

    @Override
    public float getScaledWidth()
    {
        return GameAssets.getPipeFrames1()[0].getWidth()*ScreenScale.scaleX;
    }

    @Override
    public float getScaledHeight()
    {
        return GameAssets.getPipeFrames1()[0].getHeight()*ScreenScale.scaleY;
    }

    @Override
    public float getCenterX()
    {
        return x + getScaledWidth() / 2;
    }

    @Override
    public float getCenterY()
    {
        return y + getScaledHeight() / 2;
    }

    @Override
    public void setX(float scaledX)
    {
        // Converts a center to the stored top-left: with scaled width 100, setX(300) sets x to
        // 250, and getCenterX gives 300 back.
        x = scaledX - (getScaledWidth() / 2);
    }

    @Override
    public void setY(float scaledY)
    {
        y = scaledY - (getScaledHeight() / 2);
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy, Paint paint)
    {
        speed = 3;
        // Direction flips only at or beyond an edge. Between the edges, the previous mirrored is
        // kept.
        if (cx >= ScreenScale.screenWidth)
        {
            mirrored = false;
        } else if (cx <= 0)
        {
            mirrored = true;
        }
        // getCenterY equals half the height only while y is 0, so cy is latched on the first draw
        // and ignored afterwards unless y returns to 0.
        if (getCenterY() == getScaledHeight() / 2)
        {
            setY(cy);
        }
        if (mirrored)
        {
            // The center lands speed*scaleX past cx in the facing direction: with scaleX 2 and cx
            // 500 it is 506, and the unflipped bitmap extends rightward from there.
            setX(cx + (speed * ScreenScale.scaleX));
            getMatrix().reset();
            getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(), getCenterY());
            canvas.drawBitmap(getFrame(), getMatrix(), paint);
        } else
        {
            setX(cx - (speed * ScreenScale.scaleX));
            getMatrix().reset();
            // The negative X scale flips the bitmap about its left edge, so after the translate it
            // ends at the center: with cx 500, scaleX 2 and scaled width 100 it covers 394 to 494.
            getMatrix().postScale(-ScreenScale.scaleX, ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(), getCenterY());
            canvas.drawBitmap(getFrame(), getMatrix(), paint);
        }
    }

    @Override
    public void drawRotated(Canvas canvas, float cx, float cy, Paint paint)
    {
        // Ignores x, y and mirrored: it scales, rotates by getRotation about the scaled middle,
        // then moves that middle onto (cx, cy), so a 100 by 60 scaled frame at (300, 200) has its
        // unrotated top-left at (250, 170).
        getMatrix().reset();
        getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        getMatrix().postRotate(getRotation(), (GameAssets.getPipeFrames1()[0].getWidth()*ScreenScale.scaleX) / 2, (GameAssets.getPipeFrames1()[0].getHeight()*ScreenScale.scaleY) / 2);
        getMatrix().postTranslate(cx - (GameAssets.getPipeFrames1()[0].getWidth()*ScreenScale.scaleX) / 2,
                cy - (GameAssets.getPipeFrames1()[0].getHeight()*ScreenScale.scaleY) / 2);
        canvas.drawBitmap(getFrame(), getMatrix(), paint);
    }

    @Override
    public float getRadius()
    {
        return (GameAssets.getPipeFrames1()[0].getHeight()*ScreenScale.scaleY)/2;
    }
}
