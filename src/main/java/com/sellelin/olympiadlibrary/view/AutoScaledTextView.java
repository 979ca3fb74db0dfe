/*
 * A text view that searches for a text size during measurement until its lines fit the exact
 * height it is given. The size stays between minTextSize and the size the view was built with.
 * Each onMeasure pass narrows lowerBound or upperBound, sets a new size and calls measure again,
 * so the search runs as a chain of re-entrant measures. Once the bounds meet, the lines that still
 * don't fit are cut from the text. Callers that change the text should use setTextAndNotify or
 * resetTextSize so the search restarts from maxTextSize.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;

public class AutoScaledTextView extends TextViewBase {
	
	/**
	 * The ceiling is taken once, from the text size at construction.
	 */
	private int maxTextSize;
	private int lowerBound;
	private int upperBound;
	
	/**
	 * This comes from index 0 of the AutoScaledTextView styleable, or stays 0 when the attribute
	 * is absent or the one-argument constructor is used.
	 */
	private int minTextSize = 0;
	
	public AutoScaledTextView(Context context) {
		super(context);
		initSizes();
	}
	
	public AutoScaledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.AutoScaledTextView);
		minTextSize = array.getDimensionPixelSize(0, 0);
		array.recycle();
		initSizes();
	}
	
	public AutoScaledTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.AutoScaledTextView);
		minTextSize = array.getDimensionPixelSize(0, 0);
		array.recycle();
		initSizes();
	}
	
	private void initSizes() {
		maxTextSize = (int) getTextSize();
		upperBound = maxTextSize;
		lowerBound = minTextSize;
	}
	
	public void setMinTextSize(int value) {
		minTextSize = value;
		resetTextSize();
	}
	
	public void setTextAndNotify(String text) {
		setText(text);
		resetTextSize();
	}

	public void setTextAndNotify(int resId) {
		setText (resId);
		resetTextSize();
	}
	
	/**
	 * Resetting both bounds and going back to the largest size makes the next measure pass shrink
	 * again from the top.
	 */
	public void resetTextSize() {
		upperBound = maxTextSize;
		lowerBound = minTextSize;
		setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
		requestLayout();
		invalidate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	// Fitting happens only when both dimensions are EXACTLY, because otherwise there is no
    	// fixed height to fit into.
    	if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) return;
    	if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) return;
    	String oldString = getText().toString();
        if (CommonUtils.isNullOrEmpty(oldString)) return;
        // This guard prevents a division by zero in the line budget below.
        if (getLineHeight() == 0) return;
        
        int currentSize = (int) getTextSize();
        int linesIhave = getLineCount();
        // The budget is the content height divided by the line height, capped at the current line
        // count. For example, height 100, padding 5+5 and line height 30 give 3 lines, so 5 lines
        // of text must shrink.
        int linesIneed = Math.min(linesIhave, (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / getLineHeight());
        
        // More than one pixel between the bounds means the search is still running.
        if (upperBound > lowerBound + 1) {
            if (linesIhave > linesIneed) {
        		// use binary search
            	upperBound = currentSize;
            	// For example, current 40 and lower 10 give (40+10)/2-1 = 24. The size never drops
            	// below lowerBound.
            	setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max((currentSize + lowerBound) / 2 - 1, lowerBound));
            	// This re-enters onMeasure with the new size, which narrows the bounds again.
            	measure(widthMeasureSpec, heightMeasureSpec);
            } else if (currentSize < maxTextSize) {
            	// use binary search
            	lowerBound = currentSize;
            	// For example, lower 24 and upper 40 give 32. With lower 24 and upper 26 the
            	// result is 25, which equals lower+1, so the size stays put.
            	int newSize = (currentSize + upperBound) / 2;
            	if (newSize != lowerBound + 1) {
                	setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                	measure(widthMeasureSpec, heightMeasureSpec);
            	}
            }
        } else if (linesIhave > linesIneed) {
        	// cut whatever lines not fit to layout
            int endPos = getLayout().getLineStart(linesIneed);
            endPos = Math.min(endPos, getText().length());
            // The cut text replaces the stored text, so resetTextSize alone does not bring the
            // removed lines back.
            super.setText(getText().subSequence(0, endPos), TextView.BufferType.NORMAL);
        }		
	}
}
