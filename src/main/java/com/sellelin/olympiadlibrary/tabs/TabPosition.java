/*
 * Each constant pairs the separator for its left edge with the one for its right edge. LEFT
 * variants have NONE on the left and RIGHT variants have NONE on the right. Each _SEL variant puts
 * SLASH on every side that has a neighbour.
 */
package com.sellelin.olympiadlibrary.tabs;

public enum TabPosition {
	LEFT(TabSeparator.NONE, TabSeparator.FLAT),
	LEFT_R(TabSeparator.NONE, TabSeparator.SLASH),
	LEFT_SEL(TabSeparator.NONE, TabSeparator.SLASH),
	CENTER(TabSeparator.FLAT, TabSeparator.FLAT),
	CENTER_L(TabSeparator.SLASH, TabSeparator.FLAT),
	CENTER_R(TabSeparator.FLAT, TabSeparator.SLASH),
	CENTER_SEL(TabSeparator.SLASH, TabSeparator.SLASH),
	RIGHT(TabSeparator.FLAT, TabSeparator.NONE),
	RIGHT_L(TabSeparator.SLASH, TabSeparator.NONE),
	RIGHT_SEL(TabSeparator.SLASH, TabSeparator.NONE);
	
	TabSeparator leftSeparator;
	TabSeparator rightSeparator;
	
	TabPosition(TabSeparator lft, TabSeparator rgt) {
		leftSeparator = lft;
		rightSeparator = rgt;
	}
}
