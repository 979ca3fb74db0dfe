/*
 * A single tab: a fixed-height text label whose background and text colour follow a TabPosition,
 * and whose touch area follows the tab's slanted or flat edges. setState picks the look from the
 * tab's place in the row and whether it is selected. onTouchEvent rejects touches that fall
 * outside the tab's shape inside either edge strip, which lets a neighbouring tab that overlaps
 * there take the touch.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;

/**
 * UI таба
 *
 */
public class TabView extends LinearLayout{
    /**
     * Width of each edge strip, shared by all instances and read from resources once; it matches
     * the overlap set by the tab containers.
     */
    protected static int edgeWidth=0;

    protected AutoScaledTextView label;
    protected TabPosition state;

    public TabView(Context c){
        super(c);
        init(c);
    }

    protected void init(Context c) {
        if (edgeWidth==0){
            edgeWidth=c.getResources().getDimensionPixelSize(DimenResourceIds.tabs_padding);
        }

        label=new AutoScaledTextView(c);
        addView(label);
        this.setGravity(Gravity.CENTER);
        // The label has a fixed height of 25 dp, which the horizontal TabContainer adds to its
        // padding to get the row height.
        label.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(getContext(), 25.0F)));

        label.setFont(FontResourceIds.etelkatext);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.5f);

        label.setGravity(Gravity.CENTER);
    }

    public void setText(int resString){
        label.setText(CommonUtils.remapIdA(resString));
    }

    public void setText(String resString){
        label.setText(resString);
    }

    public void setDrawables(int left, int top, int right, int bottom){
        label.setCompoundDrawablesWithIntrinsicBounds(left,top,right,bottom);
    }

    public void setState(TabPosition state) {
        // Setting the same state again returns at once, so repeated setCurrent passes do not
        // reload the background.
        if (this.state!=state){
            this.state=state;

            switch (this.state){
                case LEFT:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case LEFT_R:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case LEFT_SEL:
                    label.setBackgroundResource(DrawableIds.bg_tab_new);
                    break;
                case CENTER:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case CENTER_L:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case CENTER_R:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case CENTER_SEL:
                    label.setBackgroundResource(DrawableIds.bg_tab_new);
                    break;
                case RIGHT:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case RIGHT_L:
                    label.setBackgroundResource(DrawableIds.bg_tab_empty);
                    break;
                case RIGHT_SEL:
                    label.setBackgroundResource(DrawableIds.bg_tab_new);
                    break;
            }

            // Selected tabs get plain white text; every other state gets a colour state list, so
            // its text colour can change while pressed.
            switch (this.state){
                case LEFT_SEL:
                    label.setTextColor(getResources().getColor(ColorResourceIds.white));
                    break;
                case CENTER_SEL:
                    label.setTextColor(getResources().getColor(ColorResourceIds.white));
                    break;
                case RIGHT_SEL:
                    label.setTextColor(getResources().getColor(ColorResourceIds.white));
                    break;
                default:
                    label.setTextColor(getResources().getColorStateList(DrawableIds.oly_tabs_press_font));
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        boolean handled;

        float cx=event.getX();
        float cy=event.getY();

        final int w=getMeasuredWidth();
        final int h=getMeasuredHeight();
        final float yThreshold=h-cy;

        // The slope of each slanted edge: the tab's height divided by the strip width. With h=40
        // and edgeWidth=20 it is 2.
        final float lineDegree=(float)h/ edgeWidth;

        // The left strip is checked against leftSeparator: FLAT rejects the outer half, SLASH
        // rejects the area above the line from the bottom-left corner to the top of the strip, and
        // any other value accepts the touch.
        if (cx< edgeWidth){
            if (state.leftSeparator== TabSeparator.FLAT){
                // Integer division: with edgeWidth=20, touches with cx below 10 are rejected.
                if (cx<edgeWidth/2){
                    setPressed(false);
                    handled=false;
                }else{
                    handled=super.onTouchEvent(event);
                }
            }else if (state.leftSeparator==TabSeparator.SLASH){
                // yThreshold is the distance from the bottom. With h=40, edgeWidth=20 and cx=5,
                // the line is at 10: cy=10 gives 30>10 and is rejected, while cy=35 gives 5 and is
                // accepted.
                if (yThreshold>cx* lineDegree){
                    // The press highlight is cleared so that a rejected touch leaves no pressed
                    // look.
                    setPressed(false);
                    handled=false;
                }else{
                    handled=super.onTouchEvent(event);
                }
            }else{
                handled=super.onTouchEvent(event);
            }
        }else if (cx>w- edgeWidth){
            // The x position measured from the inner edge of the right strip, from 0 to edgeWidth.
            float cx2=cx-(w- edgeWidth);

            if (state.rightSeparator==TabSeparator.FLAT){
                if (cx2>edgeWidth/2){
                    setPressed(false);
                    handled=false;
                }else{
                    handled=super.onTouchEvent(event);
                }
            }else if (state.rightSeparator==TabSeparator.SLASH){
                // The right edge has the same slope, so both edges are parallel; a touch is
                // rejected below the line from the strip's bottom-left to its top-right. With h=40
                // and edgeWidth=20, cx2=15 rejects any cy above 10.
                if (yThreshold<cx2* lineDegree){
                    setPressed(false);
                    handled=false;
                }else{
                    handled=super.onTouchEvent(event);
                }
            }else{
                handled=super.onTouchEvent(event);
            }
        }else{
            handled=super.onTouchEvent(event);
        }

        return handled;
    }
}
