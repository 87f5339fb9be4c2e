/*
 * Drives the timeline against the server under Robolectric. The first test hosts the Timeline
 * fragment directly in a bare activity after a custom login; the others go through MainActivity's
 * bottom bar after AppRun.login in mainAsDemo. The helpers find the fragment (tab, timelineTab),
 * its RecyclerView (list), lay the list out at a fixed size so rows get bound (layout, row), and
 * read back the server items the adapter holds (remote, indexOf). A second client is built from
 * plain HttpURLConnection calls with the friend's token; it uploads and deletes photos and checks
 * like counts on the server. Loads are asynchronous, so tests wait with AppRun.waitFor or settle
 * before reading the adapter.
 */
package com.syrivan.skitudelibrary.apptimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.PhotoLikesList;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.TrackLikesList;
import com.syrivan.skitudelibrary.likes.LikesListActivity;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The timeline shows the server's tracks and photos; a like of a track reaches the server; from
 * MainActivity's "Timeline" tab: the filter, the paging, the likers list and a photo's like in the full-screen viewer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TimelineJobsTest {

    /**
     * DEMO_PHOTO starts with no likes, so one like makes its count 1. FRIEND_PHOTO is already
     * liked, so its heart opens the likers list.
     */
    private static final String DEMO_PHOTO = "9c3f0a1b-0000-4000-8000-000000000001"; // demo's public photo, no likes
    private static final String FRIEND_PHOTO = "9c3f0a1b-0000-4000-8000-000000000002"; // liked by demo

    @Before
    public void newProcess() throws Exception {
        // Each test runs in a fresh app process set up by AppRun.
        AppRun.newProcess();
    }

    private static final String MORNING_LAPS = "7a0c1d2e-0000-4000-8000-000000000001"; // demo's public track, no likes
    private static final String POWDER_DAY = "7a0c1d2e-0000-4000-8000-000000000003"; // friend's track, liked by demo

    @Test
    public void timelineShowsTracksAndPhotosAndLikesATrack() throws Exception {
        // This test does not go through mainAsDemo, so it brings up the server itself.
        AppRun.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // AppTheme is set on the bare host so the fragment's layouts find the theme attributes
        // they use.
        host.setTheme(R.style.AppTheme);
        List<String> errors = new ArrayList<>();
        // The error callback collects any messages. An empty list after settling means the login
        // reported no error.
        new SkitudeAuth(host).customLogin("demo@example.com", "demo1234", null, null, false, m -> {
            errors.add(m);
            return Unit.INSTANCE;
        });
        AppRun.settle(2000);
        assertTrue(errors.toString(), errors.isEmpty());
        assertNotNull("signed in", FirebaseAuth.getInstance().getCurrentUser());

        // The arguments MainActivity.getTimelineFragment gives the "timeline" tab.
        Bundle extras = new Bundle();
        extras.putBoolean("isProfileView", false);
        extras.putString("type", "others");
        extras.putString("title", "Timeline");
        extras.putBoolean("allResorts", true);
        extras.putBoolean("filterActive", true);
        Timeline timeline = new Timeline();
        timeline.setArguments(extras);
        // commitNow attaches the fragment synchronously, so its view exists once the load has
        // settled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timeline).commitNow();
        AppRun.settle(2000);

        RecyclerView list = timeline.getView().findViewById(R.id.my_recycler_view);
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();
        List<String> uuids = new ArrayList<>();
        int tracks = 0, photos = 0;
        for (TimelineItem item : adapter.getItems()) {
            // Rows without a uuid are not server items and are skipped.
            if (item.getUuid() == null) continue;
            uuids.add(item.getUuid());
            // Anything not typed "track" is counted as a photo.
            if ("track".equals(item.getType())) tracks++; else photos++;
        }
        assertTrue(uuids.toString(), uuids.contains(MORNING_LAPS) && uuids.contains(POWDER_DAY));
        assertTrue("tracks " + tracks, tracks >= 2);
        assertTrue("photos " + photos, photos >= 2);
        TimelineItem powder = adapter.getItemAtPosition(uuids.indexOf(POWDER_DAY));
        assertTrue("demo already likes Powder day", powder.getLikes().isLikedByUser());

        // Like "Morning laps" from its row.
        int position = indexOf(adapter, MORNING_LAPS);
        // The adapter's own item object is kept, so its like state can be read again after the
        // tap.
        TimelineItem item = adapter.getItemAtPosition(position);
        assertFalse(item.getLikes().isLikedByUser());
        int before = item.getLikes().getTotalLikes();
        // Scrolling alone does not bind rows. The explicit measure and layout, 20000 px tall, make
        // the row exist; without them findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row of Morning laps", holder);
        // The 1500 ms settle covers the server round trip. The same item object then shows the
        // like and a total one higher.
        holder.itemView.findViewById(R.id.like).performClick();
        AppRun.settle(1500);
        assertTrue(item.getLikes().isLikedByUser());
        assertEquals(before + 1, item.getLikes().getTotalLikes());
    }

    @Test
    public void filterMenuShowsOnlyPhotos() {
        MainActivity main = mainAsDemo();
        // Switching tracks off stores "tracks" = false in the default shared preferences and
        // leaves only photos.
        List<String> types = typesAfterSwitchingOff(main, R.string.LAB_RECORD_TRACK);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("tracks", true));
        // Needs at least two rows, all of them photos.
        assertTrue(types.toString(), types.size() >= 2 && types.stream().allMatch("photo"::equals));
    }

    @Test
    public void bothFilterSwitchesOffShowEverythingAndComeBackOn() {
        MainActivity main = mainAsDemo();
        // With both switches off the filter shows every type, not none.
        List<String> types = typesAfterSwitchingOff(main, R.string.LAB_RECORD_TRACK, R.string.LAB_PHOTOS);
        assertTrue(types.toString(), types.contains("track") && types.contains("photo"));

        // Reopening the filter turns both back on. Defaults of false are passed, so only a stored
        // true passes the checks below.
        assertTrue(shadowOf(main).clickMenuItem(R.id.timeline_filter));
        AppRun.settle(300);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("media", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("tracks", false));
    }

    /** Opens the timeline filter from the toolbar, taps the switches named, goes back: the types shown. */
    private static List<String> typesAfterSwitchingOff(MainActivity main, int... switches) {
        Timeline timeline = timelineTab(main);
        assertTrue(shadowOf(main).clickMenuItem(R.id.timeline_filter));
        AppRun.settle(300);
        TimeLineFilter filter = (TimeLineFilter) AppRun.top(main);
        // itemWithText finds each switch row by its label in the filter's list.
        for (int label : switches) AppRun.itemWithText(filter.getListView(), main.getString(label)).performClick();
        // Going back closes the filter, and the timeline reloads with the new setting.
        main.onBackPressed();
        AppRun.settle(300);
        // Waits for the reload before reading the types shown.
        assertTrue(AppRun.waitFor(() -> !remote(timeline).isEmpty(), 10000));
        List<String> types = new ArrayList<>();
        for (TimelineItem item : remote(timeline)) types.add(item.getType());
        return types;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // The friend's token lets this test upload as another user, whose items demo's timeline
        // shows.
        String token = friendToken();
        List<String> uploaded = new ArrayList<>();
        try {
            // With 16 uploads the items no longer fit on the first page of 15, so a second page
            // must be requested.
            for (int i = 0; i < 16; i++) uploaded.add(uploadPhoto(token));
            MainActivity main = mainAsDemo();
            Timeline timeline = timelineTab(main);
            assertTrue(AppRun.waitFor(() -> !remote(timeline).isEmpty(), 10000));
            assertEquals("first page", 15, remote(timeline).size());

            RecyclerView list = timeline.getView().findViewById(R.id.my_recycler_view);
            // Lays out once to bind rows, scrolls to the last row, then lays out again so reaching
            // the end can trigger the next page.
            layout(list);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(list);
            assertTrue("second page: " + remote(timeline).size(), AppRun.waitFor(() -> remote(timeline).size() > 15, 10000));
            List<String> uuids = new ArrayList<>();
            for (TimelineItem item : remote(timeline)) uuids.add(item.getUuid());
            // Once both pages are in, every upload and the seeded track are present.
            assertTrue(uuids.toString(), uuids.contains(MORNING_LAPS) && uuids.containsAll(uploaded));
        } finally {
            // Runs even when an assertion fails, so the uploads don't stay on the server.
            for (String uuid : uploaded) call("DELETE", "photos/v3/" + uuid, token, null, null);
        }
    }

    @Test
    public void heartOfALikedTrackOpensItsLikers() {
        MainActivity main = mainAsDemo();
        Timeline timeline = timelineTab(main);
        // list(timeline) is looked up on every poll because the view may not exist yet when
        // waiting starts.
        assertTrue(AppRun.waitFor(() -> indexOf((TimelineAdapter) list(timeline).getAdapter(), POWDER_DAY) >= 0, 10000));
        RecyclerView list = list(timeline);
        int position = indexOf((TimelineAdapter) list.getAdapter(), POWDER_DAY);
        // Powder day is already liked, so its heart opens the likers instead of toggling the like.
        row(list, position).findViewById(R.id.like).performClick();
        AppRun.settle(300);

        Fragment likers = AppRun.top(main);
        assertTrue(String.valueOf(likers), likers instanceof TrackLikesList);
        // The likers list fills asynchronously and should name demo.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(likers.requireView()).contains("demo"), 10000));
        // Opening the likers left the like in place.
        assertTrue("still liked", ((TimelineAdapter) list.getAdapter()).getItemAtPosition(position).getLikes().isLikedByUser());
    }

    @Test
    public void photoOpensFullScreenAndItsHeartLikesIt() throws Exception {
        MainActivity main = mainAsDemo();
        Timeline timeline = timelineTab(main);
        assertTrue(AppRun.waitFor(() -> indexOf((TimelineAdapter) list(timeline).getAdapter(), DEMO_PHOTO) >= 0, 10000));
        RecyclerView list = list(timeline);
        // The thumbnail opens the full-screen viewer as a dialog.
        row(list, indexOf((TimelineAdapter) list.getAdapter(), DEMO_PHOTO)).findViewById(R.id.thumbnail).performClick();
        AppRun.settle(300);

        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotNull("full-screen viewer", viewer);
        // The 1500 ms settle covers the like's round trip before the count is read.
        viewer.findViewById(R.id.icon_likes).performClick();
        AppRun.settle(1500);
        assertEquals("1", ((android.widget.TextView) viewer.findViewById(R.id.num_likes_text)).getText().toString());
        // Checked from the friend's side with a direct request, so the server, not just the
        // screen, holds one like.
        JsonObject photo = call("GET", "photos/v3/" + DEMO_PHOTO, friendToken(), null, null).getAsJsonObject("object");
        assertEquals(1, photo.getAsJsonObject("likes").get("total").getAsInt());
    }

    @Test
    public void heartOfALikedPhotoOpensItsLikersScreen() {
        MainActivity main = mainAsDemo();
        Timeline timeline = timelineTab(main);
        assertTrue(AppRun.waitFor(() -> indexOf((TimelineAdapter) list(timeline).getAdapter(), FRIEND_PHOTO) >= 0, 10000));
        RecyclerView list = list(timeline);
        row(list, indexOf((TimelineAdapter) list.getAdapter(), FRIEND_PHOTO)).findViewById(R.id.thumbnail).performClick();
        AppRun.settle(300);
        // On an already liked photo the viewer's heart starts LikesListActivity instead of liking.
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_likes).performClick();
        AppRun.settle(300);

        android.content.Intent next = AppRun.nextStarted();
        assertEquals(LikesListActivity.class.getName(), next.getComponent().getClassName());
        // AppRun.open starts the activity from the captured intent so its fragment can be
        // inspected.
        LikesListActivity likers = (LikesListActivity) AppRun.open(next);
        Fragment photoLikers = likers.getSupportFragmentManager().findFragmentByTag("likesList");
        assertTrue(String.valueOf(photoLikers), photoLikers instanceof PhotoLikesList);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(photoLikers.requireView()).contains("demo"), 10000));
    }

    @Test
    public void ownActivityShowsTheTrackNotYetUploadedWithTheServersItems() {
        MainActivity main = mainAsDemo();
        // A recording finished and saved on the device, as the tracking service stores it; not uploaded yet.
        Tracking_Tracks track = DBManagerTracking.createTrackInDB(main, "", "ski");
        // Finishing the created track makes it a saved recording that has not been uploaded.
        DBManagerTracking.finishOrUpdateTrackData(main, track, 20000, true, "ski");

        // "My Skitude" tab, then "Activity": the own timeline.
        Profile profile = (Profile) tab(main, 4);
        // The activity button is pressed only after the stats load has finished and hidden the
        // progress bar.
        assertTrue(AppRun.waitFor(() -> profile.requireView().findViewById(R.id.progressbar_stats).getVisibility() == View.GONE, 10000));
        profile.requireView().findViewById(R.id.activity_button).performClick();
        AppRun.settle(300);
        // The own timeline opens on top of the profile.
        Timeline own = (Timeline) AppRun.top(main);
        assertTrue("server's items", AppRun.waitFor(() -> indexOf((TimelineAdapter) list(own).getAdapter(), MORNING_LAPS) >= 0, 10000));
        List<String> local = new ArrayList<>();
        for (TimelineItem item : ((TimelineAdapter) list(own).getAdapter()).getItems()) {
            if (item != null && item.isLocal()) local.add(item.getActivityName());
        }
        // Local rows are named by the track's date, and exactly one local row is expected.
        assertEquals("the track on the device", List.of(track.getDate()), local);
    }

    /**
     * Waits up to 20 s for content, logs demo in through AppRun, then starts MainActivity the way
     * the app does.
     */
    static MainActivity mainAsDemo() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        return AppRun.startMain(Utils.goToMainActivity(app));
    }

    /** The fragment of a bottom-bar tab after a tap on it (MainActivity tags the slots "1" to "5"). */
    static Fragment tab(MainActivity main, int position) {
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(position);
        AppRun.settle(500);
        // Tags are position + 1: tab 1, the timeline, is "2" and tab 4, the profile, is "5".
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(position + 1));
    }

    private static Timeline timelineTab(MainActivity main) {
        return (Timeline) tab(main, 1);
    }

    private static RecyclerView list(Timeline timeline) {
        return timeline.getView().findViewById(R.id.my_recycler_view);
    }

    /** The server's items the timeline shows (no banner or loading rows). */
    private static List<TimelineItem> remote(Timeline timeline) {
        List<TimelineItem> items = new ArrayList<>();
        for (TimelineItem item : ((TimelineAdapter) list(timeline).getAdapter()).getItems()) {
            // Skips null entries and rows without a uuid.
            if (item != null && item.getUuid() != null) items.add(item);
        }
        return items;
    }

    private static void layout(RecyclerView list) {
        // A phone-sized 1080 × 1920 pass, so only the rows near the scrolled position get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        // The holder is null when the row wasn't bound by the layout pass, and the assertion then
        // fails.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    // The stand-in server as another client sees it: friend's token, photo uploads and removal.

    static String friendToken() throws IOException {
        // The friend's credentials as a JSON body; the jwt is read from object.jwt in the reply.
        byte[] body = "{\"email\":\"friend@example.com\",\"password\":\"friend1234\"}".getBytes(StandardCharsets.UTF_8);
        return call("POST", "custom-auth/v3/platform/login", null, "application/json", body)
                .getAsJsonObject("object").get("jwt").getAsString();
    }

    private static String uploadPhoto(String token) throws IOException {
        // The boundary must not occur inside any part, since it delimits them.
        String b = "h12boundary";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two parts: a "Type" form field with the value photo, then the file named p.png.
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"Type\"\r\n\r\nphoto\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"p.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The closing delimiter ends with "--" to mark the last part.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The upload reply holds uuid at the top level, unlike the login reply, which nests its
        // data under "object".
        return call("POST", "user_data/upload.php", token, "multipart/form-data; boundary=" + b, out.toByteArray())
                .get("uuid").getAsString();
    }

    static JsonObject call(String method, String path, String token, String type, byte[] body) throws IOException {
        // path has no leading slash, so baseUrl must end with one.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token goes in the user-token header; calls without one go out anonymous.
        if (token != null) c.setRequestProperty("user-token", token);
        if (body != null) {
            // setDoOutput must come before getOutputStream; the body is written and closed before
            // the response is read.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        // getResponseCode sends the request; any status but 200 fails with the method and path in
        // the message.
        assertEquals(method + " " + path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // The whole reply is parsed as a single JSON object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static int indexOf(TimelineAdapter adapter, String uuid) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            // Returns the first position whose uuid matches, or -1 when the item isn't loaded yet;
            // callers wait for >= 0.
            if (uuid.equals(adapter.getItems().get(i).getUuid())) return i;
        }
        return -1;
    }
}
