/*
 * Reads one news item from the local database by the id in the fragment arguments and publishes
 * it, with the fragment's progress shown from onPreExecute until onLoadFinished.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;

class NewsDetailLoader extends BackgroundTask {

	final BaseNewsDetailFragment fragment;
	private String itemId;
	private boolean showErrorToast = false;

	public NewsDetailLoader(BaseNewsDetailFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
		// Stays null if the arguments have no "id"; findById then gets a null id.
		itemId = fragmentArguments.getString("id");
	}

	@Override
	protected void onPreExecute() {
		fragment.showProgress();
	}

	@Override
	public void compute(boolean forceRemapCalls) {
		// Makes no network request; the item must already be in the news table.
		publishProgress(DatabaseManager.INSTANCE.findById(itemId, NewsBean.class));
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(Void result) {
		if (showErrorToast) {
			Toast.makeText(fragment.l(), fragment.m().getString(R.string.error_connetion),
					Toast.LENGTH_SHORT).show();
		}
		// Ends the progress that onPreExecute showed.
		fragment.hideProgress();
	}
}
