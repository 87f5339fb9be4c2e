package com.renbevex.renbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.syrivan.skitudelibrary.ChangeModeActivity;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.Challenges;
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
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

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
        AppRun.newProcess();
    }

    @Test
    public void firstRunOpensWelcomeAndDownloadsContent() {
        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        Application app = RuntimeEnvironment.getApplication();

        assertTrue("content databases downloaded", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        assertEquals(CoorpWelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserGoesToMainWithTabs() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content databases downloaded", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        AppRun.usedBefore(app);

        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        AppRun.settle(1500);
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = (MainActivity) AppRun.open(next);
        assertEquals(List.of("Resort", "Timeline", "Actions", "Leaderboards", "My Skitude"),
                AppRun.texts(main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar)));
    }

    @Test
    public void homeMenuItemOpensItsScreen() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        RecyclerView home = AppRun.top(main).requireView().findViewById(com.syrivan.skitudelibrary.R.id.my_recycler_view);
        AppRun.itemWithText(home, "Routes").performClick();
        AppRun.settle(300);

        assertTrue(AppRun.top(main) instanceof RoutesList);
    }

    @Test
    public void toolbarSettingsItemOpensSettings() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        ActionMenuView toolbarMenu = main.findViewById(com.syrivan.skitudelibrary.R.id.amvMenu);
        assertTrue(toolbarMenu.getMenu().performIdentifierAction(100, 0));
        AppRun.settle(300);

        assertTrue(AppRun.top(main) instanceof Settings);
    }

    @Test
    public void routesDeepLinkOpensRoutes() {
        Intent link = Utils.goToMainActivity(RuntimeEnvironment.getApplication()).putExtra("startFragment", "ruta");
        MainActivity main = AppRun.startMain(link);

        assertTrue(AppRun.top(main) instanceof RoutesList);
    }

    @Test
    public void trackerActionOpensTracker() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()).setAction("tracker"));

        assertTrue(AppRun.top(main) instanceof Tracker);
    }

    @Test
    public void navigatorLinkOpensPreNavigator() {
        AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()).putExtra("startFragment", "navigator"));

        assertEquals(PreNavigatorActivity.class.getName(), started(PreNavigatorActivity.class).getComponent().getClassName());
    }

    @Test
    public void storeLinkOpensItsPageInTheApp() {
        Intent link = Utils.goToMainActivity(RuntimeEnvironment.getApplication())
                .putExtra("startFragment", "store").putExtra("url", "https://shop.example.com/passes");
        AppRun.startMain(link);

        Intent web = started(WebviewGeneralActivity.class);
        assertEquals("https://shop.example.com/passes", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("openInApp", false));
        assertEquals(1, Globalvariables.getGoToTab());
    }

    @Test
    public void challengeLinkOpensTheChallengeOrElseTheList() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.login(app, "demo@example.com", "demo1234");
        // Only the part before '&' is the challenge id.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app)
                .putExtra("startFragment", "challenges").putExtra("urlParam", "501&lang=en"));
        AppRun.waitFor(() -> AppRun.top(main) instanceof ChallengeDetail, 5000);
        assertTrue(String.valueOf(AppRun.top(main)), AppRun.top(main) instanceof ChallengeDetail);

        MainActivity unknown = AppRun.startMain(Utils.goToMainActivity(app)
                .putExtra("startFragment", "challenges").putExtra("urlParam", "999"));
        AppRun.waitFor(() -> AppRun.top(unknown) instanceof Challenges, 5000);
        assertTrue(String.valueOf(AppRun.top(unknown)), AppRun.top(unknown) instanceof Challenges);
    }

    @Test
    public void signupAndPremiumLinksAskALoggedOutUserToLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "signup"));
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
        assertEquals(4, tabs.getCurrentItem());

        // The premium link offers the subscription to a user who has not paid.
        AppRun.startMain(Utils.goToMainActivity(app).putExtra("startFragment", "premium"));
        started(SubscriptionActivity.class);
    }

    @Test
    public void databaseSeasonIsAdoptedThroughARestart() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> AppRun.contentArrived(app), 20000);
        AppRun.usedBefore(app);
        CorePreferences.setSeasonMode(app, "");
        CorePreferences.setDbSeasonMode(app, "summer");

        Activity main = AppRun.open(Utils.goToMainActivity(app));
        assertTrue("main restarts", main.isFinishing());
        assertEquals("summer", CorePreferences.getSeasonMode(app, ""));
        Intent change = started(ChangeModeActivity.class);

        AppRun.open(change);
        Intent restarted = started(MainActivity.class);
        assertTrue((restarted.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** The first screen of the given type that the app started since the step before. */
    private static Intent started(Class<? extends Activity> type) {
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }
}
