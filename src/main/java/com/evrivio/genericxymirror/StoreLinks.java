/*
 * Static helpers that turn a store name into a VIEW intent. openAppStore and openPublisherStore
 * pick a target from the version string and launch it through openMarket, openUrl or
 * openUrlWithFallback. If no activity handles the intent, they fall back to a home-page URL taken
 * from a string resource. Every intent carries FLAG_ACTIVITY_NEW_TASK, since the click listeners
 * pass an application context.
 */
package com.evrivio.genericxymirror;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evrivio.maskselfie.R;

import java.util.List;

public class StoreLinks {

	/**
	 * Opens url as a browsable VIEW intent; it throws ActivityNotFoundException when no installed
	 * app handles it, and nothing here catches that.
	 */
	public static void openUrl (Context context, String url) {
	    Intent intent = new Intent();
	    // Android requires this flag to start an activity from a non-Activity context, which the
	    // click listeners pass via getApplicationContext.
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
	    intent.setAction(Intent.ACTION_VIEW);
	    // Restricts the match to activities that accept links opened from a browser.
	    intent.addCategory(Intent.CATEGORY_BROWSABLE);
	    intent.setData(Uri.parse(url));
	    context.startActivity(intent);
	}
	
	// Uses the primary URL when the SlideME store app is installed, the fallback web URL otherwise
	public static void openUrlWithFallback (Context context, String primaryUrl, String fallbackUrl) {
		// Queries the installed package list on every call; the primary URI is tried only when
		// that package is present.
		if (isPackageInstalled(context, "com.slideme.sam.manager") == true) {
	    	Intent intent = new Intent(Intent.ACTION_VIEW);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	intent.setData(Uri.parse(primaryUrl));
		    context.startActivity(intent);
		}
		else {
		    Intent intent = new Intent();
		    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		    intent.setAction(Intent.ACTION_VIEW);
		    intent.addCategory(Intent.CATEGORY_BROWSABLE);
		    intent.setData(Uri.parse(fallbackUrl));
		    context.startActivity(intent);
		}
	}
	
	public static void openMarket (Context context, String url) {
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    intent.setData(Uri.parse(url));
	    context.startActivity(intent);
	}
	
	/**
	 * Opens the publisher's page for the given version string. A string matching none of the
	 * branches opens nothing, unlike in openAppStore. A null version throws NullPointerException,
	 * which the catch does not handle.
	 */
	public static void openPublisherStore (Context context, String version) {
        try {
			if (version.equals("play")) {
                openMarket(context, "market://search?q=pub:SamplePub");
			}
			else if (version.equals("slideme")) {
                openUrlWithFallback(context, "sam://search?q=pub:SamplePub", "http://slideme.org/applications/samplepub");
			}
			else if (version.equals("amazon")) {
				openUrl(context, "http://www.amazon.com/gp/mas/dl/android?p=com.samplepub.talking.photos&showAll=1");
			}
			else if (version.equals("androidpit")) {
				openUrl(context, "http://www.androidpit.com/developer/0000000/samplepub");
			}
			else if (version.equals("appsopera")) {
				openUrl(context, "http://apps.opera.com/en_si/catalog.php?search=samplepub");
			}
			else if (version.equals("mobango")) {
				openUrl(context, "http://www.mobango.com/samplepub/?username=SamplePub&type=user");
			}
        }
		catch (ActivityNotFoundException anfe) {
			// If no app handles the chosen intent, this retries with the url_home_page_download
			// resource; a failure here is not caught and reaches the caller.
			openUrl(context, context.getResources().getString(R.string.url_home_page_download));
        }
	}
	
	/**
	 * Opens this app's own listing. Any unrecognized version falls to the else branch and opens
	 * the same market URI as the first case.
	 */
	public static void openAppStore (Context context, String version) {
        try {
			if (version.equals("play")) {
                openMarket(context, "market://details?id=com.samplepub.maskselfie");
			}
			else if (version.equals("slideme")) {
	            openUrlWithFallback(context, "sam://details?id=com.samplepub.maskselfie", "http://slideme.org/app/com.samplepub.maskselfie");
			}
			else if (version.equals("amazon")) {
				openUrl(context, "http://www.amazon.com/gp/mas/dl/android?p=com.samplepub.maskselfie");
			}
			else if (version.equals("androidpit")) {
				openUrl(context, "http://www.androidpit.com/en/android/market/apps/app/com.samplepub.maskselfie");
			}
			else {
                openMarket(context, "market://details?id=com.samplepub.maskselfie");
			}
        }
		catch (ActivityNotFoundException anfe) {
			// This fallback uses url_home_page, not the download page used by openPublisherStore.
			openUrl(context, context.getResources().getString(R.string.url_home_page));
        }
	}
	
	/**
	 * Returns false when packagename or the package list is null, and stops at the first exact
	 * name match.
	 */
	public static boolean isPackageInstalled(Context context, String packagename) {
		boolean found = false;
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> pacs = pm.getInstalledPackages(0);
		if (pacs != null && packagename != null) {
		    for (PackageInfo pac : pacs) {
		        if(packagename.equals(pac.packageName)){
		            found = true;
		            break;
		        }
		    }
		}
	    return found;		
	}
}
