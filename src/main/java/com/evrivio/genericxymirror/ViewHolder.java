package com.evrivio.genericxymirror;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The child views of one help row, kept in the row's tag by CountryAdapter.
 */
class ViewHolder {
	ImageView flagView;
	ImageView imageView;
	TextView codeView;
}
