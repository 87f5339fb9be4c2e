/*
 * Builds the profile settings menu from R.xml.preferences plus three entries added in code: edit
 * profile data, privacy, and a logout row. The first two swap their screen into main_container on
 * the back stack through openScreen. The logout row binds its own views and routes the click to
 * askLogout, which asks for confirmation and then calls the host activity, if that activity
 * implements OnLogoutCallback. onCreateView paints the view white, sets the activity title and
 * applies the app font.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudePreferenceFragmentCompat;
import com.syrivan.skitudelibrary.userprofile.privacity.ProfileSettingsPrivacy;
import com.syrivan.skitudelibrary.userprofile.profileuserdata.ProfileSettingsUserData;

/**
 * Settings menu of the user's own profile: edit the profile data, privacy, and log out. Each
 * entry opens its screen in the main container with back returning here; logging out asks first
 * and is done by the host activity (OnLogoutCallback).
 */
public class ProfileSettingsFilter extends SkitudePreferenceFragmentCompat {

    /**
     * Implemented by the activity hosting the profile screens.
     */
    public interface OnLogoutCallback {
        /**
         * Called only after the user confirms in askLogout.
         */
        void logoutUser();
    }

    /**
     * mContext is set here for use before the preferences are built; onCreatePreferences replaces
     * it with the screen's context.
     */
    public static Fragment newInstance(Activity activity) {
        ProfileSettingsFilter fragment = new ProfileSettingsFilter();
        fragment.mContext = activity;
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.preferences);
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        // Reset from the screen, so mContext is valid even when the system recreates the fragment
        // without newInstance.
        mContext = preferenceScreen.getContext();

        Preference userDataPref = new Preference(mContext);
        userDataPref.setKey("pref_profile_user_data");
        userDataPref.setTitle(getString(R.string.LAB_USER_EDIT_PROFILE));
        userDataPref.setLayoutResource(R.layout.profile_settings_item);
        userDataPref.setOrder(0);
        userDataPref.setOnPreferenceClickListener(preference -> {
            openScreen(new ProfileSettingsUserData(), "fragmentProfileSettingsUserData");
            // Returning false leaves the click unconsumed; these preferences set no fragment or
            // intent, so openScreen is the only effect.
            return false;
        });
        preferenceScreen.addPreference(userDataPref);

        Preference privacyPref = new Preference(mContext);
        privacyPref.setKey("pref_profile_privacy");
        privacyPref.setTitle(getString(R.string.LAB_SETTINGS_PRIVACITY));
        // This layout has no separator, since the next row is the logout button.
        privacyPref.setLayoutResource(R.layout.profile_settings_item_without_separator);
        privacyPref.setOrder(1);
        privacyPref.setOnPreferenceClickListener(preference -> {
            openScreen(new ProfileSettingsPrivacy(), "fragmentProfileSettingsPrivacy");
            return false;
        });
        preferenceScreen.addPreference(privacyPref);

        // An anonymous subclass, because the logout layout handles its own click on
        // relativeLogout; this is done in onBindViewHolder so it is set again each time the row is
        // bound.
        Preference logoutPref = new Preference(mContext) {
            @Override
            public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
                super.onBindViewHolder(holder);
                ((TextView) holder.findViewById(R.id.title)).setText(R.string.LAB_LOGOUT);
                holder.findViewById(R.id.relativeLogout).setOnClickListener(v -> askLogout());
            }
        };
        logoutPref.setKey("pref_profile_logout");
        logoutPref.setLayoutResource(R.layout.logout_button);
        logoutPref.setOrder(2);
        preferenceScreen.addPreference(logoutPref);
    }

    protected void openScreen(Fragment screen, String tag) {
        FragmentActivity activity = getActivity();
        // A fragment that is no longer attached has no activity, and the click does nothing.
        if (activity == null) return;
        // replace with addToBackStack means back pops the new screen and shows this menu again.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, screen, tag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Confirmed, the host logs the user out; a host that is not a logout callback leaves the
     * session as it is.
     */
    protected void askLogout() {
        final Activity activity = getActivity();
        if (activity == null) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.ALERT_CONFIRM_OPERATION)
                .setPositiveButton(R.string.LAB_YES, (dialog, which) -> {
                    // The activity captured when the dialog was built is the one that gets the
                    // call.
                    if (activity instanceof OnLogoutCallback) {
                        ((OnLogoutCallback) activity).logoutUser();
                    }
                })
                .setNegativeButton(R.string.LAB_NO, (dialog, which) -> {
                })
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            // -1 as an ARGB int is opaque white, drawn behind the preference list.
            v.setBackgroundColor(-1);
        }
        if (getActivity() != null)
            getActivity().setTitle(R.string.LAB_SETTINGS);
        Utils.setFontToViewUbuntuRegular(getActivity(), v);
        return v;
    }

    /**
     * Back is not consumed here, so the default back handling runs.
     */
    public boolean customOnBackPressed() {
        return false;
    }
}
