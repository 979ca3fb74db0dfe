/*
 * Binds StopBean items to route rows that show the stop's place title and, when the stop has extra
 * routes, a bracketed line that lists them. A RouteStopViewHolder is created once for each
 * inflated row and is kept in the view's tag, so later binds reuse its views.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.sellelin.guidelibrary.beans.StopBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;

public class TransportRouteAdapter extends ListItemAdapter<StopBean> {

	public TransportRouteAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View view, StopBean data) {

		if (view == null) {
			view = getInflater().inflate(
					LayoutRes.places_transport_route_detail_fr_list_item, null);
			// The holder is built only with a fresh view, so every row reaching the getTag call
			// below already carries one.
			RouteStopViewHolder holder = new RouteStopViewHolder(this, view);
			view.setTag(holder);
		}

		RouteStopViewHolder holder = (RouteStopViewHolder) view.getTag();
		holder.stopName.setText(data.getPlaceBean().getTitle());
		if (!CommonUtils.isNullOrEmpty(data.getAdditionalRoutes())) {
			// Builds "(<label> r1, r2, ...)" and drops the trailing comma
			String additional = new String("");
			additional += "(";
			additional += getContext().getString(
					StringResourceIds.place_transport_label_change_route);

			for (String r : data.getAdditionalRoutes()) {
				additional += " " + r + ",";
			}
			// For routes "5" and "12" the text is "(<label> 5, 12," at this point, and the last
			// character is cut to give "(<label> 5, 12", which becomes "(<label> 5, 12)" below.
			additional = additional.substring(0, additional.length() - 1);
			additional += ")";

			// Html.fromHtml parses the string, so any markup in the label or in route names is
			// rendered rather than shown.
			holder.stopAdditional.setText(Html.fromHtml(additional));

		} else {
			// Cleared explicitly so a recycled row does not keep the previous stop's route list.
			holder.stopAdditional.setText("");
		}

		return view;

	}

}
