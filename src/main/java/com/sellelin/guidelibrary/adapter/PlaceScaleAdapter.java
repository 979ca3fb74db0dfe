/*
 * Binds PlaceScaleBean items to rows that show the bean's text and a drawable it supplies.
 * createItemView reuses the recycled row it is given, or inflates the scale layout when there is
 * none.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.beans.PlaceScaleBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceScaleAdapter extends ListItemAdapter<PlaceScaleBean> {

	public PlaceScaleAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View view, PlaceScaleBean data) {
		// Only a null view is inflated; a recycled row already has this layout.
		if (view == null) {
			view = getInflater().inflate(LayoutRes.places_scale_list_item,
					null);
		}

		TextView title = (TextView) view
				.findViewById(ViewIds.places_scale_list_item_text);
		title.setText(data.getText());

		ImageView icon = ((ImageView) view
				.findViewById(ViewIds.places_scale_list_item_image));
		// The bean hands over a Drawable rather than a resource id, so it is set directly.
		icon.setImageDrawable(data.getImage());

		return view;
	}

}
