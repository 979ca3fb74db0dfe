/*
 * Wraps a content view with expand and collapse buttons and an optional bottom shadow, and
 * animates its own height between a fixed collapsed height and the content's full height. The
 * constructor reads the child ids from XML attributes, and onFinishInflate finds those children
 * and re-adds them in drawing order. Button clicks go through setState, which posts
 * animationRunnable; its Animation rewrites the layout height on each frame, and animationListener
 * commits the target state when it ends. onMeasure reads state to pick an exact height and, once
 * settled, sets button and shadow visibility.
 */
package com.sellelin.olympiadlibrary.expand;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.StyleableIds;

public class ExpandableContainer<T extends View & Expandable> extends FrameLayout implements View.OnClickListener {

    /**
     * Null until the first animation finishes, which onMeasure treats like COLLAPSED; ANIMATED
     * while a height animation runs.
     */
    ExpandState state;
    /**
     * Direction of the running or last animation; onAnimationEnd copies it into state.
     */
    ExpandState targetState;
    private int collapseButtonId;
    private int expandButtonId;
    /**
     * Body height in pixels when collapsed, from attribute 0 with a default of 0;
     * getCollapsedHeight adds the margins.
     */
    private int collapsedBodyHeight;
    private T expandableView;
    private View collapseButton;
    private View expandButton;
    private int expandableViewId;
    private boolean shadowEnabled;
    /**
     * Created even when the shadow is disabled so onMeasure can always set its visibility, but
     * added as a child only when shadowEnabled.
     */
    private ImageView shadowView;

