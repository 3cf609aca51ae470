/*
 * Builds and lays out an intro picture for a mining scene. init creates eleven jewel sprites and
 * twenty-five stone sprites, picks each sprite's second constructor argument from two ShopScreen
 * flags, and registers every sprite in the inherited items collection under its field name.
 * drawIntro then draws all of them on a grid anchored at one third of the screen width and half
 * its height, using stone1_1's scaled size as the cell, and clears showingIntro. drawIntro
 * dereferences every field, so init must have run first or the first draw call throws a
 * NullPointerException.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;

public final class JewelBoard extends MiningScene
{
    /**
     * Eleven jewel sprites: eight drawn inside the left outline (jewel1_*) and three inside the
     * right one (jewel2_*). All of them are created from the same minecart icon.
     */
    private SingleSprite jewel1_1;
    private SingleSprite jewel1_2;
    private SingleSprite jewel1_3;
    private SingleSprite jewel1_4;
    private SingleSprite jewel1_5;
    private SingleSprite jewel1_6;
    private SingleSprite jewel1_7;
    private SingleSprite jewel1_8;
    private SingleSprite jewel2_1;
    private SingleSprite jewel2_2;
    private SingleSprite jewel2_3;

    /**
     * Twenty-five stone sprites, all created from the same spark frame. stone1_* trace the left
     * outline, and stone2_* extend the pattern rightward to eight columns.
     */
    private SixSprite stone1_1;
    private SixSprite stone1_2;
    private SixSprite stone1_3;
    private SixSprite stone1_4;
    private SixSprite stone1_5;
    private SixSprite stone1_6;
    private SixSprite stone1_7;
    private SixSprite stone1_8;
    private SixSprite stone1_9;
    private SixSprite stone1_10;
    private SixSprite stone1_11;
    private SixSprite stone1_12;
    private SixSprite stone1_13;
    private SixSprite stone1_14;
    private SixSprite stone1_15;
    private SixSprite stone1_16;
    private SixSprite stone2_1;
    private SixSprite stone2_2;
    private SixSprite stone2_3;
    private SixSprite stone2_4;
    private SixSprite stone2_5;
    private SixSprite stone2_6;
    private SixSprite stone2_7;
    private SixSprite stone2_8;
    private SixSprite stone2_9;

    /**
     * Only forwards the dimensions to MiningScene. The sprites are built in init, not here.
     */
    public JewelBoard(int width, int height)
    {
      super(width, height);
    }

    /**
     * Creates every sprite and then registers it. The two ownership flags are read only at this
     * point, so changing them later does not alter sprites that already exist unless init runs
     * again.
     */
    @Override
    protected final void init()
    {
      // The vehicle flag sets the second argument for all eleven jewels together: 1000 when owned,
      // 500 otherwise. The meaning of that value belongs to SingleSprite.
      if (ShopScreen.vehicleOwned)
      {
        jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel2_1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel2_2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
        jewel2_3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
      }
      else
      {
        jewel1_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel1_8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel2_1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel2_2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
        jewel2_3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
      }

      // The pet flag works the same way for all twenty-five stones: 120 when owned, 40 otherwise.
      if (ShopScreen.petOwned)
      {
        stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_10= new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_5= new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_6= new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_7= new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 120);
        stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 120);
      }
      else
      {
        stone1_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_7 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_10= new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_11 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_12 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_13 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_14 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_15 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone1_16 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_5= new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_6= new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_7= new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_8 = new SixSprite(GameAssets.getSparkFrame3(), 40);
        stone2_9 = new SixSprite(GameAssets.getSparkFrame3(), 40);
      }



      //Jewels
      items.put("jewel1_1", jewel1_1);
      // Registration happens after both branches have assigned the fields, so no null is stored.
      // Each key repeats its field's name and all eleven jewel keys differ from one another, so no
      // entry replaces another.
      items.put("jewel1_2", jewel1_2);
      items.put("jewel1_3", jewel1_3);
      items.put("jewel1_4", jewel1_4);
      items.put("jewel1_5", jewel1_5);
      items.put("jewel1_6", jewel1_6);
      items.put("jewel1_7", jewel1_7);
      items.put("jewel1_8", jewel1_8);
      items.put("jewel2_1", jewel2_1);
      items.put("jewel2_2", jewel2_2);
      items.put("jewel2_3", jewel2_3);

      //Stones
      items.put("stone1_1", stone1_1);
      // The twenty-five stone keys follow the same naming, so a lookup by name such as "stone2_9"
      // reaches the matching field.
      items.put("stone1_2", stone1_2);
      items.put("stone1_3", stone1_3);
      items.put("stone1_4", stone1_4);
      items.put("stone1_5", stone1_5);
      items.put("stone1_6", stone1_6);
      items.put("stone1_7", stone1_7);
      items.put("stone1_8", stone1_8);
      items.put("stone1_9", stone1_9);
      items.put("stone1_10",stone1_10);
      items.put("stone1_11",stone1_11);
      items.put("stone1_12",stone1_12);
      items.put("stone1_13",stone1_13);
      items.put("stone1_14",stone1_14);
      items.put("stone1_15",stone1_15);
      items.put("stone1_16",stone1_16);
      items.put("stone2_1",stone2_1);
      items.put("stone2_2",stone2_2);
      items.put("stone2_3",stone2_3);
      items.put("stone2_4",stone2_4);
      items.put("stone2_5",stone2_5);
      items.put("stone2_6",stone2_6);
      items.put("stone2_7",stone2_7);
      items.put("stone2_8",stone2_8);
      items.put("stone2_9",stone2_9);
    }

    @Override
    protected final void drawIntro(Canvas c, Paint p)
    {
      // Positions are offsets from the anchor (screenWidth / 3, screenHeight / 2). One column is
      // stone1_1's scaled width and one row is its scaled height, and jewels use these units too.
      // Rows above the anchor use thirds of a height, at -2/3 and -4/3. For example, a screen of
      // 1200 by 800 with a 40 by 30 stone puts stone1_1 at x = 400 - 40 = 360 and y = 400 - 20 =
      // 380.
      stone1_1.draw(c, screenWidth / 3 - 1.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      // This is the left peak, two columns left and a full 4/3 row up. With the numbers above, x =
      // 320 and y = 360.
      stone1_2.draw(c, screenWidth / 3 - 2.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 4.0f * stone1_1.getScaledHeight() / 3.0f, p);
      stone1_3.draw(c, screenWidth / 3 - 3.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      // The leftmost point of the outline, four columns left, level with the anchor.
      stone1_4.draw(c, screenWidth / 3 - 4.0f * stone1_1.getScaledWidth() , screenHeight / 2 , p);
      // The lower-left edge descends one row and moves one column inward per step through
      // stone1_7, toward the bottom point.
      stone1_5.draw(c, screenWidth / 3 - 3.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      stone1_6.draw(c, screenWidth / 3 - 2.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      stone1_7.draw(c, screenWidth / 3 - 1.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 3.0f * stone1_1.getScaledHeight(), p);
      // The right half mirrors the left: stone1_8 to stone1_11 rise to the peak at +2 columns and
      // fall back to +4 columns on the anchor row.
      stone1_8.draw(c, screenWidth / 3 + 1.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      stone1_9.draw(c, screenWidth / 3 + 2.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 4.0f * stone1_1.getScaledHeight() / 3.0f, p);
      stone1_10.draw(c, screenWidth / 3 + 3.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      // Level with the anchor at +4 columns, this stone also forms the central dip of the second
      // outline.
      stone1_11.draw(c, screenWidth / 3 + 4.0f * stone1_1.getScaledWidth() , screenHeight / 2 , p);
      // The lower-right edge runs from stone1_12 to stone1_14, stepping one column inward per row
      // down.
      stone1_12.draw(c, screenWidth / 3 + 3.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      stone1_13.draw(c, screenWidth / 3 + 2.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      stone1_14.draw(c, screenWidth / 3 + 1.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 3.0f * stone1_1.getScaledHeight(), p);
      // stone1_15 sits exactly at the anchor and forms the dip between the two peaks.
      stone1_15.draw(c, screenWidth / 3 , screenHeight / 2 , p);
      // The bottom point is four rows below the anchor. With a 30-pixel row, y = 400 + 120 = 520.
      stone1_16.draw(c, screenWidth / 3 , screenHeight / 2 + 4.0f * stone1_1.getScaledHeight(), p);
      // The second group repeats the outline shape shifted four columns right. Its bottom point is
      // stone2_2 at (+4, +4), its rightmost point is stone2_6 at (+8, 0), and its peak is stone2_8
      // at (+6, -4/3). Its upper-left edge reuses stone1_9 to stone1_11.
      stone2_1.draw(c, screenWidth / 3 + 3.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 3.0f * stone1_1.getScaledHeight(), p);
      stone2_2.draw(c, screenWidth / 3 + 4.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 4.0f * stone1_1.getScaledHeight(), p);
      stone2_3.draw(c, screenWidth / 3 + 5.0f * stone1_1.getScaledWidth() , screenHeight / 2 +  3.0f * stone1_1.getScaledHeight(), p);
      stone2_4.draw(c, screenWidth / 3 + 6.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      stone2_5.draw(c, screenWidth / 3 + 7.0f * stone1_1.getScaledWidth() , screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      stone2_6.draw(c, screenWidth / 3 + 8.0f * stone1_1.getScaledWidth() , screenHeight / 2, p);
      // The upper-right edge climbs from +8 columns to the peak at +6 and back down to +5, using
      // the same -2/3 and -4/3 row offsets as the first outline.
      stone2_7.draw(c, screenWidth / 3 + 7.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      stone2_8.draw(c, screenWidth / 3 + 6.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 4.0f * stone1_1.getScaledHeight() / 3.0f, p);
      stone2_9.draw(c, screenWidth / 3 + 5.0f * stone1_1.getScaledWidth() , screenHeight / 2 - 2.0f * stone1_1.getScaledHeight() / 3.0f, p);
      // Jewels are drawn after all stones, so where a jewel and a stone overlap on the canvas, the
      // jewel is on top. The eight jewel1 sprites ring the anchor column one row below the dip, at
      // columns -2 to +2 and rows 0 to 3.
      jewel1_1.draw(c, screenWidth / 3, screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      jewel1_2.draw(c, screenWidth / 3 - 1.0f * stone1_1.getScaledWidth(), screenHeight / 2, p);
      jewel1_3.draw(c, screenWidth / 3 - 2.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      jewel1_4.draw(c, screenWidth / 3 - 1.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      jewel1_5.draw(c, screenWidth / 3, screenHeight / 2 + 3.0f * stone1_1.getScaledHeight(), p);
      jewel1_6.draw(c, screenWidth / 3 + 1.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      jewel1_7.draw(c, screenWidth / 3 + 2.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      jewel1_8.draw(c, screenWidth / 3 + 1.0f * stone1_1.getScaledWidth(), screenHeight / 2, p);
      // The three jewel2 sprites form a diagonal inside the second outline, from (+4, +2) up to
      // (+6, 0).
      jewel2_1.draw(c, screenWidth / 3 + 4.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 2.0f * stone1_1.getScaledHeight(), p);
      jewel2_2.draw(c, screenWidth / 3 + 5.0f * stone1_1.getScaledWidth(), screenHeight / 2 + 1.0f * stone1_1.getScaledHeight(), p);
      jewel2_3.draw(c, screenWidth / 3 + 6.0f * stone1_1.getScaledWidth(), screenHeight / 2, p);
      // Cleared only after every sprite has been drawn. If any draw call throws, the flag keeps
      // its previous value.
      showingIntro = false;
    }
}
