/*
 * Filters navigation in BrowserPage's web view by a list of host substrings. Leaving a listed site
 * for an unlisted URL shows AlertUrlDialog, with this page set as its target under request code 1.
 * The dialog's onClick calls j().onActivityResult with result 1 for the positive button and 2 for
 * the negative. onActivityResult here loads the dialog's URL only for result 1.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sellelin.olympiadlibrary.ResourceIds;

import java.util.Arrays;
import java.util.List;

public abstract class BrowserBlockPage extends BrowserPage {

	/**
	 * Matched as case-insensitive substrings of the whole URL; for example, a URL whose query
	 * contains "twitter" counts as listed.
	 */
	private final static List<String> blockedHosts = Arrays.asList("sochi2014", "youtube",
			"facebook", "vk.com", "twitter", "flickr", "aeroflot", "rzd", "coca-cola", "ingos");

	public static class AlertUrlDialog extends DialogFragment implements
			DialogInterface.OnClickListener {

		/**
		 * The URL is stored in the arguments under DialogFragment:url_extra. onClick copies those
		 * arguments into the result Intent.
		 */
		static AlertUrlDialog newInstance(String url) {
			AlertUrlDialog frag = new AlertUrlDialog();
			Bundle args = new Bundle();
			args.putString("DialogFragment:url_extra", url);
			frag.g(args);
			return frag;
		}

		@Override
		public Dialog c(Bundle savedInstanceState) {
			// The message is the browser_alert_message format string, with the URL as its single
			// argument.
			String url = i().getString("DialogFragment:url_extra");

			return new AlertDialog.Builder(l())
					.setTitle(ResourceIds.browser_alert_title)
					.setPositiveButton(ResourceIds.browser_alert_ok, this)
					.setNegativeButton(ResourceIds.browser_alert_no, this)
					.setMessage(
							String.format(l().getString(ResourceIds.browser_alert_message), url))
					.create();
		}

		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			Intent data = new Intent();
			data.putExtras(i());
			// Any other button value sends no result.
			switch (whichButton) {
			case DialogInterface.BUTTON_POSITIVE:
				j().onActivityResult(k(), 1, data);
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				j().onActivityResult(k(), 2, data);
				break;
			}
		}
	}

	// While a listed site is open, links to sites outside the list ask for confirmation first.
	@Override
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (isCurrentUrlBlocked(view)) {
			if (isBlockedHost(url)) {
				view.loadUrl(url);
			} else {
				showBlockedDialog(url);
			}
		} else {
			view.loadUrl(url);
		}
		// Returns true in every branch, because each URL is either loaded explicitly here or held
		// back for the dialog.
		return true;
	}

	private boolean isCurrentUrlBlocked(WebView view) {
		// A WebView with a null or empty URL counts as being on a listed site, so its first
		// navigation to an unlisted URL asks for confirmation.
		return TextUtils.isEmpty(view.getUrl()) ? true : isBlockedHost(view.getUrl());
	}

	private boolean isBlockedHost(String url) {
		for (String blockedUrl : blockedHosts) {
			if (url.toLowerCase().contains(blockedUrl.toLowerCase())) {
				return true;
			}
		}

		return false;
	}

	private void showBlockedDialog(String url) {
		AlertUrlDialog newFragment = AlertUrlDialog.newInstance(url);
		// Request code 1 is set, but onActivityResult switches only on resultCode.
		newFragment.setTargetFragment(this, 1);
		newFragment.show(n(), "DialogFragment:TAG");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 1 loads the URL from the copied arguments; 2 or any other value leaves the page
		// unchanged.
		switch (resultCode) {
		case 1:
			getWebView().loadUrl(data.getExtras().getString("DialogFragment:url_extra"));
			break;
		default:
			break;
		}
	}
}
