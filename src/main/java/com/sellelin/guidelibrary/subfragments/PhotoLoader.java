package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;

import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.beans.GalleryWrapper;

/**
 * Publishes a newly created GalleryWrapper. No progress is shown, so the pre- and post-execute
 * hooks do nothing.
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
		publishProgress(data);
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(Void result) {
	}
}
