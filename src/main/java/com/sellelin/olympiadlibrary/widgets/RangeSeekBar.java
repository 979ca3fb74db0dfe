package com.sellelin.olympiadlibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DrawableIds;

/**
 * Two thumbs on one line that pick a range of whole steps between the absolute minimum and
 * maximum. The thumbs snap to steps, cannot pass each other, and the listener hears of every step
 * change while a thumb is dragged. Values come back as Integer.
 */
public class RangeSeekBar<T extends Number> extends View {

	private final int absoluteMin;
	private final int absoluteMax;
	private int selectedMin;
	private int selectedMax;

	private final Drawable thumb;
	private final Drawable thumbPressed;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float halfThumb;

	/**
	 * 0 while no thumb is held, 1 for the minimum thumb, 2 for the maximum one.
	 */
	private int pressedThumb;
	private OnRangeSeekBarDiscretChangeListener<T> listener;

	public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
		super(context);
		absoluteMin = absoluteMinValue.intValue();
		absoluteMax = absoluteMaxValue.intValue();
		selectedMin = absoluteMin;
		selectedMax = absoluteMax;
		thumb = getResources().getDrawable(DrawableIds.bg_slider);
		thumbPressed = getResources().getDrawable(DrawableIds.bg_slider_);
		halfThumb = thumb.getIntrinsicWidth() / 2f;
		paint.setColor(getResources().getColor(ColorResourceIds.seekbar_line));
		paint.setStrokeWidth(thumb.getIntrinsicHeight() / 6f);
	}

	public void setSelectedMinValue(T value) {
		selectedMin = Math.max(absoluteMin, Math.min(value.intValue(), selectedMax));
		invalidate();
	}

	public void setSelectedMaxValue(T value) {
		selectedMax = Math.min(absoluteMax, Math.max(value.intValue(), selectedMin));
		invalidate();
	}

	public void setOnRangeSeekBarDiscretChangeListener(OnRangeSeekBarDiscretChangeListener<T> listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200
				: MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(thumb.getIntrinsicHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerY = getHeight() / 2f;
		canvas.drawLine(halfThumb, centerY, getWidth() - halfThumb, centerY, paint);
		drawThumb(canvas, valueToX(selectedMin), pressedThumb == 1);
		drawThumb(canvas, valueToX(selectedMax), pressedThumb == 2);
	}

	private void drawThumb(Canvas canvas, float x, boolean pressed) {
		Drawable drawable = pressed ? thumbPressed : thumb;
		int left = (int) (x - halfThumb);
		int top = (getHeight() - drawable.getIntrinsicHeight()) / 2;
		drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
		drawable.draw(canvas);
	}

	private float valueToX(int value) {
		return halfThumb + (value - absoluteMin) * (getWidth() - 2 * halfThumb) / (absoluteMax - absoluteMin);
	}

	/**
	 * The nearest whole step to x, kept inside the absolute range.
	 */
	private int xToValue(float x) {
		float ratio = (x - halfThumb) / (getWidth() - 2 * halfThumb);
		int value = absoluteMin + Math.round(ratio * (absoluteMax - absoluteMin));
		return Math.max(absoluteMin, Math.min(absoluteMax, value));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The thumb nearer to the touch is taken. Where the two overlap, a touch left of them
			// takes the minimum one.
			float toMin = Math.abs(event.getX() - valueToX(selectedMin));
			float toMax = Math.abs(event.getX() - valueToX(selectedMax));
			if (toMin > halfThumb && toMax > halfThumb) {
				return false;
			}
			pressedThumb = toMin < toMax || (toMin == toMax && event.getX() < valueToX(selectedMin)) ? 1 : 2;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_MOVE:
			int value = xToValue(event.getX());
			if (pressedThumb == 1) {
				value = Math.min(value, selectedMax);
				if (value != selectedMin) {
					selectedMin = value;
					notifyChanged();
				}
			} else if (pressedThumb == 2) {
				value = Math.max(value, selectedMin);
				if (value != selectedMax) {
					selectedMax = value;
					notifyChanged();
				}
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pressedThumb = 0;
			invalidate();
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private void notifyChanged() {
		invalidate();
		if (listener != null) {
			listener.onValuesChanged(this, (T) Integer.valueOf(selectedMin), (T) Integer.valueOf(selectedMax));
		}
	}
}
