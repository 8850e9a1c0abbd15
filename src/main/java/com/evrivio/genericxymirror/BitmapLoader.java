package com.evrivio.genericxymirror;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.content.res.Resources;

import java.util.Map;

public class BitmapLoader {

	/**
	 * Decodes the resource scaled to exactly width x height in the given config, filtered when
	 * filter is true. The result is kept in the cache, so the same call again decodes nothing.
	 */
	public static Bitmap decodeBitmap (Map<String, Bitmap> cache, Resources res, int resId, int width, int height, Bitmap.Config config, boolean filter) {
		String key = resId + ":" + width + "x" + height + ":" + config;
		Bitmap bitmap = cache.get(key);
		if (bitmap == null) {
			Bitmap decoded = BitmapFactory.decodeResource(res, resId);
			bitmap = Bitmap.createBitmap(width, height, config);
			new Canvas(bitmap).drawBitmap(decoded, null, new Rect(0, 0, width, height), filter ? new Paint(Paint.FILTER_BITMAP_FLAG) : null);
			decoded.recycle();
			cache.put(key, bitmap);
		}
		return bitmap;
	}
}
