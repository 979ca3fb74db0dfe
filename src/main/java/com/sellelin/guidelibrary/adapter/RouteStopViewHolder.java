/*
 * Keeps a route stop row's name and extra-info text views, found once when the row view is built,
 * together with the owning TransportRouteAdapter.
 */
package com.sellelin.guidelibrary.adapter;

import android.view.View;
import android.widget.TextView;

import com.sellelin.resources.ViewIds;

class RouteStopViewHolder {
	final TransportRouteAdapter outer;
	public TextView stopName;
	public TextView stopAdditional;
	
	public RouteStopViewHolder(TransportRouteAdapter outer, View view) {
		this.outer = outer;
		stopName = (TextView) view.findViewById(ViewIds.places_transport_route_detail_fr_list_item_stop_name);
		stopAdditional = (TextView) view.findViewById(ViewIds.places_transport_route_detail_fr_list_item_stop_additional);		
	}
}