    public ExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ExpandableContainer);

        // attribute indices within the ExpandableContainer styleable
        shadowEnabled = a.getBoolean(4, true);
        collapsedBodyHeight = a.getDimensionPixelSize(0, 0);

        // Each required id defaults to 0 when its attribute is missing, so 0 means absent and
        // inflation fails at once.
        expandButtonId = a.getResourceId(2, 0);
        if (expandButtonId == 0) {
            throw new IllegalArgumentException("Забыли expand_btn атрибут");
        }
        collapseButtonId = a.getResourceId(3, 0);
        if (collapseButtonId == 0) {
            throw new IllegalArgumentException("Забыли collapse_btn атрибут");
        }
        expandableViewId = a.getResourceId(1, 0);
        if (expandableViewId == 0) {
            throw new IllegalArgumentException("Забыли expandable_view атрибут");
        }

        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        expandButton = findViewById(expandButtonId);
        collapseButton = findViewById(collapseButtonId);
        View expandableView = findViewById(expandableViewId);
        if (expandButton == null) {
            throw new RuntimeException("Отсутствует Button Expand");
        }
        if (collapseButton == null) {
            throw new RuntimeException("Отсутствует Button Collapse");
        }
        // The content must implement Expandable because its getExpandedHeightPix defines the
        // expanded height; the unchecked cast below relies on this check.
        if (expandableView == null || !(expandableView instanceof Expandable)) {
            throw new RuntimeException("Отсутствует ExpandableView");
        }
        //noinspection unchecked
        this.expandableView = (T) expandableView;
        // Removing and re-adding fixes the child order as content, shadow, buttons, so later
        // children draw on top.
        removeView(expandableView);
        removeView(expandButton);
        removeView(collapseButton);
        addView(expandableView);

        shadowView = new ImageView(getContext());
        if (shadowEnabled) {
            shadowView.setBackgroundResource(DrawableIds.shadow_container_bottom);
            // The shadow copies the content's margins so it lines up with it, and bottom gravity
            // keeps it at the lower edge of the visible area.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((MarginLayoutParams) this.expandableView.getLayoutParams());
            lp.height = LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            shadowView.setLayoutParams(lp);
            shadowView.setVisibility(View.VISIBLE);
            addView(shadowView);
        }

        // buttons are re-added last so they are drawn above the content and the shadow
        addView(expandButton);
        addView(collapseButton);
        expandButton.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the collapse button, which here means the expand button,
        // requests expansion.
        if (v.getId() == collapseButtonId) {
            setState(ExpandState.COLLAPSED);
        } else {
            setState(ExpandState.EXPANDED);
        }
    }

    private void setState(ExpandState state) {
        // Requests are dropped while animating or when already in that state; state turns ANIMATED
        // immediately so repeat clicks are ignored before the posted runnable starts.
        if (this.state != state && this.state != ExpandState.ANIMATED) {
            this.state = ExpandState.ANIMATED;
            targetState = state;
            post(animationRunnable);
        }
    }

    /**
     * Includes the content's vertical margins, e.g. a 200 px body with 8 px top and bottom margins
     * gives 216 px.
     */
    final int getCollapsedHeight() {
        LayoutParams lp = (LayoutParams) expandableView.getLayoutParams();
        int height = collapsedBodyHeight;
        height += lp.bottomMargin;
        height += lp.topMargin;
        return height;
    }

    /**
     * Same sum as getCollapsedHeight but with the content's reported height, so onMeasure compares
     * like with like.
     */
    final int getExpandedHeight() {
        LayoutParams lp = (LayoutParams) expandableView.getLayoutParams();
        int height = expandableView.getExpandedHeightPix();
        height += lp.bottomMargin;
        height += lp.topMargin;
        return height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While animating, the height written into the layout params by each frame is measured as
        // is, and visibility is left alone.
        if (state == ExpandState.ANIMATED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (state == ExpandState.EXPANDED) {
            updateButtonVisibility();
            shadowView.setVisibility(View.INVISIBLE);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getExpandedHeight(), MeasureSpec.EXACTLY));
        } else {
            // Covers COLLAPSED and the initial null state; buttons and shadow show only when
            // content is taller than the collapsed area, e.g. 616 px against 216 px.
            if (getExpandedHeight() > getCollapsedHeight()) {
                updateButtonVisibility();
                shadowView.setVisibility(View.VISIBLE);

            } else {
                // content fits in the collapsed height, nothing to expand
                hideButtons();
                shadowView.setVisibility(View.INVISIBLE);
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getCollapsedHeight(), MeasureSpec.EXACTLY));
        }
    }

    private void updateButtonVisibility() {
        // Outside an animation the visible button reverses targetState: collapse after expanding,
        // expand after collapsing or before any click, when targetState is null.
        if (targetState == ExpandState.EXPANDED) {
            if (state == ExpandState.ANIMATED) {
                expandButton.setVisibility(View.VISIBLE);
                collapseButton.setVisibility(View.GONE);
            } else {
                expandButton.setVisibility(View.GONE);
                collapseButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (state == ExpandState.ANIMATED) {
                expandButton.setVisibility(View.GONE);
                collapseButton.setVisibility(View.VISIBLE);
            } else {
                expandButton.setVisibility(View.VISIBLE);
                collapseButton.setVisibility(View.GONE);
            }
        }
    }

    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            if (targetState == ExpandState.EXPANDED) {
                // Starting from the collapsed height avoids a jump on the first frame.
                ExpandableContainer.this.getLayoutParams().height = getCollapsedHeight();
                Animation anim = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // Heights are recomputed on every frame, e.g. collapsed 216, expanded 616,
                        // interpolatedTime 0.5 gives 216 + 200 = 416 px.
                        int delta = getExpandedHeight() - getCollapsedHeight();
                        ExpandableContainer.this.getLayoutParams().height = (int) (delta * interpolatedTime) + getCollapsedHeight();
                        ExpandableContainer.this.requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };
                // Duration is the expanded height in dp taken as milliseconds, e.g. 600 px at
                // density 2 gives 300 ms.
                anim.setDuration((int) (getExpandedHeight() / getContext().getResources().getDisplayMetrics().density));
                anim.setAnimationListener(animationListener);
                ExpandableContainer.this.startAnimation(anim);
            } else {
                ExpandableContainer.this.getLayoutParams().height = getExpandedHeight();
                Animation anim = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        int delta = getExpandedHeight() - getCollapsedHeight();
                        // Mirror of expanding: expanded height at time 0 down to collapsed at time
                        // 1.
                        ExpandableContainer.this.getLayoutParams().height = (int) (delta * (1 - interpolatedTime)) + getCollapsedHeight();
                        ExpandableContainer.this.requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };
                anim.setDuration((int) (getExpandedHeight() / getContext().getResources().getDisplayMetrics().density));
                anim.setAnimationListener(animationListener);
                ExpandableContainer.this.startAnimation(anim);
            }
        }
    };

    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The only place state leaves ANIMATED, which unblocks setState and lets onMeasure
            // return to exact heights.
            state = targetState;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Used when content fits the collapsed height, so neither action is offered.
     */
    private void hideButtons() {
        expandButton.setVisibility(View.GONE);
        collapseButton.setVisibility(View.GONE);
    }
}
