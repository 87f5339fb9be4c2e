/*
 * Shows the timeline filter switches from R.xml.timeline_filter, stored under the "media" and
 * "tracks" keys that MultiTimeline reads. On opening, if both are off, both are turned back on, in
 * storage and on the switches, so the screen never starts with every filter disabled.
 * customOnBackPressed handles the back press inside this screen using a 4-second window.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

public class TimeLineFilter extends PreferenceFragmentCompat{

    private long lastBackPressTime=0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.timeline_filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Defaults here are false, so a missing key counts as off, and together with the other key
        // missing or off it triggers the reset below.
        boolean media = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("media", false);
        boolean tracks = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("tracks", false);

        Utils.sendScreenNameToAnalytics("timeline_filter", getActivity(), "");

        if (!media && !tracks){
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit().putBoolean("media", true).apply();
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit().putBoolean("tracks", true).apply();
            ((SwitchPreference) findPreference("media")).setChecked(true);
            ((SwitchPreference) findPreference("tracks")).setChecked(true);

        }
        v.setBackgroundColor(Color.WHITE);
        return v;
    }


    public boolean customOnBackPressed() {
        Toast toast= Toast.makeText(getActivity(), R.string.toastExit, Toast.LENGTH_SHORT);

        // For example, a first press at time t with an empty back stack shows the toast, stores t
        // and returns true. Another press before t+4000 ms takes the else branch and returns
        // false, leaving the press to the caller. With entries on the back stack, a press outside
        // the window pops one entry and returns true.
        if (lastBackPressTime < System.currentTimeMillis() - 4000) {
            FragmentManager fm = getParentFragmentManager();
            if (fm.getBackStackEntryCount() == 0 ) {

                toast.show();
                lastBackPressTime = System.currentTimeMillis();

            } else {
                if(toast != null) {
                    toast.cancel();
                }

                fm.popBackStack();

            }
            return true;

        } else {
            if(toast != null) {
                toast.cancel();
            }
            return false;
        }

    }





}
