/*
 * Checks that the launcher activity shows the static game canvas and drives it from the main
 * looper, and that recreating either activity reattaches the same canvas instead of building a new
 * one.
 */
package com.branovex.zwzjsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityEnterTest {
	@Before
	public void freshStart() {
		// Both canvases are static and survive between tests, so clearing them makes each activity
		// here build its own.
		ActivityEnter.gamecanvas = null;
		MainActivity.gamecanvas = null;
	}

	@Test
	public void theLauncherStartsTheGameViewAndItTicks() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends ActivityEnter> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(ActivityEnter.class);
		ActivityEnter activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(ActivityEnter.gamecanvas, content.getChildAt(0));
		assertEquals(CanvasPlant.MENU, CanvasPlant.mStates);
		int frame = ToolsCommon.Allframeindex;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Half a second of looper time must add exactly 10 frames, one per 50 ms.
		assertEquals(frame + 10, ToolsCommon.Allframeindex);
		// The login toast comes from work that runs in real time, so the loop sleeps and drains
		// the looper until a toast appears, giving up after 200 rounds of 10 ms, about 2 s.
		for (int wait = 0; wait < 200 && ShadowToast.shownToastCount() == 0; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("登陆失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRecreatedActivityShowsTheSameGameView() {
		ActivityController<ActivityEnter> enter = Robolectric.buildActivity(ActivityEnter.class).setup();
		CanvasPlant canvas = ActivityEnter.gamecanvas;
		// recreate destroys and rebuilds the activity, and the new content frame must hold the
		// canvas the old one created.
		ViewGroup content = enter.recreate().get().findViewById(android.R.id.content);
		assertSame(canvas, content.getChildAt(0));

		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		canvas = MainActivity.gamecanvas;
		content = main.recreate().get().findViewById(android.R.id.content);
		assertSame(canvas, content.getChildAt(0));
	}
}
