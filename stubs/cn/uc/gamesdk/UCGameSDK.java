// Stand-in for UC's game SDK (a sign-in service, not rebuilt here): only what UCWrapper uses.
// It has no UI or server. Every answer is posted to the main thread after the call returns.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();
	// What the person does in the login UI and the exit dialog; only a test's own call sets these.
	private static int nextLoginCode = 0;
	private static int exitCode = -703;
	private String sid = "";
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public static void setNextLoginCode(int code) {
		nextLoginCode = code;
	}

	public static void setExitCode(int code) {
		exitCode = code;
	}

	private static void answer(final UCCallbackListener<String> listener, final int code, final String data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.callback(code, data);
			}
		});
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
		logoutListener = listener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo gpi,
			UCCallbackListener<String> listener) {
		Log.i(TAG, "initSDK cpId=" + gpi.getCpId() + " gameId=" + gpi.getGameId());
		if (gpi.getCpId() > 0 && gpi.getGameId() > 0) {
			answer(listener, 0, "init success");
		} else {
			answer(listener, -100, "init failed: bad cpId or gameId");
		}
	}

	public void login(Activity activity, UCCallbackListener<String> listener) {
		int code = nextLoginCode;
		nextLoginCode = 0;
		if (code == 0) {
			sid = UUID.randomUUID().toString();
		}
		Log.i(TAG, "login " + code);
		answer(listener, code, code == 0 ? "login success" : "login failed");
	}

	public String getSid() {
		return sid;
	}

	public void logout() {
		sid = "";
		Log.i(TAG, "logout");
		answer(logoutListener, 0, "logout success");
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		Log.i(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton x=" + x + " y=" + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK " + exitCode);
		answer(listener, exitCode, "exit dialog closed");
	}
}
