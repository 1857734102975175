// Stand-in for the game center SDK (sign-in and billing). Nobody is signed in here: sign-in
// answers errno -1, and a payment answers error_code -1 (not paid).
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

public class Matrix {
	private static final int PAY = 1025;

	public static void init(Activity activity, CPCallBackMgr.MatrixCallBack callBack) {
	}

	public static void destroy(Context context) {
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		invokeActivity(context, intent, callback);
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		if (intent.getIntExtra("function_code", 0) == PAY) {
			callback.onFinished("{\"error_code\":-1}");
		} else {
			callback.onFinished("{\"errno\":-1}");
		}
	}

	public static void onStart(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onNewIntent(Activity activity, Intent intent) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
