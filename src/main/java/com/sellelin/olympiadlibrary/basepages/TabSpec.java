/*
 * Holds one tab's description for BaseFragmentWithTabs: the fragment class, whose simple name
 * becomes the tab tag, its arguments, and title and icon resource ids.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class TabSpec {
	public Class<? extends Fragment> fragmentClass;
	public Bundle arguments;
	public int titleResId;
	public int iconResId;
	
	/**
	 * iconResId stays 0 with this constructor.
	 */
	public TabSpec(Class<? extends Fragment> fragmentClass, Bundle arguments, int titleResId) {
		super();
		this.fragmentClass = fragmentClass;
		this.arguments = arguments;
		this.titleResId = titleResId;
	}
	
	public TabSpec(Class<? extends Fragment> fragmentClass, Bundle arguments, int titleResId,
			int iconResId) {
		super();
		this.fragmentClass = fragmentClass;
		this.arguments = arguments;
		this.titleResId = titleResId;
		this.iconResId = iconResId;
	}
	
	
}
