/*
 * A FlagCountryCodeView variant whose size comes from the code text. onMeasure measures child 1
 * (the code) at its natural size and fits child 0 (the flag) into a box 1.5 times as wide as that
 * text is high. It then sums both widths with spacing and the code's padding. onLayout stretches
 * child 2 across the whole view. setSizeType sets the code text size and pads it in proportion.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class FlagCountryCodeView2 extends FlagCountryCodeView {

    public FlagCountryCodeView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(DrawableIds.flag_backgroung);

        // rightAligned, codeText and flagImage are only available once the parent constructor has
        // run.
        if (rightAligned) {
            codeText.setGravity(Gravity.RIGHT);
        } else {
            codeText.setGravity(Gravity.LEFT);
        }

        flagImage.setScaleType(ImageView.ScaleType.FIT_START);
        // For example, a code height of 20 gives a flag box of 30 by 20.
        iconRatio = 1.5f;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View overlay = getChildAt(2);
        // Child 2 is laid out again after the parent's layout, so it always covers the full
        // bounds.
        overlay.layout(0, 0, r - l, b - t);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int margin = 0;
        // UNSPECIFIED lets the code text take its natural size, whatever the parent allows.
        int least = MeasureSpec.makeMeasureSpec(margin, MeasureSpec.UNSPECIFIED);
        View code = getChildAt(1);
        code.measure(least, least);
        int codeWidth = code.getMeasuredWidth();
        int codeHeight = code.getMeasuredHeight();

        View flag = getChildAt(0);
        flag.measure(MeasureSpec.makeMeasureSpec((int)(codeHeight*iconRatio), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(codeHeight, MeasureSpec.EXACTLY));
        
        // For example, codeWidth 40, codeHeight 20, spacing 4 and horizontal padding 2+6 give
        // 40+30+4+8 = 82.
        int neededR = (int) (codeWidth + codeHeight * iconRatio + spacing) + code.getPaddingLeft() + code.getPaddingRight();
        int neededB = codeHeight + code.getPaddingTop();

        setMeasuredDimension(neededR, neededB + code.getPaddingBottom());
    }
    
    @Override
    public void setSizeType(TextSizeType sizeType) {
    	int code_text_paddingLeft = codeText.getPaddingLeft();
    	// Right padding grows by textSize/6 in dp converted to pixels. Top and bottom use
    	// textSize/6 truncated, without conversion, so a size of 12 gives 2.
    	int code_text_paddingRight = codeText.getPaddingRight() + CommonUtils.dpToPx(getContext(), sizeType.textSize / 6f);
        int code_text_paddingTop = (int) (sizeType.textSize / 6f);
        int code_text_paddingBottom = (int) (sizeType.textSize / 6f);
        codeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeType.textSize);
        codeText.setPadding(code_text_paddingLeft, code_text_paddingTop, code_text_paddingRight, code_text_paddingBottom);
    }  
}
