// Stand-in for the mobile operator's billing SDK (GameInterface): only the call ActivityEnter makes.
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static void initializeApp(Activity activity) {
	}
}
