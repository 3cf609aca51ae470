/*
 * Base sprite holding a bitmap, a duration, a type tag, a rotation and a top-left position, drawn
 * through one reused Matrix scaled by the static ScreenScale factors. Callers pass centre
 * coordinates: setX, setY and draw turn them into the stored top-left corner, and getCenterX and
 * getCenterY turn it back. Subclasses use the matrix via getMatrix and read x, y and mirrored
 * directly.
 */
package com.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.rennolor.game.GameAssets;
import com.rennolor.game.ScreenScale;

public class Sprite {
  private float rotation = 0;
  protected float x, y;
  public boolean mirrored;
  private Bitmap bitmap;
  private long duration;
  private int type;
  private Matrix matrix;

  /**
   * Every construction adds milliseconds to a shared static total, classicTargetBase or advanceTargetBase
   * depending on useNewLayout, so each new sprite grows that total.
   */
  public Sprite(Bitmap bitmap, int milliseconds, int type) {
    this.bitmap = bitmap;
    this.duration = milliseconds;
    if (GameAssets.useNewLayout) {
      GameAssets.classicTargetBase += milliseconds;
    } else {
      GameAssets.advanceTargetBase += milliseconds;
    }
    this.type = type;
    this.matrix = new Matrix();
  }

  public float getScaledHeight() {
    return bitmap.getHeight() * ScreenScale.scaleY;
  }

  public void setX(float x1) {
    x = x1 - getScaledWidth() / 2;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void draw(Canvas canvas, float x1, float y1, Paint paint) {
    x = x1 - bitmap.getWidth() * ScreenScale.scaleX / 2;
    y = y1 - bitmap.getHeight() * ScreenScale.scaleY / 2;
    // The steps run scale, rotate, translate. Scaling first puts the rotation pivot at the scaled
    // centre in screen pixels, and translating last moves the corner to (x, y). For example, a
    // 100x50 bitmap at scale 2 drawn at (300, 200) gets its corner at (200, 150).
    matrix.reset();
    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
    matrix.postRotate(rotation, bitmap.getWidth() * ScreenScale.scaleX / 2, bitmap.getHeight() * ScreenScale.scaleY / 2);
    matrix.postTranslate(x, y);
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  public float getRadius() {
    // Takes half the shorter side. The width/2 step uses integer division before scaling, so a
    // bitmap 101 pixels wide at scale 2 gives 100, not 101.
    return bitmap.getWidth() < bitmap.getHeight() ? (bitmap.getWidth() / 2 * ScreenScale.scaleX) : (bitmap.getHeight() / 2 * ScreenScale.scaleY);
  }

  public void setY(float y1) {
    y = y1 - getScaledHeight() / 2;
  }

  public void drawRotated(Canvas canvas, float x1, float y1, Paint paint) {
    // Performs the same steps as draw, including storing the new top-left corner.
    x = x1 - bitmap.getWidth() * ScreenScale.scaleX / 2;
    y = y1 - bitmap.getHeight() * ScreenScale.scaleY / 2;
    matrix.reset();
    matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
    matrix.postRotate(rotation, bitmap.getWidth() * ScreenScale.scaleX / 2, bitmap.getHeight() * ScreenScale.scaleY / 2);
    matrix.postTranslate(x, y);
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  public long getDuration() {
    return duration;
  }

  public final void setRotation(float angle) {
    rotation = angle;
  }

  public int getType() {
    return type;
  }

  public float getScaledWidth() {
    return bitmap.getWidth() * ScreenScale.scaleX;
  }

  public float getCenterX() {
    return x + getScaledWidth() / 2;
  }

  public float getCenterY() {
    return y + getScaledHeight() / 2;
  }

  public final float getRotation() {
    return rotation;
  }

  public final float getHalfHeight() {
    return bitmap.getHeight() / 2 * ScreenScale.scaleY;
  }

  protected final Matrix getMatrix() {
    return matrix;
  }

  public final float getHalfWidth() {
    return bitmap.getWidth() / 2 * ScreenScale.scaleX;
  }
}
