/*
 * Holds the launch, looper and log helpers that UCSessionTest imports, plus the one check of what
 * starting WztUC does. That start must init the SDK with the ids from uc.properties, set portrait,
 * show a float button at 100,50 and log in successfully.
 */
package cc.solrelor.qsmyuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.cocos2dx.plugin.UCWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: its own test class, as UCWrapper inits once a process. */
@RunWith(RobolectricTestRunner.class)
public class WztUCTest {

	static WztUC launch() {
		// setup() drives the activity from creation to resumed, and idle() then delivers the SDK
		// answers posted meanwhile.
		WztUC activity = Robolectric.buildActivity(WztUC.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs the tasks queued on the main looper, which is where the SDK posts its callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns only the message texts under tag, oldest first, so tests can compare whole lists or
	 * take the last one.
	 */
	static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	@Test
	public void launchInitsTheSdkWithTheSettingsAndLogsIn() throws Exception {
		launch();
		Properties settings = new Properties();
		settings.load(WztUC.class.getResourceAsStream("/uc.properties"));
		List<String> sdk = logs("UCGameSDK");
		assertTrue(sdk.contains("initSDK cpId=" + settings.getProperty("UC_UCCpID")
				+ " gameId=" + settings.getProperty("UC_UCGameID")));
		assertTrue(sdk.contains("setOrientation PORTRAIT"));
		assertTrue(sdk.contains("createFloatButton"));
		assertTrue(sdk.contains("showFloatButton x=100.0 y=50.0 visible=true"));
		assertEquals(Arrays.asList("org.cocos2dx.plugin.UserUC code=0 msg=login success"), logs("UserWrapper"));
		assertTrue(UCWrapper.isLogined());
		// The sid is a fresh random UUID, so only non-emptiness and equality with the SDK's value
		// can be checked.
		assertFalse(UCWrapper.getSeesionId().isEmpty());
		assertEquals(UCGameSDK.defaultSDK().getSid(), UCWrapper.getSeesionId());
	}
}
