/*
 * Drives the edit-profile screen: it inflates a preference hierarchy, shows each stored profile
 * value as a row summary and writes edits back through CorePreferences. Text, gender and country
 * rows save through onPreferenceChange, the birthday row through its own date picker, and the
 * favourite-activity row through TrackTypesDialog calling onValuesSet. Each save refreshes the
 * summary, clears the sent flag and stamps a modification time. When the fragment stops with the
 * flag still cleared, ProfileHelper.updateExtraInfo pushes the profile for the username read at
 * creation.
 */
package com.syrivan.skitudelibrary.userprofile.profileuserdata;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;
import com.syrivan.skitudelibrary.tracker.TrackTypesDialog;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileSettingsUserData extends PreferenceFragmentCompat implements
        TrackTypesDialog.TypeTrackSelectedCallback,
        Preference.OnPreferenceChangeListener {

    private Resources resources;

    /**
     * Used with resources to look up activity label strings by name in setPreferenceSummary.
     */
    private String packageName;

    /**
     * Gender labels: index 0 is shown for the stored value male and index 1 for female.
     */
    private String [] genderArray;

    /**
     * Read once in onCreatePreferences and passed to ProfileHelper.updateExtraInfo in onStop.
     */
    private String username="";

    // Form vars
    private SharedPreferences.OnSharedPreferenceChangeListener listener; // Preference listener

    ///////////////////////////////////////
    ////         FRAGMENT                //
    ///////////////////////////////////////
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // These three must be set before any setPreferenceSummary call, which reads resources,
        // packageName and genderArray.
        resources = getResources();
        packageName = getActivity().getPackageName();
        genderArray = resources.getStringArray(R.array.Gender);

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.profile_settings);
        username = CorePreferences.getUsername(getContext());

        listener = (sharedPreferences, key) -> { // Preference listener

        };
        CorePreferences.getPrefs(getContext()).registerOnSharedPreferenceChangeListener(listener);

        // SET SUMMARIES

        // 1. NAME / SURNAME

        setPreferenceSummary("profile_settings_name");

        setPreferenceSummary("profile_settings_surname");

        // 2. BIRTHDATE

        setPreferenceSummary("profile_settings_birthday");

        setPreferenceSummary("profile_settings_gender");

        // The birthday row has no editing dialog of its own. A click opens a date picker seeded
        // from the stored dd/MM/yyyy value.
        Preference p = findPreference("profile_settings_birthday");
        if (p != null) {
            p.setOnPreferenceClickListener(preference -> {

                String oldBirthDate = CorePreferences.getUserBirthdayPref(getActivity(), "");
                // Defaults used when no birthday is stored: 1 January 2000.
                int year_b = 2000;
                int day_b = 1;
                int month_b = 1;
                if (!TextUtils.isEmpty(oldBirthDate)) {
                    // A stored value such as 05/03/1990 splits into day 5, month 3, year 1990. If
                    // a part is missing or not a number, the exception is swallowed. Fields parsed
                    // before the failure keep their new values and the rest keep the defaults.
                    try {
                        final String[] birthDateSplit = oldBirthDate.split("/");
                        day_b = Integer.parseInt(birthDateSplit[0]);
                        month_b = Integer.parseInt(birthDateSplit[1]);
                        year_b = Integer.parseInt(birthDateSplit[2]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Create a Date Picker to choose the birth date
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.SpinnerDatePickerStyle,
                        (datePicker, year, monthOfYear, dayOfMonth) -> {
                            // DatePickerDialog months are zero-based, so stored month 3 is passed
                            // in as 2 and comes back here as monthOfYear = 2, which is why 1 is added back.
                            String newBirthDate;
                            // Pads day and month to two digits: picking 5 March 1990 gives
                            // dayOfMonth 5 and monthOfYear 2, producing 05/03/1990, the same
                            // format read back above.
                            String day = "";
                            String month= "";
                            if (dayOfMonth<10) day += "0";
                            day +=dayOfMonth;
                            if (monthOfYear+1<10) month += "0";
                            month+=monthOfYear+1;
                            newBirthDate = day + "/" + month + "/"+year;
                            p.setSummary(newBirthDate);
                            // Calling onPreferenceChange directly stores the date, clears the sent
                            // flag and stamps the modified time, as a framework-driven change
                            // would.
                            onPreferenceChange(p, newBirthDate);
                            // Keeps setPreferenceSummary from overwriting the chosen date
                            birthdayValueSet = true;

                        },
                        year_b,
                        month_b - 1, day_b);
                        datePickerDialog.show();

                        return true;
            });


        }


        // 3. Country


        // Get String Array List for preference
        List<String> countryArray = getCountriesArray();

        // Convert to CharSequence
        CharSequence [] cs = countryArray.toArray(new CharSequence[countryArray.size()]);

        // The country list is built in code. Entries are sorted English country names and entry
        // values are the matching ISO codes at the same index, so the stored value is an ISO code.
        ListPreference countryPreference = (ListPreference) findPreference("profile_settings_country");

        if (countryPreference != null) {
            countryPreference.setEntries(cs);
            String[] isoCodes = new String [countryArray.size()];
            // Every name was put into countryIsoHashMap by getCountriesArray, so each lookup finds
            // a code.
            for (int i = 0; i< countryArray.size(); i++) {
                isoCodes[i] = countryIsoHashMap.get(countryArray.get(i));
            }
            countryPreference.setEntryValues(isoCodes);
            countryPreference.setOnPreferenceChangeListener(this);
        }

        // Must follow getCountriesArray, since the summary converts the stored ISO code back to a
        // name through isoCountryHashMap.
        setPreferenceSummary("profile_settings_country");

        // 4. ACTIVITY

        Preference activityPreference = findPreference("profile_settings_favourite_activity");

        setPreferenceSummary("profile_settings_favourite_activity");

        if (activityPreference != null) {

            activityPreference.setOnPreferenceChangeListener(this);
            // A click opens TrackTypesDialog with the current activity id. The choice comes back
            // through onValuesSet, which saves it and refreshes this summary.
            activityPreference.setOnPreferenceClickListener(preference -> {

                Bundle args = new Bundle();
                args.putString("currentActivity", CorePreferences.getActivityPreferPref(getActivity(), ""));

                TrackTypesDialog trackTypesDialogFragment = new TrackTypesDialog();
                trackTypesDialogFragment.setArguments(args);
                trackTypesDialogFragment.show(getActivity().getSupportFragmentManager(), "trackTypesDialogFragment");
                trackTypesDialogFragment.setInterface(this);
                return true;

            });
        }
    }

    /**
     * Country name to ISO code, filled only by getCountriesArray.
     */
    Map<String, String> countryIsoHashMap = new HashMap<>();

    /**
     * ISO code to country name, the reverse of countryIsoHashMap.
     */
    Map<String, String> isoCountryHashMap = new HashMap<>();

    /**
     * Builds the sorted list of English country names from Locale.getISOCountries. It skips codes
     * with a blank display name, the code ZZ, and names already listed, so a name shared by two
     * codes keeps the first code. Filling both maps is a side effect the country row depends on.
     */
    private List<String> getCountriesArray() {

        String[] isoCountries = Locale.getISOCountries();
        List<String> countries = new ArrayList<>();
        for (String isoCountry : isoCountries) {
            Locale locale = new Locale("en", isoCountry);
            String country = locale.getDisplayCountry();
            if ((country.trim().length()>0) && (!countries.contains(country)))
                if (!isoCountry.equals("ZZ")) {
                    countries.add(country);
                    countryIsoHashMap.put(country, isoCountry);
                    isoCountryHashMap.put(isoCountry, country);
                }
        }
        Collections.sort(countries);
        return countries;
    }


    // Set by default false
    // Used for birthday summary
    private boolean birthdayValueSet = false;

    /**
     * Sets the summary, and for most keys the change listener, of the row for key. Each branch
     * keeps the previous summary when the stored value is empty or unmapped. The birthday branch
     * runs only while birthdayValueSet is false and then sets it, so later calls for that key
     * reach the generic final branch instead.
     */
    public void setPreferenceSummary(String key) {

        Preference p = findPreference(key);


        // 1. NAME

        if (key.equals("profile_settings_name")) {
            // Set the summary
            String name = CorePreferences.getProfileSettingsName(getActivity());
            if (!name.isEmpty() && p != null) {
                p.setSummary(name);
            }
            // The cast assumes the name row is an EditTextPreference. It sets the dialog title and
            // seeds the edit box with the stored name.
            EditTextPreference nameEt = (EditTextPreference) p;
            if (nameEt != null) {
                nameEt.setDialogTitle(resources.getString(R.string.LAB_USER_FIRSTNAME));
                nameEt.setText(name);
                p.setOnPreferenceChangeListener(this);
            }
        }


        // 2. SURNAME

        else if (key.equals("profile_settings_surname")) {

            // Get current surname
            String surname = CorePreferences.getSurname(getActivity());

            // Set the summary
            if (!surname.isEmpty() && p != null) {
                p.setSummary(surname);
            }

            EditTextPreference surnameEt = (EditTextPreference) p;
            if (surnameEt != null) {
                surnameEt.setDialogTitle(resources.getString(R.string.LAB_USER_SURNAME));
                surnameEt.setText(surname);
                p.setOnPreferenceChangeListener(this);
            }

        }

        // 3. Gender
        else if (key.equals("profile_settings_gender")) {
            // Get current gender
            String gender = CorePreferences.getGenderPref(getActivity(), "");

            String genderText = "";


            // Stored values are the codes male and female; any other value gives an empty label
            // and leaves the summary unchanged.
            if (gender.equals("male")) {
                genderText = genderArray[0];
            } else if (gender.equals("female")) {
                genderText = genderArray[1];
            }

            // Set the summary
            if (p != null) {
                p.setOnPreferenceChangeListener(this);
                if (!genderText.isEmpty()) {
                    p.setSummary(genderText);
                }
            }
        }

        // 4. DATE BIRTHDAY
        else if (key.equals("profile_settings_birthday") && !birthdayValueSet) {
            String dateFormatted = CorePreferences.getUserBirthdayPref(getActivity(), "");
            // Set the summary
            if (!dateFormatted.isEmpty() && p != null) {
                p.setSummary(dateFormatted);
            }

            birthdayValueSet = true;

        } else if (key.equals("profile_settings_favourite_activity")) {
            // Get current id activity
            String activityPrefer = CorePreferences.getActivityPreferPref(getActivity(), "");
            String activityName = activityPrefer;

            int nameId ;

            // The label is looked up by resource name: all maps to LAB_ALL, and for example ski
            // maps to TRACK_TYPE_SKI. If no such string exists, getIdentifier returns 0 and the
            // raw id is shown.
            if (activityPrefer.equals("all")) {
                nameId = resources.getIdentifier("LAB_" + activityPrefer.toUpperCase(Locale.getDefault()), "string", packageName);
            } else {
                nameId = resources.getIdentifier("TRACK_TYPE_" + activityPrefer.toUpperCase(Locale.getDefault()), "string", packageName);
            }
            if (nameId != 0) {
                activityName = resources.getString(nameId);
            }
            if (p != null) {
                p.setOnPreferenceChangeListener(this);
                if (!activityName.isEmpty()) {
                    p.setSummary(activityName);
                }
            }

        } else if (key.equals("profile_settings_country")) {
            // Get current country pref
                String countryPref = CorePreferences.getCountryPref(getActivity(), "");
                // Convert to Country name
                String countryName = isoCountryHashMap.get(countryPref);
            // countryName is null when the stored code is empty or was not added by
            // getCountriesArray, and the summary is then left as is.
            if (p != null) {
                p.setOnPreferenceChangeListener(this);
                if (countryName != null) {
                    p.setSummary(countryName);
                }
            }
        } else {
            // Set Summary automatically
            // IT only works with String, no boolean or another type value
            try {
                // Only String values become summaries; other types are ignored and read errors are
                // printed.
                Object genericValue = CorePreferences.getGenericKey(getActivity(), key, "");

                if (genericValue instanceof String) {
                    String value = (String) genericValue;
                    if (!value.isEmpty() && p != null) {
                        p.setSummary(value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ///////////////////////////////////
    //////// LIFE CYCLE ///////////////
    //////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();

        // The list view exists only once the view is created. Padding is removed and the
        // background set on every resume.
        if (getView() != null) {
            RecyclerView listView = getListView();
            if (listView != null) {

                listView.setPadding(0, 0, 0, 0);
                listView.setBackgroundColor(Color.parseColor("#e4e9ea")); // Match With bg
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {


        // The parent builds the preference list view. It gets a white background, the activity
        // title is set, and the font is applied to the whole view tree.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            view.setBackgroundColor(Color.WHITE);
        }


        if (getActivity() != null) {
            getActivity().setTitle(R.string.LAB_USER_EDIT_PROFILE);
        }

        Utils.setFontToView(getActivity(), view, "fonts/Ubuntu-Regular.ttf");

        return view;
    }

    /**
     * Update preference for track
     */
    public void updatePreference(String typeTrack) {
        // Set preference
        CorePreferences.setActivityPreferPref(getActivity(), typeTrack);
    }

    /**
     * Pops back to and including the first entry, emptying the activity's fragment back stack.
     * Nothing happens when the stack is already empty.
     */
    public void clearBackStack() {
        if (getActivity() != null) {

            FragmentManager fm = getActivity().getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }
        }
    }

    /**
     * Pops only the top entry; FragmentManager.popBackStack runs asynchronously.
     */
    public void popBackStack() {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            fm.popBackStack();
        }
    }

    ProfileSettingsFilter.OnLogoutCallback logoutCallback;

    @Override
    public void onStop() {
        super.onStop();

        listener = null;

        // Show Alert dialog "We are saving changes"
        if (!Utils.isInternetActive(getActivity())) {
            // Show Alert Dialog
            Utils.showAlertDialogNoTitle(getActivity(),
                    R.string.ALERT_SAVING_CHANGES, R.string.LAB_OK, false);
        }

        // If settings not sent
        if (!CorePreferences.getSentPref(getActivity(), false)) {
            // After any edit made through this fragment the sent flag is false, so the profile is
            // pushed here. The offline dialog above is shown independently of this check.
            ProfileHelper.updateExtraInfo(getContext(), username);
        }

    }

    /**
     * Callback from TrackTypesDialog. It stores the selected type id, refreshes the summary, then
     * marks the profile unsent and stamps the modification time in seconds since the epoch.
     */
    @Override
    public void onValuesSet(ItemTypeRoute itemTypeRouteSelected) {

        updatePreference(itemTypeRouteSelected.getType());

        // Update summary
        setPreferenceSummary("profile_settings_favourite_activity");

        CorePreferences.setSentPref(getActivity(), false);
        CorePreferences.setModifiedPref(getActivity(), System.currentTimeMillis() / 1000L);
    }

    /**
     * Saves the changed value and updates the preference summary
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Only the five listed keys are written here. Other keys, such as the favourite activity,
        // which onValuesSet stores, pass through without a write.
        String key = preference.getKey();
        switch (key) {
            case "profile_settings_name":
                CorePreferences.setProfileSettingsName(getActivity(), (String) newValue);
                break;
            case "profile_settings_surname":
                CorePreferences.setSurname(getActivity(), (String) newValue);
                break;
            case "profile_settings_gender":
                CorePreferences.setGenderPref(getActivity(), (String) newValue);
                break;
            case "profile_settings_birthday":
                CorePreferences.setUserBirthdayPref(getActivity(), (String) newValue);
                break;
            case "profile_settings_country":
                CorePreferences.setCountryPref(getActivity(), (String)newValue);
                break;
        }
        // Should be not trigger auto change preference
        if (!key.equals("profile_settings_sent") && !key.equals("profile_settings_modified")) {
            // Update summary
            setPreferenceSummary(key);

            // Marking the profile unsent with a timestamp in seconds makes onStop upload it. The
            // sent and modified keys are excluded so that writing those two values does not itself
            // count as an edit.
            CorePreferences.setSentPref(getActivity(), false);
            CorePreferences.setModifiedPref(getActivity(), System.currentTimeMillis() / 1000L);
        }
        // Returning true lets the framework also persist newValue under the preference's own key.
        return true;
    }

    public boolean customOnBackPressed() {
        return false;
    }

}
