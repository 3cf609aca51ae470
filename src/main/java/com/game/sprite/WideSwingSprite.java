/*
 * Draws a sprite from the four GameAssets.getPipeFrames5 bitmaps, moving to the next frame on each
 * draw or drawRotated call and facing away from whichever screen edge cx last reached. Width,
 * height, center, radius and rotated placement all use frame 0 scaled by ScreenScale, and x and y
 * hold the top-left corner computed from a center. The constructor reads ShopScreen.ropeOwned once
 * to decide what value Sprite receives, while setDuration keeps the full worth.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.config.ShopScreen;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public final class WideSwingSprite extends Sprite
{
    private int frameCounter = 0;
    private int speed;

    public WideSwingSprite(Bitmap frame, int worth)
    {
        // With ropeOwned set, Sprite receives worth*4/5 in integer arithmetic, e.g. 450 becomes
        // 360 and 1350 becomes 1080.
        super(frame, !ShopScreen.ropeOwned ? worth : worth * 4 / 5, 1);
        super.setDuration(worth);
        speed = 3;
    }

    // cycles through the four animation frames
    private int nextFrameIndex()
    {
        // The lock keeps the reset and the increment atomic, so the returned index never leaves 0
        // to 3.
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
        // Each call advances the frame, so draw and drawRotated share one sequence.
        return GameAssets.getPipeFrames5()[nextFrameIndex()];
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
        // Sized from frame 0 whichever frame is being drawn.
        return GameAssets.getPipeFrames5()[0].getWidth() * ScreenScale.scaleX;
    }

    @Override
    public float getScaledHeight()
    {
        return GameAssets.getPipeFrames5()[0].getHeight() * ScreenScale.scaleY;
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
        // setX(500) with a scaled width of 120 stores x = 440; getCenterX returns 500.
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
        // Set on each call, so the offset is always 3*scaleX.
        speed = 3;
        // Facing changes only when cx is at or past an edge; between the edges the last facing
        // stays.
        if (cx >= ScreenScale.screenWidth)
        {
            mirrored = false;
        } else if (cx <= 0)
        {
            mirrored = true;
        }
        // True only while y is 0, so cy is latched on the first draw and ignored afterwards unless
        // y is 0 again.
        if (getCenterY() == getScaledHeight() / 2)
        {
            setY(cy);
        }
        if (mirrored)
        {
            // Facing right, the center goes 3*scaleX past cx: with scaleX 2 and cx 100 it is 106,
            // and the bitmap's left edge is drawn there.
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
            // spans from the center minus the scaled width up to the center.
            getMatrix().postScale(-ScreenScale.scaleX, ScreenScale.scaleY);
            getMatrix().postTranslate(getCenterX(), getCenterY());
            canvas.drawBitmap(getFrame(), getMatrix(), paint);
        }
    }

    @Override
    public void drawRotated(Canvas canvas, float cx, float cy, Paint paint)
    {
        // Independent of x, y and mirrored: the frame is scaled, rotated by getRotation about its
        // scaled middle and moved so that middle lands on (cx, cy).
        getMatrix().reset();
        getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
        getMatrix().postRotate(getRotation(), (GameAssets.getPipeFrames5()[0].getWidth() * ScreenScale.scaleX) / 2, (GameAssets.getPipeFrames5()[0].getHeight() * ScreenScale.scaleY) / 2);
        getMatrix().postTranslate(cx - (GameAssets.getPipeFrames5()[0].getWidth() * ScreenScale.scaleX) / 2,
                cy - (GameAssets.getPipeFrames5()[0].getHeight() * ScreenScale.scaleY) / 2);
        canvas.drawBitmap(getFrame(), getMatrix(), paint);
    }

    @Override
    public float getRadius()
    {
        // Half the scaled height, so the radius does not depend on the frame's width.
        return (GameAssets.getPipeFrames5()[0].getHeight() * ScreenScale.scaleY) / 2;
    }
}
