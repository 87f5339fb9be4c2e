/*
 * A SwitchPreference whose checked state comes from a boolean in the default SharedPreferences
 * under its key field, defaulting to true. onBindViewHolder inflates a row layout, with or without
 * an image, and hides its separator when asked. onBindView then clears an old check listener, sets
 * the switch from preferences and installs a change listener that writes the new value back.
 */
package com.syrivan.skitudelibrary.route;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;

public class SwitchRoutesFilter extends SwitchPreference {
    boolean withSeparator = true;
    String key = "";
    SharedPreferences defaultSharedPrefs;
    boolean withImage;
    Activity activity;

    public SwitchRoutesFilter(Activity context) {
        super(context);
    }

    public SwitchRoutesFilter(Activity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchRoutesFilter(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchRoutesFilter(Activity context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The only constructor that sets key, withSeparator and withImage; the other constructors keep
     * the field defaults.
     */
    public SwitchRoutesFilter(Activity context, boolean withSeparator, String key, boolean withImage) {
        super(context);
        this.withSeparator = withSeparator;
        this.key = key;
        this.activity = context;
        this.withImage = withImage;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View custom;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and is not attached here.
        if(withImage) custom = mInflater.inflate(R.layout.switch_route_filter_with_image, null, false);
        else custom = mInflater.inflate(R.layout.switch_route_filter, null, false);

        if(!withSeparator) custom.findViewById(R.id.separator).setVisibility(View.GONE);
        this.onBindView(custom);
    }

    protected void onBindView(View view) {
        // Clearing the old listener first stops setChecked below from triggering a listener left
        // on the switch.
        clearListenerInViewGroup((ViewGroup)view);
        Switch switchButton = (Switch) view.findViewById(R.id.custom_switch_item);
        defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing key reads as true, matching the true defaults RoutesList writes in onCreate.
        boolean switch_state = defaultSharedPrefs.getBoolean(key, true);
        switchButton.setChecked(switch_state);
        this.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // The value is written under the preference's own getKey(), not the key field
                    // used for reading; returning true lets the preference accept the change.
                    defaultSharedPrefs.edit().putBoolean(preference.getKey(), (Boolean) newValue).apply();
                    return true;
                }
        );
    }

    /**
     * Searches depth first; inside each group the loop stops at the first direct Switch child, but
     * Switches found in earlier nested groups are cleared as well.
     */
    private void clearListenerInViewGroup(ViewGroup vg) {
        if (vg == null) return;
        //remove the onCheckedChangeListener for the first element instanceof Switch
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = vg.getChildAt(i);
            if (v instanceof Switch) {
                ((Switch) v).setOnCheckedChangeListener(null);
                break;
            }
            if (v instanceof ViewGroup) {
                clearListenerInViewGroup((ViewGroup) v);
            }
        }
    }

}
