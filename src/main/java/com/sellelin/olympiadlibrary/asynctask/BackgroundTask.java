/*
 * Base for AsyncTask work that runs compute with the first execute argument on a worker thread,
 * and hands the first value of each published batch to a ResultListener on the UI thread.
 */
package com.sellelin.olympiadlibrary.asynctask;

import android.content.Context;
import android.os.AsyncTask;

public abstract class BackgroundTask<T> extends AsyncTask<Boolean, T, Void> {

	private Context context;

	public boolean resultDelivered = false;
	
	private ResultListener<T> listener;

	public BackgroundTask(Context context) {
		super();
		this.context = context.getApplicationContext();
	}

	void setListener(ResultListener<T> listener) {
		this.listener = listener;
	}

	@Override
	protected final Void doInBackground(Boolean... params) {
		compute(params[0]);
		return null;
	}

	public abstract void compute(boolean firstStage);

	/**
	 * Runs on the UI thread after compute; subclasses, also those that extend the raw type,
	 * override it.
	 */
	@Override
	protected void onPostExecute(Void result) {
	}
	
	@Override
	protected final void onProgressUpdate(T... values) {
		if (listener != null) {
			listener.onResult(values[0]);
		}
		// Set even with no listener, because TaskController reads it under RUN_IF_RESULT_RECEIVE
		// to decide whether to replace this task.
		resultDelivered = true;
	}
}
