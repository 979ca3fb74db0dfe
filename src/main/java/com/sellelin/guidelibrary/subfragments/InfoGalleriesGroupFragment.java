/*
 * Loads gallery groups in the background through a TaskController and lists them below the tab
 * strip, with a progress frame and a tappable empty-state text. The controller is created in
 * onStateReady, attached in u(), detached in v() and cancelled in w(); createTask supplies a
 * GalleriesGroupLoader and deliver receives its result. u() reuses galleries kept from an earlier
 * delivery and starts a load only when none are held. The refresh button and a tap on the empty
 * text both reload. Tapping a row opens either nested galleries or a photo grid, depending on the
 * item's type.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.GalleryGroupAdapter;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.guidelibrary.smartWrappers.BaseGalleriesFragmentAdFoxSmart;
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
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class InfoGalleriesGroupFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		TaskHost<DaoTotalCountWrapper<GalleryGroupBean>> {

	private GalleryGroupAdapter adapter;
	/**
	 * Keeps the last non-empty list delivered, which u() and onItemClick read; an empty delivery
	 * leaves it unchanged.
	 */
	LazyDaoList<GalleryGroupBean> galleries;
	private ListView listView;
	private FrameLayout progressFrame;
	TextView emptyText;

	private TaskController<DaoTotalCountWrapper<GalleryGroupBean>> loader;

	@Override
	public void onStateReady() {
		super.onStateReady();
		// Built here so that the controller already exists when u() attaches it.
		loader = new TaskController<DaoTotalCountWrapper<GalleryGroupBean>>(this);
	}

	@Override
	public void u() {
		super.u();
		loader.attach(this);
		// A null or empty list counts as nothing loaded, so a load is started instead of refilling
		// the adapter.
		if (!CommonUtils.isNullOrEmpty(galleries)) {
			updateAdapter();
			emptyText.setVisibility(View.GONE);
		} else {
			loadGalleries();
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

	@Override
	public View createContentView(LayoutInflater inflator, ViewGroup container) {
		// init action bar
		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.clearButtons();
		builder.setSingleButtons(ActionBarButton.REFRESH);
		builder.setClickListener(this);
		builder.build();
		View v = inflator.inflate(LayoutRes.info_galleries_group_fr, null);
		TabContainer tabs = new TabContainer(l());
		
		attachTabs(tabs);

		listView = (ListView) v
				.findViewById(ViewIds.info_galleries_group_fr_list);
		listView.addHeaderView(tabs, null, false);

		emptyText = (TextView) v
				.findViewById(ViewIds.info_galleries_group_fr_text_empty);
		emptyText.setOnClickListener(this);
		adapter = new GalleryGroupAdapter(l());

		listView.setOnItemClickListener(this);
		progressFrame = (FrameLayout) v
				.findViewById(ViewIds.info_galleries_group_fr_frame_progress);

		listView.setAdapter(adapter);
		return v;
	}

	private void updateAdapter() {
		adapter.setItems(galleries);
	}

	/**
	 * progressFrame stays null until createContentView runs, hence the check in both show and
	 * hide.
	 */
	final void showProgress() {
		if (progressFrame != null) {
			progressFrame.setVisibility(View.VISIBLE);
		}
	}

	final void hideProgress() {
		if (progressFrame != null) {
			progressFrame.setVisibility(View.GONE);
		}
	}

	@Override
	public void deliver(DaoTotalCountWrapper<GalleryGroupBean> data) {
		// An empty result keeps any earlier galleries and adapter contents and only shows the
		// empty text; a non-empty one replaces them. Progress is hidden in both cases.
		if (CommonUtils.isNullOrEmpty(data.getList())) {
			emptyText.setVisibility(View.VISIBLE);
		} else {
			galleries = data.getList();
			updateAdapter();
			emptyText.setVisibility(View.GONE);
		}
		hideProgress();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Minus one skips the tab header at position 0, so list position 1 maps to galleries index
		// 0.
		GalleryGroupBean galleryItem = galleries.get(position - 1);
		Bundle bundle = new Bundle();
		bundle.putString("id", galleryItem.getId());
		// Only the exact type "group" opens nested galleries, with the title under
		// "action_bar_gallery_name"; any other type opens the photo grid with the title under
		// "action_bar_name".
		if (galleryItem.getType().equals("group")) {
			bundle.putString("action_bar_gallery_name",
					galleryItem.getTitle());
			openGalleries(bundle);
		} else {
			bundle.putString("action_bar_name",
					galleryItem.getTitle());
			openPhotosGrid(bundle);
		}
		// Selection is marked only when a subclass overrides isGroupMode to return true; here it
		// returns false.
		if(isGroupMode()) {
			adapter.setSelectedId(galleryItem.getId());
		}
	}

	protected boolean isGroupMode() {
		return false;
	}
	
	protected void openPhotosGrid(Bundle bundle) {
		BaseActivity.startFragment(l(), BasePhotosGridFragmentAdFoxSmart.class,
				bundle);
	}

	protected void openGalleries(Bundle bundle) {
		BaseActivity.startFragment(l(), BaseGalleriesFragmentAdFoxSmart.class,
				bundle);
	}

	/**
	 * Starts the task with no parameter bundle; the first load, the refresh button and the
	 * empty-text tap all go through here.
	 */
	private void loadGalleries() {
		loader.execute(true, RunPolicy.RUN_IF_RESULT_RECEIVE, null);
	}

	@Override
	public void onButtonClick(int id) {
		if (id == ViewIds.action_bar_refresh) {
			loadGalleries();
		}
	}

	@Override
	public BackgroundTask<DaoTotalCountWrapper<GalleryGroupBean>> createTask(
			Bundle params) {
		return new GalleriesGroupLoader(this, l(), params);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.info_galleries_group_fr_text_empty) {
			loadGalleries();
		}
	}


}
