package com.sellelin.olympiadlibrary.tabs;

/**
 * Слушаем тап на вкладку
 *
 */
public interface OnTabClickListener {
    /**
     * idx is the tapped tab's position. PseudoTabGroup calls this only when the selection changes.
     */
    void onTabClick(int idx,TabView tab);
}
