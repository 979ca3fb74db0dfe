/*
 * Binds PlaceGroupBean items to category list rows, showing each group's name and an icon picked
 * from the Place enum by the group's code. createItemView reuses the recycled row it is handed
 * when there is one, otherwise it inflates the category layout, then fills the title and icon.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceCategoryAdapter extends ListItemAdapter<PlaceGroupBean> {

	public PlaceCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View view, PlaceGroupBean data) {
		// A recycled row already has the right layout, so only a null view needs inflating.
		if (view == null) {
			view = getInflater().inflate(
					LayoutRes.places_categories_fr_list_item, null);
		}

		TextView title = (TextView) view
				.findViewById(ViewIds.places_categories_fr_list_item);
		title.setText(data.getName());

		ImageView icon = ((ImageView) view
				.findViewById(ViewIds.places_categories_fr_list_icon));
		// The group's code and Place.CategoryDefault are passed to CommonUtils.valueOfEnum, and
		// the returned Place's getPlaceId is used as the icon resource.
		icon.setImageResource(CommonUtils.valueOfEnum(Place.class,
				data.getCode(), Place.CategoryDefault).getPlaceId());

		return view;
	}

}
