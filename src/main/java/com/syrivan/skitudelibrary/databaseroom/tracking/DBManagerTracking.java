/*
 * Gives static access to recorded tracks in the user-data SQLite database, through three tables:
 * tracks, subtracks and points. A recording starts with createTrackInDB. It then repeatedly opens
 * segments (saveSubtrack, setAscend), stores points (nextPointId, saveTrackingPoint) and refreshes
 * statistics (updateTrack). finishOrUpdateTrackData marks the track finished, and saveCurrentTrack
 * sets saved and queues the upload through uploadTracks. updateTrackUrl then sets synchro, which
 * drops the track from every "not uploaded" query. The finished, saved and synchro flags decide
 * which query sees a track. The asynchronous methods run their work through the thread and ui
 * helpers inherited from DBManager.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The tracks recorded on the device: a track, its subtracks (segments between pauses, marked
 * ascending or descending) and its points, kept until the upload queue has sent the track.
 */
public class DBManagerTracking extends DBManager {

    /**
     * Every method fetches the writable database from the helper singleton on each call, and
     * nothing is cached in this class.
     */
    private static SQLiteDatabase db(Context context) {
        return DataBaseHelperUserData.getInstance(context).getWritableDatabase();
    }

    /**
     * Starts a new track for the current resort and returns it with its new id.
     */
    public static Tracking_Tracks createTrackInDB(Context context, String challengeId, String trackType) {
        // A single reading of the clock feeds timestamp, date and time, so all three describe the
        // same instant. The timestamp is kept in seconds, so 12,345,678 ms is stored as 12,345.
        long now = System.currentTimeMillis();
        Tracking_Tracks track = new Tracking_Tracks();
        track.setTimestamp(now / 1000);
        track.setDate(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(now)));
        track.setTime(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(now)));
        track.setResort_id(Globalvariables.getIdResort(context));
        track.setType(trackType);
        // Only an all-digit, non-empty challengeId is parsed. "12" gives 12, while "a1", "" and
        // null all give 0.
        track.setChallenge_id(!TextUtils.isEmpty(challengeId) && TextUtils.isDigitsOnly(challengeId) ? Integer.parseInt(challengeId) : 0);
        // The lowest height is only lowered by later points, so it starts above any real altitude.
        track.setMin_height(9999);
        // trackValues supplies the statistics columns. The identity columns added below are
        // written only at creation, because later updates send the statistics alone.
        ContentValues values = trackValues(track);
        values.put("timestamp", track.getTimestamp());
        values.put("date", track.getDate());
        values.put("time", track.getTime());
        values.put("resort_id", track.getResort_id());
        values.put("challenge_id", track.getChallenge_id());
        values.put("type", trackType);
        values.put("username", CorePreferences.getUsername(context));
        long id = db(context).insert("tracks", null, values);
        // insert returns -1 when the row cannot be written. Callers then get null and must handle
        // it.
        if (id < 0) return null;
        track.set_id((int) id);
        return track;
    }

    /**
     * The newest track that has not been uploaded yet, or null.
     */
    public static Tracking_Tracks getLastNotSynchroTrack(Context context) {
        // The newest track is taken as the highest _id with synchro = 0. This can be a track still
        // recording or one finished but never saved, because saved is not filtered here.
        try (Cursor cursor = db(context).rawQuery("SELECT * FROM tracks WHERE synchro = 0 ORDER BY _id DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? new Tracking_Tracks(cursor) : null;
        }
    }

    /**
     * Opens a new segment of the track and returns its id.
     */
    public static long saveSubtrack(Context context, int trackId) {
        // The new segment gets only its track column. Its direction is set afterwards by
        // setAscend. The returned id is -1 if the insert fails.
        ContentValues values = new ContentValues();
        values.put("track", trackId);
        return db(context).insert("subtracks", null, values);
    }

    /**
     * Updates the segment by its id. An id of -1, from a failed saveSubtrack, matches no row and
     * changes nothing.
     */
    public static void setAscend(Context context, long subtrackId, int ascend) {
        ContentValues values = new ContentValues();
        values.put("ascend", ascend);
        db(context).update("subtracks", values, "_id = ?", new String[]{Long.toString(subtrackId)});
    }

    /**
     * Stores the running statistics of the track; millis is the recorded time so far.
     */
    public static void updateTrack(Context context, Tracking_Tracks track, long millis) {
        // A null track is ignored. The duration is written into the object too, so the caller's
        // copy matches the stored row.
        if (track == null) return;
        track.setDuration(millis);
        db(context).update("tracks", trackValues(track), "_id = ?", new String[]{Integer.toString(track.get_id())});
    }

    /**
     * Stores the last statistics and marks the recording as stopped. With finish (a route ended
     * the recording) the track is saved at once with the given type, without the save screen.
     */
    public static void finishOrUpdateTrackData(Context context, Tracking_Tracks track, long millis, boolean finish, String trackType) {
        if (track == null) return;
        track.setDuration(millis);
        ContentValues values = trackValues(track);
        // Both branches set finished = 1. Only the finish branch also sets saved, which is what
        // makes the track eligible for uploadTracks.
        values.put("finished", 1);
        if (finish) {
            values.put("saved", 1);
            if (!TextUtils.isEmpty(trackType)) values.put("type", trackType);
            // A track without a name takes its date label, "yyyy/MM/dd" from createTrackInDB. The
            // flags and name go only to the database, not to the track object.
            if (TextUtils.isEmpty(track.getName())) values.put("name", track.getDate());
        }
        db(context).update("tracks", values, "_id = ?", new String[]{Integer.toString(track.get_id())});
    }

    /**
     * Saves the stopped track with the user's choices and queues its upload. An empty name keeps
     * the default name (the creation time label).
     */
    public static void saveCurrentTrack(Context context, long trackId, String defaultName, String trackType, String privacy, String name) {
        ContentValues values = new ContentValues();
        // Both null and empty names fall back to defaultName.
        values.put("name", TextUtils.isEmpty(name) ? defaultName : name);
        values.put("type", trackType);
        values.put("privacy", privacy);
        values.put("finished", 1);
        values.put("saved", 1);
        values.put("username", CorePreferences.getUsername(context));
        db(context).update("tracks", values, "_id = ?", new String[]{Long.toString(trackId)});
        // This call must come after the update above, because uploadTracks selects only rows with
        // saved = 1 and synchro = 0. Run earlier, it would queue nothing for this track.
        uploadTracks(context, Long.toString(trackId));
    }

    /**
     * Removes a track with its segments and points.
     */
    public static void deleteCurrentTrack(Context context, String id) {
        SQLiteDatabase db = db(context);
        // The three deletes share a transaction, so the points, the segments and the track row are
        // removed together or not at all.
        db.beginTransaction();
        try {
            db.delete("points", "track = ?", new String[]{id});
            db.delete("subtracks", "track = ?", new String[]{id});
            db.delete("tracks", "_id = ?", new String[]{id});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void deleteOfflineTrack(Context context, String track_id, final OnFinishListener listener) {
        // The delete runs on a worker thread, and the listener, when present, is posted to the UI
        // thread.
        thread(() -> {
            deleteCurrentTrack(context, track_id);
            if (listener != null) ui(listener::onFinish);
        });
    }

    public static void getTrack(Context context, String track_id, final TrackListener listener) {
        thread(() -> {
            Tracking_Tracks track;
            // The result is null when no track has this id. The listener is called without a null
            // check, so it must not be null.
            try (Cursor cursor = db(context).rawQuery("SELECT * FROM tracks WHERE _id = ?", new String[]{track_id})) {
                track = cursor.moveToFirst() ? new Tracking_Tracks(cursor) : null;
            }
            final Tracking_Tracks result = track;
            ui(() -> listener.onFinish(result));
        });
    }

    /**
     * The saved tracks of the user that are not uploaded yet, as timeline items. The callback runs
     * on the worker thread.
     */
    public static void getNotSynchroTracks(Context context, String username, final TimelineItemsListener listener) {
        thread(() -> {
            List<TimelineItem> items = new ArrayList<>();
            // Rows with a NULL or empty username match any user. A null username is sent as "", so
            // it then matches only rows that have no username.
            try (Cursor cursor = db(context).rawQuery("SELECT * FROM tracks WHERE saved = 1 AND synchro = 0 AND (username = ? OR username IS NULL OR username = '') ORDER BY timestamp DESC",
                    new String[]{username == null ? "" : username})) {
                while (cursor.moveToNext()) {
                    Tracking_Tracks track = new Tracking_Tracks(cursor);
                    TimelineItem item = new TimelineItem();
                    item.setType("track");
                    item.setLocal(true);
                    item.setId(track.get_id());
                    item.setTimestamp((int) track.getTimestamp());
                    item.setDate(track.getDate());
                    item.setTime(track.getTime());
                    item.setActivityName(track.getName());
                    item.setTrackType(track.getType());
                    item.setUserName(username);
                    item.setResort_id(track.getResort_id());
                    item.setDistance(Float.toString(track.getDistance()));
                    item.setDrop(Double.toString(track.getHeight_diff_neg()));
                    item.setClimb(Double.toString(track.getHeight_diff_pos()));
                    item.setMeanSpeed(Float.toString(track.getMean_speed()));
                    // isDigitsOnly returns true for "", so the isEmpty test keeps "" away from
                    // parseInt. "2" sets privacy 2, while a non-numeric value leaves the item's
                    // privacy unset.
                    if (track.getPrivacy() != null && TextUtils.isDigitsOnly(track.getPrivacy()) && !track.getPrivacy().isEmpty())
                        item.setPrivacy(Integer.parseInt(track.getPrivacy()));
                    items.add(item);
                }
            }
            // The listener is called directly on the worker thread, not posted to the UI thread.
            listener.onFinish(items);
        });
    }

    /**
     * The id the next point of the track gets (points are numbered per track from 1).
     */
    public static long nextPointId(Context context, long track) {
        // MAX over the track's points plus one. A track with points 1 to 7 gets 8, and a track
        // with none gets IFNULL(NULL, 0) + 1 = 1.
        try (Cursor cursor = db(context).rawQuery("SELECT IFNULL(MAX(_id), 0) + 1 FROM points WHERE track = ?", new String[]{Long.toString(track)})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 1;
        }
    }

    public static void saveTrackingPoint(Context context, Tracking_Points point) {
        ContentValues values = new ContentValues();
        // The point's own _id is written, so it should come from nextPointId for the same track.
        values.put("_id", point.get_id());
        values.put("track", point.getTrack());
        values.put("subtrack", point.getSubtrack());
        values.put("time", point.getTime());
        values.put("lat", point.getLat());
        values.put("lng", point.getLng());
        values.put("speed", point.getSpeed());
        values.put("accuracy", point.getAccuracy());
        values.put("altitude", point.getAltitude());
        values.put("pause", point.getPause());
        // With CONFLICT_REPLACE, a row that clashes on a unique key is replaced rather than
        // rejected.
        db(context).insertWithOnConflict("points", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Marks the track as uploaded; fileUrl is the upload server's answer.
     */
    public static void updateTrackUrl(Context context, String fileUrl, String id) {
        // Setting synchro = 1 removes the track from getLastNotSynchroTrack, getNotSynchroTracks
        // and uploadTracks.
        ContentValues values = new ContentValues();
        values.put("url", fileUrl);
        values.put("synchro", 1);
        db(context).update("tracks", values, "_id = ?", new String[]{id});
    }

    /**
     * The KML pieces of a track: [0] every point as "lng,lat,alt" separated by spaces, [1] one
     * Placemark per segment, [2] one LineString per segment for the MultiGeometry.
     */
    public static Collection<String> getCoordinatesAndPlacemarkFromDb(Context context, String trackId) {
        StringBuilder all = new StringBuilder();
        StringBuilder placemarks = new StringBuilder();
        StringBuilder lines = new StringBuilder();
        // -1 marks that no segment has started yet. The first point therefore always triggers a
        // flush, and appendSegment ignores it because the segment is still empty.
        long currentSubtrack = -1;
        StringBuilder segment = new StringBuilder();
        // Points are ordered by subtrack, then _id, so each segment's points come in one run. The
        // change test below relies on this to close a segment only once.
        try (Cursor cursor = db(context).rawQuery("SELECT * FROM points WHERE track = ? ORDER BY subtrack, _id", new String[]{trackId})) {
            while (cursor.moveToNext()) {
                Tracking_Points point = new Tracking_Points(cursor);
                if (point.getSubtrack() != currentSubtrack) {
                    appendSegment(placemarks, lines, currentSubtrack, segment);
                    segment.setLength(0);
                    currentSubtrack = point.getSubtrack();
                }
                // KML wants longitude first. A point at lat 42.9, lng 0.1, altitude 1800.0 becomes
                // "0.1,42.9,1800.0".
                String coordinate = point.getLng() + "," + point.getLat() + "," + point.getAltitude();
                if (all.length() > 0) all.append(' ');
                all.append(coordinate);
                if (segment.length() > 0) segment.append(' ');
                segment.append(coordinate);
            }
        }
        // The last segment is never followed by a change, so it is flushed here. A track with no
        // points yields three empty strings.
        appendSegment(placemarks, lines, currentSubtrack, segment);
        List<String> result = new ArrayList<>();
        result.add(all.toString());
        result.add(placemarks.toString());
        result.add(lines.toString());
        return result;
    }

    /**
     * Empty segments add nothing. The Placemark is named after the subtrack id, so subtrack 5 with
     * points "a b" gives <Placemark><name>5</name><LineString><coordinates>a
     * b</coordinates></LineString></Placemark>.
     */
    private static void appendSegment(StringBuilder placemarks, StringBuilder lines, long subtrack, StringBuilder segment) {
        if (segment.length() == 0) return;
        String lineString = "<LineString><coordinates>" + segment + "</coordinates></LineString>";
        placemarks.append("<Placemark><name>").append(subtrack).append("</name>").append(lineString).append("</Placemark>");
        lines.append(lineString);
    }

    /**
     * Queues the upload of the saved tracks not uploaded yet; a non-empty id limits it to that
     * track. Nothing is queued offline.
     */
    public static void uploadTracks(Context context, String id) {
        // With no connection, nothing is queued and no flag changes. The tracks stay saved = 1 and
        // synchro = 0, so a later call picks them up.
        if (!Utils.isInternetActive(context)) return;
        // An empty or null id selects every saved track not uploaded yet. A non-empty id adds a
        // bound filter on _id.
        String sql = "SELECT * FROM tracks WHERE saved = 1 AND synchro = 0" + (TextUtils.isEmpty(id) ? "" : " AND _id = ?");
        List<Tracking_Tracks> tracks = new ArrayList<>();
        // All matching rows are read and the cursor closed before any operation is queued.
        try (Cursor cursor = db(context).rawQuery(sql, TextUtils.isEmpty(id) ? null : new String[]{id})) {
            while (cursor.moveToNext()) tracks.add(new Tracking_Tracks(cursor));
        }
        for (Tracking_Tracks track : tracks) {
            HashMap<String, String> data = new HashMap<>();
            data.put("name", track.getName());
            data.put("description", track.getDescription() == null ? "" : track.getDescription());
            data.put("type", track.getType() == null ? "" : track.getType());
            data.put("privacy", track.getPrivacy() == null ? "" : track.getPrivacy());
            data.put("id_resort", Integer.toString(track.getResort_id()));
            data.put("id_challenge", Integer.toString(track.getChallenge_id()));
            data.put("date", track.getDate() == null ? "" : track.getDate());
            data.put("time", track.getTime() == null ? "" : track.getTime());
            data.put("duration", Long.toString(track.getDuration()));
            data.put("app_timestamp", Long.toString(track.getTimestamp()));
            // Each track becomes one "track" operation carrying its fields as strings, with the
            // local id passed along with it.
            UploadQueue.getInstance().addOperation(context, "track", data, Integer.toString(track.get_id()));
        }
    }

    /**
     * Builds the statistics columns shared by create, update and finish, so each of those writes
     * carries the full set. A new statistic column must be added here to be stored by all three.
     */
    private static ContentValues trackValues(Tracking_Tracks track) {
        ContentValues values = new ContentValues();
        values.put("duration", track.getDuration());
        values.put("distance", track.getDistance());
        values.put("distance_pos", track.getDistance_pos());
        values.put("distance_neg", track.getDistance_neg());
        values.put("max_speed", track.getMax_speed());
        values.put("mean_speed", track.getMean_speed());
        values.put("height_diff", track.getHeight_diff());
        values.put("height_diff_pos", track.getHeight_diff_pos());
        values.put("height_diff_neg", track.getHeight_diff_neg());
        values.put("max_height", track.getMax_height());
        values.put("min_height", track.getMin_height());
        values.put("lastHeight", track.getLastHeight());
        values.put("lastHeightDifference", track.getLastHeightDifference());
        values.put("mean_incline_ascend", track.getMean_incline_ascend());
        values.put("mean_incline_descend", track.getMean_incline_descend());
        values.put("num_drops_ascend", track.getNum_drops_ascend());
        values.put("num_drops_descend", track.getNum_drops_descend());
        return values;
    }

    /**
     * Used by getTrack, and receives null when the track does not exist.
     */
    public interface TrackListener {
        void onFinish(Tracking_Tracks track);
    }

    /**
     * Used by getNotSynchroTracks and called on the worker thread.
     */
    public interface TimelineItemsListener {
        void onFinish(List<TimelineItem> items);
    }
}
