/*
 * Maps image handles to asset files and caches each decoded picture in a static array; initContext
 * must run before getMyImage, which reads the stored context.
 */
package com.wt.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branovex.zwzjsw.ImageIndex;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the pictures behind the image handles of ImageIndex from the assets, once each, and keeps
 * them until cleanImageAll.
 */
public class MyBitmap {
	/** The design screen everything is drawn on. */
	public static int screenWidth = 480, screenHeight = 854;
	private static Context context;
	private static final Bitmap[] images = new Bitmap[ImageIndex.COUNT];

	/**
	 * Stores the application context, not the caller's, and replaces the screen size that drawing
	 * reads.
	 */
	public static void initContext(Context c, int width, int height) {
		context = c.getApplicationContext();
		screenWidth = width;
		screenHeight = height;
	}

	public static Bitmap getMyImage(int id) {
		if (images[id] == null) {
			// Open failures become an unchecked exception naming the file; a null decode leaves
			// the slot empty, so the next call retries.
			try (InputStream in = context.getAssets().open("img/" + fileName(id) + ".png")) {
				images[id] = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new IllegalStateException("missing image " + fileName(id), e);
			}
		}
		return images[id];
	}

	private static String fileName(int id) {
		// Ranges are tested from the highest start down, so each id lands in its own band: id 77
		// is 2 past IMG_FRUIT (75), giving fruit2.
		if (id >= ImageIndex.IMG_SCENE) {
			return "scene" + (id - ImageIndex.IMG_SCENE);
		} else if (id >= ImageIndex.IMG_EFFECT) {
			return "effect" + (id - ImageIndex.IMG_EFFECT);
		} else if (id >= ImageIndex.IMG_FRUIT) {
			return "fruit" + (id - ImageIndex.IMG_FRUIT);
		} else if (id >= ImageIndex.IMG_MONSTER) {
			return "monster" + (id - ImageIndex.IMG_MONSTER);
		}
		return ImageIndex.FILES[id];
	}

	public static void cleanImageAll() {
		for (int i = 0; i < images.length; i++) {
			images[i] = null;
		}
	}
}
