/*
 * Draws a sprite from the four GameAssets.getPipeFrames3 bitmaps, advancing one frame per draw or
 * drawRotated call and turning to face away from whichever screen edge cx last reached. Its
 * bounds, center and radius all come from frame 0 scaled by ScreenScale, with x and y kept as the
 * top-left corner of a given center. Sprite always receives 420 plus the caller's layer, and the
 * worth argument is stored separately through setDuration.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class FixedSwingSprite extends Sprite
{
    private int frameCounter = 0;
    private int speed;

    public FixedSwingSprite(Bitmap frame, int worth, int layer)
    {
        super(frame, 420, layer);
        super.setDuration(worth);
        speed = 3;
    }

    // cycles through the four animation frames
    private int nextFrameIndex()
    {
        // Check and increment happen under one lock, so the returned index stays within 0 to 3 and
        // the sequence runs 0, 1, 2, 3, 0.
        synchronized (this)
        {
            if (frameCounter > 3)
            {
                frameCounter = 0;
            }
            return frameCounter++;
        }
    }

    private Bitmap getFrame()
    {
        // Each call moves the animation on, so drawing the sprite twice in one frame skips a
        // frame.
        return GameAssets.getPipeFrames3()[nextFrameIndex()];
    }

    @Override
    public long getDuration()
    {
        return super.getDuration();
    }

    @Override
    public void setDuration(long worth)
    {
        super.setDuration(worth);
    }

    @Override
    public int getType()
    {
        return super.getType();
    }

    @Override
    public float getScaledWidth()
    {
        return GameAssets.getPipeFrames3()[0].getWidth() * ScreenScale.scaleX;
    }

    @Override
    public float getScaledHeight()
    {
        return GameAssets.getPipeFrames3()[0].getHeight() * ScreenScale.scaleY;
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
        // setX(300) with a scaled width of 80 stores x = 260; getCenterX adds the 40 back.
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
        // speed is reset to 3 here, so the offset below is always 3*scaleX.
        speed = 3;
        // mirrored changes only at or past an edge; for cx strictly between 0 and screenWidth the
        // previous facing is kept.
        if (cx >= ScreenScale.screenWidth)
        {
            mirrored = false;
        } else if (cx <= 0)
        {
            mirrored = true;
        }
        // True only while y is 0, so the first draw fixes the vertical position and later cy
        // values are ignored.
        if (getCenterY() == getScaledHeight() / 2)
        {
            setY(cy);
        }
        if (mirrored)
        {
            // Facing right, the center sits 3*scaleX right of cx and the bitmap's left edge is
            // drawn at that center.
            setX(cx + (speed * ScreenScale.scaleX));
            getMatrix().reset();
            getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(), getCenterY());
            canvas.drawBitmap(getFrame(), getMatrix(), paint);
        } else
        {
            setX(cx - (speed * ScreenScale.scaleX));
            getMatrix().reset();
            // Flipping the X scale mirrors the bitmap about its left edge, so after the translate
            // it lies left of the center, ending 3*scaleX left of cx.
            getMatrix().postScale(-ScreenScale.scaleX, ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(), getCenterY());
            canvas.drawBitmap(getFrame(), getMatrix(), paint);
        }
    }

    @Override
    public void drawRotated(Canvas canvas, float cx, float cy, Paint paint)
    {
        // Rotation happens about the scaled bitmap's middle before the translate, so the result is
        // centred on (cx, cy) at any angle.
        getMatrix().reset();
        getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        getMatrix().postRotate(getRotation(), (GameAssets.getPipeFrames3()[0].getWidth() * ScreenScale.scaleX) / 2, (GameAssets.getPipeFrames3()[0].getHeight() * ScreenScale.scaleY) / 2);
        getMatrix().postTranslate(cx - (GameAssets.getPipeFrames3()[0].getWidth() * ScreenScale.scaleX) / 2,
                cy - (GameAssets.getPipeFrames3()[0].getHeight() * ScreenScale.scaleY) / 2);
        canvas.drawBitmap(getFrame(), getMatrix(), paint);
    }

    @Override
    public float getRadius()
    {
        // Half the scaled height of frame 0.
        return (GameAssets.getPipeFrames3()[0].getHeight() * ScreenScale.scaleY) / 2;
    }
}
