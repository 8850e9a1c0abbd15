/*
 * Shows one mask image, chosen by group and index in a MaskGroups catalogue, starting at group 0,
 * index 0. The Help button starts HelpActivity for a result. A successful result carries two int
 * extras, named by string resources, that pick the next mask to show.
 */
package com.evrivio.genericxymirror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evrivio.maskselfie.R;

/**
 * The launcher: shows the current mask, the first one at start, and opens help, which returns
 * the mask that the user picked.
 */
public class MainActivity extends Activity {
	/**
	 * onActivityResult checks this code so that only results from the help screen change the mask.
	 */
	static final int REQUEST_HELP = 1;

	final MaskGroups library = new MaskGroups();
	ImageView maskView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		maskView = findViewById(R.id.imgMask);
		// The first mask of the first group; the tests expect ms_cute_1 here.
		showMask(0, 0);
		findViewById(R.id.btnHelp).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MainActivity.this, HelpActivity.class), REQUEST_HELP);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Leaving help with Back gives RESULT_CANCELED and keeps the current mask; data is only
		// read after RESULT_OK.
		if (requestCode == REQUEST_HELP && resultCode == RESULT_OK) {
			// A missing extra falls back to 0, so a result without a position shows the first mask
			// of its group, or of group 0.
			showMask(data.getIntExtra(getString(R.string.bundle_imgset), 0), data.getIntExtra(getString(R.string.bundle_imgnum), 0));
		}
	}

	/**
	 * Nothing checks the range: an index past the group's length throws
	 * ArrayIndexOutOfBoundsException here.
	 */
	void showMask (int group, int index) {
		maskView.setImageResource(library.getGroupIds(group)[index]);
	}

	/**
	 * Static, so any screen can show a toast without a MainActivity; duration takes
	 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public static void showToast (Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
