// Stand-in for Google Analytics for Android's Tracker (com.google.android.gms.analytics), not the library itself:
// only the members the app calls; it sends nothing and only logs.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {

    private static final String TAG = "GoogleAnalytics";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        Log.i(TAG, "enableExceptionReporting (stand-in) " + trackingId + ": " + enable);
    }

    public void enableAutoActivityTracking(boolean enable) {
        Log.i(TAG, "enableAutoActivityTracking (stand-in) " + trackingId + ": " + enable);
    }
}
