/*
 * Callback that receives the view id of the pseudo action bar button that was clicked.
 */
package com.sellelin.olympiadlibrary.pseudoactionbar;

 public  interface OnPseudoBarClickListener
{
    public void onButtonClick(int buttonResourceId);
}
