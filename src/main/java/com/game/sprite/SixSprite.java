/*
 * A type-6 sprite that is tied to petOwned and behaves the same as Sprite, since each override
 * simply calls the superclass.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;

public final class SixSprite extends Sprite {
  public SixSprite(Bitmap bitmap, int duration) {
    // When petOwned is set, 2500 ms adds 2000 to the shared total and 6 adds 4 after truncation.
    // The following call stores the full duration.
    super(bitmap, ShopScreen.petOwned ? duration * 4 / 5 : duration, 6);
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
