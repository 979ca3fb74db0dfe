/*
 * Implemented by any object that can hand out the PseudoActionBar it hosts.
 */
package com.sellelin.olympiadlibrary.pseudoactionbar;

public interface PseudoActionBarHolder
{
    public PseudoActionBar getPseudoActionBar();
}
