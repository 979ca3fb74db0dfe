/*
 * Builds one TabView per page of a FragmentTabHostFixed and switches the host's page when a tab is
 * clicked. The mode attribute picks the layout: 1 gives a vertical list of right-aligned
 * TabItemView entries with icons, and any other value gives a horizontal row of overlapping tabs
 * with a fixed height, sized by weight. setupWithTabHost creates the children and selects the one
 * matching the host's current page. Clicks only forward the page index to the host; the tabs are
 * restyled only when setCurrent is called. In the layout editor, three placeholder tabs are drawn
 * instead.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

/**
 * Менеджер вкладок
 *
 */
public class TabContainer extends LinearLayout implements View.OnClickListener{
    /**
     * 1 selects the vertical side list; any other value, including the default 0, selects the
     * horizontal row.
     */
    private int mode;
    private int tabSpacing;

    private FragmentTabHostFixed tabHost;

    public TabContainer(Context context) {
        super(context);
        init(context);
    }

    @SuppressWarnings("unused")
    public TabContainer(Context context,int mode) {
        super(context);
        this.mode=mode;
        init(context);
    }

    public TabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta=context.obtainStyledAttributes(attrs, StyleableIds.TabContainer);
        mode=ta.getInteger(0,0);
        ta.recycle();
        init(context);
    }

    private void init(Context c) {
        // mode 1: vertical list of tabs on the side
        if (mode==1){
            // Vertical entries do not overlap, so the negative margins used later become 0.
            tabSpacing=0;
            this.setOrientation(VERTICAL);
        }else{
            tabSpacing=c.getResources().getDimensionPixelSize(DimenResourceIds.tabs_padding);

            int outerPadding=getResources().getDimensionPixelOffset(DimenResourceIds.tab_container_padding);
            this.setPadding(outerPadding / 2, 0, outerPadding / 2, 0);
            this.setBackgroundColor(getResources().getColor(ColorResourceIds.white));
        }

        // The layout preview has no TabHost, so three labelled sample tabs are added to show the
        // look in the editor.
        if (isInEditMode()){
            LayoutParams lp;
            TabView tab;
            TabPosition pos;
            int c1=3;
            for (int i=0;i<c1;i++){
                switch (mode){
                    case 1:
                        lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        tab=new TabItemView(getContext());
                        lp.gravity= Gravity.RIGHT;
                        break;
                    default:
                        // Row height is 25 dp, the label height used in TabView, plus the
                        // container padding above and below.
                        int h=CommonUtils.dpToPx(getContext(), 25.0F)
                                + getResources().getDimensionPixelOffset(DimenResourceIds.tab_container_padding)*2;

                        lp=new LayoutParams(LayoutParams.WRAP_CONTENT,h);
                        tab=new TabView(getContext());
                        lp.gravity= Gravity.CENTER_VERTICAL;
                        break;
                }

                tab.setLayoutParams(lp);
                tab.setText("Вкладка "+i);
                this.addView(tab);
            }

            //Левый таб
            tab=getTab(0);
            pos=TabPosition.LEFT;
            tab.setState(pos);

            //Правый таб
            tab=getTab(2);
            lp=(LayoutParams)tab.getLayoutParams();
            lp.leftMargin=-tabSpacing;
            pos=TabPosition.RIGHT;
            tab.setState(pos);

            //Центральные таб
            for (int i=1;i<2;i++){
                tab=getTab(i);
                lp=(LayoutParams)tab.getLayoutParams();
                lp.leftMargin=-tabSpacing;
                pos=TabPosition.CENTER;
                tab.setState(pos);
            }
        }
    }

    /**
     * Throws if the host is null or has no tab tags; the exclude array lists host indices that get
     * no tab.
     */
    public void setupWithTabHost(FragmentTabHostFixed tabHost,int... exclude){
        if (tabHost!=null){
            final int count=tabHost.getTabTags().size();
            if (count!=0){
                this.tabHost=tabHost;

                if (mode==1){
                    this.setOrientation(VERTICAL);
                }

                final int ct= tabHost.getCurrentTab();
                int nct=0;
                LayoutParams lp;
                TabView tab;

                for (int i=0;i<count;i++){
                    if (!CommonUtils.containsInt(exclude,i)){
                       // Maps the host's current page to a child index: the child count before
                       // this tab is added. For example, with four pages, page 1 excluded and page
                       // 2 current, the children are pages 0, 2 and 3, and nct becomes 1. If the
                       // current page is excluded, nct stays 0.
                       if (ct==i){
                           nct=getChildCount();
                       }

                        switch (mode){
                            case 1:
                                lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                tab=new TabItemView(getContext());
                                lp.gravity= Gravity.RIGHT;
                                break;
                            default:
                                int h=CommonUtils.dpToPx(getContext(), 25.0F)
                                        + getResources().getDimensionPixelOffset(DimenResourceIds.tab_container_padding)*2;

                                lp=new LayoutParams(LayoutParams.WRAP_CONTENT,h);
                                tab=new TabView(getContext());
                                lp.gravity= Gravity.CENTER_VERTICAL;
                                break;
                        }

                        tab.setLayoutParams(lp);
                        tab.setText(tabHost.getTabLabelRes(i));

                        // Icons are shown only in the vertical mode, and only when the host gives
                        // a non-zero resource for the page; they sit left of the text.
                        if (mode==1){
                            if (tabHost.getTabIconRes(i)!=0)
                                tab.setDrawables(tabHost.getTabIconRes(i),0,0,0);
                        }

                        // The tag holds the host's page index, not the child index, so it still
                        // names the right page when earlier pages are excluded.
                        tab.setTag(ViewResourceIds.tabs_tab_index,i);
                        tab.setOnClickListener(this);
                        this.addView(tab);
                    }
                }

                final int c1=this.getChildCount();

                //Левый таб
                tab=getTab(0);
                lp=(LayoutParams)tab.getLayoutParams();

                //Правый таб
                tab=getTab(c1-1);
                lp=(LayoutParams)tab.getLayoutParams();
                // With a single tab, no negative margin is applied to it.
                if (c1>1) lp.leftMargin=-tabSpacing;

                //Центральные таб
                for (int i=1;i<c1-1;i++){
                    tab=getTab(i);
                    lp=(LayoutParams)tab.getLayoutParams();
                    lp.leftMargin=-tabSpacing;
                }

                // setCurrent sets the visual state of every tab, including the first and last, so
                // no state is set on them above.
                setCurrent(nct);
            }else{
                throw new RuntimeException("TabHost is EMPTY");
            }
        }else{
            throw new RuntimeException("TabHost is EMPTY");
        }
    }

    /**
     * Обновить состояние tab'ов после клика или внешнего сигнала
     * @param idx номер таба
     */
    public void setCurrent(int idx){
        TabPosition pos;

        TabView tab;
        // idx is a child index; when pages are excluded, callers must turn a host page index into
        // the matching child position before calling this.
        int childrenCount=this.getChildCount();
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
        final int idx =(Integer)v.getTag(ViewResourceIds.tabs_tab_index);
        if (tabHost !=null){
            // Only the host's page is changed here; the tabs keep their look until setCurrent is
            // called.
            tabHost.setCurrentTab(idx);
        }
    }

    protected TabView getTab(int x){
        return ((TabView)this.getChildAt(x));
    }

    protected void adjustTabWeights(){
        int count=this.getChildCount();

        // The vertical list is skipped, so its entries keep their WRAP_CONTENT widths. In the row,
        // each tab's weight is set to its natural width, as in PseudoTabGroup.onMeasure.
        if (count>0 && mode!=1){
            TabView child;
            LayoutParams lp;
            for (int i=0;i<count;i++){
                child=getTab(i);
                child.measure(0,0);
                int csW=child.getMeasuredWidth();
                if (csW>0){
                    lp=(LayoutParams)child.getLayoutParams();
                    lp.weight=csW;
                    lp.width=0;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Weights must be in place before LinearLayout measures, so they are reset on every
        // measure pass.
        adjustTabWeights();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
