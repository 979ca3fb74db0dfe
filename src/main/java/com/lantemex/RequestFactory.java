/*
 * Builds LoadCallbacks that deliver on the main thread through one Handler bound to the main
 * Looper, created when the factory is constructed.
 */
package com.lantemex;

import android.os.Handler;
import android.os.Looper;

import com.lantemex.core.LoadCallback;

class RequestFactory {

    Handler mainHandler;

    public RequestFactory() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public <T> LoadCallback createRequest(
            T object,
            ImageCallback<T> callback,
            ProgressListener progressListener
    ) {

        if (object != null) {
            // drop callbacks still queued for this tag
            mainHandler.removeCallbacksAndMessages(object);
            return new MainThreadCallback<T>(this, object, callback, progressListener);
        }
        else {
            return new MainThreadCallback<T>(this, callback, progressListener);
        }
    }
}
