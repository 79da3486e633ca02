/*
 * Logs each sign-in result as one line under the UserWrapper tag.
 */
package org.cocos2dx.plugin;

import android.util.Log;

public class UserWrapper {

	/**
	 * Hands a login or logout result to the game. The game's native side is not in this
	 * project, so the result is logged.
	 */
	public static void onActionResult(Object adapter, int code, String msg) {
		// A null adapter throws NullPointerException here.
		Log.i("UserWrapper", adapter.getClass().getName() + " code=" + code + " msg=" + msg);
	}
}
