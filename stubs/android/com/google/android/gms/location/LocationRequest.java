// Stand-in for Google Play services, whose jars need the Play services app and its map renderer,
// which no machine here has: the type of a field that Main declares and never uses.
package com.google.android.gms.location;

public class LocationRequest {
}
