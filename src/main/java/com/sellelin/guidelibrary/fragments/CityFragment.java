/*
 * Builds a five-tab city page (city detail, news, photos, videos and bearers). Every tab gets a
 * bundle holding "torchlight_type" 2, plus the incoming "city_bean" when the arguments carry one.
 * buildTabSpecs reads "city_page" from the bundle that i() returns and stores it in cityPage.
 * getDefaultTabIndex hands that value back, so it returns 0 until buildTabSpecs has run.
 */
package com.sellelin.guidelibrary.fragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.guidelibrary.subfragments.BaseNewsListFragment;
import com.sellelin.guidelibrary.subfragments.BasePhotosGridFragment;
import com.sellelin.guidelibrary.subfragments.BaseVideosListFragment;
import com.sellelin.guidelibrary.subfragments.BearersListFragment;
import com.sellelin.guidelibrary.subfragments.TorchlightCityDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;

public class CityFragment extends BaseFragmentWithTabs {

    /**
     * Index of the tab opened first, in the order of the TabSpec array below. For example, a
     * "city_page" of 2 opens the photos tab, since index 0 is city, 1 is news and 2 is photos.
     */
    protected int cityPage;

    @Override
    public TabSpec[] buildTabSpecs(View view, Bundle savedInstanceState) {
        Bundle arg = i();
        // A missing "city_page" key yields 0, which opens the city detail tab.
        cityPage = arg.getInt("city_page", 0);

        // Every tab sees the same "torchlight_type" and "city_bean". The city tab gets its own copy,
        // because it removes "city_bean" once read.
        Bundle args = new Bundle();
        args.putInt("torchlight_type", 2);

        // Without this key, the tabs receive only "torchlight_type".
        if (arg.containsKey("city_bean")) {
            args.putSerializable("city_bean", arg.getSerializable("city_bean"));
        }

        return new TabSpec[] {
                new TabSpec(TorchlightCityDetailFragment.class, new Bundle(args), StringResourceIds.torchlight_button_city, DrawableIds.icon_list_torch_city),
                new TabSpec(BaseNewsListFragment.class, args, StringResourceIds.torchlight_button_news, DrawableIds.icon_list_torch_news),
                new TabSpec(BasePhotosGridFragment.class, args, StringResourceIds.torchlight_button_photo, DrawableIds.icon_list_torch_photo),
                new TabSpec(BaseVideosListFragment.class, args, StringResourceIds.torchlight_button_video, DrawableIds.icon_list_torch_video),
                new TabSpec(BearersListFragment.class, args, StringResourceIds.torchlight_button_bearers, DrawableIds.icon_list_torch_torch),
        };
    }

    @Override
    public int getDefaultTabIndex() {
        return cityPage;
    }
}
