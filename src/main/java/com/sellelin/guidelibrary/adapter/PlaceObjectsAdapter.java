/*
 * Supplies an expandable list whose group headers are bold titles and whose children are place
 * rows with a title, a Place-enum icon and an optional distance. popupMode, fixed in the
 * constructor, changes the backgrounds of both kinds of row. The setters for distance, location
 * and selection store values that are read when rows are next built, and setSelectedId also
 * invalidates the list.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.olympiadlibrary.adapters.GroupedExpandableAdapter;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.FontRes;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PlaceObjectsAdapter extends GroupedExpandableAdapter<PlaceBean> {
	/**
	 * When true, headers and children use bg_cell_popup and the selection highlight is skipped.
	 */
	private boolean popupMode;
	/**
	 * Header background used outside popup mode; it defaults to the plain list background.
	 */
	private int selectedBackground = DrawableIds.bg_list_base;
	private boolean showDistance;
	private Location location;
	/**
	 * A child is highlighted only when its getId() equals this string; it starts as "-1".
	 */
	private String selectedId = "-1";

	public PlaceObjectsAdapter(Context context) {
		super(context);
		popupMode = false;
	}

	public PlaceObjectsAdapter(Context context, boolean popupMode) {
		super(context);
		this.popupMode = popupMode;
	}

	public void setSelectedBackground(int selectedBackground) {
		this.selectedBackground = selectedBackground;
	}

	@Override
	public View createGroupView(int groupPosition, boolean isExpanded,
			View oldView, String title) {
		// oldView is ignored, so each header is a freshly inflated place-row layout.
		View v = getInflater().inflate(
				LayoutRes.places_objects_fr_list_item, null);
		// This value is replaced by the popupMode branch below, so selectedBackground shows only
		// when popupMode is false.
		v.setBackgroundResource(selectedBackground);
		TextViewBase textView = (TextViewBase) v
				.findViewById(ViewIds.places_objects_fr_list_item_text);
		// The header reuses the place-row layout, so its text view is cast to TextViewBase to
		// switch to the bold font.
		textView.setFont(FontRes.etelkatextbold);
		textView.setText(title);
		
		ImageView icon = (ImageView) v
				.findViewById(ViewIds.places_objects_fr_list_item_icon);
		// The place icon and the arrow are both hidden, which leaves only the title visible on a
		// header.
		icon.setVisibility(View.GONE);
		icon = (ImageView) v
				.findViewById(ViewIds.events_sub_categories_fr_list_img_arrow);
		icon.setVisibility(View.GONE);
		if (popupMode) {
			v.setBackgroundResource(DrawableIds.bg_cell_popup);
		} else {
			v.setBackgroundResource(selectedBackground);
		}

		return v;
	}

	@Override
	public View createChildView(int groupPosition, int index,
			boolean isLastChild, View oldView, PlaceBean data) {
		// Like headers, children ignore oldView and are inflated fresh on every call.
		View v = getInflater().inflate(
				LayoutRes.places_objects_fr_list_item, null);
		TextView textView = (TextView) v
				.findViewById(ViewIds.places_objects_fr_list_item_text);
		textView.setText(data.getTitle());
		ImageView icon = ((ImageView) v
				.findViewById(ViewIds.places_objects_fr_list_item_icon));
		icon.setImageResource(CommonUtils.valueOfEnum(Place.class,
				data.getId(), Place.PlaceDefaultLarge).getPlaceId());
		TextView txtDistance = (TextView) v
				.findViewById(ViewIds.places_objects_fr_list_item_distance);
		// Reads the location last passed to setLocation; nothing here checks it first.
		if(showDistance){
		txtDistance.setVisibility(View.VISIBLE);
		txtDistance.setText(FormatUtils.formatDistance(data.distanceFrom(location)));
		}else{
			txtDistance.setVisibility(View.GONE);
		}
		// In popup mode the selection check is skipped, and the distance keeps the layout's own
		// background.
		if (popupMode) {
			v.setBackgroundResource(DrawableIds.bg_cell_popup);
		}else{
			// Outside popup mode both backgrounds are set in each branch, so the distance gradient
			// matches the row's white or base background.
			if(this.selectedId.equals(data.getId())){
				txtDistance.setBackgroundResource(DrawableIds.backcell_gradient_white);
				v.setBackgroundColor(Color.WHITE);
			}else{
				v.setBackgroundResource(DrawableIds.bg_list_base);
				txtDistance.setBackgroundResource(DrawableIds.backcell_gradient);
			}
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
		// Invalidating makes the list rebuild its rows, which moves the highlight on rows already
		// shown.
		notifyDataSetInvalidated();
	}
}
