/*
 * Buys gifts, packs, items and endless mode through both activities. Under ActivityEnter a
 * purchase asks for a login and credits nothing. Under MainActivity, EPayF.answerPaid decides the
 * outcome, and it is reset to unpaid after each test so that a paid answer does not leak into the
 * next one. The operator lookup from a SIM code is checked as well.
 */
package com.branovex.zwzjsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdkF.EPayF;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends GameTest {
	@After
	public void unpaid() {
		EPayF.answerPaid(false);
	}

	@Test
	public void aDeclinedGiftUnderActivityEnterLeavesTheCountersAndGivesControlBack() {
		// The menu gift at (380,200) sets PAYMENT_INDEX to 1, and after the decline the menu must
		// still respond by opening the shop.
		tap(380, 200);
		assertEquals(1, ActivityEnter.PAYMENT_INDEX);
		assertEquals("需要登录才能执行此操作", ShadowToast.getTextOfLatestToast());
		assertFalse(CanvasPlant.isPhone);
		assertEquals(0, CanvasPlant.ZuanNumber);
		assertTrue(Arrays.equals(new int[8], CanvasPlant.poolNumber));
		tap(180, 200);
		assertEquals(CanvasPlant.SHOP, CanvasPlant.mStates);
	}

	@Test
	public void aDeclinedGiftUnderMainActivityLeavesTheCountersAndGivesControlBack() {
		startMainActivity();
		tap(380, 200);
		assertEquals(1, MainActivity.SDK);
		assertEquals("道具(5456169)支付失败:-1", ShadowToast.getTextOfLatestToast());
		assertFalse(CanvasPlant.isPhone);
		assertEquals(0, CanvasPlant.ZuanNumber);
		tap(180, 200);
		assertEquals(CanvasPlant.SHOP, CanvasPlant.mStates);
	}

	@Test
	public void aPaidGiftGivesDiamondsItemsAndAFlyingBox() {
		startMainActivity();
		EPayF.answerPaid(true);
		tap(380, 200);
		assertEquals(60, CanvasPlant.ZuanNumber);
		assertEquals(1, CanvasPlant.poolNumber[0]);
		assertEquals(2, CanvasPlant.poolNumber[1]);
		assertEquals(2, CanvasPlant.poolNumber[7]);
		// boxId is -1 at once, and the box shows up in vBoxOut only after the looper runs; a
		// second gift then adds 90 diamonds, from 60 to 150.
		assertEquals(-1, CanvasPlant.boxId);
		idle(50);
		assertEquals(1, CanvasPlant.vBoxOut.size());
		tap(380, 200);
		assertEquals(150, CanvasPlant.ZuanNumber);
	}

	@Test
	public void aPaidStarterPackInALevelIsCappedAt9999And99() {
		startMainActivity();
		CanvasPlant.yindaoIndexAll[9] = 1;
		enterLevel0();
		// 9950 and 97 sit just below the caps of 9999 diamonds and 99 items, so the pack's grant
		// is cut at both.
		CanvasPlant.ZuanNumber = 9950;
		CanvasPlant.poolNumber[1] = 97;
		EPayF.answerPaid(true);
		// This is slot 2 of the item bar: x = 48 + 2*96 = 240.
		tap(48 + 2 * 96, 40);
		idle(50);
		assertEquals(9999, CanvasPlant.ZuanNumber);
		assertEquals(99, CanvasPlant.poolNumber[1]);
		assertEquals(5, CanvasPlant.poolNumber[0]);
	}

	@Test
	public void diamondsPaidForAnItemUnderActivityEnterBuyTheItem() {
		tap(180, 200);
		tap(120, 560);
		assertEquals(6, ActivityEnter.PAYMENT_INDEX);
		assertEquals(0, CanvasPlant.poolNumber[0]);
		// A payment answer is mimicked by setting pendingItem and posting game message 1; after
		// idling, the item is bought and pendingItem is cleared.
		ActivityEnter.pendingItem = 1;
		ActivityEnter.setGameMessage(1);
		idle(0);
		assertEquals(142, CanvasPlant.ZuanNumber);
		assertEquals(1, CanvasPlant.poolNumber[0]);
		assertEquals(0, ActivityEnter.pendingItem);
	}

	@Test
	public void aPaidEndlessModeStartsItWithTenFruitOnTheLauncher() {
		startMainActivity();
		CanvasPlant.gameData[4][1] = 1;
		tap(80, 200);
		idle(1500);
		// Five taps at (440,520) step to scene 5, whose start button opens endless mode once paid.
		for (int scene = 0; scene < 5; scene++) {
			tap(440, 520);
			idle(600);
		}
		EPayF.answerPaid(true);
		tap(240, 520);
		assertEquals(CanvasPlant.ENDLESS, CanvasPlant.mStates);
		assertTrue(CanvasPlant.is无尽);
		assertEquals(10, CanvasPlant.vFruit.size());
		idle(2000);
		assertFalse(CanvasPlant.vMonster.isEmpty());
	}

	@Test
	public void theOperatorComesFromTheSimCode() {
		// Empty and non-numeric codes map to 0.
		assertEquals(0, ActivityEnter.getOperatorByMnc(""));
		assertEquals(0, MainActivity.getOperatorByMnc("not a code"));
		assertEquals(1, ActivityEnter.getOperatorByMnc("46006"));
		assertEquals(2, MainActivity.getOperatorByMnc("46011"));
		assertEquals("MOBILE", ActivityEnter.getIMSI());
	}
}
