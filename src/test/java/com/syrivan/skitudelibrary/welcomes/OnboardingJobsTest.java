/*
 * Robolectric tests of the start-up gates: the first-run welcome reached from the splash, the app
 * and platform usage-conditions screens that a new metadata id brings up, and the welcome fragment
 * a logged-out user gets in the profile tab. Each test starts in newProcess, waits for content to
 * arrive, then sets the server side through AppRun.serveMetadata or AppRun.login. It then checks
 * the next started activity and the stored preferences. account reads back what the server holds
 * for the signed-in user, and shown finds the visible fragment of a type.
 */
package com.syrivan.skitudelibrary.welcomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renbevex.renbevex.AppRun;
import com.renbevex.renbevex.CoorpSplashActivity;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsActivity;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsSkitudeActivity;
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitude;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The first-run welcome, the app and the platform usage conditions
 * and the logged-out "my platform" gate, each reached as the app reaches it (the splash, the log-in
 * and the profile tab) against the stand-in server. The application is made lazily, after the
 * stand-in server is set, as for a new process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OnboardingJobsTest {

    @Before
    public void newProcess() throws Exception {
        // With LazyApplication ON, the application is made only on the first
        // RuntimeEnvironment.getApplication call, so this runs before it exists.
        AppRun.newProcess();
        // Static state a new process starts without.
        Globalvariables.setMustShowAppUsageConditions(false);
        // These flags are static and outlive a single test in the same JVM, so each test clears
        // them and gets a value only from its own metadata.
        Globalvariables.setMustShowSkitudeUsageConditions(false);
    }

    @Test
    public void firstRunWelcomeOffersTheWaysInAndLaterOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        // The long wait covers the content download started by the splash; the welcome intent is
        // only looked for after that.
        assertTrue("content databases downloaded", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Intent welcomeIntent = AppRun.waitForStarted(CoorpWelcomeActivity.class, 5000);
        assertNotNull("the first run opens the welcome", welcomeIntent);

        Activity welcome = AppRun.open(welcomeIntent);
        assertTrue(AppRun.texts(welcome).containsAll(List.of(app.getString(R.string.LAB_WELCOME),
                app.getString(R.string.LAB_SKITUDE_LOGIN), app.getString(R.string.LAB_REGISTER),
                app.getString(R.string.LAB_MAYBE_LATER))));
        // The button with id signup is the one this test expects to finish the welcome and open
        // MainActivity.
        welcome.findViewById(R.id.signup).performClick();

        assertNotNull("later opens the app", AppRun.waitForStarted(MainActivity.class, 2000));
        assertTrue(welcome.isFinishing());
        // The default is true, so the check fails both when the flag was never written and when it
        // stayed true.
        assertFalse("the first run is over", SharedPreferencesHelper.getInstance(app).getBoolean("first_time_run", true));
    }

    @Test
    public void welcomeLogInOpensTheLogInScreenAndEndsTheFirstRun() {
        Application app = RuntimeEnvironment.getApplication();
        // No splash here; once content is present the welcome is opened directly, which is enough
        // to test its log-in button.
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Activity welcome = AppRun.open(new Intent(app, CoorpWelcomeActivity.class));

        welcome.findViewById(R.id.login).performClick();

        Intent login = AppRun.waitForStarted(LoginRegisterActivity.class, 2000);
        assertNotNull(login);
        // The default is false, so a missing extra fails too: the extra must be present and true.
        assertTrue("as log-in, not register", login.getBooleanExtra(LoginRegisterActivity.KEY_ISLOGIN, false));
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("first_time_run", true));
    }

    @Test
    public void newAppUsageConditionsShowOnStartAndAcceptingStoresThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.usedBefore(app);
        // The served id "12" is new to the app, and the URL template keeps a %s that the app fills
        // with the language, e.g. a language code xx gives files/conditions/app_xx.html, as the
        // assertion below rebuilds with Utils.getLang.
        AppRun.serveMetadata(app, "usageConditionsAppId", "12",
                "usageConditionsAppURL", AppRun.server().baseUrl() + "files/conditions/app_%s.html");

        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        Intent conditions = AppRun.waitForStarted(UsageConditionsActivity.class, 5000);
        assertNotNull("the start shows the new conditions", conditions);
        Activity screen = AppRun.open(conditions);
        WebView page = screen.findViewById(R.id.webView);
        assertEquals(AppRun.server().baseUrl() + "files/conditions/app_" + Utils.getLang(app) + ".html",
                shadowOf(page).getLastLoadedUrl());

        // Back is pressed first to show the screen cannot be left without a choice; it must still
        // be open for the accept click that follows.
        screen.onBackPressed();
        assertFalse("back does not skip the conditions", screen.isFinishing());
        screen.findViewById(R.id.accept_conditions_button).performClick();

        assertTrue(screen.isFinishing());
        // The accepted id is stored as served, so the later metadata pass compares it against "12"
        // and finds nothing new.
        assertEquals("12", CorePreferences.getUsageConditionsAppId(app, ""));
        // The next metadata pass finds them accepted and does not ask again.
        DBManagerAppData.getMetadataInfo(app);
        assertFalse(Globalvariables.isMustShowAppUsageConditions());
    }

    @Test
    public void newPlatformConditionsShowAfterLogInAndAcceptingReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.usedBefore(app);
        // Only the platform conditions id changes here; no URL is served for this case.
        AppRun.serveMetadata(app, "usageConditionsSkitudeId", "7");

        AppRun.login(app, "friend@example.com", "friend1234");
        // The longer wait allows for the log-in round trip to the server before the conditions
        // screen starts.
        Intent conditions = AppRun.waitForStarted(UsageConditionsSkitudeActivity.class, 10000);
        assertNotNull("the log-in shows the new platform conditions", conditions);
        Activity screen = AppRun.open(conditions);
        screen.findViewById(R.id.accept_conditions_button).performClick();

        assertTrue(screen.isFinishing());
        assertEquals("7", SharedPreferencesHelper.getInstance(app).getString("usageConditionsSkitudeId", ""));
        // The pattern requires the id as a JSON number, so an account that stored it as the string
        // "7" would not match.
        assertTrue("the acceptance reaches the account",
                AppRun.waitFor(() -> account().contains("\"usageConditionsId\":7"), 10000));
    }

    @Test
    public void decliningThePlatformConditionsLogsOutAndGoesOnLoggedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.usedBefore(app);
        AppRun.serveMetadata(app, "usageConditionsSkitudeId", "8");
        AppRun.login(app, "demo@example.com", "demo1234");
        Activity screen = AppRun.open(AppRun.waitForStarted(UsageConditionsSkitudeActivity.class, 10000));

        // The logout button is the decline path; the settle gives the logout time to finish before
        // its effects are checked.
        screen.findViewById(R.id.logout_button).performClick();
        AppRun.settle(300);

        assertTrue(screen.isFinishing());
        // An empty stored username is what this test takes as logged out.
        assertEquals("", CorePreferences.getUsername(app));
        assertFalse(Globalvariables.isMustShowSkitudeUsageConditions());
        assertNotNull("without required log-in the app goes on", AppRun.waitForStarted(MainActivity.class, 2000));
    }

    @Test
    public void profileTabOfALoggedOutUserIsTheWelcomeGateToLogIn() {
        // No wait for content here; MainActivity is built straight from the intent
        // Utils.goToMainActivity returns.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        ViewGroup bottomBar = main.findViewById(R.id.bottomBar);
        ((View) AppRun.textView(bottomBar, "My Skitude").getParent()).performClick();
        AppRun.settle(300);

        // Only a visible instance counts, so a WelcomeMySkitude that is attached but hidden behind
        // another tab gives null.
        Fragment gate = shown(main, WelcomeMySkitude.class);
        assertNotNull("the tab shows the welcome gate", gate);
        gate.requireView().findViewById(R.id.register).performClick();
        Intent register = AppRun.waitForStarted(LoginRegisterActivity.class, 2000);
        assertNotNull(register);
        // The default is true, so only an explicit false passes: the register button must open the
        // screen in register mode.
        assertFalse("as register", register.getBooleanExtra(LoginRegisterActivity.KEY_ISLOGIN, true));
    }

    // ---------------------------------------------------------------------------------------------

    /** The shown tab fragment of the type, or null. */
    static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        // Searches only the activity's own fragment list, not child fragments, and returns the
        // first match in that list's order.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f;
        }
        return null;
    }

    /** The signed-in user's account as the stand-in server holds it. */
    private static String account() {
        // The token arrives through a callback, so an AtomicReference lets the callback set it
        // while this thread polls it for up to five seconds.
        AtomicReference<String> token = new AtomicReference<>();
        CorePreferences.getUserTokenForApi(token::set);
        AppRun.waitFor(() -> token.get() != null, 5000);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + "account/v3").openConnection();
            c.setRequestProperty("user-token", token.get());
            // For a status of 400 or more the body comes from getErrorStream, so a failed request
            // reaches the caller as text that fails its contains check rather than as an
            // exception.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                // try-with-resources closes the stream before this finally block runs, so the
                // connection is dropped only after the body is read.
                c.disconnect();
            }
        } catch (java.io.IOException e) {
            // Wrapping the IOException lets account declare no checked exception, so it can be
            // called inside the lambda given to AppRun.waitFor.
            throw new AssertionError(e);
        }
    }
}
