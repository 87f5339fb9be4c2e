// Stand-in for HyperLog (com.hypertrack.hyperlog), not the library itself: only the members the app calls. Messages
// go to android.util.Log at or above the level set; nothing is stored or pushed to a server.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.util.Log;

public final class HyperLog {

    private static int logLevel = Log.WARN;

    private HyperLog() {
    }

    public static void initialize(Context context) {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void e(String tag, String message) {
        if (Log.ERROR >= logLevel) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (Log.INFO >= logLevel) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
