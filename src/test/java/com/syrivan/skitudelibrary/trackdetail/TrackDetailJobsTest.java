/*
 * Drives the app under Robolectric. The flow signs in the demo user, shows the timeline tab in
 * MainActivity, taps a track's thumbnail to open TrackDetailView, and compares what the screens
 * show with the JSON the server returns for the same track. The helpers build on each other:
 * mainWithTimeline gives the main screen, openTrack returns the filled detail, and binding, text
 * and layout read its views. servedTrack fetches the JSON again on each call, so assertions after
 * an edit see the server's current state. Each test begins with AppRun.newProcess(), and the tests
 * cover the summary and graphs, runs, editing, and the 3D video's premium gate and download.
 */
package com.syrivan.skitudelibrary.trackdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apptimeline.TimelineAdapter;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.tracker.SaveOrEditTrackActivity;
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D;
import com.syrivan.skitudelibrary.trackdetail.map3D.WebviewTrack3D;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.data.LineData;
import com.syrivan.skitudelibrary.charting.data.LineDataSet;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.view.TramDetailView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A track's detail opened from the timeline, with its summary, graphs, slopes and runs,
 * and a run's own detail, as the stand-in server serves them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TrackDetailJobsTest {

    /**
     * The uuid is used both to find the track's row on the timeline and to build the server path
     * tracks/v3/<uuid>.
     */
    static final String MORNING_LAPS = "7a0c1d2e-0000-4000-8000-000000000001"; // demo's, runs Blue One and Red Ridge

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void detailShowsSummaryGraphsSlopesAndRunsAndARunsDetail() throws Exception {
        MainActivity main = mainWithTimeline();
        TrackDetailView detail = openTrack(main, MORNING_LAPS);
        View view = detail.requireView();
        JsonObject served = servedTrack(MORNING_LAPS);

        assertEquals("Morning laps", main.getTitle().toString());
        // The four headline figures are the server's summary in its order.
        JsonArray summary = served.getAsJsonArray("summary");
        // The text views dada1 to dada4 are matched to summary entries 0 to 3 in order, comparing
        // the exact "value" strings.
        int[] values = {R.id.dada1, R.id.dada2, R.id.dada3, R.id.dada4};
        for (int i = 0; i < 4; i++) {
            assertEquals(summary.get(i).getAsJsonObject().get("value").getAsString(), text(view, values[i]));
        }
        // The elevation graph follows the points: a lift up to 2,400 m.
        TrackDetailBinding b = binding(detail);
        // maxY takes the highest y over every data set, so the 2,400 m peak is checked within 0.5
        // m wherever it lies in the graph.
        LineData elevation = b.cardViewElevation.chart.getData();
        assertNotNull("elevation graph", elevation);
        assertEquals(2400f, maxY(elevation), 0.5f);
        assertNotNull("speed graph", b.cardViewVelocity.chart.getData());
        // The slopes ridden, as served.
        RecyclerView slopes = b.recyclerPistaMasEsquiada;
        assertEquals(2, slopes.getAdapter().getItemCount());
        // Without the track-segmentation premium the share per difficulty is not drawn.
        assertNull(b.pieChart.getData());

        // The runs: one run per descent segment; it opens its own detail.
        RecyclerView runs = view.findViewById(R.id.recycler_desglose);
        assertEquals(View.VISIBLE, view.findViewById(R.id.cardViewBaixades).getVisibility());
        assertEquals(1, runs.getAdapter().getItemCount());
        // The RecyclerView creates its child views only when it is measured and laid out. Without
        // this step, getChildAt(0) would be null.
        layout(runs);
        assertTrue(AppRun.texts(runs.getChildAt(0)).toString(), AppRun.texts(runs.getChildAt(0)).contains("1 Blue One"));
        runs.getChildAt(0).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof TramDetailView, 5000));
        View run = AppRun.top(main).requireView();
        // The wait ends when the run's first figure is filled. The next line then expects it to
        // equal the track's first summary value.
        AppRun.waitFor(() -> !text(run, R.id.dada1).isEmpty(), 3000);
        assertEquals(summary.get(0).getAsJsonObject().get("value").getAsString(), text(run, R.id.dada1));
        assertEquals("a run has no runs card", View.GONE, run.findViewById(R.id.cardViewBaixades).getVisibility());
    }

    @Test
    public void elevationGraphsOfTrackAndRunEndAtTheLastPoint() throws Exception {
        MainActivity main = mainWithTimeline();
        TrackDetailView detail = openTrack(main, MORNING_LAPS);
        // The heights come from segments[0].subsegmentsHeight[0].heights in the served JSON.
        JsonArray heights = servedTrack(MORNING_LAPS).getAsJsonArray("segments").get(0).getAsJsonObject()
                .getAsJsonArray("subsegmentsHeight").get(0).getAsJsonObject().getAsJsonArray("heights");
        // One entry per point served, down to the last one at the bottom of the run.
        assertEndsAtLastPoint("track", heights, binding(detail).cardViewElevation.chart.getData());

        // The run (the same points) draws its own graph from its path.
        RecyclerView runs = detail.requireView().findViewById(R.id.recycler_desglose);
        layout(runs);
        runs.getChildAt(0).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof TramDetailView, 5000));
        Fragment run = AppRun.top(main);
        // binding() reads a field declared on TrackDetailView. Field.get throws
        // IllegalArgumentException for any other class, so this works only while the run screen is
        // a TrackDetailView.
        AppRun.waitFor(() -> binding(run).cardViewElevation.chart.getData() != null, 3000);
        assertEndsAtLastPoint("run", heights, binding(run).cardViewElevation.chart.getData());
    }

    /**
     * This checks only data set 0. Its entry count must equal the number of served heights, and
     * its last y must match the last height within 0.5. For example, 120 heights ending at 1,850
     * need 120 entries with the last at 1,850.
     */
    private static void assertEndsAtLastPoint(String graph, JsonArray heights, LineData data) {
        assertNotNull(graph + " elevation graph", data);
        assertEquals(graph + " entries", heights.size(), data.getEntryCount());
        LineDataSet set = data.getDataSetByIndex(0);
        assertEquals(graph + " last height", heights.get(heights.size() - 1).getAsFloat(),
                set.getEntryForIndex(set.getEntryCount() - 1).getY(), 0.5f);
    }

    @Test
    public void editFromTheDetailRenamesTheTrackOnTheServer() throws Exception {
        MainActivity main = mainWithTimeline();
        TrackDetailView detail = openTrack(main, MORNING_LAPS);

        // Own track: the options item offers edit and delete; edit opens the edit screen.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.track_option));
        // The pause lets the options list dialog appear before its first item, edit, is clicked.
        AppRun.settle(200);
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent edit = AppRun.nextStarted();
        assertNotNull("edit screen", edit);
        assertEquals(SaveOrEditTrackActivity.class.getName(), edit.getComponent().getClassName());
        SaveOrEditTrackActivity screen = (SaveOrEditTrackActivity) AppRun.open(edit);
        ((EditText) screen.findViewById(R.id.edit_text_name_track)).setText("Sunny laps");
        screen.findViewById(R.id.button_save_edit_track).performClick();

        assertTrue("saved", AppRun.waitFor(screen::isFinishing, 5000));
        // The track is fetched again from the server, so this checks the saved name there, not a
        // copy held by the app.
        assertEquals("Sunny laps", servedTrack(MORNING_LAPS).get("title").getAsString());
        // The screen sends privacy 2 ("All"): the track stays public.
        assertEquals(1, servedTrack(MORNING_LAPS).get("privacity").getAsInt());
        // The detail reads the track again and shows the new name.
        assertTrue(AppRun.waitFor(() -> "Sunny laps".equals(main.getTitle().toString()), 5000));

        // A privacy-only edit: the screen opens with the served annotation and keeps it.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.track_option));
        AppRun.settle(200);
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        SaveOrEditTrackActivity again = (SaveOrEditTrackActivity) AppRun.open(AppRun.nextStarted());
        // The edit screen opens with the name already saved, which shows it reads the track from
        // the server.
        assertEquals("Sunny laps", ((EditText) again.findViewById(R.id.edit_text_name_track)).getText().toString());
        again.findViewById(R.id.privacy_value).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); // "All"
        AppRun.settle(100);
        again.findViewById(R.id.button_save_edit_track).performClick();
        assertTrue("saved", AppRun.waitFor(again::isFinishing, 5000));
        // The annotation is compared with the name given in the first edit.
        assertEquals("Sunny laps", servedTrack(MORNING_LAPS).get("annotation").getAsString());
    }

    @Test
    public void video3DIsForPremiumOnly() {
        MainActivity main = mainWithTimeline();
        TrackDetailView detail = openTrack(main, MORNING_LAPS);
        // Without the premium flag, the 3D option adds the fragment tagged "premiumSlides".
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.videoTrack3D));
        AppRun.settle(300);

        assertNotNull("premium slides", main.getSupportFragmentManager().findFragmentByTag("premiumSlides"));
        // The loop drains every started intent and fails if any one of them targets the 3D screen.
        for (Intent started = AppRun.nextStarted(); started != null; started = AppRun.nextStarted()) {
            assertNotEquals("no 3D screen", WebviewTrack3D.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void video3DIsRequestedThenDownloaded() {
        MainActivity main = mainWithTimeline();
        // The app's own setting (app data "activate_premium_3dtracks") gives every user 3D tracks.
        CorePreferences.setPremiumActivate3dTracks(main, true);
        // Both permissions are granted before the detail opens, so the checks for them pass during
        // the download flow.
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        TrackDetailView detail = openTrack(main, MORNING_LAPS);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.videoTrack3D));
        Intent open3D = AppRun.nextStarted();
        assertNotNull("3D screen", open3D);
        assertEquals(WebviewTrack3D.class.getName(), open3D.getComponent().getClassName());
        WebviewTrack3D screen = (WebviewTrack3D) AppRun.open(open3D);

        // The first request starts the rendering: the user is told to come back later.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.videoTrack3D));
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        assertEquals(screen.getString(R.string.ALERT_VIDEO_PROCESSING),
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No download request is recorded yet, which shows the first request only started the
        // rendering.
        assertEquals(0, downloads(screen).getRequestCount());

        // Once rendered, the video is downloaded with a progress dialog.
        AppRun.settle(2100);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.videoTrack3D));
        assertTrue(AppRun.waitFor(() -> downloads(screen).getRequestCount() == 1, 5000));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("DialogDownloadTrack3D"));
        String video = null;
        // The download id is not exposed, so ids 0 to 99 are probed and the first request found
        // supplies the video's URI.
        for (long id = 0; id < 100 && video == null; id++) {
            DownloadManager.Request request = downloads(screen).getRequest(id);
            if (request != null) video = org.robolectric.Shadows.shadowOf(request).getUri().toString();
        }
        assertTrue(video, video.endsWith("files/videos/" + MORNING_LAPS + ".mp4"));

        // Cancel stops the progress polling along with the download.
        DialogDownloadTrack3D progress = (DialogDownloadTrack3D) screen.getSupportFragmentManager().findFragmentByTag("DialogDownloadTrack3D");
        AppRun.settle(300);
        progress.requireDialog().findViewById(R.id.btnCancel).performClick();
        AppRun.settle(300);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("DialogDownloadTrack3D"));
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this shows Cancel stopped myTimer.
        assertThrows(IllegalStateException.class, () -> progress.myTimer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    /**
     * Robolectric's shadow of the system DownloadManager records each request enqueued, which lets
     * the test count and read them.
     */
    private static org.robolectric.shadows.ShadowDownloadManager downloads(android.app.Activity activity) {
        return org.robolectric.Shadows.shadowOf((DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
    }

    /** The signed-in demo user's main screen on the timeline tab, once its items have arrived. */
    static MainActivity mainWithTimeline() {
        Application app = RuntimeEnvironment.getApplication();
        // The wait allows up to 20 s for the app's content to arrive, because login and the
        // timeline depend on it.
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        AppRun.settle(300);
        // The wait passes only once the visible Timeline has an adapter holding more than two
        // items, so openTrack can find the track's row.
        assertTrue("timeline items", AppRun.waitFor(() -> timeline(main) != null
                && ((TimelineAdapter) timeline(main).requireView().<RecyclerView>findViewById(R.id.my_recycler_view).getAdapter()) != null
                && ((TimelineAdapter) timeline(main).requireView().<RecyclerView>findViewById(R.id.my_recycler_view).getAdapter()).getItems().size() > 2, 10000));
        return main;
    }

    /**
     * Only a visible Timeline is returned; null means none is shown yet, which the waits in
     * mainWithTimeline treat as not ready.
     */
    static Timeline timeline(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Timeline && f.isVisible()) return (Timeline) f;
        }
        return null;
    }

    /** Taps the track's picture on its timeline row and waits for the detail to be filled. */
    static TrackDetailView openTrack(MainActivity main, String uuid) {
        RecyclerView list = timeline(main).requireView().findViewById(R.id.my_recycler_view);
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();
        int position = -1;
        // The loop has no break, so if the uuid appears more than once the last matching position
        // is used.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (uuid.equals(adapter.getItems().get(i).getUuid())) position = i;
        }
        assertTrue("track on the timeline", position >= 0);
        list.scrollToPosition(position);
        // A tall exact measure lays out enough rows that findViewHolderForAdapterPosition returns
        // the row's holder. The test fails if it does not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof TrackDetailView, 5000));
        TrackDetailView detail = (TrackDetailView) AppRun.top(main);
        // A non-empty first figure is taken as the sign that the track has been read and shown.
        assertTrue("track read", AppRun.waitFor(() -> !text(detail.requireView(), R.id.dada1).isEmpty(), 8000));
        return detail;
    }

    static JsonObject servedTrack(String uuid) throws Exception {
        // The path is the server's base URL plus tracks/v3/<uuid>. The track is read from the
        // response's "object" member.
        try (InputStream in = new URL(AppRun.server().baseUrl() + "tracks/v3/" + uuid).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("object");
        }
    }

    /** The screen's binding (the fragment keeps it in its mBinding field). */
    static TrackDetailBinding binding(Fragment fragment) {
        try {
            java.lang.reflect.Field field = TrackDetailView.class.getDeclaredField("mBinding");
            field.setAccessible(true);
            return (TrackDetailBinding) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View root, int id) {
        // This fails if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static float maxY(LineData data) {
        // Starting at -Float.MAX_VALUE lets any entry, even a negative one, raise the maximum.
        // Empty data returns this start value.
        float max = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            for (int i = 0; i < data.getDataSetByIndex(s).getEntryCount(); i++) {
                Entry e = data.getDataSetByIndex(s).getEntryForIndex(i);
                max = Math.max(max, e.getY());
            }
        }
        return max;
    }

    static void layout(RecyclerView list) {
        // A fixed 1080 by 6000 exact size is enough for the lists these tests click into.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }
}
