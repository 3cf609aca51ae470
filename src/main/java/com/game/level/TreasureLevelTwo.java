/*
 * Builds the second treasure level from eight gold sprites, eight jewel sprites and six SixSprite
 * stones. It also overrides drawItems so that, after the intro, the items fade out frame by frame
 * unless ShopScreen.giftOwned is set. While showingIntro is true, drawItems calls startLevel and
 * then drawIntro, which clears the flag. Later calls draw every entry in items at its own center,
 * restore the alpha, and draw any hooked item rotated on top. init fills both the fields and the
 * items map that drawIntro reads, so it has to run before the first drawItems call.
 */
package com.game.level;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rennolor.game.GameAssets;
import com.game.config.ShopScreen;
import com.game.sprite.Sprite;
import com.game.sprite.SingleSprite;
import com.game.sprite.SixSprite;
import com.game.sprite.TripleSprite;

import java.util.Map;

public final class TreasureLevelTwo extends MiningScene {
	
    /**
     * Accumulates the fade amount, growing by 5 on each faded frame. Nothing in this class resets
     * it, so the fade continues across calls rather than restarting each frame.
     */
    private int fadeStep = 0;
    private TripleSprite gold1;
    private TripleSprite gold2;
    private TripleSprite gold3;
    private TripleSprite gold4;
    private TripleSprite gold5;
    private TripleSprite gold6;
    private TripleSprite gold7;
    private TripleSprite gold8;
	private SingleSprite jewel1;
	private SingleSprite jewel2;
	private SingleSprite jewel3;
	private SingleSprite jewel4;
	private SingleSprite jewel5;
	private SingleSprite jewel6;
	private SingleSprite jewel7;
	private SingleSprite jewel8;
    private SixSprite stoneTwo1;
    private SixSprite stoneTwo2;
    private SixSprite stoneTwo3;
    private SixSprite stoneTwo4;
    private SixSprite stoneTwo5;
    private SixSprite stoneTwo6;
	
	
	public TreasureLevelTwo(int screenWidth, int screenHeight) {
		
		super(screenWidth, screenHeight);

	}
		
	@Override
	protected final void drawItems(Canvas canvas, Paint paint)
	{
	    // drawIntro sets showingIntro to false, so this branch runs once unless something sets the
	    // flag again.
	    if (showingIntro) {
	    	
	        startLevel();
	        drawIntro(canvas, paint); 				// Render the level's intro screen
	        
	    } else {

		    // Fade the paint out step by step unless the gift is owned
		    if (!ShopScreen.giftOwned && !isLevelOver() && paint.getAlpha() > 0)
		    {
		    	// After one faded frame the alpha is 250, and after fifty it is 5. On the
		    	// fifty-first frame fadeStep reaches 255, and the clamp to 0 stops the alpha going
		    	// negative, since Paint alpha ranges from 0 to 255.
		    	fadeStep = fadeStep + 5;
		    	if (fadeStep >= 255 )
		    	{
			        paint.setAlpha(0);
		    	}
		    	else
		        paint.setAlpha(255 - fadeStep);
		    }
	        
		    // Iterate through the items map and draw every item
			for (Map.Entry<String, Sprite> item : items.entrySet()) {
		
		        // Each sprite is drawn at its own stored center, not at the fixed intro
		        // coordinates, so its position after the intro comes from the sprite itself.
		        item.getValue().draw(canvas, item.getValue().getCenterX(), item.getValue().getCenterY(), paint);
	
			}
		    
			// Restore the alpha while the level is not over
		    if (!isLevelOver())
		    {
		    	// Restoring the alpha here means the fade applies only to the items loop; the
		    	// hooked item below is drawn at the restored alpha. Once the level is over the
		    	// alpha is left as the fade set it.
		    	paint.setAlpha(alpha);
		    }
	
			// Draw hooked item (if present)
			if (hookedItem != null) {
			
				// Drawing the hooked item after the items keeps it on top of them.
				hookedItem.drawRotated(canvas, hookedItem.getCenterX(), hookedItem.getCenterY(), paint);
				
			}
			
	    }
	    
		
	}
	
	@Override
	protected final void init() {
		
		// bootsOwned triples the gold argument from 200 to 600.
		if (ShopScreen.bootsOwned)
		{
			gold1 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold2 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold4 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold5 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold6 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold7 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
			gold8 = new TripleSprite(GameAssets.getBarrelIcon(), 600);
		}
		else
		{
			gold1 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold2 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold3 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold4 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold5 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold6 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold7 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
			gold8 = new TripleSprite(GameAssets.getBarrelIcon(), 200);
		}
		
		// vehicleOwned doubles the jewel argument from 500 to 1000.
		if (ShopScreen.vehicleOwned)
		{
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
			jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 1000);
		}
		else
		{
			jewel1 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel2 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel3 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel4 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel5 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel6 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel7 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
			jewel8 = new SingleSprite(GameAssets.getMinecartIcon(), 500);
		}

