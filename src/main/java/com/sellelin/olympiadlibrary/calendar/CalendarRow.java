/*
 * A horizontal row of seven cells made by a subclass through createCell, with six vertical
 * delimiter images between them, so cell i is child 2*i. onMeasure sets the height from the width
 * divided by the subclass's getRatio. Clicks on marked DayCells are passed to the listener as the
 * cell's date. buildCells runs from this constructor, so createCell runs before the subclass
 * constructor body and must not rely on fields that body sets.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.DrawableIds;

public abstract class CalendarRow<T extends BaseDayCell> extends LinearLayout implements View.OnClickListener {

    private OnDateSelectedListener selectionListener;
    protected int displayedMonth;

    public CalendarRow(Context context) {
        super(context);

        buildCells(context);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        selectionListener = listener;
    }

    protected void buildCells(Context context) {
        setOrientation(HORIZONTAL);

        // A width of 1 with weight 1 shares the width equally among the seven cells. The one
        // params object is reused for every cell.
        LayoutParams cellParams = new LayoutParams(1, LayoutParams.MATCH_PARENT, 1F);
        LayoutParams delimiterParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        for (int i = 0; i < 7; i++) {
            T dayCell = createCell(context, i);
            dayCell.setLayoutParams(cellParams);
            dayCell.setState(DayState.NORMAL);
            dayCell.setOnClickListener(this);
            addView(dayCell);

            // No delimiter follows the last cell, which gives 13 children in total.
            if (i != 6) {
                ImageView imgDelimVert = new ImageView(context);
                imgDelimVert.setBackgroundResource(DrawableIds.oly_calendar_delim_vert);
                imgDelimVert.setLayoutParams(delimiterParams);
                addView(imgDelimVert);
            }
        }
    }

    // Cells alternate with vertical delimiters
    public T getCell(int idx) {
        return (T) getChildAt(idx * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is exact at width / ratio, truncated. For example, 700 px wide gives a height
        // of 100 with ratio 7, and 66 (from 66.67) with ratio 10.5.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / getRatio()),
                MeasureSpec.EXACTLY));
    }

    @Override
    public void onClick(View v) {
        BaseDayCell dayCell = (BaseDayCell) v;

        // Header cells are not DayCells and unmarked cells are ignored, so only clickable days
        // produce a callback.
        if (selectionListener != null && dayCell.isMarked() && v instanceof DayCell) {
            selectionListener.onDateSelected(((DayCell) v).getTime());
        }
    }

    protected abstract T createCell(Context context, int position);

    protected abstract float getRatio();

}
