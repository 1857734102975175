/*
 * Runs a fruit-throwing defence game as one Android view that re-posts itself every 50 ms on the
 * main thread. Each tick updates the objects of the current screen (mStates), and onDraw paints
 * them scaled from the 480x854 design screen. All game objects and progress live in static fields,
 * so the tick, touch handling and the static helpers share one state. A tap becomes design
 * coordinates with y counted upwards and is routed by mStates, and a level tick runs items, waves,
 * the fruit queue, every object, removals and money, in that order. Progress persists in the
 * "game" preferences as comma lists, and purchases go through offer() to the host activity.
 */
package com.branovex.zwzjsw;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.wt.test.MyBitmap;

import java.util.Vector;

import object.game.method.Bar;
import object.game.method.Battery;
import object.game.method.Coffin;
import object.game.method.Combo;
import object.game.method.Effect;
import object.game.method.FallingSprite;
import object.game.method.Fence;
import object.game.method.Fruit;
import object.game.method.Knife;
import object.game.method.MenuButton;
import object.game.method.Money;
import object.game.method.Monster;
import object.game.method.Rain;
import object.game.method.Scenery;
import object.game.method.Shield;
import object.game.method.ShotFruit;
import object.game.method.BoxOut;
import object.game.method.Dandelion;
import object.game.method.Water;

/**
 * The game view. It ticks every 50 ms on the main thread, draws the 480x854 design screen scaled
 * to the view (y upwards, see ToolsCommon) and takes touches. mStates: 0 menu, 1 scene and level
 * choice, 2 a level, 3 fruit choice, 4 shop, 5 endless mode. secState: -1 none, 8 the level is
 * lost, 9 the level is won.
 */
public class CanvasPlant extends View implements Runnable {
	/**
	 * Screen ids held in mStates and passed to setGameState.
	 */
	public static final int MENU = 0, CHOOSE_LEVEL = 1, PLAY = 2, CHOOSE_FRUIT = 3, SHOP = 4, ENDLESS = 5;
	/**
	 * Level numbers run scene * LEVELS_PER_SCENE + button, so scene 1's middle button is level 4;
	 * ENDLESS_SCENE shows no level buttons.
	 */
	static final int WIN = 9, FAIL = 8, LEVELS_PER_SCENE = 3, ENDLESS_SCENE = 5;
	/** Shop prices in diamonds of items 0 to 3, as ActivityEnter's diamond purchase refunds them. */
	static final int[] ITEM_PRICE = { 8, 5, 5, 10 };
	/** Scene 0 to 5 plays track 5, 0, 4, 1, 3, 2. */
	static final int[] SCENE_TRACK = { 5, 0, 4, 1, 3, 2 };
	/** Milliseconds between two wave steps. */
	static final int WAVE_TIME = 2000;
	/** The guide's steps on level 0 that a tap moves on, and where each leads. */
	static final int[][] GUIDE_TAP = { { 1, 3 }, { 4, 24 }, { 24, 29 }, { 29, 31 }, { 31, 41 }, { 41, 42 }, { 42, 47 } };
	/** Purchase 7 to 14 takes fruit 0, 1, 2, 3, 4, 6, 8 or 9 to level 5; -1 has none. */
	static final int[] FRUIT_PAYMENT = { 7, 8, 9, 10, 11, -1, 12, -1, 13, 14 };
	/**
	 * Paired by index with FRUIT_PAYMENT; the 0 entries sit where the payment is -1, and
	 * touchFruitChoice only offers a payment of 0 or more, so those prices are never passed.
	 */
	static final int[] FRUIT_PRICE = { 3, 4, 5, 6, 8, 0, 9, 0, 9, 10 };
	/** The shop's purchases below the items: 20, 65 and 150 diamonds, and gift pack 2. */
	static final int[][] SHOP_PAYMENT = { { 4, 2 }, { 5, 5 }, { 6, 10 }, { 2, 10 } };

	/**
	 * Set by the constructor; the static helpers use it for preferences and toasts, and test its
	 * class to choose how a purchase is offered.
	 */
	static Activity activity;
	public static GameMusic pMusic;
	/** Music, then sound. */
	public static boolean[] MusicSwitch = { true, true };
	/**
	 * Shared by every static helper. secState is reset to -1 by initData, and sceneId picks both
	 * the shown scene and its music track.
	 */
	public static int mStates = MENU, secState = -1, levelNumber = 0, sceneId = 0, gameFenceId = 0;
	public static int[] sceneOpening = new int[6];
	/** Per level: open (1), won (1), waves passed in endless mode. */
	public static int[][] gameData = new int[FrameIndex.data.length][3];
	/**
	 * boxId is set just before some offers: 0 for the menu gift, 1 for the shop's gift pack, 2 for
	 * the luxury pack, -1 for other shop payments.
	 */
	public static int MoneyNumber = 0, ZuanNumber = 0, boxId = -1, enterOrLeave = 0;
	/** Items 0 to 4, then the boxes 5 to 7. */
	public static int[] poolNumber = new int[8];
	public static int fruitId = 0;
	/**
	 * Indexed by fruit id. fruitNumber is the shots left: fire() spends one, and queueFruit never
	 * queues more fruits than remain.
	 */
	public static int[] fruitLevel = new int[10], fruitNumber = new int[10];
	public static boolean[] isHitWall = new boolean[10];
	/** The fruits taken into the level, in the order they were chosen. */
	static Vector<Integer> chosenFruit = new Vector<Integer>();
	/**
	 * Both -1 when nothing waits. nowClick[1] is an action waiting for the ticks: the menu's PLAY
	 * (0) until the buttons have slid in, or 200 + k to use item k in a level.
	 */
	public static int[] nowClick = { -1, -1 };
	/**
	 * isPhone is set by offer(); while it is true, run() skips all updates and onTouchEvent
	 * ignores taps. pause freezes a level until the next tap.
	 */
	public static boolean isPhone = false, pause = false, is开始游戏 = false, is无尽 = false, sendSpeed = false;
	public static boolean is晃动 = false;
	/**
	 * The shake lasts 500 ms of ticks, and the combo count drops back to 0 once 2000 ms pass
	 * without comboTime being reset.
	 */
	public static int time晃动 = 0, comboNumber = 0, comboTime = 0, numberKill = 0;
	/**
	 * test is the guide's current step, -1 when no guide runs; the hand picture is drawn at testx,
	 * testy while it is 0 to 99.
	 */
	public static int test = -1, testx = 0, testy = 0, testTime = 0, yindaoTime = 0;
	public static int[] yindaoIndexAll = new int[10];
	/**
	 * The last aimed point, which fire() sends the fruit towards.
	 */
	public static int handx = 240, handy = 400;
	public static float angle = 0;
	/**
	 * waveIndex is the next step of FrameIndex.data[levelNumber], waveTime the ms since the last
	 * step, and shotTime the ms since the last shot, checked against each fruit's cooldown.
	 */
	static int waveIndex = 0, waveTime = 0, shotTime = 0;
	/** Boxes 5 to 7 held when last looked at: a new one flies out. */
	static int[] boxSeen = new int[3];

