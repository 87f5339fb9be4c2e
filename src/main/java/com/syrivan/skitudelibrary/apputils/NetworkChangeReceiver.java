/*
 * Asks the application to start its upload queue whenever a connectivity-change broadcast arrives
 * while Wi-Fi or cellular is active. The status is computed before the action check, so it is
 * queried for every intent received.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.syrivan.skitudelibrary.SkitudeApplication;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        final String action = intent.getAction();
        int status = Connections.getConnectivityStatusString(context);

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (status != Connections.NETWORK_STATUS_NOT_CONNECTED) {
                // Called on every such broadcast while connected; whether work actually starts is
                // decided by startUploadQueueIfNeeded.
                SkitudeApplication.getInstance().startUploadQueueIfNeeded();
            }
        }
    }
}
