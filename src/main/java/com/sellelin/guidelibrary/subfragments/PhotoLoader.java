package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;

import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;

/**
 * Fetches the next page of a gallery's photos and publishes it in a GalleryWrapper. No progress is
 * shown, so the pre- and post-execute hooks do nothing.
 */
class PhotoLoader extends BackgroundTask {

	final BasePhotoFragment fragment;
	private String itemId;
	private int pageNumber;

	public PhotoLoader(BasePhotoFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
		// The id is optional. Arguments must not be null, and a missing page_number reads as 0.
		if (fragmentArguments.containsKey("id")) {
			this.itemId = fragmentArguments.getString("id");
		}
		this.pageNumber = fragmentArguments.getInt("page_number");
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	public void compute(boolean forceRemapCalls) {
		GalleryWrapper data = new GalleryWrapper();
		try {
			data.setPhotos(RemoteApi.fetchPage("photo", itemId, pageNumber, fragment.i() != null && fragment.i().containsKey("torchlight_type"), PhotoBean.class));
		} catch (StorageException | ConnectionException e) {
			// published without photos, so the same page is asked for again
		}
		publishProgress(data);
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(Void result) {
	}
}
