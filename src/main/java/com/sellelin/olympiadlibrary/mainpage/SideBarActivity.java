/*
 * Base activity that wraps two subclass layouts, a sidebar and a content view, in a SidebarLayout
 * and makes that layout its only content view. It also acts as the layout's listener: when a
 * content touch is reported, it closes the sidebar.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;

public abstract class SideBarActivity extends LocaleActivity implements SidebarListener {
	
	protected SidebarLayout sidebarLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// LocaleActivity applies the saved locale first, so the layouts inflated below already use
		// it.
		super.onCreate(savedInstanceState);
		
		sidebarLayout = new SidebarLayout(this);
		sidebarLayout.setListener(this);
		sidebarLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		LayoutInflater inflater = LayoutInflater.from(this);
		// The view is inflated with the layout as parent but not attached, so its layout params
		// are built for that parent. The sidebar is added before the content, which therefore
		// draws above it.
		View sidebar = inflater.inflate(getSidebarLayoutId(), sidebarLayout, false);
		// A root without an id gets the id that SidebarLayout looks up when attached; a root that
		// already has an id keeps it.
		if (sidebar.getId() == View.NO_ID) {
			sidebar.setId(ViewResourceIds.animation_layout_sidebar);
		}
		sidebarLayout.addView(sidebar);
		
		View content = inflater.inflate(getContentLayoutId(), sidebarLayout, false);
		if (content.getId() == View.NO_ID) {
			content.setId(ViewResourceIds.animation_layout_content);
		}
		sidebarLayout.addView(content);
		
		// The parent's version is called because this class's overrides do nothing.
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
	
	//Реализуем интерфейс для получения жестов.
	
	@Override
	public void onSidebarOpened() {
		//Наследникам не нужно это переопределять. Но оверрайднуть можно.
	}
	
	@Override
	public void onSidebarClosed() {
		//Наследникам не нужно это переопределять. Но оверрайднуть можно.
	}
	
	@Override
	public final boolean onContentTouched() {
		sidebarLayout.close();
		//Чтобы нельзя было взаимодействовать с кнопками в контенте.
		return true;
	}
}
