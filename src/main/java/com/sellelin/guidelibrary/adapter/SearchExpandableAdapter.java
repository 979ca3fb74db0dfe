/*
 * Shows search results as an expandable list with four fixed groups: sport events, action events,
 * places and bearers, at group positions 0 to 3. Group titles come from a string array resource,
 * while each group's children come from its own list, filled by the matching setter. initLists
 * resets all four lists to empty and runs in the constructor, so every group reports zero children
 * until data arrives. Child rows are drawn by helpers: ScheduleAdapter for both event groups,
 * PlaceDistanceAdapter for places and BearerListAdapter.bindView for bearers.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.subfragments.EventsScheduleFragment;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class SearchExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;

	private LazyDaoList<PlaceBean> placeItems;
	private LazyDaoList<BearerBean> bearerItems;
	private List<ScheduleItem> sportItems;
	private List<ScheduleItem> actionItems;

	/**
	 * Group titles. getGroupCount returns the array's length, but only positions 0 to 3 are backed
	 * by child lists.
	 */
	private String[] categories;

	private LayoutInflater inflater;

	private ScheduleAdapter sportHelper;
	private PlaceDistanceAdapter favoriteHelper;

	private DisplayBuilder imageLoader;

	public String getGroupName(int groupPosition) {
		return categories[groupPosition];
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupName(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Positions outside 0 to 3 fall through and return this plain Object.
		Object result = new Object();
		switch (groupPosition) {
		case 0:
			result = sportItems.get(childPosition);
			break;
		case 1:
			result = actionItems.get(childPosition);
			break;
		case 2:
			result = placeItems.get(childPosition);
			break;
		case 3:
			result = bearerItems.get(childPosition);
			break;
		}
		return result;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Every id is 0, in line with hasStableIds returning false.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public int getGroupCount() {
		return categories != null ? categories.length : 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	public SearchExpandableAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);

		ImageLoader loader = GuideApplication.getImageLoader(context);
		imageLoader = new DisplayBuilder(context, loader).setPlaceholder(
				DrawableIds.bg_image_loading_small).setError(
				DrawableIds.bg_image_loading_small);

		categories = context.getResources().getStringArray(
				StringRes.search_all_categories);

		sportHelper = new ScheduleAdapter(context);
		favoriteHelper = new PlaceDistanceAdapter(context);

		initLists();
	}

	public void setSportItems(ArrayList<EventSportBean> data) {
		// The event lists are copied into new ArrayLists typed as ScheduleItem, while the place
		// and bearer lists below are kept by reference.
		sportItems = new ArrayList<ScheduleItem>(data);
	}

	public void setActionItems(ArrayList<EventActionBean> data) {
		actionItems = new ArrayList<ScheduleItem>(data);
	}

	public void setPlaceItems(LazyDaoList<PlaceBean> data) {
		placeItems = data;
	}

	public void setBearerItems(LazyDaoList<BearerBean> data) {
		bearerItems = data;
	}

	public void initLists() {
		// Runs from the constructor, so no list is null when the list view first asks for counts
		// or children.
		placeItems = new LazyDaoList<PlaceBean>();
		bearerItems = new LazyDaoList<BearerBean>();
		sportItems = new ArrayList<ScheduleItem>();
		actionItems = new ArrayList<ScheduleItem>();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int result = 0;
		// Unknown group positions report 0 children, which also hides their titles in
		// getGroupView.
		switch (groupPosition) {
		case 0:
			result = sportItems.size();
			break;
		case 1:
			result = actionItems.size();
			break;
		case 2:
			result = placeItems.size();
			break;
		case 3:
			result = bearerItems.size();
			break;
		}
		return result;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// Using the group position as the view type, with getChildTypeCount returning 4, means a
		// convertView built for one group is never handed to another group's binder.
		return groupPosition;
	}

	@Override
	public int getChildTypeCount() {
		return 4;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View result = convertView;
		int type = getChildType(groupPosition, childPosition);
		switch (type) {
		case 0:
			result = getSportChildView(convertView, childPosition);
			break;
		case 1:
			result = getActionChildView(convertView, childPosition);
			break;
		case 2:
			result = getPlaceChildView(convertView, childPosition);
			break;
		case 3:
			result = getBearerChildView(convertView, childPosition);
			break;
		}
		return result;
	}

	private View getBearerChildView(View convertView, int childPosition) {
		return BearerListAdapter
				.bindView(bearerItems.get(childPosition),
						inflater, imageLoader, convertView);
	}

	private View getPlaceChildView(View convertView, int childPosition) {
		return favoriteHelper.inflateItem(
				placeItems.get(childPosition), inflater, convertView,
				false);
	}

	/**
	 * Marks the sport items held at the time of the call, so call it after setSportItems and again
	 * after any later setSportItems.
	 */
	public void setSportFavorites(List<FavoriteBean> list) {
		EventsScheduleFragment.markFavorites(sportItems, list);
	}

	private View getSportChildView(View convertView, int childPosition) {
		ScheduleItem scheduleItem = sportItems.get(childPosition);
		return sportHelper.bindItemView(convertView, inflater, context,
				scheduleItem, 0,
				13, false, null);
	}

	public void setActionFavorites(List<FavoriteBean> list) {
		EventsScheduleFragment.markFavorites(actionItems, list);
	}

	private View getActionChildView(View convertView, int childPosition) {
		ScheduleItem scheduleItem = actionItems.get(childPosition);
		// Action rows share the sport ScheduleAdapter and bind with the same arguments as sport
		// rows.
		return sportHelper.bindItemView(convertView, inflater,
				context, scheduleItem, 0, 13,
				false, null);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// convertView is ignored, so a new group row is inflated on every call.
		View view = inflater.inflate(LayoutRes.search_fr_list_group_item, null);
		TextView name = (TextView) view
				.findViewById(ViewIds.search_fr_list_group_item_name);
		// An empty group keeps its row but hides the title.
		if (getChildrenCount(groupPosition) == 0) {
			name.setVisibility(View.GONE);
		} else
			name.setText(getGroupName(groupPosition));
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
