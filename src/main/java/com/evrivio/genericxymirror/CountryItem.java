package com.evrivio.genericxymirror;

/**
 * A row of the help's top list: a country code, its flag and a mask that is popular there.
 */
public class CountryItem {
	final String label;
	final int flagResId;
	final int imageResId;

	CountryItem (String label, int flagResId, int imageResId) {
		this.label = label;
		this.flagResId = flagResId;
		this.imageResId = imageResId;
	}
}
