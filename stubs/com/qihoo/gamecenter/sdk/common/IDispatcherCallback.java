// Stand-in for the game center SDK's sign-in and billing callback.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
