/*
 * A type-1 sprite with zero duration, drawn and measured exactly like Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class MinimalSprite extends Sprite {
  public MinimalSprite(Bitmap bitmap) {
    // Passing 0 leaves the shared total unchanged, and getDuration returns 0 until setDuration is
    // called.
    super(bitmap, 0, 1);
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
