/*
 * Loads the gallery groups for InfoGalleriesGroupFragment as a BackgroundTask. onPreExecute raises
 * the progress and compute refreshes the local table from the remote API. compute then publishes a
 * wrapper holding a lazy list over the stored rows and their count, and onPostExecute hands off to
 * showResult. The showError flag is the only state carried from compute to showResult, and it
 * decides whether a toast and the empty text appear.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the gallery groups into their table off the UI thread and passes an opened LazyDaoList
 * over the table to the fragment through publishProgress. The progress indicator stays up from
 * onPreExecute until showResult.
 */
class GalleriesGroupLoader extends BackgroundTask {

	private boolean showError = false;

	@Override
	protected void onPreExecute() {
		fragment.showProgress();
	}
	
	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}
	
	@Override
	public void compute(boolean connectionAvailable) {
		List<GalleryGroupBean> items = new ArrayList<GalleryGroupBean>();
		DaoTotalCountWrapper daoTotalCountWrapper = new DaoTotalCountWrapper();
		// The groups fetched replace the stored ones; a failed fetch keeps them and shows the error.
		try {
			// Only page 1 of the "gallerygroup" resource is requested. Its items are written after
			// the table is cleared, so rows missing from the response do not survive a successful
			// fetch.
			items = RemoteApi.fetchPage("gallerygroup", null, 1, false, GalleryGroupBean.class).getItems();
			DatabaseManager.INSTANCE.clearTable(GalleryGroupBean.class);
			DatabaseManager.INSTANCE.insertOrUpdateAll(items, GalleryGroupBean.class);
		} catch (StorageException | ConnectionException e) {
			showError = true;
		}
		
		// Runs whether or not the fetch failed, so the published list always reflects whatever
		// rows the table holds at this point.
		PreparedQuery preparedQuery = DatabaseManager.INSTANCE.queryBuilder2(GalleryGroupBean.class);
		
		LazyDaoList daoIterator = new LazyDaoList(DatabaseManager.INSTANCE.getDao(GalleryGroupBean.class), preparedQuery);
		// The list is opened before size() is read, so the total count below comes from the opened
		// query.
		daoIterator.open();
		
		daoTotalCountWrapper.setList(daoIterator);
		
		int totalCount = daoIterator.size();
		daoTotalCountWrapper.setTotalCount(totalCount);

		publishProgress(new DaoTotalCountWrapper[]{daoTotalCountWrapper});
		
	}

	final InfoGalleriesGroupFragment fragment;

	public GalleriesGroupLoader(final InfoGalleriesGroupFragment fragment,
			final Context context, final Bundle arg) {
		super(context);
		this.fragment = fragment;
	}

	protected void showResult(Void result) {

		if (showError) {
			Toast.makeText(fragment.l(), StringResourceIds.error_connetion,
					Toast.LENGTH_SHORT).show();
			// The empty text is shown only on a failed fetch, and only while the fragment holds no
			// galleries.
			if (CommonUtils.isNullOrEmpty(fragment.galleries)) {
				fragment.emptyText.setVisibility(View.VISIBLE);
			}
		}

		fragment.hideProgress();

	}

}
