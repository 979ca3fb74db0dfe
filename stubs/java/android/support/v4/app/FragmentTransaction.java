/*
 * Stand-in for android.support.v4.app.FragmentTransaction (shrunk support library, one-letter
 * names): wraps the platform android.app.FragmentTransaction.
 */
package android.support.v4.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction ft;

    FragmentTransaction(android.app.FragmentTransaction ft) {
        // Operations run in order, as the support library ran them (the platform reorders them by
        // default for apps that target O or later).
        this.ft = ft.setReorderingAllowed(false);
    }

    /** add(int, Fragment) */
    public FragmentTransaction a(int containerId, Fragment fragment) {
        ft.add(containerId, fragment);
        return this;
    }

    /** replace(int, Fragment) */
    public FragmentTransaction b(int containerId, Fragment fragment) {
        ft.replace(containerId, fragment);
        return this;
    }

    /** replace(int, Fragment, String) */
    public FragmentTransaction b(int containerId, Fragment fragment, String tag) {
        ft.replace(containerId, fragment, tag);
        return this;
    }

    /** hide(Fragment) */
    public FragmentTransaction b(Fragment fragment) {
        ft.hide(fragment);
        return this;
    }

    /** show(Fragment) */
    public FragmentTransaction c(Fragment fragment) {
        ft.show(fragment);
        return this;
    }

    /** detach(Fragment) */
    public FragmentTransaction d(Fragment fragment) {
        ft.detach(fragment);
        return this;
    }

    /** attach(Fragment) */
    public FragmentTransaction e(Fragment fragment) {
        ft.attach(fragment);
        return this;
    }

    /** addToBackStack(String) */
    public FragmentTransaction a(String name) {
        ft.addToBackStack(name);
        return this;
    }

    /** commit() */
    public int a() {
        return ft.commit();
    }
}
