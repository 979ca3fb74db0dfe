/*
 * Receives the outcome of an ad load: no ad, loaded data, or an error.
 */
package ads.banner;

public interface AdCallback
{
  public void onNoAd();

  public void onAdLoaded(AdData data);
  
  public void onError(Throwable t);
}
