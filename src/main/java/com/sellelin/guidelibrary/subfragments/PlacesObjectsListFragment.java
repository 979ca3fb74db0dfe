/*
 * Lists the places of one place group read from DatabaseManager. A group from the place_group_bean
 * argument that has no parent is shown as an expandable list of subgroups; any other group is
 * shown as a flat list. createContentView relies on onStateReady having set isTopLevel, the group
 * code and name, the user location and the two comparators used by the sort buttons in the pseudo
 * action bar. The tab strip is added as a non-selectable list header, which shifts flat-list
 * positions by one. Tapping a place opens a detail screen with that place and the start place;
 * subclasses can change the detail screen, the location sources and row selection.
 */
package com.sellelin.guidelibrary.subfragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelin.guidelibrary.adapter.PlaceDistanceAdapter;
import com.sellelin.guidelibrary.adapter.PlaceObjectsAdapter;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.smartWrappers.PlacesDetailNonSportFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.PlaceCategory;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlacesObjectsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener {

    /**
     * Holds a PlaceObjectsAdapter when isTopLevel is true and a PlaceDistanceAdapter otherwise,
     * and every use casts it to match.
     */
    private Object                                 adapter;
    private ListView                               listView;

    /**
     * Filled only for a flat list. groupedPlaces is filled only at top level, with one list per
     * subgroup.
     */
    private ArrayList<PlaceBean>                   places;
    private ArrayList<List<PlaceBean>>             groupedPlaces;
    private String                                 groupName;
    private String                                 groupCode;

    /**
     * May be null; the distance sort retries getUserLocation before giving up.
     */
    Location                                       userLocation;
    private Comparator<? super PlaceBean>          alphabeticComparator;
    private Comparator<? super PlaceBean>          distanceComparator;
    private TextView                               emptyView;
    private boolean                                isTopLevel = false;

    @Override
    public void onStateReady() {
        super.onStateReady();
        PlaceGroupBean placeGroupBean = (PlaceGroupBean) i().getSerializable("place_group_bean");

        // A null parent id marks a top-level group, which is shown as expandable subgroups.
        if(placeGroupBean.getParentId() == null) {
            isTopLevel = true;
        }
        groupCode = placeGroupBean.getCode();
        groupName = placeGroupBean.getName();

        alphabeticComparator = new Comparator<PlaceBean>() {
            @Override public int compare( PlaceBean lhs, PlaceBean rhs) {
                return compareByTitle( lhs, rhs );
            }

            public int compareByTitle( PlaceBean lhs, PlaceBean rhs )
            {
                // Compares titles without regard to case; for example, "apple" sorts before
                // "Banana".
                return lhs.getTitle().compareToIgnoreCase(rhs.getTitle());
            }
        };

        userLocation = getUserLocation();

        distanceComparator = new Comparator<PlaceBean>() {
            @Override public int compare( PlaceBean lhs, PlaceBean rhs) {
                return compareByDistance( lhs, rhs );
            }

            public int compareByDistance( PlaceBean lhs, PlaceBean rhs )
            {
                // Sorts by ascending distance from userLocation, read from the field at compare
                // time so a location found later by the sort button is used. For example,
                // distances of 200 and 50 give 1, which puts the 50 one first.
                return lhs.distanceFrom(userLocation) > rhs.distanceFrom(userLocation) ? 1 : ( lhs.distanceFrom(userLocation) < rhs.distanceFrom(userLocation) ? -1 : 0 ) ;
            }
        };
    }

    /**
     * Casts the tabs fragment to PlacesFragment, so a host of another type needs a subclass that
     * overrides these methods.
     */
    protected Location getUserLocation() {
        return ((PlacesFragment) getTabsFragment()).getUserLocation();
    }

    protected PlaceBean getStartPlace() {
        return ((PlacesFragment) getTabsFragment()).getUserPlace();
    }

    @Override
    public View createContentView( LayoutInflater inflater, ViewGroup container )
    {
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.setTitle(groupName);
        builder.setDoubleButtons(ActionBarButton.SORT_ALPHABET, ActionBarButton.SORT_DISTANCE);
        // The group code picks the title icon through PlaceCategory, with CategoryDefault given as
        // the fallback.
        builder.setTitleImageRes(CommonUtils.valueOfEnum(PlaceCategory.class, groupCode, PlaceCategory.CategoryDefault).getPlaceId());
        View rootView = inflater.inflate(LayoutRes.places_objects_fr, null);

        TabContainer tabStripView = new TabContainer(l());
        attachTabs(tabStripView);

        if(isTopLevel) {
            // The layout holds both kinds of list; only the one matching isTopLevel is used.
            listView = (ExpandableListView) rootView.findViewById(ViewIds.places_objects_fr_expandablelist);
        } else {
            listView = (ListView) rootView.findViewById(ViewIds.places_objects_fr_list);
        }
        emptyView = (TextView) rootView.findViewById(ViewIds.places_objects_fr_empty);

        // Added before setupAdapter sets the adapter, as older Android versions require. The
        // header is not selectable and takes flat-list position 0.
        listView.addHeaderView(tabStripView, null, false);
        setupAdapter();

        builder.setClickListener(this);
        builder.build();

        return rootView;
    }

    private void setupAdapter()
    {
        if( isTopLevel )
        {
            // Subgroups are the groups whose parentId is this group's code. Each subgroup's places
            // are queried by its code, which keeps titles and place lists at matching indexes.
            ArrayList<PlaceGroupBean> group = DatabaseManager.INSTANCE.queryForEq2( PlaceGroupBean.class, "parentId", groupCode);
            groupedPlaces = new ArrayList<List<PlaceBean>>();
            ArrayList<String> groupTitles = new ArrayList<String>();
            for( PlaceGroupBean title : group) {
                ArrayList<PlaceBean> objPlaces = DatabaseManager.INSTANCE.queryForEq2( PlaceBean.class, "group", title.getCode() );
                groupTitles.add(title.getName());
                groupedPlaces.add(objPlaces);
            }

            adapter = new PlaceObjectsAdapter(l());
            ((PlaceObjectsAdapter) adapter).setLocation(userLocation);

            ( (ExpandableListView) listView).setOnChildClickListener(this);
            ( (ExpandableListView) listView).setOnGroupClickListener(this);


            ((PlaceObjectsAdapter) adapter).setGroups(groupedPlaces);
            ((PlaceObjectsAdapter) adapter).setGroupTitles(groupTitles);

            ((ExpandableListView) listView).setAdapter((PlaceObjectsAdapter) adapter);
            // Every group starts expanded, and onGroupClick returns true so tapping a group does
            // not collapse it.
            for(int i = 0; i < groupedPlaces.size(); ++i) {
                ((ExpandableListView)listView).expandGroup(i);
            }
        }
        else
        {
            listView.setOnItemClickListener(this);
            places = DatabaseManager.INSTANCE.queryForEq2( PlaceBean.class, "group", groupCode);

            adapter = new PlaceDistanceAdapter(l());
            ((PlaceDistanceAdapter) adapter).setLocation(userLocation);
            listView.setAdapter((PlaceDistanceAdapter) adapter);

            // With no places, the empty view is shown and the adapter gets no items.
            if( CommonUtils.isNullOrEmpty( places ) )
            {
                emptyView.setVisibility(View.VISIBLE);
            }
            else {
                ((PlaceDistanceAdapter) adapter).setItems(places);
            }
        }
    }

    /**
     * Position is shifted by one for the header: the first place row is position 1, which maps to
     * index 0 of places. The sorts keep places in the same order the adapter shows.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long i )
    {
        Bundle arguments = new Bundle();

        // position 0 is the tab strip header
        PlaceBean placeBean = places.get(position - 1);

        arguments.putSerializable("place_bean", placeBean);
        arguments.putSerializable("place_bean_start", getStartPlace());

        if( isSelectionEnabled() ) {
            ((PlaceDistanceAdapter) adapter).setSelectedId(placeBean.getId());
        }

        openDetail(arguments);
    }

    /**
     * Returns false here, so tapped rows are not marked; subclasses can return true.
     */
    protected boolean isSelectionEnabled() {
         return false;
    }

    protected void openDetail(Bundle arguments) {
        BaseActivity.startFragment(l(), PlacesDetailNonSportFragmentAdFoxSmart.class, arguments);
    }

    @Override
    public void onButtonClick( int resId )
    {
        // Sorts each list in place by title and hides distances.
        if (resId == ViewIds.action_bar_sort_alphabet ) {
            if(isTopLevel) {
                for( List<PlaceBean> title : groupedPlaces) {
                    Collections.sort(title, alphabeticComparator);
                }
                ((PlaceObjectsAdapter) adapter).setGroups(groupedPlaces);
                ((PlaceObjectsAdapter) adapter).setShowDistance(false);
            } else {
                Collections.sort(places, alphabeticComparator);
                ((PlaceDistanceAdapter) adapter).setShowDistance(false);
                ((PlaceDistanceAdapter) adapter).setItems( places );
            }

        } else

        if (resId == ViewIds.action_bar_sort_distance ) {

            // Retries the location lookup, since the location may have been unknown in
            // onStateReady.
            if(userLocation == null) {
                userLocation = getUserLocation();
            }
            if( userLocation == null ) {
                Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
                // Shows the error, then performs a click on the bar's alphabet button instead of
                // sorting by distance.
                getPseudoActionBar().findViewById(ViewIds.action_bar_sort_alphabet).performClick();
            } else {

                // The adapter gets the new location along with the sorted items, so the distances
                // it shows match the order.
                if(isTopLevel) {
                    for( List<PlaceBean> title : groupedPlaces) {
                        Collections.sort(title, distanceComparator);
                    }
                    ((PlaceObjectsAdapter) adapter).setLocation(userLocation);
                    ((PlaceObjectsAdapter) adapter).setShowDistance(true);
                    ((PlaceObjectsAdapter) adapter).setGroups(groupedPlaces);
                } else {
                    Collections.sort( places, distanceComparator );
                    ((PlaceDistanceAdapter) adapter).setLocation(userLocation);
                    ((PlaceDistanceAdapter) adapter).setShowDistance(true);
                    ((PlaceDistanceAdapter) adapter).setItems(places);
                }
            }
        }

    }

    @Override
    public boolean onGroupClick( ExpandableListView parent, View v, int groupPosition, long id ) {
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        Bundle arguments = new Bundle();

        // Group and child positions index groupedPlaces directly; unlike the flat list, no header
        // offset is subtracted.
        PlaceBean placeBean = groupedPlaces.get(groupPosition).get(childPosition);

        arguments.putSerializable("place_bean", placeBean);
        arguments.putSerializable("place_bean_start", getStartPlace());

        if( isSelectionEnabled() ) {
            ((PlaceObjectsAdapter) adapter).setSelectedId(placeBean.getId());
        }

        openDetail(arguments);

        return true;
    }

}
