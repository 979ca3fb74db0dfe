package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.R;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.view.LazyDaoList;

/**
 * Fetches a page of the galleries of a group into the gallery table, then builds a lazy list over
 * the table and publishes it with the server's total count.
 */
class GalleryLoader extends BackgroundTask {

	final BaseGalleriesFragment fragment;

	private boolean showEmptyState = false;
	private String itemId;
	private int pageNumber;
	private boolean showErrorToast = false;

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	public GalleryLoader(BaseGalleriesFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
		// Arguments must not be null. A missing page_number reads as 0.
		itemId = fragmentArguments.getString("id");
		pageNumber = fragmentArguments.getInt("page_number");

	}

	@Override
	protected void onPreExecute() {
		fragment.showProgress();
	}

	@Override
	public void compute(boolean forceRemapCalls) {
		DaoTotalCountWrapper<GalleryBean> data = new DaoTotalCountWrapper<GalleryBean>();
		GalleryWrapper wrapper = new GalleryWrapper();
		wrapper.setGalleries(new TotalCountWrapper());
		// A good page 1 starts the table afresh and later pages are added to it, so the list below
		// holds every page fetched so far; a failed fetch keeps what is stored.
		try {
			wrapper.setGalleries(RemoteApi.fetchPage("gallery", itemId, pageNumber, false, GalleryBean.class));
			if (pageNumber == 1) {
				DatabaseManager.INSTANCE.clearTable(GalleryBean.class);
			}
			DatabaseManager.INSTANCE.insertOrUpdateAll(wrapper.getGallery().getItems(), GalleryBean.class);
		} catch (StorageException | ConnectionException e) {
			showErrorToast = true;
			showEmptyState = pageNumber == 1 && DatabaseManager.INSTANCE.countAll(GalleryBean.class) == 0;
		}
		PreparedQuery<GalleryBean> query = (PreparedQuery<GalleryBean>) DatabaseManager.INSTANCE.queryBuilder2(GalleryBean.class);
		LazyDaoList<GalleryBean> lazyList = new LazyDaoList<GalleryBean>(
				DatabaseManager.INSTANCE.getDao(GalleryBean.class), query);
		// Opened before publishing, so the receiver gets a list that is already open.
		lazyList.open();
		data.setList(lazyList);
		// The total count is copied only when the wrapper's gallery is non-null.
		if (wrapper.getGallery() != null)
			data.setTotalCount(wrapper.getGallery().getTotalCount());
		publishProgress(data);
	}

	protected void onLoadFinished(Void result) {
		if (showErrorToast) {
			Toast.makeText(fragment.l(), R.string.error_connetion, Toast.LENGTH_SHORT).show();
		}
		// The empty state replaces the grid with the empty text. Progress is hidden in every case.
		if (showEmptyState) {
			fragment.emptyText.setVisibility(View.VISIBLE);
			fragment.gridView.setVisibility(View.GONE);
		}
		fragment.hideProgress();
	}
}
