/*
 * Caches the child views of one news row. NewsListAdapter fills these fields on inflation and
 * keeps the holder as the row's tag.
 */
package com.sellelin.guidelibrary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.view.AutoScaledTextView;

public class NewsViewHolder {

	ImageView image;
	TextView day;
	TextView month;
	TextView hours;
	TextView minutes;
	AutoScaledTextView description;
	protected TextView place;
	
	protected NewsViewHolder(){
		super();
	}
}
