/*
 * Runs the game's single activity: it sets up the payment and analytics SDKs, a full-screen window
 * and one shared CanvasPlant view held in a static field. Game code requests UI work through
 * setGameMessage, and the static handler either shows one of the toasts built in onCreate or, for
 * code 109, starts a payment for the product chosen by the static SDK field. Payment callbacks
 * pass success to yes付费成功 and failure or cancel to over付费失败. Both methods change CanvasPlant's
 * statically imported game state according to that same SDK value, so SDK must be set before 109
 * is sent and stay unchanged until a callback arrives. The SIM helpers turn the SIM operator code
 * into a carrier label.
 */
package com.branovex.zwzjsw;

import static com.branovex.zwzjsw.CanvasPlant.*;

import object.game.method.ShotFruit;
import object.game.method.Money;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.paysdkF.EPayF;

import com.umeng.analytics.game.UMGameAgent;
import com.wt.test.MyBitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {
	/** egame app id */
	private static final int EGAME_APP_ID = 0;

	/**
	 * Set in onCreate. The payment calls, toasts and SIM lookups below all use it, so they need
	 * onCreate to have run first.
	 */
	public static Activity mygact = null;		//主游戏Activity，其他地方用 MainActivity.这个提示直接用本类去调用就好了
	/**
	 * Filled by setFullScreen from the default display's size in pixels.
	 */
	public static int actWidth=0;				//当前屏幕适配后宽高
	public static int actHeight=0;
	/**
	 * Selects the product for message 109 and also the branch taken in yes付费成功 and over付费失败. It
	 * stays -1 until game code sets it, and -1 matches no case in any of those switches.
	 */
	public static int SDK=-1;
	 Random randomMy;
	
	
	 public static Toast toast道具不足=null;
	 public static Toast toast没有怪=null;
	 public static Toast toast苹果不需要=null;
	 public static Toast toast水果已经超载=null;
	 public static Toast toast关卡没有开启=null;
	 public static Toast toast金币钻石不足=null;
	
	 
	 public static Toast toast持有量达到上限=null;
	 public static Toast toast水果用完咯=null;	
	 public static Toast toast关卡开启=null;
	 
	 
     public static Toast toast兑换成功=null;
	 public static Toast toast兑换失败=null;
	 
	 /**
	  * Checked and cleared only for SDK 1. When true, a successful purchase grants the larger
	  * bundle; a failed one resets it to false.
	  */
	 public static boolean is游戏中=false;//计费用
	// 游戏引擎类
	public static CanvasPlant gamecanvas = null; 
	/**
	 * 计费的唯一标识
	 */
	public static String payAlias = null;
	
	/**
	 * Turns message codes into UI actions. The toast cases need the toasts built in onCreate, and
	 * every other code is ignored.
	 */
	public static Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				toast道具不足.show();
				break;
			case 101:
				toast没有怪.show();
				break;
			case 102:
				toast苹果不需要.show();
				break;
			case 103:
				toast水果已经超载.show();
				break;
			case 104:
				toast关卡没有开启.show();
				break;
			case 105:
				toast金币钻石不足.show();
				break;
			case 106:
				toast持有量达到上限.show();
				break;
			case 107:
				toast水果用完咯.show();
				break;
			case 108:
				toast关卡开启.show();
				break;	
			case 1080:
				toast关卡开启.show();
				break;
				
			case 2000:
				toast兑换成功.show();
				break;		
				
			case 2001:
				toast兑换失败.show();
				break;		
					
				
				
			// Picks the pay alias and price for the current SDK value. Example: SDK 3 sends alias
			// 5456171 with price 29. For SDK 0 the price stays 0, and a value outside 0 to 16
			// leaves payAlias as it was with price 0.
			case 109:
				int price = 0;
				switch (SDK) {
				// 新手引导
				case 0:
					payAlias = "";
					break;
				case 1:
					payAlias = "5456169";
					price = 5;
					break;
				case 2:
					payAlias = "5456170";
					price = 10;
					break;
				case 3:
					payAlias = "5456171";
					price = 29;
					break;
				case 4:
					payAlias = "5456166";
					price = 2;
					break;
				case 5:
					payAlias = "5456167";
					price = 5;
					break;
				case 6:
					payAlias = "5456168";
					price = 10;
					break;

				case 7:
					payAlias = "5456158";
					price = 3;
					break;
				case 8:
					payAlias = "5456159";
					price = 4;
					break;
				case 9:
					payAlias = "5456160";
					price = 5;
					break;
				case 10:
					payAlias = "5456161";
					price = 6;
					break;
				case 11:
					payAlias = "5456162";
					price = 8;
					break;
				case 12:
					payAlias = "5456163";
					price = 9;
					break;
				case 13:
					payAlias = "5456164";
					price = 9;
					break;
				case 14:
					payAlias = "5456165";
					price = 10;
					break;

				case 15:
					payAlias = "5456157";
					price = 2;
					break;

				case 16:
					payAlias = "5456156";
					price = 2;
					break;
				}
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put("toolsAlias", payAlias);
				// Each of the three outcomes clears payAlias and resets CanvasPlant.isPhone, then
				// reports the toolsAlias from the result map in a long toast.
				EgamePayListener payListener = new EgamePayListener() {

					@Override
					public void paySuccess(Map<String, String> arg0) {
						payAlias = null;

						// 支付成功
						yes付费成功();
						CanvasPlant.isPhone=false;
						Toast.makeText(mygact,
								"道具(" + arg0.get("toolsAlias") + ")支付成功", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void payFailed(Map<String, String> arg0, int arg1) {
						// 支付失败
						payAlias = null;
						over付费失败();
						CanvasPlant.isPhone=false;
						Toast.makeText(
								mygact,
								"道具(" + arg0.get("toolsAlias") + ")支付失败:"
										+ arg1, Toast.LENGTH_LONG).show();
					}

					@Override
					public void payCancel(Map<String, String> arg0) {
						payAlias = null;
						over付费失败();
						CanvasPlant.isPhone=false;
						Toast.makeText(
								mygact,
								"道具(" + arg0.get("toolsAlias") + ")支付取消",
								Toast.LENGTH_LONG).show();
					}
				};
				EPayF.pay(mygact, payParams, price, payListener);
				break;

			default:

				break;
			}
		}
	};
	/**
	 * Must run before setContentView, because requestWindowFeature only takes effect before
	 * content is added; onCreate calls it before goGame for that reason.
	 */
	public void setFullScreen(){
		requestWindowFeature(Window.FEATURE_NO_TITLE); // remove the title bar
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		                       WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		Display dis = getWindowManager().getDefaultDisplay();
		actWidth = dis.getWidth();
		actHeight= dis.getHeight();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The payment SDK is initialised before the game view exists, so a payment can start as
        // soon as a message arrives.
        cn.egame.terminal.paysdkF.EPayF.init(this, EGAME_APP_ID);
        // 友盟统计sdk
     	UMGameAgent.init(this);
     
     	randomMy = new Random();
        
        setFullScreen();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     	
        mygact = this;
		MyBitmap.initContext(this, 480, 854);
        // gamecanvas is static, so a recreated activity reuses the existing view and its game
        // state instead of building a new one.
        if (gamecanvas == null) {

			gamecanvas = new CanvasPlant(this);
		}
		
		// goGame runs before the toasts are created, so any message the canvas posts from inside
		// canvasCreate relies on the handler running it later on the message queue.
		goGame();
		
		toast道具不足=Toast.makeText(this, "道具不足,商店走起...", Toast.LENGTH_SHORT);
		toast没有怪=Toast.makeText(this, "没有目标的消费,就是在浪费...", Toast.LENGTH_SHORT);
		toast苹果不需要=Toast.makeText(this, "带那么多一样的水果干毛线...", Toast.LENGTH_SHORT);
		toast水果已经超载=Toast.makeText(this, "当前水果已经超载...", Toast.LENGTH_SHORT);
		toast关卡没有开启=Toast.makeText(this, "不可以跳级尝试当前关卡", Toast.LENGTH_SHORT);
		toast金币钻石不足=Toast.makeText(this, " 货币不足  ", Toast.LENGTH_SHORT);	
		toast持有量达到上限=Toast.makeText(this, "持有量达到上限", Toast.LENGTH_SHORT);
		toast水果用完咯=Toast.makeText(this, "水果用完咯,快去商店购买吧", Toast.LENGTH_SHORT);
		
		toast关卡开启=Toast.makeText(this, "幽暗竹林第二关过关后开启！", Toast.LENGTH_SHORT);
		toast兑换成功=Toast.makeText(this, "领取成功！", Toast.LENGTH_SHORT);
		toast兑换失败=Toast.makeText(this, "激活码错误或已被使用，领取失败。", Toast.LENGTH_SHORT);
		
		
    }
	
    
    
    /**
	 * 游戏初始化
	 */
	public void goGame(){      
		// canvasCreate runs on every call, including when an existing canvas is reused, before the
		// view is attached to this window.
		gamecanvas.canvasCreate();
		if (gamecanvas.getParent() != null) {
			// The static canvas may still sit in a destroyed instance's window.
			((ViewGroup) gamecanvas.getParent()).removeView(gamecanvas);
		}
		setContentView(gamecanvas);   
	}
	
	
	
	
	@Override
	public void onClick(View arg0) {
		
	}
	
    @Override
    public void onResume() {
        //umeng
    	super.onResume();
    	UMGameAgent.onResume(this);
    
    }
    @Override
	protected void onPause() {
		super.onPause();
		// umeng
       UMGameAgent.onPause(this);
		// Tells the shared canvas the activity is leaving the foreground; onResume makes no
		// matching call on it.
		gamecanvas.hideNotify();
	}
    
    
    /**
     * Undoes the purchase prompt when payment fails or is cancelled. Setting nowClick to -1 gives
     * control back to the player.
     */
    public static void over付费失败() {
		// Each branch must reset nowClick to -1, or the game stays blocked in the purchase prompt.
		switch (SDK) {
		// 新手引导
		case 0:
			// When the tutorial is at step 47, a failed purchase moves it to step 48 and returns
			// to play with secState 16. Otherwise it leaves the tutorial for state 1 and pauses
			// the listed sound indexes.
			if (test == 47) {
				secState = 16;
				nowClick[1] = -1;// 恢复操作 防止卡死
				nowClick[0] = -1;
				test = 48;
				break;
			}
			secState=-1;//避免按返回键 
			yindaoIndexAll[3]=1;// 避免卡死
			setGameState(1);// 回到关卡选择界面
			pMusic.paused(0);
			pMusic.paused(1);
			pMusic.paused(2);
			pMusic.paused(3);
			pMusic.paused(4);
			pMusic.paused(5);
		
			pMusic.paused(37);
			pMusic.paused(38);
			pMusic.paused(40);
			pMusic.paused(43);
			break;
		case 1:
			nowClick[1] = -1;// 恢复操作
			nowClick[0] = -1;
			is游戏中=false;
			break;
		case 2:
			nowClick[1] = -1;// 恢复操作
			nowClick[0] = -1;
			break;
		case 3:
			// enterOrLeave 1 enters the game and 2 exits it. Any other value only restores input.
			if (enterOrLeave==1) {
				gamecanvas.enterGame();

			}
			else if (enterOrLeave==2) {
				gamecanvas.exitGame();

			}
			
			nowClick[1] = -1;// 恢复操作
			nowClick[0] = -1;
			break;
		}
	}  
	/**
	 * 向主线程 handler 发送消息
	 * @param message
	 */
    public static void setGameMessage(int message) {
    	// sendMessage queues the message, so the toast or payment runs later on the handler's
    	// looper rather than inside this call.
    	Message mes = new Message();
		mes.what = message;
		handler.sendMessage(mes);
	}
    public static void yes付费成功() {
		// Every reward is written straight into CanvasPlant's static state. Counts are capped
		// after each addition: ZuanNumber at 9999 and poolNumber entries at 99. Example: 9950 plus
		// 120 becomes 10070 and is cut to 9999.
		switch (SDK) {

		case 0:
			// Tutorial purchase: adds 5000 money and one of each item 0 to 4, then sets test to 49
			// to resume play.
			yindaoIndexAll[3] = 2;
			secState = -1;// 避免按返回键
			MoneyNumber +=5000;
			poolNumber[0] += 1;
			poolNumber[1] += 1;
			poolNumber[2] += 1;
			poolNumber[3] += 1;
			poolNumber[4] += 1;

			test = 49;// 回到游戏

			if (mStates == 5) {
				gameData[0][2]=0;
			}
		
			
			int size = vMoney.size();
			// Walks backwards so removing an element does not shift the next unvisited one into
			// the index just checked.
			for (int i = size - 1; i >=0; i--) {
				Money mm=vMoney.elementAt(i);
				if (mm.id==3) {
					
					vMoney.removeElement(mm);
				}
			}
			
			// The tutorial money is saved here so the grant is stored.
			save引导金币();
			
			break;

		case 1:
			//后面判断是钻石礼包还是普通礼包。
			 UMGameAgent.onEvent(mygact, "gift_5");
             UMGameAgent.pay(5.0, 5.0, 7);
             // In-game purchase: adds 120 diamonds plus 5 each of items 0 and 1, then clears is游戏中
             // and exits early through the inner break.
             if (is游戏中==true) {
            	 yindaoIndexAll[8] = 1;
            	 
         		ZuanNumber +=120;
         		if (ZuanNumber>=9999) {
         			ZuanNumber=9999;
         		}
         		
         	
         		poolNumber[1] +=5;
         		if (poolNumber[1]>=99) {
         			poolNumber[1]=99;
         		}
                 poolNumber[0] +=5;
         		if (poolNumber[0]>=99) {
         			poolNumber[0]=99;
         		}
         		poolNumber[2] +=0;
         		if (poolNumber[2]>=99) {
         			poolNumber[2]=99;
         		}

         		
         		
         		secState=-1;//避免按返回键
         		
         		// For box 0, slot 7 is set to 2 if it was empty; otherwise 30 extra diamonds are
         		// given instead. The +30 is added after the cap check.
         		if (boxId==0) {
         			if (poolNumber[7]==0) {
         				poolNumber[7]=2;
        					}
         			else {
         				ZuanNumber +=30;
         			}	
         		}
         		boxId=-1;
         		
             	nowClick[1] = -1;// 恢复操作
        		nowClick[0] = -1;
        		secState=-1;//避免按返回键
        		is游戏中=false;
				 break;	
			}
             
     	    // Out-of-game purchase of the same product: 60 diamonds, 2 of item 1 and 1 of item 0.
     	    secState=-1;//避免按返回键
     		ZuanNumber +=60;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
     		
     	
     		poolNumber[1] +=2;
     		if (poolNumber[1]>=99) {
     			poolNumber[1]=99;
     		}
             poolNumber[0] +=1;
     		if (poolNumber[0]>=99) {
     			poolNumber[0]=99;
     		}
     		poolNumber[2] +=0;
     		if (poolNumber[2]>=99) {
     			poolNumber[2]=99;
     		}

     		secState=-1;//避免按返回键
     		
     		if (boxId==0) {
     			if (poolNumber[7]==0) {
     				poolNumber[7]=2;
    					}
     			else {
     				ZuanNumber +=30;
     			}	
     		}
         	boxId=-1;
         	
           	
     	
     		
         	nowClick[1] = -1;// 恢复操作
    		nowClick[0] = -1;
    		
			break;
		case 2:
			
			 UMGameAgent.onEvent(mygact, "gift_10");
             UMGameAgent.pay(10.0, 10.0, 7);    
            
			
     		ZuanNumber +=130;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
     		
     	
     		poolNumber[1] +=5;
     		if (poolNumber[1]>=99) {
     			poolNumber[1]=99;
     		}
             poolNumber[0] +=2;
     		if (poolNumber[0]>=99) {
     			poolNumber[0]=99;
     		}
     		poolNumber[2] +=2;
     		if (poolNumber[2]>=99) {
     			poolNumber[2]=99;
     		}

           
     		
     		secState=-1;//避免按返回键
          
     		// Box 1 pairs with slot 5 in the same way: fill an empty slot with 2, or give 65
     		// diamonds.
     		if (boxId==1) {
     			if (poolNumber[5]==0) {
     				poolNumber[5]=2;
    					}
     			else {
     				ZuanNumber +=65;
     			}	
     		}

     		boxId=-1;
     	
         	
     	
     		
    		nowClick[1] = -1;// 恢复操作
			nowClick[0] = -1;
		
			break;
			
		case 3://1234支持  充值购买礼包
			 UMGameAgent.onEvent(mygact, "gift_15");
             UMGameAgent.pay(29.0, 15.0, 7);
          
			
     		ZuanNumber +=400;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
     		
     	
     		poolNumber[1] +=5;
     		if (poolNumber[1]>=99) {
     			poolNumber[1]=99;
     		}
             poolNumber[0] +=0;
     		if (poolNumber[0]>=99) {
     			poolNumber[0]=99;
     		}
     		poolNumber[2] +=2;
     		if (poolNumber[2]>=99) {
     			poolNumber[2]=99;
     		}

     		
     		poolNumber[4] +=2;
     		if (poolNumber[4]>=99) {
     			poolNumber[4]=99;
     		}

          
     		
     		secState=-1;//避免按返回键
          
     		// Box 2 fills slot 6 or gives 100 diamonds. Box ids 1234 and 4321 instead add 10 of
     		// item 4, so item 4 can reach the 99 cap from 2 plus 10.
     		if (boxId==2) {
     			if (poolNumber[6]==0) {
     				poolNumber[6]=2;
    					}
     			else {
     				ZuanNumber +=100;
     			}	
     		}
     		
     		else if (boxId==1234||boxId==4321) {
     			poolNumber[4] +=10;
         		if (poolNumber[4]>=99) {
         			poolNumber[4]=99;
         		}
                 
			}

     		boxId=-1;
     	
    		nowClick[1] = -1;// 恢复操作
			nowClick[0] = -1;
			
	     	//直接新功能
     		yindaoIndexAll[9]=1;
			// enterOrLeave decides whether the game is entered or exited once the prompt closes, the
			// same way as on failure.
			if (enterOrLeave==1) {
				gamecanvas.enterGame();
			}
			else if (enterOrLeave==2) {
				gamecanvas.exitGame();

			}
			
		
		     
			break;
		case 4:
             // Cases 4 to 6 only add diamonds: 20, 65 and 150 for prices 2, 5 and 10.
             UMGameAgent.onEvent(mygact, "diamond_2");
             UMGameAgent.pay(2.0, 2.0, 7);
             
     		ZuanNumber +=20;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
			
         
			break;
		case 5:
             UMGameAgent.onEvent(mygact, "diamond_5");
             UMGameAgent.pay(5.0, 5.0, 7);
      
     		ZuanNumber +=65;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
			
         
			break;
		case 6:
             UMGameAgent.onEvent(mygact, "diamond_10");
             UMGameAgent.pay(10.0, 10.0, 7);
             ZuanNumber +=150;
     		if (ZuanNumber>=9999) {
     			ZuanNumber=9999;
     		}
             
			break;

			
		case 7:
			   UMGameAgent.onEvent(mygact, "maxlv_3");
	           UMGameAgent.pay(3.0, 3.0, 7);
          	// Cases 7 to 14 each set one fruit type to level 5. Indexes 5 and 7 are never set
          	// here.
          	fruitLevel[0]=5;
			break;
		case 8:
			   UMGameAgent.onEvent(mygact, "maxlv_4");
	           UMGameAgent.pay(4.0, 4.0, 7);
          	fruitLevel[1]=5;
			break;
		case 9:
			   UMGameAgent.onEvent(mygact, "maxlv_5");
	           UMGameAgent.pay(5.0, 5.0, 7);
          	fruitLevel[2]=5;
			break;
		case 10:
			   UMGameAgent.onEvent(mygact, "maxlv_6");
	           UMGameAgent.pay(6.0, 6.0, 7);
          	fruitLevel[3]=5;
			break;
		case 11:
			   UMGameAgent.onEvent(mygact, "maxlv_8");
	           UMGameAgent.pay(8.0, 8.0, 7);
          	fruitLevel[4]=5;
			break;
		case 12:
			   UMGameAgent.onEvent(mygact, "maxlv_9_1");
	           UMGameAgent.pay(9.0, 9.0, 7);
          	fruitLevel[6]=5;
			break;
		case 13:
			   UMGameAgent.onEvent(mygact, "maxlv_9_2");
	           UMGameAgent.pay(9.0, 9.0, 7);
          	fruitLevel[8]=5;
			break;
		case 14:
			   UMGameAgent.onEvent(mygact, "maxlv_10");
	           UMGameAgent.pay(10.0, 10.0, 7);
          	fruitLevel[9]=5;
			break;
			
		
		
			// 加血包
		case 15:
			   UMGameAgent.onEvent(mygact, "useitem_2");
	           UMGameAgent.pay(2.0, 2.0, 7);
	           // The health item is counted first, so it is kept even when it is not used at once.
	           poolNumber[4] += 1;
        		if (poolNumber[4]>=99) {
     			poolNumber[4]=99;
        			}
        		
	           
	           // Health is restored through nowClick only while mStates is 2; outside it the item
	           // is just stored.
	           if (mStates==2) {
	        	nowClick[1] = 204;//恢复血
			}
        		    		
	           secState=-1;//避免按返回键
	  	
			break;
			case 16:
				 UMGameAgent.onEvent(mygact, "openmode_2");
		         UMGameAgent.pay(2.0, 2.0, 7);
				 // Endless mode: switches to state 5, resets the data, clears vBattery, then loads
				 // 10 fresh ShotFruit objects in state 3. All of them use the currently selected
				 // fruitId's level and wall setting.
				 is无尽=true;
				 setGameState(5);// 本关卡中的无尽模式
				 initData();
				 vBattery.removeAllElements();//清空电池
				 for (int i = 0; i < 10; i++) {
						ShotFruit fruit = new ShotFruit(i, 128, 354, handx, handy, fruitLevel[fruitId], -1, isHitWall[fruitId]);
						fruit.state=3;// 10个 
						vFruit.addElement(fruit);
				 }
				// 直接点哦那个开始游戏
				 is开始游戏=true;
				 yindaoIndexAll[6]=1;
			break;
        default:
        	
        	
		
			break;
	}
		}

	    /**
	     * 判断是否有SIM卡 MCC和MNC的地方
	     */
	    private static boolean getSimState() {

	        TelephonyManager telephonyManager = ((TelephonyManager) mygact
	                .getSystemService(mygact.TELEPHONY_SERVICE));

	        // Only SIM_STATE_READY counts as having a SIM; every other state returns false.
	        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY)
	            return true;
	        else
	            return false;

	    }
	    private static String getOperator() {

	        // Stays empty when there is no ready SIM or the operator string is null, and
	        // getOperatorByMnc maps empty input to 0.
	        String result = "";

	        if (getSimState()) {
	            TelephonyManager telephonyManager = ((TelephonyManager) mygact
	                    .getSystemService(mygact.TELEPHONY_SERVICE));

	            String oper = telephonyManager.getSimOperator();

	            if (oper != null) {
	                result = oper;
	            }
	        }
	        return result;
	    }
	    public static int getOperatorByMnc(String mccmnc) {

	        int operatorCode = 0;

	        if (TextUtils.isEmpty(mccmnc))
	            return operatorCode;

	        int mnc_int = 0;

	        try {
	            // The whole MCC+MNC string is parsed as one number. Example: "46001" gives 46001,
	            // which maps to 1.
	            mnc_int = Integer.parseInt(mccmnc);
	        } catch (NumberFormatException e) {
	            e.printStackTrace();
	        }

	        // Any code not listed, and any text that fails to parse (which leaves 0), falls back
	        // to operatorCode 0.
	        switch (mnc_int) {
	        case 46000:
	        case 46002:
	        case 46007:
	        case 46020:
	            operatorCode = 0;
	            break;
	        case 46001:
	        case 46006:
	            operatorCode = 1;
	            break;
	        case 46003:
	        case 46005:
	        case 46011:
	            operatorCode = 2;
	            break;
	        }
	        
	        return operatorCode;
	    }
	    
	    
	    public static String getIMSI() {

	    	String IMSI=null;
	    	// The result is always 0, 1 or 2, so one of the three labels is always returned.
	    	// Example: no SIM gives an empty string, then 0, then "MOBILE".
	    	int i=getOperatorByMnc(getOperator());
	    	switch (i) {
			case 0:
				IMSI="MOBILE";
				break;
				
			case 1:
				IMSI="UNICOM";
				break;	
			case 2:
				IMSI="TELECOM";
				break;	
			
			}
	    	
	    	return IMSI;
	    }
		
	}
