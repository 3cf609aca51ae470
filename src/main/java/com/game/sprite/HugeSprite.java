/*
 * A type-5 sprite with a fixed 800 ms duration that forwards every override to Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class HugeSprite extends Sprite {
  public HugeSprite(Bitmap bitmap) {
    // The full 800 is added to the shared total, since no shop flag reduces it here.
    super(bitmap, 800, 5);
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
