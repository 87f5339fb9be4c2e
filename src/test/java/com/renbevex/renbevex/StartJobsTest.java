package com.renbevex.renbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.MasterPreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start jobs of the app run as the user meets them: the splash with the content download, the
 * returning user's main screen and its tabs, a home menu item, the toolbar settings item and a deep
 * link. The application is made lazily, after the stand-in server is set, as on a device where
 * the app starts in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartJobsTest {

    /** The app data version the stand-in server serves (sample-content.json). */
    private static final long SERVED_APPDATA_VERSION = 1765670400L;

    @Before
    public void newProcess() throws Exception {
        AppRun.server();
        // The preference cache and the content database singletons outlive a test in this JVM; a
        // new process has none.
        clearStatic(MasterPreferences.class, "prefs");
        clearStatic(MasterPreferences.class, "editor");
        clearStatic(DataBaseHelperAppData.class, "mInstance");
        clearStatic(DataBaseHelperSkitudeRTDATA.class, "RTDATAInstance");
        clearStatic(DataBaseHelperSkitudePois_Dynamic.class, "mInstance");
        clearStatic(DBAppData.class, "mInstance");
        DBRtData.clearRtData();
        // The stand-in's signed-in user lives in memory; a new install has none.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void firstRunOpensWelcomeAndDownloadsContent() {
        AppRun.launch(CoorpSplashActivity.class, launcher());
        Application app = RuntimeEnvironment.getApplication();

        assertTrue("content databases downloaded", waitFor(() -> contentArrived(app), 20000));
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        assertEquals(CoorpWelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserGoesToMainWithTabs() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content databases downloaded", waitFor(() -> contentArrived(app), 20000));
        List<String> errors = new ArrayList<>();
        new SkitudeAuth(app).customLogin("demo@example.com", "demo1234", null, null, false, e -> {
            errors.add(e);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue("logged in " + errors, waitFor(() -> !CorePreferences.getUsername(app).isEmpty(), 10000));
        usedBefore(app);

        AppRun.launch(CoorpSplashActivity.class, launcher());
        AppRun.settle(1500);
        Intent next = AppRun.nextStarted();
        assertNotNull("splash opens a screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = (MainActivity) open(next);
        assertEquals(List.of("Resort", "Timeline", "Actions", "Leaderboards", "My Skitude"),
                texts(main.findViewById(com.syrivan.skitudelibrary.R.id.bottomBar)));
    }

    @Test
    public void homeMenuItemOpensItsScreen() {
        MainActivity main = startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        RecyclerView home = top(main).requireView().findViewById(com.syrivan.skitudelibrary.R.id.my_recycler_view);
        itemWithText(home, "Routes").performClick();
        AppRun.settle(300);

        assertTrue(top(main) instanceof RoutesList);
    }

    @Test
    public void toolbarSettingsItemOpensSettings() {
        MainActivity main = startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        ActionMenuView toolbarMenu = main.findViewById(com.syrivan.skitudelibrary.R.id.amvMenu);
        assertTrue(toolbarMenu.getMenu().performIdentifierAction(100, 0));
        AppRun.settle(300);

        assertTrue(top(main) instanceof Settings);
    }

    @Test
    public void routesDeepLinkOpensRoutes() {
        Intent link = Utils.goToMainActivity(RuntimeEnvironment.getApplication()).putExtra("startFragment", "ruta");
        MainActivity main = startMain(link);

        assertTrue(top(main) instanceof RoutesList);
    }

    // ---- helpers ----

    /** What a user who has run the app before has stored: the first run is over, the season set. */
    private static void usedBefore(Application app) {
        SharedPreferencesHelper.getInstance(app).putBoolean("first_time_run", false);
        CorePreferences.setSeasonMode(app, "winter");
        drainStarted();
    }

    /** MainActivity for a returning user once the content has arrived. */
    private static MainActivity startMain(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content databases downloaded", waitFor(() -> contentArrived(app), 20000));
        usedBefore(app);
        return (MainActivity) open(intent);
    }

    /**
     * Starts an activity as the system does: an activity that finishes in onCreate goes no further
     * through its life cycle.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            AppRun.settle(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment on top of MainActivity's container. */
    private static Fragment top(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.syrivan.skitudelibrary.R.id.main_container);
    }

    /** The row of a list that shows the given text. */
    private static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no item \"" + text + "\" in " + texts(list));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The app data and the resort's real-time data, as served, read through the app's managers. */
    private static boolean contentArrived(Application app) {
        return DBManagerAppData.getDBVersion(app) == SERVED_APPDATA_VERSION
                && "true".equals(DBManagerRtData.getFlags(app).get("show_webcams"));
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            AppRun.settle(200);
        }
        return condition.getAsBoolean();
    }

    private static void drainStarted() {
        while (AppRun.nextStarted() != null) {
            // drop the screens opened before the step under test
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
