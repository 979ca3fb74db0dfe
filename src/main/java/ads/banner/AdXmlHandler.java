/*
 * SAX handler that collects element text and maps it onto a fresh AdData created at document
 * start. Text is buffered across characters calls, trimmed at each end tag, applied by
 * case-insensitive element name, then cleared. Empty values, the root element and unknown names
 * change nothing.
 */
package ads.banner;

import android.util.Log;

import java.net.URISyntaxException;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class AdXmlHandler extends DefaultHandler
{

  private AdData ad;

  private StringBuilder text;

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    super.characters(ch, start, length);
    // The parser may split one text node over several calls, so text is appended rather than
    // replaced.
    text.append(ch, start, length);
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    super.endElement(uri, localName, name);

    String value = text.toString().trim();

    try
    {
      if (value.length() >= 1 && !localName.equalsIgnoreCase("root"))
      {
        if (localName.equalsIgnoreCase("nobanner"))
          ad.setNoBanner(true);
        else if (localName.equalsIgnoreCase("AdFlash"))
          ad.setFlashUrl(value);
        else if (localName.equalsIgnoreCase("AdImage"))
          ad.setImageUrl(value);
        else if (localName.equalsIgnoreCase("AdImageStatic"))
          ad.setStaticImageUrl(value);
        else if (localName.equalsIgnoreCase("ExpandedAdFlash"))
          ad.setExpandedFlashUrl(value);
        else if (localName.equalsIgnoreCase("ExpandedAdImage"))
          ad.setExpandedImageUrl(value);
        else if (localName.equalsIgnoreCase("ExpandedAdImageStatic"))
          ad.setExpandedStaticImageUrl(value);
        else if (localName.equalsIgnoreCase("AdClickURL"))
          ad.setClickUrl(value);
        else if (localName.equalsIgnoreCase("LoadControl"))
          ad.setLoadControl(value);
        else if (localName.equalsIgnoreCase("ExpandControl"))
          ad.setExpandControl(value);
        else if (localName.equalsIgnoreCase("CloseControl"))
          ad.setCloseControl(value);
        else if (localName.equalsIgnoreCase("TimeOut"))
          ad.setTimeOut(value);
        else if (localName.equalsIgnoreCase("TimerText"))
          ad.setTimerText(value);
        else if (localName.equalsIgnoreCase("BackgroundColor"))
          ad.setBackgroundColor(value);
        else if (localName.equalsIgnoreCase("TextColor"))
          ad.setTextColor(value);
        else if (localName.equalsIgnoreCase("HTMLResource"))
          ad.setHtmlResource(value);
      }
    }
    catch (URISyntaxException e)
    {
      // Only bad URIs are skipped here, leaving the field unchanged; a non-numeric TimeOut or
      // unknown colour throws and ends the parse with the fields set so far.
      Log.d("AdsXmlParser", "Ads XML contains malformed url:" + value, e);
    }

    // Clearing after every end tag, including root and ignored ones, keeps earlier text out of the
    // next element's value.
    text.setLength(0);
  }

  @Override
  public void startDocument() throws SAXException
  {
    super.startDocument();
    ad = new AdData();
    text = new StringBuilder();
  }

  public AdData getAd()
  {
    return ad;
  }

}
