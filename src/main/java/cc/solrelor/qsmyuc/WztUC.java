package cc.solrelor.qsmyuc;

import cc.solrelor.QSMY;

import org.cocos2dx.plugin.UserUC;

public class WztUC extends QSMY {

	@Override
	public void quitGame() {
		UserUC.quitGame();
	}
}
