// Stand-in for the telecom operator's billing SDK (EPayF). No purchase is made here: every pay
// call answers payFailed, unless a test's own call to answerPaid(true) asks for paySuccess.
package cn.egame.terminal.paysdkF;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;

public class EPayF {
	private static boolean paid = false;

	public static void init(Activity activity, int appId) {
	}

	/** For tests only: the answer the next pay calls give. */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	public static void pay(Activity activity, HashMap<String, String> params, int price, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
