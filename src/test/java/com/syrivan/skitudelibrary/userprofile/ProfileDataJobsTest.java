/*
 * Drives the profile settings screens of MainActivity under Robolectric while signed in, then
 * reads the account back from the server over HTTP to check what each change sent. Every test
 * starts a new process and logs in through newProcess, reaches a screen through
 * openProfileSettings or openPrivacy, and acts through preferences and alert dialogs. The result
 * is then polled with get until the expected JSON fragment appears. AppRun.waitFor polls a
 * condition up to a timeout in milliseconds and returns whether it held, which the assertions
 * check. The server keeps its state for the whole class, so a test that edits the account directly
 * through patch puts the old value back.
 */
package com.syrivan.skitudelibrary.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.MasterPreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.userprofile.privacity.ProfileSettingsPrivacy;
import com.syrivan.skitudelibrary.userprofile.profileuserdata.ProfileSettingsUserData;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Editing the profile data and the privacy settings (publish/unpublish, export,
 * delete request), reached from the logged-in user's profile settings, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileDataJobsTest {

    private Application app;
    /**
     * Set by openProfileSettings and read afterwards by every step that needs the top fragment, so
     * it is null until a test opens the settings.
     */
    private MainActivity main;

    @Before
    public void newProcess() throws Exception {
        // Each test gets a new process, waits up to 20 seconds for AppRun.contentArrived, and only
        // then logs in, so every test begins signed in as the friend account.
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "friend@example.com", "friend1234");
    }

    @Test
    public void profileDataEditedIsSavedToTheServerOnLeaving() {
        // Captured before any edit so the last assertion can prove that saving the name leaves the
        // birthday untouched.
        String birthday = birthdayOnServer();
        ProfileSettingsFilter filter = openProfileSettings();
        filter.findPreference("pref_profile_user_data").performClick();
        AppRun.settle(300);
        // AppRun.top(main) gives the fragment now on top; if the click opened a different screen,
        // this cast fails at once.
        ProfileSettingsUserData userData = (ProfileSettingsUserData) AppRun.top(main);

        userData.findPreference("profile_settings_name").performClick();
        AppRun.settle(200);
        // The name preference shows its editor as a DialogFragment, found through
        // preferenceDialog, whose dialog is the AppCompat AlertDialog rather than the framework
        // one.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) preferenceDialog(userData).requireDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("Demetria");
        // The positive button stores the text; the summary check below shows the screen reflects
        // it before anything is sent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        assertEquals("Demetria", String.valueOf(userData.findPreference("profile_settings_name").getSummary()));

        // The two pops leave the user data screen and then the settings screen; the save is
        // expected to be triggered by leaving, so the server checks below rely on both pops.
        main.getSupportFragmentManager().popBackStack();
        AppRun.settle(300);
        main.getSupportFragmentManager().popBackStack();
        AppRun.settle(300);

        // Polls for up to 10 seconds because the upload is asynchronous; the match is on raw JSON
        // text, so it needs the pair written with no spaces.
        assertTrue("the new name reaches the account", AppRun.waitFor(() -> get("account/v3").contains("\"name\":\"Demetria\""), 10000));
        // The sent flag kept by CorePreferences must turn true once the edit has been delivered.
        assertTrue("and is marked sent", AppRun.waitFor(() -> CorePreferences.getSentPref(app, false), 5000));
        // Both sides are the digit strings from birthdayOnServer, so any re-encoding of the
        // birthday during the name save would show up here.
        assertEquals("the birthday is sent back unchanged", birthday, birthdayOnServer());
    }

    @Test
    public void birthdayPickedIsSentAsThatDayInSeconds() {
        ProfileSettingsFilter filter = openProfileSettings();
        filter.findPreference("pref_profile_user_data").performClick();
        AppRun.settle(300);
        ProfileSettingsUserData userData = (ProfileSettingsUserData) AppRun.top(main);

        userData.findPreference("profile_settings_birthday").performClick();
        // The birthday preference opens a DatePickerDialog directly, not a preference dialog
        // fragment, so it is taken as the latest alert Robolectric recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("the picker starts at the stored birthday (1 Jan 1992)", 1992, picker.getDatePicker().getYear());
        // DatePicker months are zero-based, so month 2 is the third month; the summary below
        // therefore reads 05 for the day, then 03 for the month, day first.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        assertEquals("05/03/1990", String.valueOf(userData.findPreference("profile_settings_birthday").getSummary()));

        // Only the user data screen is left here, yet the birthday still has to reach the server.
        main.getSupportFragmentManager().popBackStack();
        AppRun.settle(300);

        // 5 March 1990, 05:00 in London, in seconds.
        assertTrue(AppRun.waitFor(() -> get("account/v3").contains("\"birthday\":636613200"), 10000));
    }

    @Test
    public void birthdayFetchedWithTheAccountAtLogInIsStoredDayFirst() {
        // The account's birthday is changed elsewhere (on the web) to 5 March 1990, 05:00 in London;
        // the server lives for the whole class, so it is given back afterwards.
        String seeded = birthdayOnServer();
        // Written straight to the server with the app's token, so the app only learns the new
        // birthday through the account fetch at the next login.
        patch("account/v3", "{\"birthday\":636613200}");
        // Collects every value written to the birthday key, not only the last, so a month-first
        // write that is later corrected still fails the test.
        List<String> stored = new CopyOnWriteArrayList<>();
        // Only the birthday key is recorded; other preference changes during login are ignored.
        SharedPreferences.OnSharedPreferenceChangeListener storing = (prefs, key) -> {
            if ("profile_settings_birthday".equals(key)) stored.add(prefs.getString(key, ""));
        };
        // The finally block unregisters the listener and restores the seeded birthday even if
        // login fails, because later tests read that value from the same server.
        try {
            // The session ends on this device and the user logs in again, which fetches the account.
            Utils.logout(app, false);
            // Registered after logout, so only the values written by the new login are recorded.
            MasterPreferences.getPrefs(app).registerOnSharedPreferenceChangeListener(storing);
            AppRun.login(app, "friend@example.com", "friend1234");
            // Gives the account fetch after login time to write its preferences before the
            // listener is removed.
            AppRun.settle(1000);
        } finally {
            MasterPreferences.getPrefs(app).unregisterOnSharedPreferenceChangeListener(storing);
            patch("account/v3", "{\"birthday\":" + seeded + "}");
        }

        // Every birthday the log-in stores is read day first (the user data screen, the picker, the
        // account edit sent back), so none may be month first, not even until a later fetch.
        assertFalse("the birthday is stored", stored.isEmpty());
        // Every recorded write must be the day-first form of the patched seconds value.
        for (String birthday : stored) assertEquals("birthdays stored " + stored, "05/03/1990", birthday);
        // The user data screen must then show the same stored value as its summary.
        ProfileSettingsFilter filter = openProfileSettings();
        filter.findPreference("pref_profile_user_data").performClick();
        AppRun.settle(300);
        ProfileSettingsUserData userData = (ProfileSettingsUserData) AppRun.top(main);
        assertEquals("05/03/1990", String.valueOf(userData.findPreference("profile_settings_birthday").getSummary()));
    }

    @Test
    public void activityMadePrivateThenPublishedReachesTheServer() {
        ProfileSettingsPrivacy privacy = openPrivacy();

        // Looked up by its displayed title, compared against the localized string.
        Preference privateActivity = preferenceWithTitle(privacy.getPreferenceScreen(), app.getString(R.string.LAB_USER_PRIVATE_ACTIVITY));
        privateActivity.performClick();
        // confirmLatestAlert presses the positive button of the newest alert, which is the
        // confirmation this switch raises.
        confirmLatestAlert();
        // The server holds privacyActivity as 0 once activity is unpublished and 1 once published,
        // as the next check expects.
        assertTrue("unpublished", AppRun.waitFor(() -> get("account/v3").contains("\"privacyActivity\":0"), 10000));

        // Publishing goes through the button of the row with the profile_public_activity layout, a
        // different preference from the switch; clickButtonOf binds the row first.
        clickButtonOf(privacy, preferenceWithLayout(privacy.getPreferenceScreen(), R.layout.profile_public_activity));
        confirmLatestAlert();
        assertTrue("published", AppRun.waitFor(() -> get("account/v3").contains("\"privacyActivity\":1"), 10000));
    }

    @Test
    public void activitySwitchStillAsksAfterTheProfileWasMadePrivateAndPublicAgain() {
        ProfileSettingsPrivacy privacy = openPrivacy();
        Preference privateProfile = preferenceWithTitle(privacy.getPreferenceScreen(), app.getString(R.string.LAB_USER_PRIVATE_PROFILE));
        Preference privateActivity = preferenceWithTitle(privacy.getPreferenceScreen(), app.getString(R.string.LAB_USER_PRIVATE_ACTIVITY));
        // Making the profile private raises two alerts in this order; accept waits for each exact
        // message, so alerts in another order fail the wait.
        privateProfile.performClick();
        accept(R.string.LAB_SETTINGS_PRIVATE_PROFILE_MESSAGE);
        accept(R.string.ALERT_CONFIRM_SETTINGS_CHANGED);
        // The second tap makes the profile public again, and the app then asks for public activity
        // before confirming.
        privateProfile.performClick();
        accept(R.string.ALERT_REQUIRE_PUBLIC_ACTIVITY);
        accept(R.string.ALERT_CONFIRM_SETTINGS_CHANGED);
        // Read once with no polling, straight after the last confirmation was accepted and
        // settled.
        assertTrue("public again", get("account/v3").contains("\"privacyActivity\":1"));

        // Later taps on the activity switch are the user's own: each asks and reaches the server.
        privateActivity.performClick();
        // After that sequence the switch must still ask; the private confirmation is accepted, the
        // server polled, and only then the settings-changed alert accepted.
        accept(R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PRIVATE);
        assertTrue("activity private", AppRun.waitFor(() -> get("account/v3").contains("\"privacyActivity\":0"), 10000));
        accept(R.string.ALERT_CONFIRM_SETTINGS_CHANGED);
        privateActivity.performClick();
        accept(R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PUBLIC);
        assertTrue("activity public", AppRun.waitFor(() -> get("account/v3").contains("\"privacyActivity\":1"), 10000));
    }

    @Test
    public void exportMyDataAsksTheServerAndSaysItIsOnItsWay() {
        ProfileSettingsPrivacy privacy = openPrivacy();

        // The returned row is kept so its relDataSuccess panel can be polled for visibility.
        View row = clickButtonOf(privacy, privacy.findPreference("pref_exportdata"));

        assertTrue(AppRun.waitFor(() -> row.findViewById(R.id.relDataSuccess).getVisibility() == View.VISIBLE, 10000));
        // The export also leaves a message in the user's inbox, read from inbox/v3/messages.
        assertTrue("the export message is in the inbox", get("inbox/v3/messages").contains("Your data export is ready."));
    }

    @Test
    public void deleteAccountRequestWritesToSupport() {
        ProfileSettingsPrivacy privacy = openPrivacy();

        clickButtonOf(privacy, privacy.findPreference("pref_deleteaccount"));

        Intent chooser = null;
        // Up to 25 rounds of settle(200); each round drains every started intent, since the
        // chooser can come after other started activities.
        for (int i = 0; i < 25 && chooser == null; i++) {
            AppRun.settle(200);
            // The inner loop ends when nextStarted returns null, meaning no started intents are
            // left.
            for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser = next;
            }
        }
        assertNotNull("a mail is offered", chooser);
        // The mail intent is wrapped inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.LAB_SETTINGS_PRIVACITY_DELETE_ACCOUNT), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must carry the username of the signed-in account.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Username: friend"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The profile tab, then its settings item, as the user reaches them. */
    private ProfileSettingsFilter openProfileSettings() {
        // Starts MainActivity from the intent Utils.goToMainActivity builds and keeps it in main
        // for the other helpers.
        main = AppRun.startMain(Utils.goToMainActivity(app));
        ViewGroup bottomBar = main.findViewById(R.id.bottomBar);
        ((View) AppRun.textView(bottomBar, "My Skitude").getParent()).performClick();
        AppRun.settle(500);
        Profile profile = null;
        // Several fragments can be attached; only a visible Profile is taken, and the last match
        // wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Profile && f.isVisible()) profile = (Profile) f;
        }
        assertNotNull("the tab shows the profile", profile);
        // The user_config menu item is delivered straight to the fragment rather than through a
        // toolbar.
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.user_config));
        AppRun.settle(300);
        return (ProfileSettingsFilter) AppRun.top(main);
    }

    private ProfileSettingsPrivacy openPrivacy() {
        openProfileSettings().findPreference("pref_profile_privacy").performClick();
        AppRun.settle(300);
        return (ProfileSettingsPrivacy) AppRun.top(main);
    }

    /**
     * The preference library adds its dialogs under this fixed tag in the parent fragment manager,
     * which is how the editor is found.
     */
    private static DialogFragment preferenceDialog(PreferenceFragmentCompat screen) {
        DialogFragment dialog = (DialogFragment) screen.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        assertNotNull("the edit dialog opens", dialog);
        return dialog;
    }

    /**
     * Settles before reading the latest alert so the dialog raised by the preceding click exists,
     * and again after the click so its effects run.
     */
    private static void confirmLatestAlert() {
        AppRun.settle(200);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a confirmation is asked", alert);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(300);
    }

    /** Waits for the alert that says the message and accepts it, as the user does. */
    private void accept(int message) {
        String text = app.getString(message);
        // Requires an alert that is showing and carries this exact message; the latest alert alone
        // could be an older, dismissed one.
        assertTrue("asked: " + text, AppRun.waitFor(() -> {
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            return alert != null && alert.isShowing() && text.contentEquals(shadowOf(alert).getMessage());
        }, 10000));
        // The latest alert is fetched again because the lambda does not keep the one it matched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(300);
    }

    /**
     * Scans only the direct children of the group, not nested groups; the first title match wins,
     * and no match throws AssertionError.
     */
    private static Preference preferenceWithTitle(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            if (title.contentEquals(String.valueOf(group.getPreference(i).getTitle()))) return group.getPreference(i);
        }
        throw new AssertionError("no preference " + title);
    }

    /**
     * Same scan as preferenceWithTitle, matching on the layout resource instead of the title.
     */
    private static Preference preferenceWithLayout(PreferenceGroup group, int layout) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            if (group.getPreference(i).getLayoutResource() == layout) return group.getPreference(i);
        }
        throw new AssertionError("no preference with that layout");
    }

    /** Brings a preference's row into view and clicks its button; returns the row. */
    private static View clickButtonOf(PreferenceFragmentCompat screen, Preference preference) {
        RecyclerView list = screen.getListView();
        // The preference list's adapter implements PreferencePositionCallback, which maps the
        // preference to its adapter position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        // Scrolling and settling bind the row; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        list.scrollToPosition(position);
        AppRun.settle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the row is shown", holder);
        // The row is expected to hold a view with id button; the returned itemView lets callers
        // inspect the row afterwards.
        holder.itemView.findViewById(R.id.button).performClick();
        AppRun.settle(200);
        return holder.itemView;
    }

    private static String birthdayOnServer() {
        // The regex matches the whole body and keeps only the digits after the birthday key; with
        // no match, replaceAll returns the body unchanged.
        return get("account/v3").replaceAll(".*\"birthday\":(\\d+).*", "$1");
    }

    /** Changes the signed-in user's account on the stand-in server, as the web settings do. */
    private static void patch(String path, String json) {
        // getUserTokenForApi hands the token to a callback, so it is held in an AtomicReference
        // and waited on for up to 5 seconds.
        AtomicReference<String> token = new AtomicReference<>();
        CorePreferences.getUserTokenForApi(token::set);
        AppRun.waitFor(() -> token.get() != null, 5000);
        try {
            // HttpClient is used here because HttpURLConnection rejects PATCH as a request method.
            HttpResponse<String> reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppRun.server().baseUrl() + path))
                    .header("user-token", token.get()).header("Content-Type", "application/json")
                    .method("PATCH", HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
            // The reply body is the assertion message, so a failing status shows what the server
            // answered.
            assertEquals(reply.body(), 200, reply.statusCode());
        } catch (java.io.IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** What the stand-in server holds for the signed-in user at the path. */
    private static String get(String path) {
        AtomicReference<String> token = new AtomicReference<>();
        CorePreferences.getUserTokenForApi(token::set);
        AppRun.waitFor(() -> token.get() != null, 5000);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
            c.setRequestProperty("user-token", token.get());
            // Status 400 and above is read from getErrorStream, so callers get the error body as
            // text instead of an exception.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
