/*
 * Builds a list dialog offering four ways to share a link: the system share sheet, Facebook,
 * Twitter and e-mail. It reads the link and the text parts from the fragment arguments and joins
 * the text once, in onCreateDialog. A tap runs the matching CoreShare call, logs a share event
 * when the application is a SkitudeApplication, and closes the dialog.
 */
package com.syrivan.skitudelibrary.share;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

/**
 * Ways to share a photo or track link ("shareUrl"): the system share sheet, Facebook, Twitter or
 * e-mail. The text names the place ("location") when there is one; each share is logged to
 * analytics with "content_type_analytics" and "id".
 */
public class ShareOptionsDialog extends SkitudeDialogFragment {

    public ShareOptionsDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Without arguments an empty Bundle is used, so every lookup below falls back to its ""
        // default instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String shareUrl = args.getString("shareUrl", "");
        String location = args.getString("location", "");
        String username = args.getString("username", "");
        // Worked cases: username "skier" and location "Peak" give "skier - Peak". Only one of them
        // set gives just that one. Neither set gives "".
        String text = TextUtils.isEmpty(location) ? username : (TextUtils.isEmpty(username) ? location : username + " - " + location);

        // The order of this array must match the switch cases 0 to 3. options[which] is also
        // logged as the share method, so the logged method is the label in the app's language.
        String[] options = {
                activity.getString(R.string.LAB_SHARE),
                activity.getString(R.string.LAB_SHARE_FB),
                activity.getString(R.string.LAB_CHECKIN_SHARE_TWITTER),
                activity.getString(R.string.LAB_SHARE_EMAIL)
        };

        return new AlertDialog.Builder(activity)
                .setTitle(R.string.LAB_SHARE)
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            CoreShare.shareUrl(activity, text, shareUrl);
                            break;
                        case 1:
                            CoreShare.shareOnFacebook(activity, shareUrl, text, text, "");
                            break;
                        case 2:
                            CoreShare.shareOnTwitter(activity, text, shareUrl);
                            break;
                        // Index 3, the last option, lands here. The mail has no recipient (null),
                        // and its body is the text, a space, then the URL.
                        default:
                            CoreShare.shareViaEmail(activity, null, text, text + " " + shareUrl);
                            break;
                    }
                    // Logged after the share call has been made, whichever option was picked.
                    logShare(activity, args, options[which]);
                    // Cancel also dismisses, and it logs nothing.
                    dismiss();
                })
                .setNegativeButton(R.string.LAB_CANCEL, (dialog, which) -> dismiss())
                .create();
    }

    private void logShare(FragmentActivity activity, Bundle args, String method) {
        // Analytics needs the app's own Application subclass. Under any other application the
        // share still happens and nothing is logged.
        if (!(activity.getApplication() instanceof SkitudeApplication)) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = ((SkitudeApplication) activity.getApplication()).getTrackerFirebaseAnalytics();
        Bundle params = new Bundle();
        // Missing "content_type_analytics" or "id" arguments are logged as empty strings, not left
        // out.
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, args.getString("content_type_analytics", ""));
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, args.getString("id", ""));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
    }
}
