/*
 * Callback through which a BackgroundTask hands its published values onward.
 */
package com.sellelin.olympiadlibrary.asynctask;

interface ResultListener<T> {

	void onResult(T element);
}
