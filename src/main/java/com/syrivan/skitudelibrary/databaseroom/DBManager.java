/*
 * Gives the managers two helpers: thread() moves work off the main thread and ui() hands results
 * back to it. It also defines the callback types through which the managers report.
 */
package com.syrivan.skitudelibrary.databaseroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the database managers: work runs on a new thread with thread(), results are posted to
 * the main looper with ui(), and the callback interfaces shared by the managers and their callers.
 */
public class DBManager {

    /**
     * Bound to the main looper when the class loads, so ui() delivers to the main thread whichever
     * thread calls it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the work on a new background thread.
     */
    protected static void thread(Runnable r) {
        // Each call starts its own thread, so work from two calls runs concurrently with no order
        // between them.
        Thread th = new Thread(r);
        th.start();
    }

    /**
     * Posts the work to the main thread.
     */
    protected static void ui(Runnable r) {
        mHandler.post(r);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface BooleanListener {
        void onFinish(boolean value);
    }

    public interface StringListener {
        void onFinish(String value);
    }

    public interface LongListener {
        void onFinish(long value);
    }

    public interface IntegerListener {
        void onFinish(int value);
    }

    /**
     * The resort id lookup as its callers implement it: the id arrives in onTaskComplete.
     */
    public interface GetResortIdListener extends IntegerListener {
        void onTaskComplete(int id);

        /**
         * Lets an object written against onTaskComplete be passed wherever an IntegerListener is
         * expected.
         */
        @Override
        default void onFinish(int value) {
            onTaskComplete(value);
        }
    }

    public interface SaveListener {
        void onSaved();
    }

    public interface CountListener {
        void count(int count);
    }
}
