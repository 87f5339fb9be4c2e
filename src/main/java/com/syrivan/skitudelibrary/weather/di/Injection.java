package com.syrivan.skitudelibrary.weather.di;

import android.content.Context;

/**
 * Dependency holder of the weather module, kept by SkitudeApplication for the whole process. It
 * keeps the application context the weather classes are built from.
 */
public class Injection {

    private final Context context;

    public Injection(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
