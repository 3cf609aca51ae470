/*
 * A type-2 sprite that draws and reports exactly like Sprite, because every override only calls
 * the superclass.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;

public final class DoubleSprite extends Sprite {
  public DoubleSprite(Bitmap bitmap, int duration) {
    // With bootsOwned set, a 1000 ms duration adds 800 to the shared total, and integer math turns
    // 7 into 5. The following call then stores the full 1000 as this sprite's own duration.
    super(bitmap, ShopScreen.bootsOwned ? duration * 4 / 5 : duration, 2);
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
