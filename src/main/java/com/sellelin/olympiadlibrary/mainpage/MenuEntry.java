/*
 * Describes one main-screen menu item: the icons and title for its list row, plus the fragment
 * class, tag and arguments for its tab.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.os.Bundle;

import com.sellelin.olympiadlibrary.basepages.BaseFragment;

public class MenuEntry {
	public int selectedIconRes;
	public int iconRes;
	public int titleRes;
	public Class<? extends BaseFragment> fragmentClass;
	/**
	 * This value is used both as the tab tag and as the fragment tag the main activities look up
	 * to find the current fragment.
	 */
	public String tag;
	public Bundle args;
	
	public MenuEntry(int selectedIconRes, int iconRes, int titleRes,
					 Class<? extends BaseFragment> fragmentClass, String tag, Bundle args) {
		this.selectedIconRes = selectedIconRes;
		this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.fragmentClass = fragmentClass;
		this.tag = tag;
		this.args = args;
	}
	
	public MenuEntry(int selectedIconRes, int iconRes, int titleRes,
					 Class<? extends BaseFragment> fragmentClass, String tag) {
		// Entries created without arguments pass null args to the tab host.
		this(selectedIconRes, iconRes, titleRes, fragmentClass, tag, null);
	}
}
