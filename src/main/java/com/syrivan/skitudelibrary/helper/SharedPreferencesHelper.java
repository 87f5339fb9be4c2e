/*
 * Keeps one cached wrapper around the default SharedPreferences, tied to the application context.
 * Getters delegate to the wrapped preferences. Each put opens its own editor and applies at once,
 * and callers that need several edits together take getEditor or getSP instead.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Single access point to the app's default SharedPreferences, the same file the settings screens
 * write. The put methods apply at once.
 */
public class SharedPreferencesHelper {

    /**
     * Only read and replaced inside the synchronized getInstance.
     */
    private static SharedPreferencesHelper Instance;
    private final Context appContext;
    private final SharedPreferences sp;

    /**
     * Returns the shared instance, made again only when the application object changes (as it
     * does between test runs in one process).
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        // Uses the application context where there is one, so the cached instance never holds an
        // activity; the given context is the fallback when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compared by reference: any other application object triggers a new instance over its
        // preferences.
        if (Instance == null || Instance.appContext != app) {
            Instance = new SharedPreferencesHelper(app);
        }
        return Instance;
    }

    private SharedPreferencesHelper(Context context) {
        appContext = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSP() {
        return sp;
    }

    /**
     * A new editor on each call; the caller applies or commits it.
     */
    public SharedPreferences.Editor getEditor() {
        return sp.edit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; a read right after it already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
