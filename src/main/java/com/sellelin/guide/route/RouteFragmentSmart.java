/*
 * Subclasses RouteFragment without adding or overriding anything, so it behaves exactly like it.
 */
package com.sellelin.guide.route;

import com.sellelin.guidelibrary.route.RouteFragment;

public class RouteFragmentSmart extends RouteFragment{
	

}
