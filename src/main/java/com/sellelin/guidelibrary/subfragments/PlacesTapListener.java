/*
 * Turns a confirmed single tap on the fragment's zoomable image into a point given as percentages
 * of the image's unscaled width and height. It then asks PlacesTransportFragment to open the place
 * at that point.
 */
package com.sellelin.guidelibrary.subfragments;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PlacesTapListener extends GestureDetector.SimpleOnGestureListener {

	final PlacesTransportFragment fragment;
	
	PlacesTapListener(final PlacesTransportFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		final float currentImageX = e.getX();
		final float currentImageY = e.getY();
		
		final float scale = fragment.gestureImage.getScale();
		
		final float currentX = ( currentImageX + (fragment.gestureImage.getImageWidth()*scale/2 - fragment.gestureImage.getImageX())) / scale;
		final float currentY = ( currentImageY + (fragment.gestureImage.getImageHeight()*scale/2 - fragment.gestureImage.getImageY())) / scale;
		
		final float currentXPerc = (float) (currentX * 100.0 / fragment.gestureImage.getImageWidth());
		final float currentYPerc = (float) (currentY * 100.0 / fragment.gestureImage.getImageHeight());
		
		fragment.openPlaceAt(currentXPerc, currentYPerc);
		// Returning true marks the tap as handled.
		return true;
	}
}
