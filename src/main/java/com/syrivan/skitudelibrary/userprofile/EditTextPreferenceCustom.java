/*
 * Extends the edit-text preference so that the four-argument constructor uses the
 * profile_settings_item layout. Each time a row is bound, it installs a change listener that
 * accepts every value the user enters.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;

public class EditTextPreferenceCustom extends EditTextPreference {


    /**
     * Only this constructor sets the custom layout; the other three keep the EditTextPreference
     * default layout.
     */
    public EditTextPreferenceCustom(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setLayoutResource(R.layout.profile_settings_item);
    }

    public EditTextPreferenceCustom(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    public EditTextPreferenceCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPreferenceCustom(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);


        // Returning true accepts every new value so it is saved; being set on each bind, this
        // replaces any listener a caller set earlier.
        this.setOnPreferenceChangeListener((preference, newValue) -> {
            return true;

        });


    }

}
