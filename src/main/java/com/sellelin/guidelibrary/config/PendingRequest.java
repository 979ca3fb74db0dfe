/*
 * Holds one queued location request together with the listener it belongs to.
 */
package com.sellelin.guidelibrary.config;

import com.google.android.gms.location.LocationRequest;

class PendingRequest {
    LocationRequest request;
    com.google.android.gms.location.d listener;
}
