/*
 * Lists videos page by page, optionally filtered by a place id, and plays a tapped one in a
 * full-screen player. onStateReady reads the arguments that set the filter and choose which
 * headers appear, and creates the adapter and the task controller. createContentView builds the
 * action bar, headers, footer and scroll listener. reload and the scroll listener both request a
 * page with the Bundle from createParams, which carries placeId and pageNumber. Each result comes
 * back to deliver, which updates pageNumber, endReached and firstLoad and hands the list to the
 * adapter. returningFromPlayer lets u() skip the reload once after the player.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelin.R;
import com.sellelin.guidelibrary.FullScreenVideoActivity;
import com.sellelin.guidelibrary.adapter.VideoListAdapter;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.guidelibrary.widgets.OnCityChangeListener;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;

/**
 * Paged video list, built like BaseNewsListFragment: reload() requests page 1 and each later page
 * is requested when scrolling reaches the bottom. A place_bean filters by its place and shows the
 * place header; tab_needed false leaves out the tab strip. A row plays its video in
 * FullScreenVideoActivity.
 */
public class BaseVideosListFragment extends BaseFragment implements OnClickListener,
        OnItemClickListener, TaskHost<DaoTotalCountWrapper<VideoBean>> {

    /**
     * Holds the rows on screen; deliver passes it the list from each result.
     */
    protected VideoListAdapter adapter;
    /**
     * Runs the VideosListLoader built in createTask; it is created in onStateReady, given this
     * host again in u() and createContentView, and cancelled in w().
     */
    protected TaskController<DaoTotalCountWrapper<VideoBean>> videosLoader;
    protected TextView emptyText;
    protected ListView listView;
    /**
     * Full-screen progress used while firstLoad is true; progressFooter is the progress row used
     * for later pages. Both stay null until createContentView, which is why showProgress and
     * hideProgress check them.
     */
    private FrameLayout progressFrame;
    private RelativeLayout progressFooter;

    /**
     * Page the next request asks for; reload resets it to 1, and deliver moves it on only while
     * fewer videos than the total have arrived.
     */
    protected int pageNumber = 1;
    /**
     * Picks which progress view is used; deliver clears it only after hiding the progress, so a
     * request's show and hide use the same view.
     */
    protected boolean firstLoad = true;
    /**
     * Stops the scroll listener from asking for more; it is set on an error, on an empty result,
     * or once the list reaches the total count.
     */
    protected boolean endReached = false;
    /**
     * "-1" means no filter; torchlightType is read as in BaseNewsListFragment.
     */
    protected String placeId = "-1";
    private int torchlightType = -1;
    private PlaceBean place;
    private String actionBarName;
    private boolean tabNeeded = true;

    /**
     * Set when a video is opened, so the next u() keeps the current list.
     */
    private boolean returningFromPlayer = false;

    @Override
    public void onStateReady() {
        super.onStateReady();

        // Without arguments the defaults stay: no filter, no torch header, and the tab strip is
        // shown.
        Bundle args = i();
        if (args != null) {
            torchlightType = args.getInt("torchlight_type", -1);
            actionBarName = args.getString("action_bar_name");
            tabNeeded = args.getBoolean("tab_needed", true);
            place = (PlaceBean) args.getSerializable("place_bean");
            if (place != null) {
                // A place fixes the filter to its id, though a city picked in the torch header can
                // still replace it.
                placeId = place.getId();
            }
        }

        adapter = new VideoListAdapter(l());
        videosLoader = new TaskController<DaoTotalCountWrapper<VideoBean>>(this);
    }

    @Override
    public void u() {
        super.u();

        videosLoader.attach(this);
        // The flag is cleared at once, so only the first u() after the player skips the reload.
        if (returningFromPlayer) {
            returningFromPlayer = false;
        } else {
            reload();
        }
    }

    @Override
    public void w() {
        super.w();
        videosLoader.cancel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {

        videosLoader.setHost(this);

        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.reset();
        if (!CommonUtils.isNullOrEmpty(actionBarName)) {
            builder.setTitle(actionBarName);
        }
        builder.setSingleButtons(ActionBarButton.REFRESH);
        builder.setClickListener(this);
        builder.build();

        View contentView = inflater.inflate(R.layout.base_video_fr, null);

        View footerView = inflater.inflate(R.layout.base_progress_view_footer, null);
        progressFooter = (RelativeLayout) footerView.findViewById(R.id.base_progress_view_progress);

        progressFrame = (FrameLayout) contentView.findViewById(R.id.base_video_fr_frame_progress);
        emptyText = (TextView) contentView.findViewById(R.id.base_video_fr_empty_text);
        listView = (ListView) contentView.findViewById(R.id.base_video_fr_list);

        // The headers' summed height becomes the top margin of the empty text and the progress
        // frame, as in BaseNewsListFragment.
        int totalHeight = 0;
        if (tabNeeded) {
            TabContainer tabContainer = new TabContainer(l());
            attachTabs(tabContainer);
            listView.addHeaderView(tabContainer, null, false);
            // measure(0, 0) passes unspecified specs and gives the wrapped height before layout;
            // for example, tabs 48 px high plus a torch header 60 px high give a top margin of
            // 108.
            tabContainer.measure(0, 0);
            totalHeight += tabContainer.getMeasuredHeight();
        }

        // Type 1 adds a plain torch header; type 2 also shows the video title and lets the user
        // pick a city.
        if (torchlightType == 1 || torchlightType == 2) {
            TorchHeaderView torchHeader = new TorchHeaderView(l());
            if (torchlightType == 2) {
                torchHeader.showHeader(m().getString(R.string.torchlight_button_video));
                torchHeader.bindClickListeners();
                torchHeader.setOnCityChangeListener(new OnCityChangeListener() {

                    @Override
                    public void onCityChanged(CityBean newCityBean) {
                        // A picked city replaces the filter, including one taken from place_bean,
                        // and the list restarts at page 1.
                        placeId = newCityBean.getId();
                        reload();
                    }
                });
                torchHeader.refresh();
            }
            listView.addHeaderView(torchHeader, null, false);
            torchHeader.measure(0, 0);
            totalHeight += torchHeader.getMeasuredHeight();
        }

        if (place != null) {
            contentView.findViewById(R.id.base_video_fr_place_header).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.place_header_text_description)).setText(place.getTitle());
            // A failure here is only printed, and the rest of the view is still built.
            try {
                FoursquareCheckin.INSTACE.checkinWithViews(place.getId(),
                        (TextView) contentView.findViewById(R.id.place_header_text_count), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The footer holds progressFooter and, like the headers, cannot be selected.
        listView.addFooterView(footerView, null, false);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // totalItemCount includes headers and footer, so with 2 headers, 20 videos and the
                // footer (23 items) a request starts once the first visible position plus the
                // visible count reaches 23. The zero check skips calls made before the list holds
                // any item.
                if (firstVisibleItem + visibleItemCount >= totalItemCount
                        && totalItemCount != 0 && !endReached && r()) {
                    videosLoader.execute(false, RunPolicy.RUN_IF_RESULT_RECEIVE, createParams());
                }
            }
        });

        emptyText.setOnClickListener(this);

        // One params object, copied from the progress frame's, goes to both views so that both sit
        // below the headers.
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(progressFrame.getLayoutParams());
        lp.topMargin = totalHeight;
        emptyText.setLayoutParams(lp);
        progressFrame.setLayoutParams(lp);

        return contentView;
    }

    final void showProgress() {
        if (firstLoad) {
            if (progressFrame != null)
                progressFrame.setVisibility(View.VISIBLE);
        } else {
            if (progressFooter != null)
                progressFooter.setVisibility(View.VISIBLE);
        }
    }

    final void hideProgress() {
        if (firstLoad) {
            if (progressFrame != null)
                progressFrame.setVisibility(View.GONE);
        } else {
            if (progressFooter != null)
                progressFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With headers added, getItemAtPosition counts them in the position, so the tapped row
        // still maps to its video.
        VideoBean video = (VideoBean) parent.getItemAtPosition(position);
        // The player takes the video's id under the "url" key.
        Intent intent = new Intent(l(), FullScreenVideoActivity.class);
        intent.putExtra("url", video.getId());
        returningFromPlayer = true;
        a(intent);
    }

    @Override
    public void deliver(DaoTotalCountWrapper<VideoBean> result) {
        // Runs before firstLoad is cleared below, so it hides the same view that was shown.
        hideProgress();

        // An error ends paging, but the result's list is still checked and shown below.
        if (result.isError()) {
            Toast.makeText(l(), R.string.error_connetion, Toast.LENGTH_SHORT).show();
            endReached = true;
        }

        if (result.getList().size() == 0) {
            endReached = true;
            emptyText.setText(R.string.info_empty_videos_list);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Example: 20 videos with a total count of 45 moves pageNumber from 1 to 2; 45 videos
            // with a total of 45 ends paging.
            if (result.getList().size() >= result.getTotalCount()) {
                endReached = true;
            } else {
                pageNumber++;
            }
        }

        adapter.setItems(result.getList());
        // From here on, requests show the footer progress until reload sets firstLoad again.
        firstLoad = false;
    }

    @Override
    public BackgroundTask<DaoTotalCountWrapper<VideoBean>> createTask(Bundle params) {
        return new VideosListLoader(this, l(), params);
    }

    @Override
    public void onButtonClick(int buttonId) {
        // Refresh in the action bar and a tap on the empty text both restart the list from page 1.
        if (buttonId == R.id.action_bar_refresh) {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_video_fr_empty_text) {
            reload();
        }
    }

    private Bundle createParams() {
        Bundle extras = new Bundle();
        // "-1" asks for every place; page_number is the page that deliver last moved to.
        extras.putString("id", placeId);
        extras.putInt("page_number", pageNumber);
        return extras;
    }

    protected void reload() {
        pageNumber = 1;
        endReached = false;
        // Scrolls back to the first video, just past the headers, before page 1 is requested
        // again.
        listView.setSelectionAfterHeaderView();
        firstLoad = true;
        emptyText.setVisibility(View.GONE);
        // All paging state is reset above before the request, so deliver starts again from page 1
        // values.
        videosLoader.execute(true, RunPolicy.RUN_IF_RESULT_RECEIVE, createParams());
    }
}
