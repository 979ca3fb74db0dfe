/*
 * Caches a country row's flag image and name text, looked up once when the row is inflated and
 * kept in the row's tag so recycled rows skip the lookups.
 */
package com.sellelin.guidelibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.resources.ViewIds;

class CountryViewHolder {
	final CountryAdapter outer;
	public ImageView flagImage;
	public TextView nameText;

	public CountryViewHolder(CountryAdapter outer, View view) {
		this.outer = outer;
		flagImage = (ImageView) view.findViewById(ViewIds.settings_country_fr_list_item_image);
		nameText = (TextView) view.findViewById(ViewIds.settings_country_fr_list_item_name);
	}
}
