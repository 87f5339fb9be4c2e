/*
 * Static typed get and set helpers over a single SharedPreferences instance obtained lazily from
 * SharedPreferencesHelper. Every method calls init first, so the context passed on the first call
 * decides the store and later contexts are ignored. Setters share one cached Editor and call
 * apply() after each put, so each value is written asynchronously on its own.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class MasterPreferences {
    /**
     * Kept for the life of the process once init has filled it.
     */
    private static SharedPreferences prefs;
    /**
     * Created by the first setter and reused by all setters; each apply() commits only the change
     * made just before it.
     */
    private static SharedPreferences.Editor editor;

    private static void init(Context context) {
        if (prefs == null) {
            prefs = SharedPreferencesHelper.getInstance(context).getSP();
        }
    }

    public static SharedPreferences getPrefs(Context context){
        init(context);
        return  prefs;
    }

    protected static void setString(Context context, String key, final String val) {
        init(context);
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putString(key, val);
        editor.apply();
    }

    protected static String getString(Context context, String key, final String defaultVal) {
        init(context);
        return prefs.getString(key, defaultVal);
    }

    protected static void setLong(Context context, String key, final long val) {
        init(context);
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putLong(key, val);
        editor.apply();
    }

    /**
     * Like the other getters, this throws ClassCastException if the key holds a value of a
     * different type.
     */
    protected static long getLong(Context context, final String key, final long defaultVal) {
        init(context);
        return prefs.getLong(key, defaultVal);
    }

    protected static void setInt(Context context, String key, final int val) {
        init(context);
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putInt(key, val);
        editor.apply();
    }

    protected static int getInt(Context context, final String key, final int defaultVal) {
        init(context);
        return prefs.getInt(key, defaultVal);
    }

    public static void setBoolean(Context context, String key, final boolean val) {
        init(context);
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putBoolean(key, val);
        editor.apply();
    }

    public static boolean getBoolean(Context context, final String key, final boolean defaultVal) {
        init(context);
        return prefs.getBoolean(key, defaultVal);
    }
}
