/*
 * Feeds a list view from a LazyDaoList of PlaceBean, showing each place's title and icon with the
 * distance always hidden. The list is swapped in through setItems and released through clear, and
 * getCount and getView read whichever list is current. Neither setItems nor clear tells the view
 * that the data changed.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Starts as an empty LazyDaoList, so the adapter reports zero rows before setItems is called.
	 */
	private LazyDaoList<PlaceBean> items;
	private boolean showArrow = false;

	@Override
	public Object getItem(int position) {
		return getBeanAt(position);
	}

	public PlaceListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		items = new LazyDaoList<PlaceBean>();
	}

	public void setShowArrow(boolean show) {
		this.showArrow = show;
	}

	/**
	 * Closes the list given to setItems, releasing its cursor, and swaps in an empty one. It does
	 * not notify the list.
	 */
	public void clear() {
		items.close();
		items = new LazyDaoList<PlaceBean>();
	}

	/**
	 * The previous list is not closed here; clear is the only method shown that closes one.
	 */
	public void setItems(LazyDaoList<PlaceBean> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// Reports 0 whenever CommonUtils.isNullOrEmpty(items) is true, otherwise the list's size,
		// and the list view asks getView only for positions below this count.
		return CommonUtils.isNullOrEmpty(items) ? 0 : items.size();
	}

	public PlaceBean getBeanAt(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup group) {
		// Recycled rows are reused, so every visual property that varies must be set again below.
		if (view == null) {
			view = inflater.inflate(LayoutRes.places_objects_fr_list_item,
					null);
		}
		PlaceBean data = getBeanAt(position);
		TextView textView = (TextView) view
				.findViewById(ViewIds.places_objects_fr_list_item_text);
		textView.setText(data.getTitle());
		ImageView icon = ((ImageView) view
				.findViewById(ViewIds.places_objects_fr_list_item_icon));
		icon.setImageResource(CommonUtils.valueOfEnum(Place.class,
				data.getId(), Place.PlaceDefaultLarge).getPlaceId());
		TextView txtDistance = (TextView) view
				.findViewById(ViewIds.places_objects_fr_list_item_distance);
		// This adapter never shows a distance, so the field is hidden on every bind.
		txtDistance.setVisibility(View.GONE);
		// The arrow is touched only when showArrow is true; otherwise it keeps the visibility from
		// the layout or from the recycled row.
		if (showArrow) {
			ImageView arrow = (ImageView) view
					.findViewById(ViewIds.events_sub_categories_fr_list_img_arrow);
			arrow.setVisibility(View.INVISIBLE);
		}
		// Resets the background on each bind so a reused row does not keep one from another state.
		view.setBackgroundResource(DrawableIds.bg_list_base);

		return view;
	}

}
