/*
 * Holds a list of items for a list adapter and hands each row's view to createItemView along with
 * the item at that position. setItems keeps the caller's list object rather than a copy, so
 * removeItem and clear change that same list, and each of these methods refreshes the adapter.
 */
package com.sellelin.olympiadlibrary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListItemAdapter <T> extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private List<T> items;
	
	public ListItemAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = new ArrayList<T>();
	}
	
	public void setItems(List<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		this.notifyDataSetChanged();
	}
	
	public void removeItem(int index) {
		items.remove(index);
		notifyDataSetChanged();
	}
	
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so after removeItem every later item's id drops by one.
		return position;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(position, convertView, getItem(position));
	}

	public Context getContext() {
		return context;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	public List<T> getItems() {
		return items;
	}

	public abstract View createItemView(int position, View convertView, T item);
}
