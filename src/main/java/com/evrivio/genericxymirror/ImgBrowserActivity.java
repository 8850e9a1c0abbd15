package com.evrivio.genericxymirror;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ImgBrowserActivity {
	// Decoded mask images shared by the screens, keyed by BitmapLoader.
	static final Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
}
