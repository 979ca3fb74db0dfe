/*
 * Applies the end of SHView's header slide to its shared fields: when the slide ends, the pending
 * state becomes the current one and the first-layout flag is cleared.
 */
package com.sellelin.olympiadlibrary.stickyheader;

import android.view.View;
import android.view.animation.Animation;

/**
 * Реагируем на начало и конец анимации (переключаем состояние)
 *
 */
class HeaderAnimationListener implements Animation.AnimationListener{
    final SHView view;
    HeaderAnimationListener(SHView view){
        this.view=view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A header hidden earlier is GONE and would not draw the slide, so it is shown as the
        // slide-in starts.
        if (view.pendingState== HeaderState.VISIBLE)
            view.headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.initialLayout=false;
        view.headerState=view.pendingState;
        // A TranslateAnimation does not keep its end offset by default, so a hidden header would
        // jump back into view unless it is set to GONE.
        if (view.headerState== HeaderState.HIDDEN)
            view.headerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
