/*
 * Builds the app's settings screen in code on top of a preferences XML resource, adding entries at
 * fixed orders: an optional season switcher, a link to the system app-details page, unit and
 * temperature lists, a difficulty list for premium profiles, resort contact entries, support
 * entries and credits/legal entries. Each entry's listener either writes through CorePreferences
 * (and, for units, posts an EventBus event) or launches an Intent, an email share or a fragment
 * transaction. The activity title depends on the "check_season" flag and is set again in onResume.
 * onResume registers this fragment as a shared-preference listener and onPause unregisters it.
 */
package com.syrivan.skitudelibrary.appsettings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudePreferenceFragmentCompat;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.sponsor.Sponsor;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class Settings extends SkitudePreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    int REQUEST_APP_CONFIG = 6666;
    /**
     * Default SharedPreferences for the screen's context, assigned in onCreatePreferences right
     * after mContext is set.
     */
    SharedPreferences defaultSharedPrefs;

    /**
     * OnCreate
     *
     * @param savedInstanceState savedInstanceState
     * @param rootKey            rootKey
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The super call runs before the XML resource is added, so the inherited setup is in place
        // before any preference is attached to the screen.
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.preferences);
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        // mContext is an inherited field. It must be assigned before every later lookup here.
        // onCreateView and onResume also read it, and they run after this method in the fragment
        // lifecycle.
        mContext = preferenceScreen.getContext();
        defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Sets a provisional season title, which the branch below may replace. The null check
        // covers a fragment not attached to an activity.
        if (getActivity() != null)
            getActivity().setTitle((CorePreferences.isWinter(mContext)) ? mContext.getString(R.string.LAB_WINTER_MODE) : mContext.getString(R.string.LAB_SUMMER_MODE));

        // With "check_season" true, a ChangeModePreference is placed at order 0 so it sits above
        // every other entry, and the title shows the current season. Otherwise the generic
        // settings title is used. A missing key counts as false.
        if (SharedPreferencesHelper.getInstance(mContext).getBoolean("check_season", false)) {
            final ChangeModePreference changeModePreference = new ChangeModePreference(getActivity());
            changeModePreference.setOrder(0);
            preferenceScreen.addPreference(changeModePreference);
            if (getActivity() != null)
                getActivity().setTitle((CorePreferences.isWinter(mContext)) ? mContext.getString(R.string.LAB_WINTER_MODE) : mContext.getString(R.string.LAB_SUMMER_MODE));

        } else {
            if (getActivity() != null)
                getActivity().setTitle(R.string.LAB_SETTINGS);
        }
        // PREFERENCIA PARA ABRIR LA CONFIGURACION DE LA APP
        Preference customPref = new Preference(mContext);
        // Order 1 places this entry just after the optional season switcher. The categories below
        // use orders 4 to 8.
        customPref.setKey("pref_settings");
        customPref.setTitle(getString(R.string.LAB_SETTINGS));
        customPref.setSummary(getString(R.string.LAB_OPEN_SETTINGS));
        customPref.setOrder(1);
        customPref.setLayoutResource(R.layout.profile_settings_item_double_without_separator);

        // Opens the system application-details screen for this package by building a
        // "package:<name>" URI. Returning false from a click listener reports the click as not
        // consumed.
        customPref.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            getActivity().startActivity(intent);
            return false;
        });

        preferenceScreen.addPreference(customPref);

        //region Reference systems
        final PreferenceCategory generalSettingsPrefs = new PreferenceCategory(mContext);
        generalSettingsPrefs.setKey("preference_category_unit_system");
        generalSettingsPrefs.setTitle(getString(R.string.LAB_SETTINGS_TITLE_UNIT_SYSTEM));
        // Orders 4 to 8 on the categories fix their vertical sequence regardless of the order in
        // which they are added.
        generalSettingsPrefs.setOrder(4);
        generalSettingsPrefs.setLayoutResource(R.layout.profile_settings_header);
        preferenceScreen.addPreference(generalSettingsPrefs);

        //region Reference Preference
        final ListPreference referenceSystemListPreference = new CustomListPreference(mContext);
        referenceSystemListPreference.setKey("preference_key_reference_unit_system");
        referenceSystemListPreference.setTitle(getString(R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM));
        referenceSystemListPreference.setEntries(R.array.UnitSystem);
        referenceSystemListPreference.setLayoutResource(R.layout.profile_settings_item);
        referenceSystemListPreference.setEntryValues(R.array.UnitSystem_Values);
        // "metric" is passed as the default. The two-way choice below maps "metric" to index 0 and
        // any other value to index 1 with the imperial label. For example, a stored "imperial"
        // selects index 1. This relies on the entry-values array listing metric first.
        String unitSystem = CorePreferences.getUnitSystem(mContext, "metric");
        if (unitSystem != null) {
            referenceSystemListPreference.setSummary(getString(unitSystem.equals("metric") ? R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_METRIC : R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_IMPERIAL));
            referenceSystemListPreference.setValueIndex(unitSystem.equals("metric") ? 0 : 1);
        }

        // Stores the new system, marks it as chosen by the user, flags the profile for refresh and
        // posts unitsOrTempHasChanged so subscribers can redraw. Returning true lets the
        // ListPreference accept and persist the new value under its own key as well.
        referenceSystemListPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            String currentUnitSystem = newValue.toString();
            CorePreferences.setUnitSystem(mContext, currentUnitSystem);
            CorePreferences.setReferenceChangedByUser(mContext, true);
            preference.setSummary(getString(currentUnitSystem.equals("metric") ? R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_METRIC : R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_IMPERIAL));
            Globalvariables.setRefreshProfile(true);
            EventBus.getDefault().post(new EventBusEvents.unitsOrTempHasChanged());
            return true;
        });

        generalSettingsPrefs.addPreference(referenceSystemListPreference);
        //endregion

        //region Temperature Preference
        final ListPreference temperatureSystemListPreference = new CustomListPreference(mContext);
        temperatureSystemListPreference.setKey("preference_key_temperature_unit_system");
        temperatureSystemListPreference.setTitle(getString(R.string.LAB_SETTINGS_ITEM_TEMPERATURES));
        temperatureSystemListPreference.setLayoutResource(R.layout.profile_settings_item_without_separator);
        temperatureSystemListPreference.setEntries(R.array.Temperatures);
        temperatureSystemListPreference.setEntryValues(R.array.Temperatures_Values);
        // No default is passed here. When the stored value is null, the summary and selected index
        // are left unset. "celsius" maps to index 0 and anything else to index 1 with the
        // Fahrenheit label.
        String temperatureUnitSystem = CorePreferences.getTemperatureUnitSystem(mContext);
        if (temperatureUnitSystem != null) {
            temperatureSystemListPreference.setSummary(getString(temperatureUnitSystem.equals("celsius") ? R.string.LAB_SETTINGS_ITEM_TEMPERATURES_CELSIUS : R.string.LAB_SETTINGS_ITEM_TEMPERATURES_FAHRENHEIT));
            temperatureSystemListPreference.setValueIndex(temperatureUnitSystem.equals("celsius") ? 0 : 1);
        }

        // Mirrors the unit-system listener: it stores the value, sets the user-changed flag,
        // requests a profile refresh and posts the same event, so one subscriber handles both
        // kinds of change.
        temperatureSystemListPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            String currentTemperatureUnitSystem = newValue.toString();
            CorePreferences.setTemperatureUnitSystem(mContext, currentTemperatureUnitSystem);
            CorePreferences.setTemperatureChangedByUser(mContext, true);
            preference.setSummary(getString(currentTemperatureUnitSystem.equals("celsius") ? R.string.LAB_SETTINGS_ITEM_TEMPERATURES_CELSIUS : R.string.LAB_SETTINGS_ITEM_TEMPERATURES_FAHRENHEIT));
            Globalvariables.setRefreshProfile(true);
            EventBus.getDefault().post(new EventBusEvents.unitsOrTempHasChanged());
            return true;
        });

        generalSettingsPrefs.addPreference(temperatureSystemListPreference);
        //endregion
        //endregion

        //region Difficulty Prefs
        if (CorePreferences.isPremiumUserProfile(mContext) || CorePreferences.isAppPremiumUserProfile(mContext)) {
            final PreferenceCategory difficultySettingsPrefs = new PreferenceCategory(mContext);
            difficultySettingsPrefs.setKey("preference_category_unit_system");
            difficultySettingsPrefs.setTitle(getString(R.string.LAB_SETTINGS_TITLE_DIFFICULTY_SYSTEM));
            difficultySettingsPrefs.setSummary(getString(R.string.LAB_PREMIUM_SETTINGS_SUBTITLE_DIFFICULTY_SYSTEM));
            difficultySettingsPrefs.setOrder(5);
            difficultySettingsPrefs.setLayoutResource(R.layout.profile_settings_header_double);
            preferenceScreen.addPreference(difficultySettingsPrefs);

            //region Difficulty Preference
            final ListPreference difficultySystemListPreference = new CustomListPreference(mContext);
            difficultySystemListPreference.setKey("preference_key_slopes_difficulty");
            difficultySystemListPreference.setTitle(getString(R.string.LAB_SETTINGS_ITEM_DIFFICULTY));
            difficultySystemListPreference.setLayoutResource(R.layout.profile_settings_item_without_separator);
            difficultySystemListPreference.setEntries(R.array.SlopesDifficultyUnits);
            difficultySystemListPreference.setEntryValues(R.array.SlopesDifficultyValues);
            String slopeDifficulty = CorePreferences.getSlopesDifficulty(mContext);
            // A null value or any value other than "europe_style" shows the USA label.
            difficultySystemListPreference.setSummary(getString(slopeDifficulty != null && slopeDifficulty.equals("europe_style") ? R.string.LAB_SETTINGS_ITEM_DIFFICULTY_EUROPE : R.string.LAB_SETTINGS_ITEM_DIFFICULTY_USA));

            // Unlike the unit listeners, this one posts no EventBus event and does not flag a
            // profile refresh. It only stores the value and updates the summary.
            difficultySystemListPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                CorePreferences.setSlopesDifficulty(mContext, newValue.toString());
                preference.setSummary((newValue.toString().equals("europe_style") ? R.string.LAB_SETTINGS_ITEM_DIFFICULTY_EUROPE : R.string.LAB_SETTINGS_ITEM_DIFFICULTY_USA));
                return true;
            });

            difficultySettingsPrefs.addPreference(difficultySystemListPreference);
            //endregion
        }
        //endregion

        // Si tiene configurados teléfono o email del resort se muestra la opción
        final boolean hasPhoneKey = !SharedPreferencesHelper.getInstance(mContext).getString("phone_resort_support", "").isEmpty();
        final boolean hasEmailKey = !SharedPreferencesHelper.getInstance(mContext).getString("email_resort_support", "").isEmpty();

        if (hasEmailKey || hasPhoneKey) {
            final PreferenceCategory contactAppOwnerPrefCat = new PreferenceCategory(mContext);
            contactAppOwnerPrefCat.setKey("pref_key_contact_resort");
            // The resort name is appended after a space. With no name stored, the title ends in a
            // trailing space.
            contactAppOwnerPrefCat.setTitle(getString(R.string.LAB_SETTINGS_ITEM_CONTACT_APP_OWNER) + " " + SharedPreferencesHelper.getInstance(mContext).getString("name_resort_support", ""));
            contactAppOwnerPrefCat.setLayoutResource(R.layout.profile_settings_header);
            contactAppOwnerPrefCat.setOrder(6);
            preferenceScreen.addPreference(contactAppOwnerPrefCat);

            if (hasEmailKey) {
                customPref = new Preference(mContext);
                customPref.setKey("pref_contact_resort");
                // The email row gets the separator layout only when a phone row follows it. This
                // keeps the last row in each category without a separator, the same pattern used
                // in the other categories.
                customPref.setLayoutResource((hasPhoneKey) ? R.layout.profile_settings_item : R.layout.profile_settings_item_without_separator);
                customPref.setTitle(getString(R.string.LAB_SETTINGS_ITEM_CONTACT_SEND_MAIL));
                customPref.setOnPreferenceClickListener(preference -> {
                    // getEmailBody hands the built body string to the callback. The callback
                    // shares it by email to the resort address stored in preferences, using the
                    // legal_name string as the subject argument.
                    Utils.getEmailBody(getContext(), CorePreferences.getUsername(mContext), CorePreferences.getRegistrationId(mContext), s -> CoreShare.shareViaEmail(getActivity(), SharedPreferencesHelper.getInstance(mContext).getString("email_resort_support", ""), getResources().getString(R.string.legal_name), s));
                    return false;
                });
                contactAppOwnerPrefCat.addPreference(customPref);
            }

            if (hasPhoneKey) {
                customPref = new Preference(mContext);
                customPref.setKey("pref_call_resort");
                customPref.setTitle(getString(R.string.LAB_SETTINGS_ITEM_CONTACT_CALL));
                customPref.setLayoutResource(R.layout.profile_settings_item_without_separator);
                customPref.setOnPreferenceClickListener(preference -> {
                    try {
                        // ACTION_DIAL opens the dialer with the number prefilled rather than
                        // placing the call. Devices with no dialer throw
                        // ActivityNotFoundException, which is caught here to show a toast instead
                        // of crashing.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SharedPreferencesHelper.getInstance(mContext).getString("phone_resort_support", ""))));
                    } catch (ActivityNotFoundException activityException) {
                        Toast.makeText(mContext, R.string.rss_not_available, Toast.LENGTH_SHORT).show();
                        activityException.printStackTrace();
                    }
                    return false;
                });
                contactAppOwnerPrefCat.addPreference(customPref);
            }
        }


        final PreferenceCategory supportPrefs = new PreferenceCategory(mContext);
        supportPrefs.setKey("pref_key_activity_pref");
        supportPrefs.setTitle(getString(R.string.LAB_SETTINGS_TITLE_SUPPORT));
        supportPrefs.setOrder(7);
        supportPrefs.setLayoutResource(R.layout.profile_settings_header);
        preferenceScreen.addPreference(supportPrefs);

        //FREQUENT QUESTIONS PREF
        customPref = new Preference(mContext);
        customPref.setKey("pref_contact");
        customPref.setTitle(getString(R.string.LAB_FREQUENT_QUESTIONS));
        customPref.setLayoutResource(R.layout.profile_settings_item);
        customPref.setOnPreferenceClickListener(preference -> {
            Intent i = new Intent(getActivity(), WebviewGeneralActivity.class);
            i.putExtra("title", getString(R.string.LAB_FREQUENT_QUESTIONS));
            i.putExtra("url", Globalvariables.getFaqsUrl());
            // The "screenName" extra is passed to WebviewGeneralActivity alongside the title and
            // URL.
            i.putExtra("screenName", "skitude_faqs");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(i);

            return false;
        });

        // The FAQ preference is always built, but it is attached only when the FAQ URL is
        // non-empty. When it is not attached, the object is simply replaced by the next
        // assignment.
        if (!TextUtils.isEmpty(Globalvariables.getFaqsUrl()))
            supportPrefs.addPreference(customPref);

        //CONTACT SKITUDE PREFS
        customPref = new Preference(mContext);
        customPref.setKey("pref_contact");
        customPref.setTitle(getString(R.string.LAB_SETTINGS_ITEM_CONTACT_SKITUDE));
        customPref.setLayoutResource(R.layout.profile_settings_item);
        customPref.setOnPreferenceClickListener(preference -> {
            // Uses the same body-building path as the resort email, but sends to a fixed support
            // address instead of a stored one.
            Utils.getEmailBody(getActivity(), CorePreferences.getUsername(mContext), CorePreferences.getRegistrationId(mContext), s -> CoreShare.shareViaEmail(getActivity(), "support@mail.example", getResources().getString(R.string.legal_name), s));
            return false;
        });
        supportPrefs.addPreference(customPref);

        //CONTACT ERROR PREF
        customPref = new Preference(mContext);
        customPref.setKey("pref_contact_error");
        customPref.setTitle(getString(R.string.LAB_SETTINGS__ITEM_CONTACT_ERROR));
        customPref.setLayoutResource(R.layout.profile_settings_item_without_separator);
        customPref.setOnPreferenceClickListener(preference -> {
            // The subject is the error label followed by the legal name, which separates error
            // reports from general contact emails sent to the same address.
            Utils.getEmailBody(getActivity(), CorePreferences.getUsername(mContext), CorePreferences.getRegistrationId(mContext), s -> CoreShare.shareViaEmail(mContext, "support@mail.example", getString(R.string.LAB_SETTINGS__ITEM_CONTACT_ERROR) + " " + getResources().getString(R.string.legal_name), s));
            return false;
        });
        supportPrefs.addPreference(customPref);

        final PreferenceCategory credits = new PreferenceCategory(mContext);
        credits.setKey("pref_key_activity_others");
        credits.setTitle(getString(R.string.LAB_SETTINGS_TITLE_OTHERS));
        credits.setOrder(8);
        credits.setLayoutResource(R.layout.profile_settings_header);
        preferenceScreen.addPreference(credits);

        // Sponsors are read once while the screen is built. The click listener captures this list,
        // so a click always uses the sponsors loaded here.
        final ArrayList<Sponsor> sponsors = DBManagerAppData.getSponsors(mContext);
        //SPONSOR PREF
        if (sponsors.size() > 0) {
            customPref = new Preference(mContext);
            customPref.setKey("pref_sponsors");
            // The plural title is chosen for two or more sponsors and the singular for exactly
            // one. With none, the entry is not added.
            customPref.setTitle(getString((sponsors.size() > 1) ? R.string.LAB_SPONSORS : R.string.LAB_SPONSOR));
            customPref.setLayoutResource(R.layout.profile_settings_item);
            customPref.setOnPreferenceClickListener(preference -> {
                Utils.sendScreenNameToAnalytics("sponsor", getActivity(), null);
                // Names are added in list order, so the dialog's "which" index maps straight back
                // into sponsors. For example, with three sponsors, tapping the second name gives
                // which = 1, which opens sponsors.get(1).
                if (sponsors.size() > 1) {
                    final ArrayList<String> sponsorsNamesList = new ArrayList<>();

                    for (Sponsor sponsor : sponsors) {
                        sponsorsNamesList.add(sponsor.getName());
                    }

                    int size = sponsorsNamesList.size();
                    // The array is sized to the list before conversion, so toArray fills it in
                    // place. A single sponsor skips the dialog and opens directly.
                    new AlertDialog.Builder(getActivity())
                            .setItems(sponsorsNamesList.toArray(new CharSequence[size]), (dialog, which) -> openSponsor(sponsors.get(which))).create().show();

                } else
                    openSponsor(sponsors.get(0));
                return false;
            });
            credits.addPreference(customPref);
        }
        // APP INFO
        customPref = new Preference(mContext);
        customPref.setKey("pref_about_data");
        customPref.setTitle(getString(R.string.LAB_SETTINGS_ITEM_ABOUT_DATA));
        customPref.setLayoutResource(R.layout.profile_settings_item);
        customPref.setOnPreferenceClickListener(preference -> {
            final AppInfo appInfo = new AppInfo();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // AppInfo replaces whatever is in R.id.main_container. Adding the transaction to the
            // back stack lets Back return to this settings screen. This requires the hosting
            // activity's layout to contain that container.
            transaction.replace(R.id.main_container, appInfo, "fragmentAppInfo");
            transaction.addToBackStack(null);
            transaction.commit();
            return false;
        });
        credits.addPreference(customPref);


        // LEGAL INFO SKITUDE APP & TERMS OF USE
        if (!SharedPreferencesHelper.getInstance(mContext).getString("usageConditionsAppURL", "").isEmpty()) {
            customPref = new Preference(mContext);
            customPref.setKey("pref_app_usage_conditions");
            customPref.setTitle(getString(R.string.LAB_SETTINGS_ITEM_LEGAL_APP));
            customPref.setLayoutResource(R.layout.profile_settings_item);
            customPref.setOnPreferenceClickListener(preference -> {
                Intent i = new Intent(getActivity(), WebviewGeneralActivity.class);
                i.putExtra("title", getString(R.string.LAB_SETTINGS_ITEM_LEGAL_APP));
                // The stored URL is used as a format string, with the app language as its
                // argument. A URL containing %s gets the language substituted, and a URL without
                // any placeholder passes through unchanged because String.format ignores extra
                // arguments.
                i.putExtra("url", String.format(SharedPreferencesHelper.getInstance(mContext).getString("usageConditionsAppURL", ""), Utils.getLang(getActivity())));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
                return false;
            });
            credits.addPreference(customPref);
        }

        // TERMS OF USE SKITUDE APP
        customPref = new Preference(mContext);
        customPref.setKey("pref_legal_conditions");
        customPref.setTitle(getResources().getString(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE));
        customPref.setLayoutResource(R.layout.profile_settings_item_without_separator);
        customPref.setOnPreferenceClickListener(preference -> {
            Intent i = new Intent(getActivity(), WebviewGeneralActivity.class);
            i.putExtra("title", getString(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE));
            i.putExtra("url", String.format(SharedPreferencesHelper.getInstance(mContext).getString("usageConditionsSkitudeURL", ""), Utils.getLang(getActivity())));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(i);
            return false;
        });
        credits.addPreference(customPref);

    }

    /**
     * Sends the sponsor's description under the "description" extra with "isPage" set to true,
     * instead of the "url" extra the other web entries use. The activity check matters because
     * this also runs from a dialog callback, which can fire after the fragment is detached.
     */
    private void openSponsor(Sponsor sponsor) {
        String url = sponsor.getDescription(mContext);
        if (getActivity() != null) {
            Intent i = new Intent(getActivity(), WebviewGeneralActivity.class);
            i.putExtra("title", getString(R.string.LAB_SPONSOR));
            i.putExtra("description", url);
            i.putExtra("isPage", true);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(i);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The font helper is applied to the whole view tree returned by the superclass, so the
        // list and its rows share one typeface.
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        Utils.setFontToViewUbuntuRegular(mContext, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the screen view on every resume, not just on first creation, so returning from
        // the back stack counts again.
        Utils.sendScreenNameToAnalytics("settings_app", getActivity(), "");
        if (getView() != null) {
            RecyclerView recyclerView = getListView();
            // The list background is set only once a view exists, because getListView depends on
            // the created view hierarchy.
            if (recyclerView != null) {
                recyclerView.setBackgroundColor(Color.parseColor("#e4e9ea"));
            }
        }
        // Re-applies the same title logic as onCreatePreferences, so the correct title comes back
        // when this fragment resumes, for example after returning from AppInfo.
        if (SharedPreferencesHelper.getInstance(mContext).getBoolean("check_season", false)) {
            if (getActivity() != null)
                getActivity().setTitle((CorePreferences.isWinter(mContext)) ? mContext.getString(R.string.LAB_WINTER_MODE) : mContext.getString(R.string.LAB_SUMMER_MODE));
        } else {
            if (getActivity() != null)
                getActivity().setTitle(R.string.LAB_SETTINGS);
        }

        // Registration happens on every resume and is balanced by the unregister call in onPause,
        // so the listener is attached only while the fragment is in the resumed state.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

    }

    /**
     * Returns false on every call, so this fragment takes no action of its own when Back is
     * pressed.
     */
    public boolean customOnBackPressed() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop listening for preference changes while paused
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Receives changes while registered between onResume and onPause. The body does nothing, so
     * preference changes are handled only by the per-preference change listeners set up in
     * onCreatePreferences.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