		// petOwned triples the stone argument from 40 to 120.
		if (ShopScreen.petOwned)
		{
			stoneTwo1 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo2 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo3 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo4 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo5 = new SixSprite(GameAssets.getSparkFrame3(), 120);
			stoneTwo6 = new SixSprite(GameAssets.getSparkFrame3(), 120);
		}
		else
		{
			stoneTwo1 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo2 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo3 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo4 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo5 = new SixSprite(GameAssets.getSparkFrame3(), 40);
			stoneTwo6 = new SixSprite(GameAssets.getSparkFrame3(), 40);
		}
		
		// All twenty-two keys are distinct, so every sprite stays in the map; a repeated key would
		// silently replace an earlier sprite.
		items.put("gold3_1", gold1);
		items.put("gold3_2", gold2);
		items.put("gold3_3", gold3);
		items.put("gold3_4", gold4);
		items.put("gold3_5", gold5);
		items.put("gold3_6", gold6);
		items.put("gold3_7", gold7);
		items.put("gold3_8", gold8);
		
		items.put("jewel1_1", jewel1);
		items.put("jewel1_2", jewel2);
		items.put("jewel1_3", jewel3);
		items.put("jewel1_4", jewel4);
		items.put("jewel1_5", jewel5);
		items.put("jewel1_6", jewel6);
		items.put("jewel1_7", jewel7);
		items.put("jewel1_8", jewel8);
		
	    items.put("stone2_1", stoneTwo1);
	    items.put("stone2_2", stoneTwo2);
	    items.put("stone2_3", stoneTwo3);
	    items.put("stone2_4", stoneTwo4);
	    items.put("stone2_5", stoneTwo5);
	    items.put("stone2_6", stoneTwo6);
		
	}
	
    /**
     * Jewels are spaced on eighths of the screen, golds on sixteenths, and stones horizontally on
     * sevenths and vertically on thirty-seconds. jewel4 and jewel8 share x = 4/8 but sit at
     * different heights.
     */
    @Override
    protected final void drawIntro(Canvas canvas, Paint paint) {

   	 	jewel1.draw(canvas, screenWidth/8, screenHeight*6/8, paint);
        jewel2.draw(canvas, (screenWidth*2/8), (screenHeight*4/8), paint);
        jewel3.draw(canvas, (screenWidth*3/8), (screenHeight*5/8), paint);
        jewel4.draw(canvas, (screenWidth*4/8), (screenHeight*6/8), paint);
        jewel5.draw(canvas, (screenWidth*5/8), (screenHeight*7/8), paint);
        jewel6.draw(canvas, (screenWidth*6/8), (screenHeight*7/8), paint);
        jewel7.draw(canvas, (screenWidth*7/8), (screenHeight*5/8), paint);
        jewel8.draw(canvas, (screenWidth*4/8), (screenHeight*4/8), paint);

        gold1.draw(canvas, screenWidth*3/16, screenHeight*7/16, paint);
        gold2.draw(canvas, (screenWidth*5/16), (screenHeight*13/16), paint);
        gold3.draw(canvas, (screenWidth*7/16), (screenHeight*15/16), paint);
        gold4.draw(canvas, (screenWidth*9/16), (screenHeight*9/16), paint);
        gold5.draw(canvas, (screenWidth*11/16), (screenHeight*9/16), paint);
        gold6.draw(canvas, (screenWidth*13/16), (screenHeight*7/16), paint);
        gold7.draw(canvas, (screenWidth*15/16), (screenHeight*5/16), paint);
        gold8.draw(canvas, (screenWidth*11/16), (screenHeight*15/16), paint);

        // Integer division truncates the sevenths. For example, with a width of 800, stoneTwo3
        // lands at 800*3/7 = 342.
        stoneTwo1.draw(canvas, screenWidth/7, screenHeight*17/32, paint);
        stoneTwo2.draw(canvas, (screenWidth*2/7), (screenHeight*19/32), paint);
        stoneTwo3.draw(canvas, (screenWidth*3/7), (screenHeight*29/32), paint);
        stoneTwo4.draw(canvas, (screenWidth*4/7), (screenHeight*23/32), paint);
        stoneTwo5.draw(canvas, (screenWidth*5/7), (screenHeight*25/32), paint);
        stoneTwo6.draw(canvas, (screenWidth*6/7), (screenHeight*19/32), paint);

	    // Clearing the flag makes the next drawItems call skip the intro and draw the items map
	    // instead.
	    showingIntro = false;
	    
	}

}
