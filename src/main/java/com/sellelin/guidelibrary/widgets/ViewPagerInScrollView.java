/*
 * A ViewPager that works inside a vertical scroll container. On touch down it asks the nearest
 * ScrollView or SHScrollView ancestor to stop intercepting, so horizontal swipes reach the pager.
 * It hands the gesture back to that ancestor once the finger has moved clearly vertically. The
 * lastX, lastY and intercepting fields carry the gesture's starting point and state between
 * events.
 */
package com.sellelin.guidelibrary.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.sellelin.olympiadlibrary.stickyheader.SHScrollView;

public class ViewPagerInScrollView extends ViewPager {

  private float								lastY;
  private float								lastX;

  /**
   * Static, so the metrics from the first context used serve every instance.
   */
  private static DisplayMetrics	displayMetrics;
  ViewParent										scrollParent			= null;
  private boolean								intercepting			= false;
  private OnClickListener				clickListener;

  public ViewPagerInScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewPagerInScrollView(final Context context, final OnClickListener clickListener) {
    super(context);
    this.clickListener = clickListener;
  }

  private ViewParent getScrollParent() {
    // The ancestor is found once and cached. The match is on the exact class, so subclasses of
    // ScrollView are passed over.
    if (scrollParent == null) {
      ViewParent current = getParent();
      while (true) {
        if (current.getClass() == ScrollView.class || current.getClass() == SHScrollView.class)
          break;
        current = current.getParent();
      }
      scrollParent = current;
    }
    return scrollParent;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
    case MotionEvent.ACTION_DOWN:
      intercepting = true;
      lastX = ev.getRawX();
      lastY = ev.getRawY();
      // From touch down, the scroll ancestor leaves events to the pager.
      getScrollParent().requestDisallowInterceptTouchEvent(true);
      break;
    case MotionEvent.ACTION_UP:
      intercepting = false;
      getScrollParent().requestDisallowInterceptTouchEvent(false);
      break;
    case MotionEvent.ACTION_MOVE: {
      float currentX = ev.getRawX();
      float currentY = ev.getRawY();

      // lastX and lastY are set only on touch down, so travel is measured from where the touch
      // began. Example at density 2.0: 20 dp is 40 px, so more than 40 px vertical travel with
      // under 40 px horizontal travel hands scrolling back to the ancestor.
      if (intercepting && Math.abs(currentY - lastY) > dpToPx(getContext(), 20) && Math.abs(currentX - lastX) < dpToPx(getContext(), 20)) {
        intercepting = false;
        getScrollParent().requestDisallowInterceptTouchEvent(false);
      }
      break;
    }
    }
    super.onTouchEvent(ev);

    // Returning true keeps the pager receiving the rest of the gesture.
    return true;
  }

  public static int dpToPx(Context context, int dp) {
    if (displayMetrics == null)
      displayMetrics = context.getResources().getDisplayMetrics();
    // The cast truncates; for example 20 dp at density 1.5 gives exactly 30 px, and at density
    // 1.33 gives 26 px.
    int px = (int) (dp * displayMetrics.density);
    return px;
  }

}
