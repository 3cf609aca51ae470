/*
 * Animates through the frames from GameAssets.getPipeFrames2() and flips the image horizontally
 * when the given x reaches a screen edge. Size, radius and centre are measured from the first
 * frame, not from the bitmap passed in. Each draw or drawRotated call advances the frame counter
 * by one step.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;
import com.game.config.ShopScreen;

public final class PendulumSprite extends Sprite {
  private int frameIndex = 0;
  private int frameCount;

  public PendulumSprite(Bitmap bitmap, int duration) {
    super(bitmap, ShopScreen.vehicleOwned ? duration * 4 / 5 : duration, 1);
    super.setDuration(duration);
    this.frameCount = 3;
  }

  private int nextFrame() {
    synchronized (this) {
      // Yields 0, 1, 2, 3 and then wraps to 0, so the frame array needs at least four entries. The
      // lock keeps the check and the increment together.
      if (frameIndex > 3) {
        frameIndex = 0;
      }
      return frameIndex++;
    }
  }

  private Bitmap currentFrame() {
    return GameAssets.getPipeFrames2()[nextFrame()];
  }

  @Override
  public final float getScaledHeight() {
    return GameAssets.getPipeFrames2()[0].getHeight() * ScreenScale.scaleY;
  }

  @Override
  public final void setX(float x1) {
    super.x = x1 - getScaledWidth() / 2;
  }

  @Override
  public final void setDuration(long duration) {
    super.setDuration(duration);
  }

  @Override
  public final void draw(Canvas canvas, float x1, float y1, Paint paint) {
    this.frameCount = 3;
    // Between the edges the previous direction is kept. The field starts false, so frames draw
    // with a negated x scale until x1 first reaches 0.
    if (x1 >= ScreenScale.screenWidth) {
      mirrored = false;
    } else if (x1 <= 0) {
      mirrored = true;
    }
    // This holds only while y is 0, so y1 is normally taken on the first draw and ignored
    // afterwards.
    if (getCenterY() == getScaledHeight() / 2) {
      setY(y1);
    }
    if (mirrored) {
      setX(x1 + frameCount * ScreenScale.scaleX);
      getMatrix().reset();
      getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
      getMatrix().postTranslate(getCenterX(), getCenterY());
      canvas.drawBitmap(currentFrame(), getMatrix(), paint);
    } else {
      setX(x1 - frameCount * ScreenScale.scaleX);
      getMatrix().reset();
      // Negating the x scale mirrors the frame about its left edge, so after the translate the
      // image extends leftward from the centre point rather than rightward.
      getMatrix().postScale(-ScreenScale.scaleX, ScreenScale.scaleY);
      getMatrix().postTranslate(getCenterX(), getCenterY());
      canvas.drawBitmap(currentFrame(), getMatrix(), paint);
    }
  }

  @Override
  public final float getRadius() {
    return GameAssets.getPipeFrames2()[0].getHeight() * ScreenScale.scaleY / 2;
  }

  @Override
  public final void setY(float y1) {
    super.y = y1 - getScaledHeight() / 2;
  }

  @Override
  public final void drawRotated(Canvas canvas, float x1, float y1, Paint paint) {
    // Unlike draw, this leaves x and y unchanged; it rotates about the scaled frame centre and
    // then moves that centre onto (x1, y1).
    getMatrix().reset();
    getMatrix().postScale(ScreenScale.scaleX, ScreenScale.scaleY);
    getMatrix().postRotate(getRotation(),
        GameAssets.getPipeFrames2()[0].getWidth() * ScreenScale.scaleX / 2,
        GameAssets.getPipeFrames2()[0].getHeight() * ScreenScale.scaleY / 2);
    getMatrix().postTranslate(x1 - GameAssets.getPipeFrames2()[0].getWidth() * ScreenScale.scaleX / 2, y1
        - GameAssets.getPipeFrames2()[0].getHeight() * ScreenScale.scaleY / 2);
    canvas.drawBitmap(currentFrame(), getMatrix(), paint);
  }

  @Override
  public final long getDuration() {
    return super.getDuration();
  }

  @Override
  public final int getType() {
    return super.getType();
  }

  @Override
  public final float getScaledWidth() {
    return GameAssets.getPipeFrames2()[0].getWidth() * ScreenScale.scaleX;
  }

  /**
   * Returns the center X
   */
  @Override
  public final float getCenterX() {
    return x + getScaledWidth() / 2;
  }

  /**
   * Returns the center Y
   */
  @Override
  public final float getCenterY() {
    return y + getScaledHeight() / 2;
  }
}
