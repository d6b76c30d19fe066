/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location), whose
 * fused location provider needs Google Play services on the device, which this host does not
 * have. It hands out a client that answers from the platform's LocationManager. Own code, not
 * the SDK's.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
