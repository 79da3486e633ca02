/*
 * Activity that, after the base setup, registers a UserUC for itself and copies each key of the
 * uc.properties classpath resource into a Hashtable. It passes that table to UCWrapper.initSDK and
 * then calls userLogin; quitGame hands off to UserUC.
 */
package cc.solrelor.qsmyuc;

import android.os.Bundle;
import android.util.Log;

import cc.solrelor.QSMY;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import org.cocos2dx.plugin.UCWrapper;
import org.cocos2dx.plugin.UserUC;

public class WztUC extends QSMY {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UserUC(this);
		Hashtable<String, String> cpinfo = new Hashtable<String, String>();
		Properties settings = new Properties();
		try {
			settings.load(WztUC.class.getResourceAsStream("/uc.properties"));
		} catch (IOException e) {
			Log.e("WztUC", "uc.properties unreadable", e);
		}
		// A failed load leaves settings empty, so initSDK then receives an empty table.
		for (String key : settings.stringPropertyNames()) {
			cpinfo.put(key, settings.getProperty(key));
		}
		UCWrapper.initSDK(this, cpinfo, false);
		UCWrapper.userLogin(this);
	}

	@Override
	public void quitGame() {
		UserUC.quitGame();
	}
}
