package com.branovex.zwzjsw;

/**
 * Image handles. Each handle names one picture under assets/img/; frames of one thing share a
 * picture, and the frame tables in CanvasPlant map frame numbers to these handles.
 */
public class ImageIndex {
	public static final String[] FILES = {
		"xuetiao0", "xuetiao1", "showzhuang", "pugongyin0", "pugongyin1", "outimg1", "outimg3", "outimg4", "outimg5",
		"num0", "num1", "num2", "num3", "num4", "num5", "num6", "num7", "num8", "num9", "combo", "baoxiang", "lou0",
		"menu_bg", "button_start", "button_shop", "button_music_on", "button_music_off", "button_gift", "scene_bg",
		"game_bg", "fence", "battery", "knife", "coffin0", "coffin1", "coin", "diamond", "grave", "speech", "shield",
		"bar", "rain", "water", "sprite", "hand", "fruit_shadow", "button_back", "button_go", "item", "lock", "fail",
		"win", "arrow_left", "arrow_right", "shop_bg", "level" };
	public static final int IMG_XUETIAO0 = 0, IMG_XUETIAO1 = 1, IMG_SHOWZHUANG = 2, IMG_PUGONGYIN0 = 3,
			IMG_PUGONGYIN1 = 4, IMG_OUTIMG1 = 5, IMG_OUTIMG3 = 6, IMG_OUTIMG4 = 7, IMG_OUTIMG5 = 8, IMG_NUM_SCORE_NUM0 = 9,
			IMG_NUM_SCORE_NUM1 = 10, IMG_NUM_SCORE_NUM2 = 11, IMG_NUM_SCORE_NUM3 = 12, IMG_NUM_SCORE_NUM4 = 13,
			IMG_NUM_SCORE_NUM5 = 14, IMG_NUM_SCORE_NUM6 = 15, IMG_NUM_SCORE_NUM7 = 16, IMG_NUM_SCORE_NUM8 = 17,
			IMG_NUM_SCORE_NUM9 = 18, IMG_COMBO = 19, IMG_BAOXIANG = 20, IMG_LOU0 = 21, IMG_MENU_BG = 22,
			IMG_BUTTON_START = 23, IMG_BUTTON_SHOP = 24, IMG_BUTTON_MUSIC_ON = 25, IMG_BUTTON_MUSIC_OFF = 26,
			IMG_BUTTON_GIFT = 27, IMG_SCENE_BG = 28, IMG_GAME_BG = 29, IMG_FENCE = 30, IMG_BATTERY = 31, IMG_KNIFE = 32,
			IMG_COFFIN0 = 33, IMG_COFFIN1 = 34, IMG_COIN = 35, IMG_DIAMOND = 36, IMG_GRAVE = 37, IMG_SPEECH = 38,
			IMG_SHIELD = 39, IMG_BAR = 40, IMG_RAIN = 41, IMG_WATER = 42, IMG_SPRITE = 43, IMG_HAND = 44,
			IMG_FRUIT_SHADOW = 45, IMG_BUTTON_BACK = 46, IMG_BUTTON_GO = 47, IMG_ITEM = 48, IMG_LOCK = 49, IMG_FAIL = 50,
			IMG_WIN = 51, IMG_ARROW_LEFT = 52, IMG_ARROW_RIGHT = 53, IMG_SHOP_BG = 54, IMG_LEVEL = 55;
	/** First handle of the 19 monsters, the 10 fruits, the 27 effects and the 6 scenes, one picture each. */
	public static final int IMG_MONSTER = 56, IMG_FRUIT = IMG_MONSTER + 19, IMG_EFFECT = IMG_FRUIT + 10,
			IMG_SCENE = IMG_EFFECT + 27, COUNT = IMG_SCENE + 6;
}
