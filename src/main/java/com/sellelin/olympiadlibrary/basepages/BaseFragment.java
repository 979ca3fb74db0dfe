/*
 * Common fragment base with default, do-nothing back-press and bar-click handling. It reaches the
 * host's PseudoActionBar by casting l() to PseudoActionBarHolder. resolveActionBar instead picks
 * the detail bar when the host is a MainPageActivityTablet. Two helpers follow p() upward, one to
 * the outermost fragment and one to the nearest BaseFragmentWithTabs, and attachTabs hands the
 * latter's tab host to a TabContainer.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.support.v4.app.Fragment;

import com.sellelin.olympiadlibrary.locale.LocaleActivity;
import com.sellelin.olympiadlibrary.mainpage.MainPageActivityTablet;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnPseudoBarClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarHolder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;

abstract public class BaseFragment extends SavedStateFragment implements BackPressHandler,
		OnPseudoBarClickListener {

	/**
	 * getPseudoActionBar and getBaseActivity both return this same bar.
	 */
	public PseudoActionBar getActionBar() {
		return getActivityActionBar();
	}

	/**
	 * The host's bar; subclasses on a tablet detail pane return resolveActionBar() instead.
	 */
	protected PseudoActionBar getPseudoActionBar() {
		return getActionBar();
	}

	/**
	 * The bar of the hosting activity, whichever PseudoActionBarHolder it is.
	 */
	public PseudoActionBar getBaseActivity() {
		return getActionBar();
	}

	public PseudoActionBar getActivityActionBar() {
		// Throws ClassCastException when l() does not implement PseudoActionBarHolder.
		return ((PseudoActionBarHolder) l()).getPseudoActionBar();
	}

	public PseudoActionBar resolveActionBar() {
		final boolean tablet;
		final LocaleActivity ac;
		// Any host that is not a MainPageActivityTablet is cast to BaseActivity, so other host
		// types throw ClassCastException.
		if (l() instanceof MainPageActivityTablet) {
			tablet = true;
			ac = (MainPageActivityTablet) l();
		} else {
			tablet = false;
			ac = (BaseActivity) l();
		}
		return tablet ? ((MainPageActivityTablet) ac).getDetailActionBar() : ((BaseActivity) ac)
				.getPseudoActionBar();
	}

	@Override
	public boolean handleBackPress() {
		// Never consumes the press, so BaseActivity falls back to its normal back behavior.
		return false;
	}

	@Override
	public void onButtonClick(int id) {
	}

	public void attachTabs(TabContainer container) {
		BaseFragmentWithTabs fr = findTabsFragment(this);
		// Nothing is attached when neither this fragment nor any fragment up the p() chain is a
		// BaseFragmentWithTabs.
		if (fr != null) {
			container.setupWithTabHost(fr.getTabHost());
		}
	}

	public Fragment getTopFragment() {
		return findTopFragment(this);
	}

	/**
	 * Recurses while p() is non-null and returns the last fragment reached. Example: a child whose
	 * p() is a parent with null p() returns the parent; a fragment with null p() returns itself.
	 */
	private Fragment findTopFragment(Fragment fr) {
		if (fr != null) {
			Fragment res = null;
			if (fr.p() != null) {
				res = findTopFragment(fr.p());
			} else {
				res = fr;
			}
			return res;
		} else {
			throw new NullPointerException("Fragment must be not null");
		}
	}

	public BaseFragmentWithTabs getTabsFragment() {
		return findTabsFragment(this);
	}

	private BaseFragmentWithTabs findTabsFragment(Fragment fr) {
		if (fr != null) {
			BaseFragmentWithTabs res = null;
			// This fragment is checked first, so a BaseFragmentWithTabs finds itself. Otherwise
			// the search climbs p() and yields null at the top.
			if (fr instanceof BaseFragmentWithTabs) {
				res = (BaseFragmentWithTabs) fr;
			} else {
				res = fr.p() == null ? null : findTabsFragment(fr.p());
			}

			return res;
		} else {
			throw new NullPointerException("Fragment must be not null");
		}

	}
}
