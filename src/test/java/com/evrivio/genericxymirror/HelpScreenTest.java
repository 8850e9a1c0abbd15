/*
 * Runs the real activities under Robolectric. Before each test, MainActivity starts, Help is
 * clicked, and HelpActivity is built from the intent that click launched, so every test has help
 * open over a main screen waiting for its result. A custom AudioManager shadow counts key clicks
 * in a static field. The click helper checks that each button press adds exactly one click, then
 * reads the link the press opened.
 */
package com.evrivio.genericxymirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.maskselfie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user runs it: MainActivity starts, its Help button opens HelpActivity,
 * and help's rows and buttons do their work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HelpScreenTest.ClickSound.class)
public class HelpScreenTest {

	/** Counts the click sounds that AudioManager is asked to play. */
	@Implements(AudioManager.class)
	public static class ClickSound extends ShadowAudioManager {
		/**
		 * Static, so the count holds whichever AudioManager instance the app obtains; it is never
		 * reset between tests, so click() compares against the value read just before the tap
		 * rather than a fixed number.
		 */
		static int clicks;

		@Implementation
		protected void playSoundEffect(int effectType) {
			// Other sound effects are ignored, so only key clicks add to the count.
			if (effectType == AudioManager.FX_KEY_CLICK) {
				clicks++;
			}
		}
	}

	Application app;
	MainActivity main;
	IntentForResult helpRequest;
	HelpActivity help;

