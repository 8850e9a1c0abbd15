/*
 * Plays ButtonFeedback for the tapped view, then opens the publisher's store page through
 * StoreLinks.openPublisherStore, chosen by the version_for_market string resource.
 */
package com.evrivio.genericxymirror;

import android.content.Context;
import android.view.View;

import com.evrivio.maskselfie.R;

class PubStoreClickListener implements View.OnClickListener {

	final HelpActivity activity;
	
	PubStoreClickListener (HelpActivity helpActivity) {
		activity = helpActivity;
	}
	
	@Override
	public void onClick(View v) {
		ButtonFeedback.play(v, activity.getApplication());

		Context context = activity.getApplicationContext();
		StoreLinks.openPublisherStore(context, context.getResources().getString(R.string.version_for_market));
	}
}
