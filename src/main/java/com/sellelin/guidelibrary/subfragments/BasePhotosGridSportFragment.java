/*
 * Sport variant of the photo grid: a "sport_id" argument selects the gallery and overrides "id".
 * The header shows only the gallery tabs, never the place header.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.guidelibrary.adapter.PhotoGridAdapter;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

public class BasePhotosGridSportFragment extends BasePhotosGridFragment {

    @Override
    public void onStateReady() {
        // The superclass has already read the shared keys and built the list, adapter and loader;
        // they are read again here and all three objects are built anew.
        super.onStateReady();

        Bundle bundle = i();
        if (bundle != null) {
            if (bundle.containsKey("action_bar_name")) {
                actionBarName = bundle.getString("action_bar_name");
            }
            if (bundle.containsKey("id")) {
                galleryId = bundle.getString("id");
            }
            if (bundle.containsKey("is_tabs_in_galleries")) {
                tabsInGalleries = true;
            }
            if (bundle.containsKey("sport_id")) {
                // Read after "id", so a sport id wins whenever both are present.
                galleryId = bundle.getString("sport_id");
            }
        }
        photos = new ArrayList<PhotoBean>();
        gridAdapter = new PhotoGridAdapter(l());
        loader = new TaskController<>(this);
    }

    @Override
    protected void setupHeader(View view) {

        // Unlike the superclass, the tabs do not depend on a place being set.
        if (tabsInGalleries) {
            TabContainer container = (TabContainer) view.findViewById(ViewIds.base_photos_grid_fr_event_tabs);
            attachTabs(container);
            container.setVisibility(View.VISIBLE);
        }
    }
}
