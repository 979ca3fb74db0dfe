/*
 * Callbacks SidebarLayout makes when a slide finishes or content is touched; onContentTouched's
 * result decides whether the touch is intercepted.
 */
package com.sellelin.olympiadlibrary.mainpage;

public interface SidebarListener {
	
	void onSidebarOpened();
	
	void onSidebarClosed();
	
	boolean onContentTouched();
}
