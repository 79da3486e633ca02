/*
 * Routes work onto the Android main thread.
 */
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {

	/**
	 * Runs r at once when called on the main thread, else posts it there.
	 */
	public static void runOnMainThread(Runnable r) {
		// On the main thread r runs synchronously instead of being queued behind the current
		// message.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			new Handler(Looper.getMainLooper()).post(r);
		}
	}
}
