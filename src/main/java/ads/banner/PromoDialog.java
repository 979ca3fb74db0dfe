/*
 * Full-screen promo dialog with no title bar. The constructor builds a DialogLayout, which creates
 * the web view and stores it in imageView. Each onStart loads the configured URL into that view
 * and may show a spinner, which PromoActions hides once loading ends either way. Every dismissal
 * is reported to the host.
 */
package ads.banner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

class PromoDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final RelativeLayout container;
    final AdBanner host;
    final DialogConfig config;

    AdWebView imageView;
    private ProgressBar progressBar;

    public PromoDialog(Context context, AdBanner host, View.OnClickListener clickListener,
                       DialogConfig config) {
        super(context, android.R.style.Theme_NoTitleBar);
        // The dialog is its own dismiss listener, so the close button, a declined load and any
        // other dismissal all reach onDismiss.
        setOnDismissListener(this);
        this.host = host;
        this.config = config;

        container = new DialogLayout(this, context, clickListener);
        setContentView(container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the dialog is shown, so each show reloads the URL.
        initContent();
    }

    private void initContent() {
        imageView.load(config.url, config.cacheable);
        showProgress();
    }

    private void showProgress() {
        if (config.showProgress) {
            // The spinner is created once, on the first show that wants it, and later shows reuse
            // it.
            if (progressBar == null)
                createProgressBar();

            progressBar.setVisibility(View.VISIBLE);
        }
    }

    final void hideProgress() {
        // The spinner is null when showProgress is off or it was never shown, so this does nothing
        // in those cases.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    private void createProgressBar() {
        if (progressBar == null) {
            Context context = getContext();
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);

            RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(progressBar, progressParams);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.handleExpandedBannerClosed();
    }
}
