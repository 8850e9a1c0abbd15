/*
 * Plays ButtonFeedback, then launches a VIEW intent for the url_home_page string resource from the
 * HelpActivity.
 */
package com.evrivio.genericxymirror;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evrivio.maskselfie.R;

class HomePageClickListener implements View.OnClickListener {
	final HelpActivity activity; 

	HomePageClickListener (HelpActivity helpActivity) {
		activity = helpActivity;
   	}
	
	@Override
	public void onClick(View v) {
		ButtonFeedback.play(v, activity.getApplication());

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW); 
			intent.setData(Uri.parse(activity.getResources().getString(R.string.url_home_page)));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
		    // When no installed app can view the URL, a long toast with the error_url string is
		    // shown instead, so ActivityNotFoundException does not propagate out of onClick.
		    MainActivity.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.error_url), Toast.LENGTH_LONG);
		}
	}
}
