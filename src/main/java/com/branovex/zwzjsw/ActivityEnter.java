/*
 * Runs the game inside one full-screen activity and wires it to the payment, analytics and
 * game-center SDKs. onCreate initialises those SDKs, builds the shared CanvasPlant view and a set
 * of reusable toasts, then starts the game-center login on a one-shot timer thread. A successful
 * login stores the access token, and a background HTTP call stores the user id and name, all in
 * static fields. sllPay reads those fields together with PAYMENT_INDEX and goodsPrice to open the
 * payment screen. Payment outcomes reach yes付费成功 or over付费失败, either directly or through handler
 * via setGameMessage, and both branch on PAYMENT_INDEX to change CanvasPlant's static game state.
 */
package com.branovex.zwzjsw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.play.egamemanager.GameManager;
import cn.play.egamemanager.SDKInitCallback;

import com.loopj.android.http.HttpGet;
import com.njsuncore.ddxzbjjs.egame.R;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;
import com.umeng.analytics.game.UMGameAgent;
import com.wt.test.MyBitmap;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import object.game.method.ShotFruit;
import object.game.method.Money;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEnter extends Activity implements View.OnClickListener 
{	
	/**
	 * Set in onCreate to the newest instance. The static payment, toast and SIM helpers use it as
	 * their Context, so calling any of them before the first onCreate throws a
	 * NullPointerException.
	 */
	public static Activity mainActivity = null;
	/**
	 * Filled by setFullScreen from the default display's pixel size; both stay 0 until onCreate
	 * has run.
	 */
	public static int actWidth = 0,actHeight = 0;
	/**
	 * Selects the branch in yes付费成功 and over付费失败 and the entry in cn_goodsName. sllPay needs it in
	 * 0..16 because the initial -1 would index the name table out of bounds.
	 */
	public static int PAYMENT_INDEX = -1;
	public static GameManager gameManager = null;
	/**
	 * sllPay opens the payment screen only while all three are true. Login success sets them, and
	 * the login, user-info and payment callbacks each clear the one they report on.
	 */
	private static boolean mIsOnline = false, isAccessTokenValid = false, isQTValid = false;
	/**
	 * Written by the login flow. qh_id and qh_name are filled only after the user-info request
	 * returns 200, so a payment started before that request completes sends the previous values.
	 */
	private static String access_token = "", qh_id = "", qh_name = "";
	/**
	 * Written only by the background user-info thread and then read on that same thread.
	 */
	static HttpResponse httpResponse = null;
	/**
	 * Each toast in this group is created in onCreate and bound to that instance; it stays null
	 * until then, so callers elsewhere must not show it earlier.
	 */
	public static Toast toast道具不足 = null;
	public static Toast toast没有怪 = null;
	public static Toast toast苹果不需要 = null;
	public static Toast toast水果已经超载 = null;
	public static Toast toast关卡没有开启 = null;
	public static Toast toast金币钻石不足 = null;
	public static Toast toast持有量达到上限 = null;
	public static Toast toast水果用完咯 = null;
	public static Toast toast关卡开启 = null;
	public static Toast toast兑换成功 = null;
	public static Toast toast兑换失败 = null;
	/**
	 * Chooses between the two reward sets for gift pack 1 in yes付费成功. That method and over付费失败
	 * clear it after pack 1 is handled.
	 */
	public static boolean is游戏中 = false;
	/**
	 * Created once per process and kept across activity recreations; gameBegin re-parents it into
	 * each new window.
	 */
	public static CanvasPlant gamecanvas = null;
	// 计费点别名
	public static String payAlias = null;
	/**
	 * Marks the item a diamond purchase is meant to complete. Values 1..4 index the price table
	 * and poolNumber in payment case 6, 5 selects the single-item path in case 3, and 0 means
	 * nothing is pending.
	 */
	public static int pendingItem = 0;
	/**
	 * Price in whole currency units; sllPay sends it multiplied by 100, so a price of 10 goes out
	 * as "1000".
	 */
	public static int goodsPrice = 0;
	public static String payMobile = "";
	//计费回调
	public static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				yes付费成功();
			} else {
				over付费失败();
			}
			CanvasPlant.isPhone = false;
		}
	};
	/**
	 * Product names indexed by PAYMENT_INDEX. The 17 entries line up with the success cases 0..16,
	 * and sllPay sends the selected entry as product_name.
	 */
	private static String[] cn_goodsName = {
		"",
		"新手大礼包",
		"超值大礼包",
		"豪华大礼包",
		"购买20钻石",
		"购买65钻石",
		"购买150钻石",
		"派奇一键满级",
		"莱迪一键满级",
		"蓝波一键满级",
		"朱古丽一键满级",
		"觉醒派奇一键满级",
		"觉醒朱古丽一键满级",
		"寒峰一键满级",
		"钢镚一键满级",
		"使用“流星火雨”",
		"开启无尽模式"
	};  
	// 每个关卡一组条目，每个条目由 {id, x, y} 行组成
	public static final int[][][][] data = {
		{
			{{0, 240, 699}},
			{{100}},
			{{100}},
			{{0, 240, 699}},
			{{0, 240, 699}, {0, 240, 631}, {0, 240, 563}, {0, 240, 495}, {0, 240, 461}, {0, 240, 500}, {0, 240, 400}, {0, 240, 450}},
			{{100}},
			{{8, 240, 591}, {0, 138, 631}, {0, 342, 631}},
			{{100}},
			{{0, 104, 631}, {0, 240, 631}, {0, 376, 631}, {0, 240, 529}, {0, 104, 393}, {0, 376, 393}},
			{{100}},
			{{0, 36, 555}, {0, 104, 500}, {0, 172, 455}, {0, 308, 363}, {0, 376, 305}, {0, 444, 257}},
			{{100}},
			{{4, 240, 699}}
		},
		{
			{{1, 240, 699}},
			{{100}},
			{{0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}},
			{{100}},
			{{100}},
			{{0, 172, 699}, {0, 342, 699}},
			{{0, 172, 699}, {0, 342, 699}},
			{{100}},
			{{100}},
			{{0, 104, 699}, {0, 240, 699}, {0, 410, 699}},
			{{0, 104, 699}, {0, 240, 699}, {0, 410, 699}},
			{{100}},
			{{15, 240, 600}}
		},
		{
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 342, 699}, {1, 410, 699}},
			{{1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}},
			{{0, 70, 699}, {0, 138, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 240, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}},
			{{100}},
			{{1, 240, 699}},
			{{100}},
			{{100}},
			{{12, 172, 699}, {12, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 206, 699}, {0, 274, 699}}
		},
		{
			{{12, 172, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 206, 699}, {1, 274, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 138, 699}, {0, 206, 699}, {0, 274, 699}, {0, 342, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 172, 699}, {12, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 206, 699}, {0, 274, 699}},
			{{100}},
			{{100}},
			{{0, 138, 699}, {0, 206, 699}, {0, 274, 699}, {0, 342, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 376, 699}}
		},
		{
			{{2, 172, 699}, {2, 342, 699}},
			{{1, 138, 699}, {1, 206, 699}, {1, 308, 699}, {1, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 240, 699}, {4, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}},
			{{100}},
			{{0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}},
			{{100}},
			{{100}},
			{{12, 172, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 104, 699}, {2, 240, 699}, {2, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {1, 172, 699}, {1, 240, 699}, {1, 308, 699}, {0, 410, 699}}
		},
		{
			{{12, 104, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 138, 699}, {1, 206, 699}, {1, 274, 699}, {1, 342, 699}},
			{{100}},
			{{100}},
			{{12, 172, 699}, {12, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 240, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 240, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 206, 699}, {2, 274, 699}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 206, 699}, {1, 274, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{0, 172, 699}, {0, 240, 699}, {0, 308, 699}},
			{{100}},
			{{2, 172, 699}, {2, 240, 699}, {2, 308, 699}}
		},
		{
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{12, 172, 699}, {12, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 206, 699}, {0, 274, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{100}},
			{{8, 70, 699}, {8, 410, 699}},
			{{100}},
			{{2, 206, 699}, {2, 274, 699}},
			{{2, 206, 699}, {2, 274, 699}},
			{{0, 36, 699}, {0, 104, 699}, {0, 376, 699}, {0, 444, 699}},
			{{0, 36, 699}, {0, 104, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 138, 699}, {2, 206, 699}, {2, 274, 699}, {2, 342, 699}}
		},
		{
			{{2, 138, 699}, {2, 206, 699}, {2, 274, 699}, {2, 342, 699}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{4, 240, 699}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{12, 240, 699}},
			{{100}},
			{{2, 206, 699}, {2, 274, 699}},
			{{2, 206, 699}, {2, 274, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {0, 206, 699}, {0, 274, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 240, 699}},
			{{12, 240, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 70, 699}, {8, 240, 699}, {8, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 138, 699}, {12, 308, 699}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{2, 172, 699}, {2, 308, 699}},
			{{100}}
		},
		{
			{{1, 70, 699}, {1, 138, 699}, {2, 240, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {2, 240, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{0, 206, 699}, {0, 274, 699}},
			{{0, 206, 699}, {0, 274, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 240, 699}, {0, 342, 699}, {0, 410, 699}},
			{{0, 70, 699}, {0, 138, 699}, {0, 240, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 104, 699}, {0, 172, 699}, {0, 240, 699}, {0, 308, 699}, {2, 376, 699}},
			{{100}},
			{{0, 172, 699}, {2, 240, 699}, {0, 308, 699}},
			{{100}},
			{{0, 240, 699}},
			{{100}},
			{{12, 172, 699}, {12, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 70, 699}, {8, 410, 699}},
			{{8, 172, 699}, {8, 308, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 36, 699}, {2, 172, 699}, {2, 308, 699}, {2, 444, 699}}
		},
		{
			{{6, 172, 699}, {6, 308, 699}},
			{{100}},
			{{100}},
			{{0, 274, 699}, {0, 342, 699}, {0, 410, 699}},
			{{0, 274, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 206, 699}},
			{{0, 70, 699}, {0, 138, 699}, {0, 206, 699}},
			{{100}},
			{{100}},
			{{12, 206, 699}, {12, 308, 699}, {12, 410, 699}},
			{{100}},
			{{100}},
			{{8, 342, 699}, {4, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{6, 240, 699}},
			{{100}},
			{{6, 104, 699}, {2, 206, 699}, {2, 274, 699}, {6, 376, 699}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 70, 699}, {8, 240, 699}, {8, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 376, 699}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 206, 699}, {2, 274, 699}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {0, 206, 699}, {0, 274, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{6, 104, 699}, {6, 376, 699}}
		},
		{
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}},
			{{100}},
			{{6, 240, 699}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{6, 240, 699}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{100}},
			{{1, 206, 699}, {1, 274, 699}},
			{{0, 206, 699}, {0, 274, 699}},
			{{100}},
			{{6, 104, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 104, 699}, {2, 376, 699}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{12, 70, 699}, {12, 172, 699}, {12, 308, 699}, {12, 410, 699}}
		},
		{
			{{2, 104, 699}, {2, 172, 699}, {2, 308, 699}, {2, 376, 699}},
			{{100}},
			{{100}},
			{{6, 240, 699}},
			{{100}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{6, 138, 699}, {6, 342, 699}, {4, 376, 699}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 240, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{8, 240, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 206, 699}, {0, 274, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{6, 172, 699}, {6, 308, 699}},
			{{100}},
			{{100}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{100}},
			{{6, 70, 699}, {6, 172, 699}, {6, 308, 699}, {6, 410, 699}}
		},
		{
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{12, 138, 699}, {12, 342, 699}},
			{{100}},
			{{100}},
			{{6, 240, 699}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{100}},
			{{0, 172, 699}, {0, 240, 699}, {0, 308, 699}},
			{{0, 172, 699}, {0, 240, 699}, {0, 308, 699}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {6, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 138, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{2, 104, 699}, {2, 172, 699}, {0, 342, 699}, {0, 410, 699}},
			{{0, 104, 699}, {0, 172, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{0, 206, 699}, {0, 274, 699}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{1, 70, 699}, {1, 138, 699}, {2, 206, 699}, {2, 274, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{6, 104, 699}, {12, 240, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{0, 138, 699}, {0, 206, 699}, {0, 274, 699}, {0, 342, 699}},
			{{6, 240, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 240, 699}, {6, 376, 699}}
		},
		{
			{{0, 172, 699}, {0, 240, 699}, {0, 308, 699}},
			{{0, 172, 699}, {0, 240, 699}, {0, 308, 699}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{2, 70, 699}, {2, 138, 699}, {2, 342, 699}, {2, 410, 699}},
			{{100}},
			{{12, 104, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{6, 172, 699}, {6, 342, 699}},
			{{100}},
			{{8, 70, 699}, {8, 240, 699}, {8, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{1, 36, 699}, {1, 104, 699}, {1, 206, 699}, {1, 274, 699}, {1, 376, 699}, {1, 444, 699}},
			{{100}},
			{{2, 36, 699}, {2, 104, 699}, {2, 206, 699}, {2, 274, 699}, {2, 376, 699}, {2, 444, 699}},
			{{100}},
			{{100}},
			{{12, 70, 699}, {12, 240, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 240, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{8, 138, 699}, {1, 240, 699}, {8, 342, 699}},
			{{1, 36, 699}, {1, 240, 699}, {1, 444, 699}},
			{{1, 36, 699}, {1, 240, 699}, {1, 444, 699}},
			{{1, 36, 699}, {1, 240, 699}, {1, 444, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 240, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{100}},
			{{0, 36, 699}, {0, 104, 699}, {0, 172, 699}, {0, 240, 699}, {0, 308, 699}, {0, 376, 699}, {0, 444, 699}},
			{{100}},
			{{100}},
			{{6, 70, 699}, {6, 172, 699}, {6, 308, 699}, {6, 410, 699}}
		},
		{
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 240, 699}},
			{{0, 138, 699}, {2, 206, 699}, {2, 274, 699}, {0, 342, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{2, 104, 699}, {2, 376, 699}},
			{{0, 70, 699}, {0, 138, 699}, {0, 342, 699}, {0, 410, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {6, 240, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{8, 104, 699}, {8, 376, 699}},
			{{1, 70, 699}, {1, 138, 699}, {1, 342, 699}, {1, 410, 699}},
			{{100}},
			{{100}},
			{{100}},
			{{12, 104, 699}, {12, 376, 699}},
			{{100}},
			{{100}},
			{{6, 104, 699}, {2, 240, 699}, {6, 376, 699}},
			{{100}},
			{{100}},
			{{16, 240, 600}}
		}
	};
	/**
	 * Shared by login and doSdkSwitchAccount, so both results are handled the same way. The SDK
	 * returns a JSON string whose errno field decides between failure handling and the token and
	 * user-info path.
	 */
	IDispatcherCallback loginCallBack = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			try {
		        JSONObject jobData = new JSONObject(data);
		        // A missing errno defaults to -1 and is treated like the explicit failure code -1.
		        int nErrno = jobData.optInt("errno", -1);
		        if (nErrno != 0) {
		            // Only errno -1 or 1 shows the failure toast; any other non-zero errno leaves
		            // the flags and the screen untouched.
		            if (-1 == nErrno || 1 == nErrno) {
			            // The toast and flag reset are posted to the UI thread because the
			            // callback's thread is not fixed by this code.
			            mainActivity.runOnUiThread(new Runnable() 
			            {
							public void run() {
								mIsOnline = false;
						        mIsOnline = false;
						        isAccessTokenValid = false;
								Toast.makeText(mainActivity, "登陆失败！", Toast.LENGTH_LONG).show();
							}
						});
		            }

		        } else {
		            // All three flags become true before the user-info request completes; the
		            // non-200 branch below clears them again if that request fails.
		            mIsOnline = true;
		            isAccessTokenValid = true;
		            isQTValid = true;
		            // The data field holds a nested JSON string, so it is parsed a second time to
		            // reach access_token. A missing key throws JSONException into the outer catch.
		            JSONObject jobDataData = new JSONObject(jobData.optString("data"));
		            access_token = jobDataData.getString("access_token");
		            // 根据token获取用户基本信息
		            String url = "https://openapi.360.cn/user/me.json?access_token=" + access_token + "&fields=id,name";
		            HttpGet httpGet = new HttpGet(url);
		    		// The request runs on its own thread because Android rejects network calls on
		    		// the main thread with NetworkOnMainThreadException.
		    		new Thread(new Runnable() {
		    			public void run() {
		    				try {
		    					httpResponse = new DefaultHttpClient().execute(httpGet);
		    					// Only status 200 is parsed. Any other status clears all three
		    					// flags on the UI thread, so sllPay refuses payment until the next
		    					// successful login.
		    					if (httpResponse.getStatusLine().getStatusCode() == 200) {
		    						String result = EntityUtils.toString(httpResponse.getEntity());
		    						JSONObject resultData = new JSONObject(result);
		    						qh_id = resultData.getString("id");
		    						qh_name = resultData.getString("name");
		    					}
		    					else {
		    						mainActivity.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
									        mIsOnline = false;
									        isAccessTokenValid = false;
									        isQTValid = false;
					    					Toast.makeText(mainActivity, "用户信息获取失败！", Toast.LENGTH_LONG).show();
										}
									});
		    					}
		    				} catch (ClientProtocolException e) {
		    					e.printStackTrace();
		    				} catch (IOException e) {
		    					e.printStackTrace();
		    				} catch (JSONException e) {
		    					e.printStackTrace();
		    				}
		    			}
		    		}).start();
		        }
			} catch (Exception e) {
				e.printStackTrace();  
			}
		}
		  
	};
	
	/**
	 * Created in onCreate.
	 */
	Random randomMy;	
	/**
	 * requestWindowFeature must run before any content is set, which is why onCreate calls this
	 * before gameBegin reaches setContentView. The display size is then stored in actWidth and
	 * actHeight.
	 */
	public void setFullScreen()
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
	             WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	             WindowManager.LayoutParams.FLAG_FULLSCREEN
	         );
		Display dis = getWindowManager().getDefaultDisplay();
		actWidth = dis.getWidth();
		actHeight = dis.getHeight();
	}
	/**
	 * The order matters. SDK initialisation and Matrix.init come before the login timer that calls
	 * Matrix.execute. setFullScreen precedes setContentView inside gameBegin, and mainActivity and
	 * the MyBitmap context are set before the canvas is built.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		EgamePay.init(this);
		
		gameManager = GameManager.getInstantce();
		// Both callbacks only log. On success the log line carries the device identifiers and game
		// id read from gameManager.
		gameManager.init(this, new SDKInitCallback() {

			@Override
			public void InitSucceed() {
				Log.i("aaa", "Init Manager SDK Success");
				String data = "imsi=" + gameManager.IMSI + "&imei=" + gameManager.IMEI + "&iccid=" + gameManager.ICCID + "&gid=" + gameManager.EGAME_GAME_ID;
				Log.d("aaa", "params:" + data);
			}

			@Override
			public void InitFailed(int errorCode) {
				Log.i("aaa", "Init Manager SDK Failed: " + errorCode);
			}
		});
		
		// Billing and analytics SDKs get this activity during startup, before the canvas or any
		// payment flow can call them.
		GameInterface.initializeApp(this);
		UMGameAgent.init(this);
		randomMy = new Random();
		setFullScreen();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
     
		mainActivity = this;  
		MyBitmap.initContext(this,480,854);  
		
		
		// Creates the canvas only the first time; later onCreate calls reuse the static view and
		// its state, and gameBegin moves it into the new window.
		if(gamecanvas== null)
		{
			gamecanvas = new CanvasPlant(this);		
		}   		
		gameBegin();
		 
		// The toasts are rebuilt on every onCreate so each one is tied to the current activity
		// rather than an earlier instance.
		toast道具不足 = Toast.makeText(ActivityEnter.this, "道具不足,商店走起...", Toast.LENGTH_SHORT);
		toast没有怪 = Toast.makeText(ActivityEnter.this, "没有目标的消费,就是在浪费...", Toast.LENGTH_SHORT);
		toast苹果不需要 = Toast.makeText(ActivityEnter.this, "带那么多一样的水果干毛线...", Toast.LENGTH_SHORT);
		toast水果已经超载 = Toast.makeText(ActivityEnter.this, "当前水果已经超载...", Toast.LENGTH_SHORT);
		toast关卡没有开启 = Toast.makeText(ActivityEnter.this, "不可以跳级尝试当前关卡", Toast.LENGTH_SHORT);
		toast金币钻石不足 = Toast.makeText(ActivityEnter.this, " 货币不足  ", Toast.LENGTH_SHORT);
		toast持有量达到上限 = Toast.makeText(ActivityEnter.this, "持有量达到上限", Toast.LENGTH_SHORT);
		toast水果用完咯 = Toast.makeText(ActivityEnter.this, "水果用完咯,快去商店购买吧", Toast.LENGTH_SHORT);
		toast关卡开启 = Toast.makeText(ActivityEnter.this, "幽暗竹林第二关过关后开启！", Toast.LENGTH_SHORT);
		toast兑换成功 = Toast.makeText(ActivityEnter.this, "领取成功！", Toast.LENGTH_SHORT);
		toast兑换失败 = Toast.makeText(ActivityEnter.this, "激活码错误或已被使用，领取失败。", Toast.LENGTH_SHORT);
		
		// The Matrix callback body is empty, so requests the SDK dispatches through it are
		// ignored. Initialisation must still come before the login below.
		Matrix.init(ActivityEnter.this, new CPCallBackMgr.MatrixCallBack() {
		    @Override
		    public void execute(Context context, int functionCode, String functionParams) {
		    }

		});		
		// The task runs once with zero delay on the timer's own thread and then cancels the timer
		// so its thread ends. This keeps login off the main thread.
		Timer timer = new Timer();
		TimerTask task = new TimerTask(){
			@Override
			public void run() {
				login();
				timer.cancel();
			}
		};
		timer.schedule(task, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the game-center SDK set up by Matrix.init in onCreate.
		Matrix.destroy(this);
	}

	/**
	 * Opens the account-switch screen. It uses invokeActivity rather than execute, and the result
	 * goes through loginCallBack, so a switch updates the token and user fields exactly as a login
	 * does.
	 */
	protected void doSdkSwitchAccount() {
	    Intent intent = new Intent(this, ContainerActivity.class);
	    intent.putExtra("screen_orientation", false);
	    // 258: 切换账号
	    intent.putExtra("function_code", 258);
	    intent.putExtra("support_offline", true);
	    intent.putExtra("login_show_close_icon", true);
	    Matrix.invokeActivity(this, intent, loginCallBack);
	}
	
	/**
	 * Runs the login request with offline support and the auto-login switch shown. It is called
	 * from the timer thread started in onCreate.
	 */
	private void login(){
	    Intent intent = new Intent(this, ContainerActivity.class);
	    intent.putExtra("screen_orientation", false);
	    // 257: 登录
	    intent.putExtra("function_code", 257);
	    intent.putExtra("support_offline", true);
	    intent.putExtra("show_autologin_switch", true);
	    Matrix.execute(this, intent, loginCallBack);
	}

	/**
	 * canvasCreate runs before the view is attached. A View can have only one parent, so
	 * setContentView would throw IllegalStateException if the reused canvas were not detached
	 * first.
	 */
	public void gameBegin()
	{	  
		gamecanvas.canvasCreate();
		if (gamecanvas.getParent() != null) {
			// The static canvas may still sit in a destroyed instance's window.
			((ViewGroup) gamecanvas.getParent()).removeView(gamecanvas);
		}
		setContentView(gamecanvas);
	}
	@Override
	public void onClick(View v) 
	{
	
	}	
	@Override
    protected void onStart() {
        super.onStart();
        // The lifecycle overrides below each forward their event to Matrix after the superclass
        // call. onResume and onPause also notify UMGameAgent, and onPause additionally tells the
        // canvas to hide.
        Matrix.onStart(this);
    }
	@Override
    protected void onRestart() {
        super.onRestart();
		Matrix.onRestart(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the SDK so the screens it launches through invokeActivity can
        // deliver their outcome.
        Matrix.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Matrix.onStop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Matrix.onNewIntent(this, intent);
    }
    @Override
    public void onResume() 
    {
    	super.onResume();
        UMGameAgent.onResume(this);
        Matrix.onResume(this);
    }		
	@Override
    protected void onPause() 
	{
        super.onPause();
        UMGameAgent.onPause(this);
        Matrix.onPause(this);
        // hideNotify is called on the static canvas, which onCreate always creates before this can
        // run.
        gamecanvas.hideNotify();
    }
	/**
	 * Preconditions are a successful login, PAYMENT_INDEX in 0..16 and goodsPrice set. Each call
	 * sends a fresh random UUID as the order id and the index as product_id, and it launches the
	 * payment screen with function code 1025.
	 */
	public static void sllPay() {
		if (mIsOnline && isAccessTokenValid && isQTValid) {
			Bundle params = new Bundle();
	        params.putBoolean("screen_orientation", false);
	        params.putString("access_token", access_token);
	        params.putString("qihoo_user_id", qh_id);
	        // The amount is sent in hundredths of the price, so goodsPrice 6 becomes "600".
	        params.putString("amount", (goodsPrice * 100) + "");
	        params.putString("rate", "1");
	        params.putString("product_name", cn_goodsName[PAYMENT_INDEX]);
	        params.putString("product_id", PAYMENT_INDEX + "");
	        params.putString("notify_uri", "http://203.0.113.10/huluwa/payback.php");
	        // Reads the app name from resources through mainActivity, so onCreate must have run.
	        params.putString("app_name", mainActivity.getString(R.string.app_name));
	        params.putString("app_user_name", qh_name);
	        params.putString("app_user_id", qh_id);
	        params.putString("app_order_id", UUID.randomUUID().toString());
	        Intent intent = new Intent(mainActivity, ContainerActivity.class);
	        intent.putExtras(params);
	        // 1025: 支付
	        intent.putExtra("function_code", 1025);
	        Matrix.invokeActivity(mainActivity, intent, new IDispatcherCallback() {
	            @Override
	            public void onFinished(String data) {
	                // An empty result string is handled as a failed payment.
	                if (TextUtils.isEmpty(data)) {
	                    over付费失败();
	    				CanvasPlant.isPhone = false;
	                } else {
	                    try {
	                        JSONObject jsonRes = new JSONObject(data);
	                        // A missing error_code defaults to -1 and falls into the -1, 1, -2
	                        // group.
	                        switch (jsonRes.optInt("error_code", -1)) {
	                        // This code clears isQTValid, so later sllPay calls take the
	                        // not-logged-in branch until a login succeeds again.
	                        case 4009911:
        						isQTValid = false;
								over付费失败();
		    					CanvasPlant.isPhone = false;
								Toast.makeText(mainActivity, "QT失效", Toast.LENGTH_SHORT).show();
        						break;
	                        // This code clears isAccessTokenValid, with the same effect on later
	                        // payments as the QT case above.
	                        case 4010201:
        						over付费失败();
		    					CanvasPlant.isPhone = false;
	                        	isAccessTokenValid = false;
	        					Toast.makeText(mainActivity, "acess_token失效", Toast.LENGTH_SHORT).show();
	                        	break;
	                        case 0:
	                        	isAccessTokenValid = true;
	                        	isQTValid = true;
	            				over付费失败();
	        					CanvasPlant.isPhone = false;
	        					break;
	                        // These codes restore both validity flags and then run the failure
	                        // handling.
	                        case -1:
	                        case 1:
	                        case -2:
	            				isAccessTokenValid = true;
	            				isQTValid = true;
	            				over付费失败();
	        					CanvasPlant.isPhone = false;
	                        	jsonRes.optString("error_msg");
	                        	break;
	                        // Any other code only runs the failure handling and leaves the flags
	                        // unchanged.
	                        default:
	            				over付费失败();
	        					CanvasPlant.isPhone = false;
	        					break;
	                        }
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	                }
	            }
	        });
		}
		else
		{
			// Without a valid session, the failure handling and toast run on the UI thread,
			// because sllPay can be called from a non-UI thread.
			mainActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					over付费失败();
					CanvasPlant.isPhone = false;
					Toast.makeText(mainActivity, "需要登录才能执行此操作", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	/**
	 * Undoes the UI state of a cancelled or failed purchase, chosen by PAYMENT_INDEX. Cases 0, 1,
	 * 2, 3 and 6 have handling, and every other index does nothing.
	 */
	public static void over付费失败(){
		switch (PAYMENT_INDEX) {
			case 0:
				// When test is 47, case 0 moves it to 48 and clears the pending click. Otherwise
				// it returns the game to state 1, marks guide step 3 as 1 and pauses the listed
				// music channels.
				if( CanvasPlant.test == 47 )
				{
					CanvasPlant.secState = 16;	
					CanvasPlant.nowClick[1] = -1;  
				    CanvasPlant.nowClick[0] = -1;  
					CanvasPlant.test = 48;
				}
				else
				{
					CanvasPlant.secState = -1;
					CanvasPlant.yindaoIndexAll[3] = 1;					
					CanvasPlant.setGameState(1);					 
					CanvasPlant.pMusic.paused(0);
					CanvasPlant.pMusic.paused(1);					 
					CanvasPlant.pMusic.paused(2);
					CanvasPlant.pMusic.paused(3);
					CanvasPlant.pMusic.paused(4);
					CanvasPlant.pMusic.paused(5);
					CanvasPlant.pMusic.paused(37);
					CanvasPlant.pMusic.paused(38);			 
					CanvasPlant.pMusic.paused(40);
					CanvasPlant.pMusic.paused(43);
				}
				break;
			case 1:
				CanvasPlant.nowClick[1] = -1;  
			    CanvasPlant.nowClick[0] = -1;  				
				is游戏中 = false;
				break;
			case 2:
				CanvasPlant.nowClick[1] = -1;  
			    CanvasPlant.nowClick[0] = -1;  				
				break;
			case 3:
				// A pending item is cleared first, then the enter or exit step that the purchase
				// was holding back runs, according to enterOrLeave being 1 or 2.
				pendingItem = 0;
				if(CanvasPlant.enterOrLeave == 1)
				{
					gamecanvas.enterGame();
				}
				else if(CanvasPlant.enterOrLeave == 2)
				{
					gamecanvas.exitGame();
				}
				CanvasPlant.nowClick[1] = -1;  
			    CanvasPlant.nowClick[0] = -1;  
				break;
			case 6:
				pendingItem = 0;
				break;
			default:
				break;
		}
	}
	/**
	 * Callers on any thread can queue an outcome here. what == 1 later runs yes付费成功 and any other
	 * value runs over付费失败, on the handler's looper thread.
	 */
	public static void setGameMessage(int message){
		Message mes = new Message();
		mes.what = message;
		handler.sendMessage(mes);
	 }
	/**
	 * Grants the purchased goods for PAYMENT_INDEX. Diamond totals are capped at 9999 and pool
	 * counts at 99 after each addition; for example, 9950 diamonds plus 120 gives 10070, which is
	 * stored as 9999.
	 */
	public static void yes付费成功(){
		switch (PAYMENT_INDEX) {
		case 0:
			  CanvasPlant.yindaoIndexAll[3] = 2;
			  CanvasPlant.secState = -1;  
			  CanvasPlant.MoneyNumber += 5000;
			  CanvasPlant.poolNumber[0]++;
			  CanvasPlant.poolNumber[1]++;
			  CanvasPlant.poolNumber[2]++;
			  CanvasPlant.poolNumber[3]++;
			  CanvasPlant.poolNumber[4]++;
			  // Case 0 sets test to 49 and marks guide step 3 as 2.
			  CanvasPlant.test = 49;
			  if(CanvasPlant.mStates == 5)
				  CanvasPlant.gameData[0][2] = 0;
			  // The loop walks backwards so removing an element does not shift items that have not
			  // been visited yet.
			  int size = CanvasPlant.vMoney.size();
			  for (int i = size - 1; i >= 0; i--) // 移除 id 为 3 的金币
			  {
				  Money mm = CanvasPlant.vMoney.elementAt(i);
				  if (mm.id == 3)
					  CanvasPlant.vMoney.removeElement(mm);
			  }
			  // The guide-money state is saved once all case-0 changes are in place.
			  CanvasPlant.save引导金币();
			break;
		case 1:
			// Each paid case reports an event name and its amounts to the analytics SDK before
			// changing game state.
			UMGameAgent.onEvent(mainActivity, "gift_5");
			UMGameAgent.pay(5.0, 5.0, 7);
			// In game, pack 1 grants 120 diamonds and 5 each of pool 0 and 1, then clears is游戏中.
			// Outside the game it grants 60 diamonds, 2 of pool 1 and 1 of pool 0.
			if(is游戏中){
				 CanvasPlant.yindaoIndexAll[8] = 1;
				 CanvasPlant.ZuanNumber += 120;
		         if(CanvasPlant.ZuanNumber >= 9999)
		           {CanvasPlant.ZuanNumber = 9999;}
		         CanvasPlant.poolNumber[1] += 5;
		         if(CanvasPlant.poolNumber[1] >= 99)
		           {CanvasPlant.poolNumber[1] = 99;} 
		         CanvasPlant.poolNumber[0] += 5;
		         if(CanvasPlant.poolNumber[0] >= 99)
		           {CanvasPlant.poolNumber[0] = 99;}
		         CanvasPlant.poolNumber[2] += 0;
		         if(CanvasPlant.poolNumber[2] >= 99)
		           {CanvasPlant.poolNumber[2] = 99;}
		         CanvasPlant.secState = -1;  
		         // Box 0 grants 2 of pool 7 when none are held and 30 diamonds otherwise. boxId is
		         // then reset to -1 so the bonus is not granted again.
		         if(CanvasPlant.boxId == 0)
		         {
		        	 if(CanvasPlant.poolNumber[7] == 0)
		        	 {
		        		 CanvasPlant.poolNumber[7] = 2;
		        	 }
		        	 else
		        	 {
		        		 CanvasPlant.ZuanNumber += 30;
		        	 }
		         }
		         CanvasPlant.boxId = -1;
				 CanvasPlant.nowClick[1] = -1;  
				 CanvasPlant.nowClick[0] = -1;  
				 CanvasPlant.secState = -1;
				is游戏中 = false;
			}else {
				CanvasPlant.secState = -1;  
				 CanvasPlant.ZuanNumber += 60;
		         if(CanvasPlant.ZuanNumber >= 9999)
		           {CanvasPlant.ZuanNumber = 9999;}
		         CanvasPlant.poolNumber[1] += 2;
		         if(CanvasPlant.poolNumber[1] >= 99)
		           {CanvasPlant.poolNumber[1] = 99;} 
		         CanvasPlant.poolNumber[0] += 1;
		         if(CanvasPlant.poolNumber[0] >= 99)
		           {CanvasPlant.poolNumber[0] = 99;}
		         CanvasPlant.poolNumber[2] += 0;
		         if(CanvasPlant.poolNumber[2] >= 99)
		           {CanvasPlant.poolNumber[2] = 99;}
		         CanvasPlant.secState = -1;  
		         if(CanvasPlant.boxId == 0)
		         {
		        	 if(CanvasPlant.poolNumber[7] == 0)
		        	 {
		        		 CanvasPlant.poolNumber[7] = 2;
		        	 }
		        	 else
		        	 {
		        		 CanvasPlant.ZuanNumber += 30;
		        	 }
		         }
		         CanvasPlant.boxId = -1;
				 CanvasPlant.nowClick[1] = -1;  
				 CanvasPlant.nowClick[0] = -1;  
			}
			break;
		case 2:
			UMGameAgent.onEvent(mainActivity, "gift_10");
			UMGameAgent.pay(10.0, 10.0, 7);
			 CanvasPlant.ZuanNumber += 130;
	         if(CanvasPlant.ZuanNumber >= 9999)
	           {CanvasPlant.ZuanNumber = 9999;}
	         CanvasPlant.poolNumber[1] += 5;
	         if(CanvasPlant.poolNumber[1] >= 99)
	           {CanvasPlant.poolNumber[1] = 99;} 
	         CanvasPlant.poolNumber[0] += 2;
	         if(CanvasPlant.poolNumber[0] >= 99)
	           {CanvasPlant.poolNumber[0] = 99;}
	         CanvasPlant.poolNumber[2] += 2;
	         if(CanvasPlant.poolNumber[2] >= 99)
	           {CanvasPlant.poolNumber[2] = 99;}
	         CanvasPlant.secState = -1;  
	         // Pack 2 checks box 1: it sets pool 5 to 2 when it is empty and adds 65 diamonds
	         // otherwise.
	         if(CanvasPlant.boxId == 1)
	         {
	        	 if(CanvasPlant.poolNumber[5] == 0)
	        	 {
	        		 CanvasPlant.poolNumber[5] = 2;
	        	 }
	        	 else
	        	 {
	        		 CanvasPlant.ZuanNumber += 65;
	        	 }
	         }
	         CanvasPlant.boxId = -1;
			 CanvasPlant.nowClick[1] = -1;  
			 CanvasPlant.nowClick[0] = -1;  
			break;
		case 3:
			UMGameAgent.onEvent(mainActivity, "gift_15");
			UMGameAgent.pay(29.0, 15.0, 7);
			// pendingItem 5 selects the single-item purchase, which adds 20 of pool 4 instead of
			// the pack contents. For example, 85 held becomes 105 and is capped at 99.
			if (pendingItem == 5) {
				pendingItem = 0;
				CanvasPlant.poolNumber[4] += 20;
				if (CanvasPlant.poolNumber[4] >= 99) {
					CanvasPlant.poolNumber[4] = 99;
				}
				if (CanvasPlant.mStates == 2)
					CanvasPlant.nowClick[1] = 204;
				CanvasPlant.secState = -1;
			} else {
				 CanvasPlant.ZuanNumber += 400;
		         if(CanvasPlant.ZuanNumber >= 9999)
		           {CanvasPlant.ZuanNumber = 9999;}
		         CanvasPlant.poolNumber[1] += 5;
		         if(CanvasPlant.poolNumber[1] >= 99)
		           {CanvasPlant.poolNumber[1] = 99;} 
		         CanvasPlant.poolNumber[0] += 0;
		         if(CanvasPlant.poolNumber[0] >= 99)
		           {CanvasPlant.poolNumber[0] = 99;}
		         CanvasPlant.poolNumber[2] += 2;
		         if(CanvasPlant.poolNumber[2] >= 99)
		           {CanvasPlant.poolNumber[2] = 99;}
		         CanvasPlant.poolNumber[4] += 2;
		         if(CanvasPlant.poolNumber[4] >= 99)
		           {CanvasPlant.poolNumber[4] = 99;}
		         CanvasPlant.secState = -1;  
		         // Box 2 grants pool 6 or 100 diamonds. Box ids 1234 and 4321 add 10 more of pool
		         // 4 instead.
		         if(CanvasPlant.boxId == 2)
		         {
		        	 if(CanvasPlant.poolNumber[6] == 0)
		        	 {
		        		 CanvasPlant.poolNumber[6] = 2;
		        	 }
		        	 else
		        	 {
		        		 CanvasPlant.ZuanNumber += 100;
		        	 }
		         }
		         else if(CanvasPlant.boxId == 1234 || CanvasPlant.boxId == 4321)
		         {
		        	 CanvasPlant.poolNumber[4] += 10;
		        	 if(CanvasPlant.poolNumber[4] >= 99)
			           {CanvasPlant.poolNumber[4] = 99;}
		         }
		         CanvasPlant.boxId = -1;
				 CanvasPlant.nowClick[1] = -1;  
				 CanvasPlant.nowClick[0] = -1;  
				 CanvasPlant.yindaoIndexAll[9] = 1;
				// After the pack is granted, the enter or exit step that was waiting on the
				// purchase runs.
				if(CanvasPlant.enterOrLeave == 1)
				{
					gamecanvas.enterGame();
				}
				else if(CanvasPlant.enterOrLeave == 2)
				{
					gamecanvas.exitGame();
				}
			}
			break;
		case 4:
			UMGameAgent.onEvent(mainActivity, "diamond_2");
			UMGameAgent.pay(2.0, 2.0, 7);
			 CanvasPlant.ZuanNumber += 20;
	         if(CanvasPlant.ZuanNumber >= 9999)
	           {CanvasPlant.ZuanNumber = 9999;}
			break;
		case 5:
			UMGameAgent.onEvent(mainActivity, "diamond_5");
			UMGameAgent.pay(5.0, 5.0, 7);
			 CanvasPlant.ZuanNumber += 65;
	         if(CanvasPlant.ZuanNumber >= 9999)
	           {CanvasPlant.ZuanNumber = 9999;}
			break;
		case 6:
			UMGameAgent.onEvent(mainActivity, "diamond_10");
			UMGameAgent.pay(10.0, 10.0, 7);
			CanvasPlant.ZuanNumber += 150;
	         if(CanvasPlant.ZuanNumber >= 9999)
	           {CanvasPlant.ZuanNumber = 9999;}
	         // When a diamond pack completes a pending purchase, the item's price is taken from
	         // the new total and one item is added. For example, pendingItem 2 with 100 diamonds
	         // gives 250, minus 5 is 245, and pool 1 goes up by one. pendingItem must be 1..4.
	         if(pendingItem > 0)
	         {
	        	 CanvasPlant.ZuanNumber -= new int[]{8,5,5,10}[pendingItem-1];
	        	 CanvasPlant.poolNumber[pendingItem - 1]++;
	        	 pendingItem = 0;  
	         }
			break;
		case 7:
			UMGameAgent.onEvent(mainActivity, "maxlv_3");
			UMGameAgent.pay(3.0, 3.0, 7);
			// Cases 7 to 11 set fruitLevel indices 0 to 4 to 5. Cases 12, 13 and 14 set indices 6,
			// 8 and 9.
			CanvasPlant.fruitLevel[0] = 5;
			break;
		case 8:
			UMGameAgent.onEvent(mainActivity, "maxlv_4");
			UMGameAgent.pay(4.0, 4.0, 7);
			CanvasPlant.fruitLevel[1] = 5;
			break;
		case 9:
			UMGameAgent.onEvent(mainActivity, "maxlv_5");
			UMGameAgent.pay(5.0, 5.0, 7);
			CanvasPlant.fruitLevel[2] = 5;
			break;
		case 10:
			UMGameAgent.onEvent(mainActivity, "maxlv_6");
			UMGameAgent.pay(6.0, 6.0, 7);
			CanvasPlant.fruitLevel[3] = 5;
			break;
		case 11:
			UMGameAgent.onEvent(mainActivity, "maxlv_8");
			UMGameAgent.pay(8.0, 8.0, 7);
			CanvasPlant.fruitLevel[4]= 5;
			break;
		case 12:
			UMGameAgent.onEvent(mainActivity, "maxlv_9_1");
			UMGameAgent.pay(9.0, 9.0, 7);
			CanvasPlant.fruitLevel[6] = 5;
			break;
		case 13:
			UMGameAgent.onEvent(mainActivity, "maxlv_9_2");
			UMGameAgent.pay(9.0, 9.0, 7);
			CanvasPlant.fruitLevel[8] = 5;
			break;
		case 14:
			UMGameAgent.onEvent(mainActivity, "maxlv_10");
			UMGameAgent.pay(10.0, 10.0, 7);
			CanvasPlant.fruitLevel[9] = 5;
			break;
		case 15:
			UMGameAgent.onEvent(mainActivity, "useitem_2");
			UMGameAgent.pay(2.0, 2.0, 7);
			// Adds one of pool 4, capped at 99. In state 2 it also sets nowClick[1] to 204, as the
			// case-3 single-item path does.
			CanvasPlant.poolNumber[4]++;
			if(CanvasPlant.poolNumber[4] >= 99)
			{
				CanvasPlant.poolNumber[4] = 99;
			}
			if(CanvasPlant.mStates == 2)
				CanvasPlant.nowClick[1] = 204;
			CanvasPlant.secState = -1;	
			break;
		case 16:
			UMGameAgent.onEvent(mainActivity, "openmode_2");
			UMGameAgent.pay(2.0, 2.0, 7);
			// Switches to endless mode. It sets state 5, resets the data and clears vBattery, then
			// adds 10 ShotFruit in state 3 built from the current fruitId's level and wall flag.
			CanvasPlant.is无尽 = true;
			CanvasPlant.setGameState(5);
			CanvasPlant.initData();
			CanvasPlant.vBattery.removeAllElements();
			for (int i = 0; i < 10; i++)
			{
				 ShotFruit fruit = new ShotFruit(i,128,354,CanvasPlant.handx,CanvasPlant.handy,CanvasPlant.fruitLevel[CanvasPlant.fruitId],-1,CanvasPlant.isHitWall[CanvasPlant.fruitId]);
				 fruit.state = 3;
			     CanvasPlant.vFruit.addElement(fruit);
			}
			CanvasPlant.is开始游戏 = true;
			CanvasPlant.yindaoIndexAll[6] = 1;	
			break;
		}
	}
	  private static boolean getSimState(){
	        // Needs mainActivity to be set. It returns true only when the SIM reports
	        // SIM_STATE_READY.
	        TelephonyManager telephonyManager = (TelephonyManager) mainActivity.getSystemService(Context.TELEPHONY_SERVICE);
	        boolean flag = false;
	        if (telephonyManager.getSimState() ==  TelephonyManager.SIM_STATE_READY) {
	            flag = true;
	        }
	        return flag;
	    }
	
	private static String getOperator() {
        // Returns the SIM's MCC+MNC string, or "" when the SIM is not ready or the operator is
        // null.
        String type = "";
        if (getSimState()) {
            TelephonyManager telephonyManager = (TelephonyManager) mainActivity.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getSimOperator();
            type = (operator != null) ? operator : type;
        }
        return type;
    }
	
	// 0: 移动, 1: 联通, 2: 电信
    public static int getOperatorByMnc(String mccmnc) {
        // An empty input returns 0, and an unparsable one leaves code at 0, which falls to the
        // default. Every unknown case therefore maps to 0; for example, "46001" gives 1 and
        // "46003" gives 2.
        if (TextUtils.isEmpty(mccmnc)) {
            return 0;
        }
        int code = 0;
        try {
            code = Integer.parseInt(mccmnc);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        switch (code){
            case 46000:
            case 46002:
            case 46007:
            case 46020:
                return 0;
            case 46001:
            case 46006:
                return 1;
            case 46003:
            case 46005:
            case 46011:
                return 2;
            default:
                return 0;
        }
    }
    public static String getIMSI() {
        String channel = null;
    	// Returns a carrier label derived from the operator code, not a value read from the SIM's
    	// subscriber identity. Because unknown or missing SIMs map to 0, they produce "MOBILE".
    	int operatorCode = getOperatorByMnc(getOperator());
        switch (operatorCode) {
        case 0:
            channel = "MOBILE";
            break;
        case 1:
            channel = "UNICOM";
            break;
        case 2:
            channel = "TELECOM";
            break;
        default:
            break;
        }
        return channel;
    }
    
		
}
