/*
 * Flash check states; messages carry their ordinals, so their order matters.
 */
package ads.banner;

public enum FlashState
{
  UNCHECKED, CHECKING, ABSENT, PRESENT;
}
