package com.sellelin.olympiadlibrary.basepages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;

/**
 * A page with one WebView that opens getUrl(). Every link the page follows is offered to
 * shouldOverrideUrlLoading first, and bp_progress shows the loading until the page is complete.
 */
public abstract class BrowserPage extends BaseFragment {

	private WebView webView;
	private ProgressBar progressBar;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(LayoutResourceIds.browser_page, null);
		webView = (WebView) view.findViewById(ViewResourceIds.bp_webview);
		progressBar = (ProgressBar) view.findViewById(ViewResourceIds.bp_progress);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return BrowserPage.this.shouldOverrideUrlLoading(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		webView.loadUrl(getUrl());
		return view;
	}

	/**
	 * False lets the WebView load the link itself.
	 */
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	protected abstract String getUrl();

	public WebView getWebView() {
		return webView;
	}
}
