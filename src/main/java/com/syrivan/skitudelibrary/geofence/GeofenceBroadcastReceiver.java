/*
 * Hands every broadcast intent, unchanged, to GeofenceTransitionsJobIntentService.enqueueWork with
 * the receiver's context; nothing is filtered here.
 */
package com.syrivan.skitudelibrary.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent);
    }
}
