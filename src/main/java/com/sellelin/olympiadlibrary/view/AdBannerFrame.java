package com.sellelin.olympiadlibrary.view;

import ads.banner.AdBanner;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Holds an AdBanner for the given ad URL at its design size, scaled to the frame's width in whole
 * percent, as the full-screen ad is scaled to the display.
 */
public class AdBannerFrame extends FrameLayout {

	private final AdBanner banner;
	private final int bannerWidth;

	public AdBannerFrame(Context context, String url, int width, int height) {
		super(context);
		bannerWidth = width;
		banner = new AdBanner(context, url, width, height);
		addView(banner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The percent is truncated, so the banner is never wider than the frame.
		banner.setScale(MeasureSpec.getSize(widthMeasureSpec) * 100 / bannerWidth);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
