/*
 * Draws the game-over screen and turns one tap into the next game state. The constructor scales
 * the art to the screen, sends message 3 so GameHandler shows the score overlay, and computes both
 * buttons' positions and touch regions. onTouch only records which button was hit. applyAction,
 * called separately, then replays the level through the shop, restarts the mode from level one, or
 * opens level select, and afterwards reloads cash and sends message 4. playGameOverSound swaps the
 * shared MediaPlayer for the game-over track.
 */
package com.rennolor.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import com.game.config.ShopScreen;

public final class GameOverButtons
{

	private int screenWidth;
	private int screenHeight;
	private Matrix matrix;
	private float againX;
	private float againY;
	private float selectX;
	private float selectY;
	private Rect againBounds;
	private Rect selectBounds;
	private Region againRegion;
	private Region selectRegion;
	private boolean touchHandled;
	private boolean pressed; //only 1 button gets pressed;
	private final String againAction = "again";
	private final String selectAction = "select";
	private String pendingAction;
	
	public GameOverButtons(int screenWidth, int screenHeight)
	{
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;

		ScreenScale.scaleByWidth( GameAssets.getWallIconAlt(), screenWidth );
		ScreenScale.scaleByHeight( GameAssets.getWallIconAlt(),	screenHeight);
		
		matrix = new Matrix();

		if( ! GameActivity.noFeatureView )
		{
			GameActivity.gameHandler.sendEmptyMessage(3);
		}
		
		// Each button is centred on a fraction of the width: 8/20 for this one, 12/20 for select.
		// For example, width 800 gives 800*8/20 = 320, and a 100 px icon at scaleX 1.5 is 150
		// wide, so againX = 320 - 75 = 245. Y places a third of the scaled height above 8/10 of
		// the screen height.
		againX = (screenWidth * 8/20) - (GameAssets.getBeamIconAlt().getWidth() * ScreenScale.scaleX) / 2;
		againY = (screenHeight * 8/10) - (GameAssets.getBeamIconAlt().getHeight() * ScreenScale.scaleY) / 3;

		selectX = (screenWidth * 12/20) - (GameAssets.getBeamIcon().getWidth() * ScreenScale.scaleX) / 2;
		selectY = (screenHeight * 8/10) - (GameAssets.getBeamIcon().getHeight() * ScreenScale.scaleY) / 3;

		pressed = false;

		// The bounds use the same scaled sizes that draw uses, so each touch area matches its
		// button's image.
		againBounds = new Rect( (int) againX, (int) againY,
				(int) (againX + GameAssets.getBeamIconAlt().getWidth() * ScreenScale.scaleX),
				(int) (againY + GameAssets.getBeamIconAlt().getHeight() * ScreenScale.scaleY) );
		selectBounds = new Rect( (int) selectX, (int) selectY,
				(int) (selectX + GameAssets.getBeamIcon().getWidth() * ScreenScale.scaleX), (int) (selectY + GameAssets.getBeamIcon()
						.getHeight() * ScreenScale.scaleY) );

		againRegion = new Region( againBounds );
		selectRegion = new Region( selectBounds );

		touchHandled = false;
		pendingAction = "";
	}
	
	public final void draw( Canvas g, Paint ppaint  )
	{
		g.drawRGB( 0, 0, 0 );
		
		if( matrix == null )
		{
			matrix = new Matrix();
		}
		// The one Matrix is reset before each bitmap so the scale and offset from the previous
		// draw do not build up.
		matrix.reset();

		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		// The wall art is centred horizontally, and its top sits a third of its scaled height
		// above 17/40 of the screen height.
		matrix.postTranslate(screenWidth * 5/10 - (GameAssets.getWallIconAlt().getWidth() * ScreenScale.scaleX) / 2,
							screenHeight*17/40 - (GameAssets.getWallIconAlt().getHeight() * ScreenScale.scaleY) / 3);

		g.drawBitmap( GameAssets.getWallIconAlt(), matrix, ppaint );
		
		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(againX, againY);
		g.drawBitmap(GameAssets.getBeamIconAlt(),matrix ,ppaint);

		matrix.reset();
		matrix.postScale(ScreenScale.scaleX, ScreenScale.scaleY);
		matrix.postTranslate(selectX, selectY);
		g.drawBitmap(GameAssets.getBeamIcon(),matrix ,ppaint);

	}

