/*
 * Plays level 0's guide, whose step is CanvasPlant.test, through its fixed sequence, then checks
 * both endings of the gift step: a decline leaves the guide finished for later entries, and a paid
 * answer under MainActivity reaches step 49.
 */
package com.branovex.zwzjsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdkF.EPayF;

import org.junit.Test;

public class GuideTest extends GameTest {
	private void playGuideTo47() {
		enterLevel0();
		assertEquals(0, CanvasPlant.test);
		// Polls up to 100 times at 100 ms for the guide to start.
		for (int t = 0; t < 100 && CanvasPlant.test == 0; t++) {
			idle(100);
		}
		assertEquals(1, CanvasPlant.test);
		tap(240, 600);
		assertEquals(3, CanvasPlant.test);
		for (int t = 0; t < 200 && CanvasPlant.test == 3; t++) {
			idle(100);
		}
		assertEquals(4, CanvasPlant.test);
		// Each mid-screen tap jumps to the next listed step, skipping the numbers between them.
		for (int step : new int[] { 24, 29, 31, 41, 42 }) {
			tap(240, 600);
			assertEquals(step, CanvasPlant.test);
		}
	}

	@Test
	public void theGuideRunsItsStepsOnceAndADeclinedGiftGoesTo48() throws InterruptedException {
		playGuideTo47();
		tap(240, 600);
		assertEquals(0, ActivityEnter.PAYMENT_INDEX);
		assertEquals(48, CanvasPlant.test);
		assertEquals(16, CanvasPlant.secState);
		tap(240, 600);
		assertEquals(-1, CanvasPlant.test);
		assertEquals(-1, CanvasPlant.secState);

		// Statics survive start(), so entering the level again must leave the guide at -1.
		start();
		enterLevel0();
		assertEquals(-1, CanvasPlant.test);
	}

	@Test
	public void aBoughtGiftGoesTo49AndTakesTheChest() {
		startMainActivity();
		EPayF.answerPaid(true);
		CanvasPlant.yindaoIndexAll[9] = 1;
		playGuideTo47();
		tap(240, 600);
		assertEquals(49, CanvasPlant.test);
		assertEquals(5000, CanvasPlant.MoneyNumber);
		assertTrue(CanvasPlant.vMoney.isEmpty());
		EPayF.answerPaid(false);
	}
}
