/*
 * Full-screen content of the promo dialog. The constructor creates the web view, stores it in the
 * dialog's shared imageView field, centres it at the configured design size, and pins a close
 * button to the top-right corner that dismisses the dialog. On every measure pass the web view is
 * resized to fit the available space, up to 100% of the design size, and its zoom is set to match.
 */
package ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

class DialogLayout extends RelativeLayout {
    final PromoDialog dialog;

    public DialogLayout(final PromoDialog dialog, Context context,
                        View.OnClickListener clickListener) {
        super(context);
        this.dialog = dialog;
        setOnClickListener(clickListener);
        setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // PromoDialog.onStart loads content into this field, so it must be set here, before the
        // dialog is shown.
        dialog.imageView = new AdWebView(context, new PromoActions(dialog));
        LayoutParams params = new LayoutParams(dialog.config.width,
                dialog.config.height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(dialog.imageView, params);

        Button closeButton = DialogViews.newButton(context, dialog.config.buttonStyle);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(closeButton, closeParams);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The scale is truncated to a whole percent first, so the view size and the web view zoom
        // use the same value. For a 600x400 design in at most 480x800, the scale is min(480/600,
        // 400/400) = 0.8, so the percent is 80 and the view is 480x320.
        int adjustedPercent = (int) (100 * DialogViews.computeScale(widthMeasureSpec,
                heightMeasureSpec, dialog.config.width, dialog.config.height, 100));
        float scale = ((float) adjustedPercent) / 100;
        int adjustedWidth = (int) (dialog.config.width * scale);
        int adjustedHeight = (int) (dialog.config.height * scale);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                adjustedWidth, adjustedHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialog.imageView.setLayoutParams(params);
        dialog.imageView.setInitialScale(adjustedPercent);

        // The parent is measured after the new params are set, so the web view is measured at its
        // rescaled size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
