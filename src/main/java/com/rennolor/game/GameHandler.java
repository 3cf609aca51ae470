/*
 * Handles the numeric messages posted through GameActivity.gameHandler. Code 3, sent when the
 * game-over screen is built, passes classicScore to AdHelper and shows it unless the feature view
 * is turned off. Code 4, sent after a game-over choice, hides it. Codes 1, 2 and 5 only test their
 * view or context.
 */
package com.rennolor.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.dvcd.billing.AdHelper;

final class GameHandler extends Handler {

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				if (GameActivity.mainMenuView != null && !GameActivity.noFeatureView) {
					View menuView = GameActivity.mainMenuView;
				}
				break;
			case 2:
				if (GameActivity.mainMenuView != null) {
					View menuView = GameActivity.mainMenuView;
				}
				break;
			case 3:
				if (GameActivity.featureView != null && !GameActivity.noFeatureView) {
					View feature = GameActivity.featureView;
					AdHelper.setScore( (int)GameAssets.classicScore );
					AdHelper.show();
				}
				break;
			case 4:
				if (GameActivity.featureView != null) {
					View feature = GameActivity.featureView;
					AdHelper.hide();
				}
				break;
			case 5:
				if( GameActivity.appContext != null ){
				}
			default:
				break;
		}
	}
}
