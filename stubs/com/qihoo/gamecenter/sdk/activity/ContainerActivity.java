// Stand-in for the game center SDK's activity; intents name it, nothing starts it here.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
