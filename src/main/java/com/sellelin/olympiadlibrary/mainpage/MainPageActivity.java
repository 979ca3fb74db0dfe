/*
 * Main screen built on the sliding-sidebar activity. The action bar's left button toggles the
 * sidebar, a tab host holds one fragment per menu entry, and the sidebar's list selects the tabs.
 * Tabs and list are both filled from getMenuItems in the same order, so a list position is also a
 * tab index. Back first closes an open sidebar, then goes to the current fragment, and finally
 * needs a second press within two seconds to leave.
 */
package com.sellelin.olympiadlibrary.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarHolder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;

public abstract class MainPageActivity extends SideBarActivity implements PseudoActionBarHolder {
	
	FragmentTabHostFixed tabHost;
	ListView menuList;
	private PseudoActionBar actionBar;
	/**
	 * Time of the last back press that showed the exit toast; it starts at zero, so the first
	 * press always shows the toast.
	 */
	private long lastBackPressTime;
	
	@Override
	public int getSidebarLayoutId() {
		return LayoutResourceIds.main_page_menu;
	}
	
	@Override
	public int getContentLayoutId() {
		return LayoutResourceIds.main_page_content;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The parent builds the sidebar and content views, so the lookups below depend on it. Tabs
		// are set up before the menu because the menu's click handler and the restart selection
		// both use tabHost.
		super.onCreate(savedInstanceState);
		setupActionBar();
		setupTabs();
		setupMenu();
	}
	
	private void setupTabs() {
		tabHost = (FragmentTabHostFixed) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabhost);
		
		// Each entry's tag names its tab and is also the fragment tag read back in
		// getCurrentFragment.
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
		// The int extra langRestart chooses the starting menu position. It is removed so that a
		// later setupMenu call on the same intent does not apply it again.
		if (intent.hasExtra("langRestart")) {
			selectMenuItem(intent.getIntExtra("langRestart", 0));
			intent.removeExtra("langRestart");
		}
	}
	
	public void selectMenuItem(int position) {
		// Runs the list's click handler for this position, which switches the tab, checks the row
		// and closes the sidebar.
		menuList.performItemClick(null, position, -1);
	}
	
	public int getCurrentTabIndex() {
		return tabHost.getCurrentTab();
	}
	
	private void setupActionBar() {
		actionBar = (PseudoActionBar) findViewById(ViewResourceIds.main_ac_content_action_bar);
		actionBar.getBuilder().setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtils.hideKeyboard(MainPageActivity.this);
				toggleSidebar();
			}
		});
	}
	
	@Override
	public PseudoActionBar getPseudoActionBar() {
		return actionBar;
	}
	
	@Override
	public void onBackPressed() {
		if (!sidebarLayout.isOpen()) {
			BaseFragment fragment = getCurrentFragment();
			if (fragment == null || !fragment.handleBackPress()) {
				long time = System.currentTimeMillis();
				// Example: a press at 10000 ms shows the toast, and one at 11500 ms is within 2000
				// ms, so the activity exits. A press at 12500 ms instead would show the toast
				// again and restart the window.
				if (time - lastBackPressTime > 2000) {
					Toast.makeText(this, ResourceIds.press_again_to_exit, Toast.LENGTH_SHORT).show();
					lastBackPressTime =time;
				} else {
					super.onBackPressed();
				}
			}
		} else {
			sidebarLayout.close();
		}
	}
	
	private BaseFragment getCurrentFragment() {
		String tag = tabHost.getCurrentTabTag();
		BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
		return fragment;
	}
	
	public abstract MenuEntry[] getMenuItems();
}
