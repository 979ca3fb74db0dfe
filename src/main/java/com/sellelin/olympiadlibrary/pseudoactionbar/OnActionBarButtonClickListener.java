package com.sellelin.olympiadlibrary.pseudoactionbar;

/**
 * Marks a fragment that takes the bar's button clicks itself; the builder's setClickListener
 * accepts it as an OnPseudoBarClickListener.
 */
public interface OnActionBarButtonClickListener extends OnPseudoBarClickListener
{
}
