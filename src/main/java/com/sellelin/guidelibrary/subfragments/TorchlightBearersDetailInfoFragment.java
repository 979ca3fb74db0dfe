/*
 * Shows the detail page for one torchlight bearer: a photo, an HTML text block and an optional
 * HTML hobby block with its label. onStateReady reads the BearerBean stored under
 * "torchlight_bearer_bean", and createContentView fills the views from that bean, so it relies on
 * onStateReady having run first. Link taps in both web views go through initWebView rather than
 * loading inside the page.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.view.WebViewFormated;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class TorchlightBearersDetailInfoFragment extends BaseFragment {

    protected BearerBean bearer;
    protected ImageView photoView;
    protected DisplayBuilder imageLoader;
    protected TextView hobbyText;
    /**
     * Holds the main text web view first and is then reassigned to the hobby web view, so after
     * createContentView it refers to the hobby view.
     */
    private WebViewFormated webView;

    @Override
    public void onStateReady() {
        super.onStateReady();
        Bundle args = i();
        // Stays null if the argument is missing. createContentView then skips loading the photo, text and
        // hobby.
        bearer = (BearerBean) args.getSerializable("torchlight_bearer_bean");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup v) {
        View view = inflater.inflate(LayoutRes.torchlight_bearers_detail_info_fr, null);

        hobbyText = (TextView) view.findViewById(ViewIds.torchlight_bearers_detail_fr_text_hobby);
        webView = (WebViewFormated) view.findViewById(ViewIds.torchlight_bearers_detail_fr_container_text_webview);
        photoView = (ImageView) view.findViewById(ViewIds.torchlight_bearers_detail_fr_photo_detail);

        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        imageLoader = new DisplayBuilder(l(), GuideApplication.getImageLoader(l())).setCrossFade(true)
            .setError(DrawableIds.bg_image_loading_large).setPlaceholder(DrawableIds.bg_image_loading_large);

        // Stays hidden when bearer is null, because the branch below that could show it is
        // skipped.
        photoView.setVisibility(View.GONE); // default state

        if (bearer != null) {
            // Both null and empty URLs hide the photo, so the loader is only called with a
            // non-empty URL.
            if (CommonUtils.isNullOrEmpty(bearer.getDetailPhotoUrl())) {
                photoView.setVisibility(View.GONE);
            } else {
                photoView.setVisibility(View.VISIBLE);
                imageLoader.loadInto(photoView, bearer.getDetailPhotoUrl());
            }

            webView.loadDataWithBaseURL(null, bearer.getText(), "text/html", "utf-8", null);
            initWebView(webView);

            // The field is reused for the hobby view, and both web views get the same link
            // handling through initWebView.
            webView = (WebViewFormated)view.findViewById(ViewIds.torchlight_bearers_detail_fr_container_hobby_webview);
            initWebView(webView);

            // The hobby label and its web view are shown or hidden together, so the label never
            // appears without hobby content.
            if(CommonUtils.isNullOrEmpty(bearer.getHobby())) {
                webView.setVisibility(View.GONE);
                hobbyText.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                hobbyText.setVisibility(View.VISIBLE);
                webView.loadDataWithBaseURL(null, bearer.getHobby(), "text/html", "utf-8", null);
            }
        }

        return view;
    }

    private void initWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String protocol = url.substring(0, 4);
                if (protocol.equalsIgnoreCase("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    a(intent);
                }
                return true;
            }
        });
    }
}
