/*
 * Binds PlaceBean items to place rows that show a title, an icon picked from the Place enum by the
 * place id, and an optional distance. setShowDistance and setLocation only store values that are
 * read the next time a row is built. setSelectedId also invalidates the list, so the white
 * highlight moves to the row whose id matches.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceDistanceAdapter extends ListItemAdapter<PlaceBean> {

	private boolean showDistance;
	private Location location;
	/**
	 * A row is highlighted only when its getId() equals this string; it starts as "-1".
	 */
	private String selectedId = "-1";

	public PlaceDistanceAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View view, PlaceBean data) {

		// Passes the showDistance field, so the current setting applies to each row built here.
		View v = inflateItem(data, getInflater(), view, showDistance);
		return v;
	}

	public View inflateItem(PlaceBean data, LayoutInflater inflater,
			View oldView, boolean showDistance) {
		// oldView is ignored and a fresh row is inflated on every call, so no background or
		// visibility left on a recycled row can carry over.
		View v = inflater.inflate(LayoutRes.places_objects_fr_list_item, null);
		TextView textView = (TextView) v
				.findViewById(ViewIds.places_objects_fr_list_item_text);
		textView.setText(data.getTitle());
		ImageView icon = ((ImageView) v
				.findViewById(ViewIds.places_objects_fr_list_item_icon));
		icon.setImageResource(CommonUtils.valueOfEnum(Place.class,
				data.getId(), Place.PlaceDefaultLarge).getPlaceId());

		TextView txtDistance = (TextView) v
				.findViewById(ViewIds.places_objects_fr_list_item_distance);
		if(showDistance){
			txtDistance.setVisibility(View.VISIBLE);
			// Uses whatever location was last given to setLocation; nothing here checks it before
			// it is passed to distanceFrom.
			txtDistance.setText(FormatUtils.formatDistance(data.distanceFrom(location)));
			}else{
				txtDistance.setVisibility(View.GONE);
			}
		
		// Both branches set both backgrounds, so the distance gradient always matches the row:
		// plain white with the white gradient when selected, the list base with the normal
		// gradient otherwise.
		if(this.selectedId.equals(data.getId()) ){
			v.setBackgroundColor(Color.WHITE);
			txtDistance.setBackgroundResource(DrawableIds.backcell_gradient_white);
		}else{
			v.setBackgroundResource(DrawableIds.bg_list_base);
			txtDistance.setBackgroundResource(DrawableIds.backcell_gradient);
		}
		
		
		return v;
	}
	
	
	public void setShowDistance(boolean showDistance) {
		this.showDistance = showDistance;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setSelectedId(String placeId) {
		this.selectedId=placeId;
		// Invalidating makes the list rebuild its rows, which is how the highlight reaches rows
		// already on screen.
		notifyDataSetInvalidated();
	}
}
