/*
 * Tag object caching the seven views of a video list row, filled once when the row is inflated.
 */
package com.sellelin.guidelibrary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {

	ImageView image;
	TextView description;
	TextView type;
	TextView day;
	TextView month;
	TextView hours;
	TextView minutes;
}
