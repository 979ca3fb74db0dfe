/*
 * Wraps fragment callbacks in simpler hooks. a restores the private bundle and then calls
 * onStateReady. onCreateView delegates to createContentView. d and h call onPostActivityCreated
 * and onPostCreated. e and g let the subclass fill the bundle through onSaveState.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.locale.LocaleFragment;

/**
 * Keeps a Bundle across recreation under "SSF:savedState". onSaveState fills it before
 * each save or release.
 */
public abstract class SavedStateFragment extends LocaleFragment {

	/**
	 * Set once onSaveState has run, and cleared by v(), so e() and g() do not call onSaveState
	 * twice.
	 */
	private boolean stateSaved;
	/**
	 * Filled by ensureSavedState on first access, so getSavedState never returns null.
	 */
	private Bundle savedState;

	protected Bundle getSavedState() {
		ensureSavedState();
		return savedState;
	}

	protected void onSaveState(Bundle savedState) {
	}

	protected void onViewReleased() {
	}

	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		if (null != savedInstanceState) {
			// Stays null if the key is absent, until ensureSavedState creates an empty bundle.
			savedState = savedInstanceState.getBundle("SSF:savedState");
			savedInstanceState.remove("SSF:savedState");
		}
		onStateReady();
	}

	public void onStateReady() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return createContentView(inflater, container);
	}

	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	@Override
	public final void d(final Bundle savedInstanceState) {
		super.d(savedInstanceState);
		onPostActivityCreated();
	}

	public void onPostActivityCreated() {
	}

	@Override
	public void h(Bundle savedInstanceState) {
		super.h(savedInstanceState);
		onPostCreated();
	}

	public void onPostCreated() {
	}

	@Override
	public void v() {
		super.v();
		stateSaved = false;
	}

	@Override
	public final void e(Bundle outState) {
		super.e(outState);
		// onSaveState runs at most once after each v(), in whichever of e() or g() comes
		// first.
		if (!stateSaved) {
			stateSaved = true;
			ensureSavedState();
			onSaveState(savedState);
		}
		// Put even when onSaveState was skipped. For example, after v() then g(), a later e()
		// saves the bundle g() filled, without refilling it.
		outState.putBundle("SSF:savedState", savedState);
	}

	@Override
	public final void g() {
		if (!stateSaved) {
			stateSaved = true;
			ensureSavedState();
			onSaveState(savedState);
		}
		// onViewReleased runs after the final onSaveState and before super.g().
		onViewReleased();
		super.g();
	}

	private void ensureSavedState() {
		if (null == savedState) {
			savedState = new Bundle();
		}
	}
}
