/*
 * Caches a menu row's title and icon views so that recycled rows skip the lookups; MenuAdapter
 * stores it in the row's tag.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.ViewResourceIds;

class MenuItemViewHolder {
	TextView titleView;
	ImageView iconView;
	
	public MenuItemViewHolder(final View convertView) {
		this.titleView = (TextView) convertView
				.findViewById(ViewResourceIds.main_ac_menu_list_item_txt);
		this.iconView = (ImageView) convertView
				.findViewById(ViewResourceIds.main_ac_menu_list_item_icon);
	}
}
