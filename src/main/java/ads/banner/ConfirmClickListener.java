/*
 * Handles the confirmation dialog's positive button: opens the click target, then runs the
 * dialog-closed steps.
 */
package ads.banner;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener
{

	final AdBanner banner;

	ConfirmClickListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		banner.handleOkPressed();
		// Resumes the countdown and, in fullscreen mode, may hide the banner.
		banner.handleDialogClosed();
	}
}
