/*
 * Static accessors over a key-value store that is reached through inherited typed getters and
 * setters. They keep user profile fields, season and unit choices, premium feature flags, theme
 * colors and counters under fixed string keys. Most methods come in pairs that read or write one
 * key, and each getter supplies its own default, so callers never handle a missing key directly. A
 * few methods combine keys: the premium flags are gated by Globalvariables.hasInAppPurchase(), the
 * slopes difficulty falls back to a second stored default, and a pending premium call is kept as a
 * timestamp plus two strings that are written and cleared together. The login and token methods
 * query FirebaseAuth asynchronously and report through listener callbacks, and the token methods
 * retry once after an anonymous sign-in when no token comes back.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.melmenex.models.ProfileResponse;

import java.util.concurrent.TimeUnit;

/**
 * Every member is static and is handed the Context it needs, so the class is never instantiated.
 * The unqualified setString, getBoolean and similar calls resolve to static helpers inherited from
 * MasterPreferences or its ancestors.
 */
public class CorePreferences extends MasterPreferences {

    /**
     * This key is separate from KEY_SEASONMODE and has its own accessors, so the two keys can hold
     * different seasons at the same time.
     */
    private static final String KEY_DBSEASONMODE = "db_seasonMode";
    private static final String KEY_SEASONMODE = "seasonMode";
    public static final String PRIVACY_ACTIVITY_PREF = "profile_settings_privacy_activity";
    private static final String KEY_SURNAME = "surname";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_USERUUID = "user_uuid";
    private static final String KEY_POISVERSION = "pois_version";
    private static final String KEY_LAST_APPDBVERSION = "last_app_db_version";
    /**
     * Holds the whole ProfileResponse serialized to JSON by Gson, not its individual fields.
     */
    private static final String KEY_RESPONSEPROFILE = "response_profile";
    private static final String KEY_TEMPERATURE_UNIT_SYSTEM = "preference_key_temperature_unit_system";
    private static final String KEY_REFERENCE_UNIT_SYSTEM = "preference_key_reference_unit_system";
    private static final String USER_BIRTHDAY_PREF = "profile_settings_birthday";
    private static final String GENDER_PREF = "profile_settings_gender";
    private static final String USER_HEIGHT_PREF = "profile_settings_height";
    private static final String USER_WEIGHT_PREF = "profile_settings_weight";
    private static final String ACTIVITY_PREFER_PREF = "profile_settings_favourite_activity";
    private static final String COUNTRY_PREF = "profile_settings_country";
    private static final String MODIFIED_PREF = "profile_settings_modified";
    /**
     * These two keys are public, unlike most, so code outside the class can address the same
     * entries by name, for example through setGenericKey or getGenericKey.
     */
    public static final String KEY_PROFSETT_PRIVATEPROFILE = "profile_settings_private_profile";
    public static final String KEY_PROFSETT_NEWSLETTER = "profile_settings_newsletter";
    private static final String KEY_PROFSETT_NAME = "profile_settings_name";
    private static final String SENT_PREF = "profile_settings_sent";
    private static final String EMAIL = "email";
    /**
     * Stored as a long; clearAllUserData resets it to 0.
     */
    private static final String KEY_LOGIN_TIMESTAMPS = "login_timestamp";
    private static final String KEY_HASACCEPTEDCHALLSPONSOREDCOND = "hasAcceptedChallengesSponsoredConditions";
    private static final String KEY_SOSNUMBER = "sosNumber";
    private static final String KEY_FIRSTTIMERUN = "first_time_run";
    private static final String KEY_OPENCOUNT = "openCount";
    private static final String KEY_SUUID = "suuid";

    /**
     * Boolean completion flags whose getters default to false, so a fresh install reports both as
     * not filled.
     */
    private static final String KEY_STRINGS_FILLED = "stringsDBControl";
    private static final String KEY_APPDB_FILLED = "appDBFilled";
    private static final String PREFERENCE_KEY_SLOPES_DIFFICULTY = "preference_key_slopes_difficulty";
    /**
     * Holds the fallback that getSlopesDifficulty uses when PREFERENCE_KEY_SLOPES_DIFFICULTY is
     * unset.
     */
    private static final String DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY = "default_preference_key_slopes_difficulty";

    private static final String KEY_USAGECONDITIONS_APPID = "usageconditions_appid";
    private static final String KEY_TEMPERATURE_USER_CHANGED = "preference_key_temperature_user_changed";
    private static final String KEY_REFERENCE_USER_CHANGED = "preference_key_reference_user_changed";
    /**
     * Each premium feature has two keys. The plain key is written only through the purchase-gated
     * setters, while the ACTIVATE key stores whatever value the caller passes.
     */
    public static final String PREFERENCE_KEY_PREMIUM_3DTRACKS = "preference_key_premium_3dtracks";
    public static final String PREFERENCE_KEY_PREMIUM_ACTIVATE_3DTRACKS = "preference_key_premium_activate_premium_3dtracks";
    public static final String PREFERENCE_KEY_PREMIUM_TRACK_SEGMENTATION = "preference_key_premium_track_segmentation";
    public static final String PREFERENCE_KEY_PREMIUM_ACTIVATE_TRACK_SEGMENTATION = "preference_key_activate_premium_track_segmentation";
    public static final String PREFERENCE_KEY_PREMIUM_USER_PROFILE = "preference_key_premium_user_profile";
    public static final String PREFERENCE_KEY_PREMIUM_ACTIVATE_USER_PROFILE = "preference_key_activate_premium_user_profile";
    private static final String KEY_NUM_OPENS_INBOX = "num_opens_inbox";
    private static final String KEY_FIRST_TRACK_MODAL = "first_track_modal";
    private static final String KEY_LOKALISE_BUNDLE_ID = "lokaliseBundleId";

