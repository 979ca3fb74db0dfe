/*
 * Builds a places screen with a map, a top bar holding object-map, scale and filter buttons, and
 * its own buttons for my location, fullscreen and normal screen. Map actions go to the
 * PlacesMapFragment found in the android.R.id.widget_frame container through p().o().a(...). The
 * shared SearchFilter decides the filter button's selected state after u() and after the filter
 * dialog closes. Fullscreen hides all navigation chrome together, and a back press restores it
 * before anything else happens.
 */
package com.sellelin.guidelibrary.subfragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.guidelibrary.dialogs.DialogConfirmListener;
import com.sellelin.guidelibrary.dialogs.DialogDismissListener;
import com.sellelin.guidelibrary.dialogs.FiltersPlacesDialogFragment;
import com.sellelin.guidelibrary.dialogs.ScalePlacesDialogFragment;
import com.sellelin.guidelibrary.dialogs.SelectPlacesDialogFragment;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnPseudoBarClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class PlacesEmptyMapFragment extends BaseFragment implements View.OnClickListener {

    private ViewGroup navigationLayout;
    private View headerTabsBackground;

    /**
     * Shared filter state from GuideApplication.getBeanHolder(); its hasExclusions() decides
     * whether the filter button is shown selected.
     */
    SearchFilter           filters;
    ImageButton            filterButton;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {

        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        // The bar is reset before it is configured, and build() comes last, after the click
        // listener is set.
        builder.reset();
        builder.setTitleRes(StringResourceIds.menu_place);
        builder.setSingleButtons(ActionBarButton.OBJECT_MAP, ActionBarButton.SCALE, ActionBarButton.FILTER);
        builder.setTitleImageRes(DrawableIds.icn_nav_places);
        // onButtonClick below receives the ids of these bar buttons.
        builder.setClickListener((OnPseudoBarClickListener) this);
        builder.build();
        filters = GuideApplication.getBeanHolder();
        // Looked up after build(), so the FILTER button set above is already present in the bar.
        filterButton = (ImageButton) getPseudoActionBar().findViewById(ViewIds.action_bar_filter);

        View view = inflater.inflate(LayoutRes.places_empty_map_fr, container, false);

        navigationLayout = (ViewGroup)view.findViewById(ViewIds.empty_map_fr_navigation_linear_with_buttons);
        headerTabsBackground = view.findViewById( ViewIds.empty_map_header_tabs_container_background );

        // Only these three buttons are wired to onClick here.
        view.findViewById(ViewIds.empty_map_fr_button_mylocation).setOnClickListener(this);
        view.findViewById(ViewIds.empty_map_fr_button_fullscreen).setOnClickListener(this);
        view.findViewById(ViewIds.empty_map_fr_button_normalscreen).setOnClickListener(this);

        setupTabContainer(view);

        return view;
    }

    /**
     * Casts the result of p() to BaseFragmentWithTabs and binds the layout's tab container to its
     * tab host. A ClassCastException results if p() returns another type.
     */
    private void setupTabContainer(View view) {
        BaseFragmentWithTabs tabHostFragment = (BaseFragmentWithTabs) p();
        FragmentTabHostFixed tabHost = tabHostFragment.getTabHost();
        TabContainer tabsContainer = (TabContainer) view.findViewById(ViewIds.empty_map_header_tabs_container);
        tabsContainer.setupWithTabHost(tabHost);
    }

    /**
     * After the base u(), this refreshes the filter button from the shared filter and reloads the
     * map through the PlacesFragment from p(). Filter changes made elsewhere therefore show on
     * return.
     */
    @Override
    public void u() {
        super.u();
        filterButton.setSelected(filters.hasExclusions());
        ((PlacesFragment) p()).reloadMap();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == ViewIds.empty_map_fr_button_mylocation) {

            // Casts the fragment in the widget_frame container to PlacesMapFragment. centerOnUser
            // returns false when there is no map or no last location, and then the error toast is
            // shown.
            PlacesMapFragment mapFr = (PlacesMapFragment) p().o().a(android.R.id.widget_frame);
            if( !mapFr.centerOnUser() ) { Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();}

        } else if (vId == ViewIds.empty_map_fr_button_checkin) {
            Toast.makeText(l(), "CHECK IN", Toast.LENGTH_SHORT).show();
        } else if (vId == ViewIds.empty_map_fr_button_fullscreen) {
            // Fullscreen hides the navigation row, the header background, the pseudo action bar
            // and the tab container together; normal screen shows them again.
            setNavigationVisibility(View.GONE);
        } else if (vId == ViewIds.empty_map_fr_button_normalscreen) {
            setNavigationVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one visibility to all four pieces of chrome. The tab container is looked up through
     * t(), not through the inflated view.
     */
    private void setNavigationVisibility( int visibility )
    {
        navigationLayout.setVisibility(visibility);
        headerTabsBackground.setVisibility(visibility);
        getPseudoActionBar().setVisibility(visibility);
        t().findViewById( ViewIds.empty_map_header_tabs_container ).setVisibility(visibility);
    }


    @Override
    public void onButtonClick(int resId) {
        // The object and scale dialogs each receive the current PlacesMapFragment so they can act
        // on it. Each is shown under its own tag.
        if (resId == ViewIds.action_bar_object_map) {
            SelectPlacesDialogFragment dialogFragment = SelectPlacesDialogFragment.newInstance();
            PlacesMapFragment mapFr = (PlacesMapFragment) p().o().a(android.R.id.widget_frame);
            dialogFragment.setMapFragment(mapFr);
            dialogFragment.a(o(), "select_map_tag");

        } else if (resId == ViewIds.action_bar_scale) {
            ScalePlacesDialogFragment dialogFragment = ScalePlacesDialogFragment.newInstance();
            PlacesMapFragment mapFr = (PlacesMapFragment) p().o().a(android.R.id.widget_frame);
            dialogFragment.setMapFragment(mapFr);
            dialogFragment.a(o(), "scale_map_tag");

        } else if (resId == ViewIds.action_bar_filter) {
            // The button is lit at once while the dialog is open. Confirm and dismiss both reset
            // it from hasExclusions(), so it stays lit only when the filter excludes something.
            // For example, confirming with no exclusions reloads the map and unselects the button.
            filterButton.setSelected(true);
            FiltersPlacesDialogFragment dialog = FiltersPlacesDialogFragment.newInstance();
            dialog.setConfirmListener(new DialogConfirmListener() {

                // On confirm, the map is reloaded first and then the button reflects the new
                // filter.
                @Override
                public void onDialogConfirm() {
                    ((PlacesFragment) p()).reloadMap();
                    filterButton.setSelected(filters.hasExclusions());
                }
            });
            dialog.setDismissListener(new DialogDismissListener() {
                @Override
                public void onDialogDismiss() {
                    filterButton.setSelected(filters.hasExclusions());
                }
            });
            dialog.a(o(), "filter_events_tag");

        }
    }

    @Override
    public boolean handleBackPress() {
        // Returns true and restores the chrome only in fullscreen mode. Otherwise it returns false
        // so the default back handling runs.
        if(navigationLayout.getVisibility() != View.VISIBLE)
        {
            setNavigationVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
}
