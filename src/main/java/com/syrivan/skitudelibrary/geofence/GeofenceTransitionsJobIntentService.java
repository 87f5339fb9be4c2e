/*
 * Turns geofence enter and dwell events into stored area ids and notifications. enqueueWork hands
 * the broadcast's intent to onHandleWork. onHandleWork drops errors and other transitions, then
 * merges the triggering request ids into the comma list under "geofencesIds" in the default
 * preferences. sendNotification runs only for ids that were not in that list, so an area notifies
 * once for as long as its id stays there. sendNotification looks the id up in the JSON array
 * stored under "geofenceArray" and posts at most one notification for it.
 */
package com.syrivan.skitudelibrary.geofence;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles the geofence transitions that GeofenceBroadcastReceiver hands over. On entering (or
 * dwelling in) a resort's contextual-message area, the area's id is added to the comma list
 * "geofencesIds"; MainActivity shows the matching messages of "geofenceArray" (stored by
 * DBManagerAppData) on its next resume. A notification with the message brings the user back to
 * the app.
 */
public class GeofenceTransitionsJobIntentService extends JobIntentService {

    private static final String TAG = "GeofenceTransitions";
    /**
     * JobIntentService expects every enqueueWork call for this class to pass this same job id.
     */
    private static final int JOB_ID = 573;
    /**
     * Every geofence notification uses this one channel; on Android O and later it is created
     * again before each post.
     */
    private static final String CHANNEL_ID = "geofence_messages";

    /**
     * Queues the broadcast's intent for this service.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceTransitionsJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // fromIntent gives null when the intent carries no geofencing event, and the work is then
        // dropped.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            return;
        }
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "Geofencing error " + geofencingEvent.getErrorCode());
            return;
        }

        int transition = geofencingEvent.getGeofenceTransition();
        // Exit transitions end here, so this service only ever adds ids to the stored list and
        // never removes them.
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            return;
        }
        List<Geofence> triggering = geofencingEvent.getTriggeringGeofences();
        if (triggering == null || triggering.isEmpty()) {
            return;
        }

        SharedPreferences sharedPref = SharedPreferencesHelper.getInstance(getApplicationContext()).getSP();
        String stored = sharedPref.getString("geofencesIds", "");
        ArrayList<String> ids = new ArrayList<>();
        // An empty stored value is skipped because splitting "" would yield one empty id; for
        // example "12,40" becomes ["12", "40"].
        if (!TextUtils.isEmpty(stored)) {
            ids.addAll(Arrays.asList(stored.split(",")));
        }
        ArrayList<String> newIds = new ArrayList<>();
        for (Geofence geofence : triggering) {
            String id = geofence.getRequestId();
            // Filters out empty and already known ids: with "12" stored and geofences 12 and 40
            // triggering, ids becomes 12,40 and newIds holds only 40.
            if (!TextUtils.isEmpty(id) && !ids.contains(id)) {
                ids.add(id);
                newIds.add(id);
            }
        }
        // The merged list is saved before any notification is built, so a failing notification
        // still leaves the id stored for MainActivity.
        sharedPref.edit().putString("geofencesIds", TextUtils.join(",", ids)).apply();

        // A dwell event that follows an enter on the same area finds its id already stored and
        // posts nothing.
        for (String id : newIds) {
            sendNotification(sharedPref, id);
        }
    }

    /**
     * Notifies the message stored for the area, if there is one in the user's language.
     */
    private void sendNotification(SharedPreferences sharedPref, String id) {
        try {
            // With no stored array, "[]" gives an empty loop and no notification.
            JSONArray geofencesArray = new JSONArray(sharedPref.getString("geofenceArray", "[]"));
            for (int i = 0; i < geofencesArray.length(); i++) {
                JSONObject jsonObject = geofencesArray.optJSONObject(i);
                // Objects are matched on their "id" string; optString returns "" for a missing id,
                // so such objects never match.
                if (jsonObject == null || !id.equals(jsonObject.optString("id"))) {
                    continue;
                }
                String title = jsonObject.optString("title", "");
                // The text is read from the key named by the current language code. When it is
                // missing, the method returns at the first matching object without posting.
                String message = jsonObject.optString(Utils.getLang(getApplicationContext()), "");
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // Without a launch intent an empty Intent is used, so the notification still
                // posts.
                if (launch == null) {
                    launch = new Intent();
                }
                launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Using id.hashCode() as the request code gives each area its own PendingIntent
                // instead of one shared and overwritten one. FLAG_ONE_SHOT lets it fire once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, id.hashCode(), launch,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                            getString(R.string.LAB_INBOX), NotificationManager.IMPORTANCE_HIGH));
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_ff_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
                try {
                    // The same hash is used as the notification id, so a later notification for
                    // the same area replaces this one rather than stacking.
                    notificationManager.notify(id.hashCode(), builder.build());
                } catch (SecurityException e) {
                    // No permission to post notifications: the message still shows on the next resume.
                    Log.w(TAG, "Notification not allowed", e);
                }
                return;
            }
        } catch (Exception e) {
            // Malformed stored JSON ends up here. The id is already saved, so only the
            // notification is lost.
            Log.e(TAG, "Geofence message not read", e);
        }
    }
}
