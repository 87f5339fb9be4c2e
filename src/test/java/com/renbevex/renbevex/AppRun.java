package com.renbevex.renbevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.MasterPreferences;
import com.syrivan.skitudelibrary.apputils.NotificationCenter;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;

import standin.server.StandInServer;

/**
 * Runs the app in its host here, Robolectric: starts the stand-in server, points the app at it
 * (system property renbevex.server), launches an activity and follows the screens it opens.
 * Used by the start command (AppStart) and by the job tests.
 */
public final class AppRun {

    public static final String SERVER_PROPERTY = "renbevex.server";

    private static StandInServer server;

    private AppRun() {
    }

    /** One stand-in server per test JVM, started on first use. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** The app's RTDATA download (its result arrives on the main looper, after the Room migration). */
    public static boolean downloadRtData(Application app) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean(), unzipped = new AtomicBoolean();
        DataBaseHelperSkitudeRTDATA.getInstance(app).downloadRTDataForUnitTest(app, (c, ok) -> {
            unzipped.set(ok);
            done.set(true);
        });
        for (int i = 0; i < 200 && !done.get(); i++) {
            AppRun.idle(10);
            Thread.sleep(50);
        }
        return unzipped.get();
    }

    /** The app data version the stand-in server serves (sample-content.json). */
    public static final long SERVED_APPDATA_VERSION = 1765670400L;

    /**
     * What a new process has: the preference cache and the content database singletons outlive a
     * test in this JVM, and the stand-in's signed-in user lives in memory. Call before the lazy
     * application is made.
     */
    public static void newProcess() throws Exception {
        server();
        clearStatic(MasterPreferences.class, "prefs");
        clearStatic(MasterPreferences.class, "editor");
        clearStatic(DataBaseHelperAppData.class, "mInstance");
        clearStatic(DataBaseHelperSkitudeRTDATA.class, "RTDATAInstance");
        clearStatic(DataBaseHelperSkitudePois_Dynamic.class, "mInstance");
        clearStatic(DBAppData.class, "mInstance");
        clearStatic(NotificationCenter.class, "_instance"); // no observers of the screens of an earlier test
        DBRtData.clearRtData();
        Globalvariables.setGoToTab(0);
        FirebaseAuth.getInstance().signOut();
    }

    /** Logs in through the app's own email login and waits until the session is stored. */
    public static void login(Application app, String email, String password) {
        List<String> errors = new ArrayList<>();
        new SkitudeAuth(app).customLogin(email, password, null, null, false, e -> {
            errors.add(e);
            return kotlin.Unit.INSTANCE;
        });
        if (!waitFor(() -> !CorePreferences.getUsername(app).isEmpty(), 10000)) {
            throw new AssertionError("not logged in " + errors);
        }
    }

    /** What a user who has run the app before has stored: the first run is over, the season set. */
    public static void usedBefore(Application app) {
        SharedPreferencesHelper.getInstance(app).putBoolean("first_time_run", false);
        CorePreferences.setSeasonMode(app, "winter");
        while (nextStarted() != null) {
            // drop the screens opened before the step under test
        }
    }

    /** MainActivity for a returning user once the content has arrived. */
    public static MainActivity startMain(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (!waitFor(() -> contentArrived(app), 20000)) throw new AssertionError("content not downloaded");
        usedBefore(app);
        return (MainActivity) open(intent);
    }

    /**
     * Starts an activity as the system does: an activity that finishes in onCreate goes no further
     * through its life cycle.
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            hostTheme();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            settle(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment on top of MainActivity's container. */
    public static Fragment top(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.syrivan.skitudelibrary.R.id.main_container);
    }

    /** The row of a list that shows the given text, scrolled into view as a user would. */
    public static View itemWithText(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position <= count; position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            if (position < count) {
                list.scrollToPosition(position);
                idle(20);
            }
        }
        throw new AssertionError("no item \"" + text + "\" in " + texts(list));
    }

    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The app data and the resort's real-time data, as served, read through the app's managers. */
    public static boolean contentArrived(Application app) {
        return DBManagerAppData.getDBVersion(app) == SERVED_APPDATA_VERSION
                && "true".equals(DBManagerRtData.getFlags(app).get("show_webcams"));
    }

    /** Lets the app run until the condition holds or the time is over. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            settle(200);
        }
        return condition.getAsBoolean();
    }

    /** The first activity of the given type the app starts within the time, or null. */
    public static Intent waitForStarted(Class<? extends Activity> type, long millis) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                    return true;
                }
            }
            return false;
        }, millis);
        return found.get();
    }

    /** The TextView under a view group that shows exactly the text, or null. */
    public static TextView textView(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return (TextView) child;
            if (child instanceof ViewGroup) {
                TextView found = textView((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Adds rows to the app data's metadata as a served update would, then lets the app read them. */
    public static void serveMetadata(Application app, String... keyValues) {
        List<AppData_Metadata> rows = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) rows.add(new AppData_Metadata(keyValues[i], keyValues[i + 1]));
        AtomicBoolean saved = new AtomicBoolean();
        DBManagerAppData.saveMetadatas(app, rows, () -> saved.set(true));
        if (!waitFor(saved::get, 5000)) throw new AssertionError("metadata not saved");
        DBManagerAppData.getMetadataInfo(app);
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Lets the main looper run for the given time, so posted and delayed work happens. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper and the app's background work run until the given time has passed. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle(100);
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        hostTheme();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * On a device an activity's base context has the activity as its outer context, so inflaters
     * taken from it (SkitudeFragment.context) carry the app theme; Robolectric gives it the
     * application, so the application carries the manifest's app theme, as on a device.
     */
    private static void hostTheme() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of an Intent the app fired, as the system would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        hostTheme();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A text dump of the visible views of an activity: one line a view, indented by depth. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(activity.getClass().getName()).append('\n');
        View root = activity.getWindow().getDecorView();
        dump(root, 0, out);
        return out.toString();
    }

    /** The texts of the visible TextViews (buttons included) of an activity. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // a view id made in code
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }
}
