/*
 * Builds a FragmentTabHostFixed as the entire content view and fills it from the TabSpecs a
 * subclass returns through buildTabSpecs. getTabSpecs and getInitialTab are override points that
 * also receive the i() arguments. Each tab's tag is its fragment class's simple name.
 * handleBackPress uses that tag to forward the press to the current tab's fragment. onViewReleased
 * drops the host reference.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;

public abstract class BaseFragmentWithTabs extends BaseFragment {

	private FragmentTabHostFixed tabHost;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		tabHost = new FragmentTabHostFixed(l());
		tabHost.setId(android.R.id.tabhost);
		tabHost.setup(l(), o(), android.R.id.tabhost);

		for (final TabSpec tabSpec : getTabSpecs(tabHost, getSavedState(), i())) {
			// Two TabSpecs with the same fragment class get the same tag.
			tabHost.addTab(tabSpec.fragmentClass.getSimpleName(), tabSpec.fragmentClass,
					tabSpec.arguments, tabSpec.titleResId, tabSpec.iconResId);
		}
		// Index 0 unless getDefaultTabIndex or getInitialTab is overridden.
		tabHost.setCurrentTab(getInitialTab(i()));
		return tabHost;
	}

	public FragmentTabHostFixed getTabHost() {
		return tabHost;
	}

	@Override
	protected void onViewReleased() {
		tabHost = null;
	}

	public int getInitialTab(Bundle arguments) {
		return getDefaultTabIndex();
	}

	public TabSpec[] getTabSpecs(View tabHost, Bundle savedState, Bundle arguments) {
		return buildTabSpecs(tabHost, savedState);
	}

	public abstract TabSpec[] buildTabSpecs(View tabHost, Bundle savedState);

	public int getDefaultTabIndex() {
		return 0;
	}

	@Override
	public boolean handleBackPress() {
		// The tag equals the current fragment's simple class name, as set in createContentView.
		final String tag = tabHost.getCurrentTabTag();
		Fragment fragment = o().a(tag);
		// If no fragment is found under the tag, or it is not a BackPressHandler, BaseFragment's
		// false is returned.
		return (fragment != null && fragment instanceof BackPressHandler) ? ((BackPressHandler) fragment)
				.handleBackPress() : super.handleBackPress();
	}

}
