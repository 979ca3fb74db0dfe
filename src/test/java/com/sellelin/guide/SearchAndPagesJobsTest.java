/*
 * Drives the app under Robolectric through search and through the tickets, guide and shop browser
 * pages, using the inherited startApp, openMenu, idle, follow, texts and content helpers. The
 * search tests type into the search field and read the group names by rendering each group view.
 * They read rows by asking the adapter for child views directly, so the checks never depend on
 * what the list has laid out. pickCategory opens the filter dialog from the pseudo action bar and
 * clicks one of its rows. The page test checks each WebView's last loaded URL and how its
 * WebViewClient treats links on and off the site.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.smartWrappers.PlacesDetailNonSportFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.resources.ViewIds;

/** Search (menu 9), its category filter, and the tickets, guide and shop pages (menu 5, 6, 8). */
public class SearchAndPagesJobsTest extends GuideTestBase {

	/**
	 * Base of every expected page URL; each entry's path is appended to it, so the shop entry
	 * expects this base followed by shop.
	 */
	private static final String SITE = "http://127.0.0.1:18089/pages/sochi2014/";

	@Test
	public void threeLettersListMatchesInTheirGroupsWithStarsAndARowOpensItsDetail() {
		MainActivity main = startApp();
		openMenu(main, 9);
		EditText field = (EditText) main.findViewById(ViewIds.search_fr_edittext_search);
		ExpandableListView list = (ExpandableListView) main.findViewById(ViewIds.search_fr_expand);

		// Three letters are enough to run a search; this query has hits in competitions, public
		// events and places.
		field.setText("ing");
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals("Competitions, Public events, Places", groups(list));
		field.setText("vol");
		assertEquals("Torch bearers", groups(list));
		// groups() shows only Torch bearers, yet the row is read at group index 3: the adapter
		// still counts the empty groups before it and only hides their names.
		assertTrue(texts(child(list, 3, 0)).contains("Sergey Volkov"));
		field.setText("zzz");
		// A query with no match shows the empty-text view.
		assertEquals(View.VISIBLE, main.findViewById(ViewIds.search_fr_text_empty).getVisibility());
		// Fewer than three letters search nothing.
		field.setText("in");
		// Two letters hide both the list and the empty text, so a short query is treated as
		// neither a hit nor a miss.
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(View.GONE, main.findViewById(ViewIds.search_fr_text_empty).getVisibility());

		// A star set on a row is shown again by the next search.
		field.setText("ing");
		// Stars the first sport row; typing the same query again rebuilds the results, and the
		// star must survive while the second row stays unstarred.
		star(list, 0).performClick();
		field.setText("ing");
		assertTrue(star(list, 0).isChecked());
		assertFalse(star(list, 1).isChecked());

		// The expected place is taken from the adapter (group 2, the places group) before the
		// click, so the detail page can be checked against its title.
		PlaceBean place = (PlaceBean) list.getExpandableListAdapter().getChild(2, 0);
		// performItemClick needs a flat position; getPackedPositionForChild followed by
		// getFlatListPosition converts group 2, child 0 into one.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
		BaseActivity detail = follow(BaseActivity.class);
		// The detail screen is a generic BaseActivity that hosts the fragment named in its
		// fragment_name extra.
		assertEquals(PlacesDetailNonSportFragmentAdFoxSmart.class.getName(), detail.getIntent().getStringExtra("fragment_name"));
		assertTrue(texts(content(detail)).contains(place.getTitle()));
	}

