/*
 * Each game test starts from cleared static canvases under ActivityEnter, waits for the first
 * toast and runs one second of game time. Subclasses then drive play through the shared controller
 * and canvas fields, which startMainActivity swaps for those of MainActivity.
 */
package com.branovex.zwzjsw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the game as its activity does and plays it with taps at design coordinates (y upwards). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<? extends Activity> controller;
	CanvasPlant canvas;

	@Before
	public void start() throws InterruptedException {
		ActivityEnter.gamecanvas = null;
		MainActivity.gamecanvas = null;
		controller = Robolectric.buildActivity(ActivityEnter.class).setup();
		canvas = ActivityEnter.gamecanvas;
		// This waits in real time, for at most 200 rounds of 10 ms, for the first toast before
		// idling.
		for (int wait = 0; wait < 200 && ShadowToast.shownToastCount() == 0; wait++) {
			Thread.sleep(10);
			idle(0);
		}
		idle(1000);
	}

	void startMainActivity() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		canvas = MainActivity.gamecanvas;
		idle(1000);
	}

	void tap(int x, int y) {
		// x scales with the width; y is flipped from the bottom, so on an 854-high view y=200
		// lands at 654.
		float vx = x * canvas.getWidth() / 480f, vy = (854 - y) * canvas.getHeight() / 854f;
		long now = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, vx, vy, 0));
		idle(0);
		// A frame is drawn into an offscreen 480x854 bitmap after every tap, so anything the game
		// does while drawing also runs.
		draw();
	}

	void draw() {
		canvas.draw(new Canvas(Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888)));
	}

	java.util.List<android.widget.Toast> shownToasts() {
		return org.robolectric.Shadows.shadowOf(controller.get().getApplication()).getShownToasts();
	}

	void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Menu, scene 1 level 1, the apple, go. */
	void enterLevel0() {
		tap(80, 200);
		// The menu only moves to level choice after a delay, so the helper idles 1.5 s before
		// picking level 1.
		idle(1500);
		tap(120, 250);
		tap(65, 129);
		tap(420, 450);
	}
}
