/*
 * Exercises profile features of MainActivity under Robolectric while signed in as the demo
 * account, and checks results on screen or on the server. Each test starts a new process, logs in
 * through mainAsDemo, reaches a screen through a bottom bar tab or a timeline row, and acts on
 * views found by id or by text. Server checks use small HttpURLConnection helpers: token logs in
 * over HTTP to get a jwt, open and send build requests carrying the user-token header, and read
 * requires status 200 and parses JSON with Gson. The server keeps state across tests, so
 * seededFollows restores the follow and block relations after every test.
 */
package com.syrivan.skitudelibrary.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apptimeline.TimelineAdapter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.DialogBlockUser;
import com.syrivan.skitudelibrary.followingandfollowers.FamilyAndFriends_Search;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ConnectionsTabs;
import com.syrivan.skitudelibrary.ranking.Rankings;
import com.syrivan.skitudelibrary.reportuser.ReportActivity;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.syrivan.skitudelibrary.userstatistics.Statistics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * From MainActivity with the demo user: the own profile with its stats and
 * followers, the followers/following lists, friend search, statistics, rankings; a friend's
 * profile (opened from the timeline) with follow/unfollow, block/unblock and report.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileJobsTest {

    /**
     * DEMO and FRIEND are the two accounts' uuids, used in profile paths and compared with intent
     * extras; POWDER_DAY identifies the friend's timeline item.
     */
    private static final String DEMO = "5b1e6a0e-0000-4000-8000-000000000001";
    private static final String FRIEND = "5b1e6a0e-0000-4000-8000-000000000002";
    private static final String POWDER_DAY = "7a0c1d2e-0000-4000-8000-000000000003"; // friend's track

    @Before
    public void newProcess() throws Exception {
        // Only the process is reset here; each test logs in itself through mainAsDemo.
        AppRun.newProcess();
    }

    /** The seeded follows again (friend follows demo, no more), whatever a test changed. */
    @After
    public void seededFollows() throws IOException {
        // Logs in again over HTTP instead of using app state, so cleanup also runs after a test
        // that failed midway.
        String demo = token("demo@example.com", "demo1234");
        // send does not check the status, so deleting a follow or block that does not exist does
        // not fail the cleanup.
        send("DELETE", "profile/v3/followed/" + FRIEND, demo, null);
        send("DELETE", "profile/v3/blocked/" + FRIEND, demo, null);
        // The friend's follow of demo is posted again so the single follower the tests count on
        // exists at the start of the next test.
        send("POST", "profile/v3/followed", token("friend@example.com", "friend1234"), "{\"uuid\":\"" + DEMO + "\"}");
    }

    @Test
    public void myProfileTabShowsStatsAndFollowers() {
        MainActivity main = mainAsDemo();
        Profile profile = myProfile(main);
        TextView followers = profile.requireView().findViewById(R.id.numFollowers);
        TextView following = profile.requireView().findViewById(R.id.numFollowing);
        // One follower comes from the seeded relation; a zero following count is shown as "-".
        assertEquals("friend follows demo", "1", followers.getText().toString());
        assertEquals("demo follows nobody", "-", following.getText().toString());
        // findFirst searches depth-first inside the pager and takes the first RecyclerView it
        // meets.
        RecyclerView summary = findFirst(profile.requireView().findViewById(R.id.pager), RecyclerView.class);
        // If the list is missing, the message is a dump of the activity's views.
        assertNotNull(AppRun.dump(main), summary);
        assertEquals("runs, distance, time, ascent", 4, summary.getAdapter().getItemCount());
        // rowTexts lays each row out in turn, so texts from all four rows are collected, not only
        // the visible ones.
        assertTrue(rowTexts(summary).toString(), rowTexts(summary).contains(main.getString(R.string.LAB_TRACK_STATISTICS_DISTANCE)));
    }

    @Test
    public void followersAndFollowingLists() {
        MainActivity main = mainAsDemo();
        Profile profile = myProfile(main);
        profile.requireView().findViewById(R.id.relFollowers).performClick();
        AppRun.settle(300);
        ConnectionsTabs tabs = (ConnectionsTabs) AppRun.top(main);
        // list waits for the followers page's progress bar to be hidden before returning.
        RecyclerView followers = list(tabs, "followers");
        assertTrue(AppRun.waitFor(() -> followers.getAdapter().getItemCount() == 1, 10000));
        assertTrue(rowTexts(followers).toString(), rowTexts(followers).contains("friend"));

        // Back returns to the profile, whose view is reused for the following link.
        main.onBackPressed();
        AppRun.settle(300);
        profile.requireView().findViewById(R.id.relFollowing).performClick();
        AppRun.settle(1500);
        ConnectionsTabs following = (ConnectionsTabs) AppRun.top(main);
        // Opening from relFollowing selects the pager's second page, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) following.requireView().findViewById(R.id.pager)).getCurrentItem());
        assertEquals("demo follows nobody", 0, list(following, "following").getAdapter().getItemCount());
    }

    @Test
    public void friendSearchFindsAndFollowsAUser() throws Exception {
        MainActivity main = mainAsDemo();
        Profile profile = myProfile(main);
        profile.requireView().findViewById(R.id.btnSearchFriends).performClick();
        // Item 1 of the alert's list is the entry that opens the friend search.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppRun.settle(300);
        Fragment search = AppRun.top(main);
        assertTrue(String.valueOf(search), search instanceof FamilyAndFriends_Search);

        EditText field = findFirst(search.requireView(), EditText.class);
        field.setText("fri");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(search.requireView()).contains("friend"), 10000));
        View row = AppRun.itemWithText(findFirst(search.requireView(), RecyclerView.class), "friend");
        row.findViewById(R.id.btnFollow).performClick();
        AppRun.settle(1500);
        // The list of accounts demo follows is read with the friend's token and must now contain
        // FRIEND.
        assertTrue(call("GET", "profile/v3/followed/" + DEMO).toString().contains(FRIEND));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded by ImageDecoder
    public void newProfilePictureFromTheGalleryReachesTheServer() throws Exception {
        // The avatar URL before the change, so the wait below can detect a new one.
        String before = avatarOfDemo();
        MainActivity main = mainAsDemo();
        myProfile(main).requireView().findViewById(R.id.profile_picture).performClick();
        AppRun.settle(300);
        // Tapping the picture opens a dialog whose ic_more view shows the options list.
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // change profile picture
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // from the gallery
        AppRun.settle(200);
        ShadowActivity.IntentForResult pick;
        // Started activities are popped until the ACTION_GET_CONTENT one, skipping the screens
        // opened earlier.
        do pick = shadowOf(main).getNextStartedActivityForResult(); // the picker, after the screens opened before
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        File picked = new File(main.getCacheDir(), "picked.jpg");
        // A real 40 by 40 JPEG is written to the cache directory so decoding the picked file
        // succeeds.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // FileProvider turns the file into a content Uri under the package name plus
        // ".fileprovider", the form a gallery returns.
        Uri uri = FileProvider.getUriForFile(main, main.getPackageName() + ".fileprovider", picked);
        // Delivers RESULT_OK with the Uri back to the activity, as if the user had picked the
        // picture.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // Polls until the avatar URL on the server differs from the one read before.
        assertTrue(AppRun.waitFor(() -> !avatarOfDemo().equals(before), 10000));
        // ImageIO.read returns null for data it cannot decode, so this checks the new URL serves
        // an image.
        assertNotNull(ImageIO.read(new URL(avatarOfDemo())));
    }

    @Test
    public void statisticsFromTheProfile() {
        MainActivity main = mainAsDemo();
        Profile profile = myProfile(main);
        profile.requireView().findViewById(R.id.stats_button).performClick();
        AppRun.settle(300);
        Fragment statistics = AppRun.top(main);
        assertTrue(String.valueOf(statistics), statistics instanceof Statistics);
        RecyclerView rows = statistics.requireView().findViewById(R.id.statistics_recyclerview);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        List<String> texts = rowTexts(rows);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.LAB_TRACK_STATISTICS_DISTANCE)));
        // Matches digits and dots followed by " km", for example "1.3 km".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("[0-9.]+ km")));
    }

    @Test
    public void leaderboardsTabListsUsersByDistance() {
        MainActivity main = mainAsDemo();
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        AppRun.settle(500);
        Fragment board = main.getSupportFragmentManager().findFragmentByTag("4");
        assertTrue(String.valueOf(board), board instanceof Rankings);
        RecyclerView list = board.requireView().findViewById(R.id.my_recyclerview);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        // Each user's public tracks: friend's "Powder day" runs a little further than demo's "Morning laps".
        assertEquals("[1, friend, 1.3 km, 2, demo, 1.3 km]", rowTexts(list).toString());
    }

    @Test
    public void friendsActivityFromHerProfileShowsOnlyHerItems() {
        MainActivity main = mainAsDemo();
        Profile friend = friendProfile(main);
        friend.requireView().findViewById(R.id.activity_button).performClick();
        AppRun.settle(300);
        Timeline activity = (Timeline) AppRun.top(main);
        RecyclerView list = activity.getView().findViewById(R.id.my_recycler_view);
        List<String> owners = new ArrayList<>();
        // Waits for the friend's track before collecting, so the list holds her items.
        assertTrue(AppRun.waitFor(() -> position(list, POWDER_DAY) >= 0, 10000));
        for (com.syrivan.skitudelibrary.apptimeline.TimelineItem item : ((TimelineAdapter) list.getAdapter()).getItems()) {
            // Null items and items without a uuid are skipped; only user entries are counted.
            if (item != null && item.getUuid() != null) owners.add(item.getUserName());
        }
        // Exactly two entries, all of them the friend's.
        assertTrue(owners.toString(), owners.size() == 2 && owners.stream().allMatch("friend"::equals));
    }

    @Test
    public void followAndUnfollowAFriend() throws Exception {
        MainActivity main = mainAsDemo();
        Profile friend = friendProfile(main);
        // On another user's profile the btnSearchFriends view acts as the follow button, with its
        // text showing the relation.
        TextView button = friend.requireView().findViewById(R.id.btnSearchFriends);
        assertEquals(main.getString(R.string.LAB_FF_FOLLOW), button.getText().toString());
        button.performClick();
        assertTrue(AppRun.waitFor(() -> button.getText().toString().equals(main.getString(R.string.LAB_FF_FOLLOWING)), 5000));
        assertTrue(call("GET", "profile/v3/followed/" + DEMO).toString().contains(FRIEND));

        button.performClick();
        // Unfollowing asks for confirmation, which is accepted here.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> button.getText().toString().equals(main.getString(R.string.LAB_FF_FOLLOW)), 5000));
        assertTrue(!call("GET", "profile/v3/followed/" + DEMO).toString().contains(FRIEND));
    }

    @Test
    public void blockAndUnblockFromTheProfileMenu() throws Exception {
        MainActivity main = mainAsDemo();
        Profile friend = friendProfile(main);
        // clickMenuItem returns true only when the menu item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.remove_contact));
        AppRun.settle(300);
        DialogBlockUser dialog = (DialogBlockUser) main.getSupportFragmentManager().findFragmentByTag("dialogBlockUser");
        assertNotNull(dialog);
        dialog.requireDialog().findViewById(R.id.btnBlockUser).performClick();
        AppRun.settle(1500);
        // While demo blocks the friend, the friend's request for demo's followers gets 403; after
        // unblocking it gets 200.
        assertEquals("blocked", 403, status("GET", "profile/v3/followers/" + DEMO, friendToken()));
        TextView button = friend.requireView().findViewById(R.id.btnSearchFriends);
        assertEquals(main.getString(R.string.LAB_FF_BLOCKED), button.getText().toString());

        assertTrue(shadowOf(main).clickMenuItem(R.id.unblock_user));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(1500);
        assertEquals("unblocked", 200, status("GET", "profile/v3/followers/" + DEMO, friendToken()));
    }

    @Test
    public void reportAUserFromTheProfileMenu() {
        MainActivity main = mainAsDemo();
        friendProfile(main);
        assertTrue(shadowOf(main).clickMenuItem(R.id.report_user));
        // The report item starts ReportActivity with the reported uuid in the uuidReport extra.
        Intent next = AppRun.nextStarted();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FRIEND, next.getStringExtra("uuidReport"));

        ReportActivity report = (ReportActivity) AppRun.open(next);
        report.findViewById(R.id.checkSecondItem).performClick();
        report.findViewById(R.id.send).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // After sending, the latest alert must carry the success message.
        assertEquals(main.getString(R.string.LAB_REPORT_SUCCESS), shadowOf(done).getMessage().toString());
    }

    @Test
    public void reportIsSentOnlyWithExactlyOneReason() {
        MainActivity main = mainAsDemo();
        friendProfile(main);
        assertTrue(shadowOf(main).clickMenuItem(R.id.report_user));
        ReportActivity report = (ReportActivity) AppRun.open(AppRun.nextStarted());
        View send = report.findViewById(R.id.send);
        assertFalse("no reason", send.isEnabled());
        // Ticking one reason enables send.
        report.findViewById(R.id.checkFirstItem).performClick();
        assertTrue(send.isEnabled());
        // Ticking the second reason unticks the first, so reasons are exclusive; clicking it again
        // leaves none ticked.
        report.findViewById(R.id.checkSecondItem).performClick(); // the first one is unticked
        report.findViewById(R.id.checkSecondItem).performClick();
        assertFalse("both unticked", send.isEnabled());
    }

    // ---------------------------------------------------------------------------------------

    static MainActivity mainAsDemo() {
        // Waits up to 20 seconds for content, logs in, then starts MainActivity from the intent
        // goToMainActivity builds.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        return AppRun.startMain(Utils.goToMainActivity(app));
    }

    /** The "My Skitude" tab, once the profile statistics have arrived. */
    static Profile myProfile(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(4);
        AppRun.settle(500);
        Profile profile = (Profile) main.getSupportFragmentManager().findFragmentByTag("5");
        // progressbar_stats turning GONE marks the statistics as loaded; one more settle follows.
        assertTrue(AppRun.waitFor(() -> profile.requireView().findViewById(R.id.progressbar_stats).getVisibility() == View.GONE, 10000));
        AppRun.settle(500);
        return profile;
    }

    /** Friend's profile, opened by a tap on her avatar in a timeline row. */
    private static Profile friendProfile(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        AppRun.settle(500);
        Timeline timeline = (Timeline) main.getSupportFragmentManager().findFragmentByTag("2");
        RecyclerView list = timeline.getView().findViewById(R.id.my_recycler_view);
        assertTrue(AppRun.waitFor(() -> position(list, POWDER_DAY) >= 0, 10000));
        // Read again after the wait, because the value found inside the lambda is not kept.
        int position = position(list, POWDER_DAY);
        list.scrollToPosition(position);
        // The explicit measure and layout bind the scrolled-to row; without them
        // findViewHolderForAdapterPosition can return null.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.user_photo).performClick();
        AppRun.settle(300);
        Profile profile = (Profile) AppRun.top(main);
        assertTrue(AppRun.waitFor(() -> profile.requireView().findViewById(R.id.progressbar_stats).getVisibility() == View.GONE, 10000));
        AppRun.settle(500);
        return profile;
    }

    /**
     * Linear scan of the adapter's items for the uuid, skipping null entries; returns -1 when
     * absent.
     */
    private static int position(RecyclerView list, String uuid) {
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) != null && uuid.equals(adapter.getItems().get(i).getUuid())) return i;
        }
        return -1;
    }

    private static void layout(View list) {
        // Exact measure specs fix the list at 1080 by 1920 pixels whatever its parent allows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The texts of every row of a list, each row laid out in turn. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows whose holder is still not bound are skipped, so their texts are missing from
            // the result.
            if (holder != null) texts.addAll(AppRun.texts(holder.itemView));
        }
        return texts;
    }

    /** The list of one tab of the followers/following screen. */
    private static RecyclerView list(ConnectionsTabs tabs, String selected) {
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            // Each page carries its tab name in the "selected" argument; pages with no view yet
            // are passed over.
            if (selected.equals(page.requireArguments().getString("selected")) && page.getView() != null) {
                RecyclerView list = findFirst(page.getView(), RecyclerView.class);
                // Waits for the page's first ProgressBar to be GONE, so the list has its content.
                assertTrue(AppRun.waitFor(() -> findFirst(page.getView(), android.widget.ProgressBar.class).getVisibility() == View.GONE, 10000));
                return list;
            }
        }
        throw new AssertionError("no " + selected + " tab");
    }

    /**
     * Depth-first search that returns the view itself when it matches, the first matching
     * descendant otherwise, and null when there is none.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // The stand-in server as the friend's client sees it.

    private static String friendToken() throws IOException {
        return token("friend@example.com", "friend1234");
    }

    private static String token(String email, String password) throws IOException {
        // The login reply holds the token at object.jwt; read checks for 200 first. Credentials
        // are concatenated into JSON unescaped, so they must not contain quotes.
        return read(send("POST", "custom-auth/v3/platform/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")).getAsJsonObject("object").get("jwt").getAsString();
    }

    private static String avatarOfDemo() {
        try {
            // Demo's basic profile is read with the friend's token, and its avatar field is the
            // picture URL.
            return read(open("GET", "profile/v3/" + DEMO + "/basic", friendToken())).getAsJsonObject("object").get("avatar").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A body is written only when json is not null; getResponseCode makes the request actually go
     * out, even for callers that ignore the result.
     */
    private static HttpURLConnection send(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = open(method, path, token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        c.getResponseCode();
        return c;
    }

    private static JsonObject call(String method, String path) throws IOException {
        // Always uses the friend's token, so results are as the friend's client sees them.
        return read(open(method, path, friendToken()));
    }

    private static int status(String method, String path, String token) throws IOException {
        // Returns only the status code, so checks like 403 do not go through read, which would
        // fail on anything but 200.
        return open(method, path, token).getResponseCode();
    }

    private static HttpURLConnection open(String method, String path, String token) throws IOException {
        // Paths are joined to the server's base URL; the token header is added only when one is
        // given.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("user-token", token);
        return c;
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        // Any status other than 200 fails the test; the body is then parsed as a JSON object.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
