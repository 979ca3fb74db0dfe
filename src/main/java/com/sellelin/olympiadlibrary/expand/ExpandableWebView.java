/*
 * A web view that does not scroll itself and reports the full height of its loaded content, for
 * use inside ExpandableContainer.
 */
package com.sellelin.olympiadlibrary.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.view.WebViewFormated;

public class ExpandableWebView extends WebViewFormated implements Expandable {

    public ExpandableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // swallow move events so the web view itself never scrolls
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        setVerticalScrollBarEnabled(false);
    }

    @Override
    public int getExpandedHeightPix() {
        // getContentHeight is scaled by the app's display density, e.g. 300 at density 2 gives 600
        // px.
        return CommonUtils.dpToPx(getContext(), getContentHeight());
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Loads with null base and history URLs, then measures at the current exact width with an
        // unbounded height.
        super.loadDataWithBaseURL(null, data, mimeType, encoding, null);
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
