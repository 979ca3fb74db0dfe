/*
 * Tablet main screen on the landscape sidebar activity. It sets up tabs and menu the same way as
 * the phone screen, and adds a second detail action bar built with its logo enabled. Tabs and list
 * are both filled from getMenuItems in the same order, so a list position is a tab index.
 * Subclasses supply the sidebar and content layout ids as well as the menu entries.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarHolder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;

public abstract class MainPageActivityTablet extends SideBarActivityTablet implements PseudoActionBarHolder {
	
	FragmentTabHostFixed tabHost;
	ListView menuList;
	private PseudoActionBar actionBar;
	private PseudoActionBar detailActionBar;
	/**
	 * Time of the last back press that showed the exit toast; it starts at zero, so the first
	 * press always shows the toast.
	 */
	private long lastBackPressTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The parent inflates both layouts before the lookups below. Tabs come before the menu
		// because the menu's handler and the restart selection use tabHost.
		super.onCreate(savedInstanceState);
		setupActionBars();
		setupTabs();
		setupMenu();
	}
	
	private void setupTabs() {
		tabHost = (FragmentTabHostFixed) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabhost);
		
		for (MenuEntry entry : getMenuItems()) {
			tabHost.addTab(entry.tag, entry.fragmentClass, entry.args);
		}
	}
	
	protected void setupMenu() {
		
		menuList = (ListView) findViewById(ViewResourceIds.main_ac_menu_list);
		MenuAdapter adapter = new MenuAdapter(this);
		adapter.setItems(getMenuItems());
		menuList.setAdapter(adapter);
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				tabHost.setCurrentTab(position);
				menuList.setItemChecked(position, true);
				closeSidebar();
			}
		});
		
		//выбрали первый
		menuList.setItemChecked(0, true);
		
		Intent intent = getIntent();
		// The int extra langRestart picks the starting menu position and is removed so that this
		// same intent does not reselect it.
		if (intent.hasExtra("langRestart")) {
			selectMenuItem(intent.getIntExtra("langRestart", 0));
			intent.removeExtra("langRestart");
		}
	}
	
	public void selectMenuItem(int position) {
		menuList.performItemClick(null, position, -1);
	}
	
	private void setupActionBars() {
		actionBar = (PseudoActionBar) findViewById(ViewResourceIds.main_ac_content_action_bar);
		actionBar.getBuilder().setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtils.hideKeyboard(MainPageActivityTablet.this);
				toggleSidebar();
			}
		});
		
		// The detail bar gets no left-button listener; it is built with the logo enabled and
		// handed out through getDetailActionBar.
		detailActionBar = (PseudoActionBar) findViewById(ViewResourceIds.main_ac_content_detail_action_bar);
		PseudoActionBarBuilder builder = detailActionBar.getBuilder();
		builder.setUseLogo(true);
		builder.build();
	}
	
	public PseudoActionBar getDetailActionBar() {
		return detailActionBar;
	}
	
	@Override
	public void onBackPressed() {
		if (!sidebarLayout.isOpen()) {
			BaseFragment fragment = getCurrentFragment();
			// When fragment.n().d() is above zero, the press goes straight to the activity's
			// default handling, skipping both handleBackPress and the exit confirmation.
			if (fragment != null && fragment.n().d() > 0) {
				super.onBackPressed();
			} else if (fragment == null || !fragment.handleBackPress()) {
				long time = System.currentTimeMillis();
				// Example: a press at 10000 ms shows the toast, and one at 11500 ms is within 2000
				// ms, so the activity exits; a press at 12500 ms would show the toast again.
				if (time - lastBackPressTime > 2000) {
					Toast.makeText(this, ResourceIds.press_again_to_exit, Toast.LENGTH_SHORT).show();
					lastBackPressTime = time;
				} else {
					super.onBackPressed();
				}
			}
		} else {
			sidebarLayout.close();
		}
	}
	
	public BaseFragment getCurrentFragment() {
		String tag = tabHost.getCurrentTabTag();
		BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
		return fragment;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also passed to FoursquareCheckin.INSTACE after the default
		// handling.
		FoursquareCheckin.INSTACE.onActivityResult(requestCode, resultCode, data);
	}
	
	public abstract MenuEntry[] getMenuItems();
}
