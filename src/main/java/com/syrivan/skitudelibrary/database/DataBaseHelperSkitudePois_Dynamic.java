/*
 * Keeps one shared helper over the downloaded POIs SQLite file of the current resort. getInstance
 * creates the helper, or rebuilds it when reset is true. unzipDB fetches the file for the resort
 * id stored in Globalvariables and drops the open handle once the new file is in place.
 * getPoisDataBase opens the file lazily. The static methods lock on the class and the instance
 * methods lock on the helper.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syrivan.skitudelibrary.Globalvariables;

import java.io.File;

/**
 * The dynamic POIs database of the current resort (routes with their points, and the slope and
 * lift ways of the map). The file "pois" is downloaded as a zip after the real-time data and read
 * directly by DBManagerPoisDynamic; it is not copied into Room.
 */
public class DataBaseHelperSkitudePois_Dynamic extends DataBaseHelperMaster {

    public static final String DB_NAME = "pois";
    private static final String DEFAULT_HOST = "https://datacloudfront.skitude.com/";

    /**
     * Shared by every caller until clearInstance or a reset getInstance replaces it; while it is
     * set, the Context passed to later calls is ignored.
     */
    private static DataBaseHelperSkitudePois_Dynamic mInstance;

    public static synchronized DataBaseHelperSkitudePois_Dynamic getInstance(Context c) {
        if (mInstance == null) {
            mInstance = new DataBaseHelperSkitudePois_Dynamic(c);
        }
        return mInstance;
    }

    /**
     * With reset true the instance is rebuilt, e.g. after the resort changed.
     */
    public static synchronized DataBaseHelperSkitudePois_Dynamic getInstance(Context c, boolean reset) {
        // With reset the existing helper is replaced even if one is set; without reset this
        // behaves like getInstance(c).
        if (mInstance == null || reset) {
            if (reset) {
                clearInstance(c);
            }
            mInstance = new DataBaseHelperSkitudePois_Dynamic(c);
        }
        return mInstance;
    }

    /**
     * Drops the instance so the next getInstance opens the file again.
     */
    public static synchronized void clearInstance(Context c) {
        if (mInstance != null && mInstance.myDataBase != null) {
            mInstance.myDataBase.close();
            mInstance.myDataBase = null;
        }
        mInstance = null;
    }

    public DataBaseHelperSkitudePois_Dynamic(Context c) {
        super(c, DB_NAME, null, 1, "POIS");
        // Android's database folder for dbName with a trailing slash, so dbPath + dbName in
        // getPoisDataBase is the full path of the file.
        dbPath = c.getDatabasePath(dbName).getParent() + "/";
    }

    /**
     * Downloads the POIs of the current resort and replaces the file; without a resort nothing is
     * downloaded.
     */
    public synchronized void unzipDB(Context context) {
        int idResort = Globalvariables.getIdResort(context);
        // Zero means no resort is chosen; whatever file is already on disk is left as it is.
        if (idResort == 0) return;
        // The file name is built from the resort id, e.g. id 12 gives pois/POIS_12.db.zip under
        // the host ContentServer.url resolves.
        final String url = ContentServer.url(DEFAULT_HOST, "pois/POIS_" + idResort + ".db.zip");
        downloadAndUnzip(context, url, this, (c, unzipOK) -> {
            // The open handle still points at the replaced file, so it is reopened on next use.
            if (unzipOK && myDataBase != null) {
                myDataBase.close();
                myDataBase = null;
            }
        });
    }

    /**
     * The open database, or null when the file is missing or cannot be opened.
     */
    public synchronized SQLiteDatabase getPoisDataBase() {
        // Checked first, so a missing file gives null without calling getMyDataBase.
        if (!new File(dbPath + dbName).exists()) return null;
        try {
            return getMyDataBase();
        } catch (Exception e) {
            return null;
        }
    }
}
