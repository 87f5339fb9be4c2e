// Stand-in for the Lokalise Android SDK (com.lokalise.sdk.Lokalise), not the library itself: it has only the members
// the app calls. No remote translations are fetched; the app's own string resources are the translations, so the
// bundle id stays 0 and updateTranslations() does nothing but log.
package com.lokalise.sdk;

import android.content.Context;
import android.util.Log;

public final class Lokalise {

    private static final String TAG = "Lokalise";

    private static String locale;

    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
        // sdkToken and projectId are ignored in this stub, unlike the Lokalise SDK, which uses
        // them to reach the project's translations.
        Log.i(TAG, "init (stand-in): the app's own strings are used");
    }

    /** No downloaded bundle: always 0. */
    public static long getCurrentBundleId() {
        return 0L;
    }

    public static void setLocale(String language) {
        locale = language;
    }

    public static void setLocale(String language, String region) {
        locale = language + "_" + region;
    }

    public static void updateTranslations() {
        Log.i(TAG, "updateTranslations (stand-in): nothing to download, locale " + locale);
    }
}
