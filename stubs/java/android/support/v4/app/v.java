/*
 * Stand-in for android.support.v4.app.LoaderManager.LoaderCallbacks (named "v" in the shrunk
 * support library).
 */
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.c;

public interface v<D> {

    /** onCreateLoader(int, Bundle) */
    c<D> a(int id, Bundle args);

    /** onLoadFinished(Loader, D) */
    void a(c<D> loader, D data);

    /** onLoaderReset(Loader) */
    void a(c<D> loader);
}
