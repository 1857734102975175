// Stand-in for the game manager SDK's init callback.
package cn.play.egamemanager;

public interface SDKInitCallback {
	void InitSucceed();

	void InitFailed(int errorCode);
}
