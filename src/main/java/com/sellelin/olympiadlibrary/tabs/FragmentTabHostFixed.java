package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host whose tabs are fragments, shown in the container given to setup through the given
 * fragment manager. On each tab change the last tab's fragment is detached and the new tab's one
 * attached, or created under the tab's tag the first time, while the host is attached to its
 * window. A listener set with setOnTabChangedListener hears of the change after that.
 */
public class FragmentTabHostFixed extends TabHostLayout implements TabHost.OnTabChangeListener {

	private final List<TabInfo> tabs = new ArrayList<TabInfo>();
	private final List<Integer> labelResIds = new ArrayList<Integer>();
	private final List<Integer> iconResIds = new ArrayList<Integer>();
	private Context context;
	private FragmentManager fragmentManager;
	private int containerId;
	private TabInfo lastTab;
	private TabHost.OnTabChangeListener onTabChangeListener;
	private boolean attached;

	public FragmentTabHostFixed(Context context) {
		super(context);
		super.setOnTabChangedListener(this);
	}

	public FragmentTabHostFixed(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnTabChangedListener(this);
	}

	public void setup(Context context, FragmentManager manager, int containerId) {
		this.context = context;
		this.fragmentManager = manager;
		this.containerId = containerId;
	}

	public void addTab(String tag, Class<?> clazz, Bundle args) {
		addTab(tag, clazz, args, 0, 0);
	}

	public void addTab(String tag, Class<?> clazz, Bundle args, int labelResId, int iconResId) {
		TabInfo info = new TabInfo(tag, clazz, args);
		// A fragment the manager kept under this tag (after recreation) is reused; it stays
		// detached until its tab is shown.
		info.fragment = fragmentManager.a(tag);
		if (info.fragment != null && !info.fragment.q()) {
			fragmentManager.a().d(info.fragment).a();
		}
		tabs.add(info);
		labelResIds.add(labelResId);
		iconResIds.add(iconResId);
		addTab(tag);
	}

	public int getTabLabelRes(int index) {
		return labelResIds.get(index);
	}

	public int getTabIconRes(int index) {
		return iconResIds.get(index);
	}

	@Override
	public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
		onTabChangeListener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// As in the support library's tab host, fragments are switched only while the host is
		// attached: the first tab's comes after what its screen committed while building its views.
		attached = true;
		if (currentTab >= 0) {
			showCurrentTab();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (attached) {
			showCurrentTab();
		}
		if (onTabChangeListener != null) {
			onTabChangeListener.onTabChanged(tabId);
		}
	}

	private void showCurrentTab() {
		TabInfo newTab = tabs.get(currentTab);
		if (newTab != lastTab) {
			FragmentTransaction transaction = fragmentManager.a();
			if (lastTab != null && lastTab.fragment != null) {
				transaction.d(lastTab.fragment);
			}
			if (newTab.fragment == null) {
				newTab.fragment = Fragment.instantiate(context, newTab.clazz.getName(), newTab.args);
				transaction.b(containerId, newTab.fragment, newTab.tag);
			} else {
				transaction.e(newTab.fragment);
			}
			lastTab = newTab;
			transaction.a();
		}
	}
}
