// Stand-in for the telecom operator's billing SDK (EgamePay): only the call ActivityEnter makes.
package cn.egame.terminal.paysdk;

import android.app.Activity;

public class EgamePay {
	public static void init(Activity activity) {
	}
}
