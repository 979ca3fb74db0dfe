/*
 * Stand-in for android.support.v4.content.Loader (named "c" in the shrunk support library), with
 * the one-letter names the code calls and overrides. startLoading, stopLoading, reset and the
 * listener are what the stand-in LoaderManager drives it with.
 */
package android.support.v4.content;

public class c<D> {

    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(c<D> loader, D data);
    }

    private OnLoadCompleteListener<D> listener;
    private boolean started;

    public void setOnLoadCompleteListener(OnLoadCompleteListener<D> listener) {
        this.listener = listener;
    }

    public void startLoading() {
        started = true;
        g();
    }

    public void stopLoading() {
        started = false;
        h();
    }

    public void reset() {
        i();
        started = false;
    }

    /** isStarted() */
    public boolean k() {
        return started;
    }

    /** forceLoad() */
    public void o() {
        onForceLoad();
    }

    void onForceLoad() {
    }

    /** deliverResult(D) */
    public void b(D data) {
        if (listener != null) {
            listener.onLoadComplete(this, data);
        }
    }

    /** onStartLoading() */
    protected void g() {
    }

    /** onStopLoading() */
    protected void h() {
    }

    /** onReset() */
    protected void i() {
    }
}
