/*
 * Reloads the fragment's event from the local database and publishes it, then has the fragment
 * update its description once the task finishes.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;

/**
 * Задача на загрузку событий
 */
class EventDetailLoader extends BackgroundTask {

	final EventDetailInfoFragment fragment;
	private boolean showErrorToast = false;

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	public EventDetailLoader(EventDetailInfoFragment fragment, Context context, Bundle fragmentArguments) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void compute(boolean unused) {
		// Replaces fragment.eventBean with the stored row that has the same id, so eventBean must
		// be non-null before the task runs.
		fragment.eventBean = DatabaseManager.INSTANCE.findById(fragment.eventBean.getId(), EventActionBean.class);
		publishProgress(fragment.eventBean);
	}

	protected void onLoadFinished(Void result) {
		if (showErrorToast) {
			Toast.makeText(fragment.l(), fragment.m().getString(R.string.error_connetion),
					Toast.LENGTH_SHORT).show();
		}
		// Runs after compute has published the reloaded bean, so the description is drawn from it.
		fragment.updateDescription();
	}
}