	public static Battery battery = new Battery(240, 190);
	public static Vector<Battery> vBattery = new Vector<Battery>();
	public static Vector<Monster> vMonster = new Vector<Monster>();
	public static Vector<ShotFruit> vFruit = new Vector<ShotFruit>();
	public static Vector<Effect> vEffect = new Vector<Effect>();
	public static Vector<Fence> vFence = new Vector<Fence>();
	public static Vector<Bar> vBar = new Vector<Bar>();
	public static Vector<Shield> vShield = new Vector<Shield>();
	public static Vector<Knife> vKnife = new Vector<Knife>();
	public static Vector<Coffin> vCoffin = new Vector<Coffin>();
	public static Vector<Money> vMoney = new Vector<Money>();
	public static Vector<Combo> vCombo = new Vector<Combo>();
	static Vector<MenuButton> vMenuButton = new Vector<MenuButton>();
	static Vector<Scenery> vScenery = new Vector<Scenery>();
	static Vector<Fruit> vChooseFruit = new Vector<Fruit>();
	static Vector<BoxOut> vBoxOut = new Vector<BoxOut>();
	static Vector<Dandelion> vDandelion = new Vector<Dandelion>();
	static Vector<FallingSprite> vFallingSprite = new Vector<FallingSprite>();
	static Vector<Rain> vRain = new Vector<Rain>();
	static Vector<Water> vWater = new Vector<Water>();

	/** Stations the fruits queue on before the launcher, which is station 3. */
	public static int[][] foodNaturePos = { { 40, 130 }, { 100, 130 }, { 160, 130 } };
	/**
	 * Occupancy of stations 0 to 3. Its length of 4 also caps how many fruits can be chosen for a
	 * level.
	 */
	public static boolean[] is有水果站位 = new boolean[4];

	/** Frame tables: frame number to image handle. */
	public static int[] foodImg = new int[72], imageEffect = new int[148], shuohuaImg = new int[22];
	/**
	 * Filled by canvasCreate; entries left 0 have no picture.
	 */
	static int[] monsterImg = new int[317], fenceImg = new int[12], batteryImg = new int[10], menuImg = new int[7],
			sceneImg = new int[6], rainImg = new int[7], waterImg = new int[4], spriteImg = new int[4], barImg = new int[1],
			coinImg = { ImageIndex.IMG_COIN }, diamondImg = { ImageIndex.IMG_DIAMOND };
	/**
	 * Image for the grave.
	 */
	public static int muImg = ImageIndex.IMG_GRAVE;

	/** Summons: groups of monster ids, and the spot of each member. */
	public static int[][] data城管召唤 = { { 0, 0, 0, 0, 0, 0 } }, data神忍召唤 = { { 0, 0, 0, 0, 0, 0 } },
			data将军召唤 = { { 0, 0, 0, 0, 0, 0 } }, data黄金旷工召唤 = { { 0, 0, 0, 0, 0, 0 } };
	/**
	 * All four position tables are one shared array object, so writing a spot through one name
	 * changes it for every summon.
	 */
	public static int[][] data城管召唤位置 = { { 138, 498 }, { 240, 498 }, { 342, 498 }, { 138, 396 }, { 240, 396 }, { 342, 396 } },
			data神忍召唤位置 = data城管召唤位置, data将军召唤位置 = data城管召唤位置, data黄金旷工召唤位置 = data城管召唤位置;

	/**
	 * Paint for every text() call: white at size 20 in design units.
	 */
	private final Paint textPaint = new Paint();

	public CanvasPlant(Activity context) {
		super(context);
		activity = context;
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(20);
	}

	/** Loads the pictures' frame tables, the sounds and the saved progress, and starts the tick. */
	public void canvasCreate() {
		// A frame listed under several monster ids keeps the first id's image: a frame in the
		// lists of ids 2 and 5 gets IMG_MONSTER + 2, because the zero check skips later ids.
		for (int id = 0; id < FrameIndex.monster_index.length; id++) {
			for (int[] frames : FrameIndex.monster_index[id]) {
				for (int f : frames) {
					monsterImg[f] = monsterImg[f] == 0 ? ImageIndex.IMG_MONSTER + id : monsterImg[f];
				}
			}
		}
		// Set after the loop, so these frames get these images whatever the lists said.
		monsterImg[312] = monsterImg[313] = monsterImg[314] = ImageIndex.IMG_MONSTER + 17;
		monsterImg[194] = monsterImg[195] = monsterImg[196] = ImageIndex.IMG_MONSTER + 13;
		for (int id = 0; id < FrameIndex.fruit_img_index.length; id++) {
			for (int[] frames : FrameIndex.fruit_img_index[id]) {
				for (int f : frames) {
					foodImg[f] = foodImg[f] == 0 ? ImageIndex.IMG_FRUIT + id : foodImg[f];
				}
			}
		}
		foodImg[71] = ImageIndex.IMG_FRUIT_SHADOW;
		// Every effect frame defaults to the fruit-burst image. The loop below has no zero check,
		// so a frame listed under several states keeps the last state's image.
		java.util.Arrays.fill(imageEffect, ImageIndex.IMG_EFFECT + Effect.effect水果爆炸);
		for (int state = 0; state < FrameIndex.effect_index.length; state++) {
			for (int f : FrameIndex.effect_index[state]) {
				imageEffect[f] = ImageIndex.IMG_EFFECT + state;
			}
		}
		// Fixed after the loop for the same reason as the monster frames.
		imageEffect[57] = imageEffect[58] = imageEffect[59] = ImageIndex.IMG_EFFECT + Effect.effect奥特曼激光上;
		imageEffect[78] = imageEffect[79] = imageEffect[80] = ImageIndex.IMG_EFFECT + Effect.effect钩子;
		java.util.Arrays.fill(shuohuaImg, ImageIndex.IMG_SPEECH);
		java.util.Arrays.fill(fenceImg, ImageIndex.IMG_FENCE);
		java.util.Arrays.fill(batteryImg, ImageIndex.IMG_BATTERY);
		java.util.Arrays.fill(rainImg, ImageIndex.IMG_RAIN);
		java.util.Arrays.fill(waterImg, ImageIndex.IMG_WATER);
		java.util.Arrays.fill(spriteImg, ImageIndex.IMG_SPRITE);
		barImg[0] = ImageIndex.IMG_BAR;
		// Indexed by menu button id; slots 4 and 5 have no picture, and slot 6 is the music-off
		// face.
		menuImg = new int[] { ImageIndex.IMG_BUTTON_START, ImageIndex.IMG_BUTTON_SHOP, ImageIndex.IMG_BUTTON_MUSIC_ON,
				ImageIndex.IMG_BUTTON_GIFT, 0, 0, ImageIndex.IMG_BUTTON_MUSIC_OFF };
		for (int i = 0; i < sceneImg.length; i++) {
			sceneImg[i] = ImageIndex.IMG_SCENE + i;
		}
		// Created once and kept across later calls to canvasCreate.
		if (pMusic == null) {
			pMusic = new GameMusic(activity);
		}
		load();
		// Seeded from the loaded counts, so boxes already held when the game starts do not fly
		// out.
		for (int b = 0; b < boxSeen.length; b++) {
			boxSeen[b] = poolNumber[b + 5];
		}
		initData();
		sceneId = 0;
		test = -1;
		isPhone = false;
		setGameState(MENU);
		// Clears a tick still posted, so calling canvasCreate again does not run two ticks at
		// once.
		removeCallbacks(this);
		postDelayed(this, 50);
	}

