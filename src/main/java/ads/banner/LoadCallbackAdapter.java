/*
 * Routes the three outcomes of a banner data request to the matching banner handlers: error,
 * loaded data, and no ad.
 */
package ads.banner;

class LoadCallbackAdapter implements AdCallback
{

	final AdBanner banner;

	LoadCallbackAdapter(AdBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onError(Throwable error)
	{
		banner.handleLoadError(error);
	}

	@Override
	public void onAdLoaded(AdData adData)
	{
		// Stores the data, starts the countdown setup, then shows the banner unless a listener
		// consumes it.
		banner.handleAdData(adData);
	}

	@Override
	public void onNoAd()
	{
		banner.handleNoBanner();
	}
}
