/*
 * Most tests start from launch(), then call UCWrapper and check the lines that UCGameSDK and
 * UserWrapper log. UCGameSDK posts its answers to the main looper, so idle() must run after each
 * call before asserting. Logs build up during a test, so results are read from the last entry or
 * compared as whole lists to show that nothing new was logged.
 */
package cc.solrelor.qsmyuc;

import static cc.solrelor.qsmyuc.WztUCTest.idle;
import static cc.solrelor.qsmyuc.WztUCTest.launch;
import static cc.solrelor.qsmyuc.WztUCTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;

import java.util.List;

import org.cocos2dx.plugin.UCWrapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The UC sign-in jobs after the start, through the launcher activity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class UCSessionTest {

	@Test
	public void loginFailuresAreReportedByTheirCode() {
		WztUC activity = launch();
		// With -2 the next login fails, and UCWrapper reports it as code 1 and keeps the session
		// id empty.
		UCGameSDK.setNextLoginCode(-2);
		UCWrapper.userLogin(activity);
		idle();
		List<String> results = logs("UserWrapper");
		assertEquals("org.cocos2dx.plugin.UserUC code=1 msg=login failed", results.get(results.size() - 1));
		assertFalse(UCWrapper.isLogined());
		assertEquals("", UCWrapper.getSeesionId());

		// -600 and -10 add no UserWrapper line, so the list still equals the one read after the -2
		// attempt.
		UCGameSDK.setNextLoginCode(-600);
		UCWrapper.userLogin(activity);
		idle();
		UCGameSDK.setNextLoginCode(-10);
		UCWrapper.userLogin(activity);
		idle();
		assertEquals(results, logs("UserWrapper"));
		// The count covers the whole test, so only one of the three failures shows a toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void setGameInfoSubmitsTheRoleAndNothingWhenAKeyIsMissing() throws Exception {
		JSONObject role = new JSONObject().put("userId", "7").put("userName", "Wu").put("userLevel", 30)
				.put("serverId", 2).put("serverName", "S2");
		// No launch is needed. Keys are renamed, userId to roleId, userName to roleName, userLevel
		// to roleLevel, serverId to zoneId and serverName to zoneName, and sent as loginGameRole.
		UCWrapper.setGameInfo(role);
		List<String> sent = logs("UCGameSDK");
		String prefix = "submitExtendData loginGameRole ";
		assertTrue(sent.get(0).startsWith(prefix));
		// The logged line is the prefix followed by the JSON text, so the rest parses back into
		// the submitted object.
		JSONObject data = new JSONObject(sent.get(0).substring(prefix.length()));
		assertEquals("7", data.get("roleId"));
		assertEquals("Wu", data.get("roleName"));
		assertEquals(30, data.get("roleLevel"));
		assertEquals(2, data.get("zoneId"));
		assertEquals("S2", data.get("zoneName"));

		// With serverName gone, nothing new may be logged, so the list must match the earlier one.
		role.remove("serverName");
		UCWrapper.setGameInfo(role);
		assertEquals(sent, logs("UCGameSDK"));
	}

	@Test
	public void logoutReportsTwoAndForgetsTheSession() {
		launch();
		// The result only arrives when idle() runs the main looper.
		UCWrapper.userLogout();
		idle();
		List<String> results = logs("UserWrapper");
		assertEquals("org.cocos2dx.plugin.UserUC code=2 msg=logout successs", results.get(results.size() - 1));
		assertTrue(logs("UCGameSDK").contains("destoryFloatButton"));
		assertFalse(UCWrapper.isLogined());
		assertEquals("", UCWrapper.getSeesionId());
	}

	@Test
	public void backOpensTheExitDialogAndStayingKeepsTheGame() {
		WztUC activity = launch();
		// With the exit dialog answering -703, the activity must keep running and its float button
		// must stay.
		UCGameSDK.setExitCode(-703);
		activity.onBackPressed();
		idle();
		assertTrue(logs("UCGameSDK").contains("exitSDK -703"));
		assertFalse(activity.isFinishing());
		assertFalse(logs("UCGameSDK").contains("destoryFloatButton"));
	}
}
