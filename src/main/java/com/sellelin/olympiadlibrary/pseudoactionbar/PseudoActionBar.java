/*
 * A horizontal bar view, inflated from a layout, that holds a back or logo image, a title, a
 * favorite button and two groups of buttons created at run time. PseudoActionBarBuilder collects
 * settings, and its build() calls this view's package-level setters in a fixed order, rebuilding
 * the button groups each time. Generated buttons send their clicks to onClick. onClick marks a
 * clicked double-group button as the only selected one and reports the clicked view's id to the
 * registered OnPseudoBarClickListener. The two share methods send plain text through an
 * ACTION_SEND intent.
 */
package com.sellelin.olympiadlibrary.pseudoactionbar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.textcontains.ButtonBase;

import java.util.List;

public class PseudoActionBar extends LinearLayout implements View.OnClickListener {


    private OnPseudoBarClickListener clickListener;

    private ImageView backButton;
    TextView titleView;
    private ImageButton favoriteButton;
    private ViewGroup singleButtonGroup;
    private ViewGroup doubleButtonGroup;
    /**
     * Created with this view as its target. Callers reach it through getBuilder(), and its build()
     * applies the settings.
     */
    private PseudoActionBarBuilder builder=new PseudoActionBarBuilder(this);

    public PseudoActionBar(Context context)
    {
        this(context,null);

    }
    public PseudoActionBar(Context context, AttributeSet attrs)
    {
        super(context,attrs);


        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // Must run before bindViews(), because the child views looked up there only exist once the
        // layout has been inflated into this view.
        inflate(context, LayoutResourceIds.pseudo_action_bar,this);
        bindViews();
        this.setBackgroundResource(CommonUtils.remapDrawableId(DrawableIds.repeat_bg_navbar));
    }

    /**
     * Caches the inflated children that the setters below change, including titleView, whose
     * margin the builder edits directly.
     */
    private void bindViews()
    {
        backButton= (ImageView) findViewById(ViewResourceIds.pseudo_action_bar_btn_back);

        titleView= (TextView) findViewById(ViewResourceIds.pseudo_action_bar_title);
        favoriteButton= (ImageButton) findViewById(ViewResourceIds.pseudo_action_bar_btn_favorite);
        singleButtonGroup= (ViewGroup) findViewById(ViewResourceIds.pseudo_action_bar_single_buttons);
        doubleButtonGroup= (ViewGroup) findViewById(ViewResourceIds.pseudo_action_bar_double_buttons);
    }

    public PseudoActionBarBuilder getBuilder()
    {
        return builder;
    }

     /**
      * Returns the view's own params object, so callers edit v's live params; the builder sets
      * titleView's leftMargin this way. The cast throws ClassCastException if the parent did not
      * supply margin params.
      */
     MarginLayoutParams getMarginParams(View v)
     {
         MarginLayoutParams params= (MarginLayoutParams) v.getLayoutParams();
         return params;
     }

     /**
      * Empties both button groups. build() calls this before adding buttons; without it, each
      * build would append to the buttons already shown.
      */
     final void clearButtons()
     {
         singleButtonGroup.removeAllViews();
         doubleButtonGroup.removeAllViews();
     }

     /**
      * Only swaps the image. The back button's visibility and any listener set earlier stay as
      * they were.
      */
     final void showLogo()
     {
         backButton.setImageResource(DrawableIds.logo_tablet);
     }

     /**
      * A null listener hides the back button with GONE, so it takes no space. Otherwise the button
      * is shown and the listener is attached to it directly, bypassing onClick.
      */
     final void setLeftButton(OnClickListener l)
     {
         if(l==null)
         backButton.setVisibility(GONE);
         else
         {
             backButton.setVisibility(VISIBLE);
             backButton.setOnClickListener(l);
         }
     }

     /**
      * Zero means no title: the view turns INVISIBLE and so keeps its space in the layout. A
      * non-zero id goes through CommonUtils.remapIdA before it is shown.
      */
     void setTitle(int titleId)
     {
         if(titleId==0)
              titleView.setVisibility(INVISIBLE);
         else
         {
             titleView.setText(CommonUtils.remapIdA(titleId));
             titleView.setVisibility(VISIBLE);
         }
     }

     /**
      * Strings follow the same rule: a null or empty string hides the title but keeps its space.
      */
     void setTitle(String title)
     {
         if(CommonUtils.isNullOrEmpty(title))
             titleView.setVisibility(INVISIBLE);
         else
         {
             titleView.setText(title);
             titleView.setVisibility(VISIBLE);
         }
     }

    /**
     * An imageId of 0 clears the left compound drawable. Each build therefore removes an image
     * left by an earlier build unless a new one is given.
     */
    final void setTitleImage(int imageId)
    {
    	titleView.setCompoundDrawablePadding(0);
        titleView.setCompoundDrawablesWithIntrinsicBounds(imageId,0,0,0);
    }

     /**
      * Uses GONE rather than INVISIBLE, so a hidden favorite button takes no room.
      */
     final void setFavorite(boolean value)
     {
         favoriteButton.setVisibility(value ? VISIBLE : GONE);
     }

