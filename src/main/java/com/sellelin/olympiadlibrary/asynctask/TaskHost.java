/*
 * Builds tasks for a TaskController and receives their delivered results.
 */
package com.sellelin.olympiadlibrary.asynctask;

import android.os.Bundle;

public interface TaskHost<T> {

	void deliver(T result);

	BackgroundTask<T> createTask(Bundle args);
}
