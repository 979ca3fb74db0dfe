/*
 * Handles the confirmation dialog's negative button: notifies the cancel listener, then runs the
 * same dialog-closed steps as confirming.
 */
package ads.banner;

import android.content.DialogInterface;

class DeclineClickListener implements DialogInterface.OnClickListener
{

	final AdBanner banner;

	DeclineClickListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		banner.handleCancelPressed();
		banner.handleDialogClosed();
	}
}
