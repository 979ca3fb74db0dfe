/*
 * Holds one parsed ad: media and control URIs, a countdown timeout, timer text, colours and an
 * optional HTML body. The XML handler fills it field by field, and the display code reads it back.
 * Each URI setter parses its argument with java.net.URI, so a malformed value throws
 * URISyntaxException and leaves the old value in place. Media and click getters return strings or
 * null, while the three control getters return the URI itself. Whether html is set decides the
 * version, and html on its own is enough for the ad to count as having content.
 */
package ads.banner;

import android.graphics.Color;
import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;

class AdData
{
  private URI        staticImageUrl;

  private URI        imageUrl;

  private URI        flashUrl;

  private URI        expandedStaticImageUrl;

  private URI        expandedImageUrl;

  private URI        expandedFlashUrl;

  private URI        clickUrl;

  private URI        loadControl;

  private URI        expandControl;

  private URI        closeControl;

  /**
   * -1 means no timeout; hasTimeOut only accepts values above zero, so 0 also disables it.
   */
  private int        timeOut  = -1;

  /**
   * Opaque white until a TextColor element overrides it.
   */
  private int        textColor = 0xFFFFFFFF;

  private int        backgroundColor = 0;

  private String     timerText = "Banner will be closed in";

  private String     html;

  private boolean    noBanner;

  public AdVersion getVersion()
  {
    return html == null ? AdVersion.V1 : AdVersion.V2;
  }

  public void setStaticImageUrl(String url) throws URISyntaxException
  {
    staticImageUrl = new URI(url);
  }

  public String getStaticImageUrl()
  {
    return staticImageUrl != null ? staticImageUrl.toString() : null;
  }

  public void setImageUrl(String url) throws URISyntaxException
  {
    imageUrl = new URI(url);
  }

  public String getImageUrl()
  {
    return imageUrl != null ? imageUrl.toString() : null;
  }

  public void setFlashUrl(String url) throws URISyntaxException
  {
    flashUrl = new URI(url);
  }

  public String getFlashUrl()
  {
    return flashUrl != null ? flashUrl.toString() : null;
  }

  public void setExpandedStaticImageUrl(String url) throws URISyntaxException
  {
    expandedStaticImageUrl = new URI(url);
  }

  public String getExpandedStaticImageUrl()
  {
    return expandedStaticImageUrl != null ? expandedStaticImageUrl.toString() : null;
  }

  public void setExpandedImageUrl(String url) throws URISyntaxException
  {
    expandedImageUrl = new URI(url);
  }

  public String getExpandedImageUrl()
  {
    return expandedImageUrl != null ? expandedImageUrl.toString() : null;
  }

  public void setExpandedFlashUrl(String url) throws URISyntaxException
  {
    expandedFlashUrl = new URI(url);
  }

  public String getExpandedFlashUrl()
  {
    return expandedFlashUrl != null ? expandedFlashUrl.toString() : null;
  }

  public void setClickUrl(String url) throws URISyntaxException
  {
    clickUrl = new URI(url);
  }

  public String getClickUrl()
  {
    return clickUrl != null ? clickUrl.toString() : null;
  }

  public void setLoadControl(String url) throws URISyntaxException
  {
    loadControl = new URI(url);
  }

  public URI getLoadControl()
  {
    return loadControl;
  }

  public void setExpandControl(String url) throws URISyntaxException
  {
    expandControl = new URI(url);
  }

  public URI getExpandControl()
  {
    return expandControl;
  }

  public void setCloseControl(String url) throws URISyntaxException
  {
    closeControl = new URI(url);
  }

  public URI getCloseControl()
  {
    return closeControl;
  }

  public boolean hasContent()
  {
    // && binds tighter than ||, so an ad with html but no images has content, while one with
    // staticImageUrl and clickUrl but no loadControl does not.
    return staticImageUrl != null && loadControl != null && clickUrl != null || html != null;
  }

  public void setNoBanner(boolean noBanner)
  {
    this.noBanner = noBanner;
  }

  public boolean isNoBanner()
  {
    return noBanner;
  }

  public boolean hasControls()
  {
    return expandedStaticImageUrl != null && expandControl != null;
  }

  public boolean hasTimeOut()
  {
    return timeOut > 0;
  }

  public void setTimeOut(String value)
  {
    // Non-numeric text throws NumberFormatException; the handler does not catch it, so the XML
    // parse stops there.
    timeOut = Integer.parseInt(value);
  }

  public int getTimeOut()
  {
    return timeOut;
  }

  public void setTimerText(String text)
  {
    timerText = text;
  }

  public String getTimerText()
  {
    return timerText;
  }

  public void setBackgroundColor(String s)
  {
    // Setting the top byte forces full opacity, so a parsed #80FF0000 becomes 0xFFFF0000; an
    // unknown colour string makes parseColor throw IllegalArgumentException.
    backgroundColor = Color.parseColor(s) | 0xFF000000;
    Log.v("AdsData", "bkgColor:" + backgroundColor);
  }

  public int getBackgroundColor()
  {
    return backgroundColor;
  }

  public void setTextColor(String s)
  {
    textColor = Color.parseColor(s) | 0xFF000000;
    Log.v("AdsData", "mTextColor:" + textColor);
  }

  public int getTextColor()
  {
    return textColor;
  }
  
  public String getHtml()
  {
    Log.d("TEST", "<html><body>" + html + "</body></html>");
    // Wraps the stored fragment anew on each call; a null html yields the literal text null inside
    // the body.
    return "<html><body>" + html + "</body></html>";
  }

  public void setHtmlResource(String url)
  {
    html = url;
  }
}