	public final void onTouch( MotionEvent pevent )
	{

		int x = (int) pevent.getX();
		int y = (int) pevent.getY();
		
		// check touch
		if (pevent.getAction() == MotionEvent.ACTION_DOWN) {
			// A hit on selectRegion queues againAction, and a hit on againRegion queues
			// selectAction. touchHandled is not cleared in this class, so only the first hit on an
			// instance counts. One ACTION_DOWN can also match at most one region, because the
			// second check already sees touchHandled set.
			if ( selectRegion.contains(x, y) && !touchHandled) {
				touchHandled = true;
				pendingAction = againAction;
				pressed = true;
			}
			if ( againRegion.contains(x, y) && !touchHandled) {
				touchHandled = true;
				pendingAction = selectAction;
				pressed = true;
			}
		}

	}
	
	public final void applyAction()
	{
		// Does nothing until onTouch sets pressed. pressed is cleared further down, so each
		// recorded tap is applied once.
		if ( pressed ) {
			// stop any music/sound playing
			if ( GameView.musicOn && GameView.player != null ) {
				try {
					GameView.player.setLooping(true);
					GameView.player.stop();
				} catch (Exception e) {}
			}
			if ( againAction.equals( pendingAction ) ) {
				// A nonzero start score for the active layout means the score is rolled back to
				// the level's start and the counter drops by one, for example stageNumber 5
				// becomes 4, before the shop opens in state 6.
				if ( (GameAssets.useNewLayout && GameAssets.classicStartScore != 0)
					|| (! GameAssets.useNewLayout && GameAssets.advanceStartScore != 0) ){
					// keep the score and replay the current level
					if ( GameAssets.useNewLayout )
					{
						GameAssets.classicScore = GameAssets.classicStartScore;
						GameAssets.modeCounter--;
					}
					else{
						GameAssets.advanceScore = GameAssets.advanceStartScore;
						GameAssets.stageNumber--;
					}
					GameView.settingsScene = new ShopScreen(screenWidth, screenHeight);
					GameView.gameState = 6;
					GameView.settingsScene.startShopMusic();
				}
				else {
					// reset current mode's data, and play from beginning
					if ( GameAssets.useNewLayout ) {
						GameAssets.modeCounter = 1;
						GameAssets.classicStartScore = 0;
						GameAssets.classicScore = 0;
					}
					else {
						GameAssets.stageNumber = 1;
						GameAssets.advanceStartScore = 0;
						GameAssets.advanceScore = 0;
					}
					GameAssets.loadRopeAssets();
					GameView.introScene = new IntroScene(screenWidth, screenHeight);
					GameView.gameState = 5;

					GameView.introScene.playTargetSound();
				}
			}

			if ( selectAction.equals( pendingAction ) ) {
				GameView.helpScene = new LevelSelectScreen(screenWidth, screenHeight);
				GameView.gameState = 8;
			}

			pressed = false;
			GameAssets.recycleMenuAssets();
			if ( GameView.prefs == null )
			{
				GameView.prefs = GameView.context.getSharedPreferences( "GMSave", Context.MODE_PRIVATE );
			}
			
			// Runs after every choice. Cash is reloaded from "cashScore", where addCash stores it,
			// and is 200 when no value has been saved.
			GameAssets.cash = GameView.prefs.getLong( "cashScore", 200 );
			
			// Message 4 makes GameHandler hide AdHelper, balancing the message 3 sent by the
			// constructor.
			GameActivity.gameHandler.sendEmptyMessage(4);
		}
	}

	public static void playGameOverSound()
	{
		// Acts only when a player exists and music is on. The old player is released and then
		// replaced by a new non-looping game-over player; if create returns null, the field stays
		// null.
		if ( GameView.player != null ) {
			if ( GameView.musicOn ) {
				try {
					GameView.player.release();
				} catch (Exception e) {}
				try {
					GameView.player = MediaPlayer.create(GameView.context, R.raw.gameover );
					if ( GameView.player != null ) {
						GameView.player.setLooping(false);
						GameView.player.start();
					}
				} catch (Exception e) {}
			}
		}
	}
	
}
