package com.sellelin.olympiadlibrary.datetimeheader;

/**
  A pair of strings

 */
public class StringPair {
    public String first;
    public String second;

    /**
      Create a string pair

     @param first  The first string
     @param second The second string
     */
    public StringPair(String first, String second) {
        // Fields are public and mutable; neither is checked for null.
        this.second = second;
        this.first = first;
    }
}