     /**
      * Icon buttons are 31 by 30 dp. The first gets a 5 dp margin on both sides, and the rest
      * share one params instance with only a 5 dp right margin. Three buttons therefore lay out as
      * 5, b1, 5, b2, 5, b3, 5 dp.
      */
     final void setSingleButtons(List<ActionBarButton> buttons)
     {
         int dp5=CommonUtils.dpToPx(this.getContext(),5);
         LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(CommonUtils.dpToPx(this.getContext(),31),CommonUtils.dpToPx(this.getContext(),30));
           params.setMargins(0,0,dp5,0);
         for (int i = 0; i <buttons.size() ; i++) {
             ImageButton button= createIconButton(buttons.get(i));
             if(i==0)
             {
               // A copy, so the first button's left margin does not leak into the shared params
               // used by the other buttons.
               LinearLayout.LayoutParams params1 =new LinearLayout.LayoutParams((MarginLayoutParams) params);
                 params1.setMargins(dp5,0,dp5,0);
                 singleButtonGroup.addView(button, params1);
             }
             else
             singleButtonGroup.addView(button,params);
         }
     }

     /**
      * Buttons have the same 31 by 30 dp size with no gaps between them; only the outer edges get
      * 10 dp. The first-button case is checked first, so a single button gets the left margin and
      * no right margin. With two buttons, the first gets 10 dp on its left and the second 10 dp on
      * its right.
      */
     final void setDoubleButtons(List<ActionBarButton> buttons)
     {
         int dp10=CommonUtils.dpToPx(this.getContext(),10);
         LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(CommonUtils.dpToPx(this.getContext(),31),CommonUtils.dpToPx(this.getContext(),30));
         for (int i = 0; i <buttons.size() ; i++) {
             ImageButton button= createIconButton(buttons.get(i));
             if(i==0)
             {
                 LinearLayout.LayoutParams params1 =new LinearLayout.LayoutParams((MarginLayoutParams) params);
                 params1.setMargins(dp10,0,0,0);
                 doubleButtonGroup.addView(button, params1);
             }
             else if(i==buttons.size()-1)
             {
                 LinearLayout.LayoutParams params1 =new LinearLayout.LayoutParams((MarginLayoutParams) params);
                 params1.setMargins(0,0,dp10,0);
                 doubleButtonGroup.addView(button, params1);
             }
             else
                 doubleButtonGroup.addView(button,params);
         }
     }

     /**
      * Zero means no text button. The button is appended to the single-button group, and build()
      * calls this after setSingleButtons, so it appears after the icons.
      */
     final void setTextButton(int textId)
     {
         if(textId==0)
             return;
         LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

         final int dp6=CommonUtils.dpToPx(getContext(),6);
         params.setMargins(dp6,0,dp6,0);
        Button button= createTextButton(textId);
        singleButtonGroup.addView(button,params);
     }

    /**
     * Builds the styled text button. Its id is SIMPLE_TEXT's, so the listener receives that same
     * id whatever the text says.
     */
    private Button createTextButton(int textId)
    {

    	ButtonBase button=new ButtonBase(getContext());
        button.setText(textId);

        button.setBackgroundDrawable(createStateDrawable(DrawableIds.btn_nav, DrawableIds.btn_nav_));
        button.setFont(FontResourceIds.etelkamedium);
        final int dp12 = CommonUtils.dpToPx(getContext(), 12);
        // The horizontal padding is converted from dp, but the vertical value of 2 is in raw
        // pixels.
        button.setPadding(dp12,2,dp12,2);
        button.setGravity(Gravity.CENTER);
        // The resource text decides the size: a string containing a line break gets 10 dip, and
        // any other string gets 14 dip.
        String text=getResources().getString(textId) ;
        if(text.contains("\n"))
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
        else
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        button.setTextColor(getResources().getColorStateList(DrawableIds.selector_calendar_textcolor));
          button.setId(ActionBarButton.SIMPLE_TEXT.getResourceId());
        button.setOnClickListener(this);
        return button;
    }


