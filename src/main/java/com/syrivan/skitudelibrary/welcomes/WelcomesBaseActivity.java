/*
 * Base activity for welcome screens. onCreate stores the activity as both mContext and activity
 * and locks the screen to portrait. backClick lets a layout click run back navigation. getTracker
 * lazily builds one Google Analytics tracker per activity instance and returns that same tracker
 * on every later call.
 */
package com.syrivan.skitudelibrary.welcomes;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class WelcomesBaseActivity extends AppCompatActivity {

    public Context mContext;
    public Activity activity;
    private Tracker mTracker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        activity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    public void backClick(View view) {
        // Takes a View so that a layout's android:onClick attribute can name it.
        onBackPressed();
    }

    /**
     * Synchronized so that concurrent first calls cannot each build a separate tracker.
     */
    synchronized public Tracker getTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            String id_google_analytics = SharedPreferencesHelper.getInstance(this)
                    .getString("id_google_analytics","");
            mTracker = analytics.newTracker(id_google_analytics);
            // Exception reporting is on and automatic activity tracking is off, so screens must
            // send their own screen hits.
            mTracker.enableExceptionReporting(true);
            mTracker.enableAutoActivityTracking(false);
        }
        return mTracker;
    }
}
