/*
 * Static helpers around joining challenges. One asks the challenges API whether a user already
 * belongs to a challenge and answers through a boolean listener; two show the alert that follows a
 * join. The richer alert picks its text and an optional action button from the challenge type and
 * whether tracking is running. The simple one can open the challenge detail screen. Actions run as
 * fragment transactions on main_container or by starting an activity.
 */
package com.syrivan.skitudelibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.melmenex.models.UserChallengesResponseObject;

public class ChallengesHelper {

    public static void getUserJoinedChallenge(Context context, String uuid, String idSkitudeUser, DBManager.BooleanListener booleanListener) {

        // The answer is asynchronous: booleanListener is called from whichever API callback fires.
        ApiChallenges.challengeGet(context, idSkitudeUser, new ApiChallenges.ChallengeGetListener() {
            @Override
            public void onComplete(UserChallengesResponseObject [] challengesUser) {
                // onOff is a found flag: 0 until a matching uuid is seen, then 1, and later
                // matches leave it at 1. For response uuids [a, b] and uuid b it ends at 1 and the
                // listener gets true.
                int onOff=0;
                // A null or empty response leaves the flag at 0, which reports not joined.
                if (challengesUser != null && challengesUser.length>0) {

                    for (int i = 0; i < challengesUser.length; i++) {
                        String uuidUserChallenge= challengesUser[i].getUuid();
                            if (uuidUserChallenge.equals(uuid)) {
                                if (onOff == 0) {
                                    onOff = 1;
                                }
                            }
                    }
                }

                if (onOff == 1) {
                    booleanListener.onFinish(true);
                }else {
                    booleanListener.onFinish(false);
                }

            }
            @Override
            public void onError(String error) {
                // API errors are reported as not joined, so callers cannot tell a failure from a
                // real false.
                booleanListener.onFinish(false);

            }
        });
    }

    public static void showJoinMessage(SkitudeFragment fragment, FragmentManager fm, Activity activity, ChallengeItem challenge, boolean isFromChallenge) {

        // Base text is the joined label, a space, the title in double quotes, a period and a
        // space, ready for a type-specific suffix.
        String preAlertMessage = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT)
                + " \"" + challenge.getTitle() + "\". ";

        String fullAlertMessage = preAlertMessage;
        String positiveButtonText = null;
        DialogInterface.OnClickListener pushButtonListener = null;

        String challengeType = challenge.getType();

        // Only tracking, geophotos and mixed add text; any other type keeps the base message and
        // gets no action button.
        if (challengeType.equals("tracking")) {
            boolean isTracking = Utils.isMyServiceRunning(TrackingService.class, activity);

            // If TrackingService is already running, both the tracking suffix and the button are
            // skipped.
            if(!isTracking){
                fullAlertMessage = fullAlertMessage + activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_TRACKER);
                positiveButtonText = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_BUTTON_TRACKER);
                pushButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Tracker tra = new Tracker();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.main_container, tra, "fragmentTracker");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                };
            }

        } else if (challengeType.equals("geophotos")) {
            fullAlertMessage = fullAlertMessage + activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_GEOPHOTO);
            positiveButtonText = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_BUTTON_GEOPHOTO);
                pushButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(activity, SkitudeGallery.class);
                        intent.putExtra("isOwnProfile", true);
                        activity.startActivity(intent);
                    }
                };



        } else if (challengeType.equals("mixed")) {
            // Mixed challenges get extra text but no button, so they always end in the single OK
            // dialog.
            fullAlertMessage = fullAlertMessage + activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_MIXED);
        }

        // Effectively final copies, required because the lambda below captures them.
        DialogInterface.OnClickListener pushButtonListenerFinal = pushButtonListener;
        String positiveButtonTextFinal = positiveButtonText;
        String fullAlertMessageFinal = fullAlertMessage;
        // Posting to the UI thread lets callers on any thread use this method.
        activity.runOnUiThread(() -> {
            // Two buttons appear only when an action exists and isFromChallenge is true; otherwise
            // there is a single OK button.
            if (pushButtonListenerFinal != null && isFromChallenge) {
                Utils.showAlertDialogNoTitle(activity, fullAlertMessageFinal, positiveButtonTextFinal, activity.getString(R.string.LAB_MAYBE_LATER), true, pushButtonListenerFinal, null);
            } else {
                Utils.showAlertDialogNoTitle(activity, fullAlertMessageFinal, activity.getString(R.string.LAB_OK), true, null);
            }
        });
    }

    public static void showSimpleJoinMessage(FragmentManager fm, Activity activity, ChallengeItem challenge, boolean isFromChallenge) {

        // okString is the same LAB_OK lookup used below, so the button label is OK either way;
        // isFromChallenge only decides whether pressing it opens the detail screen.
        String okString = activity.getString(R.string.LAB_OK);

        String preAlertMessage = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT)
                + " \"" + challenge.getTitle() + "\". ";


        // Opens ChallengeDetail for this challenge with the stored username as an argument,
        // replacing main_container and adding to the back stack.
        DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ChallengeDetail cd = new ChallengeDetail();
                Bundle bundle = new Bundle();
                String username = CorePreferences.getUsername(activity);
                bundle.putString("username", username);
                cd.setChallenge(challenge);
                cd.setArguments(bundle);
                FragmentTransaction ft = fm.beginTransaction();

                ft.replace(R.id.main_container, cd);
                ft.addToBackStack(null);
                ft.commit();
            }
        };


            Utils.showAlertDialogNoTitle(activity, preAlertMessage, !isFromChallenge ? activity.getString(R.string.LAB_OK) : okString, true, !isFromChallenge ? null : positiveButtonListener);

    }
}
