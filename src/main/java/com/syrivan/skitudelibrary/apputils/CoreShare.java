/*
 * Static helpers that build share intents and launch them all through the private start method.
 * E-mail and plain text go through a chooser, while the Facebook and Twitter helpers open a web
 * address with ACTION_VIEW built by Uri.Builder, which encodes each query value. start returns
 * quietly on a null context or a missing handler, so every helper fails with at most a log line.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Share helpers: e-mail, the system share sheet, and the Facebook and Twitter web share pages.
 */
public class CoreShare {

    private static final String TAG = "CoreShare";

    /**
     * Opens an e-mail app with the subject and body filled in. A null or empty address leaves the
     * recipient for the user to choose. A non-activity context starts the chooser in a new task.
     */
    public static void shareViaEmail(Context context, String to, String subject, String body) {
        // ACTION_SENDTO with the mailto: scheme limits the choice to e-mail apps; the recipient
        // goes in EXTRA_EMAIL as an array, as that extra requires.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(to)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The subject doubles as the chooser title.
        start(context, Intent.createChooser(intent, subject));
    }

    /**
     * Shares a link through the system share sheet; title is the chooser title and the subject.
     */
    public static void shareUrl(Activity activity, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // An empty title leaves out the subject extra, but the chooser still gets the title as
        // given.
        start(activity, Intent.createChooser(intent, title));
    }

    /**
     * Shares plain text through the system share sheet.
     */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // With a null title the chooser shows the system's default heading.
        start(activity, Intent.createChooser(intent, null));
    }

    /**
     * Opens Facebook's web share page for the url, with the text as quote and the hashtag (with or
     * without '#').
     */
    public static void shareOnFacebook(Activity activity, String url, String title, String text, String hashtag) {
        Uri.Builder builder = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
                .appendQueryParameter("u", url);
        if (!TextUtils.isEmpty(text)) {
            builder.appendQueryParameter("quote", text);
        }
        if (!TextUtils.isEmpty(hashtag)) {
            // Example: "snow" and "#snow" both become "#snow", which the builder then sends
            // encoded as %23snow.
            builder.appendQueryParameter("hashtag", hashtag.startsWith("#") ? hashtag : "#" + hashtag);
        }
        start(activity, new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    /**
     * Opens Twitter's web "tweet" page with the text and the url.
     */
    public static void shareOnTwitter(Activity activity, String text, String url) {
        // Both parameters are always added; unlike the Facebook helper, neither is checked for
        // emptiness.
        Uri uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                .appendQueryParameter("text", text)
                .appendQueryParameter("url", url)
                .build();
        start(activity, new Intent(Intent.ACTION_VIEW, uri));
    }

    private static void start(Context context, Intent intent) {
        if (context == null) return;
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity keeps the new screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the intent the share is dropped and only logged, so callers get no
            // signal.
            Log.e(TAG, "No app to handle " + intent);
        }
    }
}
