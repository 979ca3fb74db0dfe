/*
 * Builds an info page with news, galleries and bookmarks tabs, none of which get arguments.
 * Building the tabs also resets the pseudo action bar and sets its title and icon, so this happens
 * every time buildTabSpecs runs. onButtonClick has an empty body and does not call super, so a
 * button click on this page does nothing here.
 */
package com.sellelin.guidelibrary.fragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.guidelibrary.subfragments.BaseNewsListFragment;
import com.sellelin.guidelibrary.subfragments.InfoBookmarksFragment;
import com.sellelin.guidelibrary.subfragments.InfoGalleriesGroupFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;

public class InfoFragment extends BaseFragmentWithTabs  {

    @Override
    public TabSpec[] buildTabSpecs(View view, Bundle savedInstanceState) {
        PseudoActionBarBuilder pseudoActionBarBuilder = getBaseActivity().getBuilder();
        pseudoActionBarBuilder.reset();
        pseudoActionBarBuilder.setTitleRes(StringResourceIds.menu_info);
        pseudoActionBarBuilder.setTitleImageRes(DrawableIds.icn_nav_info);
        pseudoActionBarBuilder.build();

        // Array order sets tab positions: news at 0, galleries at 1 and bookmarks at 2.
        return new TabSpec[]{
                new TabSpec(BaseNewsListFragment.class, null, StringResourceIds.info_news),
                new TabSpec(InfoGalleriesGroupFragment.class, null, StringResourceIds.info_galleries),
                new TabSpec(InfoBookmarksFragment.class, null, StringResourceIds.info_bookmarks)
        };
    }

    @Override
    public void onButtonClick(int resId) {

    }
}
