package com.branovex.zwzjsw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wt.test.MyBitmap;

/**
 * Drawing and geometry for the game objects. Game coordinates are the 480x854 design screen with
 * y growing upwards (y 0 is the bottom edge). Angles: findAngle counts counterclockwise from
 * straight up, calcAngle counterclockwise from straight down, and drawImageInfo turns an image
 * clockwise on screen by the angle it is given, so 360 - findAngle turns an upright image
 * towards a point. Anchors: 0 bottom left, 1 centre, 2 bottom centre, 3 top centre.
 */
public class ToolsCommon {
	/** Ticks since the game started, one every 50 ms. */
	public static int Allframeindex = 0;
	/** The canvas being drawn, set by CanvasPlant for the length of one frame. */
	static Canvas canvas;
	private static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public static void drawImageInfo(int img, int x, int y, float scaleX, float scaleY, float angle, int anchor, float alpha) {
		Bitmap bitmap = MyBitmap.getMyImage(img);
		if (canvas == null || bitmap == null || alpha <= 0) {
			return;
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		canvas.save();
		canvas.translate(x, MyBitmap.screenHeight - y);
		canvas.rotate(angle);
		canvas.scale(scaleX, scaleY);
		paint.setAlpha((int) (255 * Math.min(alpha, 1f)));
		canvas.drawBitmap(bitmap, anchor == 0 ? 0 : -w / 2f, anchor == 3 ? 0 : anchor == 1 ? -h / 2f : -h, paint);
		canvas.restore();
	}

	/** Whole-pixel distance between two points. */
	public static int count(int x1, int y1, int x2, int y2) {
		return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/** Rectangles given by their left x, top y (y upwards), width and height. */
	public static boolean isHit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 - h1 < y2 && y2 - h2 < y1;
	}

	/** Direction from the first point to the second, counterclockwise from straight up, 0 to 360. */
	public static float findAngle(float x1, float y1, float x2, float y2) {
		float angle = (float) Math.toDegrees(Math.atan2(x1 - x2, y2 - y1));
		return angle < 0 ? angle + 360 : angle;
	}

	/** Direction from the first point to the second, counterclockwise from straight down. */
	public static float calcAngle(float x1, float y1, float x2, float y2) {
		return (findAngle(x1, y1, x2, y2) + 180) % 360;
	}

	/** Clips later drawing to a rectangle given by its left x, bottom y, width and height. */
	public static void setClip(int x, int y, int w, int h) {
		canvas.save();
		canvas.clipRect(x, MyBitmap.screenHeight - y - h, x + w, MyBitmap.screenHeight - y);
	}

	public static void resetClip() {
		canvas.restore();
	}
}