	/**
	 * Runs before every test, so each test starts from a fresh main screen and a fresh help
	 * screen.
	 */
	@Before
	public void openHelp() {
		app = RuntimeEnvironment.getApplication();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btnHelp).performClick();
		helpRequest = shadowOf(main).getNextStartedActivityForResult();
		// Robolectric records a started activity but does not run it, so help is built here from
		// the captured intent.
		help = Robolectric.buildActivity(HelpActivity.class, helpRequest.intent).setup().get();
	}

	static int shownMask(MainActivity main) {
		// Works because MainActivity sets the image with setImageResource, which lets the shadow
		// report the resource id the drawable came from.
		return shadowOf(((ImageView) main.findViewById(R.id.imgMask)).getDrawable()).getCreatedFromResId();
	}

	// Taps a help button, checks that it played the click, and returns the link that it opened.
	String click(int buttonId) {
		int before = ClickSound.clicks;
		help.findViewById(buttonId).performClick();
		assertEquals(before + 1, ClickSound.clicks);
		// Takes the oldest recorded launch and removes it, so each click reads its own link and
		// not one from an earlier press.
		return shadowOf(app).getNextStartedActivity().getDataString();
	}

	@Test
	public void startShowsFirstMaskAndHelpOpensForResult() {
		assertEquals(R.drawable.ms_cute_1, shownMask(main));
		assertEquals(HelpActivity.class.getName(), helpRequest.intent.getComponent().getClassName());
	}

	@Test
	public void eachRowShowsCodeFlagAndCachedSquareMask() {
		ListView list = help.findViewById(R.id.listTop);
		ListAdapter adapter = list.getAdapter();
		// The rows are expected to show the mask as a square of the item width less 8 pixels; a
		// 108-pixel dimension, for example, gives a 100 by 100 bitmap.
		int side = help.getResources().getDimensionPixelSize(R.dimen.toplist_itemwidth) - 8;
		assertTrue(adapter.getCount() > 1);
		for (int i = 0; i < adapter.getCount(); i++) {
			CountryItem item = (CountryItem) adapter.getItem(i);
			View row = adapter.getView(i, null, list);
			assertEquals(item.label, ((TextView) row.findViewById(R.id.strCountryCode)).getText().toString());
			assertEquals(item.flagResId, shadowOf(((ImageView) row.findViewById(R.id.imgFlag)).getDrawable()).getCreatedFromResId());
			Bitmap mask = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgItem)).getDrawable()).getBitmap();
			assertEquals(side, mask.getWidth());
			assertEquals(side, mask.getHeight());
			assertEquals(Bitmap.Config.RGB_565, mask.getConfig());
			// A recycled row gets the same bitmap back from ImgBrowserActivity.bitmapCache.
			adapter.getView(i, row, list);
			// assertSame rather than assertEquals: the second getView must return the same bitmap
			// object, which shows a cache hit on the key built from resource, size and config.
			assertSame(mask, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgItem)).getDrawable()).getBitmap());
		}
	}

	@Test
	public void tappingRowReturnsItsMaskPositionAndMainShowsIt() {
		ListView list = help.findViewById(R.id.listTop);
		int row = 0;
		// Finds the row by its mask, not by a fixed index, so the test still holds if the
		// countries in HelpActivity are reordered.
		while (((CountryItem) list.getAdapter().getItem(row)).imageResId != R.drawable.ms_cute_40) {
			row++;
		}
		shadowOf(list).performItemClick(row);

		// The tap must both finish help and set RESULT_OK, because MainActivity ignores any other
		// result code.
		assertTrue(help.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(help).getResultCode());
		Intent result = shadowOf(help).getResultIntent();
		// ms_cute_40 stands last in group 2.
		assertEquals(2, result.getIntExtra(help.getString(R.string.bundle_imgset), -1));
		// Positions count from zero, so ms_cute_40 standing last at index 24 means group 2 holds
		// 25 masks.
		assertEquals(24, result.getIntExtra(help.getString(R.string.bundle_imgnum), -1));
		// Robolectric does not deliver the result on its own; receiveResult passes help's result
		// to main's onActivityResult under the original request.
		shadowOf(main).receiveResult(helpRequest.intent, Activity.RESULT_OK, result);
		assertEquals(R.drawable.ms_cute_40, shownMask(main));
	}

	@Test
	public void appStoreButtonOpensThisAppInPlay() {
		assertEquals("market://details?id=com.samplepub.maskselfie", click(R.id.btnAppStore));
	}

	@Test
	public void slideMeOpensItsAppWhenInstalledAndItsWebPageOtherwise() {
		// With no store package installed, this store link opens the store's web page.
		StoreLinks.openAppStore(app, "slideme");
		assertEquals("http://slideme.org/app/com.samplepub.maskselfie", shadowOf(app).getNextStartedActivity().getDataString());

		// Registering a package with the expected name is enough to switch openAppStore to the
		// store's own URI scheme; no activity has to be added.
		PackageInfo slideMe = new PackageInfo();
		slideMe.packageName = "com.slideme.sam.manager";
		shadowOf(app.getPackageManager()).installPackage(slideMe);
		StoreLinks.openAppStore(app, "slideme");
		assertEquals("sam://details?id=com.samplepub.maskselfie", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void pubStoreButtonOpensPublisherSearch() {
		assertEquals("market://search?q=pub:SamplePub", click(R.id.btnPubStore));
	}

	@Test
	public void storeButtonsOpenHomePagesWhenNoStoreTakesTheLink() {
		// Now startActivity throws when no activity resolves the intent, so the market: links fail
		// and only the http browser added below can take a link. The buttons are then expected to
		// fall back to home page URLs.
		shadowOf(app).checkActivities(true);
		IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
		browser.addCategory(Intent.CATEGORY_BROWSABLE);
		browser.addCategory(Intent.CATEGORY_DEFAULT);
		browser.addDataScheme("http");
		ComponentName browserActivity = new ComponentName("org.browser", "org.browser.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserActivity);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserActivity, browser);

		// Each store button has its own fallback: the app button opens the home page, and the
		// publisher button opens the download page.
		assertEquals(help.getString(R.string.url_home_page), click(R.id.btnAppStore));
		assertEquals(help.getString(R.string.url_home_page_download), click(R.id.btnPubStore));
	}

	@Test
	public void homePageButtonOpensHomePageOrToastsWithoutBrowser() {
		assertEquals(help.getString(R.string.url_home_page), click(R.id.btnHomePage));

		// With no browser registered, even the home page link fails to resolve, and the button
		// must show the error_url toast instead of throwing.
		shadowOf(app).checkActivities(true);
		help.findViewById(R.id.btnHomePage).performClick();
		assertEquals(help.getString(R.string.error_url), ShadowToast.getTextOfLatestToast());
	}
}
