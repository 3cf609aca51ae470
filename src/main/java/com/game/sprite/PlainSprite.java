/*
 * A zero-duration sprite whose type comes from the caller; all overrides defer to Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class PlainSprite extends Sprite {
  public PlainSprite(Bitmap bitmap, int type) {
    // Zero milliseconds means that constructing one never changes the shared total kept by Sprite.
    super(bitmap, 0, type);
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
