/*
 * A calendar text cell whose look follows a DayState given to setState: each state sets the text
 * color, background color, font and text size, and decides whether the cell is marked. Colors are
 * read from resources once, on the first init call, into static fields that every cell then
 * shares. setState keeps the state it replaced, so a SELECTED cell can pick a background that
 * matches the event it was showing, and WeekRow can restore that state later through getPrevState.
 * The static torch flag is read only inside setState, so it affects cells only when their state
 * next changes.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;

public abstract class BaseDayCell extends TextViewBase {

    /**
     * Null until the first setState call; CalendarRow.buildCells sets NORMAL on each cell right
     * after creating it.
     */
    private DayState state;
    private DayState prevState;

    /**
     * Whether a click on this cell should report its date; CalendarRow.onClick checks it.
     */
    private boolean marked;

    private static int selectedTextColor;
    private static int selectedOlyBackColor;
    private static int selectedParOlyBackColor;
    private static int selectedTorchBackColor;
    private static int selectedFavoriteBackColor;
    /**
     * -1 means the shared colors have not been loaded yet; init tests it to load them only once.
     */
    private static int selectedBackColor = -1;

    private static int defaultTextColor;
    private static int normalBackColor;

    private static int currentTextColor;
    private static int currentBackColor;
    private static int otherTextColor;
    private static int otherBackColor;
    private static int eventTextColor;

    private static int olyBackColor;
    private static int torchBackColor;
    private static int parOlyBackColor;
    private static int favoriteBackColor;

    /**
     * Static, so it applies to every cell in the process, not just one calendar.
     */
    private static boolean torchMode;

    /**
     * init runs from this constructor, so an overriding init in a subclass runs before that
     * subclass's own constructor body and field initializers.
     */
    public BaseDayCell(Context context) {
        super(context);
        init(context);
    }

    /**
     * Setting the text size here without a unit uses scaled pixels; setState later replaces it
     * with a dip size for the given state.
     */
    protected void init(Context context) {
        // Colors are shared by all cells and loaded once
        if (selectedBackColor == -1) {
            Resources resources = context.getResources();

            selectedTextColor = resources.getColor(ColorResourceIds.oly_calendar_font_selected);

            defaultTextColor = resources.getColor(ColorResourceIds.oly_calendar_font_current);
            // Event days use the same text color as the default, so only their background marks
            // them.
            eventTextColor = defaultTextColor;
            currentTextColor = resources.getColor(ColorResourceIds.oly_calendar_font_current);
            otherTextColor = resources.getColor(ColorResourceIds.oly_calendar_font_other);

            selectedBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_selected);
            selectedOlyBackColor = resources.getColor(ColorResourceIds._0b7cc2);
            selectedParOlyBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_par_oly_selected);
            selectedFavoriteBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_favorite_selected);
            selectedTorchBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_torch_selected);

            normalBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_normal);
            // Current-month days and normal cells share one background resource.
            currentBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_normal);
            otherBackColor = normalBackColor;

            olyBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_oly);
            torchBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_torch);
            parOlyBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_par_oly);
            favoriteBackColor = resources.getColor(ColorResourceIds.oly_calendar_back_favorite);
        }
        setGravity(Gravity.CENTER);
        setTextSize(20f);
    }

    /**
     * Only setState reads this flag, so cells that already have their state keep their marked
     * value until their state changes.
     */
    public static void setTorchType(boolean isTorch) {
        torchMode = isTorch;
    }

    /**
     * Does nothing when the state is unchanged, so prevState is not overwritten. For example,
     * CURRENT_MONTH, then FAVORITE_DAY, then SELECTED leaves prevState as FAVORITE_DAY, so the
     * cell gets the selected-favorite background.
     */
    public void setState(DayState newState) {
        if (newState != state) {
            prevState = state;

            state = newState;

            int fontId = 0;

            switch (state) {
                case SELECTED:
                    setTextColor(selectedTextColor);

                    // The selected background depends on the state the cell just left, so an event
                    // day stays recognisable once it is selected. CURRENT_MONTH, OTHER_MONTH and
                    // NORMAL fall through to the plain selected color.
                    switch (prevState) {
                        case OLY_DAY:
                            setBackgroundColor(selectedOlyBackColor);
                            break;
                        case PAR_OLY_DAY:
                            setBackgroundColor(selectedParOlyBackColor);
                            break;
                        case FAVORITE_DAY:
                            setBackgroundColor(selectedFavoriteBackColor);
                            break;
                        case TORCH_DAY:
                            setBackgroundColor(selectedTorchBackColor);
                            break;
                        default:
                            setBackgroundColor(selectedBackColor);
                    }

                    fontId = FontResourceIds.etelkamedium;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
                    // A selected day is unmarked, so clicking it again reports nothing.
                    marked = false;
                    break;
                // The five SELECTED_DAY_OF_WEEK states style header cells: bold 15dip text, never
                // marked, and only the background differs between them.
                case SELECTED_DAY_OF_WEEK:
                    setTextColor(selectedTextColor);
                    setBackgroundColor(selectedBackColor);

                    marked = false;
                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
                case SELECTED_DAY_OF_WEEK_OLY:
                    setTextColor(selectedTextColor);
                    setBackgroundColor(selectedOlyBackColor);

                    marked = false;
                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
                case SELECTED_DAY_OF_WEEK_PAR_OLY:
                    setTextColor(selectedTextColor);
                    setBackgroundColor(selectedParOlyBackColor);

                    marked = false;
                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
                case SELECTED_DAY_OF_WEEK_TORCH:
                    setTextColor(selectedTextColor);
                    setBackgroundColor(selectedTorchBackColor);

                    marked = false;
                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
                case SELECTED_DAY_OF_WEEK_FAVORITE:
                    setTextColor(selectedTextColor);
                    setBackgroundColor(selectedFavoriteBackColor);

                    marked = false;
                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
                case CURRENT_MONTH:
                    setTextColor(currentTextColor);
                    setBackgroundColor(currentBackColor);

                    // In torch mode a current-month day cannot be clicked. Of the day states, only
                    // TORCH_DAY stays marked in that mode.
                    marked = !torchMode;

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
                    break;
                case OTHER_MONTH:
                    setTextColor(otherTextColor);
                    setBackgroundColor(otherBackColor);

                    // Days from the neighbouring months are shown but can never be clicked.
                    marked = false;

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
                    break;
                case OLY_DAY:
                    setTextColor(eventTextColor);
                    setBackgroundColor(olyBackColor);

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);

                    marked = !torchMode;

                    break;
                case PAR_OLY_DAY:
                    setTextColor(eventTextColor);
                    setBackgroundColor(parOlyBackColor);

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);

                    marked = !torchMode;

                    break;
                case FAVORITE_DAY:
                    setTextColor(eventTextColor);
                    setBackgroundColor(favoriteBackColor);

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);

                    marked = !torchMode;

                    break;
                case TORCH_DAY:
                    setTextColor(eventTextColor);
                    setBackgroundColor(torchBackColor);

                    fontId = FontResourceIds.etelkalight;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);

                    // Torch days can be clicked whatever the torch flag says.
                    marked = true;

                    break;
                // NORMAL is the starting state of every cell and the unhighlighted header state.
                case NORMAL:
                default:
                    setTextColor(defaultTextColor);
                    setBackgroundColor(normalBackColor);

                    marked = false;

                    fontId = FontResourceIds.etelkatextbold;
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    break;
            }

            // Every branch of the switch assigns fontId, so the initial 0 never reaches setFont.
            setFont(fontId);
        }
    }

    /**
     * WeekRow.setSelectedDate passes this back to setState to undo a selection.
     */
    public DayState getPrevState() {
        return prevState;
    }

    public DayState getCurrentState() {
        return state;
    }

    public boolean isSelectedDay() {
        return state == DayState.SELECTED;
    }

    public boolean isMarked() {
        return marked;
    }
}
