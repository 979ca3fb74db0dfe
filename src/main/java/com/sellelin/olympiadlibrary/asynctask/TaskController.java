/*
 * Keeps one current BackgroundTask, builds replacements through the host's createTask and routes
 * their results back to the host. A result that arrives while detached or hostless is kept in
 * pendingResult, where a later one overwrites it. attach() delivers that kept result.
 */
package com.sellelin.olympiadlibrary.asynctask;

import android.os.AsyncTask;
import android.os.Bundle;

public class TaskController<T> implements ResultListener<T> {

	private TaskHost<T> host;

	private BackgroundTask<T> task;
	
	private T pendingResult;
	
	private boolean detached;

	public TaskController(TaskHost<T> host) {
		this.host = host;
		// Starts detached even though a host is given, so results wait in pendingResult until
		// attach() runs.
		detached = true;
	}

	public void detach() {
		detached = true;
		host = null;
	}

	/**
	 * Attaches new TaskHost. If there's pending result, deliver() will
	 * be called
	 */
	public void attach(TaskHost<T> host) {
		this.host = host;
		detached = false;
		
		if (pendingResult != null) {
			host.deliver(pendingResult);
			pendingResult = null;
		}
	}
	
	public void setHost(TaskHost<T> host) {
		this.host = host;
	}
	
	public void cancel() {
		if (task != null) {
			task.cancel(false);
		}
		
		host = null;
		detached = true;
		pendingResult = null;
	}

	public void execute(boolean firstStage, RunPolicy policy) {
		execute(firstStage, policy, null);
	}
	
	/**
	 * Executes task accordingly to policy
	 */
	public void execute(boolean firstStage, RunPolicy policy, Bundle args) {
		if (policy == RunPolicy.RUN_IF_NOT_EXIST) {
			if ((task == null) || (task.getStatus() == AsyncTask.Status.FINISHED)) {
				// Needs a non-null host, so after detach() or cancel() a host must be set again
				// before execute.
				task = host.createTask(args);
				task.setListener(this);
				task.execute(firstStage);				
			}
		} else if (policy == RunPolicy.RUN_IF_RESULT_RECEIVE) {
			if ((task == null) || task.resultDelivered) {
				if (task != null) {
					task.cancel(false);
				}
				
				task = host.createTask(args);
				task.setListener(this);
				task.execute(firstStage);
			}
		} else if (policy == RunPolicy.CANCEL_LAST_AND_RUN) {
			if (task != null) {
				// Clearing the listener drops whatever the old task still publishes, which
				// cancel(false) alone does not prevent.
				task.setListener(null);
				task.cancel(false);
			}
			
			task = host.createTask(args);
			task.setListener(this);
			task.execute(firstStage);
		}
	}

	@Override
	public void onResult(T result) {
		// Null results are dropped, so they never reach the host or replace a pending one.
		if (result != null) {
			if (detached || host == null) {
				pendingResult = result;
			} else {
				host.deliver(result);
			}
		}
	}
}
