/*
 * Ad format: V1 without HTML, V2 when AdData holds HTML.
 */
package ads.banner;

public enum AdVersion
{
  V1, V2;
}
