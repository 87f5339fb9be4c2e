/*
 * Drives the settings screen as a user would under Robolectric. Each test starts a fresh process
 * through AppRun, may wait for content and serve metadata values, then opens MainActivity and
 * reaches the settings fragment through the toolbar. It then taps preferences and checks
 * CorePreferences, the summaries shown and the intents the app starts. openSettings and
 * openAboutData return the fragment under test. choose opens a list preference's dialog and taps
 * an entry, and waitForStarted drains the queue of started intents until one matches. Tests that
 * depend on metadata serve it before opening the screen.
 */
package com.syrivan.skitudelibrary.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.ChangeModeActivity;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitudeActivity;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.zip.ZipInputStream;

/**
 * The settings screen as the toolbar opens it (season switch, unit system, temperature,
 * difficulty scale, contact) and its about-data screen with the hidden tools, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsJobsTest {

    /**
     * Fetched only after AppRun.newProcess has run; with LazyApplication on, the application is
     * created on first request, not before the test.
     */
    private Application app;

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
        // Static state a new process starts without.
        Globalvariables.setRedirectAfterLogin(null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void unitSystemChosenInSettingsIsStoredAndUsedForDistances() {
        Settings settings = openSettings();

        // Index 1 of the unit list is the imperial entry, as the assertions below confirm.
        choose(settings, "preference_key_reference_unit_system", 1);

        assertEquals("imperial", CorePreferences.getUnitSystem(app));
        // 5000 m / 1609.34 m per mile ≈ 3.107, shown with two decimals as "3.11 miles".
        assertEquals("3.11 miles", Utils.distanceWork(app, 5000));
        assertEquals(app.getString(R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_IMPERIAL),
                settings.findPreference("preference_key_reference_unit_system").getSummary().toString());
        // The served app data says metric; the user's choice is kept on the next metadata pass.
        DBManagerAppData.getMetadataInfo(app);
        // Still imperial after the served value was read, so the stored choice wins.
        assertEquals("imperial", CorePreferences.getUnitSystem(app));
    }

    @Test
    public void temperatureUnitChosenInSettingsIsStoredAndKeptOverTheServedOne() {
        Settings settings = openSettings();

        choose(settings, "preference_key_temperature_unit_system", 1);

        assertEquals("fahrenheit", CorePreferences.getTemperatureUnitSystem(app));
        assertEquals(app.getString(R.string.LAB_SETTINGS_ITEM_TEMPERATURES_FAHRENHEIT),
                settings.findPreference("preference_key_temperature_unit_system").getSummary().toString());
        // The metadata pass brings its own temperature unit; the user's fahrenheit must survive
        // it.
        DBManagerAppData.getMetadataInfo(app);
        assertEquals("fahrenheit", CorePreferences.getTemperatureUnitSystem(app));
    }

    @Test
    public void difficultyScaleChosenInSettingsIsStored() {
        // Content must have arrived before metadata is served. The flag served next turns on the
        // premium profile, which brings the difficulty preference.
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.serveMetadata(app, "activate_premium_user_profile", "1");
        Settings settings = openSettings();
        // Before any choice the stored scale is the app's default.
        assertEquals("the app's default scale", "europe_style", CorePreferences.getSlopesDifficulty(app));

        choose(settings, "preference_key_slopes_difficulty", 1);

        assertEquals("usa_style", CorePreferences.getSlopesDifficulty(app));
        assertEquals(app.getString(R.string.LAB_SETTINGS_ITEM_DIFFICULTY_USA),
                settings.findPreference("preference_key_slopes_difficulty").getSummary().toString());
    }

    @Test
    public void difficultyScaleIsOfferedOnlyWithThePremiumProfile() {
        Settings settings = openSettings();

        // With no premium flag served, the preference is left out, so findPreference returns null.
        assertNull(settings.findPreference("preference_key_slopes_difficulty"));
    }

    @Test
    public void seasonSwitchOfferedInSettingsRestartsTheAppInTheOtherSeason() {
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        // Served before the screen is built so the season-change button is part of it.
        AppRun.serveMetadata(app, "check_season_version", "1");
        Settings settings = openSettings();

        // The change-mode button is a view inside the preference list, not a Preference, so it is
        // found through the list view.
        settings.getListView().findViewById(R.id.buttonChangeMode).performClick();
        // Confirming the dialog stores the other season and starts the restart.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);

        // After confirming, the stored season is summer and ChangeModeActivity is among the
        // started intents.
        assertEquals("summer", CorePreferences.getSeasonMode(app, ""));
        assertNotNull(waitForStarted(ChangeModeActivity.class.getName()));
    }

    @Test
    public void contactWritesToSupportWithTheDeviceDetails() {
        Settings settings = openSettings();

        // The tap builds a mail intent and wraps it in a chooser, so the chooser is what gets
        // started.
        settings.findPreference("pref_contact").performClick();

        Intent chooser = waitForStarted(Intent.ACTION_CHOOSER);
        assertNotNull("a mail is offered", chooser);
        // The mail itself is the chooser's EXTRA_INTENT: a SENDTO with the support address first
        // in EXTRA_EMAIL and device details in the body text.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Operating system: Android"));
    }

    @Test
    public void resortContactIsOfferedOnlyWhenTheAppDataNamesOne() {
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        // serveMetadata takes key/value pairs; here an email and a name are served, but no phone
        // number.
        AppRun.serveMetadata(app, "email_resort_support", "resort@mail.example", "name_resort_support", "Demo Valley");
        Settings settings = openSettings();
        // Without a served phone number the call preference is absent, while the resort mail one
        // is present.
        assertNull("no phone, no call", settings.findPreference("pref_call_resort"));

        settings.findPreference("pref_contact_resort").performClick();

        Intent mail = waitForStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("resort@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aboutDataShowsTheContentVersionsAndItsHiddenQrTool() {
        // Granted before the screen opens, for the QR tool that the taps below reach.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The expected summary below turns SERVED_APPDATA_VERSION from seconds into the
        // milliseconds Date takes; 1000L makes the product a long so it cannot overflow int.
        AppInfo about = openAboutData();
        // The app data row tells when the served content was made.
        assertEquals(DateAndTimeHelper.getFormattedDate(new Date(AppRun.SERVED_APPDATA_VERSION * 1000L), 4, about.requireActivity()),
                String.valueOf(about.findPreference("pref_key_appdb_updated").getSummary()));

        Preference appDb = about.findPreference("pref_key_appdb_updated");
        // Each performClick runs synchronously; the tenth tap on this row opens the hidden QR
        // tool.
        for (int i = 0; i < 10; i++) appDb.performClick();

        Intent qr = waitForStarted(WebviewGeneralActivity.class.getName());
        assertNotNull("ten taps open the QR scan", qr);
        // The web view is told to open the QR scanner through the openQr extra.
        assertTrue(qr.getBooleanExtra("openQr", false));
    }

    @Test
    public void hiddenDatabaseExportAsksALoggedOutUserToLogIn() {
        AppInfo about = openAboutData();

        Preference version = about.findPreference("pref_key_app_version");
        // Ten taps on the version row start the database export. With no user logged in, a log-in
        // alert appears instead.
        for (int i = 0; i < 10; i++) version.performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals(app.getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE), shadowOf(alert).getMessage().toString());
        // The positive button opens the welcome screen and records AppInfo as the place to come
        // back to; newProcess resets that field to null beforehand.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        assertNotNull(waitForStarted(WelcomeMySkitudeActivity.class.getName()));
        assertEquals("the log-in comes back here", AppInfo.class.getName(), Globalvariables.getRedirectAfterLogin());
    }

    @Test
    public void hiddenDatabaseExportOffersTheUserDatabasesToSend() throws Exception {
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        // Logged in, the export goes ahead, and the zip name carries the user's name.
        AppRun.login(app, "demo@example.com", "demo1234");
        // The user database the tracker and the photo queue keep (its helper is a singleton that
        // outlives a test in this JVM, so the file is made here directly).
        app.openOrCreateDatabase("USERDATA.db", 0, null).close();
        AppInfo about = openAboutData();

        Preference version = about.findPreference("pref_key_app_version");
        for (int i = 0; i < 10; i++) version.performClick();

        Intent chooser = waitForStarted(Intent.ACTION_CHOOSER);
        assertNotNull("the export is offered", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/zip", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share goes through the FileProvider content uri that maps to export/ under the app's
        // files directory, the file opened directly below.
        assertEquals("content://com.renbevex.renbevex.fileprovider/files/export/user_databases_demo.zip", shared.toString());
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(app.getFilesDir(), "export/user_databases_demo.zip")))) {
            // The first zip entry is the database just created.
            assertEquals("USERDATA.db", in.getNextEntry().getName());
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** Settings as the main screen's toolbar item opens it. */
    private Settings openSettings() {
        // Starts MainActivity with the intent the app itself uses to go there.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        ActionMenuView toolbarMenu = main.findViewById(R.id.amvMenu);
        // performIdentifierAction returns false when no menu item handles the id, and the
        // assertion then fails.
        assertTrue(toolbarMenu.getMenu().performIdentifierAction(100, 0));
        AppRun.settle(300);
        // After settling, the fragment on top of MainActivity is the settings screen.
        return (Settings) AppRun.top(main);
    }

    private AppInfo openAboutData() {
        Settings settings = openSettings();
        // The about-data row replaces settings with AppInfo; the 500 ms settle lets that
        // transaction run.
        settings.findPreference("pref_about_data").performClick();
        AppRun.settle(500);
        // Settings lives in MainActivity, so its activity is the one whose top fragment is read.
        return (AppInfo) AppRun.top((MainActivity) settings.requireActivity());
    }

    /** Opens a list preference's dialog and picks the entry at the index, as the user does. */
    private static void choose(PreferenceFragmentCompat screen, String key, int index) {
        screen.findPreference(key).performClick();
        AppRun.settle(200);
        // PreferenceFragmentCompat shows list dialogs as a DialogFragment under this tag in its
        // parent fragment manager.
        DialogFragment dialog = (DialogFragment) screen.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        assertNotNull("the list opens", dialog);
        // The dialog is an appcompat AlertDialog, not the android.app one imported at the top,
        // hence the full name.
        ListView list = ((androidx.appcompat.app.AlertDialog) dialog.requireDialog()).getListView();
        // performItemClick needs the entry's child view, so the index must be one of the rows the
        // list has laid out.
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
        AppRun.settle(200);
    }

    /** The first intent the app starts within a few seconds whose action or class is the given one. */
    private static Intent waitForStarted(String actionOrClass) {
        // A one-element array lets the lambda hand back the match, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        AppRun.waitFor(() -> {
            // nextStarted removes each intent it returns, so intents that don't match are consumed
            // and a later call won't see them.
            for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
                // Matches either an action such as ACTION_CHOOSER or a component class name, so
                // both kinds of argument work.
                if (actionOrClass.equals(next.getAction())
                        || (next.getComponent() != null && actionOrClass.equals(next.getComponent().getClassName()))) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        // Null when nothing matched within 10 s.
        return found[0];
    }
}
