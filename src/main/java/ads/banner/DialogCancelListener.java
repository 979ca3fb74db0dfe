/*
 * Handles dismissal of the confirmation dialog without a button press, which resumes the countdown
 * but never hides the banner.
 */
package ads.banner;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener
{

	final AdBanner banner;

	DialogCancelListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface)
	{
		banner.handleDialogCancelled();
	}
}
