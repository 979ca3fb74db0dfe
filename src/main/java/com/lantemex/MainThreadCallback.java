/*
 * Adapts engine callbacks to user callbacks by posting each one as a Message to the factory's
 * main-thread Handler. The message's obj is the tag, which lets RequestFactory cancel queued
 * results for that tag later. The tag is held only through a WeakReference, and it is read on the
 * calling thread before posting.
 */
package com.lantemex;

import android.graphics.Bitmap;
import android.os.Message;

import com.lantemex.core.LoadCallback;

import java.lang.ref.WeakReference;

class MainThreadCallback<T> implements LoadCallback {

    final RequestFactory factory;
    ImageCallback<T> listener;
    ProgressListener progressListener;

    public MainThreadCallback(final RequestFactory factory, final ImageCallback callback, final ProgressListener progressListener) {
        this.factory = factory;
        this.listener = callback;
        this.progressListener = progressListener;
    }

    public MainThreadCallback(final RequestFactory factory, final Object tag, final ImageCallback callback, final ProgressListener progressListener) {
        this.factory = factory;
        // A weak reference lets the tag be collected while a load is pending; getTag then throws
        // rather than deliver a null tag.
        this.tagRef = new WeakReference(tag);
        this.listener = callback;
        this.progressListener = progressListener;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        final T tag = getTag();
        postToMain(tag, new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(tag, bitmap);
            }
        });
    }

    @Override
    public void onLoadFailed(final Throwable e) {
        final T tag = getTag();
        postToMain(tag, new Runnable() {
            @Override
            public void run() {
                listener.onFailure(tag, e);
            }
        });
    }

    @Override
    public void onProgress(final float progress) {
        // Progress is posted only when a listener was supplied; success and failure are always
        // posted.
        if (progressListener != null) {
            postToMain(getTag(), new Runnable() {
                @Override
                public void run() {
                    progressListener.onProgress(progress);
                }
            });
        }
    }

    private WeakReference<T> tagRef;

    private T getTag() {
        T tag = null;
        // Without a tag (first constructor) tagRef is null and listeners receive null as the tag.
        if (tagRef != null) {
            tag = tagRef.get();
            if (tag == null) {
                throw new RuntimeException("Listener called but tag was GC'ed");
            }
        }
        return tag;
    }

    private void postToMain(T obj, Runnable postable) {
        // Passing the Runnable makes the Handler run it; setting obj to the tag is what
        // removeCallbacksAndMessages(tag) matches.
        Message message = Message.obtain(factory.mainHandler, postable);
        message.obj = obj;
        factory.mainHandler.sendMessage(message);
    }
}
