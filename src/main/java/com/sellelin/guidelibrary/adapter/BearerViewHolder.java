package com.sellelin.guidelibrary.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.resources.ViewIds;

/**
 * Looks up the photo, name, hobby, city and city icon once per inflated bearer row. The view
 * passed in must come from the bearer item layout.
 */
class BearerViewHolder{
	ImageView photo;
	AutoScaledTextView name;
	AutoScaledTextView hobby;
	AutoScaledTextView city;
	ImageView cityIcon;
	
	public BearerViewHolder(View view){
		photo = (ImageView) view.findViewById(ViewIds.torchlight_info_bearers_fr_list_item_photo);
		name = (AutoScaledTextView) view.findViewById(ViewIds.torchlight_info_bearers_fr_list_item_name);
		hobby = (AutoScaledTextView) view.findViewById(ViewIds.torchlight_info_bearers_fr_list_item_hobby);
		city = (AutoScaledTextView) view.findViewById(ViewIds.torchlight_info_bearers_fr_list_item_city);
		cityIcon = (ImageView) view.findViewById(ViewIds.torchlight_info_bearers_fr_list_item_icon_city);
	}
}
