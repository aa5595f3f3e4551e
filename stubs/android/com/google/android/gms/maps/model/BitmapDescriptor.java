// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: a marker icon, here the hue of the default marker.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
