// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: a marker kept by the map.
package com.google.android.gms.maps.model;

public class Marker {
    private final MarkerOptions opciones;

    public Marker(MarkerOptions opciones) {
        this.opciones = opciones;
    }

    public LatLng getPosition() {
        return opciones.position;
    }

    public String getTitle() {
        return opciones.title;
    }

    public String getSnippet() {
        return opciones.snippet;
    }

    public float getHue() {
        return opciones.icon == null ? BitmapDescriptorFactory.HUE_RED : opciones.icon.hue;
    }
}
