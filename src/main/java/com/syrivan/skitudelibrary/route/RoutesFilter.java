/*
 * Builds a settings screen of route filter switches from the fragment's arguments, on top of the
 * routes_filter XML. Each name in the "typeFilters" list becomes a switch with a translated title
 * and a tinted icon in the activity category. Each true duration or difficulty flag adds one
 * switch to its own category. Every added switch starts checked with default true and is keyed by
 * its filter code, such as "lessThan2" or "low". When no duration flag is set the duration
 * category is emptied, while the difficulty category keeps whatever the XML gives it.
 */
package com.syrivan.skitudelibrary.route;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class RoutesFilter extends PreferenceFragmentCompat {


    /**
     * Difficulty flags, each of which adds one switch. Their argument keys end in "Enabled" while
     * the switch keys are the short codes, so "lowEnabled" adds the key "low".
     */
    boolean lowEnabled;
    boolean MediumEnabled;
    boolean HardEnabled;
    boolean VeryHardEnabled;
    boolean undefinedDifficultyEnabled;
    /**
     * Duration flags; their argument keys are reused unchanged as switch keys, e.g.
     * "between2And4", even where the field name differs, as with undefinedTimeEnabled and
     * "undefinedDuration".
     */
    boolean lessThan2Enabled = false;
    boolean between2and4Enabled = false;
    boolean between4and8Enabled = false;
    boolean moreThan8Enabled = false;
    boolean undefinedTimeEnabled = false;
    /**
     * Route type names; each one becomes a switch keyed by the name itself.
     */
    ArrayList<String> filters;


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // An absent boolean key reads as false, so no switch is added for that filter.
        Bundle mArgs = getArguments();
        if (mArgs != null) {

            lowEnabled = mArgs.getBoolean("lowEnabled");
            MediumEnabled = mArgs.getBoolean("MediumEnabled");
            HardEnabled = mArgs.getBoolean("HardEnabled");
            VeryHardEnabled = mArgs.getBoolean("VeryHardEnabled");
            undefinedDifficultyEnabled = mArgs.getBoolean("undefinedDifficultyEnabled");
            lessThan2Enabled = mArgs.getBoolean("lessThan2");
            between2and4Enabled = mArgs.getBoolean("between2And4");
            between4and8Enabled = mArgs.getBoolean("between4And8");
            moreThan8Enabled = mArgs.getBoolean("moreThan8");
            undefinedTimeEnabled = mArgs.getBoolean("undefinedDuration");
            filters = mArgs.getStringArrayList("typeFilters");
        }

        // The XML must be added first, because findPreference only finds the categories defined
        // there.
        addPreferencesFromResource(R.xml.routes_filter);

        PreferenceCategory typeFilterCategory =
                findPreference("pref_key_activity_settings");

        // Reports the screen with no extra value, unlike the route detail, which sends the route
        // id.
        Utils.sendScreenNameToAnalytics("route_filter", this.getActivity(), null);

        // The list must be non-null; each name yields one switch, so a duplicate name gives two
        // switches with the same key.
        if (!filters.isEmpty()) {
            for (String filter : filters) {

                SwitchRoutesFilter checkBoxPreference = new SwitchRoutesFilter(getActivity(), false, filter, true);

                checkBoxPreference.setKey(filter);
                String packageName = getActivity().getPackageName();

                // Every type starts switched on, both as its current state and as its default.
                checkBoxPreference.setChecked(true);

                checkBoxPreference.setDefaultValue(true);
                // Type switches reserve icon space because they carry an icon; the duration and
                // difficulty switches below pass false.
                checkBoxPreference.setIconSpaceReserved (true);
                try {
                    // The title and icon are resolved by name, e.g. "bike" gives string
                    // TRACK_TYPE_BIKE and drawable icon_bike. A missing string makes setTitle
                    // throw, and the catch then skips the icon as well, but the switch is still
                    // added below.
                    checkBoxPreference.setTitle(getActivity().getResources().getIdentifier("TRACK_TYPE_" + filter.toUpperCase(Locale.ROOT), "string", packageName));
                    int resource = getActivity().getResources().getIdentifier("icon_" + filter, "drawable", packageName);
                    Drawable myFabSrc = ContextCompat.getDrawable(getActivity(), resource);
                    if (myFabSrc != null) {
                        // Tints the icon with the app's accent color before it is attached.
                        myFabSrc.setTint(AppColors.getInstance(getActivity()).getAccent_color());
                    }
                    checkBoxPreference.setIcon(myFabSrc);
                } catch (Resources.NotFoundException ex) {
                    ex.printStackTrace();
                }

                // If the layout lacks that category, the switch is simply not shown.
                if (typeFilterCategory != null) {
                    typeFilterCategory.addPreference(checkBoxPreference);
                }

            }

        }

        // Duration switches go into this category only when at least one duration flag is true.
        PreferenceCategory timeFilterCategory =
                findPreference("pref_key_duration_settings");

        if (lessThan2Enabled||between2and4Enabled||between4and8Enabled||moreThan8Enabled||undefinedTimeEnabled) {

            if(lessThan2Enabled) {
                // Duration and difficulty switches pass true as the second constructor argument
                // and false as the last, the reverse of the type switches.
                SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "lessThan2", false);

                switchRoutesFilterPreference.setKey("lessThan2");
                switchRoutesFilterPreference.setTitle(
                        getString(R.string.LAB_LESS_THAN_2H));
                switchRoutesFilterPreference.setChecked(true);

                switchRoutesFilterPreference.setDefaultValue(true);
                switchRoutesFilterPreference.setIconSpaceReserved (false);

                if (timeFilterCategory != null) {
                    timeFilterCategory.addPreference(switchRoutesFilterPreference);
                }
            }

            // Follows the same steps as the switch above, with the key and title for two to four
            // hours.
            if(between2and4Enabled) {
                SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "between2And4", false);

                switchRoutesFilterPreference.setKey("between2And4");
                switchRoutesFilterPreference.setTitle(
                        getString(R.string.LAB_BETWEEN_2H_4H));
                switchRoutesFilterPreference.setChecked(true);

                switchRoutesFilterPreference.setDefaultValue(true);
                switchRoutesFilterPreference.setIconSpaceReserved (false);

                if (timeFilterCategory != null) {
                    timeFilterCategory.addPreference(switchRoutesFilterPreference);
                }
            }

            if(between4and8Enabled) {
                SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "between4And8", false);
                switchRoutesFilterPreference.setKey("between4And8");
                switchRoutesFilterPreference.setTitle(
                        getString(R.string.LAB_BETWEEN_4H_8H));
                switchRoutesFilterPreference.setChecked(true);

                switchRoutesFilterPreference.setDefaultValue(true);
                switchRoutesFilterPreference.setIconSpaceReserved (false);

                if (timeFilterCategory != null) {
                    timeFilterCategory.addPreference(switchRoutesFilterPreference);
                }
            }

            if(moreThan8Enabled) {
                SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "moreThan8", false);

                switchRoutesFilterPreference.setKey("moreThan8");
                switchRoutesFilterPreference.setTitle(
                        getString(R.string.LAB_MORE_THAN_8H));
                switchRoutesFilterPreference.setChecked(true);

                switchRoutesFilterPreference.setDefaultValue(true);
                switchRoutesFilterPreference.setIconSpaceReserved (false);

                if (timeFilterCategory != null) {
                    timeFilterCategory.addPreference(switchRoutesFilterPreference);
                }
            }

            // Uses the generic undefined label, which undefinedDifficulty shares, so the two are
            // told apart only by their category.
            if(undefinedTimeEnabled) {
                SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "undefinedDuration", false);

                switchRoutesFilterPreference.setKey("undefinedDuration");
                switchRoutesFilterPreference.setTitle(
                        getString(R.string.LAB_UNDEFINED));
                switchRoutesFilterPreference.setChecked(true);

                switchRoutesFilterPreference.setDefaultValue(true);
                switchRoutesFilterPreference.setIconSpaceReserved (false);

                if (timeFilterCategory != null) {
                    timeFilterCategory.addPreference(switchRoutesFilterPreference);
                }
            }

        }
        else {
            // With no duration flag set, every preference in this category is removed, including
            // any the XML defined.
            timeFilterCategory.removeAll();
        }

        // Unlike the duration category, nothing here is removed when no difficulty flag is set.
        PreferenceCategory difficultyFilterCategory =
                findPreference("pref_key_difficulty_settings");


        // The keys "low", "medium", "hard" and "undefinedDifficulty" match the difficulty codes
        // that RouteDetail maps to labels; "very hard" has no case there and reaches its default
        // label, which is this same MOLT_ALTA label.
        if (lowEnabled) {
            SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "low", false);

            switchRoutesFilterPreference.setKey("low");
            switchRoutesFilterPreference.setTitle(
                    getString(R.string.LAB_DIFFICULTY_BAIXA));
            switchRoutesFilterPreference.setChecked(true);

            switchRoutesFilterPreference.setDefaultValue(true);
            switchRoutesFilterPreference.setIconSpaceReserved (false);

            if (difficultyFilterCategory != null) {
                difficultyFilterCategory.addPreference(switchRoutesFilterPreference);
            }
        }

        // Only "medium" gets a switch; the mixed codes "low-medium" and "medium-hard", which
        // RouteDetail labels as medium, have none of their own.
        if (MediumEnabled) {
            SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "medium", false);

            switchRoutesFilterPreference.setKey("medium");
            switchRoutesFilterPreference.setTitle(
                    getString(R.string.LAB_DIFFICULTY_MITJANA));
            switchRoutesFilterPreference.setChecked(true);

            switchRoutesFilterPreference.setDefaultValue(true);
            switchRoutesFilterPreference.setIconSpaceReserved (false);
            if (difficultyFilterCategory != null) {
                difficultyFilterCategory.addPreference(switchRoutesFilterPreference);
            }
        }

        if (HardEnabled) {
            SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "hard", false);

            switchRoutesFilterPreference.setKey("hard");
            switchRoutesFilterPreference.setTitle(
                    getString(R.string.LAB_DIFFICULTY_ALTA));
            switchRoutesFilterPreference.setChecked(true);

            switchRoutesFilterPreference.setDefaultValue(true);
            switchRoutesFilterPreference.setIconSpaceReserved (false);

            if (difficultyFilterCategory != null) {
                difficultyFilterCategory.addPreference(switchRoutesFilterPreference);
            }
        }

        // The key contains a space, so it must be matched exactly as "very hard" wherever this
        // preference is read.
        if (VeryHardEnabled) {
            SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "very hard", false);

            switchRoutesFilterPreference.setKey("very hard");
            switchRoutesFilterPreference.setTitle(
                    getString(R.string.LAB_DIFFICULTY_MOLT_ALTA));
            switchRoutesFilterPreference.setChecked(true);

            switchRoutesFilterPreference.setDefaultValue(true);
            switchRoutesFilterPreference.setIconSpaceReserved (false);

            if (difficultyFilterCategory != null) {
                difficultyFilterCategory.addPreference(switchRoutesFilterPreference);
            }
        }

        // Added last, so the undefined switch appears after the named difficulty levels in the
        // order they were added.
        if (undefinedDifficultyEnabled) {
            SwitchRoutesFilter switchRoutesFilterPreference = new SwitchRoutesFilter(getActivity(), true, "undefinedDifficulty", false);

            switchRoutesFilterPreference.setKey("undefinedDifficulty");
            switchRoutesFilterPreference.setTitle(
                    getString(R.string.LAB_UNDEFINED));
            switchRoutesFilterPreference.setChecked(true);

            switchRoutesFilterPreference.setDefaultValue(true);
            switchRoutesFilterPreference.setIconSpaceReserved (false);

            if (difficultyFilterCategory != null) {
                difficultyFilterCategory.addPreference(switchRoutesFilterPreference);
            }
        }
    }

    /**
     * Gives the preference list a white background; the null check covers the case where super
     * returns no view.
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (null != view) {
            view.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
