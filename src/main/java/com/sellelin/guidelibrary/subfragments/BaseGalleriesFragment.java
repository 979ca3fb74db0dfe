/*
 * Shows a grid of galleries loaded page by page through a TaskController, and opens a photos grid
 * for a tapped gallery. onStateReady reads the gallery name and id from the argument bundle and
 * creates the controller. createContentView then sets up the action bar, grid, adapter and a
 * scroll listener that requests page pageNumber for galleryId when the bottom is reached. deliver
 * shows the returned list and either advances pageNumber or sets allLoaded once the list size
 * reaches the total count. firstLoad picks which progress view is hidden, and skipNextResume
 * suppresses the reload in u() after a photos grid is opened.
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

import com.sellelin.guidelibrary.adapter.GalleryAdapter;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.guidelibrary.smartWrappers.BasePhotosGridFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class BaseGalleriesFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		TaskHost<DaoTotalCountWrapper<GalleryBean>>
{
	/*
	 * UI
	 */
	GridView gridView;
	private FrameLayout frameProgress;
	private RelativeLayout progressLayout;
	/*
	 * DATA
	 */
	private GalleryAdapter adapter;
	private String galleryName;
	/*
	 * LOADERS
	 */
	TaskController<DaoTotalCountWrapper<GalleryBean>> loader;

	/*
	 * pagination control
	 */
	TextView emptyText;
	/**
	 * Next page to request; it starts at 1, is reset by reloadFirstPage and is advanced by deliver
	 * while the list is shorter than the total count.
	 */
	int pageNumber = 1;
	/**
	 * Set in deliver once the list size reaches the total count; it stops the scroll listener from
	 * requesting more pages.
	 */
	boolean allLoaded = false;
	/**
	 * Stays "-1" when the arguments carry no "id" key, and is sent as "id" in every load request.
	 */
	String galleryId = "-1";

	/**
	 * Chooses the progress view for showProgress and hideProgress: frameProgress while loading the
	 * first page, progressLayout for later pages.
	 */
	private boolean firstLoad = true;
	/**
	 * Set by openPhotosGrid so that the following u() call skips exactly one reload.
	 */
	private boolean skipNextResume = false;

	@Override
	public void onStateReady()
	{
		super.onStateReady();

		// Both keys are optional; a missing key leaves galleryName null or galleryId at its
		// default.
		Bundle fragmentArgs = i();

		if (fragmentArgs != null)
		{
			if (fragmentArgs.containsKey("action_bar_gallery_name"))
			{
				galleryName = fragmentArgs
						.getString("action_bar_gallery_name");
			}

			if (fragmentArgs.containsKey("id"))
			{
				galleryId = fragmentArgs.getString("id");
			}
		}

		// The controller must exist before createContentView runs, because that method uses loader
		// straight away.
		loader = new TaskController<DaoTotalCountWrapper<GalleryBean>>(this);
	}

	protected int getLayoutId()
	{
		return LayoutRes.base_galleries_fr;
	}

	@Override
	public View createContentView(final LayoutInflater inflater,
			final ViewGroup container)
	{
		loader.setHost(this);

		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.reset();

		// Without a gallery name the builder keeps its reset title; otherwise the title is the
		// galleries label and the name on two lines.
		if (!CommonUtils.isNullOrEmpty(galleryName))
		{
			builder.setTitle(m().getString(StringResourceIds.info_galleries)
					+ "\n" + galleryName);
		}

		builder.setSingleButtons(new ActionBarButton[]
		{ ActionBarButton.REFRESH });
		builder.setClickListener(this);
		builder.build();

		View root = inflater.inflate(getLayoutId(), null);

		gridView = (GridView) root
				.findViewById(ViewIds.base_galleries_fr_grid);
		gridView.setOnItemClickListener(this);
		gridView.setVisibility(View.VISIBLE);

		progressLayout = (RelativeLayout) root
				.findViewById(ViewIds.base_galleries_fr_progress);
		frameProgress = (FrameLayout) root
				.findViewById(ViewIds.base_galleries_fr_frame_progress);

		// setting adapter
		adapter = new GalleryAdapter(l());
		gridView.setAdapter(adapter);

		gridView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(
					final AbsListView view,
					final int scrollState)
			{}

			@Override
			public void onScroll(
					final AbsListView view,
					final int firstVisibleItem,
					final int visibleItemCount,
					final int totalItemCount)
			{
				// Example: first 12, visible 9, total 21 gives 21 >= 21, so the bottom is reached.
				boolean reachedTheBottom = (firstVisibleItem + visibleItemCount >= totalItemCount);

				// The totalItemCount check matters because an empty grid gives 0 + 0 >= 0 and
				// would otherwise count as the bottom.
				if (reachedTheBottom && totalItemCount != 0 && !allLoaded
						&& r())
				{
					// reached bottom
					Bundle fillerBundle = new Bundle();

					fillerBundle.putString("id", galleryId);
					fillerBundle.putInt("page_number", pageNumber);

					// onScroll fires repeatedly while at the bottom, so each call reaches execute
					// with the same page number until deliver advances it.
					loader.execute(false,
							RunPolicy.RUN_IF_RESULT_RECEIVE, fillerBundle);
				}
			}
		});

		emptyText = (TextView) root
				.findViewById(ViewIds.base_gallery_fr_text_empty);
		// Subclasses change the column count by overriding getColumnCount.
		gridView.setNumColumns(getColumnCount());

		return root;
	}

	/**
	 * @return number of columns in grid. 3 by default.
	 */
	protected int getColumnCount()
	{
		return 3;
	}

	@Override
	public void u()
	{
		super.u();

		loader.attach(this);

		// Reloads from page 1 unless openPhotosGrid just set the flag; clearing it means only one
		// call is skipped, so coming back from the photos grid keeps the loaded list.
		if (!skipNextResume)
		{
			reloadFirstPage();
		}
		else
		{
			skipNextResume = false;
		}
	}

	@Override
	public void v()
	{
		super.v();
		loader.detach();
	}

	@Override
	public void w()
	{
		super.w();
		// w() cancels the controller's task, while v() only detaches it.
		loader.cancel();
	}

	@Override
	public void onButtonClick(final int id)
	{
		if (id == ViewIds.action_bar_refresh)
		{
			reloadFirstPage();
		}
	}

	private void showGalleries(final LazyDaoList<GalleryBean> galleries)
	{
		adapter.setItems(galleries);
	}

	final void showProgress()
	{
		if (firstLoad)
		{
			// The null checks cover calls made before createContentView has bound the views.
			if (frameProgress != null)
			{
				frameProgress.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			if (progressLayout != null)
			{
				progressLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	final void hideProgress()
	{
		if (firstLoad)
		{
			if (frameProgress != null)
			{
				frameProgress.setVisibility(View.GONE);
			}
		}
		else
		{
			if (progressLayout != null)
			{
				progressLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void deliver(final DaoTotalCountWrapper<GalleryBean> payload)
	{
		// A null payload shows the empty text and leaves the adapter's items unchanged, since
		// showGalleries is skipped below.
		if (payload == null)
		{
			emptyText.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
		}
		else
		{
			if (CommonUtils.isNullOrEmpty(payload.getList()))
			{
				emptyText.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
			else
			{
				gridView.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.GONE);

				// Example: 20 items of a total of 45 move pageNumber from 1 to 2; once the list
				// holds 45, allLoaded is set.
				if (payload.getList().size() >= payload.getTotalCount())
				{
					allLoaded = true;
				}
				else
				{
					pageNumber++;
				}
			}
		}

		if (payload != null)
		{
			showGalleries(payload.getList());
		}

		// hideProgress runs before firstLoad is cleared, so it hides the same view that was chosen
		// for this load.
		hideProgress();
		firstLoad = false;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id)
	{
		// The clicked item is read through the adapter and must be a GalleryBean.
		GalleryBean gallery = (GalleryBean) parent.getItemAtPosition(position);

		Bundle bundle = new Bundle();
		bundle.putString("id", gallery.getId());

		if (!CommonUtils.isNullOrEmpty(galleryName))
		{
			// Parent and gallery names are joined with a newline, the same way createContentView builds
			// its title.
			bundle.putString("action_bar_name", galleryName
					+ "\n" + gallery.getTitle());
		}
		else
		{
			bundle.putString("action_bar_name", gallery.getTitle());
		}

		openPhotosGrid(bundle);
	}

	/**
	 * @param bundle
	 *            contains id for photos downloading request and
	 *            action_bar_name
	 */
	protected void openPhotosGrid(final Bundle bundle)
	{
		BaseActivity.startFragment(l(),
				BasePhotosGridFragmentAdFoxSmart.class, bundle);

		// Set after starting the photos grid so that the next u() call keeps the current list.
		skipNextResume = true;
	}

	@Override
	public BackgroundTask<DaoTotalCountWrapper<GalleryBean>> createTask(final Bundle fillerBundle)
	{
		// Builds the task for a filler bundle carrying "id" and "page_number".
		return new GalleryLoader(this, l(), fillerBundle);
	}

	private void reloadFirstPage()
	{
		Bundle loaders = new Bundle();

		// Resetting firstLoad makes hideProgress target the full-frame progress view again.
		pageNumber = 1;
		allLoaded = false;
		firstLoad = true;

		loaders.putString("id", galleryId);
		loaders.putInt("page_number", pageNumber);

		// Sends the same keys as the scroll listener, but with true as the first argument and a
		// different run policy.
		loader.execute(true, RunPolicy.CANCEL_LAST_AND_RUN, loaders);
	}
}
