/*
 * Travel modes offered by the route tabs; toString gives the lowercase value that
 * DirectionsUrlBuilder sends as the mode parameter, for example "transit".
 */
package com.sellelin.guidelibrary.route;

public enum  TravelMode {
    DRIVE, WALK, TRANSIT;

    @Override
    public String toString() {
        String string = "";
        switch (this) {
            case DRIVE:
                string = "driving";
                break;
            case WALK:
                string = "walking";
                break;
            case TRANSIT:
                string = "transit";
                break;
        }
        return string;
    }
}
