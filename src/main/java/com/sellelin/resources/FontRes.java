/*
 * Declares int constants that are read statically by name and inlined into callers at compile
 * time. Unlike the other classes, the values do not follow line order: they are the sixteen
 * numbers 2130968576 through 2130968591, each used once. For example, etelkatextbold, declared
 * last, holds 2130968585.
 */
package com.sellelin.resources;

public final class FontRes {
    public static final int etelkalight = 2130968576;
    public static final int etelkalightitalic = 2130968577;
    public static final int etelkamonospaceprobold = 2130968581;
    public static final int etelkamonospacepro = 2130968580;
    public static final int etelkamedium = 2130968578;
    public static final int etelkamonospaceprobolditalic = 2130968582;
    public static final int etelkamediumitalic = 2130968579;
    public static final int etelkamonospaceproitalic = 2130968583;
    public static final int etelkatext = 2130968584;
    public static final int etelkatextitalic = 2130968587;
    public static final int etelkatextbolditalic = 2130968586;
    public static final int helveticaneuebold = 2130968588;
    public static final int sochimedium = 2130968591;
    public static final int sochibold = 2130968589;
    public static final int sochilight = 2130968590;
    public static final int etelkatextbold = 2130968585;
}
