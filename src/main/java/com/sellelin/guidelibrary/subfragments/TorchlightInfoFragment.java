/*
 * Builds the torchlight section's landing page: the action bar title and icon, a header row with
 * tabs and a TorchHeaderView, and three text links. onClick turns the bearers link into a
 * BearersListFragment placed in the info frame, and turns the torchlight and about links into
 * BrowserFragment screens whose URLs come from string resources. handleBackPress decides from
 * o().d() whether this fragment takes the back press.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class TorchlightInfoFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup v) {
        PseudoActionBarBuilder b = getActionBar().getBuilder();
        // Only a title and icon are set and no buttons, so this builder gets no click listener.
        b.reset();
        b.setTitleRes(StringResourceIds.menu_torchlight);
        b.setTitleImageRes(DrawableIds.icn_nav_torchlight);
        b.build();

        rootView = inflater.inflate(LayoutRes.torchlight_info_fr, null);
        TextView aboutTextView = (TextView) rootView.findViewById(ViewIds.torchlight_info_fr_text_about);
        TextView torchTextView = (TextView) rootView.findViewById(ViewIds.torchlight_info_fr_text_torchlight);
        TextView bearersTextView = (TextView) rootView.findViewById(ViewIds.torchlight_info_fr_text_bearers);
        // All three links share onClick, which tells them apart by view id.
        aboutTextView.setOnClickListener(this);
        torchTextView.setOnClickListener(this);
        bearersTextView.setOnClickListener(this);
        addTabs(rootView);

        return rootView;
    }

    /**
     * The tab container is created in code and added before the header, so it comes first in
     * headerLayout's child order.
     */
    protected void addTabs(View rootView) {
        LinearLayout headerLayout = (LinearLayout) rootView.findViewById(ViewIds.torchlight_info_fr_headerlayout);
        TabContainer tab = new TabContainer(l());
        attachTabs(tab);
        headerLayout.addView(tab);

        /** header */
        TorchHeaderView header = new TorchHeaderView(l());
        headerLayout.addView(header);
    }

    /**
     * A hook for subclasses to put a different list into the info frame when the bearers link is
     * tapped.
     */
    protected Fragment createBearersFragment() {
        return new BearersListFragment();
    }

    @Override
    public void onClick(View v) {
        // The browser arguments are built on every click, even for the bearers link, which does
        // not use them.
        Bundle args = new Bundle();
        args.putInt("BrowserFragment:NAME", StringResourceIds.menu_torchlight);
        args.putInt("BrowserFragment:ICON", DrawableIds.icn_nav_torchlight);
        args.putBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", true);

        final int id = v.getId();
        if(id == ViewIds.torchlight_info_fr_text_bearers) {
            o().a().b(ViewIds.torchlight_info_frame, createBearersFragment(), "torch_info_bearers").a((String) null).a();

        } else if(id == ViewIds.torchlight_info_fr_text_torchlight) {
            args.putString("BrowserFragment:URL", m().getString(CommonUtils.remapIdA(StringResourceIds.torchlight_info_torch_url)));
            openBrowser(args);

        } else if(id == ViewIds.torchlight_info_fr_text_about) {
            args.putString("BrowserFragment:URL", m().getString(CommonUtils.remapIdA(StringResourceIds.torchlight_info_about_url)));
            openBrowser(args);
        }
    }

    /**
     * A hook that starts BrowserFragment through BaseActivity.startFragment with the bundle that
     * onClick filled. Subclasses can override it to change how the page opens.
     */
    protected void openBrowser(Bundle args) {
        BaseActivity.startFragment(
                l(),
                BrowserFragment.class,
                args
        );
    }

    @Override
    public boolean handleBackPress() {
        if(o().d() == 0) {
            return false;
        }
        if(o().d() == 1) {
            o().c();
        } else {
            o().c();
        }
        return true;
    }
}
