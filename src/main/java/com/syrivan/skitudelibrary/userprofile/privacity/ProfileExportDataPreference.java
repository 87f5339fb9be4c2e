/*
 * A preference row that explains the data export, with the user's stored email shown in bold, and
 * offers a button to request that export. Rows built with the Activity constructor get the export
 * layout, and the activity they keep is used for strings, toasts and UI-thread posts. Each bind
 * fills the subtitle and, when a connection is present, wires the button to ApiAccount.exportData.
 * The listener then swaps the button for a success panel or shows an error toast.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;

public class ProfileExportDataPreference extends Preference {

    protected Button button;
    protected Activity activity;

    public ProfileExportDataPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ProfileExportDataPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileExportDataPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileExportDataPreference(Activity activity) {
        // The superclass gets the application context, while the activity itself is kept for
        // string lookup, toasts and runOnUiThread.
        super(activity.getApplicationContext());
        this.activity = activity;
        setLayoutResource(R.layout.profile_export_data);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        //CAMBIA TEXTO SEGUN EL EMAIL DE USUARIO
        TextView subtitles = (TextView) holder.findViewById(R.id.subtitle);

        // The email, wrapped in <b> tags, fills the string resource's placeholder and the result
        // is parsed as HTML, so only the address appears bold; with no stored email the "" default
        // leaves just the empty tags.
        String html = activity.getString(R.string.LAB_SETTINGS_PRIVACITY_DOWNLOAD_DATA_INFO, "<b>"+ CorePreferences.getEmail(activity,"" )+"</b> ");
        // The two-argument Html.fromHtml overload exists only from API 24 (N); older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subtitles.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            subtitles.setText(Html.fromHtml(html));
        }


        button = (Button) holder.findViewById(R.id.button);
        // Connectivity is checked once per bind: when offline, no click listener is attached and a
        // toast is shown instead.
        if (Utils.isInternetActive(activity)) {
            button.setOnClickListener((View view) -> {
                final ApiAccount.ExportDataListener exportDataListener = new ApiAccount.ExportDataListener() {
                    @Override
                    public void onComplete() {
                        // View changes are posted through runOnUiThread because Android views may
                        // only be touched on the main thread.
                        activity.runOnUiThread(() -> {
                            button.setVisibility(View.GONE);
                            // The success panel is looked up through the holder captured from the
                            // bind that created this listener.
                            RelativeLayout relDataSuccess = (RelativeLayout) holder.findViewById(R.id.relDataSuccess);
                            relDataSuccess.setVisibility(View.VISIBLE);
                        });

                    }

                    @Override
                    public void onError(String message) {
                        // The server message is ignored and a generic error text is shown.
                        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.LERR_UNEXPECTED, Toast.LENGTH_SHORT).show());
                    }
                };

                ApiAccount.exportData(getContext(), exportDataListener);
            });
            
        }else{
            Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
        }




    }

}