    /**
     * Holds a millisecond time taken from System.currentTimeMillis by repeatPremium; 0 means no
     * pending premium call.
     */
    private static final String KEY_MUSTREPEAT_PREMIUMCALL = "mustRepeatPremiumCall";

    private static final String KEY_SUBSCRIPTION = "subscription";

    private static final String KEY_SUBSCRIPTIONTOKEN = "subscriptionToken";
    /**
     * Stored as an int rather than a boolean; only the value 1 counts as remembering the resort.
     */
    private static final String KEY_REMEMBER_SELECTED_RESORT = "remember_selected_resort";

    private static final String KEY_MESSAGEUUID = "messageUuid";
    /**
     * Theme colors are stored as hex strings, and each getter below supplies its own default when
     * a key is unset.
     */
    private static final String KEY_NAVIGATIONBAR_TEXT_COLOR = "navigationbar_text_color";
    private static final String KEY_PRIMARY_COLOR = "primary_color";
    private static final String KEY_BUTTON_NORMAL_COLOR = "button_normal";
    private static final String KEY_ACCENT_COLOR = "accent_color";
    private static final String KEY_HOME_CELL_BORDER_BOTTOM_COLOR = "home_cell_border_bottom_color";
    private static final String KEY_HOME_CELL_BORDER_RIGHT_COLOR = "home_cell_border_right_color";
    private static final String KEY_BACKGROUND_HOME_COLOR = "background_home";
    private static final String KEY_TAB_TEXT_COLOR = "tab_text";
    private static final String KEY_DARK_PRIMARY_COLOR = "dark_primary_color";
    private static final String KEY_HOME_CELL_COLOR = "home_cell_color";
    private static final String KEY_BADGE_COLOR = "badge_color";
    private static final String KEY_HOME_CELL_TEXT_COLOR = "home_cell_text_color";
    private static final String KEY_HOME_CELL_TEXT_HIGHLIGHT_COLOR = "home_cell_text_color_highlight";
    private static final String KEY_HOME_CELL_HIGHLIGHT_COLOR = "home_cell_color_highlight";
    private static final String KEY_MAIN_TABS_NORMAL_COLOR = "main_tabs_normal_color";
    private static final String KEY_MAIN_TABS_ACTIVE_COLOR = "main_tabs_active_color";
    private static final String KEY_HOME_CELL_BORDER_BOTTOM_COLOR_HIGHLIGHT_COLOR = "home_cell_border_bottom_color_highlight";
    private static final String KEY_HOME_CELL_BORDER_RIGHT_COLOR_HIGHLIGHT_COLOR = "home_cell_border_right_color_highlight";

    private static final String KEY_HOME_WIDGET_TEXT_COLOR = "home_widget_text_color";

    private static final String KEY_IDCERTIFICADOS = "id_certificados";

    private static final String KEY_UUID_CERTIFICADOS = "uuid_certificados";

    /**
     * The last id handed out by getNewIdPush; it is 0 until the first call.
     */
    private static final String KEY_ID_PUSH = "id_push";

    /**
     * Picks the typed setter from the runtime class of value, testing String, Long, Integer and
     * Boolean in that order. Any other type fails every instanceof test and writes nothing, and so
     * does null. For example, an Integer 5 is stored with setInt, while a Double 5.0 is dropped.
     */
    public static void setGenericKey(Context context, String key, Object value) {

        if (value instanceof String) {
            setString(context, key, (String) value);

        } else if (value instanceof Long) {
            setLong(context, key, (Long) value);

        } else if (value instanceof Integer) {
            setInt(context, key, (Integer) value);

        } else if (value instanceof Boolean) {
            setBoolean(context, key, (Boolean) value);

        }
    }

    /**
     * The class of defaultValue picks the reader, not the class of what is stored, so a key must
     * be read with a default of the type it was written with. A null default, or one of another
     * type such as a Double, returns null without reading anything.
     */
    public static Object getGenericKey(Context context, String key, Object defaultValue) {

        if (defaultValue instanceof String) {
            return getString(context, key, (String) defaultValue);

        } else if (defaultValue instanceof Long) {
            return (Long) getLong(context, key, (Long) defaultValue);

        } else if (defaultValue instanceof Integer) {
            return getInt(context, key, (Integer) defaultValue);

        } else if (defaultValue instanceof Boolean) {
            return getBoolean(context, key, (Boolean) defaultValue);

        }

        return null;

    }

