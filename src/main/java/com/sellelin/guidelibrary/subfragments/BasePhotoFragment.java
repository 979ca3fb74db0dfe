/*
 * Shows a gallery one photo at a time in a swipeable pager, starting from the photo list, index
 * and page number handed over in its arguments. The pager, the footer title and the left/right
 * buttons all follow the `position` field. Scrolling near the end of the list asks the shared
 * `TaskController` for the next page, and `deliver` appends it. The action bar offers sharing of
 * the current photo, and tapping the photo area toggles the footer and the bar. `onStateReady`
 * must run before `createContentView`, because the views are wired against the list and the loader
 * it creates.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.polites.android.GestureViewPager;
import com.sellelin.guidelibrary.adapter.BasePhotoGestureAdapter;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

public class BasePhotoFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, TaskHost<GalleryWrapper<PhotoBean>> {

    /**
     * The list backing the pager adapter: the bundle's "array" if one is present, otherwise empty,
     * and grown in place by `deliver` so the adapter keeps seeing the same list.
     */
    private ArrayList<PhotoBean> photos;
    /**
     * Index of the shown photo, kept in step by `onPageSelected`; sharing and the adapter rebuild
     * in `onClick` read it.
     */
    private int position;
    private String galleryId;
    private GestureViewPager pager;
    private BasePhotoGestureAdapter adapter;
    private TextView titleView;
    private RelativeLayout footerLayout;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private TaskController<GalleryWrapper<PhotoBean>> loader;
    /**
     * Next page number to request; it starts from the caller's "page" so paging resumes where the
     * caller stopped, and rises by one per delivered page.
     */
    private int page;
    /**
     * Once true, scrolling stops requesting pages; only `deliver` sets it.
     */
    private boolean allLoaded = false;
    private String actionBarName;

    @Override
    public void onStateReady() {
        super.onStateReady();
        photos = new ArrayList<PhotoBean>();
        loader = new TaskController<GalleryWrapper<PhotoBean>>(this);
        Bundle bundle = i();
        // When `i()` yields no bundle, the extras of the intent from `l()` are read instead; if
        // both are null, every field keeps its default and `photos` stays empty.
        if (bundle == null) {
            bundle = l().getIntent().getExtras();
        }
        if (bundle != null) {
            if (bundle.containsKey("action_bar_name")) {
                actionBarName = bundle.getString("action_bar_name");
            }
            if (bundle.containsKey("id")) {
                galleryId = bundle.getString("id");
            }
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page");
            }
            if (bundle.containsKey("array")) {
                // Replaces the empty list made above with the caller's list, unchecked, so the
                // pager starts with the photos the caller had already loaded.
                photos = (ArrayList<PhotoBean>) bundle.getSerializable("array");
            }
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.setTitle(actionBarName);
        builder.clearButtons();
        builder.setSingleButtons(ActionBarButton.GALLERY, ActionBarButton.SHARE);
        builder.setClickListener(this);
        builder.build();
        l().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        View v = inflater.inflate(LayoutRes.base_photo_fr, null);
        pager = (GestureViewPager) v.findViewById(ViewIds.base_photo_fr_gesturePager);
        titleView = (TextView) v.findViewById(ViewIds.base_photo_fr_txt_footer_title);
        footerLayout = (RelativeLayout) v.findViewById(ViewIds.base_photo_fr_relative_footer);
        leftButton = (ImageButton) v.findViewById(ViewIds.base_photo_fr_btn_left);
        rightButton = (ImageButton) v.findViewById(ViewIds.base_photo_fr_btn_right);
        // The result of this lookup is not used.
        getSavedState().containsKey("position");
        // Must come after the view lookups above, because `setupPager` writes to `titleView` and
        // the buttons.
        setupPager();
        loader.setHost(this);
        return v;
    }

    @Override
    public void u() {
        super.u();
        loader.attach(this);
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

    private void setupPager() {
        // `position` must index into `photos`, so an empty list fails here.
        showTitle(position);
        updateNavButtons(position);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        adapter = new BasePhotoGestureAdapter(l(), photos, this);
        pager.setAdapter(adapter);
        pager.a(position, false);
        pager.setOnPageChangeListener(this);
    }

    private void showTitle(int position) {
        // `ArrayList.get` throws if `position` is outside the list, so every caller passes an
        // index the pager produced.
        String title = photos.get(position).getTitle();
        titleView.setText(title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!allLoaded) {
            // Requests run only while `r()` holds.
            if (r()) {
                int total = photos.size();
                // The next page is requested once the scrolled page is within five of the end;
                // with 20 photos, scrolling from position 16 triggers a request but 15 does not.
                if (position > total - 5) {
                    Bundle params = new Bundle();
                    params.putString("id", galleryId);
                    params.putInt("page_number", page);
                    // Asks for the stored `page` of this gallery; `deliver` raises `page` only
                    // after a result arrives.
                    loader.execute(false, RunPolicy.RUN_IF_RESULT_RECEIVE, params);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that sharing and the adapter rebuild use the page the user is actually on.
        this.position = position;
        showTitle(position);
        updateNavButtons(position);
    }


    @Override
    public void onButtonClick(int id) {
        if (id == ViewIds.action_bar_gallery) {
            // The gallery button calls `finish()` on `l()`.
            l().finish();
        }
        if (id == ViewIds.action_bar_share) {
            // Sharing is skipped when there are no photos or `position` has run past the list.
            if (!CommonUtils.isNullOrEmpty(photos) && photos.size() > position) {
                PhotoBean photo = photos.get(position);
                // The shared text is an optional torchlight line, then an optional title line,
                // then always the photo URL, each separated by a newline.
                StringBuilder strBuilder = new StringBuilder();
                if (photo.getTorch()) {
                    strBuilder.append(a(CommonUtils.remapIdA(StringResourceIds.events_torchlight)));
                    strBuilder.append("\n");
                }
                if (!CommonUtils.isNullOrEmpty(photo.getTitle())) {
                    strBuilder.append(photo.getTitle());
                    strBuilder.append("\n");
                }

                strBuilder.append(photo.getPhotoUrl());
                getPseudoActionBar().shareText(l(), strBuilder.toString());
            }
        }
    }

    private void updateNavButtons(int position) {
        int total = photos.size();
        // With 5 photos, position 0 shows only the right button, 4 shows only the left, and 1 to 3
        // show both; with 0 or 1 photos both stay hidden.
        if (total > 1) {
            //btn left
            if (position > 0) {
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.INVISIBLE);
            }
            // btn right
            if (position < total - 1) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.INVISIBLE);
            }
        } else {
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        //navigation buttons
        int position = pager.getCurrentItem();
        int id = v.getId();
        if (id == ViewIds.base_photo_fr_btn_left) {
            // Only one step is taken per click; the left button is made invisible at index 0 and
            // the right at the last index, so a click cannot step past either end.
            position--;
            pager.setCurrentItem(position);
            updateNavButtons(position);
        } else if (id == ViewIds.base_photo_fr_btn_right) {
            position++;
            pager.setCurrentItem(position);
            updateNavButtons(position);
        } else if (id == ViewIds.base_photo_fr_relative_footer) {
            // Clicks on the footer itself are swallowed so that they do not fall into the toggle
            // branch below.
            return;
        } else {
            // Any other clicked view flips the footer and the pseudo action bar between `GONE` and
            // `VISIBLE` together.
            int visibility = footerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            footerLayout.setVisibility(visibility);

            PseudoActionBar actionBar = getPseudoActionBar();
            int newVisibility = actionBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            actionBar.setVisibility(newVisibility);

            // The pager is rebuilt from the same list and then given `this.position` and this
            // fragment as its listener again.
            adapter = new BasePhotoGestureAdapter(l(), photos, this);
            pager.setAdapter(adapter);
            pager.a(this.position, false);
            pager.setOnPageChangeListener(this);
        }

    }

    @Override
    public void deliver(GalleryWrapper<PhotoBean> data) {
        // append data
        if ((data.getGallery() != null) && (data.getGallery().getItems() != null)) {
            TotalCountWrapper<PhotoBean> result = data.getGallery();
            photos.addAll(result.getItems());
            // `<=` also ends paging when the server total is below the list size; for example, a
            // total of 40 with 45 photos held sets `allLoaded` to true.
            if (result.getTotalCount() <= photos.size()) {
                allLoaded = true;
            }
            // The page is advanced only on a delivery that has items, so a failed or empty result
            // is asked for again on the next scroll.
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public BackgroundTask<GalleryWrapper<PhotoBean>> createTask(Bundle params) {
        // `TaskController` calls this to build the background task for each request, passing on
        // the id/page bundle.
        return new PhotoLoader(this, l(), params);
    }

}
