/*
 * Builds the chosen activity through Robolectric's full lifecycle and takes the first child of its
 * content frame as the game view. Steps are fed straight to that view in order, and the game moves
 * only as each step idles the main looper. After each step the run prints the game's static
 * CanvasPlant fields and the latest toast, which it can read directly because the game keeps its
 * state in statics.
 */
package com.branovex.zwzjsw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game the way Android would and plays the steps given in -Dtaps: "x,y" taps the screen
 * at x, y of the 480x854 screen (from the top left), "wait:ms" lets the game run. -Dactivity=MainActivity
 * starts MainActivity instead of the launcher. After each step it prints the game's state; with
 * -Drobolectric.graphicsMode=NATIVE it also writes the screen to target/run/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = "MainActivity".equals(System.getProperty("activity"))
				? new Intent(context, MainActivity.class)
				: context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name is resolved reflectively so that buildActivity gets the concrete type;
		// the manifest must declare a launcher, and asSubclass throws if the class is not an
		// Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		boolean pictures = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
		new File("target/run").mkdirs();
		// With no -Dtaps the run only waits one second, and runs of whitespace separate the steps.
		String[] steps = System.getProperty("taps", "wait:1000").trim().split("\\s+");
		for (int n = 0; n < steps.length; n++) {
			String step = steps[n];
			if (step.startsWith("wait:")) {
				long ms = Long.parseLong(step.substring(5));
				// Waits advance the clock in 50 ms slices, rounding up: wait:120 runs slices at
				// t=0, 50 and 100, so 150 ms in all, and wait:0 runs none.
				for (long t = 0; t < ms; t += 50) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				}
			} else {
				String[] xy = step.split(",");
				// Design coordinates are scaled to the view's real size: on a 960x1708 view the
				// step 240,427 lands at 480, 854.
				float x = Float.parseFloat(xy[0]) * view.getWidth() / 480, y = Float.parseFloat(xy[1]) * view.getHeight() / 854;
				// Both events share one timestamp, so the view sees an instant tap; idle() then
				// runs whatever the events posted.
				long now = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("step " + (n + 1) + " " + step + ": mStates=" + CanvasPlant.mStates + " secState=" + CanvasPlant.secState
					+ " levelNumber=" + CanvasPlant.levelNumber + " test=" + CanvasPlant.test + " MoneyNumber=" + CanvasPlant.MoneyNumber
					+ " ZuanNumber=" + CanvasPlant.ZuanNumber + " poolNumber=" + java.util.Arrays.toString(CanvasPlant.poolNumber)
					+ " monsters=" + CanvasPlant.vMonster.size() + " fruits=" + CanvasPlant.vFruit.size() + " money=" + CanvasPlant.vMoney.size()
					+ " toast=" + ShadowToast.getTextOfLatestToast());
			if (pictures) {
				Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// The scale maps the view back onto the 480x854 bitmap (0.5 on a 960-wide view),
				// so every picture has the design size; file names count from 1 like the printed
				// steps.
				canvas.scale(480f / view.getWidth(), 854f / view.getHeight());
				view.draw(canvas);
				try (FileOutputStream out = new FileOutputStream("target/run/step-" + (n + 1) + ".png")) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
		}
	}
}
