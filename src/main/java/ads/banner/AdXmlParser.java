/*
 * Parses ad XML into AdData. A parse error does not discard fields read before it: if they give
 * content or nobanner, the ad is returned. Otherwise the wrapped error, or a not-enough-data
 * error, is thrown.
 */
package ads.banner;

import android.util.Xml;

import org.xml.sax.SAXException;

class AdXmlParser
{
  public static AdData parse(String xmlData) throws SAXException
  {
    SAXException parseException = null;
    AdXmlHandler adXmlHandler = new AdXmlHandler();

    try
    {
      Xml.parse(xmlData, adXmlHandler);
    }
    catch (Exception e)
    {
      parseException = new SAXException("Error parsing AdFox XML.", e);
    }

    AdData ad = adXmlHandler.getAd();

    if (ad != null && (ad.hasContent() || ad.isNoBanner()))
    {
      // Ads successfully loaded.
      return ad;
    }

    throw parseException != null ? parseException : new SAXException("Received XML has not enough data.");
  }
}
