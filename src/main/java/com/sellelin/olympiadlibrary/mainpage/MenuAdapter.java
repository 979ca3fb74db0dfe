/*
 * Feeds MenuEntry rows to the sidebar's ListView. Each row shows the entry's title and an icon
 * that switches to the selected image while the row is pressed or checked. Rows are recycled
 * through a MenuItemViewHolder kept in the view's tag.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class MenuAdapter extends BaseAdapter {
	
	private MenuEntry[] items;
	private int selectedIndex = 0;
	
	private LayoutInflater inflater;
	
	public MenuAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// The count is zero until setItems is called; positions index straight into items.
		return items == null ? 0 : items.length;
	}
	
	public void setItems(MenuEntry[] items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		// The id is the position, which matches the tab index used by the main activities.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItemViewHolder holder;
		// A new row stores its holder as the tag, and a recycled row reads that holder back,
		// skipping the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutResourceIds.main_menu_list_item, null);
			holder = new MenuItemViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MenuItemViewHolder) convertView.getTag();
		}
		
		holder.titleView.setText(CommonUtils.remapIdA(items[position].titleRes));
		holder.iconView.setImageDrawable(createIconSelector(
				items[position].iconRes, items[position].selectedIconRes));
		
		return convertView;
	}
	
	private StateListDrawable createIconSelector(int iconRes, int selectedIconRes) {
		
		int[] stateSelected = {android.R.attr.state_pressed};
		int[] stateActivated = {android.R.attr.state_checked};
		
		Resources res = inflater.getContext().getResources();
		StateListDrawable listDrawable = new StateListDrawable();
		listDrawable.addState(stateSelected, res.getDrawable(selectedIconRes));
		listDrawable.addState(stateActivated, res.getDrawable(selectedIconRes));
		// StateListDrawable uses the first state set that matches, so this wildcard default has to
		// stay last; otherwise it would hide the pressed and checked icons.
		listDrawable.addState(StateSet.WILD_CARD, res.getDrawable(iconRes));
		
		return listDrawable;
	}
}
