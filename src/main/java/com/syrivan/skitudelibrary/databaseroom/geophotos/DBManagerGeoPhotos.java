/*
 * Stores photos and videos in the geophotos table of the user data database and reads the photos
 * back in two ways. The not-uploaded photos of one user come back as timeline items, and all
 * not-uploaded photos go out as upload-queue operations. The app_timestamp key doubles as the
 * queue operation id, and updateGeophotoUrl and deleteGeophoto match rows by that same value.
 * Inserts, updates, deletes and the upload scan all query on the caller's thread; only the
 * timeline read is wrapped in thread().
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The photos and videos taken in the app, kept with their position until the upload queue has
 * sent them. A photo is identified by its app_timestamp (seconds), the id its upload uses.
 */
public class DBManagerGeoPhotos extends DBManager {

    /**
     * Fetched anew on every call from the helper singleton.
     */
    private static SQLiteDatabase db(Context context) {
        return DataBaseHelperUserData.getInstance(context).getWritableDatabase();
    }

    public static void executeInsertQuery(Context context, long appTimestamp, String filename, String date, String time, long timestamp, int trackId, double lat, double lon, String path) {
        insert(context, appTimestamp, filename, date, time, timestamp, trackId, lat, lon, path, "photo");
    }

    /**
     * Videos carry no track, so id_track is stored as 0.
     */
    public static void executeInsertVideoQuery(Context context, long appTimestamp, String filename, String date, String time, long timestamp, double lat, double lon, String fullPath) {
        insert(context, appTimestamp, filename, date, time, timestamp, 0, lat, lon, fullPath, "video");
    }

    /**
     * id_resort and username are not passed in; they are taken from the current app state at the
     * moment of the insert.
     */
    private static void insert(Context context, long appTimestamp, String filename, String date, String time, long timestamp, int trackId, double lat, double lon, String path, String type) {
        ContentValues values = new ContentValues();
        values.put("app_timestamp", appTimestamp);
        values.put("name", filename);
        values.put("date", date);
        values.put("time", time);
        values.put("timestamp", timestamp);
        values.put("id_track", trackId);
        values.put("lat", lat);
        values.put("lon", lon);
        values.put("path", path);
        values.put("type", type);
        values.put("id_resort", Globalvariables.getIdResort(context));
        values.put("username", CorePreferences.getUsername(context));
        db(context).insert("geophotos", null, values);
    }

    /**
     * The user's photos not uploaded yet, newest first, as timeline items; the callback runs on
     * the main thread.
     */
    public static void getNotSynchroGeophotos(Context context, String username, final TimelineItemsListener listener) {
        thread(() -> {
            final List<TimelineItem> items = new ArrayList<>();
            // Rows with a null or empty username are included too, so photos stored with no user
            // show up for whoever asks. A null username is bound as "", which then matches only
            // those rows. Videos are never returned.
            try (Cursor cursor = db(context).rawQuery("SELECT * FROM geophotos WHERE type = 'photo' AND synchro = 0 AND (username = ? OR username IS NULL OR username = '') ORDER BY app_timestamp DESC",
                    new String[]{username == null ? "" : username})) {
                while (cursor.moveToNext()) {
                    TimelineItem item = new TimelineItem();
                    item.setType("photo");
                    item.setLocal(true);
                    // app_timestamp serves as both the item id and its timestamp, narrowed from
                    // long to int.
                    item.setId((int) cursor.getLong(cursor.getColumnIndexOrThrow("app_timestamp")));
                    item.setTimestamp((int) cursor.getLong(cursor.getColumnIndexOrThrow("app_timestamp")));
                    item.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                    item.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                    item.setLat(cursor.getDouble(cursor.getColumnIndexOrThrow("lat")));
                    item.setLon(cursor.getDouble(cursor.getColumnIndexOrThrow("lon")));
                    item.setResort_id(cursor.getInt(cursor.getColumnIndexOrThrow("id_resort")));
                    item.setUserName(username);
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                    // A null path becomes an empty Uri, so Uri.parse never receives null.
                    item.setImageUri(Uri.parse(path == null ? "" : path));
                    item.setActivityThumbnail(path);
                    items.add(item);
                }
            }
            // The list is handed over only after the cursor has been closed.
            ui(() -> listener.onFinish(items));
        });
    }

    /**
     * id is the photo's app_timestamp as text.
     */
    public static void deleteGeophoto(Context context, String id) {
        db(context).delete("geophotos", "app_timestamp = ?", new String[]{id});
    }

    /**
     * Marks the photo as uploaded; fileUrl is the upload server's answer.
     */
    public static void updateGeophotoUrl(Context context, String fileUrl, String id) {
        ContentValues values = new ContentValues();
        values.put("url", fileUrl);
        values.put("synchro", 1);
        // Once synchro is 1, the row drops out of both the timeline query and the upload scan, but
        // the row itself is kept.
        db(context).update("geophotos", values, "app_timestamp = ?", new String[]{id});
    }

    /**
     * Queues the upload of every photo not uploaded yet (nothing offline); the listener, when
     * given, is called on the main thread afterwards.
     */
    public static void uploadGeophotosInCue(Context context, final OnFinishListener listener) {
        // When offline, nothing is queued, and the call still reaches the listener below.
        if (Utils.isInternetActive(context)) {
            List<HashMap<String, String>> pending = new ArrayList<>();
            // Unlike the timeline query, this scan takes the pending photos of every user.
            try (Cursor cursor = db(context).rawQuery("SELECT * FROM geophotos WHERE type = 'photo' AND synchro = 0", null)) {
                while (cursor.moveToNext()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id_resort", Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("id_resort"))));
                    params.put("date", cursor.getString(cursor.getColumnIndexOrThrow("date")));
                    params.put("time", cursor.getString(cursor.getColumnIndexOrThrow("time")));
                    params.put("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));
                    params.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    int track = cursor.getInt(cursor.getColumnIndexOrThrow("id_track"));
                    // A track id of 0 or less, as stored when no track was given, is sent as "".
                    params.put("id_track", track > 0 ? Integer.toString(track) : "");
                    // Coordinates are sent as Java's string form of the double; for example, 41.5
                    // gives "41.5". Longitude goes under the key "long", not "lon".
                    params.put("lat", cursor.getDouble(cursor.getColumnIndexOrThrow("lat")) + "");
                    params.put("long", cursor.getDouble(cursor.getColumnIndexOrThrow("lon")) + "");
                    params.put("app_timestamp", Long.toString(cursor.getLong(cursor.getColumnIndexOrThrow("app_timestamp"))));
                    pending.add(params);
                }
            }
            // Operations are added only after the cursor is closed, so queue work never overlaps
            // the open query.
            for (HashMap<String, String> params : pending) {
                // app_timestamp becomes the operation id, the same value the update and delete
                // methods here match rows by.
                UploadQueue.getInstance().addOperation(context, "photo", params, params.get("app_timestamp"));
            }
        }
        // Runs whether or not anything was queued, and does not wait for the uploads themselves.
        if (listener != null) ui(listener::onFinish);
    }

    public interface TimelineItemsListener {
        void onFinish(List<TimelineItem> items);
    }
}
