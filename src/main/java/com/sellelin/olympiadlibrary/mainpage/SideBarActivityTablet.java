/*
 * Tablet variant of the sidebar activity. It wraps the sidebar and content the same way, but locks
 * the screen to landscape and uses a narrower sidebar. The SidebarListener callbacks are left to
 * its subclasses.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;

public abstract class SideBarActivityTablet extends LocaleActivity implements SidebarListener {
	
	protected SidebarLayout sidebarLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		sidebarLayout = new SidebarLayout(this);
		// Divider 3 makes the sidebar a third of the width left after the menu button. Example:
		// 1280 px minus a 128 px button leaves 1152 px, giving a 384 px sidebar.
		sidebarLayout.setSidebarDivider(3);
		sidebarLayout.setListener(this);
		sidebarLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		LayoutInflater inflater = LayoutInflater.from(this);
		View sidebar = inflater.inflate(getSidebarLayoutId(), sidebarLayout, false);
		// Same id rule as the phone activity: a root without an id gets the one SidebarLayout
		// looks up when attached.
		if (sidebar.getId() == View.NO_ID) {
			sidebar.setId(ViewResourceIds.animation_layout_sidebar);
		}
		sidebarLayout.addView(sidebar);
		
		View content = inflater.inflate(getContentLayoutId(), sidebarLayout, false);
		if (content.getId() == View.NO_ID) {
			content.setId(ViewResourceIds.animation_layout_content);
		}
		sidebarLayout.addView(content);
		
		// Goes to the parent's method because this class's overrides do nothing.
		super.setContentView(sidebarLayout);
	}
	
	public void closeSidebar() {
		sidebarLayout.close();
	}
	
	public void toggleSidebar() {
		sidebarLayout.toggle();
	}
	
	//Запрещаем устанавливать младшие layout-файлы.
	@Override
	public final void setContentView(int layoutResID) {
	}
	
	@Override
	public final void setContentView(View view) {
	}
	
	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
	}
	
	/**
	 * Layout-файл меню, обязательно задаётся наследником.
	 */
	public abstract int getSidebarLayoutId();
	
	/**
	 * Контент здесь.
	 */
	public abstract int getContentLayoutId();
	
}
