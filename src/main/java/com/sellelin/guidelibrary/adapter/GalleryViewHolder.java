/*
 * Holds a grid cell's cover image so recycled cells skip the view lookup.
 */
package com.sellelin.guidelibrary.adapter;

import com.sellelin.olympiadlibrary.widgets.SquareImage;

class GalleryViewHolder {
	SquareImage image;
}
