/*
 * Adds map extras to its own Intent and then hands over to ResortMapActivity's onCreate: the last
 * known location as lat and lon, and navigator as screenName, each only when the caller has not
 * already set it.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.location.Location;
import android.os.Bundle;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.map.ResortMapActivity;

/**
 * Start screen of the in-resort navigator (MainActivity.openNavigator, also from the "navigator"
 * deep link and notification): the resort map centred on the user's last known position, from
 * which a route is chosen. With no known position the map opens uncentred.
 */
public class PreNavigatorActivity extends ResortMapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Location last = Globalvariables.getmLastLocation();
        if (last != null && !getIntent().hasExtra("lat")) {
            getIntent().putExtra("lat", last.getLatitude());
            getIntent().putExtra("lon", last.getLongitude());
        }
        if (!getIntent().hasExtra("screenName")) {
            getIntent().putExtra("screenName", "navigator");
        }
        // Runs after the extras are added, so the base onCreate sees them in getIntent().
        super.onCreate(savedInstanceState);
    }
}
