/*
 * Acts as the process-wide handler for uncaught exceptions. The constructor captures whatever
 * default handler exists at that moment, so it must be built before it is installed. On each crash
 * it writes a timestamped report to HyperLog and to an appended file, and then delegates to the
 * captured handler so the usual crash behavior still follows.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;

import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default handler for uncaught exceptions: logs the crash (HyperLog and a "crash_log.txt" file in
 * the app's files folder), then hands it to the handler that was in place before, which ends the
 * process as usual.
 */
public class CustomizedExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String CRASH_FILE = "crash_log.txt";

    private final Context context;
    /**
     * Read once in the constructor. The check before delegating keeps the handler from calling
     * itself if it was installed before being built.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomizedExceptionHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            // The report is the time, then the thread name in brackets (for the main thread "
            // [main]"), a line break and the full stack trace.
            String report = time + " [" + thread.getName() + "]\n" + stackTrace + "\n";
            HyperLog.e("CustomizedExceptionHandler", report);
            File file = new File(context.getFilesDir(), CRASH_FILE);
            // The file is opened in append mode, so reports from earlier crashes are kept.
            // try-with-resources closes it even when the write throws.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(report);
            }
        } catch (Throwable ignored) {
            // Logging must never hide the original crash.
        }
        // With no previous handler nothing more happens here, and the crash is only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