	/** One tick. */
	@Override
	public void run() {
		// Re-posted before the work, so ticks keep coming and Allframeindex keeps counting even
		// while isPhone or pause skip the updates.
		postDelayed(this, 50);
		ToolsCommon.Allframeindex++;
		if (!isPhone && !pause) {
			switch (mStates) {
			case MENU:
				runMenu();
				break;
			case CHOOSE_LEVEL:
				for (Scenery scenery : vScenery) {
					scenery.run();
				}
				runEffects();
				break;
			case CHOOSE_FRUIT:
				for (Fruit fruit : vChooseFruit) {
					fruit.run();
				}
				break;
			case PLAY:
			case ENDLESS:
				if (secState == -1) {
					runPlay();
				} else if (secState == WIN || secState == FAIL) {
					runMoney();
				}
				break;
			}
			// A box count that rose since the last look adds one flying box: boxSeen 2 and
			// poolNumber 3 add one, and a rise from 2 to 4 also adds just one.
			for (int b = 0; b < boxSeen.length; b++) {
				if (poolNumber[b + 5] > boxSeen[b]) {
					vBoxOut.addElement(new BoxOut(b));
				}
				boxSeen[b] = poolNumber[b + 5];
			}
			for (int i = vBoxOut.size() - 1; i >= 0; i--) {
				vBoxOut.elementAt(i).run();
				if (vBoxOut.elementAt(i).state == BoxOut.die) {
					vBoxOut.removeElementAt(i);
				}
			}
		}
		// Requests onDraw every tick, also while paused.
		invalidate();
	}

	/** Runs the effects and lets the finished ones go. */
	private static void runEffects() {
		// Runs forward with the size read again each time, so effects added during a run also run
		// this tick. Removal is a second, backward pass so that the indices stay valid.
		for (int i = 0; i < vEffect.size(); i++) {
			vEffect.elementAt(i).run(vFence, vMonster, vEffect, vFruit);
		}
		for (int i = vEffect.size() - 1; i >= 0; i--) {
			if (vEffect.elementAt(i).state == Effect.die) {
				vEffect.removeElementAt(i);
			}
		}
	}

	private void runMenu() {
		// Stays true only if every button is back in its nature state; with no buttons it is true.
		boolean hidden = true;
		for (MenuButton b : vMenuButton) {
			b.run();
			hidden &= b.state == MenuButton.nature;
		}
		// PLAY from the menu waits here until the slide-in is over, and only then opens the level
		// choice.
		if (hidden && nowClick[1] == 0) {
			nowClick[1] = -1;
			setGameState(CHOOSE_LEVEL);
			return;
		}
		// Every 60 ticks, that is every 3 s, one dandelion, one sprite and one raindrop are added;
		// Allframeindex / 60 alternates their kinds, and the remainders spread their start points.
		if (ToolsCommon.Allframeindex % 60 == 0) {
			vDandelion.addElement(new Dandelion(ToolsCommon.Allframeindex / 60 % 2, 530, 500 + ToolsCommon.Allframeindex % 200));
			vFallingSprite.addElement(new FallingSprite(ToolsCommon.Allframeindex / 60 % 4, 100 + ToolsCommon.Allframeindex % 280, 0, 2));
			vRain.addElement(new Rain(ToolsCommon.Allframeindex / 60 % 2, ToolsCommon.Allframeindex % 400, 854, 1500));
		}
		for (int i = vDandelion.size() - 1; i >= 0; i--) {
			vDandelion.elementAt(i).run();
			if (vDandelion.elementAt(i).state == Dandelion.die) {
				vDandelion.removeElementAt(i);
			}
		}
		for (int i = vFallingSprite.size() - 1; i >= 0; i--) {
			vFallingSprite.elementAt(i).run();
			if (vFallingSprite.elementAt(i).state == FallingSprite.die) {
				vFallingSprite.removeElementAt(i);
			}
		}
		for (int i = vRain.size() - 1; i >= 0; i--) {
			vRain.elementAt(i).run(vWater);
			if (vRain.elementAt(i).state == Rain.die) {
				vRain.removeElementAt(i);
			}
		}
		for (int i = vWater.size() - 1; i >= 0; i--) {
			vWater.elementAt(i).run();
			if (vWater.elementAt(i).state == Water.die) {
				vWater.removeElementAt(i);
			}
		}
	}

	/**
	 * Every object runs before any is removed, so one marked dead this tick still counts for the
	 * rest of the tick. The win check comes last and only in PLAY, so endless mode has no win.
	 */
	private void runPlay() {
		if (nowClick[1] >= 200) {
			useItem(nowClick[1] - 200);
			nowClick[1] = -1;
		}
		if (is开始游戏) {
			stepWaves();
		}
		queueFruit();
		shotTime += 50;
		comboTime += 50;
		// After 2000 ms without a reset of comboTime, the combo count stays 0.
		if (comboTime >= 2000) {
			comboNumber = 0;
		}
		if (is晃动) {
			time晃动 += 50;
			if (time晃动 >= 500) {
				is晃动 = false;
			}
		}
		for (Battery b : vBattery) {
			b.run();
		}
		for (int i = 0; i < vFence.size(); i++) {
			vFence.elementAt(i).run();
		}
		for (int i = 0; i < vMonster.size(); i++) {
			vMonster.elementAt(i).run(vFence, vBar, vShield, vEffect, vMonster, vFruit, vKnife, vCoffin);
		}
		for (int i = 0; i < vFruit.size(); i++) {
			vFruit.elementAt(i).run(vMonster, vFruit, vEffect, vCoffin);
		}
		runEffects();
		for (int i = 0; i < vKnife.size(); i++) {
			vKnife.elementAt(i).run(vFence);
		}
		for (int i = 0; i < vCoffin.size(); i++) {
			vCoffin.elementAt(i).run(vMonster);
		}
		for (int i = 0; i < vCombo.size(); i++) {
			vCombo.elementAt(i).run();
		}
		for (int i = vMonster.size() - 1; i >= 0; i--) {
			if (vMonster.elementAt(i).state == Monster.over) {
				vMonster.removeElementAt(i);
			}
		}
		for (int i = vFruit.size() - 1; i >= 0; i--) {
			if (vFruit.elementAt(i).state == ShotFruit.die) {
				vFruit.removeElementAt(i);
			}
		}
		for (int i = vKnife.size() - 1; i >= 0; i--) {
			if (vKnife.elementAt(i).state == Knife.die) {
				vKnife.removeElementAt(i);
			}
		}
		for (int i = vCoffin.size() - 1; i >= 0; i--) {
			// A coffin in state 2 is finished.
			if (vCoffin.elementAt(i).state == 2) {
				vCoffin.removeElementAt(i);
			}
		}
		for (int i = vCombo.size() - 1; i >= 0; i--) {
			if (vCombo.elementAt(i).state == Combo.over) {
				vCombo.removeElementAt(i);
			}
		}
		runMoney();
		if (secState == -1 && mStates == PLAY && waveIndex >= FrameIndex.data[levelNumber].length && vMonster.isEmpty()) {
			win();
		}
	}

