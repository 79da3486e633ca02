/*
 * Keeps the latest instance and its context in statics; quitGame defers to UCWrapper.
 */
package org.cocos2dx.plugin;

import android.content.Context;

public class UserUC {
	static Context mContext = null;
	static UserUC mAdapter = null;

	public UserUC(Context context) {
		mContext = context;
		mAdapter = this;
	}

	public static void quitGame() {
		UCWrapper.quitGame();
	}
}
