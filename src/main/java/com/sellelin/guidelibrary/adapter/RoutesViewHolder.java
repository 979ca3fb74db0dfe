/*
 * Keeps a route row's type icon, code text and title text, found once in the constructor so
 * recycled rows can be rebound without searching the view again.
 */
package com.sellelin.guidelibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.resources.ViewIds;

class RoutesViewHolder {
	final RoutesAdapter outer;
	public ImageView typeIcon;
	public TextView codeText;
	public TextView titleText;

	public RoutesViewHolder(RoutesAdapter outer, View view) {
		this.outer = outer;
		typeIcon = (ImageView) view
				.findViewById(ViewIds.places_transport_routes_fr_list_item_img_type);
		codeText = (TextView) view
				.findViewById(ViewIds.places_transport_routes_fr_list_item_text_name);
		titleText = (TextView) view
				.findViewById(ViewIds.places_transport_routes_fr_list_item_text_description);
	}
}
