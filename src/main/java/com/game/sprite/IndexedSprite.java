/*
 * A type-1 sprite that uses its duration exactly as given; each override just calls Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class IndexedSprite extends Sprite {
  public IndexedSprite(Bitmap bitmap, int duration) {
    // No shop discount applies, so the shared total and getDuration both see the same number of
    // milliseconds.
    super(bitmap, duration, 1);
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
