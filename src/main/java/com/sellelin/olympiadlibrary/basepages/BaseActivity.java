/*
 * Hosts one fragment, named by the "fragment_name" intent extra, under a PseudoActionBar layout.
 * startFragment and startFragmentIn build the launching intent, copying the caller's bundle into
 * the extras. onCreate instantiates the named fragment from those extras and makes it the bar's
 * click listener. Back presses go to the hosted fragment's handleBackPress first. Every activity
 * result is also passed to FoursquareCheckin.INSTACE.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarHolder;

public class BaseActivity extends LocaleActivity implements PseudoActionBarHolder {

	/**
	 * Assigned in onCreate from the layout and handed to fragments through getPseudoActionBar.
	 */
	private PseudoActionBar actionBar;

	/**
	 * Opens the fragment class inside a plain BaseActivity; subclasses call startFragmentIn to
	 * pick a different activity class.
	 */
	public static <T extends Fragment> void startFragment(Context context, final Class<T> clazz,
			Bundle bundle) {
		startFragmentIn(context, BaseActivity.class, clazz, bundle);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResourceIds.base_ac);
		actionBar = (PseudoActionBar) findViewById(ViewResourceIds.base_ac_actionbar);

		final Bundle bundle = getIntent().getExtras();
		// Without the extra, no fragment is created and the bar gets no click listener.
		if (bundle == null || !bundle.containsKey("fragment_name")) {
			return;
		}

		Fragment fr = e().a(ViewResourceIds.base_ac_content);

		// A fragment is instantiated only when e().a(base_ac_content) yields null. The whole
		// extras bundle, including fragment_name itself, becomes its arguments.
		if (null == fr) {
			fr = Fragment.instantiate(this, bundle.getString("fragment_name"), bundle);
			e().a().b(ViewResourceIds.base_ac_content, fr).a();
		}
		// The cast requires the hosted fragment to be a BaseFragment, otherwise a
		// ClassCastException is thrown here.
		actionBar.getBuilder().setClickListener((BaseFragment) fr);
	}

	@Override
	public void onBackPressed() {
		BaseFragment fr = (BaseFragment) e().a(ViewResourceIds.base_ac_content);
		// The default back behavior runs only when no fragment is found or the fragment returns
		// false.
		if (fr == null || !fr.handleBackPress()) {
			super.onBackPressed();
		}
	}

	protected static <T extends Fragment> void startFragmentIn(Context context,
			Class<? extends Activity> clazz, final Class<T> fragment, Bundle bundle) {
		Intent intent = new Intent();
		// An empty bundle is not copied. fragment_name is put afterwards, so it replaces any
		// caller key with the same name.
		if (bundle != null && !bundle.isEmpty()) {
			intent.putExtras(bundle);
		}
		intent.setClass(context, clazz);
		intent.putExtra("fragment_name", fragment.getName());
		context.startActivity(intent);
	}

	@Override
	public PseudoActionBar getPseudoActionBar() {
		return actionBar;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FoursquareCheckin.INSTACE.onActivityResult(requestCode, resultCode, data);
	}

}
