/*
 * Parses timestamp strings into epoch milliseconds, picks a size label from the screen density,
 * and formats distances with localized unit strings. parseTimestamp first tries one plain pattern
 * and falls back to parseAnyFormat, which tries four patterns in order through parseWithFormat.
 * Any input no pattern can read ends as 0. The unit strings are loaded in the static initializer,
 * so OlympiadApplication.getAppContext() must already return a context when the class is first
 * used.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtils {
	
	// Members
	private static SimpleDateFormat[] isoFormats = {
		new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH),
		new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH),
	    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH),
	    new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
	};
	/**
	 * Only parseTimestamp uses this format and it is never given a time zone, so a string it reads
	 * completely is taken in the default zone, while the fallback formats read UTC.
	 */
	private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
	private static String meterUnit;
	private static String kilometerUnit;
	
	static {
		Context context = OlympiadApplication.getAppContext();
		
		meterUnit = context.getResources().getString(ResourceIds.meters);
		kilometerUnit = context.getResources().getString(ResourceIds.kilometers);
	}
	
	// Interface
  
	public static long parseTimestamp(String timestamp) {
	    long i = 0;
	    try {
	    	// Parsing with a ParsePosition returns null instead of throwing, so getTime raises
	    	// NullPointerException and the catch falls back; null or empty input ends as 0 this
	    	// way.
	    	ParsePosition position = new ParsePosition(0);
	    	i = isoFormat.parse(timestamp, position).getTime();
	    	if (position.getIndex() != timestamp.length()) {
	    		i = parseAnyFormat(timestamp); // trailing zone or other text, use the other formats
	    	}
	    } catch (Exception e) {
	    	i = parseAnyFormat(timestamp); // try seeing if we can parse it using other formats
	    }
	    
	    return i;
	}
  
	private static long parseWithFormat(String timestamp, int index) {
		long i = -1;
	    try {
	      isoFormats[index].setTimeZone(TimeZone.getTimeZone("UTC"));
	      if (index > 0) {
	        // Patterns after the first have no zone field, so a trailing Z is stripped first; an
	        // empty string makes charAt throw, which the catch turns into -1.
	        char lastChar = timestamp.charAt(timestamp.length() - 1);
	        if (lastChar == 'Z' || lastChar == 'z') {
	        	timestamp = timestamp.substring(0, timestamp.length() - 1);
	        	i = isoFormats[index].parse(timestamp).getTime();
	        } else {
	        	i = isoFormats[index].parse(timestamp).getTime();
	        }
	      } else {
	    	  i = isoFormats[index].parse(timestamp).getTime();
	      }
	    } catch (Exception e) {
	    	// unparsable with this format, -1 is returned
	    }
	    
	    return i;
	}
	
	public static long parseAnyFormat(String timestamp) {
		long i = 0;
	    for (int j = 0; j < isoFormats.length; j++) {
	      i = parseWithFormat(timestamp, j);
	      // -1 marks a failed pattern, so the loop stops at the first one that succeeds.
	      if (i != -1) {
	        return i;
	      }
	    }
	    
	    return 0;
	}
	
	public static String getScreenSizeName(Context context) {
		// The context must be an Activity, or this cast throws.
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		String result = "";
		
		switch(outMetrics.densityDpi) {
			case DisplayMetrics.DENSITY_LOW:
				result = "Size99X74";
				break;
			case DisplayMetrics.DENSITY_MEDIUM:
				result = "Size120X90";
				break;
			case DisplayMetrics.DENSITY_HIGH:
				result = "Size208X156";
				break;
			case DisplayMetrics.DENSITY_XHIGH:
				result = "Size320X180";
				break;
			case DisplayMetrics.DENSITY_XXHIGH:
				result = "Size480X360";
				break;
			// Densities without a case here get the same label as high density.
			default:
				result = "Size208X156";
				break;
		}
		
		return result;
	}
	
	public static String formatDistance(int distance) {
		String result = "";
		float distInKm = distance / 1000f;
		
		// Example: 1000 gives exactly 1 km and prints in meters, 1500 prints as 1.5 in km, 12345
		// rounds to 12 km; String.format uses the default locale's decimal separator.
		if (distInKm <= 1) {
			result = String.format("%s %s", distance, meterUnit);
		}
		else if (distInKm < 10) {
			result = String.format("%.1f %s", distInKm, kilometerUnit);
		}
		else {
			result = String.format("%.0f %s", distInKm, kilometerUnit);
		}
		
		return result;
	}
}
