/*
 * The load listener handed to the dialog's web view. On success it hides the spinner, shows the
 * view and tells the host. On failure it hides the spinner, tells the host, and dismisses the
 * dialog, which also reports the close through PromoDialog.onDismiss.
 */
package ads.banner;

import android.view.View;

class PromoActions implements PromoListener {
    final PromoDialog dialog;

    PromoActions(PromoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAccept() {
        dialog.hideProgress();
        dialog.imageView.setVisibility(View.VISIBLE);
        dialog.host.handleExpandedImageLoaded();
    }

    @Override
    public void onDecline() {
        dialog.hideProgress();
        dialog.host.handleExpandedImageFailed();
        dialog.dismiss();
    }
}
