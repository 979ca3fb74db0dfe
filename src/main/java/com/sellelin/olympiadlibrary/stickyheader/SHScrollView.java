/*
 * Reports on each scroll whether the top edge of a chosen child view still lies at or below the
 * top of this scroll view. The child is set by the first value of the StickyHeader attributes and
 * found after inflation; SHView registers itself as the single listener. Positions are compared in
 * window coordinates, so where the scroll view sits on screen does not matter.
 */
package com.sellelin.olympiadlibrary.stickyheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.sellelin.olympiadlibrary.StyleableIds;

/**
 * Обкладка над ScrollView, тегирует позицию на скроллинге
 *
 */
public class SHScrollView extends ScrollView{
    private int contentResId;

    private View contentView;

    private ContentTopHiddenListener contentTopHiddenListener;
    /**
     * Reused on every scroll event so that scrolling creates no new arrays.
     */
    private int[] contentLocation = new int[2];
    private int[] scrollLocation = new int[2];

    public SHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta= context.obtainStyledAttributes(attrs, StyleableIds.StickyHeader);
        // The first value of the StickyHeader attributes names the content view; leaving it out
        // fails at inflation time.
        contentResId=ta.getResourceId(0, 0);
        if (contentResId==0)
            throw new IllegalArgumentException("Забыли sh_content атрибут");
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView=findViewById(contentResId);
        if (contentView==null)
            throw new RuntimeException("Отсутствует Content");
    }

    public void setContentTopHiddenListener(ContentTopHiddenListener l){
        contentTopHiddenListener=l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener is called on every scroll step, even when the answer has not changed;
        // SHView ignores repeats.
        if (contentView!=null && contentTopHiddenListener!=null){
            contentView.getLocationInWindow(contentLocation);

            this.getLocationInWindow(scrollLocation);

            // Example: with the scroll view's top at y=200 and the content scrolled to y=150,
            // 150<200 reports false, meaning the content top is hidden.
            if (contentLocation[1]<scrollLocation[1]){
                contentTopHiddenListener.onContentTopHidden(false);
            }else{
                contentTopHiddenListener.onContentTopHidden(true);
            }
        }
    }
}
