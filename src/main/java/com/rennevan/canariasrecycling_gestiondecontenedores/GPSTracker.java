package com.rennevan.canariasrecycling_gestiondecontenedores;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Reads the device's last known location, from GPS and then from the network, as soon as it is
 * built, so the fix can be read on the next line. Without an enabled provider, a fix or the
 * permission, canGetLocation() is false.
 */
public class GPSTracker {
    private final Context context;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String proveedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (location == null && locationManager.isProviderEnabled(proveedor)) {
                    location = locationManager.getLastKnownLocation(proveedor);
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /**
     * The context is the application's, which cannot show a dialog: a toast tells the user and
     * the location settings open.
     */
    public void showSettingsAlert() {
        Toast.makeText(context, "El sistema GPS esta desactivado, actívalo en los ajustes.", Toast.LENGTH_LONG).show();
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
