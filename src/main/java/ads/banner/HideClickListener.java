/*
 * Attached to the invisible close button, so a click hides the banner and triggers hidden-event
 * handling.
 */
package ads.banner;

import android.view.View;

/**
 * Скрывает баннер.
 */
class HideClickListener implements View.OnClickListener
{

	final AdBanner banner;

	HideClickListener(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View view)
	{
		banner.hide();
	}
}
