/*
 * Counts started activities through the application's lifecycle callbacks, and turns moves of that
 * count between zero and one into foreground and background events. A drop to zero is not reported
 * at once: a runnable posted on a main-thread handler reports it after a delay, and a start
 * arriving first cancels it. As a result the state flag flips only once per real change. Listeners
 * are held in a copy-on-write list, so one may unregister itself while being notified.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app goes to the foreground (its first activity starts) and to the
 * background (its last started activity stops). get() makes the single instance; it follows the
 * activities once attach has been called with the application, which SkitudeActivity does on
 * every create, so no other set-up is needed.
 */
public class BackgroundManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Stops shorter than this (a rotation, one screen replacing another) do not count as going to
     * the background.
     */
    private static final long BACKGROUND_DELAY = 500;

    private static BackgroundManager Instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    /**
     * The number of activities between onActivityStarted and onActivityStopped; zero means none is
     * started.
     */
    private int startedActivities = 0;
    /**
     * Starts as true, so the first activity start after attach reports foreground.
     */
    private boolean inBackground = true;
    /**
     * The pending background report, or null; it is kept so that a start can cancel it with
     * removeCallbacks.
     */
    private Runnable backgroundTransition;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    public static synchronized BackgroundManager get() {
        if (Instance == null) {
            Instance = new BackgroundManager();
        }
        return Instance;
    }

    private BackgroundManager() {
    }

    /**
     * Follows the activities of this application. Calling again with the same application does
     * nothing; a new application (a new test run in the same process) starts the count afresh.
     */
    public synchronized void attach(Application app) {
        if (app == null || app == application) return;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        startedActivities = 0;
        inBackground = true;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void registerListener(Listener listener) {
        // Checks contains first, so a listener registered twice is still told only once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * True when a process of packageName is running with foreground importance.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Compares the whole process name, so a process whose name adds a suffix to the
            // package name does not match.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // For example, at launch the first start moves the count from 0 to 1, and since
        // inBackground is true, every listener gets onBecameForeground.
        startedActivities++;
        // A start within the delay cancels a pending background report, so a stop followed by a
        // start 200 ms later sends no event at all.
        if (backgroundTransition != null) {
            handler.removeCallbacks(backgroundTransition);
            backgroundTransition = null;
        }
        if (inBackground) {
            inBackground = false;
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero, for example when a stop arrives for an
        // activity that started before attach reset the count.
        if (startedActivities > 0) startedActivities--;
        if (startedActivities == 0 && !inBackground) {
            // Rechecks both conditions when it runs, so background is reported only if no activity
            // started meanwhile and the state is still foreground.
            backgroundTransition = () -> {
                backgroundTransition = null;
                if (startedActivities == 0 && !inBackground) {
                    inBackground = true;
                    for (Listener listener : listeners) {
                        listener.onBecameBackground();
                    }
                }
            };
            // With a BACKGROUND_DELAY of 500, a stop at time t reports background at t + 500 ms
            // unless a start comes first.
            handler.postDelayed(backgroundTransition, BACKGROUND_DELAY);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
