/*
 * A frame layout that keeps an ordered list of string tags and the index of the selected one, with
 * no content views of its own. addTab appends a tag, and the first tag added becomes selected.
 * setCurrentTabByTag turns a tag into an index for setCurrentTab. setCurrentTab checks the index,
 * stores it and passes the newly selected tag to the registered TabHost.OnTabChangeListener.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

public class TabHostLayout extends FrameLayout {

	private List<String> tabTags = new ArrayList<String>(2);
	private TabHost.OnTabChangeListener tabChangeListener;
	
	/**
	 * A value of -1 means no tab is selected, and getCurrentTabTag returns null in that state.
	 */
	protected int currentTab = -1;

	public TabHostLayout(Context context) {
		super(context);
		setup();
	}

	public TabHostLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	private void setup() {
		setFocusableInTouchMode(true);
		setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		currentTab = -1;
	}
	
	public List<String> getTabTags() {
		return tabTags;
	}
	
	/**
	 * The empty body means this view sends no accessibility events at all.
	 */
	@Override
	public void sendAccessibilityEvent(int eventType) {
	}
	
	public void addTab(String tag) {
		this.tabTags.add(tag);
		// Only the first addTab selects anything. Adding "a" and then "b" selects index 0 and
		// fires the listener once, with "a".
		if (currentTab == -1) setCurrentTab(0);
	}
	
	public int getCurrentTab() {
		return currentTab;
	}
	
	public String getCurrentTabTag() {
		if (currentTab >= 0 && currentTab < tabTags.size()) {
			return tabTags.get(currentTab);
		} else {
			return null;
		}
	}
	
	public void setCurrentTabByTag(String tag) {
		for (int i = 0; i < tabTags.size(); i++) {
			// The first matching tag wins when tags repeat. A tag that is not in the list leaves
			// the selection unchanged.
			if (tabTags.get(i).equals(tag)) {
				setCurrentTab(i);
				break;
			}
		}
	}
	
	public void setCurrentTab(int index) {
		if (index < 0 || index >= tabTags.size()) {
			return;
		}
		
		// Choosing the index that is already selected does nothing, so the listener fires only on
		// a real change.
		if (index == currentTab) return;

		currentTab = index;
		notifyTabChanged();
	}
	
	public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
		tabChangeListener = listener;
	}
	
	private void notifyTabChanged() {
		if (tabChangeListener != null) {
			tabChangeListener.onTabChanged(getCurrentTabTag());
		}
	}
}
