/*
 * Receives a row's new favorite state and its position after the row's checkbox is clicked.
 */
package com.sellelin.guidelibrary.adapter;

public interface ItemCheckListener {
    void onItemChecked(boolean isChecked, int position);
}
