// Replacement for com.polites.android.GestureImageView (gesture-imageview): an image view that fits
// its image, scales it with two fingers (up to 5 times the fit) and moves it with one; a single tap
// goes to the single-tap listener. getImageX/Y give the on-screen centre of the image,
// getImageWidth/Height its unscaled size.
package com.polites.android;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureImageView extends ImageView {
    private float scale;
    private float fitScale;
    private float x;
    private float y;
    private OnClickListener singleTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scale = 1f;
        fitScale = 1f;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(fitScale, Math.min(fitScale * 5, scale * detector.getScaleFactor()));
                update();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                x -= distanceX;
                y -= distanceY;
                update();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onClick(GestureImageView.this);
                }
                return true;
            }
        });
    }

    public void setOnSingleTapListener(OnClickListener listener) {
        singleTapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    public float getImageX() {
        return x;
    }

    public float getImageY() {
        return y;
    }

    public int getImageWidth() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth();
    }

    public int getImageHeight() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight();
    }

    boolean isZoomed() {
        return scale > fitScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Shows the whole image, centred. */
    private void fit() {
        if (getWidth() == 0 || getImageWidth() <= 0 || getImageHeight() <= 0) {
            return;
        }
        fitScale = Math.min((float) getWidth() / getImageWidth(), (float) getHeight() / getImageHeight());
        scale = fitScale;
        x = getWidth() / 2f;
        y = getHeight() / 2f;
        update();
    }

    /** Keeps an image larger than the view over the whole view, a smaller one centred. */
    private void update() {
        x = clamp(x, getImageWidth() * scale, getWidth());
        y = clamp(y, getImageHeight() * scale, getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(x - getImageWidth() * scale / 2, y - getImageHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    private static float clamp(float centre, float size, int viewSize) {
        float slack = Math.max(0, size - viewSize) / 2;
        return Math.max(viewSize / 2f - slack, Math.min(viewSize / 2f + slack, centre));
    }
}
