/*
 * Lists torch bearers read from the local database while the view is built: those whose city
 * column equals the chosen city's id, or every bearer when no city was given. The city is read
 * from the arguments in onStateReady and used in createContentView. A tap starts the bearer's
 * detail page, passing the bearer under "bean_bearer".
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.BearerListAdapter;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.TorchlightBearerDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

/**
 * Torch bearers of the city in "city_bean", or all bearers when no city is given (the info tab
 * creates it without arguments). A row opens the bearer's detail page.
 */
public class BearersListFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
	/**
	 * Null when there are no arguments or no city_bean, in which case every bearer is listed.
	 */
	private CityBean city;

	private BearerListAdapter adapter;

	@Override
	public void onStateReady()
	{
		super.onStateReady();

		// A missing Bundle leaves city null rather than failing.
		if(i() != null)
		{
			city = (CityBean)i().getSerializable("city_bean");
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater,
			ViewGroup container)
	{
		PseudoActionBarBuilder builder = getActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.menu_torchlight);
		builder.setTitleImageRes(DrawableIds.icn_nav_torchlight);
		builder.build();

		View rootView = inflater.inflate(LayoutRes.torchlight_info_bearers_fr, null);
		TabContainer tabHost = new TabContainer(l());
		attachTabs(tabHost);

		adapter = new BearerListAdapter(l());

		ListView list = (ListView)rootView.findViewById(ViewIds.torchlight_info_bearers_fr_list);
		TextView emptyView = (TextView)rootView.findViewById(ViewIds.torchlight_info_bearers_fr_empty);
		// The tab strip is added first and the info header second, so they appear in that order
		// above the rows.
		list.addHeaderView(tabHost, null, false);
		list.addHeaderView(inflater.inflate(LayoutRes.torchlight_bearers_info_header, null), null, false);
		list.setOnItemClickListener(this);
		list.setAdapter(adapter);

		// The query runs on the calling thread as part of building the view; with a city, a row
		// matches when its city column equals the city's id.
		ArrayList<BearerBean> bearers = city != null
				? DatabaseManager.INSTANCE.queryForEq2(BearerBean.class, "city", city.getId())
				: DatabaseManager.INSTANCE.findAll(BearerBean.class);
		// A null or empty result shows the empty text, and setItems is never called.
		if(CommonUtils.isNullOrEmpty(bearers))
		{
			emptyView.setVisibility(View.VISIBLE);
		}
		else
		{
			adapter.setItems(bearers);
		}

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// The headers are not selectable, so the row is always a bearer.
		Bundle args = new Bundle();
		args.putSerializable("bean_bearer", (BearerBean)parent.getItemAtPosition(position));
		// Each tap starts a new detail page carrying the one bearer under bean_bearer.
		BaseActivity.startFragment(l(), TorchlightBearerDetailFragmentAdFoxSmart.class, args);
	}
}
