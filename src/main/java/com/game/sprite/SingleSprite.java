/*
 * A type-1 sprite that is tied to vehicleOwned and defers every override to Sprite.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.game.config.ShopScreen;

public final class SingleSprite extends Sprite {
  public SingleSprite(Bitmap bitmap, int duration) {
    // Owning the vehicle makes 1000 ms add only 800 to the shared total, while the next call keeps
    // 1000 as what getDuration reports.
    super(bitmap, ShopScreen.vehicleOwned ? duration * 4 / 5 : duration, 1);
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
