/*
 * Base type for hint panels. It holds a duration and a done flag, plus a matrix that subclasses
 * create on their first draw. Until a subclass overrides them, the size methods return zero,
 * getBitmap returns null and draw paints nothing.
 */
package com.game.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BaseHint {
    
    private int duration;
    /**
     * Set only by markDone. No method in this class sets it back to false.
     */
    private boolean done;
    /**
     * Null until a subclass's draw creates it, and then kept for the life of the instance.
     */
    protected Matrix matrix;
    
    public float getWidth2() {
        return 0;
    };
    
    public float getHeight2() {
        return 0;
    };
    
    public Bitmap getBitmap() {
        return null;
    }
    
    public final void setDuration(final int duration) {
        this.duration = duration;
    }
    
    public final int getDuration() {
        return duration;
    }
    
    public final void markDone() {
        done = true;
    }
    
    public final boolean isDone() {
        return done;
    }
    
    public void draw(final Canvas canvas, final Paint paint, final int screenWidth,
            final int screenHeight) {
    }
}
