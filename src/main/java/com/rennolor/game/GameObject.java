/*
 * Base type for scene objects, with empty update, draw, touch, reset, pause and release hooks.
 * enabled is one static flag shared by every instance.
 */
package com.rennolor.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class GameObject {

	public GameObject()
	{

	}

	public static boolean enabled = false;

	public void update()
	{

	}

	public void draw( Canvas g, Paint ppaint )
	{

	}

	public void onTouchEvent( MotionEvent event )
	{

	}

	public void reset()
	{

	}

	public void onPause()
	{

	}
	
	public void release()
	{
		
	}

}
