/*
 * Tests TrackingService directly, without the Tracker screen doing the driving. start builds the
 * service with the same "tracker" command the Tracker screen sends. feed hands it one location at
 * a time through its own LocationCallback. order sends "pause" or "stop" as further start
 * commands. After a stop, the tests read the tracks and points tables with SQL and check the
 * stored distance, heights, duration and speeds. They then save or discard the track on
 * SaveOrEditTrackActivity. Each feed advances the clock field, so consecutive fixes sit a
 * controlled time apart.
 */
package com.syrivan.skitudelibrary.trackingservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.tracker.SaveOrEditTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** Record a track with TrackingService fed locations, then save it or discard it. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {

    /**
     * One degree of latitude is about 111 km, so each 0.0009 step north used below is about 100 m.
     */
    private static final double LAT = 42.5000, LON = 1.5000;
    /**
     * Elapsed-realtime nanoseconds of the last fix fed. JUnit makes a new instance for each test,
     * so every test starts from the current clock.
     */
    private long clock = SystemClock.elapsedRealtimeNanos();

    @Test
    public void recordPauseStopAndSaveTrack() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the service starts; the test then asserts that
        // location updates were requested.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The Tracker screen shows the figures the service broadcasts while it records.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app).setAction("tracker"));

        ServiceController<TrackingService> controller = start(app);
        TrackingService service = controller.get();
        // currentTrack, locationCallback and the foreground notification are all checked right
        // after start, because every later feed and order relies on them.
        assertNotNull("the track is created once location settings answer", service.currentTrack);
        assertNotNull("location updates are requested", service.locationCallback);
        assertNotNull("the tracking notification is up", shadowOf(service).getLastForegroundNotification());

        // Climb 30 m over 4 fixes 100 m apart (north), each 10 s after the last.
        for (int i = 0; i < 4; i++) feed(service, LAT + i * 0.0009, 2000 + i * 10);
        order(controller, "pause");
        feed(service, LAT + 0.05, 2500); // ignored while paused
        order(controller, "pause"); // a second pause order resumes
        // Descend 20 m over two more fixes (100 m each).
        feed(service, LAT + 4 * 0.0009, 2020);
        feed(service, LAT + 5 * 0.0009, 2010);
        AppRun.settle(300);
        assertTrue("live descent", AppRun.texts(AppRun.top(main).requireView()).contains("20 m"));

        int trackId = service.currentTrack.get_id();
        order(controller, "stop");

        try (Cursor c = DataBaseHelperUserData.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT distance, height_diff_pos, height_diff_neg, finished, max_height, min_height FROM tracks WHERE _id = ?",
                        new String[]{Integer.toString(trackId)})) {
            assertTrue(c.moveToFirst());
            // Three legs before the pause plus the legs to the fifth and sixth fixes make 5 legs
            // of about 100.1 m, so about 500.5 m. Had the paused fix counted, the distance would
            // be several kilometres larger.
            assertEquals("5 legs of ~100 m", 500.5, c.getDouble(0), 5.0);
            assertEquals("ascent", 30.0, c.getDouble(1), 0.01);
            assertEquals("descent", 20.0, c.getDouble(2), 0.01);
            assertEquals("stop finishes the track", 1, c.getInt(3));
            // The 2500 m fix fed while paused is absent from both the maximum and the minimum
            // height.
            assertEquals(2030.0, c.getDouble(4), 0.01);
            assertEquals(2000.0, c.getDouble(5), 0.01);
        }

        // The save screen stores the stopped track (default name, type, privacy) and queues it;
        // with the "private activity" preference set, the track is saved private ("0").
        CorePreferences.setPrivacyActivityPref(app, true);
        ActivityController<SaveOrEditTrackActivity> saveScreen = AppRun.launch(SaveOrEditTrackActivity.class,
                new Intent(app, SaveOrEditTrackActivity.class).putExtra("trackTypeSelected", "ski"));
        SaveOrEditTrackActivity save = saveScreen.get();
        assertTrue("type name", AppRun.texts(save).contains("Ski"));
        // Another type is picked, then the device turns before saving.
        save.findViewById(R.id.text_track_type).performClick();
        AppRun.settle(200);
        // The type dialog is found by its tag, and its list is searched for the "Snowboard" row.
        Dialog types = ((DialogFragment) save.getSupportFragmentManager().findFragmentByTag("trackTypesDialogFragment2")).requireDialog();
        AppRun.itemWithText(types.findViewById(R.id.list_track_types), "Snowboard").performClick();
        types.findViewById(R.id.btnOK).performClick();
        // recreate() rebuilds the activity as a rotation would; the type chosen before it must
        // survive into the new instance that saves.
        save = saveScreen.recreate().get();
        save.findViewById(R.id.button_save_track).performClick();
        AppRun.settle(300);
        assertTrue(save.isFinishing());
        // Saving clears the current track id back to 0.
        assertEquals(0L, Globalvariables.getCurrentTrackId());
        try (Cursor c = DataBaseHelperUserData.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT saved, type, privacy, name FROM tracks WHERE _id = ?", new String[]{Integer.toString(trackId)})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertEquals("snowboard", c.getString(1));
            // Privacy "0" comes from the private-activity preference set before the screen opened.
            assertEquals("0", c.getString(2));
            assertTrue(c.getString(3).length() > 0);
        }
        // The next recording starts with the chosen type and its layout.
        assertEquals("snowboard", SharedPreferencesHelper.getInstance(app).getString("userLastActivity", null));
        // The layout type is read after the recreation to check that it was stored along with the
        // activity type.
        assertEquals("layout type after recreation", "A", SharedPreferencesHelper.getInstance(app).getString("userLastActivityLayoutType", null));
    }

    @Test
    public void discardFromTheSaveScreenDeletesTheTrack() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<TrackingService> controller = start(app);
        TrackingService service = controller.get();
        feed(service, LAT, 2000);
        feed(service, LAT + 0.0009, 2010);
        int trackId = service.currentTrack.get_id();
        order(controller, "stop");
        // Points must exist before the discard; otherwise the zero count checked later would prove
        // nothing.
        assertTrue("points recorded", rows(app, "SELECT COUNT(*) FROM points WHERE track = ?", trackId) > 0);

        // The save screen the Tracker opens after the stop: discard, then confirm.
        SaveOrEditTrackActivity save = AppRun.launch(SaveOrEditTrackActivity.class,
                new Intent(app, SaveOrEditTrackActivity.class).putExtra("trackTypeSelected", "ski")).get();
        assertTrue(save.onOptionsItemSelected(new RoboMenuItem(R.id.delete_track)));
        AppRun.settle(200);
        // The positive button confirms the discard.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(save::isFinishing, 3000));

        assertEquals(0, rows(app, "SELECT COUNT(*) FROM tracks WHERE _id = ?", trackId));
        assertEquals(0, rows(app, "SELECT COUNT(*) FROM points WHERE track = ?", trackId));
        // The discard leaves the trackFinished flag set, so no track counts as under way.
        assertTrue("no track under way", SharedPreferencesHelper.getInstance(app).getBoolean("trackFinished", false));
    }

    @Test
    public void secondTrackInOneRunGetsItsOwnHeights() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A track ending near 1,460 m, then in the same process (as after a lift ride) one starting near 2,310 m.
        double[][] heights = {{1480, 1460}, {2310, 2300, 2280}};
        int trackId = 0;
        for (double[] track : heights) {
            // Each pass starts and stops its own service in the same process; only the second
            // track's id is kept for the query.
            ServiceController<TrackingService> controller = start(app);
            TrackingService service = controller.get();
            for (int i = 0; i < track.length; i++) feed(service, LAT + i * 0.0009, track[i]);
            trackId = service.currentTrack.get_id();
            order(controller, "stop");
        }
        try (Cursor c = DataBaseHelperUserData.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT height_diff_neg, max_height, min_height FROM tracks WHERE _id = ?", new String[]{Integer.toString(trackId)})) {
            assertTrue(c.moveToFirst());
            assertEquals("descent", 30.0, c.getDouble(0), 0.01);
            assertEquals(2310.0, c.getDouble(1), 0.01);
            assertEquals(2280.0, c.getDouble(2), 0.01);
        }
    }

    @Test
    public void pausedTimeStaysPausedWhenAnotherStartCommandArrives() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The elapsed time the Tracker screen shows, as the service broadcasts it.
        long[] shown = {-1};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The previous value is kept when a broadcast carries no "milis" extra.
                shown[0] = intent.getLongExtra("milis", shown[0]);
            }
        }, new IntentFilter(TrackingService.BROADCAST_ACTION));
        ServiceController<TrackingService> controller = start(app);
        TrackingService service = controller.get();
        feed(service, LAT, 2000);
        feed(service, LAT + 0.0009, 2000);
        // Real time is let pass so the chrono counts some time before the pause.
        AppRun.settle(1500);
        order(controller, "pause");
        AppRun.idle(100);
        long atPause = shown[0];
        assertTrue("time counted before the pause", atPause > 0);

        // While paused, a plain start command arrives (as a challenge's start sends to a running service);
        // the chrono measures the real clock, so some real time passes.
        controller.withIntent(new Intent(app, TrackingService.class).putExtra("trackTypeSelected", "ski")).startCommand(0, 3);
        AppRun.settle(3000);
        // The shown time must not move during the 3 s that pass while paused.
        assertEquals("time shown while paused", atPause, shown[0]);
        int trackId = service.currentTrack.get_id();
        order(controller, "stop");
        // The duration stored at stop equals the time shown at the pause, so the paused span adds
        // nothing.
        assertEquals("stored duration", atPause, rows(app, "SELECT duration FROM tracks WHERE _id = ?", trackId));
    }

    @Test
    public void implausibleFixesDoNotCountInDistanceOrMaxSpeed() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<TrackingService> controller = start(app);
        TrackingService service = controller.get();
        // Rounding the clock down to a whole second keeps the 0.5 s fix inside the same second as
        // the fix before it.
        clock -= clock % 1_000_000_000L; // fixes on whole seconds
        feed(service, LAT, 2000);
        // 0.00009 degrees is about 10 m; 10 m in 0.5 s gives a speed of 20 m/s.
        feed(service, LAT + 0.00009, 2000, 500); // 10 m 0.5 s later, within the same second: 20 m/s
        // 0.045 degrees is about 5 km; in 10 s that is 500 m/s, so the fix is dropped from both
        // distance and maximum speed.
        feed(service, LAT + 0.045, 2000); // 5 km 10 s later: a bad fix
        int trackId = service.currentTrack.get_id();
        order(controller, "stop");
        try (Cursor c = DataBaseHelperUserData.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT distance, max_speed FROM tracks WHERE _id = ?", new String[]{Integer.toString(trackId)})) {
            assertTrue(c.moveToFirst());
            assertEquals("only the 10 m leg", 10.0, c.getDouble(0), 0.5);
            assertEquals("max speed", 20.0, c.getDouble(1), 1.0);
        }
    }

    /**
     * Starts the service as the Tracker does (foreground "tracker" command with the chosen activity type) and lets the
     * chronometer tick once, as before a first fix on a device (a 0 duration gives a NaN mean speed).
     */
    private static ServiceController<TrackingService> start(Application app) {
        // The same extras the Tracker sends; startCommand uses start id 1.
        ServiceController<TrackingService> controller = Robolectric.buildService(TrackingService.class,
                new Intent(app, TrackingService.class).putExtra("notificationType", "tracker").putExtra("trackTypeSelected", "ski"));
        controller.create().startCommand(0, 1);
        // A settle then an idle give the service time for its setup and one chronometer tick
        // before the first fix.
        AppRun.settle(500);
        AppRun.idle(1000);
        return controller;
    }

    private static int rows(Application app, String sql, int trackId) {
        try (Cursor c = DataBaseHelperUserData.getInstance(app).getReadableDatabase().rawQuery(sql, new String[]{Integer.toString(trackId)})) {
            // Returns the first column of the first row, or -1 when the query gives no rows.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** One fix through the service's own fused-location callback (which reads the test fix under tests). */
    private void feed(TrackingService service, double lat, double altitude) {
        feed(service, lat, altitude, 10_000);
    }

    /** One fix the given time after the last. */
    private void feed(TrackingService service, double lat, double altitude, long afterMillis) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(LON);
        location.setAltitude(altitude);
        location.setAccuracy(5);
        // The wall time is the real current time; only the elapsed-realtime timestamp is driven by
        // the test.
        location.setTime(System.currentTimeMillis());
        // Milliseconds become nanoseconds; for example, the default 10,000 ms adds 10,000,000,000
        // ns.
        clock += afterMillis * 1_000_000L;
        location.setElapsedRealtimeNanos(clock);
        // Set before the callback runs, so the test's stored fix and the delivered fix are the
        // same Location.
        GlobalVariablesTest.INSTANCE.setMLastLocation(location);
        ((LocationCallback) service.locationCallback).onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    private static void order(ServiceController<TrackingService> controller, String order) {
        // Every order reuses start id 2 and repeats the ski type, so it differs from a plain start
        // only in its "order" extra.
        controller.withIntent(new Intent(RuntimeEnvironment.getApplication(), TrackingService.class)
                .putExtra("trackTypeSelected", "ski").putExtra("order", order)).startCommand(0, 2);
    }
}
