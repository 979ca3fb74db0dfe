/*
 * Holds an icon view and a text view for one list row.
 */
package com.sellelin.guidelibrary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	ImageView icon;
	TextView text;
}
