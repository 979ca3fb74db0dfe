/*
 * Reacts to the open slide that SidebarLayout.toggle starts on the content view. It shows the
 * sidebar at the start, and at the end it updates the layout's shared state before notifying both
 * listeners.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.view.View;
import android.view.animation.Animation;

class OpenAnimationListener implements Animation.AnimationListener {
	final SidebarLayout layout;
	View sidebarView;
	View contentView;
	
	OpenAnimationListener(SidebarLayout layout, View sideBarView,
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
			this.layout.sidebarListener.onOpenStarted();
		}
		
		// The sidebar becomes visible as the content starts moving, so it is uncovered during the
		// slide.
		sidebarView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		contentView.clearAnimation();
		
		// Opened was false during the slide, so this sets it true, and the relayout moves the
		// content to the sidebarWidth offset.
		this.layout.opened = !this.layout.opened;
		this.layout.requestLayout();
		
		if (this.layout.listener != null) {
			this.layout.listener.onSidebarOpened();
		}
		
		if (this.layout.sidebarListener != null) {
			this.layout.sidebarListener.onOpenFinished();
		}
	}
}
