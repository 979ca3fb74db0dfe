/*
 * Contract for a view that can report its full expanded height in pixels.
 */
package com.sellelin.olympiadlibrary.expand;

public interface Expandable {

    public int getExpandedHeightPix();

}
