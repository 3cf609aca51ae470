/*
 * A type-3 sprite with a fixed 400 ms duration that otherwise draws and reports like Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class TimedSprite extends Sprite {
  public TimedSprite(Bitmap bitmap) {
    // The full 400 goes into the shared total. The following call sets the same 400 again, so the
    // stored value matches the amount charged.
    super(bitmap, 400, 3);
    super.setDuration(400);
  }

  @Override
  public final void setDuration(long duration) {
    super.setDuration(duration);
  }

  @Override
  public final void draw(Canvas canvas, float x, float y, Paint paint) {
    super.draw(canvas, x, y, paint);
  }

  @Override
  public final long getDuration() {
    return super.getDuration();
  }

  @Override
  public final int getType() {
    return super.getType();
  }
}
