/*
 * Backs an expandable list with a list of child lists, one per group, plus a parallel list of
 * titles for group headers. Row views come from the abstract createChildView and createGroupView,
 * which receive the child item or the group title already looked up. setGroups keeps the given
 * list itself and refreshes the list, whereas setGroupTitles does neither, so titles must be set,
 * at least one per group, before group views are requested.
 */
package com.sellelin.olympiadlibrary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedExpandableAdapter <T> extends BaseExpandableListAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private List<List<T>> groups;
	private List<String> groupTitles;
	
		
	public GroupedExpandableAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.groups = new ArrayList<List<T>>();
	}

	public void setGroups(List<List<T>> groups) {
		this.groups = groups == null ? new ArrayList<List<T>>() : groups;
		this.notifyDataSetChanged();
	}
	
	public void setGroupTitles(ArrayList<String> stringArrayList) {
		this.groupTitles = stringArrayList;
		
	}
	
	@Override
	public T getChild(int groupPosition, int childPosition) {
		return this.getGroupChildren(groupPosition).get(childPosition);
	}

	// Ids run sequentially over all groups; each group's id directly precedes its children's ids.
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Example with group sizes 2 and 3: group 0 gets id 0 and its children 1 and 2; group 1
		// gets id 3 and its children 4, 5 and 6. Each call sums all earlier group sizes, so its
		// cost grows with groupPosition.
		long id = groupPosition + 1 + childPosition;
		for(int i = 0; i < groupPosition; ++i) {
			id += groups.get(i).size();
		}
		return id;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		return createChildView(groupPosition, childPosition, isLastChild, convertView,
				groups.get(groupPosition).get(childPosition));
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return getGroupChildren(groupPosition).size();
	}

	public List<T> getGroupChildren(int groupPosition) {
		return groups.get(groupPosition);
	}
	
	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// One less than the first child's id is the slot just before it; this holds even for an
		// empty group, since getChildId never reads the group's own list.
		return getChildId(groupPosition, 0) - 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupChildren(groupPosition);
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		return createGroupView(groupPosition, isExpanded, convertView, 
				groupTitles.get(groupPosition));
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	public abstract View createChildView(int groupPosition, int childPosition, 
			boolean isLastChild, View convertView, T item);
	
	public abstract View createGroupView(int groupPosition, boolean isExpanded, 
			View convertView, String title);
}
