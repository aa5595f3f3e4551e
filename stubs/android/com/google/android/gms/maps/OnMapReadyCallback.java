// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
