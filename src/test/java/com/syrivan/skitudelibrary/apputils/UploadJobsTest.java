/*
 * Runs the app's upload queue against the server AppRun runs, and checks both what reaches the
 * server and what the device records afterwards. Each test waits for the content download and
 * signs in the demo user. It then seeds the user database directly with tracks and their points,
 * geophotos rows and gimcanes rows. The queue is started through
 * SkitudeApplication.startUploadQueueIfNeeded or a connectivity broadcast. Progress is read from
 * the synchro and url columns of those tables and, for gimcana results, from the server's
 * standings.
 */
package com.syrivan.skitudelibrary.apputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The upload queue the app starts (SkitudeApplication.startUploadQueueIfNeeded) sends the
 * finished tracks, the photos and the gimcana results kept on the device to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UploadJobsTest {

    /**
     * The posted gimcana result, whose row has id_challenge 502, shows up in the standings under
     * this uuid.
     */
    private static final String TREASURE_HUNT = "b7d4e2f0-0000-4000-8000-000000000502";

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
        // A new process also opens the user database and the upload queue anew.
        clearStatic(DataBaseHelperUserData.class, "mInstance");
        clearStatic(UploadQueue.class, "INSTANCE");
    }

    /**
     * Nulls a private static field through reflection. A wrong field name throws, which fails
     * setUp before any test runs.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void queueSendsTrackPhotoAndGimcanaResult() throws Exception {
        Application app = signedIn();
        // MainActivity must be running so its subBar can be watched while the queue works.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        int track = savedTrack(app, "Offline laps");
        // The photo is tied to the track id and has its file written, so the queue can send it.
        long photo = photo(app, track, true);
        // A finished gimcana, as its checkpoint list leaves it.
        ContentValues gimcana = new ContentValues();
        gimcana.put("id_challenge", 502);
        gimcana.put("fites", "1,2,3");
        gimcana.put("device", "robolectric");
        gimcana.put("version", "1.0");
        // A value of 0 marks the result as pending. After the server accepts it, the queue sets it
        // to 1, as checked below.
        gimcana.put("uploaded", 0);
        db(app).insert("gimcanes", null, gimcana);

        ((SkitudeApplication) app).startUploadQueueIfNeeded();
        // MainActivity shows the "uploading" bar while the queue works.
        assertEquals(View.VISIBLE, main.findViewById(R.id.subBar).getVisibility());

        // Each wait polls for up to 15 s. synchro becomes 1 once the server has taken the row;
        // synchro() would give -1 if the row were gone.
        assertTrue("track sent", AppRun.waitFor(() -> synchro(app, "tracks", "_id", track) == 1, 15000));
        // Photos are looked up by app_timestamp, the stamp that photo() returned.
        assertTrue("photo sent", AppRun.waitFor(() -> synchro(app, "geophotos", "app_timestamp", photo) == 1, 15000));
        // This read sends no token, so it checks the public standings on the server side.
        assertTrue("gimcana result sent", AppRun.waitFor(() -> get("challenges/v3/" + TREASURE_HUNT + "/standings", null)
                .contains("\"username\":\"demo\""), 15000));
        // The accepted result is marked uploaded, so the queue does not post it again.
        assertTrue(AppRun.waitFor(() -> rows(app, "SELECT COUNT(*) FROM gimcanes WHERE uploaded = 1") == 1, 5000));

        // The server's answer is kept with the track; the server has the track with its name,
        // type, privacy ("only me": not served to others) and the figures of its points.
        JsonObject answer = JsonParser.parseString(url(app, "tracks", "_id", track)).getAsJsonObject();
        // The track's url column holds the server's JSON answer, which is parsed here for its
        // result and the uuid of the new track.
        assertEquals("success", answer.get("result").getAsString());
        String path = "tracks/v3/" + answer.get("uuid").getAsString();
        // Read without a token, the private track yields only the refusal text.
        assertTrue(get(path, null).contains("This track is private."));
        String[] token = {null};
        // The token arrives through a callback, so a one-slot array holds it and the wait polls
        // it. The wait's result is not asserted, so a missing token shows up as a failed read
        // below.
        CorePreferences.getUserTokenForApi(t -> token[0] = t);
        AppRun.waitFor(() -> token[0] != null, 2000);
        JsonObject served = JsonParser.parseString(get(path, token[0])).getAsJsonObject().getAsJsonObject("object");
        assertEquals("Offline laps", served.get("title").getAsString());
        assertEquals("snowboard", served.get("activityType").getAsString());
        // Privacity 0 matches the privacy "0" the track was saved with.
        assertEquals(0, served.get("privacity").getAsInt());
        // 2 legs of 111 m, 40 m down, in the 20 s the app sends.
        assertEquals("[0.2 km, 0:00:20, 0 m, 40 m]", values(served.getAsJsonArray("summary")));
        assertTrue(url(app, "geophotos", "app_timestamp", photo).contains("\"result\":\"success\""));
        assertTrue("uploading bar hidden once the queue is empty",
                AppRun.waitFor(() -> main.findViewById(R.id.subBar).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void failedUploadsStayOnTheDevice() throws Exception {
        Application app = signedIn();
        long missing = photo(app, 0, false); // its file is gone
        int track = savedTrack(app, "Later laps");
        // The recording goes on: the tracks wait, the photo is tried.
        SharedPreferencesHelper.getInstance(app).getEditor().putBoolean("trackFinished", false).commit();

        ((SkitudeApplication) app).startUploadQueueIfNeeded();
        // A fixed pause rather than a wait: success here means nothing changes, so the queue gets
        // time to act before the check.
        AppRun.settle(3000);

        // 0 rather than -1 shows that both rows are still on the device and unsent.
        assertEquals(0, synchro(app, "geophotos", "app_timestamp", missing));
        assertEquals(0, synchro(app, "tracks", "_id", track));
    }

    @Test
    public void connectivityChangeSendsTheWaitingTrack() {
        Application app = signedIn();
        int track = savedTrack(app, "Laps kept offline");
        // The system announces that the network is back.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertTrue("track sent", AppRun.waitFor(() -> synchro(app, "tracks", "_id", track) == 1, 15000));
    }

    /**
     * Waits up to 20 s for the content download, logs in, then lets pending work run for 500 ms.
     * Neither wait's result is asserted.
     */
    private static Application signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        AppRun.settle(500);
        return app;
    }

    /** A track recorded and saved while offline: three points, not uploaded. */
    private static int savedTrack(Context app, String name) {
        // The name is left empty here; the update below writes the real name, and it changes the
        // type from "ski" to "snowboard".
        Tracking_Tracks track = DBManagerTracking.createTrackInDB(app, "", "ski");
        long subtrack = DBManagerTracking.saveSubtrack(app, track.get_id());
        for (int i = 0; i < 3; i++) {
            Tracking_Points p = new Tracking_Points();
            p.set_id(i + 1);
            p.setTrack(track.get_id());
            p.setSubtrack(subtrack);
            // Points are 10 s, 0.001° of latitude (about 111 m) and 20 m of height apart:
            // altitudes 2000, 1980 and 1960.
            p.setTime(System.currentTimeMillis() + i * 10000L);
            p.setLat(42.55 + i * 0.001);
            p.setLng(1.60);
            p.setAltitude(2000 - i * 20);
            DBManagerTracking.saveTrackingPoint(app, p);
        }
        // Marks the track as saved and finished, with the name, type and privacy the server copy
        // is later checked for.
        ContentValues saved = new ContentValues();
        saved.put("name", name);
        saved.put("saved", 1);
        saved.put("finished", 1);
        saved.put("type", "snowboard");
        saved.put("privacy", "0");
        saved.put("duration", 20000);
        db(app).update("tracks", saved, "_id = ?", new String[]{Integer.toString(track.get_id())});
        return track.get_id();
    }

    /** A photo taken with the app (optionally with its file on the device), not uploaded. */
    private static long photo(Context app, int track, boolean withFile) throws Exception {
        // Stamps are in seconds. The photo without a file adds 1, so two photos of both kinds made
        // in the same second keep separate app_timestamps.
        long stamp = System.currentTimeMillis() / 1000 + (withFile ? 0 : 1);
        // The name carries the stamp. When withFile is false, the stored path points to a file
        // that is never written.
        File file = new File(app.getFilesDir(), "photo_" + stamp + ".jpg");
        if (withFile) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Only a few bytes are written; their content is never checked.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
        }
        DBManagerGeoPhotos.executeInsertQuery(app, stamp, file.getName(), "2026/12/14", "10:00:00", stamp, track,
                42.55, 1.60, file.getAbsolutePath());
        return stamp;
    }

    private static SQLiteDatabase db(Context context) {
        return DataBaseHelperUserData.getInstance(context).getWritableDatabase();
    }

    /**
     * Returns -1 when no row matches, otherwise the stored flag. The table and column names are
     * joined into the SQL text, and only the id is a bound argument.
     */
    private static int synchro(Context context, String table, String key, long id) {
        try (Cursor c = db(context).rawQuery("SELECT synchro FROM " + table + " WHERE " + key + " = ?",
                new String[]{Long.toString(id)})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /**
     * Returns null when no row matches.
     */
    private static String url(Context context, String table, String key, long id) {
        try (Cursor c = db(context).rawQuery("SELECT url FROM " + table + " WHERE " + key + " = ?",
                new String[]{Long.toString(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Returns the first column of the first row, or -1 when the query returns no rows.
     */
    private static int rows(Context context, String sql) {
        try (Cursor c = db(context).rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /**
     * Collects the value string of each summary entry, so the list prints as "[a, b, c, d]" for a
     * single assertEquals.
     */
    private static String values(com.google.gson.JsonArray summary) {
        java.util.List<String> values = new java.util.ArrayList<>();
        for (int i = 0; i < summary.size(); i++) values.add(summary.get(i).getAsJsonObject().get("value").getAsString());
        return values.toString();
    }

    /** A GET on the stand-in server with the user token given (null: as anyone); the body, or the error's. */
    private static String get(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("user-token", token);
            // HttpURLConnection throws on getInputStream for codes of 400 and up, so their body is
            // read from the error stream instead. This lets the test see the refusal text.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any network failure becomes an AssertionError, so it fails the test instead of
            // returning a body.
            throw new AssertionError(e);
        }
    }
}
