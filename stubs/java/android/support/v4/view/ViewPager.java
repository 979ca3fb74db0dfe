/*
 * Stand-in for android.support.v4.view.ViewPager (shrunk support library): a small pager that
 * keeps the adapter's pages around the current one, shows the current page, and moves between
 * pages by setCurrentItem, a(int, boolean) or a horizontal swipe.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pages are not laid out side by side or scrolled here: only the current page is visible, the
 * others are GONE, and onPageScrollStateChanged is never called, unlike the support library's
 * pager.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static class Item {
        int position;
        final Object object;

        Item(int position, Object object) {
            this.position = position;
            this.object = object;
        }
    }

    private final ArrayList<Item> items = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;
    private OnPageChangeListener listener;
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.pager = null;
            this.adapter.a(this);
            for (Item item : items) {
                this.adapter.destroyItem(this, item.position, item.object);
            }
            this.adapter.b(this);
            items.clear();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        a(item, true);
    }

    /** setCurrentItem(int, boolean smoothScroll) */
    public void a(int item, boolean smoothScroll) {
        // smoothScroll is ignored and the page changes at once, unlike the support library, which
        // animates the move when it is true.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed && listener != null) {
            listener.onPageSelected(item);
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    void dataSetChanged() {
        adapter.a(this);
        for (Iterator<Item> it = items.iterator(); it.hasNext();) {
            Item item = it.next();
            int position = adapter.getItemPosition(item.object);
            if (position == PagerAdapter.POSITION_NONE) {
                adapter.destroyItem(this, item.position, item.object);
                it.remove();
            } else if (position != PagerAdapter.POSITION_UNCHANGED) {
                item.position = position;
            }
        }
        adapter.b(this);
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
    }

    /** Keeps pages current-1..current+1 instantiated and shows only the current one. */
    private void populate() {
        int count = adapter.getCount();
        adapter.a(this);
        for (Iterator<Item> it = items.iterator(); it.hasNext();) {
            Item item = it.next();
            if (item.position < current - 1 || item.position > current + 1 || item.position >= count) {
                adapter.destroyItem(this, item.position, item.object);
                it.remove();
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (find(position) == null) {
                items.add(new Item(position, adapter.instantiateItem(this, position)));
            }
        }
        adapter.b(this);
        Item shown = find(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown != null && adapter.isViewFromObject(child, shown.object);
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private Item find(int position) {
        for (Item item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    /** Takes over a horizontal drag from the page under it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            break;
        case MotionEvent.ACTION_UP:
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop()) {
                // Any release past the touch slop moves exactly one page, with none of the support
                // library's fling velocity or distance checks.
                setCurrentItem(current + (dx < 0 ? 1 : -1));
            }
            break;
        }
        return true;
    }

    private int touchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
