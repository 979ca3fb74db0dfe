/*
 * Single-method test that decides whether a given Location is accepted.
 */
package com.sellelin.guidelibrary.route;

import android.location.Location;

public interface LocationFilter {

    boolean accept(Location location);

}
