/*
 * Checks the app's start paths in Robolectric: the splash and its content download, a returning
 * user's main screen and tabs, menu and toolbar items, deep links given as intent extras or
 * actions, a season change, an interrupted track, a server logout flag and the rating and email
 * reminders. Each test starts from AppRun.newProcess, then sets preferences, login or data before
 * starting a screen, because the app reads them on start. Screens the app starts are read back in
 * order through AppRun.nextStarted, and the helper started skips ahead to one of a given type.
 */
package com.renbevex.renbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.syrivan.skitudelibrary.ChangeModeActivity;
import com.syrivan.skitudelibrary.DialogValidateMail;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.Challenges;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.RegistrationConfirmed;
import com.syrivan.skitudelibrary.navigatorservice.PreNavigatorActivity;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitudeActivity;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The start jobs of the app run as the user meets them: the splash with the content download, the
 * returning user's main screen and its tabs, a home menu item, the toolbar settings item and a deep
 * link. The application is made lazily, after the stand-in server is set, as on a device where
 * the app starts in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartJobsTest {

    @Before
    public void newProcess() throws Exception {
        // Runs before every test, so no state from a previous test carries over into the start
        // being checked.
        AppRun.newProcess();
    }

    @Test
    public void firstRunOpensWelcomeAndDownloadsContent() {
        // Launching before getApplication is called; with lazy loading, the application is only
        // created when first needed.
        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        Application app = RuntimeEnvironment.getApplication();

        // Waits up to 20000 ms; the assertion fails if the databases never arrive in that time.
        assertTrue("content databases downloaded", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        // A first run with no login goes to the welcome screen rather than to MainActivity.
        assertEquals(CoorpWelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The install is registered with the server once the content is in.
        assertTrue("installation registered", AppRun.waitFor(() ->
                !SharedPreferencesHelper.getInstance(app).getString("installation_uuid", "").isEmpty(), 5000));
    }

    @Test
    public void returningUserGoesToMainWithTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // Everything the splash reads is set up before the launch: content, then login, then the
        // used-before state.
        assertTrue("content databases downloaded", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        AppRun.usedBefore(app);

        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        // Gives the splash 1500 ms to decide before its started screen is read.
        AppRun.settle(1500);
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = (MainActivity) AppRun.open(next);
        // The labels are compared in order, so moving or renaming a tab fails this check.
        assertEquals(List.of("Resort", "Timeline", "Actions", "Leaderboards", "My Skitude"),
                AppRun.texts(main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar)));
    }

    @Test
    public void eachTabShowsItsScreen() {
        // No login is done here, so the main screen runs for a logged-out user.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        // The bar's first child holds one view per tab, so the loop clicks every tab from first to
        // last.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar)).getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).performClick();
            AppRun.settle(300);
            // Each visible fragment is recorded after each click; with one expected name per tab,
            // exactly one fragment must be visible each time.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.add(f.getClass().getSimpleName());
            }
        }
        // A logged-out user's profile tab is the login gate.
        assertEquals(List.of("CoorpMainResortMenu", "Timeline", "Tracker", "Rankings", "WelcomeMySkitude"), shown);
        // Logged out, with the connection up, the leaderboards ask for a login.
        row.getChildAt(3).performClick();
        AppRun.settle(300);
        // The message must appear among all the texts under the activity's views.
        assertTrue(AppRun.texts(main).contains(main.getString(com.syrivan.skitudelibrary.R.string.ALERT_LOGIN_REQUIRED_MESSAGE)));
    }

    @Test
    public void homeMenuItemOpensItsScreen() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        // requireView throws if the top fragment has no view yet, which would fail the test at
        // this line.
        RecyclerView home = AppRun.top(main).requireView().findViewById(com.syrivan.skitudelibrary.R.id.my_recycler_view);
        // The home list item is found by its label, so a renamed entry breaks this lookup.
        AppRun.itemWithText(home, "Routes").performClick();
        AppRun.settle(300);

        assertTrue(AppRun.top(main) instanceof RoutesList);
    }

    @Test
    public void toolbarSettingsItemOpensSettings() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        ActionMenuView toolbarMenu = main.findViewById(com.syrivan.skitudelibrary.R.id.amvMenu);
        // performIdentifierAction returns true only when the menu holds an item with id 100 and
        // its action ran.
        assertTrue(toolbarMenu.getMenu().performIdentifierAction(100, 0));
        AppRun.settle(300);

        assertTrue(AppRun.top(main) instanceof Settings);
    }

    @Test
    public void routesDeepLinkOpensRoutes() {
        // The startFragment value "ruta" selects the routes screen as the first fragment.
        Intent link = Utils.goToMainActivity(RuntimeEnvironment.getApplication()).putExtra("startFragment", "ruta");
        MainActivity main = AppRun.startMain(link);

        assertTrue(AppRun.top(main) instanceof RoutesList);
    }

    @Test
    public void trackerActionOpensTracker() {
        // Here the intent action, not an extra, chooses the tracker.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()).setAction("tracker"));

        assertTrue(AppRun.top(main) instanceof Tracker);
    }

    @Test
    public void navigatorLinkOpensPreNavigator() {
        AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()).putExtra("startFragment", "navigator"));

        // started throws when no PreNavigatorActivity was started, so the test also fails on a
        // missing screen.
        assertEquals(PreNavigatorActivity.class.getName(), started(PreNavigatorActivity.class).getComponent().getClassName());
    }

    @Test
    public void storeLinkOpensItsPageInTheApp() {
        Intent link = Utils.goToMainActivity(RuntimeEnvironment.getApplication())
                .putExtra("startFragment", "store").putExtra("url", "https://shop.example.com/passes");
        AppRun.startMain(link);

        Intent web = started(WebviewGeneralActivity.class);
        // The url extra is passed on unchanged to the web screen.
        assertEquals("https://shop.example.com/passes", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("openInApp", false));
        // The store link also leaves the tab to return to at index 1.
        assertEquals(1, Globalvariables.getGoToTab());
    }

    @Test
    public void challengeLinkOpensTheChallengeOrElseTheList() {
        Application app = RuntimeEnvironment.getApplication();
        // The wait's result is not asserted here; the checks below fail instead if content is
        // missing.
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        // Only the part before '&' is the challenge id.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app)
                .putExtra("startFragment", "challenges").putExtra("urlParam", "501&lang=en"));
        // The top fragment's string is the failure message, showing what opened instead.
        AppRun.waitFor(() -> AppRun.top(main) instanceof ChallengeDetail, 5000);
        assertTrue(String.valueOf(AppRun.top(main)), AppRun.top(main) instanceof ChallengeDetail);

        // An id with no matching challenge falls back to the challenges list.
        MainActivity unknown = AppRun.startMain(Utils.goToMainActivity(app)
                .putExtra("startFragment", "challenges").putExtra("urlParam", "999"));
        AppRun.waitFor(() -> AppRun.top(unknown) instanceof Challenges, 5000);
        assertTrue(String.valueOf(AppRun.top(unknown)), AppRun.top(unknown) instanceof Challenges);
    }

    @Test
    public void signupAndPremiumLinksAskALoggedOutUserToLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "signup"));
        // Between the two links, started consumes the intents already seen, so the second check
        // only finds a new welcome screen.
        assertEquals(WelcomeMySkitudeActivity.class.getName(), started(WelcomeMySkitudeActivity.class).getComponent().getClassName());

        AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "premium"));
        assertEquals(WelcomeMySkitudeActivity.class.getName(), started(WelcomeMySkitudeActivity.class).getComponent().getClassName());
    }

    @Test
    public void signupAndPremiumLinksForALoggedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        // The signup link brings a logged-in user to the profile tab.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "signup"));
        AHBottomNavigation tabs = main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar);
        // Item 4 is the fifth tab, My Skitude, in the order checked above.
        assertEquals(4, tabs.getCurrentItem());

        // The premium link offers the subscription to a user who has not paid.
        AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "premium"));
        // No assertion follows because started throws when no subscription screen was started.
        started(SubscriptionActivity.class);
    }

    @Test
    public void databaseSeasonIsAdoptedThroughARestart() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.usedBefore(app);
        // An empty season mode next to a database season of summer is the mismatch that makes main
        // restart.
        CorePreferences.setSeasonMode(app, "");
        CorePreferences.setDbSeasonMode(app, "summer");

        Activity main = AppRun.open(Utils.goToMainActivity(app));
        // Main finishes itself during creation instead of staying open.
        assertTrue("main restarts", main.isFinishing());
        // The database's season has been copied into the season mode before the restart.
        assertEquals("summer", CorePreferences.getSeasonMode(app, ""));
        Intent change = started(ChangeModeActivity.class);

        AppRun.open(change);
        Intent restarted = started(MainActivity.class);
        // The restart intent carries FLAG_ACTIVITY_CLEAR_TASK, so the old task is cleared rather
        // than stacked under the new main.
        assertTrue((restarted.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void trackInterruptedByTheProcessEndReopensTheTracker() {
        // A false trackFinished at start marks a recording that never ended, which main answers by
        // showing the tracker.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("trackFinished", false);
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));

        assertTrue(AppRun.top(main) instanceof Tracker);
    }

    @Test
    public void serverFlagLogsTheUserOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        // The start-up fetches the account of a user already logged in; once it has asked for the
        // installation uuid, that check is over, and no late account answer brings the user back.
        AppRun.waitFor(() -> !SharedPreferencesHelper.getInstance(app).getString("installation_uuid", "").isEmpty(), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        // The app data's flag, as the server sends it.
        DBAppData.get(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO appdata_metadata (key, value) VALUES (?, ?)", new Object[] {"require_user_token", "true"});

        AppRun.startMain(Utils.goToMainActivity(app));
        // An empty username is how the logout shows; the wait allows 5000 ms for it.
        assertTrue(AppRun.waitFor(() -> CorePreferences.getUsername(app).isEmpty(), 5000));
    }

    @Test
    public void tenthLaunchAsksForARatingUntilTheUserSaysNo() {
        Application app = RuntimeEnvironment.getApplication();
        // The open count is set before main starts, since the rating prompt is decided at
        // start-up.
        CorePreferences.setOpenCount(app, 10);
        AppRun.startMain(Utils.goToMainActivity(app));

        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("rating asked", rating);
        assertEquals(app.getString(com.syrivan.skitudelibrary.R.string.ALERT_APP_REVIEW_TITLE),
                shadowOf(rating).getTitle().toString());
        // The neutral button is the refusal; its click should store that no rating prompt is
        // wanted.
        rating.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRun.idle(100);
        // The default of true means this passes only if false was actually written.
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("ShowRatingDialog", true));
    }

    @Test
    public void thirdLaunchRemindsAnUnverifiedUserToValidateTheEmail() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        // The first eight characters of a random UUID give a new username on each run.
        String user = "unval" + UUID.randomUUID().toString().substring(0, 8);
        // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        new SkitudeAuth(app).customRegister(user, user + "@example.com", "secret12", "New", "Skier", null, false, e -> kotlin.Unit.INSTANCE);
        // The confirmation screen within 10000 ms shows that registration succeeded before the
        // login.
        assertNotNull(AppRun.waitForStarted(RegistrationConfirmed.class, 10000));
        AppRun.login(app, user + "@example.com", "secret12");
        // Three opens is the count at which the email reminder is checked.
        CorePreferences.setOpenCount(app, 3);

        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));

        assertTrue("the reminder shows", AppRun.waitFor(() ->
                main.getSupportFragmentManager().findFragmentByTag("validateMail") instanceof DialogValidateMail, 3000));
    }

    /** The first screen of the given type that the app started since the step before. */
    private static Intent started(Class<? extends Activity> type) {
        // Each intent read here is consumed, including those of other types and those without a
        // component, so later calls never see them again.
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }
}
