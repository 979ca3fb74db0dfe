/*
 * Set on the banner view itself, so any click on the banner goes to its click handling unless a
 * listener consumes it.
 */
package ads.banner;

import android.view.View;

class TopBarClickListener implements View.OnClickListener
{

	final AdBanner banner;

	TopBarClickListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View view)
	{
		banner.handleTopBarClick();
	}
}
