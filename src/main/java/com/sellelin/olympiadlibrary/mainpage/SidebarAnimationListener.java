/*
 * Callbacks for the start and end of the sidebar open and close slides.
 */
package com.sellelin.olympiadlibrary.mainpage;

public interface SidebarAnimationListener {
	
	void onOpenStarted();
	
	void onOpenFinished();
	
	void onCloseStarted();
	
	void onCloseFinished();
}
