/*
 * Builds ACTION_SEND intents carrying plain text; callers show them in a chooser or send them
 * themselves.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Builds share intents.
 */
public class SharingHelper {

    /**
     * A plain-text share intent with the message followed by the url.
     */
    public static Intent shareText(String message, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null or empty url leaves only the message: "Top run" with url "u" gives "Top run u",
        // and without a url just "Top run".
        String text = TextUtils.isEmpty(url) ? message : message + " " + url;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
