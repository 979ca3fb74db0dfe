/*
 * Same wrapping as BaseAdFoxFragment, but the banner is a view from the inflated base_partners_fr
 * layout instead of one built in code. The content fragment of the first type argument is created
 * once and kept in contentFragment. On each view creation it is passed with
 * base_partners_fr_content to the o().a().b(...).a() chain.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.GenericTypes;

public class BasePartnersFragment<T extends BaseFragment> extends BaseBannerView {

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View viewGroup = inflater.inflate(LayoutResourceIds.base_partners_fr, null);

		Class<T> fragmentClass = GenericTypes.getTypeArgument(getClass(), 0);
		if (contentFragment == null) {
			contentFragment = (BaseFragment) Fragment.instantiate(l(), fragmentClass.getName(), i());
			if (contentFragment != null) {
				o().a().b(ViewResourceIds.base_partners_fr_content, contentFragment).a();
			}
		} else {
			o().a().b(ViewResourceIds.base_partners_fr_content, contentFragment).a();
		}

		// findViewById gives null if the layout lacks this id, in which case showBanner and
		// hideBanner do nothing.
		bannerView = viewGroup.findViewById(ViewResourceIds.base_partners_fr_banner);
		
		return viewGroup;
	}

}
