/*
 * The three edge kinds that TabPosition assigns to each side of a tab: none, flat or slash.
 */
package com.sellelin.olympiadlibrary.tabs;

public enum TabSeparator {
	NONE,
	FLAT,
	SLASH;
}
