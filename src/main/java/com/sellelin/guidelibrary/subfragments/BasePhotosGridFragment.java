/*
 * Shows a gallery as a paged photo grid and loads more pages as the user scrolls to the bottom. A
 * shared `TaskController` runs the loads and hands results back to `deliver`, which sorts each
 * page, appends it, and advances `page`. `reload` resets the paging state and starts again from
 * page 1; `u()`, the refresh button and a city change in the torch header all call it. Optional
 * headers depend on the arguments: place info with optional tabs, or torch-relay tabs. Tapping a
 * photo passes the whole list, the page and the position on to `BasePhotoFragment`. Subclasses can
 * change the layout, the column count and the header.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.PhotoGridAdapter;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.widgets.OnCityChangeListener;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Comparator;

public class BasePhotosGridFragment extends BaseFragment implements AdapterView.OnItemClickListener, TaskHost<GalleryWrapper<PhotoBean>> {

    protected PhotoGridAdapter gridAdapter;
    protected ArrayList<PhotoBean> photos;
    GridView grid;
    TextView emptyText;
    protected String actionBarName;
    /**
     * Gallery to load; a place's id or a selected city's id replaces it.
     */
    protected String galleryId = "-1";
    private PlaceBean place;
    private boolean hasPlace = false;
    private RelativeLayout progressLayout;
    private FrameLayout progressFrame;

    protected TaskController<GalleryWrapper<PhotoBean>> loader;
    /**
     * Next page to request, counted from 1; `reload` resets it and each non-empty delivery raises
     * it.
     */
    int page = 1;
    boolean allLoaded = false;
    /**
     * -1 means no torch header; 1 shows the header with tabs, and 2 also adds the city picker.
     */
    private int torchlightType = -1;
    // specify if gallery is open for first time
    private boolean firstLoad = true;
    /**
     * tells if Photo detail activity was opened. if so we won't reload grid
     */
    protected boolean launchedDetail = false;
    protected boolean tabsInGalleries = false;

    @Override
    public void onStateReady() {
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
            if (bundle.containsKey("place_bean")) {
                place = (PlaceBean) bundle.getSerializable("place_bean");
                if (place != null) {
                    // A place bean with a non-null value takes over `galleryId` and turns on the
                    // place header.
                    galleryId = place.getId();
                    hasPlace = true;
                }
            }
            torchlightType = bundle.getInt("torchlight_type", -1);
        }
        // Created after the bundle is read, and again on every `onStateReady`, so any earlier list
        // and adapter are dropped.
        photos = new ArrayList<PhotoBean>();
        gridAdapter = new PhotoGridAdapter(l());
        loader = new TaskController<GalleryWrapper<PhotoBean>>(this);
    }

    /**
     * Subclasses can override this to inflate another layout, which must still contain every view
     * id looked up below.
     */
    protected int getLayoutId() {
        return LayoutRes.base_photos_grid_fr;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        loader.setHost(this);
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.clearButtons();
        if (!CommonUtils.isNullOrEmpty(actionBarName)) {
            builder.setTitle(actionBarName);
            // The place icon is shown only for a place gallery without gallery tabs, and only when
            // there is a title.
            if (!tabsInGalleries && hasPlace) {
                builder.setTitleImageRes(DrawableIds.icn_nav_places);
            }
        }

        builder.setSingleButtons(ActionBarButton.REFRESH);
        builder.setClickListener(this);
        builder.build();
        View view = inflater.inflate(getLayoutId(), null);
        emptyText = (TextView) view.findViewById(ViewIds.base_photos_grid_fr_text_empty);
        if (torchlightType == 1) {
            view.findViewById(ViewIds.base_photos_grid_fr_torch_header_layout).setVisibility(View.VISIBLE);
            ((TabContainer) view.findViewById(ViewIds.base_photos_grid_fr_tabs)).setupWithTabHost(((BaseFragmentWithTabs) this.p()).getTabHost());
        } else if (torchlightType == 2) {
            view.findViewById(ViewIds.base_photos_grid_fr_torch_header_layout).setVisibility(View.VISIBLE);
            TorchHeaderView torchView = (TorchHeaderView) view.findViewById(ViewIds.base_photos_grid_fr_torch_header_view);
            torchView.bindClickListeners();
            torchView.showHeader(m().getString(StringResourceIds.torchlight_button_photo));
            torchView.setOnCityChangeListener(new OnCityChangeListener() {

                @Override
                public void onCityChanged(CityBean city) {
                    // Picking a city switches the grid to that city's photos under the torchlight
                    // title and starts loading from page 1.
                    actionBarName = a(CommonUtils.remapIdA(StringResourceIds.events_torchlight));
                    galleryId = city.getId();
                    reload();
                }
            });
            torchView.refresh();
            ((TabContainer) view.findViewById(ViewIds.base_photos_grid_fr_tabs)).setupWithTabHost(((BaseFragmentWithTabs) this.p()).getTabHost());
        }

        grid = (GridView) view.findViewById(ViewIds.base_photos_grid_fr_grid);
        grid.setOnItemClickListener(this);
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With rows showing items 9 to 20 of 21 (first 9, 12 visible), 9 + 12 >= 21, so
                // the next page is requested.
                boolean loadMore = (firstVisibleItem + visibleItemCount >= totalItemCount);
                // Before anything has loaded, the grid reports 0 items, which would always look
                // like the end; that case is skipped because `reload` issues the first request
                // itself.
                boolean emptyLoaded = (totalItemCount == 0);

                if (loadMore && !emptyLoaded && !allLoaded && r()) {
                    Bundle params = new Bundle();
                    params.putString("id", galleryId);
                    params.putInt("page_number", page);
                    loader.execute(false, RunPolicy.RUN_IF_RESULT_RECEIVE, params);
                }
            }
        });

        progressLayout = (RelativeLayout) view.findViewById(ViewIds.base_photos_grid_fr_progress);
        progressFrame = (FrameLayout) view.findViewById(ViewIds.base_photos_grid_fr_frame_progress);
        grid.setAdapter(gridAdapter);
        setupHeader(view);
        // Column count comes from an overridable hook, 3 by default.
        grid.setNumColumns(getNumColumns());
        return view;
    }

    protected void setupHeader(View view) {
        // Without a place there is no header; with one, the tabs are added only when tabs were
        // asked for.
        if (hasPlace) {
            if (tabsInGalleries) {
                TabContainer container = (TabContainer) view.findViewById(ViewIds.base_photos_grid_fr_event_tabs);
                attachTabs(container);
                container.setVisibility(View.VISIBLE);
            }
            bindPlaceHeader(view);
        }
    }

    protected int getNumColumns() {
        return 3;
    }

    @Override
    public void u() {
        super.u();
        loader.attach(this);
        // The flag set by `openPhotoDetail` skips one reload, so returning from the detail screen
        // keeps the loaded pages; any other pass through `u()` reloads from page 1.
        if (launchedDetail) {
            launchedDetail = false;
        } else {
            reload();
        }
    }

    @Override
    public void v() {
        super.v();
        loader.detach();
    }

    @Override
    public void w() {
        super.w();
        loader.cancel();
    }

    // place stuff

    private void bindPlaceHeader(View header) {
        RelativeLayout layout = (RelativeLayout) header.findViewById(ViewIds.base_photos_grid_fr_place_header);
        layout.setVisibility(View.VISIBLE);
        TextView description = (TextView) header.findViewById(ViewIds.place_header_text_description);
        TextView count = (TextView) header.findViewById(ViewIds.place_header_text_count);

        try {
            // A failed check-in lookup is caught and printed, so the place title below is still
            // set.
            FoursquareCheckin.INSTACE.checkinWithViews(place.getId(), count, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        description.setText(place.getTitle());

    }

    @Override
    public void onButtonClick(int id) {
        if (id == ViewIds.action_bar_refresh) {
            reload();
        }
    }

    private void refreshAdapter() {
        gridAdapter.setItems(photos);
    }

    final void showProgress() {
        // The first load uses the full-screen progress frame, and later pages use the smaller
        // progress layout.
        if (firstLoad) {
            if (progressFrame != null) {
                progressFrame.setVisibility(View.VISIBLE);
            }
        } else {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Must see the same firstLoad as showProgress, which is why deliver calls this before
     * clearing the flag.
     */
    final void hideProgress() {
        if (firstLoad) {
            if (progressFrame != null) {
                progressFrame.setVisibility(View.GONE);
            }
        } else {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
        Bundle params = new Bundle();
        params.putString("id", galleryId);
        params.putInt("position", position);
        params.putInt("page", page);
        // Along with `page`, this lets the detail pager start with the loaded photos and continue
        // from the next page.
        params.putSerializable("array", photos);
        // The pager asks for the torch relay's photos only, as the grid does.
        if (torchlightType != -1) {
            params.putInt("torchlight_type", torchlightType);
        }
        // Title priority: the place title, then the torchlight menu string for type 1, then any
        // non-empty `actionBarName`.
        if (hasPlace) {
            params.putString("action_bar_name", place.getTitle());
        } else if (torchlightType == 1) {
            params.putString("action_bar_name", a(StringResourceIds.menu_torchlight));
        } else if (!CommonUtils.isNullOrEmpty(actionBarName)) {
            params.putString("action_bar_name", actionBarName);
        }

        openPhotoDetail(params);
    }

    protected void openPhotoDetail(Bundle params) {
        // Set before starting so that the next `u()` skips its reload.
        launchedDetail = true;
        BaseActivity.startFragment(l(), BasePhotoFragment.class, params);
    }

    @Override
    public void deliver(final GalleryWrapper<PhotoBean> data) {

        if ((data != null) && (data.getGallery() != null)) {
            // An empty page after earlier pages means the end was reached; an empty first page
            // shows the empty text instead of the grid.
            if (CommonUtils.isNullOrEmpty(data.getGallery().getItems())) {
                if (photos.size() > 0) {
                    allLoaded = true;
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                    grid.setVisibility(View.GONE);
                }
            } else {
                TotalCountWrapper<PhotoBean> result = data.getGallery();
                ArrayList<PhotoBean> items = result.getItems();


                // Each page is sorted newest first by date before it is appended, so ordering
                // holds only inside a page, not across pages.
                java.util.Collections.sort(items, new Comparator() {

                    public int compare(Object o1, Object o2) {
                        return compareByDate((PhotoBean) o1, (PhotoBean) o2);
                    }

                    public int compareByDate(PhotoBean bean1, PhotoBean bean2) {
                        return bean1.getDate() > bean2.getDate() ? -1 : (bean1.getDate() == bean2.getDate() ? 0 : 1);
                    }
                });

                photos.addAll(items);
                grid.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);

                // Paging stops only when the count equals the server total exactly; for example,
                // with a total of 50, pages of 20, 20 and 10 stop it.
                if (result.getTotalCount() == photos.size()) {
                    allLoaded = true;
                }
                page++;
                refreshAdapter();
            }

        } else {
            // A null result or a missing gallery shows the empty text, even if pages were already
            // shown.
            emptyText.setVisibility(View.VISIBLE);
            grid.setVisibility(View.GONE);
        }

        hideProgress();
        // Cleared after `hideProgress`, so later page loads use the small progress layout.
        firstLoad = false;
    }

    @Override
    public BackgroundTask<GalleryWrapper<PhotoBean>> createTask(Bundle params) {
        return new PhotosGridLoader(this, l(), params);
    }

    final void reload() {
        Bundle params = new Bundle();
        // Resets the paging state so that scrolling starts again from page 1 and `deliver` treats
        // the next result as a first load.
        page = 1;
        allLoaded = false;
        firstLoad = true;
        emptyText.setVisibility(View.GONE);
        params.putString("id", galleryId);
        params.putInt("page_number", page);
        photos.clear();
        // The list and adapter are cleared before the request is sent, so old photos never mix
        // with the new result.
        gridAdapter.clear();
        loader.execute(true, RunPolicy.CANCEL_LAST_AND_RUN, params);
    }
}
