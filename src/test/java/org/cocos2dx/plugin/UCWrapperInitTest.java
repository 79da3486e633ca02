/*
 * Calls UCWrapper.initSDK from a plain Activity with changing cpIds. Init must fail for "abc" and
 * "0", and a later valid id must still succeed in the same process.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Init from a fresh process: its own test class, as UCWrapper's state is static. */
@RunWith(RobolectricTestRunner.class)
public class UCWrapperInitTest {

	private static void initSDK(Activity activity, String cpId) {
		Hashtable<String, String> cpinfo = new Hashtable<String, String>();
		cpinfo.put("UC_UCCpID", cpId);
		// The game id stays a valid 20002, so only the cpId decides the outcome.
		cpinfo.put("UC_UCGameID", "20002");
		UCWrapper.initSDK(activity, cpinfo, false);
		// The SDK answers on the main looper, so SDKInited is read only after it has run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void initNeedsNumericIdsAndMayBeTriedAgainAfterAFailure() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		initSDK(activity, "abc");
		assertFalse(UCWrapper.SDKInited());
		initSDK(activity, "0");
		assertFalse(UCWrapper.SDKInited());
		initSDK(activity, "10001");
		assertTrue(UCWrapper.SDKInited());
	}
}
