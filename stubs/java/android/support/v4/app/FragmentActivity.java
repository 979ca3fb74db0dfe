/*
 * Stand-in for android.support.v4.app.FragmentActivity (shrunk support library): a platform
 * Activity whose fragment manager is handed out as the support FragmentManager.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager e() {
        return getSupportFragmentManager();
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
