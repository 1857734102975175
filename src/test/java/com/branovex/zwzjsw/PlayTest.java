/*
 * Runs level 0 with the first guide marked done and checks play by idling the looper, tapping at
 * design coordinates and reading the static CanvasPlant vectors and counters. Several tests put
 * monsters, coins, knives or coffins straight into those vectors to set up a case.
 */
package com.branovex.zwzjsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import object.game.method.Coffin;
import object.game.method.Effect;
import object.game.method.Fence;
import object.game.method.Knife;
import object.game.method.Money;
import object.game.method.Monster;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlayTest extends GameTest {
	@Before
	public void guideDone() {
		// This is set before entering, so the level starts without the guide that GuideTest sees
		// open as step 1.
		CanvasPlant.yindaoIndexAll[0] = 1;
		enterLevel0();
	}

	@Test
	public void fireRainOnEveryWaveWinsTheLevelAndOpensTheNext() {
		// Item slots sit 96 apart from x=48, so x=432 is slot 4, and 99 of that item lets every
		// wave be hit.
		CanvasPlant.poolNumber[4] = 99;
		// Coins are collected by identity every half second, so a Money object seen in several
		// polls is counted once, whatever its equals does.
		java.util.Set<Money> dropped = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Money, Boolean>());
		for (int t = 0; t < 300 && CanvasPlant.secState == -1; t++) {
			idle(500);
			dropped.addAll(CanvasPlant.vMoney);
			if (!CanvasPlant.vMonster.isEmpty() && CanvasPlant.secState == -1) {
				tap(432, 40);
			}
		}
		assertEquals(CanvasPlant.WIN, CanvasPlant.secState);
		assertEquals(1, CanvasPlant.gameData[0][1]);
		assertEquals(1, CanvasPlant.gameData[1][0]);
		// The win is set while the last kill's money still flies, and 3 s later all of it has
		// reached the counters.
		assertFalse("the last kill's money is in flight", CanvasPlant.vMoney.isEmpty());
		idle(3000);
		assertTrue(CanvasPlant.vMoney.isEmpty());
		int coins = 0, diamonds = 0;
		for (Money m : dropped) {
			coins += m.id == 2 ? 0 : m.price;
			diamonds += m.id == 2 ? m.price : 0;
		}
		assertEquals(coins, CanvasPlant.MoneyNumber);
		assertEquals(diamonds, CanvasPlant.ZuanNumber);
		// A mid-screen tap leaves the result screen, and the coin total must also be saved in the
		// game preferences.
		tap(240, 427);
		assertEquals(CanvasPlant.CHOOSE_LEVEL, CanvasPlant.mStates);
		assertEquals(coins, controller.get().getSharedPreferences("game", 0).getInt("MoneyNumber", -1));
	}

	@Test
	public void aMonsterPastTheFenceLineLosesTheLevel() {
		// With every fence's value上一次记录的血量 at 0, the level must reach FAIL within 600 polls of 100
		// ms.
		for (Fence f : CanvasPlant.vFence) {
			f.value上一次记录的血量 = 0;
		}
		for (int t = 0; t < 600 && CanvasPlant.secState == -1; t++) {
			idle(100);
		}
		assertEquals(CanvasPlant.FAIL, CanvasPlant.secState);
		assertEquals(0, CanvasPlant.gameData[1][0]);
		// A diamond still in vMoney when the player leaves must still be credited.
		CanvasPlant.vMoney.addElement(new Money(2, 240, 300, 1));
		tap(240, 427);
		assertEquals(CanvasPlant.CHOOSE_LEVEL, CanvasPlant.mStates);
		assertEquals("money in flight is counted on leaving", 1, CanvasPlant.ZuanNumber);
	}

	@Test
	public void aTwoPixelStepStopsOnTheFenceLineAndDoesNotPassAnIntactFence() {
		Fence fence = CanvasPlant.vFence.firstElement();
		// Monsters move toward smaller y; one placed at y 270 on the fence's x must stop at 250
		// with the level still running.
		Monster monster = new Monster(5, fence.x, 270);
		CanvasPlant.vMonster.addElement(monster);
		idle(3000);
		assertEquals(-1, CanvasPlant.secState);
		assertEquals(250, monster.y);
	}

	@Test
	public void wavesStepEveryTwoSecondsAndAStepOf100SpawnsNothing() {
		idle(2000);
		assertEquals(1, CanvasPlant.vMonster.size());
		idle(4000);
		assertEquals(1, CanvasPlant.vMonster.size());
		idle(2000);
		assertEquals(2, CanvasPlant.vMonster.size());
	}

	@Test
	public void coinsAndDiamondsFlyToTheirCountersAndDiamondsStopAt9999() {
		// Diamonds start at the 9999 cap, so the price-1 diamond adds nothing while the price-5
		// coin adds 5.
		CanvasPlant.ZuanNumber = 9999;
		CanvasPlant.vMoney.addElement(new Money(0, 100, 400, 5));
		CanvasPlant.vMoney.addElement(new Money(2, 300, 400, 1));
		idle(3000);
		assertTrue(CanvasPlant.vMoney.isEmpty());
		assertEquals(5, CanvasPlant.MoneyNumber);
		assertEquals(9999, CanvasPlant.ZuanNumber);
	}

	@Test
	public void anItemFallsOnEachMonsterOnlyWhenThereAreBothItemAndMonster() {
		tap(48, 40);
		idle(50);
		// The shared toast道具不足 object must be the second-latest toast, since another toast follows
		// it.
		assertSame(ActivityEnter.toast道具不足, shownToasts().get(shownToasts().size() - 2));
		CanvasPlant.poolNumber[0] = 1;
		tap(48, 40);
		idle(50);
		assertEquals("没有目标的消费,就是在浪费...", ShadowToast.getTextOfLatestToast());
		// Three seconds bring a monster, so the third tap spends the only item and drops an
		// effect冰冻下落.
		idle(3000);
		tap(48, 40);
		idle(50);
		assertEquals(0, CanvasPlant.poolNumber[0]);
		assertEquals(Effect.effect冰冻下落, CanvasPlant.vEffect.lastElement().state);
	}

	@Test
	public void goingToTheBackgroundPausesTheLevelUntilATap() {
		idle(4000);
		controller.pause();
		int y = CanvasPlant.vMonster.firstElement().y;
		idle(2000);
		assertTrue(CanvasPlant.pause);
		assertEquals(y, CanvasPlant.vMonster.firstElement().y);
		tap(240, 600);
		idle(2000);
		assertTrue(CanvasPlant.vMonster.firstElement().y < y);
	}

	@Test
	public void aFullChargeTappedOnTheLauncherMakesTheNextShotBig() {
		idle(2000);
		// Without full charge, a launcher tap adds no effect; from 5 a tap tops pao能量系数[0] up to
		// 6, and the next shot spends it down to 0 on an enlarged fruit.
		tap(240, 190);
		assertTrue(CanvasPlant.vEffect.isEmpty());
		CanvasPlant.battery.pao能量系数[0] = 5;
		tap(240, 190);
		assertEquals(6, CanvasPlant.battery.pao能量系数[0]);
		assertEquals(Effect.effect聚气完成, CanvasPlant.vEffect.lastElement().state);
		tap(240, 600);
		idle(50);
		assertEquals(0, CanvasPlant.battery.pao能量系数[0]);
		assertTrue(CanvasPlant.vFruit.firstElement().is放大);
		assertEquals(Effect.effect聚气发射, CanvasPlant.vEffect.lastElement().state);
	}

	@Test
	public void aKnifeHurtsTheNearestFenceAndASealedCoffinLetsItsMonsterOut() {
		Fence fence = CanvasPlant.vFence.firstElement();
		CanvasPlant.vKnife.addElement(new Knife(0, fence.x + 10, 400, 100, 30));
		Coffin coffin = new Coffin(1, 240, 500, 157, 157, 0, 1200000, 1000, 100);
		coffin.id召唤id = 13;
		CanvasPlant.vCoffin.addElement(coffin);
		idle(1000);
		// After 1 s the fence hit by the knife holds 70, and the coffin has released a monster of
		// its id召唤id, 13.
		assertEquals(70, fence.value上一次记录的血量);
		assertTrue(CanvasPlant.vKnife.isEmpty());
		assertTrue(CanvasPlant.vCoffin.isEmpty());
		assertEquals(13, CanvasPlant.vMonster.lastElement().id);
	}

	@Test
	public void tappingAnotherChosenFruitQueuesThatFruit() {
		CanvasPlant.chosenFruit.addElement(2);
		idle(1000);
		// Fruit 2 joins the fruit 1 that enterLevel0 chose; tapping (440,200) queues it, so every
		// fruit then in flight has id 2.
		tap(440, 200);
		idle(1000);
		assertEquals(2, CanvasPlant.fruitId);
		assertFalse(CanvasPlant.vFruit.isEmpty());
		for (object.game.method.ShotFruit f : CanvasPlant.vFruit) {
			assertEquals(2, f.id);
		}
	}

	@Test
	public void withNoFruitLeftAShotShowsThatItIsUsedUp() {
		CanvasPlant.fruitNumber[0] = 0;
		tap(240, 600);
		assertEquals("水果用完咯,快去商店购买吧", ShadowToast.getTextOfLatestToast());
	}
}
