/*
 * Drives the challenges screens in MainActivity against the server AppRun runs: the list opened
 * through the startFragment extra, a challenge's detail with its join button and abandon menu
 * item, and its standings. Join state is checked twice, on the fragment's Challenge object and on
 * the server through ChallengesHelper.getUserJoinedChallenge. challengeDetail first signs in, then
 * clears the privacy preferences and opens the list. openFromTheList then lays out the
 * RecyclerView by hand so its rows exist to click. Two tests start from a WebviewGeneralActivity
 * page and check which screen its challenge links open.
 */
package com.syrivan.skitudelibrary.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.ranking.ChallengesRankings;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;

/**
 * The challenges list from the "challenges" link, a challenge's detail with join
 * and leave against the stand-in server, and its standings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChallengesJobsTest {

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void listOpensDetailWhichJoinsAndLeaves() {
        MainActivity main = challengeDetail("Winter kilometres");
        ChallengeDetail detail = (ChallengeDetail) AppRun.top(main);
        // The label of this one button follows the joined state, and the assertions below rely on
        // that.
        Button action = detail.requireView().findViewById(R.id.action_button);
        assertEquals(main.getString(R.string.LAB_CHALLENGE_JOIN), action.getText().toString());

        // The user has not said yes to communications: the first tap asks for it, the next joins.
        action.performClick();
        AppRun.settle(300);
        // The positive button accepts communications, which sets the newsletter preference. That
        // first tap does not join.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(CorePreferences.getProfileSettingsNewsletter(main, false));
        // Now that the preference is set, this second tap joins.
        action.performClick();
        // Polls the Challenge object held by the fragment for up to 5 s, until the join is
        // reflected there.
        assertTrue("joined", AppRun.waitFor(() -> detail.getChallenge().isUserJoined(), 5000));
        assertTrue(joinedOnServer(main, detail.getChallenge().getChallengeUuid()));
        // A joined tracking challenge offers its action (record a track) instead of the join.
        assertEquals(main.getString(R.string.LAB_RECORD_TRACK), action.getText().toString());

        // Leave from the options menu ("abandon").
        detail.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_abandon));
        assertTrue("left", AppRun.waitFor(() -> !detail.getChallenge().isUserJoined(), 5000));
        assertFalse(joinedOnServer(main, detail.getChallenge().getChallengeUuid()));
        // After leaving, the label reverts to the join text.
        assertEquals(main.getString(R.string.LAB_CHALLENGE_JOIN), action.getText().toString());
    }

    @Test
    public void privateActivityMustBeMadePublicBeforeJoining() {
        MainActivity main = challengeDetail("Winter kilometres");
        // Set after challengeDetail cleared it and before the tap, so the join check finds a
        // private activity.
        CorePreferences.setPrivacyActivityPref(main, true);
        ChallengeDetail detail = (ChallengeDetail) AppRun.top(main);
        detail.requireView().findViewById(R.id.action_button).performClick();
        // A fixed wait, because the expected result is a dialog, not a state change that could be
        // polled.
        AppRun.settle(1000);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(main.getString(R.string.ALERT_REQUIRE_PUBLIC_PROFILE_ACTIVITY),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // Neither the local object nor the server shows a join.
        assertFalse(detail.getChallenge().isUserJoined());
        assertFalse(joinedOnServer(main, detail.getChallenge().getChallengeUuid()));
    }

    @Test
    public void standingsListTheParticipants() {
        MainActivity main = challengeDetail("Winter kilometres");
        ChallengeDetail detail = (ChallengeDetail) AppRun.top(main);
        // Accepting communications in advance means the single tap joins at once, with no dialog.
        CorePreferences.setProfileSettingsNewsletter(main, true);
        detail.requireView().findViewById(R.id.action_button).performClick();
        assertTrue("joined", AppRun.waitFor(() -> detail.getChallenge().isUserJoined(), 5000));
        View standings = detail.requireView().findViewById(R.id.view_standings);
        assertEquals("published results", View.VISIBLE, standings.getVisibility());
        standings.performClick();
        // The result of this wait is not asserted; if another screen is on top, the cast below
        // fails.
        AppRun.waitFor(() -> AppRun.top(main) instanceof ChallengesRankings, 3000);
        ChallengesRankings rankings = (ChallengesRankings) AppRun.top(main);
        // The progress bar is gone once the standings have loaded.
        AppRun.waitFor(() -> rankings.requireView().findViewById(R.id.progressBar).getVisibility() == View.GONE, 5000);
        assertEquals("Winter kilometres", main.getTitle().toString());
        // The demo user, the one participant, first with the kilometres of the ski tracks.
        RecyclerView list = rankings.requireView().findViewById(R.id.my_recyclerview);
        // The RecyclerView creates no row views until it is measured and laid out; 1080×2000 px is
        // enough room for the one row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getChildCount());
        // AppRun.texts collects the row's texts in order: position, username, then distance.
        assertEquals("[1, demo, 2.5 km]", AppRun.texts(list.getChildAt(0)).toString());
        assertEquals(View.GONE, rankings.requireView().findViewById(R.id.placeholder_text).getVisibility());
    }

    @Test
    public void challengeLinkInAPageOpensTheChallenge() {
        // Logged out: the app's scheme comes from the content's metadata, read once it is downloaded.
        Application app = RuntimeEnvironment.getApplication();
        // Waits up to 20 s for the stored url_scheme to be "renbevex", the scheme the link below
        // uses.
        assertTrue(AppRun.waitFor(() -> "renbevex".equals(SharedPreferencesHelper.getInstance(app).getString("url_scheme", "")), 20000));
        // A page as the toolbar opens it; the WebView hands its link to the page's WebViewClient.
        WebviewGeneralActivity page = (WebviewGeneralActivity) AppRun.open(new Intent(app, WebviewGeneralActivity.class)
                .putExtra("isPage", true).putExtra("reference", "about_resort"));
        WebView web = page.findViewById(R.id.webView);
        // WebResourceRequest is an interface, and this proxy returns the same Uri for every method
        // call, getUrl included.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("renbevex://challenges?id=501"));
        // True means the page's client handled the link itself instead of loading it in the
        // WebView.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));

        // MainActivity opens the challenge from these extras (StartJobsTest).
        Intent main = AppRun.waitForStarted(MainActivity.class, 3000);
        assertEquals("challenges", main.getStringExtra("startFragment"));
        assertEquals("501", main.getStringExtra("urlParam"));
    }

    @Test
    public void pageForAChallengeOpensItsDetail() throws Exception {
        Application app = signedIn();
        // With showChallengeDetail and id_challenge set, the page starts ChallengeDetailActivity
        // for that challenge.
        AppRun.open(new Intent(app, WebviewGeneralActivity.class)
                .putExtra("isPage", true).putExtra("showChallengeDetail", true).putExtra("id_challenge", "501"));

        // follow runs the started Intent as an activity, and get() returns it.
        ChallengeDetailActivity screen = (ChallengeDetailActivity) AppRun.follow(AppRun.waitForStarted(ChallengeDetailActivity.class, 5000)).get();
        // The detail fragment is added after the activity starts, so the test waits for it to be
        // on top.
        assertTrue(AppRun.waitFor(() -> AppRun.top(screen) instanceof ChallengeDetail, 5000));
        assertEquals("Winter kilometres", ((ChallengeDetail) AppRun.top(screen)).getChallenge().getTitle());
    }

    private static Application signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        return app;
    }

    /** The signed-in demo user's challenges list (the "challenges" link), then a row's detail. */
    private static MainActivity challengeDetail(String title) {
        Application app = signedIn();
        // Both are cleared so the join is not stopped by the public-activity alert; one test sets
        // its preference back afterwards.
        CorePreferences.setPrivacyActivityPref(app, false);
        CorePreferences.setPrivateProfile(app, false);
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "challenges"));
        openFromTheList(main, title);
        return main;
    }

    /** Taps the row of the challenge in the challenges list on top of MainActivity; its detail opens. */
    public static void openFromTheList(MainActivity main, String title) {
        // Waits up to 8 s for the list fragment to be on top with an adapter holding at least one
        // challenge.
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof Challenges
                && list(main).getAdapter() != null && list(main).getAdapter().getItemCount() > 0, 8000));
        RecyclerView list = list(main);
        // A 6000 px tall layout makes the RecyclerView create row views to search and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The row of the challenge (the list starts with a header row).
        ChallengesAdapter adapter = (ChallengesAdapter) list.getAdapter();
        // Adapter positions are the list index plus one, because position 0 is the header. If
        // several titles match, the last one wins, and -1 remains when none match.
        int row = -1;
        for (int i = 0; i < adapter.getChallengesList().size(); i++) {
            if (title.equals(adapter.getItemAtPosition(i).getTitle())) row = i + 1;
        }
        assertTrue("challenge listed", row > 0);
        // Each row is as tall as the list: bring the row into view.
        list.scrollToPosition(row);
        // Measuring and laying out again after the scroll gives the target row a view holder.
        // Without it, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof ChallengeDetail, 5000));
    }

    /**
     * The list of whichever fragment is on top of MainActivity.
     */
    private static RecyclerView list(MainActivity main) {
        return AppRun.top(main).requireView().findViewById(R.id.my_recyclerview);
    }

    /**
     * Settles for 300 ms after the click so the button's follow-up work runs before the next
     * check.
     */
    private static void clickLatestDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a dialog is shown", dialog);
        dialog.getButton(which).performClick();
        AppRun.settle(300);
    }

    /** Whether the server lists the challenge among the signed-in user's, through the app's call. */
    private static boolean joinedOnServer(MainActivity main, String uuid) {
        // The slot stays null until the callback answers. After the 5 s wait, a null still there
        // counts as not joined.
        Boolean[] joined = {null};
        com.syrivan.skitudelibrary.helper.ChallengesHelper.getUserJoinedChallenge(main, uuid,
                CorePreferences.getUserUuid(main, ""), value -> joined[0] = value);
        AppRun.waitFor(() -> joined[0] != null, 5000);
        return Boolean.TRUE.equals(joined[0]);
    }
}
