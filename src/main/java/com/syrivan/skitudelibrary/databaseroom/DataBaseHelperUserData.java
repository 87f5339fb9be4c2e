/*
 * One process-wide SQLiteOpenHelper that creates the USERDATA.db schema; the managers reach the
 * database through getInstance and run their own queries on it.
 */
package com.syrivan.skitudelibrary.databaseroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's own data recorded on the device and not yet uploaded: tracks with their subtracks and
 * points, geo photos and videos, and gimcana results. Used by DBManagerTracking,
 * DBManagerGeoPhotos and DBManagerGimcanes.
 */
public class DataBaseHelperUserData extends SQLiteOpenHelper {

    private static final String DB_NAME = "USERDATA.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices that already have the file.
     */
    private static final int DB_VERSION = 1;

    private static DataBaseHelperUserData mInstance;

    public static synchronized DataBaseHelperUserData getInstance(Context context) {
        if (mInstance == null) {
            // The application context is kept instead of the caller's, so the singleton never
            // holds on to an Activity.
            mInstance = new DataBaseHelperUserData(context.getApplicationContext());
        }
        return mInstance;
    }

    private DataBaseHelperUserData(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // finished: recording stopped; saved: the user saved it (name, type, privacy); synchro: the
        // upload has finished and url holds the server's answer.
        db.execSQL("CREATE TABLE IF NOT EXISTS tracks (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time TEXT, date TEXT, annotation TEXT, description TEXT, timestamp INTEGER NOT NULL DEFAULT 0, duration INTEGER NOT NULL DEFAULT 0, resort_id INTEGER NOT NULL DEFAULT 0, distance REAL NOT NULL DEFAULT 0, distance_pos REAL NOT NULL DEFAULT 0, distance_neg REAL NOT NULL DEFAULT 0, max_speed REAL NOT NULL DEFAULT 0, mean_speed REAL NOT NULL DEFAULT 0, height_diff REAL NOT NULL DEFAULT 0, height_diff_pos REAL NOT NULL DEFAULT 0, height_diff_neg REAL NOT NULL DEFAULT 0, max_height REAL NOT NULL DEFAULT 0, min_height REAL NOT NULL DEFAULT 0, lastHeight REAL NOT NULL DEFAULT 0, lastHeightDifference REAL NOT NULL DEFAULT 0, mean_incline_ascend REAL NOT NULL DEFAULT 0, mean_incline_descend REAL NOT NULL DEFAULT 0, num_drops_ascend TEXT, num_drops_descend TEXT, url TEXT, type TEXT, challenge_id INTEGER NOT NULL DEFAULT 0, privacy TEXT, username TEXT, finished INTEGER NOT NULL DEFAULT 0, saved INTEGER NOT NULL DEFAULT 0, synchro INTEGER NOT NULL DEFAULT 0)");
        // track holds a tracks _id, but no foreign key is declared, so removing a track does not
        // remove its subtracks unless the caller deletes them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS subtracks (_id INTEGER PRIMARY KEY AUTOINCREMENT, track INTEGER NOT NULL, ascend INTEGER NOT NULL DEFAULT 0)");
        // _id is not autoincremented and is unique only together with track, so the caller numbers
        // the points of each track itself; e.g. (track 5, _id 0) and (track 6, _id 0) can both
        // exist, but a second (track 5, _id 0) fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS points (_id INTEGER NOT NULL, track INTEGER NOT NULL, subtrack INTEGER NOT NULL, time INTEGER NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, speed REAL NOT NULL DEFAULT 0, accuracy REAL NOT NULL DEFAULT 0, altitude REAL NOT NULL DEFAULT 0, pause INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(track, _id))");
        // type is "photo" or "video"; app_timestamp (seconds) is the id the upload queue uses.
        db.execSQL("CREATE TABLE IF NOT EXISTS geophotos (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_timestamp INTEGER NOT NULL, name TEXT, date TEXT, time TEXT, timestamp INTEGER NOT NULL, id_track INTEGER NOT NULL DEFAULT 0, lat REAL NOT NULL, lon REAL NOT NULL, path TEXT, type TEXT, url TEXT, id_resort INTEGER NOT NULL DEFAULT 0, username TEXT, synchro INTEGER NOT NULL DEFAULT 0)");
        // id_challenge is the primary key, so there is at most one row per challenge and a second
        // plain insert for the same challenge fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS gimcanes (id_challenge INTEGER PRIMARY KEY, device TEXT, fites TEXT, version TEXT, uploaded INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every statement uses IF NOT EXISTS, so an upgrade only adds tables that are missing;
        // existing tables keep their columns and rows unchanged.
        onCreate(db);
    }
}
