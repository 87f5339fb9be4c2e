// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), not the library itself: only the
// members the app calls; it sends nothing and only logs.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Log.i("GoogleAnalytics", "newTracker (stand-in, sends nothing): " + trackingId);
        return new Tracker(trackingId);
    }
}
