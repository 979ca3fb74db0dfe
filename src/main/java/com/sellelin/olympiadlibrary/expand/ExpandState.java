/*
 * Lifecycle states of an expandable container, including the animation in progress.
 */
package com.sellelin.olympiadlibrary.expand;

enum ExpandState {
    COLLAPSED, EXPANDED, ANIMATED
}
