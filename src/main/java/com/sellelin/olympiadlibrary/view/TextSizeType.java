package com.sellelin.olympiadlibrary.view;

/**
 * Text size presets of FlagCountryCodeView, in dp, in the order of its size_type attribute
 * (h1, h2, h3).
 */
public enum TextSizeType {
	H1(18), H2(15), H3(12);

	final int textSize;

	TextSizeType(int textSize) {
		this.textSize = textSize;
	}
}
