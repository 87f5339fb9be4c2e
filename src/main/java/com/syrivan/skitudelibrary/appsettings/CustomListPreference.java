/*
 * Applies the regular font to each row of a list preference every time the row is bound.
 */
package com.syrivan.skitudelibrary.appsettings;

import android.content.Context;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.apputils.Utils;

/**
 * List preference of the settings screens (unit system, temperature, difficulty scale). The caller
 * sets the row layout; each bound row gets the app's regular font, as the rest of the screen does
 * when it is created, so rows bound later look the same.
 */
public class CustomListPreference extends ListPreference {

    /**
     * Only the context constructor exists, so instances are built in code and not inflated from
     * preference XML.
     */
    public CustomListPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Runs after super so the font lands on the views the base binding has just filled,
        // including recycled rows.
        Utils.setFontToViewUbuntuRegular(getContext(), holder.itemView);
    }
}
