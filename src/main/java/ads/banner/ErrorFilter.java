/*
 * Predicate over a banner and a Throwable; returns whether it is accepted.
 */
package ads.banner;

public interface ErrorFilter
{
  public boolean accept(AdBanner banner, Throwable error);
}
