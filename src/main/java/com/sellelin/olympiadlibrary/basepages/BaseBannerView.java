/*
 * Pairs a content fragment with a banner view. showBanner and hideBanner switch the banner between
 * VISIBLE and GONE, and back presses are delegated to the content fragment.
 */
package com.sellelin.olympiadlibrary.basepages;

import android.view.View;

public class BaseBannerView extends BaseFragment {

  protected BaseFragment contentFragment;
  protected View bannerView;

  /**
   * Both toggles do nothing until a subclass assigns bannerView.
   */
  public void showBanner() {
    if (bannerView != null) {
      bannerView.setVisibility(View.VISIBLE);
    }
  }

  public void hideBanner() {
    if (bannerView != null) {
      bannerView.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean handleBackPress() {
    return contentFragment.handleBackPress();
  }
}