	/** Flies the money on, also on the won or lost screen, and counts what reaches its counter. */
	static void runMoney() {
		// Money with id 3, the guide's coin, is never moved here and stays until something marks
		// it dead. Diamonds (id 2) are capped at 9999; other money is added without a cap.
		for (int i = vMoney.size() - 1; i >= 0; i--) {
			Money m = vMoney.elementAt(i);
			if (m.id != 3) {
				m.run();
			}
			if (m.state == Money.die) {
				if (m.id == 2) {
					ZuanNumber = Math.min(ZuanNumber + m.price, 9999);
				} else {
					MoneyNumber += m.price;
				}
				vMoney.removeElementAt(i);
			}
		}
	}

	/** Spawns the level's next step every WAVE_TIME; endless mode starts the level's waves over. */
	static void stepWaves() {
		// Indexed [step][row][field]; only rows of exactly 3 fields make a monster.
		int[][][] waves = FrameIndex.data[levelNumber];
		waveTime += 50;
		if (waveTime < WAVE_TIME) {
			return;
		}
		waveTime = 0;
		// After the last step, a plain level stops spawning and waits for the win check. Endless
		// mode waits for an empty field, then starts at step 0 within the same tick and counts one
		// passed wave in gameData[level][2].
		if (waveIndex >= waves.length) {
			if (mStates != ENDLESS || !vMonster.isEmpty()) {
				return;
			}
			waveIndex = 0;
			gameData[levelNumber][2]++;
		}
		for (int[] row : waves[waveIndex]) {
			if (row.length == 3) {
				Monster m = new Monster(row[0], row[1], row[2]);
				// Monsters spawned during guide steps 0 and 3 carry the guide flag.
				m.is第一部引导 = test == 0 || test == 3;
				vMonster.addElement(m);
				// Monster ids 13 and up also get an arrival effect at 240, 550.
				if (m.id >= 13) {
					vEffect.addElement(new Effect(Effect.effectboss来了, 240, 550));
				}
			}
		}
		waveIndex++;
	}

	/** Moves the queued fruits on along the stations and puts a new one on station 0. */
	static void queueFruit() {
		// Fruits at or below ShotFruit.sending with a station count as queued, so the order of
		// ShotFruit's state values matters here. Station 2 moves to the launcher (3) and stations
		// 0 and 1 move one step, each only into a free station.
		int queued = 0;
		for (int i = vFruit.size() - 1; i >= 0; i--) {
			ShotFruit f = vFruit.elementAt(i);
			if (f.state > ShotFruit.sending || f.natureId < 0) {
				continue;
			}
			queued++;
			if (f.state == ShotFruit.nature && f.natureId == 2 && !is有水果站位[3]) {
				is有水果站位[2] = false;
				is有水果站位[3] = true;
				f.setState(ShotFruit.move2);
			} else if (f.state == ShotFruit.nature && f.natureId < 2 && !is有水果站位[f.natureId + 1]) {
				is有水果站位[f.natureId] = false;
				is有水果站位[f.natureId + 1] = true;
				f.setState(ShotFruit.move1);
			}
		}
		// With 2 shots left, a third fruit is never queued; station 0 is refilled only once it is
		// empty.
		if (!is有水果站位[0] && queued < fruitNumber[fruitId]) {
			ShotFruit f = new ShotFruit(fruitId, foodNaturePos[0][0], foodNaturePos[0][1], 0, 0, fruitLevel[fruitId], -1, isHitWall[fruitId]);
			f.natureId = 0;
			is有水果站位[0] = true;
			vFruit.addElement(f);
		}
	}

	/** Changes the fruit being fired: the queued fruits of the old one leave the stations. */
	public static void hand水果切换(int id) {
		// Every queued fruit is dropped, fired ones included, and all four stations are freed, so
		// queueFruit starts the new fruit at station 0 on the next tick.
		fruitId = id;
		for (int i = vFruit.size() - 1; i >= 0; i--) {
			if (vFruit.elementAt(i).state <= ShotFruit.sending) {
				vFruit.removeElementAt(i);
			}
		}
		for (int i = 0; i < is有水果站位.length; i++) {
			is有水果站位[i] = false;
		}
	}

	/** Fires the fruit waiting on the launcher at handx, handy. */
	static void fire() {
		// No shots left gives toast code 107 and fires nothing.
		if (fruitNumber[fruitId] <= 0) {
			showToast(107);
			return;
		}
		for (ShotFruit f : vFruit) {
			// Only the fruit on the launcher (sending) fires, and only once shotTime has reached
			// its cooldown; otherwise the tap does nothing.
			if (f.state == ShotFruit.sending && shotTime >= ShotFruit.timeFruitCD[f.id]) {
				// A target equal to the fruit's own position fires nothing.
				if (f.x == handx && f.y == handy) {
					return;
				}
				shotTime = 0;
				f.firstx = f.x;
				f.firsty = f.y;
				f.finalx = handx;
				f.finaly = handy;
				f.handRun();
				f.setState(ShotFruit.fly);
				f.is带能量 = true;
				f.number能量id = f.id;
				// A charge of 6, set by tapping the battery at 5, makes this shot enlarged and
				// empties the charge.
				if (battery.pao能量系数[f.id] == 6) {
					f.is放大 = true;
					battery.pao能量系数[f.id] = 0;
				}
				fruitNumber[f.id]--;
				// Frees the launcher, so queueFruit moves station 2 up on the next tick.
				is有水果站位[3] = false;
				vEffect.addElement(new Effect(f.is放大 ? Effect.effect蓄力爆炸 : Effect.effect普通爆炸, f));
				battery.fire();
				pMusic.start(30, MusicSwitch[0], MusicSwitch[1]);
				return;
			}
		}
	}

	/**
	 * Items 0 (ice) and 4 (fire rain) fall on every monster on the field. With none left, item 4
	 * offers itself (purchase 15) and the others the starter pack in the level (purchase 1).
	 */
	static void useItem(int item) {
		// With none left, item 4 offers purchase 15 at 2, and any other item shows toast 100 and
		// offers purchase 1 at 5, marking the hosts as in a game.
		if (poolNumber[item] <= 0) {
			if (item == 4) {
				offer(15, 2);
			} else {
				showToast(100);
				ActivityEnter.is游戏中 = MainActivity.is游戏中 = true;
				offer(1, 5);
			}
			return;
		}
		if (vMonster.isEmpty()) {
			showToast(101);
			return;
		}
		// Items 1 to 3 with stock and monsters present do nothing and are not spent.
		if (item != 0 && item != 4) {
			return;
		}
		// One use covers the whole field: one falling effect is added per monster.
		poolNumber[item]--;
		for (Monster m : vMonster) {
			vEffect.addElement(new Effect(item == 0 ? Effect.effect冰冻下落 : Effect.effect火下落, m));
		}
	}

