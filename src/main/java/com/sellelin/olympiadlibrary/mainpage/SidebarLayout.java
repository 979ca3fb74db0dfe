/*
 * Container that slides a content view over a sidebar fixed at its left edge. The sidebar width is
 * the measured width minus the menu button, divided by sidebarDivider. toggle animates the content
 * by that width; when the slide ends, the animation listeners flip opened and request a layout,
 * and onLayout then places the content to the right of the sidebar or over it. While the sidebar
 * is open, touches to the right of the content's left edge are intercepted and close it.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;

public class SidebarLayout extends ViewGroup {
	
	protected View sidebarView;
	protected View contentView;
	protected View blockingFrame;
	/**
	 * Changed only by the animation listeners when a slide ends, so it keeps its old value for the
	 * 300 ms of the slide.
	 */
	protected boolean opened;
	/**
	 * Placeholder until the sidebar is measured; measureChild overwrites it.
	 */
	protected int sidebarWidth = 150;
	protected Animation animation;
	protected OpenAnimationListener openListener;
	protected CloseAnimationListener closeListener;
	protected SidebarListener listener;
	protected SidebarAnimationListener sidebarListener;
	protected boolean contentPressed = false;
	
	private int sidebarDivider = 1;
	
	public SidebarLayout(Context context) {
		this(context, null);
	}
	
	public SidebarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Children are found by id when attached, so both ids must be present by then. The
		// listeners built here are needed by toggle.
		sidebarView = findViewById(ViewResourceIds.animation_layout_sidebar);
		contentView = findViewById(ViewResourceIds.animation_layout_content);
		blockingFrame = findViewById(ViewResourceIds.animation_layout_blockingFrame);
		if (blockingFrame != null) {
			blockingFrame.setVisibility(GONE);
		}
		
		if (sidebarView == null) {
			throw new NullPointerException("no view id = animation_sidebar");
		}
		if (contentView == null) {
			throw new NullPointerException("no view id = animation_content");
		}
		
		openListener = new OpenAnimationListener(this, sidebarView, contentView);
		closeListener = new CloseAnimationListener(this, sidebarView, contentView);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Sets the sidebar width divider: width = (layout width - menu button width) / value.
	 */
	public void setSidebarDivider(int sidebarDivider) {
		this.sidebarDivider = sidebarDivider;
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		
		// While open, the content is shifted right by sidebarWidth but keeps its width; while
		// closed, it fills the layout and covers the sidebar.
		sidebarView.layout(l, 0, sidebarWidth + l, sidebarView.getMeasuredHeight() + 0);
		if (opened) {
			contentView.layout(sidebarWidth + l, 0, sidebarWidth + r, b);
		} else {
			contentView.layout(l, 0, r, b);
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The layout measures itself first because measureChild reads getMeasuredWidth to compute
		// the sidebar width.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		super.measureChildren(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
		if (child == sidebarView) {
			int mode = MeasureSpec.getMode(parentWidthMeasureSpec);
			int buttonWidth = (int) getResources().getDimension(DimenResourceIds.topmenu_menu_btn_width);
			// Example: a width of 1080 and a 120 px button give 960 with divider 1, or 320 with
			// divider 3. The sidebar's spec keeps the parent's mode.
			sidebarWidth = (getMeasuredWidth() - buttonWidth) / sidebarDivider;
			super.measureChild(child, MeasureSpec.makeMeasureSpec(sidebarWidth, mode), parentHeightMeasureSpec);
		} else {
			super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result = false;
		// This only applies while open. A down or up event to the right of the content's left edge
		// runs toggle and is intercepted. With a 320 px sidebar, a tap at x 500 closes it, while a
		// tap at x 100 reaches the sidebar.
		if (isOpen()) {
			int eventX, eventY;
			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_DOWN:
					eventX = (int) event.getX();
					eventY = (int) event.getY();
					if (contentView.getLeft() < eventX) {
						// An up event that arrives while the close slide is still running is
						// ignored by toggle, because the content still has an animation.
						toggle();
						result = true;
					} else if (contentView.getLeft() < eventX
							&& contentView.getRight() > eventX
							&& contentView.getTop() < eventY
							&& contentView.getBottom() > eventY) {
						
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							contentPressed = true;
						}
						if (contentPressed
								&& event.getAction() == MotionEvent.ACTION_UP
								&& listener != null) {
							contentPressed = false;
							result = listener.onContentTouched();
						}
					} else {
						contentPressed = false;
					}
					break;
			}
		}
		
		return result;
	}
	
	public void setListener(SidebarListener value) {
		listener = value;
	}
	
	public void setOnSidebarListener(SidebarAnimationListener value) {
		sidebarListener = value;
	}
	
	public boolean isOpen() {
		return opened;
	}
	
	/**
	 * Does nothing while the content still has an animation, so touches during a slide cannot
	 * start a second one.
	 */
	public void toggle() {
		
		if (contentView.getAnimation() == null) {
			if (opened) {
				// Both slides start from the content's current layout position: closing moves it
				// left by sidebarWidth, and opening moves it right by the same amount.
				animation = new TranslateAnimation(0, -sidebarWidth, 0, 0);
				animation.setAnimationListener(closeListener);
				if (blockingFrame != null) {
					blockingFrame.setVisibility(GONE);
				}
			} else {
				animation = new TranslateAnimation(0, sidebarWidth, 0, 0);
				animation.setAnimationListener(openListener);
				if (blockingFrame != null) {
					blockingFrame.setVisibility(VISIBLE);
				}
			}
			
			animation.setDuration(300);
			// Fill-after holds the content at its end offset until the listener clears the
			// animation and the relayout places it there.
			animation.setFillAfter(true);
			animation.setFillEnabled(true);
			contentView.startAnimation(animation);
		}
	}
	
	public void close() {
		if (opened) {
			toggle();
		}
	}
}
