/*
 * Slides SHView's header by its own measured height, using the pending state to pick the
 * direction; for a 120 px header, showing runs from -120 to 0 and hiding from 0 to -120.
 */
package com.sellelin.olympiadlibrary.stickyheader;

import android.view.animation.TranslateAnimation;

/**
 * Мы не знаем какая высота хидера => приходится отлодеживать финальный layout в котором считаем разницу
*/
class HeaderAnimationRunner implements Runnable{
    final SHView view;
    HeaderAnimationRunner(SHView view){
        this.view=view;
    }

    @Override
    public void run() {
        TranslateAnimation animation;
        float fromY,toY;
        if (view.pendingState== HeaderState.VISIBLE){
            fromY=-view.headerView.getMeasuredHeight();
            toY=0;
        }else{
            fromY=0;
            toY=-view.headerView.getMeasuredHeight();
        }

        animation=new TranslateAnimation(0,0,fromY,toY);
        // The first slide after inflation takes zero time, so the header starts hidden with no
        // visible motion; later slides take 700 ms.
        animation.setDuration(view.initialLayout?0:700);
        animation.setAnimationListener(view.animationListener);
        view.headerView.startAnimation(animation);
    }
}
