/*
 * Builds the help screen from a fixed table of five country rows. The same array feeds the list
 * adapter, which draws each row, and the item click listener, which also gets a MaskGroups
 * catalogue so that a tapped row can become the group and index that MainActivity reads back. Each
 * of the three buttons gets its own listener, built with this activity.
 */
package com.evrivio.genericxymirror;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.evrivio.maskselfie.R;

/**
 * Help: the top list of masks by country, where a tap picks that mask, and the buttons to the
 * stores and the home page.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		// A catalogue of its own, while MainActivity builds another one, so both instances must
		// list masks in the same order for a returned position to name the same mask.
		MaskGroups library = new MaskGroups();
		// Adapter and listener share this array, so list position i means countries[i] in both;
		// reordering the rows changes which row a mask sits in, not what a tap on that mask
		// returns.
		CountryItem countries[] = new CountryItem[] {
				new CountryItem("US", R.drawable.flag_us, R.drawable.ms_cute_5),
				new CountryItem("IT", R.drawable.flag_it, R.drawable.ms_venetian_3),
				new CountryItem("GB", R.drawable.flag_gb, R.drawable.ms_cute_40),
				new CountryItem("DE", R.drawable.flag_de, R.drawable.ms_other_53),
				new CountryItem("MX", R.drawable.flag_mx, R.drawable.ms_halloween_73)
		};
		ListView list = findViewById(R.id.listTop);
		list.setAdapter(new CountryAdapter(this, R.layout.row_country, countries));
		list.setOnItemClickListener(new HelpItemClickListener(this, library, countries));

		findViewById(R.id.btnAppStore).setOnClickListener(new AppStoreClickListener(this));
		findViewById(R.id.btnPubStore).setOnClickListener(new PubStoreClickListener(this));
		findViewById(R.id.btnHomePage).setOnClickListener(new HomePageClickListener(this));
	}
}
