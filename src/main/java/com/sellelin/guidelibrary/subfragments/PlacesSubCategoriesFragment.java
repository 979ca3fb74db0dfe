/*
 * Lists the child groups of the PlaceGroupBean passed under "place_group_bean", matching groups
 * whose parentId equals the parent's code. The action bar takes its title from the group name and
 * its icon from the PlaceCategory named by the code, with CategoryDefault as the fallback. A
 * TabContainer sits as a non-selectable list header, and a tapped group is passed to the parent
 * PlacesCategoriesFragment.
 */
package com.sellelin.guidelibrary.subfragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.PlaceSubCategoryAdapter;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.PlaceCategory;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

public class PlacesSubCategoriesFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
	private TextView emptyView;
	
	private PlaceGroupBean parentGroup;
	
	private ArrayList<PlaceGroupBean> groups;
	
	private PlaceSubCategoryAdapter adapter;
	
	@Override
	public void onStateReady()
	{
		super.onStateReady();
		
		parentGroup = (PlaceGroupBean)i().getSerializable("place_group_bean");
	}
	
	@Override
	public View createContentView(LayoutInflater inflater,
			ViewGroup container)
	{
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.setTitle(parentGroup.getName());
		PlaceCategory category = CommonUtils.valueOfEnum(PlaceCategory.class, parentGroup.getCode(), PlaceCategory.CategoryDefault);
		builder.setTitleImageRes(category.getPlaceId());
		builder.clearButtons();
		builder.build();
		
		View rootView = inflater.inflate(LayoutRes.places_sub_categories_fr, null);
		TabContainer tabHost = new TabContainer(l());
		
		attachTabs(tabHost);
		
		adapter = new PlaceSubCategoryAdapter(l());
		
		ListView list = (ListView)rootView.findViewById(ViewIds.places_sub_categories_fr_list);
		emptyView = (TextView)rootView.findViewById(ViewIds.places_objects_fr_empty);
		// The false flag makes the tab header non-selectable, but it still shifts item positions
		// by one.
		list.addHeaderView(tabHost, null, false);
		list.setOnItemClickListener(this);
		
		list.setAdapter(adapter);
		
		loadGroups();
		
		return rootView;
	}
	
	private void loadGroups()
	{
		// With no children, the empty text is shown and the adapter is given no items.
		groups = DatabaseManager.INSTANCE.queryForEq2(PlaceGroupBean.class, "parentId", parentGroup.getCode());
		if(CommonUtils.isNullOrEmpty(groups))
		{
			emptyView.setVisibility(View.VISIBLE);
		}
		else
		{
			adapter.setItems(groups);
		}
	}

	@Override
	public void onButtonClick(int id)
	{
	}

	/**
	 * Example: a tap at position 1 opens groups.get(0).
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// Первая строка списка занята заголовком с закладками
		openGroup(groups.get(position-1));
	}
	
	/**
	 * Protected, so a subclass can route the group elsewhere; the default needs p() to be a
	 * PlacesCategoriesFragment, or the cast throws.
	 */
	protected void openGroup(PlaceGroupBean groupBean)
	{
		((PlacesCategoriesFragment)p()).openPlacesList(groupBean);
	}
}
