/*
 * Hosts the city detail screen of the torchlight section: a pseudo action bar with list and share
 * buttons, a TorchHeaderView holding the current CityBean, tabs, and a frame for a child info
 * fragment. The header is the one place the city lives. Its first value comes once from the
 * "city_bean" argument, and each later change reported by the header calls onCityChanged, which
 * rebuilds the info fragment from header.getBean(). Taps on the action bar buttons come back
 * through onButtonClick because this fragment is registered as the builder's click listener.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.smartWrappers.CityListFragmentAdFoxSmart;
import com.sellelin.guidelibrary.widgets.OnCityChangeListener;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;
import com.sellelin.resources.LayoutRes;

public class TorchlightCityDetailFragment extends BaseFragment implements OnCityChangeListener {

    protected TorchHeaderView header;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup v) {
        PseudoActionBarBuilder b = getActionBar().getBuilder();
        // The builder is reset before it is configured, so buttons or titles set by a previous
        // screen do not carry over.
        b.reset();
        b.setTitleRes(StringResourceIds.menu_torchlight);
        b.setTitleImageRes(DrawableIds.icn_nav_torchlight);
        b.setSingleButtons(ActionBarButton.LIST, ActionBarButton.SHARE);
        b.setClickListener(this);
        b.build();

        View view = inflater.inflate(LayoutRes.torchlight_city_detail_fr, null);

        header = (TorchHeaderView)view.findViewById(ViewIds.torchlight_city_detail_fr_header);
        header.setOnCityChangeListener(this);

        Bundle args = i();
        // The key is removed once it has been read. A later createContentView with the same arguments
        // therefore keeps the header's current city instead of resetting it.
        if(args.containsKey("city_bean")) {
            header.setCity((CityBean)args.getSerializable("city_bean"));
            args.remove("city_bean");
        }

        // The info fragment is shown only after the header may have received the argument city, so
        // its bundle carries that city and not an earlier one.
        attachTabs((TabContainer)view.findViewById(ViewIds.torchlight_city_detail_fr_tabs));
        showInfoFragment();

        return view;
    }

    /**
     * The passed city is ignored, and showInfoFragment reads the header's bean instead.
     */
    @Override
    public void onCityChanged(CityBean city) {
        showInfoFragment();
    }

    /**
     * A hook for subclasses to put a different fragment into the info frame. showInfoFragment
     * calls it once for each fragment it builds.
     */
    protected Fragment createInfoFragment() {
        return new TorchlightCityDetailInfoFragment();
    }

    /**
     * The "torchlight_city_bean" key matches the one TorchlightCityDetailInfoFragment reads in
     * onStateReady. Each call builds a new fragment and passes it to the o() chain with the info
     * frame id and the tag "info_fragment".
     */
    protected void showInfoFragment() {
        Bundle b = new Bundle();
        b.putSerializable("torchlight_city_bean", header.getBean());

        Fragment f = createInfoFragment();
        f.g(b);
        o().a().b(ViewIds.torchlight_city_detail_frame_info, f, "info_fragment").a();
    }

    @Override
    public void onButtonClick(int id) {
        Bundle args = new Bundle();
        if(id == ViewIds.action_bar_list) {
            // Opens the city list with events_type 2 and torchlight_type true.
            args.putInt("events_type", 2);
            args.putBoolean("torchlight_type", true);
            BaseActivity.startFragment(
                    l(),
                    CityListFragmentAdFoxSmart.class,
                    args
            );
        } else if(id == ViewIds.action_bar_share) {
            // The share text has up to three parts, and each is skipped when its field is empty.
            // With title "Sochi", background URL "u" and alias "sochi", the result is the events
            // label, a space, the city label, a space and "Sochi", then "\nu", then "\n" followed
            // by the prefix, host and city strings and "sochi". With an empty title, the text
            // starts with "\n".
            StringBuilder sb = new StringBuilder();
            CityBean bean = header.getBean();
            if(!CommonUtils.isNullOrEmpty(bean.getTitle())) {
                sb.append(m().getString(CommonUtils.remapIdA(StringResourceIds.events_torchlight)));
                sb.append(" ");
                sb.append(m().getString(StringResourceIds.share_city_label));
                sb.append(" ");
                sb.append(bean.getTitle());
            }
            if(!CommonUtils.isNullOrEmpty(bean.getBackgroundUrl())) {
                sb.append("\n");
                sb.append(header.getBean().getBackgroundUrl());
            }
            if(!CommonUtils.isNullOrEmpty(bean.getAlias())) {
                sb.append("\n");
                sb.append(m().getString(StringResourceIds.share_prefix_torch));
                sb.append(m().getString(CommonUtils.remapIdA(StringResourceIds.share_host)));
                sb.append(m().getString(StringResourceIds.share_city));
                sb.append(bean.getAlias());
            }
            getActionBar().shareText(l(), sb.toString());
        }
    }
}
