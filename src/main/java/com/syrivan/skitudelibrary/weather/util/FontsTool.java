package com.syrivan.skitudelibrary.weather.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of the typefaces in the app's assets (fonts/...), each loaded once under a key.
 */
public class FontsTool {

    private static FontsTool Instance;
    private final Map<String, Typeface> fonts = new HashMap<>();

    public static synchronized FontsTool getInstance() {
        if (Instance == null) {
            Instance = new FontsTool();
        }
        return Instance;
    }

    private FontsTool() {
    }

    /**
     * Loads the asset font at assetPath under key, unless that key is already loaded. A missing
     * asset is logged and leaves the key unset. Returns this so calls can be chained.
     */
    public FontsTool loadFont(Context context, String key, String assetPath) {
        if (!fonts.containsKey(key)) {
            try {
                fonts.put(key, Typeface.createFromAsset(context.getAssets(), assetPath));
            } catch (RuntimeException e) {
                Log.e("FontsTool", "Font not found in assets: " + assetPath);
            }
        }
        return this;
    }
}
