// Replacement for com.polites.android.GestureViewPager (gesture-imageview): a pager that leaves the
// touches to its current page while that page's GestureImageView is zoomed in, so the image moves
// instead of the pages. The adapter gives the pages' images through j.
package com.polites.android;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GestureViewPager extends ViewPager {
    private PagerAdapter adapter;

    public GestureViewPager(Context context) {
        super(context);
    }

    public GestureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (adapter instanceof j) {
            GestureImageView image = ((j) adapter).a(getCurrentItem());
            if (image != null && image.isZoomed()) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
