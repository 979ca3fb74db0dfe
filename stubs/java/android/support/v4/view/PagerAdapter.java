/*
 * Stand-in for android.support.v4.view.PagerAdapter (shrunk support library), with the
 * View-based item methods the adapters override.
 */
package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;

public abstract class PagerAdapter {

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    /** The pager showing this adapter, told of data changes. */
    ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(View container, int position);

    public abstract void destroyItem(View container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /*
     * a(View) = startUpdate(View) and b(View) = finishUpdate(View): the only void (View) methods
     * of a PagerAdapter, declared in that order, and the pager calls them around each change of
     * its pages (BasePhotoGestureAdapter leaves both empty).
     */
    public void a(View container) {
    }

    public void b(View container) {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
