// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: a map that draws nothing and keeps the markers added to it and where its camera is.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> marcadores = new ArrayList<>();
    private LatLng centro;
    private float zoom;

    public Marker addMarker(MarkerOptions opciones) {
        Marker marcador = new Marker(opciones);
        marcadores.add(marcador);
        return marcador;
    }

    public List<Marker> getMarcadores() {
        return marcadores;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.centro != null) centro = update.centro;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public LatLng getCentro() {
        return centro;
    }

    public float getZoom() {
        return zoom;
    }
}
