/*
 * A settings row that offers one button to make the user's activity public. Tapping it opens a
 * yes/no confirmation. On yes, if the device is online, HTTPFunctions.makeActivityPublic is called
 * with the stored activity and listener; otherwise a short toast says internet is required. The no
 * branch does nothing.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.Utils;

public class PublicActivityPreference extends Preference {

    protected Activity activity;

    protected ApiAccount.PublishListener listener = null;


    /**
     * Only this constructor stores the hosting activity, which the dialog and toast need, and the
     * listener. It also picks the layout holding the button that onBindViewHolder looks up.
     */
    public PublicActivityPreference(Activity activity, ApiAccount.PublishListener l) {
        super(activity.getApplicationContext());
        this.activity = activity;
        this.listener = l;
        setLayoutResource(R.layout.profile_public_activity);
    }

    public PublicActivityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicActivityPreference(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PublicActivityPreference(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        Button recoveryButton  = (Button) holder.findViewById(R.id.button);

        // The click handler is set on every bind, so a rebound view gets a fresh handler using the
        // current activity and listener.
        recoveryButton.setOnClickListener(view ->
                Utils.showAlertDialogNoTitle(activity, R.string.ALERT_CONFIRM_USER_MAKE_ALL_PUBLIC,
                        R.string.LAB_YES, R.string.LAB_NO, true, (dialog, id) -> { // Yes button
                            if (Utils.isInternetActive(activity))
                                HTTPFunctions.makeActivityPublic(activity, listener);
                            else
                                Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();

                        },(dialog, id) -> { // No button
                            // Do nothing
                        }));



    }
}
