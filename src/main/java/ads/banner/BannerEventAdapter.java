/*
 * Relays the banner image's load result: success marks the banner ready and reveals it, failure
 * hides it, unless a listener consumes the event.
 */
package ads.banner;

class BannerEventAdapter implements PromoListener
{

	final AdBanner banner;

	BannerEventAdapter(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onAccept()
	{
		// Set before notifying so that onDraw can report the first visible draw.
		banner.ready = true;
		//Уведомление клиента
		if (!banner.notifyImageLoaded())
		{
			banner.reveal();
		}
	}

	@Override
	public void onDecline()
	{
		//Уведомление клиента
		if (!banner.notifyImageLoadFailed())
		{
			banner.hide();
		}
	}
}
