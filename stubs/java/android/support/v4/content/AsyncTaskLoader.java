/*
 * Stand-in for android.support.v4.content.AsyncTaskLoader (shrunk support library, one-letter
 * names): d() runs on a background thread and its result comes back on the main thread through
 * b(D) (deliverResult), or a(D) (onCanceled) when the load was cancelled meanwhile.
 */
package android.support.v4.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AsyncTaskLoader<D> extends c<D> {

    /** The load now running; a finished load whose token is no longer this one was cancelled. */
    private Object running;

    public AsyncTaskLoader(Context context) {
    }

    /** loadInBackground() */
    public abstract D d();

    /** onCanceled(D) */
    public void a(D data) {
    }

    /** cancelLoad() */
    public boolean b() {
        boolean wasRunning = running != null;
        running = null;
        return wasRunning;
    }

    @Override
    void onForceLoad() {
        b();
        final Object token = new Object();
        running = token;
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            final D data = d();
            main.post(() -> {
                if (running == token) {
                    running = null;
                    b(data);
                } else {
                    a(data);
                }
            });
        }, "AsyncTaskLoader");
        thread.setDaemon(true);
        thread.start();
    }
}
