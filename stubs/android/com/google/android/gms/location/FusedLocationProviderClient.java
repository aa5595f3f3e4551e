// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: the fused location client, answering with the newest last known location of the device's
// android.location.LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location mejor = null;
        for (String proveedor : locationManager.getAllProviders()) {
            Location l = locationManager.getLastKnownLocation(proveedor);
            if (l != null && (mejor == null || l.getTime() > mejor.getTime())) mejor = l;
        }
        return new Task<>(mejor);
    }
}
