/*
 * A sprite whose type tag is chosen by the caller and which otherwise behaves like Sprite, since
 * each override only forwards to the superclass.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;

public final class FlexSprite extends Sprite {
  public FlexSprite(Bitmap bitmap, int duration, int type) {
    // With ropeOwned set, a 500 ms duration adds only 400 to the shared total, while the next call
    // keeps 500 as the value getDuration returns.
    super(bitmap, ShopScreen.ropeOwned ? duration * 4 / 5 : duration, type);
    super.setDuration(duration);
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
