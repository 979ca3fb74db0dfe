/*
 * Forwards clicks on the expanded dialog to the banner's click handling, unless a listener
 * consumes them.
 */
package ads.banner;

import android.view.View;

class DialogOpenClickListener implements View.OnClickListener
{

	final AdBanner banner;

	DialogOpenClickListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View view)
	{
		banner.handleExpandedBannerClick();
	}
}
