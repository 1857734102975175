// Stand-in for the game manager SDK: init answers through the callback with the device's ids,
// which this machine does not have, so they stay empty.
package cn.play.egamemanager;

import android.app.Activity;

public class GameManager {
	private static GameManager instance;
	public String IMSI = "", IMEI = "", ICCID = "", EGAME_GAME_ID = "";

	public static GameManager getInstantce() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	public void init(Activity activity, SDKInitCallback callback) {
		callback.InitSucceed();
	}
}
