/*
 * Wraps a scroll view and a header in a frame and slides the header in once the scroll view
 * reports that the content top has scrolled out of sight, and back out once it is visible again.
 * State moves through three shared fields read by the runner and listener: headerState,
 * pendingState and initialLayout. A change sets ANIMATED, records the target and posts
 * HeaderAnimationRunner, which starts the slide; HeaderAnimationListener then copies the target
 * into headerState. The header's and scroll view's ids come from the second and third StickyHeader
 * attribute values, both required.
 */
package com.sellelin.olympiadlibrary.stickyheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.sellelin.olympiadlibrary.StyleableIds;

/**
 * Определяем правила спрятывания заголовка
 *
 */
public class SHView extends FrameLayout implements ContentTopHiddenListener{
    private int headerResId;
    private int scrollResId;

    View headerView;

    private SHScrollView scrollView;
    HeaderState headerState;
    HeaderState pendingState;
    /**
     * True until the first animation ends; it makes the first slide run instantly.
     */
    boolean initialLayout=true;

    Runnable headerAnimationRunner=new HeaderAnimationRunner(this);
    Animation.AnimationListener animationListener=new HeaderAnimationListener(this);

    public SHView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta=context.obtainStyledAttributes(attrs, StyleableIds.StickyHeader);
        headerResId=ta.getResourceId(1, 0);
        if (headerResId==0)
            throw new IllegalArgumentException("Забыли sh_header атрибут");

        scrollResId=ta.getResourceId(2, 0);
        if (scrollResId==0)
            throw new IllegalArgumentException("Забыли sh_scroll атрибут");
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView=this.findViewById(headerResId);

        View scrollTmp=findViewById(scrollResId);

        if (headerView==null){
            throw new RuntimeException("Отсутствует Header");
        }

        if (scrollTmp==null || !(scrollTmp instanceof SHScrollView)){
            throw new RuntimeException("Отсутствует SHScrollView");
        }

        scrollView=(SHScrollView) scrollTmp;
        scrollView.setContentTopHiddenListener(this);

        // changing children order, so that `Header` is drawn on top of the scroll view
        removeView(headerView);
        removeView(scrollView);
        addView(scrollView);
        addView(headerView);

        // headerState is still null here, so this request always passes and hides the header with
        // the instant first slide.
        setHeaderState(HeaderState.HIDDEN);
    }

    @Override
    public void onContentTopHidden(boolean val){
        // The flag is true while the content top is visible, which is when the header should be
        // hidden.
        if (val)
            setHeaderState(HeaderState.HIDDEN);
        else
            setHeaderState(HeaderState.VISIBLE);
    }

    private void setHeaderState(HeaderState state){
        // Requests that arrive during a slide are dropped rather than queued; the next scroll
        // event asks again once the slide has ended.
        if (headerState!=state && headerState!= HeaderState.ANIMATED){
            headerState= HeaderState.ANIMATED;
            pendingState=state;
            this.post(headerAnimationRunner);
        }
    }
}
