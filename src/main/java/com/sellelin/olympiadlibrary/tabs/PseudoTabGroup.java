/*
 * Draws a horizontal row of overlapping tabs from string resources and tracks which one is
 * selected, without any TabHost. setup builds the TabView children and selects the first; a click
 * on another tab restyles every tab through setCurrent and then tells the OnTabClickListener.
 * Before each measure the tabs get layout weights equal to their natural widths, so wider labels
 * get wider tabs.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;

/**
 * Вкладки без привязки к TabHost, выбор сообщается через OnTabClickListener
 *
 */
public class PseudoTabGroup extends LinearLayout implements View.OnClickListener{
    /**
     * Static, so the overlap width is read from resources by the first styled instance and shared
     * by every later one.
     */
    private static int tabPadding=0;

    private int currentTab;

    private OnTabClickListener tabClickListener;

    @SuppressWarnings("unused")
    public PseudoTabGroup(Context context) {
        // This constructor skips applyStyle, so no padding or background is set, and tabPadding
        // stays 0 unless another instance has loaded it.
        super(context);
    }

    public PseudoTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyStyle(context);
    }

    private void applyStyle(Context c) {
        int tabOuterPadding=getResources().getDimensionPixelOffset(DimenResourceIds.tab_container_padding);
        this.setPadding(tabOuterPadding / 2, tabOuterPadding, tabOuterPadding / 2, tabOuterPadding);
        this.setBackgroundColor(getResources().getColor(ColorResourceIds.white));

        if (tabPadding==0){
            tabPadding=c.getResources().getDimensionPixelSize(DimenResourceIds.tabs_padding);
        }
    }

    /**
     * Needs at least one label, because the first and last children are read right after the loop;
     * each call adds new children and does not clear the old ones.
     */
    public void setup(int... labelArray){
        TabView tab;
        TabPosition pos;

        int c=labelArray.length;
        for (int i=0;i<c;i++){
            tab=new TabView(getContext());
            tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setText(labelArray[i]);
            // The tag holds the child index that onClick reads back and reports to the listener.
            tab.setTag(ViewResourceIds.tabs_tab_index,i);
            this.addView(tab);
        }

        LayoutParams lp;

        //Левый таб
        tab=getTab(0);
        lp=(LayoutParams)tab.getLayoutParams();
        pos=TabPosition.LEFT;
        tab.setState(pos);
        tab.setTag(ViewResourceIds.tabs_tab_index, 0);
        tab.setOnClickListener(this);

        //Правый таб
        tab=getTab(c-1);
        lp=(LayoutParams)tab.getLayoutParams();
        // A negative left margin makes each tab after the first overlap its left neighbour by
        // tabPadding, so the slanted edges can interlock.
        lp.leftMargin=-tabPadding;
        pos=TabPosition.RIGHT;
        tab.setState(pos);
        tab.setTag(ViewResourceIds.tabs_tab_index, c - 1);
        tab.setOnClickListener(this);

        //Центральные таб
        for (int i=1;i<c-1;i++){
            tab=getTab(i);
            lp=(LayoutParams)tab.getLayoutParams();
            lp.leftMargin=-tabPadding;
            pos=TabPosition.CENTER;
            tab.setState(pos);
            tab.setOnClickListener(this);
        }

        // The listener is not told about this first selection.
        setCurrent(0);
    }

    /**
     * Обновить состояние tab'ов после клика или внешнего сигнала
     * @param idx номер таба
     */
    private void setCurrent(int idx){
        currentTab=idx;
        TabPosition pos;

        TabView tab;
        int childrenCount=getChildCount();
        // Example with four tabs and idx=2: tab 0 is LEFT, tab 1 CENTER_R (the selection is on its
        // right), tab 2 CENTER_SEL, tab 3 RIGHT_L (the selection is on its left).
        for (int i=0;i<childrenCount;i++){
            tab=getTab(i);
            if (i==0){
                if (i==idx){
                    pos=TabPosition.LEFT_SEL;
                }else if (i==idx-1){
                    pos=TabPosition.LEFT_R;
                }else{
                    pos=TabPosition.LEFT;
                }
            }else if (i==childrenCount-1){
                if (i==idx){
                    pos=TabPosition.RIGHT_SEL;
                }else if (i==idx+1){
                    pos=TabPosition.RIGHT_L;
                }else{
                    pos=TabPosition.RIGHT;
                }
            }else{
                if (i==idx){
                    pos=TabPosition.CENTER_SEL;
                }else if (i==idx+1){
                    pos=TabPosition.CENTER_L;
                }else if (i==idx-1){
                    pos=TabPosition.CENTER_R;
                }else{
                    pos=TabPosition.CENTER;
                }
            }

            tab.setState(pos);
        }
    }

    @Override
    public void onClick(View v) {
        final int idx =((Integer)v.getTag(ViewResourceIds.tabs_tab_index));

        // A click on the tab that is already selected does nothing and sends no event.
        if (currentTab!=idx){
            setCurrent(idx);

            if (tabClickListener!=null){
                tabClickListener.onTabClick(idx,(TabView)v);
            }
        }
    }

    private TabView getTab(int x){
        return ((TabView)this.getChildAt(x));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        if (count > 0) {
            TabView child;
            LayoutParams lp;
            for (int i = 0; i < count; i++) {
                child = getTab(i);
                // measure(0,0) passes UNSPECIFIED in both directions, so the child reports its
                // natural width.
                child.measure(0,0);
                int csW=child.getMeasuredWidth();
                if (csW>0){
                    lp=(LayoutParams) child.getLayoutParams();
                    // Weight equals natural width and width is 0, so free space is shared in the
                    // same ratio; tabs 100 and 300 px wide split the row 1:3. A tab that measures
                    // 0 keeps WRAP_CONTENT.
                    lp.weight=csW;
                    lp.width=0;
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnPseudoTabClickListener(OnTabClickListener l){
        tabClickListener =l;
    }
}
