package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;

import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.view.LazyDaoList;

/**
 * Fetches a page of videos into the video table, then builds a lazy list over the table and publishes
 * it with the server's total count.
 */
class VideosListLoader extends BackgroundTask {

	final BaseVideosListFragment fragment;
	/**
	 * Stays 1 when the arguments are null or have no page_number.
	 */
	private int pageNumber = 1;
	private String itemId;
	/**
	 * True on the torch relay's and a city's tabs, which list torch relay items only.
	 */
	private boolean torch;

	public VideosListLoader(BaseVideosListFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
		torch = fragment.i() != null && fragment.i().containsKey("torchlight_type");
		// Null arguments are allowed and leave the defaults.
		if (fragmentArguments != null) {
			if (fragmentArguments.containsKey("page_number")) {
				this.pageNumber = fragmentArguments.getInt("page_number");
			}
			if (fragmentArguments.containsKey("id")) {
				this.itemId = fragmentArguments.getString("id");
			}
		}
	}

	@Override
	protected void onPreExecute() {
		fragment.showProgress();
	}

	@Override
	public void compute(boolean forceRemapCalls) {
		DaoTotalCountWrapper<VideoBean> data = new DaoTotalCountWrapper<VideoBean>();
		TotalCountWrapper wrapper = new TotalCountWrapper();
		// A good page 1 starts the table afresh and later pages are added to it, so the list below
		// holds every page fetched so far. A failed fetch is published as an error with what is
		// stored.
		try {
			wrapper = RemoteApi.fetchPage("video", itemId, pageNumber, torch, VideoBean.class);
			if (pageNumber == 1) {
				DatabaseManager.INSTANCE.clearTable(VideoBean.class);
			}
			DatabaseManager.INSTANCE.insertOrUpdateAll(wrapper.getItems(), VideoBean.class);
		} catch (StorageException | ConnectionException e) {
			data.setError(true);
		}
		PreparedQuery<VideoBean> query = (PreparedQuery<VideoBean>) DatabaseManager.INSTANCE.queryBuilder2(VideoBean.class);
		LazyDaoList<VideoBean> lazyList = new LazyDaoList<VideoBean>(
				DatabaseManager.INSTANCE.getDao(VideoBean.class), query);
		// Opened before publishing, so the receiver gets a list that is already open.
		lazyList.open();
		data.setList(lazyList);
		data.setTotalCount(wrapper.getTotalCount());
		publishProgress(data);
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(Void result) {
		fragment.hideProgress();
	}
}
