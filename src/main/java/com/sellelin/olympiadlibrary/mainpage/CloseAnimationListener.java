/*
 * Reacts to the close slide that SidebarLayout.toggle starts on the content view. It reports the
 * start, and at the end it hides the sidebar and updates the layout's shared state before
 * notifying both listeners.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.view.View;
import android.view.animation.Animation;

class CloseAnimationListener implements Animation.AnimationListener {
	final SidebarLayout layout;
	View sidebarView;
	View contentView;
	
	CloseAnimationListener(SidebarLayout layout, View sideBarView,
						   View contentView) {
		this.layout = layout;
		this.sidebarView = sideBarView;
		this.contentView = contentView;
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
		if (this.layout.sidebarListener != null) {
			this.layout.sidebarListener.onCloseStarted();
		}
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Clearing the fill-after animation lets getAnimation return null again, which toggle
		// needs before it will start another slide.
		contentView.clearAnimation();
		sidebarView.setVisibility(View.INVISIBLE);
		
		// Opened was true during the close, so this sets it false, and the relayout puts the
		// content back at the left edge.
		this.layout.opened = !this.layout.opened;
		this.layout.requestLayout();
		
		if (this.layout.listener != null) {
			this.layout.listener.onSidebarClosed();
		}
		
		if (this.layout.sidebarListener != null) {
			this.layout.sidebarListener.onCloseFinished();
		}
	}
}
