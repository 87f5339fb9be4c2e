/*
 * Reads the pending rows of the gimcanes table in the user data database and hands each one to the
 * upload queue under its challenge's uuid. Marking a row as uploaded maps that uuid back to the
 * numeric id_challenge the rows are stored by. Both translations go through DBManagerAppData.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The gimcana (treasure hunt) results of the user kept on the device until they are posted.
 */
public class DBManagerGimcanes extends DBManager {

    private static SQLiteDatabase db(Context context) {
        return DataBaseHelperUserData.getInstance(context).getWritableDatabase();
    }

    /**
     * Deletes every row of that challenge, whether uploaded or not.
     */
    public static void removeGimcana(Context context, int challengeId) {
        db(context).delete("gimcanes", "id_challenge = ?", new String[]{Integer.toString(challengeId)});
    }

    public static void updateGimcancaUploaded(Context context, String id) {
        // The row is kept and only flagged, which is enough for uploadGimcanes to skip it.
        ContentValues values = new ContentValues();
        values.put("uploaded", 1);
        // The queue passes the challenge uuid it posted; the rows are kept by the numeric id.
        db(context).update("gimcanes", values, "id_challenge = ?", new String[]{Integer.toString(DBManagerAppData.getIdChallenge(context, id))});
    }

    /**
     * Queues every result not posted yet (nothing offline); the upload queue posts it and calls
     * updateGimcancaUploaded on success.
     */
    public static void uploadGimcanes(Context context) {
        // When offline, the method returns at once and nothing is queued.
        if (!Utils.isInternetActive(context)) return;
        List<String> ids = new ArrayList<>();
        List<HashMap<String, String>> results = new ArrayList<>();
        try (Cursor cursor = db(context).rawQuery("SELECT * FROM gimcanes WHERE uploaded = 0", null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<>();
                // Only device, fites and version travel as data; the challenge goes into the
                // operation id instead.
                data.put("device", cursor.getString(cursor.getColumnIndexOrThrow("device")));
                data.put("fites", cursor.getString(cursor.getColumnIndexOrThrow("fites")));
                data.put("version", cursor.getString(cursor.getColumnIndexOrThrow("version")));
                // The result is posted to challenges/v3/gimcana/{challengeUuid}/result.
                ids.add(DBManagerAppData.getUuidChallenge(context, cursor.getInt(cursor.getColumnIndexOrThrow("id_challenge"))));
                // ids and results grow together, so the same index pairs a uuid with its data.
                results.add(data);
            }
        }
        // Queuing happens only after the cursor is closed. Nothing here marks the rows, so a row
        // stays uploaded = 0, and is picked up by each later call, until updateGimcancaUploaded
        // runs for it.
        for (int i = 0; i < ids.size(); i++) {
            UploadQueue.getInstance().addOperation(context, "gimcana", results.get(i), ids.get(i));
        }
    }
}
