/*
 * Holds the preference key names for profile settings, a completion callback interface, and a
 * guard that asks the account API to update extra profile info only when an email is present.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.util.Log;

import com.syrivan.skitudelibrary.apiskitude.ApiAccount;

public class ProfileHelper {
    public final static String EMAIL= "email";
    public final static String USER_NAME_PREF = "profile_settings_name";
    public final static String SURNAME_PREF = "profile_settings_surname";
    public final static String GENDER_PREF = "profile_settings_gender";
    public final static String COUNTRY_PREF = "profile_settings_country";
    public final static String USER_BIRTHDAY_PREF = "profile_settings_birthday";
    public static final String USER_HEIGHT_PREF = "profile_settings_height";
    public static final String USER_WEIGHT_PREF = "profile_settings_weight";
    public static final String ACTIVITY_PREFER_PREF  ="profile_settings_favourite_activity";
    public static final String MODIFIED_PREF = "profile_settings_modified";
    public static final String SENT_PREF = "profile_settings_sent";

    /**
     * Callback pair for an operation that either completes or fails; neither method carries data.
     */
    public interface GenericListener {
        public void onComplete();
        public void onError();
    }

    /**
     * The email only gates the call, since ApiAccount.updateExtraInfo receives just the context;
     * an empty email is logged and nothing is sent.
     */
    public static void updateExtraInfo(Context context, String email) {
        if (!email.isEmpty()) {
            ApiAccount.updateExtraInfo(context);
        } else {
            Log.i("ProfileSettingsFilter", "the username is empty!");
        }
    }
}
