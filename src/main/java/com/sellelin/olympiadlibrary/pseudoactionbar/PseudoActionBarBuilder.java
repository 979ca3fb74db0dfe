/*
 * Holds the settings for one PseudoActionBar and applies them all at once in build(), so a screen
 * can reconfigure the bar it was created for. The setters only store values and return the builder
 * for chaining; nothing changes on screen until build(). Values persist between builds, so callers
 * use reset() or clearButtons() to drop earlier settings.
 */
package com.sellelin.olympiadlibrary.pseudoactionbar;

import android.view.View;

import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PseudoActionBarBuilder
{
    private String title;
    private int titleRes;
    private int titleImageRes;
     private List<ActionBarButton> singleButtons;
     private List<ActionBarButton> doubleButtons;
     private boolean favorite;
     private int textButtonRes;
     private boolean useLogo;

    private View.OnClickListener  leftClickListener;
    private OnPseudoBarClickListener clickListener;
    final PseudoActionBar  bar;


    public PseudoActionBarBuilder(PseudoActionBar bar)
    {
     this.bar=bar;
        singleButtons=new ArrayList<ActionBarButton>();
        doubleButtons=new ArrayList<ActionBarButton>();
         useLogo=false;
    }


    /**
     * Clears the title, title image, favorite flag and buttons, but keeps both listeners and
     * useLogo.
     */
    public PseudoActionBarBuilder reset()
    {
       titleRes=0;
        title="";
        titleImageRes=0;
        favorite=false;
        clearButtons();
        return this;
    }

    public PseudoActionBarBuilder clearButtons()
    {
        singleButtons=new ArrayList<ActionBarButton>();
        doubleButtons=new ArrayList<ActionBarButton>();
        textButtonRes=0;
        return this;
    }

    public PseudoActionBarBuilder setClickListener(OnPseudoBarClickListener clickListener)
    {
        this.clickListener=clickListener;
        return this;
    }

    public PseudoActionBarBuilder setLeftClickListener(View.OnClickListener l)
    {
        leftClickListener=l;
        return this;
    }

    public PseudoActionBarBuilder setTitleRes(int titleRes)
    {
        this.titleRes=titleRes;
        return this;
    }

    public PseudoActionBarBuilder setTitle(String title)
    {
        this.title=title;
        return this;
    }

    public PseudoActionBarBuilder setTitleImageRes(int imageRes)
    {
        this.titleImageRes=imageRes;
        return this;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array; PseudoActionBar only
     * reads it.
     */
    public PseudoActionBarBuilder setSingleButtons(ActionBarButton... buttons)
    {
        singleButtons= Arrays.asList(buttons);

        return this;
    }

    public PseudoActionBarBuilder setDoubleButtons(ActionBarButton... buttons)
    {
        doubleButtons= Arrays.asList(buttons);
        return this;
    }

    public PseudoActionBarBuilder setTextButtonRes(int textRes)
    {
        textButtonRes=textRes;
        return this;
    }

    public PseudoActionBarBuilder setUseLogo(boolean useLogo)
    {
        this.useLogo=useLogo;
        return this;
    }

    /**
     * Order matters here. The bar's button groups are cleared before new buttons are added. The
     * click listener is set last, because setOnPseudoBarClick clicks the first double button,
     * which must already exist.
     */
    public PseudoActionBar build()
    {

     // A non-empty string title takes precedence over titleRes; if both are empty, setTitle(0)
     // hides the title.
     if( CommonUtils.isNullOrEmpty(title))
      bar.setTitle(titleRes);
     else
         bar.setTitle(title);

        // Sets the title's left margin: 0 when a left listener is set, otherwise 30 dp without a
        // title image or 10 dp with one. useLogo plays no part in this choice.
        if(leftClickListener!=null)
            bar.getMarginParams(bar.titleView).leftMargin=0;
            else
        if(titleImageRes ==0)
            bar.getMarginParams(bar.titleView).leftMargin=CommonUtils.dpToPx(bar.getContext(),30);
            else bar.getMarginParams(bar.titleView).leftMargin=CommonUtils.dpToPx(bar.getContext(),10);
        bar.clearButtons();
      // With useLogo, the back image shows the logo and setLeftButton is skipped, so the back
      // button's visibility and listener stay as they were before.
      if(!useLogo)
          bar.setLeftButton(leftClickListener);
      else   bar.showLogo();

      bar.setTitleImage(titleImageRes);
      bar.setFavorite(favorite);
      bar.setSingleButtons(singleButtons);
      bar.setDoubleButtons(doubleButtons);
      bar.setTextButton(textButtonRes);
      bar.setOnPseudoBarClick(clickListener);

     return bar;


    }
    
}
