/*
 * Fills each list row with one CountryItem: its label text, its flag drawable and a downscaled
 * copy of its image decoded through BitmapLoader with ImgBrowserActivity's shared bitmapCache. A
 * ViewHolder stored in the row's tag keeps the three child views, so findViewById runs only when a
 * row is first inflated and recycled rows reuse them.
 */
package com.evrivio.genericxymirror;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evrivio.maskselfie.R;

public class CountryAdapter extends ArrayAdapter {
    Context context;
    int layoutId;
    CountryItem items[] = null;

    public CountryAdapter(Context context, int layoutId, CountryItem[] items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder;
        if (row == null) {
            // context must be an Activity; the constructor accepts any Context, but this cast
            // throws ClassCastException for any other kind.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.flagView = row.findViewById(R.id.imgFlag);
            holder.imageView = row.findViewById(R.id.imgItem);
            holder.codeView = row.findViewById(R.id.strCountryCode);
            row.setTag(holder);
        }
        else {
            holder = (ViewHolder)row.getTag();
        }

        CountryItem item = items[position];
        holder.codeView.setText(item.label);
        holder.flagView.setImageResource(item.flagResId);
        
    	// Both target dimensions are the toplist_itemwidth dimension minus 8 pixels, e.g. 120 px
    	// gives 112 by 112, decoded as RGB_565.
    	holder.imageView.setImageBitmap(BitmapLoader.decodeBitmap(ImgBrowserActivity.bitmapCache, context.getResources(), item.imageResId, context.getResources().getDimensionPixelSize(R.dimen.toplist_itemwidth) - 8, context.getResources().getDimensionPixelSize(R.dimen.toplist_itemwidth) - 8, Bitmap.Config.RGB_565, true));
        return row;
    }
}
