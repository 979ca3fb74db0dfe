/*
 * Runs one page request for photos, and on failure records flags that onLoadFinished turns into a
 * connection toast and, for the first page only, the empty text in place of the grid. Progress is
 * shown in onPreExecute and hidden in onLoadFinished.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;

/**
 * Fetches a page of photos (of a gallery, a place or a city) and publishes it in a GalleryWrapper
 * while progress is shown.
 */
class PhotosGridLoader extends BackgroundTask {

	final BasePhotosGridFragment fragment;
	private int pageNumber;
	/**
	 * Set in compute and read in onLoadFinished.
	 */
	private boolean showErrorToast = false;
	private boolean showEmptyState = false;
	private String itemId;

	public PhotosGridLoader(BasePhotosGridFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
		// itemId stays null without an "id" argument and is passed to fetchPage as is.
		if (fragmentArguments.containsKey("id")) {
			this.itemId = fragmentArguments.getString("id");
		}
		// Bundle.getInt gives 0 when "page_number" is absent.
		this.pageNumber = fragmentArguments.getInt("page_number");
	}

	@Override
	protected void onPreExecute() {
		fragment.showProgress();
	}

	@Override
	public void compute(boolean forceRemapCalls) {
		// A failed fetch publishes nothing; page 1 then shows the empty text.
		try {
			GalleryWrapper data = new GalleryWrapper();
			// The torch flag is true only when fragment.i() is non-null and holds the key
			// "torchlight_type".
			data.setPhotos(RemoteApi.fetchPage("photo", itemId, pageNumber, fragment.i() != null && fragment.i().containsKey("torchlight_type"), PhotoBean.class));
			publishProgress(data);
		} catch (StorageException | ConnectionException e) {
			showErrorToast = true;
			// A failed later page keeps the photos already in the grid; only a failed page 1 hides
			// the grid.
			showEmptyState = pageNumber == 1;
		}
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	/**
	 * The toast and the empty state come first; the progress is hidden on every path.
	 */
	protected void onLoadFinished(Void result) {
		if (showErrorToast) {
			Toast.makeText(fragment.l(), R.string.error_connetion, Toast.LENGTH_SHORT).show();
		}
		if (showEmptyState) {
			fragment.emptyText.setVisibility(View.VISIBLE);
			fragment.grid.setVisibility(View.GONE);
		}
		fragment.hideProgress();
	}

}
