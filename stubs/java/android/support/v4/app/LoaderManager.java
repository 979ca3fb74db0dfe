/*
 * Stand-in for android.support.v4.app.LoaderManager (shrunk support library; the code reaches it
 * only through Fragment.s()). Keeps one loader per id, starts and stops the loaders with the
 * fragment and hands their results to the callbacks while started.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.c;
import android.util.SparseArray;

public class LoaderManager {

    private final SparseArray<Record<?>> records = new SparseArray<>();
    private boolean started;

    LoaderManager(boolean started) {
        this.started = started;
    }

    /** initLoader(int, Bundle, LoaderCallbacks): reuses the loader of this id, if any. */
    @SuppressWarnings("unchecked")
    public <D> c<D> a(int id, Bundle args, v<D> callbacks) {
        Record<D> record = (Record<D>) records.get(id);
        if (record == null) {
            return create(id, args, callbacks);
        }
        record.callbacks = callbacks;
        if (record.hasData && started) {
            callbacks.a(record.loader, record.data);
        }
        return record.loader;
    }

    /** restartLoader(int, Bundle, LoaderCallbacks): drops the loader of this id, makes a new one. */
    public <D> c<D> b(int id, Bundle args, v<D> callbacks) {
        Record<?> old = records.get(id);
        if (old != null) {
            records.remove(id);
            old.destroy();
        }
        return create(id, args, callbacks);
    }

    private <D> c<D> create(int id, Bundle args, v<D> callbacks) {
        Record<D> record = new Record<>(callbacks, callbacks.a(id, args));
        records.put(id, record);
        record.loader.setOnLoadCompleteListener(record);
        if (started) {
            record.loader.startLoading();
        }
        return record.loader;
    }

    void start() {
        started = true;
        for (int i = 0; i < records.size(); i++) {
            records.valueAt(i).loader.startLoading();
        }
    }

    void stop() {
        started = false;
        for (int i = 0; i < records.size(); i++) {
            records.valueAt(i).loader.stopLoading();
        }
    }

    void destroy() {
        for (int i = 0; i < records.size(); i++) {
            records.valueAt(i).destroy();
        }
        records.clear();
    }

    private class Record<D> implements c.OnLoadCompleteListener<D> {
        v<D> callbacks;
        final c<D> loader;
        boolean hasData;
        D data;

        Record(v<D> callbacks, c<D> loader) {
            this.callbacks = callbacks;
            this.loader = loader;
        }

        @Override
        public void onLoadComplete(c<D> loader, D data) {
            hasData = true;
            this.data = data;
            if (started) {
                callbacks.a(loader, data);
            }
        }

        void destroy() {
            loader.setOnLoadCompleteListener(null);
            loader.reset();
            if (hasData) {
                callbacks.a(loader);
            }
        }
    }
}