    /**
     * Writes a String under one key and then reads that same key as a boolean, so the read meets a
     * value of a different type from the one it asks for. What happens then depends on the
     * inherited getBoolean; the value it returns is discarded.
     */
    public static void crashForCrashlytics(Context context) {
        setString(context, "provaCrashlytics", "provaCrashlytics");
        getBoolean(context, "provaCrashlytics", true);
    }

    /**
     * The username is also part of the login test in islogged: an empty stored username makes
     * islogged report false on both of its paths.
     */
    public static void setUsername(Context context, String username) {
        setString(context, KEY_USERNAME, username);
    }

    public static String getUsername(Context context) {
        return getString(context, KEY_USERNAME, "");
    }

    public static void setSurname(Context context, String username) {
        setString(context, KEY_SURNAME, username);
    }

    public static String getSurname(Context context) {
        return getString(context, KEY_SURNAME, "");
    }

    public static void setRegistrationId(Context context, String registrationId) {
        setString(context, KEY_REGISTRATION_ID, registrationId);
    }

    public static String getRegistrationId(Context context) {
        return getString(context, KEY_REGISTRATION_ID, "");
    }

    /**
     * Stores true only when Globalvariables.hasInAppPurchase() is also true; with isPremium true
     * and no in-app purchase, false is written. The other two gated setters below follow the same
     * rule.
     */
    public static void setPremium3dTracks(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_3DTRACKS, Globalvariables.hasInAppPurchase() && isPremium);
    }

    /**
     * Reads false when unset, so a feature counts as not purchased until a gated setter stores
     * true.
     */
    public static boolean isPremium3dTracks(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_3DTRACKS, false);
    }

    public static void setPremiumTrackSegmentation(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_TRACK_SEGMENTATION, Globalvariables.hasInAppPurchase() && isPremium);
    }

    public static boolean isPremiumTrackSegmentation(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_TRACK_SEGMENTATION, false);
    }

    public static void setPremiumUserProfile(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_USER_PROFILE, Globalvariables.hasInAppPurchase() && isPremium);
    }

    public static boolean isPremiumUserProfile(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_USER_PROFILE, false);
    }


    /**
     * Unlike setPremium3dTracks, this writes isPremium unchanged, with no in-app purchase check;
     * the other ACTIVATE setters below do the same.
     */
    public static void setPremiumActivate3dTracks(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_3DTRACKS, isPremium);
    }

    public static boolean isApp3dTracksPremium(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_3DTRACKS, false);
    }

    public static void setActivatePremimTrackSegmentation(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_TRACK_SEGMENTATION, isPremium);
    }

    public static boolean isAppPremiumTrackSegmentation(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_TRACK_SEGMENTATION, false);
    }

    public static void setActivatePremiumUserProfile(Context context, boolean isPremium) {
        setBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_USER_PROFILE, isPremium);
    }

    public static boolean isAppPremiumUserProfile(Context context) {
        return getBoolean(context, PREFERENCE_KEY_PREMIUM_ACTIVATE_USER_PROFILE, false);
    }

    /**
     * Stores the count as given; getNumOpensInbox returns 0 before the first write.
     */
    public static void setNumOpensInbox(Context context, Integer numOpens) {
        setInt(context, KEY_NUM_OPENS_INBOX, numOpens);
    }

    public static Integer getNumOpensInbox(Context context) {
        return getInt(context, KEY_NUM_OPENS_INBOX, 0);
    }

    public static void setShowFirstTrackModal(Context context, boolean isFirst) {
        setBoolean(context, KEY_FIRST_TRACK_MODAL, isFirst);
    }

    /**
     * Defaults to true, so the modal counts as due until false has been stored.
     */
    public static boolean getShowFirstTrackModal(Context context) {
        return getBoolean(context, KEY_FIRST_TRACK_MODAL, true);
    }

    public static void setIdCertificados(Context context, String idCertificados) {
        setString(context, KEY_IDCERTIFICADOS, idCertificados);
    }

    public static String getIdCertificados(Context context) {
        return getString(context, KEY_IDCERTIFICADOS, "");
    }

    public static void setPrivateProfile(Context context, boolean isPrivate) {
        setBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, isPrivate);
    }


    /**
     * With nothing stored, the profile counts as private; the overload below lets the caller
     * choose that default instead.
     */
    public static boolean getPrivateProfile(Context context) {
        return getBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, true);
    }


    public static boolean getPrivateProfile(Context context, boolean defaultPrivate) {
        return getBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, defaultPrivate);
    }

    public static void setSeasonMode(Context context, String seasonMode) {
        setString(context, KEY_SEASONMODE, seasonMode);
    }

    /**
     * A missing key counts as winter, and only the exact string "winter" counts as winter.
     * isSummer is the negation of the same test, so exactly one of the two returns true. For
     * example, a stored "Winter" makes isSummer return true.
     */
    public static boolean isWinter(Context context) {
        return getString(context, KEY_SEASONMODE, "winter").equals("winter");
    }

    public static boolean isSummer(Context context) {
        return !getString(context, KEY_SEASONMODE, "winter").equals("winter");
    }

    /**
     * Unlike isWinter, this returns the caller's def when the key is unset, so it can report a
     * value other than the "winter" that isWinter assumes.
     */
    public static String getSeasonMode(Context context, String def) {
        return getString(context, KEY_SEASONMODE, def);
    }

    public static String getDbSeasonMode(Context context, String def) {
        return getString(context, KEY_DBSEASONMODE, def);
    }

    public static void setDbSeasonMode(Context context, String seasonMode) {
        setString(context, KEY_DBSEASONMODE, seasonMode);
    }

    /**
     * Returns the caller's def when unset, whereas getUsername always falls back to "".
     */
    public static String getUserUuid(Context context, String def) {
        return getString(context, KEY_USERUUID, def);
    }

    public static void setUserUuid(Context context, String userUuid) {
        setString(context, KEY_USERUUID, userUuid);
    }

    public static String getPoisVersion(Context context, String def) {
        return getString(context, KEY_POISVERSION, def);
    }

    public static void setPoisVersion(Context context, String poiVersion) {
        setString(context, KEY_POISVERSION, poiVersion);
    }

    public static String getLastAppDbVersion(Context context, String def) {
        return getString(context, KEY_LAST_APPDBVERSION, def);
    }

    public static void setLastAppDbVersion(Context context, String versionDb) {
        setString(context, KEY_LAST_APPDBVERSION, versionDb);
    }

    /**
     * Parses the JSON written by setResponseProfile with Gson. When nothing was stored, the empty
     * default makes Gson return null, so callers must handle a null profile. A new Gson instance
     * is built on each call.
     */
    public static ProfileResponse getResponseProfile(Context context) {
        return new Gson().fromJson(getString(context, KEY_RESPONSEPROFILE, ""), ProfileResponse.class);
    }

    /**
     * Gson serializes a null profile as the text "null", which getResponseProfile parses back to
     * null.
     */
    public static void setResponseProfile(Context context, ProfileResponse responseProfileString) {
        setString(context, KEY_RESPONSEPROFILE, new Gson().toJson(responseProfileString));
    }


    /**
     * Answers through tokenListener instead of a return value; the token Task ends in either its
     * success or its failure callback. On success, the user counts as logged in only when
     * FirebaseAuth has a current user, that user is not anonymous, and a non-empty username is
     * stored here. On failure, it falls back to stored values and requires both a non-empty
     * "user_token" from SharedPreferencesHelper and a non-empty username.
     */
    public static void islogged(Context context, DBManager.BooleanListener tokenListener) {
        FirebaseAuth.getInstance().getAccessToken(false).addOnSuccessListener(getTokenResult -> {
                tokenListener.onFinish(FirebaseAuth.getInstance().getCurrentUser() != null &&
                        !FirebaseAuth.getInstance().getCurrentUser().isAnonymous() && !TextUtils.isEmpty(getUsername(context)));
        }).addOnFailureListener(e -> {
            // The username check appears on both paths, so clearing the stored username makes both
            // paths report not logged in.
            boolean isLogged = !TextUtils.isEmpty(SharedPreferencesHelper.getInstance(context).getString("user_token","")) &&
                    !TextUtils.isEmpty(getUsername(context));
            tokenListener.onFinish(isLogged);
        });
    }

    /**
     * Resets only the profile settings name and the login timestamp; the username, surname, email
     * and the other profile keys keep their values.
     */
    public static void clearAllUserData(Context context) {
        setProfileSettingsName(context, "");
        setLoginTimestamp(context, 0L);
    }

    /**
     * First tries the current token without forcing a refresh. If that comes back empty, it signs
     * in anonymously and asks once more. The listener always receives a String, and gets "" when
     * neither path yields a token, so callers must treat an empty token as no token.
     */
    public static void getUserTokenForApi(TokenListener tokenListener) {
        getSavedToken(false, token -> {
            if (TextUtils.isEmpty(token)) {
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(authResult -> {
                    // The second lookup passes tokenListener straight through, so an empty result
                    // here is delivered as is, with no further sign-in attempt.
                    getSavedToken(false,tokenListener);
                }).addOnFailureListener(e -> {
                    tokenListener.onResult("");
                });
            } else {
                tokenListener.onResult(token);
            }
        });
    }

    /**
     * Follows the same flow as getUserTokenForApi, but every token lookup passes forceRefresh
     * true, so FirebaseAuth fetches a new token instead of returning a cached one.
     */
    public static void getUserTokenForApiRefreshing(TokenListener tokenListener) {
        getSavedToken(true, token -> {
            if (TextUtils.isEmpty(token)) {
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(authResult -> {
                    if(authResult.getUser() != null) {
                        // The Task returned by getIdToken is not awaited; getSavedToken then
                        // starts its own refreshed lookup.
                        authResult.getUser().getIdToken(true);
                    }
                    getSavedToken(true,tokenListener);
                }).addOnFailureListener(e -> {
                    tokenListener.onResult("");
                });
            } else {
                tokenListener.onResult(token);
            }
        });
    }

    /**
     * Turns every outcome into a String: a null result, an empty token and a failed request all
     * report "". As a result, TokenListener never receives null from here.
     */
    private static void getSavedToken(boolean forceRefresh, TokenListener tokenListener) {
        FirebaseAuth.getInstance().getAccessToken(forceRefresh).addOnSuccessListener(result -> {
            if (result != null && !TextUtils.isEmpty(result.getToken())) {
                tokenListener.onResult(result.getToken());
            } else {
                tokenListener.onResult("");
            }
        }).addOnFailureListener(exception -> {
            tokenListener.onResult("");
        });
    }
    /**
     * Callback for the token methods above; token is "" when no token could be obtained.
     */
    public static interface TokenListener {
        void onResult(String token);
    }

    /**
     * Reports the expiration timestamp of the current token, fetched without forcing a refresh. A
     * null result or a failed request reports 0L, which here stands for no token available.
     */
    public static void getFirebaseUserTimeStampExp(TimeStampExpListener tokenListener) {

        FirebaseAuth.getInstance().getAccessToken(false).addOnSuccessListener(getTokenResult -> {
            if (getTokenResult != null) {
                tokenListener.onResult(getTokenResult.getExpirationTimestamp());
            } else {
                tokenListener.onResult(0L);
            }
        }).addOnFailureListener(exception -> {
            tokenListener.onResult(0L);
        });
    }

    public static interface TimeStampExpListener {
        void onResult(Long timestampExp);
    }

    public static String getProfileSettingsName(Context context) {
        return getString(context, KEY_PROFSETT_NAME, "");
    }

    public static void setProfileSettingsName(Context context, String name) {
        setString(context, KEY_PROFSETT_NAME, name);
    }

    public static boolean getProfileSettingsNewsletter(Context context, boolean defaultvalue) {
        return getBoolean(context, KEY_PROFSETT_NEWSLETTER, defaultvalue);
    }

    public static void setProfileSettingsNewsletter(Context context, boolean newsletter) {
        setBoolean(context, KEY_PROFSETT_NEWSLETTER, newsletter);
    }

    /**
     * Returns 0 when no login time was stored, and also after clearAllUserData.
     */
    public static long getLoginTimestamp(Context context) {
        return getLong(context, KEY_LOGIN_TIMESTAMPS, 0L);
    }

    public static void setLoginTimestamp(Context context, long timestamp) {
        setLong(context, KEY_LOGIN_TIMESTAMPS, timestamp);
    }

    public static String getUnitSystem(Context context, String def) {
        return getString(context, KEY_REFERENCE_UNIT_SYSTEM, def);
    }

    /**
     * Defaults to "metric" when unset; the overload above takes the default from the caller
     * instead.
     */
    public static String getUnitSystem(Context context) {
        return getString(context, KEY_REFERENCE_UNIT_SYSTEM, "metric");
    }

    public static void setUnitSystem(Context context, String refSystem) {
        setString(context, KEY_REFERENCE_UNIT_SYSTEM, refSystem);
    }

    /**
     * Defaults to "celsius" when unset; the overload below takes the default from the caller
     * instead.
     */
    public static String getTemperatureUnitSystem(Context context) {
        return getString(context, KEY_TEMPERATURE_UNIT_SYSTEM, "celsius");
    }

    public static String getTemperatureUnitSystem(Context context, String def) {
        return getString(context, KEY_TEMPERATURE_UNIT_SYSTEM, def);
    }

    public static void setTemperatureUnitSystem(Context context, String tempSystems) {
        setString(context, KEY_TEMPERATURE_UNIT_SYSTEM, tempSystems);
    }

    public static boolean isTemperatureChangedByUser(Context context, boolean def) {
        return getBoolean(context, KEY_TEMPERATURE_USER_CHANGED, def);
    }

    public static void setTemperatureChangedByUser(Context context, boolean changedByUser) {
        setBoolean(context, KEY_TEMPERATURE_USER_CHANGED, changedByUser);
    }

    public static boolean isReferenceChangedByUser(Context context, boolean def) {
        return getBoolean(context, KEY_REFERENCE_USER_CHANGED, def);
    }

    public static void setReferenceChangedByUser(Context context, boolean changedByUser) {
        setBoolean(context, KEY_REFERENCE_USER_CHANGED, changedByUser);
    }

    /**
     * Birthday, weight and height are kept as strings, so any parsing into dates or numbers is
     * left to the caller.
     */
    public static String getUserBirthdayPref(Context context, String def) {
        return getString(context, USER_BIRTHDAY_PREF, def);
    }

    public static void setUserBirthdayPref(Context context, String birthday) {
        setString(context, USER_BIRTHDAY_PREF, birthday);
    }

    public static String getGenderPref(Context context, String def) {
        return getString(context, GENDER_PREF, def);
    }

    public static void setGenderPref(Context context, String gender) {
        setString(context, GENDER_PREF, gender);
    }

    public static String getCountryPref(Context context, String def) {
        return getString(context, COUNTRY_PREF, def);
    }

    public static void setCountryPref(Context context, String country) {
        setString(context, COUNTRY_PREF, country);
    }

    public static String getUserWeightPref(Context context, String def) {
        return getString(context, USER_WEIGHT_PREF, def);
    }

    public static void setUserWeightPref(Context context, String weight) {
        setString(context, USER_WEIGHT_PREF, weight);
    }

    public static String getUserHeightPref(Context context, String def) {
        return getString(context, USER_HEIGHT_PREF, def);
    }

    public static void setUserHeightPref(Context context, String height) {
        setString(context, USER_HEIGHT_PREF, height);
    }

    public static String getActivityPreferPref(Context context, String def) {
        return getString(context, ACTIVITY_PREFER_PREF, def);
    }

    public static void setActivityPreferPref(Context context, String activity) {
        setString(context, ACTIVITY_PREFER_PREF, activity);
    }

    public static boolean getPrivacyActivityPref(Context context, boolean def) {
        return getBoolean(context, PRIVACY_ACTIVITY_PREF, def);
    }

    public static void setPrivacyActivityPref(Context context, boolean privacyActivity) {
        setBoolean(context, PRIVACY_ACTIVITY_PREF, privacyActivity);
    }

    public static long getModifiedPref(Context context, long def) {
        return getLong(context, MODIFIED_PREF, def);
    }

    public static void setModifiedPref(Context context, long modified) {
        setLong(context, MODIFIED_PREF, modified);
    }

    public static boolean getSentPref(Context context, boolean def) {
        return getBoolean(context, SENT_PREF, false);
    }

    public static void setSentPref(Context context, boolean sent) {
        setBoolean(context, SENT_PREF, sent);
    }

    public static String getEmail(Context context, String def) {
        return getString(context, EMAIL, def);
    }

    public static void setEmail(Context context, String email) {
        setString(context, EMAIL, email);
    }

    public static boolean getHasAcceptedChallengesSponsoredConditions(Context context, boolean def) {
        return getBoolean(context, KEY_HASACCEPTEDCHALLSPONSOREDCOND, false);
    }

    public static void setHasAcceptedChallengesSponsoredConditions(Context context, boolean hasAcceptedChallengesSponsoredConditions) {
        setBoolean(context, KEY_HASACCEPTEDCHALLSPONSOREDCOND, hasAcceptedChallengesSponsoredConditions);
    }

    public static String getSosNumber(Context context, String def) {
        return getString(context, KEY_SOSNUMBER, def);
    }

    public static void setSosNumber(Context context, String sosNumber) {
        setString(context, KEY_SOSNUMBER, sosNumber);
    }

    public static boolean getFirstTimeRun(Context context, boolean def) {
        return getBoolean(context, KEY_FIRSTTIMERUN, false);
    }

    public static void setFirstTimeRun(Context context, boolean value) {
        setBoolean(context, KEY_FIRSTTIMERUN, value);
    }

    /**
     * Stores the count exactly as given; any increment happens in the caller, which reads and then
     * writes through these two methods.
     */
    public static int getOpenCount(Context context, int def) {
        return getInt(context, KEY_OPENCOUNT, def);
    }

    public static void setOpenCount(Context context, int openCount) {
        setInt(context, KEY_OPENCOUNT, openCount);
    }


    public static String getSuuid(Context context, String def) {
        return getString(context, KEY_SUUID, def);
    }

    public static void setSuuid(Context context, String uuid) {
        setString(context, KEY_SUUID, uuid);
    }

    public static String getUsageConditionsAppId(Context context, String def) {
        return getString(context, KEY_USAGECONDITIONS_APPID, def);
    }

    public static void setUsageConditionsAppId(Context context, String appid) {
        setString(context, KEY_USAGECONDITIONS_APPID, appid);
    }

    public static boolean getStringsDDBBFilled(Context context) {
        return getBoolean(context, KEY_STRINGS_FILLED, false);
    }

    public static void setStringsDDBBFilled(Context context, boolean filled) {
        setBoolean(context, KEY_STRINGS_FILLED, filled);
    }

    public static boolean isAppDbFilled(Context context) {
        return getBoolean(context, KEY_APPDB_FILLED, false);
    }

    /**
     * Takes no value and only ever writes true.
     */
    public static void setAppDbFilled(Context context) {
        setBoolean(context, KEY_APPDB_FILLED, true);
    }

    /**
     * Returns 0 when no bundle id has been stored.
     */
    public static Long getLokaliseBundleId(Context context) {
        return getLong(context, KEY_LOKALISE_BUNDLE_ID, 0L);
    }

    public static void setLokaliseBundleId(Context context, Long bundleId) {
        setLong(context, KEY_LOKALISE_BUNDLE_ID, bundleId);
    }

    /**
     * Reads the time stored by repeatPremium; a value of 0 or less means no pending call, and
     * false is returned. Otherwise it takes the stored time minus now and converts it to whole
     * days, keeping the request while that number is 7 or less. When it exceeds 7, the stored
     * time, subscription and token are cleared and false is returned.
     */
    public static boolean mustRepeatPremiumCall(Context context) {
        Long repeatPremium = getLong(context, KEY_MUSTREPEAT_PREMIUMCALL, 0L);
        boolean must = repeatPremium > 0;
        if (must) {
            Long timeDiferences = repeatPremium - System.currentTimeMillis();
            // TimeUnit.convert truncates toward zero. A stored time 10.5 days ahead of now gives
            // 10, which clears the request. One 3.2 days ahead gives 3, and one 2 days before now
            // gives -2; both of these return true.
            long dias = TimeUnit.DAYS.convert(timeDiferences, TimeUnit.MILLISECONDS);
            boolean canReactivate = dias <= 7;
            if (!canReactivate) {
                clearRepeatPremium(context);
            }
            must = canReactivate;
        }
        return must;
    }

    public static String getSubscription(Context context) {
        return getString(context, KEY_SUBSCRIPTION, "");
    }

    public static String getSubscriptionToken(Context context) {
        return getString(context, KEY_SUBSCRIPTIONTOKEN, "");
    }

    /**
     * Stores the current time together with the subscription and its token. Right after this,
     * mustRepeatPremiumCall sees a difference of 0 days and returns true, and the two string
     * getters return these values until clearRepeatPremium runs.
     */
    public static void repeatPremium(Context context, String subscription, String subscriptionToken) {
        setLong(context, KEY_MUSTREPEAT_PREMIUMCALL, System.currentTimeMillis());
        setString(context, KEY_SUBSCRIPTION, subscription);
        setString(context, KEY_SUBSCRIPTIONTOKEN, subscriptionToken);
    }

    /**
     * Writes 0 and empty strings instead of removing the keys, which the getters treat the same as
     * never set, since their defaults are also 0 and "".
     */
    public static void clearRepeatPremium(Context context) {
        setLong(context, KEY_MUSTREPEAT_PREMIUMCALL, 0L);
        setString(context, KEY_SUBSCRIPTION, "");
        setString(context, KEY_SUBSCRIPTIONTOKEN, "");
    }

    public static String getMessageUuid(Context context) {
        return getString(context, KEY_MESSAGEUUID, "");
    }

    public static void setMessageUuid(Context context, String messageUuid) {
        setString(context, KEY_MESSAGEUUID, messageUuid);
    }

    /**
     * Colors are returned as hex strings for the caller to parse; the primary color defaults to
     * opaque white.
     */
    public static String getPrimaryColor(Context context) {
        return getString(context, KEY_PRIMARY_COLOR, "#ffffff");
    }

    public static void setPrimaryColor(Context context, String hexColor) {
        setString(context, KEY_PRIMARY_COLOR, hexColor);
    }

    /**
     * The dark gray "#1c1c1c" is the default for the button, accent and tab text colors.
     */
    public static String getKeyButtonNormalColor(Context context) {
        return getString(context, KEY_BUTTON_NORMAL_COLOR, "#1c1c1c");
    }

    public static void setKeyButtonNormalColor(Context context, String hexColor) {
        setString(context, KEY_BUTTON_NORMAL_COLOR, hexColor);
    }

    public static String getKeyAccentColor(Context context) {
        return getString(context, KEY_ACCENT_COLOR, "#1c1c1c");
    }

    public static void setKeyAccentColor(Context context, String hexColor) {
        setString(context, KEY_ACCENT_COLOR, hexColor);
    }

    /**
     * "#00ffffff" uses the Android #AARRGGBB form with alpha 00, so unset keys with this default
     * give fully transparent white.
     */
    public static String getKeyHomeCellBorderBottomColor(Context context) {
        return getString(context, KEY_HOME_CELL_BORDER_BOTTOM_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellBorderBottomColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_BORDER_BOTTOM_COLOR, hexColor);
    }

    public static String getKeyHomeCellBorderRightColor(Context context) {
        return getString(context, KEY_HOME_CELL_BORDER_RIGHT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellBorderRightColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_BORDER_RIGHT_COLOR, hexColor);
    }

    public static String getKeyBackgroundHomeColor(Context context) {
        return getString(context, KEY_BACKGROUND_HOME_COLOR, "#00ffffff");
    }

    public static void setKeyBackgroundHomeColor(Context context, String hexColor) {
        setString(context, KEY_BACKGROUND_HOME_COLOR, hexColor);
    }

    public static String getKeyTabTextColor(Context context) {
        return getString(context, KEY_TAB_TEXT_COLOR, "#1c1c1c");
    }

    public static void setKeyTabTextColor(Context context, String hexColor) {
        setString(context, KEY_TAB_TEXT_COLOR, hexColor);
    }

    public static String getKeyDarkPrimaryColor(Context context) {
        return getString(context, KEY_DARK_PRIMARY_COLOR, "#00ffffff");
    }

    public static void setKeyDarkPrimaryColor(Context context, String hexColor) {
        setString(context, KEY_DARK_PRIMARY_COLOR, hexColor);
    }

    public static String getKeyHomeCellColor(Context context) {
        return getString(context, KEY_HOME_CELL_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_COLOR, hexColor);
    }

    public static String getKeyBadgeColor(Context context) {
        return getString(context, KEY_BADGE_COLOR, "#00ffffff");
    }

    public static void setKeyBadgeColor(Context context, String hexColor) {
        setString(context, KEY_BADGE_COLOR, hexColor);
    }

    public static String getKeyHomeCellTextColor(Context context) {
        return getString(context, KEY_HOME_CELL_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellTextColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_TEXT_COLOR, hexColor);
    }

    public static String getKeyHomeCellTextHighlightColor(Context context) {
        return getString(context, KEY_HOME_CELL_TEXT_HIGHLIGHT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellTextHighlightColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_TEXT_HIGHLIGHT_COLOR, hexColor);
    }

    public static String getKeyHomeCellHighlightColor(Context context) {
        return getString(context, KEY_HOME_CELL_HIGHLIGHT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellHighlightColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_HIGHLIGHT_COLOR, hexColor);
    }

    public static String getKeyMainTabsNormalColor(Context context) {
        return getString(context, KEY_MAIN_TABS_NORMAL_COLOR, "#00ffffff");
    }

    public static void setKeyMainTabsNormalColor(Context context, String hexColor) {
        setString(context, KEY_MAIN_TABS_NORMAL_COLOR, hexColor);
    }

    public static String getKeyMainTabsActiveColor(Context context) {
        return getString(context, KEY_MAIN_TABS_ACTIVE_COLOR, "#00ffffff");
    }

    public static void setKeyMainTabsActiveColor(Context context, String hexColor) {
        setString(context, KEY_MAIN_TABS_ACTIVE_COLOR, hexColor);
    }

    public static String getKeyHomeCellBorderBottomColorHighlightColor(Context context) {
        return getString(context, KEY_HOME_CELL_BORDER_BOTTOM_COLOR_HIGHLIGHT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellBorderBottomColorHighlightColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_BORDER_BOTTOM_COLOR_HIGHLIGHT_COLOR, hexColor);
    }

    public static String getKeyHomeCellBorderRightColorHighlightColor(Context context) {
        return getString(context, KEY_HOME_CELL_BORDER_RIGHT_COLOR_HIGHLIGHT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellBorderRightColorHighlightColor(Context context, String hexColor) {
        setString(context, KEY_HOME_CELL_BORDER_RIGHT_COLOR_HIGHLIGHT_COLOR, hexColor);
    }

    /**
     * Uses a two-level fallback: the stored choice, then the default saved by
     * setDefaultSlopesDifficulty, then "europe_style". The default key is read on every call, even
     * when the main key is set, because it is evaluated as an argument first.
     */
    public static String getSlopesDifficulty(Context context) {
        return getString(context, PREFERENCE_KEY_SLOPES_DIFFICULTY, getDefaultSlopesDifficulty(context));
    }

    public static void setSlopesDifficulty(Context context, String slopesDifficulty) {
        setString(context, PREFERENCE_KEY_SLOPES_DIFFICULTY, slopesDifficulty);
    }

    public static String getDefaultSlopesDifficulty(Context context) {
        return getString(context, DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY, "europe_style");
    }

    public static void setDefaultSlopesDifficulty(Context context, String slopesDifficulty) {
        setString(context, DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY, slopesDifficulty);
    }

    /**
     * Only a stored 1 means remember; 0, the unset default or any other value, such as 2, returns
     * false.
     */
    public static boolean mustRememberSelectedResort(Context context) {
        int mustRemember = getInt(context, KEY_REMEMBER_SELECTED_RESORT, 0);
        return mustRemember == 1;
    }

    public static void setRememberSelectedResort(Context context, int mustRemember) {
        setInt(context, KEY_REMEMBER_SELECTED_RESORT, mustRemember);
    }

    /**
     * Has the same effect as setRememberSelectedResort(context, 0).
     */
    public static void clearRememberSelectedResort(Context context) {
        setInt(context, KEY_REMEMBER_SELECTED_RESORT,0);
    }

    public static String getKeyHomeWidgetTextColor(Context context) {
        return getString(context, KEY_HOME_WIDGET_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetTextColor(Context context, String hexColor) {
        setString(context, KEY_HOME_WIDGET_TEXT_COLOR, hexColor);
    }

    public static String getKeyNavigationbarTextColor(Context context) {
        return getString(context, KEY_NAVIGATIONBAR_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyNavigationbarTextColor(Context context, String hexColor) {
        setString(context, KEY_NAVIGATIONBAR_TEXT_COLOR, hexColor);
    }

    public static String getUuidCertificados(Context context) {
        return getString(context, KEY_UUID_CERTIFICADOS, "");
    }

    public static void setUuidCertificados(Context context, String uuidCertificados) {
        setString(context, KEY_UUID_CERTIFICADOS, uuidCertificados);
    }

    /**
     * Increments a stored counter and returns the new value, so the first call returns 1, the next
     * returns 2, and so on. Past Integer.MAX_VALUE, the int addition wraps to Integer.MIN_VALUE.
     */
    public static Integer getNewIdPush(Context context) {
        Integer oldId = getInt(context,KEY_ID_PUSH, 0);
        setInt(context, KEY_ID_PUSH, oldId + 1);
        return oldId + 1;
    }
}
