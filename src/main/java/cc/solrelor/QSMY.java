/*
 * Main activity whose quitGame finishes it, reached from the back button.
 */
package cc.solrelor;

import android.app.Activity;

/**
 * The game's main activity. The engine's own activity is not part of this project.
 */
public class QSMY extends Activity {

	public void quitGame() {
		finish();
	}

	@Override
	public void onBackPressed() {
		quitGame();
	}
}
