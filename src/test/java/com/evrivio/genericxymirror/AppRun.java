package com.evrivio.genericxymirror;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.evrivio.maskselfie.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Starts the app in its host as a user would: opens MainActivity, taps Help, taps the third row
 * of the top list and comes back. Saves a picture of each screen under target/. Left out of the
 * test run; README.md gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

	@Test
	public void run() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		save(main, "main.png");

		main.findViewById(R.id.btnHelp).performClick();
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started.intent).setup().get();
		save(help, "help.png");

		shadowOf((ListView) help.findViewById(R.id.listTop)).performItemClick(2);
		shadowOf(main).receiveResult(started.intent, shadowOf(help).getResultCode(), shadowOf(help).getResultIntent());
		save(main, "main-picked.png");
	}

	static void save(Activity activity, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/" + name);
	}
}
