/*
 * Stand-in for android.support.v4.app.FragmentManager (shrunk support library, one-letter names):
 * wraps the platform android.app.FragmentManager.
 */
package android.support.v4.app;

public class FragmentManager {

    final android.app.FragmentManager fm;

    FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    /** beginTransaction() */
    public FragmentTransaction a() {
        return new FragmentTransaction(fm.beginTransaction());
    }

    /** findFragmentById(int) */
    public Fragment a(int id) {
        // A platform fragment with this id would throw ClassCastException here; the support
        // library's manager only holds its own fragments.
        return (Fragment) fm.findFragmentById(id);
    }

    /** findFragmentByTag(String) */
    public Fragment a(String tag) {
        return findFragmentByTag(tag);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }

    /** popBackStack() */
    public void c() {
        fm.popBackStack();
    }

    /** getBackStackEntryCount() */
    public int d() {
        return fm.getBackStackEntryCount();
    }
}
