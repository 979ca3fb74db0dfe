/*
 * An AsyncTask base that lets background work store one Throwable, which the completion step reads
 * back later.
 */
package ads.banner;

import android.os.AsyncTask;

abstract class AsyncErrorTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Throwable error;

    protected void setError(Throwable error) {
        this.error = error;
    }

    protected Throwable getError() {
        return error;
    }
}
