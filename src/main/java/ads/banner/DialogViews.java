/*
 * Static helpers for the promo views: shared layout params, label and button factories, a scale
 * calculation for fitting a design size into measure specs, and manual placement of views. The
 * placement helpers read getMeasuredWidth and getMeasuredHeight, so the view must already be
 * measured or it is laid out at zero size.
 */
package ads.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DialogViews {

    /**
     * Built once when the class loads. Every caller gets the same instance, so a change made
     * through one caller shows in all of them.
     */
    static final RelativeLayout.LayoutParams rightCenterParams = createRightCenterParams();
    static final RelativeLayout.LayoutParams centerParams = createCenterParams();

    private static RelativeLayout.LayoutParams createRightCenterParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // setMargins takes pixels, so these margins do not scale with screen density.
        params.setMargins(8, 12, 8, 12);
        return params;
    }

    private static RelativeLayout.LayoutParams createCenterParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    static TextView newLabel(Context context) {
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        label.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        label.setLines(1);
        label.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        return label;
    }

    static Button newButton(Context context, int buttonStyle) {
        Button button = new Button(context);
        styleButton(button, buttonStyle);
        return button;
    }

    static void styleButton(Button button, int buttonStyle) {
        // A style of zero or less means no drawable: the button shows a text "x" on a translucent
        // colour. A positive value is used as a drawable resource id, and the text and padding are
        // cleared.
        if (buttonStyle <= 0) {
            button.setBackgroundResource(0);
            button.setText("x");
            button.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            button.setPadding(14, 4, 14, 8);
            button.setBackgroundColor(0x99ff3366);
        } else {
            button.setBackgroundResource(buttonStyle);
            button.setText(null);
            button.setPadding(0,0,0,0);
        }
    }

    public static Button newBlankButton(Context context){
        Button button = new Button(context);
        // The alpha byte of this ARGB value is zero, so the background is fully transparent even
        // though the RGB part is white.
        button.setBackgroundColor(0xffffff);
        return button;
    }

    static AdWebView newImageView(Context context, PromoListener listener, int designWidth,
                                   int designHeight, int initialScale) {
        AdWebView imageView = new AdWebView(context, listener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(designWidth, designHeight);
        imageView.setLayoutParams(params);
        imageView.setInitialScale(initialScale);
        return imageView;
    }

    static float computeScale(int widthMeasureSpec, int heightMeasureSpec, int designWidth,
                               int designHeight, int maxPercent) {
        return computeScale(widthMeasureSpec, heightMeasureSpec, designWidth, designHeight, 0,
                maxPercent);
    }

    /**
     * Asks for the design size enlarged to maxPercent and lets resolveSize clamp it to each spec.
     * minRemainderHeight is then taken off the height, which keeps that much vertical space free.
     * The fitting scale is the smaller of the two ratios, and it is capped at maxPercent/100.
     */
    static float computeScale(int widthMeasureSpec, int heightMeasureSpec, int designWidth,
                               int designHeight, int minRemainderHeight, int maxPercent) {
        // Integer division truncates. A 333-pixel width at 50% gives 166.
        int sizeUp = (designWidth * maxPercent) / 100;
        int sizeUpHeight = (designHeight * maxPercent) / 100;

        int scaledWidth = View.resolveSize(sizeUp, widthMeasureSpec);
        int scaledHeight = View.resolveSize(sizeUpHeight, heightMeasureSpec)
                - minRemainderHeight;

        float scale = Math.min((float) scaledWidth / designWidth, (float) scaledHeight / designHeight);
        float basicScale = ((float) maxPercent) / 100;
        // An exact spec larger than the design can push the fitting scale above the cap, so the
        // cap wins in that case.
        if (basicScale > scale)
            return scale;

        return basicScale;
    }

    static void alignToCorner(View view, int right, int bottom) {
        // The arguments are right and bottom edges. Zero pins that side to 0 instead: right 480
        // with width 100 gives left 380, but right 0 gives left 0.
        if (right < 0 || bottom < 0) {
            throw new IllegalArgumentException("Arguments must be non-negative");
        }

        final int width = view.getMeasuredWidth();
        final int height = view.getMeasuredHeight();

        final int left = right == 0 ? 0 : right - width;
        final int top = bottom == 0 ? 0 : bottom - height;
        view.layout(left, top, left + width, top + height);
    }

    static void centerView(View view, int centerX, int centerY) {
        centerWithOffset(view, centerX, centerY, 0, 0);
    }

    static void centerWithOffset(View view, int centerX, int centerY, int ltOffset, int btOffset) {
        final int viewWidth = view.getMeasuredWidth();
        final int viewHeight = view.getMeasuredHeight();

        // Halving uses integer division. Width 101 centred at x 200 gives left 150 and right 251,
        // so an odd pixel lands on the right.
        final int viewLeft = centerX - viewWidth / 2 + ltOffset;
        final int viewTop = centerY - viewHeight / 2 + btOffset;
        view.layout(viewLeft, viewTop, viewLeft + viewWidth, viewTop + viewHeight);
    }

    static void placeTopLeft(View view, int left, int top) {
        final int viewWidth = view.getMeasuredWidth();
        final int viewHeight = view.getMeasuredHeight();

        view.layout(left, top, left + viewWidth, top + viewHeight);
    }
}
