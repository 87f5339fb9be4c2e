/*
 * A switch preference whose checked state is read from a Switch view, found and set on the UI
 * thread, and not from SwitchPreference's own stored value. The flag constructor records whether a
 * summary and separator are wanted, the preference key and the owning Activity. onBindView reads
 * the stored boolean for that key, defaulting to true. Binding inflates one of two layouts
 * depending on withSummary.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

public class SwitchSettingsItem extends SwitchPreference {
    private Switch mySwitch;
    boolean withSummary=true;
    boolean withSeparator=true;
    /**
     * Only the four-argument flag constructor sets key and activity; the other constructors leave
     * key empty and activity null.
     */
    String key = "";
    Activity activity;

    SharedPreferences defaultSharedPrefs;

    public SwitchSettingsItem(Activity context) {
        super(context);
    }

    public SwitchSettingsItem(Activity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchSettingsItem(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchSettingsItem(Activity context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SwitchSettingsItem(Activity context, boolean withSummary, boolean withSeparator, String key) {
        super(context);
        this.withSummary = withSummary;
        this.withSeparator = withSeparator;
        this.key = key;
        this.activity = context;


    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);


        // Inflates with a null root and attachToRoot false, so the resulting view is not added to
        // any parent.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout;
        if (withSummary)
        {
            layout = inflater.inflate(R.layout.profile_switch_item_with_summary, null, false);

            // The separator is made visible only when both withSummary and withSeparator are true.
            if (withSeparator)
                layout.findViewById(R.id.separator).setVisibility(View.VISIBLE);

        }
        else
            layout = inflater.inflate(R.layout.profile_switch_item, null, false);
    }

    /**
     * Reports false until onBindView has found the switch, whatever SwitchPreference itself has
     * stored.
     */
    @Override
    public boolean isChecked()
    {
        return ((mySwitch != null) && (mySwitch.isChecked()));
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and otherwise posts it, so mySwitch
     * can still be null right after this returns.
     */
    protected void onBindView(final View view) {
        activity.runOnUiThread(() -> {
            mySwitch = (Switch) view.findViewById(R.id.custom_switch_item);
            // Selected and checked are both set from the stored boolean for key, read with a
            // default of true.
            mySwitch.setSelected(CorePreferences.getBoolean(activity, key, true));
            mySwitch.setChecked(CorePreferences.getBoolean(activity, key, true));
        });
    }





}
