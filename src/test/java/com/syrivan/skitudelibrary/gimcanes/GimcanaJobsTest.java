/*
 * Plays the treasure-hunt challenge through its checkpoint list under Robolectric as the demo
 * account. gimcanaList joins the challenge from its detail when needed and continues to
 * GimcanaList. scan then answers the scanner's intent with a chosen code. Progress is read
 * straight from the gimcanes table of the user database, and the result from the server's
 * standings and joined-challenge endpoints. Before each test, the AppRun process is renewed and
 * two static singletons are cleared, so the database helper and upload queue are built again for
 * the new application.
 */
package com.syrivan.skitudelibrary.gimcanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.ChallengesJobsTest;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaAdapter;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaList;
import com.syrivan.skitudelibrary.qr.QrScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A joined gimcana's checkpoints, passed by scanning their QR codes, the dialogs after a
 * checkpoint and after the last one, and the result sent to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GimcanaJobsTest {

    /**
     * TREASURE_HUNT is matched in server paths and replies, while the numeric TREASURE_HUNT_ID
     * keys the local gimcanes row. DEMO is the user uuid in the joined-challenges path.
     */
    private static final String TREASURE_HUNT = "b7d4e2f0-0000-4000-8000-000000000502";
    private static final int TREASURE_HUNT_ID = 502;
    private static final String DEMO = "5b1e6a0e-0000-4000-8000-000000000001";

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
        // A new process also opens the user database and the upload queue anew.
        clearStatic(DataBaseHelperUserData.class, "mInstance");
        clearStatic(com.syrivan.skitudelibrary.apputils.UploadQueue.class, "INSTANCE");
    }

    /**
     * Sets a static field to null by reflection, so the class must build its instance again. The
     * name must be a declared static field, otherwise getDeclaredField or set(null, null) throws.
     */
    static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void checkpointsScannedFinishTheGimcanaAndUploadTheResult() throws Exception {
        MainActivity main = gimcanaList();
        GimcanaList gimcana = (GimcanaList) AppRun.top(main);
        RecyclerView list = gimcana.requireView().findViewById(R.id.gimcana_recycler);
        GimcanaAdapter adapter = (GimcanaAdapter) list.getAdapter();
        // The hunt has exactly three checkpoints, with Base station first. The scans below rely on
        // positions 0 to 2 taking CP-1 to CP-3.
        assertEquals(3, adapter.getItemCount());
        assertEquals("Base station", adapter.getItemAtPosition(0).getName());

        scan(main, list, 0, "CP-1");
        // A right code marks the row completed and brings the per-checkpoint dialog tagged
        // dialogFitaAcabada.
        assertTrue(adapter.getItemAtPosition(0).isCompleted());
        assertTrue("checkpoint dialog", dialogShown(main, "dialogFitaAcabada"));
        scan(main, list, 1, "CP-2");
        // After two of the three checkpoints the finish dialog must not exist yet. It appears only
        // after CP-3.
        assertNull("not finished yet", main.getSupportFragmentManager().findFragmentByTag("dialogGimcanaAcabada"));

        scan(main, list, 2, "CP-3");
        assertTrue("finished dialog", dialogShown(main, "dialogGimcanaAcabada"));
        Fragment finished = main.getSupportFragmentManager().findFragmentByTag("dialogGimcanaAcabada");
        // The finish dialog is a DialogFragment, and its textScan2 view holds the closing text.
        TextView finalText = ((androidx.fragment.app.DialogFragment) finished).getDialog().findViewById(R.id.textScan2);
        assertEquals("Well done, you found every checkpoint!", finalText.getText().toString());

        // The upload queue posts the result; the server ranks demo with the three checkpoints.
        assertTrue(AppRun.waitFor(() -> standings().contains("\"username\":\"demo\",\"avatar\""), 10000));
        // The standings body is the failure message, so a missing value of 3 shows what the server
        // actually returned.
        assertTrue(standings(), standings().contains("\"value\":\"3\""));
    }

    @Test
    public void aWrongCodePassesNoCheckpoint() {
        MainActivity main = gimcanaList();
        GimcanaList gimcana = (GimcanaList) AppRun.top(main);
        RecyclerView list = gimcana.requireView().findViewById(R.id.gimcana_recycler);

        // CP-2 scanned on the first checkpoint is a wrong code. It gives a LAB_DATA_MISSING toast,
        // the row stays open, and no gimcanes row is written.
        scan(main, list, 0, "CP-2");
        assertEquals(main.getString(R.string.LAB_DATA_MISSING), ShadowToast.getTextOfLatestToast());
        assertFalse(((GimcanaAdapter) list.getAdapter()).getItemAtPosition(0).isCompleted());
        assertNull("nothing stored", completed(main));
    }

    @Test
    public void abandonLeavesTheChallengeAndForgetsTheProgress() {
        MainActivity main = gimcanaList();
        GimcanaList gimcana = (GimcanaList) AppRun.top(main);
        scan(main, gimcana.requireView().findViewById(R.id.gimcana_recycler), 0, "CP-1");
        // One passed checkpoint is stored as the string "1" in the fites column.
        assertEquals("1", completed(main));

        gimcana.requireView().findViewById(R.id.btnAbandonar).performClick();
        // Abandon leaves the GimcanaList screen; the wait ends as soon as any other fragment is on
        // top.
        assertTrue(AppRun.waitFor(() -> !(AppRun.top(main) instanceof GimcanaList), 5000));
        assertNull("progress removed", completed(main));
        // The server's joined challenges for DEMO, read without a token through get(), must no
        // longer list the hunt.
        assertFalse("left on the server", get("challenges/v3/users/" + DEMO).contains(TREASURE_HUNT));
    }

    /** The demo user joins the treasure hunt from its detail and goes on to its checkpoints. */
    private static MainActivity gimcanaList() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        // These settings, and the location provider switched on in the shadow LocationManager, are
        // fixed before MainActivity starts, so each run begins from the same state.
        CorePreferences.setPrivacyActivityPref(app, false);
        CorePreferences.setPrivateProfile(app, false);
        CorePreferences.setProfileSettingsNewsletter(app, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // The startFragment extra opens MainActivity on the challenges section, where
        // ChallengesJobsTest.openFromTheList taps the named challenge.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "challenges"));
        ChallengesJobsTest.openFromTheList(main, "Treasure hunt");
        ChallengeDetail detail = (ChallengeDetail) AppRun.top(main);
        View action = detail.requireView().findViewById(R.id.action_button);
        if (!detail.getChallenge().isUserJoined()) { // the server keeps an earlier test's join
            action.performClick();
            assertTrue("joined", AppRun.waitFor(() -> detail.getChallenge().isUserJoined(), 5000));
            ShadowAlertDialog.getLatestAlertDialog().dismiss(); // "you joined"
        }

        action.performClick(); // "continue": the checkpoints
        // Waits for both conditions at once: GimcanaList on top and three rows in its list.
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof GimcanaList
                && ((GimcanaList) AppRun.top(main)).requireView().<RecyclerView>findViewById(R.id.gimcana_recycler)
                .getAdapter().getItemCount() == 3, 5000));
        return main;
    }

    /** Taps a checkpoint, which opens the scanner, and returns the code the scanner read. */
    private static void scan(MainActivity main, RecyclerView list, int position, String code) {
        // Scroll and layout come first, so the checkpoint's view holder exists before the tap.
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap must start QrScanActivity. It never runs; instead the test delivers RESULT_OK
        // with the code under the qr extra back to MainActivity.
        Intent scanner = AppRun.nextStarted();
        assertNotNull("scanner opened", scanner);
        assertEquals(QrScanActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("qr", code));
        AppRun.settle(300);
    }

    private static boolean dialogShown(MainActivity main, String tag) {
        // Polls for up to 2 s for a fragment with that tag.
        return AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000);
    }

    /** The passed checkpoints stored on the device, or null without a row. */
    private static String completed(Context context) {
        // Reads fites for the hunt's id_challenge through a bound parameter. Try-with-resources
        // closes the cursor, and a missing row gives null rather than an empty string.
        try (Cursor c = DataBaseHelperUserData.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT fites FROM gimcanes WHERE id_challenge = ?", new String[]{Integer.toString(TREASURE_HUNT_ID)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The treasure hunt's standings as the stand-in server serves them. */
    private static String standings() {
        return get("challenges/v3/" + TREASURE_HUNT + "/standings");
    }

    /** A GET on the stand-in server, as anyone (no user token). */
    private static String get(String path) {
        // Opens the url with no headers, so the server sees no user token; any failure becomes an
        // AssertionError.
        try (InputStream in = new URL(AppRun.server().baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void layout(RecyclerView list) {
        // A 6000 px tall layout leaves room for every checkpoint row, so each of the three
        // positions has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }
}
