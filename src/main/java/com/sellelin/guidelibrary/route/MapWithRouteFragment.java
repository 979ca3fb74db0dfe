/*
 * Subclass of BaseMapFragment that adds nothing to it.
 */
package com.sellelin.guidelibrary.route;

public class MapWithRouteFragment extends BaseMapFragment {
}
