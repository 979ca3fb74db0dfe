/*
 * Builds the tab set for the torchlight section. It resets and rebuilds the action-bar title, then
 * returns five tabs for map, info, news, photos and videos, in that order.
 */
package com.sellelin.guidelibrary.fragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.guidelibrary.subfragments.BaseNewsListFragment;
import com.sellelin.guidelibrary.subfragments.BasePhotosGridFragment;
import com.sellelin.guidelibrary.subfragments.BaseVideosListFragment;
import com.sellelin.guidelibrary.subfragments.TorchlightInfoFragment;
import com.sellelin.guidelibrary.subfragments.TorchlightMapFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.StringResourceIds;

/**
 * Родительский фрагмент для разделов 
 * карты + информация + новости + фото + видео
 */
public class TorchlightFragment extends BaseFragmentWithTabs {

	/* (non-Javadoc)
	 * @see com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs#buildTabSpecs(android.view.View, android.os.Bundle)
	 */
	@Override
	public TabSpec[] buildTabSpecs(View root, Bundle saved) {



		PseudoActionBarBuilder b = getActionBar().getBuilder();
		b.reset();
		b.setTitleRes(StringResourceIds.menu_torchlight);
		b.build();

		// The news, photos and videos tabs share this one Bundle, so each receives torchlight_type
		// 1; the map and info tabs get null arguments.
		Bundle typeFieldArgs = new Bundle();
		typeFieldArgs.putInt("torchlight_type",
				1);

		// 1 - map
		// 2 - info
		// 3 - news
		// 4 - photos
		// 5 - videos

		TabSpec  specs[] = {
				new TabSpec(TorchlightMapFragment.class,null, StringResourceIds.torchlight_detail_maps),
				new TabSpec(TorchlightInfoFragment.class,null, StringResourceIds.torchlight_detail_info),
				new TabSpec(BaseNewsListFragment.class, typeFieldArgs , StringResourceIds.events_detail_news),
				new TabSpec(BasePhotosGridFragment.class, typeFieldArgs, StringResourceIds.events_detail_photo),
				new TabSpec(BaseVideosListFragment.class, typeFieldArgs, StringResourceIds.events_detail_video)
		};


		// The order of this array is the order in which the tabs appear.
		return specs;
	}


}
