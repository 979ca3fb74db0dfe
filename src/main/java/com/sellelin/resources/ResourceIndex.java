/*
 * Declares an empty final class that has no fields or methods.
 */
package com.sellelin.resources;

public final class ResourceIndex {
}
