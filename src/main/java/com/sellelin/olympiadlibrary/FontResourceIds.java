/*
 * Re-exports ids of font files kept as raw resources, with each field equal to the R.raw entry of
 * the same name. A raw resource is opened as a stream with Resources.openRawResource. It is not in
 * the assets folder, so Typeface.createFromAsset cannot load it by name.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's font resources.
 */
public final class FontResourceIds {
	public static final int etelkalight = R.raw.etelkalight;
	public static final int etelkalightitalic = R.raw.etelkalightitalic;
	public static final int etelkamedium = R.raw.etelkamedium;
	public static final int etelkamediumitalic = R.raw.etelkamediumitalic;
	public static final int etelkamonospacepro = R.raw.etelkamonospacepro;
	public static final int etelkamonospaceprobold = R.raw.etelkamonospaceprobold;
	public static final int etelkamonospaceprobolditalic = R.raw.etelkamonospaceprobolditalic;
	public static final int etelkamonospaceproitalic = R.raw.etelkamonospaceproitalic;
	public static final int etelkatext = R.raw.etelkatext;
	public static final int etelkatextbold = R.raw.etelkatextbold;
	public static final int etelkatextbolditalic = R.raw.etelkatextbolditalic;
	public static final int etelkatextitalic = R.raw.etelkatextitalic;
	public static final int helveticaneuebold = R.raw.helveticaneuebold;
	
	public static final int sochibold = R.raw.sochibold;
	public static final int sochilight = R.raw.sochilight;
	public static final int sochimedium = R.raw.sochimedium;
}
