/*
 * Stand-in for android.support.v4.app.Fragment (the support library in the shrunk build the code
 * calls, whose members have one-letter names). It runs on the platform android.app.Fragment: each
 * platform callback calls the one-letter method, whose default does what the platform's would.
 * Where the code overrides the real name too (onCreate, onCreateView), that override is reached
 * first and its super call comes back here.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** The child fragment manager; BaseMapFragment reads and clears this field by reflection. */
    private FragmentManager D;

    private LoaderManager loaderManager;
    private boolean loadersStarted;

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        return (Fragment) android.app.Fragment.instantiate(context, fname, args);
    }

    // Lifecycle: platform callback -> one-letter method -> platform default.

    @Override
    public void onAttach(Activity activity) {
        a(activity);
    }

    public void a(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        h(savedInstanceState);
    }

    public void h(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onStart() {
        e();
        loadersStarted = true;
        if (loaderManager != null) {
            loaderManager.start();
        }
    }

    public void e() {
        super.onStart();
    }

    @Override
    public void onResume() {
        u();
    }

    public void u() {
        super.onResume();
    }

    @Override
    public void onPause() {
        v();
    }

    public void v() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        e(outState);
    }

    public void e(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        f();
        loadersStarted = false;
        if (loaderManager != null) {
            loaderManager.stop();
        }
    }

    public void f() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        g();
    }

    public void g() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        w();
        if (loaderManager != null) {
            loaderManager.destroy();
            loaderManager = null;
        }
    }

    public void w() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        d();
    }

    public void d() {
        super.onDetach();
    }

    // Accessors.

    public Bundle i() {
        return getArguments();
    }

    public Fragment j() {
        return (Fragment) getTargetFragment();
    }

    public int k() {
        return getTargetRequestCode();
    }

    public FragmentActivity l() {
        return (FragmentActivity) getActivity();
    }

    public Resources m() {
        return getResources();
    }

    public FragmentManager n() {
        return new FragmentManager(getFragmentManager());
    }

    public FragmentManager o() {
        if (D == null || D.fm != getChildFragmentManager()) {
            D = new FragmentManager(getChildFragmentManager());
        }
        return D;
    }

    public Fragment p() {
        return (Fragment) getParentFragment();
    }

    public boolean q() {
        return isDetached();
    }

    /*
     * isResumed(): every caller uses r() as the last guard before asking its TaskController for
     * the next page from a scroll callback, and those controllers are attached in u() (onResume)
     * and detached in v() (onPause), so a load is only started while the fragment is resumed.
     */
    public boolean r() {
        return isResumed();
    }

    public LoaderManager s() {
        if (loaderManager == null) {
            loaderManager = new LoaderManager(loadersStarted);
        }
        return loaderManager;
    }

    public View t() {
        return getView();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void g(Bundle args) {
        setArguments(args);
    }
}
