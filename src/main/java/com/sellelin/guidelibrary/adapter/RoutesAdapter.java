/*
 * Binds transport routes into list rows that show a type icon, a coloured code badge and a title.
 * Rows are reused through a RoutesViewHolder stored in the view's tag. The route's type string is
 * turned into a RouteType, which supplies both the badge background and the icon.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.sellelin.guidelibrary.beans.RouteType;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.LayoutRes;

public class RoutesAdapter extends ListItemAdapter<RoutesBean> {

	public RoutesAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View convertView, RoutesBean item) {
		if (convertView == null) {
			convertView = getInflater().inflate(
					LayoutRes.places_transport_routes_fr_list_item, null);
			convertView
					.setTag(new RoutesViewHolder(this, convertView));
		}

		Resources resources = getInflater().getContext().getResources();
		RoutesViewHolder holder = (RoutesViewHolder) convertView.getTag();

		// RouteType.Default is given as the default value for converting the route's type string
		// to the enum.
		RouteType routeType = CommonUtils.valueOfEnum(
				RouteType.class,
				item.getRouteType(), RouteType.Default);

		holder.codeText.setBackgroundResource(routeType.getBackgroundId());
		holder.typeIcon
				.setImageDrawable(resources.getDrawable(routeType.getIconId()));
		holder.codeText.setText(item.getCode());
		holder.titleText.setText(item.getTitle());

		return convertView;
	}

}