	/**
	 * Marks the level won and opens the next one once. A new scene opens with its first level:
	 * winning level 2 opens level 3 and sets sceneOpening[1]. Replaying a level whose successor is
	 * already open changes neither. Winning level 4 opens the endless scene.
	 */
	static void win() {
		secState = WIN;
		gameData[levelNumber][1] = 1;
		if (levelNumber + 1 < gameData.length && gameData[levelNumber + 1][0] == 0) {
			gameData[levelNumber + 1][0] = 1;
			if ((levelNumber + 1) % LEVELS_PER_SCENE == 0) {
				sceneOpening[(levelNumber + 1) / LEVELS_PER_SCENE] = 1;
			}
		}
		if (levelNumber == 4) {
			sceneOpening[ENDLESS_SCENE] = 1;
		}
		pMusic.paused(SCENE_TRACK[sceneId]);
		save引导金币();
	}

	/** Starts level levelNumber with the chosen fruits. */
	public void enterGame() {
		// initData runs while mStates is still CHOOSE_FRUIT, so is无尽 is cleared; mStates is set
		// directly, so nowClick is left as it is.
		initData();
		// Fires the first chosen fruit, or fruit 0 when none was chosen.
		fruitId = chosenFruit.isEmpty() ? 0 : chosenFruit.elementAt(0);
		// The guide starts at step 0 only on level 0 and only until yindaoIndexAll[0] records it
		// finished.
		test = levelNumber == 0 && yindaoIndexAll[0] == 0 ? 0 : -1;
		mStates = PLAY;
		is开始游戏 = true;
		pMusic.start(SCENE_TRACK[sceneId], MusicSwitch[0], MusicSwitch[1]);
	}

	/** Leaves the level for the level choice; the money still flying is counted. */
	public void exitGame() {
		// Money still flying is marked dead and counted by runMoney before initData clears vMoney,
		// so it is credited and then saved.
		pMusic.paused(SCENE_TRACK[sceneId]);
		is无尽 = false;
		for (Money m : vMoney) {
			m.state = Money.die;
		}
		runMoney();
		initData();
		save引导金币();
		setGameState(CHOOSE_LEVEL);
	}

	/** Clears the field and sets it up for a level: fences on the fence line at the x of lan_pos, the battery, empty stations. */
	public static void initData() {
		// Called on entering and leaving a level. The battery is replaced, and the static battery
		// and vBattery hold the same object, which touchPlay and fire() use.
		vMonster.removeAllElements();
		vFruit.removeAllElements();
		vEffect.removeAllElements();
		vFence.removeAllElements();
		vBar.removeAllElements();
		vShield.removeAllElements();
		vKnife.removeAllElements();
		vCoffin.removeAllElements();
		vMoney.removeAllElements();
		vCombo.removeAllElements();
		vBattery.removeAllElements();
		battery = new Battery(240, 190);
		vBattery.addElement(battery);
		for (int i = 0; i < FrameIndex.lan_pos.length; i++) {
			// One fence for each lan_pos entry, at that entry's x and y 250, of the current
			// gameFenceId kind.
			vFence.addElement(new Fence(gameFenceId, FrameIndex.lan_pos[i][0], 250, 0));
		}
		for (int i = 0; i < is有水果站位.length; i++) {
			is有水果站位[i] = false;
		}
		secState = -1;
		waveIndex = waveTime = shotTime = comboNumber = comboTime = numberKill = 0;
		is开始游戏 = pause = is晃动 = false;
		if (mStates != ENDLESS) {
			is无尽 = false;
		}
	}

	/** Opens a screen. */
	public static void setGameState(int state) {
		// Any pending action is cleared on every screen change, so a waiting PLAY or item use
		// never reaches another screen.
		mStates = state;
		nowClick[0] = nowClick[1] = -1;
		switch (state) {
		case MENU:
			vMenuButton.removeAllElements();
			for (int i = 0; i < FrameIndex.menu_pos.length; i++) {
				// Buttons start in the moveout state, at the y of their menu_pos entry.
				MenuButton b = new MenuButton(i, -100, MenuButton.moveout, FrameIndex.menu_pos[i][0]);
				b.y = FrameIndex.menu_pos[i][1];
				vMenuButton.addElement(b);
			}
			break;
		case CHOOSE_LEVEL:
			vScenery.removeAllElements();
			for (int i = 0; i < 6; i++) {
				// Scenes are laid 480 apart around the shown one: with sceneId 2, scene 0 is at x
				// -720 and scene 2 at 240. Adding them in id order lets vScenery's index equal the
				// scene id.
				vScenery.addElement(new Scenery(i, 240 + (i - sceneId) * 480, 520));
			}
			openScene();
			break;
		case CHOOSE_FRUIT:
			vChooseFruit.removeAllElements();
			// The fruit choice starts empty each time the screen opens.
			chosenFruit.removeAllElements();
			for (int i = 0; i < FrameIndex.chooseFoodTouch.length; i++) {
				vChooseFruit.addElement(new Fruit(i, FrameIndex.chooseFoodTouch[i][0], FrameIndex.chooseFoodTouch[i][1]));
			}
			break;
		}
	}

	/** Plays the opening of the shown scene once after it was unlocked. */
	static void openScene() {
		// The empty-effect check keeps two openings from running at once; the flag itself is not
		// changed here.
		if (sceneOpening[sceneId] == 1 && vEffect.isEmpty()) {
			Effect e = new Effect(Effect.effect场景开启, 240, 520);
			e.sceneIdAt = sceneId;
			vEffect.addElement(e);
			pMusic.start(28, MusicSwitch[0], MusicSwitch[1]);
		}
	}

