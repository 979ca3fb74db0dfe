/*
 * Predicate over a banner; returns whether the banner is accepted.
 */
package ads.banner;

public interface HideFilter
{
  public boolean accept(AdBanner banner);
}
