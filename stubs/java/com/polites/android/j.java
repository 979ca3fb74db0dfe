// Replacement for com.polites.android.j (gesture-imageview's pager adapter contract): a(int) gives the
// GestureImageView shown at a page, for GestureViewPager.
package com.polites.android;

public interface j {
    GestureImageView a(int position);
}