	/** Pauses a level when the activity goes to the background. */
	public void hideNotify() {
		// Only a level is paused; the next tap on any screen just resumes.
		if (mStates == PLAY || mStates == ENDLESS) {
			pause = true;
		}
		pMusic.paused(SCENE_TRACK[sceneId]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the press is handled, scaled to design units and with y flipped: on a 1080x1920
		// view a tap at 540, 480 becomes x 240, y 854 - 213 = 641.
		if (event.getAction() == MotionEvent.ACTION_DOWN && !isPhone) {
			touch((int) (event.getX() * MyBitmap.screenWidth / getWidth()),
					MyBitmap.screenHeight - (int) (event.getY() * MyBitmap.screenHeight / getHeight()));
		}
		return true;
	}

	/**
	 * A box of w by h centred on cx, cy, edges included; an odd size is halved down, so w 25
	 * reaches 12 either side.
	 */
	private static boolean in(int x, int y, int cx, int cy, int w, int h) {
		return Math.abs(x - cx) <= w / 2 && Math.abs(y - cy) <= h / 2;
	}

	/** A tap at x, y of the design screen. */
	void touch(int x, int y) {
		// The tap that ends a pause does nothing else.
		if (pause) {
			pause = false;
			pMusic.start(SCENE_TRACK[sceneId], MusicSwitch[0], MusicSwitch[1]);
			return;
		}
		switch (mStates) {
		case MENU:
			for (int i = 0; i < FrameIndex.menu_pos.length; i++) {
				int[] p = FrameIndex.menu_pos[i];
				// Only buttons in the appear state react.
				if (vMenuButton.elementAt(i).state == MenuButton.appear && in(x, y, p[0], p[1], p[2], p[3])) {
					touchMenu(i);
				}
			}
			break;
		case CHOOSE_LEVEL:
			touchLevelChoice(x, y);
			break;
		case CHOOSE_FRUIT:
			touchFruitChoice(x, y);
			break;
		case SHOP:
			// Items sit in a 2x2 grid: item 0 at 120, 560, item 1 at 360, 560, item 2 at 120, 380
			// and item 3 at 360, 380. Payments sit in a row at y 200, 120 apart.
			if (in(x, y, 60, 60, 100, 80)) {
				setGameState(MENU);
			}
			for (int i = 0; i < ITEM_PRICE.length; i++) {
				if (in(x, y, 120 + i % 2 * 240, 560 - i / 2 * 180, 150, 150)) {
					buy(i);
				}
				if (in(x, y, 60 + i * 120, 200, 100, 80)) {
					// Only the gift-pack payment (purchase 2) marks box 1.
					boxId = SHOP_PAYMENT[i][0] == 2 ? 1 : -1;
					offer(SHOP_PAYMENT[i][0], SHOP_PAYMENT[i][1]);
				}
			}
			break;
		case PLAY:
		case ENDLESS:
			touchPlay(x, y);
			break;
		}
	}

	void touchMenu(int button) {
		switch (button) {
		// Starts the slide-in; runMenu opens the level choice once it has finished.
		case 0:
			nowClick[1] = 0;
			for (MenuButton b : vMenuButton) {
				b.state = MenuButton.movein;
			}
			break;
		case 1:
			setGameState(SHOP);
			break;
		case 2:
			// Toggles music only; the sound switch is untouched here.
			MusicSwitch[0] = !MusicSwitch[0];
			save引导金币();
			break;
		case 3:
			boxId = 0;
			ActivityEnter.is游戏中 = MainActivity.is游戏中 = false;
			offer(1, 5);
			break;
		}
	}

	void touchLevelChoice(int x, int y) {
		// Taps are ignored while the scenes turn.
		Scenery shown = vScenery.elementAt(sceneId);
		if (shown.state != Scenery.appear) {
			return;
		}
		if (in(x, y, 60, 60, 100, 80)) {
			setGameState(MENU);
		} else if (in(x, y, 40, 520, 70, 120) && sceneId > 0) {
			turnScene(-1);
		} else if (in(x, y, 440, 520, 70, 120) && sceneId < 5) {
			turnScene(1);
		} else if (sceneId == ENDLESS_SCENE) {
			if (in(x, y, 240, 520, 300, 300)) {
				if (gameData[4][1] == 0) {
					showToast(108);
				} else {
					offer(16, 2);
				}
			}
		} else {
			for (int i = 0; i < LEVELS_PER_SCENE; i++) {
				if (in(x, y, 120 + i * 120, 250, 90, 90)) {
					int level = sceneId * LEVELS_PER_SCENE + i;
					// A locked level shows toast 104.
					if (gameData[level][0] == 0) {
						showToast(104);
					} else {
						levelNumber = level;
						setGameState(CHOOSE_FRUIT);
					}
				}
			}
		}
	}

	static void turnScene(int step) {
		for (Scenery s : vScenery) {
			// Every scene flips the same way, and sceneId changes at once, so openScene checks the
			// new scene.
			s.state = step > 0 ? Scenery.zuofan : Scenery.youfan;
		}
		sceneId += step;
		openScene();
	}

	void touchFruitChoice(int x, int y) {
		if (in(x, y, 60, 450, 100, 80)) {
			setGameState(CHOOSE_LEVEL);
			return;
		}
		if (in(x, y, 420, 450, 100, 80)) {
			// Going into a level passes through the luxury-pack offer.
			offerBigPack(1);
			return;
		}
		for (int i = 0; i < FrameIndex.chooseFoodTouch.length; i++) {
			int[] c = FrameIndex.chooseFoodTouch[i];
			// The upgrade strip is 30 high, 60 below the fruit's centre, and only for fruits with
			// a payment and below level 5; else-if keeps one tap from both buying and choosing.
			if (in(x, y, c[0], c[1] - 60, c[2], 30) && FRUIT_PAYMENT[i] >= 0 && fruitLevel[i] < 5) {
				offer(FRUIT_PAYMENT[i], FRUIT_PRICE[i]);
			} else if (in(x, y, c[0], c[1], c[2], c[3])) {
				if (chosenFruit.contains(i)) {
					showToast(102);
				} else if (chosenFruit.size() >= is有水果站位.length) {
					showToast(103);
				} else {
					chosenFruit.addElement(i);
				}
			}
		}
	}

	/**
	 * Until it is bought, the luxury pack (purchase 3, box 2) is offered before a level is entered
	 * (enterOrLeave 1) or left (enterOrLeave 2), which the purchase's answer then does.
	 */
	void offerBigPack(int enterOrLeave) {
		// yindaoIndexAll[9] nonzero means the pack was bought, so the move happens at once.
		if (yindaoIndexAll[9] != 0) {
			if (enterOrLeave == 1) {
				enterGame();
			} else {
				exitGame();
			}
			return;
		}
		CanvasPlant.enterOrLeave = enterOrLeave;
		boxId = 2;
		offer(3, 29);
	}

	/** Buys shop item i for diamonds, offering diamonds when there are too few. */
	static void buy(int i) {
		// Stock is capped at 99.
		if (poolNumber[i] >= 99) {
			showToast(106);
		} else if (ZuanNumber < ITEM_PRICE[i]) {
			showToast(105);
			// Stores the item one-based for the diamond purchase offered next.
			ActivityEnter.pendingItem = i + 1;
			offer(6, 10);
		} else {
			ZuanNumber -= ITEM_PRICE[i];
			poolNumber[i]++;
			save引导金币();
		}
	}

	void touchPlay(int x, int y) {
		// Any tap on the won or lost screen leaves the level through the luxury-pack offer.
		if (secState == WIN || secState == FAIL) {
			offerBigPack(2);
			return;
		}
		// Steps 48 and 49 end the guide; yindaoIndexAll[0] is saved, so level 0 does not start it
		// again.
		if (test == 48 || test == 49) {
			test = -1;
			secState = -1;
			yindaoIndexAll[0] = 1;
			save引导金币();
			return;
		}
		// A guide step listed in GUIDE_TAP takes the tap and moves on: step 1 goes to 3. Steps not
		// listed, such as 0 or 3, fall through to normal play.
		for (int[] step : GUIDE_TAP) {
			if (test == step[0]) {
				test = step[1];
				if (test == 47) {
					testx = 240;
					testy = 427;
					// Places the guide's coin in the centre and offers purchase 0 at price 0.
					vMoney.addElement(new Money(3, testx, testy, 0));
					offer(0, 0);
				}
				return;
			}
		}
		for (int i = 0; i < 5; i++) {
			// Five item slots 96 apart at y 40; the use waits for the next tick through nowClick.
			if (in(x, y, 48 + i * 96, 40, 80, 70)) {
				nowClick[1] = 200 + i;
				return;
			}
		}
		for (int i = 0; i < chosenFruit.size(); i++) {
			if (in(x, y, 440, 130 + i * 70, 70, 70)) {
				hand水果切换(chosenFruit.elementAt(i));
				return;
			}
		}
		// Taps on the battery never fire; at a charge of 5 they raise it to 6 and mark each queued
		// fruit of the current kind.
		if (in(x, y, 240, 190, 120, 80)) {
			if (battery.pao能量系数[fruitId] == 5) {
				battery.pao能量系数[fruitId] = 6;
				vEffect.addElement(new Effect(Effect.effect聚气点击后, battery));
				for (ShotFruit f : vFruit) {
					if (f.state == ShotFruit.sending && f.id == fruitId) {
						vEffect.addElement(new Effect(Effect.effect聚气完成, f));
					}
				}
			}
			return;
		}
		// Only taps above y 230, clear of the battery at y 190, aim and fire; the battery is drawn
		// turned by 360 - angle.
		if (y > 230) {
			handx = x;
			handy = y;
			angle = ToolsCommon.findAngle(240, 190, x, y);
			battery.angle = 360 - angle;
			fire();
		}
	}

	/** Offers purchase index with its price in yuan, through the activity that hosts the view. */
	static void offer(int index, int price) {
		// Halts the tick and touches; nothing here clears isPhone again.
		isPhone = true;
		if (activity instanceof MainActivity) {
			MainActivity.SDK = index;
			MainActivity.setGameMessage(109);
		} else {
			ActivityEnter.PAYMENT_INDEX = index;
			ActivityEnter.goodsPrice = price;
			ActivityEnter.sllPay();
		}
	}

	/** Shows a toast by MainActivity's message code, from the host's UI thread. */
	static void showToast(int code) {
		// Codes 100 to 108 map to the toasts in order: 100 is toast道具不足, 108 toast关卡开启.
		if (activity instanceof MainActivity) {
			MainActivity.setGameMessage(code);
			return;
		}
		final Toast[] toasts = { ActivityEnter.toast道具不足, ActivityEnter.toast没有怪, ActivityEnter.toast苹果不需要,
				ActivityEnter.toast水果已经超载, ActivityEnter.toast关卡没有开启, ActivityEnter.toast金币钻石不足,
				ActivityEnter.toast持有量达到上限, ActivityEnter.toast水果用完咯, ActivityEnter.toast关卡开启 };
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				toasts[code - 100].show();
			}
		});
	}

	/** Saves the progress. */
	public static void save引导金币() {
		// Levels are flattened three values each. Every list ends with a comma, which split()
		// handles because String.split drops trailing empty pieces.
		SharedPreferences.Editor e = activity.getSharedPreferences("game", 0).edit();
		StringBuilder data = new StringBuilder();
		for (int[] level : gameData) {
			data.append(level[0]).append(',').append(level[1]).append(',').append(level[2]).append(',');
		}
		e.putString("gameData", data.toString());
		e.putString("poolNumber", join(poolNumber));
		e.putString("fruitLevel", join(fruitLevel));
		e.putString("fruitNumber", join(fruitNumber));
		e.putString("yindaoIndexAll", join(yindaoIndexAll));
		e.putString("scenceID", join(sceneOpening));
		e.putInt("MoneyNumber", MoneyNumber);
		e.putInt("ZuanNumber", ZuanNumber);
		e.putBoolean("music", MusicSwitch[0]);
		e.apply();
	}

	private static String join(int[] values) {
		StringBuilder s = new StringBuilder();
		for (int v : values) {
			s.append(v).append(',');
		}
		return s.toString();
	}

	/**
	 * Values missing from the text stay 0 and extra ones are ignored; the empty-text check stops
	 * "" being parsed as a number.
	 */
	private static void split(String text, int[] into) {
		java.util.Arrays.fill(into, 0);
		String[] parts = text.split(",");
		for (int i = 0; i < into.length && i < parts.length && !text.isEmpty(); i++) {
			into[i] = Integer.parseInt(parts[i]);
		}
	}

	/** Reads the saved progress; a first start has level 0 open and 100 of each fruit. */
	static void load() {
		SharedPreferences p = activity.getSharedPreferences("game", 0);
		int[] flat = new int[gameData.length * 3];
		// The default "1" opens only level 0: flat[0] becomes gameData[0][0].
		split(p.getString("gameData", "1"), flat);
		for (int i = 0; i < gameData.length; i++) {
			System.arraycopy(flat, i * 3, gameData[i], 0, 3);
		}
		split(p.getString("poolNumber", ""), poolNumber);
		split(p.getString("fruitLevel", ""), fruitLevel);
		// A first start gives each fruit 100 shots.
		split(p.getString("fruitNumber", "100,100,100,100,100,100,100,100,100,100"), fruitNumber);
		split(p.getString("yindaoIndexAll", ""), yindaoIndexAll);
		split(p.getString("scenceID", ""), sceneOpening);
		MoneyNumber = p.getInt("MoneyNumber", 0);
		ZuanNumber = p.getInt("ZuanNumber", 0);
		MusicSwitch[0] = p.getBoolean("music", true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// Scales the design screen to the view; text() flips y, and ToolsCommon draws with y
		// upwards.
		canvas.scale(getWidth() / (float) MyBitmap.screenWidth, getHeight() / (float) MyBitmap.screenHeight);
		if (is晃动) {
			// time晃动 moves in 50 ms steps, so the picture swaps sides each tick: 50 gives -6, 100
			// gives +6.
			canvas.translate(time晃动 % 100 == 0 ? 6 : -6, 0);
		}
		// The drawing helpers read this canvas; it is set only while onDraw runs.
		ToolsCommon.canvas = canvas;
		switch (mStates) {
		case MENU:
			ToolsCommon.drawImageInfo(ImageIndex.IMG_MENU_BG, 240, 427, 1, 1, 0, 1, 1);
			for (Dandelion t : vDandelion) {
				t.draw();
			}
			for (FallingSprite s : vFallingSprite) {
				s.draw(spriteImg);
			}
			for (Rain r : vRain) {
				r.draw(rainImg);
			}
			for (Water w : vWater) {
				w.draw(waterImg);
			}
			for (MenuButton b : vMenuButton) {
				b.draw(menuImg);
			}
			break;
		case CHOOSE_LEVEL:
			ToolsCommon.drawImageInfo(ImageIndex.IMG_SCENE_BG, 240, 427, 1, 1, 0, 1, 1);
			for (Scenery s : vScenery) {
				s.draw(sceneImg);
			}
			if (sceneId > 0) {
				ToolsCommon.drawImageInfo(ImageIndex.IMG_ARROW_LEFT, 40, 520, 1, 1, 0, 1, 1);
			}
			if (sceneId < 5) {
				ToolsCommon.drawImageInfo(ImageIndex.IMG_ARROW_RIGHT, 440, 520, 1, 1, 0, 1, 1);
			}
			// The loop condition skips the level buttons on the endless scene.
			for (int i = 0; sceneId != ENDLESS_SCENE && i < LEVELS_PER_SCENE; i++) {
				int level = sceneId * LEVELS_PER_SCENE + i;
				if (gameData[level][0] == 1) {
					ToolsCommon.drawImageInfo(ImageIndex.IMG_LEVEL, 120 + i * 120, 250, 1, 1, 0, 1, 1);
					text(canvas, String.valueOf(level + 1), 110 + i * 120, 240);
				} else {
					ToolsCommon.drawImageInfo(ImageIndex.IMG_LOCK, 120 + i * 120, 250, 1, 1, 0, 1, 1);
				}
			}
			for (Effect e : vEffect) {
				e.draw(imageEffect);
			}
			ToolsCommon.drawImageInfo(ImageIndex.IMG_BUTTON_BACK, 60, 60, 1, 1, 0, 1, 1);
			break;
		case CHOOSE_FRUIT:
			ToolsCommon.drawImageInfo(ImageIndex.IMG_SCENE_BG, 240, 427, 1, 1, 0, 1, 1);
			for (Fruit f : vChooseFruit) {
				f.draw(foodImg);
				text(canvas, "Lv" + fruitLevel[f.id] + " x" + fruitNumber[f.id], f.x - 40, f.y - 72);
			}
			for (int i = 0; i < chosenFruit.size(); i++) {
				int[] c = FrameIndex.chooseFoodTouch[chosenFruit.elementAt(i)];
				text(canvas, String.valueOf(i + 1), c[0] + 30, c[1] - 20);
			}
			ToolsCommon.drawImageInfo(ImageIndex.IMG_BUTTON_BACK, 60, 450, 1, 1, 0, 1, 1);
			ToolsCommon.drawImageInfo(ImageIndex.IMG_BUTTON_GO, 420, 450, 1, 1, 0, 1, 1);
			break;
		case SHOP:
			ToolsCommon.drawImageInfo(ImageIndex.IMG_SHOP_BG, 240, 427, 1, 1, 0, 1, 1);
			for (int i = 0; i < ITEM_PRICE.length; i++) {
				ToolsCommon.drawImageInfo(ImageIndex.IMG_ITEM, 120 + i % 2 * 240, 560 - i / 2 * 180, 1, 1, 0, 1, 1);
				text(canvas, ITEM_PRICE[i] + "  x" + poolNumber[i], 80 + i % 2 * 240, 470 - i / 2 * 180);
				ToolsCommon.drawImageInfo(i == 3 ? ImageIndex.IMG_BUTTON_GIFT : ImageIndex.IMG_DIAMOND, 60 + i * 120, 200, 1, 1, 0, 1, 1);
				text(canvas, SHOP_PAYMENT[i][1] + "", 50 + i * 120, 150);
			}
			ToolsCommon.drawImageInfo(ImageIndex.IMG_BUTTON_BACK, 60, 60, 1, 1, 0, 1, 1);
			break;
		case PLAY:
		case ENDLESS:
			drawPlay(canvas);
			break;
		}
		// Flying boxes, the coin and diamond counters and the guide hand are drawn over every
		// screen.
		for (BoxOut t : vBoxOut) {
			t.draw(ImageIndex.IMG_BAOXIANG);
		}
		ToolsCommon.drawImageInfo(ImageIndex.IMG_COIN, 300, 828, 1, 1, 0, 1, 1);
		text(canvas, String.valueOf(MoneyNumber), 325, 818);
		ToolsCommon.drawImageInfo(ImageIndex.IMG_DIAMOND, 300, 785, 1, 1, 0, 1, 1);
		text(canvas, String.valueOf(ZuanNumber), 325, 775);
		if (test >= 0 && test < 100) {
			ToolsCommon.drawImageInfo(ImageIndex.IMG_HAND, testx, testy, 1, 1, 0, 3, 1);
		}
		ToolsCommon.canvas = null;
		canvas.restore();
	}

	/**
	 * Drawn back to front: ground, fences, bars and coffins, then monsters, battery, fruits,
	 * effects, money and combos, then the item and fruit bars on top.
	 */
	private void drawPlay(Canvas canvas) {
		ToolsCommon.drawImageInfo(ImageIndex.IMG_GAME_BG, 240, 427, 1, 1, 0, 1, 1);
		for (Fence f : vFence) {
			f.draw(fenceImg);
		}
		for (Bar b : vBar) {
			b.draw(barImg);
		}
		for (Shield s : vShield) {
			s.draw(ImageIndex.IMG_SHIELD);
		}
		for (Coffin c : vCoffin) {
			c.draw(c.id == 0 ? ImageIndex.IMG_COFFIN0 : ImageIndex.IMG_COFFIN1);
		}
		for (Monster m : vMonster) {
			m.draw(monsterImg, ImageIndex.IMG_SHIELD);
		}
		for (Battery b : vBattery) {
			b.draw(batteryImg);
		}
		for (ShotFruit f : vFruit) {
			f.draw(foodImg);
		}
		for (Knife k : vKnife) {
			k.draw(ImageIndex.IMG_KNIFE);
		}
		for (Effect e : vEffect) {
			e.draw(imageEffect);
		}
		for (Money m : vMoney) {
			m.draw(coinImg, coinImg, diamondImg);
		}
		for (Combo c : vCombo) {
			c.draw();
		}
		for (int i = 0; i < 5; i++) {
			ToolsCommon.drawImageInfo(ImageIndex.IMG_ITEM, 48 + i * 96, 40, 0.5f, 0.5f, 0, 1, 1);
			text(canvas, String.valueOf(poolNumber[i]), 60 + i * 96, 20);
		}
		for (int i = 0; i < chosenFruit.size(); i++) {
			int id = chosenFruit.elementAt(i);
			// Fruits other than the one being fired are drawn at 0.7 scale.
			ToolsCommon.drawImageInfo(ImageIndex.IMG_FRUIT + id, 440, 130 + i * 70, id == fruitId ? 1 : 0.7f, id == fruitId ? 1 : 0.7f, 0, 1, 1);
			text(canvas, String.valueOf(fruitNumber[id]), 410, 100 + i * 70);
		}
		if (secState == WIN || secState == FAIL) {
			ToolsCommon.drawImageInfo(secState == WIN ? ImageIndex.IMG_WIN : ImageIndex.IMG_FAIL, 240, 427, 1, 1, 0, 1, 1);
		}
	}

	/**
	 * Flips y for the canvas: a design y of 818 lands 36 px from the top.
	 */
	private void text(Canvas canvas, String s, int x, int y) {
		canvas.drawText(s, x, MyBitmap.screenHeight - y, textPaint);
	}
}
