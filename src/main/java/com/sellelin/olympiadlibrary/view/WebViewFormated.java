package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows the HTML fragments of the beans. loadData hands the text over as it is written, so
 * Cyrillic letters and characters such as '%' and '#' are not taken for URL escapes.
 */
public class WebViewFormated extends WebView {

	public WebViewFormated(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadData(String data, String mimeType, String encoding) {
		loadDataWithBaseURL(null, data, mimeType, encoding, null);
	}
}
