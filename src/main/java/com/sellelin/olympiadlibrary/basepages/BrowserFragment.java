package com.sellelin.olympiadlibrary.basepages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;

public class BrowserFragment extends BrowserBlockPage {

	private String url;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {

		Bundle arguments = i();

		// With no arguments, url stays null and the bar is left untouched.
		if (arguments != null) {
			String url = arguments.getString("BrowserFragment:URL");
			this.url = CommonUtils.isNullOrEmpty(url) ? "http://m.google.com" : url;
			// Defaults to false, which hides the bar.
			boolean actionBarVisible = arguments.getBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", false);
			if (actionBarVisible) {
				int nameResId = arguments.getInt("BrowserFragment:NAME", -1);
				int iconResId = arguments.getInt("BrowserFragment:ICON", -1);
				PseudoActionBarBuilder builder = getActionBar().getBuilder();
				// -1 means not supplied. The bar is reset only when a title is given, so an icon
				// alone is applied over the bar's existing contents.
				if (nameResId != -1) {
					builder.reset();
					builder.setTitleRes(nameResId);
				}
				if (iconResId != -1) {
					builder.setTitleImageRes(iconResId);
				}

				builder.build();
			} else {
				getActionBar().setVisibility(View.GONE);
			}
		}

		return super.createContentView(inflater, container);
	}

	@Override
	protected String getUrl() {
		return url;
	}
}