    /**
     * Creates an image-only button whose id is the enum's resource id and whose clicks go to
     * onClick. Each case pairs a normal drawable with a pressed one. SAVE and SIMPLE_TEXT fall to
     * the default branch and get no image.
     */
    private ImageButton createIconButton(ActionBarButton buttonType)
    {
        ImageButton button=new ImageButton(getContext());

        // Background resource 0 removes the platform button background, leaving only the state
        // drawable visible.
        button.setBackgroundResource(0);
        button.setOnClickListener(this);
        switch (buttonType)
        {
            case ALARMWATCH:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_clock, DrawableIds.btn_nav_clock_));
                break;
            case SHARE:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_share, DrawableIds.btn_nav_share_));
                break;
            case FILTER:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_filter, DrawableIds.btn_nav_filter_));
                break;
            case CALENDAR:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_calendar, DrawableIds.btn_nav_calendar_));
                break;
            case LIST:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_list, DrawableIds.btn_nav_list_));
                break;
            case TABLE:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_table, DrawableIds.btn_nav_table_));
                break;
            case REFRESH:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_update,DrawableIds.btn_nav_update_));
                break;
                
            case OBJECT_MAP:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_maps_objects,DrawableIds.btn_nav_maps_objects_));
                break;                
            case SCALE:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_zoom,DrawableIds.btn_nav_zoom_));
                break;                

            case DIRECTION:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_location,DrawableIds.btn_nav_location_));
                break;    
                
            case LOCATION:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_loc,DrawableIds.btn_nav_loc_));
                break;
            case EXPAND:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_expand,DrawableIds.btn_nav_expand_));
                break;                
                
            case COLLAPSE:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_contract, DrawableIds.btn_nav_contract_));
                break;
                
            case TIME:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_select_time, DrawableIds.btn_nav_select_time_));
                break;
                
            case GALLERY:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_galery, DrawableIds.btn_nav_galery_));
                break;

            case SORT_ALPHABET:
                // The alphabet-sort icon depends on the app locale. The "ru" locale gets the _l
                // variant, and any other locale gets the plain one.
                if (LocaleHelper.getLocale(OlympiadApplication.getAppContext()).equals("ru"))
                {
                    button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_alph_l, DrawableIds.btn_nav_alph_l_));
                }
                else button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_alph, DrawableIds.btn_nav_alph_));
                break;

            case SORT_DISTANCE:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_alf_r, DrawableIds.btn_nav_alf_r_));
                break;
                
            case MAP:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_map_map, DrawableIds.btn_nav_map_map_));
                break;
                
            case SCHEME:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_map_scheme, DrawableIds.btn_nav_map_scheme_));
                break;
                
            case INFO:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_info_info, DrawableIds.btn_nav_info_info_));
                break;
                
            case BUY:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_buytickets, DrawableIds.btn_nav_buytickets_));
                break;
                
            case WEATHER:
                button.setImageDrawable(createStateDrawable(DrawableIds.btn_nav_weather, DrawableIds.btn_nav_weather_));
                break;
                
            case SEND:
           	 // Both states use the same drawable here, so SEND shows no change when pressed.
           	 button.setImageDrawable(createStateDrawable(DrawableIds.icn_athlet, DrawableIds.icn_athlet));
             break;

            default:break;

        }
        button.setId(buttonType.getResourceId());
        return  button;
    }

    /**
     * Builds a StateListDrawable whose states are matched in the order they are added: pressed,
     * then selected, then the empty set as a catch-all. The catch-all must be added last, or it
     * would match every state. Pressed and selected both show the pressed image, which keeps the
     * selected double-group button highlighted. Only the default image goes through
     * CommonUtils.remapDrawableId.
     */
    private StateListDrawable createStateDrawable(int defDrawable,int pressed)
    {
        int[] state_pressed= {android.R.attr.state_pressed};
        int[]  state_normal= {android.R.attr.state_selected};
        int[]  state_default= {};

       Resources resources=getResources();
        StateListDrawable stateListDrawable=new StateListDrawable();
        stateListDrawable.addState(state_pressed,resources.getDrawable(pressed));
        stateListDrawable.addState(state_normal,resources.getDrawable(pressed));
        stateListDrawable.addState(state_default,resources.getDrawable(CommonUtils.remapDrawableId(defDrawable)));
        return stateListDrawable;

    }

     /**
      * Stores the listener, then simulates a click on the first double-group button. That button
      * starts out selected, and the new listener is told its id at once. With a null listener, the
      * simulated click does nothing.
      */
     final void setOnPseudoBarClick(OnPseudoBarClickListener listener)
     {
         clickListener=listener;
         if(doubleButtonGroup.getChildCount()>0)
          onClick(doubleButtonGroup.getChildAt(0));

     }

    /**
     * Does nothing when no listener is set, not even a change of selection. If v is an unselected
     * child of the double group, every child is deselected and v is selected, so that group acts
     * like radio buttons. Clicking the already-selected button changes nothing but is still
     * reported. Buttons outside that group are reported without touching selection.
     */
    @Override
    public void onClick(View v) 
    {

         if(clickListener!=null)
         {
         if(doubleButtonGroup.getChildCount()>0)
         {
             for (int i = 0; i < doubleButtonGroup.getChildCount(); i++)
             {
                 if(doubleButtonGroup.getChildAt(i).equals(v)&&!v.isSelected())
                     {
                     for (int j = 0; j < doubleButtonGroup.getChildCount(); j++)
                         doubleButtonGroup.getChildAt(j).setSelected(false);
                     v.setSelected(true);
                 }
             }
         }
            clickListener.onButtonClick(v.getId());
         }
    }

    /**
     * Sends strMsg plus a line with a fixed hashtag as plain text, through an ACTION_SEND intent
     * started from c.
     */
    public void shareText(Context c,String strMsg) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, strMsg + "\n#sochi2014");
		intent.setType("text/plain");
		c.startActivity(intent);
	}
    
    /**
     * Works like shareText, but appends shareTag after the hashtag, separated by a space.
     */
    public void shareTextWithTag(Context c,String strMsg, String shareTag) {
    	Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, strMsg + "\n#sochi2014 "+shareTag);
		intent.setType("text/plain");
		c.startActivity(intent);
    }


}
