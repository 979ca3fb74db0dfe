/*
 * Binds PlaceGroupBean items to sub-category rows with the group's name and an icon picked from
 * the Place enum by its code. createItemView reuses the recycled row it is handed, or inflates the
 * sub-category layout when there is none, and it resets the background on every bind.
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
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceSubCategoryAdapter extends ListItemAdapter<PlaceGroupBean>{

	public PlaceSubCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View view, PlaceGroupBean data) {
		// Only a null view needs inflating, since recycled rows already use this layout.
		if (view == null) {
			view = getInflater().inflate(LayoutRes.places_sub_categories_fr_list_item, null);
		}
		
		TextView title = (TextView) view.findViewById(ViewIds.places_sub_categories_fr_list_item_text);
		title.setText(data.getName());

		ImageView icon = ((ImageView) view
				.findViewById(ViewIds.places_sub_categories_fr_list_item_icon));
		// The lookup is passed Place.PlaceDefault, whereas the category adapter passes
		// Place.CategoryDefault.
		icon.setImageResource(CommonUtils.valueOfEnum(Place.class,
				data.getCode(), Place.PlaceDefault).getPlaceId());

		// Set on every bind because rows are recycled.
		view.setBackgroundResource(DrawableIds.bg_list_base);
		return view;
	}
}