	@Test
	public void aChosenCategoryLimitsTheResultsAndShowsUnderTheTitle() {
		MainActivity main = startApp();
		openMenu(main, 9);
		ExpandableListView list = (ExpandableListView) main.findViewById(ViewIds.search_fr_expand);
		((EditText) main.findViewById(ViewIds.search_fr_edittext_search)).setText("ing");

		// Row 3 of the filter dialog limits the results to places; row 0 goes back to all
		// categories.
		pickCategory(main, 3);
		// The chosen category shows as a second line under the Search title.
		assertTrue(texts(main.findViewById(ViewIds.pseudo_action_bar_title)).contains("Search\nPlaces"));
		assertEquals("Places", groups(list));
		pickCategory(main, 0);
		assertTrue(texts(main.findViewById(ViewIds.pseudo_action_bar_title)).contains("Search\nAll categories"));
		assertEquals("Competitions, Public events, Places", groups(list));
	}

	@Test
	public void ticketsGuideAndShopOpenTheirPagesAndALinkOffTheSiteAsksFirst() {
		MainActivity main = startApp();
		// Each entry holds the menu index, the fragment tag, the expected title, and the page path
		// appended to SITE.
		String[][] entries = { { "5", "ticketFr", "Tickets", "tickets" }, { "6", "guideFr", "Guide", "guide" }, { "8", "shopFr", "Shop", "shop" } };
		for (String[] entry : entries) {
			openMenu(main, Integer.parseInt(entry[0]));
			WebView web = ((BrowserFragment) main.getSupportFragmentManager().a(entry[1])).getWebView();
			assertEquals(SITE + entry[3], shadowOf(web).getLastLoadedUrl());
			assertEquals(entry[2], texts(main.findViewById(ViewIds.pseudo_action_bar_title)).trim());
		}

		// The shop page's links: another page of the site opens in place, another site asks first.
		WebView web = ((BrowserFragment) main.getSupportFragmentManager().a("shopFr")).getWebView();
		// A link inside SITE is taken over by the client (it returns true) and loaded in the same
		// WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SITE + "guide"));
		assertEquals(SITE + "guide", shadowOf(web).getLastLoadedUrl());
		String outside = "http://localhost:18089/pages/outside";
		// A link off the site loads nothing at first: after idle the last URL is still the guide
		// page, and a confirmation dialog is up.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, outside);
		idle();
		assertEquals(SITE + "guide", shadowOf(web).getLastLoadedUrl());
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Open " + outside + " outside the app?", shadowOf(ask).getMessage().toString());
		// Only the positive button lets the outside link load into the WebView.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(outside, shadowOf(web).getLastLoadedUrl());
	}

	/**
	 * Clicks the first button of the pseudo action bar to open the category dialog, then clicks
	 * the given row of the dialog's list. The idle after each step lets the dialog appear and the
	 * filter apply before the caller asserts.
	 */
	private static void pickCategory(MainActivity main, int row) {
		((ViewGroup) main.findViewById(ViewIds.pseudo_action_bar_single_buttons)).getChildAt(0).performClick();
		idle();
		ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.filters_search_dialog_list);
		rows.performItemClick(null, row, row);
		idle();
	}

	/**
	 * Only group 0 is read, so sportRow indexes the rows of the competitions group.
	 */
	private static CheckBox star(ExpandableListView list, int sportRow) {
		return (CheckBox) child(list, 0, sportRow).findViewById(ViewIds.events_schedule_fr_list_item_img_favorite);
	}

	private static View child(ExpandableListView list, int group, int child) {
		// Builds a fresh child view from the adapter, with no view to recycle, instead of reading
		// the list's laid-out children.
		return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
	}

	/** The names the shown groups carry (a group without rows hides its name). */
	private static String groups(ExpandableListView list) {
		ExpandableListAdapter results = list.getExpandableListAdapter();
		StringBuilder names = new StringBuilder();
		for (int group = 0; group < results.getGroupCount(); group++) {
			names.append(texts(results.getGroupView(group, true, null, list)));
		}
		// Each shown group's text ends up on its own line, while hidden groups add nothing.
		// Trimming and replacing newlines with a comma and space turns three shown groups into
		// "Competitions, Public events, Places".
		return names.toString().trim().replace("\n", ", ");
	}
}
