/*
 * Variant of BrowserFragment that opens every URL reaching shouldOverrideUrlLoading with an
 * ACTION_VIEW intent, skipping the listed-site check.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

public class BrowserWithExternalLinkFragment extends BrowserFragment {

	@Override
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

}
