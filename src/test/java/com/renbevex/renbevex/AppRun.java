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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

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
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of an Intent the app fired, as the system would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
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
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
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
