// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: gives the fused location client.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
