/*
 * Wraps a content fragment, whose class is the subclass's first generic type argument, together
 * with an AdBannerFrame in one LinearLayout. onStateReady sets the block id and the fixed 320 by
 * 50 size, and createContentView passes those fields to the AdBannerFrame. The content fragment is
 * kept in the inherited contentFragment field, so back presses and banner toggles from
 * BaseBannerView act on it.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.GenericTypes;
import com.sellelin.olympiadlibrary.view.AdBannerFrame;

public class BaseAdFoxFragment<T extends BaseFragment> extends BaseBannerView {

	protected String adFoxBlockId;
	protected int adWidth;
	protected int adHeight;

	@Override
	public void onStateReady() {
		super.onStateReady();
		// The block id is whatever a(ResourceIds.ad_fox) yields. Subclasses can change the three
		// fields after calling super.
		adFoxBlockId = a(ResourceIds.ad_fox);
		adWidth = 320;
		adHeight = 50;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		LinearLayout view = (LinearLayout) inflater.inflate(LayoutResourceIds.base_adfox_fr, null);

		// T comes from the runtime class's generic declaration; for example, a subclass declared
		// with <NewsFragment> gets NewsFragment.
		Class<T> fragmentClass = GenericTypes.getTypeArgument(getClass(), 0);
		// The content fragment is instantiated once, with this fragment's i() arguments, and kept
		// in the field. Later calls pass the same instance to the o().a().b(...).a() chain instead
		// of creating another.
		if (contentFragment == null) {
			contentFragment = (BaseFragment) Fragment.instantiate(l(), fragmentClass.getName(), i());
			if (contentFragment != null) {
				o().a().b(ViewResourceIds.base_adfox_fr_content, contentFragment).a();
			}
		} else {
			o().a().b(ViewResourceIds.base_adfox_fr_content, contentFragment).a();
		}
		// A new banner is built on every createContentView call, replacing any earlier bannerView.
		bannerView = new AdBannerFrame(l(), adFoxBlockId, adWidth, adHeight);
		LinearLayout linearLayout = (LinearLayout) view
				.findViewById(ViewResourceIds.base_adfox_fr_layout);
		linearLayout.addView(bannerView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		return view;
	}

}
