/*
 * Preference fragment base with an empty onCreatePreferences, so subclasses need not override it;
 * mContext is not assigned here.
 */
package com.syrivan.skitudelibrary.apputils.fragmentlogic;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class SkitudePreferenceFragmentCompat extends PreferenceFragmentCompat {

    protected Context mContext;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
