/*
 * Tag object holding the single image view of a photo grid cell.
 */
package com.sellelin.guidelibrary.adapter;

import android.widget.ImageView;

class PhotoViewHolder
{
	ImageView image;
}
