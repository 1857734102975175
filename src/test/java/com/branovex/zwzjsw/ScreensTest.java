/*
 * Walks the screens before play with taps: from the menu through level and fruit choice into level
 * 0, plus the music switch, locked levels and scenes, a scene's one-time opening, the fruit-choice
 * limits and the shop.
 */
package com.branovex.zwzjsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends GameTest {
	@Test
	public void theMenuLeadsThroughSceneLevelAndFruitChoiceIntoLevel0() {
		assertEquals(CanvasPlant.MENU, CanvasPlant.mStates);
		// The menu keeps its state right after the tap and changes only during the 1.5 s idle.
		tap(80, 200);
		assertEquals(CanvasPlant.MENU, CanvasPlant.mStates);
		idle(1500);
		assertEquals(CanvasPlant.CHOOSE_LEVEL, CanvasPlant.mStates);
		tap(120, 250);
		assertEquals(CanvasPlant.CHOOSE_FRUIT, CanvasPlant.mStates);
		tap(183, 129);
		tap(65, 129);
		tap(420, 450);
		assertEquals(CanvasPlant.PLAY, CanvasPlant.mStates);
		assertEquals(0, CanvasPlant.levelNumber);
		assertEquals(1, CanvasPlant.fruitId);
		assertEquals(4, CanvasPlant.vFence.size());
	}

	@Test
	public void theMusicButtonSwitchesTheMusic() {
		tap(280, 200);
		assertFalse(CanvasPlant.MusicSwitch[0]);
		tap(280, 200);
		assertTrue(CanvasPlant.MusicSwitch[0]);
	}

	@Test
	public void aLockedLevelAndTheLockedSceneShowWhyTheyAreShut() {
		tap(80, 200);
		idle(1500);
		// Level 2 stays shut before level 1 is won, so the tap shows a toast and level choice
		// remains.
		tap(240, 250);
		assertEquals("不可以跳级尝试当前关卡", ShadowToast.getTextOfLatestToast());
		assertEquals(CanvasPlant.CHOOSE_LEVEL, CanvasPlant.mStates);
		// Each tap at (440,520) moves one scene on, 600 ms apart, until scene 5.
		for (int scene = 0; scene < 5; scene++) {
			tap(440, 520);
			idle(600);
		}
		assertEquals(5, CanvasPlant.sceneId);
		tap(240, 520);
		assertEquals("幽暗竹林第二关过关后开启！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aNewlyOpenedSceneShowsItsOpeningOnce() {
		// Marking scene 1 as newly opened makes the next-scene tap add effect场景开启; 60 frames of 50
		// ms, each idled and drawn, must clear both the mark and the effect.
		CanvasPlant.sceneOpening[1] = 1;
		tap(80, 200);
		idle(1500);
		tap(440, 520);
		assertEquals(object.game.method.Effect.effect场景开启, CanvasPlant.vEffect.firstElement().state);
		for (int frame = 0; frame < 60; frame++) {
			idle(50);
			draw();
		}
		assertEquals(0, CanvasPlant.sceneOpening[1]);
		assertTrue(CanvasPlant.vEffect.isEmpty());
	}

	@Test
	public void theFruitChoiceRefusesTheSameFruitTwiceAndAFifthFruit() {
		tap(80, 200);
		idle(1500);
		tap(120, 250);
		tap(65, 129);
		tap(65, 129);
		assertEquals("带那么多一样的水果干毛线...", ShadowToast.getTextOfLatestToast());
		// The four fruit columns sit at x 65, 183, 300 and 416 on y 129; the fifth tile at
		// (65,242) is refused, and the list stays at 4.
		tap(183, 129);
		tap(300, 129);
		tap(416, 129);
		tap(65, 242);
		assertEquals("当前水果已经超载...", ShadowToast.getTextOfLatestToast());
		assertEquals(4, CanvasPlant.chosenFruit.size());
	}

	@Test
	public void theShopSellsItemsForDiamondsUpTo99() {
		tap(180, 200);
		assertEquals(CanvasPlant.SHOP, CanvasPlant.mStates);
		CanvasPlant.ZuanNumber = 20;
		// Item 0 costs 8 diamonds, taking 20 down to 12, and item 1 at its 99 cap is refused
		// without a charge.
		tap(120, 560);
		assertEquals(12, CanvasPlant.ZuanNumber);
		assertEquals(1, CanvasPlant.poolNumber[0]);
		CanvasPlant.poolNumber[1] = 99;
		tap(360, 560);
		assertEquals("持有量达到上限", ShadowToast.getTextOfLatestToast());
		assertEquals(12, CanvasPlant.ZuanNumber);
	}

	@Test
	public void tooFewDiamondsOfferDiamondsAndTheDeclineChangesNothing() {
		tap(180, 200);
		// With 0 diamonds, item 3 shows toast金币钻石不足 and then offers diamonds as payment 6;
		// declining under ActivityEnter buys nothing.
		tap(360, 380);
		assertSame(ActivityEnter.toast金币钻石不足, shownToasts().get(shownToasts().size() - 2));
		assertEquals("需要登录才能执行此操作", ShadowToast.getTextOfLatestToast());
		assertEquals(6, ActivityEnter.PAYMENT_INDEX);
		assertEquals(0, CanvasPlant.poolNumber[3]);
		assertEquals(0, ActivityEnter.pendingItem);
		assertFalse(CanvasPlant.isPhone);
	}
}
