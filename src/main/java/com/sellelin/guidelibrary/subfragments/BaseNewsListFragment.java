/*
 * Shows a paged news list below a tab header and, depending on torchlight_type, a torch header and
 * a cover image. onStateReady reads the arguments into torchlightType, placeId and hasPlaceBean
 * and creates the adapter and the TaskController. u attaches the controller and calls reload
 * unless openDetail has set returningFromDetail since the last call. reload requests page 1, the
 * scroll listener requests pageNumber whenever the last row comes into view, and deliver updates
 * pageNumber, endReached and the empty state before handing the list to the adapter. firstLoad,
 * set by reload and cleared by deliver, decides between the full-frame progress and the footer
 * spinner.
 */
package com.sellelin.guidelibrary.subfragments;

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
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantemex.display.DisplayBuilder;
import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.NewsListAdapter;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.smartWrappers.BaseNewsDetailFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.BaseNewsDetailFragmentPartnersSmart;
import com.sellelin.guidelibrary.widgets.OnCityChangeListener;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnActionBarButtonClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.view.LazyDaoList;

public class BaseNewsListFragment extends BaseFragment implements OnClickListener,
        OnItemClickListener, OnActionBarButtonClickListener,
        TaskHost<DaoTotalCountWrapper<NewsBean>> {

    protected NewsListAdapter adapter;
    protected TaskController<DaoTotalCountWrapper<NewsBean>> newsLoader;
    protected TextView emptyText;

    protected ListView listView;
    private FrameLayout progressFrame;
    private RelativeLayout progressFooter;
    protected ImageView coverImage;
    /**
     * Created only for torchlightType 2, where it loads a city's background into coverImage.
     */
    DisplayBuilder imageBuilder;

    /**
     * Next page to request; reload resets it to 1 and deliver raises it only when more items
     * remain.
     */
    protected int pageNumber = 1;
    /**
     * True from reload until the next deliver; selects the full-frame progress for a fresh load
     * and the footer spinner for later pages.
     */
    protected boolean firstLoad = true;
    /**
     * Set when a load reports an error, returns no items or reaches the total count; it stops the
     * scroll listener from requesting more pages.
     */
    protected boolean endReached = false;
    /**
     * "-1" is the default; reload sends it only when a place bean was passed or the city header is
     * shown, while scroll requests always send it.
     */
    protected String placeId = "-1";
    /**
     * -1 adds no torch header, 1 adds the plain torch header and 2 adds the city-switching header
     * plus the cover image; any other value adds neither.
     */
    private int torchlightType = -1;
    private boolean hasPlaceBean = false;

    /**
     * Set by openDetail so that the next u call skips reload and keeps the list as it was.
     */
    private boolean returningFromDetail = false;

    @Override
    public void onStateReady() {
        super.onStateReady();

        Bundle args = i();
        if (args != null) {
            torchlightType = args.getInt("torchlight_type", -1);
            // A place_bean key holding null still sets hasPlaceBean, so reload then sends the
            // default "-1" as the id.
            if (args.containsKey("place_bean")) {
                final PlaceBean placeBean = (PlaceBean) args.getSerializable("place_bean");
                if (placeBean != null) {
                    placeId = placeBean.getId();
                }
                hasPlaceBean = true;
            }
        }

        adapter = new NewsListAdapter(l());
        newsLoader = new TaskController<DaoTotalCountWrapper<NewsBean>>(this);
    }

    @Override
    public void u() {
        super.u();

        newsLoader.attach(this);
        // The flag is one-shot: it is cleared here, so only the first u call after openDetail
        // skips the reload.
        if (returningFromDetail) {
            returningFromDetail = false;
        } else {
            reload();
        }
    }

    @Override
    public void w() {
        super.w();
        newsLoader.cancel();
    }

    /*
     * Renderers
	 */

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {

        newsLoader.setHost(this);

        // Set up PseudoActionBar
        final PseudoActionBar pseudoActionBar = getPseudoActionBar();
        final PseudoActionBarBuilder builder = pseudoActionBar.getBuilder();

        builder.reset();
        builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.REFRESH});
        builder.setClickListener((OnActionBarButtonClickListener) this);
        builder.build();

        View contentView = inflater.inflate(R.layout.base_news_fr, null);

        // The footer holds the small progress shown for later pages; it is added below as a
        // non-selectable footer.
        View footerView = inflater.inflate(R.layout.base_progress_view_footer, null);
        progressFooter = (RelativeLayout) footerView.findViewById(R.id.base_progress_view_progress);

        progressFrame = (FrameLayout) contentView.findViewById(R.id.base_news_fr_frame_progress);
        emptyText = (TextView) contentView.findViewById(R.id.base_news_fr_text_empty);
        coverImage = new ImageView(l());
        coverImage.setAdjustViewBounds(true);
        coverImage.setScaleType(ScaleType.CENTER_INSIDE);
        coverImage.setVisibility(View.GONE);

        listView = (ListView) contentView.findViewById(R.id.base_news_fr_list);
        TabContainer 	tabContainer 	= new TabContainer(l());
        attachTabs(tabContainer);
        listView.addHeaderView(tabContainer, null, false);

        // Sum of the header heights, used later as the top margin of the empty text and the
        // progress frame so they sit below the headers rather than over them.
        int totalHeight = 0;
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural height before
        // any layout pass.
        tabContainer.measure(0, 0);
        totalHeight += tabContainer.getMeasuredHeight();

        TorchHeaderView torchHeader = new TorchHeaderView(l());
        // Rows appear in the order of the addHeaderView calls: tabs first, then the torch header,
        // then for type 2 the cover image.
        switch (torchlightType) {
            case -1:
                break;
            case 1:
                listView.addHeaderView(torchHeader, null, false);
                torchHeader.measure(0, 0);
                totalHeight += torchHeader.getMeasuredHeight();
                break;
            case 2:
                torchHeader.showHeader(m().getString(
                        R.string.torchlight_button_news));
                torchHeader.bindClickListeners();
                imageBuilder = new DisplayBuilder(l(),
                        GuideApplication.getImageLoader(l())).setCrossFade(true);

                // Picking a city swaps the cover background when the city has one, switches
                // placeId to that city and restarts at page 1.
                torchHeader.setOnCityChangeListener(new OnCityChangeListener() {

                    @Override
                    public void onCityChanged(CityBean newCityBean) {
                        if (newCityBean.getBackgroundUrl() != null) {
                            imageBuilder.loadInto(coverImage,
                                    newCityBean.getBackgroundUrl());
                        }
                        placeId = newCityBean.getId();
                        reload();
                    }
                });
                torchHeader.measure(0, 0);
                totalHeight += torchHeader.getMeasuredHeight();
                torchHeader.refresh();
                listView.addHeaderView(torchHeader, null, false);
                // The cover image's height is not counted in totalHeight; it starts GONE and
                // deliver shows it only when a page has items.
                listView.addHeaderView(coverImage, null, false);
                break;
        }

        listView.addFooterView(footerView, null, false);

        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Example: one tab header, 20 items and the footer give totalItemCount 22; with
            // firstVisibleItem 14 and 8 rows visible, 14 + 8 = 22 triggers a request if r() also
            // holds.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // totalItemCount includes the header and footer rows. The same pageNumber is
                // requested on every such scroll event until deliver advances it.
                final boolean shouldLoadMoreNews =
                        firstVisibleItem + visibleItemCount >= totalItemCount
                                && totalItemCount != 0
                                && !endReached && r();

                if (shouldLoadMoreNews) {

                    Bundle extras = new Bundle();
                    // Unlike reload, scroll requests always carry placeId, even the default "-1".
                    extras.putString("id", placeId);
                    extras.putInt("page_number", pageNumber);
                    newsLoader.execute(false, RunPolicy.RUN_IF_RESULT_RECEIVE, extras);
                }
            }
        });

        emptyText.setOnClickListener(this);

        // A single LayoutParams copied from progressFrame's is shared by both views, giving them
        // the same size and the header-height top margin.
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(progressFrame.getLayoutParams());
        lp.topMargin = totalHeight;
        emptyText.setLayoutParams(lp);
        progressFrame.setLayoutParams(lp);

        return contentView;
    }

    @Override
    protected void onViewReleased() {
        super.onViewReleased();
    }
	
	/*
	 * List update
	 */

    private void addItems(LazyDaoList<NewsBean> itemsList) {
        // Called with every delivered list, including an empty one.
        adapter.setItems(itemsList);

        // When items are selectable, the first item is reported right away
        if (isItemSelectable() && !CommonUtils.isNullOrEmpty(itemsList)) {

            Bundle firstItemArgs = new Bundle();
            firstItemArgs.putString("id", itemsList.get(0).getId());
            onFirstItemResolved(firstItemArgs);
        }
    }

    /**
     * Empty hook; receives a Bundle holding the first item's id when isItemSelectable returns
     * true.
     */
    protected void onFirstItemResolved(Bundle args) {
    }

	/*
	 * Progress
	 */

    final void showProgress() {
        if (firstLoad) {
            if (progressFrame != null)
                progressFrame.setVisibility(View.VISIBLE);
        } else {
            if (progressFooter != null)
                progressFooter.setVisibility(View.VISIBLE);
        }
    }

	/**
	 * deliver calls this before clearing firstLoad, so it hides the same indicator that
	 * showProgress picked for that load.
	 */
	final void hideProgress() {
        if (firstLoad) {
            if (progressFrame != null)
                progressFrame.setVisibility(View.GONE);
        } else {
            if (progressFooter != null)
                progressFooter.setVisibility(View.GONE);
        }
    }

	/*
	 * Click listeners
	 */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle extras = new Bundle();
        // Headers and the footer were added as non-selectable, so clicks arrive only for item
        // rows, and getItemAtPosition accounts for the header offset.
        NewsBean news = (NewsBean) parent.getItemAtPosition(position);
        extras.putString("id", news.getId());

        if (isItemSelectable()) {
            adapter.setSelectedId(news.getId());
        }

        openDetail(extras);
    }

    /**
     * Returns false here, so clicks mark no selection and onFirstItemResolved is never called.
     */
    protected boolean isItemSelectable() {
        return false;
    }

    protected void openDetail(Bundle extras) {
        // Set before starting the detail so the next u call keeps this list instead of reloading
        // it.
        returningFromDetail = true;
        // Lists without a torchlight type open BaseNewsDetailFragmentAdFoxSmart; every other type
        // opens BaseNewsDetailFragmentPartnersSmart.
        if (torchlightType == -1) {
            BaseActivity.startFragment(l(), BaseNewsDetailFragmentAdFoxSmart.class, extras);
        } else {
            BaseActivity.startFragment(l(), BaseNewsDetailFragmentPartnersSmart.class, extras);
        }
    }

	/*
	 * Loader Listeners
	 */

    @Override
    public void deliver(DaoTotalCountWrapper<NewsBean> result) {

        hideProgress();

        // After an error the code still runs the size checks and addItems, so whatever list came
        // back is shown, and an empty one also shows the empty text.
        if (result.isError()) {
            Toast.makeText(l(), R.string.error_connetion,
                    Toast.LENGTH_SHORT).show();
            endReached = true;
        }

        if (result.getList().size() == 0) {
            endReached = true;

            int emptyMessage =
                    (torchlightType == 2) ? R.string.torchlight_info_news_empty
                            : R.string.info_empty_news_list;
            emptyText.setText(emptyMessage);
            emptyText.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);

            // Example: 40 items with a totalCount of 55 raises pageNumber; 55 of 55 sets
            // endReached instead.
            if (result.getList().size() >= result.getTotalCount()) {
                endReached = true;
            } else {
                pageNumber++;
            }
        }

        addItems(result.getList());
        // Cleared after addItems, so every later load up to the next reload uses the footer
        // progress.
        firstLoad = false;
    }

    @Override
    public BackgroundTask<DaoTotalCountWrapper<NewsBean>> createTask(Bundle params) {
        return new NewsListLoader(this, l(), params);
    }

	/*
	 * Listener callbacks
	 */

    @Override
    public void onButtonClick(int buttonId) {

        if (buttonId == R.id.action_bar_refresh) {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_news_fr_text_empty) {
            reload();
        }
    }

    protected void reload() {
        Bundle extras = new Bundle();
        // Starts over at page 1: clears endReached, scrolls to the first row after the headers and
        // sets firstLoad so the full-frame progress is used.
        pageNumber = 1;
        endReached = false;
        listView.setSelectionAfterHeaderView();
        firstLoad = true;

        emptyText.setVisibility(View.GONE);
        coverImage.setVisibility(View.GONE);
        // The id is sent only for a passed place bean or the city header; otherwise the request
        // carries just the page number.
        if (hasPlaceBean || torchlightType == 2) {
            extras.putString("id", placeId);
        }
        extras.putInt("page_number", pageNumber);
        newsLoader.execute(true, RunPolicy.RUN_IF_RESULT_RECEIVE, extras);
    }
}
