/*
 * Predicate over a banner; returns whether the banner is accepted.
 */
package ads.banner;

public interface LoadFilter
{
  public boolean accept(AdBanner banner);
}
