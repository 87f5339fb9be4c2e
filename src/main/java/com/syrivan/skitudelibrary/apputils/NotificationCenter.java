/*
 * Process-wide publish and subscribe registry: observers register a NotificationRunnable under a
 * string key, and postNotification hands a JSONObject to every observer under that key.
 * defaultCenter lazily creates the single instance, whose map links each key to its list of
 * observers, and all instance methods synchronize on it. An exception from one observer is logged
 * and the rest still run.
 */
package com.syrivan.skitudelibrary.apputils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class NotificationCenter {

    private static NotificationCenter _instance = null;
    /**
     * Lists stay in the map after their last observer is removed, and one list may hold the same
     * runnable more than once.
     */
    private HashMap<String, ArrayList<NotificationRunnable>> registredObjects = null;

    //TRACK
    public static String NOTIFICATION_TRACK_UPLOAD = "NOTIFICATION_TRACK_UPLOAD";
    public static String NOTIFICATION_TRACK_SAVED_LOCAL = "NOTIFICATION_TRACK_SAVED_LOCAL";

    //PHOTO
    public static String NOTIFICATION_IMAGE_UPLOAD = "NOTIFICATION_IMAGE_UPLOAD";
    public static String NOTIFICATION_IMAGE_SAVED_LOCAL = "NOTIFICATION_IMAGE_SAVED_LOCAL";

    //GIMCANA
    public static String NOTIFICATION_GIMCANA_UPLOAD = "NOTIFICATION_GIMCANA_UPLOAD";



    private NotificationCenter() {
        registredObjects = new HashMap<String, ArrayList<NotificationRunnable>>();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized NotificationCenter defaultCenter() {
        if (_instance == null) {
            _instance = new NotificationCenter();
        }
        return _instance;
    }

    public synchronized void addObserver(String key, NotificationRunnable runnable) {

        ArrayList<NotificationRunnable> objects = registredObjects.get(key);
        if (objects == null) {
            objects = new ArrayList<NotificationRunnable>();
            registredObjects.put(key, objects);
        }
        // No duplicate check: adding the same runnable twice makes it run twice per post.
        objects.add(runnable);
    }

    public synchronized void removeObserver(String key, NotificationRunnable runnable) {
        ArrayList<NotificationRunnable> objects = registredObjects.get(key);
        if (objects != null){
            // ArrayList.remove(Object) drops only the first match, so a runnable added twice needs
            // two removals.
            objects.remove(runnable);
        }
    }

    /**
     * Removes one occurrence of the runnable from the list of every key.
     */
    public synchronized void removeObserver(NotificationRunnable runnable) {
        for (String key : registredObjects.keySet()) {
            ArrayList<NotificationRunnable> objects = registredObjects.get(key);
            if (objects != null) {
                objects.remove(runnable);
            }
        }
    }

    /**
     * Observers run synchronously on the posting thread while the lock is held. The loop walks a
     * copy of the list, so observers added or removed during a post take effect from the next post.
     */
    public synchronized void postNotification(String key, JSONObject obj) {
        try {
            if (registredObjects != null) {
                ArrayList<NotificationRunnable> objects = registredObjects.get(key);
                if (objects != null) {
                    for (NotificationRunnable runnable : new ArrayList<NotificationRunnable>(objects)) {
                        try {
                            runnable.run(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("Photos", "PostNotificationException: " + e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Observers subclass this; run receives exactly the object passed to postNotification,
     * including null.
     */
    public abstract static class NotificationRunnable {
        public abstract void run(JSONObject object);
    }
}
