/*
 * An empty final class with one public no-argument constructor and no members.
 */
package com.sellelin.olympiadlibrary;

public final class Placeholder {
	public Placeholder(){}
}
