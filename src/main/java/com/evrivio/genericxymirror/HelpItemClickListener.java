/*
 * Handles a tap on a country row in HelpActivity. It maps the row's image drawable to its (group,
 * index) in MaskGroups and returns both as int extras keyed by the bundle_imgset and bundle_imgnum
 * strings, with RESULT_OK. It then finishes the activity so the caller receives them.
 */
package com.evrivio.genericxymirror;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evrivio.maskselfie.R;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
	final HelpActivity activity;
	final MaskGroups library;
	final CountryItem countries[];
	
 
	HelpItemClickListener(HelpActivity activity, MaskGroups library, CountryItem countries[]){
		this.activity = activity;
		this.library = library;
		this.countries = countries;
	}
	 
	@Override
   	public void onItemClick(AdapterView parent, View view, int position, long id){
		Intent returnIntent = new Intent();
		Bundle extras = new Bundle();
		// position indexes countries directly, so this array must list rows in the adapter's
		// order; an image found in no group yields (0, 0).
		Point point = library.findPosition(countries[position].imageResId);
		extras.putInt(activity.getResources().getString(R.string.bundle_imgset), point.x);
		extras.putInt(activity.getResources().getString(R.string.bundle_imgnum), point.y);
		returnIntent.putExtras(extras);
		activity.setResult(activity.RESULT_OK, returnIntent);
		activity.finish();
   	}
}
