/*
 * Base loading screen. onCreate shows a progress bar and, when online, has a TaskController run a
 * DataUpdateTask that reports back through UpdateCallback; when offline, it shows a toast and
 * calls onSplashFailed. The controller is attached on resume, detached on pause and cancelled on
 * destroy. Subclasses override the three empty hooks to decide what happens next.
 */
package com.sellelin.guidelibrary;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;
import com.sellelin.olympiadlibrary.net.NetworkUtils;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class Splash extends LocaleActivity implements UpdateCallback,
		TaskHost<Integer> {
	private ProgressBar progressBar;
	private TaskController<Integer> loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.splash_ac);
		progressBar = (ProgressBar) findViewById(ViewIds.splash_progress);
		progressBar.setProgress(0);

		// Must be created here, because onResume attaches it and onPause and onDestroy use it.
		loader = new TaskController<Integer>(this);

		boolean isOnline = NetworkUtils
				.isOnline(this);
		if (isOnline) {
			loader.execute(true, RunPolicy.RUN_IF_NOT_EXIST);
		} else {
			Toast.makeText(this, getResources().getString(StringResourceIds.error_connetion),
					Toast.LENGTH_SHORT).show();
			onSplashFailed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loader.attach(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		loader.detach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		loader.cancel();
	}

	@Override
	public BackgroundTask<Integer> createTask(Bundle args) {
		DataUpdateTask loaderTask = new DataUpdateTask(this);
		loaderTask.setListener(this);
		return loaderTask;
	}

	@Override
	public void deliver(Integer progress) {
		// Progress 0 sets 100 and 2 sets 300; ProgressBar clamps any value above its max.
		progressBar.setProgress((progress + 1) * 100);
	}

	@Override
	public void onUpdateSuccess() {
	}

	@Override
	public void onUpdateFailure() {
	}

	/**
	 * Reached on the offline path while onCreate is still running; subclasses choose the
	 * follow-up.
	 */
	protected void onSplashFailed() {

	}

}
