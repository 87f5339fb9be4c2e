package com.renbevex.renbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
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
    public void eachTabShowsItsScreen() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar)).getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).performClick();
            AppRun.settle(300);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.add(f.getClass().getSimpleName());
            }
        }
        // A logged-out user's profile tab is the login gate.
        assertEquals(List.of("CoorpMainResortMenu", "Timeline", "Tracker", "Rankings", "WelcomeMySkitude"), shown);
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
}
