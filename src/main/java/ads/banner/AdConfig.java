package ads.banner;

import java.net.URI;

class AdConfig
{
  // Click URI.
  URI            landingUrl         = null;

  // Collapse after click.
  boolean        closeOnClick       = false;

  // Enable loading indicator.
  boolean        showLoadIndicator  = true;

  // Enable expanding.
  boolean        showExpandIndicator= true;
  
  // Enable closing of expanded banner.
  boolean        showCloseIndicator = true;

  // Enable countdown indicator.
  boolean        showTimer          = true;

  // Enable banner.
  boolean        showBanner         = true;

  // Minimal/maximal size of the AdView
  int            minWidth           = 100;
  int            maxWidth           = 320;
  int            minHeight          = 80;
  int            maxHeight          = 240;

  // Expanded height of the AdView.
  int            expandedHeight     = 400;

  // Horizontal offset of AdView.
  int            offsetX            = 0;

  // Vertical offset of AdView.
  int            offsetY            = 0;
  
  // Left border of the view.
  int            borderLeft         = 0;

  // Top border of the view.
  int            borderTop          = 0;
  
  // Strings for dialog messages and buttons.
  String         dialogMessage      = "Open Browser?";
  String         dialogYes          = "Yes";
  String         dialogNo           = "No";

  // Retry settings.
  int            retryCount         = 0; 
  
  int            retryDelay         = 0;
  
  int            maxRetries         = 0;

  boolean        allowExternal      = false;
  
  // Timeout in milliseconds.
  int timeoutMs = 10000;

  // Scale in percent, 100 is the real size.
  int scale = 100;
}
