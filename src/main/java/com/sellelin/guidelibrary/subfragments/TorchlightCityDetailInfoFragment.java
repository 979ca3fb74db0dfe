/*
 * Shows the info panel for one city inside the city detail screen: the city's HTML text in a web
 * view and its background image in an ImageView. The CityBean comes from the
 * "torchlight_city_bean" key that TorchlightCityDetailFragment.showInfoFragment writes, and
 * createContentView uses it without a null check, so that argument has to be present.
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

import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.view.WebViewFormated;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class TorchlightCityDetailInfoFragment extends BaseFragment {

    protected CityBean city;
    protected ImageView photoView;
    protected DisplayBuilder imageLoader;
    private WebViewFormated webView;

    @Override
    public void onStateReady() {
        super.onStateReady();
        Bundle args = i();
        city = (CityBean) args.getSerializable("torchlight_city_bean");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup v) {
        View view = inflater.inflate(LayoutRes.torchlight_city_detail_info_fr, null);

        webView = (WebViewFormated) view.findViewById(ViewIds.torchlight_city_detail_fr_container_text_webview);
        photoView = (ImageView) view.findViewById(ViewIds.torchlight_city_detail_fr_photo_detail);

        // Unlike the bearer detail page, no placeholder or error drawable is set.
        imageLoader = new DisplayBuilder(l(), GuideApplication.getImageLoader(l()))
                .setCrossFade(true);

        // The text is loaded with a null base URL. The client set just after it handles only later
        // link taps.
        webView.loadDataWithBaseURL(null, city.getText(), "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {

            // Every URL is consumed. A URL starting with "http" in any case, including "https",
            // goes to a() as an ACTION_VIEW intent, and any other URL is dropped.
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

        // Only null skips the load, and an empty string is still passed to the loader. The
        // ImageView's visibility is left as the layout defines it.
        if (city.getBackgroundUrl() != null) {
            imageLoader.loadInto(photoView, city.getBackgroundUrl());
        }
        return view;
    }
}
